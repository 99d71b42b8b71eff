package com.db.surveyapp.activity.hawker_wise_reports_ci;

/**
 * Rows of the "data" array of /ci_hawker_list.php: the hawkers under a CI. The screen parses the
 * array on its own, so only the row class is needed here.
 */
public class CIHawkerModel {

    /**
     * One hawker. The autocomplete shows toString() and the screen matches the text before the
     * first colon against hawker_sap_id, so toString must start with "<sap id> :".
     */
    public static class Data {

        private String hawker_sap_id;
        private String hawker_name;

        public String getHawker_sap_id() {
            return hawker_sap_id;
        }

        public void setHawker_sap_id(String hawker_sap_id) {
            this.hawker_sap_id = hawker_sap_id;
        }

        public String getHawker_name() {
            return hawker_name;
        }

        public void setHawker_name(String hawker_name) {
            this.hawker_name = hawker_name;
        }

        @Override
        public String toString() {
            return hawker_sap_id + " : " + hawker_name;
        }
    }
}
