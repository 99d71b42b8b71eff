package com.db.surveyapp.activity.smt_activ_deactive;

import java.util.ArrayList;

/**
 * Reply of /active_inactive/smt_active_list.php: the TL's SMTs with whether each is active.
 */
public class SmtActiveDeactiveModel {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One SMT; status is "1" while active, anything else (e.g. "0") while deactivated.
     */
    public class Data {

        private String smt_id;
        private String smt_name;
        private String status;

        public String getSmt_id() {
            return smt_id;
        }

        public String getSmt_name() {
            return smt_name;
        }

        public String getStatus() {
            return status;
        }
    }
}
