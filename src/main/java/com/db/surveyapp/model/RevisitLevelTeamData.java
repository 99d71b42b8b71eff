package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the revisit team of a role and city: status ("1" on success), msg and the employees a
 * revisit can be handed to.
 */
public class RevisitLevelTeamData {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One employee. The spinner shows the first and last name joined by one space, blank parts
     * left out ("Select " + "Employee" reads "Select Employee", "SELF" + "" reads "SELF").
     */
    public static class Data {
        private String emp_id;
        private String first_name;
        private String last_name;
        private String reference_id;

        public void setEmp_id(String emp_id) {
            this.emp_id = emp_id;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        @Override
        public String toString() {
            String first = first_name == null ? "" : first_name.trim();
            String last = last_name == null ? "" : last_name.trim();
            return first.isEmpty() || last.isEmpty() ? first + last : first + " " + last;
        }
    }
}
