/*
 * Looks up a booklet number, lets the user pick one of the readers returned for it, and records
 * which hawker collected each of its thirteen coupons (one VC coupon and coupons 1 to 12). A
 * booklet lookup fills the reader spinner. Selecting a reader shows their details and coupon
 * dates, marks each coupon slot as done or open, and loads the hawker list into every slot's
 * auto-complete field. Picking a hawker stores its vendor id in a per-slot field, and that slot's
 * submit button sends it with the reader's unit, booklet and booking ids. The server's reply then
 * redraws the slots, while a progress dialog covers the lookup and each submit.
 */
package com.db.surveyapp.coupon_collcation;

import android.app.ProgressDialog;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.coupon_collcation.adpter.CustomArrayAdapter;
import com.db.surveyapp.coupon_collcation.adpter.HawkerAdapter;
import com.db.surveyapp.coupon_collcation.model.HawkerModel;
import com.db.surveyapp.coupon_collcation.model.UpdateUserCouponDataModel;
import com.db.surveyapp.coupon_collcation.model.UserCouponDataModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

/**
 * Each coupon slot is handled through a parallel set of members matched by suffix (VC, 1 to 12): a
 * date label, a background layout, an auto-complete hawker field, a submit button and a vendor id
 * string. Changing or adding a slot means touching all of these plus the switch in onViewClicked,
 * the listener wiring in getHawkerCouponCollection and the visibility blocks in both setUserData
 * and setUserDataUpdate, since nothing ties them together but the names.
 */
public class CouponCollectionActivity extends ParentActivity {

    /**
     * Submit buttons, one per coupon slot. onViewClicked routes each to setCreateCoupon with its
     * own argument position, and the display methods hide a button once its coupon holds a value,
     * so only open coupons can be submitted from the screen.
     */
    @BindView(R.id.lin_reader_details)
    LinearLayout linReaderDetails;
    @BindView(R.id.btnSubmitVC)
    Button btnSubmitVC;
    @BindView(R.id.btnSubmit1)
    Button btnSubmit1;
    @BindView(R.id.btnSubmit2)
    Button btnSubmit2;
    @BindView(R.id.btnSubmit3)
    Button btnSubmit3;
    @BindView(R.id.btnSubmit4)
    Button btnSubmit4;
    @BindView(R.id.btnSubmit5)
    Button btnSubmit5;
    @BindView(R.id.btnSubmit6)
    Button btnSubmit6;
    @BindView(R.id.btnSubmit7)
    Button btnSubmit7;
    @BindView(R.id.btnSubmit8)
    Button btnSubmit8;
    @BindView(R.id.btnSubmit9)
    Button btnSubmit9;
    @BindView(R.id.btnSubmit10)
    Button btnSubmit10;
    @BindView(R.id.btnSubmit11)
    Button btnSubmit11;
    @BindView(R.id.btnSubmit12)
    Button btnSubmit12;

    //Spinner
    @BindView(R.id.spinner_reader)
    Spinner spinner_reader;
    /**
     * Readers from the last lookup, in the same order as the spinner adapter, so a spinner
     * position is used directly as an index here. The list is replaced, not appended to, on each
     * lookup reply that parses; a reply with a failed status leaves it as a new empty list.
     */
    ArrayList<UserCouponDataModel.Data> ReaderdataArrayList = new ArrayList<>();
    //View
    @BindView(R.id.txt_name)
    TextView txtName;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_mobileno)
    TextView txtMobileno;

    /**
     * Container for the reader section. It is shown only when a lookup returns at least one
     * reader, and hidden on an empty list, a null reply or a failed status.
     */
    @BindView(R.id.lin_reader)
    LinearLayout lin_reader;
    //Edittext
    @BindView(R.id.edtBooklateNo)
    EditText edtBooklateNo;

    //AutoComplete
    @BindView(R.id.acHawkerVC)
    AutoCompleteTextView acHawkerVC;
    /**
     * Hawker pickers for coupons 1 to 12, with the VC picker just above. Each gets the shared
     * hawker adapter and its item listener only after getHawkerCouponCollection succeeds, so
     * before the first reader is selected they offer no suggestions and no vendor id can be
     * picked.
     */
    @BindView(R.id.acHawker1)
    AutoCompleteTextView acHawker1;
    @BindView(R.id.acHawker2)
    AutoCompleteTextView acHawker2;
    @BindView(R.id.acHawker3)
    AutoCompleteTextView acHawker3;
    @BindView(R.id.acHawker4)
    AutoCompleteTextView acHawker4;
    @BindView(R.id.acHawker5)
    AutoCompleteTextView acHawker5;
    @BindView(R.id.acHawker6)
    AutoCompleteTextView acHawker6;
    @BindView(R.id.acHawker7)
    AutoCompleteTextView acHawker7;
    @BindView(R.id.acHawker8)
    AutoCompleteTextView acHawker8;
    @BindView(R.id.acHawker9)
    AutoCompleteTextView acHawker9;
    @BindView(R.id.acHawker10)
    AutoCompleteTextView acHawker10;
    @BindView(R.id.acHawker11)
    AutoCompleteTextView acHawker11;
    @BindView(R.id.acHawker12)
    AutoCompleteTextView acHawker12;

    //Adpter
    private HawkerAdapter adapterHawker;

    /*Coupon Date*/
    @BindView(R.id.txt_date_vc)
    TextView txtDateVc;
    /**
     * Date labels for the coupons, each set through parseDateToddMMyyyy. A missing or unparseable
     * date comes back as null, and setText with null leaves the label empty rather than failing.
     */
    @BindView(R.id.txt_date_1)
    TextView txtDate1;
    @BindView(R.id.txt_date_2)
    TextView txtDate2;
    @BindView(R.id.txt_date_3)
    TextView txtDate3;
    @BindView(R.id.txt_date_4)
    TextView txtDate4;
    @BindView(R.id.txt_date_5)
    TextView txtDate5;
    @BindView(R.id.txt_date_6)
    TextView txtDate6;
    @BindView(R.id.txt_date_7)
    TextView txtDate7;
    @BindView(R.id.txt_date_8)
    TextView txtDate8;
    @BindView(R.id.txt_date_9)
    TextView txtDate9;
    @BindView(R.id.txt_date_10)
    TextView txtDate10;
    @BindView(R.id.txt_date_11)
    TextView txtDate11;
    @BindView(R.id.txt_date_12)
    TextView txtDate12;

    /**
     * Background layouts of the coupon slots; ic_agency_no marks an open coupon and coupon_done a
     * collected one, chosen by the display methods from the coupon's value.
     */
    @BindView(R.id.rel_1)
    RelativeLayout rel1;
    @BindView(R.id.rel_2)
    RelativeLayout rel2;
    @BindView(R.id.rel_3)
    RelativeLayout rel3;
    @BindView(R.id.rel_4)
    RelativeLayout rel4;
    @BindView(R.id.rel_5)
    RelativeLayout rel5;
    @BindView(R.id.rel_6)
    RelativeLayout rel6;
    @BindView(R.id.rel_7)
    RelativeLayout rel7;
    @BindView(R.id.rel_8)
    RelativeLayout rel8;
    @BindView(R.id.rel_9)
    RelativeLayout rel9;
    @BindView(R.id.rel_10)
    RelativeLayout rel10;
    @BindView(R.id.rel_11)
    RelativeLayout rel11;
    @BindView(R.id.rel_12)
    RelativeLayout rel12;

    /**
     * Background of the VC slot, switched by the same rule as the numbered slots.
     */
    @BindView(R.id.rel_VC)
    RelativeLayout relVC;

    /**
     * Vendor id picked for each coupon, with an empty string meaning none picked. Only an
     * auto-complete item click sets these, so text typed into a field that never selects a
     * suggestion leaves the id empty and the submit shows the hawker prompt. clearHawkers resets
     * all thirteen when another reader is selected or a lookup fails.
     */
    String vc_coupon_hawker = "";
    String coupon_1_hawker = "";
    String coupon_2_hawker = "";
    String coupon_3_hawker = "";
    String coupon_4_hawker = "";
    String coupon_5_hawker = "";
    String coupon_6_hawker = "";
    String coupon_7_hawker = "";
    String coupon_8_hawker = "";
    String coupon_9_hawker = "";
    String coupon_10_hawker = "";
    String coupon_11_hawker = "";
    String coupon_12_hawker = "";
    /**
     * Unit of the selected reader, sent with each submit. The booklet lookup does not use this
     * field; it sends the current_city preference as its second argument instead.
     */
    String unit_id = "";
    /**
     * Logged-in user's id, read from the login_id preference once in initViews and sent with every
     * submit.
     */
    String user_id = "";
    /**
     * Booklet and booking ids of the selected reader, reset by refresh. Submits send these values,
     * not the text in the booklet field, so editing that field changes nothing until the lookup
     * button is pressed again.
     */
    String booklet_no = "";
    String booking_id = "";
    /**
     * Progress dialog of the request in flight, or null when none is showing; dismiss sets it back
     * to null.
     */
    ProgressDialog pd;
    SurveyPreferences preferences;

    /**
     * Order matters: the layout must be set before ButterKnife binds the fields, and binding must
     * come before initViews, which attaches a listener to the bound spinner field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_collection);
        ButterKnife.bind(this);
        setToolbar();
        // Keeps the soft keyboard closed when the screen opens, until the user taps a text field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
    }

    /**
     * Uses the layout's toolbar as the action bar with an empty title and a back arrow; taps on
     * the arrow arrive in onOptionsItemSelected as android.R.id.home.
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // getSupportActionBar can return null, so the title and arrow are only set once the
        // toolbar has been installed.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void initViews() {
        preferences = new SurveyPreferences(this);
        /*get user id*/
        user_id = new SurveyPreferences(this).getPreferences("login_id");
        // Each selection loads that reader into the screen. Setting a new adapter normally makes
        // the spinner report position 0, so the first reader is shown right after a lookup without
        // the user touching the spinner. The position is used directly on ReaderdataArrayList,
        // which relies on that list being the same one the adapter was built from.
        spinner_reader.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                setUserData(ReaderdataArrayList.get(i));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * Checks connectivity each time the screen comes to the foreground, including the first
     * launch. It only shows a dialog; it does not disable the lookup or submit buttons.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            SweetAlert.showErrorDialog(CouponCollectionActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    /**
     * Only the toolbar's back arrow is handled here; it goes through onBackPressed so both back
     * paths close the screen the same way. Other items fall through to the parent.
     */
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
                break;
        }
        return result;
    }

    /**
     * Closes the screen; there is no confirmation and no unsaved state to keep, since every coupon
     * is sent as soon as its own button is pressed.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }

    /**
     * One handler for the lookup button and all thirteen submit buttons. The lookup needs a
     * non-empty booklet number; each submit needs a hawker picked for its slot and puts that
     * vendor id in its own argument position to setCreateCoupon, with empty strings elsewhere. For
     * example, btnSubmit3 with coupon_3_hawker set sends it as the eighth argument, after the four
     * ids, the VC slot and coupons 1 and 2.
     */
    @OnClick({R.id.btnSubmit, R.id.btnSubmitVC, R.id.btnSubmit1, R.id.btnSubmit2, R.id.btnSubmit3, R.id.btnSubmit4,
            R.id.btnSubmit5, R.id.btnSubmit6, R.id.btnSubmit7, R.id.btnSubmit8, R.id.btnSubmit9,
            R.id.btnSubmit10, R.id.btnSubmit11, R.id.btnSubmit12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmit:
                // Only an exactly empty booklet number is rejected; text of spaces or with
                // surrounding spaces is sent as typed.
                if (!edtBooklateNo.getText().toString().equalsIgnoreCase("")){
                    // The current_city preference goes in as the second argument, which
                    // getUserCouponData receives as unit_id.
                    String currunt_city = new SurveyPreferences(this).getPreferences("current_city");
                    getUserCouponData(edtBooklateNo.getText().toString(), currunt_city);
                }else{
                    SweetAlert.showErrorDialog(CouponCollectionActivity.this, "Please Enter Booklate no", "", false);
                }
                break;
            case R.id.btnSubmitVC:
                /*submit  vc_coupon coupon*/
                if (!vc_coupon_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, vc_coupon_hawker,
                            "", "", "", "", "", "", "", "", "",
                            "", "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit1:
                /*submit  coupon_1*/
                if (!coupon_1_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "",
                            coupon_1_hawker, "", "", "", "", "", "", "", "",
                            "", "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit2:
                /*submit  coupon_2*/
                if (!coupon_2_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "",
                            coupon_2_hawker, "", "", "", "", "", "", "",
                            "", "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit3:
                /*submit  coupon_3*/
                if (!coupon_3_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "",
                            coupon_3_hawker, "", "", "", "", "", "",
                            "", "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit4:
                /*submit  coupon_4*/
                if (!coupon_4_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "",
                            coupon_4_hawker, "", "", "", "", "", "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit5:
                /*submit  coupon_5*/
                if (!coupon_5_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "",
                            coupon_5_hawker, "", "", "", "", "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit6:
                /*submit  coupon_6*/
                if (!coupon_6_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            coupon_6_hawker, "", "", "", "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit7:
                /*submit  coupon_7*/
                if (!coupon_7_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", coupon_7_hawker, "", "", "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit8:
                /*submit  coupon_8*/
                if (!coupon_8_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", "", coupon_8_hawker, "", "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit9:
                /*submit  coupon_9*/
                if (!coupon_9_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", "", "", coupon_9_hawker, "",
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit10:
                /*submit  coupon_10*/
                if (!coupon_10_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", "", "", "", coupon_10_hawker,
                            "", "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit11:
                /*submit  coupon_11*/
                if (!coupon_11_hawker.equalsIgnoreCase("")){
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", "", "", "", "",
                            coupon_11_hawker, "");
                }else{
                    message();
                }
                break;
            case R.id.btnSubmit12:
                /*submit  coupon_12*/
                if (!coupon_12_hawker.equalsIgnoreCase("")){
                    // Coupon 12 takes the last argument position, so every earlier coupon slot is
                    // sent as an empty string.
                    setCreateCoupon(unit_id, user_id, booklet_no, booking_id, "", "", "", "", "", "",
                            "", "", "", "", "",
                            "", coupon_12_hawker);
                }else{
                    message();
                }
                break;
        }
    }
    /**
     * Shared prompt for every submit pressed before a hawker suggestion was picked for that slot.
     */
    public void message(){
        SweetAlert.showErrorDialog(CouponCollectionActivity.this, "Please select Hawker", "", false);
    }
    /*get User Data for coupon*/
    private void getUserCouponData(String booklate_number, String unit_id) {
        // Both callbacks dismiss the dialog first, so it closes whether the request succeeds,
        // fails, or the reply cannot be parsed.
        showProgressbar();
        new AllServices(this).getUserCouponData(booklate_number, unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) {
                dismiss();
                try {
                    // A null result only hides the reader section; the spinner, the shown details
                    // and any picked vendor ids stay as they were.
                    if (result != null) {
                        Gson gson = new Gson();
                        UserCouponDataModel res = gson.fromJson(result, UserCouponDataModel.class);
                        // Reset before the status check so a failed status does not keep the
                        // previous readers in the list used by the spinner listener.
                        ReaderdataArrayList = new ArrayList<>();
                        // Status is compared as the string "1"; any other value, including a
                        // number that Gson reads as text, takes the failure branch.
                        if (res.getStatus().equals("1")) {
                            ReaderdataArrayList = res.getData();
                            // The adapter is built over the same list just stored, so spinner
                            // positions and list indexes agree. Setting it is what triggers the
                            // selection of the first reader.
                            CustomArrayAdapter adapter = new CustomArrayAdapter(getApplicationContext(), R.layout.spinner_item_reader, res.getData());
                            spinner_reader.setAdapter(adapter);

                            // An empty reader list still replaces the adapter but hides the
                            // section, so no stale reader details stay visible.
                            if (ReaderdataArrayList.size() > 0) {
                                lin_reader.setVisibility(View.VISIBLE);
                            } else {
                                lin_reader.setVisibility(View.GONE);
                            }
                        } else {
                            // Clears the shown reader and picked vendor ids before the server's
                            // message appears, so nothing from the previous booklet can be
                            // submitted under a failed lookup.
                            refresh();
                            SweetAlert.showErrorDialog(CouponCollectionActivity.this, res.getMessage(), "", false);
                        }
                    } else {
                        lin_reader.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                // Network or server failures close the dialog and show a generic toast; the raw
                // error text only goes to the log.
                dismiss();
                Toast.makeText(CouponCollectionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /*reset reader details and selected hawkers*/
    public void refresh() {
        // Leaves the spinner adapter, the coupon dates and the slot states as they were; those are
        // redrawn only by the next reader selection or submit reply.
        lin_reader.setVisibility(View.GONE);

        txtName.setText("");
        txtAddress.setText("");
        txtMobileno.setText("");
        clearHawkers();
        booklet_no = "";
        booking_id = "";


    }

    /*clear the hawker picked for each coupon*/
    private void clearHawkers() {
        // Resets only the stored vendor ids. Text in the auto-complete fields stays, so a field
        // can still show a hawker name while its id is empty, and its submit will then ask for a
        // hawker.
        vc_coupon_hawker = "";
        coupon_1_hawker = "";
        coupon_2_hawker = "";
        coupon_3_hawker = "";
        coupon_4_hawker = "";
        coupon_5_hawker = "";
        coupon_6_hawker = "";
        coupon_7_hawker = "";
        coupon_8_hawker = "";
        coupon_9_hawker = "";
        coupon_10_hawker = "";
        coupon_11_hawker = "";
        coupon_12_hawker = "";
    }

    /*get hawker Data for the unit and attach it to every coupon field*/
    private void getHawkerCouponCollection(String unit_id) {
        // Runs without the progress dialog, so it can overlap the lookup or submit that triggered
        // it. Every reader selection and every submit reply calls it, which builds a new adapter
        // and reattaches all thirteen listeners each time.
        new AllServices(CouponCollectionActivity.this).getHawkerCouponCollection(unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) {
                // Logs the raw reply body before it is parsed.
                Log.e("Ven response", "=>" + result);
                try {
                    JSONObject JsonObj = new JSONObject(result);
                    // Both checks are needed: org.json's getString turns a JSON null into the text
                    // "null", so a success status with no list is skipped here instead of failing
                    // inside Gson. A missing key throws and lands in the catch below. When either
                    // check fails, the pickers keep whatever adapter they had before.
                    if (JsonObj.getString("status").equals("1") && !JsonObj.getString("data").equals("null")) {
                        // The anonymous TypeToken subclass keeps the generic type
                        // List<HawkerModel.Data> at runtime, which Gson needs to build each
                        // element as HawkerModel.Data rather than as a generic map.
                        Type listType = new TypeToken<List<HawkerModel.Data>>() {
                        }.getType();
                        ArrayList<HawkerModel.Data> hawkers = new ArrayList<>();
                        Gson gson = new Gson();
                        // getString returns the data array as JSON text, which Gson parses again;
                        // the empty list created above is replaced by this result.
                        hawkers = gson.fromJson(JsonObj.getString("data"), listType);

                        // One adapter instance is shared by all thirteen pickers.
                        adapterHawker = new HawkerAdapter(getApplicationContext(), R.layout.custom_row, hawkers);
                        /*VC coupon*/
                        acHawkerVC.setThreshold(3);
                        acHawkerVC.setAdapter(adapterHawker);
                        // The cast assumes HawkerAdapter's items are HawkerModel.Data; only the
                        // vendor id is kept, and a later pick in the same field overwrites it.
                        acHawkerVC.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                vc_coupon_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 1*/
                        acHawker1.setThreshold(3);
                        acHawker1.setAdapter(adapterHawker);
                        acHawker1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_1_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 2*/
                        acHawker2.setThreshold(3);
                        acHawker2.setAdapter(adapterHawker);
                        acHawker2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_2_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 3*/
                        acHawker3.setThreshold(3);
                        acHawker3.setAdapter(adapterHawker);
                        acHawker3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_3_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 4*/
                        acHawker4.setThreshold(3);
                        acHawker4.setAdapter(adapterHawker);
                        acHawker4.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_4_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 5*/
                        acHawker5.setThreshold(3);
                        acHawker5.setAdapter(adapterHawker);
                        acHawker5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_5_hawker = hawker.getVendorId();
                            }
                        });
                        /*Coupon 6*/
                        acHawker6.setThreshold(3);
                        acHawker6.setAdapter(adapterHawker);
                        acHawker6.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_6_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 7*/
                        acHawker7.setThreshold(3);
                        acHawker7.setAdapter(adapterHawker);
                        acHawker7.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_7_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 8*/
                        acHawker8.setThreshold(3);
                        acHawker8.setAdapter(adapterHawker);
                        acHawker8.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_8_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 9*/
                        acHawker9.setThreshold(3);
                        acHawker9.setAdapter(adapterHawker);
                        acHawker9.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_9_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 10*/
                        acHawker10.setThreshold(3);
                        acHawker10.setAdapter(adapterHawker);
                        acHawker10.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_10_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 11*/
                        acHawker11.setThreshold(3);
                        acHawker11.setAdapter(adapterHawker);
                        acHawker11.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_11_hawker = hawker.getVendorId();
                            }
                        });
                        /*cupoun 12*/
                        acHawker12.setThreshold(3);
                        acHawker12.setAdapter(adapterHawker);
                        acHawker12.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> myAdapter, View mView, int position, long mlng) {
                                HawkerModel.Data hawker = (HawkerModel.Data) myAdapter.getItemAtPosition(position);
                                coupon_12_hawker = hawker.getVendorId();
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(CouponCollectionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /*set data in text view*/
    private void setUserData(UserCouponDataModel.Data data) {
        // Cleared first so vendor ids picked for the previous reader cannot be submitted against
        // this one.
        clearHawkers();
        txtName.setText(data.getName());
        txtAddress.setText(data.getAddress());
        txtMobileno.setText(data.getMobileNo());

        // The hawker request is asynchronous, so the ids below are set before its reply arrives;
        // until then the pickers keep the previous adapter, if any.
        getHawkerCouponCollection(data.getUnitId());
        booklet_no = data.getBookletNo();
        booking_id = data.getBookingId();
        unit_id = data.getUnitId();

        // Dates are reformatted for display only; a null or unparseable value leaves its label
        // empty, independent of whether the coupon itself is collected.
        txtDateVc.setText(parseDateToddMMyyyy(data.getVcCouponDate()));
        txtDate1.setText(parseDateToddMMyyyy(data.getCoupon1Date()));
        txtDate2.setText(parseDateToddMMyyyy(data.getCoupon2Date()));
        txtDate3.setText(parseDateToddMMyyyy(data.getCoupon3Date()));
        txtDate4.setText(parseDateToddMMyyyy(data.getCoupon4Date()));
        txtDate5.setText(parseDateToddMMyyyy(data.getCoupon5Date()));
        txtDate6.setText(parseDateToddMMyyyy(data.getCoupon6Date()));
        txtDate7.setText(parseDateToddMMyyyy(data.getCoupon7Date()));
        txtDate8.setText(parseDateToddMMyyyy(data.getCoupon8Date()));
        txtDate9.setText(parseDateToddMMyyyy(data.getCoupon9Date()));
        txtDate10.setText(parseDateToddMMyyyy(data.getCoupon10Date()));
        txtDate11.setText(parseDateToddMMyyyy(data.getCoupon11Date()));
        txtDate12.setText(parseDateToddMMyyyy(data.getCoupon12Date()));


        // Each slot's state follows its coupon value: an empty string means not yet collected, so
        // its picker and submit button are shown on the ic_agency_no background; any other value
        // hides both and shows coupon_done. For example, a reader whose coupon 2 holds a value and
        // whose coupon 3 is empty gets slot 2 marked done with no button, and slot 3 left open for
        // a hawker.
        if(data.getVcCoupon().equalsIgnoreCase("")){
            btnSubmitVC.setVisibility(View.VISIBLE);
            acHawkerVC.setVisibility(View.VISIBLE);
            relVC.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmitVC.setVisibility(View.GONE);
            acHawkerVC.setVisibility(View.GONE);
            relVC.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        // Coupons 1 to 12 follow the same rule as the VC slot, each with its own button, picker
        // and layout.
        if(data.getCoupon1().equalsIgnoreCase("")){
            btnSubmit1.setVisibility(View.VISIBLE);
            acHawker1.setVisibility(View.VISIBLE);
            rel1.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit1.setVisibility(View.GONE);
            acHawker1.setVisibility(View.GONE);
            rel1.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon2().equalsIgnoreCase("")){
            btnSubmit2.setVisibility(View.VISIBLE);
            acHawker2.setVisibility(View.VISIBLE);
            rel2.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit2.setVisibility(View.GONE);
            acHawker2.setVisibility(View.GONE);
            rel2.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon3().equalsIgnoreCase("")){
            btnSubmit3.setVisibility(View.VISIBLE);
            acHawker3.setVisibility(View.VISIBLE);
            rel3.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit3.setVisibility(View.GONE);
            acHawker3.setVisibility(View.GONE);
            rel3.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon4().equalsIgnoreCase("")){
            btnSubmit4.setVisibility(View.VISIBLE);
            acHawker4.setVisibility(View.VISIBLE);
            rel4.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit4.setVisibility(View.GONE);
            acHawker4.setVisibility(View.GONE);
            rel4.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon5().equalsIgnoreCase("")){
            btnSubmit5.setVisibility(View.VISIBLE);
            acHawker5.setVisibility(View.VISIBLE);
            rel5.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit5.setVisibility(View.GONE);
            acHawker5.setVisibility(View.GONE);
            rel5.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon6().equalsIgnoreCase("")){
            btnSubmit6.setVisibility(View.VISIBLE);
            acHawker6.setVisibility(View.VISIBLE);
            rel6.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit6.setVisibility(View.GONE);
            acHawker6.setVisibility(View.GONE);
            rel6.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon7().equalsIgnoreCase("")){
            btnSubmit7.setVisibility(View.VISIBLE);
            acHawker7.setVisibility(View.VISIBLE);
            rel7.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit7.setVisibility(View.GONE);
            acHawker7.setVisibility(View.GONE);
            rel7.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon8().equalsIgnoreCase("")){
            btnSubmit8.setVisibility(View.VISIBLE);
            acHawker8.setVisibility(View.VISIBLE);
            rel8.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit8.setVisibility(View.GONE);
            acHawker8.setVisibility(View.GONE);
            rel8.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon9().equalsIgnoreCase("")){
            btnSubmit9.setVisibility(View.VISIBLE);
            acHawker9.setVisibility(View.VISIBLE);
            rel9.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit9.setVisibility(View.GONE);
            acHawker9.setVisibility(View.GONE);
            rel9.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon10().equalsIgnoreCase("")){
            btnSubmit10.setVisibility(View.VISIBLE);
            acHawker10.setVisibility(View.VISIBLE);
            rel10.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit10.setVisibility(View.GONE);
            acHawker10.setVisibility(View.GONE);
            rel10.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon11().equalsIgnoreCase("")){
            btnSubmit11.setVisibility(View.VISIBLE);
            acHawker11.setVisibility(View.VISIBLE);
            rel11.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit11.setVisibility(View.GONE);
            acHawker11.setVisibility(View.GONE);
            rel11.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon12().equalsIgnoreCase("")){
            btnSubmit12.setVisibility(View.VISIBLE);
            acHawker12.setVisibility(View.VISIBLE);
            rel12.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit12.setVisibility(View.GONE);
            acHawker12.setVisibility(View.GONE);
            rel12.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
    }
    /*set data in text view according to Coupon update*/
    private void setUserDataUpdate(UpdateUserCouponDataModel.Data data) {
        // Draws the submit reply the same way setUserData draws a selected reader, but from
        // UpdateUserCouponDataModel.Data; the reader spinner and ReaderdataArrayList are left
        // untouched.
        txtName.setText(data.getName());
        txtAddress.setText(data.getAddress());
        txtMobileno.setText(data.getMobileNo());

        // Refetching hawkers after each submit rebinds all thirteen pickers with a fresh adapter.
        getHawkerCouponCollection(data.getUnitId());
        // The ids are taken from the reply, so later submits from this screen send what the server
        // returned.
        booklet_no = data.getBookletNo();
        booking_id = data.getBookingId();
        unit_id = data.getUnitId();

        // Dates come from the reply, so a coupon just submitted can show its new date here.
        txtDateVc.setText(parseDateToddMMyyyy(data.getVcCouponDate()));
        txtDate1.setText(parseDateToddMMyyyy(data.getCoupon1Date()));
        txtDate2.setText(parseDateToddMMyyyy(data.getCoupon2Date()));
        txtDate3.setText(parseDateToddMMyyyy(data.getCoupon3Date()));
        txtDate4.setText(parseDateToddMMyyyy(data.getCoupon4Date()));
        txtDate5.setText(parseDateToddMMyyyy(data.getCoupon5Date()));
        txtDate6.setText(parseDateToddMMyyyy(data.getCoupon6Date()));
        txtDate7.setText(parseDateToddMMyyyy(data.getCoupon7Date()));
        txtDate8.setText(parseDateToddMMyyyy(data.getCoupon8Date()));
        txtDate9.setText(parseDateToddMMyyyy(data.getCoupon9Date()));
        txtDate10.setText(parseDateToddMMyyyy(data.getCoupon10Date()));
        txtDate11.setText(parseDateToddMMyyyy(data.getCoupon11Date()));
        txtDate12.setText(parseDateToddMMyyyy(data.getCoupon12Date()));

        // When the reply holds a value for the slot just submitted, that slot switches to done and
        // its button disappears, so it cannot be sent again from this screen; slots still empty in
        // the reply stay open, with their picked ids kept.
        if(data.getVcCoupon().equalsIgnoreCase("")){
            btnSubmitVC.setVisibility(View.VISIBLE);
            acHawkerVC.setVisibility(View.VISIBLE);
            relVC.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmitVC.setVisibility(View.GONE);
            acHawkerVC.setVisibility(View.GONE);
            relVC.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon1().equalsIgnoreCase("")){
            btnSubmit1.setVisibility(View.VISIBLE);
            acHawker1.setVisibility(View.VISIBLE);
            rel1.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit1.setVisibility(View.GONE);
            acHawker1.setVisibility(View.GONE);
            rel1.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon2().equalsIgnoreCase("")){
            btnSubmit2.setVisibility(View.VISIBLE);
            acHawker2.setVisibility(View.VISIBLE);
            rel2.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit2.setVisibility(View.GONE);
            acHawker2.setVisibility(View.GONE);
            rel2.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon3().equalsIgnoreCase("")){
            btnSubmit3.setVisibility(View.VISIBLE);
            acHawker3.setVisibility(View.VISIBLE);
            rel3.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit3.setVisibility(View.GONE);
            acHawker3.setVisibility(View.GONE);
            rel3.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon4().equalsIgnoreCase("")){
            btnSubmit4.setVisibility(View.VISIBLE);
            acHawker4.setVisibility(View.VISIBLE);
            rel4.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit4.setVisibility(View.GONE);
            acHawker4.setVisibility(View.GONE);
            rel4.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon5().equalsIgnoreCase("")){
            btnSubmit5.setVisibility(View.VISIBLE);
            acHawker5.setVisibility(View.VISIBLE);
            rel5.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit5.setVisibility(View.GONE);
            acHawker5.setVisibility(View.GONE);
            rel5.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon6().equalsIgnoreCase("")){
            btnSubmit6.setVisibility(View.VISIBLE);
            acHawker6.setVisibility(View.VISIBLE);
            rel6.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit6.setVisibility(View.GONE);
            acHawker6.setVisibility(View.GONE);
            rel6.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon7().equalsIgnoreCase("")){
            btnSubmit7.setVisibility(View.VISIBLE);
            acHawker7.setVisibility(View.VISIBLE);
            rel7.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit7.setVisibility(View.GONE);
            acHawker7.setVisibility(View.GONE);
            rel7.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon8().equalsIgnoreCase("")){
            btnSubmit8.setVisibility(View.VISIBLE);
            acHawker8.setVisibility(View.VISIBLE);
            rel8.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit8.setVisibility(View.GONE);
            acHawker8.setVisibility(View.GONE);
            rel8.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon9().equalsIgnoreCase("")){
            btnSubmit9.setVisibility(View.VISIBLE);
            acHawker9.setVisibility(View.VISIBLE);
            rel9.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit9.setVisibility(View.GONE);
            acHawker9.setVisibility(View.GONE);
            rel9.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon10().equalsIgnoreCase("")){
            btnSubmit10.setVisibility(View.VISIBLE);
            acHawker10.setVisibility(View.VISIBLE);
            rel10.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit10.setVisibility(View.GONE);
            acHawker10.setVisibility(View.GONE);
            rel10.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon11().equalsIgnoreCase("")){
            btnSubmit11.setVisibility(View.VISIBLE);
            acHawker11.setVisibility(View.VISIBLE);
            rel11.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit11.setVisibility(View.GONE);
            acHawker11.setVisibility(View.GONE);
            rel11.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
        if(data.getCoupon12().equalsIgnoreCase("")){
            btnSubmit12.setVisibility(View.VISIBLE);
            acHawker12.setVisibility(View.VISIBLE);
            rel12.setBackground(getResources().getDrawable(R.drawable.ic_agency_no));
        }else {
            btnSubmit12.setVisibility(View.GONE);
            acHawker12.setVisibility(View.GONE);
            rel12.setBackground(getResources().getDrawable(R.drawable.coupon_done));
        }
    }
    /**
     * Sends one coupon update. Only one of the thirteen coupon arguments is non-empty per call.
     * The last parameter carries coupon 12's hawker.
     * Picked hawker ids are not cleared after a successful submit.
     */
    private void setCreateCoupon(String unit_id, String user_id, String booklet_no, String booking_id,
                                 String vc_coupon, String coupon_1, String coupon_2, String coupon_3, String coupon_4,
                                 String coupon_5, String coupon_6, String coupon_7, String coupon_8, String coupon_9,
                                 String coupon_10, String coupon_11, String coupon_12) {

        // The dialog cannot be cancelled and covers the screen until a callback dismisses it, so a
        // second submit cannot start while this one runs.
        showProgressbar();
        // All arguments are passed through in the same order; the thirteen coupon values go to the
        // service exactly as onViewClicked built them.
        new AllServices(CouponCollectionActivity.this).setCreateCoupon(unit_id, user_id, booklet_no, booking_id,
                vc_coupon, coupon_1, coupon_2, coupon_3, coupon_4, coupon_5, coupon_6, coupon_7, coupon_8, coupon_9,
                coupon_10, coupon_11, coupon_12, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String result) {
                        // Dismissed before parsing so the dialog closes even if the body below
                        // throws.
                        dismiss();
                        Log.e("Ven response", "=>" + result);
                        try {
                            Gson gson = new Gson();
                            UpdateUserCouponDataModel res = gson.fromJson(result, UpdateUserCouponDataModel.class);
                            // On a failed status only the server's message is shown; the slots
                            // keep their previous state and the picked vendor id stays, so the
                            // same submit can be repeated.
                            if (res.getStatus().equals("1")) {
                                UpdateUserCouponDataModel.Data updateData = res.getData();
                                setUserDataUpdate(updateData);
                            } else {
                                SweetAlert.showErrorDialog(CouponCollectionActivity.this, res.getMessage(), "", false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // On a transport failure the slot stays open and its picked id is kept, so
                        // the user can press the same button again.
                        dismiss();
                        Log.e("Ven response", "=>" + error);
                        Toast.makeText(CouponCollectionActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Creates a new dialog on each call and keeps it in pd for dismiss. Each caller here pairs one
     * call with a dismiss in both of its callbacks.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        // Applied after show but still in effect: the back key and outside touches do not close
        // the dialog, only dismiss does.
        pd.setCancelable(false);
    }

    /**
     * A second call does nothing, because pd is null after the first. The dismiss is wrapped in
     * try because it can throw once the activity's window is gone, for example when a reply
     * arrives after the screen was closed.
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
    /**
     * Converts a server timestamp in the pattern yyyy-MM-dd HH:mm:ss into dd-MM-yyyy, dropping the
     * time of day. It uses android.icu.text.SimpleDateFormat, which is only available from API
     * level 24. Returns null for null input or for text the input pattern cannot parse; the
     * ParseException is logged and not rethrown.
     */
    public String parseDateToddMMyyyy(String time) {
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MM-yyyy";
        // New formatter objects are made on each call, so no parsing state is shared between calls
        // or threads.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
        String formattedDate = null;
        // Null input returns before parsing, since parse would not accept it; callers pass the
        // result straight to setText, which shows nothing for null.
        if (time == null) {
            return formattedDate;
        }
        try {
            Date date = inputFormat.parse(time);
            formattedDate = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return formattedDate;
    }
}
