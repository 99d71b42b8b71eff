/*
 * Shows the user's attendance record for the current day and lets them punch in, with a note on
 * whether they are within range of the TL location. On create it starts two server calls. One
 * fetches the TL coordinates for today and turns them, with latit and longit, into the distance
 * field. The other loads the attendance record and fills the punch times, name and range labels. A
 * punch sends the coordinates, a geocoded address and the rounded distance, then reloads the
 * record, which hides the button once an in-time is present.
 */
package com.db.surveyapp.activity;

import android.app.ProgressDialog;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.smt_attendance.SmtAttendanceModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.locationDataModel.GetLocationDataModel;
import com.db.surveyapp.model.locationDataModel.GetlocationData;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class SMTSelfAttendance extends ParentActivity {
    TextView tvUserName;
    AppCompatButton btnPunch;
    /**
     * tvPunchIn and tvPunchOut are not looked up in initViews; they stay null until the first
     * attendance-list response assigns them.
     */
    AppCompatTextView tvPunchIn, tvPunchOut, tvRangeInfo, lblRange, lblTLLocationNotFound;
    /**
     * Holds only the dialog from the latest showProgressbar call, and dismiss clears it, so each
     * request pairs one show with one dismiss.
     */
    private ProgressDialog pd;
    /**
     * Last address built by getLocation; it keeps its previous value, or null, whenever a lookup
     * yields nothing.
     */
    private String address;
    AppCompatImageView imgBack;
    /**
     * Parsed TL location response; only its first data entry is read.
     */
    private GetLocationDataModel res;
    /**
     * Metres from the device to the TL location; null until getLatLong succeeds, and both punching
     * and the range text treat null as "no distance".
     */
    private Double distance = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_smt_self_attendance);
        initViews();
        // Both requests start at once, so the list response may arrive before distance is set; the
        // range text is then left empty.
        getSmtList();
        getLatLong();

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
        tvUserName = findViewById(R.id.tvUserName);
        btnPunch = findViewById(R.id.btnPunch);
        tvRangeInfo = findViewById(R.id.tvRangeInfo);
        lblRange = findViewById(R.id.lblRange);
        imgBack = findViewById(R.id.imgBack);
        lblTLLocationNotFound = findViewById(R.id.lblTLLocationNotFound);
    }

    /**
     * Spherical law of cosines in degrees. The arc in degrees times 60 gives nautical miles, times
     * 1.1515 statute miles, and times 1609.344 gives metres.
     * Example: 1 degree of latitude gives 60 * 1.1515 * 1609.344, about 111190.
     */
    private double distanceInMeter(double lat1, double lon1, double lat2, double lon2) {
        double theta = lon1 - lon2;
        double dist = Math.sin(deg2rad(lat1)) * Math.sin(deg2rad(lat2))
                + Math.cos(deg2rad(lat1)) * Math.cos(deg2rad(lat2)) * Math.cos(deg2rad(theta));
        // acos turns the cosine of the central angle back into the angle itself, in radians
        // between 0 and π, which rad2deg then converts to degrees.
        dist = Math.acos(dist);
        dist = rad2deg(dist);
        dist = dist * 60 * 1.1515;
        return (dist * 1609.344);

    }

    private double deg2rad(double deg) {
        return (deg * Math.PI / 180.0);
    }

    private double rad2deg(double rad) {
        return (rad * 180.0 / Math.PI);
    }

    public void getLatLong() {
        try {
            // The request is keyed by the stored reference_id and role_id and today's date from
            // getCurrentDate, so it asks for the TL location of the current day only.
            new AllServices(this).getLocationFromServer(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"),
                    getCurrentDate(), new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                Log.e("TLLocationRes", response);
                                res = new Gson().fromJson(response, GetLocationDataModel.class);
                                // Any null or non-numeric coordinate, or an empty data list,
                                // throws here; the catch below swallows it and distance stays
                                // null.
                                distance = distanceInMeter(Double.parseDouble(latit), Double.parseDouble(longit), Double.parseDouble(res.getData().get(0).getLatitude()),
                                        Double.parseDouble(res.getData().get(0).getLongitude()));
                                Log.e("Distance", String.valueOf(distance));
                                if (!res.getData().get(0).getTlId().equalsIgnoreCase("")) {
                                    TextUtils.isEmpty(res.getData().get(0).getTlId());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            ToastUtils.networkErrorToast(SMTSelfAttendance.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void punching() {
        showProgressbar();
        try {
            String strDistance = "";

            // A null distance sends an empty string; otherwise it is rounded to whole metres, so
            // 312.6 is sent as "313 meter".
            if (distance == null)
                strDistance = "";
            else
                strDistance = String.valueOf(Math.round(distance)) + " meter";

            // The stored reference_id is passed twice, in the first and fourth positions, with
            // state, city, coordinates, address and distance text filling the others.
            new AllServices(this).
                    applyAttendance(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), preferences.getPreferences("current_state"),
                            preferences.getPreferences("reference_id"), preferences.getPreferences("current_city"), latit, longit, getLocation(), strDistance, new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            dismiss();
                            try {
                                Log.e("PunchRes", response);
                                // Reloading the list refreshes the punch times, and a non-empty
                                // in-time then hides the punch button.
                                getSmtList();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(SMTSelfAttendance.this);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showProgressbar() {

        // A new non-cancelable dialog is built on every call, so the user cannot dismiss it while
        // the request is still pending.
        pd = new ProgressDialog(SMTSelfAttendance.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    public void dismiss() {
        try {
            if (pd != null) {

                pd.dismiss();
                // Clearing the reference makes a second dismiss call do nothing.
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static String getCurrentDate() {
        //get current date time with Calendar()
        Calendar c = Calendar.getInstance();
        System.out.println("Current time => " + c.getTime());

        // Uses the device's default time zone, giving a four-digit year, two-digit month and
        // two-digit day joined by hyphens.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        String formattedDate = df.format(c.getTime());
        return formattedDate;
    }

    private void getSmtList() {
        showProgressbar();
        // Fetches the attendance record for the stored reference_id, role_id and current_state.
        new AllServices(this).smtAttendanceList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), preferences.getPreferences("current_state"),
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        dismiss();
                        try {
                            Log.e("In-OutRes", response);
                            SmtAttendanceModel res = new Gson().fromJson(response, SmtAttendanceModel.class);
                            // The views are looked up here rather than in initViews, so they stay
                            // null until this first success.
                            tvPunchIn = findViewById(R.id.tvPunchIn);
                            tvPunchOut = findViewById(R.id.tvPunchOut);

                            // Only the first record is read; an empty list throws, the catch
                            // swallows it, and the views keep their earlier text.
                            tvPunchIn.setText(res.getData().get(0).getIn_time());
                            tvPunchOut.setText(res.getData().get(0).getTime());
                            tvUserName.setText(res.getData().get(0).getSmt_name());
                            // A blank smt_distance hides both range views, leaving the
                            // TL-not-found label as it was.
                            if (res.getData().get(0).getSmt_distance().equalsIgnoreCase("")) {
                                lblRange.setVisibility(View.GONE);
                                tvRangeInfo.setVisibility(View.GONE);
                            } else {
                                // The range decision uses the server's smt_distance, not the
                                // locally computed distance: 301 shows a red "Out Range:", while
                                // 300 or 250 show a green "In Range:".
                                if (Double.parseDouble(res.getData().get(0).getSmt_distance()) > 300) {
                                    lblTLLocationNotFound.setVisibility(View.GONE);
                                    lblRange.setVisibility(View.VISIBLE);
                                    tvRangeInfo.setVisibility(View.VISIBLE);
                                    lblRange.setText("Out Range:");
                                    lblRange.setTextColor(getResources().getColor(R.color.md_red_600));
                                    // The shown metres come from the local distance field, so this
                                    // text is empty if the location response has not yet arrived.
                                    tvRangeInfo.setText(distance == null ? "" : "Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                                } else {
                                    lblTLLocationNotFound.setVisibility(View.GONE);
                                    lblRange.setVisibility(View.VISIBLE);
                                    tvRangeInfo.setVisibility(View.VISIBLE);
                                    lblRange.setText("In Range:");
                                    lblRange.setTextColor(getResources().getColor(R.color.md_green_600));
                                    tvRangeInfo.setText(distance == null ? "" : "Distance Between You and TL is " + String.valueOf(Math.round(distance)) + " Meter.");
                                }
                            }

                            // Any recorded in-time hides the punch button, which limits the user
                            // to one punch per loaded record.
                            if (tvPunchIn.getText().toString().length() > 0) {
                                btnPunch.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        dismiss();
                        ToastUtils.networkErrorToast(SMTSelfAttendance.this);
                    }
                });
    }

    private String getLocation() {
        try {
            // Geocoding is skipped when there is no location fix or either coordinate is exactly
            // 0.0, and the method then returns the previous address.
            if ((mCurrentLocation != null) && (mCurrentLocation.getLatitude() != 0.0) && (mCurrentLocation.getLongitude() != 0.0)) {
                Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                try {
                    String latitude = String.valueOf(mCurrentLocation.getLatitude());
                    String longitude = String.valueOf(mCurrentLocation.getLongitude());
                    // Geocoder.getFromLocation blocks the calling thread and can throw IOException
                    // when no geocoding backend is reachable; at most one result is asked for.
                    List<Address> addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                    // With no result a toast is shown and address keeps its previous value.
                    if (addresses.size() == 0) {
                        Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    } else {
                        String knownName = "";
                        String city = "";
                        String state = "";
                        String streetAddress = "";
                        String streetSubAddress = "";
                        String postalCode = "";
                        String premises = "";
                        if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                            city = addresses.get(0).getSubAdminArea();
                        }
                        if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                            state = addresses.get(0).getAdminArea();
                        }
                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            streetAddress = addresses.get(0).getSubThoroughfare();
                        }

                        if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                            streetAddress = addresses.get(0).getSubThoroughfare();
                        }
                        if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                            premises = addresses.get(0).getPremises();
                        }
                        if (addresses.get(0).getFeatureName() != null) {
                            knownName = addresses.get(0).getFeatureName();
                        }
                        // When both are present they are joined with a comma, so knownName can
                        // itself hold a comma, such as "Feature,Locality".
                        if (addresses.get(0).getSubLocality() != null) {
                            if (!knownName.isEmpty()) {
                                knownName = knownName + "," + addresses.get(0).getSubLocality();
                            } else {
                                knownName = addresses.get(0).getSubLocality();
                            }

                        }
                        if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                            streetSubAddress = addresses.get(0).getThoroughfare();
                        }
                        if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                            postalCode = addresses.get(0).getPostalCode();
                        }
                        // Seven parts are joined with commas in a fixed order, and empty parts
                        // still keep their commas, so with only city and state known the result is
                        // ",,,,City,State,". Runs of whitespace inside each part are collapsed to
                        // one space.
                        address = streetAddress.trim().replaceAll("\\s+", " ")
                                + "," + premises.trim().replaceAll("\\s+", " ") + ","
                                + knownName.trim().replaceAll("\\s+", " ")
                                + "," + streetSubAddress.trim().replaceAll("\\s+", " ")
                                + "," + city.trim().replaceAll("\\s+", " ")
                                + "," + state.trim().replaceAll("\\s+", " ")
                                + "," + postalCode.trim().replaceAll("\\s+", " ");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A failed lookup still returns the earlier value, or null if no lookup has ever
        // succeeded.
        return address;
    }
}
