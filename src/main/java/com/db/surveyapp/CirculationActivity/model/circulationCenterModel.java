package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Centre list reply (center_list.php, regional_center_list.php); the centre box shows each
 * centre's name and the screen finds the picked centre again by that name.
 */
public class circulationCenterModel {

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
     * One centre.
     */
    public static class Data {

        @SerializedName("center_id")
        @Expose
        private String centerId;
        @SerializedName("center_name")
        @Expose
        private String centerName;

        public String getCenterId() {
            return centerId;
        }

        public String getCenterName() {
            return centerName;
        }

        @Override
        public String toString() {
            return centerName;
        }
    }
}
