/*
 * One route from the directions reply. Gson fills overviewPolyLine from the overview_polyline key
 * and fills legs from the key of the same name.
 */
package com.db.surveyapp.Distance.map;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Route {
    @SerializedName("overview_polyline")
    private OverviewPolyLine overviewPolyLine;
    private List<Legs> legs;

    public OverviewPolyLine getOverviewPolyLine() {
        return overviewPolyLine;
    }

    public List<Legs> getLegs() {
        return legs;
    }
}
