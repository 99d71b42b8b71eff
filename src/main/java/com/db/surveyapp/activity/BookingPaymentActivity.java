/*
 * Walks a user through taking payment for one booking and ends on the dashboard. onCreate reads
 * the booking extras into fields and a shared BookingPayment, then wires each section's listeners;
 * the scheme list loads in the background. The order of use is fixed: verify() must first match
 * the typed OTP to set otpResult and enable Pay. Pay then re-checks booklet, gift and vendor
 * answers, checks the chosen mode's fields and calls submitData(). submitData() serializes the
 * filled model, sends it with or without the photo, and on success may record old gift details
 * before goHome() clears the task.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.DataCollection.BookingPayment;
import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import retrofit.mime.TypedFile;

/**
 * Payment step of a booking, opened by BookingActivity once /booking.php stored it (extras
 * bookingid, areaid, otp, presentation_id, book_mobile, vendor_name, vendor_mobile, gdc_flag, the
 * *_gdc values or tc_pre_id) and by BookingOrderActivity with none. The customer's OTP is checked
 * against the one the booking reply carried (resendable), then booklet number, scheme with its
 * gift, cash / cheque / BHIM, the vendor's booking code or, without it, whether the vendor was
 * called, and an optional photo go to /payment.php. Works like BookingPaymentActivity_2.
 */
public class BookingPaymentActivity extends ParentActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Request codes keep the camera result and the two permission replies apart in
     * onActivityResult and onRequestPermissionsResult; they only need to differ from each other.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 201;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 202;
    private static final int MY_PERMISSIONS_REQUEST_CAMERA = 203;

    @BindView(R.id.btnPayment)
    ImageButton _btnPayment;
    @BindView(R.id.chkCash)
    CheckBox _chkCash;
    @BindView(R.id.chkCheque)
    CheckBox _chkCheque;
    @BindView(R.id.chkBhim)
    CheckBox _chkBhim;
    @BindView(R.id.chkPaytm)
    CheckBox _chkPaytm;
    /**
     * The OTP section; the OTP itself is typed into the field bound as _edtMobile, which verify()
     * compares with _OTP.
     */
    @BindView(R.id.linearOTPSection)
    LinearLayout _linearOTPSection;
    @BindView(R.id.linearCashSection)
    LinearLayout _linearCashSection;
    @BindView(R.id.linearChequeSection)
    LinearLayout _linearChequeSection;
    @BindView(R.id.linearBhimSection)
    LinearLayout _linearBhimSection;
    @BindView(R.id.linearPaytmSection)
    LinearLayout _linearPaytmSection;
    @BindView(R.id.booklate_edtTxt)
    EditText booklateEdtTxt;
    @BindView(R.id.edtCashAmount)
    EditText _edtCashAmount;
    @BindView(R.id.edtChequeAMount)
    EditText _edtChequeAMount;
    @BindView(R.id.edtChequeBank)
    EditText _edtChequeBank;
    @BindView(R.id.edtChequeNo)
    EditText _edtChequeNo;
    @BindView(R.id.edtPaytmAmount)
    EditText _edtPaytmAmount;
    @BindView(R.id.edtBhimAmount)
    EditText _edtBhimAmount;
    @BindView(R.id.edtChequeDate)
    EditText _edtChequeDate;
    @BindView(R.id.edtBhimReferenceNo)
    EditText _edtBhimReferenceNo;
    @BindView(R.id.edtPaytmReferenceNo)
    EditText _edtPaytmReferenceNo;
    /**
     * Despite its id, verify() reads this field as the customer's OTP, not a phone number.
     */
    @BindView(R.id.edt_mobile)
    EditText _edtMobile;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.txtBHIMpayment)
    TextView _txtBHIMpayment;
    @BindView(R.id.SchemeAmount)
    TextView _SchemeAmount;
    @BindView(R.id.select_scheme)
    Spinner select_scheme;
    @BindView(R.id.button_payment)
    Button button_payment;
    @BindView(R.id.btnReSendOtp)
    Button btnReSendOtp;
    @BindView(R.id.txtMsg)
    TextView txtMsg;
    @BindView(R.id.llCheque)
    LinearLayout llCheque;
    @BindView(R.id.llBhim)
    LinearLayout llBhim;
    /**
     * Its visibility is the only record of whether the picked scheme carries a gift; verify() and
     * bookletAndGiftValid() read it to decide whether a gift number is required.
     */
    @BindView(R.id.llGiftSchemeMain)
    LinearLayout llGiftSchemeMain;
    @BindView(R.id.llGiftNumberMain)
    LinearLayout llGiftNumberMain;
    @BindView(R.id.txtGiftSubscheme)
    TextView txtGiftSubscheme;
    @BindView(R.id.edtGiftNumber)
    EditText edtGiftNumber;
    @BindView(R.id.imgCapture)
    ImageView imgCapture;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    @BindView(R.id.image_layout_payment)
    LinearLayout image_layout_payment;
    /**
     * Its visibility doubles as the flag for whether the vendor step applies; checkVendor()
     * returns true at once when it is hidden.
     */
    @BindView(R.id.linearVendorDetails)
    LinearLayout linearVendorDetails;
    @BindView(R.id.txt_vendor_name)
    TextView txt_vendor_name;
    @BindView(R.id.txt_vendor_mobile)
    TextView txt_vendor_mobile;
    @BindView(R.id.img_vendor_call)
    ImageView img_vendor_call;
    @BindView(R.id.btnVendorReSendOtp)
    Button btnVendorReSendOtp;
    @BindView(R.id.edt_vendor_otp)
    EditText edt_vendor_otp;
    @BindView(R.id.btnVendorOtpVerify)
    Button btnVendorOtpVerify;
    @BindView(R.id.linCallToVendor)
    LinearLayout linCallToVendor;
    @BindView(R.id.rgChoice)
    RadioGroup rgCallToVendor;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.spnReasonsCallToVendor)
    Spinner spnReasonsCallToVendor;

    /**
     * Filled piece by piece: mobile and tc_pre_id in onCreate, scheme and gift in the spinner
     * listener, vendor answers in checkVendor(), the rest in submitData(); Gson then serializes
     * the whole object.
     */
    BookingPayment payment;
    /**
     * Holds the last picked cheque date so the date dialog reopens on it instead of on today.
     */
    Calendar myCalendar;
    /**
     * The customer's OTP from the booking reply (null when opened without extras); a resend
     * replaces it.
     */
    String _OTP;
    String bookingid, presentation_id, areaid, gdc_flag, vendor_mobile;
    /**
     * The vendor's booking code from the last send; null until one was sent.
     */
    String vendorOtp;
    /**
     * Set only by verify() on an exact OTP match and reset there on a mismatch; the Pay click
     * refuses to proceed while it is false.
     */
    boolean otpResult = false;
    /**
     * Set once the typed vendor code matches vendorOtp; checkVendor() then marks the order as not
     * parked.
     */
    boolean vendorOtpVerified = false;
    /**
     * The file the camera writes to, and the photo sent with the payment once a capture succeeded.
     */
    File pendingPhoto, photoFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind must follow setContentView, because the @BindView fields are looked up
        // in the inflated layout and stay null otherwise.
        setContentView(R.layout.activity_booking_payment);
        ButterKnife.bind(this);
        // Keeps the keyboard closed on entry so it does not cover the form before the user picks a
        // field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        payment = new BookingPayment();

        Intent in = getIntent();
        bookingid = in.getStringExtra("bookingid");
        presentation_id = in.getStringExtra("presentation_id");
        areaid = in.getStringExtra("areaid");
        _OTP = in.getStringExtra("otp");
        gdc_flag = in.getStringExtra("gdc_flag");
        vendor_mobile = in.getStringExtra("vendor_mobile");
        // The customer's mobile and tc_pre_id go into the model now because the intent is not read
        // again, except for the gdc extras.
        payment.setMobileno(in.getStringExtra("book_mobile"));
        payment.setTc_pre_id(in.getStringExtra("tc_pre_id"));
        _txtBHIMpayment.setText(preferences.getPreferences("bhimid"));

        // Payment modes and the vendor part are set up before the network call so the form is
        // usable while schemes load.
        initPaymentModes();
        initVendor(in.getStringExtra("vendor_name"));
        // Asynchronous: until the reply arrives, and if it fails, the spinner has no adapter and
        // no scheme id is set on the payment.
        loadSchemeFromAreaId(areaid, preferences.getPreferences("reference_id"));

        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity.this, btnVerify);
                verify();
            }
        });
        button_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity.this, button_payment);
                // The checks run in a fixed order, OTP first, then a chosen mode, then
                // booklet/gift and vendor; each failure stops with its own message and nothing is
                // sent.
                if (!otpResult) {
                    _edtMobile.setError("VERIFY OTP");
                } else if (!(_chkCash.isChecked() || _chkBhim.isChecked() || _chkCheque.isChecked())) {
                    ToastUtils.showToast(BookingPaymentActivity.this, "Please select payment type");
                } else if (bookletAndGiftValid() && checkVendor()) {
                    getPaymentActivity();
                }
            }
        });
        btnReSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity.this, btnReSendOtp);
                if (ConnectionUtility.isConnectingToInternet(BookingPaymentActivity.this)) {
                    reSendOtp();
                } else {
                    ConnectionUtility.ConnectionToast(BookingPaymentActivity.this);
                }
            }
        });
        imgCapture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ValidationClass.checkPermissionForCamera(BookingPaymentActivity.this)) {
                    takePicture();
                } else {
                    ActivityCompat.requestPermissions(BookingPaymentActivity.this,
                            new String[]{Manifest.permission.CAMERA}, MY_PERMISSIONS_REQUEST_CAMERA);
                }
            }
        });
        // Pay starts disabled and greyed; only a matching OTP in verify() turns it on.
        setPayEnabled(false);
    }

    /**
     * Cash is the default; the three modes exclude each other and show only their own fields.
     * Paytm has no field in BookingPayment, so its section stays hidden as in the layout.
     */
    private void initPaymentModes() {
        // Cash starts checked before the listeners are attached, so this first check does not run
        // onCheckedChanged.
        _chkCash.setChecked(true);
        llCheque.setVisibility(View.GONE);
        llBhim.setVisibility(View.GONE);
        _chkCash.setOnCheckedChangeListener(this);
        _chkCheque.setOnCheckedChangeListener(this);
        _chkBhim.setOnCheckedChangeListener(this);

        myCalendar = Calendar.getInstance();
        // Month from the picker is zero-based and goes straight into Calendar.set; formatting as
        // dd/MM/yyyy turns, for example, year 2023, month 0, day 5 into "05/01/2023".
        final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(year, monthOfYear, dayOfMonth);
                _edtChequeDate.setText(new SimpleDateFormat("dd/MM/yyyy", Locale.US).format(myCalendar.getTime()));
            }
        };
        _edtChequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new DatePickerDialog(BookingPaymentActivity.this, date, myCalendar.get(Calendar.YEAR),
                        myCalendar.get(Calendar.MONTH), myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Ignoring unchecks lets the three setChecked calls below run without looping; it also
        // means unchecking the checked box leaves no mode selected, which the Pay click then
        // reports.
        if (!isChecked) {
            return;
        }
        // For example, ticking Cheque while Cash is on: Cash is set false (callback returns
        // early), Cheque stays true, Bhim stays false, and only the cheque fields become visible.
        int id = buttonView.getId();
        // Unchecking the other two calls back here with isChecked false, which returns above.
        _chkCash.setChecked(id == R.id.chkCash);
        _chkCheque.setChecked(id == R.id.chkCheque);
        _chkBhim.setChecked(id == R.id.chkBhim);
        llCheque.setVisibility(id == R.id.chkCheque ? View.VISIBLE : View.GONE);
        llBhim.setVisibility(id == R.id.chkBhim ? View.VISIBLE : View.GONE);
    }

    /**
     * The vendor part shows only for users with vendor booking codes (pref vednor_booking_otp "1")
     * and a booking that has a vendor mobile. Without a verified code the order is parked, and the
     * user says whether the vendor was called (with a reason if not).
     */
    private void initVendor(String vendorName) {
        // A missing vendor mobile hides the whole vendor part even for users with the preference
        // on, so checkVendor() will not ask for anything.
        if (!"1".equals(preferences.getPreferences("vednor_booking_otp")) || TextUtils.isEmpty(vendor_mobile)) {
            linearVendorDetails.setVisibility(View.GONE);
            return;
        }
        linearVendorDetails.setVisibility(View.VISIBLE);
        txt_vendor_name.setText(vendorName);
        txt_vendor_mobile.setText(vendor_mobile);
        img_vendor_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vendorCall(vendor_mobile);
            }
        });
        btnVendorReSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vendorSendOtp();
            }
        });
        btnVendorOtpVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The entered code is trimmed and compared case-insensitively; while no code has
                // been sent vendorOtp is null, equalsIgnoreCase returns false, and verification
                // cannot succeed.
                String code = edt_vendor_otp.getText().toString().trim();
                if (code.isEmpty() || !code.equalsIgnoreCase(vendorOtp)) {
                    edt_vendor_otp.setError("Please enter valid Booking Code");
                } else {
                    vendorOtpVerified = true;
                    edt_vendor_otp.setEnabled(false);
                    // Once verified, the called-the-vendor question is hidden because
                    // checkVendor() no longer reads it.
                    linCallToVendor.setVisibility(View.GONE);
                    ToastUtils.showToast(BookingPaymentActivity.this, "Verified Successfully");
                }
            }
        });
        rgCallToVendor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The reason spinner is shown only for the No answer; checkVendor() reads it only
                // in that case.
                spnReasonsCallToVendor.setVisibility(checkedId == R.id.rbNo ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Fills the vendor fields of the payment; false (with a message) while the parked-order answer
     * is incomplete.
     */
    private boolean checkVendor() {
        if (linearVendorDetails.getVisibility() != View.VISIBLE) {
            return true;
        }
        // A verified code clears any earlier call answer so the sent model never carries both a
        // verified code and a parked-order reason.
        if (vendorOtpVerified) {
            payment.setVendor_parked_status("0");
            payment.setCall_to_vendor(null);
            payment.setCall_to_vendor_reason(null);
            return true;
        }
        payment.setVendor_parked_status("1");
        // Without a verified code the order is sent as parked ("1"); Yes records call_to_vendor
        // "1" with an empty reason.
        if (rbYes.isChecked()) {
            payment.setCall_to_vendor("1");
            payment.setCall_to_vendor_reason("");
            return true;
        }
        if (rbNo.isChecked()) {
            // Position 0 is treated as the spinner's prompt, so a reason must be picked from
            // position 1 onwards.
            if (spnReasonsCallToVendor.getSelectedItemPosition() <= 0) {
                ToastUtils.showToast(this, "Please select reason");
                return false;
            }
            payment.setCall_to_vendor("0");
            payment.setCall_to_vendor_reason(spnReasonsCallToVendor.getSelectedItem().toString());
            return true;
        }
        // Reached when neither radio button is checked, which blocks payment until one answer is
        // given.
        ToastUtils.showToast(this, "Verify the vendor Booking Code or say whether you called the vendor");
        return false;
    }

    /**
     * Checks gift number, booklet (not starting with 0) and the customer's OTP, then enables Pay.
     */
    private void verify() {
        // Checks only connectivity and local values; the OTP comparison itself needs no request.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            ConnectionUtility.ConnectionToast(this);
            return;
        }
        String booklet = booklateEdtTxt.getText().toString().trim();
        String otp = _edtMobile.getText().toString().trim();
        // The order of checks sets which single error shows: gift number, then booklet, then OTP;
        // only the last branches change otpResult, so an earlier success stays in force when a
        // later call stops at a field error.
        if (llGiftSchemeMain.getVisibility() == View.VISIBLE && edtGiftNumber.getText().toString().trim().isEmpty()) {
            edtGiftNumber.setError("Please enter Gift Number");
            edtGiftNumber.requestFocus();
        } else if (booklet.isEmpty()) {
            booklateEdtTxt.setError("Please enter Booklet No");
            booklateEdtTxt.requestFocus();
        } else if (booklet.startsWith("0")) {
            booklateEdtTxt.setError("Please enter Valid Booklet No");
            booklateEdtTxt.requestFocus();
        } else if (otp.isEmpty()) {
            _edtMobile.setError("Please enter OTP");
            _edtMobile.requestFocus();
        } else if (otp.equals(_OTP)) {
            otpResult = true;
            _edtMobile.setError(null);
            ToastUtils.showToast(this, "Verified Successfully");
        } else {
            otpResult = false;
            _edtMobile.setError("Enter Valid OTP");
            _edtMobile.requestFocus();
        }
        // Runs after every branch, so Pay reflects otpResult as it stands after this call.
        setPayEnabled(otpResult);
    }

    /**
     * Checks the gift number (when a gift scheme is picked) and the booklet as they stand now.
     */
    private boolean bookletAndGiftValid() {
        String booklet = booklateEdtTxt.getText().toString().trim();
        if (llGiftSchemeMain.getVisibility() == View.VISIBLE && edtGiftNumber.getText().toString().trim().isEmpty()) {
            edtGiftNumber.setError("Please enter Gift Number");
            edtGiftNumber.requestFocus();
            return false;
        }
        // Combines the two booklet checks of verify() under one message, since this runs at
        // payment time with no OTP step to report.
        if (booklet.isEmpty() || booklet.startsWith("0")) {
            booklateEdtTxt.setError("Please enter Valid Booklet No");
            booklateEdtTxt.requestFocus();
            return false;
        }
        return true;
    }

    private void setPayEnabled(boolean enabled) {
        button_payment.setEnabled(enabled);
        // The background color is swapped along with the enabled state so a disabled Pay button
        // also looks inactive.
        button_payment.setBackgroundColor(getResources().getColor(enabled ? R.color.colorAccent : R.color.titlecolor));
    }

    private void reSendOtp() {
        // A successful resend replaces _OTP, so any code sent earlier no longer matches in
        // verify(); the server's msg is shown whether or not the status is "1".
        new AllServices(this).reSendOtp(bookingid, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    _OTP = json.getString("otp");
                }
                ToastUtils.showToast(BookingPaymentActivity.this, json.getString("msg"));
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(BookingPaymentActivity.this);
            }
        });
    }

    /**
     * Sends the vendor a booking code for this booking; the resend button stays locked for 30 s.
     */
    private void vendorSendOtp() {
        new AllServices(this).VendorSendOtp(vendor_mobile, preferences.getPreferences("current_state"),
                preferences.getPreferences("current_city"), bookingid, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) throws JSONException {
                        JSONObject json = new JSONObject(response);
                        // Only a status of "1" stores the code and starts the lock; otherwise the
                        // button stays enabled and just the server's message is shown.
                        if (json.getString("status").equals("1")) {
                            vendorOtp = json.getString("otp");
                            // Ticks every second for 30 s, showing whole seconds left by integer
                            // division; for example 29 999 ms shows 29, and onFinish restores the
                            // label and enables the button.
                            new CountDownTimer(30000, 1000) {
                                public void onTick(long millisUntilFinished) {
                                    btnVendorReSendOtp.setEnabled(false);
                                    btnVendorReSendOtp.setText("vendor RESEND Booking Code remaining: " + millisUntilFinished / 1000);
                                }

                                public void onFinish() {
                                    btnVendorReSendOtp.setEnabled(true);
                                    btnVendorReSendOtp.setText("vendor RESEND Booking Code");
                                }
                            }.start();
                        }
                        // This reply's text is read from "message", while the other replies here
                        // use "msg".
                        ToastUtils.showToast(BookingPaymentActivity.this, json.getString("message"));
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(BookingPaymentActivity.this);
                    }
                });
    }

    private void vendorCall(String mobile) {
        // Without CALL_PHONE the permission is requested and the call is placed later from
        // onRequestPermissionsResult if granted.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile)));
        }
    }

    /**
     * Loads the schemes of the booking's area. getSchemeListReflow caches the reply under
     * "scheme", where the dashboard keeps the offline scheme array, so that value is put back.
     */
    private void loadSchemeFromAreaId(String areaId, String refId) {
        // Read before the request so both callbacks can write the earlier value back over what the
        // service stored.
        final String cachedSchemes = preferences.getPreferences("scheme");
        new AllServices(this).getSchemeListReflow(areaId, refId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                // Restored first in both callbacks so the cached scheme array survives whatever
                // the reply holds.
                preferences.savePreferences("scheme", cachedSchemes);
                JSONObject jb = new JSONObject(response);
                if (!jb.getString("status").equals("1")) {
                    ToastUtils.showToast(BookingPaymentActivity.this, jb.getString("msg"));
                } else if (jb.isNull("data")) {
                    SweetAlert.showErrorDialog(BookingPaymentActivity.this, StringConstants.no_scheme, StringConstants.contact_tl, true);
                } else {
                    // TypeToken keeps the generic List<Detail.Scheme> type for Gson, which a plain
                    // List.class could not convey.
                    Type listType = new TypeToken<List<Detail.Scheme>>() {
                    }.getType();
                    List<Detail.Scheme> schemeList = new Gson().fromJson(jb.getString("data"), listType);
                    setSchemes(schemeList);
                }
            }

            @Override
            public void responseFailed(String error) {
                preferences.savePreferences("scheme", cachedSchemes);
                ToastUtils.networkErrorToast(BookingPaymentActivity.this);
            }
        });
    }

    /**
     * A scheme other than the first with a sub-scheme carries a gift, whose number is then asked.
     */
    private void setSchemes(final List<Detail.Scheme> schemeList) {
        // An empty list leaves the spinner without an adapter, so no scheme id reaches the
        // payment.
        if (schemeList.isEmpty()) {
            return;
        }
        select_scheme.setAdapter(new ArrayAdapter<Detail.Scheme>(this, android.R.layout.simple_spinner_dropdown_item, schemeList));
        select_scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Detail.Scheme scheme = schemeList.get(position);
                payment.setSchemeid(scheme.getId());
                // The first scheme never carries a gift; for example a scheme at position 2 with a
                // non-empty subscheme shows both gift rows and sends its subscheme as gift_time,
                // while one with an empty subscheme hides them.
                boolean gift = position != 0 && !TextUtils.isEmpty(scheme.getSubscheme());
                llGiftSchemeMain.setVisibility(gift ? View.VISIBLE : View.GONE);
                llGiftNumberMain.setVisibility(gift ? View.VISIBLE : View.GONE);
                txtGiftSubscheme.setText(gift ? scheme.getSubscheme() : "");
                // Cleared when no gift applies so a gift picked earlier is not sent with a later
                // non-gift scheme.
                payment.setGift_time(gift ? scheme.getSubscheme() : "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Falls back to the first scheme so the payment still carries a scheme id when the
                // selection is cleared.
                payment.setSchemeid(schemeList.get(0).getId());
                payment.setGift_time("");
            }
        });
    }

    /**
     * Cheque needs bank, a number of at least 6 digits and a date; BHIM a reference of at least
     * 12 digits.
     */
    private void getPaymentActivity() {
        // Only the checked mode's fields are validated; for example a cheque number "12345" fails
        // the length check and "123456" passes, the length counting trimmed characters.
        if (_chkCheque.isChecked()) {
            if (TextUtils.isEmpty(_edtChequeBank.getText().toString().trim())) {
                _edtChequeBank.setError("Please enter bank name");
                _edtChequeBank.requestFocus();
            } else if (_edtChequeNo.getText().toString().trim().length() < 6) {
                _edtChequeNo.setError("Please enter valid cheque number");
                _edtChequeNo.requestFocus();
            } else if (TextUtils.isEmpty(_edtChequeDate.getText().toString().trim())) {
                _edtChequeDate.setError("Please enter cheque date");
            } else {
                submitData();
            }
        } else if (_chkBhim.isChecked()) {
            // The reference must have at least 12 trimmed characters, so an 11-character entry is
            // refused and focus returns to the field.
            if (_edtBhimReferenceNo.getText().toString().trim().length() < 12) {
                _edtBhimReferenceNo.setError("Please enter valid bhim reference number");
                _edtBhimReferenceNo.requestFocus();
            } else {
                submitData();
            }
        } else {
            // Cash needs no further fields and goes straight to submission.
            submitData();
        }
    }

    private void submitData() {
        // Every mode's fields are copied whatever is checked, so cheque and BHIM text typed
        // earlier is sent along with a cash payment; the three booleans tell the server which
        // applies.
        payment.setBookletno(booklateEdtTxt.getText().toString().trim());
        payment.setCash(_chkCash.isChecked());
        payment.setCheque(_chkCheque.isChecked());
        payment.setBhim(_chkBhim.isChecked());
        payment.setBankname(_edtChequeBank.getText().toString());
        payment.setChequenumber(_edtChequeNo.getText().toString());
        payment.setChequedate(_edtChequeDate.getText().toString());
        payment.setBhimreference(_edtBhimReferenceNo.getText().toString());
        payment.setBooking_id(bookingid);
        payment.setArea_id(areaid);
        payment.setReference_id(preferences.getPreferences("reference_id"));
        payment.setGift_number(edtGiftNumber.getText().toString().trim());
        payment.setPresentationId(presentation_id);

        // Serialized after all setters so the JSON holds the vendor answers from checkVendor() and
        // the spinner's scheme too.
        String jsondata = new Gson().toJson(payment);
        ServiceResponse response = new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                JSONObject jb = new JSONObject(response);
                ToastUtils.showToast(BookingPaymentActivity.this, jb.getString("msg"));
                if (jb.getString("status").equals("1")) {
                    // Only a GDC rebooking needs the old booking's gift recorded; other bookings
                    // go straight to the dashboard.
                    if ("1".equals(gdc_flag)) {
                        storeGiftDetails();
                    } else {
                        goHome();
                    }
                } else {
                    // On a refused payment the message stays on screen and the form stays filled,
                    // so the user can correct it and press Pay again.
                    txtMsg.setText(jb.getString("msg"));
                    SweetAlert.showErrorDialog(BookingPaymentActivity.this, StringConstants.payment, jb.getString("msg"), false);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(BookingPaymentActivity.this);
            }
        };
        // A photo is attached only after a capture that produced a non-empty file; otherwise the
        // plain request is used.
        if (photoFile != null) {
            new AllServices(this).setPayment1(jsondata, new TypedFile("multipart/form-data", photoFile), response);
        } else {
            new AllServices(this).setPayment(jsondata, response);
        }
    }

    /**
     * A GDC rebooking records the old booking's gift as taken (no cancellation reason) once the new
     * booking is paid.
     */
    private void storeGiftDetails() {
        Intent in = getIntent();
        // The old booking's details come from the same launching intent; the empty string fills
        // the cancellation-reason argument.
        new AllServices(this).setGDCDetails(in.getStringExtra("user_id_gdc"), in.getStringExtra("booking_id_gdc"),
                in.getStringExtra("booklet_no_gdc"), in.getStringExtra("scheme_id_gdc"), in.getStringExtra("mobile_gdc"), "",
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        // A failed request also arrives here, as text that is not JSON.
                        boolean saved = false;
                        try {
                            // optString returns "" for a missing status, which counts as not
                            // saved.
                            saved = "1".equals(new JSONObject(response).optString("status"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (!saved) {
                            ToastUtils.showToast(BookingPaymentActivity.this, "Payment saved, but the gift details of the old booking could not be saved");
                        }
                        // Both outcomes go home, because the payment is already stored and
                        // pressing Pay again would send it twice.
                        goHome();
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.showToast(BookingPaymentActivity.this, "Payment saved, but the gift details of the old booking could not be saved");
                        goHome();
                    }
                });
    }

    private void takePicture() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // A timestamped name keeps each capture in its own file; the cache directory is used when
        // external storage is not available.
        pendingPhoto = new File(dir != null ? dir : getCacheDir(), "payment_" + System.currentTimeMillis() + ".jpg");
        // A file:// uri for the camera, as the sibling screens pass it.
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(pendingPhoto));
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A non-empty file confirms the camera wrote to pendingPhoto; a cancelled or failed
        // capture keeps any earlier photoFile.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK
                && pendingPhoto != null && pendingPhoto.length() > 0) {
            photoFile = pendingPhoto;
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Decodes at a quarter of each side for the preview; for example a 4000x3000 photo
            // becomes 1000x750, a sixteenth of the pixels, while the full file is still what is
            // uploaded.
            options.inSampleSize = 4;
            imgImage.setImageBitmap(BitmapFactory.decodeFile(photoFile.getAbsolutePath(), options));
            imgImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denial, or an empty result from a cancelled request, does nothing; the user can tap
        // again to re-request.
        boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
        if (granted && requestCode == MY_PERMISSIONS_REQUEST_CAMERA) {
            takePicture();
        } else if (granted && requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            vendorCall(vendor_mobile);
        }
    }

    @Override
    public void onBackPressed() {
        // goHome() runs after the default back handling, so leaving by back also lands on the
        // dashboard rather than the booking form.
        super.onBackPressed();
        goHome();
    }

    /**
     * Like BookingPaymentActivity_2: the dashboard on a fresh task, so the booking form is not
     * reached again by back.
     */
    private void goHome() {
        // NEW_TASK with CLEAR_TASK removes every activity of the task below the dashboard,
        // including this one; finish() makes sure it ends as well.
        Intent i = new Intent(this, AdminDashboardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(i);
        finish();
    }
}
