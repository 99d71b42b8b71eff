/*
 * Binds TracerVerifiedDetailActivity's fields to the twenty-five views of its layout, from the
 * rgChoice radio group and the detail text views to the address block, the reasons spinner and
 * img_call. The constructor finds each view by id under a root, checks its class and assigns it
 * into the activity. unbind later nulls those fields and this binder's reference. Lookups fail
 * with an exception when a view is absent or of the wrong class, so the constructor has to run
 * after the activity's layout is inflated.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class TracerVerifiedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and the first unbind; unbind uses null to detect a repeat call.
   */
  private TracerVerifiedDetailActivity target;

  @UiThread
  public TracerVerifiedDetailActivity_ViewBinding(TracerVerifiedDetailActivity target) {
    // Passing the decor view means ids are resolved across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TracerVerifiedDetailActivity_ViewBinding(TracerVerifiedDetailActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // rgChoice and its buttons rbYes and rbNo are looked up separately, so each must exist under
    // its own id in the layout or binding fails here.
    target.rgChoice = Utils.findRequiredViewAsType(source, R.id.rgChoice, "field 'rgChoice'", RadioGroup.class);
    target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
    target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
    target.txtName = Utils.findRequiredViewAsType(source, R.id.txtName, "field 'txtName'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txtMobile, "field 'txtMobile'", TextView.class);
    target.txtBookletNo = Utils.findRequiredViewAsType(source, R.id.txtBookletNo, "field 'txtBookletNo'", TextView.class);
    target.txtScheme = Utils.findRequiredViewAsType(source, R.id.txtScheme, "field 'txtScheme'", TextView.class);
    target.txtVendorName = Utils.findRequiredViewAsType(source, R.id.txtVendorName, "field 'txtVendorName'", TextView.class);
    target.txtVendorMobile = Utils.findRequiredViewAsType(source, R.id.txtVendorMobile, "field 'txtVendorMobile'", TextView.class);
    target.acVendor = Utils.findRequiredViewAsType(source, R.id.acVendor, "field 'acVendor'", AutoCompleteTextView.class);
    target.imgCapture = Utils.findRequiredViewAsType(source, R.id.imgCapture, "field 'imgCapture'", ImageView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.edtBooklet = Utils.findRequiredViewAsType(source, R.id.edtBooklet, "field 'edtBooklet'", EditText.class);
    target.layBookNo = Utils.findRequiredViewAsType(source, R.id.layBookNo, "field 'layBookNo'", LinearLayout.class);
    target.layBookValidate = Utils.findRequiredViewAsType(source, R.id.layBookValidate, "field 'layBookValidate'", LinearLayout.class);
    target.btnBookletValSubmit = Utils.findRequiredViewAsType(source, R.id.btnBookletValSubmit, "field 'btnBookletValSubmit'", Button.class);
    target.laySubmit = Utils.findRequiredViewAsType(source, R.id.laySubmit, "field 'laySubmit'", CardView.class);
    // layAddress and txtAddress are both required, so a layout that omits either of them cannot be
    // bound.
    target.layAddress = Utils.findRequiredViewAsType(source, R.id.layAddress, "field 'layAddress'", LinearLayout.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txtAddress, "field 'txtAddress'", TextView.class);
    target.layConfirm = Utils.findRequiredViewAsType(source, R.id.layConfirm, "field 'layConfirm'", LinearLayout.class);
    target.spnReasons = Utils.findRequiredViewAsType(source, R.id.spnReasons, "field 'spnReasons'", Spinner.class);
    target.txt_img = Utils.findRequiredViewAsType(source, R.id.txt_img, "field 'txt_img'", ImageView.class);
    // img_call is the last lookup; an exception on any earlier line leaves the fields after it
    // unassigned and the constructor incomplete.
    target.img_call = Utils.findRequiredViewAsType(source, R.id.img_call, "field 'img_call'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TracerVerifiedDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first makes any further unbind call throw.
    this.target = null;

    // Each field set by the constructor is nulled here, in the same order, so the activity holds
    // no view references once unbound.
    target.toolbar = null;
    target.rgChoice = null;
    target.rbYes = null;
    target.rbNo = null;
    target.txtName = null;
    target.txtMobile = null;
    target.txtBookletNo = null;
    target.txtScheme = null;
    target.txtVendorName = null;
    target.txtVendorMobile = null;
    target.acVendor = null;
    target.imgCapture = null;
    target.imgImage = null;
    target.btnSubmit = null;
    target.edtBooklet = null;
    target.layBookNo = null;
    target.layBookValidate = null;
    target.btnBookletValSubmit = null;
    target.laySubmit = null;
    target.layAddress = null;
    target.txtAddress = null;
    target.layConfirm = null;
    target.spnReasons = null;
    target.txt_img = null;
    target.img_call = null;
  }
}
