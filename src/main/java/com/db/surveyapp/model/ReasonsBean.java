package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of /tracer_reason_master.php: a status, a message and the reasons a tracer or CI may give
 * for a "no" (id, description).
 */
public class ReasonsBean {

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

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One reason. Static, so callers build their placeholder row as new ReasonsBean.Data().
     */
    public static class Data {

        private String id;
        private String description;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * The reason spinners show the description.
         */
        @Override
        public String toString() {
            return description;
        }
    }
}
