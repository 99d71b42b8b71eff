/*
 * Binds views of the GDCActivity layout to that activity's fields and routes their clicks to its
 * onViewClicked method. The constructor looks up each view by id under a root view, casts it and
 * stores it in the activity. For clickable views it also keeps the raw view and attaches a
 * debouncing listener. unbind reverses this: it nulls the activity's fields, removes each listener
 * and drops the kept views, and it may run only once per binding.
 */
package com.db.surveyapp.GDC;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.db.surveyapp.R;

public class GDCActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind. A null here marks the binding as already cleared.
   */
  private GDCActivity target;

  /**
   * Raw views that were given click listeners. They are kept here because unbind must reach them
   * to remove the listeners after the activity's own fields are nulled. btnFindSubmitView has no
   * activity field at all, so this is its only reference.
   */
  private View verifyMobileView;
  private View imgFirstNameView;
  private View imgLastNameView;
  private View imgHouseNoView;
  private View imgBlockBuildingView;
  private View imgStreetView;
  private View imgLandmarkView;
  private View imgCityView;
  private View imgStateView;
  private View imgPincodeView;
  private View btnEditView;
  private View btnFinalSubmitView;
  private View btnBookingWithSubmitView;
  private View btnCancleView;
  private View btnFindSubmitView;

  /**
   * Uses the activity's window decor view as the root to search. The activity's content view must
   * therefore already be set, because every lookup below is required and throws when an id is
   * absent.
   */
  @UiThread
  public GDCActivity_ViewBinding(GDCActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GDCActivity_ViewBinding(final GDCActivity target, View source) {
    this.target = target;

    // Reused for each clickable view. It holds the uncast lookup so the same object can be stored
    // in the matching ...View field and given the listener.
    View view;
    target.edtBooklateNo = Utils.findRequiredViewAsType(source, R.id.edtBooklateNo, "field 'edtBooklateNo'", EditText.class);
    target.spinnerReader = Utils.findRequiredViewAsType(source, R.id.spinner_reader, "field 'spinnerReader'", Spinner.class);
    target.edtMobile = Utils.findRequiredViewAsType(source, R.id.edtMobile, "field 'edtMobile'", EditText.class);
    // Clickable views take two steps, a plain lookup and then a cast, because the uncast View is
    // what gets stored and wired to the listener. The quoted text naming both field and method
    // appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.verifyMobile, "field 'verifyMobile' and method 'onViewClicked'");
    target.verifyMobile = Utils.castView(view, R.id.verifyMobile, "field 'verifyMobile'", ImageView.class);
    verifyMobileView = view;
    // DebouncingOnClickListener suppresses a rapid repeat click, so one tap does not run
    // onViewClicked twice. Each listener captures the final target, which keeps the activity
    // reachable from the view until the listener is removed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onViewClicked and passes the clicked view, so the activity
        // tells them apart by that view, for example by its id.
        target.onViewClicked(p0);
      }
    });
    target.edtFirstName = Utils.findRequiredViewAsType(source, R.id.edtFirstName, "field 'edtFirstName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgFirstName, "field 'imgFirstName' and method 'onViewClicked'");
    target.imgFirstName = Utils.castView(view, R.id.imgFirstName, "field 'imgFirstName'", ImageView.class);
    imgFirstNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtLastName = Utils.findRequiredViewAsType(source, R.id.edtLastName, "field 'edtLastName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgLastName, "field 'imgLastName' and method 'onViewClicked'");
    target.imgLastName = Utils.castView(view, R.id.imgLastName, "field 'imgLastName'", ImageView.class);
    imgLastNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound as a field only. No listener is attached here, so taps on it do not reach
    // onViewClicked through this binding.
    target.imgLocation = Utils.findRequiredViewAsType(source, R.id.imgLocation, "field 'imgLocation'", ImageView.class);
    target.edtHouseNo = Utils.findRequiredViewAsType(source, R.id.edtHouseNo, "field 'edtHouseNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgHouseNo, "field 'imgHouseNo' and method 'onViewClicked'");
    target.imgHouseNo = Utils.castView(view, R.id.imgHouseNo, "field 'imgHouseNo'", ImageView.class);
    imgHouseNoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtBlockBuilding = Utils.findRequiredViewAsType(source, R.id.edtBlockBuilding, "field 'edtBlockBuilding'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgBlockBuilding, "field 'imgBlockBuilding' and method 'onViewClicked'");
    target.imgBlockBuilding = Utils.castView(view, R.id.imgBlockBuilding, "field 'imgBlockBuilding'", ImageView.class);
    imgBlockBuildingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtStreet = Utils.findRequiredViewAsType(source, R.id.edtStreet, "field 'edtStreet'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgStreet, "field 'imgStreet' and method 'onViewClicked'");
    target.imgStreet = Utils.castView(view, R.id.imgStreet, "field 'imgStreet'", ImageView.class);
    imgStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtLandmark = Utils.findRequiredViewAsType(source, R.id.edtLandmark, "field 'edtLandmark'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgLandmark, "field 'imgLandmark' and method 'onViewClicked'");
    target.imgLandmark = Utils.castView(view, R.id.imgLandmark, "field 'imgLandmark'", ImageView.class);
    imgLandmarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtCity = Utils.findRequiredViewAsType(source, R.id.edtCity, "field 'edtCity'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgCity, "field 'imgCity' and method 'onViewClicked'");
    target.imgCity = Utils.castView(view, R.id.imgCity, "field 'imgCity'", ImageView.class);
    imgCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtState = Utils.findRequiredViewAsType(source, R.id.edtState, "field 'edtState'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgState, "field 'imgState' and method 'onViewClicked'");
    target.imgState = Utils.castView(view, R.id.imgState, "field 'imgState'", ImageView.class);
    imgStateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.edtPincode = Utils.findRequiredViewAsType(source, R.id.edtPincode, "field 'edtPincode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.imgPincode, "field 'imgPincode' and method 'onViewClicked'");
    target.imgPincode = Utils.castView(view, R.id.imgPincode, "field 'imgPincode'", ImageView.class);
    imgPincodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnEdit, "field 'btnEdit' and method 'onViewClicked'");
    target.btnEdit = Utils.castView(view, R.id.btnEdit, "field 'btnEdit'", Button.class);
    btnEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers such as this one are bound as fields only, with no listener.
    target.lin_reader = Utils.findRequiredViewAsType(source, R.id.lin_reader, "field 'lin_reader'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btnFinalSubmit, "field 'btnFinalSubmit' and method 'onViewClicked'");
    target.btnFinalSubmit = Utils.castView(view, R.id.btnFinalSubmit, "field 'btnFinalSubmit'", Button.class);
    btnFinalSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnBookingWithSubmit, "field 'btnBookingWithSubmit' and method 'onViewClicked'");
    target.btnBookingWithSubmit = Utils.castView(view, R.id.btnBookingWithSubmit, "field 'btnBookingWithSubmit'", Button.class);
    btnBookingWithSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancle, "field 'btnCancle' and method 'onViewClicked'");
    target.btnCancle = Utils.castView(view, R.id.btnCancle, "field 'btnCancle'", Button.class);
    btnCancleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here to txtBookingDate, the views are fields only. None gets a click listener or a kept
    // ...View reference, so unbind only nulls them.
    target.lin_reader_details = Utils.findRequiredViewAsType(source, R.id.lin_reader_details, "field 'lin_reader_details'", LinearLayout.class);
    target.lin_can_reason = Utils.findRequiredViewAsType(source, R.id.lin_can_reason, "field 'lin_can_reason'", LinearLayout.class);
    target.spinner_can_reason = Utils.findRequiredViewAsType(source, R.id.spinner_can_reason, "field 'spinner_can_reason'", Spinner.class);
    target.radGift = Utils.findRequiredViewAsType(source, R.id.radGift, "field 'radGift'", RadioGroup.class);
    target.txtBookingId = Utils.findRequiredViewAsType(source, R.id.txt_booking_id, "field 'txtBookingId'", TextView.class);
    target.txtBookingDate = Utils.findRequiredViewAsType(source, R.id.txt_booking_date, "field 'txtBookingDate'", TextView.class);
    // Found but never stored in the activity: its error text names only the method.
    // btnFindSubmitView becomes the sole reference that unbind uses to remove the listener.
    view = Utils.findRequiredView(source, R.id.btnFindSubmit, "method 'onViewClicked'");
    btnFindSubmitView = view;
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
    GDCActivity target = this.target;
    // A second call throws here. Without this check it would go on to call setOnClickListener on
    // ...View fields that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding is marked as used, while the fields below are reset through the
    // local copy.
    this.target = null;

    // Nulling the activity's fields lets it drop its references to the views. Any later use of
    // these fields in the activity then throws NullPointerException.
    target.edtBooklateNo = null;
    target.spinnerReader = null;
    target.edtMobile = null;
    target.verifyMobile = null;
    target.edtFirstName = null;
    target.imgFirstName = null;
    target.edtLastName = null;
    target.imgLastName = null;
    target.imgLocation = null;
    target.edtHouseNo = null;
    target.imgHouseNo = null;
    target.edtBlockBuilding = null;
    target.imgBlockBuilding = null;
    target.edtStreet = null;
    target.imgStreet = null;
    target.edtLandmark = null;
    target.imgLandmark = null;
    target.edtCity = null;
    target.imgCity = null;
    target.edtState = null;
    target.imgState = null;
    target.edtPincode = null;
    target.imgPincode = null;
    target.btnEdit = null;
    target.lin_reader = null;
    target.btnFinalSubmit = null;
    target.btnBookingWithSubmit = null;
    target.btnCancle = null;
    target.lin_reader_details = null;
    target.lin_can_reason = null;
    target.spinner_can_reason = null;
    target.radGift = null;
    target.txtBookingId = null;
    target.txtBookingDate = null;

    // Removing each listener matters beyond nulling the fields. The listeners hold target, so a
    // view that outlives this binding would otherwise keep the activity reachable and could still
    // call onViewClicked.
    verifyMobileView.setOnClickListener(null);
    verifyMobileView = null;
    imgFirstNameView.setOnClickListener(null);
    imgFirstNameView = null;
    imgLastNameView.setOnClickListener(null);
    imgLastNameView = null;
    imgHouseNoView.setOnClickListener(null);
    imgHouseNoView = null;
    imgBlockBuildingView.setOnClickListener(null);
    imgBlockBuildingView = null;
    imgStreetView.setOnClickListener(null);
    imgStreetView = null;
    imgLandmarkView.setOnClickListener(null);
    imgLandmarkView = null;
    imgCityView.setOnClickListener(null);
    imgCityView = null;
    imgStateView.setOnClickListener(null);
    imgStateView = null;
    imgPincodeView.setOnClickListener(null);
    imgPincodeView = null;
    btnEditView.setOnClickListener(null);
    btnEditView = null;
    btnFinalSubmitView.setOnClickListener(null);
    btnFinalSubmitView = null;
    btnBookingWithSubmitView.setOnClickListener(null);
    btnBookingWithSubmitView = null;
    btnCancleView.setOnClickListener(null);
    btnCancleView = null;
    // Last of the kept views. After this, the binding holds no view or activity reference.
    btnFindSubmitView.setOnClickListener(null);
    btnFindSubmitView = null;
  }
}
