package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the reason list (/common/reason_list.php). Callers put a placeholder Data with id
 * "0" at the top (`model.new Data()`) and show the list in a spinner.
 */
public class notIntSamReasonModel {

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
     * One reason; the spinner shows its title.
     */
    public class Data {
        @Expose
        @SerializedName("reason_id")
        private String reason_id;
        @Expose
        @SerializedName("reason_title")
        private String reason_title;

        public String getReason_id() {
            return reason_id;
        }

        public void setReason_id(String reason_id) {
            this.reason_id = reason_id;
        }

        public String getReason_title() {
            return reason_title;
        }

        public void setReason_title(String reason_title) {
            this.reason_title = reason_title;
        }

        @Override
        public String toString() {
            return reason_title;
        }
    }
}
