/*
 * Stand-in for Google Maps (see SupportMapFragment): keeps the markers, the circles, the camera
 * target and the minimum zoom, and has its fragment show them.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class GoogleMap {
    final List<MarkerOptions> markers = new ArrayList<>();
    final List<CircleOptions> circles = new ArrayList<>();
    CameraUpdate camera;
    float minZoom;
    private final SupportMapFragment fragment;

    GoogleMap(SupportMapFragment fragment) {
        this.fragment = fragment;
    }

    public void setMinZoomPreference(float minZoomPreference) {
        minZoom = minZoomPreference;
        fragment.show(this);
    }

    public void addMarker(MarkerOptions options) {
        markers.add(options);
        fragment.show(this);
    }

    public Circle addCircle(CircleOptions options) {
        circles.add(options);
        fragment.show(this);
        return new Circle();
    }

    /** Removes the markers and circles; the camera stays. */
    public void clear() {
        markers.clear();
        circles.clear();
        fragment.show(this);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
        fragment.show(this);
    }
}
