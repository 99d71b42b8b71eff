/*
 * Base activity that creates the preferences helper and casts the application in onCreate. Between
 * onStart and onStop it listens to each enabled location provider. The latest fix goes into static
 * fields, so other screens can read the same location and it outlives the screen that received it;
 * latit and longit hold its text form.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;

import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.pref.SurveyPreferences;

/**
 * Base of the app's screens: the preferences, the application and the device's latest location,
 * kept current while a screen is shown.
 */
public class ParentActivity extends AppCompatActivity {
    public static Location mCurrentLocation;
    /**
     * Holds "0.0" until a first fix is stored.
     */
    public static String latit = "0.0";
    public static String longit = "0.0";
    public SurveyPreferences preferences;
    public SurveyApp mApp;

    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            setCurrentLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preferences = new SurveyPreferences(this);
        mApp = (SurveyApp) getApplication();
    }

    @Override
    protected void onStart() {
        super.onStart();
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Without fine-location permission nothing is requested, and the previous static values
        // remain.
        if (manager == null || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        for (String provider : manager.getProviders(true)) {
            Location last = manager.getLastKnownLocation(provider);
            // A last-known fix replaces the stored one only if its timestamp is newer; for
            // example, a network fix taken five seconds after the stored GPS fix wins.
            if (last != null && (mCurrentLocation == null || last.getTime() > mCurrentLocation.getTime())) {
                setCurrentLocation(last);
            }
            // Requests updates with a 10 000 ms minimum interval and a 10 m minimum distance,
            // delivered to the same listener that onStop removes.
            manager.requestLocationUpdates(provider, 10000, 10, locationListener);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
        if (manager != null) {
            manager.removeUpdates(locationListener);
        }
    }

    private static void setCurrentLocation(Location location) {
        // Updates all three statics together so the strings match the stored Location.
        mCurrentLocation = location;
        latit = String.valueOf(location.getLatitude());
        longit = String.valueOf(location.getLongitude());
    }
}
