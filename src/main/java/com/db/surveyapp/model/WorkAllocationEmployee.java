package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the employee lists (employeeList, and DistEmployeeList where TL DSR reads it): a status,
 * a message and the employees a supervisor may allocate or meet. Fields are null until set.
 */
public class WorkAllocationEmployee {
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
     * One employee. Non-static inner class, so it needs an enclosing WorkAllocationEmployee.
     */
    public class Data {
        private String reference_id;
        private String first_name;
        private String last_name;
        /**
         * Not sent by the server; the group-meeting checklist keeps the tick here.
         */
        private boolean isSelected;

        public String getReference_id() {
            return reference_id;
        }

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }

        /**
         * Shown by the employee spinners and the meeting checklist, e.g. "Ravi Kumar".
         */
        @Override
        public String toString() {
            return first_name + " " + last_name;
        }
    }
}
