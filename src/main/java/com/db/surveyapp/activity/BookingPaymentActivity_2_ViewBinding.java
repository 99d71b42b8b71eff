/*
 * Connects thirty-four view fields of BookingPaymentActivity_2 to widgets found by ID and clears
 * them again in unbind(). The fields cover payment-mode checkboxes with their input sections,
 * amount, cheque, reference and mobile-number fields, OTP buttons, and scheme and gift widgets.
 * The one-argument constructor searches the activity's window; the two-argument one searches a
 * given root, and unbind() may follow at most once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class BookingPaymentActivity_2_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses that as its guard against a second call.
   */
  private BookingPaymentActivity_2 target;

  @UiThread
  public BookingPaymentActivity_2_ViewBinding(BookingPaymentActivity_2 target) {
    // Searching from the decor view lets the binding find any view placed in the activity's
    // window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingPaymentActivity_2_ViewBinding(BookingPaymentActivity_2 target, View source) {
    // Each lookup fails with an exception quoting its field text if the ID is missing or the view
    // is of another class, so the layout must hold every widget listed; fields assigned before a
    // failure keep their views.
    this.target = target;

    target._btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field '_btnPayment'", ImageButton.class);
    // The four payment-mode checkboxes are bound in the same order as the four section layouts
    // that follow the OTP section: cash, cheque, BHIM, Paytm.
    target._chkCash = Utils.findRequiredViewAsType(source, R.id.chkCash, "field '_chkCash'", CheckBox.class);
    target._chkCheque = Utils.findRequiredViewAsType(source, R.id.chkCheque, "field '_chkCheque'", CheckBox.class);
    target._chkBhim = Utils.findRequiredViewAsType(source, R.id.chkBhim, "field '_chkBhim'", CheckBox.class);
    target._chkPaytm = Utils.findRequiredViewAsType(source, R.id.chkPaytm, "field '_chkPaytm'", CheckBox.class);
    target._linearOTPSection = Utils.findRequiredViewAsType(source, R.id.linearOTPSection, "field '_linearOTPSection'", LinearLayout.class);
    target._linearCashSection = Utils.findRequiredViewAsType(source, R.id.linearCashSection, "field '_linearCashSection'", LinearLayout.class);
    target._linearChequeSection = Utils.findRequiredViewAsType(source, R.id.linearChequeSection, "field '_linearChequeSection'", LinearLayout.class);
    target._linearBhimSection = Utils.findRequiredViewAsType(source, R.id.linearBhimSection, "field '_linearBhimSection'", LinearLayout.class);
    target._linearPaytmSection = Utils.findRequiredViewAsType(source, R.id.linearPaytmSection, "field '_linearPaytmSection'", LinearLayout.class);
    // Field booklateEdtTxt is looked up by R.id.booklate_edtTxt; like _edtMobile (R.id.edt_mobile)
    // its name differs from its ID, so the ID argument here is the only link between them.
    target.booklateEdtTxt = Utils.findRequiredViewAsType(source, R.id.booklate_edtTxt, "field 'booklateEdtTxt'", EditText.class);
    target._edtCashAmount = Utils.findRequiredViewAsType(source, R.id.edtCashAmount, "field '_edtCashAmount'", EditText.class);
    // The cheque group uses four fields, amount, bank, number and date, the last bound after the
    // BHIM and Paytm amounts rather than beside them.
    target._edtChequeAMount = Utils.findRequiredViewAsType(source, R.id.edtChequeAMount, "field '_edtChequeAMount'", EditText.class);
    target._edtChequeBank = Utils.findRequiredViewAsType(source, R.id.edtChequeBank, "field '_edtChequeBank'", EditText.class);
    target._edtChequeNo = Utils.findRequiredViewAsType(source, R.id.edtChequeNo, "field '_edtChequeNo'", EditText.class);
    target._edtBhimAmount = Utils.findRequiredViewAsType(source, R.id.edtBhimAmount, "field '_edtBhimAmount'", EditText.class);
    target._edtPaytmAmount = Utils.findRequiredViewAsType(source, R.id.edtPaytmAmount, "field '_edtPaytmAmount'", EditText.class);
    target._edtChequeDate = Utils.findRequiredViewAsType(source, R.id.edtChequeDate, "field '_edtChequeDate'", EditText.class);
    target._edtBhimReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtBhimReferenceNo, "field '_edtBhimReferenceNo'", EditText.class);
    target._edtPaytmReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtPaytmReferenceNo, "field '_edtPaytmReferenceNo'", EditText.class);
    target._edtMobile = Utils.findRequiredViewAsType(source, R.id.edt_mobile, "field '_edtMobile'", EditText.class);
    target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
    target._txtBHIMpayment = Utils.findRequiredViewAsType(source, R.id.txtBHIMpayment, "field '_txtBHIMpayment'", TextView.class);
    // _SchemeAmount is a TextView, so the scheme amount is displayed rather than typed, and
    // select_scheme is the only Spinner in this binding.
    target._SchemeAmount = Utils.findRequiredViewAsType(source, R.id.SchemeAmount, "field '_SchemeAmount'", TextView.class);
    target.select_scheme = Utils.findRequiredViewAsType(source, R.id.select_scheme, "field 'select_scheme'", Spinner.class);
    target.button_payment = Utils.findRequiredViewAsType(source, R.id.button_payment, "field 'button_payment'", Button.class);
    target.btnReSendOtp = Utils.findRequiredViewAsType(source, R.id.btnReSendOtp, "field 'btnReSendOtp'", Button.class);
    target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
    // llCheque and llBhim are LinearLayouts separate from _linearChequeSection and
    // _linearBhimSection; both pairs are bound, so the layout must contain all four IDs.
    target.llCheque = Utils.findRequiredViewAsType(source, R.id.llCheque, "field 'llCheque'", LinearLayout.class);
    target.llBhim = Utils.findRequiredViewAsType(source, R.id.llBhim, "field 'llBhim'", LinearLayout.class);
    target.llGiftSchemeMain = Utils.findRequiredViewAsType(source, R.id.llGiftSchemeMain, "field 'llGiftSchemeMain'", LinearLayout.class);
    target.llGiftNumberMain = Utils.findRequiredViewAsType(source, R.id.llGiftNumberMain, "field 'llGiftNumberMain'", LinearLayout.class);
    target.txtGiftSubscheme = Utils.findRequiredViewAsType(source, R.id.txtGiftSubscheme, "field 'txtGiftSubscheme'", TextView.class);
    target.edtGiftNumber = Utils.findRequiredViewAsType(source, R.id.edtGiftNumber, "field 'edtGiftNumber'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingPaymentActivity_2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means a repeated unbind hits the null check above and
    // throws instead of resetting fields twice.
    this.target = null;

    // Resets every field assigned in the constructor, in the same order; a field added there must
    // be added here too, or the activity keeps a reference to that view.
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
    target._edtBhimAmount = null;
    target._edtPaytmAmount = null;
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
  }
}
