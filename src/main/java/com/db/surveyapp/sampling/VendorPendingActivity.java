/*
 * Lists sampling bookings still waiting for a vendor between two dates and lets the user assign a
 * vendor to each one. On start, and on each submit, both date fields feed one list request; each
 * row of a successful reply can open a dialog that loads the vendors for that booking's area into
 * an auto-complete box. Picking a vendor stores its id, SAP id, name and mobile in activity
 * fields, and confirming sends them, with the last known coordinates, as the mapping. A successful
 * mapping closes the dialog and reloads the list with the same dates. The date fields are filled
 * only through a custom picker dialog; choosing a From date opens the To picker next.
 */
package com.db.surveyapp.sampling;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.adpter.VendorPendingListAdapter;
import com.db.surveyapp.sampling.model.SamplingListModel;
import com.db.surveyapp.sampling.model.comunModelSampaling;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.sampling.model.samplingVendorModel;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Extends ParentActivity, which supplies mCurrentLocation, read by onImgLocation for the
 * coordinates sent with each mapping.
 */
public class VendorPendingActivity extends ParentActivity {

    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Both keys are final fields set from literals, so Java treats them as constant expressions;
     * that is what lets them serve as case labels in the switch inside showDateDialog.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Last date picked in a From picker, as an unpadded year-month-day string; each later picker
     * shows it in its From label.
     */
    String from;
    /**
     * The progress dialog currently on screen, or null when none is; showProgressbar and dismiss
     * keep this in step.
     */
    ProgressDialog pd;
    SurveyPreferences preferences;
    /**
     * Login data saved by the sampling login; its reference id goes with every list and mapping
     * request.
     */
    private samplingLoginModel loginModel;
    /**
     * The vendor selection dialog; at most one is kept, and any earlier one is closed before a new
     * one opens.
     */
    private Dialog vendorConfirm;
    /**
     * The vendor picked in the open dialog; an empty selectVenId means no vendor is chosen, and
     * only that field is checked before submitting.
     */
    String selectVenId = "", selectVenSap = "", selectVenName = "", selectVenNumber = "";
    /**
     * Filled by onImgLocation: the coordinates as decimal strings and a comma-joined geocoded
     * address; they keep their earlier values, or null, when no fix is available.
     */
    private String location, latitude, longitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_pending);
        ButterKnife.bind(this);
        // Runs after ButterKnife.bind, since init reads the bound date fields and the recycler.
        init();
    }

    private void init() {

        setToolbar();

        preferences = new SurveyPreferences(this);
        loginModel = preferences.getSamplingLoginModel();

        // TYPE_NULL stops the soft keyboard from opening, so these fields change only through the
        // picker dialog that their click handler opens.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        // Both fields start at today, so the first request covers only the current day.
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setText(getDate());

        // Reads getData() from the saved login model; this needs a login model to be saved
        // beforehand, or the call fails here.
        getBookingAndRejectedList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(),
                edtDateTo.getText().toString(), "pending_vendor_mapping");
    }

    private String getDate() {
        // Formats the current time as a zero-padded year-month-day string, so month 3 is written
        // "03".
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    /* *
     * Adding toolbar and back button
     * */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Vendor Pending");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Overriding the on back click event
     **/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHome = true;
        // The home (up) item goes back and reports the event as handled; any other item is left to
        // the parent class.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isHome = true;
                break;

            default:
                isHome = super.onOptionsItemSelected(item);
                break;
        }
        return isHome;
    }

    public void showProgressbar() {
        // Closes any dialog still showing first, so pd never loses track of one that is still on
        // screen.
        dismiss();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        // Once this is set, the back key cannot close the spinner; only dismiss removes it, on
        // reply or on failure.
        pd.setCancelable(false);
    }

    public void dismiss() {
        // Any exception thrown while closing is printed and ignored, and pd then stays set.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    private void getBookingAndRejectedList(final String reference_id, final String from_date, final String to_date, final String flag) {

        // A progress dialog is shown for each list request; an earlier one still showing is
        // closed first, so overlapping requests leave only one dialog up.
        showProgressbar();
        AllServicesCirculation allServices = new AllServicesCirculation(this);
        allServices.getBookingAndRejectedList(reference_id, from_date, to_date, flag, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // Both reply paths close the spinner before anything else, so it never outlives
                // the request.
                dismiss();
                final SamplingListModel res = new Gson().fromJson(response, SamplingListModel.class);
                // Status "1" means the list loaded; only in that case do rows open the vendor
                // dialog.
                if (res.getStatus().equals("1")) {

                    // dailogOpen receives the tapped row's position, which indexes the same
                    // res.getData() list that backs the adapter, so the dialog gets that row's
                    // booking.
                    final VendorPendingListAdapter vendorPendingListAdapter = new VendorPendingListAdapter(res.getData(), VendorPendingActivity.this) {
                        @Override
                        public void dailogOpen(int position) {
                            super.dailogOpen(position);
                            vendorConfirm(res.getData().get(position));
                        }
                    };
                    recycler.setHasFixedSize(true);
                    // A new layout manager and adapter are set on every reply, replacing whatever
                    // list was shown before.
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(vendorPendingListAdapter);

                } else {
                    // On any other status the adapter gets the same data without the dailogOpen
                    // override, so tapping a row opens no dialog, and the server's message is
                    // shown.
                    final VendorPendingListAdapter vendorPendingListAdapter = new VendorPendingListAdapter(res.getData(), VendorPendingActivity.this);
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(vendorPendingListAdapter);
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                // On a network failure the list on screen stays as it was.
                ToastUtils.networkErrorToast(VendorPendingActivity.this);
            }
        });

    }

    @OnClick({R.id.edtDateFrom, R.id.edtDateTo, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;
            // Submit reads whatever the two fields hold at this moment; the fields are not
            // compared, so a From date after the To date goes to the server as it is.
            case R.id.btnSubmit:

                getBookingAndRejectedList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(),
                        edtDateTo.getText().toString(), "pending_vendor_mapping");
                break;
        }
    }

    private void showDateDialog(@NonNull final String dateType) {
        // A plain Dialog that holds the picker layout; it closes on back or an outside tap, and
        // then no field changes.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND keeps the activity from being darkened behind the picker.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        // The width has to be set after setContentView for the full-width layout to take effect.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);
        TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Shows the last chosen From date in the label, so the To picker that follows a From pick
        // shows both dates.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        Calendar calendar = Calendar.getInstance();
        // The picker always opens on today's date, not on the date already in the field.
        calendar.setTimeInMillis(System.currentTimeMillis());

        // This listener updates only the labels inside the dialog; the edit fields change when the
        // button is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months start at zero, so month index 2 becomes "3"; parts are not
                // zero-padded, so day 5 gives "-3-5".
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                String date = year1 + "-" + month1 + "-" + day1;

                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    // Only the From choice is kept in a field, since it must survive into the next
                    // dialog instance.
                    from = date;
                } else {
                    txt_to.setText(date);
                }

            }
        });

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the picker at the moment of the press, so it holds the date shown even if
                // the change listener did not fire.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    // The unpadded date is reformatted before it goes into a field; if convertDate
                    // throws, the field keeps its old text and the dialog still closes.
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // Picking a From date opens the To picker at once, so a range is
                            // chosen in two steps; the To case opens nothing more.
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        dialog.show();

    }

    public void vendorConfirm(final SamplingListModel.Data sample) {

        // Closing the previous dialog here keeps vendorConfirm pointing only at the one on screen.
        if (vendorConfirm != null) {
            vendorConfirm.dismiss();
            vendorConfirm = null;
        }
        // Clears any earlier pick, so one booking never gets the vendor chosen for another.
        selectVenId = "";
        selectVenSap = "";
        selectVenName = "";
        selectVenNumber = "";

        vendorConfirm = CustomDialog.pendingVendor(VendorPendingActivity.this);
        vendorConfirm.show();
        // Not cancellable, so only the cancel button or a successful mapping closes it, and each
        // of those also clears the field.
        vendorConfirm.setCancelable(false);
        TextView txt_title = (TextView) vendorConfirm.findViewById(R.id.txt_title);
        TextView txtName = (TextView) vendorConfirm.findViewById(R.id.txtName);
        TextView txtMobile = (TextView) vendorConfirm.findViewById(R.id.txtMobile);
        TextView txtAddress = (TextView) vendorConfirm.findViewById(R.id.txtAddress);

        final AutoCompleteTextView acVendor = (AutoCompleteTextView) vendorConfirm.findViewById(R.id.acVendor);
        final TextView txtVendorName = (TextView) vendorConfirm.findViewById(R.id.txtVendorName);
        final TextView txtVendorMobile = (TextView) vendorConfirm.findViewById(R.id.txtVendorMobile);
        ImageView img_vendor = (ImageView) vendorConfirm.findViewById(R.id.img_vendor);

        Button btnCancel = (Button) vendorConfirm.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) vendorConfirm.findViewById(R.id.btnsubmit);

        txt_title.setText("Select Vendor");

        // Fills the customer part of the dialog from the tapped booking; the address parts are
        // joined with ", " in a fixed order.
        txtName.setText(sample.getFirstName() + " " + sample.getLastName());
        txtMobile.setText(sample.getMobileNo());
        txtAddress.setText(sample.getHouseNo() + ", " + sample.getBuildingName() + ", "
                + sample.getStreet() + ", " + sample.getCity() + ", " + sample.getState() + ", " + sample.getPincode());


        // Loads the vendors for the booking's area into this dialog's views, so the names shown
        // and the stored pick both come from the same reply.
        getVendorListSamplingArea(acVendor, txtVendorName, txtVendorMobile, sample.getAreaId());

        img_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the visible vendor details and the stored pick, so the screen and
                // the submit check agree.
                acVendor.setText("");
                txtVendorName.setText("");
                txtVendorMobile.setText("");

                // The selection lives in activity fields, not in the dialog, so it outlives the
                // dialog; opening a new dialog clears it, and this icon resets it as well.
                selectVenId = "";
                selectVenSap = "";
                selectVenName = "";
                selectVenNumber = "";
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vendorConfirm.dismiss();
                vendorConfirm = null;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refreshes the coordinates before the check, so a mapping sends the most recent
                // fix; if none exists, the earlier values, or null, are sent.
                onImgLocation();
                if (selectVenId.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please select vendor", Toast.LENGTH_LONG).show();
                } else {
                    // The booking id comes from the row this dialog was opened for, captured as
                    // sample.
                    setVendorMaping(loginModel.getData().getReferenceId(), sample.getBookingId(), selectVenId, selectVenSap, selectVenName, selectVenNumber);
                }
            }
        });

    }

    private void setVendorMaping(String reference_id, String booking_id, String vandor_id, String vandor_sap,
                                 String vandor_name, String vendor_number) {

        // No spinner is shown here, so the dialog stays up and a second press of submit while the
        // request runs sends another request.
        AllServicesCirculation allServices = new AllServicesCirculation(this);
        allServices.setVendorMaping(reference_id, booking_id, vandor_id, vandor_sap, vandor_name,
                vendor_number, latitude, longitude, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {

                        comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);
                        // Only on status "1" is the dialog closed and the list reloaded; on any
                        // other status it stays open with the pick kept, so the user can retry.
                        if (res.getStatus().equals("1")) {

                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                            if (vendorConfirm != null) {
                                vendorConfirm.dismiss();
                                vendorConfirm = null;
                            }

                            // Reloads with the dates in the fields now, which may differ from
                            // those used when the dialog opened.
                            getBookingAndRejectedList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(),
                                    edtDateTo.getText().toString(), "pending_vendor_mapping");

                        } else {
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // The dialog stays open on a network failure, and the pick is kept.
                        ToastUtils.networkErrorToast(VendorPendingActivity.this);
                    }
                });

    }

    /**
     * Fills the vendor box for one area and wires it so a chosen entry sets the selectVen fields;
     * it writes only to the views passed in.
     */
    private void getVendorListSamplingArea(final AutoCompleteTextView autoCompleteTextView,
                                           final TextView venName, final TextView venMobile,  String areaId) {

        AllServicesCirculation allServices = new AllServicesCirculation(this);
        allServices.getVendorListSamplingArea(areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final samplingVendorModel res = new Gson().fromJson(response, samplingVendorModel.class);
                if (res.getStatus().equals("1")) {

                    // With an empty list no adapter or listeners are set, so nothing can be picked
                    // and submit keeps warning that no vendor is selected.
                    if (res.getData().size() > 0) {

                        ArrayAdapter adapterVendor = new ArrayAdapter<>(VendorPendingActivity.this, android.R.layout.simple_list_item_1, res.getData());
                        adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        // A threshold of 1 shows suggestions after one typed character.
                        autoCompleteTextView.setThreshold(1);
                        autoCompleteTextView.setAdapter(adapterVendor);
                        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                autoCompleteTextView.showDropDown();
                                // Shows the full list on any touch, then returns false so the
                                // normal touch handling still runs and the box still takes focus.
                                return false;
                            }
                        });
                        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                ValidationClass.hideKeyboard(VendorPendingActivity.this, view);
                                onImgLocation();
                                // The chosen entry's text is what the adapter shows for the item;
                                // it must equal the SAP id, one space and the vendor name to match
                                // below.
                                String selection = autoCompleteTextView.getAdapter().getItem(position).toString();
                                if (selection != null) {
                                    // Every entry is checked with no break, so if two vendors
                                    // share the same SAP id and name, the last one in the list is
                                    // the one stored.
                                    for (samplingVendorModel.Data data : res.getData()) {
                                        if (data != null) {
                                            String name = data.getSap_id() + " " + data.getVendor_name();
                                            if (name.equals(selection)) {
                                                venName.setText(data.getVendor_name());
                                                venMobile.setText(data.getVendor_mobile());

                                                selectVenId = data.getVendor_id();
                                                selectVenSap = data.getSap_id();
                                                selectVenName = data.getVendor_name();
                                                selectVenNumber = data.getVendor_mobile();
                                            }
                                        }
                                    }
                                }
                            }
                        });
                    }

                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(VendorPendingActivity.this);
            }
        });
    }

    /**
     * Turns mCurrentLocation into coordinates and an address; on any failure it shows a toast or
     * prints the error, and the values stored earlier remain.
     */
    private void onImgLocation() {
        try {
            if (mCurrentLocation != null) {
                // A value of exactly zero in either coordinate counts as no fix, so it shows the
                // same toast as a missing location.
                if (mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {

                    // The coordinates are stored before geocoding, so they are updated even when
                    // the address lookup finds nothing or throws.
                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());

                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Asks for at most one result; only the first address is read below.
                        List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0)
                            Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                        else {

                            String street = "";
                            String blockBuilding = "";
                            String houseNo = "";
                            String landmark = "";
                            String pincode = "";
                            String city = "";
                            String state = "";

                            if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                                city = addresses.get(0).getSubAdminArea();
                            }

                            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                                state = addresses.get(0).getAdminArea();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                houseNo = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                houseNo = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                                blockBuilding = addresses.get(0).getPremises();
                            }

                            // The feature name starts the street part and the sub-locality is
                            // added after a comma; either one alone becomes the whole street.
                            if (addresses.get(0).getFeatureName() != null) {
                                street = addresses.get(0).getFeatureName();
                            }

                            if (addresses.get(0).getSubLocality() != null) {

                                if (!street.isEmpty()) {
                                    street = street + "," + addresses.get(0).getSubLocality();
                                } else {
                                    street = addresses.get(0).getSubLocality();
                                }
                            }


                            if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                                landmark = addresses.get(0).getThoroughfare();
                            }

                            if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                                pincode = addresses.get(0).getPostalCode();
                            }

                            // Joins seven parts in a fixed order with commas, keeping empty ones,
                            // so the result always has six commas; runs of whitespace in each part
                            // become single spaces.
                            location = houseNo.trim().replaceAll("\\s+", " ") + "," + blockBuilding.trim().replaceAll("\\s+", " ") + "," +
                                    street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," +
                                    city.trim().replaceAll("\\s+", " ") + "," + state.trim().replaceAll("\\s+", " ") + "," +
                                    pincode.trim().replaceAll("\\s+", " ");

                        }

                    } catch (IOException e) {
                        // A failed lookup leaves location unchanged, while the coordinates set
                        // above keep their new values.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
