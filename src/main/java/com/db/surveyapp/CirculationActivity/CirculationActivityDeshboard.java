/*
 * Opens the module menu for whoever is stored as logged in. onCreate reads both stored logins once
 * and either redirects to the entry screen or lets init show the matching sections and hook one
 * click listener on every tile. Clicks start the chosen screen. Logout uses the two logins read in
 * onCreate, not fresh copies from the preferences.
 */
package com.db.surveyapp.CirculationActivity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.BookingRejectedActivity;
import com.db.surveyapp.sampling.CIVerificationActivity;
import com.db.surveyapp.sampling.NewSamplingActivity;
import com.db.surveyapp.sampling.SamplingCopyActivity;
import com.db.surveyapp.sampling.VendorPendingActivity;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.utils.ConnectionUtility;

/**
 * Menu of the circulation and sampling modules, opened by LoginCirculationActivity after either
 * login. The stored logins decide what shows: a circulation login ("less") gives the DSR trip
 * (StartCirculationActivity) and the DSR visit report (CirculationTripActivity), a sampling login
 * ("more") gives the sampling screens. Logout tells the server (apiname=logout) for each stored
 * login, clears both and returns to the entry screen.
 */
public class CirculationActivityDeshboard extends ParentActivity implements View.OnClickListener {
    SurveyPreferences preferences;
    circulationLoginModel circulationLogin;
    samplingLoginModel samplingLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circulation_deshboard);
        preferences = new SurveyPreferences(this);
        // Read once here; the rest of the screen and logout use these two fields.
        circulationLogin = preferences.getCircuationDetails();
        samplingLogin = preferences.getSamplingLoginModel();
        if (circulationLogin == null && samplingLogin == null) {
            // Nobody is logged in to either module: back to the entry screen.
            startActivity(new Intent(this, MainDashboardActivity.class));
            // Finishing removes this screen from the back stack, and the return skips init, which
            // would dereference the missing logins.
            finish();
            return;
        }
        init();
    }

    private void init() {
        TextView txtTitle = findViewById(R.id.txt_title);
        TextView txtUserName = findViewById(R.id.txt_user_name);
        // Each section shows only when its login exists; with both stored, both sections show.
        findViewById(R.id.lin_circulation).setVisibility(circulationLogin != null ? View.VISIBLE : View.GONE);
        findViewById(R.id.lin_sampling).setVisibility(samplingLogin != null ? View.VISIBLE : View.GONE);
        if (circulationLogin != null) {
            // With both logins present, the circulation title and name win.
            txtTitle.setText("Circulation visit");
            txtUserName.setText(circulationLogin.getData().getName());
        } else {
            txtTitle.setText("Sampling");
        }
        // Every id must exist in the layout, even in a hidden section, or findViewById returns
        // null and setting the listener throws. Listeners on GONE views never fire.
        int[] ids = {R.id.img_logout, R.id.ll_start_dsr, R.id.ll_dsr_report, R.id.ll_new_sampling, R.id.ll_sampling_copy,
                R.id.ll_vendor_pending, R.id.ll_ci_verification, R.id.ll_booking_rejected};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_logout:
                logout();
                break;
            case R.id.ll_start_dsr:
                startActivity(new Intent(this, StartCirculationActivity.class));
                break;
            case R.id.ll_dsr_report:
                startActivity(new Intent(this, CirculationTripActivity.class));
                break;
            case R.id.ll_new_sampling:
                startActivity(new Intent(this, NewSamplingActivity.class));
                break;
            case R.id.ll_sampling_copy:
                startActivity(new Intent(this, SamplingCopyActivity.class));
                break;
            case R.id.ll_vendor_pending:
                startActivity(new Intent(this, VendorPendingActivity.class));
                break;
            case R.id.ll_ci_verification:
                startActivity(new Intent(this, CIVerificationActivity.class));
                break;
            case R.id.ll_booking_rejected:
                startActivity(new Intent(this, BookingRejectedActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Like ProfileActivity's logout: the server is told when online, and the device logs out
     * without waiting for the reply.
     */
    private void logout() {
        // Offline, the server is not told, but the device still logs out below.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            if (circulationLogin != null) {
                serverLogout(circulationLogin.getData().getReferenceId());
            }
            if (samplingLogin != null) {
                serverLogout(samplingLogin.getData().getReferenceId());
            }
        }
        // Saving null clears each stored login, so the next onCreate of this screen redirects to
        // the entry screen.
        preferences.saveCircuationDetails(null);
        preferences.saveSamplingDetails(null);
        // finish keeps back navigation from returning to a menu whose logins are gone.
        startActivity(new Intent(this, MainDashboardActivity.class));
        finish();
    }

    private void serverLogout(String reference_id) {
        // Both callbacks are empty, so the server's answer, success or failure, is ignored.
        new AllServicesCirculation(this).setLogout(reference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) {
            }

            @Override
            public void responseFailed(String result) {
            }
        });
    }
}
