package com.db.surveyapp.model;

/**
 * One subordinate in the emp_list of a cashEmployeeList reply; the cash-collection spinner shows
 * it by name.
 */
public class CashCollectionEmployee {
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

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    /**
     * Spinner text, e.g. "Ravi Kumar 9876543210", or "-Select Employee" for the placeholder whose
     * mobile is empty.
     */
    @Override
    public String toString() {
        String text = first_name + " " + last_name;
        return mobile_no == null || mobile_no.isEmpty() ? text : text + " " + mobile_no;
    }
}
