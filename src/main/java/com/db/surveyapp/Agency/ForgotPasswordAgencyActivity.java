/*
 * Resets an agency user's password by a phone OTP. On open it takes the number from the launching
 * intent's mobile extra, shows it and straight away asks the server to send an OTP, then shows the
 * server's msg in a success or failure dialog. The confirm button runs validate, and only when
 * that passes does it send the same mobile, the OTP and the new password to the server, again
 * reporting the reply's msg in a dialog. Network failures in either call show nothing.
 */
package com.db.surveyapp.Agency;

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
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.utils.SweetAlert;

import org.json.JSONException;
import org.json.JSONObject;

public class ForgotPasswordAgencyActivity extends Activity {

    ImageView profileBack;
    TextView txtMobile;
    EditText edtOTPVerify, edtNewPass, edtNewPassConfirm;
    Button profileLogout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_password);

        profileBack = findViewById(R.id.profile_back);
        txtMobile = findViewById(R.id.txtMobile);
        edtOTPVerify = findViewById(R.id.edtOTPVerify);
        edtNewPass = findViewById(R.id.edtNewPass);
        edtNewPassConfirm = findViewById(R.id.edtNewPassConfirm);
        profileLogout = findViewById(R.id.profile_logout);

        // The mobile extra is set by the agency login screen's forgot-password link. The OTP
        // request goes out each time this screen is created.
        if (getIntent() != null) {
            txtMobile.setText(getIntent().getStringExtra("mobile"));
            getOTP(getIntent().getStringExtra("mobile"));
        }

        profileLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (validate()) {
                    // The mobile is read again from the intent rather than from the displayed
                    // text.
                    changePassword(getIntent().getStringExtra("mobile"));
                }
            }
        });

        profileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure, which gets an error on its own field.
        // The method returns true only when every check passes.
        boolean validate = false;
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
            validate = true;
        }
        return validate;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Moves focus to the view and, if it took focus, sets the window to keep the soft keyboard
     * hidden.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    private void getOTP(String mobile) {
        new AllServices(this).setOTPPasswordAgency(mobile, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) throws JSONException {
                // A null result is ignored without a dialog. A reply missing status or msg throws
                // and falls through to the generic failure dialog.
                if (result != null) {
                    try {
                        Log.e("OTP res : ", result);
                        JSONObject jsonObject = new JSONObject(result.toString());
                        if (jsonObject.getString("status").equals("1")) {
                            SweetAlert.showSuccessDialog(ForgotPasswordAgencyActivity.this, "Success", jsonObject.getString("msg"), false);
                        } else {
                            SweetAlert.showErrorDialog(ForgotPasswordAgencyActivity.this, "Failure", jsonObject.getString("msg"), false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SweetAlert.showErrorDialog(ForgotPasswordAgencyActivity.this, "Failure", "Unable to send OTP, please try again", false);
                    }
                }
            }

            @Override
            public void responseFailed(String errorString) {
            }
        });
    }

    private void changePassword(String mobile) {
        // The confirm field's trimmed text is sent as the new password. After validate passes, it
        // equals the trimmed new password field.
        new AllServices(this).setChangePasswordAgency(mobile, edtOTPVerify.getText().toString().trim(), edtNewPassConfirm.getText().toString().trim(), new ServiceResponse() {
            @Override
            public void responseSuccess(String result) throws JSONException {
                if (result != null) {
                    try {
                        Log.e("change res : ", result);
                        JSONObject jsonObject = new JSONObject(result.toString());
                        if (jsonObject.getString("status").equals("1")) {
                            // Success passes true as the last dialog argument here, while the
                            // other dialogs in this screen pass false.
                            SweetAlert.showSuccessDialog(ForgotPasswordAgencyActivity.this, "New Password", jsonObject.getString("msg"), true);
                        } else {
                            SweetAlert.showErrorDialog(ForgotPasswordAgencyActivity.this, "New Password", jsonObject.getString("msg"), false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        SweetAlert.showErrorDialog(ForgotPasswordAgencyActivity.this, "New Password", "Unable to change password, please try again", false);
                    }
                }
            }

            @Override
            public void responseFailed(String errorString) {
            }
        });
    }
}
