/*
 * Holds a hawker list reply: a status string, a message and a list of entries, each with an id,
 * name, mobile number and SAP id as strings.
 */
package com.db.surveyapp.activity.tl_dsr;

import java.util.ArrayList;

public class TLHawkerListModel {

    private String status;
    private String msg;
    /**
     * There is no setter, so nothing in this class fills the list; getData returns null until
     * something else assigns it.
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

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Non-static inner class: each instance belongs to an enclosing TLHawkerListModel, so creating
     * one by hand needs an outer object, as in outer.new Data().
     */
    public class Data {

        private String hawker_id;
        private String hawker_name;
        private String hawker_mobile;
        private String hawker_sap_id;

        public String getHawker_id() {
            return hawker_id;
        }

        public void setHawker_id(String hawker_id) {
            this.hawker_id = hawker_id;
        }

        public String getHawker_name() {
            return hawker_name;
        }

        public void setHawker_name(String hawker_name) {
            this.hawker_name = hawker_name;
        }

        public String getHawker_mobile() {
            return hawker_mobile;
        }

        public void setHawker_mobile(String hawker_mobile) {
            this.hawker_mobile = hawker_mobile;
        }

        public String getHawker_sap_id() {
            return hawker_sap_id;
        }

        public void setHawker_sap_id(String hawker_sap_id) {
            this.hawker_sap_id = hawker_sap_id;
        }

        /**
         * Joins name, mobile and SAP id with single spaces; string concatenation prints a missing
         * field as "null", so name "A", mobile null and SAP id "7" give "A null 7".
         */
        @Override
        public String toString() {
            return hawker_name + " " + hawker_mobile + " " + hawker_sap_id;
        }
    }
}
