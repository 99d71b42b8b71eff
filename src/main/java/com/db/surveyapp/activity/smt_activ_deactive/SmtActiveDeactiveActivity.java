/*
 * Lists SMT entries for the signed-in user and lets the user switch each one between active and
 * deactivated. When the device is online, onResume fetches the list through
 * AllServices.smtActiveInList, using reference_id, role_id and current_state from
 * SurveyPreferences, and setSmtListAdapter shows either the list or the error text. Tapping an
 * entry reaches the overridden changeStatus, which opens a confirm dialog. The dialog's OK button calls
 * setSmtStatus, and a successful toggle reloads the list through getSmtList. getLocation
 * reverse-geocodes the inherited mCurrentLocation into lat, lang and a comma-joined address
 * string.
 */
package com.db.surveyapp.activity.smt_activ_deactive;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.activity.smt_attendance.PunchingModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SmtActiveDeactiveActivity extends ParentActivity {
    SurveyPreferences preferences;

    @BindView(R.id.recyclerWorkAllocation)
    RecyclerView recyclerWorkAllocation;
    @BindView(R.id.txtError)
    TextView txtError;
    /**
     * Created once in onCreate and kept across adapter swaps, so the list keeps the same vertical
     * layout after each reload.
     */
    private LinearLayoutManager layoutManager;
    SmtActiveDeactiveAdapter smtActiveDeactiveAdapter;
    private ProgressDialog pd;
    /**
     * lat and lang are set once getLocation sees a non-zero location. address is set only when the
     * geocoder also returns a result; until then all three are null.
     */
    String address,lat,lang;

    /**
     * Holds the one confirm dialog allowed at a time; smtActiveDeactiveDailog closes any earlier
     * one before opening another.
     */
    private Dialog dailog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smt_active_inactive);
        ButterKnife.bind(this);
        setToolbar();
        preferences = new SurveyPreferences(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerWorkAllocation.setLayoutManager(layoutManager);
        // Uses whatever location is already known at creation. Nothing is set if the location is
        // null or either coordinate is exactly 0.0.
        getLocation();
    }

    public  void setToolbar()
    {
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
        // The list is fetched on every resume, so returning to the screen shows fresh states,
        // including after a toggle made elsewhere.
        if (ConnectionUtility.isConnectingToInternet(SmtActiveDeactiveActivity.this)) {
            getSmtList();
        } else {
            // Offline: a toast, an error text in place of the list, and a network dialog; the list
            // is fetched again on the next resume.
            ConnectionUtility.ConnectionToast(SmtActiveDeactiveActivity.this);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerWorkAllocation.setVisibility(View.GONE);
            SweetAlert.showErrorDialog(SmtActiveDeactiveActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);

        }
    }

    /**
     * Opens a spinner, then requests the list. On status "1" setSmtListAdapter closes the spinner;
     * the error and failure branches close it themselves.
     */
    private void getSmtList() {
        showProgressbar();
        new AllServices(this).smtActiveInList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"),
                preferences.getPreferences("current_state"), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        try {
                            SmtActiveDeactiveModel res = new Gson().fromJson(response, SmtActiveDeactiveModel.class);
                            if (res.getStatus().equals("1")) {
                               // The spinner is not closed here, because every branch of
                               // setSmtListAdapter calls dismiss.
                               setSmtListAdapter(res.getData());
                            } else {
                                dismiss();
                                ToastUtils.showToast(SmtActiveDeactiveActivity.this, res.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismiss();
                        }
                    }
                    @Override
                    public void responseFailed(String error) {
                        dismiss();
                        ToastUtils.networkErrorToast(SmtActiveDeactiveActivity.this);
                        // Shows txtError with whatever text it already holds, such as the layout's
                        // text or an earlier "Please connect to Internet".
                        txtError.setVisibility(View.VISIBLE);
                        recyclerWorkAllocation.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Covers three cases, and each one closes the spinner. A non-empty list shows the rows. An
     * empty list shows txtError and hides the list. A null list installs an empty adapter and
     * leaves the visibility of txtError and the list unchanged.
     */
    private void setSmtListAdapter(ArrayList<SmtActiveDeactiveModel.Data> data) {
        if (data!=null) {
            if (data.size()>0) {
                // The anonymous subclass captures data, so a position passed to changeStatus is looked up
                // in the same list the adapter displays.
                smtActiveDeactiveAdapter = new SmtActiveDeactiveAdapter(data, SmtActiveDeactiveActivity.this) {
                    @Override
                    public void changeStatus(int pos) {
                        super.changeStatus(pos);
                        // Refreshes lat, lang and address from the current location before the
                        // confirm dialog opens.
                        getLocation();
                        // Passes that row's status, name and id to the dialog; pos must be a valid
                        // index into data.
                        smtActiveDeactiveDailog(data.get(pos).getStatus(), data.get(pos).getSmt_name(), data.get(pos).getSmt_id());
                    }
                };
                recyclerWorkAllocation.setAdapter(smtActiveDeactiveAdapter);
                txtError.setVisibility(View.GONE);
                recyclerWorkAllocation.setVisibility(View.VISIBLE);
                dismiss();
            } else {
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
                dismiss();
            }
        } else {
            // A null list becomes an empty adapter, which clears rows left from an earlier load.
            ArrayList<SmtActiveDeactiveModel.Data> data1=new ArrayList<>();
            smtActiveDeactiveAdapter = new SmtActiveDeactiveAdapter(data1, SmtActiveDeactiveActivity.this);
            recyclerWorkAllocation.setAdapter(smtActiveDeactiveAdapter);
            dismiss();
        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    /**
     * Sends the fixed value "6", current_state and the chosen SMT id. Only a status of "1"
     * triggers a reload of the list.
     */
    public void setSmtStatus(String id) {
        showProgressbar();
        try {
            new AllServices(this).smtActiveIn("6", preferences.getPreferences("current_state"), id, new ServiceResponse() {
                @Override
                public void responseSuccess(String response) {
                    try {
                        PunchingModel res = new Gson().fromJson(response, PunchingModel.class);
                        if (res.getStatus().equals("1")) {
                            ToastUtils.showToast(SmtActiveDeactiveActivity.this, res.getMsg());
                            // The spinner must close before getSmtList, because getSmtList's
                            // showProgressbar overwrites pd and the old spinner could then no
                            // longer be dismissed.
                            dismiss();
                            getSmtList();
                        } else {
                            dismiss();
                            ToastUtils.showToast(SmtActiveDeactiveActivity.this, res.getMsg());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        dismiss();
                        ToastUtils.networkErrorToast(SmtActiveDeactiveActivity.this);
                    }
                }

                @Override
                public void responseFailed(String error) {
                    dismiss();
                    ToastUtils.networkErrorToast(SmtActiveDeactiveActivity.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * A status equal to "1", ignoring case, gets the deactivate wording. Any other value, such as
     * "0", gets the activate wording.
     */
    public  void smtActiveDeactiveDailog (String status,String name,String smtID) {
        // Closing any previous dialog first means two confirm dialogs are never stacked.
        if (dailog != null) {
            dailog.dismiss();
            dailog = null;
        }
        dailog = CustomDialog.smtActiveDeactive(this);
        dailog.show();
        // Not cancelable, so only Cancel or OK closes it, and dailog is cleared to null in both
        // cases.
        dailog.setCancelable(false);
        Button btnCancel = (Button) dailog.findViewById(R.id.btnCancel);
        Button btnOk = (Button) dailog.findViewById(R.id.btnOk);
        TextView txt = (TextView) dailog.findViewById(R.id.txt);
        TextView txt_title = (TextView) dailog.findViewById(R.id.txt_title);
        txt_title.setText(name);
        if (status.equalsIgnoreCase("1")) {
            txt.setText("Your SMT is currently activated.do you want deactivated ?");
        }else {
            txt.setText("Your SMT is currently deactivated.do you want activated ?");
        }
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dailog.dismiss();
                dailog = null;
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the toggle with the id captured when the dialog opened; the request runs
                // asynchronously, so the dialog closes right after.
                setSmtStatus(smtID);
                dailog.dismiss();
                dailog = null;
            }
        });
    }

    @Override
    protected void onDestroy() {
        dismiss();
        super.onDestroy();
    }

    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Set before show, so the back key cannot close the spinner; only dismiss does.
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    // Dismiss progress bar
    public void dismiss() {
        // Dismissing after the activity's window is gone can throw, so the call is guarded; pd is
        // set to null so later calls do nothing.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getLocation() {
        try {
            // Skips all work when there is no location or either coordinate is exactly 0.0, so
            // earlier values of lat, lang and address are kept.
            if (mCurrentLocation != null && (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0)) {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                try {
                    // lat and lang are set before the geocoder runs, so they update even when the
                    // address lookup fails or finds nothing.
                    lat= String.valueOf(mCurrentLocation.getLatitude());
                    lang=String.valueOf(mCurrentLocation.getLongitude());
                    // Asks for at most one result. The call blocks, and it throws IOException when
                    // the geocoding service is unavailable, which the inner catch only logs.
                    List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                    if (addresses.size() == 0) {
                        Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    } else {
                        // Every part starts as an empty string, so a missing part leaves an empty
                        // slot between commas rather than the word "null".
                        String street="",buildingname="",houseno="",landmark="",pincode="",thane="",state="";
                        if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                            thane = addresses.get(0).getSubAdminArea();
                        }
                        if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                            state = addresses.get(0).getAdminArea();
                        }
                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseno = addresses.get(0).getSubThoroughfare();
                        }

                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseno = addresses.get(0).getSubThoroughfare();
                        }
                        if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                            buildingname = addresses.get(0).getPremises();
                        }
                        // The feature name is taken whenever it is non-null, even if it is empty,
                        // unlike the other parts.
                        if (addresses.get(0).getFeatureName() != null) {
                            street = addresses.get(0).getFeatureName();
                        }
                        if (addresses.get(0).getSubLocality() != null) {
                            // Joins the feature name and sub-locality with a comma, so "Block A"
                            // and "Sector 5" become "Block A,Sector 5". With no feature name, only
                            // the sub-locality is used.
                            if (!street.isEmpty()) {
                                street=street + "," +   addresses.get(0).getSubLocality();
                            }else {
                                street=addresses.get(0).getSubLocality();
                            }
                        }
                        if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                            landmark = addresses.get(0).getThoroughfare();
                        }
                        if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                            pincode = addresses.get(0).getPostalCode();
                        }
                        // Each part is trimmed and has runs of whitespace collapsed to one space.
                        // The parts are then joined in this order: house number, building, street,
                        // landmark, sub-admin area, admin area, postal code. With only street "X"
                        // and postal code "123", the result is ",,X,,,,123".
                        address=houseno.trim().replaceAll("\\s+", " ")+","+buildingname.trim().replaceAll("\\s+", " ")
                                +","+street.trim().replaceAll("\\s+", " ")+","+landmark.trim().replaceAll("\\s+", " ")+","
                                +thane.trim().replaceAll("\\s+", " ")+","+state.trim().replaceAll("\\s+", " ")+","+
                                pincode.trim().replaceAll("\\s+", " ");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Catches errors outside the address lookup, such as reading the location or creating
            // the Geocoder, and only logs them.
            e.printStackTrace();
        }
    }
}
