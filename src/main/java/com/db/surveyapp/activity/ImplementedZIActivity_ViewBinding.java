/*
 * Butter Knife binding for ImplementedZIActivity: the constructor looks up recyclerViewTracer and
 * toolbar under the given root, and unbind sets them back to null, which it may do only once.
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
 * Binds ImplementedZIActivity's toolbar and CI list.
 */
public class ImplementedZIActivity_ViewBinding implements Unbinder {
  private ImplementedZIActivity target;

  @UiThread
  public ImplementedZIActivity_ViewBinding(ImplementedZIActivity target) {
    // Uses the window's decor view as the root, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplementedZIActivity_ViewBinding(ImplementedZIActivity target, View source) {
    this.target = target;

    target.recyclerViewTracer = Utils.findRequiredViewAsType(source, R.id.recyclerViewTracer, "field 'recyclerViewTracer'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedZIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference first means a repeated unbind meets the null check and throws.
    this.target = null;

    target.recyclerViewTracer = null;
    target.toolbar = null;
  }
}
