/*
 * Records a cancelled or refused booking visit: it collects address details, newspaper choices, a
 * cancel reason and a revisit level and employee, then submits them as one BookingV1 serialised to
 * JSON. init loads cached areas, reasons and newspapers from preferences. The area, sub-area and
 * society spinners are chained, each pick fetching the next list over the network. The cancel
 * button validates the form and asks for confirmation, then opens the reason spinner. Each reason
 * applies its own newspaper rules and may open a door-lock or date/time dialog before
 * validateOnCancel and getData run. The result is posted through AllServices when online, or
 * stored through BookingForm when offline. Speech input and QR scans return through
 * onActivityResult and fill the text fields, and listeners share state through fields such as
 * reason, doorLockType, comeLaterDate and pre_news_paper_flag, which getData copies into the
 * booking.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.support.annotation.IdRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.db.surveyapp.model.RevisitLevelBean;
import com.db.surveyapp.model.RevisitLevelTeamData;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Type;
import java.util.ArrayList;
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
 * The activity is its own listener in three roles: onItemSelected serves only the reason spinner
 * (other spinners get anonymous listeners), onClick dispatches the image buttons, the scan button
 * and the cancel button by view id, and onTouch handles a scrolling text field.
 */
public class CancelBookingActivity extends ParentActivity implements AdapterView.OnItemSelectedListener, View.OnClickListener, View.OnTouchListener {
    public static final String TAG = BookingActivity_Reflow.class.getSimpleName();
    /**
     * The one booking object that listeners, dialogs and getData all write into; init replaces it
     * with a fresh BookingV1, so values set before init are lost.
     */
    public BookingV1 booking;
    /**
     * Request codes for speech recognition, passed to startActivityForResult by speechToText and
     * matched in onActivityResult. IntentIntegrator.parseActivityResult is tried first there, so
     * these codes must stay distinct from each other and from the scanner's request code.
     */
    private static final int SPH_TXT_HOUSE_NO = 101;
    private static final int SPH_TXT_STREET = 104;
    private static final int SPH_TXT_FIRSTNAME = 106;
    private static final int SPH_TXT_LASTNAME = 107;
    private static final int SPH_TXT_BUILDING_NO = 102;
    private static final int SPH_TXT_CITY = 108;
    private static final int SPH_TXT_STATE = 109;
    /**
     * No Saripaar Validator is created in this class, so these annotations do not run on submit
     * here; the checks that decide a submit are the hand-written ones in validateOnCancel.
     */
    @NotEmpty(message = "Please enter Lastname")
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    /**
     * The pattern accepts only ASCII letters with no spaces, so a two-word first name would not
     * match it; an empty string matches the pattern and is left to the NotEmpty rule.
     */
    @NotEmpty(message = "Please enter name")
    @Pattern(regex = "^[a-zA-Z]*$", message = "Please enter valid name")
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @NotEmpty(message = "Please building/flat name ")
    @BindView(R.id.edtBlockBuilding)
    EditText edtBlockBuilding;
    @NotEmpty(message = "Please enter house no.")
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    /**
     * Optional field: validateOnCancel accepts it empty or exactly 10 characters long, and getData
     * copies it into the booking as typed.
     */
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    /**
     * Filled by addOtherAddressType and enabled only while the "other" radio is checked; position
     * 0 is the prompt row, which validateOnCancel rejects.
     */
    @BindView(R.id.spinner_addresstype)
    Spinner spinnerAddresstype;
    @NotEmpty(message = "Please fill")
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.edtOfficeName)
    EditText edtOfficeName;
    @BindView(R.id.edtShopName)
    EditText edtShopName;
    @NotEmpty(message = "Please enter street name")
    @BindView(R.id.edtStreet)
    EditText edtStreet;
    @BindView(R.id.edtState)
    EditText edtState;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtExtraAddType)
    EditText edtExtraAddType;
    @BindView(R.id.radio_office)
    RadioButton office_radio;
    @BindView(R.id.radio_shop)
    RadioButton shop_radio;
    @BindView(R.id.radio_residence)
    RadioButton residency_radio;
    @BindView(R.id.radio_other)
    RadioButton radio_other;
    /**
     * Its listener in init sets addressTypeVal and toggles the shop, office and extra-name fields;
     * getData later reads the radios themselves to choose the address type string.
     */
    @BindView(R.id.rdg_address)
    RadioGroup rdg_address;
    /**
     * Decides booking_type_trade_pcc, which getData sends as bookingby_type; it starts as the PCC
     * value until the user checks a radio.
     */
    @BindView(R.id.rdg_booking_type)
    RadioGroup rdg_booking_type;
    @BindView(R.id.radio_pcc)
    RadioButton radio_pcc;
    @BindView(R.id.radio_trade)
    RadioButton radio_trade;
    @BindView(R.id.lin_visited_with)
    LinearLayout lin_visited_with;
    /**
     * Filled asynchronously by getRevisiteLevels; picking a level fills spn_revisit_level_data,
     * and validateOnCancel requires a non-prompt row in both unless current_state is "3".
     */
    @BindView(R.id.spn_revisit_level)
    Spinner spn_revisit_level;
    @BindView(R.id.spn_revisit_level_data)
    Spinner spn_revisit_level_data;
    /**
     * First of three chained spinners: a picked area loads sub-areas, and a picked sub-area loads
     * societies, each list starting with a prompt row whose id is "0".
     */
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    /**
     * Not bound by ButterKnife; initView assigns it with findViewById, so initView must run before
     * anything in init touches it.
     */
    RecyclerView newsRecyclerview;
    /**
     * Overlay shown by onCheckboxNoNews while "no newspaper" is ticked, over the read-only
     * newspaper list.
     */
    RelativeLayout disableview;
    @BindView(R.id.imgLocation)
    ImageView imgLocation;
    @BindView(R.id.imgHouseNo)
    ImageView imgHouseNo;
    @BindView(R.id.imgBlockBuilding)
    ImageView imgBlockBuilding;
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
    private ArrayList<String> listAddressType;
    /**
     * Adapter over the current-newspaper list; getData reads its JSON, and its public boolean
     * flags, which describe the ticked papers, decide which cancel reasons onItemSelected allows.
     */
    NewsAdapter newsAdapter;
    TextView txtDate, txtTime;
    Spinner spnReason;
    Button btnScanAadhar;
    Button cancel_btn;
    /**
     * Door-lock choice inside showAddressDialog: 0 is Permanent, 1 is Temporary, and 2 means
     * nothing chosen yet, which blocks the OK button.
     */
    int posType = 2;
    /**
     * Id of the picked reason from reasonlist; the prompt row has id "0", and getData sends
     * whatever this holds at the time it is called.
     */
    String reason = "";
    String presentation_id;
    /**
     * Filled by processScannedData from the attributes of the scanned QR tag; _aadharuid starts as
     * an empty string, while the others stay null until a scan succeeds.
     */
    String _aadharuid = "", _aadharname, _aadhargender, _aadharcareOf, _aadharvillageTehsil, _aadharpostOffice,
            _aadhardistrict, _aadharstate, _aadharpostCode, _aadharyearOfBirth, _aadharDateOfBirth,
            _aadharhouseNumber;
    String response;
    /**
     * Door-lock reason sent as door_close_rsn; set by showAddressDialog and cleared by the
     * come-later and direct-submit paths.
     */
    String doorLockType = "";
    /**
     * Revisit date and time from showDateTimeDialog, sent as cl_date and cl_time; they are empty
     * unless a come-later style reason was chosen.
     */
    String comeLaterDate = "";
    String comeLaterTime = "";
    String reference_id;
    MobileVerify.Preebook_data preebook_data;
    MobileVerify res;
    /**
     * Yes/no answer to whether the customer read a newspaper before; its listener sets
     * pre_news_paper_flag and rebuilds the list in news_recycler_new.
     */
    RadioGroup rgQIntrestOrNotInt;
    RadioButton rdb_yes, rdb_no;
    CheckBox checkbox_nonews;
    LinearLayout lin_new_paper;
    LinearLayout lin_news_paper;
    RecyclerView news_recycler_new;
    /**
     * Static, so the list outlives this screen; getNewspaperList replaces it with a freshly parsed
     * list on every call.
     */
    public static List<NewspaperModel> newspaperList = new ArrayList<>();
    /**
     * The list shown for the previous-newspaper question; getData collects the ids of its checked
     * items into previous_np.
     */
    public static List<NewspaperModel> newNewsPaperList = new ArrayList<>();
    GPSTracker1 gpsTracker;
    /**
     * Created in init over empty lists, so the area listener and getSubAreaList can call clear()
     * before any network data arrives; the fetch callbacks replace them with new adapters.
     */
    ArrayAdapter<Detail.Area> areaAdapter;
    ArrayAdapter<Detail.Area> subAdapter;
    ArrayAdapter<Detail.Area> societyAdapter;
    /**
     * Selected ids kept as strings; they stay null until the user picks a row, and getData copies
     * them into the booking as they are.
     */
    String areaItemSelected;
    String subareaItemSelected;
    String socieyItemSelected;
    List<NewspaperModel> newslist = new ArrayList<>();
    ArrayList<ReasonList.Data> reasonlist = new ArrayList<>();
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Text of the current row in the other-address spinner, prompt row included; getData uses it
     * as the address type when none of the office, residence or shop radios is checked.
     */
    private String selectOtherAddress;
    /**
     * One of addressTypeOffice, addressTypeShop or addressTypeOther, or empty for residence and at
     * start; getData maps it to the name field whose text becomes addressTypeVal.
     */
    String addressTypeVal = "";
    String addressTypeOffice = "OFFICE";
    String addressTypeShop = "SHOP";
    String addressTypeOther = "Other";
    String b_type_trade = "Trade";
    String b_type_pcc = "PCC";
    String booking_type_trade_pcc = b_type_pcc;
    /**
     * Previous-newspaper answer: empty means unanswered, "1" yes and "0" no; pre_news_paper holds
     * the comma-joined ids of the ticked papers, written by getData and checked by onClick.
     */
    String pre_news_paper_flag = "";
    String pre_news_paper = "";

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // ButterKnife.bind must come before init, because init and its listeners dereference the
        // bound views straight away.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cancel_booking);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        // Resets the static booking field of BookingActivity_Reflow; this screen does its own work
        // in the instance field booking, created a few steps below.
        BookingActivity_Reflow.booking = new BookingV1();
        setToolbar();
        preferences.getPreferences("vstatus");
        // initView assigns the views that have no BindView (cancel_btn, spnReason, the checkbox,
        // the radio group and the recyclers); the listener setup further down would fail on null
        // without it.
        initView();
        booking = new BookingV1();
        getWindow().setSoftInputMode(268435456);
        Intent intent = getIntent();
        presentation_id = intent.getStringExtra("presentation_id");
        reference_id = preferences.getPreferences("reference_id");
        // The adapters start over the empty field lists so later clear() calls have something to
        // act on; getAreaList replaces areaAdapter at once when cached areas exist.
        areaAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
        subAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, subarealist);
        societyAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, societylist);
        getAreaList();
        // getNewspaperList reparses the cached JSON on every call and resets each item's flags, so
        // the adapter below gets a list with nothing checked.
        if (getNewspaperList() == null) {
            SweetAlert.showErrorDialog(this, StringConstants.no_newspaper, StringConstants.contact_tl, true);
        }
        newsRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The true argument builds the adapter in its editable form; onCheckboxNoNews swaps in one
        // built with false while "no newspaper" is ticked.
        newsAdapter = new NewsAdapter(getNewspaperList(), this, true);
        newsRecyclerview.setAdapter(newsAdapter);
        checkbox_nonews.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onCheckboxNoNews(b);
            }
        });
        gpsTracker = new GPSTracker1(this);
        // The network class is recorded once, when the screen opens, and not refreshed at submit
        // time.
        booking.setConnectionType(ConnectionUtility.getNetworkClass(this));
        cancel_btn.setOnClickListener(this);
        // Reasons come only from the cached "reasons_offline" JSON; if it is missing or fails to
        // parse, an error dialog shows and spnReason gets no adapter, so no reason can be picked.
        String json = preferences.getPreferences("reasons_offline");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<ArrayList<ReasonList.Data>>() {
                }.getType();
                reasonlist = new Gson().fromJson(json, type);
                // setReason adds the prompt row at index 0 of the parsed list, so list positions
                // and spinner positions line up.
                setReason();
            } catch (Exception e) {
                SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
            }
        } else {
            SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
        }
        imgLocation.setOnClickListener(this);
        imgHouseNo.setOnClickListener(this);
        imgBlockBuilding.setOnClickListener(this);
        imgStreet.setOnClickListener(this);
        imgFirstName.setOnClickListener(this);
        imgLastName.setOnClickListener(this);
        imgCity.setOnClickListener(this);
        imgState.setOnClickListener(this);

        // Each case keeps the visible name field and addressTypeVal in step; visibleShop and
        // hideShop also write an address type into booking, but getData overwrites it from the
        // radio state at serialisation.
        rdg_address.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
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
                    case R.id.radio_residence:
                        addressTypeVal = "";
                        hideShop();
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    // "Other" hides both the shop and the office name and shows the free-text
                    // name, which validateOnCancel then requires together with a non-prompt
                    // spinner row.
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
        // Disabled until the "other" radio is checked, so the address-type spinner cannot be
        // changed for office, shop or residence.
        spinnerAddresstype.setEnabled(false);
        spinnerAddresstype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1,
                                       int position, long id) {
                // Runs for every selection, prompt included. For example, picking "Hotel" sets
                // selectOtherAddress to "Hotel" and the hint to "Hotel Name", while position 0
                // clears the hint.
                selectOtherAddress = spinnerAddresstype.getSelectedItem().toString();
                if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                    edtExtraAddType.setHint("");
                } else {
                    edtExtraAddType.setHint(spinnerAddresstype.getSelectedItem().toString() + " Name");
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });
        // The revisit levels arrive asynchronously and fill spn_revisit_level when the call
        // returns; the address-type list is built at once.
        getRevisiteLevels();
        addOtherAddressType();

        rdg_booking_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_pcc:
                        booking_type_trade_pcc = b_type_pcc;
                        break;
                    case R.id.radio_trade:
                        booking_type_trade_pcc = b_type_trade;
                        break;
                }
            }
        });


        // Both answers reload the newspaper list from preferences, which clears any earlier ticks,
        // and attach a fresh adapter; only "yes" makes the list visible. Afterwards
        // newNewsPaperList and newspaperList refer to the same freshly parsed list.
        rgQIntrestOrNotInt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                switch (checkedId) {
                    case R.id.rdb_yes: {
                        pre_news_paper_flag = "1";
                        lin_news_paper.setVisibility(View.VISIBLE);
                        newNewsPaperList = getNewspaperList();
                        NewNewsPaperAdapter newNewsPaperAdapter = new NewNewsPaperAdapter(newNewsPaperList, getApplicationContext());
                        news_recycler_new.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        news_recycler_new.setAdapter(newNewsPaperAdapter);

                        break;
                    }
                    case R.id.rdb_no: {
                        // Answering "no" also replaces the list with an unticked copy, so getData
                        // finds no checked ids and leaves previous_np unset by this call.
                        pre_news_paper_flag = "0";
                        lin_news_paper.setVisibility(View.GONE);
                        newNewsPaperList = getNewspaperList();
                        NewNewsPaperAdapter newNewsPaperAdapter = new NewNewsPaperAdapter(newNewsPaperList, getApplicationContext());
                        news_recycler_new.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
                        news_recycler_new.setAdapter(newNewsPaperAdapter);
                        break;
                    }
                }
            }
        });
    }

    /**
     * Row 0 is the prompt; validateOnCancel and the hint logic depend on it staying at index 0,
     * and rows can be added after it without other changes.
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
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, listAddressType);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerAddresstype.setAdapter(dataAdapter);
    }

    /**
     * Writes "residency" into booking and hides both name fields; getData later sets the address
     * type again from the radios.
     */
    private void hideShop() {
        booking.setAddresstype("residency");
        edtShopName.setVisibility(View.GONE);
        edtOfficeName.setVisibility(View.GONE);
    }


    /**
     * true selects shop and false selects office, writing the matching address type into booking
     * and showing only the matching name field; validateOnCancel calls it again to make sure the
     * field it flags is visible.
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
     * Also looks up again, by the same ids, several fields ButterKnife already bound, and creates
     * a GPSTracker1 that init replaces shortly after.
     */
    private void initView() {
        gpsTracker = new GPSTracker1(this);
        cancel_btn = (Button) findViewById(R.id.cancel_btn);
        spnReason = (Spinner) findViewById(R.id.spnReason);
        btnScanAadhar = (Button) findViewById(R.id.btnScanAadhar);
        edtFirstName = (EditText) findViewById(R.id.edtFirstName);
        edtLastName = (EditText) findViewById(R.id.edtLastName);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
        edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
        btnScanAadhar.setOnClickListener(this);
        newsRecyclerview = (RecyclerView) findViewById(R.id.news_recycler);
        disableview = (RelativeLayout) findViewById(R.id.disableview);
        checkbox_nonews = (CheckBox) findViewById(R.id.checkbox_nonews);
        rgQIntrestOrNotInt = (RadioGroup) findViewById(R.id.rgQIntrestOrNotInt);
        rdb_yes = (RadioButton) findViewById(R.id.rdb_yes);
        rdb_no = (RadioButton) findViewById(R.id.rdb_no);
        lin_new_paper = (LinearLayout) findViewById(R.id.lin_new_paper);
        lin_news_paper = (LinearLayout) findViewById(R.id.lin_news_paper);
        news_recycler_new = (RecyclerView) findViewById(R.id.news_recycler_new);
    }

    /**
     * The home arrow enabled here reaches onOptionsItemSelected as android.R.id.home and closes
     * the screen.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Booking");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * setTextAlignment exists from API 17, so older devices centre the snackbar text through
     * gravity instead.
     */
    private void showSnackbar(View view, String message) {
        Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
        View snackbarView = snackbar.getView();
        TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        else
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        textView.setTextColor(getResources().getColor(R.color.colorAccent));
        snackbarView.setBackgroundColor(Color.BLACK);
        snackbar.show();
    }

    /**
     * The soft-input mode changes only when the view actually takes focus, so a field that cannot
     * focus leaves the keyboard state as it was.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Inserts a prompt row with id "0" at index 0 of reasonlist itself and registers this activity
     * as listener, so reason picks arrive in onItemSelected; ArrayAdapter shows each row through
     * its toString.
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
     * Door-lock dialog for reason "1". The radios only record posType; OK does all the work, and
     * the dialog cannot be dismissed by back or outside touch, only by its two buttons.
     */
    private void showAddressDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.dialog_address);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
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
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOK = (Button) dialog.findViewById(R.id.btnOK);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getData runs first so booking and the adapter state are fresh before the checks;
                // its JSON result is thrown away here and rebuilt after validation.
                getData();
                if (posType != 2) {
                    // The dialog closes before the newspaper and form checks, so a rejection shows
                    // only a toast on the form and the user has to pick the reason again to reopen
                    // it.
                    dialog.dismiss();
                    if (posType == 0) {
                        doorLockType = "Permanent";
                    } else if (posType == 1) {
                        doorLockType = "Temporary";
                    }
                    // Door-lock and come-later are exclusive, so the date and time are cleared
                    // before the record is built.
                    comeLaterDate = "";
                    comeLaterTime = "";

                    if (doorLockType.equalsIgnoreCase("Permanent")) {
                        if (newsAdapter.rajasthanPatrika) {
                            Toast.makeText(CancelBookingActivity.this, "You can't select Rajasthan patrika for this cancel reason.( Door locked - Permanent )", Toast.LENGTH_LONG).show();
                            // posType goes back to 2, so the next time the dialog opens, OK is
                            // blocked until a type is chosen again.
                            posType = 2;
                        } else if (validateOnCancel()) {
                            String cancel = getData();
                            Log.e("cancel res : ", " is " + cancel);
                            if (ConnectionUtility.isConnectingToInternet(CancelBookingActivity.this)) {
                                setBookingData(cancel);
                            } else {
                                // Offline, the JSON is stored locally through BookingForm with the
                                // same "2" argument every offline path on this screen uses, and
                                // the screen closes without waiting for a send.
                                BookingForm form = new BookingForm(CancelBookingActivity.this);
                                form.setInsertData(cancel, "2");
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(CancelBookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (validateOnCancel()) {
                            String cancel = getData();
                            Log.e("cancel res : ", " is " + cancel);
                            if (ConnectionUtility.isConnectingToInternet(CancelBookingActivity.this)) {
                                setBookingData(cancel);
                            } else {
                                BookingForm form = new BookingForm(CancelBookingActivity.this);
                                form.setInsertData(cancel, "2");
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(CancelBookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                        }
                    }
                } else {
                    Toast.makeText(CancelBookingActivity.this, "Select address type", Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show();
    }

    /**
     * Come-later dialog for reasons "5" and "7". txtDate and txtTime are reassigned each time it
     * opens, so showDateDialog and showTimeDialog write into the labels of the most recent dialog.
     */
    private void showDateTimeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.dialog_datetime);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        LinearLayout llDate = (LinearLayout) dialog.findViewById(R.id.llDate);
        LinearLayout llTime = (LinearLayout) dialog.findViewById(R.id.llTime);
        txtTime = (TextView) dialog.findViewById(R.id.txtTime);
        txtDate = (TextView) dialog.findViewById(R.id.txtDate);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnOK = (Button) dialog.findViewById(R.id.btnOK);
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
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The OK checks compare the labels against the literal placeholders "Select Date"
                // and "Select Time"; those texts must match the layout's initial text, or OK
                // passes without a pick.
                if (txtDate.getText().toString().equals("Select Date")) {
                    Toast.makeText(CancelBookingActivity.this, "Select Date", Toast.LENGTH_SHORT).show();
                } else if (txtTime.getText().toString().equals("Select Time")) {
                    Toast.makeText(CancelBookingActivity.this, "Select Time", Toast.LENGTH_SHORT).show();
                } else {
                    comeLaterDate = txtDate.getText().toString();
                    comeLaterTime = txtTime.getText().toString();
                    dialog.dismiss();
                    // doorLockType is cleared so a come-later record carries no door-lock reason.
                    doorLockType = "";
                    if (validateOnCancel()) {
                        String cancel = getData();
                        Log.e("cancel res : ", " is " + cancel);
                        if (ConnectionUtility.isConnectingToInternet(CancelBookingActivity.this)) {
                            setBookingData(cancel);
                        } else {
                            BookingForm form = new BookingForm(CancelBookingActivity.this);
                            form.setInsertData(cancel, "2");
                            onBackPressed();
                        }
                    } else {
                        Toast.makeText(CancelBookingActivity.this, "Please fill form data", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Date-only picker whose result is written into txtDate of the open date/time dialog, so it
     * must run only while that dialog exists.
     */
    private void showDateDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        // One second before now is the minimum, so today stays selectable and earlier days are
        // blocked.
        datePicker.setMinDate(System.currentTimeMillis() - 1000);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, hence the +1. Parts are not zero-padded, so
                // day 5 of month index 2 yields year + "-3-5" before DateFormater.convertDate
                // formats it.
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

    private void showTimeDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.timepicker_layout);
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.clearFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final TimePicker timePicker = (TimePicker) dialog.findViewById(R.id.timePicker);
        // Only the display is 12-hour; getCurrentHour still returns 0 to 23. For example 14:05
        // builds "14:05", with only the minute padded, before DateFormater.convertTime formats it.
        timePicker.setIs24HourView(false);
        Button btnDismissTime = (Button) dialog.findViewById(R.id.btnDismissTime);
        btnDismissTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String hour = String.valueOf(timePicker.getCurrentHour());
                String minute;
                if (timePicker.getCurrentMinute() < 10) {
                    minute = "0" + timePicker.getCurrentMinute();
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
     * The confirmation does not submit anything: "Yes" opens the reason spinner, and the actual
     * submit happens in onItemSelected once a reason is picked.
     */
    private void IsCancelledAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder
                .setMessage("Are you sure to cancel this Booking?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        spnReason.setVisibility(View.VISIBLE);
                        spnReason.setEnabled(true);
                        spnReason.hasFocusable();
                        spnReason.performClick();
                        if (spnReason.getVisibility() == View.VISIBLE) {
                            // Resetting to the prompt row makes any real pick a change that
                            // reaches onItemSelected; if another reason was selected before, the
                            // reset itself fires onItemSelected with position 0 and shows the
                            // "Please select Reason" toast.
                            spnReason.setSelection(0);
                        }
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    /**
     * Starts the ZXing scanner limited to QR formats on camera id 0; the result comes back through
     * onActivityResult and IntentIntegrator.parseActivityResult.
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
     * Walks the scanned text as XML and acts only on a PrintLetterBarcodeData start tag, copying
     * its attributes into the _aadhar fields and address inputs; parser errors are printed, and
     * the fields filled so far stay.
     */
    private void processScannedData(String scanData) {
        try {
            int eventType = 0;
            Log.e("adharcard", "=>" + scanData);
            XmlPullParserFactory pullParserFactory;
            XmlPullParser parser;
            pullParserFactory = XmlPullParserFactory.newInstance();
            parser = pullParserFactory.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, false);
            parser.setInput(new StringReader(scanData));
            while (eventType != XmlPullParser.END_DOCUMENT) {
                if (eventType == XmlPullParser.START_TAG && "PrintLetterBarcodeData".equals(parser.getName())) {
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
                    parser.getAttributeValue(null, "loc");
                    // House number precedence: "loc" first, "vtc" when "loc" is empty, and a
                    // non-empty "house" overrides both. For example loc="", vtc="V", house="9"
                    // gives "9".
                    String houseNumberTemp = parser.getAttributeValue(null, "house");
                    parser.getAttributeValue(null, "lm");
                    String street1 = parser.getAttributeValue(null, "street");
                    String street2 = parser.getAttributeValue(null, "Street");
                    // The "street" and "Street" attributes are joined with a comma when both are
                    // present, for example "A" and "B" give "A,B"; if neither is present the
                    // street field is cleared.
                    String street = null;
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
                    if (TextUtils.isEmpty(_aadharhouseNumber)) {
                        _aadharhouseNumber = parser.getAttributeValue(null, "vtc");
                    }
                    if (!TextUtils.isEmpty(houseNumberTemp)) {
                        _aadharhouseNumber = houseNumberTemp;
                    }
                    edtHouseNo.setText(_aadharhouseNumber);
                    StringBuilder houseNumberText = new StringBuilder(_aadharhouseNumber != null ? _aadharhouseNumber : "");
                    // a trailing 'x' marks a "house,building" pair in the house number
                    if (houseNumberText != null && houseNumberText.length() > 0 && houseNumberText.charAt(houseNumberText.length() - 1) == 'x') {
                        // For example "12,Tower Bx" loses the x to become "12,Tower B", which
                        // fills house "12" and building "Tower B"; text without a comma keeps the
                        // full value, x included, in the house field.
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
                    // Pincode and street are overwritten even when the tag lacks them, so an
                    // earlier manual entry is replaced by an empty string.
                    edtPincode.setText(_aadharpostCode != null ? _aadharpostCode : "");
                    edtStreet.setText(street != null ? street : "");
                } else if (eventType == XmlPullParser.END_TAG) {
                    Log.d("aadharparser", "End tag " + parser.getName());
                } else if (eventType == XmlPullParser.TEXT) {
                    Log.d("aadharparser", "Text " + parser.getText());
                }
                eventType = parser.next();
            }
            // The name split runs after the whole document has been read, using the last name
            // attribute seen.
            displayScannedData1();
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Splits the scanned name on single spaces and uses the first two tokens: "P Q R" fills first
     * name "P" and last name "Q" and drops "R". A name without a space leaves both fields
     * unchanged.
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
        }
    }

    /**
     * Posts the booking JSON. On success it shows the server's "msg" and closes the screen only
     * when "status" is "1"; msg starts as a generic text and is shown once after parsing, and on
     * failure the error text is shown.
     */
    private void setBookingData(String jsondata) {
        Log.d("jsondata", jsondata);
        AllServices allServices = new AllServices(this);
        allServices.setBooking(jsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Something went wrong!!!";
                if (response != null) {
                    try {
                        JSONObject json = new JSONObject(response);
                        if (json.has("msg"))
                            msg = json.getString("msg");
                        else
                            msg = "Resonse null";
                        Log.e("gson", "=>" + json);
                        if (json.getString("status").equals("1")) {
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                ToastUtils.showToast(CancelBookingActivity.this, msg);
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.showToast(CancelBookingActivity.this, error);
            }
        });
    }

    /**
     * Areas come only from the cached "area" preference; without it an error dialog shows and the
     * area spinner gets no adapter, so validateOnCancel cannot pass the area check.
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
            // The prompt row with id "0" goes in at index 0, so spinner positions index arealist
            // directly and position 0 means no area.
            arealist.add(0, area);
            areaAdapter = new ArrayAdapter<Detail.Area>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(areaAdapter);
            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    areaItemSelected = arealist.get(position).getId();
                    // Area ids must be numeric strings for parseInt. A positive id is stored and
                    // triggers the sub-area fetch; "0" clears both dependent spinners, so a
                    // changed area never leaves an old sub-area or society in view.
                    if (Integer.parseInt(areaItemSelected) > 0) {
                        booking.setAreaid(arealist.get(position).getId());
                        getSubAreaList(areaItemSelected);
                    } else {
                        subAdapter.clear();
                        select_subarealection.setAdapter(null);
                        societyAdapter.clear();
                        select_societylection.setAdapter(null);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    booking.setAreaid(arealist.get(0).getId());
                }
            });
        }
    }

    /**
     * Clears the dependent spinners before the request so stale sub-areas and societies vanish
     * while it runs. Data is used only when status is "1" and "data" is not the literal string
     * "null".
     */
    private void getSubAreaList(String area_id) {
        subAdapter.clear();
        select_subarealection.setAdapter(null);
        societyAdapter.clear();
        select_societylection.setAdapter(null);
        AllServices apiService = new AllServices(this);
        apiService.subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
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
                            subAdapter = new ArrayAdapter<Detail.Area>(CancelBookingActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(subAdapter);
                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Every pick, the prompt row included, stores the id in
                                    // booking and in BookingPaymentActivity_2.subarea and fetches
                                    // societies, so choosing the prompt requests societies for id
                                    // "0".
                                    subareaItemSelected = subarealist.get(position).getId();
                                    booking.setSubareaid(subarealist.get(position).getId());
                                    BookingPaymentActivity_2.subarea = subarealist.get(position).getId();
                                    Log.d("subareaItemSelected", subareaItemSelected);
                                    getSocietyList(subarealist.get(position).getId());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                    booking.setSubareaid(subarealist.get(0).getId());
                                }
                            });
                        }
                    }
                    if (jsonObject.has("msg")) {
                        msg = jsonObject.getString("msg");
                    }
                    // The server message is not toasted when the "current_state" preference is
                    // "3", the same state in which validateOnCancel skips the revisit checks.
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
     * Same pattern as getSubAreaList for one level deeper: it clears the society spinner, fetches,
     * and inserts a "Select Society" row with id "0" at index 0; unlike the sub-area call it
     * always toasts the message.
     */
    private void getSocietyList(String subarea_id) {
        societyAdapter.clear();
        select_societylection.setAdapter(null);
        Log.d("reference_id : ", reference_id);
        AllServices apiService = new AllServices(this);
        apiService.societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                String msg = "Response:Something went wrong!";
                Log.e("societyList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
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
                            societyAdapter = new ArrayAdapter<Detail.Area>(CancelBookingActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(societyAdapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The society id is written both as society and as societyid,
                                    // and also into BookingPaymentActivity_2.society; getData
                                    // later writes both from socieyItemSelected.
                                    socieyItemSelected = societylist.get(position).getId();
                                    booking.setSociety(societylist.get(position).getId());
                                    booking.setSocietyid(societylist.get(position).getId());
                                    BookingPaymentActivity_2.society = societylist.get(position).getId();
                                    Log.d("socieyItemSelected", socieyItemSelected);
                                }

                                @Override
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
     * Returns true only if every check passes. The address checks form one else-if chain that
     * stops at the first failure, and a filled office, shop or other name ends that chain. The
     * revisit and mobile checks then run on their own, so one call can show several dialogs.
     */
    private boolean validateOnCancel() {
        boolean isValid = true;

        if (office_radio.isChecked()) {
            if (edtOfficeName.getText().toString().trim().replaceAll("\\s+", "").isEmpty()) {
                visibleShop(false);
                edtOfficeName.setError("Please enter office name");
                requestFocus(edtOfficeName);
                // Assigns and returns in one step; the early returns mean the revisit and mobile
                // checks are not reached once a name check fails.
                return isValid = false;
            }
        } else if (shop_radio.isChecked()) {
            if (edtShopName.getText().toString().trim().replaceAll("\\s+", "").isEmpty()) {
                visibleShop(true);
                edtShopName.setError("Please enter shop name");
                requestFocus(edtShopName);
                return isValid = false;
            }
        } else if (radio_other.isChecked()) {

            if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                showSnackbar(spinnerAddresstype, "Please select Area");
                SweetAlert.showErrorDialog(this, "Address Type", "Please Select Address Type", false);
                return isValid = false;
            }

            if (edtExtraAddType.getText().toString().equalsIgnoreCase("")) {
                edtExtraAddType.setError("Please enter " + spinnerAddresstype.getSelectedItem().toString() + " Name");
                requestFocus(edtExtraAddType);
                return false;
            }
        } else if (edtHouseNo.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter House/ Shop No.");
            requestFocus(edtHouseNo);
            isValid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtPincode.setError("Please enter Pincode");
            requestFocus(edtPincode);
            isValid = false;
        } else if (edtPincode.getText().toString().length() < 6) {
            edtPincode.setError("Please enter valid Pincode");
            requestFocus(edtPincode);
            isValid = false;
        } else if (edtPincode.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter house no");
            requestFocus(edtHouseNo);
            isValid = false;
        } else if (edtBlockBuilding.getText().toString().trim().isEmpty()) {
            edtBlockBuilding.setError("Please enter building/block no.");
            requestFocus(edtBlockBuilding);
            isValid = false;
        } else if (edtStreet.getText().toString().trim().isEmpty()) {
            edtStreet.setError("Please enter Street");
            requestFocus(edtStreet);
            isValid = false;
        } else if (edtCity.getText().toString().trim().isEmpty()) {
            edtCity.setError("Please enter city");
            requestFocus(edtCity);
            isValid = false;
        } else if (edtState.getText().toString().trim().isEmpty()) {
            edtState.setError("Please enter state");
            requestFocus(edtState);
            isValid = false;
        } else if (select_areaselection.getSelectedItemPosition() == 0) {
            showSnackbar(select_areaselection, "Please select Area");
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Area", false);
            isValid = false;
        } else if (select_areaselection.getSelectedItemPosition() != 0) {
            if (arealist.get(select_areaselection.getSelectedItemPosition()).getActive() != null) {
                if (arealist.get(select_areaselection.getSelectedItemPosition()).getActive().equals("1")) {
                    if (select_subarealection.getSelectedItemPosition() == 0) {
                        showSnackbar(select_subarealection, "Please select Sub Area");
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Sub Area", false);
                        isValid = false;
                    } else if (select_societylection.getSelectedItemPosition() == 0) {
                        showSnackbar(select_societylection, "Please select Society");
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select Society", false);
                        isValid = false;
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "Area list null", Toast.LENGTH_LONG).show();
            }
        }
        // Both revisit checks run independently, so a form with neither picked shows two dialogs.
        if (!preferences.getPreferences("current_state").equalsIgnoreCase("3")) {

            if (spn_revisit_level.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level, "Please select levels");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_level, "Please select levels", false);
                isValid = false;
            }

            if (spn_revisit_level_data.getSelectedItemPosition() == 0) {
                showSnackbar(spn_revisit_level_data, "Please select employee");
                SweetAlert.showErrorDialog(this, StringConstants.booking_revisit_person, "Please select employee", false);
                isValid = false;
            }

        }
        // An empty mobile number is allowed; any other length must be exactly 10, so a 9-digit
        // entry fails.
        if (edtMobile.getText().length() > 0 && edtMobile.getText().length() != 10) {
            SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Invalid mobile number", false);
            isValid = false;
        }

        return isValid;
    }

    /**
     * Copies all form and field state into booking and returns its Gson JSON. Many callers use it
     * only for its side effects, refreshing booking and pre_news_paper before a check, and ids of
     * spinners never picked go out as null.
     */
    private String getData() {
        booking.setBookingby_type(booking_type_trade_pcc);
        booking.setBooking_type("Booking");
        booking.setFname(edtFirstName.getText().toString());
        booking.setLname(edtLastName.getText().toString());
        booking.setMobileno(edtMobile.getText().toString());

        // The radios decide the address type as lowercase strings, replacing whatever visibleShop
        // or hideShop stored; with none of these three checked, selectOtherAddress is used.
        if (office_radio.isChecked()) {
            booking.setAddresstype("office");
        } else if (residency_radio.isChecked()) {
            booking.setAddresstype("residency");
        } else if (shop_radio.isChecked()) {
            booking.setAddresstype("shop");
        } else {
            booking.setAddresstype(selectOtherAddress);
        }
        // "no Newspaper" is the marker onItemSelected compares (ignoring case) to reject reasons
        // that need a ticked paper.
        if (newsAdapter != null && !checkbox_nonews.isChecked()) {
            booking.setNewpaperJson(newsAdapter.getNewspaperGson());
        } else {
            booking.setNewpaperJson("no Newspaper");
        }
        booking.setHouseno(edtHouseNo.getText().toString());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setReason(reason);
        booking.setBooking_by(preferences.getPreferences("reference_id"));
        booking.setReferenceid(preferences.getPreferences("reference_id") + "");
        // Reads the shared ParentActivity.mCurrentLocation, which must already be set; every
        // getData call depends on it, including the early ones made on each reason pick.
        booking.setLatitude(ParentActivity.mCurrentLocation.getLatitude() + "");
        booking.setLongitude(ParentActivity.mCurrentLocation.getLongitude() + "");
        booking.setSflag("1");
        booking.setCl_date(comeLaterDate);
        booking.setCl_time(comeLaterTime);
        booking.setDoor_close_rsn(doorLockType);
        booking.setPresentation_id(presentation_id);
        booking.setSociety(socieyItemSelected);
        booking.setSubareaid(subareaItemSelected);
        booking.setSocietyid(socieyItemSelected);
        booking.setBlokBuildNo(edtBlockBuilding.getText().toString());
        booking.setStreetName(edtStreet.getText().toString().trim());
        booking.setPostalcode(edtPincode.getText().toString());
        booking.setPincode(edtPincode.getText().toString().trim());
        booking.setCity(edtCity.getText().toString().trim());
        booking.setState(edtState.getText().toString().trim());
        booking.setAreaid(areaItemSelected);
        booking.setSubareaid(subareaItemSelected);
        booking.setSocietyid(socieyItemSelected);
        booking.setSociety(socieyItemSelected);

        // addressTypeVal picks which name field is sent; residence and the initial empty value
        // both send the literal "residency".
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
        // Joins the ids of checked previous papers and drops the trailing comma: ids 3 and 7
        // ticked give "3,7". With nothing ticked, previous_np and pre_news_paper keep their
        // earlier values.
        if (newNewsPaperList != null && newNewsPaperList.size() > 0) {
            StringBuilder checkedIds = new StringBuilder();
            for (int i = 0; i < newNewsPaperList.size(); i++) {
                if (newNewsPaperList.get(i).getChecked()) {
                    checkedIds.append(newNewsPaperList.get(i).getId() + ",");
                }
            }
            if (checkedIds.length() > 0) {
                String previousNewspaperIds = checkedIds.deleteCharAt(checkedIds.length() - 1).toString();
                booking.setPrevious_np(previousNewspaperIds);
                pre_news_paper = previousNewspaperIds;
            }
        }
        String gsondata = new Gson().toJson(booking);
        return gsondata;

    }

    /**
     * Reverse-geocodes the current location to at most one address and fills the address fields; a
     * missing location or a zero latitude or longitude only shows a toast.
     */
    private void onImgLocation() {

        try {
            if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
                Geocoder geocoder;
                List<Address> addresses;
                geocoder = new Geocoder(this.getApplicationContext(), Locale.getDefault());
                try {
                    addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1); // at most one result
                    if (addresses.size() != 0) {
                        // result available
                        String street = "";
                        String houseNo = "";
                        String pincode = "";
                        String city = "";
                        String state = "";
                        String blockBuilding = "";
                        // City comes from the sub-admin area and state from the admin area; house
                        // number from the sub-thoroughfare and building from premises, each left
                        // empty when absent.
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
                        // Street joins feature name and sub-locality with a comma: "12" and
                        // "Sector 4" give "12,Sector 4"; the thoroughfare is read but not used.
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
                            addresses.get(0).getThoroughfare();
                        }
                        if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                            pincode = addresses.get(0).getPostalCode();
                        }
                        // Each value is trimmed and runs of whitespace are collapsed to one space
                        // before it is written, and empty values clear the fields.
                        edtHouseNo.setText(houseNo.trim().replaceAll("\\s+", " "));
                        edtBlockBuilding.setText(blockBuilding.trim().replaceAll("\\s+", " "));
                        edtStreet.setText(street.trim().replaceAll("\\s+", " "));
                        edtPincode.setText(pincode.trim().replaceAll("\\s+", " "));
                        edtCity.setText(city.trim().replaceAll("\\s+", " "));
                        edtState.setText(state.trim().replaceAll("\\s+", " "));
                    } else {
                        Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires connectivity before the confirmation dialog opens; offline it stops with a toast,
     * even though the later submit paths can store offline.
     */
    @SuppressLint("Assert")
    private void onCancelBtn(View v) {
        ValidationClass.hideKeyboard(this, v);
        if (ConnectionUtility.isConnectingToInternet(this)) {
            IsCancelledAlert();
        } else {
            Toast.makeText(this, "No internet!", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * With camera permission the scan starts at once; otherwise the permission is requested with
     * code 1 and no scan is started by this call.
     */
    private void onBtnScanAadhar() {

        if (ValidationClass.checkPermissionForCamera(this)) {
            scanNow();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, 1);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The scanner result is checked first; a non-null result means the scanner answered, and
        // empty content asks the user to scan again.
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
            // Non-scan results are taken as speech results: only RESULT_OK with recognition
            // results is used, and the first candidate goes into the field picked by the request
            // code.
            if (resultCode != RESULT_OK) {
                Toast.makeText(this, "Result failed!", Toast.LENGTH_LONG).show();
            } else if (data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS) != null) {
                String mAnswer = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS).get(0);
                switch (requestCode) {
                    case SPH_TXT_FIRSTNAME:
                        edtFirstName.setText(mAnswer);
                        break;
                    case SPH_TXT_LASTNAME:
                        edtLastName.setText(mAnswer);
                        break;
                    case SPH_TXT_HOUSE_NO:
                        edtHouseNo.setText(mAnswer);
                        break;
                    case SPH_TXT_BUILDING_NO:
                        edtBlockBuilding.setText(mAnswer);
                        break;
                    case SPH_TXT_STREET:
                        edtStreet.setText(mAnswer);
                        break;
                    case SPH_TXT_STATE:
                        edtState.setText(mAnswer);
                        break;
                    case SPH_TXT_CITY:
                        edtCity.setText(mAnswer);
                        break;
                }
            }
        }
    }


    /**
     * Handles only the reason spinner. Each reason id first calls getData so the adapter flags and
     * newspaper JSON are current, then rejects newspaper choices that conflict with that reason
     * before opening a dialog or submitting.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.spnReason:
                reason = reasonlist.get(spnReason.getSelectedItemPosition()).getId();
                if (spnReason.getSelectedItemPosition() == 0) {
                    ToastUtils.showToast(this, "Please select Reason");
                } else {
                    // Reason "1" refuses the listed paper flags and the no-newspaper marker, then
                    // defers the submit to the door-lock dialog.
                    if (reason.equals("1")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Door Locked )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Door Locked )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.rajasthanPatrika) {
                            Toast.makeText(this, "You can't select Rajasthan patrika for this cancel reason.( Door Locked )", Toast.LENGTH_LONG).show();
                        } else if (booking.getNewpaperJson().equalsIgnoreCase("no Newspaper")) {
                            Toast.makeText(this, "You can't select No Newspaper for this cancel reason.( Door Locked )", Toast.LENGTH_LONG).show();
                        } else {
                            showAddressDialog();
                        }
                    } else if (reason.equals("2")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Not Interested In Booking )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Not Interested In Booking )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DontKnow) {
                            Toast.makeText(this, "You can't select Dont' Know for this cancel reason.( Not Interested In Booking )", Toast.LENGTH_LONG).show();
                        } else {
                            comeLaterDate = "";
                            comeLaterTime = "";
                            doorLockType = "";
                            if (validateOnCancel()) {
                                String cancel = getData();
                                Log.e("cancel res : ", " is " + cancel);
                                if (ConnectionUtility.isConnectingToInternet(this)) {
                                    setBookingData(cancel);
                                } else {
                                    BookingForm form = new BookingForm(this);
                                    form.setInsertData(cancel, "2");
                                    onBackPressed();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please fill form data", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (reason.equals("3")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Refused To Talk )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Refused To Talk )", Toast.LENGTH_LONG).show();
                        } else {
                            comeLaterDate = "";
                            comeLaterTime = "";
                            doorLockType = "";
                            if (validateOnCancel()) {
                                String cancel = getData();
                                Log.e("cancel res : ", " is " + cancel);
                                if (ConnectionUtility.isConnectingToInternet(this)) {
                                    setBookingData(cancel);
                                } else {
                                    BookingForm form = new BookingForm(this);
                                    form.setInsertData(cancel, "2");
                                    onBackPressed();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please fill form data", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (reason.equals("4")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( No Decision Maker )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( No Decision Maker )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DontKnow) {
                            Toast.makeText(this, "You can't select Dont' Know for this cancel reason.( No Decision Maker )", Toast.LENGTH_LONG).show();
                        } else {
                            comeLaterDate = "";
                            comeLaterTime = "";
                            doorLockType = "";
                            if (validateOnCancel()) {
                                String cancel = getData();
                                Log.e("cancel res : ", " is " + cancel);
                                if (ConnectionUtility.isConnectingToInternet(this)) {
                                    setBookingData(cancel);
                                } else {
                                    BookingForm form = new BookingForm(this);
                                    form.setInsertData(cancel, "2");
                                    onBackPressed();
                                }
                            } else {
                                Toast.makeText(getApplicationContext(), "Please fill form data", Toast.LENGTH_LONG).show();
                            }
                        }
                    } else if (reason.equals("5")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Come Later )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Come Later )", Toast.LENGTH_LONG).show();
                        } else {
                            showDateTimeDialog();
                        }
                    } else if (reason.equals("6")) {
                        getData();
                        if (newsAdapter.dainikbaskarOrDivybhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Like Existing Newspaper )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Like Existing Newspaper )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DontKnow) {
                            Toast.makeText(this, "You can't select Dont' Know for this cancel reason.( Like Existing Newspaper )", Toast.LENGTH_LONG).show();
                        } else if (booking.getNewpaperJson().equalsIgnoreCase("no Newspaper")) {
                            Toast.makeText(this, "You can't select No Newspaper for this cancel reason.( Like Existing Newspaper )", Toast.LENGTH_LONG).show();
                        } else {
                            comeLaterDate = "";
                            comeLaterTime = "";
                            doorLockType = "";
                            if (validateOnCancel()) {
                                String cancel = getData();
                                Log.e("cancel res : ", " is " + cancel);
                                if (ConnectionUtility.isConnectingToInternet(this)) {
                                    setBookingData(cancel);
                                } else {
                                    BookingForm form = new BookingForm(this);
                                    form.setInsertData(cancel, "2");
                                    onBackPressed();
                                }
                            } else {
                                Toast.makeText(this, "Please fill form data", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else if (reason.equals("7")) {
                        getData();
                        if (newsAdapter.onlyDainikBhaskar) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Prospect Lead )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DbPlushRp) {
                            Toast.makeText(this, "You can't select DB Newspaper for this cancel reason.( Prospect Lead )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DontKnow) {
                            Toast.makeText(this, "You can't select Dont' Know for this cancel reason.( Prospect Lead )", Toast.LENGTH_LONG).show();
                        } else {
                            showDateTimeDialog();
                        }
                    } else if (reason.equals("8")) {
                        getData();
                        if (newsAdapter.rajasthanPatrika) {
                            Toast.makeText(this, "You can't select Rajasthan patrika for this cancel reason.( Already Bhaskar Reader )", Toast.LENGTH_LONG).show();
                        } else if (newsAdapter.DontKnow) {
                            Toast.makeText(this, "You can't select Dont' Know for this cancel reason.( Already Bhaskar Reader )", Toast.LENGTH_LONG).show();
                        } else if (booking.getNewpaperJson().equalsIgnoreCase("no Newspaper")) {
                            Toast.makeText(this, "You can't select No Newspaper for this cancel reason.( Already Bhaskar Reader )", Toast.LENGTH_LONG).show();
                        } else {
                            comeLaterDate = "";
                            comeLaterTime = "";
                            doorLockType = "";
                            if (validateOnCancel()) {
                                String cancel = getData();
                                if (ConnectionUtility.isConnectingToInternet(this)) {
                                    setBookingData(cancel);
                                } else {
                                    BookingForm form = new BookingForm(this);
                                    form.setInsertData(cancel, "2");
                                    onBackPressed();
                                }
                            } else {
                                Toast.makeText(this, "Please fill form data", Toast.LENGTH_SHORT).show();
                            }
                        }
                    } else {
                        comeLaterDate = "";
                        comeLaterTime = "";
                        doorLockType = "";
                        if (validateOnCancel()) {
                            String cancel = getData();
                            Log.e("cancel res : ", " is " + cancel);
                            if (ConnectionUtility.isConnectingToInternet(this)) {
                                setBookingData(cancel);
                            } else {
                                BookingForm form = new BookingForm(this);
                                form.setInsertData(cancel, "2");
                                onBackPressed();
                            }
                        } else {
                            Toast.makeText(getApplicationContext(), "Please fill form data", Toast.LENGTH_LONG).show();
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    /**
     * The toolbar's home arrow goes through onBackPressed, which only finishes this activity.
     */
    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * For the view with id edtAddress, parents are kept from stealing the gesture until the finger
     * lifts, so the field can scroll inside a scrolling layout; returning false lets the view
     * still handle the touch itself.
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
     * Overridden to finish directly; every successful or offline submit path calls it to close the
     * screen.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Location is checked on every resume, so returning from system settings rechecks it and shows
     * the alert again if it is still off.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Log.e("isLocationEnabled : ", "" + gpsTracker.isLocationEnabled(this));
        if (!gpsTracker.isLocationEnabled(this))
            gpsTracker.showSettingsAlert();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.imgLocation:
                onImgLocation();
                break;
            case R.id.btnScanAadhar:
                onBtnScanAadhar();
                break;
            // getData runs first so pre_news_paper reflects the current ticks. With "no newspaper"
            // ticked, the previous-newspaper question must be answered, and after "yes" at least
            // one paper must be ticked, before validation and confirmation.
            case R.id.cancel_btn:
                getData();
                if (checkbox_nonews.isChecked()) {
                    if (pre_news_paper_flag.equalsIgnoreCase("")) {
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select previous Newspaper YES/NO", false);
                    } else if (pre_news_paper_flag.equalsIgnoreCase("1") && pre_news_paper.equalsIgnoreCase("")) {
                        SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please select previous Newspaper", false);
                    } else {
                        if (validateOnCancel()) {
                            onCancelBtn(view);
                        } else {
                            Toast.makeText(this, "Validation failed!", Toast.LENGTH_LONG).show();
                        }
                    }
                } else {
                    if (validateOnCancel()) {
                        onCancelBtn(view);
                    } else {
                        Toast.makeText(this, "Validation failed!", Toast.LENGTH_LONG).show();
                    }
                }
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
            case R.id.imgCity:
                speechToText(SPH_TXT_CITY);
                break;
            case R.id.imgState:
                speechToText(SPH_TXT_STATE);
                break;
        }
    }

    /**
     * Asks for free-form recognition in en-IN; the result returns to onActivityResult under
     * requestCode, and devices without a recogniser get a toast.
     */
    private void speechToText(final @Nonnull int requestCode) {
        String selectedLanguage = "en-IN";
        Intent intent = new Intent(
                RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM
        );
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, selectedLanguage
        );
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
     * Ticked: the current-paper list becomes read-only, the overlay appears and the
     * previous-newspaper question is shown. Unticked: the reverse. clearCheck reports id -1, which
     * no case in the radio listener handles.
     */
    private void onCheckboxNoNews(boolean isChecked) {
        if (isChecked) {
            newsAdapter = new NewsAdapter(getNewspaperList(), this, false);
            newsRecyclerview.setAdapter(newsAdapter);
            disableview.setVisibility(View.VISIBLE);
            newsRecyclerview.setClickable(false);

            lin_new_paper.setVisibility(View.VISIBLE);
            lin_news_paper.setVisibility(View.GONE);
            rgQIntrestOrNotInt.clearCheck();
        } else {
            newsAdapter = new NewsAdapter(getNewspaperList(), this, true);
            newsRecyclerview.setAdapter(newsAdapter);
            newsRecyclerview.setClickable(true);
            disableview.setVisibility(View.GONE);

            lin_new_paper.setVisibility(View.GONE);
            lin_news_paper.setVisibility(View.GONE);
            rgQIntrestOrNotInt.clearCheck();
        }
    }

    /**
     * Reparses the "news_new" preference on each call and resets the checked, office and residence
     * flags to false. It replaces the static list; with an empty preference the existing static
     * list is returned as it is.
     */
    private List<NewspaperModel> getNewspaperList() {
        String json = preferences.getPreferences("news_new");
        if (!json.isEmpty()) {
            Type type = new TypeToken<ArrayList<NewspaperModel>>() {
            }.getType();
            newslist = new Gson().fromJson(json, type);
            Log.e("Offline News : ", "" + newslist.size());
            newspaperList = newslist;
            if (newspaperList.size() > 0) {
                for (int i = 0; i < newspaperList.size(); i++) {
                    NewspaperModel bean = newspaperList.get(i);
                    bean.setChecked(false);
                    bean.setOffice(false);
                    bean.setResidence(false);
                }
            }
            return newspaperList;
        }
        return newspaperList;
    }


    /**
     * Parses the response with Gson into RevisitLevelBean; status "1" with a non-empty list fills
     * the level spinner, and every outcome ends in a toast with a count or a message.
     */
    private void getRevisiteLevels() {
        AllServices api = new AllServices(this);
        api.getRevisiteLevels(new ServiceResponse() {
            String msg = "Something went wrong";

            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.d("revisitLevels", response);
                String msg = "Response:Something went wrong";
                RevisitLevelBean res = new Gson().fromJson(response, RevisitLevelBean.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData() != null) {
                        if (res.getData().size() > 0) {
                            msg = res.getData().size() + " records found sucessfully";
                            setRevisitLevelAdapter(res.getData());
                        } else {
                            msg = "0 record found!";
                        }
                    } else {
                        msg = "no record found!";
                    }
                } else {
                    if (res.getMsg() != null && !res.getMsg().trim().isEmpty()) {
                        msg = res.getMsg().trim();
                    }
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
     * Builds the employee list locally, without a network call: one "SELF" entry carrying this
     * user's reference_id, which setRevisitLevelDataAdapter puts after its prompt row.
     */
    private void getRevisitLevelData(String role_id, String city, boolean isSmt) {
        ArrayList<RevisitLevelTeamData.Data> dataArrayList = new ArrayList<>();
        RevisitLevelTeamData.Data data = new RevisitLevelTeamData.Data();
        data.setFirst_name("SELF");
        data.setLast_name("");
        data.setReference_id(reference_id);
        dataArrayList.add(data);
        setRevisitLevelDataAdapter(dataArrayList);
    }

    /**
     * Fetches the employees for the chosen role and city and fills the employee spinner when
     * status is "1" and the list is non-empty.
     */
    private void getRevisitLevelData(String role_id, String city) {
        AllServices api = new AllServices(this);
        api.getRevisteLevelListData(role_id, city, new ServiceResponse() {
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
                } else {
                    if (res.getMsg() != null && !res.getMsg().trim().isEmpty()) {
                        msg = res.getMsg().trim();
                    }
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
     * Inserts a prompt row with role_id "0" at index 0 of the passed list. A real pick stores role
     * and level and loads employees; position 0 clears both and detaches the employee spinner's
     * adapter.
     */
    private void setRevisitLevelAdapter(final ArrayList<RevisitLevelBean.Data> data) {
        RevisitLevelBean.Data firstData = new RevisitLevelBean.Data();
        firstData.setRole_id("0");
        firstData.setDesc("Select Levels");
        data.add(0, firstData);
        ArrayAdapter<RevisitLevelBean.Data> adapter = new ArrayAdapter<RevisitLevelBean.Data>(this, android.R.layout.simple_spinner_dropdown_item, data);
        spn_revisit_level.setAdapter(adapter);
        spn_revisit_level.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    String revisit_role_id = data.get(position).getRole_id();
                    String revisit_level = data.get(position).getLevel();
                    booking.setRevisit_role_id(revisit_role_id);
                    booking.setRevisit_level(revisit_level);
                    String city = preferences.getPreferences("current_city");
                    Log.d("spn_revisit_iten", data.get(position).getDesc().toUpperCase().trim());
                    // The match is exact and case-sensitive, unlike the upper-cased log line:
                    // "SMT" takes the local SELF path, while "Smt" goes to the network fetch.
                    if (data.get(position).getDesc().equals("SMT")) {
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
            public void onNothingSelected(AdapterView<?> parent) {
                booking.setRevisit_role_id(null);
                booking.setRevisit_level(null);
            }
        });
    }

    /**
     * Prompt row "Select " + "Employee" goes at index 0, which is the position validateOnCancel
     * rejects; a real pick stores that employee's reference_id as revisit_reference_id, and the
     * prompt clears it.
     */
    private void setRevisitLevelDataAdapter(final ArrayList<RevisitLevelTeamData.Data> data) {
        RevisitLevelTeamData.Data firstData = new RevisitLevelTeamData.Data();
        firstData.setEmp_id("0");
        firstData.setFirst_name("Select ");
        firstData.setLast_name("Employee");
        data.add(0, firstData);
        ArrayAdapter<RevisitLevelTeamData.Data> adapter = new ArrayAdapter<RevisitLevelTeamData.Data>(this, android.R.layout.simple_spinner_dropdown_item, data);
        spn_revisit_level_data.setAdapter(adapter);
        spn_revisit_level_data.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    String revisit_reference_id = data.get(position).getReference_id();
                    booking.setRevisit_reference_id(revisit_reference_id);
                } else {
                    booking.setRevisit_reference_id(null);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                booking.setRevisit_reference_id(null);
            }
        });
    }

}
