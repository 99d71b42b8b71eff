package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the area, sub-area and society lists: a status, a message and the rows (id, name).
 * Callers put their own "Select ..." placeholder row at index 0 through outer.new Data().
 */
public class AreaBean {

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
     * One area row. Non-static, so callers build one as outer.new Data().
     */
    public class Data {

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
         * The spinners show the area name.
         */
        @Override
        public String toString() {
            return name;
        }
    }
}
