/*
 * Looks up every widget the booking form needs, stores each one into a field of a BookingActivity,
 * and clears those same fields again on unbind. The one-argument constructor searches the activity
 * window's decor view, so it must run after the content view is set; the two-argument form accepts
 * any root view. Each lookup is required: ButterKnife's Utils.findRequiredViewAsType throws if the
 * id is absent under the source view or the view is not of the stated class. A layout change that
 * drops or retypes a widget therefore fails at bind time, not later. The target reference is the
 * only state, and it goes from set to null once.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * Holds the link to one BookingActivity from construction until unbind. The constructor and unbind
 * must touch the same set of fields so that binding and clearing stay symmetric.
 */
public class BookingActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind can reach the activity; it becomes null after unbind, which is how a
   * second call is detected.
   */
  private BookingActivity target;

  /**
   * Uses the decor view as the search root, which covers the whole window including the content
   * set by setContentView. Calling this before setContentView makes the first required lookup
   * throw.
   */
  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookingActivity_ViewBinding(BookingActivity target, View source) {
    // Stored before any lookup; if a lookup below throws, the fields assigned before it stay set
    // on the activity.
    this.target = target;

    // Each call finds the view by id, checks it against the given class and casts it. The quoted
    // string only names the field in the error message thrown when the view is missing or of the
    // wrong type.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", EditText.class);
    target.crnt_postalcode_edt = Utils.findRequiredViewAsType(source, R.id.crnt_postalcode_edt, "field 'crnt_postalcode_edt'", EditText.class);
    target.edtAadhaarNo = Utils.findRequiredViewAsType(source, R.id.edtAadhaarNo, "field 'edtAadhaarNo'", EditText.class);
    // Field names and resource ids do not always match. Here id dob_edt fills _dob, and below
    // radio_office, radio_residence, radio_shop, radio_other, spinner_addresstype and card_can
    // feed differently named fields. A rename must be made on the side it belongs to.
    target._dob = Utils.findRequiredViewAsType(source, R.id.dob_edt, "field '_dob'", EditText.class);
    target._edtMobile3 = Utils.findRequiredViewAsType(source, R.id.edtMobile3, "field '_edtMobile3'", EditText.class);
    target._edtMobile2 = Utils.findRequiredViewAsType(source, R.id.edtMobile2, "field '_edtMobile2'", EditText.class);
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
    // Bound as AutoCompleteTextView, so the widget with this id in the layout must be that class
    // or a subclass of it.
    target.acVendor = Utils.findRequiredViewAsType(source, R.id.acVendor, "field 'acVendor'", AutoCompleteTextView.class);
    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    target.spn_revisit_level = Utils.findRequiredViewAsType(source, R.id.spn_revisit_level, "field 'spn_revisit_level'", Spinner.class);
    target.spn_revisit_level_data = Utils.findRequiredViewAsType(source, R.id.spn_revisit_level_data, "field 'spn_revisit_level_data'", Spinner.class);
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
    target.edtExtraAddType = Utils.findRequiredViewAsType(source, R.id.edtExtraAddType, "field 'edtExtraAddType'", EditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edtEmail, "field 'edtEmail'", EditText.class);
    target.rdg_address = Utils.findRequiredViewAsType(source, R.id.rdg_address, "field 'rdg_address'", RadioGroup.class);
    target.office_radio = Utils.findRequiredViewAsType(source, R.id.radio_office, "field 'office_radio'", RadioButton.class);
    target.residency_radio = Utils.findRequiredViewAsType(source, R.id.radio_residence, "field 'residency_radio'", RadioButton.class);
    target.shop_radio = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'shop_radio'", RadioButton.class);
    target.radio_other_add_type = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radio_other_add_type'", RadioButton.class);
    target.spinnerAddresstype = Utils.findRequiredViewAsType(source, R.id.spinner_addresstype, "field 'spinnerAddresstype'", Spinner.class);
    // Checked against the support-library CardView class, so the layout must use that same widget
    // class for the type check to pass.
    target.cardCan = Utils.findRequiredViewAsType(source, R.id.card_can, "field 'cardCan'", CardView.class);
    // Bound as a plain LinearLayout container rather than as an input field.
    target.lin_visited_with = Utils.findRequiredViewAsType(source, R.id.lin_visited_with, "field 'lin_visited_with'", LinearLayout.class);
    target.rdg_booking_type = Utils.findRequiredViewAsType(source, R.id.rdg_booking_type, "field 'rdg_booking_type'", RadioGroup.class);
    target.radio_trade = Utils.findRequiredViewAsType(source, R.id.radio_trade, "field 'radio_trade'", RadioButton.class);
    target.radio_pcc = Utils.findRequiredViewAsType(source, R.id.radio_pcc, "field 'radio_pcc'", RadioButton.class);
    target.radio_Rs = Utils.findRequiredViewAsType(source, R.id.radio_Rs, "field 'radio_Rs'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookingActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException, so callers may
    // call this at most once per binder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binder drops its reference while the local variable
    // still reaches the activity for the nulling below.
    this.target = null;

    // Every field set in the constructor is reset to null here. A field added to one list must be
    // added to the other, or it would keep pointing at a view after unbind.
    target.edtMobile = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtPincode = null;
    target.crnt_postalcode_edt = null;
    target.edtAadhaarNo = null;
    target._dob = null;
    target._edtMobile3 = null;
    target._edtMobile2 = null;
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
    target.spn_revisit_level = null;
    target.spn_revisit_level_data = null;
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
    target.edtExtraAddType = null;
    target.edtEmail = null;
    target.rdg_address = null;
    target.office_radio = null;
    target.residency_radio = null;
    target.shop_radio = null;
    target.radio_other_add_type = null;
    target.spinnerAddresstype = null;
    target.cardCan = null;
    target.lin_visited_with = null;
    target.rdg_booking_type = null;
    target.radio_trade = null;
    target.radio_pcc = null;
    target.radio_Rs = null;
  }
}
