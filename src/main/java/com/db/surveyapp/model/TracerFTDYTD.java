package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of /tracer_ftd.php for one tracer: a status, a message, the tracer's FTD and YTD totals
 * and, per vendor, the implemented bookings of the day (v_ftd) and of the year (v_ytd). Counts
 * are kept as text.
 */
public class TracerFTDYTD {

    private String status;
    private String msg;
    private String ftd;
    private String ytd;
    private ArrayList<V_ftd> v_ftd;
    private ArrayList<V_ytd> v_ytd;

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

    public String getFtd() {
        return ftd;
    }

    public void setFtd(String ftd) {
        this.ftd = ftd;
    }

    public String getYtd() {
        return ytd;
    }

    public void setYtd(String ytd) {
        this.ytd = ytd;
    }

    /**
     * Null when the reply has no "v_ftd" array.
     */
    public ArrayList<V_ftd> getV_ftd() {
        return v_ftd;
    }

    public void setV_ftd(ArrayList<V_ftd> v_ftd) {
        this.v_ftd = v_ftd;
    }

    /**
     * Null when the reply has no "v_ytd" array.
     */
    public ArrayList<V_ytd> getV_ytd() {
        return v_ytd;
    }

    public void setV_ytd(ArrayList<V_ytd> v_ytd) {
        this.v_ytd = v_ytd;
    }

    /**
     * One vendor with its bookings implemented today.
     */
    public class V_ftd {

        private String vendor_id;
        private String vendor_name;
        private String count;

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }

    /**
     * One vendor with its bookings implemented this year.
     */
    public class V_ytd {

        private String vendor_id;
        private String vendor_name;
        private String count;

        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
        }
    }
}
