/*
 * Shows one map marker for a booking delivery record passed in the launching intent. onCreate
 * stores the record and asks the map fragment for its map; onMapReady, called back later, places
 * the marker and centres the camera on it.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.db.surveyapp.R;
import com.db.surveyapp.model.BookingDeliveryBean;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class BookingDeliveryMapActivity extends FragmentActivity implements OnMapReadyCallback {

    private GoogleMap mMap;
    BookingDeliveryBean.Data model;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_delivery_map);

        if(getIntent() != null && getIntent().hasExtra("data")){
            model = getIntent().getParcelableExtra("data");
        }

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager()
                .findFragmentById(R.id.map);
        mapFragment.getMapAsync(this);

    }


    @Override
    public void onMapReady(GoogleMap googleMap) {
        mMap = googleMap;

        // Fallback position and empty title, used when no "data" extra arrived or its coordinates do not parse.
        double mLat = -34;
        double mLong = 151;
        String title = "";

        if (model != null) {
            // Coordinates arrive as strings; a value that is not a decimal number makes
            // parseDouble throw, e.g. "23.02" parses but "" does not.
            try {
                mLat = Double.parseDouble(model.latitude);
                mLong = Double.parseDouble(model.longitude);
            } catch (NumberFormatException e) {
                mLat = -34;
                mLong = 151;
            }
            title = model.first_name+" "+model.last_name;
        }

        LatLng deliveryPosition = new LatLng(mLat, mLong);

        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(deliveryPosition);
        markerOptions.title(title);

        // A minimum zoom of 14 keeps the camera at 14 or closer; the move below sets no zoom, so
        // this preference decides how close the first view is.
        mMap.setMinZoomPreference(14);
        mMap.addMarker(markerOptions);
        mMap.moveCamera(CameraUpdateFactory.newLatLng(deliveryPosition));

    }
}
