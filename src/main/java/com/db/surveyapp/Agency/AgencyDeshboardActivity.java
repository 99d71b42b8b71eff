/*
 * Shows an agency dashboard whose visible panel depends on a stored role code. At start-up it asks
 * for camera, location and storage permissions, and it sends taps to other agency screens or to
 * logout. onCreate binds the views, creates the preferences helper, starts the permission check
 * and then calls init, which reads the role and user name from SurveyPreferences. The request made
 * in checkAndRequestPermissions is answered in onRequestPermissionsResult, which may ask again
 * through a dialog or send the user to the app's system settings. All taps go through the single
 * onViewClicked handler, keyed by view id.
 */
package com.db.surveyapp.Agency;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AgencyDeshboardActivity extends ParentActivity {
    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult, so only the answer
     * to this screen's own request is handled.
     */
    private static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 1;
    @BindView(R.id.lin_auditor)
    LinearLayout linAuditor;
    @BindView(R.id.lin_exicute)
    LinearLayout linExicute;
    @BindView(R.id.lin_state_cbr)
    LinearLayout lin_state_cbr;
    @BindView(R.id.lin_state_smd)
    LinearLayout lin_state_smd;
    /**
     * Created in onCreate and used by the logout tap; init builds its own SurveyPreferences
     * instances instead of using this field.
     */
    SurveyPreferences preferences;
    @BindView(R.id.txt_not_allocate_roal)
    TextView txt_not_allocate_roal;
    @BindView(R.id.txt_roll)
    TextView txt_roll;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_agency_deshboard);
        // Binding must come before init, which writes to the bound views; if it ran later those
        // fields would still be null when init uses them.
        ButterKnife.bind(this);
        this.preferences = new SurveyPreferences(this);
        // The result does not gate anything: init runs whether or not permissions are already
        // granted, and the answer to a request arrives later through onRequestPermissionsResult.
        if (checkAndRequestPermissions()) {
        }
        init();
    }

    /**
     * Shows exactly one of the four role panels, or the not-allocated message, by comparing the
     * stored role string case-insensitively with four fixed codes. For example, a stored "18"
     * shows only the auditor panel, while any value matching none of the four hides every panel
     * and shows the message.
     */
    public void init() {
        String agencyRole = new SurveyPreferences(this).getPreferences("agency_role");
        String rollTitle = new SurveyPreferences(this).getPreferences("agency_user_name");
        // The user name is shown for every role, before the role is checked.
        this.txt_roll.setText(rollTitle);
        if (agencyRole.equalsIgnoreCase("16")) {
            this.linExicute.setVisibility(View.VISIBLE);
            this.linAuditor.setVisibility(View.GONE);
            this.lin_state_smd.setVisibility(View.GONE);
            this.lin_state_cbr.setVisibility(View.GONE);
            this.txt_not_allocate_roal.setVisibility(View.GONE);
        } else if (agencyRole.equalsIgnoreCase("18")) {
            this.linExicute.setVisibility(View.GONE);
            this.linAuditor.setVisibility(View.VISIBLE);
            this.lin_state_smd.setVisibility(View.GONE);
            this.lin_state_cbr.setVisibility(View.GONE);
            this.txt_not_allocate_roal.setVisibility(View.GONE);
        } else if (agencyRole.equalsIgnoreCase("19")) {
            this.linExicute.setVisibility(View.GONE);
            this.linAuditor.setVisibility(View.GONE);
            this.lin_state_smd.setVisibility(View.VISIBLE);
            this.lin_state_cbr.setVisibility(View.GONE);
            this.txt_not_allocate_roal.setVisibility(View.GONE);
        } else if (agencyRole.equalsIgnoreCase("20")) {
            this.linExicute.setVisibility(View.GONE);
            this.linAuditor.setVisibility(View.GONE);
            this.lin_state_smd.setVisibility(View.GONE);
            this.lin_state_cbr.setVisibility(View.VISIBLE);
            this.txt_not_allocate_roal.setVisibility(View.GONE);
        } else {
            this.linExicute.setVisibility(View.GONE);
            this.linAuditor.setVisibility(View.GONE);
            this.lin_state_smd.setVisibility(View.GONE);
            this.lin_state_cbr.setVisibility(View.GONE);
            this.txt_not_allocate_roal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks four permissions, collects only the missing ones and requests them together in one
     * system prompt. Returns true without prompting when none are missing, and false once a
     * request has started, because the answer only comes back later in onRequestPermissionsResult.
     */
    private boolean checkAndRequestPermissions() {
        int cameraPermission = ContextCompat.checkSelfPermission(this, "android.permission.CAMERA");
        int locationPermission = ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        int writeStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        int readStoragePermission = ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE");
        List<String> listPermissionsNeeded = new ArrayList<>();
        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.CAMERA");
        }
        if (locationPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.ACCESS_FINE_LOCATION");
        }
        if (writeStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.WRITE_EXTERNAL_STORAGE");
        }
        if (readStoragePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add("android.permission.READ_EXTERNAL_STORAGE");
        }
        if (listPermissionsNeeded.isEmpty()) {
            return true;
        }
        // Only the missing names are sent; for example, with camera granted and the other three
        // denied, a three-element array is requested.
        ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]), REQUEST_ID_MULTIPLE_PERMISSIONS);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_ID_MULTIPLE_PERMISSIONS) {
            // Seeds four names as granted so the lookups below always find a key, then overwrites
            // entries with the real result for each name the system returned.
            Map<String, Integer> perms = new HashMap<>();
            perms.put("android.permission.CAMERA", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.WRITE_EXTERNAL_STORAGE", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.ACCESS_FINE_LOCATION", PackageManager.PERMISSION_GRANTED);
            perms.put("android.permission.RECORD_AUDIO", PackageManager.PERMISSION_GRANTED);
            // Android gives an empty results array when the request is cancelled, and in that case
            // nothing here runs and no dialog appears.
            if (grantResults.length > 0) {
                for (int index = 0; index < permissions.length; index++) {
                    perms.put(permissions[index], grantResults[index]);
                }
                // Only camera and fine location decide the outcome; when both are granted the
                // method returns without looking at the storage results.
                if (perms.get("android.permission.CAMERA").intValue() == PackageManager.PERMISSION_GRANTED && perms.get("android.permission.ACCESS_FINE_LOCATION").intValue() == PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                // The rationale dialog appears when the system still allows asking again for
                // either permission: OK runs checkAndRequestPermissions again, and Cancel closes
                // the screen.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA") || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.ACCESS_FINE_LOCATION")) {
                    showDialogOK("Service Permissions are required for this app", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            switch (which) {
                                case DialogInterface.BUTTON_NEGATIVE:
                                    AgencyDeshboardActivity.this.finish();
                                    return;
                                case DialogInterface.BUTTON_POSITIVE:
                                    // A new request round ends in this same callback, so the user
                                    // can loop through the dialog until both are granted or they
                                    // cancel.
                                    AgencyDeshboardActivity.this.checkAndRequestPermissions();
                                    return;
                                default:
                                    return;
                            }
                        }
                    });
                } else {
                    // When neither permission may be asked for again, typically after the user
                    // chose not to be asked again, the settings page is the remaining way to grant
                    // them.
                    explain("You need to give some mandatory permissions to continue. Do you want to go to app settings?");
                }
            }
        }
    }

    /**
     * One listener serves both buttons, so its onClick tells them apart by the which argument.
     */
    private void showDialogOK(String message, DialogInterface.OnClickListener onClickListener) {
        new AlertDialog.Builder(this).setMessage(message).setPositiveButton("OK", onClickListener).setNegativeButton("Cancel", onClickListener).create().show();
    }

    private void explain(String message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(this);
        builder.setMessage(message).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Opens this app's details page in system settings, addressed by its package name,
                // where permissions can be granted by hand; the dashboard is not finished, so
                // returning from settings lands back here.
                AgencyDeshboardActivity.this.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + AgencyDeshboardActivity.this.getPackageName())));
            }
        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int which) {
                // Declining closes the dashboard.
                AgencyDeshboardActivity.this.finish();
            }
        });
        builder.show();
    }

    /**
     * One handler for six clickable views: each case either logs out or opens a list or creation
     * screen, and any other id does nothing.
     */
    @OnClick({R.id.img_logout, R.id.ll_agency_creation, R.id.ll_agency, R.id.card_auditor_agency_panding_approval, R.id.card_state_smd_agency_panding_approval, R.id.card_cbr_agency_panding_approval})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_logout:
                // Logout runs the same way whether or not a connection is reported.
                if (ConnectionUtility.isConnectingToInternet(this)) {
                    this.preferences.logOut(this);
                    return;
                } else {
                    this.preferences.logOut(this);
                    return;
                }
            case R.id.ll_agency_creation:
                // Each target screen is started with no extras, and the dashboard stays on the
                // back stack underneath it.
                startActivity(new Intent(getApplicationContext(), AgencyCreationActivity.class));
                return;
            case R.id.ll_agency:
                startActivity(new Intent(getApplicationContext(), ExecutiveAgencyListActivity.class));
                return;
            case R.id.card_auditor_agency_panding_approval:
                startActivity(new Intent(getApplicationContext(), AuditorApprovalAgencyListActivity.class));
                return;
            case R.id.card_state_smd_agency_panding_approval:
                startActivity(new Intent(getApplicationContext(), SMDApprovalAgencyListActivity.class));
                return;
            case R.id.card_cbr_agency_panding_approval:
                startActivity(new Intent(getApplicationContext(), CBRApprovalAgencyListActivity.class));
                return;
            default:
                return;
        }
    }
}
