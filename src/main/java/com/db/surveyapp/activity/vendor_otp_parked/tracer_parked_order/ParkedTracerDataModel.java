/*
 * Holds one reply and its rows as private fields, each with a plain getter and setter. Nothing is
 * checked or converted, so every value stays a String exactly as it was set, and any field that
 * was never set is null. Data is an inner, non-static class, so a Data object can only be created
 * through an enclosing ParkedTracerDataModel instance.
 */
package com.db.surveyapp.activity.vendor_otp_parked.tracer_parked_order;

import java.util.ArrayList;

/**
 * Reply of /vendor_otp/tracer_vendor_parked.php: a status, a message and the parked orders of the
 * tracer's area for the chosen dates, each with its customer and vendor.
 */
public class ParkedTracerDataModel {

    /**
     * Returned as it was set; nothing here checks whether the request succeeded.
     */
    private String status;
    private String msg;
    /**
     * Rows keep the reply's order. getData returns this same list object, so changes made through
     * it change this model.
     */
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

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

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One parked order. type is compared with equalsIgnoreCase ("2" opens the vendor OTP dialog,
     * "3" hides the vendor change), so the server must always send it.
     */
    public class Data {

        /**
         * Every row field is a String, ids and phone numbers included, so they are shown and
         * compared as text and never parsed as numbers here.
         */
        private String booking_id;
        private String booklet_no;
        private String name;
        private String mobile_no;
        private String address;
        /**
         * vendor_id and vendor_sap_id are kept separately, and nothing in this class ties one to
         * the other.
         */
        private String vendor_id;
        private String vendor_sap_id;
        private String vendor_name;
        private String vendor_number;
        private String type;

        public String getBooking_id() {
            return booking_id;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public String getBooklet_no() {
            return booklet_no;
        }

        public void setBooklet_no(String booklet_no) {
            this.booklet_no = booklet_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getVendor_sap_id() {
            return vendor_sap_id;
        }

        public void setVendor_sap_id(String vendor_sap_id) {
            this.vendor_sap_id = vendor_sap_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getVendor_number() {
            return vendor_number;
        }

        public void setVendor_number(String vendor_number) {
            this.vendor_number = vendor_number;
        }

        /**
         * Null when the reply left type out, so any caller that compares it must expect null.
         */
        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
