/*
 * Attaches the views of one row layout to the fields of a SmtDetailsRaportAdapter.ViewHolder and
 * later detaches them. The constructor finds each view by its resource id inside the row's root
 * view and stores it in the matching holder field. unbind clears those same fields and drops the
 * holder reference. The two methods must stay in step: a field added to one and not the other is
 * either never filled or never cleared. A binding can be unbound only once.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class SmtDetailsRaportAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. unbind sets this to null, and a second unbind call detects
   * that and throws.
   */
  private SmtDetailsRaportAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup searches source for the id and requires a view of the
   * given class. If a view is missing or has another type, ButterKnife throws an exception that
   * quotes the field description, so the row layout must contain all 24 ids listed here.
   */
  @UiThread
  public SmtDetailsRaportAdapter$ViewHolder_ViewBinding(SmtDetailsRaportAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgStatus = Utils.findRequiredViewAsType(source, R.id.imgStatus, "field 'imgStatus'", ImageView.class);
    target.txtSequence = Utils.findRequiredViewAsType(source, R.id.txtSequence, "field 'txtSequence'", TextView.class);
    target.txtVerifyCIDate = Utils.findRequiredViewAsType(source, R.id.txtVerifyCIDate, "field 'txtVerifyCIDate'", TextView.class);
    target.txtVerifyCIDateStr = Utils.findRequiredViewAsType(source, R.id.txtVerifyCIDateStr, "field 'txtVerifyCIDateStr'", TextView.class);
    target.txtVerifyDate = Utils.findRequiredViewAsType(source, R.id.txtVerifyDate, "field 'txtVerifyDate'", TextView.class);
    target.txtVerifyDateStr = Utils.findRequiredViewAsType(source, R.id.txtVerifyDateStr, "field 'txtVerifyDateStr'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtGeoAddress = Utils.findRequiredViewAsType(source, R.id.txtGeoAddress, "field 'txtGeoAddress'", TextView.class);
    target.llGeo = Utils.findRequiredViewAsType(source, R.id.llGeo, "field 'llGeo'", LinearLayout.class);
    target.lin_howker_details = Utils.findRequiredViewAsType(source, R.id.lin_howker_details, "field 'lin_howker_details'", LinearLayout.class);
    target.txtHowkerNameTitle = Utils.findRequiredViewAsType(source, R.id.txtHowkerNameTitle, "field 'txtHowkerNameTitle'", TextView.class);
    target.txtHowkerNameValue = Utils.findRequiredViewAsType(source, R.id.txtHowkerNameValue, "field 'txtHowkerNameValue'", TextView.class);
    target.lin_remark_title = Utils.findRequiredViewAsType(source, R.id.lin_remark_title, "field 'lin_remark_title'", LinearLayout.class);
    target.txtRemarkTitle = Utils.findRequiredViewAsType(source, R.id.txtRemarkTitle, "field 'txtRemarkTitle'", TextView.class);
    target.txtRemarkValue = Utils.findRequiredViewAsType(source, R.id.txtRemarkValue, "field 'txtRemarkValue'", TextView.class);
    target.lin_howker_details_number = Utils.findRequiredViewAsType(source, R.id.lin_howker_details_number, "field 'lin_howker_details_number'", LinearLayout.class);
    target.txtHowkerNumberTitle = Utils.findRequiredViewAsType(source, R.id.txtHowkerNumberTitle, "field 'txtHowkerNumberTitle'", TextView.class);
    target.txtHowkerNumberValue = Utils.findRequiredViewAsType(source, R.id.txtHowkerNumberValue, "field 'txtHowkerNumberValue'", TextView.class);
    target.lin_news_paper = Utils.findRequiredViewAsType(source, R.id.lin_news_paper, "field 'lin_news_paper'", LinearLayout.class);
    target.txtNewsPaperTitle = Utils.findRequiredViewAsType(source, R.id.txtNewsPaperTitle, "field 'txtNewsPaperTitle'", TextView.class);
    target.txtNewsPaperValue = Utils.findRequiredViewAsType(source, R.id.txtNewsPaperValue, "field 'txtNewsPaperValue'", TextView.class);
  }

  /**
   * Subclasses that override this must call super. A second call throws IllegalStateException
   * because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    SmtDetailsRaportAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks the binding as used up. The fields below are then nulled
    // through the local copy.
    this.target = null;

    // Nulls the same 24 fields the constructor filled, in the same order, so the holder no longer
    // refers to the row's views.
    target.imgStatus = null;
    target.txtSequence = null;
    target.txtVerifyCIDate = null;
    target.txtVerifyCIDateStr = null;
    target.txtVerifyDate = null;
    target.txtVerifyDateStr = null;
    target.txtAddress = null;
    target.txtDate = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtGeoAddress = null;
    target.llGeo = null;
    target.lin_howker_details = null;
    target.txtHowkerNameTitle = null;
    target.txtHowkerNameValue = null;
    target.lin_remark_title = null;
    target.txtRemarkTitle = null;
    target.txtRemarkValue = null;
    target.lin_howker_details_number = null;
    target.txtHowkerNumberTitle = null;
    target.txtHowkerNumberValue = null;
    target.lin_news_paper = null;
    target.txtNewsPaperTitle = null;
    target.txtNewsPaperValue = null;
  }
}
