/*
 * Connects TraceDetailActivity's fields to the thirty views of its layout: two radio groups and
 * their buttons, text views, an auto-complete input, images, buttons, spinners and layout
 * containers. The constructor resolves every id under one root view with a type check and writes
 * the result straight into the activity's fields. unbind reverses this by nulling the same fields
 * and its own reference. The binder may be unbound only once, and the activity's fields are usable
 * only between the constructor and unbind.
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

public class TraceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; the null check in unbind relies on it.
   */
  private TraceDetailActivity target;

  @UiThread
  public TraceDetailActivity_ViewBinding(TraceDetailActivity target) {
    // Searches from the window's decor view, which holds the whole content layout, so the activity
    // must have set its layout before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TraceDetailActivity_ViewBinding(TraceDetailActivity target, View source) {
    // Stored first; if a lookup below throws, the constructor fails and no binder is returned to
    // unbind with.
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException with the quoted field description
    // when the id is missing from source or the view is of another class, so each assignment
    // either succeeds or aborts the whole binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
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
    // imgCapture, imgImage and txt_img are all bound as ImageView, so the layout must declare an
    // ImageView or a subclass for each of them, txt_img included.
    target.imgCapture = Utils.findRequiredViewAsType(source, R.id.imgCapture, "field 'imgCapture'", ImageView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btnCancel, "field 'btnCancel'", Button.class);
    target.edtBooklet = Utils.findRequiredViewAsType(source, R.id.edtBooklet, "field 'edtBooklet'", EditText.class);
    target.layBookNo = Utils.findRequiredViewAsType(source, R.id.layBookNo, "field 'layBookNo'", LinearLayout.class);
    target.layBookValidate = Utils.findRequiredViewAsType(source, R.id.layBookValidate, "field 'layBookValidate'", LinearLayout.class);
    target.btnBookletValSubmit = Utils.findRequiredViewAsType(source, R.id.btnBookletValSubmit, "field 'btnBookletValSubmit'", Button.class);
    target.btnBookletValCancel = Utils.findRequiredViewAsType(source, R.id.btnBookletValCancel, "field 'btnBookletValCancel'", Button.class);
    // laySubmit and layCancel are bound as CardView while layConfirm is a LinearLayout; changing a
    // container's type in the layout requires changing the class given here.
    target.laySubmit = Utils.findRequiredViewAsType(source, R.id.laySubmit, "field 'laySubmit'", CardView.class);
    target.layCancel = Utils.findRequiredViewAsType(source, R.id.layCancel, "field 'layCancel'", CardView.class);
    target.layConfirm = Utils.findRequiredViewAsType(source, R.id.layConfirm, "field 'layConfirm'", LinearLayout.class);
    target.spnReasons = Utils.findRequiredViewAsType(source, R.id.spnReasons, "field 'spnReasons'", Spinner.class);
    target.spnCancelReason = Utils.findRequiredViewAsType(source, R.id.spnCancelReason, "field 'spnCancelReason'", Spinner.class);
    target.txt_img = Utils.findRequiredViewAsType(source, R.id.txt_img, "field 'txt_img'", ImageView.class);
    target.lin_ComFlg = Utils.findRequiredViewAsType(source, R.id.lin_ComFlg, "field 'lin_ComFlg'", LinearLayout.class);
    target.rdConFlg = Utils.findRequiredViewAsType(source, R.id.rdConFlg, "field 'rdConFlg'", RadioGroup.class);
    target.rbConFlg1 = Utils.findRequiredViewAsType(source, R.id.rbConFlg1, "field 'rbConFlg1'", RadioButton.class);
    target.rbConFlg2 = Utils.findRequiredViewAsType(source, R.id.rbConFlg2, "field 'rbConFlg2'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local before the field is cleared, so the activity's view fields can still be
    // nulled after the binder drops its reference.
    TraceDetailActivity target = this.target;
    // Throws on a repeated unbind rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same thirty fields the constructor set; a field added to one list must be added
    // to the other, or the activity keeps a stale view reference after unbind.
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
    target.btnCancel = null;
    target.edtBooklet = null;
    target.layBookNo = null;
    target.layBookValidate = null;
    target.btnBookletValSubmit = null;
    target.btnBookletValCancel = null;
    target.laySubmit = null;
    target.layCancel = null;
    target.layConfirm = null;
    target.spnReasons = null;
    target.spnCancelReason = null;
    target.txt_img = null;
    target.lin_ComFlg = null;
    target.rdConFlg = null;
    target.rbConFlg1 = null;
    target.rbConFlg2 = null;
  }
}
