package com.db.surveyapp.utils;

import android.content.Context;
import android.location.LocationManager;

/**
 * GPSTracker for the screens that check, on each resume or submit, whether location is switched
 * on before they use it.
 */
public class GPSTracker1 extends GPSTracker {

    public GPSTracker1(Context context) {
        super(context);
    }

    /**
     * Whether the GPS or the network provider is switched on now.
     */
    public boolean isLocationEnabled(Context context) {
        return providersEnabled((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
    }
}
