/*
 * The one-argument constructor uses the activity's decor view as the root and hands off to the
 * two-argument one. That one looks up each required view, stores it in the activity, and keeps the
 * submit button. unbind clears every bound field, then the button's listener, and may run only
 * once.
 */
package com.db.surveyapp.activity.vendor_otp_parked.smd_di_parked_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds the views of DISMDParkedListActivity to its fields and hooks btnSubmit to onViewClicked,
 * in the same way as the ButterKnife binding it implements.
 */
public class DISMDParkedListActivity_ViewBinding implements Unbinder {
  private DISMDParkedListActivity target;

  /**
   * Kept only so unbind can remove the click listener set in the constructor.
   */
  private View viewBtnSubmit;

  @UiThread
  public DISMDParkedListActivity_ViewBinding(DISMDParkedListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DISMDParkedListActivity_ViewBinding(final DISMDParkedListActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view has another type.
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    // Looked up as a plain View first because it serves both the field and the listener; castView
    // then checks its type.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // ButterKnife's debouncing listener ignores taps that arrive before its posted reset, so a
    // quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.txt_total_reocrd = Utils.findRequiredViewAsType(source, R.id.txt_total_reocrd, "field 'txt_total_reocrd'", TextView.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DISMDParkedListActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.spnType = null;
    target.btnSubmit = null;
    target.recycler_view = null;
    target.txt_total_reocrd = null;
    target.lin_total = null;

    // The listener holds the activity, so detaching it lets the button stop referencing it.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
