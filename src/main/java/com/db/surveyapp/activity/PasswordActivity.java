/*
 * Runs a reset-password screen for the number passed in the "mobile" intent extra. On creation it
 * shows that number and asks the server to send an OTP to it. An SmsReceiver listener can fill the
 * OTP field from an incoming SMS. The submit button runs validate(), and only when every check
 * passes does changePassword() send the number, the OTP and the new password. Both server calls
 * answer through ServiceResponse callbacks, which read a JSON reply with "status" and "msg" and
 * show a success or an error dialog.
 */
package com.db.surveyapp.activity;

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
import com.db.surveyapp.utils.SmsListener;
import com.db.surveyapp.utils.SmsReceiver;
import com.db.surveyapp.utils.SweetAlert;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PasswordActivity extends Activity {

    ImageView profileBack;
    TextView txtMobile;
    /**
     * The new password is entered twice; validate() needs both fields to match after trimming
     * before anything is sent.
     */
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

        // The OTP SMS that SmsReceiver hands on fills the OTP field.
        SmsReceiver.bindListener(new SmsListener() {
            @Override
            public void messageReceived(String messageText) {
                // find() takes the first run of four to six digits in the text. In "Code 482915 is
                // valid" it yields "482915", and in a run of eight digits it yields the first six;
                // a message with no such run leaves the field as it is.
                Matcher otp = Pattern.compile("\\d{4,6}").matcher(messageText);
                if (otp.find()) edtOTPVerify.setText(otp.group());
            }
        });

        if (getIntent() != null) {
            txtMobile.setText(getIntent().getStringExtra("mobile"));
            // The same extra is read again on submit, so the number shown, the OTP request and the
            // change request all use one value; if the extra is absent all three get null.
            getOTP(getIntent().getStringExtra("mobile"));
        }

        profileLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent while a check fails; validate() has already put the error on the
                // field at fault.
                if (validate())
                    changePassword(getIntent().getStringExtra("mobile"));
            }
        });

        profileBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                onBackPressed();
            }
        });

    }

    private void getOTP(String mobile) {
        new AllServices(PasswordActivity.this).setOTPPassword(mobile, new ServiceResponse() {
            @Override
            public void responseSuccess(String data) throws JSONException {
                if (data != null) {
                    try {
                        Log.e("OTP res : ", data);
                        JSONObject jsonObject = new JSONObject(data.toString());
                        // Only a status of exactly "1" counts as success, and any other value
                        // shows the server's msg as an error. A missing key or malformed JSON
                        // lands in the catch, which only prints the trace, so no dialog appears.
                        if (jsonObject.getString("status").equals("1")) {
                            SweetAlert.showSuccessDialog(PasswordActivity.this, "Success", jsonObject.getString("msg"), false);
                        } else {
                            SweetAlert.showErrorDialog(PasswordActivity.this, "Failure", jsonObject.getString("msg"), false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String data) {

            }
        });
    }

    private void changePassword(String mobile) {
        // The confirm field is sent as the new password; after validate() its trimmed text equals
        // the trimmed new-password field, so either would give the same value.
        new AllServices(PasswordActivity.this).setChangePassword(mobile,
                edtOTPVerify.getText().toString().trim(),
                edtNewPassConfirm.getText().toString().trim(), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String data) throws JSONException {
                        if (data != null) {
                            try {
                                Log.e("change res : ", data);
                                JSONObject jsonObject = new JSONObject(data.toString());
                                if (jsonObject.getString("status").equals("1")) {
                                    SweetAlert.showSuccessDialog(PasswordActivity.this, "New Password", jsonObject.getString("msg"), true);
                                } else {
                                    SweetAlert.showErrorDialog(PasswordActivity.this, "New Password", jsonObject.getString("msg"), false);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                // Unlike getOTP(), an unreadable reply here still tells the user,
                                // so a submit never ends silently.
                                SweetAlert.showErrorDialog(PasswordActivity.this, "New Password", "Could not read the server reply. Please try again.", false);
                            }
                        }
                    }

                    @Override
                    public void responseFailed(String data) {

                    }
                });
    }

    /**
     * Checks run in order and stop at the first failure, which sets its message on that field. For
     * example, an OTP of "12" passes the empty check, fails the length check and shows "Please
     * enter valid OTP". Passwords are compared after trimming, so "abc " and "abc" match.
     */
    private boolean validate() {
        if (TextUtils.isEmpty(edtOTPVerify.getText().toString().trim())) {
            edtOTPVerify.setError("Please enter OTP");
            return false;
        } else if (edtOTPVerify.getText().toString().length() < 4) {
            edtOTPVerify.setError("Please enter valid OTP");
            return false;
        } else if (TextUtils.isEmpty(edtNewPass.getText().toString().trim())) {
            edtNewPass.setError("Please enter new password");
            return false;
        } else if (TextUtils.isEmpty(edtNewPassConfirm.getText().toString().trim())) {
            edtNewPassConfirm.setError("Please enter confirm new password");
            return false;
        } else if (!edtNewPassConfirm.getText().toString().trim().equals(edtNewPass.getText().toString().trim())) {
            edtNewPassConfirm.setError("Confirm new password does not match New password");
            return false;
        } else {
            return true;
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Moves focus to the given view and, only if it accepts focus, asks the window to keep the
     * soft keyboard hidden.
     */
    public void requestFocus(View view) {
        if (view.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }
}
