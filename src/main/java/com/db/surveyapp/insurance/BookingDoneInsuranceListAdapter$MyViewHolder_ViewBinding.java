/*
 * Connects the ten view fields of a BookingDoneInsuranceListAdapter row holder to the views inside
 * one inflated item layout. The constructor looks up each view by its resource id and casts it to
 * the field's type, failing at once if a view is missing or has the wrong type. unbind() later
 * sets every field back to null and detaches the binding, so it can run only once per binding.
 */
package com.db.surveyapp.insurance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingDoneInsuranceListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value marks a binding that has already
   * been released.
   */
  private BookingDoneInsuranceListAdapter.MyViewHolder target;

  @UiThread
  public BookingDoneInsuranceListAdapter$MyViewHolder_ViewBinding(BookingDoneInsuranceListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws IllegalStateException, naming the field in its
    // message, when the id is missing from source or the view has another type.
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.line_main = Utils.findRequiredViewAsType(source, R.id.line_main, "field 'line_main'", LinearLayout.class);
    target.txtTotalVisit = Utils.findRequiredViewAsType(source, R.id.txtTotalVisit, "field 'txtTotalVisit'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtNearBy = Utils.findRequiredViewAsType(source, R.id.txtNearBy, "field 'txtNearBy'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.imgmap = Utils.findRequiredViewAsType(source, R.id.imgmap, "field 'imgmap'", ImageView.class);
    target.lin_location = Utils.findRequiredViewAsType(source, R.id.lin_location, "field 'lin_location'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingDoneInsuranceListAdapter.MyViewHolder target = this.target;
    // A second unbind() call finds the target already null and throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtName = null;
    target.txtAddress = null;
    target.txtBookingDate = null;
    target.line_main = null;
    target.txtTotalVisit = null;
    target.txtMobile = null;
    target.txtNearBy = null;
    target.txtDistance = null;
    target.imgmap = null;
    target.lin_location = null;
  }
}
