package com.db.surveyapp.coupon_collcation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the hawkers of a unit (/coupon_collection/get_hawker.php). The caller reads the
 * "data" array as a list of Data into the hawker autocomplete of each coupon.
 */
public class HawkerModel {

    /**
     * One hawker; the autocomplete shows "name - mobile" and a coupon is recorded against its id.
     */
    public static class Data {
        @Expose
        @SerializedName("vendor_id")
        private String vendorId;
        @Expose
        @SerializedName("vendor_name")
        private String vendorName;
        @Expose
        @SerializedName("vendor_mobile")
        private String vendorMobile;

        public String getVendorId() {
            return vendorId;
        }

        public void setVendorId(String vendorId) {
            this.vendorId = vendorId;
        }

        public String getVendorName() {
            return vendorName;
        }

        public void setVendorName(String vendorName) {
            this.vendorName = vendorName;
        }

        public String getVendorMobile() {
            return vendorMobile;
        }

        public void setVendorMobile(String vendorMobile) {
            this.vendorMobile = vendorMobile;
        }

        @Override
        public String toString() {
            return vendorName + " - " + vendorMobile;
        }
    }
}
