/*
 * Shows a list of SMT records from a remote service and lets the user punch attendance against one
 * of them. Each time the screen resumes while online, it requests the list with the reference_id,
 * role_id and current_state preferences, parses the reply with Gson and builds an adapter. The
 * adapter's punch callback first refreshes the lat, lang and address fields from the inherited
 * mCurrentLocation, then sends applyAttendance. A successful punch reloads the list. Every request
 * shows the single shared ProgressDialog held in pd, and each response path is expected to dismiss
 * it.
 */
package com.db.surveyapp.attendance;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.activity.smt_attendance.PunchingModel;
import com.db.surveyapp.activity.smt_attendance.SmtAttendanceModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TLSmtAttendanceActivity extends ParentActivity {

    /**
     * Replaced with a new instance on every list load, so it carries no state from one reload to
     * the next.
     */
    TLSmtAttendanceAdapter tlSmtAttendanceAdapter;
    @BindView(R.id.recyclerWorkAllocation)
    RecyclerView recyclerWorkAllocation;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.img_refresh)
    ImageView img_refresh;
    private LinearLayoutManager layoutManager;
    SurveyPreferences preferences;
    private ProgressDialog pd;
   /**
    * Written only by getLocation and sent unchanged with each punch; they stay null until a
    * nonzero location has been read.
    */
   String lat,lang,address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smt_attendance);
        ButterKnife.bind(this);
        setToolbar();
        preferences = new SurveyPreferences(this);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerWorkAllocation.setLayoutManager(layoutManager);

        // Fills the location fields early so they may already be set before the first punch; if no
        // fix exists yet, they stay null.
        getLocation();

        // The refresh button reloads directly, without the connectivity check that onResume makes
        // first.
        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmtList();
            }
        });
    }


    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Loading here rather than in onCreate makes the list reload every time the user returns
        // to this screen.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getSmtList();
        } else {
            // Offline path: no request is made, and the list is hidden behind an error text and
            // dialog.
            ConnectionUtility.ConnectionToast(this);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerWorkAllocation.setVisibility(View.GONE);

            SweetAlert.showErrorDialog(TLSmtAttendanceActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    /*
     * Method is used to get smt list of MIS
     * */
    private void getSmtList() {
        showProgressbar();
        new AllServices(this).smtAttendanceList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), preferences.getPreferences("current_state"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("TLLatLongRes",response);
                    SmtAttendanceModel res = new Gson().fromJson(response, SmtAttendanceModel.class);

                    // Status "1" means success; any other status shows the server's msg as a
                    // toast. A parsing exception closes the progress dialog and is logged.
                    if (res.getStatus().equals("1")) {
                        // setSmtListAdapter dismisses the progress dialog itself on all its
                        // branches.
                        setSmtListAdapter(res.getData());
                    } else {
                        dismiss();
                        ToastUtils.showToast(TLSmtAttendanceActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    dismiss();
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(TLSmtAttendanceActivity.this);
                // txtError is shown here without setting its text, so it shows whatever text it
                // already holds.
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
            }
        });
    }

    /*
    * Method is used to set smt adapter*/
    private void setSmtListAdapter(final ArrayList<SmtAttendanceModel.Data> data) {
        if (data != null) {
            if (data.size() > 0) {
                // The anonymous subclass keeps a reference to the same data list the adapter
                // shows, so pos indexes straight into the rows on screen.
                tlSmtAttendanceAdapter = new TLSmtAttendanceAdapter(data, this) {
                    @Override
                    public void punch(int pos) {
                        super.punch(pos);
                        // getLocation runs synchronously before punching reads lat, lang and
                        // address. If no usable fix exists, the values from the previous
                        // successful call are sent.
                        getLocation();
                        punching(data.get(pos).getSmt_id(),data.get(pos).getSet_miter());
                    }
                };

                recyclerWorkAllocation.setAdapter(tlSmtAttendanceAdapter);
                txtError.setVisibility(View.GONE);
                recyclerWorkAllocation.setVisibility(View.VISIBLE);
                dismiss();
            } else {
                // An empty list hides the recycler and shows the error text, but it keeps the
                // previous adapter attached.
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
                dismiss();
            }
        } else {
            // A null list installs an empty adapter to clear old rows, but unlike the empty-list
            // branch it leaves view visibility as it was.
            final ArrayList<SmtAttendanceModel.Data> emptyData = new ArrayList<>();
            tlSmtAttendanceAdapter = new TLSmtAttendanceAdapter(emptyData, this);

            recyclerWorkAllocation.setAdapter(tlSmtAttendanceAdapter);

            dismiss();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar's up arrow reuses the back handling below, so both paths end the
                // activity.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    /**
     * Sends the chosen SMT id and meter value together with current_city and the last geocoded
     * position. Nothing is checked here, so null location fields are sent as they are.
     */
    public void punching(String smtId,String meter ) {
        showProgressbar();
        try {
            new AllServices(this).applyAttendance(preferences.getPreferences("reference_id"),
                    preferences.getPreferences("role_id"),
                    preferences.getPreferences("current_state"),
                    smtId,
                    preferences.getPreferences("current_city"),lat,lang,address,meter, new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                PunchingModel res = new Gson().fromJson(response, PunchingModel.class);
                                if (res.getStatus().equals("1")) {
                                    // The current dialog is closed before getSmtList shows a new
                                    // one.
                                    dismiss();
                                    getSmtList();
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLSmtAttendanceActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                dismiss();
                                ToastUtils.networkErrorToast(TLSmtAttendanceActivity.this);
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLSmtAttendanceActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /*
    * Method is used to show progressbar*/
    public void showProgressbar() {
        // Any dialog still showing is closed first; a new dialog is then created and replaces pd.
        dismiss();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the back key cannot close it; only dismiss removes it.
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    /*
     * Method is used to dismiss progressbar*/
    public void dismiss() {

        try {
            if (pd != null) {
                pd.dismiss();
                // Clearing pd turns any later dismiss call into a no-op, so responses that dismiss
                // more than once do no harm.
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void getLocation() {
        try {
            // A latitude or longitude of exactly 0 counts as no fix, and in that case none of the
            // three fields is updated.
            if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude()!= 0) {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                try {
                    // lat and lang are set before geocoding, so they update even when the geocoder
                    // throws or finds nothing, while address keeps its earlier value.
                    lat=String.valueOf(mCurrentLocation.getLatitude());
                    lang=String.valueOf(mCurrentLocation.getLongitude());
                    // Geocoder.getFromLocation is a blocking call and runs on whichever thread
                    // called getLocation.
                    List<Address> addresses = geocoder.getFromLocation(
                            mCurrentLocation.getLatitude(),
                            mCurrentLocation.getLongitude(),
                            1); // Here 1 represent max location result to returned
                    // With no result, only a toast appears and address is left unchanged.
                    if (addresses.size() == 0)
                        Toast.makeText(TLSmtAttendanceActivity.this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    else {
                        String subAdminArea = "", adminArea = "", houseNo = "", postalCode = "", subLocality = "", premises, street = "", landmark = "", pincode = "";
                        if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                            subAdminArea = addresses.get(0).getSubAdminArea();
                        }
                        if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                            adminArea = addresses.get(0).getAdminArea();
                        }
                        // houseNo stays empty whenever the sub-thoroughfare is null or empty.
                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseNo = addresses.get(0).getSubThoroughfare();
                        } else if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseNo = addresses.get(0).getSubThoroughfare();
                        }

                        if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                            premises = addresses.get(0).getPremises();
                        } else premises = "";

                        // The feature name is taken even when it is empty. The sub-locality is
                        // then appended after a comma only if street already has text, e.g. "Block
                        // 4" plus "Ward 2" gives "Block 4,Ward 2".
                        if (addresses.get(0).getFeatureName() != null) {
                            street = addresses.get(0).getFeatureName();
                        }

                        if (addresses.get(0).getSubLocality() != null) {
                            if (!street.isEmpty()) {
                                street += "," + addresses.get(0).getSubLocality();
                            } else {
                                street = addresses.get(0).getSubLocality();
                            }
                        }
                        if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                            landmark = addresses.get(0).getThoroughfare();
                        }
                        if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                            pincode = addresses.get(0).getPostalCode();
                        }
                        // The result always has seven comma-separated slots, and empty parts leave
                        // empty slots. Runs of whitespace collapse to one space. For example,
                        // houseNo "12", premises "", street "Main  Rd", landmark "", subAdminArea
                        // "A", adminArea "B" and pincode "411001" give "12,,Main Rd,,A,B,411001".
                        address = houseNo.trim().replaceAll("\\s+", " ") + "," + premises.trim().replaceAll("\\s+", " ") + "," + street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," + subAdminArea.trim().replaceAll("\\s+", " ") + "," + adminArea.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

            }
        } catch (Exception e) {
            // Any other runtime failure is only logged, and the fields keep whatever values they
            // had reached before it.
            e.printStackTrace();
        }
    }
}
