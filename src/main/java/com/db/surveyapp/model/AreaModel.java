package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of areaList: the areas of a village, shown as checkbox rows.
 */
public class AreaModel {
    private ArrayList<Data> data;
    private String response_status;
    private String msg;

    public ArrayList<Data> getData() {
        return data;
    }

    public String getResponse_status() {
        return response_status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * One row. Non-static inner class, so it needs an enclosing AreaModel.
     */
    public class Data {
        private String area_id;
        private String area_name;
        /**
         * Not sent by the server; the checkbox row keeps its tick here.
         */
        private boolean isChecked;

        public String getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
