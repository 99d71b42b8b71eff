package com.db.surveyapp.telly_booking;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the telecaller lead list: a status and the leads with their name, mobile, address and
 * booking status.
 */
public class TellyBookingBean {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One telecaller lead.
     */
    public static class Data {

        @SerializedName("tc_pre_id")
        @Expose
        private String tc_pre_id;
        @SerializedName("first_name")
        @Expose
        private String first_name;
        @SerializedName("last_name")
        @Expose
        private String last_name;
        /**
         * Every text field is read without a null check by the search, so the server sends "" for a
         * blank one.
         */
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;
        @SerializedName("house_no")
        @Expose
        private String house_no;
        @SerializedName("apartment")
        @Expose
        private String apartment;
        @SerializedName("society")
        @Expose
        private String society;
        @SerializedName("street")
        @Expose
        private String street;
        @SerializedName("landmark")
        @Expose
        private String landmark;
        @SerializedName("pin_code")
        @Expose
        private String pin_code;
        /**
         * Null while the lead is pending; any value, even empty, means it was booked.
         */
        @SerializedName("booking_status")
        @Expose
        private String booking_status;

        public String getTc_pre_id() {
            return tc_pre_id;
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

        public String getHouse_no() {
            return house_no;
        }

        public String getApartment() {
            return apartment;
        }

        public String getSociety() {
            return society;
        }

        public String getStreet() {
            return street;
        }

        public String getLandmark() {
            return landmark;
        }

        public String getPin_code() {
            return pin_code;
        }

        public String getBooking_status() {
            return booking_status;
        }
    }
}
