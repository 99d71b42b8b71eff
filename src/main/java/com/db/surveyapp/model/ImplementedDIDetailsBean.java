/*
 * Holds one reply of the CI tracer-list details call as plain text: status and msg, plus a list of
 * booking rows. Each row is a non-static inner Data object, so it needs an enclosing
 * ImplementedDIDetailsBean, built as bean.new Data(). A row carries the customer, the address, the
 * geo location, the tracer and CI verification state, and the hawker and newspaper. Nothing here
 * parses, checks or converts a value: each getter returns the field as stored, and each setter
 * stores what it is given.
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of /ci_tracer_list_details.php: a status, a message and the bookings behind one count
 * cell of the CI's tracer list, with their tracer and CI verification state.
 */
public class ImplementedDIDetailsBean {

    /**
     * Kept as text and never compared here, so deciding what counts as success is left to the
     * caller.
     */
    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    /**
     * Takes null or empty without a check, like every setter in this file.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Null when the reply has no "data" array.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Keeps the given list itself rather than a copy, so later changes through either reference
     * show up in both.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One booking row; every value is text as the server sends it.
     */
    public class Data {

        /**
         * The customer's name and first mobile. Nothing here trims these or checks their format.
         */
        private String first_name;
        private String last_name;
        private String mobile_no1;
        /**
         * The booking date as text, with no date parsing, so ordering rows by date needs the
         * caller to parse it.
         */
        private String booking_date;
        /**
         * The address comes in separate parts and nothing here joins them. A caller building one
         * address line chooses the order and how to skip null or empty parts.
         */
        private String a_house_no;
        private String a_society;
        private String a_landmark;
        private String a_street;
        private String a_pin_code;
        /**
         * The location is a single text value and is not split into coordinates here.
         */
        private String geo_location;
        /**
         * The tracer's verification time. It sits beside the CI's flag and time below, and the two
         * are not linked by any rule in this class.
         */
        private String tracer_verify_on;
        /**
         * "1" when the CI verified the booking.
         */
        private String ci_verify;
        private String ci_verify_on;
        private String hawker_id;
        private String hawker_name;
        private String hawker_number;
        private String newspaper;
        private String remark;

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getMobile_no1() {
            return mobile_no1;
        }

        public void setMobile_no1(String mobile_no1) {
            this.mobile_no1 = mobile_no1;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

        public String getA_house_no() {
            return a_house_no;
        }

        public void setA_house_no(String a_house_no) {
            this.a_house_no = a_house_no;
        }

        public String getA_society() {
            return a_society;
        }

        public void setA_society(String a_society) {
            this.a_society = a_society;
        }

        public String getA_landmark() {
            return a_landmark;
        }

        public void setA_landmark(String a_landmark) {
            this.a_landmark = a_landmark;
        }

        public String getA_street() {
            return a_street;
        }

        public void setA_street(String a_street) {
            this.a_street = a_street;
        }

        public String getA_pin_code() {
            return a_pin_code;
        }

        public void setA_pin_code(String a_pin_code) {
            this.a_pin_code = a_pin_code;
        }

        public String getGeo_location() {
            return geo_location;
        }

        public void setGeo_location(String geo_location) {
            this.geo_location = geo_location;
        }

        public String getTracer_verify_on() {
            return tracer_verify_on;
        }

        public void setTracer_verify_on(String tracer_verify_on) {
            this.tracer_verify_on = tracer_verify_on;
        }

        public String getCi_verify() {
            return ci_verify;
        }

        public void setCi_verify(String ci_verify) {
            this.ci_verify = ci_verify;
        }

        public String getCi_verify_on() {
            return ci_verify_on;
        }

        public void setCi_verify_on(String ci_verify_on) {
            this.ci_verify_on = ci_verify_on;
        }

        /**
         * hawker_id has a getter but no setter, so code can read it through this class but never
         * assign it.
         */
        public String getHawker_id() {
            return hawker_id;
        }

        public String getHawker_name() {
            return hawker_name;
        }

        public void setHawker_name(String hawker_name) {
            this.hawker_name = hawker_name;
        }

        public String getHawker_number() {
            return hawker_number;
        }

        public void setHawker_number(String hawker_number) {
            this.hawker_number = hawker_number;
        }

        /**
         * The newspaper is text as sent, not an id into any list held here.
         */
        public String getNewspaper() {
            return newspaper;
        }

        public void setNewspaper(String newspaper) {
            this.newspaper = newspaper;
        }

        public String getRemark() {
            return remark;
        }

        /**
         * The remark is stored as given; an empty or null remark is not told apart from a missing
         * one.
         */
        public void setRemark(String remark) {
            this.remark = remark;
        }
    }
}
