package com.db.surveyapp.model;

/**
 * One employee of a unit in the HR unit-employee reply (FAQ and pre-booking forms); the spinner
 * shows its name.
 */
public class HRUnitEmployee {
    private String emp_id;
    private String reference_id;
    private String name;

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
