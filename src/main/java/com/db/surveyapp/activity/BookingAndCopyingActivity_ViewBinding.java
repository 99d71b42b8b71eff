/*
 * Connects BookingAndCopyingActivity's four button fields to views in a layout tree and later
 * detaches them. The one-argument constructor searches the activity's whole window; the
 * two-argument one searches any given root, and unbind() may run once afterwards.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingAndCopyingActivity_ViewBinding implements Unbinder {
  private BookingAndCopyingActivity target;

  @UiThread
  public BookingAndCopyingActivity_ViewBinding(BookingAndCopyingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingAndCopyingActivity_ViewBinding(BookingAndCopyingActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field if the ID is absent or the view is not
    // a Button, so the layout must contain all four.
    target.btnTotal = Utils.findRequiredViewAsType(source, R.id.btnTotal, "field 'btnTotal'", Button.class);
    target.btnImp = Utils.findRequiredViewAsType(source, R.id.btnImp, "field 'btnImp'", Button.class);
    target.btnNonImp = Utils.findRequiredViewAsType(source, R.id.btnNonImp, "field 'btnNonImp'", Button.class);
    target.btnRejected = Utils.findRequiredViewAsType(source, R.id.btnRejected, "field 'btnRejected'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingAndCopyingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnTotal = null;
    target.btnImp = null;
    target.btnNonImp = null;
    target.btnRejected = null;
  }
}
