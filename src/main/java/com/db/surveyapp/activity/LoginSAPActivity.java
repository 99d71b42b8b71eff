/*
 * Signs an agent in against the SAP login service and, on success, stores the agent's profile in
 * SurveyPreferences and opens AdminDashboardActivity. The login button and the keyboard's Done
 * action follow the same path: a network check, then validateForm, then getLogin, whose callback
 * hands the reply to setJsonParsing. A successful login saves role_id "20", and onCreate reads
 * that value on later visits to send the stored sap_id with the current GPS position to agentLog.
 * When location is off, the settings alert appears both at creation and on every resume.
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

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.LoginModel;
import com.db.surveyapp.model.SAPLoginBean;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DashboardUtils;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginSAPActivity extends ParentActivity {

    /**
     * Pretty-printing Gson used by setJsonParsing both to read the reply and to write the agent
     * details back out as JSON.
     */
    Gson mGson;
    Context context = this;
    @NotEmpty(message = "Please enter address")
    @BindView(R.id.password)
    EditText etPassword;
    String refreshedToken = "Token";
    int LoginAttempt = 0;
    @BindView(R.id.mobile)
    EditText etMobile;
    private TextView textView;
    @BindView(R.id.txtForgotPassword)
    TextView txtForgotPassword;
    private TextView etText;
    public static final String KEY_UID = "UID";
    public static final String KEY_ROLEID = "ROLE";
    private Button btnLogin;
    private String lmobile;
    private String lpassword;
    @BindView(R.id.txtVersion)
    TextView txtVersion;
    private static final String PREFER_NAME = "AndroidExamplePref";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    private String _resultRoleID;
    ProgressDialog progressDialog;
    private String _resultUID;
    private String _resultCityID;
    private String _resultUserName;
    private String _resultStateID;
    private String _resultSurveyTypeID;
    private String _resultAcceptPayment;
    private String _resultx;
    public static final String MOBILE_NO = "mobile";
    SurveyApp mApp;
    JSONObject json;
    boolean jsonSuccess;
    /**
     * Holds the login state this screen reads and writes: role_id and sap_id in onCreate, and the
     * agent profile in setJsonParsing.
     */
    SurveyPreferences preferences;
    GPSTracker1 gpsTracker;
    String role_id, sap_id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_sap);
        ButterKnife.bind(this);
        mGson = new GsonBuilder().setPrettyPrinting().create();

        preferences = new SurveyPreferences(this);
        // Read before any login on this screen; after a successful agent login these hold "20" and
        // the agent's sap_id, as saved by setJsonParsing.
        role_id = preferences.getPreferences("role_id");
        sap_id = preferences.getPreferences("sap_id");
        settings = context.getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        editor = settings.edit();
        gpsTracker = new GPSTracker1(this);
        // The prompt is shown here and again in onResume, so coming back from the settings screen
        // with location still off prompts again.
        if (!gpsTracker.isLocationEnabled(this)) {
            gpsTracker.showSettingsAlert();
        }
        mApp = (SurveyApp) getApplicationContext();
        TextView tx = (TextView) findViewById(R.id.LogoName);
        Typeface custom_fontOpen = Typeface.createFromAsset(getAssets(), "fonts/OpenSans-Light.ttf");
        Typeface custom_font = Typeface.createFromAsset(getAssets(), "fonts/Futura_Extra_Black_font.ttf");
        tx.setTypeface(custom_font);
        // Looks up the same ids ButterKnife.bind just used, so these fields end up pointing at the
        // same views.
        etMobile = (EditText) findViewById(R.id.mobile);
        etPassword = (EditText) findViewById(R.id.password);
        etMobile.setTypeface(custom_fontOpen);
        etPassword.setTypeface(custom_fontOpen);

        // A test label is shown only when SurveyApp.BASEURL contains the test survey endpoint; any
        // other base URL hides it.
        if (SurveyApp.BASEURL.contains("http://survey-api.example/rest_survey_test"))
            findViewById(R.id.txtTest).setVisibility(View.VISIBLE);
        else findViewById(R.id.txtTest).setVisibility(View.GONE);
        // Role "20" is the value written on agent login, so a returning agent's stored sap_id is
        // reported with the current position; both the success and failure replies are only
        // logged.
        if (role_id.equals("20")) {
            // The coordinates are sent as the decimal strings that String.valueOf produces from
            // the tracker's values.
            String mlat = String.valueOf(gpsTracker.getLatitude());
            String mlong = String.valueOf(gpsTracker.getLongitude());
            Log.d("role_id-" + 20, sap_id + "-" + mlat + mlong);
            new AllServices(this).agentLog(sap_id, mlat, mlong, new ServiceResponse() {
                @Override
                public void responseSuccess(String response) throws JSONException {
                    Log.d("agentLog", response);
                }

                @Override
                public void responseFailed(String error) {

                    Log.d("agentLog", error);
                }
            });
        }
        txtVersion.setText("Version " + ValidationClass.getAppVersion(this));
        // Forgot-password needs only the mobile number; it is trimmed before the empty check and
        // before being passed as the MOBILE_NO extra, so " 98 " is sent as "98".
        txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtility.isConnectingToInternet(LoginSAPActivity.this)) {
                    if (TextUtils.isEmpty(etMobile.getText().toString().trim())) {
                        etMobile.setError("Please enter mobile");
                        requestFocus(etMobile);
                    } else {
                        startActivity(new Intent(LoginSAPActivity.this, PasswordActivity.class).putExtra(MOBILE_NO, etMobile.getText().toString().trim()));

                    }
                } else {
                    SweetAlert.showErrorDialog(LoginSAPActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }

            }
        });
        Button loginbtn = (Button) findViewById(R.id.btn_login);
        loginbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionUtility.isConnectingToInternet(LoginSAPActivity.this)) {
                    if (validateForm()) {
                        getLogin();
                    }
                } else {
                    SweetAlert.showErrorDialog(LoginSAPActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }

            }
        });
        // Returns true only for IME_ACTION_DONE, which consumes that action whether or not login
        // starts; any other action falls through to default handling.
        etPassword.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (ConnectionUtility.isConnectingToInternet(LoginSAPActivity.this)) {
                        if (validateForm()) {

                            getLogin();
                        }
                    } else {
                        SweetAlert.showErrorDialog(LoginSAPActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                    }
                    return true;
                }
                return false;
            }
        });
        // getIMEI is called only once READ_PHONE_STATE is granted; otherwise the permission is
        // requested with request code 1.
        if (ValidationClass.checkPermissionForReadPhoneState(this))
            getIMEI(this);
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_PHONE_STATE}, 1);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity, and MainDashboardActivity is then started,
        // so Back from here always leads to the module chooser.
        super.onBackPressed();
        startActivity(new Intent(LoginSAPActivity.this, MainDashboardActivity.class));
        finish();
    }

    /**
     * Returns true only when both fields are non-empty. Mobile is checked first, so at most one
     * error shows at a time. The text is not trimmed here, so a field holding only spaces passes.
     */
    private boolean validateForm() {

        if (TextUtils.isEmpty(etMobile.getText().toString())) {
            etMobile.setError("Please enter mobile");
        } else if (TextUtils.isEmpty(etPassword.getText().toString())) {
            etPassword.setError("Please enter password");
        } else {
            return true;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("isLocationEnabled : ", gpsTracker.isLocationEnabled(this) + "");
        if (!gpsTracker.isLocationEnabled(this)) {
            gpsTracker.showSettingsAlert();
        }

    }

    AlertDialog progressBar;

    /**
     * Shows the progress dialog and sends the untrimmed mobile and password to setSapLogin. Both
     * callbacks hide the dialog first; success passes the body to setJsonParsing, and failure
     * shows a network-error toast.
     */
    public void getLogin() {
        ProgressDailog.showProgressDialog(this);
        String lmobile = etMobile.getText().toString();
        String lpassword = etPassword.getText().toString();

        new AllServices(this).setSapLogin(lmobile, lpassword, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                Log.e("setSapLogin|reponse", "=>" + response);
                try {
                    // A JSONException or a Gson parse error is only printed, so a malformed reply
                    // leaves the screen as it is with no message to the user.
                    setJsonParsing(response);
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (JsonParseException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                Log.e("reponse", "=>" + error);
                ToastUtils.networkErrorToast(LoginSAPActivity.this);
            }
        });
    }

    /**
     * Maps the reply onto SAPLoginBean. Status "1" means success: the profile is saved and the
     * admin dashboard replaces this screen. Any other status shows the server's msg in a dialog. A
     * reply that Gson maps to null gets a generic dialog instead.
     */
    private void setJsonParsing(String jsonreponse) throws JSONException {
        if (jsonreponse != null) {
            Log.d("jsonreponse", jsonreponse);
            SAPLoginBean sapLoginBean = mGson.fromJson(jsonreponse, SAPLoginBean.class);
            // This default toast text is kept only when the bean is null; otherwise it is replaced
            // by the server's msg, so a successful login also toasts that message while the screen
            // closes.
            String msg="Login failed";
            String username="";
            // Starts as a freshly constructed Data so the saves below still run when status is "1"
            // but the reply carries no data object.
            SAPLoginBean.Data agent = new SAPLoginBean.Data();
            if (sapLoginBean != null) {
                if (sapLoginBean.getStatus().equals("1")) {

                    // Serialized before the null check below, and saved as agentDetails whatever
                    // the data holds.
                    String agentDetails = mGson.toJson(sapLoginBean.getData(), SAPLoginBean.Data.class);
                    Log.d("agentDetails", agentDetails);

                    if (sapLoginBean.getData() != null) {
                        agent = sapLoginBean.getData();
                        username=agent.vendor_name;
                    }

                    // The fixed role "20" and the "SAP-AGENT" last name mark this session as an
                    // agent login; onCreate checks role_id against "20" on the next visit.
                    preferences.savePreferences("role_id", "20");
                    preferences.savePreferences("activity", "20");
                    preferences.savePreferences("first_name", username);
                    preferences.savePreferences("last_name", "SAP-AGENT");
                    preferences.savePreferences("email_id", "");
                    preferences.savePreferences("mobile_no", agent.vendor_mobile);
                    preferences.savePreferences("username", agent.vendor_name);
                    preferences.savePreferences("agentDetails", agentDetails);
                    preferences.savePreferences("sap_id", agent.sap_id);
                    // Both arguments are the role_id just saved, so the dashboard is set up for
                    // role "20".
                    new DashboardUtils(this).setDashboard(preferences.getPreferences("role_id"),
                            preferences.getPreferences("role_id"));

                    startActivity(new Intent(LoginSAPActivity.this, AdminDashboardActivity.class));
                    finish();

                } else {
                    SweetAlert.showErrorDialog(this, "Login", sapLoginBean.getMsg(), false);
                }
                msg=sapLoginBean.getMsg();
            } else {
                SweetAlert.showErrorDialog(this, "Login", "Something went wrong", false);
            }
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();

        } else {
            // A null reply gets the shared something-went-wrong text and no toast.
            SweetAlert.showErrorDialog(this, "Login", StringConstants.something_went_wrong, false);
        }

    }

    /**
     * Registers the given token, IMEI and version for notifications under the stored reference_id.
     * Success is only logged; failure also shows a network-error toast.
     */
    private void getNotificationRegister(String token, String imei, String version) {
        new AllServices(this).setNotificationRegistration(preferences.getPreferences("reference_id"), token, imei, version, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                Log.e("Notification Reg", "=>" + response);
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Notification Reg", "=>" + error);
                ToastUtils.networkErrorToast(LoginSAPActivity.this);
            }
        });
    }

    /**
     * Parses the reply as JSON, maps its "data" string to LoginModel and logs the mobile number.
     * Any failure, including a missing "data" key, is only printed.
     */
    public void pushUserData(String reponse) {
        try {
            Log.d("login", "=>" + reponse);
            JSONObject jb = new JSONObject(reponse);
            LoginModel loginmodel = new Gson().fromJson(jb.getString("data"), LoginModel.class);
            Log.d("login", "=>" + loginmodel.getMobileNo());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Returns the device ID from TelephonyManager, or the empty string when the lookup throws, for
     * example with a SecurityException when READ_PHONE_STATE is not granted.
     */
    public String getIMEI(Context context) {
        String imei = "";
        try {
            TelephonyManager mngr = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            imei = mngr.getDeviceId();
        } catch (Exception e) {
            e.printStackTrace();

        }

        return imei;
    }

    /**
     * Returns the installed versionCode as a string rather than the version name; it returns the
     * empty string if the package lookup fails.
     */
    private String getVersionInfo() {
        String versionName = "";
        try {
            PackageInfo packageInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = String.valueOf(packageInfo.versionCode);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    /**
     * Moves focus to v and, only when that succeeds, sets the window's soft input mode to always
     * hidden.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            this.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Its signature fits a layout onClick handler; it opens LoginActivity and closes this screen.
     */
    public void onLoginLink(View view){
        startActivity(new Intent(LoginSAPActivity.this, LoginActivity.class));
        finish();
    }

}
