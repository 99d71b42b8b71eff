package com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the vendor-OTP parked order lists (SMT and DI/SMD): a status, a message and the parked
 * orders with the customer, the vendor and, once a tracer has cleared it, the tracer and the date.
 */
public class SMTParkedDataModel {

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
     * One parked order. The tracer fields and the date are empty until the order is cleared.
     */
    public static class Data {

        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("mobile_no")
        @Expose
        private String mobile_no;
        @SerializedName("address")
        @Expose
        private String address;
        @SerializedName("vendor_name")
        @Expose
        private String vendor_name;
        @SerializedName("vendor_number")
        @Expose
        private String vendor_number;
        @SerializedName("tracer_name")
        @Expose
        private String tracer_name;
        @SerializedName("tracer_mobile_no")
        @Expose
        private String tracer_mobile_no;
        @SerializedName("vedor_otp_date")
        @Expose
        private String vedor_otp_date;

        public String getName() {
            return name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public String getAddress() {
            return address;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getVendor_number() {
            return vendor_number;
        }

        public String getTracer_name() {
            return tracer_name;
        }

        public String getTracer_mobile_no() {
            return tracer_mobile_no;
        }

        public String getVedor_otp_date() {
            return vedor_otp_date;
        }
    }
}
