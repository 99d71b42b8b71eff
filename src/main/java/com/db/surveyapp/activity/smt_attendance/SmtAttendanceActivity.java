/*
 * Shows a list of attendance entries fetched from a web service and lets the user punch attendance
 * against one entry. onCreate binds views and takes a first location reading, then onResume or the
 * refresh icon calls getSmtList, which parses the JSON reply and hands the rows to
 * setSmtListAdapter. A punch in the adapter re-reads the location and calls punching, which posts
 * the entry id with the lat, lang and address fields and reloads the list on success.
 * showProgressbar and dismiss share the single pd field, so each request opens one spinner that
 * its callback paths close.
 */
package com.db.surveyapp.activity.smt_attendance;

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

public class SmtAttendanceActivity extends ParentActivity {

    @BindView(R.id.recyclerWorkAllocation)
    RecyclerView recyclerWorkAllocation;

    @BindView(R.id.img_refresh)
    ImageView img_refresh;

    @BindView(R.id.txtError)
    TextView txtError;
    /**
     * Holds the spinner currently shown; dismiss sets it back to null so a repeated dismiss does
     * nothing.
     */
    private ProgressDialog pd;
    private LinearLayoutManager layoutManager;
    SmtAttendanceAdapter smtAttendanceAdapter;
    SurveyPreferences preferences;
    /**
     * lat and lang hold the last coordinates as decimal strings and address the comma-joined
     * geocoded address; getLocation fills them, punching sends them, and they stay null until a
     * usable fix has been read.
     */
    String lat,lang;
    String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smt_attendance);
        ButterKnife.bind(this);
        setToolbar();

        preferences = new SurveyPreferences(this);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerWorkAllocation.setLayoutManager(layoutManager);

        // Reads the location once at start so lat, lang and address may already be set before the
        // first punch.
        getLocation();

        img_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getSmtList();
            }
        });
    }

    public void setToolbar()
    {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so returning to this screen reloads the list; without a connection
        // the list is hidden and an error text and dialog are shown instead.
        if(ConnectionUtility.isConnectingToInternet(this))
        {
            getSmtList();
        }else {
            ConnectionUtility.ConnectionToast(this);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerWorkAllocation.setVisibility(View.GONE);
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR,false);

        }
    }

    private void getSmtList() {

        showProgressbar();
        // The request is keyed by the stored reference id, role id and current state preferences;
        // the reply arrives in the ServiceResponse callback.
        new AllServices(this).smtAttendanceList(preferences.getPreferences("reference_id") ,preferences.getPreferences("role_id"), preferences.getPreferences("current_state"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("TLLatLongRes", response);
                    Gson gson = new Gson();
                    SmtAttendanceModel res = gson.fromJson(response, SmtAttendanceModel.class);
                    // Status "1" leaves closing the spinner to setSmtListAdapter; any other status
                    // closes it here and toasts the server's message.
                    if (res.getStatus().equals("1")) {
                        setSmtListAdapter(res.getData());

                    } else {
                        dismiss();
                        ToastUtils.showToast(SmtAttendanceActivity.this,res.getMsg());
                    }
                } catch (Exception e) {
                    // A parse failure or a null status lands here; the spinner is closed as well.
                    dismiss();
                    e.printStackTrace();

                }
            }

            @Override
            public void responseFailed(String failed) {
                dismiss();
                ToastUtils.networkErrorToast(SmtAttendanceActivity.this);
                // No text is set here, so txtError shows whatever text it last held.
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);

            }
        });
    }

    /**
     * A non-empty list gets an adapter whose punch override also posts attendance; an empty list
     * hides the recycler behind txtError; a null list installs an adapter over a fresh empty list
     * without changing visibility. Every branch closes the spinner.
     */
    private void setSmtListAdapter(final ArrayList<SmtAttendanceModel.Data> data) {
        if (data != null) {
            if (data.size() > 0) {
                // data is final so the anonymous adapter can read the tapped row's smt_id from it,
                // and position indexes this same list.
                smtAttendanceAdapter = new SmtAttendanceAdapter(data, this){
                    @Override
                    public void punch(int position){
                        super.punch(position);
                            // getLocation runs before punching, so the values sent come from
                            // mCurrentLocation at tap time, or stay as before if it has no usable
                            // fix.
                            getLocation();
                            punching(data.get(position).getSmt_id());
                    }
                };
                recyclerWorkAllocation.setAdapter(smtAttendanceAdapter);
                txtError.setVisibility(View.GONE);
                recyclerWorkAllocation.setVisibility(View.VISIBLE);
                dismiss();

            }else{
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
                dismiss();

            }
        } else {
            ArrayList<SmtAttendanceModel.Data> data1=new ArrayList<>();
            smtAttendanceAdapter = new SmtAttendanceAdapter(data1, this);
            recyclerWorkAllocation.setAdapter(smtAttendanceAdapter);
            dismiss();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            // The toolbar's up arrow goes through the same back handling as the device back
            // button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
    }

    public void punching(String smt_id) {
        showProgressbar();
        try {
            // Sends the entry id with the current city, coordinates, address and stored distance
            // preferences; lat, lang and address are null if no fix was ever read.
            new AllServices(this).applyAttendance(preferences.getPreferences("reference_id"),preferences.getPreferences("role_id"),
                    preferences.getPreferences("current_state"),smt_id,preferences.getPreferences("current_city"),lat,
                    lang,address,preferences.getPreferences("distance"), new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try{

                                Gson gson=new Gson();
                                PunchingModel res=gson.fromJson(response,PunchingModel.class);

                                // On status "1" the list is fetched again so it shows the server's
                                // data after the punch; getSmtList opens its own new spinner after
                                // this one closes.
                                if(res.getStatus().equals("1")) {

                                    dismiss();
                                    getSmtList();

                                }
                                else{
                                    dismiss();
                                    ToastUtils.showToast(SmtAttendanceActivity.this,res.getMsg());
                                }

                            }catch (Exception e){
                                dismiss();
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(SmtAttendanceActivity.this);

                        }
                    });
        }catch (Exception e){
            // Only exceptions thrown while issuing the request reach here; reply errors are
            // handled in the callbacks.
            e.printStackTrace();
        }
    }


    public void showProgressbar() {
        // Each call builds a new dialog and overwrites pd, so dismiss closes only the most recent
        // one.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    public void dismiss() {
        // The try guards against dismissing a dialog whose window is already gone, for example
        // after the activity has finished.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Does nothing unless the inherited mCurrentLocation is set with nonzero latitude and
     * longitude; lat and lang are set before geocoding, so they update even if the address lookup
     * throws.
     */
    private void getLocation() {
        try {
            if (mCurrentLocation != null
                    && mCurrentLocation.getLatitude() != 0
                    && mCurrentLocation.getLongitude() != 0) {

                Geocoder geocoder = new Geocoder(getApplicationContext(),
                        Locale.getDefault());

                try {

                    lat = String.valueOf(mCurrentLocation.getLatitude());
                    lang = String.valueOf(mCurrentLocation.getLongitude());
                    /*
                     * Return 1 address.
                     */
                    List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(),
                            mCurrentLocation.getLongitude(), 1);

                    // An empty result keeps the previous address and only shows a toast.
                    if (addresses.size() == 0) {

                        Toast.makeText(SmtAttendanceActivity.this,
                                "Cannot get address at this moment", Toast.LENGTH_SHORT)
                                .show();
                    } else {

                        // Each part starts empty so a missing field still keeps its slot between
                        // commas.
                        String street = "";
                        String block_building = "";
                        String house_no = "";
                        String land_mark = "";
                        String pincode = "";

                        String city = "";
                        String state = "";

                        // Sub-admin area is taken as the city and admin area as the state.
                        if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty())        /*city*/
                            city = addresses.get(0).getSubAdminArea();

                        if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty())
                            state = addresses.get(0).getAdminArea();     /*State*/

                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty())
                            house_no = addresses.get(0).getSubThoroughfare();

                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty())
                            house_no = addresses.get(0).getSubThoroughfare();

                        if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty())
                            block_building = addresses.get(0).getPremises();

                        // Feature name and sub-locality are joined into street with a comma;
                        // unlike the other fields, these two are taken even when empty.
                        if (addresses.get(0).getFeatureName() != null)
                            street = addresses.get(0).getFeatureName();

                        if (addresses.get(0).getSubLocality() != null) {
                            if (!street.isEmpty())
                                street = street + "," + addresses.get(0).getSubLocality();
                            else
                                street = addresses.get(0).getSubLocality();
                        }

                        if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty())
                            land_mark = addresses.get(0).getThoroughfare();

                        if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty())
                            pincode = addresses.get(0).getPostalCode();


                        // Each part is trimmed, inner whitespace runs are collapsed to one space,
                        // and the parts are joined in a fixed order: house, building, street,
                        // landmark, city, state, pincode. For example house "12", street "MG Road"
                        // and city "Pune" with the rest empty gives "12,,MG Road,,Pune,,".
                        address = house_no.trim().replaceAll("\\s+", " ") + "," + block_building.trim().replaceAll("\\s+", " ") + "," + street.trim().replaceAll("\\s+", " ")
                                + "," + land_mark.trim().replaceAll("\\s+", " ") + "," + city.trim().replaceAll("\\s+", " ") + ","
                                + state.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");

                    }
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        } catch (Exception e) {
            // Any other exception is logged and leaves lat, lang and address as they were last
            // set.
            e.printStackTrace();
        }
    }
}
