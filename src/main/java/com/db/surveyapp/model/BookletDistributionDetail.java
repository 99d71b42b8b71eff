package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of distributionList: the booklet and gift handovers a user has made.
 */
public class BookletDistributionDetail {
    private ArrayList<Data> data;
    private String response_status;
    private String msg;

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public String getResponse_status() {
        return response_status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One handover: who got how many booklets and gifts of which scheme, and when. Counts and
     * dates are strings as sent.
     */
    public class Data {
        private String distribution_id;
        private String first_name;
        private String last_name;
        private String mobile_no;
        private String scheme_title;
        private String total_booklet;
        private String total_gift;
        private String created_date;

        public String getDistribution_id() {
            return distribution_id;
        }

        public String getFirst_name() {
            return first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getScheme_title() {
            return scheme_title;
        }

        public String getTotal_booklet() {
            return total_booklet;
        }

        public String getTotal_gift() {
            return total_gift;
        }

        public String getCreated_date() {
            return created_date;
        }
    }
}
