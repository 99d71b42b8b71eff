/*
 * Butter Knife view binding that fills ImplementedVendorDetailActivity's toolbar and recyclerView
 * fields from the layout and clears them on unbind. The binding keeps a reference to the activity
 * until unbind releases it.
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
 * Binds ImplementedVendorDetailActivity's toolbar and booking list.
 */
public class ImplementedVendorDetailActivity_ViewBinding implements Unbinder {
  private ImplementedVendorDetailActivity target;

  @UiThread
  public ImplementedVendorDetailActivity_ViewBinding(ImplementedVendorDetailActivity target) {
    // With no explicit root, the activity's decor view is searched, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImplementedVendorDetailActivity_ViewBinding(ImplementedVendorDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not of the stated type; the quoted
    // text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImplementedVendorDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
