/*
 * Binds a RevisitAdapter.ViewHolder to its row view for ButterKnife. The constructor looks up each
 * of the fourteen views by id in the inflated row and writes it into the holder's matching field,
 * and unbind later sets every one of those fields back to null. The holder stays referenced here
 * between the two calls, and unbind may run only once per binding.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class RevisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private RevisitAdapter.ViewHolder target;

  @UiThread
  public RevisitAdapter$ViewHolder_ViewBinding(RevisitAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails at once, naming the quoted field, when the row has no view with that id or
    // the view is of another type, so the layout and the holder's fields must stay in step.
    target.txtreason = Utils.findRequiredViewAsType(source, R.id.txtreason, "field 'txtreason'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txtBookingDate, "field 'txtBookingDate'", TextView.class);
    target.txtRevisitDate = Utils.findRequiredViewAsType(source, R.id.txtRevisitDate, "field 'txtRevisitDate'", TextView.class);
    target.txtNearBy = Utils.findRequiredViewAsType(source, R.id.txtNearBy, "field 'txtNearBy'", TextView.class);
    target.txtDistance = Utils.findRequiredViewAsType(source, R.id.txtDistance, "field 'txtDistance'", TextView.class);
    target.txtVisitedBy = Utils.findRequiredViewAsType(source, R.id.txtVisitedBy, "field 'txtVisitedBy'", TextView.class);
    target.txtTotalVisit = Utils.findRequiredViewAsType(source, R.id.txtTotalVisit, "field 'txtTotalVisit'", TextView.class);
    target.lblVisitedBy = Utils.findRequiredViewAsType(source, R.id.lblVisitedBy, "field 'lblVisitedBy'", TextView.class);
    target.lblVisitedWith = Utils.findRequiredViewAsType(source, R.id.lblVisitedWith, "field 'lblVisitedWith'", TextView.class);
    target.txtVisitedWith = Utils.findRequiredViewAsType(source, R.id.txtVisitedWith, "field 'txtVisitedWith'", TextView.class);
    target.imgNearby = Utils.findRequiredViewAsType(source, R.id.imgNearby, "field 'imgNearby'", ImageView.class);
    target.imgmap = Utils.findRequiredViewAsType(source, R.id.imgmap, "field 'imgmap'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RevisitAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second unbind call hits the null check above and throws
    // instead of running again.
    this.target = null;

    target.txtreason = null;
    target.txtName = null;
    target.txtAddress = null;
    target.txtBookingDate = null;
    target.txtRevisitDate = null;
    target.txtNearBy = null;
    target.txtDistance = null;
    target.txtVisitedBy = null;
    target.txtTotalVisit = null;
    target.lblVisitedBy = null;
    target.lblVisitedWith = null;
    target.txtVisitedWith = null;
    target.imgNearby = null;
    target.imgmap = null;
  }
}
