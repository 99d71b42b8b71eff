/*
 * Signs in an agency user by mobile number and password. The login button and the forgot-password
 * link both check connectivity first and show a network dialog when offline. A passing
 * validateForm leads to getLogin, which shows a progress dialog, posts the raw field text and
 * hands the reply to setJsonParsing. On status 1, setJsonParsing stores the user's id, username,
 * mobile and role under the agency_ keys that the agency screens read back, then opens the agency
 * dashboard and closes this screen. The forgot-password link needs a mobile of at least 10
 * characters and passes it, trimmed, to ForgotPasswordAgencyActivity as the mobile extra.
 */
package com.db.surveyapp.Agency;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatEditText;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginAgencyModulActivity extends ParentActivity {
    AppCompatEditText mobile;
    EditText password;
    Button btn_login;
    TextView txtForgotPassword, txtTest;

    SurveyPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_agency_modul);
        init();
    }

    private void init() {
        preferences = new SurveyPreferences(this);
        btn_login = findViewById(R.id.btn_login);
        txtForgotPassword = findViewById(R.id.txtForgotPassword);
        txtTest = findViewById(R.id.txtTest);
        mobile = findViewById(R.id.mobile);
        password = findViewById(R.id.password);
        // The test label is shown only when the base URL contains the test backend address in this
        // condition, so a build aimed at any other backend hides it.
        if(SurveyApp.BASEURL.contains("http://survey-backend.example/rest_survey_test")){
            findViewById(R.id.txtTest).setVisibility(View.VISIBLE);
        }else {
            findViewById(R.id.txtTest).setVisibility(View.GONE);
        }
        btn_login.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(ConnectionUtility.isConnectingToInternet(LoginAgencyModulActivity.this)){
                    if (validateForm()) {
                        getLogin();
                    }
                }else{
                    SweetAlert.showErrorDialog(LoginAgencyModulActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }

            }
        });

        // Goto ForgotPasswordAgencyActivity
        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(ConnectionUtility.isConnectingToInternet(LoginAgencyModulActivity.this)){
                    // Unlike validateForm, this check trims the mobile before testing it for
                    // emptiness and sends the trimmed value on.
                    if (TextUtils.isEmpty(mobile.getText().toString().trim())) {
                        mobile.setError("Please enter mobile");
                        requestFocus(mobile);
                    } else if (mobile.getText().toString().length() < 10) {
                        mobile.setError("Please enter valid mobile");
                        requestFocus(mobile);
                    } else {
                        startActivity(new Intent(LoginAgencyModulActivity.this, ForgotPasswordAgencyActivity.class).putExtra("mobile", mobile.getText().toString().trim()));
                    }
                }else{
                    SweetAlert.showErrorDialog(LoginAgencyModulActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Back always starts the main dashboard afresh, and this screen is then finished.
        startActivity(new Intent(this, MainDashboardActivity.class));
        finish();
    }

    private boolean validateForm() {
        // Fields are checked in order and only the first failure gets an error. A 9-character
        // mobile fails, and only the length is tested, not whether the characters are digits.
        boolean validate = false;
        if (TextUtils.isEmpty(mobile.getText().toString())) {
            mobile.setError("Please enter mobile");
        } else if (mobile.getText().toString().length() < 10) {
            mobile.setError("Please enter valid mobile");
            requestFocus(mobile);
        } else if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError("Please enter password");
        } else {
            validate = true;
        }
        return validate;
    }


    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    public void getLogin() {
        // The progress dialog is hidden in both callbacks, before the reply is parsed or the
        // failure toast is shown.
        ProgressDailog.showProgressDialog(this);
        // Field text is sent untrimmed, so any surrounding spaces reach the server.
        String lmobile = mobile.getText().toString();
        String lpassword = password.getText().toString();

        new AllServices(this).setAgencyLogin(lmobile, lpassword, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) {
                ProgressDailog.hideProgressDialog();
                try {
                    // A JSONException from a badly formed reply is logged and shown to the user
                    // as an error dialog.
                    setJsonParsing(result);
                } catch (JSONException e) {
                    e.printStackTrace();
                    SweetAlert.showErrorDialog(LoginAgencyModulActivity.this, "Login", StringConstants.something_went_wrong, false);
                }
            }

            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                ToastUtils.networkErrorToast(LoginAgencyModulActivity.this);
            }
        });
    }

    private void setJsonParsing(String jsonreponse) throws JSONException {

        if (jsonreponse != null) {
            JSONObject jb = new JSONObject(jsonreponse);
            // Any missing key, in the reply or inside data, throws JSONException before the
            // dashboard opens.
            if (jb.getString("status").equals("1")) {
                JSONObject data = jb.getJSONObject("data");
                preferences.savePreferences("agency_login_id", data.getString("id"));
                preferences.savePreferences("agency_user_name", data.getString("username"));
                preferences.savePreferences("agency_user_mobile", data.getString("mobile"));
                preferences.savePreferences("agency_role", data.getString("role"));
                Toast.makeText(getApplicationContext(), jb.getString("message"), Toast.LENGTH_LONG).show();
                // Finishing here removes the login screen from the back stack, so backing out of
                // the dashboard does not return to it.
                startActivity(new Intent(this, AgencyDeshboardActivity.class));
                finish();
            } else {
                // Any status other than 1 only toasts the server's message and leaves the user on
                // this screen.
                Toast.makeText(getApplicationContext(), jb.getString("message"), Toast.LENGTH_LONG).show();
            }
        } else {
            // A null reply gets the generic error dialog.
            SweetAlert.showErrorDialog(this, "Login", StringConstants.something_went_wrong, false);
        }
    }
}
