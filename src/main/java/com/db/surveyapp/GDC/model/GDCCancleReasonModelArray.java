package com.db.surveyapp.GDC.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the gift cancellation reason list: a status, a message and the reasons a reader can
 * give for not taking the gift.
 */
public class GDCCancleReasonModelArray {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Stays null when the reply has no "data" key.
     */
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getmessage() {
        return message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One reason; static so a caller can build the "Select Reason" placeholder on its own.
     */
    public static class Data {

        @SerializedName("reason_id")
        @Expose
        private String reason_id;
        @SerializedName("reason_title")
        @Expose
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
