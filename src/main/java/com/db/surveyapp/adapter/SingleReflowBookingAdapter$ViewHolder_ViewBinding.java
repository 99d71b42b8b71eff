/*
 * Looks up the eleven TextViews of one revisit row and stores them in the matching fields of a
 * SingleReflowBookingAdapter.ViewHolder, then clears them again on unbind. The constructor does
 * every lookup at once, so the holder is fully usable once it returns. Each lookup uses
 * ButterKnife's findRequiredViewAsType, which fails with an exception naming the field when the id
 * is absent or the view has another type. unbind may run only once, because it drops its own
 * target before clearing the fields.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SingleReflowBookingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is null after unbind, and that marks the bindings as
   * cleared.
   */
  private SingleReflowBookingAdapter.ViewHolder target;

  @UiThread
  public SingleReflowBookingAdapter$ViewHolder_ViewBinding(
      SingleReflowBookingAdapter.ViewHolder target, View source) {
    this.target = target;

    // The quoted text is used only in the error message when this id cannot be found or is not a
    // TextView.
    target.txtreason = Utils.findRequiredViewAsType(source, R.id.txtreason, "field 'txtreason'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.txtRevisitDate = Utils.findRequiredViewAsType(source, R.id.txtRevisitDate, "field 'txtRevisitDate'", TextView.class);
    target.txtVisitedBy = Utils.findRequiredViewAsType(source, R.id.txtVisitedBy, "field 'txtVisitedBy'", TextView.class);
    target.lblVisitedBy = Utils.findRequiredViewAsType(source, R.id.lblVisitedBy, "field 'lblVisitedBy'", TextView.class);
    target.lblVisitedWith = Utils.findRequiredViewAsType(source, R.id.lblVisitedWith, "field 'lblVisitedWith'", TextView.class);
    target.txtVisitedWith = Utils.findRequiredViewAsType(source, R.id.txtVisitedWith, "field 'txtVisitedWith'", TextView.class);
    target.txtTotalVisit = Utils.findRequiredViewAsType(source, R.id.txtTotalVisit, "field 'txtTotalVisit'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleReflowBookingAdapter.ViewHolder target = this.target;
    // A second unbind lands here, because the first one set the target to null below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the guard above.
    this.target = null;

    // Nulling the fields lets the holder stop referring to the row's views once it is unbound.
    target.txtreason = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtBookingDate = null;
    target.txtRevisitDate = null;
    target.txtVisitedBy = null;
    target.lblVisitedBy = null;
    target.lblVisitedWith = null;
    target.txtVisitedWith = null;
    target.txtTotalVisit = null;
    target.txtMobile = null;
  }
}
