/*
 * Lists the logged-in sampler's sampling bookings for a chosen date range and lets the user act on
 * each row. It can record a location punch, book the copy with a vendor after an OTP check, or
 * reject it with a reason and remarks. On start it reads the stored sampling login, fills both
 * date fields with today's date and fetches the list with flag "2". Dialog callbacks and
 * onImgLocation write the activity fields: the vendor and reason choices, the returned OTP and the
 * last coordinates. The book, reject and punch requests later read those fields. Each successful
 * punch or book/reject refetches the list for the current date fields.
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
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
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
import com.db.surveyapp.sampling.adpter.SamplingListAdapter;
import com.db.surveyapp.sampling.model.SamplingListModel;
import com.db.surveyapp.sampling.model.comunModelSampaling;
import com.db.surveyapp.sampling.model.notIntSamReasonModel;
import com.db.surveyapp.sampling.model.otpSendModel;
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
 * Activity screen for sampling bookings; its layout views are bound by ButterKnife, and the list,
 * OTP, reason, vendor and submit calls all go through AllServicesCirculation with a
 * ServiceResponse callback.
 */
public class SamplingCopyActivity extends ParentActivity {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Spinner shown only while the booking list loads; it is null whenever no spinner is open,
     * which dismiss() relies on.
     */
    ProgressDialog pd;
    SurveyPreferences preferences;
    /**
     * Stored sampling login; its reference id is sent with every list refresh, punch and OTP
     * request, so init must load it before the first fetch.
     */
    private samplingLoginModel loginModel;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    /**
     * These two keys select the From or To field in showDateDialog; being final with literal
     * values makes them constants, which is what lets them serve as case labels in the switch
     * there.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Vendor fields are cleared each time the booking dialog opens and when the vendor clear icon
     * is tapped, and are filled only by a vendor pick; selectReason starts at "0", the placeholder
     * id the reject submit refuses, and is set by the reason spinner.
     */
    String selectVenId = "", selectVenSap = "", selectVenName = "", selectVenNumber = "", selectReason = "0";
    /**
     * At most one booking dialog is tracked; it is replaced when a new one opens and set back to
     * null on Cancel or after a successful book/reject.
     */
    private Dialog paidCopyDialog;
    /**
     * OTP value returned by the send-OTP call; it stays null until a send succeeds, and the verify
     * button compares the typed text against it.
     */
    private String otp;
    /**
     * Comma-joined address built by onImgLocation from the geocoder result.
     */
    private String location;
    /**
     * Coordinates as strings, empty until onImgLocation sees a non-zero fix; they are sent with
     * each punch and book/reject request and keep their last value when a later fix is unusable.
     */
    String latitude ="";
    String longitude ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sampling_copy);
        // Binding must happen before init(), since init reads and writes the bound date fields.
        ButterKnife.bind(this);

        init();
    }

    /**
     * Prepares the toolbar and login, makes both date fields non-typing so they only change
     * through the picker, and loads today's list with flag "2".
     */
    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        loginModel = preferences.getSamplingLoginModel();
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setText(getDate());
        // Both dates are today here, so the first fetch covers a one-day range.
        getSampleActivityList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(),
                "2");
    }

    /**
     * Formats the current date as zero-padded yyyy-MM-dd, so the fifth day of the third month
     * gives the MM-dd part "03-05"; the format uses the default locale.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    /**
     * The title and back arrow are set only when the support action bar exists after
     * setSupportActionBar.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Sampling Activity");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like the back button; any other item falls through to the
        // parent handling and its result.
        boolean result = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);

                break;
        }
        return result;
    }

    /**
     * Builds a new spinner dialog each call and stores it in pd; setting it non-cancelable keeps
     * it up until a list callback calls dismiss().
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    /**
     * The null check and reset make repeated calls harmless, and any exception from dismissing is
     * printed and ignored.
     */
    public void dismiss() {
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


    /**
     * Fetches bookings for the given range and flag, then rebuilds the list adapter from the
     * parsed response; both callbacks first close the spinner that was opened here.
     */
    private void getSampleActivityList(final String reference_id, String from_date, String to_date, final String today_confirm_flag) {
        showProgressbar();
        AllServicesCirculation aSC = new AllServicesCirculation(this);
        aSC.getSampleActivityList(reference_id, from_date, to_date, today_confirm_flag, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                SamplingListModel res = new Gson().
                        fromJson(response, SamplingListModel.class);
                // Only a status of "1" gets an adapter with row actions wired in; any other status
                // still shows the returned data, but with the default row behaviour.
                if (res.getStatus().equals("1")) {
                    // The adapter hooks call super first and then act on
                    // res.getData().get(position), the same list the adapter was built from, so a
                    // row position always maps to its own booking.
                    final SamplingListAdapter samplingListAdapter = new SamplingListAdapter(res.getData(), SamplingCopyActivity.this) {
                        @Override
                        public void dailogOpen(int position) {
                            super.dailogOpen(position);
                            paidYesOrNo(res.getData().get(position));
                        }

                        @Override
                        public void sempleVerify(int position) {
                            super.sempleVerify(position);
                            // Coordinates are refreshed first so the punch request reads the
                            // latest latitude and longitude fields; the punch is sent with count
                            // "1".
                            onImgLocation();
                            setSampleActivityPunching(loginModel.getData().getReferenceId(), res.getData().get(position).getBookingId(), "1");
                        }
                    };
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(samplingListAdapter);
                } else {
                    // The adapter is replaced even on a non-success status, so the list never
                    // keeps rows from an earlier range, and the server message is shown.
                    final SamplingListAdapter samplingListAdapter = new SamplingListAdapter(res.getData(), SamplingCopyActivity.this);
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(samplingListAdapter);
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(SamplingCopyActivity.this);
            }
        });
    }

    /**
     * Opens the booking dialog for one booking and wires its two paths: Yes leads to vendor pick,
     * OTP send and OTP verify to book, and No leads to reason and remarks and Submit to reject.
     */
    public void paidYesOrNo(final SamplingListModel.Data sample) {
        // Closing any earlier dialog first keeps paidCopyDialog pointing at the visible one, which
        // the success path of setSampleCopyBookOrReject dismisses.
        if (paidCopyDialog != null) {
            paidCopyDialog.dismiss();
            paidCopyDialog = null;
        }
        selectVenId = "";
        selectVenSap = "";
        selectVenName = "";
        selectVenNumber = "";
        paidCopyDialog = CustomDialog.paidYesOrNo(SamplingCopyActivity.this);
        paidCopyDialog.show();
        // Back presses and outside taps can't close this dialog; it closes only through Cancel or
        // a successful book/reject.
        paidCopyDialog.setCancelable(false);

        Button btnCancel = (Button) paidCopyDialog.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) paidCopyDialog.findViewById(R.id.btnsubmit);
        TextView txt_title = (TextView) paidCopyDialog.findViewById(R.id.txt_title);
        TextView txtName = (TextView) paidCopyDialog.findViewById(R.id.txtName);
        TextView txtMobile = (TextView) paidCopyDialog.findViewById(R.id.txtMobile);
        TextView txtAddress = (TextView) paidCopyDialog.findViewById(R.id.txtAddress);
        RadioGroup rgQIntrestOrNotInt = (RadioGroup) paidCopyDialog.findViewById(R.id.rgQIntrestOrNotInt);
        RadioButton rdbYes = (RadioButton) paidCopyDialog.findViewById(R.id.rdb_yes);
        RadioButton rdbNo = (RadioButton) paidCopyDialog.findViewById(R.id.rdb_no);
        LinearLayout lin_yes = (LinearLayout) paidCopyDialog.findViewById(R.id.lin_yes);
        LinearLayout lin_no = (LinearLayout) paidCopyDialog.findViewById(R.id.lin_no);
        final AutoCompleteTextView acVendor = (AutoCompleteTextView) paidCopyDialog.findViewById(R.id.acVendor);
        final TextView txtVendorName = (TextView) paidCopyDialog.findViewById(R.id.txtVendorName);
        final TextView txtVendorMobile = (TextView) paidCopyDialog.findViewById(R.id.txtVendorMobile);
        ImageView img_vendor = (ImageView) paidCopyDialog.findViewById(R.id.img_vendor);
        Button btn_otp = (Button) paidCopyDialog.findViewById(R.id.btn_otp);
        final Button btn_verify = (Button) paidCopyDialog.findViewById(R.id.btn_verify);
        final EditText edtOTP = (EditText) paidCopyDialog.findViewById(R.id.edtOTP);
        final Spinner select_not_int_reason = (Spinner) paidCopyDialog.findViewById(R.id.select_not_int_reason);
        final EditText edtRemarks = (EditText) paidCopyDialog.findViewById(R.id.edtRemarks);
        txt_title.setText("Continue with Booking");

        txtName.setText(sample.getFirstName() + " " + sample.getLastName());
        txtMobile.setText(sample.getMobileNo());
        // String concatenation prints a null address part as the text "null" rather than failing.
        txtAddress.setText(sample.getHouseNo() + ", " + sample.getBuildingName() + ", " + sample.getStreet() + ", " + sample.getCity() + ", " + sample.getState() + ", " +
                sample.getPincode());
        // Each change of the radio choice refetches its list from the server; Yes hides Submit
        // because booking is completed through Verify, while No shows Submit for the reject path.
        rgQIntrestOrNotInt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rdb_yes:
                        getVendorListSamplingArea(acVendor, txtVendorName, txtVendorMobile, sample.getAreaId());
                        lin_yes.setVisibility(View.VISIBLE);
                        lin_no.setVisibility(View.GONE);
                        btnSubmit.setVisibility(View.GONE);
                        break;
                    case R.id.rdb_no:
                        getNotIntSamReason(select_not_int_reason);
                        lin_yes.setVisibility(View.GONE);
                        lin_no.setVisibility(View.VISIBLE);
                        btnSubmit.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
        // The clear icon wipes both the visible vendor fields and the stored selection, so a later
        // verify sends empty vendor values until another vendor is picked.
        img_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acVendor.setText("");
                txtVendorName.setText("");
                txtVendorMobile.setText("");
                selectVenId = "";
                selectVenSap = "";
                selectVenName = "";
                selectVenNumber = "";

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paidCopyDialog.dismiss();
                paidCopyDialog = null;
            }
        });
        // Sends an OTP for this booking to the customer's mobile number; the reply value is stored
        // in otp for the verify check.
        btn_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sampleActivityBookingsendOtp(loginModel.getData().getReferenceId(), sample.getMobileNo(), sample.getBookingId());
            }
        });

        btn_verify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgLocation();
                // Checks run in order: empty input first, then comparison with the stored OTP. If
                // no OTP has been received, equalsIgnoreCase(null) is false, so any typed value
                // reports "Otp Mismatch".
                if (edtOTP.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter otp", Toast.LENGTH_LONG).show();
                } else if (!edtOTP.getText().toString().equalsIgnoreCase(otp)) {
                    Toast.makeText(getApplicationContext(), "Otp Mismatch", Toast.LENGTH_LONG).show();
                } else {
                    // A booking is sent with status "1", the currently selected vendor fields, the
                    // current selectReason and empty remarks.
                    setSampleCopyBookOrReject(sample.getReferenceId(), sample.getBookingId(), "1"
                            , selectVenId, selectVenSap, selectVenName, selectVenNumber, selectReason, "");
                }
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onImgLocation();
                // Reject needs a real reason, meaning anything but the "0" placeholder, and
                // non-empty remarks before it sends status "2" with the typed remarks.
                if (selectReason.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select reason", Toast.LENGTH_LONG).show();
                } else if (edtRemarks.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please enter remarks", Toast.LENGTH_LONG).show();
                } else {
                    setSampleCopyBookOrReject(sample.getReferenceId(), sample.getBookingId(), "2"
                            , selectVenId, selectVenSap, selectVenName, selectVenNumber, selectReason, edtRemarks.getText().toString());

                }
            }
        });


    }

    /**
     * Requests an OTP of type "booking_otp" without a progress spinner; on a non-"1" status the
     * message is shown and otp keeps whatever value it had before.
     */
    private void sampleActivityBookingsendOtp(String refId, String mobileNo, String bookingId) {
        AllServicesCirculation aSC = new AllServicesCirculation(SamplingCopyActivity.this);
        aSC.sampleActivityBookingsendOtp(refId, mobileNo, "booking_otp", bookingId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                otpSendModel res = new Gson().fromJson(response, otpSendModel.class);
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    otp = res.getOtp();
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(SamplingCopyActivity.this);
            }
        });
    }

    /**
     * Sends a punch with the current coordinate fields; on success it refetches the list for the
     * dates now in the fields, using flag "2".
     */
    private void setSampleActivityPunching(String reference_id, String booking_id, String punching_count) {
        AllServicesCirculation aSC = new AllServicesCirculation(this);
        aSC.setSampleActivityPunching(reference_id, booking_id, punching_count, latitude, longitude, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    getSampleActivityList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(),
                            "2");
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(SamplingCopyActivity.this);
            }
        });
    }

    /**
     * Books or rejects a booking with the coordinate fields appended. On success the list is
     * refetched and the dialog closed. On a failed status or network error the dialog stays open,
     * so the user can correct the input and retry.
     */
    private void setSampleCopyBookOrReject(String reference_id, String booking_id, String booking_status, String vandor_id, String vandor_sap,
                                           String vandor_name, String vendor_number, String reason_id, String remarks) {
        AllServicesCirculation aSC = new AllServicesCirculation(this);
        aSC.setSampleCopyBookOrReject(reference_id, booking_id, booking_status, vandor_id, vandor_sap, vandor_name, vendor_number, reason_id, remarks,
                latitude, longitude, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);
                        if (res.getStatus().equals("1")) {
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                            getSampleActivityList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(),
                                    "2");
                            if (paidCopyDialog != null) {
                                paidCopyDialog.dismiss();
                                paidCopyDialog = null;
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(SamplingCopyActivity.this);
                    }
                });
    }

    /**
     * Loads the reject reasons into the given spinner and keeps selectReason in step with the
     * chosen row; an empty reason list leaves the spinner without an adapter.
     */
    private void getNotIntSamReason(final Spinner spn) {
        AllServicesCirculation aSC = new AllServicesCirculation(this);
        aSC.getNotIntSamReason("sample_activity", new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final notIntSamReasonModel res = new Gson().fromJson(response, notIntSamReasonModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        // Data is an inner, non-static class, so the placeholder needs an outer
                        // instance, which is created only for that purpose.
                        notIntSamReasonModel detail = new notIntSamReasonModel();
                        notIntSamReasonModel.Data reason = detail.new Data();
                        reason.setReason_id("0");
                        reason.setReason_title("Select Not Interested Reason");
                        // The placeholder with id "0" is inserted into the same list the adapter
                        // shows, so spinner positions index res.getData() directly, and picking it
                        // sets selectReason back to "0".
                        res.getData().add(0, reason);
                        // ArrayAdapter renders each reason through its toString().
                        ArrayAdapter Adapter = new ArrayAdapter<notIntSamReasonModel.Data>(SamplingCopyActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, res.getData());
                        spn.setAdapter(Adapter);
                        spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                selectReason = res.getData().get(position).getReason_id();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(SamplingCopyActivity.this);
            }
        });
    }

    /**
     * Loads the vendors for the booking's area into the autocomplete box; picking one fills the
     * vendor name and mobile views and the four selectVen fields that the booking request sends.
     */
    private void getVendorListSamplingArea(final AutoCompleteTextView autoCompleteTextView, final TextView venName, final TextView venMobile, String areaId) {
        AllServicesCirculation aSC = new AllServicesCirculation(this);
        aSC.getVendorListSamplingArea(areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final samplingVendorModel res = new Gson().fromJson(response, samplingVendorModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        final ArrayAdapter adapterVendor = new ArrayAdapter<samplingVendorModel.Data>(SamplingCopyActivity.this, android.R.layout.simple_list_item_1, res.getData());
                        adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        // A threshold of 1 starts suggestions after one typed character, and the
                        // touch listener opens the full list on any touch; returning false lets
                        // normal touch handling continue.
                        autoCompleteTextView.setThreshold(1);
                        autoCompleteTextView.setAdapter(adapterVendor);
                        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                autoCompleteTextView.showDropDown();
                                return false;
                            }
                        });
                        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                // The keyboard is hidden after a pick, and coordinates are
                                // refreshed at the same moment.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                ValidationClass.hideKeyboard(SamplingCopyActivity.this, view);
                                onImgLocation();
                                // The picked entry's display text is matched against "sap id,
                                // space, vendor name" for each vendor; for example sap "V1" and
                                // name "Agency" give "V1 Agency". With no match the previous
                                // selection stays, and with several matches the last one wins.
                                String selection = autoCompleteTextView.getAdapter().getItem(position).toString();
                                if(selection != null) {
                                    for(samplingVendorModel.Data data : res.getData()) {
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
                ToastUtils.networkErrorToast(SamplingCopyActivity.this);
            }
        });
    }

    /**
     * Reads the inherited mCurrentLocation, stores its coordinates and reverse-geocodes one
     * address into location. A missing fix, or a latitude or longitude of exactly 0.0, only shows
     * a toast and leaves the earlier coordinates in place.
     */
    private void onImgLocation() {
        try {
            if (mCurrentLocation != null) {
                if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
                    // Coordinates are stored before geocoding, so they are updated even when the
                    // lookup returns nothing or throws.
                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());

                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Only the first match is requested; an empty result still shows the GPS
                        // toast, although the coordinates were already saved.
                        List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(SamplingCopyActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                        } else {
                            String street = "";
                            String blockBuilding = "";
                            String houseNo = "";
                            String landmark = "";
                            String pincode = "";
                            String city = "";
                            String state = "";
                            if (addresses.get(0).getSubAdminArea() != null) {
                                if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                                    city = addresses.get(0).getSubAdminArea();
                                }
                            }
                            if (addresses.get(0).getAdminArea() != null) {
                                if (!addresses.get(0).getAdminArea().isEmpty()) {
                                    state = addresses.get(0).getAdminArea();
                                }
                            }
                            if (addresses.get(0).getSubThoroughfare() != null) {
                                if (!addresses.get(0).getSubThoroughfare().isEmpty()) {
                                    houseNo = addresses.get(0).getSubThoroughfare();
                                }
                            }
                            if (addresses.get(0).getSubThoroughfare() != null) {
                                if (!addresses.get(0).getSubThoroughfare().isEmpty()) {
                                    houseNo = addresses.get(0).getSubThoroughfare();
                                }
                            }

                            if (addresses.get(0).getPremises() != null) {
                                if (!addresses.get(0).getPremises().isEmpty()) {
                                    blockBuilding = addresses.get(0).getPremises();
                                }
                            }
                            // The feature name is taken even when empty, and the sub-locality is
                            // appended after a comma; for example feature "12" and sub-locality
                            // "Sector 4" give "12,Sector 4".
                            if (addresses.get(0).getFeatureName() != null) {
                                street = addresses.get(0).getFeatureName();
                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                if (!street.isEmpty()) {
                                    street = (street + "," + addresses.get(0).getSubLocality());
                                } else {
                                    street = addresses.get(0).getSubLocality();
                                }
                            }
                            if (addresses.get(0).getThoroughfare() != null) {
                                if (!addresses.get(0).getThoroughfare().isEmpty()) {
                                    landmark = addresses.get(0).getThoroughfare();
                                }
                            }

                            if (addresses.get(0).getPostalCode() != null) {
                                if (!addresses.get(0).getPostalCode().isEmpty()) {
                                    pincode = addresses.get(0).getPostalCode();
                                }
                            }
                            // Seven parts are always joined in a fixed order, each trimmed with
                            // inner runs of whitespace collapsed to one space, so "Main   Road "
                            // becomes "Main Road" and a missing part leaves an empty slot between
                            // commas.
                            location = houseNo.trim().replaceAll("\\s+", " ") + "," + blockBuilding.trim().replaceAll("\\s+", " ") + "," +
                                    street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," + city.trim().replaceAll("\\s+", " ")
                                    + "," + state.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");
                        }
                    } catch (IOException e) {
                        // A geocoder I/O failure is printed and leaves location as it was.
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(SamplingCopyActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(SamplingCopyActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any other failure while reading the location is printed and ignored, so the calling
            // button still proceeds.
            e.printStackTrace();
        }
    }

    /**
     * These ids belong to the activity layout; the booking dialog's submit button uses a separate
     * id (btnsubmit) and is handled in paidYesOrNo. The main Submit refetches with flag "2" and
     * the other button with flag "1", both for the dates currently in the fields.
     */
    @OnClick({R.id.edtDateFrom, R.id.edtDateTo, R.id.btnSubmit, R.id.btnPForCon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;
            case R.id.btnSubmit:
                getSampleActivityList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(),
                        "2");
                break;
            case R.id.btnPForCon:
                getSampleActivityList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(),
                        "1");
                break;
        }
    }

    /**
     * Last From date picked in any date dialog, shown in the dialog's From label when the next one
     * opens, such as the To dialog that follows a From pick.
     */
    String from;

    /**
     * Shows a centered date picker for either field. Confirming a From date writes it and
     * immediately opens the To picker, and confirming a To date writes only the To field.
     */
    private void showDateDialog(@NonNull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag so the screen behind the dialog isn't blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);
        if (from != null) {
            if (!from.equalsIgnoreCase("")) {
                txt_from.setText(from);
            }
        }

        // The picker always starts at today, not at the date already in the field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar
                .get(Calendar.MONTH), calendar
                .get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePickerDialog, int year, int month, int dayOfMonth) {
                // The preview text is not zero-padded and adds 1 to the zero-based month, so month
                // index 2 and day 5 show as year-3-5.
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());

                String date = year1 + "-" + month1 + "-" + day1;

                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    from = date;
                } else {
                    txt_to.setText(date);
                }
            }
        });

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());

                // The unpadded year-month-day string is passed to DateFormater.convertDate, and
                // its result goes into the field.
                String date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // The To dialog opens before this one is dismissed below, so the user
                            // moves straight on to the end date.
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }
                } catch (Exception e) {
                    // If conversion throws, neither field changes, but the dialog below is still
                    // dismissed.
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
