package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the vendor (hawker) list of an area: status ("1" on success), msg and the vendors.
 */
public class VendorBean {

    private String status;
    private String msg;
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
     * One vendor. vendor_name comes as "&lt;sap_id&gt;:&lt;name&gt;": the vendor lists show it
     * as it is and their callers take the SAP id before the first ':' and the name after it.
     */
    public class Data {
        private String vendor_id;
        private String vendor_name;
        private String vendor_mobile;
        private String sap_id;

        public String getVendor_id() {
            return vendor_id;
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

        public String getSap_id() {
            return sap_id;
        }

        public void setSap_id(String sap_id) {
            this.sap_id = sap_id;
        }

        @Override
        public String toString() {
            return vendor_name;
        }
    }
}
