package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Vendors of a centre (vendor_list.php). The vendor box shows "sap_id name" and finds the
 * picked vendor again by that text; a vendor with no latitude gets a location update first.
 */
public class circulationVendorModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One vendor with its stored location (empty until updated).
     */
    public static class Data {

        @SerializedName("vendor_id")
        @Expose
        private String vendor_id;
        @SerializedName("vendor_sap_id")
        @Expose
        private String vendor_sap_id;
        @SerializedName("vendor_name")
        @Expose
        private String vendor_name;
        @SerializedName("vendor_mobile")
        @Expose
        private String vendor_mobile;
        @SerializedName("vendor_lat")
        @Expose
        private String vendor_lat;
        @SerializedName("vendor_long")
        @Expose
        private String vendor_long;

        public String getVendor_id() {
            return vendor_id;
        }

        public String getVendor_sap_id() {
            return vendor_sap_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public String getVendor_mobile() {
            return vendor_mobile;
        }

        public String getVendor_lat() {
            return vendor_lat;
        }

        public String getVendor_long() {
            return vendor_long;
        }

        @Override
        public String toString() {
            return vendor_sap_id + " " + vendor_name;
        }
    }
}
