/*
 * Holds one response of vendor records: a status string, a message string and a list of Data
 * entries, each a flat record of text fields with one getter and setter per accessible field.
 * Callers fill the outer object through setData, setStatus and setMsg, then walk getData and read
 * each entry's fields. The outer object and its entries share only the list reference handed to
 * setData, and no method checks, converts or links any values. Every field starts as null, so any
 * getter can return null until its setter has run.
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

public class VendorDetail {

    /**
     * Kept as free text, so a status string is stored as given and nothing limits it to a fixed
     * set of values.
     */
    private String status;

    /**
     * Stays null until setData runs, so callers must check for null before iterating, not only for
     * an empty list.
     */
    private ArrayList<Data> data;

    private String msg;

    /**
     * Returns the stored status unchanged, or null if setStatus was never called.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Returns the same list object this instance holds, not a copy, so adding or removing entries
     * through the result changes this VendorDetail as well.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes the caller makes to
     * that list show through getData; null is accepted and simply clears the data.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Non-static inner class, so each instance is created through an enclosing VendorDetail
     * (outer.new Data()) and carries a hidden reference to it.
     */
    public class Data {
        /**
         * Every value, including amounts, dates, times, coordinates and counts, is a String with
         * no parsing or format check. A value such as payment_amount "150.50" or cheque_date must
         * be converted by the caller, who must also handle text that does not parse. None of these
         * fields is initialised, so each reads as null until set.
         */
        private String vehicle_type,vendor_name, mobile_network, area, area_id,
                society, scheme, landmark, address_type, payment_status, payment_amount,
                payment_type, hawker_name, hawker_number, gift_alloted, aadhar_no, gift_number, gift_date, gift_time,
                cl_date, cl_time, gender, dob, age_group, a_area, a_society, a_pin_code, a_landmark, pin_code,
                mobile_no1, mobile_no2, mobile_no3, vendor_id, vendor_mobile, booklet_no,reason, first_name,
                last_name, current_newspaper, income_range, age, email_id, profession, house_no, street,
                a_house_no, a_street, cheque_date, cheque_no, bank_name, geo_location, longitude, latitude, otp,
                created_by, created_date, tracer_id, transaction_id, sap_id, ip_address, anniversary_date, marital_status,
                booking_id, booking_type , booking_date , booking_status, booking_status_by,
                booking_status_on, booking_by , ci_verify,ci_verify_on,tracer_verify,tracer_verify_on, door_close_rsn ,
                copy_start_date , copy_end_date , is_gift, paid_by_surveyor, hawker_meeting, house_type, scheme_id ,
                reading_place, qualification, hawker_id, active_status, otp_date, online_offline,modified_by, modified_date,offline_synch ,
                 otp_verify_status;

        /**
         * Holds the verification flag as text; it and ci_verify_on are stored separately, so
         * setting one never updates the other.
         */
        public String getCi_verify() {
            return ci_verify;
        }

        public void setCi_verify(String ci_verify) {
            this.ci_verify = ci_verify;
        }

        /**
         * Returned exactly as set; nothing here fills it in when ci_verify changes, so a caller
         * that records a verification must set both values.
         */
        public String getCi_verify_on() {
            return ci_verify_on;
        }

        public void setCi_verify_on(String ci_verify_on) {
            this.ci_verify_on = ci_verify_on;
        }

        public String getA_area() {
            return a_area;
        }

        public void setA_area(String a_area) {
            this.a_area = a_area;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getBooklet_no() {
            return booklet_no;
        }

        public void setBooklet_no(String booklet_no) {
            this.booklet_no = booklet_no;
        }

        public String getBooking_id() {
            return booking_id;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        /**
         * Stored as plain text, so the order of two booking dates cannot be compared reliably
         * until the caller parses them into a date type.
         */
        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getGift_number() {
            return gift_number;
        }

        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }

        /**
         * Kept apart from cl_date, so a full timestamp only exists once the caller joins the two
         * strings.
         */
        public String getCl_time() {
            return cl_time;
        }

        public void setCl_time(String cl_time) {
            this.cl_time = cl_time;
        }

        public String getBooking_by() {
            return booking_by;
        }

        public void setBooking_by(String booking_by) {
            this.booking_by = booking_by;
        }

        /**
         * Follows the same pattern as ci_verify: the flag is kept apart from tracer_verify_on and
         * neither setter touches the other.
         */
        public String getTracer_verify() {
            return tracer_verify;
        }

        public void setTracer_verify(String tracer_verify) {
            this.tracer_verify = tracer_verify;
        }

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
        }

        public String getFirst_name() {
            return first_name;
        }

        public void setFirst_name(String first_name) {
            this.first_name = first_name;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        /**
         * Stored independently of scheme_id, so a caller that changes one must keep the other
         * consistent itself.
         */
        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getA_society() {
            return a_society;
        }

        public void setA_society(String a_society) {
            this.a_society = a_society;
        }

        public String getOnline_offline() {
            return online_offline;
        }

        public void setOnline_offline(String online_offline) {
            this.online_offline = online_offline;
        }

        public String getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        /**
         * Longitude, latitude and geo_location are three separate strings; setting the coordinates
         * never rebuilds geo_location, and the reverse is also true.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        /**
         * Kept as text rather than a boolean, so callers compare string values and must treat null
         * as its own case.
         */
        public String getGift_alloted() {
            return gift_alloted;
        }

        public void setGift_alloted(String gift_alloted) {
            this.gift_alloted = gift_alloted;
        }

        /**
         * Stored and returned as given, with no expiry tied to otp_date and no comparison against
         * any other value.
         */
        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getReading_place() {
            return reading_place;
        }

        public void setReading_place(String reading_place) {
            this.reading_place = reading_place;
        }

        /**
         * Independent of otp, so replacing the code through setOtp leaves this value as it was
         * unless it is also set.
         */
        public String getOtp_date() {
            return otp_date;
        }

        public void setOtp_date(String otp_date) {
            this.otp_date = otp_date;
        }

        public String getCreated_by() {
            return created_by;
        }

        public void setCreated_by(String created_by) {
            this.created_by = created_by;
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getSap_id() {
            return sap_id;
        }

        public void setSap_id(String sap_id) {
            this.sap_id = sap_id;
        }

        public String getTracer_id() {
            return tracer_id;
        }

        public void setTracer_id(String tracer_id) {
            this.tracer_id = tracer_id;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getAadhar_no() {
            return aadhar_no;
        }

        public void setAadhar_no(String aadhar_no) {
            this.aadhar_no = aadhar_no;
        }

        public String getHawker_name() {
            return hawker_name;
        }

        public void setHawker_name(String hawker_name) {
            this.hawker_name = hawker_name;
        }

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        /**
         * No link to dob: setting a date of birth does not derive an age group, and both may be
         * null or disagree.
         */
        public String getAge_group() {
            return age_group;
        }

        public void setAge_group(String age_group) {
            this.age_group = age_group;
        }

        public String getLast_name() {
            return last_name;
        }

        public void setLast_name(String last_name) {
            this.last_name = last_name;
        }

        /**
         * Holds whatever text is supplied, separate from the numeric-looking latitude and
         * longitude strings.
         */
        public String getGeo_location() {
            return geo_location;
        }

        public void setGeo_location(String geo_location) {
            this.geo_location = geo_location;
        }

        public String getCheque_no() {
            return cheque_no;
        }

        public void setCheque_no(String cheque_no) {
            this.cheque_no = cheque_no;
        }

        /**
         * Paired by name with gift_time but stored alone, so a caller that needs a moment in time
         * must combine and parse both.
         */
        public String getGift_date() {
            return gift_date;
        }

        public void setGift_date(String gift_date) {
            this.gift_date = gift_date;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getPaid_by_surveyor() {
            return paid_by_surveyor;
        }

        public void setPaid_by_surveyor(String paid_by_surveyor) {
            this.paid_by_surveyor = paid_by_surveyor;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getAnniversary_date() {
            return anniversary_date;
        }

        public void setAnniversary_date(String anniversary_date) {
            this.anniversary_date = anniversary_date;
        }

        /**
         * Held apart from the area name, so a record can carry an id and a name that refer to
         * different areas.
         */
        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getA_house_no() {
            return a_house_no;
        }

        public void setA_house_no(String a_house_no) {
            this.a_house_no = a_house_no;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getGift_time() {
            return gift_time;
        }

        public void setGift_time(String gift_time) {
            this.gift_time = gift_time;
        }

        public String getHawker_id() {
            return hawker_id;
        }

        public void setHawker_id(String hawker_id) {
            this.hawker_id = hawker_id;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCheque_date() {
            return cheque_date;
        }

        public void setCheque_date(String cheque_date) {
            this.cheque_date = cheque_date;
        }

        /**
         * Set only by its own setter; tracer_verify changes do not stamp this value.
         */
        public String getTracer_verify_on() {
            return tracer_verify_on;
        }

        public void setTracer_verify_on(String tracer_verify_on) {
            this.tracer_verify_on = tracer_verify_on;
        }

        public String getCl_date() {
            return cl_date;
        }

        public void setCl_date(String cl_date) {
            this.cl_date = cl_date;
        }

        public String getMobile_network() {
            return mobile_network;
        }

        public void setMobile_network(String mobile_network) {
            this.mobile_network = mobile_network;
        }

        public String getVendor_name() {
            return vendor_name;
        }

        public void setVendor_name(String vendor_name) {
            this.vendor_name = vendor_name;
        }

        /**
         * Text flag held separately from gift_alloted and gift_number; nothing keeps the three
         * consistent.
         */
        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public String getSociety() {
            return society;
        }

        public void setSociety(String society) {
            this.society = society;
        }

        public String getCurrent_newspaper() {
            return current_newspaper;
        }

        public void setCurrent_newspaper(String current_newspaper) {
            this.current_newspaper = current_newspaper;
        }

        /**
         * Keeping the code as a String preserves leading zeros and any non-digit characters, which
         * an integer field would drop or reject.
         */
        public String getPin_code() {
            return pin_code;
        }

        public void setPin_code(String pin_code) {
            this.pin_code = pin_code;
        }

        public String getIncome_range() {
            return income_range;
        }

        public void setIncome_range(String income_range) {
            this.income_range = income_range;
        }

        /**
         * Stored independently of vendor_name and vendor_mobile, so nothing guarantees they
         * describe the same vendor.
         */
        public String getVendor_id() {
            return vendor_id;
        }

        public void setVendor_id(String vendor_id) {
            this.vendor_id = vendor_id;
        }

        public String getHawker_number() {
            return hawker_number;
        }

        public void setHawker_number(String hawker_number) {
            this.hawker_number = hawker_number;
        }

        public String getDoor_close_rsn() {
            return door_close_rsn;
        }

        public void setDoor_close_rsn(String door_close_rsn) {
            this.door_close_rsn = door_close_rsn;
        }

        /**
         * The three mobile number slots are filled only by their own setters; there is no ordering
         * rule, deduplication or format check across them.
         */
        public String getMobile_no1() {
            return mobile_no1;
        }

        public void setMobile_no1(String mobile_no1) {
            this.mobile_no1 = mobile_no1;
        }

        public String getMobile_no2() {
            return mobile_no2;
        }

        public void setMobile_no2(String mobile_no2) {
            this.mobile_no2 = mobile_no2;
        }

        public String getMobile_no3() {
            return mobile_no3;
        }

        public void setMobile_no3(String mobile_no3) {
            this.mobile_no3 = mobile_no3;
        }

        /**
         * Separate from pin_code; neither setter copies its value into the other field.
         */
        public String getA_pin_code() {
            return a_pin_code;
        }

        public void setA_pin_code(String a_pin_code) {
            this.a_pin_code = a_pin_code;
        }

        public String getVendor_mobile() {
            return vendor_mobile;
        }

        public void setVendor_mobile(String vendor_mobile) {
            this.vendor_mobile = vendor_mobile;
        }

        public String getBooking_type() {
            return booking_type;
        }

        public void setBooking_type(String booking_type) {
            this.booking_type = booking_type;
        }

        /**
         * Stored as supplied text, so the date format depends on whoever set it and age_group is
         * not recalculated from it.
         */
        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        /**
         * Amount held as text, for example "150.50"; the caller must parse it before any
         * arithmetic and handle null, empty or non-numeric values.
         */
        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        /**
         * Free text with no link to cheque_no, cheque_date or bank_name, so those may be filled or
         * empty whatever payment type is set.
         */
        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }
    }
}
