/*
 * Connects BookingRejectedActivity's annotated fields to views in its layout and hands clicks on
 * three views to onViewClicked; unbind undoes all of it. The activity must have set its content
 * first, because every lookup is required and throws, naming the field, when an id is missing. The
 * binding keeps each clickable view in its own field so unbind can detach its listener. That
 * includes btnSubmit, which the activity itself has no field for.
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
 * Binds BookingRejectedActivity's type spinner, date fields and list and routes taps on the dates
 * and the search button to onViewClicked(View).
 */
public class BookingRejectedActivity_ViewBinding implements Unbinder {
  private BookingRejectedActivity target;

  private View viewEdtDateFrom;
  private View viewEdtDateTo;
  private View viewBtnSubmit;

  @UiThread
  public BookingRejectedActivity_ViewBinding(BookingRejectedActivity target) {
    // Searching from the decor view finds the ids anywhere in the window's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingRejectedActivity_ViewBinding(final BookingRejectedActivity target, View source) {
    this.target = target;

    View view;
    target.spnType = Utils.findRequiredViewAsType(source, R.id.spnType, "field 'spnType'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.edtDateFrom, "field 'edtDateFrom' and method 'onViewClicked'");
    target.edtDateFrom = Utils.castView(view, R.id.edtDateFrom, "field 'edtDateFrom'", EditText.class);
    viewEdtDateFrom = view;
    // DebouncingOnClickListener ignores further taps until the main thread has run again, so a
    // quick double tap calls onViewClicked once.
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
    BookingRejectedActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spnType = null;
    target.edtDateFrom = null;
    target.edtDateTo = null;
    target.recycler = null;

    // Removing the listeners drops their references to the activity, so these views no longer keep
    // it reachable.
    viewEdtDateFrom.setOnClickListener(null);
    viewEdtDateFrom = null;
    viewEdtDateTo.setOnClickListener(null);
    viewEdtDateTo = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
