/*
 * The map of the survey area check, which SurveyAreaCheckActivity adds to R.id.map: a
 * SupportMapFragment that hands its GoogleMap on once ready; callers then focus it, draw the area's
 * radius circle, put the user's marker on it and clear it again.
 */
package com.db.surveyapp.Distance;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

/**
 * The "map_type" argument chose the kind of Google map; the map served here has one kind.
 */
public class MapFragment extends SupportMapFragment implements OnMapReadyCallback {

    /**
     * Told once the map is ready, so the caller can start placing things on it.
     */
    public interface MapCallBack {
        void callbackReady();
    }

    private MapCallBack mapCallBack;

    public void setMapCallBack(MapCallBack mapCallBack) {
        this.mapCallBack = mapCallBack;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMapAsync(this);
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        if (mapCallBack != null) {
            mapCallBack.callbackReady();
        }
    }

    // Each change below waits for the map through getMapAsync, in the order asked: the area list
    // can reply before the map is ready.

    /**
     * Removes the circle and the user's marker; the camera stays where it is.
     */
    public void clearMap() {
        getMapAsync(map -> map.clear());
    }

    public void showLocationFocus(LatLng latLng) {
        getMapAsync(map -> map.moveCamera(CameraUpdateFactory.newLatLng(latLng)));
    }

    /**
     * Area circle around center, radius in metres.
     */
    public void radiusCircle(LatLng center, int radius) {
        getMapAsync(map -> map.addCircle(new CircleOptions().center(center).radius(radius)));
    }

    /**
     * The user's marker at latLng titled with the name; with moveFocus the camera goes to it too.
     * The photo (url, activity) has no place on the marker, which has no icon here.
     */
    public void curruntLoc(LatLng latLng, String name, String url, Activity activity, boolean moveFocus) {
        getMapAsync(map -> map.addMarker(new MarkerOptions().position(latLng).title(name)));
        if (moveFocus) {
            showLocationFocus(latLng);
        }
    }
}
