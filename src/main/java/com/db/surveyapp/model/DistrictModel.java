package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of smdDistrictList: the districts of an SMD, shown as checkbox rows.
 */
public class DistrictModel {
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
     * One row. Non-static inner class, so it needs an enclosing DistrictModel.
     */
    public class Data {
        private String district_id;
        private String district_name;
        /**
         * Not sent by the server; the checkbox row keeps its tick here.
         */
        private boolean isChecked;

        public String getDistrict_id() {
            return district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
