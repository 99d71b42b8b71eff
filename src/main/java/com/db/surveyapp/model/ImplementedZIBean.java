package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of /zi_ci_list.php: a status, a message and one row per CI under the ZI, with the CI's
 * unit, active flag and FTD/YTD counts (all kept as text).
 */
public class ImplementedZIBean {

    private String status;
    private String msg;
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

    /**
     * Null when the reply has no "data" array.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One CI row.
     */
    public class Data {

        private String name;
        private String reference_id;
        private String unit;
        private String ftd;
        private String ytd;
        /**
         * "1" for an active CI; the adapter compares it with equals, so the server must send it.
         */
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

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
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

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }
    }
}
