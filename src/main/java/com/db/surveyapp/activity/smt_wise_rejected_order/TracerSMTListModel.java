package com.db.surveyapp.activity.smt_wise_rejected_order;

/**
 * Rows of the "data" array of /tracer_smt_listing.php: the SMTs whose bookings a tracer checks.
 * The screen parses the array on its own, so only the row class is needed here.
 */
public class TracerSMTListModel {

    /**
     * One SMT. The autocomplete shows toString() and the screen matches the text before the first
     * colon against emp_name, so toString must start with "<emp name> :".
     */
    public static class Data {

        private String reference_id;
        private String emp_name;
        private String mobile_no;

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        public String getEmp_name() {
            return emp_name;
        }

        public void setEmp_name(String emp_name) {
            this.emp_name = emp_name;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        @Override
        public String toString() {
            return emp_name + " : " + mobile_no;
        }
    }
}
