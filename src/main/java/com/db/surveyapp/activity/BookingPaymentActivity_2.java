/*
 * Takes the payment for one booking. It loads the area's schemes into a spinner, checks the OTP
 * the user types against the one from the launching intent or a resend, and lets one of cash,
 * cheque or BHIM be chosen. It then validates that mode's fields and posts the filled
 * BookingPayment as JSON. The static payment object is recreated in onCreate and filled in by the
 * spinner listeners, the checkbox listener and submitData before it is serialized. The payment
 * button is enabled only after the verify button sets otpResult, so verify must come before pay. A
 * success status sends the user back to the admin dashboard.
 */
package com.db.surveyapp.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.DataCollection.BookingPayment;
import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.GPSTracker;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mobsandgeeks.saripaar.annotation.Length;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class BookingPaymentActivity_2 extends ParentActivity implements CompoundButton.OnCheckedChangeListener, View.OnKeyListener {
    public static final String TAG = BookingPaymentActivity_2.class.getSimpleName();
    /**
     * Static; onCreate reads area as the area id, so its value comes from whatever last assigned
     * it, not from the intent.
     */
    public static String area, subarea, society;
    /**
     * Replaced by a new instance on every onCreate, so values from an earlier screen never carry
     * over.
     */
    public static BookingPayment payment;
    DatePickerDialog.OnDateSetListener date;
    /**
     * Holds the last picked cheque date and seeds the date picker; it starts at the current date.
     */
    Calendar myCalendar;
    SurveyPreferences preferences;
    AlertDialog progressBar;
    /**
     * Expected OTP: first taken from the intent extra "otp", then replaced by a successful resend.
     */
    String _OTP;
    @BindView(R.id.edt_mobile)
    EditText _edtMobile;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.btnReSendOtp)
    Button btnReSendOtp;
    @BindView(R.id.linearOTPSection)
    LinearLayout _linearOTPSection;
    @BindView(R.id.SchemeAmount)
    TextView _SchemeAmount;
    @BindView(R.id.chkCash)
    CheckBox _chkCash;
    @BindView(R.id.chkCheque)
    CheckBox _chkCheque;
    @BindView(R.id.chkBhim)
    CheckBox _chkBhim;
    @BindView(R.id.chkPaytm)
    CheckBox _chkPaytm;
    @BindView(R.id.edtCashAmount)
    EditText _edtCashAmount;
    @BindView(R.id.edtChequeAMount)
    EditText _edtChequeAMount;
    @BindView(R.id.edtChequeBank)
    EditText _edtChequeBank;
    @BindView(R.id.edtChequeNo)
    EditText _edtChequeNo;
    @BindView(R.id.edtChequeDate)
    EditText _edtChequeDate;
    @BindView(R.id.edtBhimAmount)
    EditText _edtBhimAmount;
    @BindView(R.id.edtBhimReferenceNo)
    @Length(message = "Reference number must be 12 Digit", min = 12)
    EditText _edtBhimReferenceNo;
    @BindView(R.id.edtPaytmAmount)
    EditText _edtPaytmAmount;
    @BindView(R.id.edtPaytmReferenceNo)
    EditText _edtPaytmReferenceNo;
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
    @BindView(R.id.txtMsg)
    TextView txtMsg;
    @BindView(R.id.txtBHIMpayment)
    TextView _txtBHIMpayment;
    @BindView(R.id.edtGiftNumber)
    EditText edtGiftNumber;
    @BindView(R.id.select_scheme)
    Spinner select_scheme;
    @BindView(R.id.txtGiftSubscheme)
    TextView txtGiftSubscheme;
    @BindView(R.id.llGiftSchemeMain)
    LinearLayout llGiftSchemeMain;
    @BindView(R.id.llGiftNumberMain)
    LinearLayout llGiftNumberMain;
    @BindView(R.id.button_payment)
    Button button_payment;
    @BindView(R.id.btnPayment)
    ImageButton _btnPayment;
    @BindView(R.id.llCheque)
    LinearLayout llCheque;
    @BindView(R.id.llBhim)
    LinearLayout llBhim;
    GPSTracker gpsTracker;
    Context context = this;
    String StateID, presentation_id;
    String RBOOK, bookingid, MANUALBOOKLET, DID, areaid;
    boolean xPass = true;
    String PaymentMode = "0";
    /**
     * Set by getLatLong only when GPS tracking is enabled; otherwise both stay null.
     */
    Double dLATI, dLONGI;
    String OTPRESULT = "";
    /**
     * Written only by the verify button; it drives the payment button's enabled state and colour
     * and is checked again in the payment click handler.
     */
    Boolean otpResult = false;
    /**
     * Guard that is true while onCheckedChanged changes the boxes itself, so the nested callbacks
     * fired by its own setChecked calls return without acting.
     */
    boolean updatingChecks = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_payment_2);
        ButterKnife.bind(this);
        payment = new BookingPayment();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        preferences = new SurveyPreferences(this);
        StateID = preferences.getPreferences("state");
        _txtBHIMpayment.setText(preferences.getPreferences("bhimid"));

        presentation_id = getIntent().getStringExtra("presentation_id");
        Log.d(TAG + "startActivity()-->", " getStringExtra : " + presentation_id);
        areaid = area;
        bookingid = getIntent().getStringExtra("bookingid");
        _OTP = getIntent().getStringExtra("otp");


        // otpResult is still false at this point because it starts false, so the button always
        // opens in the unverified colour.
        if (otpResult) {
            button_payment.setBackgroundColor(getResources().getColor(R.color.colorAccent));
        } else {
            button_payment.setBackgroundColor(getResources().getColor(R.color.titlecolor));
        }
        Toast.makeText(getApplicationContext(), "areaid" + areaid + "REFERANCE_ID:" + preferences.getPreferences("reference_id"), Toast.LENGTH_LONG).show();
        // Uses the static area and the stored reference id; the spinner stays empty until the
        // response arrives.
        loadSchemeFromAreaId(area, preferences.getPreferences("reference_id"));
        gpsTracker = new GPSTracker(this);
        getLatLong();
        // Cash is checked before the listeners below are attached, so onCheckedChanged does not
        // run; the cheque and BHIM fields are disabled by hand to match the cash state.
        _chkCash.setChecked(true);
        _edtChequeBank.setEnabled(false);
        _edtChequeNo.setEnabled(false);
        _edtChequeDate.setEnabled(false);
        _edtBhimReferenceNo.setEnabled(false);

        _chkCash.setOnCheckedChangeListener(this);
        _chkCheque.setOnCheckedChangeListener(this);
        _chkBhim.setOnCheckedChangeListener(this);


        // Hides the cheque and BHIM sections to match the cash default.
        llCheque.setVisibility(View.GONE);
        llBhim.setVisibility(View.GONE);

        /*datepicker*/
        myCalendar = Calendar.getInstance();

        // monthOfYear is zero-based like Calendar.MONTH, so it is stored unchanged before
        // updateLabel writes the field.
        date = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                myCalendar.set(Calendar.YEAR, year);
                myCalendar.set(Calendar.MONTH, monthOfYear);
                myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateLabel();
            }
        };

        _edtChequeDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the picker at myCalendar's date, so reopening it shows the last pick
                // rather than today.
                new DatePickerDialog(BookingPaymentActivity_2.this, date, myCalendar.get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                        myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });


        /*btnVerify click*/
        btnVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity_2.this, btnVerify);
                if (ConnectionUtility.isConnectingToInternet(context)) {
                    // Checks run in order and stop at the first failure: gift number (only while
                    // the gift section is visible), booklet number, then OTP text. Only when all
                    // pass is the typed text compared with _OTP.
                    if (llGiftSchemeMain.getVisibility() == View.VISIBLE &&
                            edtGiftNumber.getText().toString().trim().isEmpty()) {
                        edtGiftNumber.setError("Please enter Gift Number");
                        requestFocus(edtGiftNumber);
                    } else if (booklateEdtTxt.getText().toString().trim().isEmpty()) {
                        booklateEdtTxt.setError("Please enter Booklet No");
                        requestFocus(booklateEdtTxt);

                    } else if (booklateEdtTxt.getText().toString().trim().startsWith("0")
                            || booklateEdtTxt.getText().toString().trim().startsWith("00")) {
                        booklateEdtTxt.setError("Please enter Valid Booklet No");
                        requestFocus(booklateEdtTxt);

                    } else if (_edtMobile.getText().toString().trim().isEmpty()) {
                        _edtMobile.setError("Please enter OTP");
                        requestFocus(_edtMobile);

                    } else if (_OTP.equals(_edtMobile.getText().toString().trim())) {
                        otpResult = true;
                        button_payment.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                        ToastUtils.showToast(BookingPaymentActivity_2.this, "Verified Successfully");
                    } else {
                        otpResult = false;
                        _edtMobile.setError("Enter Valid OTP");
                        requestFocus(_edtMobile);
                        button_payment.setBackgroundColor(getResources().getColor(R.color.titlecolor));
                    }
                    // Runs after every validation branch. Payment is enabled only while the last
                    // completed OTP comparison succeeded, and an early validation failure leaves
                    // otpResult as it was.
                    button_payment.setEnabled(otpResult);
                } else {
                    // Without a connection nothing is validated and otpResult is unchanged.
                    ConnectionUtility.ConnectionToast(context);
                }
            }
        });

        /*button_payment click*/
        button_payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity_2.this, button_payment);
                Log.e("=>otpResult", otpResult + "");
                Log.e("=>button", "=>clicked");
                if (otpResult) {
                    // Requires one of the three listened boxes; the Paytm box is not counted here.
                    if (!(_chkCash.isChecked() || _chkBhim.isChecked() || _chkCheque.isChecked())) {
                        ToastUtils.showToast(BookingPaymentActivity_2.this, "Please select payment type");
                    } else {
                        getPaymentActivity();
                    }
                } else {
                    _edtMobile.setError("VERIFY OTP");
                }
            }
        });

        btnReSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValidationClass.hideKeyboard(BookingPaymentActivity_2.this, btnReSendOtp);
                // The resend only runs when connected; otherwise nothing is shown.
                if (ConnectionUtility.isConnectingToInternet(BookingPaymentActivity_2.this)) {
                    reSendOtp();
                }
            }
        });
        // Starts disabled; only a successful verify enables it.
        button_payment.setEnabled(otpResult);
        // Lets onKey reject a leading zero as the booklet number is typed.
        booklateEdtTxt.setOnKeyListener(this);

    }

    /*Resend Otp*/
    private void reSendOtp() {

        final AllServices service = new AllServices(this);
        // Asks the server for a new OTP for bookingid. On status "1" the returned otp replaces
        // _OTP, so the next verify compares against it. The server's msg is shown whatever the
        // status, and a failed request does nothing.
        service.reSendOtp(bookingid, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                // response carries the OTP, so it is not logged
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    _OTP = json.getString("otp");
                }
                ToastUtils.showToast(BookingPaymentActivity_2.this, json.getString("msg"));
            }

            @Override
            public void responseFailed(String error) {

            }
        });

    }

    /*Load scheme from master*/
    private void loadSchemeFromAreaId(String areaid, String refId) {

        final AllServices service = new AllServices(this);
        // Fetches the schemes for the area and reference id. The server's msg is toasted before
        // the status is checked, and any status other than "1" changes nothing.
        service.getSchemeList(areaid, refId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("reponse", "=>" + response);

                JSONObject jb = new JSONObject(response);
                ToastUtils.showToast(BookingPaymentActivity_2.this, jb.getString("msg"));
                if (jb.getString("status").equals("1")) {

                    Type listType = new TypeToken<List<Detail.Scheme>>() {
                    }.getType();
                    // "data" can hold the literal text "null", which shows the no-scheme dialog
                    // instead of filling the spinner.
                    if (!"null".equals(jb.getString("data"))) {
                        final List<Detail.Scheme> schemeList = new Gson().fromJson(jb.getString("data"), listType);

                        // An empty list leaves the spinner without an adapter, so no scheme id is
                        // set.
                        if (schemeList.size() > 0) {
                            ArrayAdapter<Detail.Scheme> adapter = new ArrayAdapter<Detail.Scheme>(BookingPaymentActivity_2.this, android.R.layout.simple_spinner_dropdown_item, schemeList);
                            select_scheme.setAdapter(adapter);

                            select_scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The scheme id is stored for every position, including 0, but
                                    // the gift section is shown only for later positions.
                                    payment.setSchemeid(schemeList.get(position).getId());
                                    if (select_scheme.getSelectedItemPosition() != 0) {
                                        // Any non-empty subscheme shows the gift section and is
                                        // stored as gift_time. Because the section is then
                                        // visible, verify also requires a gift number; an empty
                                        // subscheme hides it and clears gift_time.
                                        if (!schemeList.get(position).getSubscheme().equals("")) {
                                            llGiftSchemeMain.setVisibility(View.VISIBLE);
                                            llGiftNumberMain.setVisibility(View.VISIBLE);
                                            txtGiftSubscheme.setText(schemeList.get(position).getSubscheme());
                                            payment.setGift_time(schemeList.get(position).getSubscheme());
                                        } else {
                                            llGiftSchemeMain.setVisibility(View.GONE);
                                            llGiftNumberMain.setVisibility(View.GONE);
                                            payment.setGift_time("");
                                        }

                                    } else {
                                        llGiftSchemeMain.setVisibility(View.GONE);
                                        llGiftNumberMain.setVisibility(View.GONE);
                                        payment.setGift_time("");

                                    }
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    // Falls back to the first scheme so the payment still carries
                                    // a scheme id.
                                    payment.setSchemeid(schemeList.get(0).getId());
                                    payment.setGift_time("");
                                }
                            });
                        }

                    } else {
                        SweetAlert.showErrorDialog(BookingPaymentActivity_2.this, StringConstants.no_scheme, StringConstants.contact_tl, true);
                    }

                }


            }

            @Override
            public void responseFailed(String error) {
                Log.e("reponse", "=>" + error);
            }
        });
    }

    /*get latitude and logitude*/
    private void getLatLong() {

        // Coordinates are read once, at creation. When tracking is off, the settings alert is
        // shown instead.
        if (gpsTracker.getIsGPSTrackingEnabled()) {
            dLATI = gpsTracker.getLatitude();
            dLONGI = gpsTracker.getLongitude();
        } else {
            gpsTracker.showSettingsAlert();
        }

    }

    /*Calander Dialogue function*/
    private void updateLabel() {
        String myFormat = "dd/MM/yyyy";
        // Formats as day/month/year with zero padding, e.g. day 5 of month index 2 gives "05/03/"
        // followed by the four-digit year. Locale.US keeps the digits ASCII.
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        _edtChequeDate.setText(sdf.format(myCalendar.getTime()));
    }

    /**
     * Returns the app's versionName, or an empty string when the package lookup fails; a null
     * versionName becomes the text "null" through String.valueOf.
     */
    private String getVersionInfo() {

        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);

            versionName = String.valueOf(packageInfo.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        return versionName;
    }

    /**
     * Validates only the fields of the checked mode, testing cheque first and then BHIM, while
     * cash needs no extra fields. Each failing check marks its field and returns without
     * submitting.
     */
    public void getPaymentActivity() {


        if (_chkCheque.isChecked()) {
            if (TextUtils.isEmpty(_edtChequeBank.getText().toString().trim())) {
                _edtChequeBank.setError("Please enter bank name");
                requestFocus(_edtChequeBank);
            } else if (TextUtils.isEmpty(_edtChequeNo.getText().toString().trim())) {
                _edtChequeNo.setError("Please enter cheque number");
                requestFocus(_edtChequeNo);
            } else if (_edtChequeNo.getText().toString().length() < 6) {
                _edtChequeNo.setError("Please enter valid cheque number");
                requestFocus(_edtChequeNo);
            } else if (TextUtils.isEmpty(_edtChequeDate.getText().toString().trim())) {
                _edtChequeDate.setError("Please enter cheque date");
                requestFocus(_edtChequeDate);
            }  else {
                submitData();
            }

        } else if (_chkBhim.isChecked()) {
            if (TextUtils.isEmpty(_edtBhimReferenceNo.getText().toString().trim())) {
                _edtBhimReferenceNo.setError("Please enter bhim reference number");
                requestFocus(_edtBhimReferenceNo);
            } else if (_edtBhimReferenceNo.getText().toString().length() < 12) {
                _edtBhimReferenceNo.setError("Please enter valid bhim reference number");
                requestFocus(_edtBhimReferenceNo);
            } else {

                submitData();
            }
        } else {
            submitData();
        }


    }

    /**
     * Copies every form value into the shared payment, including the cheque and BHIM fields of
     * modes not chosen. Scheme id and gift_time were set earlier by the spinner listener, if a
     * scheme was selected.
     */
    private void submitData() {
        payment.setBookletno(booklateEdtTxt.getText().toString());
        payment.setCash(_chkCash.isChecked());
        payment.setCheque(_chkCheque.isChecked());
        payment.setBhim(_chkBhim.isChecked());
        payment.setBankname(_edtChequeBank.getText().toString());
        payment.setChequenumber(_edtChequeNo.getText().toString());
        payment.setChequedate(_edtChequeDate.getText().toString());
        payment.setBhimreference(_edtBhimReferenceNo.getText().toString());
        payment.setBooking_id(bookingid);
        // areaid was copied from the static area in onCreate.
        payment.setArea_id(areaid);
        payment.setReference_id(preferences.getPreferences("reference_id"));
        payment.setGift_number(edtGiftNumber.getText().toString().trim());
        payment.setPresentationId(presentation_id);
        Log.d(TAG + "setPresentationId()-->", " presentation_id : " + presentation_id);
        Log.d(TAG + "getPresentationId()-->", " presentation_id : " + payment.getPresentationId());


        // Gson serializes the whole BookingPayment, and that JSON string is the request body
        // passed to setPayment.
        String paymentgson = new Gson().toJson(payment);
        Log.e(TAG + "paymentgson -->", "=>" + paymentgson);
        setPaymentAsync(paymentgson);

    }

    public void setPaymentAsync(String jsondata) {

        AllServices services = new AllServices(this);
        services.setPayment(jsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("response", "=>" + response);
                JSONObject jb;
                try {
                    // A failed request also arrives here, as text that is not JSON.
                    jb = new JSONObject(response);
                } catch (JSONException e) {
                    // Returning here skips reading status, which would throw on a response that is
                    // not JSON.
                    ToastUtils.showToast(BookingPaymentActivity_2.this, StringConstants.something_went_wrong);
                    return;
                }
                // Status "1" clears presentation_id and leaves through onBackPressed, which opens
                // the dashboard. Any other status puts msg in txtMsg and an error dialog, and msg
                // is toasted in both cases.
                if (jb.getString("status").equals("1")) {
                    presentation_id = null;
                    onBackPressed();
                } else {
                    txtMsg.setText(jb.getString("msg"));
                    SweetAlert.showErrorDialog(BookingPaymentActivity_2.this, StringConstants.payment, jb.getString("msg"), false);
                }
                ToastUtils.showToast(BookingPaymentActivity_2.this, jb.getString("msg"));
            }

            @Override
            public void responseFailed(String error) {
                // Shows the error text from the service as it is.
                ToastUtils.showToast(BookingPaymentActivity_2.this, error);
            }
        });
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Only a box becoming checked does any work, so unchecking the one checked box leaves none
        // checked.
        if (isChecked && !updatingChecks) {
            updatingChecks = true;

            // Clears all three boxes and enables every field, then the branch for the box that
            // fired re-checks it and disables the fields it does not use.
            _chkCash.setChecked(false);
            _chkCheque.setChecked(false);
            _chkBhim.setChecked(false);

            _edtCashAmount.setEnabled(true);
            _edtChequeAMount.setEnabled(true);
            _edtChequeBank.setEnabled(true);
            _edtChequeNo.setEnabled(true);
            _edtChequeDate.setEnabled(true);
            _edtBhimReferenceNo.setEnabled(true);
            _edtBhimAmount.setEnabled(true);

            if (buttonView.getId() == R.id.chkCash) {
                _chkCash.setChecked(true);
                _chkCheque.setChecked(false);
                _chkBhim.setChecked(false);

                _edtChequeBank.setEnabled(false);
                _edtChequeNo.setEnabled(false);
                _edtChequeDate.setEnabled(false);
                _edtBhimReferenceNo.setEnabled(false);
                // Only the cash branch writes to payment here; submitData later sets all three
                // flags from the boxes in any case.
                payment.setCash(true);
                llCheque.setVisibility(View.GONE);
                llBhim.setVisibility(View.GONE);
            }
            if (buttonView.getId() == R.id.chkCheque) {
                _chkCheque.setChecked(true);
                _chkCash.setChecked(false);
                _chkBhim.setChecked(false);

                // Cheque leaves its own bank, number and date fields enabled and disables only the
                // BHIM reference.
                _edtBhimReferenceNo.setEnabled(false);

                llCheque.setVisibility(View.VISIBLE);
                llBhim.setVisibility(View.GONE);
            }
            if (buttonView.getId() == R.id.chkBhim) {
                _chkBhim.setChecked(true);
                _chkCheque.setChecked(false);
                _chkCash.setChecked(false);

                // BHIM keeps its reference field enabled and disables the three cheque fields.
                _edtChequeBank.setEnabled(false);
                _edtChequeNo.setEnabled(false);
                _edtChequeDate.setEnabled(false);

                llCheque.setVisibility(View.GONE);
                llBhim.setVisibility(View.VISIBLE);
            }
            // Cleared only after all the nested setChecked calls have returned.
            updatingChecks = false;
        }

    }

    @Override
    public void onBackPressed() {
        // After the normal back handling, starts the dashboard with NEW_TASK and CLEAR_TASK, which
        // clears the task's existing activities so back from the dashboard cannot return here.
        super.onBackPressed();

        /*Start new activity*/
        Intent i = new Intent(BookingPaymentActivity_2.this, AdminDashboardActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(i);
    }


    /*Focus Error function*/
    public void requestFocus(View v) {
        // Keeps the soft keyboard hidden when focus moves to a field showing an error.
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // On each key event in the booklet field, a leading zero clears the whole field and shows
        // an error. Returning false lets the key be handled as usual.
        if (booklateEdtTxt.getText().toString().startsWith("0")) {
            booklateEdtTxt.setText("");
            booklateEdtTxt.setError("Can not starts with 0");
        }
        return false;
    }

    /**
     * Fills the spinner from the scheme list cached as JSON under "scheme" in preferences, and
     * does nothing when that value is empty. Unlike the online loader, it shows the gift section
     * only when the subscheme is exactly "instant".
     */
    public void getSchemeList() {
        if (!preferences.getPreferences("scheme").isEmpty()) {
            String json = preferences.getPreferences("scheme");
            Type type = new TypeToken<ArrayList<Detail.Scheme>>() {
            }.getType();
            final List<Detail.Scheme> schemeList = new Gson().fromJson(json, type);
            // Logs how many cached schemes were parsed.
            Log.e("Offline Scheme : ", "" + schemeList.size());
            ArrayAdapter<Detail.Scheme> adapter = new ArrayAdapter<Detail.Scheme>(BookingPaymentActivity_2.this, android.R.layout.simple_spinner_dropdown_item, schemeList);
            select_scheme.setAdapter(adapter);
            select_scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                    // As in the online loader, the id is stored for position 0 too, while the gift
                    // section stays hidden there.
                    payment.setSchemeid(schemeList.get(position).getId());
                    if (select_scheme.getSelectedItemPosition() != 0) {

                        if (schemeList.get(position).getSubscheme().equals("instant")) {
                            llGiftSchemeMain.setVisibility(View.VISIBLE);
                            llGiftNumberMain.setVisibility(View.VISIBLE);
                            txtGiftSubscheme.setText(schemeList.get(position).getSubscheme());
                            payment.setGift_time(schemeList.get(position).getSubscheme());
                        } else {
                            llGiftSchemeMain.setVisibility(View.GONE);
                            llGiftNumberMain.setVisibility(View.GONE);
                            payment.setGift_time("");
                        }
                    } else {
                        llGiftSchemeMain.setVisibility(View.GONE);
                        llGiftNumberMain.setVisibility(View.GONE);
                        payment.setGift_time("");
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Falls back to the first cached scheme and clears gift_time.
                    payment.setSchemeid(schemeList.get(0).getId());
                    payment.setGift_time("");
                }
            });
        }
    }
}
