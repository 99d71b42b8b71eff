/*
 * Wires the views of the activity's inflated layout into fields of a NewSamplingActivity and sends
 * clicks on thirteen of them to the activity's single onViewClicked method. The constructor looks
 * up each view by id under a root view, casts it to the field's widget type and assigns it to the
 * activity. For clickable views it also keeps the view in a private field and attaches a
 * debouncing listener. unbind undoes all of this: it clears the activity's fields, detaches every
 * listener and drops the stored views. It may run only once per binding.
 */
package com.db.surveyapp.sampling;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

/**
 * One instance belongs to one activity. It holds the activity and the clickable views between
 * construction and unbind.
 */
public class NewSamplingActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind. A null value therefore marks a
   * binding that has already been released.
   */
  private NewSamplingActivity target;

  /**
   * These thirteen fields keep a reference to each clickable view so unbind can remove its
   * listener. imgLocation, img_area, btn_verify and verifyMobile have no matching activity field,
   * so these references are the only way to reach them later.
   */
  private View imgPhotoView;
  private View imgHouseNoView;
  private View imgBlockBuildingView;
  private View imgStreetView;
  private View imgFirstNameView;
  private View imgLastNameView;
  private View imgCityView;
  private View imgStateView;
  private View btnSubmitView;
  private View imgLocationView;
  private View imgAreaView;
  private View btnVerifyView;
  private View verifyMobileView;

  @UiThread
  public NewSamplingActivity_ViewBinding(NewSamplingActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window rather than a sub-tree.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is "required". If an id is missing under source, or a view is not of the expected
   * widget type, Butter Knife throws. The descriptive string passed with each lookup names the
   * field or method and is used in that error message. Because of this, a layout change that
   * removes or retypes one of these views fails here, when the screen is created.
   */
  @UiThread
  public NewSamplingActivity_ViewBinding(final NewSamplingActivity target, View source) {
    this.target = target;

    // Temporary holder reused for each clickable view. It lets the same found view be cast into
    // the activity field, stored locally and given a listener.
    View view;
    // findRequiredViewAsType does the lookup and the cast in one step. It is used for views that
    // only need a field and no click handler.
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    target.edtOTP = Utils.findRequiredViewAsType(source, R.id.edtOTP, "field 'edtOTP'", EditText.class);
    target.selectNotIntReason = Utils.findRequiredViewAsType(source, R.id.select_not_int_reason, "field 'selectNotIntReason'", Spinner.class);
    // Clickable views that also have a field take two steps: findRequiredView, then castView. This
    // keeps the untyped View reference for the listener and the stored field.
    view = Utils.findRequiredView(source, R.id.imgPhoto, "field 'imgPhoto' and method 'onViewClicked'");
    target.imgPhoto = Utils.castView(view, R.id.imgPhoto, "field 'imgPhoto'", ImageView.class);
    imgPhotoView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick runs. The clicked view
    // is passed on unchanged, so onViewClicked can tell the thirteen sources apart by their id.
    // target must be final so the anonymous listener can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.acArea = Utils.findRequiredViewAsType(source, R.id.acArea, "field 'acArea'", AutoCompleteTextView.class);
    target.edtOfficeName = Utils.findRequiredViewAsType(source, R.id.edtOfficeName, "field 'edtOfficeName'", EditText.class);
    target.edtShopName = Utils.findRequiredViewAsType(source, R.id.edtShopName, "field 'edtShopName'", EditText.class);
    // The radio group and its four buttons are bound separately. The group alone gives the checked
    // id, while the buttons give direct access to each option.
    target.rdg_address = Utils.findRequiredViewAsType(source, R.id.rdg_address, "field 'rdg_address'", RadioGroup.class);
    target.office_radio = Utils.findRequiredViewAsType(source, R.id.radio_office, "field 'office_radio'", RadioButton.class);
    target.residency_radio = Utils.findRequiredViewAsType(source, R.id.radio_residence, "field 'residency_radio'", RadioButton.class);
    target.shop_radio = Utils.findRequiredViewAsType(source, R.id.radio_shop, "field 'shop_radio'", RadioButton.class);
    target.radio_other = Utils.findRequiredViewAsType(source, R.id.radio_other, "field 'radio_other'", RadioButton.class);
    target.spinnerAddresstype = Utils.findRequiredViewAsType(source, R.id.spinner_addresstype, "field 'spinnerAddresstype'", Spinner.class);
    target.edtExtraAddType = Utils.findRequiredViewAsType(source, R.id.edtExtraAddType, "field 'edtExtraAddType'", EditText.class);
    target.rgQIntrestOrNotInt = Utils.findRequiredViewAsType(source, R.id.rgQIntrestOrNotInt, "field 'rgQIntrestOrNotInt'", RadioGroup.class);
    target.rdb_intrest_sample = Utils.findRequiredViewAsType(source, R.id.rdb_intrest_sample, "field 'rdb_intrest_sample'", RadioButton.class);
    target.rdb_not_intrest_sample = Utils.findRequiredViewAsType(source, R.id.rdb_not_intrest_sample, "field 'rdb_not_intrest_sample'", RadioButton.class);
    target.rgQGender = Utils.findRequiredViewAsType(source, R.id.rgQGender, "field 'rgQGender'", RadioGroup.class);
    target.male_radio = Utils.findRequiredViewAsType(source, R.id.male_radio, "field 'male_radio'", RadioButton.class);
    target.female_radio = Utils.findRequiredViewAsType(source, R.id.female_radio, "field 'female_radio'", RadioButton.class);
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", EditText.class);
    // Same find, cast, store and listen sequence as imgPhoto. All the image buttons share the one
    // onViewClicked handler.
    view = Utils.findRequiredView(source, R.id.imgHouseNo, "field 'imgHouseNo' and method 'onViewClicked'");
    target.imgHouseNo = Utils.castView(view, R.id.imgHouseNo, "field 'imgHouseNo'", ImageView.class);
    imgHouseNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgBlockBuilding, "field 'imgBlockBuilding' and method 'onViewClicked'");
    target.imgBlockBuilding = Utils.castView(view, R.id.imgBlockBuilding, "field 'imgBlockBuilding'", ImageView.class);
    imgBlockBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgStreet, "field 'imgStreet' and method 'onViewClicked'");
    target.imgStreet = Utils.castView(view, R.id.imgStreet, "field 'imgStreet'", ImageView.class);
    imgStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgFirstName, "field 'imgFirstName' and method 'onViewClicked'");
    target.imgFirstName = Utils.castView(view, R.id.imgFirstName, "field 'imgFirstName'", ImageView.class);
    imgFirstNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgLastName, "field 'imgLastName' and method 'onViewClicked'");
    target.imgLastName = Utils.castView(view, R.id.imgLastName, "field 'imgLastName'", ImageView.class);
    imgLastNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgCity, "field 'imgCity' and method 'onViewClicked'");
    target.imgCity = Utils.castView(view, R.id.imgCity, "field 'imgCity'", ImageView.class);
    imgCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.imgState, "field 'imgState' and method 'onViewClicked'");
    target.imgState = Utils.castView(view, R.id.imgState, "field 'imgState'", ImageView.class);
    imgStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The plain address and name inputs follow the image buttons. They get no listener, only a
    // field.
    target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", EditText.class);
    target.edtBlockBuilding = Utils.findRequiredViewAsType(source, R.id.edtBlockBuilding, "field 'edtBlockBuilding'", EditText.class);
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", EditText.class);
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    // The two linear layouts are bound only as fields. Nothing here shows or hides them.
    target.lin_interested = Utils.findRequiredViewAsType(source, R.id.lin_interested, "field 'lin_interested'", LinearLayout.class);
    target.lin_not_interest = Utils.findRequiredViewAsType(source, R.id.lin_not_interest, "field 'lin_not_interest'", LinearLayout.class);
    // The submit button is bound as a typed field and also forwards its clicks to onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btn_submit' and method 'onViewClicked'");
    target.btn_submit = Utils.castView(view, R.id.btn_submit, "field 'btn_submit'", Button.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on the views are bound for clicks only. The description names just the method, and
    // the activity receives no field for them.
    view = Utils.findRequiredView(source, R.id.imgLocation, "method 'onViewClicked'");
    imgLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_area, "method 'onViewClicked'");
    imgAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_verify, "method 'onViewClicked'");
    btnVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // verifyMobile is the last listener attached. Its stored view is the last one detached in
    // unbind.
    view = Utils.findRequiredView(source, R.id.verifyMobile, "method 'onViewClicked'");
    verifyMobileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    NewSamplingActivity target = this.target;
    // A second call finds target already null and throws instead of clearing fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so a repeated call is refused even if clearing were
    // interrupted. The local copy above keeps the activity reachable for the rest of this method.
    this.target = null;

    // Nulls every view field the constructor assigned on the activity. Click-only views are not in
    // this list because they were never assigned to it.
    target.edtMobile = null;
    target.edtOTP = null;
    target.selectNotIntReason = null;
    target.imgPhoto = null;
    target.acArea = null;
    target.edtOfficeName = null;
    target.edtShopName = null;
    target.rdg_address = null;
    target.office_radio = null;
    target.residency_radio = null;
    target.shop_radio = null;
    target.radio_other = null;
    target.spinnerAddresstype = null;
    target.edtExtraAddType = null;
    target.rgQIntrestOrNotInt = null;
    target.rdb_intrest_sample = null;
    target.rdb_not_intrest_sample = null;
    target.rgQGender = null;
    target.male_radio = null;
    target.female_radio = null;
    target.edtFirstName = null;
    target.edtLastName = null;
    target.edtPincode = null;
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
    target.lin_interested = null;
    target.lin_not_interest = null;
    target.btn_submit = null;

    // Detaches each listener set in the constructor and then drops the stored view. The listeners
    // capture the activity, so leaving them on a view would keep the activity reachable through
    // that view.
    imgPhotoView.setOnClickListener(null);
    imgPhotoView = null;
    imgHouseNoView.setOnClickListener(null);
    imgHouseNoView = null;
    imgBlockBuildingView.setOnClickListener(null);
    imgBlockBuildingView = null;
    imgStreetView.setOnClickListener(null);
    imgStreetView = null;
    imgFirstNameView.setOnClickListener(null);
    imgFirstNameView = null;
    imgLastNameView.setOnClickListener(null);
    imgLastNameView = null;
    imgCityView.setOnClickListener(null);
    imgCityView = null;
    imgStateView.setOnClickListener(null);
    imgStateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    imgLocationView.setOnClickListener(null);
    imgLocationView = null;
    imgAreaView.setOnClickListener(null);
    imgAreaView = null;
    btnVerifyView.setOnClickListener(null);
    btnVerifyView = null;
    // Every listener attached in the constructor has now been removed and every stored view
    // cleared, so the binding holds no view references.
    verifyMobileView.setOnClickListener(null);
    verifyMobileView = null;
  }
}
