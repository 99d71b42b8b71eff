/*
 * Looks up a booking by booklet number, shows the matching readers in a spinner, and lets the user
 * correct the name and address, change the mobile number through an OTP dialog, and record whether
 * a gift was given. Choosing a reader runs setUserData, which stores booking_id, booklate_no and
 * scheme_id. Later server calls and the hand-off to BookingActivity read those fields, so a search
 * and a reader selection must happen before any of them. The cancel-reason list is fetched once at
 * start. The gift radio group and reason spinner set gift and ScanReason, and btnFinalSubmit
 * routes on those two values. Every network call shows the shared pd dialog first and dismisses it
 * in both callbacks.
 */
package com.db.surveyapp.GDC;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.GDC.adpter.GDCCancelReasonSpinnerAdapter;
import com.db.surveyapp.GDC.adpter.GDCUserListSpinnerAdapter;
import com.db.surveyapp.GDC.model.GDCCancleReasonModelArray;
import com.db.surveyapp.GDC.model.GDCUserModelArray;
import com.db.surveyapp.activity.BookingActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps form state in fields between asynchronous server callbacks, so each callback reads
 * whatever reader and gift choice are current when the response arrives, not when the request was
 * sent.
 */
public class GDCActivity extends ParentActivity {
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.btnCancle)
    Button btnCancle;
    @BindView(R.id.btnBookingWithSubmit)
    Button btnBookingWithSubmit;
    @BindView(R.id.btnFinalSubmit)
    Button btnFinalSubmit;
    @BindView(R.id.btnEdit)
    Button btnEdit;
    @BindView(R.id.imgFirstName)
    ImageView imgFirstName;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.imgLastName)
    ImageView imgLastName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.imgPincode)
    ImageView imgPincode;
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.imgCity)
    ImageView imgCity;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.imgHouseNo)
    ImageView imgHouseNo;
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    @BindView(R.id.imgBlockBuilding)
    ImageView imgBlockBuilding;
    @BindView(R.id.edtBlockBuilding)
    EditText edtBlockBuilding;
    @BindView(R.id.imgStreet)
    ImageView imgStreet;
    @BindView(R.id.edtStreet)
    EditText edtStreet;
    @BindView(R.id.imgLandmark)
    ImageView imgLandmark;
    @BindView(R.id.edtLandmark)
    EditText edtLandmark;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.imgState)
    ImageView imgState;
    @BindView(R.id.edtState)
    EditText edtState;
    @BindView(R.id.edtBooklateNo)
    EditText edtBooklateNo;
    @BindView(R.id.spinner_reader)
    Spinner spinnerReader;
    @BindView(R.id.lin_reader)
    LinearLayout lin_reader;
    @BindView(R.id.lin_reader_details)
    LinearLayout lin_reader_details;

    /**
     * Request codes for the speech recognizer; onActivityResult uses the returned code to pick
     * which EditText gets the spoken text, so each code must stay distinct from the others.
     */
    private static final int SPH_TXT_HOUSE_NO = 101;
    private static final int SPH_TXT_BUILDING_NO = 102;
    private static final int SPH_TXT_STREET = 104;
    private static final int SPH_TXT_LANDMARK = 105;
    private static final int SPH_TXT_FIRSTNAME = 106;
    private static final int SPH_TXT_LASTNAME = 107;
    private static final int SPH_TXT_CITY = 108;
    private static final int SPH_TXT_STATE = 109;
    private static final int SPH_TXT_PINCODE = 110;

    @BindView(R.id.radGift)
    RadioGroup radGift;

    /**
     * Holds only the most recently shown progress dialog; showProgressbar replaces it and dismiss
     * nulls it.
     */
    ProgressDialog pd;
    /**
     * The three ids are null until a reader is selected in spinnerReader, after which setUserData
     * overwrites them on every selection.
     */
    String scheme_id, user_id, booking_id, booklate_no;
    /**
     * Positions here must match spinnerReader's adapter positions, because the selection listener
     * indexes this list with the spinner position.
     */
    ArrayList<GDCUserModelArray.Data> ReaderdataArrayList = new ArrayList<>();
    private Dialog mobChnageDialog;
    @BindView(R.id.lin_can_reason)
    LinearLayout lin_can_reason;
    @BindView(R.id.spinner_can_reason)
    Spinner spinner_can_reason;
    /**
     * After a successful load, index 0 is a placeholder with reason id "0", so spinner position 0
     * means no reason chosen.
     */
    ArrayList<GDCCancleReasonModelArray.Data> GDCCancleRedata = new ArrayList<>();

    @BindView(R.id.verifyMobile)
    ImageView verifyMobile;

    @BindView(R.id.txt_booking_id)
    TextView txtBookingId;
    @BindView(R.id.txt_booking_date)
    TextView txtBookingDate;
    TextView txt_infoChange;
    EditText edtMobileChange, edtOTPChange;
    Button btnCancelChange, btnsubmitChange, btnOtpVerifyChange;

    SurveyPreferences preferences;
    /**
     * 0 means no gift option picked yet, 1 means yes and 2 means no; btnFinalSubmit refuses to act
     * while it is 0.
     */
    int gift = 0;
    /**
     * "0" is the placeholder reason id, so a cancellation submit is blocked until a real reason is
     * selected.
     */
    String ScanReason = "0";

    private Dialog GDCRebookingDialog;

    /**
     * ButterKnife.bind must run after setContentView and before initViews, because initViews reads
     * the bound views and would hit null fields otherwise.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gdc);
        ButterKnife.bind(this);
        setToolbar();
        // Keeps the soft keyboard closed when the screen opens, since every field but the booklet
        // number starts disabled.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Wires the listeners, puts the form into read-only mode and starts the cancel-reason
     * download; the reader list stays empty until a search succeeds.
     */
    private void initViews() {
        preferences = new SurveyPreferences(GDCActivity.this);
        // The login id read here is sent with setGDCDetails and passed on to BookingActivity.
        user_id = new SurveyPreferences(this).getPreferences("login_id");
        // Starts read-only, which also hides the microphone icons and the mobile-change button.
        editeble(false);
        spinnerReader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner positions line up with ReaderdataArrayList because getUserGDCData builds
                // the adapter from the same data it stores here. When an adapter is set, the
                // spinner normally reports position 0, so the first reader fills the form without
                // a tap.
                setUserData(ReaderdataArrayList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        spinner_can_reason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing the placeholder at position 0 puts "0" back into ScanReason, which
                // blocks the final submit again.
                ScanReason = GDCCancleRedata.get(i).getReason_id();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        // Reasons are loaded up front so the spinner is already filled by the time the user
        // answers "no" to the gift question.
        setGDCCancelReason();

        radGift.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Only the "no" answer needs a reason, so the reason row is shown for rad_no and
                // hidden for rad_yes.
                switch (checkedId) {
                    case R.id.rad_yes:
                        gift = 1;
                        lin_can_reason.setVisibility(View.GONE);
                        break;
                    case R.id.rad_no:
                        gift = 2;
                        lin_can_reason.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });
    }

    /**
     * One handler serves every bound button and microphone icon, dispatching on the view id.
     */
    @OnClick({R.id.verifyMobile, R.id.btnFindSubmit, R.id.btnBookingWithSubmit, R.id.btnEdit, R.id.btnCancle, R.id.imgFirstName, R.id.imgLastName, R.id.imgHouseNo, R.id.imgBlockBuilding, R.id.imgStreet, R.id.imgLandmark, R.id.imgCity, R.id.imgState, R.id.imgPincode, R.id.btnFinalSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.verifyMobile:
                viewMobChangeDialog();
                break;

            case R.id.imgFirstName:
                speechToText(SPH_TXT_FIRSTNAME);
                break;
            case R.id.imgLastName:
                speechToText(SPH_TXT_LASTNAME);
                break;
            case R.id.imgHouseNo:
                speechToText(SPH_TXT_HOUSE_NO);
                break;
            case R.id.imgBlockBuilding:
                speechToText(SPH_TXT_BUILDING_NO);
                break;
            case R.id.imgStreet:
                speechToText(SPH_TXT_STREET);
                break;

            case R.id.imgLandmark:
                speechToText(SPH_TXT_LANDMARK);
                break;
            case R.id.imgCity:
                speechToText(SPH_TXT_CITY);
                break;
            case R.id.imgState:
                speechToText(SPH_TXT_STATE);
                break;
            case R.id.imgPincode:
                speechToText(SPH_TXT_PINCODE);
                break;
            case R.id.btnFindSubmit:
                // Only an empty field is rejected; a booklet number made of spaces is still sent
                // to the server.
                if (!edtBooklateNo.getText().toString().equalsIgnoreCase("")) {
                    // The stored current_city preference is sent as the unit id for the lookup.
                    String currunt_city = new SurveyPreferences(this).getPreferences("current_city");
                    getUserGDCData(edtBooklateNo.getText().toString(), currunt_city);
                } else {
                    SweetAlert.showErrorDialog(this, "Please Enter Booklate no", "", false);
                }
                // The keyboard is hidden whether or not the search was started.
                ValidationClass.hideKeyboard(this, view);
                break;
            case R.id.btnEdit:
                // The button label doubles as the mode flag: "Edit" means the form is read-only,
                // and "Save" means the fields are open and should be validated and posted.
                if (btnEdit.getText().toString().equalsIgnoreCase("Edit")) {
                    editeble(true);
                } else {
                    if (validation()) {
                        // City and state are joined with a comma into one area value, for example
                        // "Pune" and "Maharashtra" become "Pune,Maharashtra". setUserData splits
                        // that value back on commas, and the society argument is sent empty.
                        setAddressChangeGDC(booking_id, edtHouseNo.getText().toString(), edtBlockBuilding.getText().toString(), "",
                                edtStreet.getText().toString(), edtCity.getText().toString() + "," + edtState.getText().toString(),
                                edtLandmark.getText().toString(), edtPincode.getText().toString(), edtFirstName.getText().toString(),
                                edtLastName.getText().toString());
                    }
                }
                break;
            case R.id.btnFinalSubmit:
                // Gift 1 hands the record to BookingActivity, gift 2 posts a cancellation with the
                // chosen reason, and gift 0 only shows an error.
                if (gift == 0) {
                    SweetAlert.showErrorDialog(this, "Please Select Gift Option.", "", false);
                } else if (gift == 1) {
                    reBooking();
                } else if (gift == 2) {
                    // Compared against the placeholder id, so the reason must come from a real
                    // entry in the server list.
                    if (!ScanReason.equalsIgnoreCase("0")) {
                        setGDCDetails(user_id, booking_id, booklate_no, scheme_id, edtMobile.getText().toString(), ScanReason);
                    } else {
                        SweetAlert.showErrorDialog(this, "Please Select Reason", "", false);
                    }
                }
                break;
            case R.id.btnBookingWithSubmit:
                // Opens the address fields before calling reBooking, which copies the current
                // field text into the intent and closes this screen.
                edtMobile.setEnabled(false);
                edtHouseNo.setEnabled(true);
                edtBlockBuilding.setEnabled(true);
                edtStreet.setEnabled(true);
                edtLandmark.setEnabled(true);
                edtCity.setEnabled(true);
                edtState.setEnabled(true);
                edtPincode.setEnabled(true);
                edtFirstName.setEnabled(true);
                edtLastName.setEnabled(true);
                reBooking();
                break;
            case R.id.btnCancle:
                // onBackPressed here already calls finish, so the extra finish has no further
                // effect on an activity that is finishing.
                onBackPressed();
                finish();
                break;
        }
    }

    /**
     * Copies the current form text and the stored ids into intent extras, so BookingActivity must
     * read these exact keys. Ids are null if no reader was ever selected. finish removes this
     * screen, so going back from the booking screen does not return here.
     */
    public void reBooking() {
        Intent intent = new Intent(getApplicationContext(), BookingActivity.class);
        intent.putExtra("edtMobile", edtMobile.getText().toString());
        intent.putExtra("edtFirstName", edtFirstName.getText().toString());
        intent.putExtra("edtLastName", edtLastName.getText().toString());
        intent.putExtra("edtHouseNo", edtHouseNo.getText().toString());
        intent.putExtra("edtBlockBuilding", edtBlockBuilding.getText().toString());
        intent.putExtra("edtStreet", edtStreet.getText().toString());
        intent.putExtra("edtLandmark", edtLandmark.getText().toString());
        intent.putExtra("edtCity", edtCity.getText().toString());
        intent.putExtra("edtState", edtState.getText().toString());
        intent.putExtra("edtPincode", edtPincode.getText().toString());
        intent.putExtra("user_id", user_id);
        intent.putExtra("booking_id", booking_id);
        intent.putExtra("booklet_no", booklate_no);
        intent.putExtra("scheme_id", scheme_id);
        startActivity(intent);
        finish();
    }


    /**
     * On status "1" the server message is shown. The screen closes only when the user answered
     * "no" to the gift. If "data" is missing from the response, getJSONObject throws, an error
     * toast is shown, and the screen stays open.
     */
    public void setGDCDetails(String user_id, String booking_id, String booklet_no, String scheme_id, String mobile_no, String cancellation_reasons) {
        // The progress dialog is shown before the asynchronous request, and both callbacks dismiss
        // it first so it never outlives the call.
        showProgressbar();
        new AllServices(this).setGDCDetails(user_id, booking_id, booklet_no, scheme_id, mobile_no, cancellation_reasons, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        // The returned object is not used; the call only checks that "data" is
                        // present.
                        jsonObject.getJSONObject("data");
                        // gift is read when the response arrives, so a change of radio button
                        // during the request affects whether the screen closes.
                        if (gift == 2) {
                            onBackPressed();
                            finish();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Detail failed response", "=>" + error);
            }
        });

    }

    /**
     * Toggles edit mode. The mobile field stays disabled in both modes, so the number can only
     * change through the OTP dialog opened by verifyMobile, which is visible only while editing.
     * The button text set here is what onViewClicked reads to choose between Edit and Save.
     */
    public void editeble(boolean editable) {
        if (editable) {
            btnEdit.setText("Save");
            edtMobile.setEnabled(false);
            edtHouseNo.setEnabled(true);
            edtBlockBuilding.setEnabled(true);
            edtStreet.setEnabled(true);
            edtLandmark.setEnabled(true);
            edtCity.setEnabled(true);
            edtState.setEnabled(true);
            edtPincode.setEnabled(true);
            edtFirstName.setEnabled(true);
            edtLastName.setEnabled(true);
            imgHouseNo.setVisibility(View.VISIBLE);
            imgBlockBuilding.setVisibility(View.VISIBLE);
            imgStreet.setVisibility(View.VISIBLE);
            imgLandmark.setVisibility(View.VISIBLE);
            imgCity.setVisibility(View.VISIBLE);
            imgState.setVisibility(View.VISIBLE);
            imgPincode.setVisibility(View.VISIBLE);
            imgFirstName.setVisibility(View.VISIBLE);
            imgLastName.setVisibility(View.VISIBLE);
            verifyMobile.setVisibility(View.VISIBLE);
        } else {
            btnEdit.setText("Edit");
            edtMobile.setEnabled(false);
            edtHouseNo.setEnabled(false);
            edtBlockBuilding.setEnabled(false);
            edtStreet.setEnabled(false);
            edtLandmark.setEnabled(false);
            edtCity.setEnabled(false);
            edtState.setEnabled(false);
            edtPincode.setEnabled(false);
            edtFirstName.setEnabled(false);
            edtLastName.setEnabled(false);
            imgHouseNo.setVisibility(View.GONE);
            imgBlockBuilding.setVisibility(View.GONE);
            imgStreet.setVisibility(View.GONE);
            imgLandmark.setVisibility(View.GONE);
            imgCity.setVisibility(View.GONE);
            imgState.setVisibility(View.GONE);
            imgPincode.setVisibility(View.GONE);
            imgFirstName.setVisibility(View.GONE);
            imgLastName.setVisibility(View.GONE);
            verifyMobile.setVisibility(View.GONE);
        }
    }

    /**
     * Checks fields top to bottom and stops at the first empty one, so only one error dialog
     * appears per attempt. Only emptiness is tested; the pincode's length and characters are not
     * checked.
     */
    public boolean validation() {
        boolean valid = true;
        if (edtFirstName.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter First Name.", "", false);
        } else if (edtLastName.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter Last Name.", "", false);
        } else if (edtHouseNo.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter HouseNo", "", false);
        } else if (edtBlockBuilding.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Floor No", "", false);
        } else if (edtStreet.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter Street Name ", "", false);
        } else if (edtLandmark.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter Landmark", "", false);
        } else if (edtCity.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter City", "", false);
        } else if (edtState.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter State", "", false);
        } else if (edtPincode.getText().toString().equalsIgnoreCase("")) {
            valid = false;
            SweetAlert.showErrorDialog(this, "Please Enter Pincode", "", false);
        }
        return valid;
    }

    //This function for check internet connection
    @Override
    protected void onResume() {
        // Warns on every resume while offline, but does not block the screen or any later request.
        super.onResume();
        if (!ConnectionUtility.isConnectingToInternet(GDCActivity.this)) {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows msg as the title of a non-cancelable error dialog with an empty body.
     */
    public void message(String msg) {
        SweetAlert.showErrorDialog(this, msg, "", false);
    }

    //This function for show progress dialog
    public void showProgressbar() {
        // Builds a new dialog on every call and overwrites pd, so an earlier dialog is no longer
        // reachable through pd. Setting cancelable after show still takes effect and stops back
        // presses from closing it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    //This function for dismiss dialog
    public void dismiss() {
        // The null check plus resetting pd to null make a second dismiss call harmless; any
        // exception from dismissing is printed rather than thrown.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The request code tells onActivityResult which EditText receives the text. The recognizer is
     * asked for free-form speech in the "en-IN" locale. If no app handles the intent, a toast is
     * shown instead of crashing.
     */
    private void speechToText(@Nonnull int requestCode) {
        String selectedLanguage = "en-IN";
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLanguage);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Receiving speech input
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For each known request code the first entry of EXTRA_RESULTS, which the recognizer ranks
        // as the best match, replaces the field text. A null intent leaves the field unchanged.
        // resultCode is not checked, and unknown codes fall through doing nothing.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case SPH_TXT_HOUSE_NO: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtHouseNo.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_BUILDING_NO: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtBlockBuilding.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_STREET: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtStreet.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_LANDMARK: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtLandmark.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_FIRSTNAME: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtFirstName.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_LASTNAME: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtLastName.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_CITY: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtCity.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_STATE: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtState.setText(mAnswer);
                    }
                }
                break;
            }
            case SPH_TXT_PINCODE: {
                if (null != data) {
                    if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                        ArrayList<String> result =
                                data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                        String mAnswer = result.get(0);
                        edtPincode.setText(mAnswer);
                    }
                }
                break;
            }
        }
    }

    /**
     * unit_id is the stored current city. On success the reader list and spinner adapter are
     * replaced together so positions stay aligned, and refresh shows the reader panel only when at
     * least one reader came back.
     */
    private void getUserGDCData(String booklate_number, String unit_id) {
        showProgressbar();
        new AllServices(this).getUserGDCData(booklate_number, unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    if (response != null) {
                        GDCUserModelArray res = new Gson().fromJson(response, GDCUserModelArray.class);
                        // The list is reset before the status check, so a failed or non-"1"
                        // response leaves no stale readers from an earlier search.
                        ReaderdataArrayList = new ArrayList<GDCUserModelArray.Data>();
                        if (res.getStatus().equals("1")) {
                            ReaderdataArrayList = res.getData();
                            GDCUserListSpinnerAdapter adapter = new GDCUserListSpinnerAdapter(getApplicationContext(),
                                    R.layout.spinner_item_reader, res.getData());
                            spinnerReader.setAdapter(adapter);
                            if (ReaderdataArrayList.size() > 0) {
                                refresh(true);
                            } else {
                                refresh(false);
                            }
                        } else {
                            refresh(false);
                            SweetAlert.showErrorDialog(GDCActivity.this, res.getMessage(), "", false);
                        }

                    } else {
                        refresh(false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    refresh(false);
                    Toast.makeText(GDCActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Toast.makeText(GDCActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                Log.e("GDC response", "=>" + error);
            }
        });
    }

    /**
     * Downloads the cancellation reasons and puts them into spinner_can_reason with a "Select
     * Reason" placeholder at the top.
     */
    private void setGDCCancelReason() {
        showProgressbar();
        new AllServices(this).setGDCCancelReason(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    if (response != null) {
                        GDCCancleReasonModelArray res = new Gson().fromJson(response, GDCCancleReasonModelArray.class);
                        if (res.getStatus().equals("1")) {
                            GDCCancleRedata = res.getData();
                            GDCCancleReasonModelArray.Data firstData = new GDCCancleReasonModelArray.Data();
                            firstData.setReason_id("0");
                            firstData.setReason_title("Select Reason");
                            // Inserting at index 0 shifts every server reason down by one, so
                            // spinner position n maps to server reason n-1 and position 0 yields
                            // id "0".
                            GDCCancleRedata.add(0, firstData);
                            GDCCancelReasonSpinnerAdapter adapter = new GDCCancelReasonSpinnerAdapter(getApplicationContext(),
                                    R.layout.spinner_item_reader, res.getData());
                            spinner_can_reason.setAdapter(adapter);
                        } else {
                            // A failed reason load also hides the reader panel through
                            // refresh(false).
                            refresh(false);
                            SweetAlert.showErrorDialog(GDCActivity.this, res.getmessage(), "", false);
                        }

                    } else {
                        refresh(false);
                    }
                } catch (Exception e) {
                    // Parse errors here are only printed; the reason spinner simply stays empty.
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Toast.makeText(GDCActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                Log.e("GDC response", "=>" + error);
            }
        });
    }

    /**
     * Shows or hides the reader spinner, the edit button and the detail area together, so the edit
     * button is never reachable without a loaded reader.
     */
    public void refresh(boolean done) {
        if (done) {
            lin_reader.setVisibility(View.VISIBLE);
            btnEdit.setVisibility(View.VISIBLE);
            lin_reader_details.setVisibility(View.VISIBLE);
        } else {
            lin_reader.setVisibility(View.GONE);
            btnEdit.setVisibility(View.GONE);
            lin_reader_details.setVisibility(View.GONE);
        }

    }

    /**
     * Stores the booking identifiers used by every later request and fills the form from the
     * chosen reader. The area value is split on commas: "Pune, Maharashtra" gives city "Pune" and
     * state "Maharashtra", with only the state trimmed. Parts after the second comma are dropped,
     * and an area without a comma leaves city and state holding their previous text.
     */
    public void setUserData(GDCUserModelArray.Data userData) {
        booking_id = userData.getBookingId();
        booklate_no = userData.getBookletNo();
        scheme_id = userData.getSchemeId();
        edtMobile.setText(userData.getMobileNo());
        edtFirstName.setText(userData.getFirstName());
        edtLastName.setText(userData.getLastName());
        edtHouseNo.setText(userData.getAHouseNo());
        edtBlockBuilding.setText(userData.getAApartment());
        edtStreet.setText(userData.getAStreet());
        edtLandmark.setText(userData.getALandmark());
        edtPincode.setText(userData.getAPinCode());
        // The server timestamp is reformatted by parseDateToddMMyyyy before display.
        txtBookingDate.setText("B Date : " + parseDateToddMMyyyy(userData.getBooking_date()));
        txtBookingId.setText("B ID : " + userData.getBookingId());
        if (userData.getAArea() != null) {
            if (userData.getAArea().indexOf(",") > -1) {
                String[] datas = userData.getAArea().split(",");
                if (datas[0] != null) {
                    edtCity.setText(datas[0].toString());
                }
                if (datas.length > 1 && datas[1] != null) {
                    edtState.setText(datas[1].trim());
                }
            }
        }


    }

    /**
     * Runs a two-step flow: submit sends an OTP to the new number through the two-argument
     * setChangeMobOtpSend, then verify sends the number with the OTP through the three-argument
     * overload. Any open dialog is dismissed first, so only one exists at a time. Its views are
     * kept in fields so the network callbacks can switch the dialog between steps.
     */
    public void viewMobChangeDialog() {

        if (mobChnageDialog != null) {
            mobChnageDialog.dismiss();
            mobChnageDialog = null;
        }
        mobChnageDialog = CustomDialog.mobChangeDialog(this);
        mobChnageDialog.show();
        mobChnageDialog.setCancelable(false);
        TextView txtTitle = (TextView) mobChnageDialog.findViewById(R.id.txtTitle);
        TextView txt_mobile = (TextView) mobChnageDialog.findViewById(R.id.txt_mobile);
        txt_infoChange = (TextView) mobChnageDialog.findViewById(R.id.txt_info);
        edtMobileChange = (EditText) mobChnageDialog.findViewById(R.id.edtMobile);
        edtOTPChange = (EditText) mobChnageDialog.findViewById(R.id.edtOTP);
        btnCancelChange = (Button) mobChnageDialog.findViewById(R.id.btnCancel);
        btnsubmitChange = (Button) mobChnageDialog.findViewById(R.id.btnsubmit);
        btnOtpVerifyChange = (Button) mobChnageDialog.findViewById(R.id.btnOtpVerify);
        // The OTP field stays hidden until the server confirms an OTP was sent.
        edtOTPChange.setVisibility(View.GONE);
        // Shows the number currently in the form so the user can compare it with the new one.
        txt_mobile.setText("Old number : " + edtMobile.getText().toString());
        btnCancelChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mobChnageDialog.dismiss();
                mobChnageDialog = null;
            }
        });
        btnsubmitChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!edtMobileChange.getText().toString().equalsIgnoreCase("")) {
                    setChangeMobOtpSend(edtMobileChange.getText().toString(), booking_id);
                } else {
                    Toast.makeText(getApplicationContext(), "Please Enter Mobile number", Toast.LENGTH_LONG).show();
                }

            }
        });
        btnOtpVerifyChange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new-number field is locked by then, so the verified number is the same one
                // the OTP was sent to.
                setChangeMobOtpSend(edtMobileChange.getText().toString(), booking_id, edtOTPChange.getText().toString());
            }
        });
    }

    /**
     * Shows a confirmation dialog whose submit button calls reBooking; the field of the same name
     * keeps one instance open at a time, replacing any earlier one.
     */
    public void GDCRebookingDialog() {
        if (GDCRebookingDialog != null) {
            GDCRebookingDialog.dismiss();
            GDCRebookingDialog = null;
        }
        GDCRebookingDialog = CustomDialog.GDCRebookingDialog(this);
        GDCRebookingDialog.show();
        GDCRebookingDialog.setCancelable(false);
        Button btnCancel = (Button) GDCRebookingDialog.findViewById(R.id.btnCancel);
        Button btnsubmit = (Button) GDCRebookingDialog.findViewById(R.id.btnsubmit);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GDCRebookingDialog.dismiss();
                GDCRebookingDialog = null;
            }
        });
        btnsubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reBooking();
            }
        });
    }


    /**
     * Asks the server to send an OTP for the new number. On status "1" the dialog moves to its
     * second step: the number is locked, the OTP field and verify button appear, and cancel and
     * submit are hidden, so from then on the dialog closes only on a successful verify. A JSON
     * error leaves the dialog unchanged.
     */
    private void setChangeMobOtpSend(String number, String booking_id) {
        showProgressbar();
        new AllServices(this).setChangeMobOtpSend(number, booking_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        edtMobileChange.setEnabled(false);
                        edtOTPChange.setVisibility(View.VISIBLE);
                        btnOtpVerifyChange.setVisibility(View.VISIBLE);
                        txt_infoChange.setVisibility(View.GONE);
                        btnCancelChange.setVisibility(View.GONE);
                        btnsubmitChange.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Sends the OTP for verification. Only on status "1" is the new number copied into edtMobile
     * and the dialog closed. Later submits and reBooking then use the new number.
     */
    private void setChangeMobOtpSend(String number, String booking_id, String otp) {
        showProgressbar();
        new AllServices(this).setChangeMobOtpSend(number, booking_id, otp, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        edtMobile.setText(edtMobileChange.getText().toString());
                        mobChnageDialog.dismiss();
                        mobChnageDialog = null;
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Posts the edited name and address for the stored booking_id. On status "1" the form returns
     * to read-only mode, which also sets the button back to "Edit". On any other status the form
     * stays editable so the user can correct it and save again.
     */
    private void setAddressChangeGDC(String booking_id, String a_house_no, String a_apartment, String a_society, String a_street, String a_area, String a_landmark, String a_pin_code, String first_name, String last_name) {
        showProgressbar();
        new AllServices(this).setAddressChangeGDC(booking_id, a_house_no, a_apartment, a_society, a_street, a_area, a_landmark, a_pin_code, first_name, last_name, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        editeble(false);
                    } else {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Turns a server timestamp in "yyyy-MM-dd HH:mm:ss" form into "dd-MM-yyyy": the time of day is
     * dropped and the date parts are reversed. Text that does not match the input pattern throws
     * ParseException, which is printed, and null is returned.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MM-yyyy";
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String formattedDate = null;

        try {
            date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return formattedDate;
    }
}
