package com.db.surveyapp.Distance.map;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Body of a directions reply: its routes, the first being the one the callers use.
 */
public class DirectionResults {

    @SerializedName("routes")
    private ArrayList<Route> routes;

    /**
     * Empty, not null, when the reply has no routes.
     */
    public ArrayList<Route> getRoutes() {
        return routes != null ? routes : new ArrayList<Route>();
    }
}
