/*
 * Carries a parsed booking-list reply: status and message strings and a list of Data entries. Each
 * entry is one booking, with its ids, the reader's name and mobile, the address parts, the created
 * date, a punching count and a four-day flag. Gson fills the private fields by reflection under
 * the serialized names, so any key the reply omits stays null. VendorPendingListAdapter reads the
 * name, mobile, address and date getters for its rows, and does not read the remaining fields.
 */
package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of a list of sampling bookings, as /mto/sample_activity_list.php and
 * /mto/get_booking_list.php answer it: the reader, the address and the sampling progress of each.
 */
public class SamplingListModel {

    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("message")
    private String message;
    /**
     * Stays null if the reply has no data key; VendorPendingListAdapter shows zero rows for a null
     * list.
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
     * Hands back the stored list, not a copy.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One sampling booking. punching_count is the number of sampling days punched so far, shown as
     * text; is_four_day is "Yes" once the copy can be confirmed as paid or rejected.
     */
    public static class Data {
        /**
         * All ids are strings; a JSON number in a String field is read as its text, so 7 becomes
         * "7".
         */
        @Expose
        @SerializedName("booking_id")
        private String bookingId;
        /**
         * referenceId sits beside bookingId and areaId, and none of the three is shown in a
         * pending-vendor row.
         */
        @Expose
        @SerializedName("reference_id")
        private String referenceId;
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
         * Pincode is kept as text, so it is never treated as a number here.
         */
        @Expose
        @SerializedName("pincode")
        private String pincode;
        /**
         * created_date is shown as sent, with no parsing.
         */
        @Expose
        @SerializedName("created_date")
        private String createdDate;
        /**
         * A count held as text, e.g. "3"; a caller needing a number must parse it, and
         * Integer.parseInt throws on null or on non-digits.
         */
        @Expose
        @SerializedName("punching_count")
        private String punchingCount;
        /**
         * A text flag, not a boolean; comparing with "Yes".equals(...) gives false on a null flag
         * instead of throwing.
         */
        @Expose
        @SerializedName("is_four_day")
        private String is_four_day;

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        /**
         * The adapter joins first and last name with one space.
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

        public String getPunchingCount() {
            return punchingCount;
        }

        public void setPunchingCount(String punchingCount) {
            this.punchingCount = punchingCount;
        }

        /**
         * The getter name copies the JSON key, underscore included.
         */
        public String getIs_four_day() {
            return is_four_day;
        }

        public void setIs_four_day(String is_four_day) {
            this.is_four_day = is_four_day;
        }
    }
}
