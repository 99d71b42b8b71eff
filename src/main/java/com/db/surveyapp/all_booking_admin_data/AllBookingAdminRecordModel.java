/*
 * Holds one admin booking-list response as plain data: a status, a message, a record count and a
 * list of booking records, each held in the inner Data class. The code has no logic beyond getters
 * and setters, so every value is kept exactly as the caller sets it, and nothing is parsed,
 * checked or derived. Every field is a String or the ArrayList of Data, and each stays null until
 * its setter is called. The outer object owns the list, and each Data instance is tied to an
 * enclosing outer instance because Data is a non-static inner class.
 */
package com.db.surveyapp.all_booking_admin_data;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field changes that value, and a stream written before the change
 * then fails to deserialize.
 */
public class AllBookingAdminRecordModel implements Serializable {
    /**
     * Response-level status, kept apart from the per-record status field of the same name in Data.
     */
    private String status;
    private String msg;
    /**
     * The count is kept as text and is set separately from the list. Nothing here computes it from
     * data.size() or checks that the two agree.
     */
    private String total_records;
    /**
     * Null until setData is called. An empty list and a null list are different states, and
     * callers must handle both.
     */
    private ArrayList<Data> data;

    /**
     * Callers that need a number must parse the text, for example Integer.parseInt("25") gives 25.
     * Integer.parseInt throws NumberFormatException on null or on non-numeric text such as "".
     */
    public String getTotal_records() {
        return total_records;
    }

    public void setTotal_records(String total_records) {
        this.total_records = total_records;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list reference itself, so adding or removing items through the result
     * changes this model's list directly.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Stores the given reference as is, so later changes the caller makes to that list are visible
     * here. Passing null makes getData return null.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * As a non-static inner class, each Data is created through an outer instance (outer.new
     * Data()) and keeps a hidden reference to it. Serializing one Data therefore also writes its
     * enclosing model, which in turn writes the whole data list.
     */
    public class Data implements Serializable {

        /**
         * All fields of Data are Strings with no default values. Amounts, dates, flags and
         * coordinates are never converted, so any type handling falls to the code that reads them.
         */
        private String booking_type;
        private String dob;
        /**
         * Held as text, so comparing two amounts with compareTo orders them character by
         * character: "90" sorts after "150". Parse the values before comparing or doing
         * arithmetic.
         */
        private String payment_amount;
        private String payment_type;
        /**
         * The field name starts with a capital letter, unlike the others, but its accessors are
         * still getNewspaper and setNewspaper.
         */
        private String Newspaper;
        /**
         * Because the id is a String, compare two ids with equals rather than ==, since == only
         * tests whether both refer to the same object.
         */
        private String booking_id;
        private String booking_by;
        private String booking_date;
        private String booking_status;
        private String tracer_id;
        private String hawker_name;
        private String hawker_id;
        private String hawker_number;
        private String hawker_meeting;
        private String scheme_id;
        private String booking_status_on;
        private String booking_status_by;
        /**
         * area_id and area are independent fields, and setting one never updates the other.
         */
        private String area_id;
        private String reason;
        private String door_close_rsn;
        private String gender;
        private String age_group;
        private String age;
        private String profession;
        private String qualification;
        private String marital_status;
        private String income_range;
        private String first_name;
        private String last_name;
        /**
         * The three phone numbers are separate slots rather than a list, so code that handles "all
         * numbers" has to read each of the three getters.
         */
        private String mobile_no1;
        private String mobile_no2;
        private String mobile_no3;
        private String bank_name;
        private String cheque_no;
        private String cheque_date;
        private String payment_status;
        private String booklet_no;
        private String copy_start_date;
        private String copy_end_date;
        private String area;
        private String address_type;
        /**
         * Each a_-prefixed field here has its own storage and accessors, separate from the
         * unprefixed field of the same base name (house_no and a_house_no, street and a_street,
         * and so on). Writing one leaves the other unchanged.
         */
        private String house_no;
        private String landmark;
        private String a_area;
        private String a_society;
        private String society;
        private String a_house_no;
        private String street;
        private String a_street;
        private String a_landmark;
        private String a_apartment;
        private String pin_code;
        private String a_pin_code;
        private String house_type;
        private String email_id;
        private String vehicle_type;
        private String anniversary_date;
        private String mobile_network;
        private String transaction_id;
        /**
         * Latitude, longitude and geo_location are stored independently as text. Nothing keeps
         * them consistent, and parsing the coordinates into numbers is up to the reader.
         */
        private String latitude;
        private String longitude;
        private String geo_location;
        private String current_newspaper;
        /**
         * Keeping a long digit string as text avoids numeric overflow: any value above
         * 2,147,483,647 does not fit in an int. It also keeps any leading zeros.
         */
        private String aadhar_no;
        private String reading_place;
        /**
         * The gift flag is text, not a boolean, and no value is interpreted here. A check like
         * "true".equals(getIs_gift()) only matches that exact spelling.
         */
        private String is_gift;
        private String gift_alloted;
        private String gift_date;
        private String gift_time;
        private String scheme;
        /**
         * Each verify flag and its matching _on field (tracer_verify with tracer_verify_on,
         * ci_verify with ci_verify_on) are set independently. Setting a flag does not set its _on
         * value.
         */
        private String tracer_verify;
        private String cl_date;
        private String cl_time;
        private String tc_address;
        private String tracer_verify_on;
        private String ci_verify;
        private String ci_verify_on;
        private String gift_number;
        private String otp_date;
        private String otp_verify_status;
        /**
         * Storing the OTP as text preserves leading zeros: "0420" would become 420 if converted to
         * an int.
         */
        private String otp;
        private String tc_np;
        private String reader_img;
        /**
         * online_offline and offline_synch are unrelated fields from this class's point of view,
         * and no code here links their values.
         */
        private String online_offline;
        private String active_status;
        private String offline_synch;
        private String paid_by_surveyor;

        public String getReader_img() {
            return reader_img;
        }

        public void setReader_img(String reader_img) {
            this.reader_img = reader_img;
        }

        public String getTc_address() {
            return tc_address;
        }

        public void setTc_address(String tc_address) {
            this.tc_address = tc_address;
        }

        public String getTc_np() {
            return tc_np;
        }

        public void setTc_np(String tc_np) {
            this.tc_np = tc_np;
        }

        /**
         * Declaring this field among the methods changes nothing about how it is used; it is a
         * normal instance field like the others.
         */
        private String remark;

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * This per-record status hides the outer class's status inside Data. Plain status here
         * means this field, and the response-level value is reached as
         * AllBookingAdminRecordModel.this.status.
         */
        private String status;

        /**
         * Returns the record's own status, not the response status returned by the outer
         * getStatus.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        private String hawker_sap;

        public String getHawker_sap() {
            return hawker_sap;
        }

        public void setHawker_sap(String hawker_sap) {
            this.hawker_sap = hawker_sap;
        }

        public String getCi_verify_on() {
            return ci_verify_on;
        }

        public void setCi_verify_on(String ci_verify_on) {
            this.ci_verify_on = ci_verify_on;
        }

        public String getCi_verify() {
            return ci_verify;
        }

        public void setCi_verify(String ci_verify) {
            this.ci_verify = ci_verify;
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

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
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

        public String getOffline_synch() {
            return offline_synch;
        }

        public void setOffline_synch(String offline_synch) {
            this.offline_synch = offline_synch;
        }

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

        public String getHawker_meeting() {
            return hawker_meeting;
        }

        public void setHawker_meeting(String hawker_meeting) {
            this.hawker_meeting = hawker_meeting;
        }

        /**
         * booking_status, booking_status_on and booking_status_by are three separate values.
         * Changing the status through setBooking_status does not update the other two.
         */
        public String getBooking_status_on() {
            return booking_status_on;
        }

        public void setBooking_status_on(String booking_status_on) {
            this.booking_status_on = booking_status_on;
        }

        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        /**
         * The copy dates are plain text, so comparing them as strings gives a date order only when
         * every value uses the same fixed-width, year-first format.
         */
        public String getCopy_end_date() {
            return copy_end_date;
        }

        public void setCopy_end_date(String copy_end_date) {
            this.copy_end_date = copy_end_date;
        }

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

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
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

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getGift_alloted() {
            return gift_alloted;
        }

        public void setGift_alloted(String gift_alloted) {
            this.gift_alloted = gift_alloted;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getOtp() {
            return otp;
        }

        public void setOtp(String otp) {
            this.otp = otp;
        }

        public String getEmail_id() {
            return email_id;
        }

        public void setEmail_id(String email_id) {
            this.email_id = email_id;
        }

        public String getReading_place() {
            return reading_place;
        }

        public void setReading_place(String reading_place) {
            this.reading_place = reading_place;
        }

        public String getOtp_date() {
            return otp_date;
        }

        public void setOtp_date(String otp_date) {
            this.otp_date = otp_date;
        }

        /**
         * Returned exactly as stored, and null if never set, so comparisons are safer written as
         * literal.equals(getBooking_status()).
         */
        public String getBooking_status() {
            return booking_status;
        }

        public void setBooking_status(String booking_status) {
            this.booking_status = booking_status;
        }

        public String getTracer_id() {
            return tracer_id;
        }

        public void setTracer_id(String tracer_id) {
            this.tracer_id = tracer_id;
        }

        public String getCopy_start_date() {
            return copy_start_date;
        }

        public void setCopy_start_date(String copy_start_date) {
            this.copy_start_date = copy_start_date;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        /**
         * Returns the stored text unchanged, with no formatting or masking applied.
         */
        public String getAadhar_no() {
            return aadhar_no;
        }

        public void setAadhar_no(String aadhar_no) {
            this.aadhar_no = aadhar_no;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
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
         * Returns whatever text was set, with no check that it matches the latitude and longitude
         * fields.
         */
        public String getGeo_location() {
            return geo_location;
        }

        public void setGeo_location(String geo_location) {
            this.geo_location = geo_location;
        }

        public String getOtp_verify_status() {
            return otp_verify_status;
        }

        public void setOtp_verify_status(String otp_verify_status) {
            this.otp_verify_status = otp_verify_status;
        }

        public String getCheque_no() {
            return cheque_no;
        }

        public void setCheque_no(String cheque_no) {
            this.cheque_no = cheque_no;
        }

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

        /**
         * Held as text like the other flags, so callers decide what each value means.
         */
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

        public String getA_street() {
            return a_street;
        }

        public void setA_street(String a_street) {
            this.a_street = a_street;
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

        public String getA_landmark() {
            return a_landmark;
        }

        public void setA_landmark(String a_landmark) {
            this.a_landmark = a_landmark;
        }

        public String getA_apartment() {
            return a_apartment;
        }

        public void setA_apartment(String a_apartment) {
            this.a_apartment = a_apartment;
        }

        public String getCheque_date() {
            return cheque_date;
        }

        public void setCheque_date(String cheque_date) {
            this.cheque_date = cheque_date;
        }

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

        public String getBooking_status_by() {
            return booking_status_by;
        }

        public void setBooking_status_by(String booking_status_by) {
            this.booking_status_by = booking_status_by;
        }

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

        public String getA_pin_code() {
            return a_pin_code;
        }

        public void setA_pin_code(String a_pin_code) {
            this.a_pin_code = a_pin_code;
        }

        public String getBooking_type() {
            return booking_type;
        }

        public void setBooking_type(String booking_type) {
            this.booking_type = booking_type;
        }

        /**
         * The date of birth is text. Age and age_group are stored separately and are not computed
         * from it.
         */
        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        /**
         * Reads the capitalised Newspaper field, which is separate from current_newspaper and
         * tc_np.
         */
        public String getNewspaper() {
            return Newspaper;
        }

        public void setNewspaper(String newspaper) {
            // The assignment works only because the parameter newspaper and the field Newspaper
            // differ in case. If the parameter were renamed to Newspaper, this line would assign
            // the parameter to itself and the field would stay unchanged.
            Newspaper = newspaper;
        }
    }

}
