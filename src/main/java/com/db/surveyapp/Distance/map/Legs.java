/*
 * One leg of a route as parsed from the directions reply: its distance, its duration and its step
 * list. Only distance and duration have setters.
 */
package com.db.surveyapp.Distance.map;

import java.util.List;

public class Legs {
    private DistanceModel distance;
    private DistanceModel duration;
    private List<Steps> steps;

    /**
     * Null when the reply carries no steps array, because Gson leaves absent fields unset.
     */
    public List<Steps> getSteps() {
        return steps;
    }

    public DistanceModel getDistance() {
        return distance;
    }

    public void setDistance(DistanceModel distance) {
        this.distance = distance;
    }

    public DistanceModel getDuration() {
        return duration;
    }

    public void setDuration(DistanceModel duration) {
        this.duration = duration;
    }
}
