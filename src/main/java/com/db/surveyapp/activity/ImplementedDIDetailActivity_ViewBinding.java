/*
 * Binds two fields of ImplementedDIDetailActivity on construction and releases them on unbind.
 * Like the other bindings, it throws on a missing or mistyped id and on a second unbind.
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
 * Binds ImplementedDIDetailActivity's toolbar and its booking list; the list's id is
 * recyclerView while the field is recyclerViewTracer.
 */
public class ImplementedDIDetailActivity_ViewBinding implements Unbinder {
  private ImplementedDIDetailActivity target;

  @UiThread
  public ImplementedDIDetailActivity_ViewBinding(ImplementedDIDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplementedDIDetailActivity_ViewBinding(ImplementedDIDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Because the message names the field, a failed lookup here reports 'recyclerViewTracer' even
    // though the id being searched is recyclerView.
    target.recyclerViewTracer = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewTracer'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedDIDetailActivity target = this.target;
    // Once target is null, the binding cannot be reused, and any further unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerViewTracer = null;
  }
}
