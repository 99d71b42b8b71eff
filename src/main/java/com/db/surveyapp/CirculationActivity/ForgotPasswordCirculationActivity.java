/*
 * Resets a password with an OTP for the mobile number passed in the "mobile" extra. On start the
 * number is displayed and an OTP request is sent at once. In either reply, JSON status "1" brings
 * a success dialog with the server's msg, and any other status brings an error dialog. Tapping the
 * button (the profileLogout field) validates the OTP and both password fields, then sends the
 * mobile number, the OTP and the confirmed password. A reply that cannot be read as expected shows
 * a fixed failure message instead.
 */
package com.db.surveyapp.CirculationActivity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.utils.SweetAlert;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordCirculationActivity extends Activity {

    ImageView profileBack;
    TextView txtMobile;
    EditText edtOTPVerify, edtNewPass, edtNewPassConfirm;
    Button profileLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        profileBack = (ImageView) findViewById(R.id.profile_back);
        txtMobile = (TextView) findViewById(R.id.txtMobile);
        edtOTPVerify = (EditText) findViewById(R.id.edtOTPVerify);
        edtNewPass = (EditText) findViewById(R.id.edtNewPass);
        edtNewPassConfirm = (EditText) findViewById(R.id.edtNewPassConfirm);
        profileLogout = (Button) findViewById(R.id.profile_logout);

        // The same extra is read again on submit, so the displayed number, the OTP request and the
        // change request all use one value; a missing extra gives null in all three.
        if (getIntent() != null) {
            txtMobile.setText(getIntent().getStringExtra("mobile"));
            getOTP(getIntent().getStringExtra("mobile"));
        }
        profileLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless validate passes; otherwise the failing field already
                // shows its error.
                if (validate()) {
                    changePassword(getIntent().getStringExtra("mobile"));
                }
            }
        });

        profileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    /**
     * Checks run in order and stop at the first problem, so only one field gets an error. The OTP
     * length test uses untrimmed text: "123 " (4 characters) passes while "12" fails. The
     * passwords are compared after trimming, so "abc " and "abc" match.
     */
    private boolean validate() {
        boolean valid = false;

        if (TextUtils.isEmpty(edtOTPVerify.getText().toString().trim())) {
            edtOTPVerify.setError("Please enter OTP");
        } else if (edtOTPVerify.getText().toString().length() < 4) {
            edtOTPVerify.setError("Please enter valid OTP");
        } else if (TextUtils.isEmpty(edtNewPass.getText().toString().trim())) {
            edtNewPass.setError("Please enter new password");
        } else if (TextUtils.isEmpty(edtNewPassConfirm.getText().toString().trim())) {
            edtNewPassConfirm.setError("Please enter confirm new password");
        } else if (!edtNewPassConfirm.getText().toString().trim().equals(edtNewPass.getText().toString().trim())) {
            edtNewPassConfirm.setError("Confirm new password does not match New password");
        } else {
            valid = true;
        }
        return valid;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * If the view accepts focus, the window's soft input mode is set to always hidden, which keeps
     * the keyboard closed when the window gains focus.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void getOTP(String mobile) {

        // Result dialogs are modal on success, on failure and on a network failure.
        new AllServicesCirculation(this).setOTPPasswordCirculation(mobile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                // A null reply is ignored and no dialog appears.
                if (response != null) {
                    try {
                        Log.e("OTP res : ", response);
                        // JSONObject throws on invalid JSON and getString throws on a missing
                        // "status" or "msg" key; the catch below turns both into the fixed failure
                        // message.
                        JSONObject jsonObject = new JSONObject(response.toString());
                        if (jsonObject.getString("status").equals("1")) {
                            // Both dialogs here pass false as the last argument; the
                            // change-password success dialog is the only call in this class that
                            // passes true.
                            SweetAlert.showSuccessDialog(ForgotPasswordCirculationActivity.this, "Success", jsonObject.getString("msg"), false);
                        } else {
                            SweetAlert.showErrorDialog(ForgotPasswordCirculationActivity.this, "Failure", jsonObject.getString("msg"), false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        SweetAlert.showErrorDialog(ForgotPasswordCirculationActivity.this, "Failure", "Unable to send OTP. Please try again.", false);
                    }
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });

    }

    private void changePassword(String mobile) {
        // The confirm field is sent as the new password; after validate it equals the new password
        // field once trimmed.
        new AllServicesCirculation(this).setChangePasswordCirculation(mobile, edtOTPVerify.getText().toString().trim(), edtNewPassConfirm.getText().toString().trim(), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                if (response != null) {
                    try {
                        Log.e("change res : ", response);
                        JSONObject jsonObject = new JSONObject(response.toString());
                        // Same status handling as the OTP reply: "1" is success and any other
                        // value shows the server's msg as an error.
                        if (jsonObject.getString("status").equals("1")) {
                            SweetAlert.showSuccessDialog(ForgotPasswordCirculationActivity.this, "New Password", jsonObject.getString("msg"), true);

                        } else {
                            SweetAlert.showErrorDialog(ForgotPasswordCirculationActivity.this, "New Password", jsonObject.getString("msg"), false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        SweetAlert.showErrorDialog(ForgotPasswordCirculationActivity.this, "New Password", "Unable to change password. Please try again.", false);
                    }
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });

    }
}
