/*
 * Carries one booking as flat text fields with plain setters, some of which also have getters, and
 * no logic of its own. The booking form sets the values and the object is then serialized as a
 * whole, so the stored record is exactly what was last set. Every field is a String, so numbers,
 * dates, flags and coordinates stay in whatever text form the caller gave, and nothing here checks
 * or converts them. Many fields have only a setter, so within this class they are written but
 * never read back.
 */
package com.db.surveyapp.DataCollection;

import java.io.Serializable;

/**
 * One booking as the booking form fills it. Gson turns it into the jsondata posted to the booking
 * script (and kept for offline sync), so each field name is a JSON key; unset fields are left out.
 * Serializable so that it can travel in an Intent extra.
 */
public class BookingV1 implements Serializable {
    /**
     * Each field's name is its key in the serialized JSON, so renaming a field changes the data
     * sent even if its getter and setter keep their names.
     */
    private String addharid;
    private String address;
    private String addressTypeVal;
    private String addresstype;
    /**
     * age and age_group are independent: setting one leaves the other unchanged, and age_group has
     * no getter.
     */
    private String age;
    private String age_group;
    private String areaid;
    private String blokBuildNo;
    /**
     * booking_by and bookingby_type are separate keys, each set only through its own setter.
     */
    private String booking_by;
    private String booking_type;
    private String bookingby_type;
    private String city;
    /**
     * Date and time are kept as two separate strings in whatever format the caller used.
     */
    private String cl_date;
    private String cl_time;
    private String colony;
    private String connectionType;
    private String current_address;
    private String current_colony;
    /**
     * The current_ fields form a second address beside houseno, colony and postalcode; nothing
     * here copies one set into the other.
     */
    private String current_houseno;
    private String current_postalcode;
    private String dob;
    private String door_close_rsn;
    private String email_id;
    private String fname;
    private String gender;
    private String hawker_mobile;
    private String hawker_name;
    private String hawker_sap;
    private String houseno;
    private String landmark;
    /**
     * Coordinates are text, so a blank or malformed value is stored and sent as it was given.
     */
    private String latitude;
    private String lname;
    private String longitude;
    /**
     * mobileForOtp is a field of its own, apart from the three numbers mobileno, mobileno2 and
     * mobileno3.
     */
    private String mobileForOtp;
    private String mobileno;
    private String mobileno2;
    private String mobileno3;
    /**
     * JSON held in a String is written as one quoted string value, so the nested data arrives as
     * text inside the outer JSON and has to be parsed again.
     */
    private String newpaperJson;
    private String otp;
    private String otp_date;
    private String p_booking_id;
    private String pincode;
    private String postalcode;
    private String presentation_id;
    private String previous_np;
    private String previous_np_flag;
    private String reason;
    /**
     * reference_id and referenceid are two distinct keys; setting one does not fill the other.
     */
    private String reference_id;
    private String referenceid;
    private String revisit_level;
    private String revisit_reference_id;
    private String revisit_role_id;
    private String schemeid;
    private String sflag;
    private String society;
    private String societyid;
    private String state;
    private String streetName;
    private String subareaid;

    /**
     * Every field starts null until its setter runs.
     */
    public BookingV1() {
    }

    public String getAddharid() {
        return addharid;
    }

    public void setAddharid(String addharid) {
        this.addharid = addharid;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressTypeVal() {
        return addressTypeVal;
    }

    public void setAddressTypeVal(String addressTypeVal) {
        this.addressTypeVal = addressTypeVal;
    }

    public String getAddresstype() {
        return addresstype;
    }

    public void setAddresstype(String addresstype) {
        this.addresstype = addresstype;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    /**
     * This setter has no matching getter, so the value is not read back through this class.
     */
    public void setAge_group(String age_group) {
        this.age_group = age_group;
    }

    public String getAreaid() {
        return areaid;
    }

    public void setAreaid(String areaid) {
        this.areaid = areaid;
    }

    public void setBlokBuildNo(String blokBuildNo) {
        this.blokBuildNo = blokBuildNo;
    }

    public void setBooking_by(String booking_by) {
        this.booking_by = booking_by;
    }

    public void setBooking_type(String booking_type) {
        this.booking_type = booking_type;
    }

    public void setBookingby_type(String bookingby_type) {
        this.bookingby_type = bookingby_type;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCl_date(String cl_date) {
        this.cl_date = cl_date;
    }

    public void setCl_time(String cl_time) {
        this.cl_time = cl_time;
    }

    public String getColony() {
        return colony;
    }

    public void setColony(String colony) {
        this.colony = colony;
    }

    public void setConnectionType(String connectionType) {
        this.connectionType = connectionType;
    }

    public String getCurrent_address() {
        return current_address;
    }

    public void setCurrent_address(String current_address) {
        this.current_address = current_address;
    }

    public String getCurrent_colony() {
        return current_colony;
    }

    public void setCurrent_colony(String current_colony) {
        this.current_colony = current_colony;
    }

    public String getCurrent_houseno() {
        return current_houseno;
    }

    public void setCurrent_houseno(String current_houseno) {
        this.current_houseno = current_houseno;
    }

    public String getCurrent_postalcode() {
        return current_postalcode;
    }

    public void setCurrent_postalcode(String current_postalcode) {
        this.current_postalcode = current_postalcode;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setDoor_close_rsn(String door_close_rsn) {
        this.door_close_rsn = door_close_rsn;
    }

    public void setEmail_id(String email_id) {
        this.email_id = email_id;
    }

    /**
     * Getters return the stored value unchanged, or null if the setter was never called.
     */
    public String getFname() {
        return fname;
    }

    public void setFname(String fname) {
        this.fname = fname;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setHawker_mobile(String hawker_mobile) {
        this.hawker_mobile = hawker_mobile;
    }

    public void setHawker_name(String hawker_name) {
        this.hawker_name = hawker_name;
    }

    public void setHawker_sap(String hawker_sap) {
        this.hawker_sap = hawker_sap;
    }

    public String getHouseno() {
        return houseno;
    }

    public void setHouseno(String houseno) {
        this.houseno = houseno;
    }

    public void setLandmark(String landmark) {
        this.landmark = landmark;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLname() {
        return lname;
    }

    public void setLname(String lname) {
        this.lname = lname;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getMobileForOtp() {
        return mobileForOtp;
    }

    public void setMobileForOtp(String mobileForOtp) {
        this.mobileForOtp = mobileForOtp;
    }

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String getMobileno2() {
        return mobileno2;
    }

    public void setMobileno2(String mobileno2) {
        this.mobileno2 = mobileno2;
    }

    public String getMobileno3() {
        return mobileno3;
    }

    public void setMobileno3(String mobileno3) {
        this.mobileno3 = mobileno3;
    }

    /**
     * Returns the JSON text exactly as it was set; it is not parsed here.
     */
    public String getNewpaperJson() {
        return newpaperJson;
    }

    public void setNewpaperJson(String newpaperJson) {
        this.newpaperJson = newpaperJson;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setOtp_date(String otp_date) {
        this.otp_date = otp_date;
    }

    public void setP_booking_id(String p_booking_id) {
        this.p_booking_id = p_booking_id;
    }

    public void setPincode(String pincode) {
        this.pincode = pincode;
    }

    public String getPostalcode() {
        return postalcode;
    }

    public void setPostalcode(String postalcode) {
        this.postalcode = postalcode;
    }

    public void setPresentation_id(String presentation_id) {
        this.presentation_id = presentation_id;
    }

    public void setPrevious_np(String previous_np) {
        this.previous_np = previous_np;
    }

    public void setPrevious_np_flag(String previous_np_flag) {
        this.previous_np_flag = previous_np_flag;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Sets only reference_id; referenceid keeps its own value.
     */
    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public void setReferenceid(String referenceid) {
        this.referenceid = referenceid;
    }

    /**
     * Each of the three revisit fields is set on its own, and nothing here requires them to be set
     * together.
     */
    public void setRevisit_level(String revisit_level) {
        this.revisit_level = revisit_level;
    }

    public void setRevisit_reference_id(String revisit_reference_id) {
        this.revisit_reference_id = revisit_reference_id;
    }

    public void setRevisit_role_id(String revisit_role_id) {
        this.revisit_role_id = revisit_role_id;
    }

    public void setSchemeid(String schemeid) {
        this.schemeid = schemeid;
    }

    public void setSflag(String sflag) {
        this.sflag = sflag;
    }

    public void setSociety(String society) {
        this.society = society;
    }

    public void setSocietyid(String societyid) {
        this.societyid = societyid;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStreetName(String streetName) {
        this.streetName = streetName;
    }

    /**
     * Like every setter here, it stores the value unchecked, so an empty string is kept and sent
     * as an empty value rather than treated as unset.
     */
    public void setSubareaid(String subareaid) {
        this.subareaid = subareaid;
    }
}
