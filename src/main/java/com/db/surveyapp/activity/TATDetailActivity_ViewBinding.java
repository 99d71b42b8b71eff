/*
 * Looks up the views of the TATDetailActivity layout by resource id and stores them in the
 * activity's own fields, then clears those fields again on request. The constructors run every
 * lookup once, and unbind() is the matching teardown. The target field is the only state: it is
 * set while bound and null afterwards. The activity's content view must already be inflated before
 * construction, and unbind() may be called only once per instance.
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

public class TATDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind(). It doubles as the guard that detects a second
   * unbind() call.
   */
  private TATDetailActivity target;

  @UiThread
  public TATDetailActivity_ViewBinding(TATDetailActivity target) {
    // The window's decor view is the root of the whole activity layout, so each id below is
    // searched across the full screen. This works only after the activity has set its content
    // view; otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TATDetailActivity_ViewBinding(TATDetailActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and to be of the given class. The quoted field name
    // only appears in the exception message when the id is missing or the view's type does not
    // match.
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
    target.imgCapture = Utils.findRequiredViewAsType(source, R.id.imgCapture, "field 'imgCapture'", ImageView.class);
    target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btnSubmit, "field 'btnSubmit'", Button.class);
    target.edtBooklet = Utils.findRequiredViewAsType(source, R.id.edtBooklet, "field 'edtBooklet'", EditText.class);
    target.layBookNo = Utils.findRequiredViewAsType(source, R.id.layBookNo, "field 'layBookNo'", LinearLayout.class);
    target.layBookValidate = Utils.findRequiredViewAsType(source, R.id.layBookValidate, "field 'layBookValidate'", LinearLayout.class);
    target.laySubmit = Utils.findRequiredViewAsType(source, R.id.laySubmit, "field 'laySubmit'", CardView.class);
    target.btnBookletValSubmit = Utils.findRequiredViewAsType(source, R.id.btnBookletValSubmit, "field 'btnBookletValSubmit'", Button.class);
    target.layConfirm = Utils.findRequiredViewAsType(source, R.id.layConfirm, "field 'layConfirm'", LinearLayout.class);
    target.spnReasons = Utils.findRequiredViewAsType(source, R.id.spnReasons, "field 'spnReasons'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TATDetailActivity target = this.target;
    // A repeated unbind() throws instead of silently nulling fields a second time, which exposes
    // double-teardown bugs in the caller.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding's reference is cleared before the activity's fields so that any later call hits
    // the check above.
    this.target = null;

    // Every bound field is reset so the activity no longer holds its views after teardown, and any
    // later access fails fast with a NullPointerException.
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
    target.laySubmit = null;
    target.btnBookletValSubmit = null;
    target.layConfirm = null;
    target.spnReasons = null;
  }
}
