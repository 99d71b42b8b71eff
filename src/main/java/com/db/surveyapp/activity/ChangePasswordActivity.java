/*
 * Collects the old password, new password and confirmation, checks them, and sends the change to
 * the server. onSubmit has the View-argument signature of a layout click handler and runs validate
 * first; only when it passes does changePassword send sap_id from preferences with the trimmed old
 * and new values through AllServices.agentChangePass. A reply status of "1" closes the screen, and
 * any non-empty server message is shown as a toast.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class ChangePasswordActivity extends ParentActivity {

    public static final String TAG = ChangePasswordActivity.class.getSimpleName();
    /**
     * Self reference used as the Context for toasts and the service inside callbacks.
     */
    ChangePasswordActivity activity;

    @BindView(R.id.edtOldPassowrd)
    EditText edtOldPassowrd;
    @BindView(R.id.edtNewPassowrd)
    EditText edtNewPassowrd;
    @BindView(R.id.edtCnfPassowrd)
    EditText edtCnfPassowrd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_password);

        activity = this;
        ButterKnife.bind(activity);
        setToolbar();

    }

    private void setToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
            // The toolbar's navigation arrow routes to onBackPressed, the same as the system back
            // button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            if (getSupportActionBar() != null) {
                getSupportActionBar().setDisplayShowHomeEnabled(true);
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }
    }

    public void onSubmit(View view) {
        // A failed check shows one toast on top of the per-field errors set by validate.
        if (validate()) {
            changePassword();
        } else Toast.makeText(activity, "Please fill data properly", Toast.LENGTH_LONG).show();
    }

    /**
     * Every check runs without returning early, so all field errors appear at once;
     * whitespace-only input counts as empty. The confirm field can be flagged twice, and the
     * mismatch message then replaces the empty message. For example, new "abc" with confirm "abd"
     * fails only the last check.
     */
    private boolean validate() {
        boolean valid = true;
        if (edtOldPassowrd.getText().toString().trim().isEmpty()) {
            edtOldPassowrd.setError("Please enter old password");
            valid = false;
        }
        if (edtNewPassowrd.getText().toString().trim().isEmpty()) {
            edtNewPassowrd.setError("Please enter new password");
            valid = false;
        }
        if (edtCnfPassowrd.getText().toString().trim().isEmpty()) {
            edtCnfPassowrd.setError("Please enter new password");
            valid = false;
        }
        if (!edtCnfPassowrd.getText().toString().trim().equals(edtNewPassowrd.getText().toString().trim())) {
            edtCnfPassowrd.setError("Passeord does not match");
            valid = false;
        }
        return valid;
    }

    private void changePassword() {
        // The trimmed values are sent, matching what validate compared.
        String oldPass = edtOldPassowrd.getText().toString().trim();
        String newPass = edtNewPassowrd.getText().toString().trim();
        String sap_id = preferences.getPreferences("sap_id");

        Log.d("oldPass", sap_id);

        new AllServices(activity).agentChangePass(sap_id,oldPass, newPass, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                // A JSONException from a body that is not JSON propagates out through the declared
                // throws clause of responseSuccess.
                JSONObject jsonObject = new JSONObject(response);
                // Only status "1" leaves the screen; the message toast below is shown for success
                // and failure alike.
                if (jsonObject.has("status") && jsonObject.getString("status").equals("1")) {
                    onBackPressed();
                }
                if (jsonObject.has("msg") && !jsonObject.getString("msg").isEmpty()) {
                    Toast.makeText(activity, jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                }
                Log.d("agentChangePass",response);
            }

            @Override
            public void responseFailed(String error) {
                Log.d("agentChangePass", error);
            }
        });
    }
}
