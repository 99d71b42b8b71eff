package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of DistEmployeeList: the people below a user (SMD, TL or surveyor) that booklets are given
 * to or a questionnaire is filed against.
 */
public class BookletEmployee {
    private ArrayList<Data> data;
    private String response_status;

    public ArrayList<Data> getData() {
        return data;
    }

    public String getResponse_status() {
        return response_status;
    }

    /**
     * One employee. Non-static inner class: callers build the "-Select" placeholder with
     * {@code bean.new Data()}.
     */
    public class Data {
        private String reference_id;
        private String first_name;
        private String last_name;
        private String mobile_no;

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        /**
         * Spinner text, e.g. "Ravi Kumar 9876543210", or "-Select Employee" for the placeholder
         * whose mobile is empty.
         */
        @Override
        public String toString() {
            String text = first_name + " " + last_name;
            return mobile_no == null || mobile_no.isEmpty() ? text : text + " " + mobile_no;
        }
    }
}
