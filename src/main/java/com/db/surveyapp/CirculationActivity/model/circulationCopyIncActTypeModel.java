/*
 * Gson model for the copy-increase activity list reply: a status, a message and a list of items,
 * each with an id and a display name.
 */
package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Copy-increase activities (copy_increase_activity_list.php) for the DSR visit spinner, which
 * shows the name.
 */
public class circulationCopyIncActTypeModel {

    /**
     * Gson leaves any of these fields null when the reply has no matching key.
     */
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
     * One copy-increase activity.
     */
    public static class Data {

        @SerializedName("copy_increase_id")
        @Expose
        private String copy_increase_id;
        @SerializedName("copy_increase_name")
        @Expose
        private String copy_increase_name;

        public String getCopy_increase_id() {
            return copy_increase_id;
        }

        public String getCopy_increase_name() {
            return copy_increase_name;
        }

        /**
         * Returns the name alone, so two activities with the same name look the same in a list;
         * the id is read through getCopy_increase_id.
         */
        @Override
        public String toString() {
            return copy_increase_name;
        }
    }
}
