/*
 * Shows a question form loaded from the server, collects the answers and posts them together with
 * the device coordinates. onCreate reads the role, reference id, city and state from preferences
 * and requests the questions. setupLayout then inflates one card per question into
 * faqViewContainer. Each card stores its question as JSON in its labelData view, and the getView*
 * methods parse it back at submit time. Depending on the role, a chain of selector spinners is
 * also loaded, and onItemSelected fetches the next level when an entry is picked. On submit,
 * validateForm picks the person the form is for, postForm gathers the answers into mListForm, and
 * submitForm sends them as a JSON answer sheet.
 */
package com.db.surveyapp.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.FAQFragment;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.BookletEmployee;
import com.db.surveyapp.model.FAQViewType;
import com.db.surveyapp.model.HRUnit;
import com.db.surveyapp.model.HRUnitEmployee;
import com.db.surveyapp.utils.ConnectionUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as the listener for its own submit button and for four of the selector spinners. The
 * unit-employee spinner gets no listener: its selection is read only in validateForm.
 */
public class PreBookingFormActivity extends ParentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener
        , FAQFragment.OnFAQItemClick {


    public static final String ARG_PARAM_LIST_DATA = "mListData";
    public static final String ARG_PARAM_REF_ID = "mRefId";
    public static final String FRAGMENT_TAG = "FAQFragment";
    public static final String KEY_JSON_DATA = "data";
    /**
     * Holds this activity so the anonymous Retrofit and service callbacks can pass it as the
     * Context for toasts, adapters and new views.
     */
    PreBookingFormActivity mActivity;
    @BindView(R.id.spnHRUnit)
    Spinner spnHRUnit;
    @BindView(R.id.spnHRUnitEmployee)
    Spinner spnHRUnitEmployee;
    @BindView(R.id.spnSMD)
    Spinner spnSMD;
    @BindView(R.id.spnTL)
    Spinner spnTL;
    @BindView(R.id.spnSurvy)
    Spinner spnSurvy;
    @BindView(R.id.faqViewContainer)
    LinearLayout faqViewContainer;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.new_customer)
    TextView new_customer;



    /*layout types*/
    final String TYPE_CHECKBOX = "checkbox";
    /**
     * Together with TYPE_CHECKBOX, these strings are matched against each question's type in
     * setupLayout. Any other type value is rendered as a text box.
     */
    final String TYPE_RADIO = "radio";
    final String TYPE_SPINNER = "select";
    final String TYPE_TEXT = "text";
    final String TYPE_RATING = "rating";
    /**
     * Role ids as stored under the role_id preference. onCreate, setSpinnerAdapter and
     * validateForm branch on them, and the literal "6" in onBackPressed is the same value as
     * USER_SURVEY.
     */
    final String USER_HR = "3";
    final String USER_SMD = "4";
    final String USER_TL = "5";
    final String USER_SURVEY = "6";
    /**
     * Reference id of the person the form is submitted for. validateForm resets it to empty and
     * then refills it from the spinners or from userRefID. An empty value means nothing is
     * selected.
     */
    String surveyRefID = "";

    /**
     * Current city and state from preferences, sent with the questions request. onCreate also
     * passes them to getUnitList for HR users.
     */
    String userCurrCity = "";
    String userCurrState = "";

    /**
     * Item layouts inflated per question type. getFormData later tells the cards apart by their
     * root ids (viewCheckbox, viewRadio and so on), not by these layout ids.
     */
    final int LAY_TYPE_CHECKBOX = R.layout.item_view_checkbox;
    final int LAY_TYPE_RADIO = R.layout.item_view_radio;
    final int LAY_TYPE_SPINNER = R.layout.item_view_select;
    final int LAY_TYPE_TEXT = R.layout.item_view_editbox;
    final int LAY_TYPE_RATING = R.layout.item_view_rating;
    /**
     * A single dialog is shared by every request. For HR users, getQuestions and getUnitList both
     * show it, and whichever callback finishes first dismisses it while the other request is still
     * running.
     */
    ProgressDialog progressDialog;

    /**
     * Used both to parse server data and to write the question JSON kept in each card. That same
     * JSON is read back at submit, so the format written and read must stay in step.
     */
    Gson mGson;
    FragmentManager mFragmentManager;
    /**
     * mListImpl holds the questions as received. mListForm holds the answers collected during one
     * submit, and postForm and submitForm clear it before and after each attempt.
     */
    ArrayList<FAQViewType> mListImpl = new ArrayList<>();
    ArrayList<FAQViewType> mListForm = new ArrayList<>();
    /**
     * Each list is the exact list bound to the matching spinner's adapter, with a placeholder at
     * index 0. A spinner position therefore indexes the list directly, and position 0 means
     * nothing is chosen.
     */
    ArrayList<BookletEmployee.Data> arrSurvy = new ArrayList<>();
    ArrayList<BookletEmployee.Data> arrTL = new ArrayList<>();
    ArrayList<BookletEmployee.Data> arrSMD = new ArrayList<>();

    /**
     * After a unit response, mUnits and arrUnits refer to the same list object, because
     * setSpnrUnit inserts its placeholder into the list it receives and then stores it. The same
     * holds for mUnitEmployee and arrUnitEmployee.
     */
    ArrayList<HRUnit> arrUnits = new ArrayList<>();
    ArrayList<HRUnit> mUnits = new ArrayList<>();
    ArrayList<HRUnitEmployee> arrUnitEmployee = new ArrayList<>();
    ArrayList<HRUnitEmployee> mUnitEmployee = new ArrayList<>();

    /**
     * Raw ArrayAdapters that display each element's toString(), so the text shown in the selectors
     * comes from the model classes.
     */
    ArrayAdapter spnSurvyAdapter;
    ArrayAdapter spnTLAdapter;
    ArrayAdapter spnSMDAdapter;
    ArrayAdapter spnHRUnitAdapter;
    ArrayAdapter spnHRUnitEmployeeAdapter;
    ArrayAdapter spnSchemeAdapter;
    /**
     * userTeam is read only for the survey and HR roles. userRefID is the logged-in user's
     * reference id, and roleID selects which selectors are shown.
     */
    String userTeam;
    String userRefID;
    String roleID;
    /**
     * postForm sets this to true before collecting answers. getViewEditbox and getViewRadio set it
     * to false when a text box is empty or a radio group has no choice.
     */
    boolean mFormValid = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faqform);
        mActivity = this;
        ButterKnife.bind(mActivity);
        // The layout's heading view is reused here as the screen title.
        new_customer.setText("Pre Booking Form");
        setToolbar();
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        // Pretty printing adds whitespace to the labelData JSON and the answer sheet but does not
        // change how they parse.
        mGson = new GsonBuilder().setPrettyPrinting().create(); // Adds indentation & spaces to JSON

        // onItemSelected also fires when a spinner first gets an adapter and settles on position
        // 0. The handler ignores position 0, so those initial calls fetch nothing.
        submit_btn.setOnClickListener(this);
        spnTL.setOnItemSelectedListener(this);
        spnSurvy.setOnItemSelectedListener(this);
        spnSMD.setOnItemSelectedListener(this);
        spnHRUnit.setOnItemSelectedListener(this);
        // Keeps the soft keyboard closed when the screen opens, even though the form contains text
        // boxes.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);


        // When offline, only a toast is shown. No preferences are read, so roleID stays null and
        // neither questions nor selectors are loaded.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            roleID = preferences.getPreferences("role_id");
            userRefID = preferences.getPreferences("reference_id");
            userCurrCity = preferences.getPreferences("current_city");
            userCurrState = preferences.getPreferences("current_state");
            // Questions are requested for every role before any role-specific selector data.
            getQuestions(roleID);

            // A role outside these four cases leaves every spinner as the layout defines it and
            // loads no selector data.
            switch (roleID) {
                // Surveyors fill the form for themselves, so all selectors are hidden and
                // validateForm uses userRefID as the target.
                case USER_SURVEY:
                    userTeam = preferences.getPreferences("team");
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.GONE);


                    break;

                // HR users first pick a unit, then an employee of that unit. Only those two
                // spinners stay visible, and the unit list is requested here.
                case USER_HR:
                    userTeam = preferences.getPreferences("team");

                    getUnitList(userCurrCity, userCurrState, userTeam);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.GONE);
                    break;

                // For an SMD, the TL list under this user is loaded now. The survey spinner is
                // visible but empty until a TL is picked in onItemSelected.
                case USER_SMD:
                    getSpinnerData(roleID, userRefID);
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.VISIBLE);
                    spnSurvy.setVisibility(View.VISIBLE);


                    break;
                // A TL sees only the survey spinner, filled straight away with the surveyors under
                // this user.
                case USER_TL:
                    getSpinnerData(roleID, userRefID);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.VISIBLE);

                    break;
            }

        } else {
            ConnectionUtility.ConnectionToast(mActivity);
        }
    }

    /**
     * Requests the unit list with the three arguments in the given order. When status is "1", it
     * parses the data array into HRUnit objects and binds them to spnHRUnit through setSpnrUnit.
     */
    private void getUnitList(final String unit_id, final String state_id, final String team) {
        progressDialog.setMessage("Getting Units...");
        progressDialog.show();
        Log.d("getUnitList", " unit_id:"+unit_id+" state_id:"+state_id+" team:"+team);

        mApp.getBaseServise().unitList(unit_id, state_id, team, new Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    // A null body is reported by toast. Execution still reaches the dismiss call
                    // below.
                    if (jsonElement == null) {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    } else {
                        try {

                            String responseStr = null;
                            // The body is taken from the parsed JsonElement, and
                            // Response.toString() is used only when that element serialises to an
                            // empty string.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("unitListResponse", responseStr);
                                // A body that is not a JSON object throws JSONException, which the
                                // inner catch drops silently. The dialog is still dismissed
                                // afterwards.
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // Only status "1" is handled. Any other status leaves the unit
                                    // spinner unchanged and shows no message.
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("data")) {
                                            Type listType = new TypeToken<ArrayList<HRUnit>>() {
                                            }.getType();
                                            if (jsonObject.getString("data") != null) {

                                                // The data value is read back as a string and parsed
                                                // by Gson. The TypeToken keeps the ArrayList<HRUnit>
                                                // element type, which a plain class literal would
                                                // lose.
                                                mUnits = mGson.fromJson(jsonObject.getString("data"), listType);
                                                setSpnrUnit(mUnits);

                                            } else {
                                                Log.d("data", "is null");
                                            }
                                        } else {
                                            Log.d("data", "is not found in response");
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Placed after both catch blocks, so it runs whether parsing succeeded, failed or
                // found no data.
                progressDialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // Network and HTTP errors land here. The toast appears only when the error carries
                // a message.
                progressDialog.dismiss();
                if (error != null && error.getMessage() != null) {
                    faqViewContainer.invalidate();
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Fetches the employees under the given role and reference id, then hands them to
     * setSpinnerAdapter with that same role, which picks the spinner to fill. For example, passing
     * USER_SMD with an SMD's id fills the TL spinner. No progress dialog is shown for this
     * request.
     */
    private void getSpinnerData(@NonNull final String role, @NonNull final String userRefID) {
        Log.e("getSpinnerData()", "role=>" + role + "userRefID=>" + userRefID);
        AllServices allServices = new AllServices(mActivity);
        allServices.setBookletDistributionEmployeeList(role, userRefID, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("getSpinnerData()", "response=>" + response);
                if (response != null) {
                    try {
                        // A fresh Gson instance is used here. Malformed JSON, or a missing
                        // response_status that makes equals throw, is caught and printed, so the
                        // spinner keeps its previous contents.
                        BookletEmployee res = new Gson().fromJson(response, BookletEmployee.class);
                        if (res.getResponse_status().equals("1") && res.getData() != null) {
                            setSpinnerAdapter(userRefID, role, res.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }

            }

            @Override
            public void responseFailed(String error) {
                // Failures are only logged: the user sees no message and the dependent spinner is
                // not cleared.
                Log.e("Employee response", "=> failure");
            }
        });
    }

    /**
     * Same request-and-parse pattern as getUnitList, here for the employees of one unit. The
     * result is bound to spnHRUnitEmployee, and the dialog text is the same as for units.
     */
    private void getUnitEmpList(@NonNull final String unitId) {
        progressDialog.setMessage("Getting Units...");
        progressDialog.show();
        Log.d("getUnitEmpList", " unit_id:"+unitId);

        mApp.getBaseServise().unitEmpList(unitId,new Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement == null) {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    } else {
                        try {

                            String responseStr = null;
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("getUnitEmpList", "response=> \n "+responseStr);
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("data")) {
                                            Type listType = new TypeToken<ArrayList<HRUnitEmployee>>() {
                                            }.getType();
                                            if (jsonObject.getString("data") != null) {

                                                // Each response replaces the previous employee list.
                                                // setSpnrUnitEmployee then binds a new adapter, so
                                                // an employee chosen for another unit is discarded.
                                                mUnitEmployee = mGson.fromJson(jsonObject.getString("data"), listType);
                                                setSpnrUnitEmployee(mUnitEmployee);

                                            } else {
                                                Log.d("data", "is null");
                                            }
                                        } else {
                                            Log.d("data", "is not found in response");
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                if (error != null && error.getMessage() != null) {
                    faqViewContainer.invalidate();
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Enables the toolbar's up arrow with a custom icon. Presses on it arrive in
     * onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Pre Booking Form");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Pre Booking Form");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The role passed in is the level whose subordinates were fetched, and it picks the spinner
     * for them: SMD fills TL, HR fills SMD, TL fills survey. Any other role leaves every spinner
     * untouched.
     */
    private void setSpinnerAdapter(@NonNull String refId, @NonNull String role, ArrayList<BookletEmployee.Data> data) {
        switch (role) {
            case USER_SMD:
                spnTL.setVisibility(View.VISIBLE);
                setSpnrTL(data);
                break;
            case USER_HR:
                spnSMD.setVisibility(View.VISIBLE);
                setSpnrSMD(data);
                break;
            case USER_TL:
                spnSurvy.setVisibility(View.VISIBLE);
                setSpnrSurvy(data);
                break;
        }
    }


    /**
     * Inserts a placeholder with reference id "0" at index 0 of the list it receives, which
     * modifies that list, then keeps the list as arrSurvy and binds it. Index 0 is the
     * placeholder, and the first real surveyor sits at index 1.
     */
    private void setSpnrSurvy(ArrayList<BookletEmployee.Data> data) {
        BookletEmployee   bean = new BookletEmployee();
        // Data is an inner class of BookletEmployee, so an enclosing instance is needed to create
        // it, even one used only for this purpose.
        BookletEmployee.Data subBean=bean.new Data();
        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("Survayer");
        subBean.setMobile_no("");
        data.add(0, subBean);
        arrSurvy = data;
        // Logs the list including the new placeholder.
        Log.d("setSpnrSurvy",mGson.toJson(data,ArrayList.class));
        spnSurvyAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, data);
        spnSurvyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSurvy.setAdapter(spnSurvyAdapter);
    }

    /**
     * Same placeholder-and-bind steps as setSpnrSurvy, here for the TL list. Binding a new adapter
     * resets the TL selection, and onItemSelected skips position 0.
     */
    private void setSpnrTL( ArrayList<BookletEmployee.Data> data) {
        BookletEmployee   bean = new BookletEmployee();
        BookletEmployee.Data subBean=bean.new Data();
        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("TL");
        subBean.setMobile_no("");
        data.add(0, subBean);
        Log.d("setSpnrTL",mGson.toJson(data,ArrayList.class));
        arrTL = data;
        spnTLAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, data);
        spnTLAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTL.setAdapter(spnTLAdapter);
    }

    /**
     * Same steps for the SMD spinner, with the result kept in arrSMD, which validateForm reads as
     * its last fallback.
     */
    private void setSpnrSMD( ArrayList<BookletEmployee.Data> data) {
        BookletEmployee   bean = new BookletEmployee();
        BookletEmployee.Data subBean=bean.new Data();
        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("HR");
        subBean.setMobile_no("");
        data.add(0, subBean);
        arrSMD = data;
        spnSMDAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, data);
        spnSMDAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSMD.setAdapter(spnSMDAdapter);
    }
    /**
     * The placeholder unit id "Unit" is never sent, because onItemSelected skips position 0 before
     * reading any unit id.
     */
    private void setSpnrUnit( ArrayList<HRUnit> data) {
        HRUnit   subBean = new HRUnit();
        subBean.setUnit_id("Unit");
        subBean.setUnit_name("Select");
        data.add(0, subBean);
        arrUnits = data;
        spnHRUnitAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, data);
        spnHRUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHRUnit.setAdapter(spnHRUnitAdapter);
    }
    /**
     * The placeholder here has an empty emp_id. validateForm excludes position 0, so it is never
     * used as the target.
     */
    private void setSpnrUnitEmployee( ArrayList<HRUnitEmployee> data) {
        HRUnitEmployee  subBean = new HRUnitEmployee();
        subBean.setEmp_id("");
        subBean.setName("Select");
        data.add(0, subBean);
        arrUnitEmployee = data;
        spnHRUnitEmployeeAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, data);
        spnHRUnitEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHRUnitEmployee.setAdapter(spnHRUnitEmployeeAdapter);
    }


    /**
     * Only the submit button is handled. The target person is checked first, and postForm then
     * checks the answers before anything is sent.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.submit_btn:
                if (validateForm()) {
                    Log.d("surveyRefID", surveyRefID);
                    postForm();
                } else
                    Toast.makeText(mActivity, "Please select name!!!", Toast.LENGTH_SHORT).show();
                break;
        }
    }


    /**
     * Requests the questions for the user's city, state and role. When status is "1", it parses
     * the data array and rebuilds the form with setupLayout.
     */
    private void getQuestions(@NonNull String mRoleId) {
        Log.d("getCopyAndBook", "userCurrCity" + userCurrCity + " userCurrState:" + userCurrState + " mRoleId:" + mRoleId);
        progressDialog.show();
        mApp.getBaseServise().questions(userCurrCity, userCurrState, mRoleId, new Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement == null) {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                    } else {
                        try {

                            String responseStr = null;
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else if (response != null) {
                                responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("response-" + mRoleId, responseStr);
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("data")) {
                                            Type listType = new TypeToken<List<FAQViewType>>() {
                                            }.getType();
                                            if (jsonObject.getString("data") != null) {

                                                // Gson builds an ArrayList for a List type token, so
                                                // the result fits the ArrayList field.
                                                mListImpl = mGson.fromJson(jsonObject.getString("data"), listType);
                                                setupLayout(mListImpl);

                                            } else {
                                                Log.d("data", "is null");
                                            }
                                        } else {
                                            Log.d("data", "is not found in response");
                                        }
                                    }
                                }
                            } else {
                                Toast.makeText(mActivity, "Response Null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            // Unlike the other requests, a body that cannot be read as a JSON
                            // object is reported to the user here.
                            Toast.makeText(mActivity, "Could not read questions", Toast.LENGTH_LONG).show();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // Empty error messages are not shown, only non-empty ones.
                if (error != null && error.getMessage() != null && !error.getMessage().isEmpty())
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * The toolbar up arrow behaves exactly like the back key. Every other item goes to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isHome;
        switch (item.getItemId()) {

            case android.R.id.home:
                onBackPressed();
                isHome = true;
                break;
            default:
                isHome = super.onOptionsItemSelected(item);
                break;
        }
        return isHome;
    }

    @Override
    public void onBackPressed() {
        // Both branches call super.onBackPressed. The extra finish is a no-op after that. A null
        // roleID takes the else branch.
        if ("6".equals(roleID)) {
            super.onBackPressed();
        } else {
            super.onBackPressed();
            this.finish();
        }
    }

    /**
     * Drives the selector chain: a unit loads its employees, an SMD loads its TLs, and a TL loads
     * its surveyors. A surveyor only records surveyRefID. Position 0 is the placeholder, so the
     * branches for it fetch nothing.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        switch (adapterView.getId()) {
            case R.id.spnHRUnit:
                if (spnHRUnit.getSelectedItemPosition() != 0) {
                    // The spinner position indexes the bound list directly. For example, position
                    // 2 is the second unit the server returned, because the placeholder sits at
                    // index 0.
                    if(arrUnits.size()>0)
                    {
                        String unitId=arrUnits.get(spnHRUnit.getSelectedItemPosition()).getUnit_id();
                        getUnitEmpList(unitId);
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0) {
                        spnTL.setSelection(0);
                    }
                }
                break;
            case R.id.spnSMD:
                if (spnSMD.getSelectedItemPosition() != 0) {
                    if(arrSMD.size()>0)
                    {
                        // This local userRefID shadows the field, so the logged-in user's id is
                        // not changed. getSpinnerData gets USER_SMD, which routes the result into
                        // the TL spinner.
                        String userRefID=arrSMD.get(spnSMD.getSelectedItemPosition()).getReference_id();
                        getSpinnerData(USER_SMD, userRefID);
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0) {
                        spnTL.setSelection(0);
                    }
                }
                break;
            case R.id.spnTL:
                if (spnTL.getSelectedItemPosition() != 0) {
                    if(arrTL.size()>0)
                    {
                        String userRefID=arrTL.get(spnTL.getSelectedItemPosition()).getReference_id();
                        // The surveyors under the chosen TL replace the survey spinner's contents,
                        // dropping any surveyor chosen earlier.
                        getSpinnerData(USER_TL, userRefID);
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0) {
                        spnTL.setSelection(0);
                    }
                }
                break;
            case R.id.spnSurvy:

                if (spnSurvy.getSelectedItemPosition() != 0) {
                    if(arrSurvy.size()>0)
                    {
                        // This value is provisional: validateForm clears surveyRefID and
                        // recomputes it from the spinners at submit time.
                        surveyRefID=arrSurvy.get(spnSurvy.getSelectedItemPosition()).getReference_id();
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0) {
                        spnTL.setSelection(0);
                    }
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Hides the soft keyboard again whenever the view actually takes focus.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Required by FAQFragment.OnFAQItemClick. Clicks reported through it are ignored on this
     * screen.
     */
    @Override
    public void OnFAQClick(String uri) {
    }

    /**
     * Clears the container and adds one card per question in list order. getFormData walks the
     * cards in that same order, so answers are submitted in question order.
     */
    private void setupLayout(ArrayList<FAQViewType> mList) {
        faqViewContainer.removeAllViews();
        for (FAQViewType faqViewType : mList) {

            switch (faqViewType.getType()) {
                case TYPE_CHECKBOX:
                    typeCheckbox(faqViewType);
                    break;
                case TYPE_RADIO:
                    typeRadio(faqViewType);
                    break;
                case TYPE_SPINNER:
                    typeSpinner(faqViewType);
                    break;
                case TYPE_TEXT:
                    typeText(faqViewType);
                    break;
                case TYPE_RATING:
                    typeRating(faqViewType);
                    break;
                default:
                    typeText(faqViewType);
                    break;
            }
        }
    }

    /**
     * que_val is a comma-separated option list. For example, "Yes,No,Maybe" gives three
     * checkboxes, and String.split drops trailing empty parts, so "A,B," gives two. A null que_val
     * adds a card with no checkboxes.
     */
    private void typeCheckbox(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        // Inflating against scrollView with attachToRoot false only supplies layout params. The
        // card is attached to faqViewContainer at the end.
        View view = inflater.inflate(LAY_TYPE_CHECKBOX, scrollView, false);
        LinearLayout chkGroupFAQ = (LinearLayout) view.findViewById(R.id.chkGroupFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        // The whole question is stored as JSON in this view so that the submit methods can rebuild
        // it without an index into mListImpl.
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getQue_val() != null) {
            if (faqViewType.getQue_val().contains(",")) {
                String[] vals = faqViewType.getQue_val().split(",");
                for (String s : vals) {
                    CheckBox chk = new CheckBox(mActivity);
                    chk.setText(s);
                    chk.setTextColor(Color.parseColor("#000000"));
                    chkGroupFAQ.addView(chk);
                }
            } else {
                CheckBox chk = new CheckBox(mActivity);
                chk.setText(faqViewType.getQue_val());
                chk.setTextColor(Color.parseColor("#000000"));
                chkGroupFAQ.addView(chk);
            }

        }

        faqViewContainer.addView(view);
    }

    /**
     * Radio buttons get ids made by appending the option index to the question id as text. For
     * question id "12" that gives 120, 121 and 122. A RadioGroup tracks its checked child by id,
     * and getViewRadio looks the button up by that id.
     */
    private void typeRadio(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(LAY_TYPE_RADIO, scrollView, false);
        RadioGroup radGroupFAQ = (RadioGroup) view.findViewById(R.id.radFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getQue_val().contains(",")) {
            int i = 0;
            String[] vals = faqViewType.getQue_val().split(",");
            for (String s : vals) {
                RadioButton rdb = new RadioButton(mActivity);
                // A non-numeric id, or a concatenation above the int range, makes parseInt throw.
                // The exception ends in getQuestions' outer catch, and any later questions are not
                // rendered.
                int id = Integer.parseInt(faqViewType.getId() + (i++));
                rdb.setId(id);
                rdb.setText(s);
                rdb.setTextColor(Color.parseColor("#000000"));
                radGroupFAQ.addView(rdb);
            }
        } else {
            RadioButton rdb = new RadioButton(mActivity);
            rdb.setText(faqViewType.getQue_val());
            radGroupFAQ.addView(rdb);
        }

        faqViewContainer.addView(view);
    }

    /**
     * A spinner starts on its first item, so a select question has an answer even when the user
     * never touches it. For example, "Low,High" selects "Low" by default.
     */
    private void typeSpinner(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(LAY_TYPE_SPINNER, scrollView, false);
        Spinner spnrFAQ = (Spinner) view.findViewById(R.id.spnrFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (spnrFAQ != null) {
            ArrayAdapter spnrAdapter;

            if (faqViewType.getQue_val().contains(",")) {
                String[] vals = faqViewType.getQue_val().split(",");
                spnrAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, vals);
                spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnrFAQ.setAdapter(spnrAdapter);
            } else {
                String[] vals = {faqViewType.getQue_val()};
                spnrAdapter = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, vals);
                spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnrFAQ.setAdapter(spnrAdapter);
            }

        }


        faqViewContainer.addView(view);
    }


    /**
     * The text box is prefilled with que_val, so any prefilled text counts as an answer unless the
     * user clears it.
     */
    private void typeText(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(LAY_TYPE_TEXT, scrollView, false);
        EditText edtFAQ = (EditText) view.findViewById(R.id.edtFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (edtFAQ != null) {
            edtFAQ.setText(faqViewType.getQue_val());
        }
        faqViewContainer.addView(view);
    }

    /**
     * The bar is set to five stars, and its rating starts at 0. An untouched rating is submitted
     * as "0.0" and still counts as an answer.
     */
    private void typeRating(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(LAY_TYPE_RATING, scrollView, false);
        RatingBar ratingFAQ = (RatingBar) view.findViewById(R.id.ratingFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        if (ratingFAQ != null) {
            ratingFAQ.setNumStars(5);
        }
        faqViewContainer.addView(view);
    }


    /**
     * Submits only when at least one answer was collected and no text or radio question was left
     * empty. Questions with no answer at all, such as a checkbox question with nothing checked,
     * are left out without blocking the submit.
     */
    private void postForm() {
        mFormValid = true;
        mListForm.clear();
        getFormData();
        if (mListForm.size() > 0) {
            if (mFormValid) {
                Log.d("mListForm", "" + mGson.toJson(mListForm, List.class));
                // The answer sheet is a JSON array of the rebuilt question objects, with que
                // replaced by the displayed label and que_val by the answer.
                String answerSheet = mGson.toJson(mListForm, List.class);
                submitForm(surveyRefID, userRefID, answerSheet);
                // The request runs asynchronously, so clearing here does not affect the body
                // already built. The success callback clears the list again.
                mListForm.clear();

            } else
                Toast.makeText(mActivity, "Please Fill all mandotory form fields", Toast.LENGTH_SHORT).show();
        } else
            Toast.makeText(mActivity, "Please Fill all mandotory form fields", Toast.LENGTH_SHORT).show();
    }

    /**
     * Only direct children of the container that are CardViews with one of the five known root ids
     * are read. Any other child is logged and skipped.
     */
    private void getFormData() {
        int counts = faqViewContainer.getChildCount();
        for (int i = 0; i < counts; i++) {
            if (faqViewContainer.getChildAt(i) != null) {
                if (faqViewContainer.getChildAt(i) instanceof CardView) {
                    CardView cardView = (CardView) faqViewContainer.getChildAt(i);
                    switch (cardView.getId()) {
                        case R.id.viewCheckbox:
                            getViewCheckbox(cardView);
                            break;
                        case R.id.viewEditbox:
                            getViewEditbox(cardView);
                            break;
                        case R.id.viewRadio:
                            getViewRadio(cardView);
                            break;
                        case R.id.viewRating:
                            getViewRating(cardView);
                            break;
                        case R.id.viewSelect:
                            getViewSelect(cardView);
                            break;
                    }
                    Log.d("getChildAt(i)", " is CardView");
                } else {
                    Log.d("getChildAt(i)", "is not CardView");
                }
            }
        }
    }

    /**
     * Sends the coordinates, the submitting user, the role, the target person and the answer
     * sheet. On status "1" with a message, it shows that message, opens AdminDashboardActivity and
     * closes this screen.
     */
    private void submitForm(String surveyRefID, final String userRefID, String answerSheet) {
        progressDialog.setMessage("Submitting form...");
        progressDialog.show();
        double mLat = 0.0, mLong = 0.0;
        try {
            // The progress dialog is dismissed before returning here, since otherwise dismiss is
            // only called in the callbacks.
            if (mCurrentLocation == null) {
                progressDialog.dismiss();
                Toast.makeText(mActivity, "Location is not accurate", Toast.LENGTH_SHORT).show();
                return;
            } else if (mCurrentLocation.getLatitude() == 0.0 || mCurrentLocation.getLongitude() == 0.0) {
                progressDialog.dismiss();
                Toast.makeText(mActivity, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                return;
            }
            mLat = mCurrentLocation.getLatitude();
            mLong = mCurrentLocation.getLongitude();
        } catch (Exception e) {
            e.printStackTrace();
        }
        Log.d("formSubmit", " surveyRefID:" + surveyRefID + " roleID:" + roleID + " userRefID:" + userRefID);

        // Coordinates are sent as decimal strings. For example, a latitude of 12.5 is sent as
        // "12.5".
        mApp.getBaseServise().formSubmit(String.valueOf(mLat), String.valueOf(mLong), userRefID, roleID,
                surveyRefID, answerSheet, new Callback<JsonElement>() {

                    @Override
                    public void success(JsonElement jsonElement, Response response) {
                        try {
                            if (jsonElement == null) {
                                Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();
                            } else {
                                try {

                                    String responseStr = null;
                                    if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                        responseStr = jsonElement.toString();
                                    } else if (response != null) {
                                        responseStr = response.toString();
                                    }

                                    if (responseStr != null) {
                                        Log.d("response-" + roleID, responseStr);
                                        JSONObject jsonObject = new JSONObject(responseStr);
                                        if (jsonObject.has("status")) {
                                            // Status "1" without a msg field leaves the user on
                                            // this screen with no feedback. Any other status shows
                                            // the server's message when one is present.
                                            if (jsonObject.getString("status").equals("1")) {
                                                if (jsonObject.has("msg")) {
                                                    Toast.makeText(mActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                                    Intent intent = new Intent(mActivity, AdminDashboardActivity.class);
                                                    startActivity(intent);
                                                    finish();
                                                }
                                            } else {
                                                if (jsonObject.has("msg"))
                                                    Toast.makeText(mActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // A response without a status field is reported
                                            // generically.
                                            Toast.makeText(mActivity, "Status not found", Toast.LENGTH_SHORT).show();
                                        }

                                    } else {
                                        Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Runs on every success path, including parse failures, so the next submit
                        // starts with an empty answer list.
                        progressDialog.dismiss();
                        mListForm.clear();

                    }

                    @Override
                    public void failure(RetrofitError error) {
                        progressDialog.dismiss();
                        if (error != null && error.getMessage() != null) {
                            faqViewContainer.invalidate();
                            Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                });
    }

    /*
     * USER Validation methods
     * */


    private boolean validateForm() {
        // Returns false when no target person can be found. HR users need a unit employee.
        // Surveyors always pass with their own id. Every other role, including a null roleID,
        // takes the deepest real selection: surveyor, then TL, then SMD. For example, an SMD who
        // picked a TL but no surveyor submits for that TL.
        boolean isValid = true;
        surveyRefID = "";

        if (USER_HR.equals(roleID)) {
            if (spnHRUnitEmployee.getSelectedItemPosition() != 0 && arrUnitEmployee.size() > 0) {
                surveyRefID = arrUnitEmployee.get(spnHRUnitEmployee.getSelectedItemPosition()).getReference_id();
            } else
                return !isValid;
        } else if (USER_SURVEY.equals(roleID)) {
            surveyRefID = userRefID;
            return isValid;
        } else {
            if (spnSurvy.getSelectedItemPosition() != 0 && arrSurvy.size() > 0) {
                surveyRefID = arrSurvy.get(spnSurvy.getSelectedItemPosition()).getReference_id();
            } else if (spnTL.getSelectedItemPosition() != 0 && arrTL.size() > 0) {
                surveyRefID = arrTL.get(spnTL.getSelectedItemPosition()).getReference_id();
            } else if (spnSMD.getSelectedItemPosition() != 0 && arrSMD.size() > 0) {
                surveyRefID = arrSMD.get(spnSMD.getSelectedItemPosition()).getReference_id();
            }
        }

        // An empty id means no spinner had a real selection, so the true flag is flipped to false.
        if (surveyRefID.isEmpty()) {
            isValid = !isValid;
        }

        return isValid;
    }

    /*data view retrive methods*/

    private void getViewEditbox(CardView cardView) {
        // Rebuilds the question from the card's JSON. If parsing throws, a blank FAQViewType is
        // used instead. que is overwritten with the label as displayed, number prefix included,
        // for example "3 . Name?".
        EditText editText = (EditText) cardView.findViewById(R.id.edtFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {

        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (editText != null) {
            // An empty box marks the whole form invalid. Only non-empty text is recorded as an
            // answer.
            if (!editText.getText().toString().isEmpty()) {
                faqViewType.setQue_val(editText.getText().toString());
                mListForm.add(faqViewType);
                Log.d("editText value", "" + editText.getText());
            } else {
                mFormValid = false;
            }

        }
    }

    /**
     * getCheckedRadioButtonId returns -1 when nothing is checked. That case marks the form
     * invalid, so a radio question must be answered.
     */
    private void getViewRadio(CardView cardView) {
        RadioGroup radioGroup = (RadioGroup) cardView.findViewById(R.id.radFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        FAQViewType faqViewType = new FAQViewType();
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {

        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (radioGroup != null) {
            Log.d("radioGroup", "" + radioGroup.getCheckedRadioButtonId());
            if (radioGroup.getCheckedRadioButtonId() != -1) {
                // The button is found by the id that typeRadio assigned, searched within this card
                // only, and its label becomes the answer.
                RadioButton radioButton = (RadioButton) cardView.findViewById(radioGroup.getCheckedRadioButtonId());
                faqViewType.setQue_val(String.valueOf(radioButton.getText()));
                mListForm.add(faqViewType);
                Log.d("radio getView ", "" + radioButton.getText());
            } else {
                mFormValid = false;
            }

        }

    }

    /**
     * Adds an answer whenever the bar exists, whatever its value, so a rating question cannot make
     * the form invalid.
     */
    private void getViewRating(CardView cardView) {
        RatingBar ratingBar = (RatingBar) cardView.findViewById(R.id.ratingFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {

        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (ratingBar != null) {
            faqViewType.setQue_val(String.valueOf(ratingBar.getRating()));
            mListForm.add(faqViewType);
            Log.d("ratingBar getView ", "" + ratingBar.getRating());
        }
    }

    /**
     * Records the selected item's text. getSelectedItemPosition returns -1 when the spinner has no
     * items, and the question is then skipped without marking the form invalid.
     */
    private void getViewSelect(CardView cardView) {
        Spinner spinner = (Spinner) cardView.findViewById(R.id.spnrFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        faqViewType.setQue(labelFAQ.getText().toString());
        if (spinner != null) {
            if (spinner.getSelectedItemPosition() >= 0) {
                faqViewType.setQue_val(spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString());
                mListForm.add(faqViewType);
                Log.d("spinner getView ", "" + spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString());
            }
        } else {
            Log.d("spinner getView ", "spinner is null");
        }
    }

    /**
     * Joins the labels of all checked boxes into one answer. With none checked, nothing is added
     * and mFormValid is left alone, so a checkbox question can be left blank.
     */
    private void getViewCheckbox(CardView cardView) {
        LinearLayout linearLayout = (LinearLayout) cardView.findViewById(R.id.chkGroupFAQ);

        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);

        // The container holds only the checkboxes added by typeCheckbox. Any other child type is
        // logged and ignored.
        if (linearLayout != null) {
            int counts = linearLayout.getChildCount();
            String checkedLabels = "";
            boolean first = true;
            for (int i = 0; i < counts; i++) {
                if (linearLayout.getChildAt(i) != null) {
                    if (linearLayout.getChildAt(i) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayout.getChildAt(i);
                        if (checkBox.isChecked()) {
                            FAQViewType faqViewType = new FAQViewType();
                            TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
                            try {
                                // The question JSON is parsed again for each checked box, so the
                                // entry finally kept in mListForm is the one built for the last
                                // checked box.
                                faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
                            } catch (Exception e) {

                            }
                            faqViewType.setQue(labelFAQ.getText().toString());
                            // The checked labels accumulate in checkedLabels. The first checked box
                            // adds an entry to mListForm and each later one replaces it, so with A
                            // and C checked, one entry is posted with que_val "A,C".
                            boolean wasFirst = first;
                            if (first) {
                                checkedLabels += checkBox.getText();
                                first = false;
                            } else {
                                checkedLabels += "," + checkBox.getText();
                                first = false;
                            }
                            faqViewType.setQue_val(checkedLabels);
                            if (wasFirst)
                                mListForm.add(faqViewType);
                            else
                                mListForm.set(mListForm.size() - 1, faqViewType);
                            Log.d("CheckBox getView " + i, "is  selected " + checkBox.getText());
                        } else {
                            Log.d("CheckBox getView " + i, "is not selected " + checkBox.getText());
                        }

                    } else {
                        Log.d("CheckBox value", "is not checkbox");
                    }

                }

            }

        }

    }


}
