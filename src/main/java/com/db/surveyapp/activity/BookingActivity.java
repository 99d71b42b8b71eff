/*
 * Collects one newspaper booking or cancellation for a household and sends it to the server, or
 * stores it on the device when there is no connection. Form fields are filled by hand or from
 * several sources: intent extras, a revisit bean, the OTP verify response, a scanned ID-card QR
 * code, reverse geocoding and speech input. Area, sub-area and society spinners cascade: each
 * selection clears the levels below and loads the next list, from cached JSON or from the server.
 * Every listener writes into the one static `booking` record, and `getData` copies the form into
 * it before serialising. A submit needs a verify response in `res`, so verification comes first.
 * Cancel reasons picked in the reason spinner take separate dialog paths that end in the same
 * submit-or-store step.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.DataCollection.NewspaperModel;
import com.db.surveyapp.R;
import com.db.surveyapp.adapter.NewNewsPaperAdapter;
import com.db.surveyapp.adapter.NewsAdapter;
import com.db.surveyapp.db.BookingForm;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.model.MobileVerify;
import com.db.surveyapp.model.ReasonList;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.model.RevisitLevelBean;
import com.db.surveyapp.model.RevisitLevelTeamData;
import com.db.surveyapp.model.VendorBean;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.GPSTracker;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * The activity is its own listener for clicks, checkbox changes, vendor-box text changes and
 * reason-spinner selection. Each shared callback works out which control fired by its view id, so
 * a new control wired to `this` also needs a case in the matching switch.
 */
public class BookingActivity extends ParentActivity implements AdapterView.OnItemSelectedListener, TextWatcher, View.OnClickListener, View.OnTouchListener, CompoundButton.OnCheckedChangeListener {
    public static final String TAG = BookingActivity.class.getSimpleName();
    RadioButton rdb_yes;
    RadioButton rdb_no;
    /**
     * Speech request codes are passed to `startActivityForResult` by `speechToText` and matched in
     * `onActivityResult` to choose the target field. They must stay distinct from one another, and
     * from the scanner's request code, because `onActivityResult` tries the scanner result first.
     */
    private static final int SPH_TXT_HOUSE_NO = 101;
    private static final int SPH_TXT_BUILDING_NO = 102;
    private static final int SPH_TXT_SOCIETY = 103;
    private static final int SPH_TXT_STREET = 104;
    private static final int SPH_TXT_LANDMARK = 105;
    private static final int SPH_TXT_FIRSTNAME = 106;
    private static final int SPH_TXT_LASTNAME = 107;
    private static final int SPH_TXT_CITY = 108;
    private static final int SPH_TXT_STATE = 109;
    /**
     * Request code sent with the camera permission request when scanning starts without that
     * permission.
     */
    private static final int REQUEST_SCAN_AADHAR = 1;
    /**
     * Door-lock choice index for `showAddressDialog`: 0 is permanent, 1 is temporary and 2 means
     * nothing is chosen yet. The OK button refuses to proceed while this is 2, and a rejected
     * permanent choice sets it back to 2.
     */
    int posType = 2;
    /**
     * Counts taps on the add-mobile icon and cycles 1, 2, 3, then back to 1. The count decides
     * which extra mobile row `addMobileX` may reveal.
     */
    int xMobileLimit = 0;
    /**
     * Set true by a verify response that carries an OTP, and forced true whenever the device is
     * offline. `validate` demands it only while online, and `onResume` drops it when there is no
     * stored response.
     */
    boolean isVerifiedMobile = false;
    /**
     * True when the verify response reports prebook "1". `getData` and `saveOffline` turn it into
     * booking type "Pre-Booking"; otherwise the type is "Booking".
     */
    boolean bookingType = false;
    /**
     * Copied from the "vstatus" preference in `init`. When true, `validate` also runs
     * `validateVendor` and requires a vendor to be picked.
     */
    boolean vendorValidate = true;
    /**
     * Age-group labels shown in `spnAgeRange`. Index 0 is a placeholder that is sent as an empty
     * age group, and prefill code selects an entry by exact text match against these labels.
     */
    ArrayList<String> arrAgeGroup = new ArrayList<>();
    /**
     * The single record that every listener and `getData` write into. It is static, so a new
     * instance of this activity replaces the record a previous instance was filling. `init`
     * recreates it each time.
     */
    public static BookingV1 booking;
    /**
     * Cancel reasons parsed from the "reasons_offline" preference. `setReason` inserts a
     * placeholder with id "0" at index 0, so spinner positions map one-to-one onto this list.
     */
    ArrayList<ReasonList.Data> reasonlist = new ArrayList<>();
    /**
     * Backing lists for the three location spinners. Once loaded, index 0 is always a placeholder
     * with id "0". The loaders replace these references with new lists, so adapters built on the
     * old lists are rebuilt each time rather than reused.
     */
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Static newspaper lists. `getNewspaperList` reassigns `newspaperList`, and the
     * previous-newspaper question stores the same fresh list in `newNewsPaperList`. `getData`
     * reads the checked flags of `newNewsPaperList`.
     */
    public static List<NewspaperModel> newspaperList = new ArrayList<>();
    public static List<NewspaperModel> newNewsPaperList = new ArrayList<>();
    List<NewspaperModel> newslist = new ArrayList<>();
    /**
     * Vendors for the selected area. `getVendors` puts a placeholder with sap id "_FIRST_VALUE"
     * first, then the server entries.
     */
    ArrayList<VendorBean.Data> arrVendor = new ArrayList<>();

    /**
     * Revisit date and time taken from the date-time dialog and sent as `cl_date` and `cl_time`.
     * Every other cancel path clears them.
     */
    String comeLaterDate = "";
    String comeLaterTime = "";
    /**
     * "Permanent", "Temporary" or empty. Sent as the door-close reason; only the door-lock dialog
     * sets a non-empty value.
     */
    String doorLockType = "";
    /**
     * Read from the launching intent and copied into each submitted booking.
     */
    String presentation_id;
    String reference_id;
    MobileVerify.Preebook_data preebook_data;
    /**
     * Last parsed verify response. `onSubmitBtn` will not submit online while it is null, and
     * `RecordPunching` and the payment hand-off read its OTP.
     */
    MobileVerify res;

    GPSTracker1 gpsTracker;
    String geoLocationAddress = "";
    String geoLocationPincode = "";
    ArrayAdapter<Detail.Area> areaAdapter, subAdapter, societyAdapter;
    ArrayAdapter<VendorBean.Data> adapterVendor;
    String response;
    String areaItemSelected;
    String subareaItemSelected;
    String socieyItemSelected;
    Spinner spnReason;
    Button cancel_btn;
    /**
     * Attribute values read from the scanned QR XML by `processScannedData`; `displayScannedData1`
     * uses the name and gender.
     */
    String _aadharuid = "";
    String _aadharname;
    String _aadhargender;
    String _aadharcareOf;
    String _aadharvillageTehsil;
    String _aadharpostOffice;
    String _aadhardistrict;
    String _aadharstate;
    String _aadharpostCode;
    String _aadharhouseNumber;
    String _aadharyearOfBirth;
    String _aadharDateOfBirth;
    /**
     * Sap id of the picked vendor. It is "" at start, null after `getVendors` begins a reload, "0"
     * after any edit of the vendor box, and a real sap id only after a dropdown pick.
     * `validateVendor` rejects null and "0".
     */
    String selectedVendorID = "";

    /**
     * Label of the item selected in the "other" address-type spinner. It is sent as the booking
     * address type when none of the residence, office or shop radios is checked.
     */
    private String selectOtherAddress;
    /**
     * Chooses which name field feeds `AddressTypeVal` in `getData`: the office, shop or other
     * constant below, or "" for a residence, which sends "residency".
     */
    String addressTypeVal = "";
    String addressTypeOffice = "OFFICE";
    String addressTypeShop = "SHOP";
    String addressTypeOther = "Other";
    private ArrayList<String> listAddressType;
    NewsAdapter newsAdapter;

    /**
     * Set together when a revisit bean arrives. `pre_booking` makes `validateOnCancel` require
     * both revisit spinners. `isRevisit` makes a status-"2" verify response keep the revisit
     * prefill instead of loading the server's prebook data.
     */
    boolean isRevisit = false;
    boolean pre_booking = false;
    /**
     * Mark which intent-extra prefill ran in `init`. They choose the set of extras forwarded to
     * the payment screen after a successful booking, and the gdc path is tested first.
     */
    boolean gdc_flag = false;
    boolean telly_booking_flag = false;
    String user_id_gdc;
    String booking_id_gdc;
    String booklet_no_gdc;
    String scheme_id_gdc;
    String edtMobileS;
    String tc_pre_id;
    /**
     * Booking-by labels selected by `rdg_booking_type`. PCC is the value until another radio is
     * checked, and only `saveOffline` writes it into the booking.
     */
    String b_type_trade = "Trade";
    String b_type_pcc = "PCC";
    String b_type_RS = "R-S";
    String booking_type_trade_pcc = b_type_pcc;
    /**
     * The flag is "" while the previous-newspaper question is unanswered, "1" for yes and "0" for
     * no. The second value holds the checked previous-newspaper ids joined by commas, as built in
     * `getData`.
     */
    String pre_news_paper_flag = "", pre_news_paper = "";

    /**
     * Annotated fields are bound by ButterKnife in `onCreate`; the unannotated view fields are
     * looked up in `initView`.
     */
    @BindView(R.id.card_can)
    CardView cardCan;
    RadioGroup rgQIntrestOrNotInt;
    @BindView(R.id.rdg_booking_type)
    RadioGroup rdg_booking_type;

    @BindView(R.id.radio_pcc)
    RadioButton radio_pcc;
    @BindView(R.id.radio_trade)
    RadioButton radio_trade;
    @BindView(R.id.radio_Rs)
    RadioButton radio_Rs;

    @BindView(R.id.radio_office)
    RadioButton office_radio;
    @BindView(R.id.radio_residence)
    RadioButton residency_radio;
    @BindView(R.id.radio_shop)
    RadioButton shop_radio;
    @BindView(R.id.radio_other)
    RadioButton radio_other_add_type;
    @BindView(R.id.address_same_above_chbx)
    CheckBox address_same_above_chbx;
    @BindView(R.id.rdg_address)
    RadioGroup rdg_address;
    @BindView(R.id.lin_visited_with)
    LinearLayout lin_visited_with;
    LinearLayout LinearMobile2;
    LinearLayout LinearMobile3;

    ImageView addmobile;
    ImageView verifyMobile;
    @BindView(R.id.spnAgeRange)
    Spinner spnAgeRange;

    @BindView(R.id.spinner_addresstype)
    Spinner spinnerAddresstype;
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.rgQGender)
    RadioGroup rgQGender;
    @BindView(R.id.edtOfficeName)
    EditText edtOfficeName;
    @BindView(R.id.edtExtraAddType)
    EditText edtExtraAddType;

    @BindView(R.id.edtShopName)
    EditText edtShopName;
    @BindView(R.id.edtHawkerName)
    EditText edtHawkerName;
    @BindView(R.id.edtHawkerMobile)
    EditText edtHawkerMobile;

    @NotEmpty(message = "Please enter name")
    @Pattern(regex = "^[a-zA-Z]*$", message = "Please enter valid name")
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @NotEmpty(message = "Please enter Lastname") @BindView(R.id.edtLastName)
    EditText edtLastName;

    @NotEmpty(message = "Please fill") @BindView(R.id.edtAadhaarNo)
    EditText edtAadhaarNo;
    @NotEmpty(message = "Please enter house no.") @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;

    @NotEmpty(message = "Please building/flat name ") @BindView(R.id.edtBlockBuilding)
    EditText edtBlockBuilding;
    @NotEmpty(message = "Please enter street name") @BindView(R.id.edtStreet)
    EditText edtStreet;
    @NotEmpty(message = "Please enter landmark name") @BindView(R.id.edtLandmark)
    EditText edtLandmark;

    @BindView(R.id.edtState)
    EditText edtState;
    @BindView(R.id.edtCity)
    EditText edtCity;

    @NotEmpty(message = "Please fill") @BindView(R.id.edtPincode)
    EditText edtPincode;


    @BindView(R.id.edtEmail)
    EditText edtEmail;

    @BindView(R.id.edtMobile)
    EditText edtMobile;

    @Pattern(regex = "^[789]\\d{9}$", message = "Please enter valid Mobile No")
    @Length(min = 10, message = "Mobile No must be 10 Digit")
    @BindView(R.id.edtMobile2)
    EditText _edtMobile2;

    @Pattern(regex = "^[789]\\d{9}$", message = "Please enter valid Mobile No")
    @Length(min = 10, message = "Mobile No must be 10 Digit")
    @BindView(R.id.edtMobile3)
    EditText _edtMobile3;

    @NotEmpty(message = "Please fill")
    @BindView(R.id.dob_edt)
    EditText _dob;

    RadioButton male_radio;
    RadioButton female_radio;
    RadioButton other_radio;

    @Length(min = 2, message = "Enter Age")
    @BindView(R.id.age_edt)
    EditText age_edt;

    @BindView(R.id.crnt_address_edt)
    EditText crnt_address_edt;
    @BindView(R.id.crnt_house_edt)
    EditText crnt_house_edt;
    @BindView(R.id.crnt_colony_edt)
    EditText crnt_colony_edt;
    @NotEmpty(message = "Please fill")
    @BindView(R.id.crnt_postalcode_edt)
    EditText crnt_postalcode_edt;

    @BindView(R.id.imgFirstName)
    ImageView imgFirstName;
    @BindView(R.id.imgLastName)
    ImageView imgLastName;
    @BindView(R.id.imgHouseNo)
    ImageView imgHouseNo;
    @BindView(R.id.imgBlockBuilding)
    ImageView imgBlockBuilding;
    @BindView(R.id.imgStreet)
    ImageView imgStreet;
    @BindView(R.id.imgLandmark)
    ImageView imgLandmark;
    @BindView(R.id.imgCity)
    ImageView imgCity;
    @BindView(R.id.imgState)
    ImageView imgState;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    Button btnScanAadhar;
    Button submit;

    RelativeLayout disableview;
    RecyclerView newsRecyclerview;
    CheckBox checkbox_nonews;

    ScrollView scrollView;

    LinearLayout lin_new_paper;
    LinearLayout lin_news_paper;
    RecyclerView news_recycler_new;

    TextView txtDate, txtTime;

    @BindView(R.id.spn_revisit_level)
    Spinner spn_revisit_level;
    @BindView(R.id.spn_revisit_level_data)
    Spinner spn_revisit_level_data;
    LinearLayout revisit_view;

    RevisitBean.Data revisitBean;

    /**
     * Binding must come before `init`, because `init` and `initView` dereference the bound views
     * straight away.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_activity_2);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The order of steps matters. Views are resolved before listeners are attached. `booking`
     * exists before anything that writes into it, such as `hideShop` called from the revisit
     * prefill. The sub-area and society adapters exist before any area selection clears them.
     * `getAreaList` fills `arealist` before `setRevisitData` searches it for the saved area.
     */
    private void init() {
        setToolbar();
        // Only the exact value "1" turns vendor validation on; any other stored value turns it
        // off.
        String vstatus = preferences.getPreferences("vstatus");
        if (vstatus.equals("1")) {
            vendorValidate = true;
        } else {
            vendorValidate = false;
        }
        initView();
        booking = new BookingV1();
        getWindow().setSoftInputMode(268435456);
        presentation_id = getIntent().getStringExtra("presentation_id");
        reference_id = preferences.getPreferences("reference_id");
        addOtherAddressType();
        // Each adapter wraps the list current at this moment. `getAreaList` replaces `areaAdapter`
        // straight away, but the sub-area and society adapters must exist here because the area
        // listener calls `clear()` on them before any server list has arrived.
        areaAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
        subAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, subarealist);
        societyAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, societylist);
        getAreaList();
        gpsTracker = new GPSTracker1(this);
        booking.setConnectionType(ConnectionUtility.getNetworkClass(this));
        checkbox_nonews.setOnCheckedChangeListener(this);
        address_same_above_chbx.setOnCheckedChangeListener(this);
        submit.setOnClickListener(this);
        cancel_btn.setOnClickListener(this);
        // The reason list is cached as JSON in preferences. Both an empty cache and a parse
        // failure end in the same error dialog, and the spinner is then left without an adapter.
        String json = preferences.getPreferences("reasons_offline");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<ArrayList<ReasonList.Data>>() {
                }.getType();
                reasonlist = new Gson().fromJson(json, type);
                setReason();
            } catch (Exception e) {
                SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
            }
        } else {
            SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
        }

        imgLocation.setOnClickListener(this);
        // A serialised revisit bean under "bean" prefills the form, turns on revisit validation
        // and ties the booking to the earlier `p_booking_id`. Both branches call
        // `isVisibleRevisit`, which shows the revisit section whatever flag it is given.
        if (getIntent().hasExtra("bean")) {
            revisitBean = (RevisitBean.Data) getIntent().getSerializableExtra("bean");
            if (revisitBean != null) {
                pre_booking = true;
                setRevisitData(revisitBean);
                isRevisit = true;
                booking.setP_booking_id(revisitBean.getP_booking_id());
                isVisibleRevisit(true);
            } else {
                isVisibleRevisit(false);
            }
        } else {
            isVisibleRevisit(false);
        }

        // The "telly_flag" extra takes precedence over the plain "edtMobile" extra. Both paths
        // disable the mobile field so the handed-over number cannot be edited. Only the second
        // path also fills city and state and keeps the booking, booklet and scheme ids that are
        // later forwarded to the payment screen.
        if (getIntent().getStringExtra("telly_flag") != null) {
            telly_booking_flag = true;
            Bundle extras = getIntent().getExtras();
            edtMobileS = extras.getString("edtMobile");
            String edtFirstNameS = extras.getString("edtFirstName");
            String edtLastNameS = extras.getString("edtLastName");
            String edtHouseNoS = extras.getString("edtHouseNo");
            String edtBlockBuildingS = extras.getString("edtBlockBuilding");
            String edtStreetS = extras.getString("edtStreet");
            String edtLandmarkS = extras.getString("edtLandmark");
            String edtPincodeS = extras.getString("edtPincode");
            user_id_gdc = extras.getString("user_id");
            tc_pre_id = extras.getString("tc_pre_id");
            edtMobile.setEnabled(false);
            edtMobile.setText(edtMobileS);
            edtFirstName.setText(edtFirstNameS);
            edtLastName.setText(edtLastNameS);
            edtHouseNo.setText(edtHouseNoS);
            edtBlockBuilding.setText(edtBlockBuildingS);
            edtStreet.setText(edtStreetS);
            edtLandmark.setText(edtLandmarkS);
            edtPincode.setText(edtPincodeS);
        } else if (getIntent().getStringExtra("edtMobile") != null) {
            gdc_flag = true;
            Bundle extras = getIntent().getExtras();
            edtMobileS = extras.getString("edtMobile");
            String edtFirstNameS = extras.getString("edtFirstName");
            String edtLastNameS = extras.getString("edtLastName");
            String edtHouseNoS = extras.getString("edtHouseNo");
            String edtBlockBuildingS = extras.getString("edtBlockBuilding");
            String edtStreetS = extras.getString("edtStreet");
            String edtLandmarkS = extras.getString("edtLandmark");
            String edtCityS = extras.getString("edtCity");
            String edtStateS = extras.getString("edtState");
            String edtPincodeS = extras.getString("edtPincode");
            user_id_gdc = extras.getString("user_id");
            booking_id_gdc = extras.getString("booking_id");
            booklet_no_gdc = extras.getString("booklet_no");
            scheme_id_gdc = extras.getString("scheme_id");
            edtMobile.setEnabled(false);
            edtMobile.setText(edtMobileS);
            edtFirstName.setText(edtFirstNameS);
            edtLastName.setText(edtLastNameS);
            edtHouseNo.setText(edtHouseNoS);
            edtBlockBuilding.setText(edtBlockBuildingS);
            edtStreet.setText(edtStreetS);
            edtLandmark.setText(edtLandmarkS);
            edtCity.setText(edtCityS);
            edtState.setText(edtStateS);
            edtPincode.setText(edtPincodeS);
        }
        // The error dialog covers a null result, but the adapter below is still built from the
        // same call.
        if (getNewspaperList() == null) {
            SweetAlert.showErrorDialog(this, StringConstants.no_newspaper, StringConstants.contact_tl, true);
        }
        // The third argument is `true` here; `onCheckboxNoNews` swaps in an adapter built with
        // `false` over the same current list while the no-newspaper box is ticked.
        newsAdapter = new NewsAdapter(getNewspaperList(), this, true);
        newsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        newsRecyclerview.setAdapter(newsAdapter);
        // The activity's `onTextChanged` resets the chosen vendor on every edit of this box, so
        // only a dropdown pick leaves a real vendor id.
        acVendor.addTextChangedListener(this);

        imgHouseNo.setOnClickListener(this);
        imgBlockBuilding.setOnClickListener(this);
        imgLandmark.setOnClickListener(this);
        imgStreet.setOnClickListener(this);
        imgFirstName.setOnClickListener(this);
        imgLastName.setOnClickListener(this);
        imgCity.setOnClickListener(this);
        imgState.setOnClickListener(this);

        // Each address-type choice sets `addressTypeVal` and shows the matching name field.
        // Residence, office and shop also write the booking address type at once through
        // `hideShop` or `visibleShop`. "Other" instead reveals the type spinner and leaves the
        // type to `getData`, which reads `selectOtherAddress`.
        rdg_address.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radio_residence:
                        addressTypeVal = "";
                        hideShop();
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    case R.id.radio_office:
                        addressTypeVal = addressTypeOffice;
                        visibleShop(false);
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    case R.id.radio_shop:
                        addressTypeVal = addressTypeShop;
                        visibleShop(true);
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    case R.id.radio_other:
                        addressTypeVal = addressTypeOther;
                        spinnerAddresstype.setEnabled(true);
                        spinnerAddresstype.setVisibility(View.VISIBLE);
                        edtShopName.setVisibility(View.GONE);
                        edtOfficeName.setVisibility(View.GONE);
                        edtExtraAddType.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Records the chosen label and turns it into the name field's hint. For example, picking
        // "Hotel" sets the hint to "Hotel Name"; the placeholder at position 0 clears the hint.
        spinnerAddresstype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectOtherAddress = spinnerAddresstype.getSelectedItem().toString();
                if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                    edtExtraAddType.setHint("");
                } else {
                    edtExtraAddType.setHint(spinnerAddresstype.getSelectedItem().toString() + " Name");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Maps the three booking-by radios onto the label later written by `saveOffline`. Ids
        // without a case leave the previous value unchanged.
        rdg_booking_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radio_pcc:
                        booking_type_trade_pcc = b_type_pcc;
                        break;
                    case R.id.radio_trade:
                        booking_type_trade_pcc = b_type_trade;
                        break;
                    case R.id.radio_Rs:
                        booking_type_trade_pcc = b_type_RS;
                        break;
                }
            }
        });
    }

    /**
     * Item 0 is a placeholder that `validate` and `validateOnCancel` reject. Prefill code selects
     * an item by comparing these labels, ignoring case, with the saved address type or name, so
     * renaming a label stops old records from matching.
     */
    public void addOtherAddressType() {
        listAddressType = new ArrayList<String>();
        listAddressType.add("---Please select Address Type---");
        listAddressType.add("Garden_Parks");
        listAddressType.add("Malls");
        listAddressType.add("Residential Society");
        listAddressType.add("Group of Readers");
        listAddressType.add("Corporate_Govt_Office");
        listAddressType.add("High Foot Fall ATM");
        listAddressType.add("Rural Haat Markets");
        listAddressType.add("Rubaroo Gathering");
        listAddressType.add("Hotel");
        listAddressType.add("Hospital");
        listAddressType.add("Marriage Home");
        listAddressType.add("Library");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, listAddressType);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAddresstype.setAdapter(dataAdapter);
    }

    /**
     * Writes "residency" into the booking immediately instead of waiting for `getData`, then hides
     * both name fields.
     */
    private void hideShop() {
        booking.setAddresstype("residency");
        edtShopName.setVisibility(View.GONE);
        edtOfficeName.setVisibility(View.GONE);
    }

    /**
     * Shows exactly one of the shop or office name fields and writes "Shop" or "Office" into the
     * booking straight away. `getData` later overwrites these with lowercase values.
     */
    private void visibleShop(boolean isShop) {
        if (isShop) {
            booking.setAddresstype("Shop");
            edtShopName.setVisibility(View.VISIBLE);
            edtOfficeName.setVisibility(View.GONE);
        } else {
            booking.setAddresstype("Office");
            edtShopName.setVisibility(View.GONE);
            edtOfficeName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Resolves the views that have no ButterKnife binding. Some fields that are already bound are
     * assigned again here from the same ids.
     */
    private void initView() {
        gpsTracker = new GPSTracker1(this);
        newsRecyclerview = (RecyclerView) findViewById(R.id.news_recycler);
        checkbox_nonews = (CheckBox) findViewById(R.id.checkbox_nonews);
        disableview = (RelativeLayout) findViewById(R.id.disableview);
        submit = (Button) findViewById(R.id.submit_btn);
        cancel_btn = (Button) findViewById(R.id.cancel_btn);
        spnReason = (Spinner) findViewById(R.id.spnReason);
        btnScanAadhar = (Button) findViewById(R.id.btnScanAadhar);
        addmobile = (ImageView) findViewById(R.id.addmobile);
        verifyMobile = (ImageView) findViewById(R.id.verifyMobile);
        LinearMobile2 = (LinearLayout) findViewById(R.id.LinearMobile2);
        LinearMobile3 = (LinearLayout) findViewById(R.id.LinearMobile3);
        revisit_view = (LinearLayout) findViewById(R.id.revisit_view);
        edtFirstName = (EditText) findViewById(R.id.edtFirstName);
        edtLastName = (EditText) findViewById(R.id.edtLastName);
        edtEmail = (EditText) findViewById(R.id.edtEmail);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        _edtMobile2 = (EditText) findViewById(R.id.edtMobile2);
        _edtMobile3 = (EditText) findViewById(R.id.edtMobile3);
        edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
        male_radio = (RadioButton) findViewById(R.id.male_radio);
        female_radio = (RadioButton) findViewById(R.id.female_radio);
        other_radio = (RadioButton) findViewById(R.id.other_radio);
        _dob = (EditText) findViewById(R.id.dob_edt);

        rgQIntrestOrNotInt = (RadioGroup)findViewById(R.id.rgQIntrestOrNotInt);
        rdb_yes = (RadioButton) findViewById(R.id.rdb_yes);
        rdb_no = (RadioButton) findViewById(R.id.rdb_no);
        lin_new_paper = (LinearLayout) findViewById(R.id.lin_new_paper);
        lin_news_paper = (LinearLayout) findViewById(R.id.lin_news_paper);
        news_recycler_new = (RecyclerView) findViewById(R.id.news_recycler_new);

        // Attaches the shared focus and mobile-number helpers to the first-name field and all
        // three mobile fields.
        ValidationClass.getFocusEdit(edtFirstName);
        ValidationClass.getFocusEdit(edtMobile);

        ValidationClass.setMobileTextwatcher(edtMobile);
        ValidationClass.setMobileTextwatcher(_edtMobile2);
        ValidationClass.setMobileTextwatcher(_edtMobile3);

        btnScanAadhar.setOnClickListener(this);

        verifyMobile.setOnClickListener(this);
        // Each tap may reveal one more mobile row; see `addMobileX` for the tap sequence.
        addmobile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addMobileX();
            }
        });
        setAgeRange();

        // Yes shows the previous-newspaper list and No hides it. Both answers rebuild
        // `newNewsPaperList` from `getNewspaperList`, which first clears every checked flag. Ticks
        // made before switching are therefore lost, except revisit newspapers, which are ticked
        // again.
        rgQIntrestOrNotInt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdb_yes:
                        pre_news_paper_flag = "1";
                        lin_news_paper.setVisibility(View.VISIBLE);
                        newNewsPaperList = getNewspaperList();
                        NewNewsPaperAdapter newNewsPaperAdapter = new NewNewsPaperAdapter(newNewsPaperList, getApplicationContext());
                        news_recycler_new.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        news_recycler_new.setAdapter(newNewsPaperAdapter);
                        break;
                    case R.id.rdb_no:
                        pre_news_paper_flag = "0";
                        lin_news_paper.setVisibility(View.GONE);
                        newNewsPaperList = getNewspaperList();
                        NewNewsPaperAdapter newNewsPaperAdapter1 = new NewNewsPaperAdapter(newNewsPaperList, getApplicationContext());
                        news_recycler_new.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        news_recycler_new.setAdapter(newNewsPaperAdapter1);
                        break;
                }
            }
        });
    }

    /**
     * Clears the title and shows a back arrow; `onOptionsItemSelected` turns the home press into
     * `onBackPressed`.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Copies a revisit record into the form. Extra mobiles are set only when non-empty, so a blank
     * value never wipes a field already filled from intent extras.
     */
    private void setRevisitData(RevisitBean.Data prebook) {
        cardCan.setVisibility(View.VISIBLE);
        if (prebook.getMobile_no1() != null && !prebook.getMobile_no1().isEmpty()) {
            edtMobile.setText(prebook.getMobile_no1());
        }
        if (prebook.getMobile_no2() != null && !prebook.getMobile_no2().isEmpty()) {
            _edtMobile2.setText(prebook.getMobile_no2());
        }
        if (prebook.getMobile_no3() != null && !prebook.getMobile_no3().isEmpty()) {
            _edtMobile3.setText(prebook.getMobile_no3());
        }
        edtFirstName.setText(prebook.getFirst_name());
        edtLastName.setText(prebook.getLast_name());
        edtEmail.setText(prebook.getEmail_id());
        edtAadhaarNo.setText(prebook.getAadhar_no());
        edtHouseNo.setText(prebook.getA_house_no());
        edtPincode.setText(prebook.getA_pin_code());

        edtHouseNo.setText(prebook.getA_house_no());
        edtBlockBuilding.setText(prebook.getA_apartment());
        edtLandmark.setText(prebook.getA_landmark());
        edtStreet.setText(prebook.getA_street());

        // The area text is read as "city, state" and split on commas. For example, "CityA, StateB"
        // gives city "CityA" and state "StateB" after trimming. Text without a comma leaves both
        // fields untouched.
        if (prebook.getA_area() != null && prebook.getA_area().indexOf(",") > -1) {
            String[] datas = prebook.getA_area().split(",");
            if (datas[0] != null) {
                edtCity.setText(datas[0].toString());
            }
            if (datas.length > 1 && datas[1] != null) {
                edtState.setText(datas[1].trim());
            }

        }

        // Exact lowercase matches pick office, shop or residence. Any other saved type is treated
        // as an "other" type: its name goes into the extra field and the spinner item whose label
        // equals the type, ignoring case, is selected.
        if (prebook.getAddress_type().equals("office")) {
            visibleShop(false);
            edtOfficeName.setText(prebook.getShop_office_name());
            office_radio.setChecked(true);
            addressTypeVal = addressTypeOffice;
        } else if (prebook.getAddress_type().equals("shop")) {
            visibleShop(true);
            edtShopName.setText(prebook.getShop_office_name());
            shop_radio.setChecked(true);
            addressTypeVal = addressTypeShop;
        } else if (prebook.getAddress_type().equals("residency")) {
            hideShop();
            residency_radio.setChecked(true);
            addressTypeVal = "";
        } else {
            radio_other_add_type.setChecked(true);
            edtExtraAddType.setText(prebook.getShop_office_name());
            spinnerAddresstype.setEnabled(true);
            spinnerAddresstype.setVisibility(View.VISIBLE);
            edtShopName.setVisibility(View.GONE);
            edtOfficeName.setVisibility(View.GONE);
            edtExtraAddType.setVisibility(View.VISIBLE);
            for (int i = 0; i < listAddressType.size(); i++) {
                if (listAddressType.get(i).equalsIgnoreCase(prebook.getAddress_type())) {
                    spinnerAddresstype.setSelection(i);
                }
            }
            addressTypeVal = addressTypeOther;
        }
        // The server sends the literal text "null" for missing values, so that string is what gets
        // skipped.
        if (!prebook.getGender().equals("null")) {
            if (prebook.getGender().equalsIgnoreCase("male")) {
                male_radio.setChecked(true);
            } else if (prebook.getGender().equalsIgnoreCase("female")) {
                female_radio.setChecked(true);
            } else if (prebook.getGender().equalsIgnoreCase("other")) {
                other_radio.setChecked(true);
            }
        }
        // Selects the age label equal to the saved group; a value that matches no label leaves the
        // current selection.
        if (!prebook.getAge_group().equals("null")) {
            if (arrAgeGroup.size() > 0) {
                for (int i = 0; i < arrAgeGroup.size(); i++) {
                    if (prebook.getAge_group().equals(arrAgeGroup.get(i))) {
                        spnAgeRange.setSelection(i);
                    }
                }
            }
        }
        // A second pass checks radios again with different spellings: "residence" rather than
        // "residency", and the "other" case compares against `selectOtherAddress`, the label
        // currently chosen in the spinner.
        if (!prebook.getAddress_type().equals("null")) {
            if (prebook.getAddress_type().equalsIgnoreCase("residence")) {
                residency_radio.setChecked(true);
            } else if (prebook.getAddress_type().equalsIgnoreCase("office")) {
                office_radio.setChecked(true);
            } else if (prebook.getAddress_type().equalsIgnoreCase("shop")) {
                shop_radio.setChecked(true);
            } else if (prebook.getAddress_type().equalsIgnoreCase(selectOtherAddress)) {
                radio_other_add_type.setChecked(true);
            }
        }
        // Area id "0" selects the placeholder. Any other id narrows the three spinners to the
        // saved area, sub-area and society through `getAreaSingle`, but only when both the
        // sub-area and society ids are present and non-empty.
        if (!prebook.getArea_id().equals("null")) {
            if (prebook.getArea_id().equals("0")) {
                select_areaselection.setSelection(0);
            } else {
                if (arealist.size() > 0) {
                    for (int i = 0; i < arealist.size(); i++) {
                        if (prebook.getArea_id().equals(arealist.get(i).getId()) && prebook.getSub_area_id() != null && prebook.getSociety_id() != null && !prebook.getSub_area_id().isEmpty() && !prebook.getSociety_id().isEmpty()) {
                            getAreaSingle(prebook.getArea_id(), prebook.getSub_area_id(), prebook.getSociety_id());
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs three separate groups of checks. First come the address-type name, then the revisit
     * spinners, then one else-if chain that flags only the first failing field. The active-area
     * check runs only if all of these passed. `getData` then refreshes `pre_news_paper` before the
     * previous-newspaper check, and the vendor checks come last.
     */
    private boolean validate() {
        boolean valid = true;
        if (shop_radio.isChecked()) {
            if (edtShopName.getText().toString().equalsIgnoreCase("")) {
                edtShopName.setError("Please enter shop name");
                requestFocus(edtShopName);
                valid = false;
            }
        } else if (office_radio.isChecked()) {
            if (edtOfficeName.getText().toString().equalsIgnoreCase("")) {
                edtOfficeName.setError("Please enter office name");
                requestFocus(edtOfficeName);
                valid = false;
            }
        } else if (radio_other_add_type.isChecked()) {
            if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                showSnackbar(spinnerAddresstype, "Please select Area");
                SweetAlert.showErrorDialog(this, "Address Type", "Please Select Address Type", false);
                valid = false;
            } else if (edtExtraAddType.getText().toString().equalsIgnoreCase("")) {
                edtExtraAddType.setError("Please enter " + spinnerAddresstype.getSelectedItem().toString() + " Name");
                requestFocus(edtExtraAddType);
                valid = false;
            }
        }

        // When the "current_state" preference is "3" the revisit spinners are not required; the
        // same state also silences the sub-area toast in `getSubAreaList`.
        if (!preferences.getPreferences("current_state").equalsIgnoreCase("3")) {
            if (spn_revisit_level.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level, "Please select levels");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_level, "Please select levels", false);
                valid = false;
            }
            if (spn_revisit_level_data.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level_data, "Please select employee");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_person, "Please select employee", false);
                valid = false;
            }
        }
        if (edtMobile.getText().toString().isEmpty()) {
            edtMobile.setError("Please enter mobile");
            requestFocus(edtMobile);
            valid = false;
        } else if (edtMobile.getText().toString().length() < 10) {
            edtMobile.setError("Please enter valid mobile");
            requestFocus(edtMobile);
            valid = false;
        } else if (ConnectionUtility.isConnectingToInternet(this) && !isVerifiedMobile) {
            edtMobile.setError("Please verify mobile");
            requestFocus(edtMobile);
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please verify mobile", false);
            valid = false;
        } else if (select_areaselection.getSelectedItemPosition() == 0) {
            showSnackbar(select_areaselection, "Please select Area");
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Area", false);
            valid = false;
        } else if (edtFirstName.getText().toString().trim().isEmpty()) {
            edtFirstName.setError("Please enter First Name");
            requestFocus(edtFirstName);
            valid = false;
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            edtLastName.setError("Please enter Last Name");
            requestFocus(edtLastName);
            valid = false;
        } else if (rgQGender.getCheckedRadioButtonId() == -1) {
            showSnackbar(rgQGender, "Please select Gender");
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Gender", false);
            valid = false;
        } else if (edtHouseNo.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter House/Shop No.");
            requestFocus(edtHouseNo);
            valid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtPincode.setError("Please enter Pincode");
            requestFocus(edtPincode);
            valid = false;
        } else if (edtPincode.getText().toString().length() < 6) {
            edtPincode.setError("Please enter valid Pincode");
            requestFocus(edtPincode);
            valid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter house no");
            requestFocus(edtHouseNo);
            valid = false;
        } else if (edtBlockBuilding.getText().toString().trim().isEmpty()) {
            edtBlockBuilding.setError("Please enter building/block no.");
            requestFocus(edtBlockBuilding);
            valid = false;
        } else if (edtStreet.getText().toString().trim().isEmpty()) {
            edtStreet.setError("Please enter edtStreet");
            requestFocus(edtStreet);
            valid = false;
        } else if (edtLandmark.getText().toString().trim().isEmpty()) {
            edtLandmark.setError("Please enter landmark");
            requestFocus(edtLandmark);
            valid = false;
        } else if (edtCity.getText().toString().trim().isEmpty()) {
            edtCity.setError("Please enter city");
            requestFocus(edtCity);
            valid = false;
        } else if (edtState.getText().toString().trim().isEmpty()) {
            edtState.setError("Please enter state");
            requestFocus(edtState);
            valid = false;
        } else if (!checkbox_nonews.isChecked()) {
            if ((newsAdapter.getNewsCountOfSelected() == 0)) {
                showSnackbar(checkbox_nonews, "Please select NewsPaper");
                SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select NewsPaper", false);
                valid = false;
            }
        }
        // An area whose active value is "1" also needs a sub-area and a society. For example, with
        // such an area selected and the sub-area spinner on its placeholder, validation fails with
        // "Please select Sub Area".
        if (valid && select_areaselection.getSelectedItemPosition() != 0) {
            if (arealist.get(select_areaselection.getSelectedItemPosition()).getActive() != null && arealist.get(select_areaselection.getSelectedItemPosition()).getActive().equals("1")) {
                if (select_subarealection.getSelectedItemPosition() == 0) {
                    showSnackbar(select_subarealection, "Please select Sub Area");
                    valid = false;
                    SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Sub Area", false);
                } else if (select_societylection.getSelectedItemPosition() == 0) {
                    showSnackbar(select_societylection, "Please select Society");
                    SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Society", false);
                    valid = false;
                }
            }
        }
        // Called here to rebuild `pre_news_paper` from the current ticks; the JSON it returns is
        // not needed.
        getData();

        // With the no-newspaper box ticked, the previous-newspaper question must be answered, and
        // a "yes" needs at least one ticked id.
        if(checkbox_nonews.isChecked()) {
            if (pre_news_paper_flag.equalsIgnoreCase("")) {
                SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select previous Newspaper YES/NO", false);
                valid = false;
            } else if (pre_news_paper_flag.equalsIgnoreCase("1")) {
                if (pre_news_paper.equalsIgnoreCase("")) {
                    SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select previous Newspaper", false);
                    valid = false;
                }
            }
        }

        // Vendor checks add to the result only when the "vstatus" preference enabled them;
        // otherwise the form checks alone decide.
        boolean vendorValidateVal = true;
        if (vendorValidate) {
            vendorValidateVal = validateVendor();
        }
        return vendorValidate ? vendorValidateVal && valid : valid;
    }

    /**
     * An else-if chain, so only the first missing item is reported: area, then vendor pick, then
     * hawker name, then a hawker mobile of exactly 10 characters.
     */
    private boolean validateVendor() {
        boolean valid = true;
        if (select_areaselection.getSelectedItemPosition() == 0) {
            showSnackbar(select_areaselection, "Please select Area");
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Area", false);
            valid = false;
        } else if (selectedVendorID == null || selectedVendorID.equals("0")) {
            acVendor.setError("Select Hawker please");
            requestFocus(acVendor);
            valid = false;
        } else if (edtHawkerName.getText().toString().trim().isEmpty()) {
            edtHawkerName.setError("Please enter Hawker Name");
            requestFocus(edtHawkerName);
            valid = false;
        } else if (edtHawkerMobile.getText().toString().trim().isEmpty() || edtHawkerMobile.getText().toString().length() != 10) {
            edtHawkerMobile.setError("Please enter Hawker Number");
            requestFocus(edtHawkerMobile);
            valid = false;
        }
        return valid;
    }

    /**
     * Centres and recolours the Snackbar text. Text alignment needs API 17, so older devices fall
     * back to horizontal gravity.
     */
    private void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View sbView = snackbar.getView();
        TextView textView = (TextView) sbView.findViewById(R.id.snackbar_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        } else {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        sbView.setBackgroundColor(Color.BLACK);
        snackbar.show();
    }

    /**
     * Once a field takes focus, the soft keyboard is set to stay hidden so the error message on
     * that field stays visible.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Taps step the counter 1, 2, 3 and then back to 1. Tap 1 reveals the second row and tap 2 the
     * third, each only if hidden. Tap 3 reveals nothing. The minus icons hide a row but leave its
     * text, which `getData` still sends.
     */
    private void addMobileX() {
        if (xMobileLimit == 3) {
            xMobileLimit = 0;
        }
        xMobileLimit++;
        if (LinearMobile2.getVisibility() == View.GONE && xMobileLimit == 1) {
            LinearMobile2.setVisibility(View.VISIBLE);
            ImageView minusedit = (ImageView) findViewById(R.id.addmobile2);
            minusedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearMobile2.setVisibility(View.GONE);
                }
            });
        }
        if (LinearMobile3.getVisibility() == View.GONE && xMobileLimit == 2) {
            LinearMobile3.setVisibility(View.VISIBLE);
            ImageView minusedit = (ImageView) findViewById(R.id.addmobile3);
            minusedit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LinearMobile3.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Sends the number for OTP verification and stores the parsed reply in `res`. Status "1"
     * stores the OTP and, when prebook is "1", replaces the form with the server's prebook data.
     * Status "2" stores the OTP and loads prebook data unless this is a revisit. Any other status
     * shows the server message. Parse and access errors are only printed.
     */
    private void setVerifyMobile(String mobile) {
        new AllServices(this).setVerifyMobile(mobile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("verify response", "=>" + response);
                try {
                    res = new MobileVerify();
                    res = new Gson().fromJson(response, MobileVerify.class);
                    if (res.getStatus().equals("1")) {
                        booking.setOtp(res.getOtp());
                        booking.setOtp_date(res.getOtp_date());
                        if (res.getOtp() != null) {
                            isVerifiedMobile = true;
                            // Remembers which number the OTP was sent to; `onSubmitBtn` refuses a
                            // submit if the mobile field no longer matches it.
                            booking.setMobileForOtp(edtMobile.getText().toString().trim());
                            booking.setOtp(res.getOtp());
                            if (res.getMsg() != null) {
                                String msg = res.getMsg();
                                SweetAlert.showSuccessDialog(BookingActivity.this, StringConstants.mobile_verify, msg, false);
                            }
                        } else {
                            SweetAlert.showSuccessDialog(BookingActivity.this, StringConstants.mobile_verify_failed, "SMS not send.Please reverify", false);
                            isVerifiedMobile = false;
                        }
                        // City and state arrive at the top level of the reply, so they are copied
                        // into the prebook record before it fills the form.
                        preebook_data = res.getPreebook_data();
                        preebook_data.setCity(res.getCity());
                        preebook_data.setState(res.getState());
                        res.getState();
                        if (res.getPrebook().equals("1")) {
                            bookingType = true;
                            // The form is cleared and refilled on the UI thread, because these
                            // calls change views.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    clearPrebookData();
                                    setPrebookData(preebook_data);
                                }
                            });
                        } else {
                            bookingType = false;
                        }
                        SweetAlert.showSuccessDialog(BookingActivity.this, StringConstants.mobile_verify, res.getMsg(), false);
                    } else if (res.getStatus().equals("2")) {
                        try {
                            if (res.getOtp() != null) {
                                isVerifiedMobile = true;
                                booking.setMobileForOtp(edtMobile.getText().toString().trim());
                                booking.setOtp(res.getOtp());
                                booking.setOtp_date(res.getOtp_date());
                                if (res.getMsg() != null) {
                                    String msg = res.getMsg();
                                    SweetAlert.showSuccessDialog(BookingActivity.this, StringConstants.mobile_verify, msg, false);
                                }
                            } else {
                                SweetAlert.showSuccessDialog(BookingActivity.this, StringConstants.mobile_verify_failed, "SMS not send.Please reverify", false);
                                isVerifiedMobile = false;
                            }

                            if (res.getPrebook() != null) {
                                if (res.getPrebook().equals("1")) {
                                    bookingType = true;
                                } else {
                                    bookingType = false;
                                }
                            } else {
                                bookingType = false;
                            }
                            // In revisit mode the revisit prefill is kept and the server's prebook
                            // record is dropped; otherwise the form is cleared and refilled from
                            // it.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (isRevisit) {
                                        preebook_data = null;
                                    } else {
                                        clearPrebookData();
                                        preebook_data = res.getPreebook_data();
                                        preebook_data.setCity(res.getCity());
                                        preebook_data.setState(res.getState());
                                        setPrebookData(preebook_data);
                                    }
                                }
                            });
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (res.getStatus().equals("3")) {
                        SweetAlert.showErrorDialog(BookingActivity.this, StringConstants.mobile_verify, res.getMsg(), false);
                    } else {
                        SweetAlert.showErrorDialog(BookingActivity.this, StringConstants.mobile_verify, res.getMsg(), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("responseFailed", "=>" + error);
                ToastUtils.networkErrorToast(BookingActivity.this);
            }
        });
    }

    /**
     * Resets the identity fields, gender, age, address radios and area before a prebook fill.
     * Street, block, landmark, city and state are not cleared here; `setPrebookData` overwrites
     * them.
     */
    private void clearPrebookData() {
        edtEmail.setText("");
        edtFirstName.setText("");
        edtLastName.setText("");
        edtEmail.setText("");
        edtAadhaarNo.setText("");
        edtHouseNo.setText("");
        edtPincode.setText("");
        rgQGender.clearCheck();
        spnAgeRange.setSelection(0);
        residency_radio.setChecked(true);
        office_radio.setChecked(false);
        shop_radio.setChecked(false);
        select_areaselection.setSelection(0);
    }

    /**
     * Copies a prebook record into the form using the same "null"-string sentinel as the revisit
     * prefill. Office, shop and other use `setSelected`, which only marks the view; the later
     * block checks the radios. An "other" type selects the spinner item whose label equals the
     * shop or office name, ignoring case.
     */
    private void setPrebookData(MobileVerify.Preebook_data prebook) {
        Log.d("setPrebookData", prebook.toString());
        if (prebook != null) {
            edtFirstName.setText(prebook.getFirst_name());
            edtLastName.setText(prebook.getLast_name());
            edtEmail.setText(prebook.getEmail_id());
            edtAadhaarNo.setText(prebook.getAadhar_no());
            edtHouseNo.setText(prebook.getA_house_no());
            edtPincode.setText(prebook.getA_pin_code());
            edtHouseNo.setText(prebook.getA_house_no());
            edtBlockBuilding.setText(prebook.getA_apartment());
            edtLandmark.setText(prebook.getA_landmark());
            edtStreet.setText(prebook.getA_street());
            edtCity.setText(prebook.getCity());
            edtState.setText(prebook.getState());
            if (!prebook.getGender().equals("null")) {
                if (prebook.getGender().equalsIgnoreCase("male")) {
                    male_radio.setChecked(true);
                } else if (prebook.getGender().equalsIgnoreCase("female")) {
                    female_radio.setChecked(true);
                } else if (prebook.getGender().equalsIgnoreCase("other")) {
                    other_radio.setChecked(true);
                }
            }
            if (!prebook.getAge_group().equals("null")) {
                if (arrAgeGroup.size() > 0) {
                    for (int i = 0; i < arrAgeGroup.size(); i++) {
                        if (prebook.getAge_group().equals(arrAgeGroup.get(i))) {
                            spnAgeRange.setSelection(i);
                        }
                    }
                }
            }
            if (!prebook.getAddress_type().equals("null")) {
                if (prebook.getAddress_type().equals("office")) {
                    visibleShop(false);
                    edtOfficeName.setText(prebook.getShop_office_name());
                    office_radio.setSelected(true);
                } else if (prebook.getAddress_type().equals("shop")) {
                    visibleShop(true);
                    edtShopName.setText(prebook.getShop_office_name());
                    shop_radio.setSelected(true);
                } else if (prebook.getAddress_type().equals("residency")) {
                    hideShop();
                } else {
                    radio_other_add_type.setSelected(true);
                    edtExtraAddType.setText(prebook.getShop_office_name());
                    spinnerAddresstype.setEnabled(true);
                    spinnerAddresstype.setVisibility(View.VISIBLE);
                    edtShopName.setVisibility(View.GONE);
                    edtOfficeName.setVisibility(View.GONE);
                    edtExtraAddType.setVisibility(View.VISIBLE);
                    for (int i = 0; i < listAddressType.size(); i++) {
                        if (listAddressType.get(i).equalsIgnoreCase(prebook.getShop_office_name())) {
                            spinnerAddresstype.setSelection(i);
                        }
                    }
                }
                if (prebook.getAddress_type().equalsIgnoreCase("residence")) {
                    residency_radio.setChecked(true);
                } else if (prebook.getAddress_type().equalsIgnoreCase("office")) {
                    office_radio.setChecked(true);
                } else if (prebook.getAddress_type().equalsIgnoreCase("shop")) {
                    shop_radio.setChecked(true);
                } else if (prebook.getAddress_type().equalsIgnoreCase(selectOtherAddress)) {
                    radio_other_add_type.setChecked(true);
                }
            }
            if (!prebook.getArea_id().equals("null")) {
                if (prebook.getArea_id().equals("0")) {
                    select_areaselection.setSelection(0);
                } else {
                    if (arealist.size() > 0) {
                        for (int i = 0; i < arealist.size(); i++) {
                            if (prebook.getArea_id().equals(arealist.get(i).getId()) && prebook.getSub_area_id() != null
                                    && prebook.getSociety_id() != null && !prebook.getSub_area_id().isEmpty() && !prebook.getSociety_id().isEmpty()) {
                                getAreaSingle(prebook.getArea_id(), prebook.getSub_area_id(), prebook.getSociety_id());
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Index 0 is the placeholder that `getData` sends as an empty age group.
     */
    private void setAgeRange() {
        arrAgeGroup = new ArrayList<>();
        arrAgeGroup.add("Age Group");
        arrAgeGroup.add("18-25");
        arrAgeGroup.add("26-34");
        arrAgeGroup.add("35-45");
        arrAgeGroup.add("46-55");
        arrAgeGroup.add("Above 55");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arrAgeGroup);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnAgeRange.setAdapter(spinnerArrayAdapter);

    }

    /**
     * Ticking copies only the house number and pincode into the current-address fields. Unticking
     * clears all four current-address fields.
     */
    public void sameAsAboveAddress(boolean isChecked) {
        if (isChecked) {
            crnt_house_edt.setText(edtHouseNo.getText().toString());
            crnt_postalcode_edt.setText(edtPincode.getText().toString());
        } else {
            crnt_house_edt.setText("");
            crnt_colony_edt.setText("");
            crnt_address_edt.setText("");
            crnt_postalcode_edt.setText("");
        }
    }

    /**
     * Prepends a placeholder with id "0", so spinner position equals list index. The activity
     * handles selection itself. Position 0, which the spinner also reports when it first lays out,
     * only shows a "Please select Reason" toast.
     */
    private void setReason() {
        ReasonList bean = new ReasonList();
        ReasonList.Data subBean = bean.new Data();
        subBean.setId("0");
        subBean.setName("---Please select Reason---");
        reasonlist.add(0, subBean);
        ArrayAdapter<ReasonList.Data> spinnerArrayAdapter = new ArrayAdapter<ReasonList.Data>(this, android.R.layout.simple_spinner_item, reasonlist);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnReason.setAdapter(spinnerArrayAdapter);
        spnReason.setOnItemSelectedListener(this);
    }

    /**
     * Id of the selected cancel reason; `getData` sends it.
     */
    String reason = "";

    /**
     * Door-lock dialog for reason id "1". A radio sets both the text and `posType`, and OK
     * proceeds only after a choice. A permanent choice is refused while the adapter's flag is set,
     * and `posType` returns to 2. Otherwise the form passes `validateOnCancel` and is sent online
     * or stored with "2" offline, then the screen closes.
     */
    private void showAddressDialog() {
        final Dialog dialog = new Dialog(BookingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.dialog_address);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RadioGroup rgAddressType = (RadioGroup) dialog.findViewById(R.id.rgAddressType);
        rgAddressType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbPermanent:
                        doorLockType = "Permanent";
                        posType = 0;
                        break;
                    case R.id.rbTemporary:
                        doorLockType = "Temporary";
                        posType = 1;
                        break;
                    default:
                        break;
                }
            }
        });
        Button btnCancel, btnOK;
        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnOK = (Button) dialog.findViewById(R.id.btnOK);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (posType != 2) {
                    dialog.dismiss();
                    if (posType == 0) {
                        doorLockType = "Permanent";
                    } else if (posType == 1) {
                        doorLockType = "Temporary";
                    }
                    // Clears the come-later values so a door-lock cancel does not carry a date or
                    // time from an earlier dialog.
                    comeLaterDate = "";
                    comeLaterTime = "";
                    if (doorLockType.equalsIgnoreCase("Permanent")) {
                        if (newsAdapter.rajasthanPatrika) {
                            Toast.makeText(BookingActivity.this, "You can't select Rajasthan patrika for this cancel reason.( Door locked - Permanent )", Toast.LENGTH_LONG).show();
                            posType = 2;
                        } else if (validateOnCancel()) {
                            String cancel = getData();
                            Log.e("cancel res : ", " is " + cancel);
                            if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                                setBookingData(cancel);
                            } else {
                                // Every cancel path stores with the second argument "2", while
                                // `saveOffline` uses the one-argument insert.
                                new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(BookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (validateOnCancel()) {
                            String cancel = getData();
                            Log.e("cancel res : ", " is " + cancel);
                            if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                                setBookingData(cancel);
                            } else {
                                new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(BookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(BookingActivity.this, "Select address type", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }


    /**
     * Date-time dialog for reason ids "5" and "7". OK needs both pickers used. It then stores the
     * displayed date and time, clears the door-lock value and submits through the same
     * validate-then-send-or-store path as the other cancels.
     */
    private void showDateTimeDialog() {
        final Dialog dialog = new Dialog(BookingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.dialog_datetime);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout llDate, llTime;
        Button btnCancel, btnOK;

        llDate = (LinearLayout) dialog.findViewById(R.id.llDate);
        llTime = (LinearLayout) dialog.findViewById(R.id.llTime);

        txtTime = (TextView) dialog.findViewById(R.id.txtTime);
        txtDate = (TextView) dialog.findViewById(R.id.txtDate);

        btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        btnOK = (Button) dialog.findViewById(R.id.btnOK);

        llDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });

        llTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTimeDialog();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A pick is detected by the label no longer equal to the layout's placeholder
                // text, so changing that text in the layout would break this check.
                if (txtDate.getText().toString().equals("Select Date")) {
                    Toast.makeText(BookingActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (txtTime.getText().toString().equals("Select Time")) {
                    Toast.makeText(BookingActivity.this, "Select Time", Toast.LENGTH_SHORT).show();
                } else {
                    comeLaterDate = txtDate.getText().toString();
                    comeLaterTime = txtTime.getText().toString();
                    dialog.dismiss();
                    doorLockType = "";
                    if (validateOnCancel()) {
                        String cancel = getData();
                        Log.e("cancel res : ", " is " + cancel);
                        if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                            setBookingData(cancel);
                        } else {
                            new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                            onBackPressed();
                        }
                    } else {
                        Toast.makeText(BookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * The minimum date is set one second before now so today stays selectable. `getMonth` is
     * zero-based, hence the +1, and no part is zero-padded: the 5th of month index 2 gives
     * "year-3-5" before `DateFormater.convertDate` reformats it. If formatting throws, the label
     * keeps its previous text.
     */
    private void showDateDialog() {
        final Dialog dialog = new Dialog(BookingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    txtDate.setText(formattedDate);
                    Log.e("Formatted date", formattedDate);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The hour is the 24-hour value and is not padded; minutes below 10 get a leading zero. For
     * example, 9 and 5 become "9:05", then `DateFormater.convertTime` reformats it. If that
     * throws, the label is left unchanged.
     */
    private void showTimeDialog() {
        final Dialog dialog = new Dialog(BookingActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.timepicker_layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(false);
        Button btnDismissTime = (Button) dialog.findViewById(R.id.btnDismissTime);
        btnDismissTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hour = String.valueOf(timePicker.getCurrentHour());
                String minute;
                if (timePicker.getCurrentMinute() < 10) {
                    minute = "0" + String.valueOf(timePicker.getCurrentMinute());
                } else {
                    minute = String.valueOf(timePicker.getCurrentMinute());
                }
                String time = hour + ":" + minute;
                try {
                    txtTime.setText(DateFormater.convertTime(time));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Yes only opens the reason dropdown and resets it to the placeholder. The actual cancel
     * starts in `onItemSelected` once a real reason is picked.
     */
    private void IsCancelledAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BookingActivity.this);
        alertDialogBuilder.setMessage("Are you sure to cancel this Booking?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                spnReason.setVisibility(View.VISIBLE);
                spnReason.setEnabled(true);
                spnReason.hasFocusable();
                spnReason.performClick();
                if (spnReason.getVisibility() == View.VISIBLE) {
                    spnReason.setSelection(0);
                }
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Yes stores the booking through `saveOffline` and closes the screen; No leaves the form as it
     * is.
     */
    private void saveOfflineAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(BookingActivity.this);
        alertDialogBuilder.setMessage("Continue Offline ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                saveOffline();
                onBackPressed();
            }
        }).setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Re-parses the "news" preference on every call and resets each item's checked, office and
     * residence flags. For a revisit it ticks the ids in the bean's current-newspaper text: "3,7"
     * ticks ids 3 and 7, and "3" ticks only id 3. An empty preference returns the previous static
     * list unchanged.
     */
    private List<NewspaperModel> getNewspaperList() {
        String newsResult;
        if (!preferences.getPreferences("news").isEmpty()) {
            newsResult = preferences.getPreferences("news");
            Type type = new TypeToken<ArrayList<NewspaperModel>>() {
            }.getType();
            newslist = new Gson().fromJson(newsResult, type);
            Log.e("Offline News : ", "" + newslist.size());

            newspaperList = newslist;
            if (newspaperList.size() > 0) {
                for (int i = 0; i < newspaperList.size(); i++) {
                    newspaperList.get(i).setChecked(false);
                    newspaperList.get(i).setOffice(false);
                    newspaperList.get(i).setResidence(false);
                    if (revisitBean != null) {
                        if (revisitBean.getCurrent_newspaper().trim().replaceAll("\\s+", "").indexOf(",") > -1) {
                            String[] ids = revisitBean.getCurrent_newspaper().split(",");
                            for (String id : ids) {
                                if (newspaperList.get(i).getId().equals(id)) {
                                    newspaperList.get(i).setChecked(true);
                                }
                            }
                        } else {
                            if (newspaperList.get(i).getId().equals(revisitBean.getCurrent_newspaper())) {
                                newspaperList.get(i).setChecked(true);
                            }
                        }
                    }
                }
            }

        }
        return newspaperList;

    }

    /**
     * Starts the barcode library's QR scanner with any camera orientation; the result returns
     * through `onActivityResult`.
     */
    private void scanNow() {
        IntentIntegrator integrator = new IntentIntegrator(this);
        integrator.setDesiredBarcodeFormats(IntentIntegrator.QR_CODE_TYPES);
        integrator.setPrompt("Scan a Aadhar card QR Code");
        integrator.setOrientationLocked(false);
        integrator.setCameraId(0);
        integrator.initiateScan();
    }

    /**
     * Walks the scanned XML and fills the form from the attributes of the `PrintLetterBarcodeData`
     * element. Other events are only logged or ignored. Parse and read errors are printed and
     * leave any fields already set.
     */
    private void processScannedData(String scanData) {

        try {
            Log.e("adharcard", "=>" + scanData);
            XmlPullParserFactory pullParserFactory;


            pullParserFactory = XmlPullParserFactory.newInstance();
            XmlPullParser parser = pullParserFactory.newPullParser();

            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(scanData));

            int eventType = parser.getEventType();

            while (eventType != XmlPullParser.END_DOCUMENT) {


                switch (eventType) {
                    case XmlPullParser.START_DOCUMENT:
                        break;


                    case XmlPullParser.START_TAG:
                        if ("PrintLetterBarcodeData".equals(parser.getName())) {
                            _aadharuid = parser.getAttributeValue(null, "uid");
                            _aadharname = parser.getAttributeValue(null, "name");
                            _aadhargender = parser.getAttributeValue(null, "gender");
                            _aadharcareOf = parser.getAttributeValue(null, "co");
                            _aadharvillageTehsil = parser.getAttributeValue(null, "vtc");
                            _aadharpostOffice = parser.getAttributeValue(null, "po");
                            _aadhardistrict = parser.getAttributeValue(null, "dist");
                            _aadharstate = parser.getAttributeValue(null, "state");
                            _aadharpostCode = parser.getAttributeValue(null, "pc");
                            _aadharyearOfBirth = parser.getAttributeValue(null, "yob");
                            _aadharDateOfBirth = parser.getAttributeValue(null, "dob");
                            _aadharhouseNumber = parser.getAttributeValue(null, "loc");
                            String loc = parser.getAttributeValue(null, "loc");
                            String houseNumberTemp = parser.getAttributeValue(null, "house");
                            String landmark = parser.getAttributeValue(null, "lm");
                            String street1 = parser.getAttributeValue(null, "street");
                            String street2 = parser.getAttributeValue(null, "Street");
                            String street = null;

                            // The lowercase and capitalised street attributes are joined with a
                            // comma when both are present, for example "Main Rd" and "Block 2"
                            // become "Main Rd,Block 2".
                            if (street1 != null && !street1.isEmpty()) {
                                street = street1;
                            }
                            if (street2 != null && !street2.isEmpty()) {
                                if (street != null) {
                                    street = street + "," + street2;
                                } else {
                                    street = street2;
                                }
                            }

                            // House number precedence: "loc", then "vtc" if "loc" is empty, and a
                            // non-empty "house" attribute overrides both.
                            if (TextUtils.isEmpty(_aadharhouseNumber)) {
                                _aadharhouseNumber = parser.getAttributeValue(null, "vtc");
                            }
                            if (!TextUtils.isEmpty(houseNumberTemp)) {
                                _aadharhouseNumber = houseNumberTemp;
                            }
                            edtAadhaarNo.setText("" + _aadharuid);
                            edtHouseNo.setText(_aadharhouseNumber);

                            StringBuilder houseNumberText = new StringBuilder(_aadharhouseNumber != null ? _aadharhouseNumber : "");
                            // A house value ending in 'x' loses that character and, if it holds a
                            // comma, is split: "12,Tower Bx" puts "12" in the house field and
                            // "Tower B" in the building field. Without a comma the house field
                            // keeps the full text.
                            if (houseNumberText != null && houseNumberText.length() > 0 && houseNumberText.charAt(houseNumberText.length() - 1) == 'x') {
                                String nStr = houseNumberText.substring(0, houseNumberText.length() - 1);
                                if (nStr.indexOf(",") > -1) {
                                    String[] arr = nStr.split(",");
                                    if (arr.length > 0) {
                                        if (arr[0] != null) {
                                            edtHouseNo.setText(arr[0]);
                                        }
                                        if (arr.length > 1 && arr[1] != null) {
                                            edtBlockBuilding.setText(arr[1]);
                                        }
                                    }
                                }

                            }
                            edtPincode.setText(_aadharpostCode != null ? _aadharpostCode : "");
                            edtStreet.setText(street != null ? street : "");
                            loc = loc != null ? loc : "";
                            landmark = landmark != null ? landmark : "";
                            // The landmark is always "loc,lm", with missing parts as empty text,
                            // so a missing "loc" gives ",Near Park" for lm "Near Park".
                            edtLandmark.setText(loc + "," + landmark);
                        }
                        break;
                    case XmlPullParser.END_TAG:
                        Log.d("ScanParser", "End tag " + parser.getName());
                        break;

                    case XmlPullParser.TEXT:
                        Log.d("ScanParser", "Text " + parser.getText());
                        break;

                    default:
                        break;
                }

                eventType = parser.next();
            }
            displayScannedData1();

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs only when the scanned name contains a space. The first two words become the first and
     * last names, so "A B C" gives "A" and "B". Gender "M" checks male and any other value checks
     * female; a one-word name sets neither names nor gender.
     */
    private void displayScannedData1() {
        if (_aadharname != null && _aadharname.indexOf(" ") > -1) {
            String[] namedata = _aadharname.split(" ");
            if (namedata.length > 0) {
                if (namedata[0] != null) {
                    edtFirstName.setText(namedata[0]);
                }
                if (namedata.length > 1 && namedata[1] != null) {
                    edtLastName.setText(namedata[1]);
                }
            }
            if (_aadhargender.equals("M")) {
                male_radio.setChecked(true);
            } else {
                female_radio.setChecked(true);
            }
        }
    }


    /**
     * Fills `booking` much like `getData`, but also sets the booking-by label, sends an empty
     * reason and leaves the come-later and door-lock fields untouched. It stores the JSON only
     * when offline; online it just prepares `booking` for `RecordPunching`.
     */
    private void saveOffline() {
        booking.setBookingby_type(booking_type_trade_pcc);
        if (bookingType) {
            booking.setBooking_type("Pre-Booking");
        } else {
            booking.setBooking_type("Booking");
        }
        if (newsAdapter != null && !checkbox_nonews.isChecked()) {
            booking.setNewpaperJson(newsAdapter.getNewspaperGson());
        } else {
            booking.setNewpaperJson("no Newspaper");
        }
        booking.setFname(edtFirstName.getText().toString());
        booking.setLname(edtLastName.getText().toString());
        booking.setEmail_id(edtEmail.getText().toString());

        if (male_radio.isChecked()) {
            booking.setGender("male");
        } else if (female_radio.isChecked()) {
            booking.setGender("female");
        } else {
            booking.setGender("other");
        }

        booking.setMobileno(edtMobile.getText().toString());
        booking.setMobileno2(_edtMobile2.getText().toString());
        booking.setMobileno3(_edtMobile3.getText().toString());

        if (office_radio.isChecked()) {
            booking.setAddresstype("office");
        } else if (residency_radio.isChecked()) {
            booking.setAddresstype("residency");
        } else if (shop_radio.isChecked()) {
            booking.setAddresstype("shop");
        } else {
            booking.setAddresstype(selectOtherAddress);
        }
        Log.e("adharid", "=>" + edtAadhaarNo.getText().toString());
        booking.setAddharid(edtAadhaarNo.getText().toString());
        if (spnAgeRange.getSelectedItemPosition() == 0) {
            booking.setAge_group("");
        } else {
            booking.setAge_group(spnAgeRange.getSelectedItem().toString());
        }
        booking.setHouseno(edtHouseNo.getText().toString());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setCurrent_houseno(crnt_house_edt.getText().toString());
        booking.setCurrent_colony(crnt_colony_edt.getText().toString());
        booking.setCurrent_postalcode(crnt_postalcode_edt.getText().toString());
        booking.setCurrent_address(crnt_address_edt.getText().toString());
        booking.setReason("");
        booking.setReferenceid("" + preferences.getPreferences("reference_id"));
        booking.setBooking_by(preferences.getPreferences("reference_id"));
        booking.setLatitude("" + mCurrentLocation.getLatitude());
        booking.setLongitude("" + mCurrentLocation.getLongitude());
        booking.setSflag("1");
        booking.setHawker_name(edtHawkerName.getText().toString().trim());
        booking.setHawker_mobile(edtHawkerMobile.getText().toString().trim());
        booking.setHawker_sap(selectedVendorID);
        booking.setSociety(socieyItemSelected);
        booking.setSubareaid(subareaItemSelected);
        booking.setSocietyid(socieyItemSelected);
        booking.setBlokBuildNo(edtBlockBuilding.getText().toString());
        booking.setLandmark(edtLandmark.getText().toString().trim());
        booking.setStreetName(edtStreet.getText().toString().trim());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setPincode(edtPincode.getText().toString().trim());
        booking.setCity(edtCity.getText().toString().trim());
        booking.setState(edtState.getText().toString().trim());
        if (addressTypeVal.equals(addressTypeOffice)) {
            booking.setAddressTypeVal(edtOfficeName.getText().toString().trim());
        } else if (addressTypeVal.equals(addressTypeShop)) {
            booking.setAddressTypeVal(edtShopName.getText().toString().trim());
        } else if (addressTypeVal.equals(addressTypeOther)) {
            booking.setAddressTypeVal(edtExtraAddType.getText().toString().trim());
        } else {
            booking.setAddressTypeVal("residency");
        }

        booking.setPrevious_np_flag(pre_news_paper_flag);

        // Joins the ids of checked previous newspapers and drops the trailing comma: ids 4 and 9
        // give "4,9". With nothing checked, the booking and `pre_news_paper` keep their earlier
        // values.
        if(newNewsPaperList != null && newNewsPaperList.size() > 0){
            StringBuilder checkedIds = new StringBuilder();
            for(int i = 0; i < newNewsPaperList.size(); i++){
                if(newNewsPaperList.get(i).getChecked()){
                    checkedIds.append(newNewsPaperList.get(i).getId() + ",");
                }
            }
            if(checkedIds.length() > 0) {
                String previousNewspaperIds = checkedIds.deleteCharAt(checkedIds.length() - 1).toString();
                booking.setPrevious_np(previousNewspaperIds);
                pre_news_paper = previousNewspaperIds;
            }
        }

        String gsondata = new Gson().toJson(booking);
        Log.e("Submit : ", gsondata);
        if (!ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
            new BookingForm(BookingActivity.this).setInsertData(gsondata);
        }
    }

    /**
     * Sends a cancel record. Status "1" closes the screen. A toast then shows the server's "msg",
     * "Resonse null" if there is none, or the default text when the reply is null or the JSON
     * fails before "msg" is read.
     */
    private void setBookingData(String jsondata) {
        Log.d("jsondata", jsondata);
        new AllServices(this).setBooking(jsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Something went wrong!!!";
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("msg")) {
                            msg = json.getString("msg");
                        } else {
                            msg = "Resonse null";
                        }
                        Log.e("gson", "=>" + json);
                        if (json.getString("status").equals("1")) {
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ToastUtils.showToast(BookingActivity.this, msg);
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.showToast(BookingActivity.this, error);
            }
        });
    }

    /**
     * Narrows the area spinner to its placeholder plus the saved area taken from the cached "area"
     * JSON. Selecting position 1 fires the listener, which loads vendors and then the saved
     * sub-area, and that in turn loads the saved society.
     */
    private void getAreaSingle(@Nonnull final String area_id, @Nonnull final String subarea_id, @Nonnull final String society_id) {
        // `ArrayAdapter.clear()` empties the list the adapter was built on, so this also empties
        // whichever area, sub-area or society list it currently wraps.
        areaAdapter.clear();
        select_areaselection.setAdapter(null);

        subAdapter.clear();
        select_subarealection.setAdapter(null);

        societyAdapter.clear();
        select_societylection.setAdapter(null);


        String json = preferences.getPreferences("area");
        Type type = new TypeToken<ArrayList<Detail.Area>>() {
        }.getType();
        List<Detail.Area> tempList = new Gson().fromJson(json, type);
        for (Detail.Area tempArea : tempList) {
            if (tempArea.getId().equals(area_id)) {
                arealist.clear();
                Detail detail = new Detail();
                Detail.Area area = detail.new Area();
                area.setId("0");
                area.setName("Select Area");
                Detail detail1 = new Detail();
                Detail.Area area1 = detail1.new Area();
                area1.setId(tempArea.getId());
                area1.setName(tempArea.getName());
                area1.setActive(tempArea.getActive());
                arealist.add(0, area);
                arealist.add(1, area1);
            }
        }
        areaAdapter = new ArrayAdapter<>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, arealist);
        select_areaselection.setAdapter(areaAdapter);
        select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                areaItemSelected = arealist.get(position).getId();
                // Area ids must be numeric text, because the placeholder is detected by parsing
                // the id and comparing with zero.
                if (Integer.parseInt(areaItemSelected) > 0) {
                    booking.setAreaid(arealist.get(position).getId());
                    getVendors(areaItemSelected);
                    getSubAreaFromArea(area_id, subarea_id, society_id);
                }
            }

            public void onNothingSelected(AdapterView<?> parent) {
                booking.setAreaid(arealist.get(0).getId());
            }
        });
        // Selecting the one real entry triggers the listener above, which starts the sub-area and
        // society chain.
        select_areaselection.setSelection(1);
    }

    /**
     * Fetches sub-areas for the area and keeps only the saved one behind a placeholder. Selecting
     * it writes the id into `booking` and into the payment screen's static field, then fetches the
     * saved society.
     */
    private void getSubAreaFromArea(@Nullable String area_id, @Nonnull final String subarea_id, @Nonnull final String society_id) {
        subAdapter.clear();
        select_subarealection.setAdapter(null);

        societyAdapter.clear();
        select_societylection.setAdapter(null);

        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("getSubAreaFromArea", "=>" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            List<Detail.Area> tempList = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            select_subarealection.setVisibility(View.VISIBLE);
                            for (Detail.Area tempArea : tempList) {
                                if (tempArea.getId().equals(subarea_id)) {
                                    subarealist.clear();
                                    Detail detail = new Detail();
                                    Detail.Area subArea = detail.new Area();
                                    subArea.setId("0");
                                    subArea.setName("Select Sub Area");
                                    Detail detail1 = new Detail();
                                    Detail.Area subArea1 = detail1.new Area();
                                    subArea1.setId(tempArea.getId());
                                    subArea1.setName(tempArea.getName());
                                    subarealist.add(0, subArea);
                                    subarealist.add(1, subArea1);
                                }
                            }
                            subAdapter = new ArrayAdapter<Detail.Area>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(subAdapter);
                            select_subarealection.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            subareaItemSelected = subarealist.get(position).getId();
                                            booking.setSubareaid(subarealist.get(position).getId());
                                            BookingPaymentActivity_2.subarea = subarealist.get(position).getId();
                                            Log.d("subareaItemSelected", subareaItemSelected);
                                            getSocityFromSubArea(subarea_id, society_id);
                                        }

                                        public void onNothingSelected(AdapterView<?> parent) {
                                            // a new pick of the area clears this list first
                                            if (!subarealist.isEmpty()) {
                                                booking.setSubareaid(subarealist.get(0).getId());
                                            }
                                        }
                                    });
                            // Selecting position 1 triggers the listener above and so chains on to
                            // `getSocityFromSubArea`.
                            select_subarealection.setSelection(1);
                        }
                    }
                    if (jsonObject.has("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Same narrowing for the society level: only the saved society is kept behind a placeholder
     * and then selected. A status other than "1", or data "null", leaves the society spinner
     * empty.
     */
    private void getSocityFromSubArea(@Nonnull String subarea_id, @Nonnull final String society_id) {
        societyAdapter.clear();
        select_societylection.setAdapter(null);
        Log.d("reference_id : ", reference_id);
        AllServices allServices = new AllServices(this);
        allServices.societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("societyList", "=>" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            List<Detail.Area> tempList = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            for (Detail.Area tempArea : tempList) {
                                if (tempArea.getId().equals(society_id)) {
                                    societylist.clear();
                                    Detail detail = new Detail();
                                    Detail.Area soc = detail.new Area();
                                    soc.setId("0");
                                    soc.setName("Select Society");
                                    Detail detail1 = new Detail();
                                    Detail.Area soc1 = detail1.new Area();
                                    soc1.setId(tempArea.getId());
                                    soc1.setName(tempArea.getName());
                                    societylist.add(0, soc);
                                    societylist.add(1, soc1);

                                }
                            }
                            societyAdapter = new ArrayAdapter<Detail.Area>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(societyAdapter);
                            select_societylection.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            socieyItemSelected = societylist.get(position).getId();
                                            booking.setSociety(societylist.get(position).getId());
                                            booking.setSocietyid(societylist.get(position).getId());
                                            BookingPaymentActivity_2.society = societylist.get(position).getId();
                                            Log.d("socieyItemSelected", socieyItemSelected);
                                        }

                                        public void onNothingSelected(AdapterView<?> parent) {
                                            // a new pick of the sub-area clears this list first
                                            if (!societylist.isEmpty()) {
                                                booking.setSociety(societylist.get(0).getId());
                                                booking.setSocietyid(societylist.get(0).getId());
                                            }
                                        }
                                    });
                            select_societylection.setSelection(1);
                        } else {
                            societyAdapter.clear();
                            select_societylection.setAdapter(null);
                        }
                    } else {
                        societyAdapter.clear();
                        select_societylection.setAdapter(null);
                    }
                    if (jsonObject.has("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Builds the area spinner from the cached "area" JSON with a placeholder at index 0; an empty
     * cache shows an error dialog instead. A real pick loads vendors and sub-areas. The
     * placeholder empties the sub-area and society spinners.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {
            String json = preferences.getPreferences("area");
            Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            arealist = new Gson().fromJson(json, type);
            Log.e("Offline Area : ", "" + arealist.size());
            Log.e("AreaList: ", json);
            Detail detail = new Detail();
            Detail.Area area = detail.new Area();
            area.setId("0");
            area.setName("Select Area");
            arealist.add(0, area);
            areaAdapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(areaAdapter);
            select_areaselection.setOnItemSelectedListener(
                    new AdapterView.OnItemSelectedListener() {
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            areaItemSelected = arealist.get(position).getId();
                            if (Integer.parseInt(areaItemSelected) > 0) {
                                getVendors(areaItemSelected);
                                booking.setAreaid(arealist.get(position).getId());
                                getSubAreaList(areaItemSelected);
                            } else {
                                subAdapter.clear();
                                select_subarealection.setAdapter(null);

                                societyAdapter.clear();
                                select_societylection.setAdapter(null);
                            }

                        }

                        public void onNothingSelected(AdapterView<?> parent) {
                            booking.setAreaid(arealist.get(0).getId());
                        }
                    });

        }


    }

    /**
     * Loads sub-areas for the area from the server behind a placeholder. Picking one writes its id
     * into `booking` and into the payment screen's static field, then loads the societies for that
     * sub-area.
     */
    private void getSubAreaList(String area_id) {
        subAdapter.clear();
        select_subarealection.setAdapter(null);

        societyAdapter.clear();
        select_societylection.setAdapter(null);

        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            Log.d("response--> subarea", jsonObject.getString("data"));
                            subarealist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            select_subarealection.setVisibility(View.VISIBLE);
                            Log.e("Offline Area : ", "" + subarealist.size());
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Sub Area");
                            subarealist.add(0, area);

                            subAdapter = new ArrayAdapter<Detail.Area>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(subAdapter);
                            select_subarealection.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            subareaItemSelected = subarealist.get(position).getId();
                                            booking.setSubareaid(subarealist.get(position).getId());
                                            BookingPaymentActivity_2.subarea = subarealist.get(position).getId();
                                            Log.d("subareaItemSelected", subareaItemSelected);
                                            getSocietyList(subarealist.get(position).getId());
                                        }

                                        public void onNothingSelected(AdapterView<?> parent) {
                                            booking.setSubareaid(subarealist.get(0).getId());
                                        }
                                    });
                        }
                    }
                    if (jsonObject.has("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    // Like the revisit-spinner check in `validate`, this toast is suppressed when
                    // "current_state" is "3".
                    if (!preferences.getPreferences("current_state").equalsIgnoreCase("3")) {
                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Loads societies for the sub-area from the server behind a placeholder. A pick writes the
     * same id to the booking's society, society id and the payment screen's static field.
     */
    private void getSocietyList(String subarea_id) {
        societyAdapter.clear();
        select_societylection.setAdapter(null);
        Log.d("reference_id : ", reference_id);
        new AllServices(this).societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("societyList", "=>" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);

                            societyAdapter = new ArrayAdapter<Detail.Area>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(societyAdapter);
                            select_societylection.setOnItemSelectedListener(
                                    new AdapterView.OnItemSelectedListener() {
                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                            socieyItemSelected = societylist.get(position).getId();
                                            booking.setSociety(societylist.get(position).getId());
                                            booking.setSocietyid(societylist.get(position).getId());
                                            BookingPaymentActivity_2.society = societylist.get(position).getId();
                                            Log.d("socieyItemSelected", socieyItemSelected);
                                        }

                                        public void onNothingSelected(AdapterView<?> parent) {
                                            booking.setSociety(societylist.get(0).getId());
                                            booking.setSocietyid(societylist.get(0).getId());
                                        }
                                    });
                        }
                    }
                    if (jsonObject.has("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * A lighter check for cancels: mobile, gender, newspapers and vendor are not required. The
     * revisit spinners are required only for a revisit. Address fields come first in an else-if
     * chain and the area checks come last, so an unselected area is reported only after all text
     * fields pass.
     */
    private boolean validateOnCancel() {
        boolean valid = true;
        if (pre_booking) {
            if (spn_revisit_level.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level, "Please select levels");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_level, "Please select levels", false);
                valid = false;
            }
            if (spn_revisit_level_data.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level_data, "Please select employee");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_person, "Please select employee", false);
                valid = false;
            }
        }
        if (shop_radio.isChecked()) {
            if (edtShopName.getText().toString().equalsIgnoreCase("")) {
                edtShopName.setError("Please enter shop name");
                requestFocus(edtShopName);
                valid = false;
            }
        } else if (office_radio.isChecked()) {
            if (edtOfficeName.getText().toString().equalsIgnoreCase("")) {
                edtOfficeName.setError("Please enter office name");
                requestFocus(edtOfficeName);
                valid = false;
            }
        } else if (radio_other_add_type.isChecked()) {
            if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                showSnackbar(spinnerAddresstype, "Please select Area");
                SweetAlert.showErrorDialog(this, "Address Type", "Please Select Address Type", false);
                valid = false;
            } else if (edtExtraAddType.getText().toString().equalsIgnoreCase("")) {
                edtExtraAddType.setError("Please enter " + spinnerAddresstype.getSelectedItem().toString() + " Name");
                requestFocus(edtExtraAddType);
                valid = false;
            }
        }
        if (edtFirstName.getText().toString().trim().isEmpty()) {
            edtFirstName.setError("Please enter First Name");
            requestFocus(edtFirstName);
            valid = false;
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            edtLastName.setError("Please enter Last Name");
            requestFocus(edtLastName);
            valid = false;
        } else if (edtHouseNo.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter House/ Shop No.");
            requestFocus(edtHouseNo);
            valid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtPincode.setError("Please enter Pincode");
            requestFocus(edtPincode);
            valid = false;
        } else if (edtPincode.getText().toString().length() < 6) {
            edtPincode.setError("Please enter valid Pincode");
            requestFocus(edtPincode);
            valid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter house no");
            requestFocus(edtHouseNo);
            valid = false;
        } else if (edtBlockBuilding.getText().toString().trim().isEmpty()) {
            edtBlockBuilding.setError("Please enter building/block no.");
            requestFocus(edtBlockBuilding);
            valid = false;
        } else if (edtStreet.getText().toString().trim().isEmpty()) {
            edtStreet.setError("Please enter edtStreet");
            requestFocus(edtStreet);
            valid = false;
        } else if (edtLandmark.getText().toString().trim().isEmpty()) {
            edtLandmark.setError("Please enter landmark");
            requestFocus(edtLandmark);
            valid = false;
        } else if (edtCity.getText().toString().trim().isEmpty()) {
            edtCity.setError("Please enter city");
            requestFocus(edtCity);
            valid = false;
        } else if (edtState.getText().toString().trim().isEmpty()) {
            edtState.setError("Please enter state");
            requestFocus(edtState);
            valid = false;
        } else if (select_areaselection.getSelectedItemPosition() == 0) {
            showSnackbar(select_areaselection, "Please select Area");
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Area", false);
            valid = false;
        } else if (select_areaselection.getSelectedItemPosition() != 0) {
            // An area without an "active" value cannot decide whether sub-area and society are
            // needed; it only shows a toast and does not fail validation.
            if (arealist.get(select_areaselection.getSelectedItemPosition()).getActive() != null) {
                if (arealist.get(select_areaselection.getSelectedItemPosition()).getActive().equals("1")) {
                    if (select_subarealection.getSelectedItemPosition() == 0) {
                        showSnackbar(select_subarealection, "Please select Sub Area");
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Sub Area", false);
                        valid = false;
                    } else if (select_societylection.getSelectedItemPosition() == 0) {
                        showSnackbar(select_societylection, "Please select Society");
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Society", false);
                        valid = false;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "Area list null", Toast.LENGTH_LONG).show();
            }
        }
        return valid;
    }


    /**
     * Copies the whole form into the static `booking` and returns its Gson JSON. Callers also use
     * it just to refresh `booking` and `pre_news_paper`. Unlike `saveOffline`, it includes the
     * cancel reason, the come-later date and time, the door-lock value and the presentation id.
     */
    private String getData() {
        if (bookingType) {
            booking.setBooking_type("Pre-Booking");
        } else {
            booking.setBooking_type("Booking");
        }
        if (newsAdapter != null && !checkbox_nonews.isChecked()) {
            booking.setNewpaperJson(newsAdapter.getNewspaperGson());
        } else {
            booking.setNewpaperJson("no Newspaper");
        }
        booking.setFname(edtFirstName.getText().toString());
        booking.setLname(edtLastName.getText().toString());
        booking.setEmail_id(edtEmail.getText().toString());

        if (male_radio.isChecked()) {
            booking.setGender("male");
        } else if (female_radio.isChecked()) {
            booking.setGender("female");
        } else {
            booking.setGender("other");
        }

        booking.setMobileno(edtMobile.getText().toString());
        booking.setMobileno2(_edtMobile2.getText().toString());
        booking.setMobileno3(_edtMobile3.getText().toString());

        if (office_radio.isChecked()) {
            booking.setAddresstype("office");
        } else if (residency_radio.isChecked()) {
            booking.setAddresstype("residency");
        } else if (shop_radio.isChecked()) {
            booking.setAddresstype("shop");
        } else {
            booking.setAddresstype(selectOtherAddress);
        }
        Log.e("adharid", "=>" + edtAadhaarNo.getText().toString());
        booking.setAddharid(edtAadhaarNo.getText().toString());
        if (spnAgeRange.getSelectedItemPosition() == 0) {
            booking.setAge_group("");
        } else {
            booking.setAge_group(spnAgeRange.getSelectedItem().toString());
        }
        booking.setHouseno(edtHouseNo.getText().toString());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setCurrent_houseno(crnt_house_edt.getText().toString());
        booking.setCurrent_colony(crnt_colony_edt.getText().toString());
        booking.setCurrent_postalcode(crnt_postalcode_edt.getText().toString());
        booking.setCurrent_address(crnt_address_edt.getText().toString());
        booking.setReason(reason);
        booking.setBooking_by(preferences.getPreferences("reference_id"));
        booking.setReferenceid("" + preferences.getPreferences("reference_id"));
        booking.setLatitude("" + mCurrentLocation.getLatitude());
        booking.setLongitude("" + mCurrentLocation.getLongitude());
        booking.setSflag("1");
        booking.setHawker_name(edtHawkerName.getText().toString().trim());
        booking.setHawker_mobile(edtHawkerMobile.getText().toString().trim());
        booking.setHawker_sap(selectedVendorID);
        booking.setCl_date(comeLaterDate);
        booking.setCl_time(comeLaterTime);
        booking.setDoor_close_rsn(doorLockType);
        booking.setPresentation_id(presentation_id);
        booking.setSociety(socieyItemSelected);
        booking.setSubareaid(subareaItemSelected);
        booking.setSocietyid(socieyItemSelected);
        booking.setBlokBuildNo(edtBlockBuilding.getText().toString());
        booking.setLandmark(edtLandmark.getText().toString().trim());
        booking.setStreetName(edtStreet.getText().toString().trim());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setPincode(edtPincode.getText().toString().trim());
        booking.setCity(edtCity.getText().toString().trim());
        booking.setState(edtState.getText().toString().trim());
        // Office, shop and other send the matching name field's text; a residence sends
        // "residency", which `RecordPunching` blanks before an online submit.
        if (addressTypeVal.equals(addressTypeOffice)) {
            booking.setAddressTypeVal(edtOfficeName.getText().toString().trim());
        } else if (addressTypeVal.equals(addressTypeShop)) {
            booking.setAddressTypeVal(edtShopName.getText().toString().trim());
        } else if (addressTypeVal.equals(addressTypeOther)) {
            booking.setAddressTypeVal(edtExtraAddType.getText().toString().trim());
        } else {
            booking.setAddressTypeVal("residency");
        }

        booking.setPrevious_np_flag(pre_news_paper_flag);

        if(newNewsPaperList != null && newNewsPaperList.size() > 0){
            StringBuilder checkedIds = new StringBuilder();
            for(int i = 0; i < newNewsPaperList.size(); i++){
                if(newNewsPaperList.get(i).getChecked()){
                    checkedIds.append(newNewsPaperList.get(i).getId() + ",");
                }
            }
            if(checkedIds.length() > 0) {
                String previousNewspaperIds = checkedIds.deleteCharAt(checkedIds.length() - 1).toString();
                booking.setPrevious_np(previousNewspaperIds);
                pre_news_paper = previousNewspaperIds;
            }
        }

        String gsondata = new Gson().toJson(booking);
        return gsondata;
    }

    /**
     * Clears the hawker fields and the chosen vendor before loading, so a change of area never
     * keeps a vendor from another area. Status "1" fills `arrVendor` with a placeholder first;
     * other statuses show the server message.
     */
    private void getVendors(String areadId) {
        arrVendor.clear();
        edtHawkerName.setText("");
        edtHawkerMobile.setText("");
        selectedVendorID = null;
        preferences.getPreferences("role_id");
        new AllServices(this).getVendorList(areadId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Ven response", "=>" + response);
                try {
                    VendorBean res = new Gson().fromJson(response, VendorBean.class);
                    if (res.getStatus().equals("1")) {
                        VendorBean vendorBean = new VendorBean();
                        VendorBean.Data vendorData = vendorBean.new Data();
                        vendorData.setVendor_name("- Select vendor please ");
                        vendorData.setVendor_mobile("");
                        vendorData.setSap_id("_FIRST_VALUE");
                        arrVendor.add(vendorData);
                        arrVendor.addAll(res.getData());
                        bindTraceAdapter();
                    } else {
                        ToastUtils.showToast(BookingActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(BookingActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Wires the vendor box: suggestions start after one character and any touch opens the full
     * dropdown. A pick takes the text before the first ':' of the item as the sap id, finds the
     * first vendor with that id, and fills the hawker name from the text after ':' in the vendor
     * name. For example, item "V10: Shop One" selects sap id "V10".
     */
    private void bindTraceAdapter() {

        if (arrVendor.size() > 0) {
            adapterVendor = new ArrayAdapter<VendorBean.Data>(this,
                    android.R.layout.simple_list_item_1, arrVendor);
            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
            acVendor.setThreshold(1);
            acVendor.setAdapter(adapterVendor);
            acVendor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    acVendor.showDropDown();
                    return false;
                }
            });
        }
        // `AutoCompleteTextView` is an `EditText`, so this puts the cursor at the start rather
        // than selecting a list item.
        acVendor.setSelection(0);
        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                VendorBean.Data data;
                String selection = acVendor.getAdapter().getItem(i).toString();
                if (selection != null && selection.contains(":")) {
                    String sapId = selection.split(":")[0].trim();
                    Iterator<VendorBean.Data> iterator = arrVendor.iterator();
                    while (iterator.hasNext()) {
                        data = iterator.next();
                        if (data != null && data.getSap_id().equals(sapId)) {
                            ValidationClass.hideKeyboard(BookingActivity.this, acVendor);
                            if (data.getVendor_name() != null && !data.getVendor_name().isEmpty()) {
                                edtHawkerName.setText(data.getVendor_name().split(":")[1]);
                            }
                            edtHawkerMobile.setText(data.getVendor_mobile());
                            selectedVendorID = data.getSap_id();
                            return;
                        }
                    }
                }
            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Any edit resets the chosen vendor to "0" and blanks the hawker fields. A dropdown pick
     * replaces the text first, which runs this reset, and the item-click handler then sets the
     * vendor.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        if (adapterVendor == null) {
            Toast.makeText(this, "No vendor found. Please try again", Toast.LENGTH_SHORT).show();
        }
        selectedVendorID = "0";
        edtHawkerName.setText("");
        edtHawkerMobile.setText("");
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }


    /**
     * Dispatches by reason id. "5" and "7" open the date-time dialog, and "1" opens the door-lock
     * dialog. "6" and "8" refresh `booking`, then refuse while an adapter flag is set. Any other
     * id clears the come-later and door-lock values and submits at once. Each submit needs
     * `validateOnCancel`, sends online, or stores with "2" offline and closes.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        switch (adapterView.getId()) {
            case R.id.spnReason:
                reason = reasonlist.get(spnReason.getSelectedItemPosition()).getId();
                if (spnReason.getSelectedItemPosition() == 0) {
                    ToastUtils.showToast(this, "Please select Reason");
                } else if (reason.equals("5")) {
                    showDateTimeDialog();
                } else if (reason.equals("7")) {
                    showDateTimeDialog();
                } else if (reason.equals("1")) {
                    showAddressDialog();
                } else if (reason.equals("6")) {
                    getData();
                    if (newsAdapter.dainikbaskarOrDivybhaskar) {
                        Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Like Existing Newspaper )", Toast.LENGTH_LONG).show();
                    } else if (validateOnCancel()) {
                        String cancel = getData();
                        Log.e("cancel res : ", " is " + cancel);
                        if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                            setBookingData(cancel);
                        } else {
                            new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                            onBackPressed();
                        }
                    } else {
                        Toast.makeText(this, "Please fill form data", Toast.LENGTH_SHORT).show();
                    }
                } else if (reason.equals("8")) {
                    getData();
                    if (newsAdapter.rajasthanPatrika) {
                        Toast.makeText(this, "You can't select Rajasthan patrika for this cancel reason.( Already Bhaskar Reader )", Toast.LENGTH_LONG).show();
                    } else if (validateOnCancel()) {
                        String cancel = getData();
                        if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                            setBookingData(cancel);
                        } else {
                            new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                            onBackPressed();
                        }
                    } else {
                        Toast.makeText(this, "Please fill form data", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    comeLaterDate = "";
                    comeLaterTime = "";
                    doorLockType = "";
                    if (validateOnCancel()) {
                        String cancel = getData();
                        Log.e("cancel res : ", " is " + cancel);
                        if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                            setBookingData(cancel);
                        } else {
                            new BookingForm(BookingActivity.this).setInsertData(cancel, "2");
                            onBackPressed();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please fill form data", Toast.LENGTH_LONG).show();
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean value = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                value = super.onOptionsItemSelected(item);
        }
        return value;
    }

    /**
     * For the view with id `edtAddress`, stops the parent from intercepting touches until the
     * finger lifts, so the field can scroll inside the page. It returns false so the view still
     * handles the touch.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.edtAddress) {
            v.getParent().requestDisallowInterceptTouchEvent(true);
            switch (event.getAction() & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_UP:
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        }
        return false;
    }


    /**
     * Routes the two checkboxes that share this listener by view id.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            case R.id.checkbox_nonews:
                onCheckboxNoNews(b);
                break;
            case R.id.address_same_above_chbx:
                sameAsAboveAddress(b);
                break;
        }
    }

    /**
     * Back and up only finish this screen; no draft is kept.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Prompts for location settings when location is off. Online, a verified state survives only
     * if a verify response exists, and the verify and locate icons are shown. Offline,
     * verification is treated as done and both icons are hidden, because neither can work without
     * a connection.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("isLocationEnabled : ", "" + gpsTracker.isLocationEnabled(this));
        if (!gpsTracker.isLocationEnabled(this)) {
            gpsTracker.showSettingsAlert();
        }
        if (ConnectionUtility.isConnectingToInternet(this)) {
            isVerifiedMobile = isVerifiedMobile && res != null;
            verifyMobile.setVisibility(View.VISIBLE);
            imgLocation.setVisibility(View.VISIBLE);
        } else {
            isVerifiedMobile = true;
            verifyMobile.setVisibility(View.GONE);
            imgLocation.setVisibility(View.GONE);
        }
    }

    /**
     * Cancel must pass `validateOnCancel` before the confirmation dialog opens. Each microphone
     * icon starts speech input with the request code of its target field.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLocation:
                onImgLocation();
                break;

            case R.id.btnScanAadhar:
                onBtnScanAadhar();
                break;
            case R.id.verifyMobile:
                onVerifyMobile(view);
                break;
            case R.id.cancel_btn:
                if (validateOnCancel()) {
                    onCancelBtn(view);
                } else {
                    Toast.makeText(this, "Validation failed!", Toast.LENGTH_LONG).show();
                }
                break;
            case R.id.submit_btn:
                onSubmitBtn(view);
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
        }
    }

    /**
     * Asks for free-form speech in Indian English. When no recogniser is installed the start call
     * throws and a toast is shown instead.
     */
    private void speechToText(@Nonnull int requestCode) {
        String selectedLanguage = "en-IN";
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);

        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLanguage);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT,
                getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(),
                    getString(R.string.speech_not_supported),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Reverse-geocodes the current fix, treating latitude or longitude 0 as no fix, and uses the
     * first address. Sub-admin area gives the city, admin area the state, sub-thoroughfare the
     * house, premises the block, feature name plus sub-locality the street, thoroughfare the
     * landmark and postal code the pincode. For example, "221" and "Sector 5" give street
     * "221,Sector 5". Inner whitespace is collapsed to single spaces.
     */
    private void onImgLocation() {
        try {
            if (mCurrentLocation != null) {
                if (mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(
                                mCurrentLocation.getLatitude(),
                                mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            String street = "";
                            String blockBuilding = "";
                            String houseNo = "";
                            String landmark = "";
                            String pincode = "";
                            String city = "", state = "";
                            if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) { /*city*/
                                city = addresses.get(0).getSubAdminArea();
                            }
                            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) { /*state*/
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
                            edtHouseNo.setText(houseNo.trim().replaceAll("\\s+", " "));
                            edtBlockBuilding.setText(blockBuilding.trim().replaceAll("\\s+", " "));
                            edtStreet.setText(street.trim().replaceAll("\\s+", " "));
                            edtLandmark.setText(landmark.trim().replaceAll("\\s+", " "));
                            edtPincode.setText(pincode.trim().replaceAll("\\s+", " "));
                            edtCity.setText(city.trim().replaceAll("\\s+", " "));
                            edtState.setText(state.trim().replaceAll("\\s+", " "));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling needs a connection; the cancel submission is only reached through the
     * confirmation dialog and the reason spinner.
     */
    private void onCancelBtn(View v) {
        ValidationClass.hideKeyboard(this, v);
        if (ConnectionUtility.isConnectingToInternet(this)) {
            IsCancelledAlert();
        } else {
            Toast.makeText(this, "No internet!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Starts the scan if the camera permission is already held; otherwise it only asks for the
     * permission, and the user taps again to scan.
     */
    private void onBtnScanAadhar() {
        if (ValidationClass.checkPermissionForCamera(this)) {
            scanNow();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_SCAN_AADHAR);
        }
    }

    /**
     * Needs at least 10 characters before asking the server to send an OTP.
     */
    private void onVerifyMobile(View view) {
        ValidationClass.hideKeyboard(this, view);
        if (edtMobile.getText().toString().isEmpty()) {
            edtMobile.setError("Please enter Mobile no.");
        } else if (edtMobile.getText().toString().length() < 10) {
            edtMobile.setError("Please enter valid Mobile no.");
        } else {
            setVerifyMobile(edtMobile.getText().toString().trim());
        }
    }

    /**
     * Rebuilds the newspaper list over the same current items. The ticked state disables it and
     * shows the previous-newspaper question; the unticked state enables it and hides that
     * question. The radio answer is cleared in both cases.
     */
    private void onCheckboxNoNews(boolean isChecked) {
        if (isChecked) {
            newsRecyclerview.setAdapter(new NewsAdapter(newsAdapter.getCurrList(), this, false));
            disableview.setVisibility(View.VISIBLE);
            newsRecyclerview.setClickable(false);

            lin_new_paper.setVisibility(View.VISIBLE);
            lin_news_paper.setVisibility(View.GONE);
            rgQIntrestOrNotInt.clearCheck();
        } else {
            newsRecyclerview.setAdapter(new NewsAdapter(newsAdapter.getCurrList(), this, true));
            newsRecyclerview.setClickable(true);
            disableview.setVisibility(View.GONE);

            lin_new_paper.setVisibility(View.GONE);
            lin_news_paper.setVisibility(View.GONE);
            rgQIntrestOrNotInt.clearCheck();
        }
    }

    /**
     * The mobile field must still match the number the OTP was sent to, if one was sent. Online:
     * `validate`, then a verify response must exist, then `saveOffline` fills `booking` and
     * `RecordPunching` sends it. Offline: verification is treated as done and a valid form is
     * stored after confirmation.
     */
    private void onSubmitBtn(View v) {
        if (booking.getMobileForOtp() == null || booking.getMobileForOtp().equals(edtMobile.getText().toString().trim())) {
            if (!ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                isVerifiedMobile = true;
                verifyMobile.setVisibility(View.GONE);
                imgLocation.setVisibility(View.GONE);
            }
            ValidationClass.hideKeyboard(this, v);
            if (ConnectionUtility.isConnectingToInternet(BookingActivity.this)) {
                if (!validate()) {
                    Toast.makeText(this, "Please fill propper form data", Toast.LENGTH_LONG).show();
                } else if (res != null) {
                    saveOffline();
                    RecordPunching();
                } else {
                    edtMobile.setError("Please verify mobile.");
                    Toast.makeText(this, "Something went wrong!!!", Toast.LENGTH_LONG).show();
                }


            } else {
                if (validate()) {
                    saveOfflineAlert();
                }
            }
        } else {
            edtMobile.setError("Please verify mobile.");
            Toast.makeText(this, "Mobile no mismatch", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The scanner parse is tried first; a non-null result means the scan request came back.
     * Otherwise a successful result is taken as speech input, the first recognised phrase is used,
     * and the request code chooses the field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (scanningResult != null) {
            String scanContent = scanningResult.getContents();
            scanningResult.getFormatName();
            if (scanContent != null) {
                processScannedData(scanContent);
            } else {
                Toast.makeText(this, "Please Scan AdharCard Correctly", Toast.LENGTH_LONG).show();
            }
        } else {
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Result failed!", Toast.LENGTH_LONG).show();
            } else {
                // get the result from intent
                if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                    // gives array of possible text what you speak, get the first one from array and display in textview

                    String mAnswer = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);

                    switch (requestCode) {
                        case SPH_TXT_HOUSE_NO:
                            edtHouseNo.setText(mAnswer);
                            break;
                        case SPH_TXT_BUILDING_NO:
                            edtBlockBuilding.setText(mAnswer);
                            break;
                        case SPH_TXT_STREET:
                            edtStreet.setText(mAnswer);
                            break;
                        case SPH_TXT_LANDMARK:
                            edtLandmark.setText(mAnswer);
                            break;
                        case SPH_TXT_FIRSTNAME:
                            edtFirstName.setText(mAnswer);
                            break;
                        case SPH_TXT_LASTNAME:
                            edtLastName.setText(mAnswer);
                            break;
                        case SPH_TXT_CITY:
                            edtCity.setText(mAnswer);
                            break;
                        case SPH_TXT_STATE:
                            edtState.setText(mAnswer);
                            break;
                    }

                }
            }
        }
    }


    /**
     * Shows the revisit section whatever the argument. The level list loads only when online.
     */
    private void isVisibleRevisit(boolean visibility) {
        revisit_view.setVisibility(View.VISIBLE);
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getRevisiteLevels();
        } else {
            Toast.makeText(this, "Please check your Internet Connection!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Status "1" with at least one level fills the level spinner; any other reply leaves it
     * unchanged.
     */
    private void getRevisiteLevels() {
        new AllServices(this).getRevisiteLevels(new ServiceResponse() {
            String msg = "Something went wrong";

            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.d("revisitLevels", response);
                RevisitLevelBean res = new Gson().fromJson(response, RevisitLevelBean.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData() != null && res.getData().size() > 0) {
                        msg = res.getData().size() + " records found sucessfully";
                        setRevisitLevelAdapter(res.getData());
                    }
                } else if (res.getMsg() != null && !res.getMsg().trim().isEmpty()) {
                    msg = res.getMsg().trim();
                }
            }

            @Override
            public void responseFailed(String error) {
                String msg = "Error:" + error;
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Overload used for the "SMT" level. It makes no network call and offers a single "SELF" entry
     * carrying this user's reference id.
     */
    private void getRevisitLevelData(final String role_id, String city, boolean isSmt) {
        ArrayList<RevisitLevelTeamData.Data> dataArrayList = new ArrayList<>();
        RevisitLevelTeamData.Data data = new RevisitLevelTeamData.Data();
        data.setFirst_name("SELF");
        data.setLast_name("");
        data.setReference_id(reference_id);
        dataArrayList.add(data);
        setRevisitLevelDataAdapter(dataArrayList);
    }

    /**
     * Loads the employees for a role and the current city, and reports the record count or the
     * server message in a toast.
     */
    private void getRevisitLevelData(final String role_id, String city) {
        new AllServices(this).getRevisteLevelListData(role_id, city, new ServiceResponse() {
            String msg = "Something went wrong";

            @Override
            public void responseSuccess(String response) throws JSONException {
                String msg = "Response:Something went wrong";
                RevisitLevelTeamData res = new Gson().fromJson(response, RevisitLevelTeamData.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData() != null) {
                        if (res.getData().size() > 0) {
                            msg = res.getData().size() + " records found sucessfully";
                            setRevisitLevelDataAdapter(res.getData());
                        } else {
                            msg = "0 record found!";
                        }
                    } else {
                        msg = "no record found!";
                    }
                } else if (res.getMsg() != null && !res.getMsg().trim().isEmpty()) {
                    msg = res.getMsg().trim();
                }
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }

            @Override
            public void responseFailed(String error) {
                String msg = "Error:" + error;
                Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Adds a placeholder with role id "0" to the level list. A real pick stores the role and level
     * in `booking` and loads employees: the single "SELF" entry when the description is exactly
     * "SMT", otherwise the server list. The placeholder clears both values and empties the
     * employee spinner.
     */
    private void setRevisitLevelAdapter(final ArrayList<RevisitLevelBean.Data> data) {
        RevisitLevelBean.Data firstData = new RevisitLevelBean.Data();
        firstData.setRole_id("0");
        firstData.setDesc("Select Levels");
        data.add(0, firstData);
        ArrayAdapter<RevisitLevelBean.Data> adapter = new ArrayAdapter<RevisitLevelBean.Data>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, data);
        spn_revisit_level.setAdapter(adapter);
        spn_revisit_level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i > 0) {
                    String revisit_role_id = data.get(i).getRole_id();
                    String revisit_level = data.get(i).getLevel();
                    booking.setRevisit_role_id(revisit_role_id);
                    booking.setRevisit_level(revisit_level);
                    String city = preferences.getPreferences("current_city");
                    Log.d("spn_revisit_iten", data.get(i).getDesc().toUpperCase().trim());
                    if (data.get(i).getDesc().equals("SMT")) {
                        getRevisitLevelData(reference_id, city, false);
                    } else {
                        getRevisitLevelData(revisit_role_id, city);
                    }
                } else {
                    booking.setRevisit_role_id(null);
                    booking.setRevisit_level(null);
                    spn_revisit_level_data.setAdapter(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                booking.setRevisit_role_id(null);
                booking.setRevisit_level(null);
            }
        });
    }


    /**
     * Adds a "Select Employee" placeholder to the list; only a real pick sets the revisit
     * reference id, and the placeholder clears it.
     */
    private void setRevisitLevelDataAdapter(final ArrayList<RevisitLevelTeamData.Data> data) {
        RevisitLevelTeamData.Data firstData = new RevisitLevelTeamData.Data();
        firstData.setEmp_id("0");
        firstData.setFirst_name("Select ");
        firstData.setLast_name("Employee");
        data.add(0, firstData);
        ArrayAdapter<RevisitLevelTeamData.Data> adapter = new ArrayAdapter<RevisitLevelTeamData.Data>(BookingActivity.this, android.R.layout.simple_spinner_dropdown_item, data);
        spn_revisit_level_data.setAdapter(adapter);
        spn_revisit_level_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                if (i > 0) {
                    String revisit_reference_id = data.get(i).getReference_id();
                    booking.setRevisit_reference_id(revisit_reference_id);

                } else {
                    booking.setRevisit_reference_id(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                booking.setRevisit_reference_id(null);
            }
        });
    }

    /**
     * Final online submit. It refreshes location, reference id, presentation id and OTP in
     * `booking`, blanks an address name of "residency", then sends the JSON and returns it. It
     * reads `res`, so it must only run after a verify response, as `onSubmitBtn` ensures.
     */
    public String RecordPunching() {

        GPSTracker gpsTracker = new GPSTracker(this);
        SurveyPreferences pref = new SurveyPreferences(this);
        Log.e("latlong", "=>" + gpsTracker.getLatitude());
        booking.setLatitude("" + mCurrentLocation.getLatitude());
        booking.setLongitude("" + mCurrentLocation.getLongitude());
        booking.setReferenceid("" + pref.getPreferences("reference_id"));
        booking.setPresentation_id(presentation_id);
        booking.setOtp(res.getOtp());

        if (booking.getAddressTypeVal().equalsIgnoreCase("residency")) {
            booking.setAddressTypeVal("");
        }
        Log.d(TAG + "setBookingData()-->", " presentation_id : " + presentation_id);
        String gsondata = new Gson().toJson(booking);
        Log.e("gson", "=>" + gsondata);
        setBookingAddRecord(gsondata);
        return gsondata;
    }

    /**
     * Sends the booking. On status "1" it opens the payment screen with the returned booking and
     * area ids, and the clear-task flags remove this screen from the back stack. The gdc path adds
     * its ids with flag "1", and the telly path adds its pre id with flag "2". A missing key
     * throws a `JSONException` that is only printed, so no navigation happens.
     */
    public void setBookingAddRecord(String jsondata) {
        new AllServices(this).setBooking(jsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);

                        ToastUtils.showToast(BookingActivity.this, json.getString("msg"));
                        Log.d("json", "=>" + json);
                        Log.e("gson", "=>" + json);
                        if (json.has("data")) {
                            Log.d("dump", json.getString("data"));
                        }
                        if (json.getString("status").equals("1")) {
                            String bookingid = json.getString("booking_id");
                            String areaid = json.getString("area_id");
                            if (gdc_flag) {
                                Intent i = new Intent(BookingActivity.this, BookingPaymentActivity.class)
                                        .putExtra("vendor_name", edtHawkerName.getText().toString())
                                        .putExtra("vendor_mobile", edtHawkerMobile.getText().toString())
                                        .putExtra("bookingid", bookingid)
                                        .putExtra("presentation_id", presentation_id)
                                        .putExtra("areaid", areaid)
                                        .putExtra("otp", res.getOtp())
                                        .putExtra("user_id_gdc", user_id_gdc)
                                        .putExtra("booking_id_gdc", booking_id_gdc)
                                        .putExtra("booklet_no_gdc", booklet_no_gdc)
                                        .putExtra("scheme_id_gdc", scheme_id_gdc)
                                        .putExtra("mobile_gdc", edtMobileS)
                                        .putExtra("gdc_flag", "1")
                                        .putExtra("book_mobile", booking.getMobileno());
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            } else if (telly_booking_flag) {
                                Intent i = new Intent(BookingActivity.this, BookingPaymentActivity.class)
                                        .putExtra("vendor_name", edtHawkerName.getText().toString())
                                        .putExtra("vendor_mobile", edtHawkerMobile.getText().toString())
                                        .putExtra("bookingid", bookingid)
                                        .putExtra("presentation_id", presentation_id)
                                        .putExtra("areaid", areaid)
                                        .putExtra("otp", res.getOtp())
                                        .putExtra("user_id_gdc", user_id_gdc)
                                        .putExtra("tc_pre_id", tc_pre_id)
                                        .putExtra("mobile_gdc", edtMobileS)
                                        .putExtra("gdc_flag", "2")
                                        .putExtra("book_mobile", booking.getMobileno());

                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            } else {
                                Intent i = new Intent(BookingActivity.this, BookingPaymentActivity.class)
                                        .putExtra("vendor_name", edtHawkerName.getText().toString())
                                        .putExtra("vendor_mobile", edtHawkerMobile.getText().toString())
                                        .putExtra("bookingid", bookingid)
                                        .putExtra("presentation_id", presentation_id)
                                        .putExtra("areaid", areaid)
                                        .putExtra("otp", res.getOtp())
                                        .putExtra("gdc_flag", "2")
                                        .putExtra("book_mobile", booking.getMobileno());

                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                startActivity(i);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), error, Toast.LENGTH_LONG).show();
            }
        });
    }
}
