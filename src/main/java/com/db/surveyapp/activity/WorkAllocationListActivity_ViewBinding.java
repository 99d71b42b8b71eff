/*
 * Binds the work allocation list screen's four views (the list, the error text, the add button and
 * the swipe-refresh layout) by id into the activity's fields, and nulls them on unbind. A missing
 * id or a wrong view type throws during binding. The one-argument constructor searches the
 * activity's decor view, so setContentView must run first.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class WorkAllocationListActivity_ViewBinding implements Unbinder {
  private WorkAllocationListActivity target;

  @UiThread
  public WorkAllocationListActivity_ViewBinding(WorkAllocationListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAllocationListActivity_ViewBinding(WorkAllocationListActivity target, View source) {
    this.target = target;

    target.recyclerWorkAllocation = Utils.findRequiredViewAsType(source, R.id.recyclerWorkAllocation, "field 'recyclerWorkAllocation'", RecyclerView.class);
    target.txtError = Utils.findRequiredViewAsType(source, R.id.txtError, "field 'txtError'", TextView.class);
    target.fabAdd = Utils.findRequiredViewAsType(source, R.id.fabAdd, "field 'fabAdd'", ImageButton.class);
    target.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAllocationListActivity target = this.target;
    // Unbind works once; a repeated call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerWorkAllocation = null;
    target.txtError = null;
    target.fabAdd = null;
    target.swipe_refresh = null;
  }
}
