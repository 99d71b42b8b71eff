/*
 * Holds a status string, a message and two lists of row objects, Tracer_data and Vendor_data, with
 * getters and setters and no logic of its own. Each list is stored and handed back as the same
 * ArrayList reference, so a caller that changes a list it got from a getter also changes the
 * bean's contents. The row types are inner classes, so every row is tied to one enclosing
 * ImplementedDIBean.
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

public class ImplementedDIBean {

    /**
     * Status and msg are kept as plain text; nothing in this class interprets them or checks them
     * against a set of allowed values.
     */
    private String status;
    private String msg;
    /**
     * Null until setTracer_data is called. The setter stores the given list itself rather than a
     * copy, so later changes to that list show up here.
     */
    private ArrayList<Tracer_data> tracer_data;
    /**
     * Null until setVendor_data is called, and stored by reference in the same way as tracer_data.
     */
    private ArrayList<Vendor_data> vendor_data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Tracer_data> getTracer_data() {
        return tracer_data;
    }

    public void setTracer_data(ArrayList<Tracer_data> tracer_data) {
        this.tracer_data = tracer_data;
    }

    public ArrayList<Vendor_data> getVendor_data() {
        return vendor_data;
    }

    public void setVendor_data(ArrayList<Vendor_data> vendor_data) {
        this.vendor_data = vendor_data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * As a non-static inner class, an instance can only be created through an enclosing bean
     * (outer.new Tracer_data()) and keeps a hidden reference to it. Every value, including ytd,
     * ftd and the tracer_ counts, is a String that starts as null, so any arithmetic on them needs
     * a null check and parsing by the caller.
     */
    public class Tracer_data {

        private String name;
        private String reference_id;
        private String town;
        private String ytd;
        private String tracer_ftd;
        private String tracer_ytd;
        private String tracer_rejected;
        private String ci_pending;
        private String ftd;
        private String active_status;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        public String getTown() {
            return town;
        }

        public void setTown(String town) {
            this.town = town;
        }

        public String getYtd() {
            return ytd;
        }

        public void setYtd(String ytd) {
            this.ytd = ytd;
        }

        public String getTracer_ftd() {
            return tracer_ftd;
        }

        public void setTracer_ftd(String tracer_ftd) {
            this.tracer_ftd = tracer_ftd;
        }

        public String getTracer_ytd() {
            return tracer_ytd;
        }

        public void setTracer_ytd(String tracer_ytd) {
            this.tracer_ytd = tracer_ytd;
        }

        public String getTracer_rejected() {
            return tracer_rejected;
        }

        public void setTracer_rejected(String tracer_rejected) {
            this.tracer_rejected = tracer_rejected;
        }

        public String getCi_pending() {
            return ci_pending;
        }

        public void setCi_pending(String ci_pending) {
            this.ci_pending = ci_pending;
        }

        public String getFtd() {
            return ftd;
        }

        public void setFtd(String ftd) {
            this.ftd = ftd;
        }

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }
    }

    /**
     * Also an inner class bound to an enclosing ImplementedDIBean. Its ftd and ytd are Strings, as
     * in Tracer_data, and are separate from the same-named fields there.
     */
    public class Vendor_data {

        private String hawker_id;
        private String empname;
        private String ftd;
        private String ytd;

        public String getFtd() {
            return ftd;
        }

        public void setFtd(String ftd) {
            this.ftd = ftd;
        }

        public String getHawker_id() {
            return hawker_id;
        }

        public void setHawker_id(String hawker_id) {
            this.hawker_id = hawker_id;
        }

        public String getYtd() {
            return ytd;
        }

        public void setYtd(String ytd) {
            this.ytd = ytd;
        }

        public String getEmpname() {
            return empname;
        }

        public void setEmpname(String empname) {
            this.empname = empname;
        }
    }
}
