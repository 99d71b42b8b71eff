/*
 * Connects CIVerificationActivity's five bound fields (two date fields, two spinners and the list)
 * to views found by id. Clicks on both dates and the submit button are sent to one
 * onViewClicked(View), which gets the tapped view, so one method serves all three. unbind reverses
 * the wiring exactly once, nulling the fields and detaching the listeners.
 */
package com.db.surveyapp.sampling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Binds CIVerificationActivity's filters and list and routes taps on the dates and the search
 * button to onViewClicked(View).
 */
public class CIVerificationActivity_ViewBinding implements Unbinder {
  private CIVerificationActivity target;

  private View viewEdtDateFrom;
  private View viewEdtDateTo;
  private View viewBtnSubmit;

  @UiThread
  public CIVerificationActivity_ViewBinding(CIVerificationActivity target) {
    // Uses the window's decor view as the root, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CIVerificationActivity_ViewBinding(final CIVerificationActivity target, View source) {
    this.target = target;

    View view;
    // Each date field is both a bound field and a click target, so one required lookup fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.edtDateFrom, "field 'edtDateFrom' and method 'onViewClicked'");
    target.edtDateFrom = Utils.castView(view, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    viewEdtDateFrom = view;
    // Debounced: taps arriving before the main thread runs again are dropped, so a double tap
    // opens one picker or runs one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edtDateTo, "field 'edtDateTo' and method 'onViewClicked'");
    target.edtDateTo = Utils.castView(view, R.id.edtDateTo, "field 'edtDateTo'", EditText.class);
    viewEdtDateTo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The spinners and the list get no listener here, so unbind only has to null their fields.
    target.spnArea = Utils.findRequiredViewAsType(source, R.id.spnArea, "field 'spnArea'", Spinner.class);
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'onViewClicked'");
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CIVerificationActivity target = this.target;
    // target is cleared on the first call, so calling unbind again throws instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.spnArea = null;
    target.spnType = null;
    target.recycler = null;

    // The three listener views are released last; after this the binding holds nothing that points
    // at the activity.
    viewEdtDateFrom.setOnClickListener(null);
    viewEdtDateFrom = null;
    viewEdtDateTo.setOnClickListener(null);
    viewEdtDateTo = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
