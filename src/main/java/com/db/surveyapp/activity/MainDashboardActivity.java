/*
 * Entry screen that asks for storage, camera, SMS and location permissions on start and sends each
 * dashboard card to a login screen. init creates the preferences and calls
 * checkAndRequestPermissions, which asks only for what is not yet granted.
 * onRequestPermissionsResult then either does nothing or, when the system would show a rationale,
 * shows an OK dialog that asks again. Every card tap starts its target activity and finishes this
 * one, and two of the cards open the same circulation login screen with different "flag" extras.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.Agency.LoginAgencyModulActivity;
import com.db.surveyapp.CirculationActivity.LoginCirculationActivity;
import com.db.surveyapp.R;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ValidationClass;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainDashboardActivity extends ParentActivity {
    /**
     * Request code shared by checkAndRequestPermissions and the result handler; results carrying
     * any other code are ignored here.
     */
    private static final int PERMISSION_REQUEST_CODE = 1;
    @BindView(R.id.txtVersion)
    TextView txtVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_dashboard);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        preferences = new SurveyPreferences(this);
        checkAndRequestPermissions();
        txtVersion.setText("Version " + ValidationClass.getAppVersion(this));
    }

    /**
     * Checks eight permissions and requests only the denied ones in a single request. It returns
     * true when all eight are already granted and false when a request was sent, with the outcome
     * arriving later in onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int permissionSendMessage = ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE);
        int CameraPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA);
        int sendPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.SEND_SMS);
        int recSMSPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECEIVE_SMS);
        int readSMSPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.READ_SMS);
        int locationPermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION);
        int coarsePermission = ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_COARSE_LOCATION);
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (permissionSendMessage != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (readPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (CameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_FINE_LOCATION);
        }
        if (sendPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.SEND_SMS);
        }
        if (readSMSPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.READ_SMS);
        }
        if (recSMSPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.RECEIVE_SMS);
        }
        if (coarsePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        }
        // An empty list means every permission is granted, so no system dialog appears.
        if (!listPermissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray
                            (new String[listPermissionsNeeded.size()]),
                    PERMISSION_REQUEST_CODE);
            return false;
        }
        return true;
    }

    /**
     * Every tracked permission starts at granted and is overwritten by the returned result.
     * Permissions left out of this request because they were already granted therefore still pass
     * the check. Example: if only CAMERA was requested and then denied, CAMERA alone holds DENIED
     * and the rationale branch is tried.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSION_REQUEST_CODE: {
                Map<String, Integer> perms = new HashMap<>();
                // Assume granted until the results say otherwise
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.ACCESS_FINE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(android.Manifest.permission.ACCESS_COARSE_LOCATION, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.SEND_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.READ_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.RECEIVE_SMS, PackageManager.PERMISSION_GRANTED);
                perms.put(Manifest.permission.CAMERA, PackageManager.PERMISSION_GRANTED);

                // An empty grantResults, which the platform returns when the request is
                // interrupted, leads to no action.
                if (grantResults.length > 0) {
                    // Each returned result replaces its default; READ_EXTERNAL_STORAGE can be
                    // stored here, but the check below does not test it.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);

                    // Check that all requested permissions were granted
                    if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(android.Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(Manifest.permission.SEND_SMS) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(Manifest.permission.READ_SMS) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(Manifest.permission.RECEIVE_SMS) == PackageManager.PERMISSION_GRANTED &&
                            perms.get(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                    } else if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_COARSE_LOCATION) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.SEND_SMS) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_SMS) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECEIVE_SMS) ||
                            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                        // Reached when some permission was denied and the system would still show
                        // a rationale for at least one of the seven tested. If every denial is
                        // permanent, neither branch runs and no dialog appears; the all-granted
                        // branch is empty, so success does nothing either.
                        showDialogOK(getString(R.string.external_storage_permission),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Only the positive button is wired, so OK re-runs
                                        // checkAndRequestPermissions, which asks again for
                                        // whatever is still denied.
                                        switch (which) {
                                            case DialogInterface.BUTTON_POSITIVE:
                                                checkAndRequestPermissions();
                                                break;
                                        }
                                    }
                                });
                    }

                }
            }
        }

    }

    /**
     * Builds a message dialog with a single OK button that uses the given listener.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton(getString(R.string.ok), okListener)
                .create().show();
    }

    /**
     * All five cards share this handler; each case starts its screen and then finishes this
     * activity, and LoginSAPActivity's onBackPressed is what starts this activity again.
     */
    @OnClick({R.id.card_agent_login, R.id.card_agency_creation, R.id.card_survey, R.id.card_circulation_activity,
            R.id.card_sampling})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.card_agent_login:
                startActivity(new Intent(MainDashboardActivity.this, LoginSAPActivity.class));
                finish();
                break;
            case R.id.card_agency_creation:
                startActivity(new Intent(MainDashboardActivity.this, LoginAgencyModulActivity.class));
                finish();
                break;
            case R.id.card_survey:
                startActivity(new Intent(MainDashboardActivity.this, LoginActivity.class));
                finish();
                break;
            case R.id.card_sampling:
                // The sampling and circulation cards both open LoginCirculationActivity and differ
                // only in the "flag" extra: "more" here and "less" below.
                Intent moreIntent = new Intent(MainDashboardActivity.this, LoginCirculationActivity.class);
                moreIntent.putExtra("flag", "more");
                startActivity(moreIntent);
                finish();
                break;
            case R.id.card_circulation_activity:
                Intent lessIntent = new Intent(MainDashboardActivity.this, LoginCirculationActivity.class);
                lessIntent.putExtra("flag", "less");
                startActivity(lessIntent);
                finish();
                break;
        }
    }
}
