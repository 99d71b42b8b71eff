/*
 * Assigns ImplementedDIActivity's toolbar and list fields from the activity's window or a given
 * view, and nulls both on unbind, which may be called only once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds ImplementedDIActivity's toolbar and tracer list.
 */
public class ImplementedDIActivity_ViewBinding implements Unbinder {
  private ImplementedDIActivity target;

  @UiThread
  public ImplementedDIActivity_ViewBinding(ImplementedDIActivity target) {
    // Searching the decor view requires the activity's layout to be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplementedDIActivity_ViewBinding(ImplementedDIActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if the layout has no recyclerViewTracer id or it is not a RecyclerView.
    target.recyclerViewTracer = Utils.findRequiredViewAsType(source, R.id.recyclerViewTracer, "field 'recyclerViewTracer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedDIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewTracer = null;
  }
}
