package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of villageList (villages of a district) and tlVillageList (villages of a TL), shown as
 * checkbox rows.
 */
public class VillageModel {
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
     * One row. Non-static inner class, so it needs an enclosing VillageModel.
     */
    public class Data {
        private String village_id;
        private String village_name;
        /**
         * Not sent by the server; the checkbox row keeps its tick here.
         */
        private boolean isChecked;

        public String getVillage_id() {
            return village_id;
        }

        public String getVillage_name() {
            return village_name;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }
    }
}
