/*
 * Holds an employee id, a name and a reference id. The object can be built empty and filled
 * through setters, or filled all at once through the three-argument constructor.
 */
package com.db.surveyapp.model;

public class TLBean {
    String emp_id;
    String empname;
    String reference_id;

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public TLBean() {
    }

    /**
     * The arguments come in the order id, reference, name, which differs from the field order. For
     * example, new TLBean("E1", "R1", "Asha") stores "R1" as reference_id and "Asha" as empname.
     */
    public TLBean(String emp_id, String reference_id, String empname) {
        this.emp_id = emp_id;
        this.reference_id = reference_id;
        this.empname = empname;
    }

    public String getEmp_id() {
        return emp_id;
    }

    public void setEmp_id(String emp_id) {
        this.emp_id = emp_id;
    }

    public String getEmpname() {
        return empname;
    }

    public void setEmpname(String empname) {
        this.empname = empname;
    }
    /**
     * Returns only the name, so wherever a TLBean is turned into text it shows as just the name.
     * If empname was never set, it returns null.
     */
    @Override
    public String toString() {

        return empname;
    }
}
