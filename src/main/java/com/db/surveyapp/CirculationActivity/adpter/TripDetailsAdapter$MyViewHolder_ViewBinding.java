/*
 * Fills a TripDetailsAdapter.MyViewHolder with the child views of one trip-details row. The
 * constructor looks up each view by resource id inside the given row view and stores it in the
 * matching holder field. unbind later sets every one of those fields back to null. The calls must
 * come in that order, and unbind may run only once: a second call finds target already null and
 * throws. The field list here has to match the @BindView fields in MyViewHolder one for one, or a
 * view goes unset or unreleased.
 */
package com.db.surveyapp.CirculationActivity.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class TripDetailsAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written and later cleared. unbind nulls this reference, and a null
   * value marks the bindings as already released.
   */
  private TripDetailsAdapter.MyViewHolder target;

  /**
   * Must be called on the UI thread. Each lookup searches source's view tree for the id and casts
   * the result to the given class. If the id is missing or the view has another type, the lookup
   * throws, with the quoted field name in the message. A layout edit that drops or retypes one of
   * these views therefore fails when the row is created, not later as a null field.
   */
  @UiThread
  public TripDetailsAdapter$MyViewHolder_ViewBinding(TripDetailsAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text is used only in the error message. Only the id and class affect the lookup.
    target.txt_index = Utils.findRequiredViewAsType(source, R.id.txt_index, "field 'txt_index'", TextView.class);
    target.txtStartLocation = Utils.findRequiredViewAsType(source, R.id.txtStartLocation, "field 'txtStartLocation'", TextView.class);
    target.txtStartDes = Utils.findRequiredViewAsType(source, R.id.txtStartDes, "field 'txtStartDes'", TextView.class);
    target.txtStartTime = Utils.findRequiredViewAsType(source, R.id.txtStartTime, "field 'txtStartTime'", TextView.class);
    target.txtToLocation = Utils.findRequiredViewAsType(source, R.id.txtToLocation, "field 'txtToLocation'", TextView.class);
    target.txtCenter = Utils.findRequiredViewAsType(source, R.id.txtCenter, "field 'txtCenter'", TextView.class);
    target.txtType = Utils.findRequiredViewAsType(source, R.id.txtType, "field 'txtType'", TextView.class);
    target.txtToTime = Utils.findRequiredViewAsType(source, R.id.txtToTime, "field 'txtToTime'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.txtVendorMobile = Utils.findRequiredViewAsType(source, R.id.txtVendorMobile, "field 'txtVendorMobile'", TextView.class);
    target.txtCopyIncreaseActivity = Utils.findRequiredViewAsType(source, R.id.txtCopyIncreaseActivity, "field 'txtCopyIncreaseActivity'", TextView.class);
    target.txtNumberofCopy = Utils.findRequiredViewAsType(source, R.id.txtNumberofCopy, "field 'txtNumberofCopy'", TextView.class);
    target.txtRemarks = Utils.findRequiredViewAsType(source, R.id.txtRemarks, "field 'txtRemarks'", TextView.class);
    target.txt_km = Utils.findRequiredViewAsType(source, R.id.txt_km, "field 'txt_km'", TextView.class);
    // The layout id lin_to_location is spelled differently from the field linToLocation; the id
    // alone decides which view is found.
    target.linToLocation = Utils.findRequiredViewAsType(source, R.id.lin_to_location, "field 'linToLocation'", LinearLayout.class);
    target.lin_cen = Utils.findRequiredViewAsType(source, R.id.lin_cen, "field 'lin_cen'", LinearLayout.class);
    target.txtAgentType = Utils.findRequiredViewAsType(source, R.id.txtAgentType, "field 'txtAgentType'", TextView.class);
    target.edtNameDb = Utils.findRequiredViewAsType(source, R.id.edt_name_db, "field 'edtNameDb'", TextView.class);
    target.edtCopiesDb = Utils.findRequiredViewAsType(source, R.id.edt_copies_db, "field 'edtCopiesDb'", TextView.class);
    target.edtNameComp1 = Utils.findRequiredViewAsType(source, R.id.edt_name_comp1, "field 'edtNameComp1'", TextView.class);
    target.edtCopiesComp1 = Utils.findRequiredViewAsType(source, R.id.edt_copies_comp1, "field 'edtCopiesComp1'", TextView.class);
    target.edtNameComp2 = Utils.findRequiredViewAsType(source, R.id.edt_name_comp2, "field 'edtNameComp2'", TextView.class);
    target.edtCopiesComp2 = Utils.findRequiredViewAsType(source, R.id.edt_copies_comp2, "field 'edtCopiesComp2'", TextView.class);
    target.edtTimeDb = Utils.findRequiredViewAsType(source, R.id.edt_time_db, "field 'edtTimeDb'", TextView.class);
    target.edtTimeComp1 = Utils.findRequiredViewAsType(source, R.id.edt_time_comp1, "field 'edtTimeComp1'", TextView.class);
    target.edtTimeComp2 = Utils.findRequiredViewAsType(source, R.id.edt_time_comp2, "field 'edtTimeComp2'", TextView.class);
    target.edtAgName1 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name1, "field 'edtAgName1'", TextView.class);
    target.edtAgContact1 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact1, "field 'edtAgContact1'", TextView.class);
    // The class argument must agree with each field's declared type. The three agent photos are
    // CircleImageView, the others are TextView or LinearLayout.
    target.edtAgImg1 = Utils.findRequiredViewAsType(source, R.id.edt_ag_img1, "field 'edtAgImg1'", CircleImageView.class);
    target.edtAgName2 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name2, "field 'edtAgName2'", TextView.class);
    target.edtAgContact2 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact2, "field 'edtAgContact2'", TextView.class);
    target.edtAgImg2 = Utils.findRequiredViewAsType(source, R.id.edt_ag_img2, "field 'edtAgImg2'", CircleImageView.class);
    target.edtAgName3 = Utils.findRequiredViewAsType(source, R.id.edt_ag_name3, "field 'edtAgName3'", TextView.class);
    target.edtAgContact3 = Utils.findRequiredViewAsType(source, R.id.edt_ag_contact3, "field 'edtAgContact3'", TextView.class);
    target.edtAgImg3 = Utils.findRequiredViewAsType(source, R.id.edt_ag_img3, "field 'edtAgImg3'", CircleImageView.class);
    target.lin_meet_prospective_agent = Utils.findRequiredViewAsType(source, R.id.lin_meet_prospective_agent, "field 'lin_meet_prospective_agent'", LinearLayout.class);
    target.lin_Copy_taxiTime = Utils.findRequiredViewAsType(source, R.id.lin_Copy_taxiTime, "field 'lin_Copy_taxiTime'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TripDetailsAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same fields the constructor set. A field added to one list must also be added to
    // the other.
    target.txt_index = null;
    target.txtStartLocation = null;
    target.txtStartDes = null;
    target.txtStartTime = null;
    target.txtToLocation = null;
    target.txtCenter = null;
    target.txtType = null;
    target.txtToTime = null;
    target.txtVendorName = null;
    target.txtVendorMobile = null;
    target.txtCopyIncreaseActivity = null;
    target.txtNumberofCopy = null;
    target.txtRemarks = null;
    target.txt_km = null;
    target.linToLocation = null;
    target.lin_cen = null;
    target.txtAgentType = null;
    target.edtNameDb = null;
    target.edtCopiesDb = null;
    target.edtNameComp1 = null;
    target.edtCopiesComp1 = null;
    target.edtNameComp2 = null;
    target.edtCopiesComp2 = null;
    target.edtTimeDb = null;
    target.edtTimeComp1 = null;
    target.edtTimeComp2 = null;
    target.edtAgName1 = null;
    target.edtAgContact1 = null;
    target.edtAgImg1 = null;
    target.edtAgName2 = null;
    target.edtAgContact2 = null;
    target.edtAgImg2 = null;
    target.edtAgName3 = null;
    target.edtAgContact3 = null;
    target.edtAgImg3 = null;
    target.lin_meet_prospective_agent = null;
    target.lin_Copy_taxiTime = null;
  }
}
