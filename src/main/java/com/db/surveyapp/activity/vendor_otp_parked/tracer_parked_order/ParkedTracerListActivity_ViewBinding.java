/*
 * Connects the views of ParkedTracerListActivity's layout to its fields and sends the submit
 * button's clicks to onViewClicked. Construction does every lookup at once and fails with a
 * message naming the field if a required view id is absent. unbind reverses this by nulling each
 * bound field and detaching the click listener, and it may be called only once.
 */
package com.db.surveyapp.activity.vendor_otp_parked.tracer_parked_order;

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

public class ParkedTracerListActivity_ViewBinding implements Unbinder {
  private ParkedTracerListActivity target;

  private View viewBtnSubmit;

  @UiThread
  public ParkedTracerListActivity_ViewBinding(ParkedTracerListActivity target) {
    // With no root given, views are looked up under the activity window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ParkedTracerListActivity_ViewBinding(final ParkedTracerListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    // The button is kept here so that unbind can remove the listener from this same view after the
    // target's field has been cleared.
    viewBtnSubmit = view;
    // The debouncing listener drops clicks that arrive right after one it has already taken, so a
    // fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.txt_total_reocrd = Utils.findRequiredViewAsType(source, R.id.txt_total_reocrd, "field 'txt_total_reocrd'", TextView.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.spnArea = Utils.findRequiredViewAsType(source, R.id.spnArea, "field 'spnArea'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ParkedTracerListActivity target = this.target;
    // A second unbind throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSubmit = null;
    target.recycler_view = null;
    target.txt_total_reocrd = null;
    target.lin_total = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.spnType = null;
    target.spnArea = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
