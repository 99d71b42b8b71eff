/*
 * Holds a response made of a status string, a message string and a list of Data entries, where
 * each entry is a flat set of text fields for one booking: reader, address, payment, OTP, hawker
 * and gift details. Every value, including dates, amounts, coordinates and ages, is kept as a
 * String exactly as set, with no parsing, checking or default, so each field starts as null. Both
 * classes implement Serializable, and because Data is a non-static inner class, each entry holds a
 * hidden link to the TracerRecordBean it was created from. Accessors only read or replace one
 * field each, and no field is ever derived from another.
 */
package com.db.surveyapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Because no serialVersionUID is declared, the JVM computes one from the shape of this class and
 * of Data. Adding, removing or renaming a field changes that value, and instances serialized
 * before the change then fail to deserialize.
 */
public class TracerRecordBean implements Serializable {
    /**
     * Top-level status of the response. It is independent of the per-entry Data.status field of
     * the same name.
     */
    private String status;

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
     * Returns the stored list reference itself, so adding or removing entries through the result
     * changes this bean. If setData was never called, or was called with null, the result is null
     * rather than an empty list.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here. The parameter type is ArrayList rather than List, so any other List
     * implementation has to be wrapped in an ArrayList first.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * Declared below the accessors that use it, which Java allows. The position of a field
     * declaration has no effect on how the accessors behave.
     */
    private String msg;
    private ArrayList<Data> data;


    /**
     * As a non-static inner class, Data can only be created through an existing bean, as in
     * bean.new Data(). Each instance keeps a reference to that enclosing bean. Serializing a Data
     * entry therefore also serializes its enclosing TracerRecordBean, which is why the outer class
     * must be Serializable too.
     */
    public class Data implements Serializable {

        /**
         * All Data fields are Strings that default to null. Their snake_case names carry straight
         * into the accessor names, for example booking_id maps to getBooking_id and setBooking_id.
         */
        private String booking_id;
        private String tracer_id;
        private String tracer_verify;
        private String scheme_id;
        /**
         * The only field that starts with a capital letter. Its accessors, getNewspaper and
         * setNewspaper, expose it as the property newspaper, so anything that reads fields
         * directly by name sees Newspaper instead.
         */
        private String Newspaper;
        /**
         * Dates such as this one are stored as text in whatever format the caller supplies.
         * Nothing here parses them or checks their order.
         */
        private String booking_date;
        private String scheme;
        private String door_close_rsn;
        private String reading_place;
        private String first_name;
        private String last_name;
        /**
         * house_no, landmark, area, society, street and pin_code form one address set, and the a_
         * fields further down form a second, separate set. No method copies values between the two
         * sets.
         */
        private String house_no;
        private String landmark;
        private String area;
        private String society;
        private String street;
        private String pin_code;
        /**
         * The three mobile numbers are independent slots. Any of them may be null, and setting one
         * leaves the others untouched.
         */
        private String mobile_no1;
        private String mobile_no2;
        private String mobile_no3;
        private String email_id;
        private String transaction_id;
        private String payment_type;
        /**
         * otp, otp_verify_status and otp_date are separate fields. Setting the code does not
         * change the verify status or the date, so whoever updates one must update the others as
         * needed.
         */
        private String otp;
        private String otp_verify_status;
        private String payment_status;
        /**
         * The amount is text, so a value such as "150.00" or a non-numeric string is accepted
         * alike. Any arithmetic needs the caller to parse it first.
         */
        private String payment_amount;
        private String cheque_no;
        private String cheque_date;
        private String anniversary_date;
        private String marital_status;
        private String hawker_id;
        /**
         * dob, age and age_group are stored side by side with no link between them. Setting dob to
         * a new date leaves age and age_group as they were.
         */
        private String dob;
        private String age;
        private String gender;
        private String age_group;
        /**
         * Second address set, running parallel to the first set above. Setting, for example,
         * a_house_no does not change house_no.
         */
        private String a_apartment;
        private String a_area;
        private String a_house_no;
        private String booking_type;
        private String a_landmark;
        private String a_society;
        private String a_street;
        private String a_pin_code;
        private String mobile_network;
        private String bank_name;
        private String booklet_no;
        /**
         * latitude, longitude and geo_location are three independent strings. Updating the
         * coordinates does not rewrite geo_location, and the reverse is also true.
         */
        private String latitude;
        private String longitude;
        private String area_id;
        private String profession;
        private String address_type;
        private String geo_location;
        private String booking_by;
        private String booking_status;
        private String vehicle_type;
        private String booking_status_by;
        private String booking_status_on;
        private String reason;
        private String hawker_name;
        private String hawker_number;
        private String current_newspaper;
        private String tracer_verify_on;
        private String cl_date;
        private String cl_time;
        private String ci_verify_on;
        private String ci_verify;
        private String income_range;
        private String active_status;
        private String remark;
        /**
         * This field hides the outer TracerRecordBean.status inside Data. Within Data, a plain
         * status refers to this field, and the outer one can only be reached as
         * TracerRecordBean.this.status.
         */
        private String status;
        private String aadhar_no;
        /**
         * is_gift, gift_alloted, gift_number, gift_date and gift_time are separate strings. No
         * setter keeps them consistent with each other.
         */
        private String is_gift;
        private String gift_alloted;
        private String gift_number;
        private String gift_date;
        private String gift_time;
        private String reader_img;
        private String house_type;
        private String qualification;
        private String paid_by_surveyor;
        /**
         * Related to otp and otp_verify_status, but declared apart from them. Where it sits has no
         * effect on behaviour.
         */
        private String otp_date;

        /**
         * hawker_sap and hawker_meeting sit alongside hawker_id, hawker_name and hawker_number.
         * All five are independent values.
         */
        private String hawker_sap;
        private String hawker_meeting;
        private String copy_start_date;

        public String getCopy_start_date() {
            return copy_start_date;
        }

        public void setCopy_start_date(String copy_start_date) {
            this.copy_start_date = copy_start_date;
        }

        public String getCopy_end_date() {
            return copy_end_date;
        }

        public void setCopy_end_date(String copy_end_date) {
            this.copy_end_date = copy_end_date;
        }

        /**
         * Declared after its accessors, like several other fields in Data. The pairing with
         * copy_start_date is by name only, and nothing checks that the end date follows the start
         * date.
         */
        private String copy_end_date;

        public String getIs_gift() {
            return is_gift;
        }

        public void setIs_gift(String is_gift) {
            this.is_gift = is_gift;
        }

        public String getOffline_synch() {
            return offline_synch;
        }

        public void setOffline_synch(String offline_synch) {
            this.offline_synch = offline_synch;
        }

        /**
         * offline_synch and online_offline are two separate flags. Setting one never changes the
         * other.
         */
        private String offline_synch;
        private String online_offline;

        public String getOnline_offline() {
            return online_offline;
        }

        public void setOnline_offline(String online_offline) {
            this.online_offline = online_offline;
        }

        /**
         * Used only by getTc_np and setTc_np.
         */
        private String tc_np;

        public String getOtp_date() {
            return otp_date;
        }

        public void setOtp_date(String otp_date) {
            this.otp_date = otp_date;
        }

        public String getTc_np() {
            return tc_np;
        }

        public void setTc_np(String tc_np) {
            this.tc_np = tc_np;
        }

        public String getTc_address() {
            return tc_address;
        }

        public void setTc_address(String tc_address) {
            this.tc_address = tc_address;
        }

        /**
         * Used only by getTc_address and setTc_address. It is declared after them, which Java
         * permits.
         */
        private String tc_address;


        public String getPaid_by_surveyor() {
            return paid_by_surveyor;
        }

        public void setPaid_by_surveyor(String paid_by_surveyor) {
            this.paid_by_surveyor = paid_by_surveyor;
        }


        public String getHawker_meeting() {
            return hawker_meeting;
        }

        public void setHawker_meeting(String hawker_meeting) {
            this.hawker_meeting = hawker_meeting;
        }

        public String getHawker_sap() {
            return hawker_sap;
        }

        public void setHawker_sap(String hawker_sap) {
            this.hawker_sap = hawker_sap;
        }


        public String getQualification() {
            return qualification;
        }

        public void setQualification(String qualification) {
            this.qualification = qualification;
        }

        public String getHouse_type() {
            return house_type;
        }

        public void setHouse_type(String house_type) {
            this.house_type = house_type;
        }

        public String getReader_img() {
            return reader_img;
        }

        public void setReader_img(String reader_img) {
            this.reader_img = reader_img;
        }

        public String getTracer_verify() {
            return tracer_verify;
        }

        public void setTracer_verify(String tracer_verify) {
            this.tracer_verify = tracer_verify;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Returns the entry's own status, not the response-level status held by the enclosing
         * bean.
         */
        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getGift_alloted() {
            return gift_alloted;
        }

        public void setGift_alloted(String gift_alloted) {
            this.gift_alloted = gift_alloted;
        }

        public String getGift_number() {
            return gift_number;
        }

        public void setGift_number(String gift_number) {
            this.gift_number = gift_number;
        }

        public String getGift_date() {
            return gift_date;
        }

        public void setGift_date(String gift_date) {
            this.gift_date = gift_date;
        }

        public String getGift_time() {
            return gift_time;
        }

        public void setGift_time(String gift_time) {
            this.gift_time = gift_time;
        }

        public String getAadhar_no() {
            return aadhar_no;
        }

        public void setAadhar_no(String aadhar_no) {
            this.aadhar_no = aadhar_no;
        }

        public String getHawker_number() {
            return hawker_number;
        }

        public void setHawker_number(String hawker_number) {
            this.hawker_number = hawker_number;
        }

        public String getActive_status() {
            return active_status;
        }

        public void setActive_status(String active_status) {
            this.active_status = active_status;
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

        public String getIncome_range() {
            return income_range;
        }

        public void setIncome_range(String income_range) {
            this.income_range = income_range;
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

        public String getCl_time() {
            return cl_time;
        }

        public void setCl_time(String cl_time) {
            this.cl_time = cl_time;
        }

        public String getCurrent_newspaper() {
            return current_newspaper;
        }

        public void setCurrent_newspaper(String current_newspaper) {
            this.current_newspaper = current_newspaper;
        }

        public String getHawker_name() {
            return hawker_name;
        }

        public void setHawker_name(String hawker_name) {
            this.hawker_name = hawker_name;
        }

        public String getReason() {
            return reason;
        }

        public void setReason(String reason) {
            this.reason = reason;
        }

        public String getBooking_status_by() {
            return booking_status_by;
        }

        public void setBooking_status_by(String booking_status_by) {
            this.booking_status_by = booking_status_by;
        }

        public String getBooking_status_on() {
            return booking_status_on;
        }

        public void setBooking_status_on(String booking_status_on) {
            this.booking_status_on = booking_status_on;
        }

        public String getVehicle_type() {
            return vehicle_type;
        }

        public void setVehicle_type(String vehicle_type) {
            this.vehicle_type = vehicle_type;
        }

        public String getBooking_status() {
            return booking_status;
        }

        public void setBooking_status(String booking_status) {
            this.booking_status = booking_status;
        }

        public String getBooking_by() {
            return booking_by;
        }

        public void setBooking_by(String booking_by) {
            this.booking_by = booking_by;
        }

        public String getGeo_location() {
            return geo_location;
        }

        public void setGeo_location(String geo_location) {
            this.geo_location = geo_location;
        }

        public String getAddress_type() {
            return address_type;
        }

        public void setAddress_type(String address_type) {
            this.address_type = address_type;
        }

        public String getProfession() {
            return profession;
        }

        public void setProfession(String profession) {
            this.profession = profession;
        }

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getBooklet_no() {
            return booklet_no;
        }

        public void setBooklet_no(String booklet_no) {
            this.booklet_no = booklet_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        public String getMobile_network() {
            return mobile_network;
        }

        public void setMobile_network(String mobile_network) {
            this.mobile_network = mobile_network;
        }

        public String getA_pin_code() {
            return a_pin_code;
        }

        public void setA_pin_code(String a_pin_code) {
            this.a_pin_code = a_pin_code;
        }

        public String getA_street() {
            return a_street;
        }

        public void setA_street(String a_street) {
            this.a_street = a_street;
        }

        public String getA_society() {
            return a_society;
        }

        public void setA_society(String a_society) {
            this.a_society = a_society;
        }

        public String getA_landmark() {
            return a_landmark;
        }

        public void setA_landmark(String a_landmark) {
            this.a_landmark = a_landmark;
        }

        public String getBooking_type() {
            return booking_type;
        }

        public void setBooking_type(String booking_type) {
            this.booking_type = booking_type;
        }

        public String getA_house_no() {
            return a_house_no;
        }

        public void setA_house_no(String a_house_no) {
            this.a_house_no = a_house_no;
        }

        public String getA_area() {
            return a_area;
        }

        public void setA_area(String a_area) {
            this.a_area = a_area;
        }

        public String getA_apartment() {
            return a_apartment;
        }

        public void setA_apartment(String a_apartment) {
            this.a_apartment = a_apartment;
        }

        public String getAge_group() {
            return age_group;
        }

        public void setAge_group(String age_group) {
            this.age_group = age_group;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getDob() {
            return dob;
        }

        public void setDob(String dob) {
            this.dob = dob;
        }

        public String getHawker_id() {
            return hawker_id;
        }

        public void setHawker_id(String hawker_id) {
            this.hawker_id = hawker_id;
        }

        public String getMarital_status() {
            return marital_status;
        }

        public void setMarital_status(String marital_status) {
            this.marital_status = marital_status;
        }

        public String getAnniversary_date() {
            return anniversary_date;
        }

        public void setAnniversary_date(String anniversary_date) {
            this.anniversary_date = anniversary_date;
        }

        public String getOtp_verify_status() {
            return otp_verify_status;
        }

        public void setOtp_verify_status(String otp_verify_status) {
            this.otp_verify_status = otp_verify_status;
        }

        public String getBooking_id() {
            return booking_id;
        }

        public void setBooking_id(String booking_id) {
            this.booking_id = booking_id;
        }

        public String getTracer_id() {
            return tracer_id;
        }

        public void setTracer_id(String tracer_id) {
            this.tracer_id = tracer_id;
        }

        public String getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id;
        }

        public String getNewspaper() {
            return Newspaper;
        }

        /**
         * The parameter is lower-case newspaper and the field is Newspaper. Java is
         * case-sensitive, so the bare assignment reaches the field without needing this.
         */
        public void setNewspaper(String newspaper) {
            Newspaper = newspaper;
        }

        public String getBooking_date() {
            return booking_date;
        }

        public void setBooking_date(String booking_date) {
            this.booking_date = booking_date;
        }

        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        public String getDoor_close_rsn() {
            return door_close_rsn;
        }

        public void setDoor_close_rsn(String door_close_rsn) {
            this.door_close_rsn = door_close_rsn;
        }

        public String getReading_place() {
            return reading_place;
        }

        public void setReading_place(String reading_place) {
            this.reading_place = reading_place;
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

        public String getHouse_no() {
            return house_no;
        }

        public void setHouse_no(String house_no) {
            this.house_no = house_no;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getSociety() {
            return society;
        }

        public void setSociety(String society) {
            this.society = society;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getPin_code() {
            return pin_code;
        }

        public void setPin_code(String pin_code) {
            this.pin_code = pin_code;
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

        public String getEmail_id() {
            return email_id;
        }

        public void setEmail_id(String email_id) {
            this.email_id = email_id;
        }

        public String getTransaction_id() {
            return transaction_id;
        }

        public void setTransaction_id(String transaction_id) {
            this.transaction_id = transaction_id;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getPayment_status() {
            return payment_status;
        }

        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
        }

        public String getPayment_amount() {
            return payment_amount;
        }

        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }

        public String getCheque_no() {
            return cheque_no;
        }

        public void setCheque_no(String cheque_no) {
            this.cheque_no = cheque_no;
        }

        public String getCheque_date() {
            return cheque_date;
        }

        public void setCheque_date(String cheque_date) {
            this.cheque_date = cheque_date;
        }

        public String getOtp() {
            return otp;
        }

        /**
         * Stores the code as plain text, replacing any earlier value. It leaves otp_verify_status
         * and otp_date unchanged.
         */
        public void setOtp(String otp) {
            this.otp = otp;
        }
    }
}
