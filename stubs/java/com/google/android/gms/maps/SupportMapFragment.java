/*
 * Stand-in for the Google Maps SDK's SupportMapFragment. The only Maps SDK served here is built on
 * androidx fragments, which the app's support-library screens can't host, and it needs Play
 * services to draw. This fragment instead shows the map's state as text: the camera target, the
 * minimum zoom, each marker with its title and position and each circle with its radius and centre.
 */
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

public class SupportMapFragment extends Fragment {
    private TextView text;
    private GoogleMap map;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        text = new TextView(inflater.getContext());
        text.setPadding(32, 32, 32, 32);
        if (map != null) {
            show(map);
        }
        return text;
    }

    public void getMapAsync(final OnMapReadyCallback callback) {
        if (map == null) {
            map = new GoogleMap(this);
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onMapReady(map);
            }
        });
    }

    void show(GoogleMap googleMap) {
        if (text == null) {
            return;
        }
        StringBuilder state = new StringBuilder("Map");
        if (googleMap.camera != null) {
            state.append(" centred on ").append(googleMap.camera.target);
        }
        state.append(", zoom at least ").append(googleMap.minZoom);
        for (MarkerOptions marker : googleMap.markers) {
            state.append("\nMarker \"").append(marker.getTitle()).append("\" at ").append(marker.getPosition());
        }
        for (CircleOptions circle : googleMap.circles) {
            state.append("\nCircle of ").append(circle.getRadius()).append(" m around ").append(circle.getCenter());
        }
        text.setText(state);
    }
}
