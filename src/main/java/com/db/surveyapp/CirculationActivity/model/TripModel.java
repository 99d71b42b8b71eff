package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * DSR trips of one person over a date range (trip_list.php). getData is null for a model
 * built locally, which the trip list shows as empty.
 */
public class TripModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One trip: its id (opens the trip's visits), start and end with their places, the
     * road distance sent when it ended, and the start remark.
     */
    public static class Data {

        @SerializedName("activity_trip_id")
        @Expose
        private String activity_trip_id;
        @SerializedName("start_time")
        @Expose
        private String start_time;
        @SerializedName("f_geo_location")
        @Expose
        private String f_geo_location;
        @SerializedName("end_time")
        @Expose
        private String end_time;
        @SerializedName("e_geo_location")
        @Expose
        private String e_geo_location;
        @SerializedName("kilometer")
        @Expose
        private String kilometer;
        @SerializedName("description")
        @Expose
        private String description;

        public String getActivity_trip_id() {
            return activity_trip_id;
        }

        public String getStart_time() {
            return start_time;
        }

        public String getF_geo_location() {
            return f_geo_location;
        }

        public String getEnd_time() {
            return end_time;
        }

        public String getE_geo_location() {
            return e_geo_location;
        }

        public String getKilometer() {
            return kilometer;
        }

        public String getDescription() {
            return description;
        }
    }
}
