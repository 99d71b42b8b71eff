/*
 * Finds the payer screen's RecyclerView and employee spinner by id in a layout, stores them in the
 * activity's fields, and clears them on unbind. The one-argument constructor uses the activity's
 * decor view, so the layout must be set first. A missing id or a wrong view type throws during
 * binding, and unbind throws if it is called twice.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class YtdFtdListDailogActivity_ViewBinding implements Unbinder {
  private YtdFtdListDailogActivity target;

  @UiThread
  public YtdFtdListDailogActivity_ViewBinding(YtdFtdListDailogActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YtdFtdListDailogActivity_ViewBinding(YtdFtdListDailogActivity target, View source) {
    this.target = target;

    target.ytd_ftd_recyclerview = Utils.findRequiredViewAsType(source, R.id.ytd_ftd_recyclerview, "field 'ytd_ftd_recyclerview'", RecyclerView.class);
    target.spnEmployee = Utils.findRequiredViewAsType(source, R.id.spnEmployee, "field 'spnEmployee'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YtdFtdListDailogActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the activity's hold on the views.
    target.ytd_ftd_recyclerview = null;
    target.spnEmployee = null;
  }
}
