/*
 * Collects six fields, checks them in order and, only when connected, sends them through
 * AllServices.submitReferralData; the JSON reply decides between a success dialog and an error
 * dialog. The appointment field is filled through a date picker, and one onClick handles both that
 * field and the submit button by view id.
 */
package com.db.surveyapp.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;

import org.json.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Refers a prospect: name, address, mobile and an appointment date, with the referrer's name and
 * mobile (prefilled with the logged-in user's), sent to the server; closes on status "1".
 */
public class ReferralActivity extends ParentActivity implements View.OnClickListener {

    /**
     * The referrer's two fields stay editable; their prefilled values come from the stored profile
     * keys.
     */
    EditText edtName, edtAddress, edtMobile, edtAppointment, edtRefByName, edtRefByMobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referral);
        setToolbar();

        edtName = (EditText) findViewById(R.id.edtName);
        edtAddress = (EditText) findViewById(R.id.edtAddress);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        edtAppointment = (EditText) findViewById(R.id.edtAppointment);
        edtRefByName = (EditText) findViewById(R.id.edtRefByName);
        edtRefByMobile = (EditText) findViewById(R.id.edtRefByMobile);

        // The name is built from the first name, a space, then the last name from preferences.
        edtRefByName.setText(preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name"));
        edtRefByMobile.setText(preferences.getPreferences("mobile_no"));

        // Clicks on the appointment field open the date picker through onClick.
        edtAppointment.setOnClickListener(this);
        findViewById(R.id.btnSubmitReferral).setOnClickListener(this);
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(StringConstants.referral);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edtAppointment:
                showDateDialog();
                break;
            case R.id.btnSubmitReferral:
                if (validate()) {
                    // Connectivity is checked only after the form passes, so field errors still
                    // show when offline.
                    if (ConnectionUtility.isConnectingToInternet(this)) {
                        submitReferral();
                    } else {
                        SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
                    }
                }
                break;
        }
    }

    /**
     * The appointment is today or later, written as yyyy-MM-dd.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                Calendar picked = Calendar.getInstance();
                // DatePicker months are zero-based like Calendar's, so they pass straight through;
                // month 2, day 5 formats as "-03-05".
                picked.set(year, month, dayOfMonth);
                // The picked Calendar keeps the current time of day, but the format keeps only the
                // date.
                edtAppointment.setText(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(picked.getTime()));
                // Clears any error that validate() left on the field.
                edtAppointment.setError(null);
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // The minimum is one second before now, so today itself remains selectable while earlier
        // days are disabled.
        dialog.getDatePicker().setMinDate(calendar.getTimeInMillis() - 1000);
        dialog.show();
    }

    private boolean validate() {
        // Stops at the first failing field; every field except the appointment is trimmed before
        // checking.
        if (TextUtils.isEmpty(edtName.getText().toString().trim())) {
            edtName.setError("Enter name");
            return false;
        } else if (TextUtils.isEmpty(edtAddress.getText().toString().trim())) {
            edtAddress.setError("Enter address");
            return false;
        } else if (edtMobile.getText().toString().trim().length() != 10) {
            edtMobile.setError("Enter valid mobile number");
            return false;
        } else if (TextUtils.isEmpty(edtAppointment.getText().toString())) {
            edtAppointment.setError("Select appointment date");
            return false;
        } else if (TextUtils.isEmpty(edtRefByName.getText().toString().trim())) {
            edtRefByName.setError("Enter referrer name");
            return false;
        } else if (edtRefByMobile.getText().toString().trim().length() != 10) {
            edtRefByMobile.setError("Enter valid mobile number");
            return false;
        }
        return true;
    }

    private void submitReferral() {
        // Sends trimmed values, except the appointment, which goes as its yyyy-MM-dd text.
        new AllServices(this).submitReferralData(edtName.getText().toString().trim(),
                edtAddress.getText().toString().trim(), edtMobile.getText().toString().trim(),
                edtAppointment.getText().toString(), edtRefByName.getText().toString().trim(),
                edtRefByMobile.getText().toString().trim(), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            JSONObject jb = new JSONObject(response);
                            // Only status "1" counts as success; any other value shows the
                            // server's msg as an error.
                            if (jb.getString("status").equals("1")) {
                                // Only the success dialog is shown with true; every error dialog
                                // here passes false.
                                SweetAlert.showSuccessDialog(ReferralActivity.this, StringConstants.referral, jb.getString("msg"), true);
                            } else {
                                SweetAlert.showErrorDialog(ReferralActivity.this, StringConstants.referral, jb.getString("msg"), false);
                            }
                        } catch (Exception e) {
                            // A non-JSON reply, or a missing status or msg key, throws in
                            // getString and leads here to the generic error.
                            SweetAlert.showErrorDialog(ReferralActivity.this, StringConstants.referral, StringConstants.something_went_wrong, false);
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // The transport error text is not shown; the user sees the generic
                        // message.
                        SweetAlert.showErrorDialog(ReferralActivity.this, StringConstants.referral, StringConstants.something_went_wrong, false);
                    }
                });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar up arrow behaves like Back.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
