/*
 * Collects insurance details for a reader and a nominee for one booking, then sends them to the
 * server. The booking id, booklet number, name, address and mobile come from intent extras, and
 * the activity backs out when there are none. The two date-of-birth fields open a date-picker
 * dialog instead of taking typed input. The submit button checks connectivity, then each required
 * field in a fixed order, showing the first problem found. When all pass, it posts every value
 * through AllServices.putInsuranceData and closes when the reply's status is "1".
 */
package com.db.surveyapp.insurance;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;

import org.json.JSONObject;

public class InsuranceFormActivity extends ParentActivity {


    /**
     * Created in onCreate. Read at submit time for the stored "reference_id", which is sent as the
     * validator id.
     */
    private SurveyPreferences preferences;



    @BindView(R.id.edtReaderName)
    EditText edtReaderName;
    @BindView(R.id.edtReaderDateOfBirth)
    EditText edtReaderDateOfBirth;
    @BindView(R.id.edtReaderAadharCard)
    EditText edtReaderAadharCard;
    @BindView(R.id.edtReaderMobile)
    EditText edtReaderMobile;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.edtReaderEmail)
    EditText edtReaderEmail;
    @BindView(R.id.edtNomineeName)
    EditText edtNomineeName;
    @BindView(R.id.edtRelation)
    EditText edtRelation;
    @BindView(R.id.edtNomineeDateOfBirth)
    EditText edtNomineeDateOfBirth;
    @BindView(R.id.edtNomineeAadharCard)
    EditText edtNomineeAadharCard;
    @BindView(R.id.radQGA)
    RadioButton radQGA;
    @BindView(R.id.radQGB)
    RadioButton radQGB;
    @BindView(R.id.rgQGender)
    RadioGroup rgQGender;
    @BindView(R.id.rgQGenderNominee)
    RadioGroup rgQGenderNominee;
    @BindView(R.id.radQGANominee)
    RadioButton radQGANominee;
    @BindView(R.id.radQGBNominee)
    RadioButton radQGBNominee;

    /**
     * Taken from the extras in onCreate and passed unchanged to submitReferralData. They stay null
     * when there are no extras.
     */
    String booking_id, booklet_no;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insurance_form);
        ButterKnife.bind(this);
        setToolbar();
        // Keeps the soft keyboard closed when the form first opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        preferences = new SurveyPreferences(getApplicationContext());

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            booking_id = bundle.getString("booking_id");
            booklet_no = bundle.getString("booklet_no");
            String name = bundle.getString("name");
            String address = bundle.getString("address");
            String mobile = bundle.getString("mobile");

            edtReaderMobile.setText(mobile);
            edtReaderName.setText(name);
            edtAddress.setText(address);

            // TYPE_NULL stops the soft keyboard opening for these fields. Name and mobile keep the
            // values from the extras, and the date fields are filled only through the date dialog.
            // The address stays editable.
            edtReaderName.setInputType(InputType.TYPE_NULL);
            edtReaderMobile.setInputType(InputType.TYPE_NULL);

            edtReaderDateOfBirth.setInputType(InputType.TYPE_NULL);
            edtNomineeDateOfBirth.setInputType(InputType.TYPE_NULL);

        } else {
            // onBackPressed also calls finish(), but onCreate goes on to initViews before the
            // activity closes.
            onBackPressed();
        }
        initViews();


    }

    /**
     * Clears the title and shows ic_back as the up arrow. Its tap arrives in onOptionsItemSelected
     * as android.R.id.home.
     */
    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }


    private void initViews() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs each time the screen comes to the front. It only warns and does not block input, so
        // submit checks the connection again.
        if (!ConnectionUtility.isConnectingToInternet(InsuranceFormActivity.this))
            SweetAlert.showErrorDialog(InsuranceFormActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);

    }


    /**
     * Shows a date picker dialog that writes the chosen date into edt as day-month-year without
     * zero padding. For example, 5 March 2001 becomes "5-3-2001".
     */
    private void showDateDialog(final EditText edt) {
        final Dialog dialog = new Dialog(InsuranceFormActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(
                        Color.WHITE));

        dialog.setContentView(R.layout.datepicker_layout);
        // Backing out of the dialog leaves edt unchanged.
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears only the blur-behind bit and leaves the window's other flags as they are.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        // Widens the dialog to the full screen width, with height set by its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months count from 0, so 1 is added to get 1 to 12.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());

                String date = day + "-" + month + "-" + year;
                try {
                    // The field is set only when convertDate does not throw. Its return value is
                    // not used. The dialog closes either way.
                    DateFormater.convertDate(date);
                    edt.setText(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });

        dialog.show();
    }
    /**
     * The toolbar's up arrow acts like the back button.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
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

    /**
     * One handler for the submit button and the two date fields, told apart by view id.
     */
    @OnClick({R.id.btnSubmitReferral, R.id.edtNomineeDateOfBirth, R.id.edtReaderDateOfBirth})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnSubmitReferral:
                // Checks run in order and only the first failing one shows a message. The email
                // field is never checked, so it may be empty.
                if (ConnectionUtility.isConnectingToInternet(InsuranceFormActivity.this)) {
                    // These checks trim, so a field holding only spaces counts as empty.
                    if (TextUtils.isEmpty(edtReaderName.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter reader name", false);
                    } else if (TextUtils.isEmpty(edtReaderDateOfBirth.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter reader date of birth", false);
                    } else if (TextUtils.isEmpty(edtReaderAadharCard.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter reader aadharcard number", false);
                    } else if (TextUtils.isEmpty(edtReaderMobile.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter reader mobile number", false);
                    } else if (TextUtils.isEmpty(edtAddress.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter reader address", false);
                    } else if (TextUtils.isEmpty(edtNomineeName.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter nominee name", false);
                    } else if (TextUtils.isEmpty(edtRelation.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter relation", false);
                    } else if (TextUtils.isEmpty(edtNomineeDateOfBirth.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter nominee date of birth", false);
                    } else if (TextUtils.isEmpty(edtNomineeAadharCard.getText().toString().trim())) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Enter nominee aadharcard number", false);
                    } else if (rgQGender.getCheckedRadioButtonId() == -1) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Select reader gender", false);
                    } else if (rgQGenderNominee.getCheckedRadioButtonId() == -1) {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, "", "Select nominee gender", false);
                    } else {
                        String reader_name = edtReaderName.getText().toString().trim();
                        // Date of birth, reader Aadhaar card number and mobile are sent untrimmed,
                        // while the other text fields are trimmed.
                        String reader_dob = edtReaderDateOfBirth.getText().toString();
                        String reader_aadhar_card = edtReaderAadharCard.getText().toString();
                        String mobile = edtReaderMobile.getText().toString();
                        String address = edtAddress.getText().toString().trim();
                        String email = edtReaderEmail.getText().toString().trim();
                        String nominee_name = edtNomineeName.getText().toString().trim();
                        String relation = edtRelation.getText().toString().trim();
                        String nominee_dob = edtNomineeDateOfBirth.getText().toString().trim();
                        String nominee_aadhar = edtNomineeAadharCard.getText().toString().trim();
                        // Both gender groups were checked above, so a button is selected in each.
                        int selectedIdReader = rgQGender.getCheckedRadioButtonId();
                        RadioButton radioButtonReader = (RadioButton) findViewById(selectedIdReader);
                        String reader_gender = radioButtonReader.getText().toString();
                        int selectedIdNominee = rgQGenderNominee.getCheckedRadioButtonId();
                        RadioButton radioButtonNominee = (RadioButton) findViewById(selectedIdNominee);
                        String nominee_gender = radioButtonNominee.getText().toString();
                        // The stored reference id goes in the first parameter, validator_id.
                        String reference_id = preferences.getPreferences("reference_id");

                        submitReferralData(reference_id, booking_id, booklet_no, reader_name, reader_gender, reader_dob, reader_aadhar_card, mobile, address, email, nominee_name, nominee_gender, relation, nominee_dob, nominee_aadhar);

                    }
                } else {
                    SweetAlert.showErrorDialog(InsuranceFormActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);

                }
                break;
            case R.id.edtReaderDateOfBirth:
                showDateDialog(edtReaderDateOfBirth);

                break;
            case R.id.edtNomineeDateOfBirth:
                showDateDialog(edtNomineeDateOfBirth);

                break;
        }
    }

    /**
     * Passes the fifteen values to putInsuranceData in the same order. Mixing them up would send
     * values under the wrong field names, since all are Strings.
     */
    private void submitReferralData(String validator_id, String booking_id, String booklet_no, String reader_name, String reader_gender, String reader_dob, String reader_aadhar_card, String mobile, String reader_address, String reader_email, String nominee_name, String nominee_gender, String nominee_relation, String nominee_dob, String nominee_aadhar) {
        AllServices allServices = new AllServices(InsuranceFormActivity.this);
        allServices.putInsuranceData(validator_id, booking_id, booklet_no, reader_name, reader_gender, reader_dob, reader_aadhar_card, mobile, reader_address, reader_email, nominee_name, nominee_gender, nominee_relation, nominee_dob, nominee_aadhar, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    if (response != null) {
                        JSONObject jsonObject = new JSONObject(response);
                        // The status is compared as text. For example {"status":"1"} closes the
                        // form, while {"status":"0","msg":"Duplicate"} shows "Duplicate". A
                        // missing key or invalid JSON throws and falls into the generic error
                        // below.
                        if (jsonObject.getString("status").equals("1")) {
                            InsuranceFormActivity.this.onBackPressed();
                        } else {
                            SweetAlert.showErrorDialog(InsuranceFormActivity.this, StringConstants.referral, jsonObject.getString("msg"), false);
                        }
                    } else {
                        SweetAlert.showErrorDialog(InsuranceFormActivity.this, StringConstants.referral, StringConstants.something_went_wrong, false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    SweetAlert.showErrorDialog(InsuranceFormActivity.this, StringConstants.referral, StringConstants.something_went_wrong, false);
                }
            }

            @Override
            public void responseFailed(String failed) {
                // A failed request shows the same generic error and leaves the form open with its
                // values, so it can be sent again.
                SweetAlert.showErrorDialog(InsuranceFormActivity.this, StringConstants.referral, StringConstants.something_went_wrong, false);
            }
        });
    }

}
