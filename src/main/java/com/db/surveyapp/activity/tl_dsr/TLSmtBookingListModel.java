package com.db.surveyapp.activity.tl_dsr;

import java.util.ArrayList;

/**
 * Reply of /tl_dsr/visit_with_smt_list.php: the bookings of one SMT that a TL can mark as visited
 * together with that SMT.
 */
public class TLSmtBookingListModel {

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
     * One booking of the SMT: the reader's name and mobile with the booking and booklet it was
     * written in.
     */
    public class Data {

        private String booking_id;
        private String booklet_no;
        private String name;
        private String mobile_no;

        public String getBooking_id() {
            return booking_id;
        }

        public String getBooklet_no() {
            return booklet_no;
        }

        public String getName() {
            return name;
        }

        public String getMobile_no() {
            return mobile_no;
        }
    }
}
