/*
 * Connects a MyViewHolder to the views inside one inflated agency-approval row, and later releases
 * them. The constructor looks up each view by its resource id under the source view, checks its
 * class, and stores it in the holder field of the same name. unbind walks the same fields and sets
 * each one back to null. The constructor must run before the holder's fields are read, and unbind
 * may be called only once for each binding.
 */
package com.db.surveyapp.Agency.adpter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AuditorApprovalAgencyListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is kept so that unbind can reach the same fields, and it is set to
   * null on unbind so that a second call can be detected.
   */
  private AuditorApprovalAgencyListAdapter.MyViewHolder target;

  /**
   * Every lookup goes through findRequiredViewAsType. If the row layout lacks one of these ids, or
   * has it on a view of a different class, construction fails with an exception instead of leaving
   * a null field. The quoted field name is what that error reports. The constructor is marked to
   * run on the UI thread.
   */
  @UiThread
  public AuditorApprovalAgencyListAdapter$MyViewHolder_ViewBinding(
      AuditorApprovalAgencyListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.txt_index_no = Utils.findRequiredViewAsType(source, R.id.txt_index_no, "field 'txt_index_no'", TextView.class);
    target.txtAgType = Utils.findRequiredViewAsType(source, R.id.txt_AgType, "field 'txtAgType'", TextView.class);
    target.txtUnit = Utils.findRequiredViewAsType(source, R.id.txt_Unit, "field 'txtUnit'", TextView.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'txtName'", TextView.class);
    target.txtAgencyName = Utils.findRequiredViewAsType(source, R.id.txt_agency_name, "field 'txtAgencyName'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'txtAddress'", TextView.class);
    target.txtPlace = Utils.findRequiredViewAsType(source, R.id.txt_place, "field 'txtPlace'", TextView.class);
    target.txtMobileno = Utils.findRequiredViewAsType(source, R.id.txt_mobileno, "field 'txtMobileno'", TextView.class);
    target.txtNoofcopies = Utils.findRequiredViewAsType(source, R.id.txt_Noofcopies, "field 'txtNoofcopies'", TextView.class);
    target.txtComm = Utils.findRequiredViewAsType(source, R.id.txt_Comm, "field 'txtComm'", TextView.class);
    target.txtASDCopyRs = Utils.findRequiredViewAsType(source, R.id.txt_ASDCopyRs, "field 'txtASDCopyRs'", TextView.class);
    target.txtTotalASD = Utils.findRequiredViewAsType(source, R.id.txt_TotalASD, "field 'txtTotalASD'", TextView.class);
    target.txtASDRecdThru = Utils.findRequiredViewAsType(source, R.id.txt_ASD_Recd_thru, "field 'txtASDRecdThru'", TextView.class);
    target.txtDDChequeNo = Utils.findRequiredViewAsType(source, R.id.txt_DD_Cheque_No, "field 'txtDDChequeNo'", TextView.class);
    target.txtBankAcNo = Utils.findRequiredViewAsType(source, R.id.txt_BankAcNo, "field 'txtBankAcNo'", TextView.class);
    target.txtNameofBank = Utils.findRequiredViewAsType(source, R.id.txt_NameofBank, "field 'txtNameofBank'", TextView.class);
    target.txtIFSC = Utils.findRequiredViewAsType(source, R.id.txt_IFSC, "field 'txtIFSC'", TextView.class);
    // All nine document images are requested as CircleImageView, so the layout must declare each
    // of these ids with that class, or the lookup fails.
    target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.imgPhoto, "field 'imgPhoto'", CircleImageView.class);
    target.imgStamp = Utils.findRequiredViewAsType(source, R.id.imgStamp, "field 'imgStamp'", CircleImageView.class);
    target.imgPAN = Utils.findRequiredViewAsType(source, R.id.imgPAN, "field 'imgPAN'", CircleImageView.class);
    target.imgAdhaar = Utils.findRequiredViewAsType(source, R.id.imgAdhaar, "field 'imgAdhaar'", CircleImageView.class);
    target.imgCheque = Utils.findRequiredViewAsType(source, R.id.imgCheque, "field 'imgCheque'", CircleImageView.class);
    target.imgPassbook = Utils.findRequiredViewAsType(source, R.id.imgPassbook, "field 'imgPassbook'", CircleImageView.class);
    target.imgOthers1 = Utils.findRequiredViewAsType(source, R.id.imgOthers_1, "field 'imgOthers1'", CircleImageView.class);
    target.imgOthers2 = Utils.findRequiredViewAsType(source, R.id.imgOthers_2, "field 'imgOthers2'", CircleImageView.class);
    target.imgNoDuesCertoFMainAg = Utils.findRequiredViewAsType(source, R.id.imgNoDuesCertoFMainAg, "field 'imgNoDuesCertoFMainAg'", CircleImageView.class);
    // The two buttons and four linear layouts looked up here are read by the adapter's
    // onBindViewHolder to control the approval buttons and the three verification badges.
    target.btnRevisit = Utils.findRequiredViewAsType(source, R.id.btn_revisit, "field 'btnRevisit'", Button.class);
    target.btnApprove = Utils.findRequiredViewAsType(source, R.id.btn_approve, "field 'btnApprove'", Button.class);
    target.linButton = Utils.findRequiredViewAsType(source, R.id.lin_button, "field 'linButton'", LinearLayout.class);
    target.lin_auditor = Utils.findRequiredViewAsType(source, R.id.lin_auditor, "field 'lin_auditor'", LinearLayout.class);
    target.lin_smd = Utils.findRequiredViewAsType(source, R.id.lin_smd, "field 'lin_smd'", LinearLayout.class);
    target.lin_cbr = Utils.findRequiredViewAsType(source, R.id.lin_cbr, "field 'lin_cbr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuditorApprovalAgencyListAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is dropped before the holder's fields are cleared, so this object no
    // longer refers to the holder at all.
    this.target = null;

    // Setting every field to null removes the holder's references to the row's views. After this,
    // any holder code that reads these fields gets null until a new binding fills them again.
    target.txt_index_no = null;
    target.txtAgType = null;
    target.txtUnit = null;
    target.txtName = null;
    target.txtAgencyName = null;
    target.txtAddress = null;
    target.txtPlace = null;
    target.txtMobileno = null;
    target.txtNoofcopies = null;
    target.txtComm = null;
    target.txtASDCopyRs = null;
    target.txtTotalASD = null;
    target.txtASDRecdThru = null;
    target.txtDDChequeNo = null;
    target.txtBankAcNo = null;
    target.txtNameofBank = null;
    target.txtIFSC = null;
    target.imgPhoto = null;
    target.imgStamp = null;
    target.imgPAN = null;
    target.imgAdhaar = null;
    target.imgCheque = null;
    target.imgPassbook = null;
    target.imgOthers1 = null;
    target.imgOthers2 = null;
    target.imgNoDuesCertoFMainAg = null;
    target.btnRevisit = null;
    target.btnApprove = null;
    target.linButton = null;
    target.lin_auditor = null;
    target.lin_smd = null;
    target.lin_cbr = null;
  }
}
