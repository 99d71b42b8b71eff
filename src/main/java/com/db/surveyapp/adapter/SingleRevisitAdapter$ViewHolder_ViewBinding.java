/*
 * Finds the ten TextViews of a revisit row and stores them in the fields of a
 * SingleRevisitAdapter.ViewHolder, and nulls them on unbind. Every lookup happens in the
 * constructor through ButterKnife's findRequiredViewAsType, which throws with the field name when
 * an id is missing or is not a TextView. unbind can be called just once: it first drops its
 * target, so a second call throws IllegalStateException.
 */
package com.db.surveyapp.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SingleRevisitAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value means the bindings are gone.
   */
  private SingleRevisitAdapter.ViewHolder target;

  @UiThread
  public SingleRevisitAdapter$ViewHolder_ViewBinding(SingleRevisitAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description string only appears in the exception message when the lookup fails.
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
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleRevisitAdapter.ViewHolder target = this.target;
    // Reached on a repeated unbind, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is nulled here, so the holder keeps no view references.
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
  }
}
