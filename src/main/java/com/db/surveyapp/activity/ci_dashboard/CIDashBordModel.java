/*
 * Holds the dashboard reply: string totals, a status and message, and the list of per-hawker rows.
 * Gson fills objects by field name, so the field names, not the getter names, must match the JSON
 * keys. The activity reads the totals with JSONObject and uses Gson only to build the Data rows
 * from the "data" array.
 */
package com.db.surveyapp.activity.ci_dashboard;

import java.util.ArrayList;

public class CIDashBordModel {
    private String status;
    private String message;
    private String total_hawker;
    private String total_order;
    private String total_implemented;
    private String base_nps_tag;
    private ArrayList<Data> data;

    /**
     * The getter name differs from the field; only the field name "status" decides which JSON key
     * Gson maps here.
     */
    public String getResponse_status() {
        return status;
    }

    public void setResponse_status(String response_status) {
        this.status = response_status;
    }

    public String getMsg() {
        return message;
    }

    public void setMsg(String msg) {
        this.message = msg;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getTotal_hawker() {
        return total_hawker;
    }

    public void setTotal_hawker(String total_hawker) {
        this.total_hawker = total_hawker;
    }

    public String getTotal_order() {
        return total_order;
    }

    public void setTotal_order(String total_order) {
        this.total_order = total_order;
    }

    public String getTotal_implemented() {
        return total_implemented;
    }

    public void setTotal_implemented(String total_implemented) {
        this.total_implemented = total_implemented;
    }

    public String getBase_nps_tag() {
        return base_nps_tag;
    }

    public void setBase_nps_tag(String base_nps_tag) {
        this.base_nps_tag = base_nps_tag;
    }

    /**
     * One hawker row; the "halker" spellings must match the server's keys exactly, and a key
     * absent from the JSON leaves its field null. Being an inner class, each instance is tied to
     * an enclosing CIDashBordModel.
     */
    public class Data {
        private String halker_name;
        private String halker_sap_id;
        private String base;
        private String order_given;
        private String cnps;
        private String ref_no;

        public String getHalker_name() {
            return halker_name;
        }

        public void setHalker_name(String halker_name) {
            this.halker_name = halker_name;
        }

        public String getBase() {
            return base;
        }

        public void setBase(String base) {
            this.base = base;
        }

        public String getOrder_given() {
            return order_given;
        }

        public void setOrder_given(String order_given) {
            this.order_given = order_given;
        }

        public String getCnps() {
            return cnps;
        }

        public void setCnps(String cnps) {
            this.cnps = cnps;
        }

        public String getRef_no() {
            return ref_no;
        }

        public void setRef_no(String ref_no) {
            this.ref_no = ref_no;
        }

        public String getHalker_sap_id() {
            return halker_sap_id;
        }

        public void setHalker_sap_id(String halker_sap_id) {
            this.halker_sap_id = halker_sap_id;
        }
    }
}
