/*
 * Holds one response listing work allocations: a list of Data entries with a message and a
 * response status string. Each entry carries a person's first and last name, mobile number,
 * allocation id, active status and allocated value, all as Strings that start as null. Callers set
 * the list and status, then read entries through getData, which hands back the stored list itself.
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

public class WorkAllocationList {
    private ArrayList<Data> data;

    private String msg;

    private String response_status;

    /**
     * Returns the held list, not a copy, so changes made through it alter this object; null until
     * setData runs.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getResponse_status() {
        return response_status;
    }

    public void setResponse_status(String response_status) {
        this.response_status = response_status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so each entry is created through an enclosing WorkAllocationList
     * instance.
     */
    public class Data {
        /**
         * Kept as text, so any flag or count it carries must be interpreted by the caller.
         */
        private String allocated;
        private String first_name;
        private String active_status;
        private String mobile_no;
        private String allocation_id;
        private String last_name;

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getAllocation_id() {
            return allocation_id;
        }

        public void setAllocation_id(String allocation_id) {
            this.allocation_id = allocation_id;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getAllocated() {
            return allocated;
        }

        public void setAllocated(String allocated) {
            this.allocated = allocated;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }
    }
}
