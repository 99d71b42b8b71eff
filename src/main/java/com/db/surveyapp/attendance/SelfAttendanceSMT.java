/*
 * Shows the signed-in user's attendance for today (in-time, TL punch time, name) and their
 * distance from the TL, and lets them punch in once. onCreate calls getSmtList, which fills the
 * labels from the server's first record. If the server sends no distance, getLatLong fetches the
 * TL's coordinates for today and computes the distance locally into the distance field. punching
 * posts the device coordinates, a geocoded address and that distance, then calls getSmtList again
 * so the labels and button reflect the new punch. The pd, distance, res and address fields carry
 * state between these asynchronous callbacks.
 */
package com.db.surveyapp.attendance;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.activity.smt_attendance.SmtAttendanceModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.locationDataModel.GetLocationDataModel;
import com.db.surveyapp.model.locationDataModel.GetlocationData;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SelfAttendanceSMT extends ParentActivity {
    ImageView imgBack;
    TextView tvPunchInSmt, tvTlPunch, tvUserName,lblRange;
    Button btnPunch;
    private SurveyPreferences preferences;
    private ProgressDialog pd;
    /**
     * Stays null until a getLatLong response is parsed; punching sends an empty distance string
     * while it is null.
     */
    private Double distance = null;
    private GetLocationDataModel res;
    /**
     * Written only by getLocation. It keeps its previous value, or null before any success, when
     * geocoding is skipped, fails or finds nothing.
     */
    private String address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.smt_self_attendance_activity);
        preferences = new SurveyPreferences(getApplicationContext());
        initViews();
        // Must follow initViews, because the response callback writes to the views that initViews
        // looks up.
        getSmtList();
        btnPunch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                punching();
            }
        });
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initViews() {
        imgBack = findViewById(R.id.imgBack);
        btnPunch = findViewById(R.id.btnPunch);
        tvUserName = findViewById(R.id.tvUserName);
        tvPunchInSmt = findViewById(R.id.tvPunchInSmt);
        tvTlPunch = findViewById(R.id.tvTlPunch);
        lblRange = findViewById(R.id.lblRange);

    }

    private void getSmtList() {
        showProgressbar();
        // The user is identified by the reference_id, role_id and current_state preference values.
        // Only element 0 of the returned data list is read.
        new AllServices(SelfAttendanceSMT.this).smtAttendanceList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), preferences.getPreferences("current_state"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    SmtAttendanceModel res = new Gson().fromJson(response, SmtAttendanceModel.class);
                    // An empty data list throws here; the catch below logs it, and the labels and
                    // button keep their layout defaults.
                    tvPunchInSmt.setText(res.getData().get(0).getIn_time());
                    tvTlPunch.setText(res.getData().get(0).getTime());
                    tvUserName.setText(res.getData().get(0).getSmt_name());
                   // An empty in-time means no punch is recorded yet, so only then is the punch
                   // button offered. The reload after a successful punch hides it.
                   if(res.getData().get(0).getIn_time().equalsIgnoreCase("")){
                       btnPunch.setVisibility(View.VISIBLE);
                   }else {
                       btnPunch.setVisibility(View.GONE);
                   }

                    if(res.getData().get(0).getSmt_distance().equalsIgnoreCase("")) {
                        lblRange.setText("TL Location not found");
                        lblRange.setTextColor(getResources().getColor(R.color.md_red_600));
                    }
                    // Server distances use a 100 m limit. For example, 87.4 shows "87 Meter." in
                    // green and 150.6 shows "151 Meter." in red. The second setText replaces the
                    // "In Range:"/"Out Range:" text, so the colour alone marks the range.
                    if(!res.getData().get(0).getSmt_distance().equalsIgnoreCase("")) {
                        double distance = Double.parseDouble(res.getData().get(0).getSmt_distance());
                        if (distance > 100) {
                            lblRange.setText("Out Range:");
                            lblRange.setTextColor(getResources().getColor(R.color.md_red_600));
                            lblRange.setText("Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                        } else {
                            lblRange.setText("In Range:");
                            lblRange.setTextColor(getResources().getColor(R.color.md_green_600));
                            lblRange.setText("Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                        }
                    }else{
                        // Reached only when the server sent no distance; the TL location is then
                        // fetched and the distance computed on the device.
                        getLatLong();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(SelfAttendanceSMT.this);
            }
        });
    }
    /**
     * Runs without its own progress dialog, because the caller has already dismissed it. The
     * request is keyed by reference_id, role_id and today's date from getCurrentDate.
     */
    public void getLatLong() {
        try {
            new AllServices(SelfAttendanceSMT.this).getLocationFromServer(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"),getCurrentDate(), new ServiceResponse() {
                @Override
                public void responseSuccess(String response) {
                    try {
                        res = new Gson().fromJson(response, GetLocationDataModel.class);
                            // latit and longit are inherited strings holding the device position.
                            // If either is null or not numeric, parsing throws, the catch logs it,
                            // and distance keeps its previous value.
                            distance = distanceInMeter(Double.parseDouble(latit), Double.parseDouble(longit),
                                    Double.parseDouble(res.getData().get(0).getLatitude()), Double.parseDouble(res.getData().get(0).getLongitude()));
                        if (res.getData().get(0).getTlId().equalsIgnoreCase("") || TextUtils.isEmpty(res.getData().get(0).getTlId())) {
                            lblRange.setText("TL Location not found");
                            lblRange.setTextColor(getResources().getColor(R.color.md_red_600));
                        }
                        // Locally computed distances use a 300 m limit. For example, 250.2 shows
                        // "250 Meter." in green.
                        if (distance>300) {
                            lblRange.setText("Out Range:");
                            lblRange.setTextColor(getResources().getColor(R.color.md_red_600));
                            lblRange.setText("Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                        } else {
                            lblRange.setText("In Range:");
                            lblRange.setTextColor(getResources().getColor(R.color.md_green_600));
                            lblRange.setText("Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void responseFailed(String error) {
                    ToastUtils.networkErrorToast(SelfAttendanceSMT.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the progress dialog, which each response branch dismisses.
     */
    private void punching() {
        showProgressbar();
        try {
            String strDistance = "";
            if (this.distance == null) {
                strDistance = "";
            } else {
                // A distance of 1112.3 is sent as "1112 meter". Only getLatLong sets this field,
                // so when the server supplied the distance this string stays empty.
                strDistance= String.valueOf(Math.round(distance)) + " meter";
            }
            // getLocation runs before the request is sent. Geocoder.getFromLocation blocks, so the
            // address lookup happens on the calling thread. reference_id is passed twice, in two
            // argument positions.
            new AllServices(SelfAttendanceSMT.this).applyAttendance(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), preferences.getPreferences("current_state"), preferences.getPreferences("reference_id"), preferences.getPreferences("current_city"),latit,longit, getLocation(),strDistance,  new ServiceResponse() {
                @Override
                public void responseSuccess(String response) {
                    dismiss();
                    try {
                        // The punch response is only logged, not parsed. Success is shown by the
                        // reload that follows.
                        Log.e("PunchRes",response);
                        // Reloading fetches the new in-time, so the punch button becomes hidden.
                        getSmtList();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void responseFailed(String error) {
                    dismiss();
                    ToastUtils.networkErrorToast(SelfAttendanceSMT.this);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Uses the device's default time zone and locale, giving a zero-padded year-month-day string
     * such as four digits, dash, two digits, dash, two digits.
     */
    public static String getCurrentDate() {
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }
    // Spherical law of cosines; the arc in degrees is converted to miles, then to metres
    private double distanceInMeter(double lat1, double lon1, double lat2, double lon2) {

        double theta = lon1 - lon2;
        // theta is a longitude difference in degrees; each value is converted to radians before
        // the trig calls, and the cosine of the central angle feeds the acos below.
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2)) + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        // Degrees of arc times 60 gives nautical miles, times 1.1515 gives statute miles. Example:
        // 0.01 degrees of arc is 0.6 nm, about 0.691 miles, returned as about 1112 meters.
        dist = dist * 60 * 1.1515;
        // Statute miles times 1609.344 gives meters; the 300 threshold in getLatLong compares
        // against this value.
        return (dist * 1609.344);
    }

    /**
     * Converts degrees to radians; used for every trig argument in distanceInMeter.
     */
    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180 / Math.PI);
    }

    /**
     * Creates a new non-cancellable spinner on each call and keeps it in pd, so the user cannot
     * dismiss it and must wait for a response callback.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    /**
     * Clearing pd makes repeated calls harmless. Exceptions from dismissing, for example after the
     * window has gone, are logged.
     */
    public void dismiss() {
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
     * Reverse-geocodes the inherited mCurrentLocation into a comma-separated address. It skips the
     * lookup when the location is null or either coordinate is exactly 0.0, and then returns
     * whatever address already held.
     */
    private String getLocation() {
        try {
            if (mCurrentLocation != null && mCurrentLocation.getLatitude() != 0.0
                    && mCurrentLocation.getLongitude() != 0.0) {

                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());

                try {
                    String latitude = String.valueOf(mCurrentLocation.getLatitude());
                    String longitude = String.valueOf(mCurrentLocation.getLongitude());

                    // Asks for at most one result, so only index 0 is ever used.
                    List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(),
                            1);

                    // With no results the user gets a toast and address is left unchanged.
                    if (addresses.size() == 0) {
                        Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    } else {
                        String city = "";
                        String state = "";
                        String houseNo = "";
                        String building = "";
                        String street = "";
                        String landmark = "";
                        String pincode = "";

                        // Each address part defaults to an empty string and is replaced only by a
                        // non-null, non-empty value from the geocoder.
                        if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                            city = addresses.get(0).getSubAdminArea();
                        }

                        if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                            state = addresses.get(0).getAdminArea();
                        }

                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseNo = addresses.get(0).getSubThoroughfare();
                        }
                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            houseNo = addresses.get(0).getSubThoroughfare();
                        }

                        if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                            building = addresses.get(0).getPremises();
                        }

                        // The feature name and the sub-locality are joined with a comma into
                        // street; either one alone is used as is.
                        if (addresses.get(0).getFeatureName() != null) {
                            street = addresses.get(0).getFeatureName();
                        }

                        if (addresses.get(0).getSubLocality() != null) {

                            if (!street.isEmpty()) {
                                street = street + "," + addresses.get(0).getSubLocality();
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

                        // The seven parts are joined in a fixed order with whitespace runs
                        // collapsed. Empty parts leave adjacent commas, so a result with only city
                        // and state becomes ",,,,CityName,StateName,".
                        address = houseNo.trim().replaceAll("\\s+", " ") + "," + building.trim().replaceAll("\\s+", " ") + ","
                                + street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," + city.trim().replaceAll("\\s+", " ") + ","
                                + state.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Returns the field rather than a local, so a skipped or failed lookup yields the previous
        // address or null.
        return address;
    }

}
