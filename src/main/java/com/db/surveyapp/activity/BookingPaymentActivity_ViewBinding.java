/*
 * Connects views from the payment screen's layout to fields of BookingPaymentActivity, then
 * releases them again. The two-argument constructor looks up each view by its layout id under a
 * root view, checks its type and writes it straight into a field of the activity. The one-argument
 * constructor uses the window's decor view as that root. unbind first clears the stored target and
 * then sets every bound field back to null, so a second call throws instead of quietly repeating.
 * Every lookup is required, so binding must happen after the activity's content view has been set.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingPaymentActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and set to null by unbind. A null value is how unbind detects that
     * the bindings were already cleared.
     */
    private BookingPaymentActivity target;

    /**
     * Searches the whole window from the decor view down. If the activity's content view is not
     * set yet, the first required lookup throws.
     */
    @UiThread
    public BookingPaymentActivity_ViewBinding(BookingPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each Utils.findRequiredViewAsType call throws IllegalStateException if the id is missing
     * under source or the view is not of the given class. The error message uses the quoted field
     * description. Binding stops at the first failure, and fields assigned before it keep their
     * views.
     */
    @UiThread
    public BookingPaymentActivity_ViewBinding(BookingPaymentActivity target, View source) {
        this.target = target;

        // Views are written directly into the target's fields, so those fields must be visible to
        // this class. Each id here must exist in the layout the activity shows.
        target._btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field '_btnPayment'", ImageButton.class);
        target._chkCash = Utils.findRequiredViewAsType(source, R.id.chkCash, "field '_chkCash'", CheckBox.class);
        target._chkCheque = Utils.findRequiredViewAsType(source, R.id.chkCheque, "field '_chkCheque'", CheckBox.class);
        target._chkBhim = Utils.findRequiredViewAsType(source, R.id.chkBhim, "field '_chkBhim'", CheckBox.class);
        target._chkPaytm = Utils.findRequiredViewAsType(source, R.id.chkPaytm, "field '_chkPaytm'", CheckBox.class);
        // These section layouts and the check boxes above are bound as independent views. Nothing
        // here links a check box to its section.
        target._linearOTPSection = Utils.findRequiredViewAsType(source, R.id.linearOTPSection, "field '_linearOTPSection'", LinearLayout.class);
        target._linearCashSection = Utils.findRequiredViewAsType(source, R.id.linearCashSection, "field '_linearCashSection'", LinearLayout.class);
        target._linearChequeSection = Utils.findRequiredViewAsType(source, R.id.linearChequeSection, "field '_linearChequeSection'", LinearLayout.class);
        target._linearBhimSection = Utils.findRequiredViewAsType(source, R.id.linearBhimSection, "field '_linearBhimSection'", LinearLayout.class);
        target._linearPaytmSection = Utils.findRequiredViewAsType(source, R.id.linearPaytmSection, "field '_linearPaytmSection'", LinearLayout.class);
        target.booklateEdtTxt = Utils.findRequiredViewAsType(source, R.id.booklate_edtTxt, "field 'booklateEdtTxt'", EditText.class);
        target._edtCashAmount = Utils.findRequiredViewAsType(source, R.id.edtCashAmount, "field '_edtCashAmount'", EditText.class);
        target._edtChequeAMount = Utils.findRequiredViewAsType(source, R.id.edtChequeAMount, "field '_edtChequeAMount'", EditText.class);
        target._edtChequeBank = Utils.findRequiredViewAsType(source, R.id.edtChequeBank, "field '_edtChequeBank'", EditText.class);
        target._edtChequeNo = Utils.findRequiredViewAsType(source, R.id.edtChequeNo, "field '_edtChequeNo'", EditText.class);
        target._edtPaytmAmount = Utils.findRequiredViewAsType(source, R.id.edtPaytmAmount, "field '_edtPaytmAmount'", EditText.class);
        target._edtBhimAmount = Utils.findRequiredViewAsType(source, R.id.edtBhimAmount, "field '_edtBhimAmount'", EditText.class);
        target._edtChequeDate = Utils.findRequiredViewAsType(source, R.id.edtChequeDate, "field '_edtChequeDate'", EditText.class);
        target._edtBhimReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtBhimReferenceNo, "field '_edtBhimReferenceNo'", EditText.class);
        target._edtPaytmReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtPaytmReferenceNo, "field '_edtPaytmReferenceNo'", EditText.class);
        // The mobile field and the verify and resend buttons below are plain bindings. No
        // listeners are attached here, so click handling has to be wired elsewhere.
        target._edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field '_edtMobile'", EditText.class);
        target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
        target._txtBHIMpayment = Utils.findRequiredViewAsType(source, R.id.txtBHIMpayment, "field '_txtBHIMpayment'", TextView.class);
        target._SchemeAmount = Utils.findRequiredViewAsType(source, R.id.SchemeAmount, "field '_SchemeAmount'", TextView.class);
        // Only the Spinner view itself is bound here; its adapter and items are not set in this
        // class.
        target.select_scheme = Utils.findRequiredViewAsType(source, R.id.select_scheme, "field 'select_scheme'", Spinner.class);
        target.button_payment = Utils.findRequiredViewAsType(source, R.id.button_payment, "field 'button_payment'", Button.class);
        target.btnReSendOtp = Utils.findRequiredViewAsType(source, R.id.btnReSendOtp, "field 'btnReSendOtp'", Button.class);
        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
        target.llCheque = Utils.findRequiredViewAsType(source, R.id.llCheque, "field 'llCheque'", LinearLayout.class);
        target.llBhim = Utils.findRequiredViewAsType(source, R.id.llBhim, "field 'llBhim'", LinearLayout.class);
        target.llGiftSchemeMain = Utils.findRequiredViewAsType(source, R.id.llGiftSchemeMain, "field 'llGiftSchemeMain'", LinearLayout.class);
        target.llGiftNumberMain = Utils.findRequiredViewAsType(source, R.id.llGiftNumberMain, "field 'llGiftNumberMain'", LinearLayout.class);
        target.txtGiftSubscheme = Utils.findRequiredViewAsType(source, R.id.txtGiftSubscheme, "field 'txtGiftSubscheme'", TextView.class);
        target.edtGiftNumber = Utils.findRequiredViewAsType(source, R.id.edtGiftNumber, "field 'edtGiftNumber'", EditText.class);
        target.imgCapture = Utils.findRequiredViewAsType(source, R.id.imgCapture, "field 'imgCapture'", ImageView.class);
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
        target.image_layout_payment = Utils.findRequiredViewAsType(source, R.id.image_layout_payment, "field 'image_layout_payment'", LinearLayout.class);
        target.linearVendorDetails = Utils.findRequiredViewAsType(source, R.id.linearVendorDetails, "field 'linearVendorDetails'", LinearLayout.class);
        target.txt_vendor_name = Utils.findRequiredViewAsType(source, R.id.txt_vendor_name, "field 'txt_vendor_name'", TextView.class);
        target.txt_vendor_mobile = Utils.findRequiredViewAsType(source, R.id.txt_vendor_mobile, "field 'txt_vendor_mobile'", TextView.class);
        target.img_vendor_call = Utils.findRequiredViewAsType(source, R.id.img_vendor_call, "field 'img_vendor_call'", ImageView.class);
        target.btnVendorReSendOtp = Utils.findRequiredViewAsType(source, R.id.btnVendorReSendOtp, "field 'btnVendorReSendOtp'", Button.class);
        target.edt_vendor_otp = Utils.findRequiredViewAsType(source, R.id.edt_vendor_otp, "field 'edt_vendor_otp'", EditText.class);
        target.btnVendorOtpVerify = Utils.findRequiredViewAsType(source, R.id.btnVendorOtpVerify, "field 'btnVendorOtpVerify'", Button.class);
        target.linCallToVendor = Utils.findRequiredViewAsType(source, R.id.linCallToVendor, "field 'linCallToVendor'", LinearLayout.class);
        // The field name and the layout id differ: the radio group is looked up by rgChoice.
        // Renaming the id in the layout requires changing this line, even though the field name
        // would not hint at it.
        target.rgCallToVendor = Utils.findRequiredViewAsType(source, R.id.rgChoice, "field 'rgCallToVendor'", RadioGroup.class);
        target.rbYes = Utils.findRequiredViewAsType(source, R.id.rbYes, "field 'rbYes'", RadioButton.class);
        target.rbNo = Utils.findRequiredViewAsType(source, R.id.rbNo, "field 'rbNo'", RadioButton.class);
        // This is the last lookup. Once it succeeds, every field listed in unbind holds a view of
        // the stated type.
        target.spnReasonsCallToVendor = Utils.findRequiredViewAsType(source, R.id.spnReasonsCallToVendor, "field 'spnReasonsCallToVendor'", Spinner.class);
    }

    /**
     * Clearing this.target before nulling the fields makes any second call fail with
     * IllegalStateException. Nulling each field drops the activity's references to the view
     * hierarchy, so those views are no longer kept reachable through this activity.
     */
    @Override
    @CallSuper
    public void unbind() {
        BookingPaymentActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls exactly the fields the constructor assigned, in the same order. A field added to
        // or removed from the constructor needs a matching change here.
        target._btnPayment = null;
        target._chkCash = null;
        target._chkCheque = null;
        target._chkBhim = null;
        target._chkPaytm = null;
        target._linearOTPSection = null;
        target._linearCashSection = null;
        target._linearChequeSection = null;
        target._linearBhimSection = null;
        target._linearPaytmSection = null;
        target.booklateEdtTxt = null;
        target._edtCashAmount = null;
        target._edtChequeAMount = null;
        target._edtChequeBank = null;
        target._edtChequeNo = null;
        target._edtPaytmAmount = null;
        target._edtBhimAmount = null;
        target._edtChequeDate = null;
        target._edtBhimReferenceNo = null;
        target._edtPaytmReferenceNo = null;
        target._edtMobile = null;
        target.btnVerify = null;
        target._txtBHIMpayment = null;
        target._SchemeAmount = null;
        target.select_scheme = null;
        target.button_payment = null;
        target.btnReSendOtp = null;
        target.txtMsg = null;
        target.llCheque = null;
        target.llBhim = null;
        target.llGiftSchemeMain = null;
        target.llGiftNumberMain = null;
        target.txtGiftSubscheme = null;
        target.edtGiftNumber = null;
        target.imgCapture = null;
        target.imgImage = null;
        target.image_layout_payment = null;
        target.linearVendorDetails = null;
        target.txt_vendor_name = null;
        target.txt_vendor_mobile = null;
        target.img_vendor_call = null;
        target.btnVendorReSendOtp = null;
        target.edt_vendor_otp = null;
        target.btnVendorOtpVerify = null;
        target.linCallToVendor = null;
        // The radio group is cleared through its field name, rgCallToVendor, not through the
        // rgChoice id used to find it.
        target.rgCallToVendor = null;
        target.rbYes = null;
        target.rbNo = null;
        // After this line every bound field is null. Any activity code that still touches one of
        // these views after unbind would hit a NullPointerException.
        target.spnReasonsCallToVendor = null;
    }
}
