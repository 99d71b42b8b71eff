/*
 * Holds a server reply made of a status, a message and a list of person records, meant to be
 * filled from JSON by Gson. The outer fields carry no annotations, so they bind only to keys
 * spelled exactly status, message and data. Each Data field is tied to a snake_case key through
 * @SerializedName. Every value, ids and dates included, is kept as a String, and any key absent
 * from the JSON leaves its field null. The accessors only read and write fields, and none of them
 * checks, trims or converts a value.
 */
package com.db.surveyapp.GDC.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GDCUserModelArray {

    /**
     * Stored as the server sent it. Nothing in this class gives meaning to any value, so callers
     * decide which text counts as success.
     */
    private String status;
    private String message;
    /**
     * Stays null, not empty, when the reply has no data key, so callers must check it before
     * iterating. Gson builds it as an ArrayList because that is the declared type.
     */
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public class Data implements Serializable {

        /**
         * The Java name differs from the JSON key. Renaming the field is harmless, but changing
         * the annotation value breaks the mapping to the server's key.
         */
        @SerializedName("last_name")
        @Expose
        private String lastName;
        @SerializedName("first_name")
        @Expose
        private String firstName;
        @SerializedName("a_house_no")
        @Expose
        private String aHouseNo;
        @SerializedName("a_apartment")
        @Expose
        private String aApartment;
        @SerializedName("a_society")
        @Expose
        private String aSociety;
        @SerializedName("a_street")
        @Expose
        private String aStreet;
        @SerializedName("a_area")
        @Expose
        private String aArea;
        @SerializedName("a_landmark")
        @Expose
        private String aLandmark;
        @SerializedName("a_pin_code")
        @Expose
        private String aPinCode;
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        /**
         * Gson's String adapter also accepts a JSON number here and stores its text, so numeric
         * ids from the server still land in these String fields. The same holds for the other id
         * fields.
         */
        @SerializedName("smd_id")
        @Expose
        private String smdId;
        @SerializedName("scheme_id")
        @Expose
        private String schemeId;
        @SerializedName("state_id")
        @Expose
        private String stateId;
        @SerializedName("sub_state_id")
        @Expose
        private String subStateId;
        @SerializedName("district_id")
        @Expose
        private String districtId;
        @SerializedName("town_id")
        @Expose
        private String townId;
        @SerializedName("area_id")
        @Expose
        private String areaId;
        @SerializedName("unit_id")
        @Expose
        private String  unitId;
        @SerializedName("booking_id")
        @Expose
        private String bookingId;
        @SerializedName("booklet_no")
        @Expose
        private String bookletNo;
        /**
         * Unlike the other fields, this one keeps the JSON-style underscore in its Java name. Its
         * accessors follow it as getActive_status and setActive_status, and code calling them
         * depends on those exact names.
         */
        @SerializedName("active_status")
        @Expose
        private String active_status;
        /**
         * The date is kept as the raw text from the reply; nothing here parses it or checks its
         * format.
         */
        @SerializedName("booking_date")
        @Expose
        private String booking_date;

        public String getBookletNo() {
            return bookletNo;
        }

        public void setBookletNo(String bookletNo) {
            this.bookletNo = bookletNo;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getFirstName() {
            return firstName;
        }

        public void setFirstName(String firstName) {
            this.firstName = firstName;
        }

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        /**
         * The accessor names capitalise the field's leading letter after get or set, giving
         * getAHouseNo for aHouseNo. The same pattern holds for the other fields that start with a.
         */
        public String getAHouseNo() {
            return aHouseNo;
        }

        public void setAHouseNo(String aHouseNo) {
            this.aHouseNo = aHouseNo;
        }

        public String getAApartment() {
            return aApartment;
        }

        public void setAApartment(String aApartment) {
            this.aApartment = aApartment;
        }

        public String getASociety() {
            return aSociety;
        }

        public void setASociety(String aSociety) {
            this.aSociety = aSociety;
        }

        public String getAStreet() {
            return aStreet;
        }

        public void setAStreet(String aStreet) {
            this.aStreet = aStreet;
        }

        public String getAArea() {
            return aArea;
        }

        public void setAArea(String aArea) {
            this.aArea = aArea;
        }

        public String getALandmark() {
            return aLandmark;
        }

        public void setALandmark(String aLandmark) {
            this.aLandmark = aLandmark;
        }

        public String getAPinCode() {
            return aPinCode;
        }

        public void setAPinCode(String aPinCode) {
            this.aPinCode = aPinCode;
        }

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getSmdId() {
            return smdId;
        }

        public void setSmdId(String smdId) {
            this.smdId = smdId;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getSubStateId() {
            return subStateId;
        }

        public void setSubStateId(String subStateId) {
            this.subStateId = subStateId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getTownId() {
            return townId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }
        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }
    }
}
