/*
 * Records a cash handover to a selected employee. On start it loads the employee list together
 * with the logged-in user's own received, paid and remaining totals, and fills the spinner after
 * inserting a placeholder entry. Picking an employee fetches that employee's balance, stores
 * updateId, remainingAmount, roleId and paidTo in fields, and shows the remaining figure. On every
 * keystroke, note counts typed per denomination are multiplied into row totals and summed into
 * txtTotalAmt. Submitting checks the selection, the employee's remaining label and the total, then
 * posts the stored balance fields with the total.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.CashCollectionEmployee;
import com.db.surveyapp.model.CashCollectionModel;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Handles clicks on the submit button and selections in the employee spinner; both listeners are
 * attached in code, in bindView and setEmployeeAdapter.
 */
public class CashCollectionActivity extends ParentActivity implements View.OnClickListener, AdapterView.OnItemSelectedListener {

    @BindView(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Each denomination has a pair of fields: a count the user types, and a total that the
     * matching watcher in edtTextWatcher sets to count times face value, or to "0" when the count
     * is empty.
     */
    @BindView(R.id.edt2000)
    EditText edt2000;
    @BindView(R.id.edt2000Total)
    EditText edt2000Total;
    @BindView(R.id.edt1000)
    EditText edt1000;
    @BindView(R.id.edt1000Total)
    EditText edt1000Total;
    @BindView(R.id.edt500)
    EditText edt500;
    @BindView(R.id.edt500Total)
    EditText edt500Total;
    @BindView(R.id.edt200)
    EditText edt200;
    @BindView(R.id.edt200Total)
    EditText edt200Total;
    @BindView(R.id.edt100)
    EditText edt100;
    @BindView(R.id.edt100Total)
    EditText edt100Total;
    @BindView(R.id.edt50)
    EditText edt50;
    @BindView(R.id.edt50Total)
    EditText edt50Total;
    @BindView(R.id.edt20)
    EditText edt20;
    @BindView(R.id.edt20Total)
    EditText edt20Total;
    @BindView(R.id.edt10)
    EditText edt10;
    @BindView(R.id.edt10Total)
    EditText edt10Total;
    @BindView(R.id.edt5)
    EditText edt5;
    @BindView(R.id.edt5Total)
    EditText edt5Total;
    @BindView(R.id.edt2)
    EditText edt2;
    @BindView(R.id.edt2Total)
    EditText edt2Total;
    @BindView(R.id.edt1)
    EditText edt1;
    @BindView(R.id.edt1Total)
    EditText edt1Total;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;
    /**
     * txtTotalAmt holds the sum of all eleven row totals as plain integer text; onClick reads it
     * both for the "0" check and as the paid amount it sends.
     */
    @BindView(R.id.txtTotalAmt)
    TextView txtTotalAmt;
    /**
     * The received, paid and remaining labels belong to the logged-in user; they are copied as
     * text from the list reply, or set to "0" when that reply has no collection block.
     */
    @BindView(R.id.txtRecdAmt)
    TextView txtRecdAmt;
    @BindView(R.id.txtPaidAmt)
    TextView txtPaidAmt;
    @BindView(R.id.txtRemainAmt)
    TextView txtRemainAmt;
    /**
     * Remaining figure of the selected employee; it is reset to "0" on every selection and
     * replaced only by a successful, still-current balance reply, so onClick treats "0" as no
     * balance available.
     */
    @BindView(R.id.txtRemainAmtEmp)
    TextView txtRemainAmtEmp;

    /**
     * The employee list keeps the placeholder at index 0, so spinner positions index it directly;
     * it starts empty and is replaced by the list passed to setEmployeeAdapter.
     */
    ArrayAdapter<CashCollectionEmployee> spnEmployeeAdapter;
    ArrayList<CashCollectionEmployee> arrEmployeeMain = new ArrayList<>();

    /**
     * These balance fields are written only by a getEmployeeBalance reply that matches the current
     * selection, and they are read at submit; changing the selection does not clear them.
     */
    String updateId = "";
    String remainingAmount = "", roleId = "", paidTo = "", referenceId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_collection);
        ButterKnife.bind(this);
        // Keeps the soft keyboard hidden when the screen opens, so it does not cover the form
        // before the user taps a field.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        setToolbar();
        // bindView runs before any request is made, so the click listener and text watchers are in
        // place before data arrives.
        bindView();
        // Without a connection the list is never requested and the spinner has no adapter; its
        // selected position is then -1, which the "<= 0" check in onClick rejects.
        if (ConnectionUtility.isConnectingToInternet(this))
            getCashEmployeeList();
        else {
            ConnectionUtility.ConnectionToast(this);
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    @Override
    public void onClick(View v) {
        // Position 0 is the placeholder added in setEmployeeAdapter, and -1 is what a spinner
        // without items reports, so both block submission.
        if (spnEmployee.getSelectedItemPosition() <= 0) {
            SweetAlert.showErrorDialog(this, StringConstants.employee, StringConstants.please_select_employee, false);
        } else if (txtRemainAmtEmp.getText().toString().equals("0")) {
            SweetAlert.showErrorDialog(this, StringConstants.cash_collection, arrEmployeeMain.get(spnEmployee.getSelectedItemPosition()).getFirst_name() + " " + arrEmployeeMain.get(spnEmployee.getSelectedItemPosition()).getLast_name() + " don't have remaining amount", false);
        } else if (txtTotalAmt.getText().toString().equals("0")) {
            SweetAlert.showErrorDialog(this, StringConstants.cash_collection, "Please enter cash collection amount", false);
        } else {
            // The reference id is taken at submit time from the current selection. updateId,
            // remainingAmount, paidTo and roleId come from the getEmployeeBalance reply for
            // that employee, since the remaining label stays "0" until it arrives.
            referenceId = arrEmployeeMain.get(spnEmployee.getSelectedItemPosition()).getReference_id();
            // The paid amount is the displayed total as text, e.g. "4030", passed on without being
            // parsed again.
            setUpdateCashCollection(updateId, remainingAmount, paidTo, txtTotalAmt.getText().toString());
        }
    }


    private void getCashEmployeeList() {
        // Requests the list with the logged-in user's reference id and role id from preferences;
        // the reply is mapped with Gson onto CashCollectionModel.
        new AllServices(this).setCashEmployeeList(
                preferences.getPreferences("reference_id"),
                preferences.getPreferences("role_id"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            if (response != null) {
                                CashCollectionModel res = new Gson().fromJson(response, CashCollectionModel.class);
                                // Only a response_status of "1" counts as success; any other
                                // status, a missing data block or a null body all show the same
                                // generic error.
                                if (res.getResponse_status().equals("1")) {
                                    if (res.getData() != null) {
                                        /*cashInHand*/
                                        if (res.getData().getCollection() != null) {
                                            txtRecdAmt.setText(res.getData().getCollection().getReceived_amount());
                                            txtPaidAmt.setText(res.getData().getCollection().getPaid_amount());
                                            txtRemainAmt.setText(res.getData().getCollection().getRemaining_amount());
                                        } else {
                                            txtRecdAmt.setText("0");
                                            txtPaidAmt.setText("0");
                                            txtRemainAmt.setText("0");
                                        }

                                        CashCollectionModel.Data data = res.getData();
                                        // Only a present employee list fills the spinner; without
                                        // it, the message depends on the user's own role id, and
                                        // "4" and "5" each get their own text.
                                        if (data.getEmp_list() != null) {
                                            setEmployeeAdapter(data.getEmp_list());
                                        } else {
                                            if (preferences.getPreferences("role_id").equals("4")) {
                                                SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.no_tl_assign, true);
                                            } else if (preferences.getPreferences("role_id").equals("5")) {
                                                SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.no_assign_employee_to_tl, true);
                                            } else {
                                                SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, "Cannot get employee", true);
                                            }
                                        }

                                    } else {
                                        SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.something_went_wrong, true);
                                    }
                                } else {
                                    SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.something_went_wrong, true);
                                }
                            } else {
                                SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.something_went_wrong, true);
                            }
                        } catch (Exception e) {
                            // Parsing or view errors are only logged, so a malformed reply leaves
                            // the screen unchanged and shows no dialog.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // A transport failure only shows a toast; the list is not requested again,
                        // so the spinner stays empty.
                        ToastUtils.networkErrorToast(CashCollectionActivity.this);
                    }
                });
    }


    private void getEmployeeBalance(final String refId) {
        // Sends the chosen employee's reference id with the logged-in user's role id.
        new AllServices(this).setEmployeeBalance(
                refId,
                preferences.getPreferences("role_id"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            // Drops replies for an employee who is no longer selected. If the user
                            // picks A and then B before A's reply arrives, A's refId does not
                            // match the entry at the current spinner position, so A's values are
                            // not stored.
                            if (response != null && refId.equals(arrEmployeeMain.get(spnEmployee.getSelectedItemPosition()).getReference_id())) {
                                JSONObject jsonObject = new JSONObject(response);

                                if (jsonObject.getString("response_status").equals("1")) {

                                    // A missing key makes getString throw at that point, which
                                    // skips the remaining assignments and the label update; fields
                                    // already assigned keep their new values.
                                    updateId = jsonObject.getJSONObject("data").getString("update_id");
                                    remainingAmount = jsonObject.getJSONObject("data").getString("remaining_amount");
                                    roleId = jsonObject.getJSONObject("data").getString("role_id");
                                    // org.json's getString returns the text "null" for a JSON
                                    // null, so that text is mapped to an empty paidTo.
                                    if (jsonObject.getJSONObject("data").getString("paid_to").equals("null")) {
                                        paidTo = "";
                                    } else {
                                        paidTo = jsonObject.getJSONObject("data").getString("paid_to");

                                    }

                                    // Writing a non-"0" figure here is what unlocks submission,
                                    // because onClick rejects a "0" label.
                                    txtRemainAmtEmp.setText(remainingAmount);
                                } else {
                                    // A non-success status keeps the label at "0", which blocks
                                    // submission for this employee.
                                    txtRemainAmtEmp.setText("0");
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // On failure the label stays at the "0" set in onItemSelected, so
                        // submission remains blocked for this employee.
                        ToastUtils.networkErrorToast(CashCollectionActivity.this);
                    }
                });

    }

    // Employee Spinner Adapter
    private void setEmployeeAdapter(ArrayList<CashCollectionEmployee> arrEmployee) {
        // A placeholder with reference id "0" is inserted at index 0 of the list passed in, which
        // shifts the real employees to positions 1 and up so spinner positions match list indexes.
        CashCollectionEmployee bean = new CashCollectionEmployee();
        bean.setReference_id("0");
        bean.setFirst_name("-Select");
        bean.setLast_name("Employee");
        bean.setMobile_no("");
        arrEmployee.add(0, bean);

        // The same list object becomes both arrEmployeeMain and the adapter's data, so both
        // include the placeholder.
        arrEmployeeMain = arrEmployee;
        spnEmployeeAdapter = new ArrayAdapter<CashCollectionEmployee>(this, android.R.layout.simple_spinner_item, arrEmployee);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnEmployee.setAdapter(spnEmployeeAdapter);
        // The listener is attached only once the adapter exists, and a selection at position 0
        // triggers no balance request.
        spnEmployee.setOnItemSelectedListener(this);
    }

    private void setUpdateCashCollection(String update_id, String remaining_amount, String paid_to, String paid_amount) {
        // Posts the employee's stored balance fields, the paid total, the employee's reference id
        // and role id, and then the logged-in user's own reference id and role id from
        // preferences.
        new AllServices(this).setUpdateCashCollection(
                update_id,
                remaining_amount,
                paid_to,
                paid_amount,
                referenceId,
                roleId,
                preferences.getPreferences("reference_id"),
                preferences.getPreferences("role_id"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            if (response != null) {
                                JSONObject jsonObject = new JSONObject(response);

                                // The server's msg is shown whether or not the status is "1"; a
                                // reply without msg throws and is only logged.
                                if (jsonObject.getString("response_status").equals("1")) {
                                    SweetAlert.showSuccessDialog(CashCollectionActivity.this, StringConstants.cash_collection, jsonObject.getString("msg"), true);
                                } else {
                                    SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, jsonObject.getString("msg"), false);
                                }
                            } else {
                                SweetAlert.showErrorDialog(CashCollectionActivity.this, StringConstants.cash_collection, StringConstants.something_went_wrong, false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // A failed post shows only a toast and leaves the form as entered, so the
                        // user can submit again.
                        ToastUtils.networkErrorToast(CashCollectionActivity.this);
                    }
                });
    }

    private void edtTextWatcher() {
        // All eleven watchers follow one pattern. A non-empty count sets its row total to count
        // times face value, an empty count sets it to "0", and then calculateTotal sums all rows
        // again. Writing "0" for an empty count keeps every row total parseable for
        // calculateTotal.
        edt2000.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checking the new text for emptiness catches a cleared field; e.g. deleting the
                // only digit of "3" sets edt2000Total to "0".
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt2000, 2000);
                    edt2000Total.setText(toatl);
                } else {
                    edt2000Total.setText("0");
                }
                // The grand total is recomputed after every change to this row, so txtTotalAmt
                // always reflects the latest counts.
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt1000.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt1000, 1000);
                    edt1000Total.setText(toatl);
                } else {
                    edt1000Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt500.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt500, 500);
                    edt500Total.setText(toatl);
                } else {
                    edt500Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt200.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt200, 200);
                    edt200Total.setText(toatl);
                } else {
                    edt200Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt100.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt100, 100);
                    edt100Total.setText(toatl);
                } else {
                    edt100Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt50.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt50, 50);
                    edt50Total.setText(toatl);
                } else {
                    edt50Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt20.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // Same pattern with face value 20; e.g. a count of "4" gives "80".
                    String toatl = calculateIndividualTotal(edt20, 20);
                    edt20Total.setText(toatl);
                } else {
                    edt20Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt10, 10);
                    edt10Total.setText(toatl);
                } else {
                    edt10Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt5, 5);
                    edt5Total.setText(toatl);
                } else {
                    edt5Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    String toatl = calculateIndividualTotal(edt2, 2);
                    edt2Total.setText(toatl);
                } else {
                    edt2Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        edt1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s.toString())) {
                    // With face value 1 the row total equals the count, e.g. "7" gives "7".
                    String toatl = calculateIndividualTotal(edt1, 1);
                    edt1Total.setText(toatl);
                } else {
                    edt1Total.setText("0");
                }
                calculateTotal();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    // common function for textchangelistener.
    private String calculateIndividualTotal(EditText edt, int amt) {
        // Multiplies the trimmed count by the face value and returns the result as text; e.g.
        // edt500 holding "3" gives 3 * 500 = "1500". Callers use it only when the field is
        // non-empty.
        int totalAmt = Integer.parseInt(edt.getText().toString().trim()) * amt;
        return String.valueOf(totalAmt);
    }

    // TextChangeListener  - calculate total amount
    private void calculateTotal() {
        // Adds all eleven row totals; e.g. 2 notes of 2000 and 3 of 10 give 4000 + 30 = 4030,
        // shown as "4030". Because every call parses all eleven fields, each row total must
        // already hold integer text when any watcher first fires.
        int totalAmt = Integer.parseInt(edt2000Total.getText().toString().trim())
                + Integer.parseInt(edt1000Total.getText().toString().trim())
                + Integer.parseInt(edt500Total.getText().toString().trim())
                + Integer.parseInt(edt200Total.getText().toString().trim())
                + Integer.parseInt(edt100Total.getText().toString().trim())
                + Integer.parseInt(edt50Total.getText().toString().trim())
                + Integer.parseInt(edt20Total.getText().toString().trim())
                + Integer.parseInt(edt10Total.getText().toString().trim())
                + Integer.parseInt(edt5Total.getText().toString().trim())
                + Integer.parseInt(edt2Total.getText().toString().trim())
                + Integer.parseInt(edt1Total.getText().toString().trim());
        txtTotalAmt.setText(totalAmt + "");
    }


    // declare tool bar
    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clears the title and enables the home arrow with a custom icon; presses on the arrow are
        // handled in onOptionsItemSelected.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    // bind view and do necessary operation
    private void bindView() {
        ButterKnife.bind(this);
        btnSubmit.setOnClickListener(this);
        // Touching the scroll area hides the keyboard; returning false leaves the event unconsumed
        // so scrolling still works.
        scrollView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ValidationClass.hideKeyboard(CashCollectionActivity.this, scrollView);
                return false;
            }
        });
        // Watchers are attached after binding, when the count and total fields exist.
        edtTextWatcher();
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Resetting the label first blocks submission until the newly selected employee's balance
        // arrives.
        txtRemainAmtEmp.setText("0");
        // The placeholder at position 0 triggers no request and leaves the label at "0".
        if (spnEmployee.getSelectedItemPosition() != 0) {
            getEmployeeBalance(arrEmployeeMain.get(position).getReference_id());
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar home arrow takes the same path as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, the screen is closed.
        super.onBackPressed();
        finish();
    }
}
