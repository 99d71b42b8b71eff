/*
 * Wires the booking activity's form to its layout. The constructor looks up 83 views by resource
 * id and writes each into a field of the activity, and unbind writes null into the same fields in
 * the same order. The views cover name and address entry, area spinners, payment checkboxes with
 * their sections and amount fields, and image capture. Activity code may read these fields only
 * between construction and unbind. Construction must follow setting the content view, and unbind
 * may be called once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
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

public class BookingActivity_Reflow_ViewBinding implements Unbinder {
    private BookingActivity_Reflow target;

    @UiThread
    public BookingActivity_Reflow_ViewBinding(BookingActivity_Reflow target) {
        // getDecorView returns the root of the whole window, so lookups reach any view in the
        // content layout; running this before the layout is set makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Source can be any view that contains the form, and every id is searched beneath it.
     */
    @UiThread
    public BookingActivity_Reflow_ViewBinding(BookingActivity_Reflow target, View source) {
        // target is stored before the lookups. If one lookup throws, the fields assigned above the
        // failing line stay set and the ones below keep their previous values.
        this.target = target;

        // Every lookup throws when its id is absent under source or the view is not of the given
        // class. Lookup order only decides which missing id is reported first.
        target.select_scheme = Utils.findRequiredViewAsType(source, R.id.select_scheme, "field 'select_scheme'", Spinner.class);
        target.llGiftSchemeMain = Utils.findRequiredViewAsType(source, R.id.llGiftSchemeMain, "field 'llGiftSchemeMain'", LinearLayout.class);
        target.llGiftNumberMain = Utils.findRequiredViewAsType(source, R.id.llGiftNumberMain, "field 'llGiftNumberMain'", LinearLayout.class);
        target.txtGiftSubscheme = Utils.findRequiredViewAsType(source, R.id.txtGiftSubscheme, "field 'txtGiftSubscheme'", TextView.class);
        target.edtGiftNumber = Utils.findRequiredViewAsType(source, R.id.edtGiftNumber, "field 'edtGiftNumber'", EditText.class);
        target.edt_otp = Utils.findRequiredViewAsType(source, R.id.edt_otp, "field 'edt_otp'", EditText.class);
        target.btnVerify = Utils.findRequiredViewAsType(source, R.id.btnVerify, "field 'btnVerify'", Button.class);
        target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
        target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
        target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
        target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", EditText.class);
        target.crnt_postalcode_edt = Utils.findRequiredViewAsType(source, R.id.crnt_postalcode_edt, "field 'crnt_postalcode_edt'", EditText.class);
        target.edtAadhaarNo = Utils.findRequiredViewAsType(source, R.id.edtAadhaarNo, "field 'edtAadhaarNo'", EditText.class);
        // Field and id names differ here and on several lines below: _dob comes from dob_edt,
        // office_radio from radio_office, booklateEdtTxt from booklate_edtTxt. A failure message
        // shows the quoted field name, not the id. Renaming either side means changing this line
        // and the matching line in unbind.
        target._dob = Utils.findRequiredViewAsType(source, R.id.dob_edt, "field '_dob'", EditText.class);
        target._edtMobile3 = Utils.findRequiredViewAsType(source, R.id.edtMobile3, "field '_edtMobile3'", EditText.class);
        target._edtMobile2 = Utils.findRequiredViewAsType(source, R.id.edtMobile2, "field '_edtMobile2'", EditText.class);
        // These radio buttons are separate fields from the RadioGroup fields rgQGender and
        // rdg_address, and the binding records no link between a button and a group.
        target.office_radio = Utils.findRequiredViewAsType(source, R.id.radio_office, "field 'office_radio'", RadioButton.class);
        target.residency_radio = Utils.findRequiredViewAsType(source, R.id.radio_residence, "field 'residency_radio'", RadioButton.class);
        target.shop_radio = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'shop_radio'", RadioButton.class);
        target.rgQGender = Utils.findRequiredViewAsType(source, R.id.rgQGender, "field 'rgQGender'", RadioGroup.class);
        target.crnt_house_edt = Utils.findRequiredViewAsType(source, R.id.crnt_house_edt, "field 'crnt_house_edt'", EditText.class);
        target.crnt_colony_edt = Utils.findRequiredViewAsType(source, R.id.crnt_colony_edt, "field 'crnt_colony_edt'", EditText.class);
        target.crnt_address_edt = Utils.findRequiredViewAsType(source, R.id.crnt_address_edt, "field 'crnt_address_edt'", EditText.class);
        target.edtHawkerName = Utils.findRequiredViewAsType(source, R.id.edtHawkerName, "field 'edtHawkerName'", EditText.class);
        target.edtHawkerMobile = Utils.findRequiredViewAsType(source, R.id.edtHawkerMobile, "field 'edtHawkerMobile'", EditText.class);
        target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
        target.age_edt = Utils.findRequiredViewAsType(source, R.id.age_edt, "field 'age_edt'", EditText.class);
        target.address_same_above_chbx = Utils.findRequiredViewAsType(source, R.id.address_same_above_chbx, "field 'address_same_above_chbx'", CheckBox.class);
        target.spnAgeRange = Utils.findRequiredViewAsType(source, R.id.spnAgeRange, "field 'spnAgeRange'", Spinner.class);
        // acVendor requires an AutoCompleteTextView or a subclass, so a plain EditText with this
        // id would fail the type check.
        target.acVendor = Utils.findRequiredViewAsType(source, R.id.acVendor, "field 'acVendor'", AutoCompleteTextView.class);
        // The ids select_subarealection and select_societylection must be spelled exactly this way
        // to match the layout.
        target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
        target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
        target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
        target.imgHouseNo = Utils.findRequiredViewAsType(source, R.id.imgHouseNo, "field 'imgHouseNo'", ImageView.class);
        target.imgBlockBuilding = Utils.findRequiredViewAsType(source, R.id.imgBlockBuilding, "field 'imgBlockBuilding'", ImageView.class);
        target.imgLandmark = Utils.findRequiredViewAsType(source, R.id.imgLandmark, "field 'imgLandmark'", ImageView.class);
        target.imgStreet = Utils.findRequiredViewAsType(source, R.id.imgStreet, "field 'imgStreet'", ImageView.class);
        target.imgFirstName = Utils.findRequiredViewAsType(source, R.id.imgFirstName, "field 'imgFirstName'", ImageView.class);
        target.imgLastName = Utils.findRequiredViewAsType(source, R.id.imgLastName, "field 'imgLastName'", ImageView.class);
        target.imgCity = Utils.findRequiredViewAsType(source, R.id.imgCity, "field 'imgCity'", ImageView.class);
        target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
        target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", EditText.class);
        target.edtBlockBuilding = Utils.findRequiredViewAsType(source, R.id.edtBlockBuilding, "field 'edtBlockBuilding'", EditText.class);
        target.edtLandmark = Utils.findRequiredViewAsType(source, R.id.edtLandmark, "field 'edtLandmark'", EditText.class);
        target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
        target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", EditText.class);
        target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
        target.edtOfficeName = Utils.findRequiredViewAsType(source, R.id.edtOfficeName, "field 'edtOfficeName'", EditText.class);
        target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edtShopName, "field 'edtShopName'", EditText.class);
        target.rdg_address = Utils.findRequiredViewAsType(source, R.id.rdg_address, "field 'rdg_address'", RadioGroup.class);
        // This is the only lookup without a class, so refolw_payment_layout is held as a plain
        // View and any view type with this id is accepted.
        target.refolw_payment_layout = Utils.findRequiredView(source, R.id.refolw_payment_layout, "field 'refolw_payment_layout'");
        // _btnPayment needs an ImageButton, unlike btnVerify above, which is a Button; changing
        // the element type in the layout would make this line throw.
        target._btnPayment = Utils.findRequiredViewAsType(source, R.id.btnPayment, "field '_btnPayment'", ImageButton.class);
        // The four payment checkboxes and the five LinearLayout sections below are independent
        // fields, and the binding adds no listener tying a checkbox to a section.
        target._chkCash = Utils.findRequiredViewAsType(source, R.id.chkCash, "field '_chkCash'", CheckBox.class);
        target._chkCheque = Utils.findRequiredViewAsType(source, R.id.chkCheque, "field '_chkCheque'", CheckBox.class);
        target._chkBhim = Utils.findRequiredViewAsType(source, R.id.chkBhim, "field '_chkBhim'", CheckBox.class);
        target._chkPaytm = Utils.findRequiredViewAsType(source, R.id.chkPaytm, "field '_chkPaytm'", CheckBox.class);
        target._linearOTPSection = Utils.findRequiredViewAsType(source, R.id.linearOTPSection, "field '_linearOTPSection'", LinearLayout.class);
        target._linearCashSection = Utils.findRequiredViewAsType(source, R.id.linearCashSection, "field '_linearCashSection'", LinearLayout.class);
        target._linearChequeSection = Utils.findRequiredViewAsType(source, R.id.linearChequeSection, "field '_linearChequeSection'", LinearLayout.class);
        target._linearBhimSection = Utils.findRequiredViewAsType(source, R.id.linearBhimSection, "field '_linearBhimSection'", LinearLayout.class);
        target._linearPaytmSection = Utils.findRequiredViewAsType(source, R.id.linearPaytmSection, "field '_linearPaytmSection'", LinearLayout.class);
        target.booklateEdtTxt = Utils.findRequiredViewAsType(source, R.id.booklate_edtTxt, "field 'booklateEdtTxt'", EditText.class);
        // Amount, bank, number, date and reference inputs are all plain EditText lookups, so no
        // input format is enforced here.
        target._edtCashAmount = Utils.findRequiredViewAsType(source, R.id.edtCashAmount, "field '_edtCashAmount'", EditText.class);
        target._edtChequeAMount = Utils.findRequiredViewAsType(source, R.id.edtChequeAMount, "field '_edtChequeAMount'", EditText.class);
        target._edtChequeBank = Utils.findRequiredViewAsType(source, R.id.edtChequeBank, "field '_edtChequeBank'", EditText.class);
        target._edtChequeNo = Utils.findRequiredViewAsType(source, R.id.edtChequeNo, "field '_edtChequeNo'", EditText.class);
        target._edtPaytmAmount = Utils.findRequiredViewAsType(source, R.id.edtPaytmAmount, "field '_edtPaytmAmount'", EditText.class);
        target._edtBhimAmount = Utils.findRequiredViewAsType(source, R.id.edtBhimAmount, "field '_edtBhimAmount'", EditText.class);
        target._edtChequeDate = Utils.findRequiredViewAsType(source, R.id.edtChequeDate, "field '_edtChequeDate'", EditText.class);
        target._edtBhimReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtBhimReferenceNo, "field '_edtBhimReferenceNo'", EditText.class);
        target._edtPaytmReferenceNo = Utils.findRequiredViewAsType(source, R.id.edtPaytmReferenceNo, "field '_edtPaytmReferenceNo'", EditText.class);
        target._txtBHIMpayment = Utils.findRequiredViewAsType(source, R.id.txtBHIMpayment, "field '_txtBHIMpayment'", TextView.class);
        // Since EditText and Button extend TextView, these TextView lookups would also accept
        // either of those types.
        target._SchemeAmount = Utils.findRequiredViewAsType(source, R.id.SchemeAmount, "field '_SchemeAmount'", TextView.class);
        target.txtMsg = Utils.findRequiredViewAsType(source, R.id.txtMsg, "field 'txtMsg'", TextView.class);
        target.llCheque = Utils.findRequiredViewAsType(source, R.id.llCheque, "field 'llCheque'", LinearLayout.class);
        target.llBhim = Utils.findRequiredViewAsType(source, R.id.llBhim, "field 'llBhim'", LinearLayout.class);
        target.imgCapture = Utils.findRequiredViewAsType(source, R.id.imgCapture, "field 'imgCapture'", ImageView.class);
        target.imgImage = Utils.findRequiredViewAsType(source, R.id.imgImage, "field 'imgImage'", ImageView.class);
        target.lin_image_upload = Utils.findRequiredViewAsType(source, R.id.lin_image_upload, "field 'lin_image_upload'", LinearLayout.class);
        target.radio_other_add_type = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radio_other_add_type'", RadioButton.class);
        target.edtExtraAddType = Utils.findRequiredViewAsType(source, R.id.edtExtraAddType, "field 'edtExtraAddType'", EditText.class);
        target.edt_order_no = Utils.findRequiredViewAsType(source, R.id.edt_order_no, "field 'edt_order_no'", EditText.class);
        // A view newly added to the activity needs a line here and a matching null assignment at
        // the end of unbind.
        target.spinnerAddresstype = Utils.findRequiredViewAsType(source, R.id.spinner_addresstype, "field 'spinnerAddresstype'", Spinner.class);
    }

    /**
     * Drops the activity's references to its form views so they are not kept after the views are
     * discarded.
     */
    @Override
    @CallSuper
    public void unbind() {
        BookingActivity_Reflow target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The local copy and the early null let the clearing below run exactly once; a second call
        // sees null and throws IllegalStateException.
        this.target = null;

        // Nulls the same 83 fields the constructor set, in the same order. A field bound above but
        // left out here stays reachable from the activity after unbind.
        target.select_scheme = null;
        target.llGiftSchemeMain = null;
        target.llGiftNumberMain = null;
        target.txtGiftSubscheme = null;
        target.edtGiftNumber = null;
        target.edt_otp = null;
        target.btnVerify = null;
        target.edtMobile = null;
        target.edtFirstName = null;
        target.edtLastName = null;
        target.edtPincode = null;
        target.crnt_postalcode_edt = null;
        target.edtAadhaarNo = null;
        target._dob = null;
        target._edtMobile3 = null;
        target._edtMobile2 = null;
        target.office_radio = null;
        target.residency_radio = null;
        target.shop_radio = null;
        target.rgQGender = null;
        target.crnt_house_edt = null;
        target.crnt_colony_edt = null;
        target.crnt_address_edt = null;
        target.edtHawkerName = null;
        target.edtHawkerMobile = null;
        target.imgLocation = null;
        target.age_edt = null;
        target.address_same_above_chbx = null;
        target.spnAgeRange = null;
        target.acVendor = null;
        target.select_areaselection = null;
        target.select_subarealection = null;
        target.select_societylection = null;
        target.imgHouseNo = null;
        target.imgBlockBuilding = null;
        target.imgLandmark = null;
        target.imgStreet = null;
        target.imgFirstName = null;
        target.imgLastName = null;
        target.imgCity = null;
        target.imgState = null;
        target.edtHouseNo = null;
        target.edtBlockBuilding = null;
        target.edtLandmark = null;
        target.edtStreet = null;
        target.edtState = null;
        target.edtCity = null;
        target.edtOfficeName = null;
        target.edtShopName = null;
        target.rdg_address = null;
        // Cleared like the typed fields even though it was bound as a plain View.
        target.refolw_payment_layout = null;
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
        target._txtBHIMpayment = null;
        target._SchemeAmount = null;
        target.txtMsg = null;
        target.llCheque = null;
        target.llBhim = null;
        target.imgCapture = null;
        target.imgImage = null;
        target.lin_image_upload = null;
        target.radio_other_add_type = null;
        target.edtExtraAddType = null;
        target.edt_order_no = null;
        // Once unbind returns, activity code that reads any of these fields gets null and throws
        // NullPointerException on use.
        target.spinnerAddresstype = null;
    }
}
