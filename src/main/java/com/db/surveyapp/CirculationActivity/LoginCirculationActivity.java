/*
 * Shows a mobile-and-password login screen that serves two flows picked by the "flag" string the
 * launching intent carries. On a login tap it checks connectivity, validates the form and calls
 * one of two login services on AllServicesCirculation. Each call's JSON reply is parsed with Gson
 * into that flow's model, which is saved in SurveyPreferences before CirculationActivityDeshboard
 * opens. Shared state is the widget fields and selectedLoginType, which onCreate must set before
 * init runs because init and the click handler both read it.
 */
package com.db.surveyapp.CirculationActivity;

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

import butterknife.ButterKnife;

import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

public class LoginCirculationActivity extends ParentActivity
{
    Button btn_login;
    SurveyPreferences preferences;
    AppCompatEditText mobile;
    EditText password;
    TextView txtForgotPassword,txtTest,text_cusc;
    /**
     * Holds the "flag" extra; "less" (any case) selects the circulation flow and anything else
     * selects the sampling flow.
     */
    private String selectedLoginType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_login_circulation);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras at all the screen cannot choose a flow, so it backs out to the dashboard,
        // and the return keeps init from reading a null selectedLoginType.
        if (bundle != null) {
            selectedLoginType = bundle.getString("flag", "");
        } else {
            onBackPressed();
            return;
        }

        init();
    }

    @Override
    public void onBackPressed() {
        // The super call closes this screen, then MainDashboardActivity is started explicitly, so
        // back from here always lands on that dashboard rather than whatever screen launched this
        // one.
        super.onBackPressed();
        startActivity(new Intent(LoginCirculationActivity.this, MainDashboardActivity.class));
        finish();
    }

    /**
     * Function to initialize all widgets
     */
    private void init()
    {
        preferences=new SurveyPreferences(this);
        btn_login=findViewById(R.id.btn_login);
        txtForgotPassword=findViewById(R.id.txtForgotPassword);
        txtTest=findViewById(R.id.txtTest);
        text_cusc=findViewById(R.id.text_cusc);
        mobile=findViewById(R.id.mobile);
        password=findViewById(R.id.password);
        // A bundle without a "flag" key leaves selectedLoginType empty, which selects sampling
        // here.
        if(selectedLoginType.equalsIgnoreCase("less"))
        {
            text_cusc.setText("Circulation visit");
        }  else {
            text_cusc.setText("Sampling");
        }

       // txtTest is shown only when SurveyApp.BASEURL contains the fixed address below; otherwise
       // it is removed from layout with GONE.
       if (SurveyApp.BASEURL.contains("http://survey-host.example/rest_survey_test")){
           findViewById(R.id.txtTest).setVisibility(View.VISIBLE);
       }else {
           findViewById(R.id.txtTest).setVisibility(View.GONE);
       }

       btn_login.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // With no connection, validation is skipped and only the network dialog appears.
               if (ConnectionUtility.isConnectingToInternet(LoginCirculationActivity.this)) {
                   if (validateForm()){
                       // The same "less" check as the label above, so the service called always
                       // matches the title shown.
                       if(selectedLoginType.equalsIgnoreCase("less")) {
                           getLogin();
                       }else {
                           getLoginMoreThan();
                       }

                   }
               }else {
                   SweetAlert.showErrorDialog(LoginCirculationActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
               }
           }
       });


       txtForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectionUtility.isConnectingToInternet(LoginCirculationActivity.this)) {
                    if (TextUtils.isEmpty(mobile.getText().toString().trim())) {
                        mobile.setError("Please enter mobile");
                        requestFocus(mobile);
                    }else if (mobile.getText().toString().length()<10) { mobile.setError("Please enter valid mobile");
                        requestFocus(mobile);
                    }else {
                        // Only the trimmed mobile is handed to the reset screen; this screen stays
                        // open underneath.
                        startActivity(new Intent(LoginCirculationActivity.this, ForgotPasswordCirculationActivity.class).putExtra("mobile",mobile.getText().toString().trim()));
                    }
                } else {
                    SweetAlert.showErrorDialog(LoginCirculationActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }
            }
        });
    }



    /**
     * Function to validate the login form
     *
     * @return true if the form is valid, false otherwise.
     */
    private boolean validateForm() {
        boolean valid = true;
        // Checks stop at the first failure, so at most one field shows an error per tap, e.g. a
        // 9-digit mobile reports only the mobile error even if the password is empty.
        if (TextUtils.isEmpty(mobile.getText().toString())) {
            mobile.setError("Please enter mobile");
            valid = false;
        }else if (mobile.getText().toString().length()<10) { mobile.setError("Please enter valid mobile");
            valid = false;
            requestFocus(mobile);
        }else if (TextUtils.isEmpty(password.getText().toString())) {
            password.setError("Please enter password");
            valid = false;
        }
        return valid;
    }

    /**
     * Requests focus for the respective component
     */
    public void requestFocus(View v) {
        // The input-mode change is applied only when the view accepted focus; it sets the keyboard
        // state to hidden for this window.
        if (v.requestFocus()) {
            this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }


    /**
     * Method to get Login access
     */
    public void getLogin() {
        // The progress dialog opened here is closed in both callbacks, so every reply path,
        // success or failure, dismisses it before anything else happens.
        ProgressDailog.showProgressDialog(this);
      String  lmobile = mobile.getText().toString();
       String lpassword = password.getText().toString();

        new AllServicesCirculation(LoginCirculationActivity.this).setCirculatonLogin(lmobile,lpassword,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                if(response!=null){
                    circulationLoginModel res=new Gson().fromJson(response,circulationLoginModel.class);
                    // Only status "1" counts as success; any other status shows the server's
                    // message as a toast and leaves the form open for another try.
                    if(res.getStatus().equals("1")){
                        Toast.makeText(getApplicationContext(),res.getMsg(),Toast.LENGTH_LONG).show();
                        // The parsed circulation model is stored before the dashboard starts, so
                        // the dashboard can read it from preferences.
                        preferences.saveCircuationDetails(res);
                        startActivity(new Intent(LoginCirculationActivity.this,CirculationActivityDeshboard.class));
                        // finish removes the login screen so back from the dashboard does not
                        // return here.
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(),res.getMsg(),Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    // A null body is treated as a generic failure and shown as a dialog, not as a
                    // toast.
                    SweetAlert.showErrorDialog(LoginCirculationActivity.this, "Login", StringConstants.something_went_wrong, false);
                }
            }

            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                // Transport failures ignore the error text and show a generic network toast.
                ToastUtils.networkErrorToast(LoginCirculationActivity.this);
            }
        });
    }


    /**
     * Sampling counterpart of getLogin: the same steps, but it calls setMoreLogin, parses into
     * samplingLoginModel and saves it with saveSamplingDetails before opening the same dashboard.
     */
    public void getLoginMoreThan() {
        ProgressDailog.showProgressDialog(this);
        String  lmobile = mobile.getText().toString();
        String lpassword = password.getText().toString();

        new AllServicesCirculation(LoginCirculationActivity.this).setMoreLogin(lmobile,lpassword,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                if(response!=null){
                    samplingLoginModel res=new Gson().fromJson(response,samplingLoginModel.class);
                    if(res.getStatus().equals("1")){
                        Toast.makeText(getApplicationContext(),res.getMsg(),Toast.LENGTH_LONG).show();
                        // The dashboard started next is the same one the circulation path uses;
                        // only the saved model differs between the two flows.
                        preferences.saveSamplingDetails(res);
                        startActivity(new Intent(LoginCirculationActivity.this,CirculationActivityDeshboard.class));
                        finish();
                    }else {
                        Toast.makeText(getApplicationContext(),res.getMsg(),Toast.LENGTH_LONG).show();
                    }
                }
                else {
                    SweetAlert.showErrorDialog(LoginCirculationActivity.this, "Login", StringConstants.something_went_wrong, false);
                }
            }

            @Override
            public void responseFailed(String error) {
                ProgressDailog.hideProgressDialog();
                ToastUtils.networkErrorToast(LoginCirculationActivity.this);
            }
        });
    }
}
