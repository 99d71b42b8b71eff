/*
 * Holds the profile answers and the mobile number as plain strings; each setter stores its value
 * as given, with no trimming or checks, and every field reads null until it is set.
 */
package com.db.surveyapp.DataCollection;

/**
 * The customer-profile step of an offline booking (BookingForm.updateRecord): the profile choices
 * and the mobile number that finds the booking's row.
 */
public class BookingV2 {
    private String qualification;
    private String profession;
    private String incomerange;
    private String house;
    private String vehicle;
    /**
     * Kept as text: no date format is parsed or checked here, so whatever form the caller sets
     * passes through unchanged.
     */
    private String anniversarydate;
    private String mobilenumber;

    public String getQualification() {
        return qualification;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getProfession() {
        return profession;
    }

    public void setProfession(String profession) {
        this.profession = profession;
    }

    public String getIncomerange() {
        return incomerange;
    }

    public void setIncomerange(String incomerange) {
        this.incomerange = incomerange;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getVehicle() {
        return vehicle;
    }

    public void setVehicle(String vehicle) {
        this.vehicle = vehicle;
    }

    public String getAnniversarydate() {
        return anniversarydate;
    }

    public void setAnniversarydate(String anniversarydate) {
        this.anniversarydate = anniversarydate;
    }

    public String getMobilenumber() {
        return mobilenumber;
    }

    /**
     * Stored verbatim, so any spaces or prefix in the input become part of the key that finds the
     * row.
     */
    public void setMobilenumber(String mobilenumber) {
        this.mobilenumber = mobilenumber;
    }
}
