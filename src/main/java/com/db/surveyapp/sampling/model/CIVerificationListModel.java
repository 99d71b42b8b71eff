/*
 * Holds a parsed reply as Gson fills it: the status and message strings plus a list of Data
 * entries. Each entry carries one booking's ids, the reader's name and mobile, the address parts,
 * the created date, and the mapped vendor's name and number. Gson sets the private fields by
 * reflection under the serialized names, so any key the reply lacks leaves its field null, and the
 * getters pass those nulls on. CIVerificationAdapter reads the Data getters to fill each row.
 */
package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the bookings a CI verifies (/mto/sampling_ci_booking_list.php): the reader, the
 * address and the vendor the booking is mapped to.
 */
public class CIVerificationListModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Null when the reply has no data key; if passed straight to CIVerificationAdapter, that list
     * gives zero rows.
     */
    @Expose
    @SerializedName("data")
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Returns the stored list itself, so changes made through it change this model.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One booking to verify, with its mapped vendor.
     */
    public static class Data {
        /**
         * Ids stay strings; Gson reads a JSON number into a String field as its text, so 12
         * becomes "12".
         */
        @Expose
        @SerializedName("booking_id")
        private String bookingId;
        @Expose
        @SerializedName("area_id")
        private String areaId;
        @Expose
        @SerializedName("first_name")
        private String firstName;
        @Expose
        @SerializedName("last_name")
        private String lastName;
        @Expose
        @SerializedName("mobile_no")
        private String mobileNo;
        @Expose
        @SerializedName("house_no")
        private String houseNo;
        @Expose
        @SerializedName("building_name")
        private String buildingName;
        @Expose
        @SerializedName("street")
        private String street;
        @Expose
        @SerializedName("city")
        private String city;
        @Expose
        @SerializedName("state")
        private String state;
        /**
         * Pincode is text, so a leading zero is kept when the reply sends it as a string.
         */
        @Expose
        @SerializedName("pincode")
        private String pincode;
        /**
         * Kept as sent; the adapter shows it as is, with no date parsing.
         */
        @Expose
        @SerializedName("created_date")
        private String createdDate;
        /**
         * The Java names copy the JSON keys, so the accessors are getVendor_name and
         * getVendor_number, and the adapter calls them by those names.
         */
        @Expose
        @SerializedName("vendor_name")
        private String vendor_name;
        @Expose
        @SerializedName("vendor_number")
        private String vendor_number;

        /**
         * Plain accessors; the setters let code build a Data without Gson.
         */
        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        /**
         * The adapter joins first and last name with one space, e.g. A and B give "A B".
         */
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

        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getHouseNo() {
            return houseNo;
        }

        public void setHouseNo(String houseNo) {
            this.houseNo = houseNo;
        }

        public String getBuildingName() {
            return buildingName;
        }

        public void setBuildingName(String buildingName) {
            this.buildingName = buildingName;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getPincode() {
            return pincode;
        }

        public void setPincode(String pincode) {
            this.pincode = pincode;
        }

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        public String getVendor_number() {
            return vendor_number;
        }

        public void setVendor_number(String vendor_number) {
            this.vendor_number = vendor_number;
        }
    }
}
