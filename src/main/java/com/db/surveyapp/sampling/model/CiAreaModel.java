package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the CI's areas (/mto/sampling_ci_area_list.php). The caller puts a "Select Area"
 * Data with id "0" at the top (`model.new Data()`) and shows the list in a spinner.
 */
public class CiAreaModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One area; the spinner shows its name.
     */
    public class Data {
        @Expose
        @SerializedName("area_id")
        private String area_id;
        @Expose
        @SerializedName("area_name")
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        @Override
        public String toString() {
            return area_name;
        }
    }
}
