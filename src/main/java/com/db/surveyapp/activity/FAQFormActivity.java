/*
 * Builds a question form from a list fetched from the server, lets the signed-in user choose whom
 * the answers are about, and posts the answers with the device location. onCreate reads the role
 * and reference id from preferences, asks for the questions, and for each role fills a chain of
 * selection spinners through the unit and employee-list requests. setupLayout turns each question
 * into one inflated card that keeps the question as JSON in a label. getFormData and the getView
 * readers rebuild each question from that JSON and add it, with the user's answer, to mListForm.
 * On submit, validateForm settles surveyRefID, postForm collects and checks the answers, and
 * submitForm sends them and opens the dashboard when the server reports success.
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

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Acts as its own click listener for the submit button and its own selection listener for the
 * unit, SMD, TL and surveyor spinners. The FAQFragment callback is implemented with an empty body.
 */
public class FAQFormActivity extends ParentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener, FAQFragment.OnFAQItemClick {

    public final static String ARG_PARAM_REF_ID = "mRefId";

    public final static String KEY_JSON_DATA = "data";

    public final static String ARG_PARAM_LIST_DATA = "mListData";

    public static final String FRAGMENT_TAG = "FAQFragment";

    FAQFormActivity mActivity;

    @BindView(R.id.faqViewContainer)
    LinearLayout faqViewContainer;

    /**
     * One dialog is shared by every request here. onCreate can start the questions and unit
     * requests together, so whichever finishes first dismisses it while the other may still be
     * running.
     */
    ProgressDialog progressDialog;

    /**
     * Pretty printing applies to the JSON stored in each card's labelData and to the answer sheet
     * sent by submitForm, so both hold multi-line JSON.
     */
    Gson mGson;

    FragmentManager mFragmentManager;
    @BindView(R.id.spnSurvy)
    Spinner spnSurvy;
    ArrayAdapter spnSurvyAdapter;
    @BindView(R.id.spnTL)
    Spinner spnTL;
    ArrayAdapter spnTLAdapter;
    @BindView(R.id.spnSMD)
    Spinner spnSMD;
    ArrayAdapter spnSMDAdapter;
    ArrayAdapter spnSchemeAdapter;
    @BindView(R.id.spnHRUnit)
    Spinner spnHRUnit;
    ArrayAdapter spnHRUnitAdapter;
    @BindView(R.id.spnHRUnitEmployee)
    Spinner spnHRUnitEmployee;
    ArrayAdapter spnHRUnitEmployeeAdapter;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Values matched against each question's type in setupLayout. Any other type is shown as a
     * text field.
     */
    final String TYPE_CHECKBOX = "checkbox";
    final String TYPE_RADIO = "radio";
    final String TYPE_SPINNER = "select";
    final String TYPE_TEXT = "text";
    final String TYPE_RATING = "rating";
    /**
     * Role ids compared with the "role_id" preference. They pick which spinners are shown and how
     * validateForm chooses the reference id.
     */
    final String USER_HR = "3";
    final String USER_SMD = "4";
    final String USER_TL = "5";
    final String USER_SURVEY = "6";
    @BindView(R.id.submit_btn)
    Button submit_btn;
    /**
     * Read from preferences only when a connection is present. Offline it stays null.
     */
    String roleID;
    /**
     * Reference id of the person the answers are about. validateForm resets it to empty and then
     * fills it, and submitForm sends it.
     */
    String surveyRefID = "";
    String userRefID;
    String userTeam;
    String userCurrCity = "";
    String userCurrState = "";
    /**
     * Layouts inflated per question type. Their root card ids, such as viewCheckbox, are what
     * getFormData switches on when reading the answers back.
     */
    final int LAY_TYPE_CHECKBOX = R.layout.item_view_checkbox;
    final int LAY_TYPE_RADIO = R.layout.item_view_radio;
    final int LAY_TYPE_SPINNER = R.layout.item_view_select;
    final int LAY_TYPE_TEXT = R.layout.item_view_editbox;
    final int LAY_TYPE_RATING = R.layout.item_view_rating;

    /**
     * Questions as parsed from the server, in display order.
     */
    ArrayList<FAQViewType> mListImpl = new ArrayList<>();
    /**
     * Answers gathered by getFormData for one submit. It is cleared before each gathering, after
     * the answer sheet is serialized, and again when the submit response arrives.
     */
    ArrayList<FAQViewType> mListForm = new ArrayList<>();
    /**
     * Lists backing the spinners. Each holds a placeholder at index 0 once its setSpnr method has
     * run, so spinner position N maps to the same index here.
     */
    ArrayList<BookletEmployee.Data> arrSurvy = new ArrayList<>();
    ArrayList<BookletEmployee.Data> arrTL = new ArrayList<>();
    ArrayList<BookletEmployee.Data> arrSMD = new ArrayList<>();
    ArrayList<HRUnit> arrUnits = new ArrayList<>();
    /**
     * Raw lists from the unit requests. setSpnrUnit and setSpnrUnitEmployee insert their
     * placeholder into these same lists, so arrUnits and mUnits, and arrUnitEmployee and
     * mUnitEmployee, then refer to one list each.
     */
    ArrayList<HRUnit> mUnits = new ArrayList<>();
    ArrayList<HRUnitEmployee> arrUnitEmployee = new ArrayList<>();
    ArrayList<HRUnitEmployee> mUnitEmployee = new ArrayList<>();
    /**
     * Cleared to false by a text or radio reader that finds no answer. postForm sets it back to
     * true before each gathering.
     */
    boolean mFormValid = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_faqform);

        this.mActivity = this;
        ButterKnife.bind(mActivity);
        setToolbar();

        // Created before any request is made, because getQuestions and getUnitList show it as soon
        // as onCreate calls them.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        // Pretty printing only changes the whitespace of the output; the same instance parses the
        // card JSON back.
        mGson = new GsonBuilder().setPrettyPrinting().create();

        submit_btn.setOnClickListener(this);
        spnTL.setOnItemSelectedListener(this);
        spnSurvy.setOnItemSelectedListener(this);
        spnSMD.setOnItemSelectedListener(this);
        spnHRUnit.setOnItemSelectedListener(this);

        // Keeps the soft keyboard closed when the form opens, even though the form has text
        // fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // With no connection no preference is read and no request is made, so the form stays empty
        // and roleID stays null.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {

            roleID = preferences.getPreferences("role_id");
            userRefID = preferences.getPreferences("reference_id");
            userCurrCity = preferences.getPreferences("current_city");
            userCurrState = preferences.getPreferences("current_state");

            // The questions are requested for every role before the role switch runs, so the form
            // and the spinners load at the same time.
            getQuestions(roleID);
            switch (roleID) {

                // The HR role picks a unit and then an employee of that unit, so the SMD, TL and
                // surveyor spinners are hidden.
                case USER_HR:

                    userTeam = preferences.getPreferences("team");
                    getUnitList(userCurrCity, userCurrState, userTeam);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.GONE);

                    break;
                // The SMD role gets its TL list through getSpinnerData. Choosing a TL then loads
                // that TL's surveyors into spnSurvy.
                case USER_SMD:
                    getSpinnerData(roleID, userRefID);
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.VISIBLE);
                    spnSurvy.setVisibility(View.VISIBLE);

                    break;
                // The TL role gets its own surveyor list, so only spnSurvy is shown.
                case USER_TL:

                    getSpinnerData(roleID, userRefID);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.VISIBLE);


                    break;
                // The surveyor role has no spinners. validateForm uses the user's own reference id
                // as the subject.
                case USER_SURVEY:

                    userTeam = preferences.getPreferences("team");
                    spnHRUnit.setVisibility(View.GONE);
                    spnHRUnitEmployee.setVisibility(View.GONE);
                    spnSMD.setVisibility(View.GONE);
                    spnTL.setVisibility(View.GONE);
                    spnSurvy.setVisibility(View.GONE);

                    break;
            }


        } else {
            // Only a message is shown here; nothing is retried when the connection comes back.
            ConnectionUtility.ConnectionToast(mActivity);
        }
    }

    /**
     * Loads the units for a city, state and team into spnHRUnit. The parameter named unit_id
     * receives the current city from onCreate. Choosing a unit later triggers getUnitEmpList.
     */
    private void getUnitList(String unit_id, String state_id, String team) {
        progressDialog.setMessage("Getting Units...");
        progressDialog.show();

        Log.d("getUnitList", " unit_id:" + unit_id + " state_id:" + state_id + " team:" + team);

        // The callback parses the body as an object with "status" and "data". Only status "1" with
        // a data array fills the spinner; any other status does nothing visible.
        mApp.getBaseServise().unitList(unit_id, state_id, team, new retrofit.Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {

                try {
                    if (jsonElement != null) {

                        try {

                            String responseStr = null;

                            // The element's JSON text is used when it is non-empty. Otherwise the
                            // Response object's string form is used as a fallback.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();

                            } else {
                                if (response != null)
                                    responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("unitListResponse", responseStr);

                                // A JSONException while parsing is swallowed by the inner catch,
                                // so a malformed body leaves the spinner unchanged without any
                                // message.
                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("data")) {
                                            // The data field's text is parsed again by Gson
                                            // through a TypeToken, because a plain class literal
                                            // cannot carry the ArrayList<HRUnit> element type.
                                            Type listType = new TypeToken<ArrayList<HRUnit>>() {
                                            }.getType();

                                            if (jsonObject.getString("data") != null) {
                                                // The list is stored and then has a placeholder
                                                // inserted at index 0 by setSpnrUnit.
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

                        } catch (JSONException ignored) {

                        }
                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits after both catch blocks, so the dialog is dismissed on every success
                // path, including parse failures.
                progressDialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                // The dialog is dismissed before the null checks, so it closes even when the error
                // has no message.
                progressDialog.dismiss();
                if (error != null && error.getMessage() != null) {
                    faqViewContainer.invalidate();
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Asks AllServices for the employees under a given role and reference id and hands them to
     * setSpinnerAdapter. The role decides which spinner receives the list. For example, role "4"
     * fills the TL spinner and role "5" fills the surveyor spinner.
     */
    private void getSpinnerData(@NonNull String role, @NonNull String userRefID) {
        Log.e("getSpinnerData()", "role=>" + role + "userRefID=>" + userRefID);
        // Unlike the other requests, this one shows no progress dialog. On failure it only writes
        // a log line.
        new AllServices(mActivity).setBookletDistributionEmployeeList(role, userRefID, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {

                Log.e("getSpinnerData()", "response=>" + response);

                if (response != null) {
                    try {
                        // Any exception during parsing, or a null status, is caught below and only
                        // printed, so the spinner keeps its previous contents.
                        BookletEmployee res = new Gson().fromJson(response, BookletEmployee.class);
                        if (res.getResponse_status().equals("1")) {

                            // role is the role passed into getSpinnerData, not the user's role.
                            // Selecting a TL calls this with USER_TL, so the result goes to
                            // spnSurvy.
                            if (res.getData() != null)
                                setSpinnerAdapter(userRefID, role, res.getData());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Employee response", "=> failure");
            }
        });


    }

    /**
     * Loads the employees of one unit into spnHRUnitEmployee, using the same status and data
     * parsing as getUnitList.
     */
    private void getUnitEmpList(@NonNull String unitId) {
        progressDialog.setMessage("Getting Units...");
        progressDialog.show();

        Log.d("getUnitEmpList", " unit_id:" + unitId);

        mApp.getBaseServise().unitEmpList(unitId, new retrofit.Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {

                try {
                    if (jsonElement != null) {

                        try {

                            String responseStr = null;

                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();

                            } else {
                                if (response != null)
                                    responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("getUnitEmpList", "response=> \n " + responseStr);

                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("data")) {
                                            Type listType = new TypeToken<ArrayList<HRUnitEmployee>>() {
                                            }.getType();

                                            if (jsonObject.getString("data") != null) {
                                                // The parsed list gets a placeholder at index 0 in
                                                // setSpnrUnitEmployee. validateForm reads the
                                                // employee's reference id from it by spinner
                                                // position.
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

                        } catch (JSONException ignored) {

                        }
                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();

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
     * Uses the toolbar from the layout as the action bar with a back arrow. The arrow's press
     * reaches onOptionsItemSelected as android.R.id.home.
     */
    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        setSupportActionBar(toolbar);
        setTitle("FAQ Form");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("FAQ Form");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Sends a fetched list to the spinner for the given role and makes that spinner visible. For
     * USER_SURVEY there is nothing to fill.
     */
    private void setSpinnerAdapter(@NonNull String refId, @NonNull String role, ArrayList<BookletEmployee.Data> data) {
        switch (role) {
            case USER_HR:
                spnSMD.setVisibility(View.VISIBLE);
                setSpnrSMD(data);

                break;
            case USER_SMD:
                spnTL.setVisibility(View.VISIBLE);
                setSpnrTL(data);

                break;
            case USER_TL:
                spnSurvy.setVisibility(View.VISIBLE);
                setSpnrSurvy(data);

                break;
            case USER_SURVEY:

                break;
        }

    }

    /**
     * Installs the surveyor list in spnSurvy after inserting a placeholder row, so index 0 stands
     * for no choice.
     */
    private void setSpnrSurvy(ArrayList<BookletEmployee.Data> data) {

        BookletEmployee bean = new BookletEmployee();
        BookletEmployee.Data subBean = bean.new Data();

        // The placeholder uses reference id "0" and shows a prompt as its name. onItemSelected and
        // validateForm skip position 0, so this id is never used as a subject.
        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("Survayer");
        subBean.setMobile_no("");
        // The placeholder is inserted into the caller's list itself, and the same list becomes
        // arrSurvy, so adapter positions and arrSurvy indexes match one to one.
        data.add(0, subBean);
        this.arrSurvy = data;
        Log.d("setSpnrSurvy", mGson.toJson(data, ArrayList.class));
        spnSurvyAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, data);
        spnSurvyAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSurvy.setAdapter(spnSurvyAdapter);
    }

    /**
     * Installs the TL list in spnTL with a placeholder at index 0. Choosing a real TL loads that
     * TL's surveyors through getSpinnerData with USER_TL.
     */
    private void setSpnrTL(ArrayList<BookletEmployee.Data> data) {

        BookletEmployee bean = new BookletEmployee();
        BookletEmployee.Data subBean = bean.new Data();

        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("TL");
        subBean.setMobile_no("");
        data.add(0, subBean);
        Log.d("setSpnrTL", mGson.toJson(data, ArrayList.class));
        this.arrTL = data;
        spnTLAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, data);
        spnTLAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnTL.setAdapter(spnTLAdapter);
    }

    /**
     * Installs the SMD list in spnSMD with a placeholder at index 0. Choosing a real entry calls
     * getSpinnerData with USER_SMD, which fills spnTL.
     */
    private void setSpnrSMD(ArrayList<BookletEmployee.Data> data) {

        BookletEmployee bean = new BookletEmployee();
        BookletEmployee.Data subBean = bean.new Data();

        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("HR");
        subBean.setMobile_no("");
        data.add(0, subBean);
        this.arrSMD = data;
        spnSMDAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, data);
        spnSMDAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSMD.setAdapter(spnSMDAdapter);
    }

    /**
     * Installs the unit list in spnHRUnit with a placeholder at index 0. Each selection past the
     * placeholder sends a getUnitEmpList request.
     */
    private void setSpnrUnit(ArrayList<HRUnit> data) {

        HRUnit subBean = new HRUnit();

        // The placeholder's unit id is never sent, because onItemSelected requests employees only
        // for positions other than 0.
        subBean.setUnit_id("Unit");
        subBean.setUnit_name("Select");
        data.add(0, subBean);
        this.arrUnits = data;
        spnHRUnitAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, data);
        spnHRUnitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHRUnit.setAdapter(spnHRUnitAdapter);
    }

    /**
     * Installs the unit employees in spnHRUnitEmployee with a placeholder at index 0. This spinner
     * has no selection listener; it is read only when the form is submitted.
     */
    private void setSpnrUnitEmployee(ArrayList<HRUnitEmployee> data) {
        HRUnitEmployee subBean = new HRUnitEmployee();

        // An empty employee id marks the placeholder. validateForm rejects position 0 on its own,
        // without checking this value.
        subBean.setEmp_id("");
        subBean.setName("Select");
        data.add(0, subBean);
        this.arrUnitEmployee = data;
        spnHRUnitEmployeeAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, data);
        spnHRUnitEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnHRUnitEmployee.setAdapter(spnHRUnitEmployeeAdapter);
    }

    /**
     * Only the submit button is handled. A failed validation shows a prompt to choose a person,
     * and the answers are not checked at all in that case.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.submit_btn:
                // validateForm runs first because it sets surveyRefID, which postForm passes to
                // submitForm.
                if (validateForm()) {
                    Log.d("surveyRefID", surveyRefID);
                    postForm();
                }
                else
                    Toast.makeText(mActivity,"Please select name!!!",Toast.LENGTH_SHORT).show();

                break;

        }
    }

    /**
     * Fetches the questions for the user's city, state and role, then builds the form through
     * setupLayout. Status values other than "1" leave the form empty without a message.
     */
    private void getQuestions(@NonNull String mRoleId) {
        Log.d("getCopyAndBook", "userCurrCity" + userCurrCity + " userCurrState:" + userCurrState + " mRoleId:" + mRoleId);

        // The dialog keeps whatever message it last had. On the first call that is the "Please
        // wait.." set in onCreate.
        progressDialog.show();

        mApp.getBaseServise().questions(userCurrCity, userCurrState, mRoleId, new retrofit.Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {

                try {
                    if (jsonElement != null) {

                        try {

                            String responseStr = null;

                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();

                            } else {
                                if (response != null)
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
                                                // The list is typed as List<FAQViewType> in the
                                                // TypeToken and assigned to an ArrayList field. This
                                                // works because Gson builds an ArrayList for a List
                                                // type.
                                                mListImpl = mGson.fromJson(jsonObject.getString("data"), listType);

                                                // Each call rebuilds the whole form, because
                                                // setupLayout removes every existing card first.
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
                            // Only this request reports a parse failure to the user. The others
                            // ignore it.
                            Toast.makeText(mActivity, "Could not read questions", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Dismissed after both catch blocks, so parse failures close the dialog too.
                progressDialog.dismiss();
            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // Only the message is checked for null here, not the error itself.
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    /**
     * The toolbar back arrow goes through onBackPressed, so the rule that keeps surveyors on the
     * form also applies to the arrow.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {

            case android.R.id.home:
                // The arrow counts as handled even when onBackPressed does nothing for the
                // surveyor role.
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }

        return handled;
    }

    /**
     * Back navigation is blocked entirely for the surveyor role. Offline startup leaves roleID
     * null, which is treated as not the surveyor role.
     */
    @Override
    public void onBackPressed() {
        // After the default back handling, finish is also called to close this activity.
        if (!USER_SURVEY.equals(roleID)) {
            super.onBackPressed();
            finish();
        }
    }

    /**
     * Moves one step down the selection chain. A unit loads its employees, an SMD loads TLs, a TL
     * loads surveyors, and a surveyor sets surveyRefID. Positions are read from the spinners
     * themselves and mapped to the backing lists, which carry a placeholder at index 0.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spnHRUnit:

                // Position 0 is the placeholder, so selecting it sends no request, including when
                // the adapter is first set.
                if (spnHRUnit.getSelectedItemPosition() != 0) {
                    if (arrUnits.size() > 0) {
                        // Index N of arrUnits matches spinner position N because the placeholder
                        // was inserted into the same list the adapter shows.
                        String unitId = arrUnits.get(spnHRUnit.getSelectedItemPosition()).getUnit_id();
                        getUnitEmpList(unitId);
                    }
                } else {
                    // Here spnTL is set to position 0 only when it is already at 0, so its
                    // selection stays the same.
                    if (spnTL.getSelectedItemPosition() == 0)
                        spnTL.setSelection(0, false);
                }

                break;
            case R.id.spnSMD:

                // Picking a real SMD entry fetches the TLs under that person. The SMD's reference
                // id replaces the user's own for this request only, because the local variable
                // hides the field.
                if (spnSMD.getSelectedItemPosition() != 0) {
                    if (arrSMD.size() > 0) {
                        String userRefID = arrSMD.get(spnSMD.getSelectedItemPosition()).getReference_id();
                        // USER_SMD makes setSpinnerAdapter put the result into spnTL and show it.
                        getSpinnerData(USER_SMD, userRefID);
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0)
                        spnTL.setSelection(0, false);
                }

                break;
            case R.id.spnTL:
                // Picking a real TL fetches that TL's surveyors into spnSurvy.
                if (spnTL.getSelectedItemPosition() != 0) {

                    if (arrTL.size() > 0) {
                        String userRefID = arrTL.get(spnTL.getSelectedItemPosition()).getReference_id();
                        // USER_TL sends the result to spnSurvy through setSpinnerAdapter.
                        getSpinnerData(USER_TL, userRefID);
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0)
                        spnTL.setSelection(0, false);
                }

                break;
            case R.id.spnSurvy:

                // A surveyor choice sends no request; it only records the reference id.
                // validateForm clears and recomputes it on submit anyway.
                if (spnSurvy.getSelectedItemPosition() != 0) {

                    if (arrSurvy.size() > 0) {
                        // For example, with the placeholder at 0 and two surveyors, position 2
                        // reads arrSurvy.get(2), the second surveyor.
                        surveyRefID = arrSurvy.get(spnSurvy.getSelectedItemPosition()).getReference_id();
                    }
                } else {
                    if (spnTL.getSelectedItemPosition() == 0)
                        spnTL.setSelection(0, false);
                }

                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * When the view takes focus, the keyboard is set to stay hidden. A false return from
     * requestFocus leaves the mode unchanged.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Part of the FAQFragment interface; clicks are ignored here.
     */
    @Override
    public void OnFAQClick(String uri) {

    }

    /**
     * Inflates one card per question, in list order, into faqViewContainer. The card order later
     * decides the order of the answers in mListForm.
     */
    private void setupLayout(ArrayList<FAQViewType> faqViewTypes) {

        //Remove all views from Linear layout
        faqViewContainer.removeAllViews();

        for (FAQViewType faqViewType : faqViewTypes) {

            // A null type would throw here, because a switch on a String needs a non-null value.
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
                // Unknown types fall back to a free-text field, so every question gets a card.
                default:
                    typeText(faqViewType);

                    break;

            }
        }
    }

    /**
     * Builds a card with one checkbox per comma-separated option in que_val. For example,
     * "Yes,No,Maybe" gives three boxes. A single value gives one box, and a null que_val gives a
     * card with no boxes.
     */
    private void typeCheckbox(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        // scrollView is passed only to resolve layout params; the view is not attached there and
        // is added to faqViewContainer below.
        View view = inflater.inflate(LAY_TYPE_CHECKBOX, scrollView, false);

        LinearLayout chkGroupFAQ = (LinearLayout) view.findViewById(R.id.chkGroupFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());

        TextView labelData = (TextView) view.findViewById(R.id.labelData);
        // The full question is stored as JSON in this label. getViewCheckbox parses it back to
        // rebuild the question object when reading the answers.
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getQue_val() != null) {
            // split keeps the spaces around each option, so "Yes, No" shows "Yes" and " No".
            if (faqViewType.getQue_val().contains(",")) {
                String[] vals = faqViewType.getQue_val().split(",");
                //Assign to Checkbox
                for (String s : vals) {
                    CheckBox chk = new CheckBox(mActivity);
                    chk.setText(s);
                    chk.setTextColor(Color.BLACK);
                    chkGroupFAQ.addView(chk);
                }
            } else {
                // With no comma, the whole que_val becomes the single option.
                CheckBox chk = new CheckBox(mActivity);
                chk.setText(faqViewType.getQue_val());
                chk.setTextColor(Color.BLACK);
                chkGroupFAQ.addView(chk);
            }
        }
        faqViewContainer.addView(view);
    }

    /**
     * Builds a card with a radio group holding one button per comma-separated option. The button's
     * text is what getViewRadio submits as the answer.
     */
    private void typeRadio(FAQViewType faqViewType) {
        LayoutInflater inflater = getLayoutInflater();
        View view = inflater.inflate(LAY_TYPE_RADIO, scrollView, false);

        RadioGroup radGroupFAQ = (RadioGroup) view.findViewById(R.id.radFAQ);
        TextView labelFAQ = (TextView) view.findViewById(R.id.labelFAQ);
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) view.findViewById(R.id.labelData);

        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));

        // No null check is made on que_val here, unlike typeCheckbox.
        if (faqViewType.getQue_val().contains(",")) {
            String[] vals = faqViewType.getQue_val().split(",");
            //Assign to RadioButton
            int radioIndex = 0;

            for (String s : vals) {
                RadioButton rdb = new RadioButton(mActivity);
                // getId() plus an int must be a String for parseInt to accept it, so the index is
                // appended as text. For example, question id 12 gives button ids 120, 121 and 122.
                // getViewRadio finds the checked button by this id within the card.
                int id = Integer.parseInt(faqViewType.getId() + radioIndex);
                rdb.setId(id);
                rdb.setText(s);
                rdb.setTextColor(Color.BLACK);
                radGroupFAQ.addView(rdb);
                radioIndex++;
            }
        } else {
            // The single-option button gets no explicit id or text colour. The id it ends up with
            // comes from the RadioGroup, not from this code.
            RadioButton rdb = new RadioButton(mActivity);
            rdb.setText(faqViewType.getQue_val());
            radGroupFAQ.addView(rdb);
        }

        faqViewContainer.addView(view);
    }

    /**
     * Builds a card with a spinner whose entries are the comma-separated parts of que_val. For
     * example, "Low,Medium,High" gives three entries, with the first one shown as selected.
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
            // As in typeRadio, que_val must be non-null to reach this point.
            if (faqViewType.getQue_val().contains(",")) {
                String[] vals = faqViewType.getQue_val().split(",");
                //Assign to Spinner
                spnrAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, vals);
                spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnrFAQ.setAdapter(spnrAdapter);
            } else {
                // With no comma, the spinner offers the single value, so the question always has
                // one answer to submit.
                String[] vals = {faqViewType.getQue_val()};
                spnrAdapter = new ArrayAdapter<>(mActivity, android.R.layout.simple_spinner_item, vals);
                spnrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnrFAQ.setAdapter(spnrAdapter);
            }
        }

        faqViewContainer.addView(view);
    }

    /**
     * Builds a card with a text field, also used for unknown types.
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
            // que_val is placed in the field as its starting text. getViewEditbox accepts any
            // non-empty text, so a prefilled field counts as answered unless the user clears it.
            edtFAQ.setText(faqViewType.getQue_val());
        }
        faqViewContainer.addView(view);
    }

    /**
     * Builds a card with a rating bar. que_val is not used.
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
            // Five stars are shown. The rating is submitted as a float string, for example "3.5",
            // or "0.0" if untouched.
            ratingFAQ.setNumStars(5);
        }
        faqViewContainer.addView(view);

    }

    /**
     * Rebuilds mListForm from the cards, blocks submission when no answer was gathered or a text
     * or radio question is unanswered, and otherwise serializes the answers and calls submitForm.
     */
    private void postForm() {
        // Reset before each gathering because the readers only ever clear it to false.
        mFormValid = true;
        mListForm.clear();
        getFormData();
        // An empty list is rejected too. This covers a form whose only questions are checkbox
        // questions with nothing ticked, since those add no entry and do not clear mFormValid.
        if (mListForm.size() > 0) {
            if (mFormValid) {
                Log.d("mListForm", mGson.toJson(mListForm, List.class));

                // The answers are serialized here once, so the request carries this string rather
                // than the list.
                String answerSheet = mGson.toJson(mListForm, List.class);
                submitForm(surveyRefID, userRefID, answerSheet);
                // The answer sheet string already holds the answers, so the list can be emptied
                // while the request is in flight.
                mListForm.clear();
            } else {
                Toast.makeText(mActivity, "Please Fill all mandotory form fields", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(mActivity, "Please Fill all mandotory form fields", Toast.LENGTH_SHORT).show();

        }
    }

    /**
     * Walks the cards in display order and sends each one to the reader that matches its root id.
     * Every reader appends at most one entry to mListForm.
     */
    private void getFormData() {

        int counts = faqViewContainer.getChildCount();

        for (int i = 0; i < counts; i++) {
            if (faqViewContainer.getChildAt(i) != null) {
                // Children that are not CardViews are skipped with a log line, so the readers
                // depend on each item layout having a CardView root.
                if (faqViewContainer.getChildAt(i) instanceof CardView) {
                    CardView cardView = (CardView) faqViewContainer.getChildAt(i);

                    int id = cardView.getId();

                    // A card whose id matches none of these cases adds nothing and does not clear
                    // mFormValid.
                    switch (id) {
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
     * Checks the current location before sending, then posts the answer sheet with the
     * coordinates, the user's reference id and role, and the chosen subject's reference id.
     */
    private void submitForm(String surveyRefID, String userRefID, String answerSheet) {
        progressDialog.setMessage("Submitting form...");
        progressDialog.show();

        // The coordinates stay at 0 only if reading the location throws. In that case the
        // exception is printed and the request still goes out with "0.0" for both.
        double mLat = 0, mLong = 0;
        try {
            if (mCurrentLocation == null) {
                Toast.makeText(mActivity, "Location is not accurate", Toast.LENGTH_SHORT).show();
                // The progress dialog was opened above before the check, so it is closed before
                // returning.
                progressDialog.dismiss();
                return;
            } else if (mCurrentLocation.getLatitude() == 0 || mCurrentLocation.getLongitude() == 0) {
                Toast.makeText(mActivity, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            } else {
                mLat = mCurrentLocation.getLatitude();
                mLong = mCurrentLocation.getLongitude();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("formSubmit", " surveyRefID:" + surveyRefID + " roleID:" + roleID + " userRefID:" + userRefID);

        // String.valueOf turns the doubles into their plain text form, for example 28.6 becomes
        // "28.6".
        mApp.getBaseServise().formSubmit(String.valueOf(mLat), String.valueOf(mLong), userRefID, roleID, surveyRefID, answerSheet, new retrofit.Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {

                try {
                    if (jsonElement != null) {

                        try {

                            String responseStr = null;

                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();

                            } else {
                                if (response != null)
                                    responseStr = response.toString();
                            }

                            if (responseStr != null) {
                                Log.d("response-" + roleID, responseStr);

                                JSONObject jsonObject = new JSONObject(responseStr);
                                if (jsonObject.has("status")) {
                                    // Status "1" with a msg shows the message and moves to the
                                    // dashboard. Status "1" without msg leaves the user on the
                                    // form with no message.
                                    if (jsonObject.getString("status").equals("1")) {

                                        if (jsonObject.has("msg")) {
                                            Toast.makeText(mActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                                            // finish closes the form, so back from the dashboard
                                            // does not return to it.
                                            Intent intent = new Intent(mActivity, AdminDashboardActivity.class);
                                            startActivity(intent);
                                            finish();
                                        }

                                    } else {
                                        if (jsonObject.has("msg")) {
                                            Toast.makeText(mActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                                        }
                                    }
                                } else {
                                    Toast.makeText(mActivity, "Status not found", Toast.LENGTH_SHORT).show();
                                }

                            } else {
                                Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException ignored) {

                        }
                    } else {
                        Toast.makeText(mActivity, "responseStr  is null", Toast.LENGTH_LONG).show();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after the catch blocks, so the dialog closes and the answers are dropped
                // even when the response could not be parsed.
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

    /**
     * Reads a text card. It adds the question with the typed text as que_val, or clears mFormValid
     * when the field is empty.
     */
    private void getViewEditbox(CardView cardView) {
        EditText editText = (EditText) cardView.findViewById(R.id.edtFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);

        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            // If the stored JSON fails to parse, the new empty FAQViewType above is kept and only
            // que and que_val are filled in.
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception ignored) {
        }
        // que is replaced with the label text, which includes the number. For example, question 3
        // "Age?" is sent as "3 . Age?".
        faqViewType.setQue(labelFAQ.getText().toString());
        if (editText != null) {
            // Text made only of spaces counts as an answer, because only a fully empty string is
            // rejected.
            if (!editText.getText().toString().isEmpty()) {
                faqViewType.setQue_val(editText.getText().toString());
                mListForm.add(faqViewType);

                Log.d("editText value", "" + editText.getText());
            } else {
                // The loop in getFormData keeps going, so later cards are still read, but postForm
                // will refuse to submit.
                mFormValid = false;
            }
        }
    }

    /**
     * Reads a radio card. It adds the checked button's text as que_val, or clears mFormValid when
     * nothing is checked.
     */
    private void getViewRadio(CardView cardView) {
        RadioGroup radioGroup = (RadioGroup) cardView.findViewById(R.id.radFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception ignored) {
        }
        faqViewType.setQue(labelFAQ.getText().toString());

        if (radioGroup != null) {
            Log.d("radioGroup", "" + radioGroup.getCheckedRadioButtonId());
            // -1 means no button in the group is checked.
            if (radioGroup.getCheckedRadioButtonId() != -1) {

                // The id comes from the group, so this lookup inside the card finds the checked
                // button.
                RadioButton radioButton = (RadioButton) cardView.findViewById(radioGroup.getCheckedRadioButtonId());

                faqViewType.setQue_val(String.valueOf(radioButton.getText()));
                mListForm.add(faqViewType);
                Log.d("radio getView ", "" + radioButton.getText());
            } else {
                // An unchecked radio question blocks the submit the same way an empty text field
                // does.
                mFormValid = false;
            }
        }
    }

    /**
     * Reads a rating card. It always adds an entry when the bar exists, so an untouched bar is
     * submitted as "0.0" and never blocks the submit.
     */
    private void getViewRating(CardView cardView) {

        RatingBar ratingBar = (RatingBar) cardView.findViewById(R.id.ratingFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception ignored) {
        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (ratingBar != null) {

            // getRating returns a float, so three stars become "3.0".
            faqViewType.setQue_val(String.valueOf(ratingBar.getRating()));
            mListForm.add(faqViewType);
            Log.d("ratingBar getView ", "" + ratingBar.getRating());

        }
    }

    /**
     * Reads a select card and adds the shown entry's text as que_val. With at least one entry, a
     * selection is always present, so this question never clears mFormValid.
     */
    private void getViewSelect(CardView cardView) {
        Spinner spinner = (Spinner) cardView.findViewById(R.id.spnrFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        // Unlike the other readers, this parse has no try block, so an exception here propagates
        // out of getFormData and postForm.
        faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        faqViewType.setQue(labelFAQ.getText().toString());
        if (spinner != null) {

            // A spinner with no entries reports a negative position and adds nothing.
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
     * Adds one entry to mListForm per question, replaced as each checked box is read. Its que_val
     * holds the comma-joined text of all checked boxes. With A and C checked, the entry carries
     * "A,C".
     */
    private void getViewCheckbox(CardView cardView) {
        LinearLayout linearLayout = (LinearLayout) cardView.findViewById(R.id.chkGroupFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        if (linearLayout != null) {
            String values = "";
            boolean first = true;
            // Index in mListForm of this question's entry, or -1 until the first checked box is
            // found.
            int added = -1;
            int counts = linearLayout.getChildCount();
            for (int i = 0; i < counts; i++) {
                if (linearLayout.getChildAt(i) != null) {
                    if (linearLayout.getChildAt(i) instanceof CheckBox) {
                        CheckBox checkBox = (CheckBox) linearLayout.getChildAt(i);

                        if (checkBox.isChecked()) {
                            FAQViewType faqViewType = new FAQViewType();
                            TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
                            try {
                                // A new object is parsed for each checked box, so the entry stored
                                // last carries every checked option seen so far.
                                faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
                            } catch (Exception ignored) {
                            }
                            faqViewType.setQue(labelFAQ.getText().toString());
                            // The comma goes only between items. For example, checking the first
                            // and third of A, B, C gives "A" and then "A,C".
                            if (first) {
                                values = values + checkBox.getText();
                                first = false;
                            } else {
                                values = values + "," + checkBox.getText();
                                first = false;
                            }

                            faqViewType.setQue_val(values);
                            // Once an entry exists it is replaced in place, so the question keeps
                            // its position in mListForm among the other answers.
                            if (added >= 0) {
                                mListForm.set(added, faqViewType);
                            } else {
                                added = mListForm.size();
                                mListForm.add(faqViewType);
                            }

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

    /**
     * Sets surveyRefID from the role and the spinner choices and returns whether a subject was
     * found. The answers themselves are checked later in postForm.
     */
    private boolean validateForm() {
        boolean flip = true;

        boolean valid = true;
        // Cleared first so a value from an earlier submit or spinner event cannot stand in for the
        // current choice.
        surveyRefID = "";

        if (USER_HR.equals(roleID)) {

            // Position 0 is the placeholder, so the HR role must pick a real employee. valid is
            // true here, so negating it returns false.
            if (spnHRUnitEmployee.getSelectedItemPosition() == 0 || arrUnitEmployee.size() <= 0) {
                valid = !valid;
                return valid;
            } else {
                // The subject is the chosen employee's reference id, taken at the same index as
                // the spinner position.
                surveyRefID = arrUnitEmployee.get(spnHRUnitEmployee.getSelectedItemPosition()).getReference_id();

            }


        } 
        else if(USER_SURVEY.equals(roleID)){
            // A surveyor is always their own subject and needs no spinner choice.
            surveyRefID=userRefID;
            return valid;
        }
        else {

            // The deepest choice wins: surveyor, then TL, then SMD. For example, an SMD user who
            // picks a TL but no surveyor submits for that TL.
            if (spnSurvy.getSelectedItemPosition() != 0 && arrSurvy.size() > 0) {
                surveyRefID = arrSurvy.get(spnSurvy.getSelectedItemPosition()).getReference_id();
            } else if (spnTL.getSelectedItemPosition() != 0 && arrTL.size() > 0) {
                surveyRefID = arrTL.get(spnTL.getSelectedItemPosition()).getReference_id();
            } else if (spnSMD.getSelectedItemPosition() != 0 && arrSMD.size() > 0) {
                surveyRefID = arrSMD.get(spnSMD.getSelectedItemPosition()).getReference_id();
            }
        }

        if (surveyRefID.isEmpty()) {
            // valid is always true at this point, because the HR failure branch and the surveyor
            // branch have already returned. So an empty surveyRefID makes this false.
            valid = valid ? false : flip;
        }

        return valid;
    }

}
