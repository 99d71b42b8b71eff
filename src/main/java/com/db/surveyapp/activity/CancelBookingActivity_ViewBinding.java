/*
 * Copies views from the CancelBookingActivity layout into that activity's fields by id, and nulls
 * the same fields in unbind. All lookups run once, in the constructor, in the order written. The
 * first missing or wrongly typed view throws and leaves the later fields unset. unbind mirrors the
 * constructor field for field, so a field added to one list must also be added to the other.
 */
package com.db.surveyapp.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class CancelBookingActivity_ViewBinding implements Unbinder {
  private CancelBookingActivity target;

  /**
   * Uses the activity's decor view as the lookup root, which covers the whole window content.
   */
  @UiThread
  public CancelBookingActivity_ViewBinding(CancelBookingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelBookingActivity_ViewBinding(CancelBookingActivity target, View source) {
    this.target = target;

    // Each lookup needs a view with this id under source whose class fits the requested type.
    // Changing a layout element to an unrelated widget class makes this constructor throw.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", EditText.class);
    // Here the field names differ from the ids. office_radio binds R.id.radio_office,
    // residency_radio binds R.id.radio_residence, and shop_radio binds R.id.radio_shop.
    // radio_other matches its id.
    target.office_radio = Utils.findRequiredViewAsType(source, R.id.radio_office, "field 'office_radio'", RadioButton.class);
    target.residency_radio = Utils.findRequiredViewAsType(source, R.id.radio_residence, "field 'residency_radio'", RadioButton.class);
    target.shop_radio = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'shop_radio'", RadioButton.class);
    target.radio_other = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radio_other'", RadioButton.class);
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    // select_subarealection and select_societylection use the same spelling as their ids. A rename
    // must change both the layout and this class.
    target.select_areaselection = Utils.findRequiredViewAsType(source, R.id.select_areaselection, "field 'select_areaselection'", Spinner.class);
    target.select_subarealection = Utils.findRequiredViewAsType(source, R.id.select_subarealection, "field 'select_subarealection'", Spinner.class);
    target.select_societylection = Utils.findRequiredViewAsType(source, R.id.select_societylection, "field 'select_societylection'", Spinner.class);
    // These ImageView fields share names with EditText fields bound below, such as imgHouseNo and
    // edtHouseNo. That pairing exists only in the names, and nothing here links the two.
    target.imgHouseNo = Utils.findRequiredViewAsType(source, R.id.imgHouseNo, "field 'imgHouseNo'", ImageView.class);
    target.imgBlockBuilding = Utils.findRequiredViewAsType(source, R.id.imgBlockBuilding, "field 'imgBlockBuilding'", ImageView.class);
    target.imgStreet = Utils.findRequiredViewAsType(source, R.id.imgStreet, "field 'imgStreet'", ImageView.class);
    target.imgFirstName = Utils.findRequiredViewAsType(source, R.id.imgFirstName, "field 'imgFirstName'", ImageView.class);
    target.imgLastName = Utils.findRequiredViewAsType(source, R.id.imgLastName, "field 'imgLastName'", ImageView.class);
    target.imgCity = Utils.findRequiredViewAsType(source, R.id.imgCity, "field 'imgCity'", ImageView.class);
    target.imgState = Utils.findRequiredViewAsType(source, R.id.imgState, "field 'imgState'", ImageView.class);
    target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", EditText.class);
    target.edtBlockBuilding = Utils.findRequiredViewAsType(source, R.id.edtBlockBuilding, "field 'edtBlockBuilding'", EditText.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    target.edtOfficeName = Utils.findRequiredViewAsType(source, R.id.edtOfficeName, "field 'edtOfficeName'", EditText.class);
    target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edtShopName, "field 'edtShopName'", EditText.class);
    // rdg_address and rdg_booking_type bind RadioGroups, while the RadioButtons are bound
    // separately. Code can therefore read either the group or a single button.
    target.rdg_address = Utils.findRequiredViewAsType(source, R.id.rdg_address, "field 'rdg_address'", RadioGroup.class);
    target.spn_revisit_level = Utils.findRequiredViewAsType(source, R.id.spn_revisit_level, "field 'spn_revisit_level'", Spinner.class);
    target.spn_revisit_level_data = Utils.findRequiredViewAsType(source, R.id.spn_revisit_level_data, "field 'spn_revisit_level_data'", Spinner.class);
    // spinnerAddresstype binds R.id.spinner_addresstype, another place where field and id names
    // differ.
    target.spinnerAddresstype = Utils.findRequiredViewAsType(source, R.id.spinner_addresstype, "field 'spinnerAddresstype'", Spinner.class);
    target.edtExtraAddType = Utils.findRequiredViewAsType(source, R.id.edtExtraAddType, "field 'edtExtraAddType'", EditText.class);
    // lin_visited_with is the only field whose declared type is LinearLayout.
    target.lin_visited_with = Utils.findRequiredViewAsType(source, R.id.lin_visited_with, "field 'lin_visited_with'", LinearLayout.class);
    target.rdg_booking_type = Utils.findRequiredViewAsType(source, R.id.rdg_booking_type, "field 'rdg_booking_type'", RadioGroup.class);
    target.radio_trade = Utils.findRequiredViewAsType(source, R.id.radio_trade, "field 'radio_trade'", RadioButton.class);
    target.radio_pcc = Utils.findRequiredViewAsType(source, R.id.radio_pcc, "field 'radio_pcc'", RadioButton.class);
  }

  /**
   * target is read and set to null before any field is cleared, so a repeated call throws
   * IllegalStateException instead of clearing twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    CancelBookingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, in the same order, so the activity holds
    // no references to these views after unbind.
    target.edtMobile = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtPincode = null;
    target.office_radio = null;
    target.residency_radio = null;
    target.shop_radio = null;
    target.radio_other = null;
    target.imgLocation = null;
    target.select_areaselection = null;
    target.select_subarealection = null;
    target.select_societylection = null;
    target.imgHouseNo = null;
    target.imgBlockBuilding = null;
    target.imgStreet = null;
    target.imgFirstName = null;
    target.imgLastName = null;
    target.imgCity = null;
    target.imgState = null;
    target.edtHouseNo = null;
    target.edtBlockBuilding = null;
    target.edtStreet = null;
    target.edtState = null;
    target.edtCity = null;
    target.edtOfficeName = null;
    target.edtShopName = null;
    target.rdg_address = null;
    target.spn_revisit_level = null;
    target.spn_revisit_level_data = null;
    target.spinnerAddresstype = null;
    target.edtExtraAddType = null;
    target.lin_visited_with = null;
    target.rdg_booking_type = null;
    target.radio_trade = null;
    target.radio_pcc = null;
  }
}
