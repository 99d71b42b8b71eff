/*
 * Binds SMTParkedListActivity's views into the activity's fields and links the submit button to
 * onViewClicked; unbind later clears them. The one-argument constructor searches the whole window,
 * and the two-argument one searches under source. Each lookup fails at once if the id is missing
 * or the view is of another type, so the layout and the field types must agree. viewBtnSubmit
 * keeps the button so unbind can detach its listener. unbind may run only once per binding.
 */
package com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order;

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

public class SMTParkedListActivity_ViewBinding implements Unbinder {
  private SMTParkedListActivity target;

  /**
   * Kept apart from target.btnSubmit because unbind nulls the activity's field before it detaches
   * the listener.
   */
  private View viewBtnSubmit;

  @UiThread
  public SMTParkedListActivity_ViewBinding(SMTParkedListActivity target) {
    // The decor view is the root of the window, so every id in the activity's content can be found
    // under it, but only after the content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SMTParkedListActivity_ViewBinding(final SMTParkedListActivity target, View source) {
    this.target = target;

    View view;
    target.txt_total_reocrd = Utils.findRequiredViewAsType(source, R.id.txt_total_reocrd, "field 'txt_total_reocrd'", TextView.class);
    target.edtDateFrom = Utils.findRequiredViewAsType(source, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    target.edtDateTo = Utils.findRequiredViewAsType(source, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    // Fetched as a plain View first so that one reference can both be cast into the field and take
    // the click listener.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    viewBtnSubmit = view;
    // A debouncing listener ignores further clicks until its re-enable has been posted to the main
    // thread, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.lin_total = Utils.findRequiredViewAsType(source, R.id.lin_total, "field 'lin_total'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SMTParkedListActivity target = this.target;
    // target is nulled just below, so a second unbind fails here instead of writing to views that
    // are already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txt_total_reocrd = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.spnType = null;
    target.btnSubmit = null;
    target.recycler_view = null;
    target.lin_total = null;

    // Removing the listener drops the anonymous class's hold on target, so the button no longer
    // keeps the activity reachable.
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
