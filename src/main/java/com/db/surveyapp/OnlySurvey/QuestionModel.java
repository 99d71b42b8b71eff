/*
 * Carries a question list reply: a status, a message and the questions of one form. With no
 * annotations, Gson binds each field only to a JSON key of exactly the same name, so names such as
 * msg and form_id must match the server's spelling. Missing keys leave their fields null, and data
 * stays null rather than empty.
 */
package com.db.surveyapp.OnlySurvey;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionModel implements Serializable {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public class Data implements Serializable {

        private String form_id;
        /**
         * Shown as a column header in the report table.
         */
        private String que;
        private String que_no;
        /**
         * The report groups answers by this id, and a null value makes the report fail to load.
         */
        private String que_id;
        private String type;
        private String que_val;

        public String getQue_id() {
            return que_id;
        }

        public void setQue_id(String que_id) {
            this.que_id = que_id;
        }

        public String getForm_id() {
            return form_id;
        }

        public void setForm_id(String form_id) {
            this.form_id = form_id;
        }

        public String getQue_no() {
            return que_no;
        }

        public void setQue_no(String que_no) {
            this.que_no = que_no;
        }


        public String getQue() {
            return que;
        }

        public void setQue(String que) {
            this.que = que;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getQue_val() {
            return que_val;
        }

        public void setQue_val(String que_val) {
            this.que_val = que_val;
        }
    }
}
