package com.db.surveyapp.activity.smt_attendance;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the SMT attendance list: a status, a message and one row per SMT with the SMT's punch-in
 * time, the TL's punch time and the distance between them.
 */
public class SmtAttendanceModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One SMT's attendance for today. in_time is "" until the SMT is punched in; smt_distance is ""
     * or a distance in metres; set_miter is the distance text sent with a TL's punch.
     */
    public static class Data {

        @SerializedName("smt_id")
        @Expose
        private String smt_id;
        @SerializedName("smt_name")
        @Expose
        private String smt_name;
        @SerializedName("in_time")
        @Expose
        private String in_time;
        @SerializedName("time")
        @Expose
        private String time;
        @SerializedName("smt_distance")
        @Expose
        private String smt_distance;
        @SerializedName("set_miter")
        @Expose
        private String set_miter;

        public String getSmt_id() {
            return smt_id;
        }

        public String getSmt_name() {
            return smt_name;
        }

        public String getIn_time() {
            return in_time;
        }

        public String getTime() {
            return time;
        }

        public String getSmt_distance() {
            return smt_distance;
        }

        public String getSet_miter() {
            return set_miter;
        }
    }
}
