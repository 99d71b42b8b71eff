/*
 * Records a DSR punch for one circulation center. The screen loads activity types, copy-increase
 * activity types and the center's vendors from the server, collects the visit details and submits
 * them with the device's current position and geocoded address. Picking a vendor either shows the
 * metre distance between the device and the vendor's stored coordinates or, when the vendor has
 * none, opens a dialog that uploads a location photo and saves the current position for that
 * vendor. Every photo follows one path: takePicture starts the camera into a file,
 * onActivityResult passes that file to uploadFile for preview and upload, and select_img decides
 * which field receives the returned URL. Submit refreshes the location, runs validateOnCancel and
 * only then sends every field in one dsrAddPunch call.
 */
package com.db.surveyapp.CirculationActivity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.db.surveyapp.CirculationActivity.model.circulationCopyIncActTypeModel;
import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.CirculationActivity.model.circulationTypeModel;
import com.db.surveyapp.CirculationActivity.model.circulationVendorModel;
import com.db.surveyapp.CirculationActivity.model.comunModel;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.FileUtilsNew;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

/**
 * ParentActivity supplies the static mCurrentLocation, which is the only source of the device
 * position read in this class.
 */
public class DSRPunchCirculationActivity extends ParentActivity {

    @BindView(R.id.txt_center)
    TextView txt_center;
    @BindView(R.id.spinner_type)
    Spinner spinnerType;
    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.edtNoofCopy)
    EditText edtNoofCopy;
    @BindView(R.id.radExclusive)
    RadioButton radExclusive;
    @BindView(R.id.radCommon)
    RadioButton radCommon;
    @BindView(R.id.rgAgentType)
    RadioGroup rgAgentType;
    @BindView(R.id.edtRemarksDescription)
    EditText edtRemarksDescription;
    @BindView(R.id.chk_meet_prospective_agent)
    CheckBox chkMeetProspectiveAgent;
    @BindView(R.id.chk_copy_increase)
    CheckBox chkCopyIncrease;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.lin_copy_increase)
    LinearLayout lin_copy_increase;
    @BindView(R.id.spinner_copy_inc_act)
    Spinner spinnerCopyIncAct;
    @BindView(R.id.lin_prospective_agent)
    LinearLayout linProspectiveAgent;

    @BindView(R.id.lin_vendor)
    LinearLayout lin_vendor;

    @BindView(R.id.lin_agent_type)
    LinearLayout lin_agent_type;
    @BindView(R.id.lin_number_of_copy)
    LinearLayout lin_number_of_copy;
    @BindView(R.id.edt_name_db)
    EditText edtNameDb;
    @BindView(R.id.edt_copies_db)
    EditText edtCopiesDb;
    @BindView(R.id.edt_time_db)
    EditText edtTimeDb;
    @BindView(R.id.edt_name_comp1)
    EditText edtNameComp1;
    @BindView(R.id.edt_copies_comp1)
    EditText edtCopiesComp1;
    @BindView(R.id.edt_time_comp1)
    EditText edtTimeComp1;
    @BindView(R.id.edt_name_comp2)
    EditText edtNameComp2;
    @BindView(R.id.edt_copies_comp2)
    EditText edtCopiesComp2;
    @BindView(R.id.edt_time_comp2)
    EditText edtTimeComp2;
    /**
     * Each adapter is rebuilt whenever its list arrives from the server. A spinner whose list
     * comes back empty is left without an adapter.
     */
    ArrayAdapter<String> typeAdapter;
    ArrayAdapter<String> copyIncActTypeAdapter;
    /**
     * Taken from the "center_id" extra. It is used both to fetch the vendor list and as the center
     * sent with the punch.
     */
    String centerId;

    /**
     * An empty string means no usable fix has been read yet. onImgLocation fills these fields only
     * when both coordinates are non-zero, and the vendor picker and the vendor dialog refuse to go
     * on while latitude is still empty.
     */
    String latitude = "";
    String longitude = "";
    /**
     * These hold the chosen vendor's stored coordinates as strings. They are parsed with
     * Double.parseDouble only for the distance check.
     */
    String venLatitude = "";
    String venLongitude = "";
    @BindView(R.id.tvRangeInfo)
    TextView tvRangeInfo;
    // preference
    circulationLoginModel loginModel;
    /**
     * Supplies the circulation login details read in onCreate. Their reference id, role id and
     * current state are sent with every punch, and the reference id goes with every vendor update.
     */
    SurveyPreferences preferences;

    /**
     * Both come from the launching intent and are passed through unchanged to dsrAddPunch.
     */
    String activity_trip_id, kilometerFinal;

    /**
     * Comma-joined geocoded address built by onImgLocation. It stays null until a geocode
     * succeeds, and it is shown in the vendor dialog and sent as geo_location.
     */
    private String location;

    /**
     * Set only when a vendor with coordinates is picked while a fix exists. It is cleared when the
     * vendor text is emptied or the clear icon is tapped, and validation requires it unless the
     * activity type is "5".
     */
    private String selectVendorId = "";
    /**
     * The activity_type_id of the current spinner entry. It stays empty until the type list loads
     * and the spinner reports a selection.
     */
    private String selectedType = "";
    /**
     * Left empty when the chosen entry's id equals the placeholder text "Select Copy Increase
     * Activity", so validation rejects that entry.
     */
    private String selectedCopyIncActivityType = "";
    /**
     * "1" while the copy-increase box is checked, otherwise "0". It gates both copy-increase
     * checks in validation.
     */
    String copyIncScop = "0";

    @BindView(R.id.edt_ag_name1)
    EditText edtAgName1;
    @BindView(R.id.edt_ag_contact1)
    EditText edtAgContact1;
    @BindView(R.id.edt_ag_name2)
    EditText edtAgName2;
    @BindView(R.id.edt_ag_contact2)
    EditText edtAgContact2;
    @BindView(R.id.edt_ag_name3)
    EditText edtAgName3;
    @BindView(R.id.edt_ag_contact3)
    EditText edtAgContact3;


    @BindView(R.id.edt_ag_img1)
    CircleImageView edtAgImg1;
    @BindView(R.id.edt_ag_img2)
    CircleImageView edtAgImg2;
    @BindView(R.id.edt_ag_img3)
    CircleImageView edtAgImg3;

    /**
     * Local path of the most recently captured photo, resolved from picUri in uploadFile.
     */
    String filePath = "";
    /**
     * Server URL of the vendor-location photo. The dialog's submit requires it before calling
     * updateVendor_details.
     */
    private String typedFilePhotoSTR = "";
    /**
     * Starts as "exclusive" and changes only when the radio group reports a check on one of its
     * two buttons.
     */
    private String selectedAgentType = "exclusive";
    /**
     * Server URLs for the three prospective-agent photo slots. Only slot 1 is required by
     * validation, and only when the meet-prospective-agent box is checked.
     */
    String p_agent_image_1 = "",p_agent_image_2 = "",p_agent_image_3 = "";
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * "1" while the meet-prospective-agent box is checked, otherwise "0". It is sent as-is and
     * gates the three agent checks in validation.
     */
    String MeetProspectiveAgent = "0";

    /**
     * Photo target. 1 to 3 select an agent slot and 0 selects the vendor dialog photo. It is read
     * after the camera returns and again when the upload answers, so it must not change in
     * between.
     */
    int select_img = 0;
    /**
     * Metres from the device to the chosen vendor, computed by distanceInMeter. It stays 0.0 until
     * a vendor with coordinates is picked, which submits as "0.0".
     */
    double distance = 0.0;

    /**
     * Restores the photo state before the views exist, because the camera can run long enough for
     * the activity to be recreated. It then binds the views and starts the three list requests
     * when extras are present.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // picUri and select_img must survive recreation, otherwise onActivityResult would have no
        // file to upload or would fill the wrong slot.
        if (savedInstanceState != null) {
            picUri = savedInstanceState.getParcelable("picUri");
            select_img = savedInstanceState.getInt("select_img");
            p_agent_image_1 = savedInstanceState.getString("p_agent_image_1", "");
            p_agent_image_2 = savedInstanceState.getString("p_agent_image_2", "");
            p_agent_image_3 = savedInstanceState.getString("p_agent_image_3", "");
        }
        setContentView(R.layout.activity_dsr_punch_circulation);
        ButterKnife.bind(this);
        preferences = new SurveyPreferences(this);
        // Must be loaded before submit, which dereferences loginModel.getData() for the ids it
        // sends.
        loginModel = preferences.getCircuationDetails();


        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // The three requests run independently and their callbacks may arrive in any order. Each
        // one fills only its own widget.
        if (bundle != null) {
            centerId = bundle.getString("center_id");
            kilometerFinal = bundle.getString("km");
            String centerItemSelectedName = bundle.getString("center_name");
            activity_trip_id = bundle.getString("activity_trip_id");
            txt_center.setText(centerItemSelectedName);
            getVendor(centerId);
            getType();
            getCopyIncreaseActivityTypeList();
        } else {
            onBackPressed();
        }
        init();
    }

    /**
     * Saves the same five values that onCreate restores, under the same keys.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("picUri", picUri);
        outState.putInt("select_img", select_img);
        outState.putString("p_agent_image_1", p_agent_image_1);
        outState.putString("p_agent_image_2", p_agent_image_2);
        outState.putString("p_agent_image_3", p_agent_image_3);
    }

    /**
     * Wires the toggles that show or hide the optional sections and keep the string flags in step
     * with what is shown.
     */
    private void init() {
        setToolbar();
        // Showing the agent section and setting the flag together keeps validation of the agent
        // fields tied to what the user can see.
        chkMeetProspectiveAgent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    linProspectiveAgent.setVisibility(View.VISIBLE);
                    MeetProspectiveAgent = "1";
                } else {
                    linProspectiveAgent.setVisibility(View.GONE);
                    MeetProspectiveAgent = "0";
                }
            }
        });
        // Toggles lin_number_of_copy, not lin_copy_increase, together with the copyIncScop flag.
        chkCopyIncrease.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    lin_number_of_copy.setVisibility(View.VISIBLE);
                    copyIncScop = "1";
                } else {
                    lin_number_of_copy.setVisibility(View.GONE);
                    copyIncScop = "0";
                }
            }
        });
        // Only a fully emptied field clears the chosen vendor id. Editing the text partway keeps
        // the last vendor that was picked.
        acVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    selectVendorId = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Any other checked id leaves selectedAgentType unchanged.
        rgAgentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                switch (checkId) {
                    case R.id.radExclusive:
                        selectedAgentType = "exclusive";
                        break;
                    case R.id.radCommon:
                        selectedAgentType = "common";
                        break;

                }

            }
        });
    }

    /**
     * Puts the custom toolbar in place of the action bar and enables the back arrow that
     * onOptionsItemSelected handles.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("DSR");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The home arrow closes the screen the same way as the back key. Other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        boolean handled = false;
        switch (id) {
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    ProgressDialog pd;

    /**
     * Each call creates a new dialog and overwrites pd, so dismiss closes only the most recent
     * one.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        // The dialog becomes non-cancelable right after it is shown, so the user cannot dismiss it
        // while a request is running.
        pd.setCancelable(false);
    }

    /**
     * Clears pd after dismissing, so a second call does nothing. Any exception while dismissing is
     * only printed.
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
     * Calls finish after the default handling, and every close path in this class goes through
     * here.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * One handler serves submit, the vendor clear icon and the three agent photo views. Each photo
     * view sets select_img before the camera starts.
     */
    @OnClick({R.id.btn_submit, R.id.img_vendor, R.id.edt_ag_img1,R.id.edt_ag_img2,R.id.edt_ag_img3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_submit:
                // Refreshes latitude, longitude and location before validation, so the punch
                // carries the position at the moment of submit.
                onImgLocation();
                if (validateOnCancel()) {
                    String noOfCopy = edtNoofCopy.getText().toString();
                    String remDes = edtRemarksDescription.getText().toString();
                    String dbName = edtNameDb.getText().toString();
                    String dbCopies = edtCopiesDb.getText().toString();
                    String dbtime = edtTimeDb.getText().toString();
                    String Comp1Name = edtNameComp1.getText().toString();
                    String Comp1Copies = edtCopiesComp1.getText().toString();
                    String Comp1Time = edtTimeComp1.getText().toString();
                    String Comp2Name = edtNameComp2.getText().toString();
                    String Comp2Copies = edtCopiesComp2.getText().toString();
                    String Comp2Time = edtTimeComp2.getText().toString();
                    String p_agent_name_1 = edtAgName1.getText().toString();
                    String p_agent_contact_1 = edtAgContact1.getText().toString();
                    String p_agent_name_2 = edtAgName2.getText().toString();
                    String p_agent_contact_2 = edtAgContact2.getText().toString();
                    String p_agent_name_3 = edtAgName3.getText().toString();
                    String p_agent_contact_3 = edtAgContact3.getText().toString();

                    // Sends every field in one call. Optional sections go as whatever their fields
                    // hold, which is empty strings when unused, and distance goes as text such as
                    // "0.0" or "312.6".
                    dsrAddPunch(loginModel.getData().getReferenceId(), loginModel.getData().getRoleId(), loginModel.getData().getCurrentState(), centerId, selectedType, selectVendorId, selectedCopyIncActivityType, noOfCopy, remDes, latitude, longitude, location, activity_trip_id, kilometerFinal, String.valueOf(distance),dbName,dbCopies,Comp1Name,Comp1Copies,Comp2Name,Comp2Copies,dbtime,Comp1Time,Comp2Time,selectedAgentType,MeetProspectiveAgent,p_agent_name_1,p_agent_contact_1,p_agent_image_1,p_agent_name_2,p_agent_contact_2,p_agent_image_2,p_agent_name_3,p_agent_contact_3,p_agent_image_3);
                }
                break;
            // Resets the vendor choice and hides the range text. It leaves distance and the vendor
            // coordinates as they were.
            case R.id.img_vendor:
                acVendor.setText("");
                acVendor.setHint("");
                selectVendorId = "";
                tvRangeInfo.setVisibility(View.GONE);
                break;
            // The slot number is set before takePicture, because uploadFile and oneImageUpload
            // later read it to pick the target view and URL field.
            case R.id.edt_ag_img1:
                select_img = 1;
                takePicture();
                break;
            case R.id.edt_ag_img2:
                select_img = 2;
                takePicture();
                break;
            case R.id.edt_ag_img3:
                select_img = 3;
                takePicture();
                break;
        }
    }

    /**
     * Checks each condition in order and stops at the first failure, showing either a toast or an
     * error on the field and focusing it. It returns true only when every check passes.
     */
    private boolean validateOnCancel() {
        // An activity type id of "1" is rejected as "no type selected".
        if (selectedType.equalsIgnoreCase("1")) {
            Toast.makeText(getApplicationContext(), "Please select activity type", Toast.LENGTH_LONG).show();
            return false;
        } else if (!selectedType.equalsIgnoreCase("5") && selectVendorId.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please select vendor", Toast.LENGTH_LONG).show();
            return false;
        } else if (copyIncScop.equalsIgnoreCase("1") && edtNoofCopy.getText().toString().equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please enter number of copy", Toast.LENGTH_LONG).show();
            return false;
        } else if (copyIncScop.equalsIgnoreCase("1") && (selectedCopyIncActivityType.equalsIgnoreCase("1") || selectedCopyIncActivityType.equalsIgnoreCase(""))) {
            Toast.makeText(getApplicationContext(), "Please select copy increase activity", Toast.LENGTH_LONG).show();
            return false;
        } else if (edtNameDb.getText().toString().equalsIgnoreCase("")) {
            edtNameDb.setError("Enter DB Name");
            requestFocus(edtNameDb);
            return false;
        } else if (edtCopiesDb.getText().toString().equalsIgnoreCase("")) {
            edtCopiesDb.setError("Enter DB Copies");
            requestFocus(edtCopiesDb);
            return false;
        } else if (edtTimeDb.getText().toString().equalsIgnoreCase("")) {
            edtTimeDb.setError("Enter DB Taxi Time");
            requestFocus(edtTimeDb);
            return false;
        } else if (edtNameComp1.getText().toString().equalsIgnoreCase("")) {
            edtNameComp1.setError("Enter Comp1 Name");
            requestFocus(edtNameComp1);
            return false;
        } else if (edtCopiesComp1.getText().toString().equalsIgnoreCase("")) {
            edtCopiesComp1.setError("Enter Comp1 Copies");
            requestFocus(edtCopiesComp1);
            return false;
        } else if (edtTimeComp1.getText().toString().equalsIgnoreCase("")) {
            edtTimeComp1.setError("Enter Comp1 Taxi Time");
            requestFocus(edtTimeComp1);
            return false;
        }else if (MeetProspectiveAgent.equalsIgnoreCase("1") && edtAgName1.getText().toString().equalsIgnoreCase("")) {
            edtAgName1.setError("Enter Agent Name");
            requestFocus(edtAgName1);
            return false;
        }else if (MeetProspectiveAgent.equalsIgnoreCase("1") && edtAgContact1.getText().toString().equalsIgnoreCase("")) {
            edtAgContact1.setError("Enter Agent Number");
            requestFocus(edtAgContact1);
            return false;
        }else if (MeetProspectiveAgent.equalsIgnoreCase("1") && p_agent_image_1.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please capture agent photo", Toast.LENGTH_LONG).show();
            return false;
        }else if (edtRemarksDescription.getText().toString().equalsIgnoreCase("")) {
            edtRemarksDescription.setError("Enter Remarks");
            requestFocus(edtRemarksDescription);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Gives focus to the flagged field. When focus is taken, the window's soft input mode is set
     * to always hidden.
     */
    private void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Loads the activity types. On status "1" with a non-empty list it rebuilds the spinner and
     * its selection listener. Any other status shows the server message, and a failed call shows
     * the network toast.
     */
    private void getType() {
        new AllServicesCirculation(DSRPunchCirculationActivity.this).getTypeList(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final circulationTypeModel res = new Gson().fromJson(response, circulationTypeModel.class);
                // Status "1" is the server's success marker here and in every other response this
                // class parses.
                if (res.getStatus().equals("1")) {
                    // The adapter is cleared before the new one is set.
                    if (res.getData().size() > 0) {
                        spinnerType.setAdapter(null);
                        typeAdapter = new ArrayAdapter(DSRPunchCirculationActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, res.getData());
                        spinnerType.setAdapter(typeAdapter);
                        // The spinner reports its initial position once it is laid out, so
                        // selectedType takes the first entry's id without a touch. That is how the
                        // "1" check in validation sees an untouched spinner.
                        spinnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The id is read from the response list by position, so the
                                // adapter must stay built from that same list.
                                selectedType = res.getData().get(position).getActivity_type_id();
                                // Type "5" hides the vendor and agent type sections, and
                                // validation skips the vendor check for it. Any other type shows
                                // both sections again.
                                if (selectedType.equalsIgnoreCase("5")) {
                                    lin_agent_type.setVisibility(View.GONE);
                                    lin_vendor.setVisibility(View.GONE);
                                }else{
                                    lin_agent_type.setVisibility(View.VISIBLE);
                                    lin_vendor.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);

            }
        });

    }

    /**
     * Same load pattern as getType, for the copy-increase activity spinner.
     */
    private void getCopyIncreaseActivityTypeList() {
        new AllServicesCirculation(DSRPunchCirculationActivity.this).getCopyIncreaseActivityTypeList(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final circulationCopyIncActTypeModel res = new Gson().fromJson(response, circulationCopyIncActTypeModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        spinnerCopyIncAct.setAdapter(null);
                        copyIncActTypeAdapter = new ArrayAdapter(DSRPunchCirculationActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, res.getData());
                        spinnerCopyIncAct.setAdapter(copyIncActTypeAdapter);
                        spinnerCopyIncAct.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The placeholder entry is detected by its id matching the label
                                // text, and it maps to an empty selection.
                                String selectedCopyIncActivityTypeTemp = res.getData().get(position).getCopy_increase_id();
                                if (selectedCopyIncActivityTypeTemp.equalsIgnoreCase("Select Copy Increase Activity")) {
                                    selectedCopyIncActivityType = "";
                                } else {
                                    selectedCopyIncActivityType = selectedCopyIncActivityTypeTemp;
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);

            }
        });

    }

    /**
     * Loads the vendors of one center into the autocomplete. A pick either checks the distance to
     * a vendor with coordinates or opens the location-update dialog for a vendor without them.
     */
    private void getVendor(String center_id) {
        new AllServicesCirculation(DSRPunchCirculationActivity.this).getVendorList(center_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final circulationVendorModel res = new Gson().fromJson(response, circulationVendorModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        ArrayAdapter<circulationVendorModel.Data> adapterVendor = new ArrayAdapter<circulationVendorModel.Data>(DSRPunchCirculationActivity.this, android.R.layout.simple_list_item_1, res.getData());
                        adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        // Suggestions appear after one typed character.
                        acVendor.setThreshold(1);
                        acVendor.setAdapter(adapterVendor);

                        // Opens the full list on every touch, so a vendor can be picked without
                        // typing.
                        acVendor.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View v, MotionEvent event) {
                                // show the vendor list on every touch
                                acVendor.showDropDown();
                                // Returning false lets the field still handle the touch normally,
                                // for focus and cursor placement.
                                return false;
                            }
                        });
                        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                ValidationClass.hideKeyboard(DSRPunchCirculationActivity.this, view);
                                // Refreshes the device position before the distance is computed,
                                // so the check uses the latest fix.
                                onImgLocation();

                                // The tapped entry's text is matched back to a vendor. A vendor
                                // counts as chosen only when "sap id + space + name" equals this
                                // text, and if none matches nothing changes.
                                String selection = acVendor.getAdapter().getItem(position).toString();
                                if (selection != null)
                                    for (circulationVendorModel.Data data : res.getData()) {
                                        if (data != null) {
                                            String name = data.getVendor_sap_id() + " " + data.getVendor_name();
                                            if (name.equals(selection)) {
                                                // A null or empty vendor latitude sends the user to
                                                // the location-update dialog and leaves
                                                // selectVendorId unchanged, so submit still asks for
                                                // a vendor.
                                                if (data.getVendor_lat() != null) {
                                                    if (data.getVendor_lat().equalsIgnoreCase("")) {
                                                        vendorLocationUpdate(data.getVendor_id(),data.getVendor_name(), data.getVendor_mobile());
                                                        return;
                                                    }else {
                                                        // With no device fix the pick is refused before
                                                        // selectVendorId is set.
                                                        if (latitude.equalsIgnoreCase("")) {
                                                            Toast.makeText(getApplicationContext(), "Currant location not found", Toast.LENGTH_LONG).show();
                                                            return;
                                                        }
                                                        selectVendorId = data.getVendor_id();
                                                        venLatitude = data.getVendor_lat();
                                                        venLongitude = data.getVendor_long();
                                                        // Parses both coordinate pairs. The vendor longitude
                                                        // is not checked for empty, only the latitude.
                                                        distance = distanceInMeter(Double.parseDouble(latitude), Double.parseDouble(longitude), Double.parseDouble(venLatitude), Double.parseDouble(venLongitude));
                                                        // 300 metres is about 0.0027 degrees of latitude.
                                                        // The result only changes the colour and text of the
                                                        // range line, and an out-of-range vendor can still
                                                        // be submitted. For example, 312.6 shows "Out Range
                                                        // ... 313 Meter."
                                                        if (distance > 300) {
                                                            tvRangeInfo.setVisibility(View.VISIBLE);
                                                            tvRangeInfo.setTextColor(getResources().getColor(R.color.md_red_600));
                                                            tvRangeInfo.setText("Out Range:  Distance Between You and Vendor is " + String.valueOf(Math.round(distance)) + " Meter.");

                                                        } else {
                                                            tvRangeInfo.setVisibility(View.VISIBLE);
                                                            tvRangeInfo.setTextColor(getResources().getColor(R.color.md_green_600));
                                                            tvRangeInfo.setText("In Range:  Distance Between You and Vendor is " + String.valueOf(Math.round(distance)) + " Meter.");

                                                        }
                                                        return;
                                                    }
                                                } else {
                                                    vendorLocationUpdate(data.getVendor_id(),data.getVendor_name(), data.getVendor_mobile());
                                                    return;
                                                }
                                            }
                                        }
                                    }
                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);

            }
        });
    }

    /**
     * Shows the shared progress dialog, sends the punch and hides the dialog when a response or
     * failure arrives.
     */
    public void dsrAddPunch(String reference_id, String role_id, String state_id, String center_id, String activity_type, String vendor_id, String copy_increase_activity_id, String copy_increase, String remarks, String latitude, String longitude, String geo_location, String activity_trip_id, String kilometer, String ven_dis,String db_name,String db_copies,String comp1_name,String comp1_copies,String comp2_name,String comp2_copies ,String db_taxi_time,String comp1_taxi_time,String comp2_taxi_time,String agent_type,String meet_prosp_agent,String p_agent_name_1,String p_agent_contact_1,String p_agent_image_1,String p_agent_name_2,String p_agent_contact_2,String p_agent_image_2,String p_agent_name_3,String p_agent_contact_3,String p_agent_image_3) {
        ProgressDailog.showProgressDialog(DSRPunchCirculationActivity.this);
        new AllServicesCirculation(DSRPunchCirculationActivity.this).dsrAddPunch(reference_id, role_id, state_id, center_id, activity_type, vendor_id, copy_increase_activity_id, copy_increase, remarks, latitude, longitude, geo_location, activity_trip_id, kilometer, ven_dis,db_name,db_copies,comp1_name,comp1_copies,comp2_name,comp2_copies,db_taxi_time,comp1_taxi_time,comp2_taxi_time,agent_type,meet_prosp_agent,p_agent_name_1,p_agent_contact_1,p_agent_image_1,p_agent_name_2,p_agent_contact_2,p_agent_image_2,p_agent_name_3,p_agent_contact_3,p_agent_image_3, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                final comunModel res = new Gson().fromJson(response, comunModel.class);
                // A status of "1" or any other status both show the server message and close the
                // screen, so any parsed reply ends the punch.
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                    onBackPressed();
                } else {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                    onBackPressed();

                }
            }

            // A network failure keeps the screen open with every field intact, so submit can be
            // retried.
            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);
            }
        });
    }

    /**
     * Copies the static device fix into latitude and longitude, then reverse-geocodes it into
     * location. Any exception is only printed, and the fields keep their previous values.
     */
    private void onImgLocation() {
        try {
            // A null fix or one with a zero coordinate shows the GPS toast and leaves latitude,
            // longitude and location as they were.
            if (ParentActivity.mCurrentLocation != null) {
                if (ParentActivity.mCurrentLocation.getLatitude() != 0.0 && ParentActivity.mCurrentLocation.getLongitude() != 0.0) {
                    latitude = String.valueOf(ParentActivity.mCurrentLocation.getLatitude());
                    longitude = String.valueOf(ParentActivity.mCurrentLocation.getLongitude());
                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Asks for at most one address. An IOException from the geocoder leaves
                        // location unchanged while latitude and longitude are already updated.
                        addresses = geocoder.getFromLocation(ParentActivity.mCurrentLocation.getLatitude(), ParentActivity.mCurrentLocation.getLongitude(), 1);
                        // An empty result shows the same GPS toast as a missing fix.
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                        } else {
                            String city = "";
                            String state = "";
                            String street = "";
                            String landmark = "";
                            String pincode = "";
                            String houseNo = "";
                            String blockBuilding = "";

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
                            // The feature name is taken even when empty. The sub-locality is then
                            // either appended after a comma or used alone, for example "Main
                            // Rd,Old Town" or just "Old Town".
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
                            // Always joins seven parts with commas and collapses inner whitespace
                            // runs to one space. Empty parts leave adjacent commas, so house "12",
                            // city "Pune", state "Maharashtra" and pin "411001" give
                            // "12,,,,Pune,Maharashtra,411001".
                            location = houseNo.trim().replaceAll("\\s+", " ") + "," + blockBuilding.trim().replaceAll("\\s+", " ") + "," + street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," + city.trim().replaceAll("\\s+", " ") + "," + state.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * At most one vendor dialog is open at a time. It is cleared on Cancel and after a successful
     * update.
     */
    private Dialog vendorLocationUpdate;

    ImageView imgPhoto;

    /**
     * Opens a non-cancelable dialog showing the vendor and the current address. Its photo goes
     * through the shared camera path with select_img 0, and submit needs both a fix and the
     * uploaded photo URL before updateVendor_details is called.
     */
    public void vendorLocationUpdate(final String vendorId,  String vendorName, String vendorMobile) {
        // An earlier dialog is closed first, so the field never refers to a dialog that is hidden
        // but still open.
        if (vendorLocationUpdate != null) {
            vendorLocationUpdate.dismiss();
            vendorLocationUpdate = null;
        }
        vendorLocationUpdate = CustomDialog.vendorLocationUpdate(this);
        vendorLocationUpdate.show();
        vendorLocationUpdate.setCancelable(false);
        Button btnCancel = (Button) vendorLocationUpdate.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) vendorLocationUpdate.findViewById(R.id.btnsubmit);
        TextView txtVendorName = (TextView) vendorLocationUpdate.findViewById(R.id.txtVendorName);
        TextView txtVendorMobile = (TextView) vendorLocationUpdate.findViewById(R.id.txtVendorMobile);
        TextView txtCurrantLocation = (TextView) vendorLocationUpdate.findViewById(R.id.txtCurrantLocation);
        // Kept in a field so uploadFile can preview the captured photo in the dialog after the
        // camera returns.
        imgPhoto = (ImageView) vendorLocationUpdate.findViewById(R.id.imgPhoto);

        txtVendorName.setText(vendorName);
        txtVendorMobile.setText(vendorMobile);
        txtCurrantLocation.setText(location);

        imgPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Slot 0 sends the preview to imgPhoto and the uploaded URL to typedFilePhotoSTR.
                select_img = 0;
                takePicture();

            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                vendorLocationUpdate.dismiss();
                vendorLocationUpdate = null;
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks read shared fields. The fix comes from the last onImgLocation and
                // the photo URL from the last vendor-photo upload.
                if (latitude.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Currant location not found", Toast.LENGTH_LONG).show();
                } else if (typedFilePhotoSTR.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Location photo not upload", Toast.LENGTH_LONG).show();
                } else {
                    updateVendor_details(loginModel.getData().getReferenceId(),vendorId,latitude,longitude,typedFilePhotoSTR,location);
                }

            }
        });
    }

    /**
     * Creates a timestamped file, then starts the camera with that file as EXTRA_OUTPUT. If the
     * file cannot be made it shows a toast and does not start the camera.
     */
    private void takePicture() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = getOutputMediaFile(1);
        if (file == null) {
            Toast.makeText(getApplicationContext(), "Unable to create image file", Toast.LENGTH_LONG).show();
            return;
        }
        // Kept in a field, and in the saved instance state, because onActivityResult reads it back
        // from there. The camera writes to EXTRA_OUTPUT and returns no Uri of its own.
        picUri = Uri.fromFile(file);
        // The camera writes the image straight into picUri's file.
        i.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Returns a file under the public Pictures directory in a "MyApplication" folder. The result
     * is null if the folder cannot be made or if type is not 1.
     */
    private File getOutputMediaFile(int type) {
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyApplication");
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // The name has one-second resolution, for example IMG_20240101_093015.png.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            File mediaFile = null;
            if (type == 1) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp
                        + ".png");
            }
            return mediaFile;
        }
        return null;
    }

    /**
     * Set by takePicture and restored in onCreate. onActivityResult uploads whatever it holds.
     */
    private Uri picUri;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            // Only a confirmed capture is uploaded. A cancelled camera leaves the photo fields as
            // they were.
            if (resultCode == Activity.RESULT_OK) {
                uploadFile(picUri);
            }
        }
    }

    /**
     * Resolves the captured Uri to a path, previews it in the view chosen by select_img, then
     * uploads it as multipart under the tag "doc_photo".
     */
    private void uploadFile(Uri fileUri) {
        filePath = FileUtilsNew.getPath(getApplicationContext(), fileUri);
        // Slots 1 to 3 go to the agent images. Any other value goes to the dialog photo, but only
        // if a dialog view has been created.
        if(select_img == 1){
            Glide.with(getApplicationContext()).load(new File(filePath)).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(edtAgImg1);

        }else if(select_img == 2){
            Glide.with(getApplicationContext()).load(new File(filePath)).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(edtAgImg2);

        }else if(select_img == 3){
            Glide.with(getApplicationContext()).load(new File(filePath)).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(edtAgImg3);

        }else if (imgPhoto != null)
        {
            Glide.with(getApplicationContext()).load(new File(filePath)).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(imgPhoto);
        }
        // Uploads the file even when no preview view was found.
        TypedFile typedFilePhoto = new TypedFile("multipart/form-data", new File(filePath));
        oneImageUpload("doc_photo", typedFilePhoto);
    }

    /**
     * Uploads one image and stores the returned URL in the field chosen by select_img at response
     * time. Only a status of "1" with a data.image_url changes any field.
     */
    public void oneImageUpload(final String tag, TypedFile typedFile) {
        showProgressbar();
        new AllServices(DSRPunchCirculationActivity.this).setOneImageUpload(tag, typedFile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Read before the status check, so a response without data.image_url lands in
                    // the catch. No image field changes and a failure message is shown.
                    String image_url = jsonObject.getJSONObject("data").getString("image_url");
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        // uploadFile passes "doc_photo", so every upload in this class reaches the
                        // slot choice below.
                        if (tag.equalsIgnoreCase("doc_photo")) {
                            // The slot mapping mirrors uploadFile, so the preview and the stored
                            // URL refer to the same photo.
                            if(select_img == 1){
                                p_agent_image_1 = image_url;
                            }else if(select_img == 2){
                                p_agent_image_2 = image_url;
                            }else if(select_img == 3){
                                p_agent_image_3 = image_url;
                            }else {
                                typedFilePhotoSTR = image_url;
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Image Not Upload", Toast.LENGTH_LONG).show();

                    }
                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Image Not Upload", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);
            }
        });
    }

    /**
     * Saves the current position, address and photo URL for a vendor. Like the punch, any parsed
     * reply closes the screen after the server message is shown.
     */
    public void updateVendor_details(String user_id, String vender_id, String latitude, String longitude, String vendor_image,String latlong_address) {
        showProgressbar();
        new AllServicesCirculation(DSRPunchCirculationActivity.this).updateVendor_details(user_id,vender_id,latitude,longitude,vendor_image,latlong_address,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                final comunModel res = new Gson().fromJson(response, comunModel.class);
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                    // The dialog is closed explicitly only on success. On any other status, the
                    // screen closing below takes it with it.
                    if (vendorLocationUpdate != null) {
                        vendorLocationUpdate.dismiss();
                        vendorLocationUpdate = null;
                    }
                    onBackPressed();

                } else {
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                    onBackPressed();

                }
            }

            // A network failure leaves the dialog open so submit can be retried.
            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(DSRPunchCirculationActivity.this);

            }
        });
    }

    /**
     * Great-circle distance by the spherical law of cosines. The inputs are in degrees and the
     * result is the arc in degrees scaled by 60 * 1.1515 to statute miles, then by 1609.344 to
     * meters. For example, two points one degree of latitude apart give 1 * 60 * 1.1515 = 69.09
     * miles, about 111190 meters. The 300 threshold in the vendor picker is compared against this
     * value.
     */
    private double distanceInMeter(double lat1, double lon1, double lat2, double lon2) {
        // Longitude difference in degrees. It is converted to radians inside the cosine term.
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1))
                * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1))
                * Math.cos(deg2rad(lat2))
                * Math.cos(deg2rad(theta));
        // Converts the cosine of the central angle back to the angle in radians.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // Multiplies degrees by 60 minutes, then by 1.1515 statute miles per minute.
        dist = dist * 60 * 1.1515;
        return (dist * 1609.344);
    }

    /**
     * For example 180 gives Math.PI.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    /**
     * For example Math.PI gives 180.
     */
    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }
}
