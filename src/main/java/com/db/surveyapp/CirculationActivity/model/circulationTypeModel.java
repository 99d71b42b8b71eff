/*
 * Gson model for the activity type list reply: a status, a message and a list of types, each with
 * an id and a display name.
 */
package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Visit activity types (activity_list.php) for the DSR visit spinner, which shows the name.
 */
public class circulationTypeModel {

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

    /**
     * Null when the reply carries no data array.
     */
    public List<Data> getData() {
        return data;
    }

    /**
     * One activity type; type "5" has no vendor.
     */
    public static class Data {

        /**
         * The id is kept as JSON text, so a check against a type id compares strings, not numbers.
         */
        @SerializedName("activity_type_id")
        @Expose
        private String activity_type_id;
        @SerializedName("activity_type_name")
        @Expose
        private String activity_type_name;

        public String getActivity_type_id() {
            return activity_type_id;
        }

        public String getActivity_type_name() {
            return activity_type_name;
        }

        /**
         * Only the name is returned; code that needs the id reads it through getActivity_type_id.
         */
        @Override
        public String toString() {
            return activity_type_name;
        }
    }
}
