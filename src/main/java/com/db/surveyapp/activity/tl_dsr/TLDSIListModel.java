package com.db.surveyapp.activity.tl_dsr;

import java.util.ArrayList;

/**
 * Reply of /tl_dsr/smd_list.php: the DSI/SMD people a TL can report a visit with.
 */
public class TLDSIListModel {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One DSI/SMD. toString is what the suggestion rows and the picked text show.
     */
    public class Data {

        private String reference_id;
        private String first_name;
        private String last_name;
        private String mobile_no;

        public String getReference_id() {
            return reference_id;
        }

        @Override
        public String toString() {
            return first_name + " " + last_name + " " + mobile_no;
        }
    }
}
