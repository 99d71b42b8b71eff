package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of /tracer_reason.php: a status, a message and the reasons a tracer may give for
 * cancelling a booking (id, name).
 */
public class TracerCancelReasonBean {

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
     * One cancel reason. Static, so callers build their placeholder row as
     * new TracerCancelReasonBean.Data().
     */
    public static class Data {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The cancel reason spinner shows the name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
