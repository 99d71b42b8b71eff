/*
 * Collects one sampling entry for a reader and posts it to the circulation service: area, address
 * type, name, gender, postal address, interest, photo and a mobile number checked by OTP. init
 * wires radio groups and spinners that write string fields (addressTypeVal, interestNotInterest,
 * selectedGender, notInterestReason), and the submit path reads those fields later. The area list
 * loads from the server at startup. The submit button stays grey and unclickable until the typed
 * OTP matches the one returned by the send-OTP call, or until a not-interested reason other than
 * "0" is picked. Submit runs validateOnCancel, which also derives addressValue, then
 * onImgLocation(false) to capture coordinates, then newSampling. A captured photo is uploaded at
 * once and only its returned URL is kept.
 */
package com.db.surveyapp.sampling;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.model.areaModel;
import com.db.surveyapp.sampling.model.comunModelSampaling;
import com.db.surveyapp.sampling.model.notIntSamReasonModel;
import com.db.surveyapp.sampling.model.otpSendModel;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.utils.FileUtilsNew;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

/**
 * Screen state lives in plain fields that listeners and network callbacks overwrite, so the values
 * sent at submit are whatever was last selected or returned.
 */
public class NewSamplingActivity extends ParentActivity {
    /**
     * Created in init; used there only to read the stored sampling login.
     */
    SurveyPreferences preferences;
    /**
     * Loaded in init and dereferenced by every server call for the reference id and allocation
     * ids, so init must run before any click or request.
     */
    private samplingLoginModel samplingLoginModel;

    /**
     * These are Saripaar rules; validateOnCancel does its own check on this field and only rejects
     * blank text.
     */
    @NotEmpty(message = "Please enter name")
    @Pattern(message = "Please enter valid name", regex = "^[a-zA-Z]*$")
    @BindView(R.id.edtFirstName)
    EditText edtFirstName;
    @BindView(R.id.edtLastName)
    EditText edtLastName;
    @BindView(R.id.edtHouseNo)
    EditText edtHouseNo;
    @BindView(R.id.edtBlockBuilding)
    EditText edtBlockBuilding;
    @BindView(R.id.edtStreet)
    EditText edtStreet;
    @BindView(R.id.edtCity)
    EditText edtCity;
    @BindView(R.id.edtState)
    EditText edtState;
    @BindView(R.id.edtPincode)
    EditText edtPincode;
    @BindView(R.id.btn_submit)
    Button btn_submit;
    @BindView(R.id.male_radio)
    RadioButton male_radio;
    @BindView(R.id.female_radio)
    RadioButton female_radio;
    @BindView(R.id.imgPhoto)
    ImageView imgPhoto;
    @BindView(R.id.edtMobile)
    EditText edtMobile;
    /**
     * Checking this or its sibling sets interestNotInterest and swaps which of the two sections
     * below is shown.
     */
    @BindView(R.id.rdb_intrest_sample)
    RadioButton rdb_intrest_sample;
    @BindView(R.id.rdb_not_intrest_sample)
    RadioButton rdb_not_intrest_sample;
    @BindView(R.id.rgQIntrestOrNotInt)
    RadioGroup rgQIntrestOrNotInt;
    /**
     * Shown only while "interested" is checked.
     */
    @BindView(R.id.lin_interested)
    LinearLayout lin_interested;
    /**
     * Shown only while "not interested" is checked; holds the reason spinner.
     */
    @BindView(R.id.lin_not_interest)
    LinearLayout lin_not_interest;
    @BindView(R.id.rgQGender)
    RadioGroup rgQGender;
    /**
     * Filled by getNotIntSamReason, with a placeholder whose id is "0" at position 0.
     */
    @BindView(R.id.select_not_int_reason)
    Spinner selectNotIntReason;
    /**
     * Compared case-insensitively with otp when btn_verify is tapped.
     */
    @BindView(R.id.edtOTP)
    EditText edtOTP;

    /**
     * Gets its adapter only after getArea succeeds with a non-empty list; until then nothing can
     * set selectedArea.
     */
    @BindView(R.id.acArea)
    AutoCompleteTextView acArea;

    //    address type
    @BindView(R.id.edtShopName)
    EditText edtShopName;
    /**
     * Shown only for the office address type; its text becomes addressValue when adrsVal is 1.
     */
    @BindView(R.id.edtOfficeName)
    EditText edtOfficeName;
    /**
     * Visible only for the "Other" type; its hint names the chosen spinner entry and its text
     * becomes addressValue when adrsVal is 3.
     */
    @BindView(R.id.edtExtraAddType)
    EditText edtExtraAddType;
    /**
     * Each microphone image starts speech input for its field; onViewClicked maps each one to a
     * request code.
     */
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
    @BindView(R.id.imgCity)
    ImageView imgCity;
    @BindView(R.id.imgState)
    ImageView imgState;
    /**
     * Drives adrsVal, addressTypeVal and which name field is visible, through the listener set in
     * init.
     */
    @BindView(R.id.rdg_address)
    RadioGroup rdg_address;
    @BindView(R.id.radio_residence)
    RadioButton residency_radio;
    @BindView(R.id.radio_office)
    RadioButton office_radio;
    @BindView(R.id.radio_shop)
    RadioButton shop_radio;
    @BindView(R.id.radio_other)
    RadioButton radio_other;
    /**
     * Enabled and shown only for "Other"; it is filled by addOtherAddressType.
     */
    @BindView(R.id.spinner_addresstype)
    Spinner spinnerAddresstype;
    /**
     * Receives the text of the latest spinner pick, placeholder included.
     */
    private String selectOtherAddress;
    /**
     * Empty until onImgLocation sees a non-zero fix; both are passed as strings to newSampling.
     */
    String latitude = "";
    String longitude = "";
    String addressTypeResidence = "RESIDENCE";
    String addressTypeOffice = "OFFICE";
    String addressTypeShop = "SHOP";
    String addressTypeOther = "Other";
    /**
     * Sent as estate_type. It starts as RESIDENCE so that value is sent if the address group never
     * fires; for "Other" it takes the spinner text, or "" for the placeholder.
     */
    String addressTypeVal = addressTypeResidence;
    String addressType = ""; //residency, Shop, Office
    /**
     * Empty means neither choice was made, which validateOnCancel rejects; "1" also makes a photo
     * URL mandatory.
     */
    String interestNotInterest = "";  //1=intrested 2=Not Interested
    /**
     * Holds the area id, not the name; set only by picking from the area drop-down and cleared by
     * the img_area button.
     */
    String selectedArea = "";
    /**
     * Stays empty if neither gender button is ever checked; it is passed through unchanged.
     */
    String selectedGender = "";
    /**
     * "0" is the placeholder id, which keeps submit disabled when chosen in the reason spinner.
     */
    private String notInterestReason = "0";
    /**
     * Empty until a send-OTP call succeeds; each later success replaces it.
     */
    String otp = "";
    /**
     * 0 residence, 1 office, 2 shop, 3 other; validateOnCancel uses it to choose which field's
     * text becomes addressValue.
     */
    int adrsVal = 0;

    /**
     * Order matters: the login model must be loaded before getArea, which reads its reference id,
     * and submit starts disabled so OTP or a reason must unlock it.
     */
    private void init() {

        setToolbar();
        preferences = new SurveyPreferences(this);
        samplingLoginModel=preferences.getSamplingLoginModel();

        btn_submit.setBackgroundColor(getResources().getColor(R.color.secondary_text));
        btn_submit.setClickable(false);


        // Each branch updates adrsVal and addressTypeVal and toggles the name fields. Only the
        // residence branch clears addressValue; the others leave it for validateOnCancel to
        // derive.
        rdg_address.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radio_residence:
                        adrsVal = 0;
                        addressTypeVal = addressTypeResidence;
                        hideShop();
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        addressValue = "";
                        break;
                    case R.id.radio_office:
                        adrsVal = 1;
                        addressTypeVal = addressTypeOffice;
                        visibleShop(false);
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    case R.id.radio_shop:
                        adrsVal = 2;
                        addressTypeVal = addressTypeShop;
                        visibleShop(true);
                        spinnerAddresstype.setVisibility(View.GONE);
                        spinnerAddresstype.setEnabled(false);
                        edtExtraAddType.setVisibility(View.GONE);
                        break;
                    // addressTypeVal is not set here; the spinner listener sets it once an entry
                    // is picked, e.g. "Hotel" gives "Hotel" and a hint of "Hotel Name".
                    case R.id.radio_other:
                        adrsVal = 3;
                        spinnerAddresstype.setEnabled(true);
                        spinnerAddresstype.setVisibility(View.VISIBLE);
                        edtShopName.setVisibility(View.GONE);
                        edtOfficeName.setVisibility(View.GONE);
                        edtExtraAddType.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });

        // Switching to "interested" greys submit again, so an OTP that was verified earlier must
        // be verified again after switching back.
        rgQIntrestOrNotInt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rdb_intrest_sample:
                        interestNotInterest = "1";
                        btn_submit.setBackgroundColor(getResources().getColor(R.color.secondary_text));
                        btn_submit.setClickable(false);
                        lin_interested.setVisibility(View.VISIBLE);
                        lin_not_interest.setVisibility(View.GONE);
                        break;
                    // Reasons are fetched on every switch to "not interested"; the button state is
                    // then left to the reason spinner's listener.
                    case R.id.rdb_not_intrest_sample:
                        getNotIntSamReason();
                        interestNotInterest = "2";
                        lin_interested.setVisibility(View.GONE);
                        lin_not_interest.setVisibility(View.VISIBLE);
                        break;
                }
            }
        });



        // Only these two ids are handled; other check changes leave selectedGender unchanged.
        rgQGender.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i){
                    case R.id.male_radio:
                        selectedGender = "male";
                        break;
                    case R.id.female_radio:
                        selectedGender = "female";
                        break;
                }
            }
        });

        // Disabled until "Other" is checked so the spinner cannot change addressTypeVal for the
        // other types.
        spinnerAddresstype.setEnabled(false);
        spinnerAddresstype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectOtherAddress = spinnerAddresstype.getSelectedItem().toString();
                // Position 0 is the prompt, so it clears the hint and sends an empty type;
                // validateOnCancel rejects position 0 while "Other" is checked.
                if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                    edtExtraAddType.setHint("");
                    addressTypeVal = "";
                } else {
                    edtExtraAddType.setHint(spinnerAddresstype.getSelectedItem().toString() + " Name");
                    addressTypeVal = spinnerAddresstype.getSelectedItem().toString();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Fills the spinner before the area request, which answers asynchronously.
        addOtherAddressType();

        getArea();
    }

    /**
     * Index 0 is the prompt entry; the rest are the types offered under "Other".
     */
    private ArrayList<String> listAddressType;

    /**
     * The chosen entry's text is used verbatim as both addressTypeVal and the hint prefix, e.g.
     * "Malls" becomes the hint "Malls Name".
     */
    public void addOtherAddressType() {
        listAddressType = new ArrayList<>();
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
     * Used for residence: hides both name fields and records "residency" in addressType.
     */
    private void hideShop() {
        addressType = "residency";
        edtShopName.setVisibility(View.GONE);
        edtOfficeName.setVisibility(View.GONE);
    }

    /**
     * true shows the shop name and hides the office name; false does the reverse. validateOnCancel
     * also calls it to re-show a field before flagging its error.
     */
    private void visibleShop(boolean visible) {
        if (visible) {
            // show shop
            addressType = "Shop";
            edtShopName.setVisibility(View.VISIBLE);
            edtOfficeName.setVisibility(View.GONE);
        } else {
            addressType = "Office";
            // show office
            edtShopName.setVisibility(View.GONE);
            edtOfficeName.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The title and back arrow are only set when an action bar was attached.
     */
    private void setToolbar() {
        final Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("New Sampling Activity");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and is treated as back; other items go
     * to the parent.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                break;
            default:
                result = super.onOptionsItemSelected(item);
        }
        return result;
    }

    /**
     * Only one dialog reference is kept; showProgressbar replaces it without dismissing an earlier
     * one.
     */
    ProgressDialog pd;

    /**
     * Used only around the image upload. The dialog is non-cancelable, so only dismiss() closes
     * it, and both upload callbacks call dismiss().
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    /**
     * Nulling pd makes a second call a no-op; any exception from dismissing, such as a detached
     * window, is printed and ignored.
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
     * ButterKnife.bind must run before init, since init touches the bound views at once.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_sampling);
        ButterKnife.bind(this);
        init();
    }

    /**
     * One handler for every bound click; each case uses view ids from the annotation above.
     */
    @OnClick({R.id.imgLocation, R.id.imgPhoto, R.id.btn_submit, R.id.verifyMobile, R.id.imgFirstName, R.id.imgLastName, R.id.imgHouseNo, R.id.imgBlockBuilding, R.id.imgStreet, R.id.imgCity, R.id.imgState, R.id.img_area, R.id.btn_verify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgLocation:
                onImgLocation(true);
                break;
            case R.id.imgPhoto:
                takePicture();
                break;
            // Nothing is sent unless validation passes; onImgLocation(false) then refreshes
            // latitude and longitude without touching the address fields.
            case R.id.btn_submit:
                if (validateOnCancel()) {
                    onImgLocation(false);
                    // Arguments follow newSampling's parameter order; landmark is always sent as
                    // an empty string and the photo as its uploaded URL.
                    newSampling(samplingLoginModel.getData().getReferenceId(),
                            samplingLoginModel.getAllocation_and_role().getStateId(), samplingLoginModel.getAllocation_and_role().getSubStateId(),
                            samplingLoginModel.getAllocation_and_role().getUnitId(), samplingLoginModel.getAllocation_and_role().getCenterId(),
                            selectedArea, addressTypeVal, addressValue, edtFirstName.getText().toString(),
                            edtLastName.getText().toString(), selectedGender, edtHouseNo.getText().toString(),
                            edtBlockBuilding.getText().toString(), edtStreet.getText().toString(), edtCity.getText().toString(),
                            edtState.getText().toString(), "", edtPincode.getText().toString(), interestNotInterest, edtMobile.getText().toString(), typedFilePhotoSTR, notInterestReason);
                }
                break;
            // Only an empty number is rejected here; the OTP is stored later, when the
            // asynchronous response arrives.
            case R.id.verifyMobile:
                if (edtMobile.getText().toString().equalsIgnoreCase("")) {
                    SweetAlert.showErrorDialog(this, "", "Please enter mobile no", false);
                    return;
                }
                sampleActivityBookingsendOtp(samplingLoginModel.getData().getReferenceId(), edtMobile.getText().toString());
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

            // Clears both the text and the chosen id, so an area must be picked again before
            // submit.
            case R.id.img_area:
                acArea.setText("");
                selectedArea = "";
                break;
            // An empty entry fails first, so when no OTP has been received yet (otp is "") any
            // non-empty entry falls into the "Invalid OTP" branch. If the server returned "4821",
            // typing "4821" enables submit.
            case R.id.btn_verify:
                if (edtOTP.getText().toString().equalsIgnoreCase("")) {
                    btn_submit.setBackgroundColor(getResources().getColor(R.color.secondary_text));
                    btn_submit.setClickable(false);
                    SweetAlert.showErrorDialog(this, "OTP Verification", "Please enter OTP", false);
                } else if (!edtOTP.getText().toString().equalsIgnoreCase(otp)) {
                    btn_submit.setBackgroundColor(getResources().getColor(R.color.secondary_text));
                    btn_submit.setClickable(false);
                    SweetAlert.showErrorDialog(this, "OTP Verification", "Invalid OTP", false);
                } else if (edtOTP.getText().toString().equalsIgnoreCase(otp)) {
                    SweetAlert.showSuccessDialog(this, StringConstants.mobile_verify, "Successfully", false);
                    btn_submit.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                    btn_submit.setClickable(true);
                }
                break;
        }
    }

    /**
     * Returns false at the first failing rule, in order: area, address-type name, personal and
     * address fields, interest, then photo. It also sets addressValue on every run, even a failing
     * one.
     */
    private boolean validateOnCancel() {
        // validate input
        boolean result = true;
        // A missing area sets result false, skips the address-type branches, and is returned by
        // the check just below them.
        if (selectedArea.equalsIgnoreCase("")) {
            SweetAlert.showErrorDialog(this, "New Sampling", "Please select Area", false);
            result = false;
        } else if (office_radio.isChecked()) {
            // Removing all whitespace means a name of only spaces still counts as empty.
            if (edtOfficeName.getText().toString().trim().replaceAll("\\s+", "").isEmpty()) {
                visibleShop(false);
                edtOfficeName.setError("Please enter office name");
                requestFocus(edtOfficeName);
                return false;
            }
        } else if (shop_radio.isChecked()) {
            if (edtShopName.getText().toString().trim().replaceAll("\\s+", "").isEmpty()) {
                visibleShop(true);
                edtShopName.setError("Please enter shop name");
                requestFocus(edtShopName);
                return false;
            }
        } else if (radio_other.isChecked()) {
            // The placeholder is rejected first; after that only exactly empty text fails, with
            // the hint text reused in the error.
            if (spinnerAddresstype.getSelectedItemPosition() == 0) {
                SweetAlert.showErrorDialog(this, "Address Type", "Please Select Address Type", false);
                return false;
            } else if (edtExtraAddType.getText().toString().equalsIgnoreCase("")) {
                edtExtraAddType.setError("Please enter " + spinnerAddresstype.getSelectedItem().toString() + " Name");
                requestFocus(edtExtraAddType);
                return false;
            }
        }
        // Each later branch stops at the first empty field, trimmed, and focuses it.
        if (!result) {
            return false;
        } else if (edtFirstName.getText().toString().trim().isEmpty()) {
            edtFirstName.setError("Please enter first name");
            requestFocus(edtFirstName);
            result = false;
        } else if (edtLastName.getText().toString().trim().isEmpty()) {
            edtLastName.setError("Please enter last name");
            requestFocus(edtLastName);
            result = false;
        } else if (edtHouseNo.getText().toString().trim().isEmpty()) {
            edtHouseNo.setError("Please enter House/ Shop No.");
            requestFocus(edtHouseNo);
            result = false;
        } else if (edtBlockBuilding.getText().toString().trim().isEmpty()) {
            edtBlockBuilding.setError("Please enter floor no /building/block no.");
            requestFocus(edtBlockBuilding);
            result = false;
        } else if (edtStreet.getText().toString().trim().isEmpty()) {
            edtStreet.setError("Please enter street");
            requestFocus(edtStreet);
            result = false;
        } else if (edtCity.getText().toString().trim().isEmpty()) {
            edtCity.setError("Please enter city");
            requestFocus(edtCity);
            result = false;
        } else if (edtState.getText().toString().trim().isEmpty()) {
            edtState.setError("Please enter state");
            requestFocus(edtState);
            result = false;
        } else if (edtPincode.getText().toString().length() < 6) {
            edtPincode.setError("Please enter valid pincode");
            requestFocus(edtPincode);
            result = false;
        } else if (interestNotInterest.trim().isEmpty()) {
            Toast.makeText(getApplicationContext(), "Please select Interest sampling OR Not interested sampling", Toast.LENGTH_LONG).show();
            result = false;
        }
        // Runs even if an earlier field failed; an interested reader needs an uploaded photo URL,
        // which is set only by a successful oneImageUpload.
        if (interestNotInterest.equalsIgnoreCase("1")) {
            if (typedFilePhotoSTR.trim().isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please Capture Reader Image", Toast.LENGTH_LONG).show();
                result = false;
            }
        }
        // adrsVal is always 0 to 3, so addressValue is always assigned here before newSampling
        // reads it.
        if (adrsVal == 0) {
            addressValue = "";
        } else if (adrsVal == 1) {
            addressValue = edtOfficeName.getText().toString();
        } else if (adrsVal == 2) {
            addressValue = edtShopName.getText().toString();
        } else if (adrsVal == 3) {
            addressValue = edtExtraAddType.getText().toString();
        }
        return result;
    }

    /**
     * Speech request codes; all differ from the camera code 1, which is how onActivityResult tells
     * the results apart.
     */
    private static final int SPH_TXT_FIRSTNAME = 106;
    private static final int SPH_TXT_LASTNAME = 107;
    private static final int SPH_TXT_HOUSE_NO = 101;
    private static final int SPH_TXT_BUILDING_NO = 102;
    private static final int SPH_TXT_STREET = 104;
    private static final int SPH_TXT_CITY = 108;
    private static final int SPH_TXT_STATE = 109;

    /**
     * Asks for free-form recognition in en-IN; the result comes back through onActivityResult with
     * this request code. A device with no recognizer gets a toast instead.
     */
    private void speechToText(@Nonnull int requestCode) {
        String lang = "en-IN";
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, lang);
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, getString(R.string.speech_prompt));
        try {
            startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException a) {
            Toast.makeText(getApplicationContext(), getString(R.string.speech_not_supported), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Kept because the camera writes to EXTRA_OUTPUT and returns no path; onActivityResult uploads
     * from this Uri.
     */
    private Uri picUri;
    private int REQUEST_CODE_TAKE_PICTURE = 1;

    private void takePicture() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = getOutputMediaFile(1);
        if (file == null) {
            Toast.makeText(getApplicationContext(), "Unable to create image file", Toast.LENGTH_LONG).show();
            return;
        }
        picUri = Uri.fromFile(file);
        i.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Only type 1 yields a file, named IMG_ plus a yyyyMMdd_HHmmss stamp plus .png under
     * Pictures/MyApplication; any other type, or a folder that cannot be created, gives null.
     */
    private File getOutputMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApplication");
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            if (type == 1) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png");
            }
        }
        return mediaFile;
    }

    /**
     * Local path of the last captured image, resolved from picUri.
     */
    String filePath = "";

    /**
     * Shows the image in imgPhoto, centre-cropped with a half-size thumbnail first, and uploads
     * the same file as multipart under the "doc_photo" tag.
     */
    private void uploadFile(Uri fileUri) {
        filePath = FileUtilsNew.getPath(getApplicationContext(), fileUri);
        Glide.with(getApplicationContext()).load(new File(filePath)).
                apply(RequestOptions.centerCropTransform().dontAnimate().
                        placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(imgPhoto);
        TypedFile typedFilePhoto = new TypedFile("multipart/form-data", new File(filePath));
        oneImageUpload("doc_photo", typedFilePhoto);
    }

    /**
     * Server URL of the reader photo; empty until an upload succeeds, and validateOnCancel
     * requires it when interested.
     */
    private String typedFilePhotoSTR = "";

    /**
     * Keeps the returned URL only for the "doc_photo" tag and only when status is "1".
     */
    public void oneImageUpload(final String tag, TypedFile typedFile) {
        showProgressbar();
        new AllServices(NewSamplingActivity.this).setOneImageUpload(tag, typedFile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    // image_url is read before status, so a reply without data or image_url goes
                    // to the JSONException branch and reports "Image Not Upload".
                    JSONObject jsonObject = new JSONObject(response);
                    JSONObject data = jsonObject.getJSONObject("data");
                    String image_url = data.getString("image_url");
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        if (tag.equalsIgnoreCase("doc_photo")) {
                            typedFilePhotoSTR = image_url;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Image Not Upload", Toast.LENGTH_LONG).show();
                    }
                } catch (JSONException je) {
                    Toast.makeText(getApplicationContext(), "Image Not Upload", Toast.LENGTH_LONG).show();
                }

            }

            // The dialog closes but no message is shown and the previous photo URL is kept.
            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Code 1 is the camera: on RESULT_OK it uploads the image at picUri, and a cancel does
     * nothing. Any other code is treated as speech, and a non-OK result shows "Result failed!".
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                uploadFile(picUri);
            }
        } else {
            if (resultCode == RESULT_OK) {
                ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
                if (result != null) {
                    // Recognizer results are ordered best first, so only the top match is written
                    // into the field for this request code.
                    String mAnswer = result.get(0);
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
                        case SPH_TXT_CITY:
                            edtCity.setText(mAnswer);
                            break;
                        case SPH_TXT_STATE:
                            edtState.setText(mAnswer);
                            break;
                        case SPH_TXT_STREET:
                            edtStreet.setText(mAnswer);
                            break;
                    }
                }
            } else {
                Toast.makeText(this, "Result failed!", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * When the field takes focus, the soft keyboard is hidden so the error on it stays visible.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * The area list needs the stored reference id; on status "1" with data it feeds the
     * auto-complete. Any other status shows the server message, and a failure shows a network
     * toast.
     */
    private void getArea() {
        new AllServicesCirculation(NewSamplingActivity.this).getArea(samplingLoginModel.getData().getReferenceId(), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final areaModel res = new Gson().fromJson(response, areaModel.class);

                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {

                        ArrayAdapter adapterArea = new ArrayAdapter(NewSamplingActivity.this, android.R.layout.simple_list_item_1, res.getData());
                        adapterArea.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        // A threshold of 1 filters after the first character, and the touch
                        // listener opens the full list on any touch.
                        acArea.setThreshold(1);
                        acArea.setAdapter(adapterArea);

                        acArea.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                acArea.showDropDown();
                                return false;
                            }
                        });

                        // The picked text is matched against each area's name to find its id, so
                        // this relies on the adapter's text for an item equalling that area's
                        // name; the first match wins.
                        acArea.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);

                                String selection = acArea.getAdapter().getItem(position).toString();
                                if (selection != null) {
                                    for (areaModel.Data data : res.getData()) {
                                        if (data != null && data.getArea_name().equals(selection)) {
                                            selectedArea = data.getArea_id();
                                            String areaName = data.getArea_name();
                                            break;
                                        }
                                    }
                                }
                            }
                        });
                    }
                } else
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(NewSamplingActivity.this);
            }
        });
    }

    /**
     * A placeholder with id "0" is inserted at index 0 before the adapter is built, so the spinner
     * position i indexes the same list the listener reads from.
     */
    private void getNotIntSamReason() {
        new AllServicesCirculation(NewSamplingActivity.this).getNotIntSamReason("sample_activity", new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final notIntSamReasonModel res = new Gson().fromJson(response, notIntSamReasonModel.class);

                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        notIntSamReasonModel detail = new notIntSamReasonModel();
                        notIntSamReasonModel.Data reason = detail.new Data();
                        reason.setReason_id("0");
                        reason.setReason_title("Select Not Interested Reason");
                        res.getData().add(0, reason);

                        ArrayAdapter Adapter = new ArrayAdapter(NewSamplingActivity.this, android.R.layout.simple_spinner_dropdown_item, res.getData());
                        selectNotIntReason.setAdapter(Adapter);

                        selectNotIntReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                // Any real reason unlocks submit; the placeholder, id "0", locks
                                // it again.
                                notInterestReason = res.getData().get(i).getReason_id();

                                if (!notInterestReason.equalsIgnoreCase("0")) {
                                    btn_submit.setBackgroundColor(getResources().getColor(R.color.colorAccent));
                                    btn_submit.setClickable(true);
                                } else {
                                    btn_submit.setBackgroundColor(getResources().getColor(R.color.secondary_text));
                                    btn_submit.setClickable(false);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {

                            }
                        });

                    }
                } else
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(NewSamplingActivity.this);
            }
        });
    }
    /**
     * Sends the validated form together with the latitude and longitude fields. On status "1" it
     * shows the message and leaves the screen; otherwise it shows the message and stays.
     */
    private void newSampling(String reference_id, String state_id, String sub_state_id,String unit_id,String center_id,String area_id,String estate_type,String estate_name,String first_name,String last_name,String gender,
                             String house_no,String building_name,String street,String city,String state,String landmark,String pincode,String interested_flag,String mobile_no,String reader_picture,String not_interested_reason) {
        new AllServicesCirculation(NewSamplingActivity.this).newSampling(reference_id,state_id,sub_state_id,unit_id,center_id,area_id,estate_type,estate_name,first_name,last_name,gender,house_no,building_name,street,city,state,landmark,
                pincode,interested_flag,mobile_no,reader_picture,not_interested_reason,latitude,longitude,new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        final comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);

                        if (res.getStatus().equals("1")) {
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                            onBackPressed();
                            finish();
                        } else
                            Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    }

                    @Override
                    public void responseFailed(String error) {
                        ToastUtils.networkErrorToast(NewSamplingActivity.this);
                    }
                });
    }

    /**
     * Requests an OTP for the number with the "sampling_otp" type. On status "1" the returned code
     * is stored in otp for btn_verify to compare.
     */
    private void sampleActivityBookingsendOtp(String refId, String mobileNo) {
        new AllServicesCirculation(NewSamplingActivity.this).sampleActivityBookingsendOtp(refId, mobileNo, "sampling_otp", "", new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final otpSendModel res = new Gson().fromJson(response, otpSendModel.class);

                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    otp = res.getOtp();
                } else
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(NewSamplingActivity.this);
            }
        });
    }

    /**
     * Null until the residence listener or validateOnCancel assigns it; it is sent as estate_name.
     */
    String addressValue;
    /**
     * Both calls refresh latitude and longitude; only fillFlag true overwrites the address fields
     * with the first geocoder result. mCurrentLocation is an inherited field.
     */
    private void onImgLocation(boolean fillFlag) {

        try {
            if (mCurrentLocation != null) {
                // A coordinate of exactly 0.0 counts as no fix, so the stored latitude and
                // longitude keep their earlier values.
                if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());

                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            // Each part stays empty unless the geocoder supplies it, so filling
                            // can blank fields the user typed.
                            String street = "";
                            String blockBuilding = "";
                            String houseNo = "";
                            String pincode = "";
                            String city = "";
                            String state = "";

                            // City is taken from the sub-admin area and state from the admin area.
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
                            // Street joins feature name, sub-locality and thoroughfare with
                            // commas, e.g. "12", "Sector 5" and "MG Road" give "12,Sector 5,MG
                            // Road".
                            if (addresses.get(0).getFeatureName() != null) {
                                street = addresses.get(0).getFeatureName();
                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                if (!street.isEmpty()) {
                                    street = street + "," +  addresses.get(0).getSubLocality();
                                } else {
                                    street = addresses.get(0).getSubLocality();
                                }
                            }

                            if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                                if (!street.isEmpty()) {
                                    street = street + "," + addresses.get(0).getThoroughfare();
                                } else {
                                    street = addresses.get(0).getThoroughfare();
                                }
                            }

                            if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                                pincode = addresses.get(0).getPostalCode();
                            }

                            // Each value is trimmed and inner whitespace runs collapse to one
                            // space before filling.
                            if (fillFlag) {
                                edtHouseNo.setText(houseNo.trim().replaceAll("\\s+", " "));
                                edtBlockBuilding.setText(blockBuilding.trim().replaceAll("\\s+", " "));
                                edtStreet.setText(street.trim().replaceAll("\\s+", " "));

                                edtCity.setText(city.trim().replaceAll("\\s+", " "));
                                edtState.setText(state.trim().replaceAll("\\s+", " "));
                                edtPincode.setText(pincode.trim().replaceAll("\\s+", " "));

                            }



                        }
                    } catch (IOException e) {
                        // A geocoder I/O failure only prints, so the coordinates set above are
                        // still kept.
                        e.printStackTrace();
                    }





                } else {
                    Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                }


            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            // Any other failure during lookup is printed and ignored, leaving submit to send
            // whatever coordinates were already stored.
            e.printStackTrace();
        }
    }
}
