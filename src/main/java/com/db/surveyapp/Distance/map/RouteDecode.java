/*
 * Decodes an encoded polyline string into a list of LatLng points.
 */
package com.db.surveyapp.Distance.map;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;

public class RouteDecode {



    /**
     * Each point is a latitude delta then a longitude delta, added to running totals and divided
     * by 1E5. Empty input returns an empty list, and a string that ends mid-value throws
     * StringIndexOutOfBoundsException.
     */
    public static ArrayList<LatLng> decodePoly(String encoded) {
        ArrayList<LatLng> poly = new ArrayList<LatLng>();
        int index = 0, len = encoded.length();
        int lat = 0, lng = 0;
        while (index < len) {
            int b, shift = 0, result = 0;
            do {
                // Each char minus 63 gives 5 data bits plus the continuation bit 0x20. For
                // example, 'A' gives 2, which ends the value.
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            // The low bit marks a negative value: result 2 gives +1, and result 1 gives ~0, which
            // is -1.
            int dlat = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
            lat += dlat;

            shift = 0;
            result = 0;
            do {
                b = encoded.charAt(index++) - 63;
                result |= (b & 0x1f) << shift;
                shift += 5;
            } while (b >= 0x20);
            int dlng = ((result & 1) != 0) ? ~(result >> 1) : (result >> 1);
            lng += dlng;



            LatLng p = new LatLng((((double) lat / 1E5)),
                    (((double) lng / 1E5)));
            poly.add(p);
        }
        return poly;
    }

}
