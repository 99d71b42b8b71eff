/*
 * Login screen that checks the mobile number and password, sends them to the server and, on
 * success, stores the user profile and opens a dashboard. A login tap and the keyboard Done action
 * both go through a connectivity check, validateForm and getLogin. The server reply goes to
 * setJsonParsing, which copies the profile fields into SurveyPreferences. It then registers the
 * Firebase token with the device id and app version, sets up the dashboard for the role and
 * activity, and starts one of two admin dashboards. The screen also handles forgot-password
 * navigation and the phone-state permission request, and has links to other login screens.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.Agency.LoginAgencyModulActivity;
import com.db.surveyapp.CirculationActivity.LoginCirculationActivity;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.LoginModel;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DashboardUtils;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends ParentActivity  {

    /**
     * Returned by getIMEI in place of a device id when phone-state permission is not granted.
     */
    private static final String IMEI_WITHOUT_PERMISSION = "LoginActivity";
    public static final String KEY_UID = "UID";
    public static final String KEY_ROLEID = "ROLE";
    /**
     * Name of the private SharedPreferences file opened in onCreate.
     */
    private static final String PREFER_NAME = "AndroidExamplePref";
    public static final String MOBILE_NO= "mobile";
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    @BindView(R.id.txtVersion)
    TextView txtVersion;

    /**
     * The pattern needs exactly ten digits starting with 7, 8 or 9: "9876543210" matches,
     * "6876543210" does not.
     */
    @Length(message = "Mobile No must be 10 Digit", min = 10)
    @Pattern(message = "Please enter valid Mobile No", regex = "^[789]\\d{9}$")
    @BindView(R.id.mobile)
    EditText etMobile;
    @NotEmpty(message = "Please enter address")
    @BindView(R.id.password)
    EditText etPassword;
    Context context = this;
    private Button btnLogin;
    private TextView etText;
    private String _resultx;
    private String _resultStateID;
    private String _resultCityID;
    private String _resultUID;
    private String _resultRoleID;
    private String _resultUserName;
    private String _resultSurveyTypeID;
    private String _resultAcceptPayment;
    private String lmobile;
    private String  lpassword;
    JSONObject json;
    boolean jsonSuccess;
    ProgressDialog progressDialog;
    AlertDialog progressBar;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    SurveyPreferences preferences;
    SurveyApp mApp;
    int LoginAttempt = 0;
    private TextView textView;
    /**
     * Overwritten with the Firebase token after a successful login.
     */
    String refreshedToken ="Token";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Must exist before any server callback runs, because setJsonParsing and
        // getNotificationRegister both read or write it.
        preferences = new SurveyPreferences(this);
        settings = context.getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        editor = settings.edit();
        mApp = (SurveyApp) getApplicationContext();
        final TextView tx = (TextView) findViewById(R.id.LogoName);

        Typeface custom_fontOpen = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Futura_Extra_Black_font.ttf");
        tx.setTypeface(custom_font);

        etMobile = (EditText) findViewById(R.id.mobile);
        etPassword = (EditText) findViewById(R.id.password);

        etMobile.setTypeface(custom_fontOpen);
        etPassword.setTypeface(custom_fontOpen);
        // Marks the build as a test build when pointing at the test backend
        if(SurveyApp.BASEURL.contains("http://booking.example/rest_survey_test")) {
            findViewById(R.id.txtTest).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.txtTest).setVisibility(View.GONE);
        }

        // Shows the app version reported by ValidationClass under the form.
        txtVersion.setText("Version " + ValidationClass.getAppVersion(this));

        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Forgot password checks connectivity first, then requires a trimmed mobile of at
                // least 10 characters, and passes that trimmed number to PasswordActivity under
                // MOBILE_NO.
                if(ConnectionUtility.isConnectingToInternet(LoginActivity.this)) {
                    if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                        etMobile.setError("Please enter mobile");
                        requestFocus(etMobile);
                    } else if (etMobile.getText().toString().trim().length() < 10) {
                        etMobile.setError("Please enter valid mobile");
                        requestFocus(etMobile);
                    } else {
                        startActivity(new Intent(LoginActivity.this, PasswordActivity.class).putExtra(MOBILE_NO, etMobile.getText().toString().trim()));
                    }
                } else {
                    SweetAlert.showErrorDialog(LoginActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }
            }
        });






        Button loginbtn = (Button) findViewById(R.id.btn_login);
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same connectivity and validation path as the keyboard Done action below; a
                // failed validation only marks the field with an error.
                if(ConnectionUtility.isConnectingToInternet(LoginActivity.this)) {
                if (validateForm()) {
                    getLogin();
                }
                } else {
                    SweetAlert.showErrorDialog(LoginActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }
            }
        });


        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the Done action is handled and consumed by returning true; other actions
                // return false so the system handles them.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if(ConnectionUtility.isConnectingToInternet(LoginActivity.this)) {
                        if (validateForm()) {
                            getLogin();
                        }
                    } else {
                        SweetAlert.showErrorDialog(LoginActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                    }
                    handled = true;
                }
                return handled;
            }
        });

        // When permission is already granted, getIMEI runs but its result is not kept; otherwise
        // the permission is requested with request code 1.
        if(ValidationClass.checkPermissionForReadPhoneState(LoginActivity.this)) {
            getIMEI(this);
        }  else {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
        }



    }

    @Override
    public void onBackPressed() {
        // Leaving the login screen with back opens MainDashboardActivity and closes this screen.
        super.onBackPressed();
        startActivity(new Intent(LoginActivity.this,MainDashboardActivity.class));
        finish();
    }

    /**
     * Checks run in order and stop at the first failure: empty mobile, mobile shorter than 10
     * characters, then empty password. Lengths are counted on the untrimmed text here, unlike the
     * forgot-password path.
     */
    private boolean validateForm() {
        boolean valid = false;
        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError("Please enter mobile");
        } else if (etMobile.getText().toString().length() < 10) {
            etMobile.setError("Please enter valid mobile");
            requestFocus(etMobile);
        } else  if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError("Please enter password");
        }   else {
            valid = true;
        }
        return valid;
    }

    public void getLogin() {
        // The progress dialog is shown before the request and hidden in both callbacks.
        ProgressDailog.showProgressDialog(LoginActivity.this);
        // These locals shadow the fields of the same names; the fields are not written.
        String lmobile= etMobile.getText().toString();
        String lpassword= etPassword.getText().toString();
        AllServices mService = new AllServices(LoginActivity.this);
        mService.setLoginGcm(lmobile, lpassword, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                Log.e("reponse", "=>" + response);
                try {
                    // Only a JSONException from parsing reaches the error dialog here.
                    setJsonParsing(response);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                    SweetAlert.showErrorDialog(LoginActivity.this, "Login", StringConstants.something_went_wrong, false);
                }
            }
            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                Log.e("reponse", "=>" + error);
                ToastUtils.networkErrorToast(LoginActivity.this);
            }
        });



    }

    /**
     * Needs a status of "1" to accept the login. Each required key is read with getString, so a
     * missing key throws JSONException partway through. Any preferences saved before that point
     * stay saved, no dashboard opens, and the caller shows the error dialog.
     */
    private void setJsonParsing(String jsonreponse) throws JSONException {
        if (jsonreponse != null) {
            JSONObject jb = new JSONObject(jsonreponse);
            if (jb.getString("status").equals("1")) {
                JSONObject data = jb.getJSONObject("data");
                String strTL = null;
                // "TL" is optional; when it is absent, null is saved under "traceTl".
                if (jb.has("TL")) {
                     strTL = jb.getString("TL");
                    Log.d("strTL",strTL);
                } else {
                    Log.d("strTL","Not Found");
                }

                preferences.savePreferences("traceTl",strTL);
                preferences.savePreferences("login_id", data.getString("login_id"));
                preferences.savePreferences("emp_id", data.getString("emp_id"));
                preferences.savePreferences("username", data.getString("username"));
                preferences.savePreferences("first_name", data.getString("first_name"));
                preferences.savePreferences("last_name", data.getString("last_name"));
                preferences.savePreferences("gender", data.getString("gender"));
                preferences.savePreferences("dob", data.getString("dob"));
                preferences.savePreferences("mobile_no", data.getString("mobile_no"));
                preferences.savePreferences("email_id", data.getString("email_id"));
                preferences.savePreferences("reference_id", data.getString("reference_id"));
                preferences.savePreferences("role_id", data.getString("role_id"));
                preferences.savePreferences("vstatus", data.getString("vstatus"));
                Log.d("vstatus",data.getString("vstatus"));
                Log.d("Role_id_login",data.getString("role_id"));
                Log.d("Team_login",data.getString("team"));
                Log.d("Login_response-->()", data.toString());
                Log.d("Current_city",data.getString("current_city"));
                // Stored keys differ from the server keys in places: "city_name" is kept as
                // "city", "state_name" as "state" and "longcodeno" as "longcode".
                preferences.savePreferences("city", data.getString("city_name"));
                preferences.savePreferences("current_city", data.getString("current_city"));
                preferences.savePreferences("current_state", data.getString("current_state"));
                preferences.savePreferences("team", data.getString("team"));
                preferences.savePreferences("state", data.getString("state_name"));
                preferences.savePreferences("activity", data.getString("activity"));
                preferences.savePreferences("bhimid",data.getString("bhimid"));
                preferences.savePreferences("longcode", data.getString("longcodeno"));
                preferences.savePreferences("survey_url", data.getString("survey_url"));
                // These three values come from the top-level object, not from "data".
                preferences.savePreferences("gift_activation", jb.getString("gift_activation"));
                preferences.savePreferences("tc_data", jb.getString("tc_data"));
                preferences.savePreferences("vednor_booking_otp", jb.getString("vednor_booking_otp"));
                // If the token is null or empty, it is not saved and the notification registration
                // is skipped.
                refreshedToken = FirebaseInstanceId.getInstance().getToken();
                System.out.println("Token : " + refreshedToken);
                if (!TextUtils.isEmpty(refreshedToken)) {
                    preferences.savePreferences("token", refreshedToken);
                    String version = ValidationClass.getAppVersion(LoginActivity.this);
                    // The device id is read again here, so it is the placeholder string when
                    // permission was refused.
                    getNotificationRegister(refreshedToken, getIMEI(LoginActivity.this), version);

                }
                if (data.getString("role_id")!=null&&data.getString("activity")!=null) {
                    // Hands the role and activity to DashboardUtils before the dashboard screen
                    // starts.
                    DashboardUtils du = new DashboardUtils(this);
                    du.setDashboard(data.getString("role_id"), data.getString("activity"));
                }
                pushUserData(jsonreponse);
               // Role "16" opens AdminDashboardActivity2 and every other role opens
               // AdminDashboardActivity. finish() keeps back from returning to the login form.
               if(data.getString("role_id").equals("16")) {
                    startActivity(new Intent(LoginActivity.this, AdminDashboardActivity2.class));

                } else {
                    startActivity(new Intent(LoginActivity.this, AdminDashboardActivity.class));
                }
                finish();
            } else {
                SweetAlert.showErrorDialog(LoginActivity.this, "Login", jb.getString("msg"), false);
            }
            // Reached on both success and server-side failure, so the server's "msg" is also shown
            // as a toast next to the failure dialog.
            Toast.makeText(this, jb.getString("msg"), Toast.LENGTH_LONG).show();
        } else {
            SweetAlert.showErrorDialog(LoginActivity.this, "Login", StringConstants.something_went_wrong, false);
        }
    }

    /**
     * Registration runs after navigation has already started, so a failure only logs the error and
     * shows a network toast.
     */
    private void getNotificationRegister(String token, String imei, String version) {
        AllServices mService = new AllServices(LoginActivity.this);
        mService.setNotificationRegistration(preferences.getPreferences("reference_id"), token, imei, version, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Notification Reg", "=>" + response);
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Notification Reg", "=>" + error);
                ToastUtils.networkErrorToast(LoginActivity.this);
            }
        });
    }

    /**
     * Parses the "data" object into LoginModel and logs the mobile number. Every exception is
     * caught here, so this step cannot stop the login flow.
     */
    public void pushUserData(String reponse) {
        try {
            Log.d("login", "=>" + reponse);
            JSONObject jb = new JSONObject(reponse);
            LoginModel loginmodel = new Gson()
                    .fromJson(jb.getString("data"), LoginModel.class);
            Log.d("login", "=>" + loginmodel.getMobileNo());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns "" if reading the id throws, the placeholder string without permission, and
     * otherwise whatever TelephonyManager reports.
     */
    public String getIMEI(Context context) {
        String imei = "";
        try {
            final TelephonyManager mngr = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (ActivityCompat.checkSelfPermission(this, Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {
                imei = IMEI_WITHOUT_PERMISSION;
            } else {
                imei = mngr.getDeviceId();
            }
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return imei;
    }

    /**
     * Returns the numeric version code as text, for example 23 becomes "23", or "" when package
     * info cannot be found.
     */
    private String getVersionInfo() {
        String versionName = "";
        int versionCode = -1;
        try {
            PackageInfo packageInfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
            versionName = String.valueOf(versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * When the view accepts focus, the soft keyboard is set to stay hidden.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Each link handler finishes this screen so back does not return to it.
     */
    public void onSapLoginLink(View view) {
        startActivity(new Intent(this, LoginSAPActivity.class));
        finish();
    }

    public void NewLoginLink(View view) {
        startActivity(new Intent(this, LoginAgencyModulActivity.class));
        finish();
    }

    public void CirculationActivity(View view) {
        // Opens the circulation login with the "flag" extra set to "less".
        startActivity(new Intent(this, LoginCirculationActivity.class).putExtra("flag", "less"));
        finish();
    }
}
