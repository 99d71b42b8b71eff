package com.db.surveyapp.Distance.map;

/**
 * One step of a leg: its distance and duration in the value/text shape, and its encoded
 * polyline.
 */
public class Steps {

    private DistanceModel distance;
    private DistanceModel duration;
    private OverviewPolyLine polyline;

    public DistanceModel getDistance() {
        return distance;
    }

    public DistanceModel getDuration() {
        return duration;
    }

    public OverviewPolyLine getPolyline() {
        return polyline;
    }
}
