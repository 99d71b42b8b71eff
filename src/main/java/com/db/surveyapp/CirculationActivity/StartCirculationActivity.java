/*
 * Drives one circulation trip: it starts a trip, adds center visits to it and ends it with the
 * road distance travelled. On load and on every resume it fetches the punch record, which sets the
 * start/end button mode, the open trip id and the coordinates of the last open activity. A center
 * list for the user's role fills an autocomplete box, and picking an entry stores its id and name.
 * Each button click first turns the current fix into latitude, longitude and an address string.
 * Adding a visit or ending the trip then asks a directions service for the distance from that fix
 * to the last activity, and either ends the trip with that distance or opens
 * DSRPunchCirculationActivity.
 */
package com.db.surveyapp.CirculationActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.CirculationActivity.adpter.circulationPunchRecordAdapter;
import com.db.surveyapp.CirculationActivity.model.circulationCenterModel;
import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.CirculationActivity.model.circulationPunchRecordModel;
import com.db.surveyapp.CirculationActivity.model.comunModel;
import com.db.surveyapp.Distance.map.DirectionResults;
import com.db.surveyapp.Distance.map.DistanceModel;
import com.db.surveyapp.Distance.map.Route;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ToastUtils;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Response;

public class StartCirculationActivity extends ParentActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.btn_start_activity)
    Button btnStartActivity;
    @BindView(R.id.lin_add_activity)
    LinearLayout linAddActivity;
    @BindView(R.id.acCenter)
    AutoCompleteTextView acCenter;
    @BindView(R.id.edtRemarksDescription)
    EditText edtRemarksDescription;
    @BindView(R.id.lin_start_activity)
    LinearLayout linStartActivity;
    /**
     * Spinner dialog shared by every request that shows progress; dismiss() nulls it, so a
     * repeated dismiss does nothing.
     */
    ProgressDialog pd;
    /**
     * Holds the stored login details that init reads into loginModel.
     */
    SurveyPreferences preferences;
    /**
     * Set once in init; every request takes its reference id and role ids from here, so it must be
     * loaded before any call to the server.
     */
    circulationLoginModel loginModel;
    /**
     * Written only by onImgLocation from the current fix; an empty string means no usable fix has
     * been read yet, and both punch buttons check for that before parsing them as doubles.
     */
    String latitude = "", longitude = "";
    /**
     * Comma-joined address of the last fix, sent as the geo location with start and end punches;
     * it stays null until geocoding succeeds once.
     */
    private String location;
    /**
     * Filled only by a dropdown selection and reset when the box is cleared; an empty
     * selectCenterId blocks adding an activity.
     */
    String selectCenterId = "", selectCenterName = "";
    /**
     * Trip id taken from a successful punch record; an empty value means no trip is open, and
     * adding an activity is refused.
     */
    private String activity_trip_id = "";
    /**
     * True means the next start-button tap starts a trip, false means it ends the open one; both
     * startPunch success and getPunchRecord flip it.
     */
    boolean startEnd = true;

    /**
     * Coordinates of the last trip activity without an end geo location, filled by getPunchRecord
     * and used as the route destination.
     */
    double lastLatitude;
    double lastLongitude;
    /**
     * Parsed from latitude/longitude just before a distance request and used as the route origin.
     */
    double curLatitude;
    double curLongitude;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_circulation);
        ButterKnife.bind(this);
        init();
    }

    /**
     * The punch record is requested before the center list so the button mode and trip id get
     * restored, though both replies arrive asynchronously in any order.
     */
    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        loginModel = preferences.getCircuationDetails();

        getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), loginModel.getAllocation_and_role().getRoleId());

        // Only emptiness matters here: once the box is cleared, by typing or by the clear icon,
        // the earlier selection is dropped, so text that no longer matches can't keep a stale
        // center id.
        acCenter.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    selectCenterId = "";
                    selectCenterName = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Role ids "3" and "4" load the center list by reference id and role, "6" loads centers of
        // the first allocated block, and any other role gets no list, so no center can be picked.
        if (loginModel.getData().getRoleId().equalsIgnoreCase("3")) {
            getRegionalCenterList(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId());
        } else if (loginModel.getData().getRoleId().equalsIgnoreCase("4")) {
            getRegionalCenterList(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId());
        } else if (loginModel.getData().getRoleId().equalsIgnoreCase("6")) {
            // Only the first block of the allocation is used; an empty block list would make
            // get(0) throw.
            getCenter(loginModel.getAllocation_block().get(0).getBlock_id());
        }
    }

    /**
     * The title is set only when an action bar exists, which setSupportActionBar makes true for
     * the layout's toolbar.
     */
    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("DSR");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                // If we got here, the user's action was not recognized.
                // Invoke the superclass to handle it.
                return super.onOptionsItemSelected(item);

        }
    }

    /**
     * A new non-cancelable dialog is created on every call and replaces the field, so calls must
     * be paired with dismiss() before the next one.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    /**
     * The catch keeps a dismiss on a dialog whose window is gone from crashing the screen.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * On success the reply goes to the same parser as the regional list, so both endpoints must
     * return the circulationCenterModel shape.
     */
    private void getCenter(String blok_id) {
        new AllServicesCirculation(this).getCenter(blok_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                setJsonParsing(response);
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(StartCirculationActivity.this);
            }
        });
    }

    private void getRegionalCenterList(String reference_id, String role_id) {
        new AllServicesCirculation(this).getRegionalCenterList(reference_id, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                setJsonParsing(response);
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(StartCirculationActivity.this);
            }
        });
    }

    /**
     * Status "1" with at least one center wires the autocomplete; status "1" with an empty list
     * changes nothing, and any other status only shows the server message.
     */
    private void setJsonParsing(String response) {
        final circulationCenterModel res = new Gson().fromJson(response, circulationCenterModel.class);
        if (res.getStatus().equals("1")) {

            if (res.getData().size() > 0) {

                ArrayAdapter adapterCenter = new ArrayAdapter(this, android.R.layout.simple_list_item_1, res.getData());
                adapterCenter.setDropDownViewResource(android.R.layout.simple_list_item_1);
                // A threshold of 1 shows suggestions after the first typed character.
                acCenter.setThreshold(1);
                acCenter.setAdapter(adapterCenter);

                acCenter.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        // Returning false lets the touch carry on to normal focus and cursor
                        // handling, so the full list opens on touch without blocking typing.
                        acCenter.showDropDown();
                        return false;
                    }
                });

                acCenter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                        // The chosen row's text, the item's toString, is matched against each
                        // center name; the first equal name wins, so with duplicate names the
                        // earlier center is chosen, and if nothing matches the old selection
                        // stays.
                        String selection = acCenter.getAdapter().getItem(position).toString();
                        if (selection != null) {
                            for (circulationCenterModel.Data center : res.getData()) {
                                if (center != null) {
                                    if (center.getCenterName().equals(selection)) {
                                        selectCenterId = center.getCenterId();
                                        selectCenterName = center.getCenterName();
                                        break;
                                    }
                                }
                            }
                        }


                    }
                });
            }
        } else {
            Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
        }
    }

    @OnClick({R.id.txt_img, R.id.btn_start_activity, R.id.btn_add_activity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_img:
                // Clearing the text also fires the TextWatcher, which empties the selection as
                // well; the explicit reset keeps the state correct either way.
                acCenter.setText("");
                acCenter.setHint("");
                selectCenterId = "";
                selectCenterName = "";
                break;
            case R.id.btn_start_activity:
                // Refreshes latitude, longitude and location from the current fix, so the start
                // punch sends the newest position.
                onImgLocation();

                if (startEnd) {
                    // Starting needs a fix as ending does (without one, the read above has shown
                    // "Your GPS not enable"), and sends empty end point, trip id and kilometer
                    // values; the server reply then moves the screen to end mode.
                    if (!latitude.equalsIgnoreCase("")) {
                        startPunch(loginModel.getData().getReferenceId(), loginModel.getData().getRoleId(), loginModel.getData().getCurrentState(), edtRemarksDescription.getText().toString(), latitude, longitude, location, "", "", "");
                    }
                } else {
                    onImgLocation();
                    // Ending needs a fix: with one, the route runs from the current point to the
                    // last open activity and flag 1 ends the trip; without one, only another
                    // location read is tried and nothing is sent.
                    if (!latitude.equalsIgnoreCase("")) {
                        curLatitude = Double.valueOf(latitude);
                        curLongitude = Double.valueOf(longitude);
                        getDistance(new LatLng(curLatitude, curLongitude), new LatLng(lastLatitude, lastLongitude), 1);
                    } else {
                        onImgLocation();
                    }
                }
                break;
            case R.id.btn_add_activity:
                // Adding needs both a chosen center and an open trip, checked in that order, so
                // with neither the user sees "Please select center" first.
                if (!selectCenterId.equalsIgnoreCase("")) {
                    if (!activity_trip_id.equalsIgnoreCase("")) {
                        onImgLocation();
                        if (!latitude.equalsIgnoreCase("")) {
                            curLatitude = Double.valueOf(latitude);
                            curLongitude = Double.valueOf(longitude);

                            // Flag 2 makes getDistance open DSRPunchCirculationActivity with the
                            // center, trip id and distance text instead of punching.
                            getDistance(new LatLng(curLatitude, curLongitude), new LatLng(lastLatitude, lastLongitude), 2);
                        } else {
                            onImgLocation();
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Your activity not start", Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Please select center", Toast.LENGTH_LONG).show();
                }
                break;
        }
    }

    /**
     * Both starting and ending a trip go through this call; end_point "1" plus a trip id and
     * kilometer text mark an end, while empty strings mark a start.
     */
    public void startPunch(String reference_id, String role_id, String state_id, String description, String latitude, String longitude, String geo_location, String end_point, String tripId, String kilometer) {
        showProgressbar();
        new AllServicesCirculation(this).startPunch(reference_id, role_id, state_id, description, latitude, longitude, geo_location, end_point, tripId, kilometer, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                comunModel res = new Gson().fromJson(response, comunModel.class);
                // A null status counts as missing data and is shown as "Data not found", apart
                // from a non-"1" status, which shows the server message.
                if (res.getStatus() != null) {
                    if (res.getStatus().equals("1")) {
                        // The record is fetched again after every successful punch so the list and
                        // the last-activity coordinates match the server.
                        getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), loginModel.getAllocation_and_role().getRoleId());
                        // startEnd still holds the mode from before the punch, so true here means
                        // a trip was just started and the screen switches to end mode; false means
                        // it just ended.
                        if (startEnd) {
                            Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                            edtRemarksDescription.setText("");
                            btnStartActivity.setText("end activity");
                            linAddActivity.setVisibility(View.VISIBLE);
                            startEnd = false;
                        } else {
                            edtRemarksDescription.setText("");
                            btnStartActivity.setText("start activity");
                            linAddActivity.setVisibility(View.GONE);
                            startEnd = true;
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Data not found", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                ToastUtils.networkErrorToast(StartCirculationActivity.this);
            }
        });
    }

    /**
     * The third argument is named state_id, but every caller in this class passes the allocation
     * role id for it.
     */
    private void getPunchRecord(String reference_id, String role_id, String state_id) {
        new AllServicesCirculation(this).getPunchRecord(reference_id, role_id, state_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                final circulationPunchRecordModel res = new Gson().fromJson(response, circulationPunchRecordModel.class);
                // Status "1" means an open trip exists: the screen switches to end mode and keeps
                // the trip id; any other status returns to start mode with an empty list.
                if (res.getStatus().equals("1")) {
                    startEnd = false;
                    btnStartActivity.setText("end activity");
                    linAddActivity.setVisibility(View.VISIBLE);
                    activity_trip_id = res.getData().getActivity_trip_id();

                    // Image taps in a row are routed to a full-screen preview through the
                    // overridden imageView hook.
                    circulationPunchRecordAdapter punchRecordAdapter = new circulationPunchRecordAdapter(res.getData().getTrip_activity(), StartCirculationActivity.this) {
                        @Override
                        public void imageView(String url) {
                            super.imageView(url);
                            showImageDialog(url);
                        }
                    };
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(punchRecordAdapter);


                    // Each activity with no end geo location overwrites the stored coordinates, so
                    // the last such entry in list order becomes the route destination; if none
                    // qualify, earlier values stay.
                    for (circulationPunchRecordModel.Data.TripActivity tripActivity : res.getData().getTrip_activity()) {
                        if (tripActivity.geteGeoLocation() == null) {

                            lastLatitude = Double.valueOf(tripActivity.getfLat());
                            lastLongitude = Double.valueOf(tripActivity.getfLong());

                        }
                    }

                } else {
                    // activity_trip_id is cleared here, so a trip id from an earlier reply is not
                    // kept.
                    startEnd = true;
                    btnStartActivity.setText("start activity");
                    linAddActivity.setVisibility(View.GONE);
                    activity_trip_id = "";
                    // A null list is handed to the adapter so the old rows are replaced by an
                    // empty view.
                    circulationPunchRecordAdapter punchRecordAdapter = new circulationPunchRecordAdapter(null, StartCirculationActivity.this);
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(punchRecordAdapter);
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(StartCirculationActivity.this);
            }
        });
    }

    /**
     * mCurrentLocation is inherited from ParentActivity; this method only reads it and never waits
     * for a new fix, so it uses whatever fix is already held.
     */
    private void onImgLocation() {
        try {


            if (mCurrentLocation != null) {
                // A fix with either coordinate exactly 0.0 is treated as no GPS and leaves the old
                // latitude, longitude and location unchanged.
                if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {

                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());


                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    List<Address> addresses;

                    try {
                        // Reverse geocoding asks for at most one address; an IOException here is
                        // only logged, so latitude and longitude are updated while location keeps
                        // its old value.
                        addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);

                        if (addresses.size() == 0) {
                            Toast.makeText(StartCirculationActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                        } else {
                            String state = "";
                            String city = "";
                            String postalCode = "";
                            String featureName = "", thoroughfare = "";
                            String subThoroughfare = "";
                            String premises = "";

                            if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                                city = addresses.get(0).getSubAdminArea();

                            }

                            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                                state = addresses.get(0).getAdminArea();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                subThoroughfare = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                subThoroughfare = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                                premises = addresses.get(0).getPremises();
                            }

                            // featureName is taken even when empty, and the sub-locality is
                            // appended after a comma: feature "F" and sub-locality "S" give "F,S",
                            // while an empty or missing feature gives just "S".
                            if (addresses.get(0).getFeatureName() != null) {
                                featureName = addresses.get(0).getFeatureName();
                            }

                            if (addresses.get(0).getSubLocality() != null) {
                                if (!featureName.isEmpty()) {
                                    featureName = featureName + "," + addresses.get(0).getSubLocality();
                                } else {
                                    featureName = addresses.get(0).getSubLocality();
                                }

                            }
                            if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                                thoroughfare = addresses.get(0).getThoroughfare();
                            }



                            if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                                postalCode = addresses.get(0).getPostalCode();
                            }


                            // Seven parts are always joined by six commas, with inner whitespace
                            // collapsed to single spaces; with only city "X" and state "Y" found
                            // the result is ",,,,X,Y,", so positions stay fixed even when parts
                            // are empty.
                            location =
                                    subThoroughfare.trim().replaceAll("\\s+", " ") + "," +
                                            premises.trim().replaceAll("\\s+", " ") + "," +
                                            featureName.trim().replaceAll("\\s+", " ") + "," +
                                            thoroughfare.trim().replaceAll("\\s+", " ") + "," +
                                            city.trim().replaceAll("\\s+", " ") + "," +
                                            state.trim().replaceAll("\\s+", " ") + "," +
                                            postalCode.trim().replaceAll("\\s+", " ");

                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(StartCirculationActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();


                }
            } else {
                Toast.makeText(StartCirculationActivity.this, "Your GPS not enable", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The flag picks what follows a valid distance: 1 sends the end punch, any other value opens
     * the visit screen; an invalid route only shows "Invalid".
     */
    public void getDistance(LatLng origin, LatLng destination, final int flag) {

        showProgressbar();
        if (origin != null && destination != null) {
            getDistanceAndTime(getApplication(), origin, destination, new GetDistanceDurationCallBack() {
                double km_values;
                String km;
                double time_values;
                String time;

                @Override
                public void getRouteDistance(DistanceModel distanceModel) {
                    dismiss();
                    // distanceModel.text is the readable distance string that is sent as kilometer
                    // or passed as "km"; the numeric value is only logged.
                    km = distanceModel.text;
                    km_values = distanceModel.value;
                    Log.e("KM_VALUE_KM", km);
                    Log.e("KM_VALUE_km_values", String.valueOf(km_values));

                    if (flag == 1) {
                        // The end punch reuses the latitude, longitude and location that were read
                        // right before the distance request.
                        startPunch(loginModel.getData().getReferenceId(), loginModel.getData().getRoleId(), loginModel.getData().getCurrentState(), edtRemarksDescription.getText().toString(), latitude, longitude, location, "1", activity_trip_id, km);
                    }else{
                        Intent i = new Intent(getApplicationContext(), DSRPunchCirculationActivity.class);
                        i.putExtra("center_id", selectCenterId);
                        i.putExtra("center_name", selectCenterName);
                        i.putExtra("activity_trip_id", activity_trip_id);
                        i.putExtra("km", km);

                        startActivity(i);
                    }
                }

                @Override
                public void getRouteDuration(DistanceModel durationModel) {
                    // Duration arrives right after distance for the same route; it is only logged,
                    // and the second dismiss is a no-op because pd is already null.
                    dismiss();
                    time = durationModel.text;
                    time_values = durationModel.value;
                    Log.e("KM_VALUE_time", time);
                    Log.e("KM_VALUE_time_values", String.valueOf(time_values));
                }

                @Override
                public void getInvalidRoute() {
                    dismiss();
                    Toast.makeText(getApplicationContext(), "Invalid", Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    /**
     * Runs after onCreate as well, so the first launch sends a second record request besides the
     * one in init; its main use is refreshing the list when returning from the visit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (loginModel != null) {
            getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), loginModel.getAllocation_and_role().getRoleId());
        }
    }

    /**
     * Only the first leg of the first route is used; its distance callback fires before its
     * duration callback, and an empty body, no routes or no legs all go to getInvalidRoute.
     */
    public void getDistanceAndTime(final Context activity, LatLng origin, LatLng destination, final GetDistanceDurationCallBack callback) {
        // Origin and destination go as "lat,lng" strings, with the API key from the string
        // resources.
        Call<DirectionResults> mapDistance = SurveyApp.getMapWebService().getMapRoutesDistance(getOriginParams(origin), getDestinationParams(destination), activity.getString(R.string.google_maps_key));

        mapDistance.enqueue(new retrofit2.Callback<DirectionResults>() {
            @Override
            public void onResponse(Call<DirectionResults> call, Response<DirectionResults> response) {
                if (activity != null) {
                    DirectionResults directionResults = response.body();
                    if (directionResults != null) {
                        ArrayList<LatLng> decodelist = new ArrayList<>();
                        if (directionResults.getRoutes().size() > 0) {
                            Route routeA = directionResults.getRoutes().get(0);
                            if (routeA.getLegs().size() > 0) {
                                routeA.getLegs().get(0).getSteps();
                                DistanceModel distanceModel = routeA.getLegs().get(0).getDistance();
                                DistanceModel durationModel = routeA.getLegs().get(0).getDuration();
                                callback.getRouteDistance(distanceModel);
                                callback.getRouteDuration(durationModel);
                            } else {
                                callback.getInvalidRoute();
                            }
                        } else {
                            callback.getInvalidRoute();
                        }
                    } else {
                        callback.getInvalidRoute();
                    }
                }
            }

            @Override
            public void onFailure(Call<DirectionResults> call, Throwable t) {
                dismiss();
                if (activity != null) {
                    t.printStackTrace();
                    Toast.makeText(getApplicationContext(), "no internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Formats a point as "lat,lng", e.g. (1.5, 2.25) gives "1.5,2.25"; a null point gives an empty
     * string.
     */
    public static String getOriginParams(LatLng origin) {
        StringBuilder params = new StringBuilder();
        if (origin != null) {
            params.append(origin.latitude).append(",").append(origin.longitude);
        }

        return params.toString();
    }

    public static String getDestinationParams(LatLng destinaion) {
        StringBuilder params = new StringBuilder();
        if (destinaion != null) {
            params.append(destinaion.latitude).append(",").append(destinaion.longitude);
        }

        return params.toString();
    }

    /**
     * Full-screen preview without a title; the avatar drawable shows while the image loads and if
     * it fails, and the close button is looked up after show().
     */
    private void showImageDialog(String url) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        final ImageView imgTouch = (ImageView) dialog.findViewById(R.id.imgTouch);


        Picasso.with(getApplicationContext()).load(url)
                .placeholder(getResources().getDrawable(R.drawable.ic_avatar))
                .error(getResources().getDrawable(R.drawable.ic_avatar))
                .into(imgTouch);

        dialog.show();
        ImageButton imgClose = (ImageButton) dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    /**
     * Results of one directions request: distance and then duration for a found route, or
     * getInvalidRoute when no route or leg came back.
     */
    public static interface GetDistanceDurationCallBack {
        void getRouteDistance(DistanceModel distanceModel);

        void getRouteDuration(DistanceModel distanceModel);

        void getInvalidRoute();
    }
}
