/*
 * Collects a pre-booking form and posts it as one JSON string with an optional photo. init wires
 * every listener, and ends by loading the area spinner from stored preferences. Choosing an area
 * cascades into requests for sub-areas, societies, hawkers and, for a validator, schemes; each
 * reply refills the next spinner. Submission needs a mobile number whose server-sent OTP was
 * matched on the device. The only exception is a validator who picks a not-booked reason. getData
 * then writes the form into the static booking object, merges the payment fields for a validator,
 * and onSubmit picks the endpoint by isValidator.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.DataCollection.BookingPayment;
import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.model.PreBook;
import com.db.surveyapp.model.ReasonList;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.model.VendorBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

/**
 * Pre-booking form. From the "PreBooking" tile a surveyor verifies the customer's mobile by OTP,
 * fills name, address, area and hawker, may take the reader's photo and posts it all to prebooking.php.
 * Opened from the validation list (extras bean = RevisitBean.Data, validator = "true") it shows
 * that pre-booking again, and the validator either completes it with scheme, booklet and payment
 * or marks it not booked with a reason; both go to prebook_payment.php.
 */
public class BookingActivity_Reflow extends ParentActivity implements CompoundButton.OnCheckedChangeListener, View.OnClickListener {
    public static final String TAG = BookingActivity_Reflow.class.getSimpleName();
    /**
     * Request code shared by the camera intent and the camera permission request; onActivityResult
     * uses it to tell the photo result from speech results.
     */
    private static final int REQUEST_CAMERA = 1;
    /**
     * Speech request codes are this base plus the icon's index in speechIcons, so 100 to 107 for
     * the eight fields. They stay clear of REQUEST_CAMERA, and onActivityResult maps a code back
     * to its EditText by subtracting the base.
     */
    private static final int SPEECH_BASE = 100;

    /**
     * Static, so it is shared by every instance of this screen. init replaces it on each onCreate.
     * Listeners store area, sub-area, society and OTP data in it as they happen, and getData fills
     * the rest just before it is serialized.
     */
    public static BookingV1 booking;
    /**
     * Payment details, used only by a validator who completes the booking. The scheme spinner sets
     * scheme id and gift time, getData sets the rest, and its fields are merged flat into the
     * booking JSON.
     */
    BookingPayment payment;

    @BindView(R.id.select_scheme)
    Spinner select_scheme;
    @BindView(R.id.llGiftSchemeMain)
    LinearLayout llGiftSchemeMain;
    @BindView(R.id.llGiftNumberMain)
    LinearLayout llGiftNumberMain;
    @BindView(R.id.txtGiftSubscheme)
    TextView txtGiftSubscheme;
    @BindView(R.id.edtGiftNumber)
    EditText edtGiftNumber;
    @BindView(R.id.edt_otp)
    EditText edt_otp;
    @BindView(R.id.btnVerify)
    Button btnVerify;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.crnt_postalcode_edt)
    EditText crnt_postalcode_edt;
    @BindView(R.id.edtAadhaarNo)
    EditText edtAadhaarNo;
    @BindView(R.id.dob_edt)
    EditText _dob;
    @BindView(R.id.edtMobile3)
    EditText _edtMobile3;
    @BindView(R.id.edtMobile2)
    EditText _edtMobile2;
    @BindView(R.id.radio_office)
    RadioButton office_radio;
    @BindView(R.id.radio_residence)
    RadioButton residency_radio;
    @BindView(R.id.radio_shop)
    RadioButton shop_radio;
    @BindView(R.id.rgQGender)
    RadioGroup rgQGender;
    @BindView(R.id.crnt_house_edt)
    EditText crnt_house_edt;
    @BindView(R.id.crnt_colony_edt)
    EditText crnt_colony_edt;
    @BindView(R.id.crnt_address_edt)
    EditText crnt_address_edt;
    @BindView(R.id.edtHawkerName)
    EditText edtHawkerName;
    @BindView(R.id.edtHawkerMobile)
    EditText edtHawkerMobile;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.age_edt)
    EditText age_edt;
    @BindView(R.id.address_same_above_chbx)
    CheckBox address_same_above_chbx;
    @BindView(R.id.spnAgeRange)
    Spinner spnAgeRange;
    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    @BindView(R.id.imgHouseNo)
    ImageView imgHouseNo;
    @BindView(R.id.imgBlockBuilding)
    ImageView imgBlockBuilding;
    @BindView(R.id.imgLandmark)
    ImageView imgLandmark;
    @BindView(R.id.imgStreet)
    ImageView imgStreet;
    @BindView(R.id.imgFirstName)
    ImageView imgFirstName;
    @BindView(R.id.imgLastName)
    ImageView imgLastName;
    @BindView(R.id.imgCity)
    ImageView imgCity;
    @BindView(R.id.imgState)
    ImageView imgState;
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    @BindView(R.id.edtBlockBuilding)
    EditText edtBlockBuilding;
    @BindView(R.id.edtLandmark)
    EditText edtLandmark;
    @BindView(R.id.edtStreet)
    EditText edtStreet;
    @BindView(R.id.edtState)
    EditText edtState;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtOfficeName)
    EditText edtOfficeName;
    @BindView(R.id.edtShopName)
    EditText edtShopName;
    @BindView(R.id.rdg_address)
    RadioGroup rdg_address;
    /**
     * Holds scheme, booklet and payment inputs; init shows it only when isValidator is true.
     */
    @BindView(R.id.refolw_payment_layout)
    View refolw_payment_layout;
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
    /**
     * Booklet number; validatePayment rejects it when empty or when it starts with 0.
     */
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
    @BindView(R.id.txtBHIMpayment)
    TextView _txtBHIMpayment;
    @BindView(R.id.SchemeAmount)
    TextView _SchemeAmount;
    @BindView(R.id.txtMsg)
    TextView txtMsg;
    @BindView(R.id.llCheque)
    LinearLayout llCheque;
    @BindView(R.id.llBhim)
    LinearLayout llBhim;
    @BindView(R.id.imgCapture)
    ImageView imgCapture;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    @BindView(R.id.lin_image_upload)
    LinearLayout lin_image_upload;
    @BindView(R.id.radio_other)
    RadioButton radio_other_add_type;
    @BindView(R.id.edtExtraAddType)
    EditText edtExtraAddType;
    @BindView(R.id.edt_order_no)
    EditText edt_order_no;
    @BindView(R.id.spinner_addresstype)
    Spinner spinnerAddresstype;

    /**
     * Looked up with findViewById in init instead of being bound, so these stay null until init
     * runs.
     */
    ImageView verifyMobile;
    Spinner spnReason;
    Button submit_btn;

    /**
     * True only when the "validator" extra is exactly the string "true"; it decides title, visible
     * sections, verify and submit endpoints, and whether payment is validated and sent.
     */
    boolean isValidator = false;
    /**
     * Set only by a matching OTP and reset whenever a new OTP arrives. validate also requires the
     * mobile field to still equal the number the OTP was sent for.
     */
    boolean isVerifiedMobile = false;
    /**
     * Raw "validator" extra, passed on to the validator's mobile verify request.
     */
    String validator;
    String reference_id;
    /**
     * Code from the last successful verify reply. It is null until then, so onVerifyOtp fails
     * before any OTP has been requested.
     */
    String otp;
    /**
     * SAP id of the hawker last picked from the suggestions, sent as hawker_sap. Typing a hawker
     * name without picking a suggestion leaves it at its previous value, initially empty.
     */
    String selectedVendorID = "";
    /**
     * Starts at "0", the id of the placeholder area row. The area listener updates it, and getData
     * copies it into the payment.
     */
    String areaId = "0";
    /**
     * Sub-area and society ids of the pre-booking under validation. The sub-area and society
     * loaders each apply theirs once and then clear it, so later area changes start at the
     * placeholder row.
     */
    String pendingSubareaId, pendingSocietyId;
    /**
     * Last saved reader photo; null until a capture succeeds, in which case the submit sends no
     * file.
     */
    File photoFile;
    RevisitBean.Data revisitBean;
    /**
     * Once loaded, each list begins with a placeholder row whose id is "0", so spinner position 0
     * means nothing chosen.
     */
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Has no placeholder row, so the first scheme is selected as soon as the list loads;
     * validatePayment refuses while it is empty.
     */
    List<Detail.Scheme> schemeList = new ArrayList<>();
    /**
     * Reasons for not booking; getReasons puts a placeholder at index 0, and isCancel treats any
     * later position as a chosen reason.
     */
    ArrayList<ReasonList.Data> reasonlist = new ArrayList<>();
    /**
     * Parallel arrays: the icon at index i fills the EditText at the same index, so both must keep
     * the same order and length.
     */
    ImageView[] speechIcons;
    EditText[] speechTargets;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind has to run before init, because init touches the bound views right
        // away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_reflow);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // A fresh booking and payment on every create, so nothing carries over from an earlier
        // screen; other screens may still read the static reference.
        booking = new BookingV1();
        payment = new BookingPayment();
        reference_id = preferences.getPreferences("reference_id");
        validator = getIntent().getStringExtra("validator");
        // Any other value, including a missing extra, opens the surveyor form.
        isValidator = "true".equals(validator);
        // Non-null only when opened with a pre-booking to show again; it drives setRevisitData and
        // the initial area selection.
        revisitBean = (RevisitBean.Data) getIntent().getSerializableExtra("bean");
        // Must come after isValidator is known, because the title depends on it.
        setToolbar();
        verifyMobile = (ImageView) findViewById(R.id.verifyMobile);
        spnReason = (Spinner) findViewById(R.id.spnReason);
        submit_btn = (Button) findViewById(R.id.submit_btn);
        // Records the network type at the moment the form opens, not at submit.
        booking.setConnectionType(ConnectionUtility.getNetworkClass(this));

        ValidationClass.setMobileTextwatcher(edtMobile);
        ValidationClass.setMobileTextwatcher(_edtMobile2);
        ValidationClass.setMobileTextwatcher(_edtMobile3);
        // The first item is a placeholder; getData sends an empty age group while it is selected.
        setSpinner(spnAgeRange, "Age Group", "18-25", "26-34", "35-45", "46-55", "Above 55");
        // Index 0 is a placeholder that validate rejects when the "other" address type is chosen.
        // getData sends the chosen item's text itself as the address type.
        setSpinner(spinnerAddresstype, "---Please select Address Type---", "Garden_Parks", "Malls", "Residential Society",
                "Group of Readers", "Corporate_Govt_Office", "High Foot Fall ATM", "Rural Haat Markets", "Rubaroo Gathering",
                "Hotel", "Hospital", "Marriage Home", "Library");

        // The pairing is by position. For example, imgStreet is index 4, so it starts speech with
        // code 104, and the result goes to speechTargets[4], which is edtStreet.
        speechIcons = new ImageView[]{imgFirstName, imgLastName, imgHouseNo, imgBlockBuilding, imgStreet, imgLandmark, imgCity, imgState};
        speechTargets = new EditText[]{edtFirstName, edtLastName, edtHouseNo, edtBlockBuilding, edtStreet, edtLandmark, edtCity, edtState};
        for (ImageView icon : speechIcons) {
            icon.setOnClickListener(this);
        }
        verifyMobile.setOnClickListener(this);
        btnVerify.setOnClickListener(this);
        imgLocation.setOnClickListener(this);
        imgCapture.setOnClickListener(this);
        submit_btn.setOnClickListener(this);
        // Not focusable, so a tap runs onClick and opens the date dialog instead of the keyboard;
        // cheque date works the same way.
        _dob.setFocusable(false);
        _dob.setOnClickListener(this);
        _edtChequeDate.setFocusable(false);
        _edtChequeDate.setOnClickListener(this);
        // One listener serves the address-copy box and the four payment boxes; onCheckedChanged
        // tells them apart by reference.
        address_same_above_chbx.setOnCheckedChangeListener(this);
        _chkCash.setOnCheckedChangeListener(this);
        _chkCheque.setOnCheckedChangeListener(this);
        _chkBhim.setOnCheckedChangeListener(this);
        _chkPaytm.setOnCheckedChangeListener(this);
        // At most one extra field set is shown: office name, shop name, or the type spinner plus
        // its text for "other". The residence choice shows none of them.
        rdg_address.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                edtOfficeName.setVisibility(checkedId == R.id.radio_office ? View.VISIBLE : View.GONE);
                edtShopName.setVisibility(checkedId == R.id.radio_shop ? View.VISIBLE : View.GONE);
                spinnerAddresstype.setVisibility(checkedId == R.id.radio_other ? View.VISIBLE : View.GONE);
                edtExtraAddType.setVisibility(checkedId == R.id.radio_other ? View.VISIBLE : View.GONE);
            }
        });
        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The vendor adapter built in getVendors holds VendorBean.Data items, so the cast
                // matches it; the name shown in the list comes from the item's toString.
                VendorBean.Data data = (VendorBean.Data) adapterView.getItemAtPosition(i);
                ValidationClass.hideKeyboard(BookingActivity_Reflow.this, acVendor);
                edtHawkerName.setText(data.getVendor_name());
                edtHawkerMobile.setText(data.getVendor_mobile());
                selectedVendorID = data.getSap_id();
            }
        });

        // The payment section and the reason section exist only for the validator.
        refolw_payment_layout.setVisibility(isValidator ? View.VISIBLE : View.GONE);
        findViewById(R.id.lin_reason).setVisibility(isValidator ? View.VISIBLE : View.GONE);
        if (isValidator) {
            // Checking Cash runs onCheckedChanged, which unchecks the other modes and hides the
            // cheque and BHIM sections, so the validator form starts in cash mode.
            _chkCash.setChecked(true);
            // Shows the stored BHIM id for the payer to use.
            _txtBHIMpayment.setText(preferences.getPreferences("bhimid"));
            getReasons();
        }
        // Runs before getAreaList, so the pending sub-area and society ids are already set when
        // the area selection starts the sub-area load.
        if (revisitBean != null) {
            booking.setP_booking_id(revisitBean.getP_booking_id());
            setRevisitData(revisitBean);
        }
        // Last step, because its listener and revisit selection depend on isValidator, revisitBean
        // and the pending ids set above.
        getAreaList();
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(isValidator ? "Validate Pre Booking" : "Pre Booking");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Wraps plain strings in a simple adapter; both callers pass a placeholder as the first item,
     * which the rest of the class treats as position 0.
     */
    private void setSpinner(Spinner spinner, String... items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * Skips null and the literal text "null", so a missing server value leaves the field's current
     * text instead of writing "null" into it.
     */
    private void setText(EditText editText, String value) {
        if (value != null && !value.equals("null")) {
            editText.setText(value);
        }
    }

    /**
     * Matching ignores case, so "Male" works too; any other value leaves the gender group as it
     * was.
     */
    private void setGender(String gender) {
        if ("male".equalsIgnoreCase(gender)) {
            rgQGender.check(R.id.male_radio);
        } else if ("female".equalsIgnoreCase(gender)) {
            rgQGender.check(R.id.female_radio);
        } else if ("other".equalsIgnoreCase(gender)) {
            rgQGender.check(R.id.other_radio);
        }
    }

    /**
     * Compares case-insensitively with each item's toString and does not stop at a match, so the
     * last matching row wins. A null value, a missing adapter or no match leaves the selection
     * unchanged.
     */
    private void setSelection(Spinner spinner, String value) {
        for (int i = 0; value != null && spinner.getAdapter() != null && i < spinner.getAdapter().getCount(); i++) {
            if (value.equalsIgnoreCase(spinner.getAdapter().getItem(i).toString())) {
                spinner.setSelection(i);
            }
        }
    }

    /**
     * Shows the pre-booking under validation; its area, sub-area and society are selected once
     * their lists are loaded.
     */
    private void setRevisitData(RevisitBean.Data prebook) {
        setText(edtMobile, prebook.getMobile_no1());
        setText(_edtMobile2, prebook.getMobile_no2());
        setText(_edtMobile3, prebook.getMobile_no3());
        setText(edtFirstName, prebook.getFirst_name());
        setText(edtLastName, prebook.getLast_name());
        setText(edtAadhaarNo, prebook.getAadhar_no());
        setText(_dob, prebook.getDob());
        setText(age_edt, prebook.getAge());
        setText(edtHouseNo, prebook.getA_house_no());
        setText(edtBlockBuilding, prebook.getA_apartment());
        setText(edtLandmark, prebook.getA_landmark());
        setText(edtStreet, prebook.getA_street());
        setText(edtPincode, prebook.getA_pin_code());
        setText(edtCity, prebook.getCity());
        setText(edtState, prebook.getState());
        setText(edtHawkerName, prebook.getHawker_name());
        setText(edtHawkerMobile, prebook.getHawker_number());
        setText(edt_order_no, prebook.getP_order_no());
        setGender(prebook.getGender());
        setSelection(spnAgeRange, prebook.getAge_group());
        // Office and shop restore their name fields. Residency, empty or "null" set no radio and
        // leave the group as the layout set it.
        String type = prebook.getAddress_type();
        if ("office".equalsIgnoreCase(type)) {
            office_radio.setChecked(true);
            setText(edtOfficeName, prebook.getShop_office_name());
        } else if ("shop".equalsIgnoreCase(type)) {
            shop_radio.setChecked(true);
            setText(edtShopName, prebook.getShop_office_name());
        } else if (type != null && !type.equals("null") && !type.isEmpty() && !"residency".equalsIgnoreCase(type)) {
            radio_other_add_type.setChecked(true);
            setSelection(spinnerAddresstype, type);
            setText(edtExtraAddType, prebook.getShop_office_name());
        }
        // Only stored here; getSubAreaList and getSocietyList select them once their lists arrive.
        pendingSubareaId = prebook.getSub_area_id();
        pendingSocietyId = prebook.getSociety_id();
    }

    /**
     * Fills the surveyor form from an earlier pre-booking of the verified number, leaving mobile
     * numbers and hawker untouched. Selecting the matching area fires the area listener, which
     * reloads vendors and sub-areas for it.
     */
    private void setPrebookData(PreBook.Preebook_data prebook) {
        setText(edtFirstName, prebook.getFirst_name());
        setText(edtLastName, prebook.getLast_name());
        setText(edtAadhaarNo, prebook.getAadhar_no());
        setText(edtHouseNo, prebook.getA_house_no());
        setText(edtLandmark, prebook.getA_landmark());
        setText(edtStreet, prebook.getA_street());
        setText(edtPincode, prebook.getA_pin_code());
        setGender(prebook.getGender());
        setSelection(spnAgeRange, prebook.getAge_group());
        for (int i = 0; i < arealist.size(); i++) {
            if (arealist.get(i).getId().equals(prebook.getArea_id())) {
                select_areaselection.setSelection(i);
            }
        }
    }

    /*Mobile verification: the server sends the OTP and answers it with any earlier pre-booking*/
    private void onVerifyMobile() {
        ValidationClass.hideKeyboard(this, edtMobile);
        final String mobile = edtMobile.getText().toString().trim();
        // Only the length is checked here; the text watcher set in init governs what can be typed.
        if (mobile.length() < 10) {
            edtMobile.setError("Please enter valid Mobile no.");
            return;
        }
        ServiceResponse response = new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("verify response", "=>" + response);
                try {
                    PreBook res = new Gson().fromJson(response, PreBook.class);
                    // Status "1" or "2" with an OTP present counts as sent. Any other status, or a
                    // missing OTP, shows the server's message as a failure.
                    if (("1".equals(res.getStatus()) || "2".equals(res.getStatus())) && res.getOtp() != null) {
                        otp = res.getOtp();
                        // A new OTP voids any earlier verification, so a number changed after
                        // verifying must be verified again.
                        isVerifiedMobile = false;
                        // Saved so validate can refuse a mobile field that was edited after the
                        // OTP was sent.
                        booking.setMobileForOtp(mobile);
                        booking.setOtp_date(res.getOtp_date());
                        _linearOTPSection.setVisibility(View.VISIBLE);
                        // Prefills only the surveyor form, and only when the reply says an earlier
                        // pre-booking exists; the validator form was already filled from the bean.
                        if (!isValidator && "1".equals(res.getPrebook()) && res.getPreebook_data() != null) {
                            setPrebookData(res.getPreebook_data());
                        }
                        SweetAlert.showSuccessDialog(BookingActivity_Reflow.this, StringConstants.mobile_verify, res.getMsg(), false);
                    } else {
                        SweetAlert.showErrorDialog(BookingActivity_Reflow.this, StringConstants.mobile_verify_failed, res.getMsg(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.networkErrorToast(BookingActivity_Reflow.this);
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(BookingActivity_Reflow.this);
            }
        };
        // The validator's verify request also carries the validator extra; both requests share the
        // same reply handling.
        if (isValidator) {
            new AllServices(this).setPreVerifyMobileReflow(mobile, validator, response);
        } else {
            new AllServices(this).setPreVerifyMobile(mobile, response);
        }
    }

    /*OTP check against the code the server sent*/
    private void onVerifyOtp() {
        ValidationClass.hideKeyboard(this, edt_otp);
        // The check is local, against the code the server returned; a trimmed exact match is
        // needed, and a null otp never matches.
        if (otp != null && otp.equals(edt_otp.getText().toString().trim())) {
            isVerifiedMobile = true;
            // The OTP reaches the booking only after a match, so it is sent along with the
            // booking.
            booking.setOtp(otp);
            ToastUtils.showToast(this, "Verified Successfully");
        } else {
            isVerifiedMobile = false;
            edt_otp.setError("Enter Valid OTP");
            edt_otp.requestFocus();
        }
    }

    private void getAreaList() {
        // Areas come from a JSON array stored under "area", not from the network. When it is empty
        // the spinner is never filled, so the area check in validate cannot pass.
        String json = preferences.getPreferences("area");
        if (TextUtils.isEmpty(json)) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
            return;
        }
        Type type = new TypeToken<ArrayList<Detail.Area>>() {
        }.getType();
        arealist = new Gson().fromJson(json, type);
        // Placeholder row with id "0" at index 0, matching the check position > 0 in the listener
        // and position <= 0 in validate.
        Detail.Area first = new Detail().new Area();
        first.setId("0");
        first.setName("Select Area");
        arealist.add(0, first);
        select_areaselection.setAdapter(new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, arealist));
        select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Every selection, the placeholder included, resets areaId and the booking's area
                // and empties both child spinners. This keeps a sub-area or society from another
                // area from staying selected.
                areaId = arealist.get(position).getId();
                booking.setAreaid(areaId);
                select_subarealection.setAdapter(null);
                select_societylection.setAdapter(null);
                // Network loads happen only for a real area; for the validator the area's schemes
                // are loaded too.
                if (position > 0) {
                    getVendors(areaId);
                    getSubAreaList(areaId);
                    if (isValidator) {
                        getSchemeList(areaId);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // For a pre-booking under validation, the matching area is selected; its listener then
        // loads the sub-areas, where the pending id is applied.
        if (revisitBean != null) {
            for (int i = 0; i < arealist.size(); i++) {
                if (arealist.get(i).getId().equals(revisitBean.getArea_id())) {
                    select_areaselection.setSelection(i, false);
                }
            }
        }
    }

    /*Reads a list reply {status, msg, data} into areas, with a first "Select" row*/
    private List<Detail.Area> parseAreas(String response, String firstName) throws JSONException {
        // A reply counts only with status "1" and data other than "null"; otherwise the result is
        // just the placeholder row. A reply without a status key throws JSONException to the
        // caller. Example: two sub-areas in data give a three-row list with the placeholder at
        // index 0.
        List<Detail.Area> list = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(response);
        if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {
            Type type = new TypeToken<List<Detail.Area>>() {
            }.getType();
            list = new Gson().fromJson(jsonObject.getString("data"), type);
        }
        Detail.Area first = new Detail().new Area();
        first.setId("0");
        first.setName(firstName);
        list.add(0, first);
        return list;
    }

    /**
     * Falls back to 0, the placeholder, when the id is null or absent. Example: with rows "0",
     * "12", "17", the id "17" gives 2.
     */
    private int indexOf(List<Detail.Area> list, String id) {
        for (int i = 0; id != null && i < list.size(); i++) {
            if (id.equals(list.get(i).getId())) {
                return i;
            }
        }
        return 0;
    }

    private void getSubAreaList(String area_id) {
        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    subarealist = parseAreas(response, "Select Sub Area");
                    select_subarealection.setAdapter(new ArrayAdapter<Detail.Area>(BookingActivity_Reflow.this, android.R.layout.simple_spinner_dropdown_item, subarealist));
                    // Applies the pending id once, then clears it so the next area chosen starts
                    // at the placeholder.
                    select_subarealection.setSelection(indexOf(subarealist, pendingSubareaId));
                    pendingSubareaId = null;
                    select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The placeholder writes id "0" into the booking; only a real sub-area
                            // loads societies.
                            booking.setSubareaid(subarealist.get(position).getId());
                            select_societylection.setAdapter(null);
                            if (position > 0) {
                                getSocietyList(subarealist.get(position).getId());
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), StringConstants.no_subarea, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getSocietyList(String subarea_id) {
        new AllServices(this).societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    societylist = parseAreas(response, "Select Society");
                    select_societylection.setAdapter(new ArrayAdapter<Detail.Area>(BookingActivity_Reflow.this, android.R.layout.simple_spinner_dropdown_item, societylist));
                    select_societylection.setSelection(indexOf(societylist, pendingSocietyId));
                    pendingSocietyId = null;
                    select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The same society id is written to both booking fields.
                            booking.setSociety(societylist.get(position).getId());
                            booking.setSocietyid(societylist.get(position).getId());
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), StringConstants.society, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }

    private void getVendors(String areaId) {
        new AllServices(this).getVendorList(areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    VendorBean res = new Gson().fromJson(response, VendorBean.class);
                    // Needs status "1" and data; otherwise the server message is shown. Parse
                    // errors are only printed, and any earlier suggestion list stays in place.
                    if (res.getStatus().equals("1") && res.getData() != null) {
                        // Suggestions appear after one typed character.
                        acVendor.setThreshold(1);
                        acVendor.setAdapter(new ArrayAdapter<VendorBean.Data>(BookingActivity_Reflow.this, android.R.layout.simple_list_item_1, res.getData()));
                    } else {
                        ToastUtils.showToast(BookingActivity_Reflow.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(BookingActivity_Reflow.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*Schemes of the area for the validator's payment; the wrapper also keeps them under "scheme"*/
    private void getSchemeList(String areaId) {
        new AllServices(this).getSchemeListReflow(areaId, reference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                // A malformed reply throws JSONException out of this callback instead of being
                // caught here.
                JSONObject jb = new JSONObject(response);
                if (jb.getString("status").equals("1") && !"null".equals(jb.getString("data"))) {
                    Type listType = new TypeToken<List<Detail.Scheme>>() {
                    }.getType();
                    schemeList = new Gson().fromJson(jb.getString("data"), listType);
                    select_scheme.setAdapter(new ArrayAdapter<Detail.Scheme>(BookingActivity_Reflow.this, android.R.layout.simple_spinner_dropdown_item, schemeList));
                    select_scheme.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Each choice replaces the scheme id. A non-empty subscheme marks a
                            // gift scheme: it shows the gift rows and becomes the payment's gift
                            // time, otherwise the gift time is cleared.
                            Detail.Scheme scheme = schemeList.get(position);
                            payment.setSchemeid(scheme.getId());
                            // validatePayment requires a gift number exactly when llGiftNumberMain
                            // is visible, so this flag also controls that check.
                            boolean gift = scheme.getSubscheme() != null && !scheme.getSubscheme().isEmpty();
                            llGiftSchemeMain.setVisibility(gift ? View.VISIBLE : View.GONE);
                            llGiftNumberMain.setVisibility(gift ? View.VISIBLE : View.GONE);
                            txtGiftSubscheme.setText(gift ? scheme.getSubscheme() : "");
                            payment.setGift_time(gift ? scheme.getSubscheme() : "");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } else {
                    // A status other than "1", or data "null", leaves the scheme spinner and list
                    // as they were and shows the no-scheme dialog.
                    SweetAlert.showErrorDialog(BookingActivity_Reflow.this, StringConstants.no_scheme, StringConstants.contact_tl, false);
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("scheme response", "=>" + error);
            }
        });
    }

    /*Reasons a validator gives for a pre-booking that was not booked*/
    private void getReasons() {
        new AllServices(this).setReasonListValidator(reference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jb = new JSONObject(response);
                    if (jb.getString("status").equals("1")) {
                        Type type = new TypeToken<ArrayList<ReasonList.Data>>() {
                        }.getType();
                        reasonlist = new Gson().fromJson(jb.getString("data"), type);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Added after the try block, so the placeholder is there even when the status is
                // not "1" or parsing failed. Position 0 therefore always means no reason.
                ReasonList.Data first = new ReasonList().new Data();
                first.setId("0");
                first.setName("---Please select Reason---");
                reasonlist.add(0, first);
                spnReason.setAdapter(new ArrayAdapter<ReasonList.Data>(BookingActivity_Reflow.this, android.R.layout.simple_spinner_dropdown_item, reasonlist));
            }

            @Override
            public void responseFailed(String error) {
                Log.e("reason response", "=>" + error);
            }
        });
    }

    private boolean isCancel() {
        // True when a validator picked a real reason, which marks the pre-booking as not booked.
        // If the reason list never loaded, the spinner has no adapter and reports position -1, so
        // this stays false.
        return isValidator && spnReason.getSelectedItemPosition() > 0;
    }

    /**
     * Always returns false, so each check in validate can end with return showError(...).
     */
    private boolean showError(EditText editText, String msg) {
        editText.setError(msg);
        editText.requestFocus();
        return false;
    }

    /**
     * Checks run in order and stop at the first failure, which is shown on its field or in a
     * dialog. The validator's payment checks come only after all the form checks pass.
     */
    private boolean validate() {
        String mobile = edtMobile.getText().toString().trim();
        if (mobile.length() < 10) {
            return showError(edtMobile, "Please enter valid mobile");
        } else if (!isVerifiedMobile || !mobile.equals(booking.getMobileForOtp())) {
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please verify mobile", false);
            return false;
        } else if (select_areaselection.getSelectedItemPosition() <= 0) {
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Area", false);
            return false;
        } else if (edtFirstName.getText().toString().trim().isEmpty()) {
            return showError(edtFirstName, "Please enter First Name");
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            return showError(edtLastName, "Please enter Last Name");
        } else if (rgQGender.getCheckedRadioButtonId() == -1) {
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Gender", false);
            return false;
        } else if (edtHouseNo.getText().toString().trim().isEmpty()) {
            return showError(edtHouseNo, "Please enter House/Shop No.");
        } else if (edtPincode.getText().toString().trim().length() < 6) {
            return showError(edtPincode, "Please enter valid Pincode");
        } else if (shop_radio.isChecked() && edtShopName.getText().toString().trim().isEmpty()) {
            return showError(edtShopName, "Please enter shop name");
        } else if (office_radio.isChecked() && edtOfficeName.getText().toString().trim().isEmpty()) {
            return showError(edtOfficeName, "Please enter office name");
        } else if (radio_other_add_type.isChecked() && spinnerAddresstype.getSelectedItemPosition() == 0) {
            SweetAlert.showErrorDialog(this, "Address Type", "Please Select Address Type", false);
            return false;
        }
        // The surveyor form ends here; the validator must also pass validatePayment.
        return !isValidator || validatePayment();
    }

    private boolean validatePayment() {
        String booklet = booklateEdtTxt.getText().toString().trim();
        // Also fails when schemes were never loaded, for example because the area has none or the
        // request failed.
        if (schemeList.isEmpty()) {
            SweetAlert.showErrorDialog(this, StringConstants.payment, StringConstants.no_scheme, false);
            return false;
        } else if (llGiftNumberMain.getVisibility() == View.VISIBLE && edtGiftNumber.getText().toString().trim().isEmpty()) {
            return showError(edtGiftNumber, "Please enter Gift Number");
        } else if (booklet.isEmpty() || booklet.startsWith("0")) {
            return showError(booklateEdtTxt, "Please enter Valid Booklet No");
        } else if (!(_chkCash.isChecked() || _chkCheque.isChecked() || _chkBhim.isChecked())) {
            ToastUtils.showToast(this, "Please select payment type");
            return false;
        } else if (_chkCheque.isChecked() && _edtChequeBank.getText().toString().trim().isEmpty()) {
            return showError(_edtChequeBank, "Please enter bank name");
        } else if (_chkCheque.isChecked() && _edtChequeNo.getText().toString().trim().length() < 6) {
            return showError(_edtChequeNo, "Please enter valid cheque number");
        } else if (_chkCheque.isChecked() && _edtChequeDate.getText().toString().trim().isEmpty()) {
            return showError(_edtChequeDate, "Please enter cheque date");
        } else if (_chkBhim.isChecked() && _edtBhimReferenceNo.getText().toString().trim().length() < 12) {
            return showError(_edtBhimReferenceNo, "Please enter valid bhim reference number");
        }
        return true;
    }

    /**
     * Writes every form value into the static booking and returns it as JSON. It also adds
     * order_no and, when a validator completes the booking, the payment fields at the same top
     * level.
     */
    private String getData() {
        booking.setBooking_type("Pre-Booking");
        booking.setFname(edtFirstName.getText().toString().trim());
        booking.setLname(edtLastName.getText().toString().trim());
        int gender = rgQGender.getCheckedRadioButtonId();
        // Anything that is neither male nor female becomes "other". This includes no choice at
        // all, which can happen on the not-booked path because validate is skipped there.
        booking.setGender(gender == R.id.male_radio ? "male" : gender == R.id.female_radio ? "female" : "other");
        booking.setMobileno(edtMobile.getText().toString().trim());
        booking.setMobileno2(_edtMobile2.getText().toString().trim());
        booking.setMobileno3(_edtMobile3.getText().toString().trim());
        booking.setAddharid(edtAadhaarNo.getText().toString().trim());
        booking.setDob(_dob.getText().toString().trim());
        booking.setAge(age_edt.getText().toString().trim());
        // The placeholder position is sent as an empty age group rather than its label.
        booking.setAge_group(spnAgeRange.getSelectedItemPosition() == 0 ? "" : spnAgeRange.getSelectedItem().toString());
        if (office_radio.isChecked()) {
            booking.setAddresstype("office");
            booking.setAddressTypeVal(edtOfficeName.getText().toString().trim());
        } else if (shop_radio.isChecked()) {
            booking.setAddresstype("shop");
            booking.setAddressTypeVal(edtShopName.getText().toString().trim());
        } else if (radio_other_add_type.isChecked()) {
            // The "other" type is sent as the spinner's own text, for example "Malls", with the
            // free text as its value.
            booking.setAddresstype(spinnerAddresstype.getSelectedItem().toString());
            booking.setAddressTypeVal(edtExtraAddType.getText().toString().trim());
        } else {
            booking.setAddresstype("residency");
            booking.setAddressTypeVal("");
        }
        booking.setHouseno(edtHouseNo.getText().toString().trim());
        booking.setBlokBuildNo(edtBlockBuilding.getText().toString().trim());
        booking.setStreetName(edtStreet.getText().toString().trim());
        booking.setLandmark(edtLandmark.getText().toString().trim());
        booking.setCity(edtCity.getText().toString().trim());
        booking.setState(edtState.getText().toString().trim());
        // The same pincode goes into both the postal code and the pincode field.
        booking.setPostalcode(edtPincode.getText().toString().trim());
        booking.setPincode(edtPincode.getText().toString().trim());
        booking.setCurrent_houseno(crnt_house_edt.getText().toString().trim());
        booking.setCurrent_colony(crnt_colony_edt.getText().toString().trim());
        booking.setCurrent_address(crnt_address_edt.getText().toString().trim());
        booking.setCurrent_postalcode(crnt_postalcode_edt.getText().toString().trim());
        booking.setHawker_name(edtHawkerName.getText().toString().trim());
        booking.setHawker_mobile(edtHawkerMobile.getText().toString().trim());
        booking.setHawker_sap(selectedVendorID);
        booking.setBooking_by(reference_id);
        booking.setReferenceid(reference_id);
        booking.setSflag("1");
        // Uses the location kept by ParentActivity; when none is known, latitude and longitude are
        // left as they were.
        if (mCurrentLocation != null) {
            booking.setLatitude("" + mCurrentLocation.getLatitude());
            booking.setLongitude("" + mCurrentLocation.getLongitude());
        }
        // Sends the chosen reason's id only when not booked; otherwise an empty reason.
        booking.setReason(isCancel() ? reasonlist.get(spnReason.getSelectedItemPosition()).getId() : "");
        JsonObject json = new Gson().toJsonTree(booking).getAsJsonObject();
        json.addProperty("order_no", edt_order_no.getText().toString().trim());
        // Payment is merged only when a validator completes the booking, so a not-booked
        // submission carries no payment data.
        if (isValidator && !isCancel()) {
            payment.setBookletno(booklateEdtTxt.getText().toString().trim());
            payment.setCash(_chkCash.isChecked());
            payment.setCheque(_chkCheque.isChecked());
            payment.setBhim(_chkBhim.isChecked());
            payment.setBankname(_edtChequeBank.getText().toString().trim());
            payment.setChequenumber(_edtChequeNo.getText().toString().trim());
            payment.setChequedate(_edtChequeDate.getText().toString().trim());
            payment.setBhimreference(_edtBhimReferenceNo.getText().toString().trim());
            payment.setGift_number(edtGiftNumber.getText().toString().trim());
            payment.setArea_id(areaId);
            payment.setReference_id(reference_id);
            // Each payment field becomes a top-level key. JsonObject.add replaces an existing
            // member, so a payment field with the same name as a booking field overwrites it.
            for (Map.Entry<String, JsonElement> entry : new Gson().toJsonTree(payment).getAsJsonObject().entrySet()) {
                json.add(entry.getKey(), entry.getValue());
            }
        }
        return json.toString();
    }

    private void onSubmit() {
        ValidationClass.hideKeyboard(this, submit_btn);
        // Checked before validation, so an offline tap only shows the connection message.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            ConnectionUtility.ConnectionToast(this);
            return;
        }
        // A chosen reason skips every check, so a not-booked submission needs neither a verified
        // mobile nor an area.
        if (!isCancel() && !validate()) {
            return;
        }
        String jsondata = getData();
        Log.e("gson", "=>" + jsondata);
        // The photo is optional; without a capture, the request goes out with a null file.
        TypedFile photo = photoFile == null ? null : new TypedFile("image/jpeg", photoFile);
        ServiceResponse response = new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject json = new JSONObject(response);
                    // Status "1" shows the message and closes the screen. Any other status keeps
                    // the form open and shows the message in txtMsg and in a dialog.
                    if (json.getString("status").equals("1")) {
                        ToastUtils.showToast(BookingActivity_Reflow.this, json.getString("msg"));
                        finish();
                    } else {
                        txtMsg.setText(json.getString("msg"));
                        SweetAlert.showErrorDialog(BookingActivity_Reflow.this, StringConstants.booking_validation, json.getString("msg"), false);
                    }
                } catch (JSONException e) {
                    ToastUtils.showToast(BookingActivity_Reflow.this, getString(R.string.something_went_wrong));
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.showToast(BookingActivity_Reflow.this, error);
            }
        };
        if (isValidator) {
            new AllServices(this).setPreBookingDataWithPayment(jsondata, photo, response);
        } else {
            new AllServices(this).setPreBookingData(jsondata, photo, response);
        }
    }

    private void onCapture() {
        if (ValidationClass.checkPermissionForCamera(this)) {
            try {
                // Without an output file, the camera app returns only a small bitmap in the "data"
                // extra, which onActivityResult saves.
                startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(this, "No camera found", Toast.LENGTH_SHORT).show();
            }
        } else {
            // Asks for camera permission instead; no capture starts on this tap.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    private void savePhoto(Bitmap bitmap) {
        try {
            // A time-stamped name gives each capture a new file in the cache directory; only the
            // latest file is kept in photoFile.
            File file = new File(getCacheDir(), "reader_" + System.currentTimeMillis() + ".jpg");
            FileOutputStream out = new FileOutputStream(file);
            // JPEG at quality 90. If anything here throws, photoFile keeps its previous value and
            // the preview is not changed.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            out.close();
            photoFile = file;
            imgImage.setImageBitmap(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void speechToText(int requestCode) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // Free-form recognition with Indian English.
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "en-IN");
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /*Fills the address from the device's current location*/
    private void onImgLocation() {
        try {
            // mCurrentLocation is kept by ParentActivity; without a location nothing is filled.
            if (mCurrentLocation == null) {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                return;
            }
            List<Address> addresses = new Geocoder(getApplicationContext(), Locale.getDefault())
                    .getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
            if (addresses == null || addresses.isEmpty()) {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                return;
            }
            Address address = addresses.get(0);
            // Maps the address parts onto the form: sub-thoroughfare to house, premises to
            // building, sub-locality to street, thoroughfare to landmark, sub-admin area to city,
            // admin area to state. Parts the Geocoder leaves null keep the field's text.
            setText(edtHouseNo, address.getSubThoroughfare());
            setText(edtBlockBuilding, address.getPremises());
            setText(edtStreet, address.getSubLocality());
            setText(edtLandmark, address.getThoroughfare());
            setText(edtPincode, address.getPostalCode());
            setText(edtCity, address.getSubAdminArea());
            setText(edtState, address.getAdminArea());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens on today's date and writes the pick as day/month/year into the target field.
     */
    private void showDateDialog(final EditText target, final boolean setAge) {
        final Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so they are shifted by one; for example, day 5
                // with month index 2 gives "05/03/" followed by the year.
                target.setText(String.format(Locale.US, "%02d/%02d/%d", dayOfMonth, month + 1, year));
                if (setAge) {
                    // For date of birth, age is the current year minus the birth year, so a
                    // birthday still to come this year adds one year.
                    age_edt.setText(String.valueOf(calendar.get(Calendar.YEAR) - year));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    @Override
    public void onClick(View view) {
        // Speech icons are matched by reference first, which is why they are not in the switch
        // below.
        for (int i = 0; i < speechIcons.length; i++) {
            if (view == speechIcons[i]) {
                speechToText(SPEECH_BASE + i);
                return;
            }
        }
        switch (view.getId()) {
            case R.id.verifyMobile:
                onVerifyMobile();
                break;
            case R.id.btnVerify:
                onVerifyOtp();
                break;
            case R.id.imgLocation:
                onImgLocation();
                break;
            case R.id.imgCapture:
                onCapture();
                break;
            case R.id.dob_edt:
                showDateDialog(_dob, true);
                break;
            case R.id.edtChequeDate:
                showDateDialog(_edtChequeDate, false);
                break;
            case R.id.submit_btn:
                onSubmit();
                break;
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Copies the permanent address once; later edits above are not mirrored. Unchecking clears
        // the current-address fields.
        if (buttonView == address_same_above_chbx) {
            crnt_house_edt.setText(isChecked ? edtHouseNo.getText().toString() : "");
            crnt_colony_edt.setText(isChecked ? edtBlockBuilding.getText().toString() : "");
            crnt_address_edt.setText(isChecked ? edtStreet.getText().toString() : "");
            crnt_postalcode_edt.setText(isChecked ? edtPincode.getText().toString() : "");
        } else if (isChecked) {
            // the payment modes exclude each other
            for (CheckBox checkBox : new CheckBox[]{_chkCash, _chkCheque, _chkBhim, _chkPaytm}) {
                // Unchecking another box calls this method again with isChecked false, which
                // matches neither branch, so the cascade ends there.
                if (checkBox != buttonView) {
                    checkBox.setChecked(false);
                }
            }
            // Only cheque and BHIM have detail rows here. Cash and Paytm hide both. Unchecking the
            // only checked mode leaves none checked and the rows as they were.
            llCheque.setVisibility(buttonView == _chkCheque ? View.VISIBLE : View.GONE);
            llBhim.setVisibility(buttonView == _chkBhim ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or recognizer returns early, leaving the current photo and text
        // unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        // Saved only when the extras really hold a Bitmap under "data".
        if (requestCode == REQUEST_CAMERA && data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
            savePhoto((Bitmap) data.getExtras().get("data"));
        } else if (requestCode >= SPEECH_BASE && requestCode < SPEECH_BASE + speechTargets.length) {
            ArrayList<String> results = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
            if (results != null && !results.isEmpty()) {
                // Only the first recognizer result is used, and it replaces the field's text.
                speechTargets[requestCode - SPEECH_BASE].setText(results.get(0));
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's back arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
