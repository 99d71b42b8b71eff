/*
 * Holds the encoded point string read from the reply's points key, which is the form
 * RouteDecode.decodePoly accepts.
 */
package com.db.surveyapp.Distance.map;

import com.google.gson.annotations.SerializedName;

public class OverviewPolyLine {
    @SerializedName("points")
    public String points;

    public String getPoints() {
        return points;
    }
}
