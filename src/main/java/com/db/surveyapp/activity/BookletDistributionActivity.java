/*
 * Lets the signed-in user give booklets and gifts from a scheme to an employee. When a connection
 * exists, onCreate fetches an employee list and a scheme list, using the stored role_id and
 * reference_id. Each list gets a placeholder at index 0 and then backs a spinner. Choosing a
 * scheme shows its remaining booklet and gift counts and shows or hides the two quantity fields.
 * The submit click checks the selections and quantities against those counts, then posts the
 * distribution. The arrEmployee and arrSchemes lists are shared by the adapters, the selection
 * listener and the submit handler, so their indexes line up with spinner positions.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.BookletEmployee;
import com.db.surveyapp.model.BookletScheme;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener and spinner selection listener, telling the sources apart by
 * view id in onClick and onItemSelected.
 */
public class BookletDistributionActivity extends ParentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * These annotated views are null until ButterKnife.bind runs in onCreate, so no method may
     * touch them before then.
     */
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    @BindView(R.id.spnScheme)
    Spinner spnScheme;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    @BindView(R.id.llScheme)
    LinearLayout llScheme;
    @BindView(R.id.llRemaining)
    LinearLayout llRemaining;
    @BindView(R.id.txtRemainingBooklet)
    TextView txtRemainingBooklet;
    @BindView(R.id.txtRemainingGift)
    TextView txtRemainingGift;
    @BindView(R.id.edtTotalBooklet)
    EditText edtTotalBooklet;
    @BindView(R.id.edtTotalGift)
    EditText edtTotalGift;
    /**
     * Each adapter is rebuilt whenever its list response arrives; until then the spinners have no
     * adapter at all.
     */
    ArrayAdapter spnSchemeAdapter;
    ArrayAdapter spnEmployeeAdapter;
    /**
     * Hold the same list objects that are handed to the adapters, placeholder included, so a
     * spinner position indexes straight into them. Both stay empty until the matching response
     * arrives.
     */
    ArrayList<BookletScheme.Data> arrSchemes = new ArrayList<>();
    ArrayList<BookletEmployee.Data> arrEmployee = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booklet_distribution);
        // Must come after setContentView so the annotated fields can be found in the inflated
        // layout; every later use of those fields depends on it.
        ButterKnife.bind(this);
        setToolbar();
        submit_btn.setOnClickListener(this);
        spnScheme.setOnItemSelectedListener(this);
        spnEmployee.setOnItemSelectedListener(this);
        // Keeps the soft keyboard closed on entry even though the screen has edit fields.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Both requests start only when connected. Offline, the spinners never get adapters and a
        // toast is the only feedback; nothing retries.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getEmployee();
            getScheme();
        } else {
            ConnectionUtility.ConnectionToast(this);
        }
    }


    /**
     * Requests the employees this user may hand booklets to. A status of "1" with data fills the
     * employee spinner. A null response, a status other than "1", and null data all show the same
     * error dialog, whose text depends on whether role_id is "4", "5" or something else.
     * Exceptions are only printed and a transport failure is only logged, so in those cases the
     * spinner stays empty.
     */
    private void getEmployee() {
        new AllServices(this).setBookletDistributionEmployeeList(preferences.getPreferences("role_id"), preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("Employee response", "=>" + response);
                try {
                    if (response != null) {
                        // Gson maps the JSON onto BookletEmployee; if response_status is absent,
                        // the equals call below throws and control drops into the catch.
                        BookletEmployee res = new Gson().fromJson(response, BookletEmployee.class);
                        if (res.getResponse_status().equals("1")) {
                            if (res.getData() != null) {
                                setEmployeeAdapter(res.getData());
                            } else {
                                if (preferences.getPreferences("role_id").equals("4")) {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_tl_assign, true);
                                } else if (preferences.getPreferences("role_id").equals("5")) {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_assign_employee_to_tl, true);
                                } else {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get employee", true);
                                }
                            }
                        } else {
                            if (preferences.getPreferences("role_id").equals("4")) {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_tl_assign, true);
                            } else if (preferences.getPreferences("role_id").equals("5")) {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_assign_employee_to_tl, true);
                            } else {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get employee", true);
                            }
                        }
                    } else {
                        if (preferences.getPreferences("role_id").equals("4")) {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_tl_assign, true);
                        } else if (preferences.getPreferences("role_id").equals("5")) {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", StringConstants.no_assign_employee_to_tl, true);
                        } else {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get employee", true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Employee response", "=> failure");
            }
        });
    }

    /**
     * Follows the same request and error pattern as getEmployee, with the same three-way choice of
     * error text by role_id. On success, each scheme's remaining booklet count, gift count and sub
     * type back both the scheme spinner and the checks on submit.
     */
    private void getScheme() {

        new AllServices(this).setBookletDistributionSchemeList(preferences.getPreferences("role_id"), preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("Scheme response", "=>" + response);
                try {
                    if (response != null) {
                        // The remaining counts arrive as strings; onItemSelected compares them
                        // with "0", and onClick parses them as integers after they are copied into
                        // the text views.
                        BookletScheme res = new Gson().fromJson(response, BookletScheme.class);
                        if (res.getResponse_status().equals("1")) {
                            if (res.getData() != null) {
                                setSchemeAdapter(res.getData());
                            } else {
                                if (preferences.getPreferences("role_id").equals("4")) {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your Admin", true);
                                } else if (preferences.getPreferences("role_id").equals("5")) {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your SMD", true);
                                } else {
                                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get scheme", true);
                                }
                            }
                        } else {
                            if (preferences.getPreferences("role_id").equals("4")) {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your Admin", true);
                            } else if (preferences.getPreferences("role_id").equals("5")) {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your SMD", true);
                            } else {
                                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get scheme", true);
                            }
                        }
                    } else {
                        if (preferences.getPreferences("role_id").equals("4")) {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your Admin", true);
                        } else if (preferences.getPreferences("role_id").equals("5")) {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "No Scheme is assign to you. Please contact to your SMD", true);
                        } else {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot get scheme", true);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Scheme response", "=> failure");
            }
        });
    }

    //Setup toolbar
    private void setToolbar() {
        // The title is cleared and the home button shows the ic_back drawable; a tap on it arrives
        // in onOptionsItemSelected as android.R.id.home.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }


    /**
     * Inserts a placeholder with reference_id "0" at index 0, shifting the real employees to
     * position 1 and up, then backs the spinner with that list. The ArrayAdapter shows each entry
     * through its toString. onClick treats position 0 as "nothing chosen", so the placeholder must
     * stay first.
     */
    private void setEmployeeAdapter(ArrayList<BookletEmployee.Data> data) {

        BookletEmployee bean = new BookletEmployee();
        BookletEmployee.Data subBean = bean.new Data();
        subBean.setReference_id("0");
        subBean.setFirst_name("-Select");
        subBean.setLast_name("Employee");
        subBean.setMobile_no("");
        // This changes the response list itself, so arrEmployee and the adapter share one list;
        // for example, two employees from the server become three entries, the first being the
        // placeholder.
        data.add(0, subBean);
        arrEmployee = data;
        spnEmployeeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, data);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEmployee.setAdapter(spnEmployeeAdapter);
    }

    /**
     * Same placeholder scheme as setEmployeeAdapter, with scheme_id "0". The placeholder gets no
     * remaining counts, which onItemSelected never reads because it skips position 0.
     */
    private void setSchemeAdapter(ArrayList<BookletScheme.Data> arrScheme) {

        BookletScheme bean = new BookletScheme();
        BookletScheme.Data subBean = bean.new Data();
        subBean.setScheme_id("0");
        subBean.setScheme_title("-Select Scheme-");
        arrScheme.add(0, subBean);
        arrSchemes = arrScheme;
        spnSchemeAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrScheme);
        spnSchemeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnScheme.setAdapter(spnSchemeAdapter);
    }

    @Override
    public void onClick(View v) {
        // Only the submit button is handled. The checks run in order and stop at the first
        // failure: employee chosen, scheme chosen, booklet field filled and not above the
        // remaining booklets, then the gift field the same way. Each quantity field is checked
        // only while it is visible. For example, with 10 remaining booklets, entering 12 shows the
        // exceed dialog, while 10 passes.
        switch (v.getId()) {
            case R.id.submit_btn:
                // Relies on both text views holding integers, as onItemSelected writes them from
                // the chosen scheme's remaining counts.
                int booklet = Integer.parseInt(txtRemainingBooklet.getText().toString());
                int gift = Integer.parseInt(txtRemainingGift.getText().toString());
                if (spnEmployee.getSelectedItemPosition() == 0) {
                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Employee", "Please select Employee", false);
                } else if (spnScheme.getSelectedItemPosition() == 0) {
                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Scheme", "Please select Scheme", false);
                } else if (edtTotalBooklet.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edtTotalBooklet.getText().toString().trim())) {
                    edtTotalBooklet.setError("Please enter booklet no");
                    requestFocus(edtTotalBooklet);
                } else if (edtTotalBooklet.getVisibility() == View.VISIBLE && Integer.parseInt(edtTotalBooklet.getText().toString().trim()) > booklet) {
                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Total Booklet", "Booklet no exceed than the remaining booklet", false);

                } else if (edtTotalGift.getVisibility() == View.VISIBLE && TextUtils.isEmpty(edtTotalGift.getText().toString().trim())) {
                    edtTotalGift.setError("Please enter gift no");
                    requestFocus(edtTotalGift);
                } else if (edtTotalGift.getVisibility() == View.VISIBLE && Integer.parseInt(edtTotalGift.getText().toString().trim()) > gift) {
                    SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Total Gift", "Gift no exceed than the remaining gift", false);
                } else {
                    // Spinner positions index directly into arrEmployee and arrSchemes because
                    // both lists keep the placeholder at 0, exactly as the adapters do. A hidden
                    // quantity field still sends its text, which is empty when it was hidden for a
                    // zero count.
                    String distributed_to = arrEmployee.get(spnEmployee.getSelectedItemPosition()).getReference_id();
                    String scheme_id = arrSchemes.get(spnScheme.getSelectedItemPosition()).getScheme_id();
                    String distributed_by = preferences.getPreferences("reference_id");
                    addBookletDistribution(distributed_to, distributed_by, scheme_id, edtTotalBooklet.getText().toString().trim(), edtTotalGift.getText().toString().trim());
                }
                break;
        }
    }

    /**
     * Posts one distribution. The server's msg appears in a success dialog when response_status is
     * "1", otherwise in an error dialog. Parse errors and transport failures show a fixed error
     * text; a null response shows nothing.
     */
    private void addBookletDistribution(String distributed_to, String distributed_by, String scheme_id, String total_booklet,
                                        String total_gift) {

        new AllServices(this).setAddBookletDistribution(distributed_to, distributed_by, scheme_id, total_booklet, total_gift, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("addBooklet response", "=>" + response);
                if (response != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when response_status or msg is missing;
                        // the catch below turns that into the fixed error dialog.
                        if (jsonObject.getString("response_status").equals("1")) {
                            SweetAlert.showSuccessDialog(BookletDistributionActivity.this, "Booklet Distribution", jsonObject.getString("msg"), true);
                        } else {
                            SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", jsonObject.getString("msg"), false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot add booklet distribution", false);
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("addBooklet response", "=> fail");
                SweetAlert.showErrorDialog(BookletDistributionActivity.this, "Booklet Distribution", "Cannot add booklet distribution", false);
            }
        });

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's back arrow takes the same path as the device back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Runs for both spinners. Choosing the employee placeholder resets the scheme spinner to
        // its placeholder and clears both quantity fields, so a fresh employee choice starts
        // without a scheme.
        switch (parent.getId()) {
            case R.id.spnEmployee:
                if (spnEmployee.getSelectedItemPosition() == 0) {
                    spnScheme.setSelection(0);
                    edtTotalBooklet.setText("");
                    edtTotalGift.setText("");
                }
                break;
            case R.id.spnScheme:
                // For a real scheme, this shows the block with its remaining counts and sets each
                // quantity field's visibility from that scheme's data. Choosing the placeholder
                // hides the block but leaves the fields as they were.
                if (spnScheme.getSelectedItemPosition() != 0) {
                    llRemaining.setVisibility(View.VISIBLE);
                    // Guards the lookups while the scheme list is still empty.
                    if (arrSchemes.size() > 0) {
                        txtRemainingBooklet.setText(arrSchemes.get(spnScheme.getSelectedItemPosition()).getRemaining_booklet());
                        txtRemainingGift.setText(arrSchemes.get(spnScheme.getSelectedItemPosition()).getRemaining_gift());
                        // A scheme with no booklets left clears and hides the booklet field, which
                        // also skips its checks on submit.
                        if (arrSchemes.get(spnScheme.getSelectedItemPosition()).getRemaining_booklet().equals("0")) {
                            edtTotalBooklet.setText("");
                            edtTotalBooklet.setVisibility(View.GONE);
                        } else {
                            edtTotalBooklet.setVisibility(View.VISIBLE);
                        }
                        if (!arrSchemes.get(position).getScheme_sub_type().equals("")) {
                            edtTotalGift.setVisibility(View.VISIBLE);
                        } else {
                            edtTotalGift.setVisibility(View.GONE);
                        }
                        // A remaining gift count of "0" clears and hides the gift field, so submit
                        // skips the gift checks; any other count shows the field.
                        if (arrSchemes.get(spnScheme.getSelectedItemPosition()).getRemaining_gift().equals("0")) {
                            edtTotalGift.setText("");
                            edtTotalGift.setVisibility(View.GONE);
                        } else {
                            edtTotalGift.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    llRemaining.setVisibility(View.GONE);
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Moves focus to the field that failed a check, where its setError message appears. When focus
     * is taken, the keyboard is kept hidden, matching the mode set in onCreate.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
