/*
 * Lets a user pick an assigned survey area, checks that they are within its range, and then opens
 * a survey form for it. onCreate reads the user's ids from preferences, requests the area list and
 * adds a map fragment, and the returned list fills a spinner headed by a placeholder entry.
 * Choosing an area either enables submit at once or, for ranged areas, draws the area circle and
 * asks a directions service for the route distance from the current location, enabling submit only
 * if it fits the radius. Submit opens a dialog listing surveys, and choosing one starts
 * OnlySurveyActivity with the area and form ids. Every path that touches the submit button changes
 * its enabled state and its alpha together.
 */
package com.db.surveyapp.OnlySurvey;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.Distance.MapFragment;
import com.db.surveyapp.Distance.map.DirectionResults;
import com.db.surveyapp.Distance.map.DistanceModel;
import com.db.surveyapp.Distance.map.Route;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.SweetAlert;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.RetrofitError;
import retrofit.client.Response;

import retrofit2.Call;

public class SurveyAreaCheckActivity extends ParentActivity {

    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.txt_location)
    TextView txt_location;

    @BindView(R.id.submit_btn)
    Button submit_btn;

    SurveyApp mApp;
    SurveyPreferences preferences;

    String roleID,userRefID,name, url;
    Gson mGson;
    ArrayAdapter<String> areaAdapter;
    Boolean isMapReady;
    LatLng pickup;
    MapFragment m_MapFragment;
    /**
     * Area id of the last non-placeholder spinner choice, sent as area_id when a survey is opened;
     * it stays null until such a choice is made.
     */
    private String areaItemSelected;
    /**
     * Areas parsed from the server, with the placeholder inserted at index 0 once loaded, so
     * spinner positions index this list directly.
     */
    List<OnlysurveyAreaModel> arealist = new ArrayList<>();
    public static final String KEY_JSON_DATA = "data";
    ProgressDialog progressDialog;
    /**
     * The survey-list dialog currently shown, or null; every dismissal in this class also clears
     * the field.
     */
    Dialog ServeyListDialog;
    SurveyListAdapter surveyListAdapter;
    /**
     * Surveys from the last list response; item clicks read form_id from it by adapter position.
     */
    protected ArrayList<SurveyListModel.Data> dataArrayList = new ArrayList<>();


    /**
     * ButterKnife.bind must follow setContentView so the bound views exist before getAreaList and
     * the submit setup use them.
     */
    @Override
    protected void onCreate (Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.survey_area_check_activity);
        ButterKnife.bind(this);

        setToolbar();

        progressDialog = new ProgressDialog(SurveyAreaCheckActivity.this);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);

        mGson = new GsonBuilder().setPrettyPrinting().create();
        preferences = new SurveyPreferences(SurveyAreaCheckActivity.this);
        mApp = (SurveyApp) getApplicationContext();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // Ids and profile text are read only when online; offline a toast is shown and roleID,
        // userRefID, name and url stay null, though the area request below is still sent.
        if (ConnectionUtility.isConnectingToInternet(this)){

            roleID = preferences.getPreferences("role_id");
            userRefID = preferences.getPreferences("reference_id");
            name = preferences.getPreferences("first_name") + "\n" + preferences.getPreferences("last_name");
            // For reference id 42 the path ends in /profile_images/42.jpg; it is passed with name
            // to the map marker in curruntLocationSeticon.
            url = SurveyApp.BASEURL_ProfilePic + "/profile_images/" + preferences.getPreferences("reference_id") + ".jpg";

        }else{
            ConnectionUtility.ConnectionToast(SurveyAreaCheckActivity.this);
        }


        // The Retrofit 1 response is delivered on the main thread after onCreate returns, so
        // m_MapFragment, set by initMapFragment below, already exists when the success handler
        // uses it.
        getAreaList(userRefID,roleID,select_areaselection);

        // Submit starts disabled and dimmed; it is only enabled by an area selection or a passed
        // range check.
        submit_btn.setEnabled(false);
        submit_btn.setAlpha(0.5f);

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The area passed on is whatever areaItemSelected holds when a survey is chosen in
                // the dialog.
                surveyListDialog();

            }
        });
        initMapFragment();

    }

    public void initMapFragment() {
        m_MapFragment = new MapFragment();
        Bundle b = new Bundle();
        b.putBoolean("map_type", true);
        m_MapFragment.setArguments(b);

        m_MapFragment.setMapCallBack(new MapFragment.MapCallBack() {
            @Override
            public void callbackReady() {
                // Once the map reports ready, the address field is filled from the current
                // location.
                isMapReady = true;
                getCurrentLocation(txt_location);

            }
        });
        // The map fragment replaces whatever the R.id.map container holds.
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        t.replace(R.id.map, m_MapFragment);
        t.commit();
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Survey Area");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Survey Area");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Loads the areas assigned to the user and wires the spinner. The progress dialog shown here
     * is dismissed on failure and at the end of success, whatever branch the parsing took or
     * exception it caught.
     */
    private void getAreaList(String user_id , String role_id, final Spinner select_areaselection) {
        progressDialog.show();

        mApp.getBaseServise().OnlySurveyAreaList(user_id, role_id, new retrofit.Callback<JsonElement>() {

            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    if (jsonElement != null) {
                        try {
                            String responseStr = null;
                            // The element's JSON text is used when non-empty; otherwise the raw
                            // Response's toString is tried, and if neither is available a
                            // "Response Null" toast is shown.
                            if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else {
                                if (response != null) {
                                    responseStr = response.toString();
                                }
                            }

                            if (responseStr != null) {
                                JSONObject jsonObject = new JSONObject(responseStr);
                                // The server message is toasted first; a missing msg key throws
                                // JSONException, which the empty catch below swallows, so nothing
                                // from that response is applied.
                                Toast.makeText(getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                                if (jsonObject.has("status")) {

                                    // Only the string status "1" leads to parsing; any other
                                    // status toasts msg again, and a missing status key does
                                    // nothing more.
                                    if (jsonObject.getString("status").equals("1")) {
                                        if (jsonObject.has(KEY_JSON_DATA)) {
                                            Type listType = new TypeToken<List<OnlysurveyAreaModel>>() {
                                            }.getType();

                                            if (jsonObject.getString(KEY_JSON_DATA) != null) {

                                                // The data value is read as a JSON array string that
                                                // Gson turns into area models.
                                                arealist = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), listType);

                                                // Marks the user's own position on the map before
                                                // the spinner is filled.
                                                curruntLocationSeticon();

                                                // With no areas the spinner gets no adapter, so
                                                // nothing can be chosen and submit stays disabled.
                                                if (arealist.size() <= 0) {
                                                    SweetAlert.showErrorDialog(SurveyAreaCheckActivity.this, "",
                                                            "Do not assign any area to you. Please contact your TL", true);
                                                } else {

                                                    // Placeholder entry so that no real area is preselected
                                                    OnlysurveyAreaModel area = new OnlysurveyAreaModel();
                                                    area.setArea_id("0");
                                                    area.setArea_name("Select Area");

                                                    arealist.add(0, area);

                                                    // ArrayAdapter shows each area model by its
                                                    // toString.
                                                    areaAdapter = new ArrayAdapter(SurveyAreaCheckActivity.this, android.R.layout.simple_spinner_dropdown_item, arealist);
                                                    select_areaselection.setAdapter(areaAdapter);

                                                    select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                        @Override
                                                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                            // Every selection, the placeholder included,
                                                            // refreshes the address text from the latest
                                                            // location.
                                                            getCurrentLocation(txt_location);
                                                            if (position != 0) {
                                                                // The id is stored before its numeric check, so a
                                                                // real area with id zero or below is remembered but
                                                                // leaves submit as it was.
                                                                areaItemSelected = arealist.get(position).getArea_id();

                                                                if (Integer.parseInt(areaItemSelected) > 0) {
                                                                    // range_status "1" means the user must be within the
                                                                    // area's range, so submit stays disabled until the
                                                                    // range check passes. Any other value enables submit
                                                                    // at once.
                                                                    if (arealist.get(position).getRange_status().equalsIgnoreCase("1")) {
                                                                        submit_btn.setEnabled(false);
                                                                        submit_btn.setAlpha(0.5f);
                                                                        // Both coordinates must be non-empty strings;
                                                                        // otherwise the toast below shows and submit stays
                                                                        // disabled.
                                                                        if (!arealist.get(position).getLat().equalsIgnoreCase("")
                                                                                && !arealist.get(position).getLang().equalsIgnoreCase("")) {

                                                                            // Clears the previous area's drawing before centring
                                                                            // on this area.
                                                                            m_MapFragment.clearMap();
                                                                            LatLng areaLatLng = new LatLng(Double.valueOf(arealist.get(position).getLat()), Double.valueOf(arealist.get(position).getLang()));
                                                                            m_MapFragment.showLocationFocus(areaLatLng);
                                                                            if (arealist.get(position).getArea_rang().equalsIgnoreCase("")) {
                                                                                Toast.makeText(getApplicationContext(), "Area range not defined. Kindly update from admin.", Toast.LENGTH_LONG).show();
                                                                            } else {
                                                                                // area_rang is whole kilometres; for "3", rad is 3
                                                                                // and the circle is given 3000 metres.
                                                                                int rad = Integer.valueOf(arealist.get(position).getArea_rang());
                                                                                int areaZoom = rad * 1000;
                                                                                m_MapFragment.radiusCircle(areaLatLng, areaZoom);
                                                                                // The Directions response enables submit later,
                                                                                // asynchronously.
                                                                                CheckAreaLocation(Double.valueOf(arealist.get(position).getLat()), Double.valueOf(arealist.get(position).getLang()), Integer.valueOf(arealist.get(position).getArea_rang()));
                                                                            }
                                                                        } else {
                                                                            Toast.makeText(getApplicationContext(), "Area latitude and longitude not found", Toast.LENGTH_LONG).show();
                                                                        }
                                                                    } else {
                                                                        submit_btn.setEnabled(true);
                                                                        submit_btn.setAlpha(1f);
                                                                    }
                                                                }

                                                            } else {
                                                                // The placeholder row disables submit again.
                                                                submit_btn.setEnabled(false);
                                                                submit_btn.setAlpha(0.5f);
                                                            }
                                                        }

                                                        @Override
                                                        public void onNothingSelected(AdapterView<?> parent) {

                                                        }
                                                    });
                                                }

                                            } else {
                                                Log.d(KEY_JSON_DATA, "is null");
                                            }
                                        } else {
                                            Log.d(KEY_JSON_DATA, "is not found in response");
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), jsonObject.getString("msg"), Toast.LENGTH_LONG).show();
                                    }
                                }
                            } else {
                                Toast.makeText(SurveyAreaCheckActivity.this, "Response Null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {

                        }
                    } else {
                        Toast.makeText(SurveyAreaCheckActivity.this, "responseStr  is null", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after every success branch, including swallowed JSON and other exceptions,
                // so the dialog never stays up after a response.
                progressDialog.dismiss();

            }

            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                // The error text is only toasted when non-empty; the spinner is left without
                // areas.
                if (error.getMessage() != null && !error.getMessage().isEmpty()) {
                    Toast.makeText(SurveyAreaCheckActivity.this, error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean ret;
        // The toolbar's up arrow, enabled in setToolbar, goes through the same back handling as
        // the system back key.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                ret = true;
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Keeps the soft keyboard hidden whenever v takes focus.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Centres the map on the current fix and places a marker built from the user's name and
     * profile picture URL. A coordinate of exactly zero on either axis counts as no fix, so both
     * failure branches show the same toast.
     */
    public void curruntLocationSeticon() {
        double lat1 = 0;
        double long1 = 0;
        if (mCurrentLocation != null) {

            if (mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
                lat1 = mCurrentLocation.getLatitude();
                long1 = mCurrentLocation.getLongitude();
                m_MapFragment.showLocationFocus(new LatLng(lat1, long1));
                m_MapFragment.curruntLoc(new LatLng(lat1, long1), name, url, this, true);


            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Starts the range check between the user's position and the area centre. The radius is in
     * kilometres. Without a location fix, submit stays disabled.
     */
    public void CheckAreaLocation(double dastinationLat, double dastinationcLung, int radius) {
        double lat1 = 0;
        double long1 = 0;

        if (mCurrentLocation != null) {
            // Same non-zero rule as curruntLocationSeticon: a fix with either coordinate at zero
            // counts as absent.
            if (mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
                lat1 = mCurrentLocation.getLatitude();
                long1 = mCurrentLocation.getLongitude();
                // An area centre with a zero coordinate is skipped, so no distance request is made
                // and submit stays disabled.
                if (dastinationLat != 0 && dastinationcLung != 0) {
                    getDistanceMy(new LatLng(lat1, long1), new LatLng(dastinationLat, dastinationcLung), radius);
                }

            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }

        } else {
            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Requests the route from origin to destination and sets submit from the answer; radius is in
     * kilometres and is captured by the callback. With a null endpoint no request is made and
     * submit keeps its state.
     */
    public void getDistanceMy(LatLng origin, LatLng destination, int radius) {
        if (origin != null && destination != null) {
            getDistanceAndTime(this, origin, destination, new GetDistanceDurationCallBack() {

                // Last distance and duration reported to this callback instance; only km_values
                // affects the button.
                double km_values;
                String km, ditanceKm;
                String time, ditanceTime;
                double time_values;

                @Override
                public void getRouteDistance(DistanceModel distanceModel) {
                    km = distanceModel.text;
                    km_values = distanceModel.value;
                    ditanceKm = km;
                    // radius is in km, route distance value is in metres
                    int rad = (radius * 1000);
                    // Example: radius 2 gives 2000; a first-leg distance of 1500 enables submit,
                    // 2500 disables it with a toast, and exactly 2000 passes. The value is the
                    // travel distance along the route, not the straight line to the centre.
                    if (km_values <= rad) {
                        submit_btn.setEnabled(true);
                        submit_btn.setAlpha(1f);

                    } else {
                        submit_btn.setEnabled(false);
                        submit_btn.setAlpha(0.5f);
                        Toast.makeText(getApplicationContext(), "You are not currently in the selected area.", Toast.LENGTH_LONG).show();
                    }

                }

                @Override
                public void getRouteDuration(DistanceModel durationModel) {
                    time = durationModel.text;
                    time_values = durationModel.value;
                    ditanceTime = time;

                }

                @Override
                public void getInvalidRoute() {
                    submit_btn.setEnabled(false);
                    submit_btn.setAlpha(0.5f);
                    Toast.makeText(getApplicationContext(), "You are not currently in the selected area.", Toast.LENGTH_LONG).show();
                }
            });
        }
    }


    /**
     * Receives the result of getDistanceAndTime: for a usable route, getRouteDistance then
     * getRouteDuration with the first leg's values; otherwise getInvalidRoute once.
     */
    public interface GetDistanceDurationCallBack {

        void getRouteDistance(DistanceModel distance);

        void getRouteDuration(DistanceModel distance);

        void getInvalidRoute();
    }

    public void getDistanceAndTime(Context activity, LatLng origin, LatLng destination, final GetDistanceDurationCallBack callback) {
        // Origin and destination go to the map web service as "lat,lng" strings together with the
        // Maps key from string resources.
        Call<DirectionResults> mapDistance = SurveyApp.getMapWebService().getMapRoutesDistance(getOriginParams(origin), getDestinationParams(destination), activity.getString(R.string.google_maps_key));
        // enqueue runs the call asynchronously; Retrofit 2 on Android delivers these callbacks on
        // the main thread, which the button and toast updates rely on.
        mapDistance.enqueue(new retrofit2.Callback<DirectionResults>() {
            @Override
            public void onResponse(Call<DirectionResults> call, retrofit2.Response<DirectionResults> response) {
                if (activity != null) {
                    // body() is null for an unsuccessful HTTP response, so an error status ends in
                    // getInvalidRoute.
                    final DirectionResults directionResults = response.body();
                    if (directionResults != null) {
                        ArrayList<Route> routes = new ArrayList<>();
                        // Only the first route and its first leg are read; an empty route or leg
                        // list is reported as invalid.
                        if (directionResults.getRoutes().size() > 0) {
                            routes = directionResults.getRoutes();
                            Route routeA = routes.get(0);
                            if (routeA.getLegs().size() > 0) {
                                routeA.getLegs().get(0).getSteps();
                                DistanceModel distance = routeA.getLegs().get(0).getDistance();
                                DistanceModel duration = routeA.getLegs().get(0).getDuration();
                                callback.getRouteDistance(distance);
                                callback.getRouteDuration(duration);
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
                // On network failure no callback method runs, so submit stays disabled.
                if (activity != null) {
                    t.printStackTrace();
                    Toast.makeText(SurveyAreaCheckActivity.this, "no internet connection", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    /**
     * Formats a point as "lat,lng", e.g. LatLng(12.5, 77.25) gives "12.5,77.25"; null gives an
     * empty string.
     */
    public static String getOriginParams(LatLng origin) {
        StringBuilder params = new StringBuilder();
        if (origin != null) {
            params.append(origin.latitude).append(",").append(origin.longitude);
        }
        return params.toString();
    }

    /**
     * Same format as getOriginParams, used for the destination.
     */
    public static String getDestinationParams(LatLng destinaion) {
        StringBuilder params = new StringBuilder();
        if (destinaion != null) {
            params.append(destinaion.latitude).append(",").append(destinaion.longitude);
        }
        return params.toString();
    }


    /**
     * Reverse-geocodes the current fix into one address line and writes it to editText. A null
     * location toasts, a fix with a zero coordinate returns without a message, and lookup or other
     * exceptions are printed and leave the text unchanged.
     */
    private void getCurrentLocation(TextView editText) {
        try {
            if (mCurrentLocation != null) {
                if (mCurrentLocation.getLatitude() != 0 && mCurrentLocation.getLongitude() != 0) {
                    Geocoder geocoder;
                    List<Address> addresses = null;
                    String address = "";
                    geocoder = new Geocoder(this.getApplicationContext(), Locale.getDefault());
                    try {
                        // Only one match is requested, and only the first entry is read.
                        addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            String finalCity = "";
                            String finalState = "";
                            String finalHouseNo = "";
                            String finalBuildingName = "";
                            String finalStreetName = "";
                            String finalLandmark = "";
                            String finalPincode = "";

                            if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                                finalCity = addresses.get(0).getSubAdminArea();
                            }
                            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                                finalState = addresses.get(0).getAdminArea();
                            }
                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                finalHouseNo = addresses.get(0).getSubThoroughfare();
                            }
                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                finalHouseNo = addresses.get(0).getSubThoroughfare();
                            }
                            if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                                finalBuildingName = addresses.get(0).getPremises();
                            }
                            // The street part joins the feature name and sub-locality with a comma
                            // when both exist, e.g. "12" and "Old Town" give "12,Old Town".
                            if (addresses.get(0).getFeatureName() != null) {
                                finalStreetName = finalStreetName + addresses.get(0).getFeatureName();
                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                if (!finalStreetName.isEmpty()) {
                                    finalStreetName = finalStreetName + "," + addresses.get(0).getSubLocality();
                                } else {
                                    finalStreetName = addresses.get(0).getSubLocality();
                                }
                            }
                            if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                                finalLandmark = addresses.get(0).getThoroughfare();
                            }
                            if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                                finalPincode = addresses.get(0).getPostalCode();
                            }
                            // Each part is trimmed and its inner whitespace runs collapsed to one
                            // space.
                            finalHouseNo = finalHouseNo.trim().replaceAll("\\s+", " ");
                            finalBuildingName = finalBuildingName.trim().replaceAll("\\s+", " ");
                            finalStreetName = finalStreetName.trim().replaceAll("\\s+", " ");
                            finalLandmark = finalLandmark.trim().replaceAll("\\s+", " ");
                            finalCity = finalCity.trim().replaceAll("\\s+", " ");
                            finalState = finalState.trim().replaceAll("\\s+", " ");
                            finalPincode = finalPincode.trim().replaceAll("\\s+", " ");
                            // All seven parts are joined with ", " even when empty; with only city
                            // and state known this gives ", , , , City, State, ".
                            address = finalHouseNo + ", " + finalBuildingName + ", " + finalStreetName + ", " + finalLandmark + ", " + finalCity + ", " + finalState + ", " + finalPincode;
                            editText.setText(address);
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the survey picker, first dismissing any earlier one so only one is tracked. Back and
     * outside touches can't cancel it; it closes through Cancel or by choosing a survey. The list
     * loads after the dialog is already visible.
     */
    public void surveyListDialog() {

        if (ServeyListDialog != null) {
            ServeyListDialog.dismiss();
            ServeyListDialog = null;
        }
        ServeyListDialog = CustomDialog.ServeyListDialog(SurveyAreaCheckActivity.this);
        ServeyListDialog.show();
        ServeyListDialog.setCancelable(false);
        Button btnCancel = (Button) ServeyListDialog.findViewById(R.id.btnCancel);
        RecyclerView recyclerView = (RecyclerView) ServeyListDialog.findViewById(R.id.recyclerView);

        getSurvey(recyclerView);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ServeyListDialog != null) {
                    ServeyListDialog.dismiss();
                    ServeyListDialog = null;
                }
            }
        });
    }

    /**
     * Fetches surveys for the role, state and city stored in preferences and fills the dialog's
     * list.
     */
    private void getSurvey(final RecyclerView recyclerView) {
        String role_id = preferences.getPreferences("role_id");
        String state_id = preferences.getPreferences("current_state");
        String unit_id = preferences.getPreferences("current_city");

        AllServices mAllServices = new AllServices(SurveyAreaCheckActivity.this);
        mAllServices.getOnlySurveyList(role_id, state_id, unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (response != null) {
                    try {
                        SurveyListModel res = new Gson().fromJson(response, SurveyListModel.class);
                        // Reset first so a non-"1" status gives the adapter an empty list rather
                        // than an earlier one.
                        dataArrayList = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            dataArrayList = res.getData();
                            surveyListAdapter = new SurveyListAdapter(dataArrayList, SurveyAreaCheckActivity.this) {
                                @Override
                                public void onClickItem(int pos) {
                                    // Choosing a survey closes the dialog, opens
                                    // OnlySurveyActivity with the selected area and that survey's
                                    // form_id, and finishes this screen so back does not return to
                                    // it.
                                    super.onClickItem(pos);
                                    if (ServeyListDialog != null) {
                                        ServeyListDialog.dismiss();
                                        ServeyListDialog = null;
                                    }

                                    Intent i = new Intent(getApplicationContext(), OnlySurveyActivity.class);
                                    i.putExtra("area_id",areaItemSelected);
                                    i.putExtra("form_id",dataArrayList.get(pos).getForm_id());
                                    startActivity(i);
                                    finish();
                                }
                            };
                            recyclerView.setAdapter(surveyListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);

                        } else {
                            // The list is hidden and an error dialog shown, while the picker
                            // itself stays open until Cancel.
                            surveyListAdapter = new SurveyListAdapter(dataArrayList, SurveyAreaCheckActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            recyclerView.setAdapter(surveyListAdapter);
                            SweetAlert.showErrorDialog(SurveyAreaCheckActivity.this, "Survey", "No records available", false);
                        }
                    } catch (Exception e) {
                        // Parse errors, such as a null status, are printed and leave the list as
                        // it was.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                // On failure the error is logged and the list hidden; the picker stays open until
                // Cancel.
                Log.e("revisit response", "=>" + error);
                recyclerView.setVisibility(View.GONE);

            }
        });
    }
}
