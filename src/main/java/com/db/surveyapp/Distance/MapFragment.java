/*
 * Stands in for the Google map fragment (a SupportMapFragment wrapper) that SurveyAreaCheckActivity
 * adds to R.id.map. The only play-services-maps served here (17.0.0) has an androidx
 * SupportMapFragment, which a support-v4 FragmentManager cannot hold, so this is a plain support-v4
 * fragment with no live GoogleMap: it keeps what would be on the map (the focus point, the area
 * circle, the user's marker with name and photo) in fields and shows them as text and a photo.
 */
package com.db.surveyapp.Distance;

import android.app.Activity;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.R;
import com.google.android.gms.maps.model.LatLng;

import java.util.Locale;

/**
 * Map of the survey area check: callers focus it on a point, draw the area's radius circle, put
 * the user's marker on it and clear it again. The "map_type" argument chose the kind of Google map
 * and has nothing to choose here.
 */
public class MapFragment extends Fragment {

    /**
     * Told once the map's view exists, so the caller can start placing things on it.
     */
    public interface MapCallBack {
        void callbackReady();
    }

    private MapCallBack mapCallBack;
    private LatLng focus;
    private LatLng circleCenter;
    private int circleRadius;
    private LatLng userLatLng;
    private String userName;
    private String userPhotoUrl;
    private TextView txtMapState;
    private ImageView imgMapUser;

    public void setMapCallBack(MapCallBack mapCallBack) {
        this.mapCallBack = mapCallBack;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_map, container, false);
        txtMapState = view.findViewById(R.id.txt_map_state);
        imgMapUser = view.findViewById(R.id.img_map_user);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        render();
        if (mapCallBack != null) {
            mapCallBack.callbackReady();
        }
    }

    /**
     * Removes the circle and the user's marker; the focus stays, as a camera position would.
     */
    public void clearMap() {
        circleCenter = null;
        circleRadius = 0;
        userLatLng = null;
        userName = null;
        userPhotoUrl = null;
        render();
    }

    public void showLocationFocus(LatLng latLng) {
        focus = latLng;
        render();
    }

    /**
     * Area circle around center, radius in metres.
     */
    public void radiusCircle(LatLng center, int radius) {
        circleCenter = center;
        circleRadius = radius;
        render();
    }

    /**
     * The user's marker at latLng with the name and profile photo; with moveFocus the focus goes
     * to it too.
     */
    public void curruntLoc(LatLng latLng, String name, String url, Activity activity, boolean moveFocus) {
        userLatLng = latLng;
        userName = name;
        userPhotoUrl = url;
        if (moveFocus) {
            focus = latLng;
        }
        render();
    }

    private void render() {
        if (txtMapState == null) {
            return;
        }
        StringBuilder text = new StringBuilder("Map");
        if (focus != null) {
            text.append("\nFocus: ").append(format(focus));
        }
        if (circleCenter != null) {
            text.append("\nArea: ").append(circleRadius).append(" m around ").append(format(circleCenter));
        }
        if (userLatLng != null) {
            text.append("\nYou: ").append(userName != null ? userName.replace('\n', ' ') : "").append(" at ").append(format(userLatLng));
            if (circleCenter != null) {
                float[] distance = new float[1];
                Location.distanceBetween(userLatLng.latitude, userLatLng.longitude, circleCenter.latitude, circleCenter.longitude, distance);
                text.append(String.format(Locale.US, " (%.0f m from the area centre)", distance[0]));
            }
        }
        txtMapState.setText(text.toString());
        if (userPhotoUrl != null && getContext() != null) {
            imgMapUser.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(userPhotoUrl)
                    .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_avatar))
                    .into(imgMapUser);
        } else {
            imgMapUser.setVisibility(View.GONE);
        }
    }

    private static String format(LatLng latLng) {
        return String.format(Locale.US, "%.6f,%.6f", latLng.latitude, latLng.longitude);
    }
}
