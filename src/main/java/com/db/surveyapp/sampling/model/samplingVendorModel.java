/*
 * Carries a parsed vendor-list reply: status, message and a list of Data entries, each with a
 * vendor's id, SAP id, name and mobile. Gson fills the private fields by reflection under the
 * serialized names, and leaves null any key the reply omits. toString builds the display text from
 * two of these fields.
 */
package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the vendors of an area (/common/get_vendor_by_area_id.php). The vendor
 * autocomplete shows each vendor as "sap_id vendor_name" and finds the picked one by rebuilding
 * that text, so toString must keep that form.
 */
public class samplingVendorModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null if the reply lacks data; getData returns the stored list itself.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One vendor (hawker) of the area.
     */
    public static class Data {
        /**
         * Ids stay text; a numeric id in the reply is read as its digits.
         */
        @Expose
        @SerializedName("vendor_id")
        private String vendor_id;
        @Expose
        @SerializedName("sap_id")
        private String sap_id;
        @Expose
        @SerializedName("vendor_name")
        private String vendor_name;
        @Expose
        @SerializedName("vendor_mobile")
        private String vendor_mobile;

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getSap_id() {
            return sap_id;
        }

        public void setSap_id(String sap_id) {
            this.sap_id = sap_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getVendor_mobile() {
            return vendor_mobile;
        }

        public void setVendor_mobile(String vendor_mobile) {
            this.vendor_mobile = vendor_mobile;
        }

        @Override
        public String toString() {
            // Joins the two fields with one space, e.g. sap_id S1 and vendor_name Shop give "S1
            // Shop"; a null part is written as null, so a match must rebuild the text the same
            // way.
            return sap_id + " " + vendor_name;
        }
    }
}
