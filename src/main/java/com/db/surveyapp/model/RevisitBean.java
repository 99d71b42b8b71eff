/*
 * Holds a status string, a message string and a list of Data records, each record being a flat set
 * of String fields with plain getters and setters. Values go in only through the setters and come
 * out only through the getters. No method reads, parses or checks another field, so nothing here
 * enforces an order of calls or keeps one field in step with another. Data is a non-static inner
 * class, so every record is tied to one enclosing RevisitBean. Both classes implement
 * Serializable, so a bean and its list can be written out as one object graph.
 */
package com.db.surveyapp.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * All three outer fields start as null, so a new RevisitBean returns null from getStatus, getMsg
 * and getData until the matching setter runs. No serialVersionUID is declared, so Java
 * serialization derives one from the class structure. Adding, removing or retyping a field here or
 * in Data changes that value, and bytes written before such a change can no longer be read after
 * it.
 */
public class RevisitBean implements Serializable {
    /**
     * Free text with no set of allowed values checked here, so what a given status means is
     * decided entirely by the code that sets and reads it.
     */
    private String status;

    public String getStatus() {
        return status;
    }

    /**
     * Stores whatever it is given, including null or an empty string, with no trimming or
     * validation.
     */
    public void setStatus(String status) {
        this.status = status;
    }



    /**
     * Stays null until setData is called. A null list and an empty list are different states, so
     * code that loops over getData() has to check for null first.
     */
    private ArrayList<Data> data;

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the returned
     * reference changes this bean's contents directly.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference, so later changes the caller makes to that list show up
     * here. Two beans given the same list share it. Passing null puts the bean back into the
     * no-list state.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }



    /**
     * Independent of status: setting one never changes the other, so a bean can carry any mix of
     * status and message.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Each Data instance holds a hidden reference to the RevisitBean that created it. Code outside
     * RevisitBean therefore needs an existing bean to build one, written as bean.new Data().
     * Creating a Data does not add it to that bean's list; it must be added through getData() or
     * setData(). Serializing a Data also serializes its enclosing bean through the hidden
     * reference, which only works because RevisitBean is itself Serializable. No equals or
     * hashCode is defined, so two records with identical field values are still unequal, and list
     * methods such as contains or remove match only the very same instance.
     */
    public class Data  implements  Serializable
    {


        /**
         * Every field in Data is a String, including ones holding counts, amounts, dates and
         * coordinates. None of them is parsed or range-checked here. For example, after
         * setAge("42"), getAge() returns "42" as text, and any conversion to a number is left to
         * the caller, which must handle null or non-numeric text itself.
         */
        private String booking_by;

        private String dob;

        private String gift_date;

        private String payment_status;

        private String email_id;

        private String income_range;

        private String payment_amount;

        private String otp_verify_status;

        private String gift_alloted;

        private String hawker_name;

        private String area_id;

        private String hawker_number;

        /**
         * Kept separate from longitude and from geo_location. Setting latitude updates neither of
         * them, so the three values can disagree unless the caller keeps them consistent.
         */
        private String latitude;

        private String otp;

        private String age;

        private String age_group;

        private String address_type;

        private String anniversary_date;

        /**
         * A third location value beside latitude and longitude. No code here builds it from those
         * two fields or splits it back into them.
         */
        private String geo_location;

        private String bank_name;

        private String landmark;

        private String gift_time;

        private String offline_synch;

        /**
         * The a_-prefixed fields (a_area, a_apartment, a_society, a_pin_code, a_street,
         * a_landmark, a_house_no) sit beside the unprefixed address fields such as area, society,
         * pin_code, street, landmark and house_no. No code here copies values between the two sets
         * or compares them, so each set must be filled on its own.
         */
        private String a_area;

        private String cheque_no;

        private String scheme_id;

        private String marital_status;

        private String booklet_no;

        private String gender;

        private String first_name;

        private String area;

        private String a_apartment;

        private String a_society;

        private String society_id;

        private String cl_date;

        private String copy_end_date;

        private String state;

        private String cl_time;

        private String last_name;

        private String copy_start_date;

        private String house_no;

        /**
         * One of several separate reason-like fields, together with door_close_rsn, reason and
         * reason_name. None is derived from another, so reading one tells nothing about the rest.
         */
        private String rsn;

        private String street;

        private String society;

        private String a_pin_code;

        private String a_street;

        private String qualification;

        private String paid_by_surveyor;

        private String a_landmark;

        private String vehicle_type;

        private String aadhar_no;

        private String current_newspaper;

        /**
         * mobile_no1, mobile_no2 and mobile_no3 are three independent slots. No order or
         * uniqueness is enforced, so the same number may appear in all three, and a later slot may
         * be filled while an earlier one is null.
         */
        private String mobile_no2;

        private String mobile_no3;

        private String reader_img;

        private String reading_place;

        private String mobile_no1;

        private String booking_date;

        private String active_status;

        private String house_type;

        private String transaction_id;

        private String sub_area_id;

        private String cheque_date;

        /**
         * Separate from p_booking_id. Setting one never fills in the other, and the two may hold
         * different values.
         */
        private String booking_id;

        private String door_close_rsn;

        /**
         * Unlike its neighbours, this field uses camelCase. Its getter is getIsNearBy, and because
         * the type is String rather than boolean, JavaBeans introspection names the property
         * isNearBy, not nearBy.
         */
        private String isNearBy;

        private String reason;

        private String mobile_network;

        private String level_name;

        /**
         * A flag stored as text, not as a boolean. Comparing it means string equality, and null is
         * a separate case from every value the caller might test for.
         */
        private String is_gift;

        private String otp_date;

        private String pin_code;

        private String booking_type;

        private String city;

        private String longitude;

        private String profession;

        private String gift_number;

        private String a_house_no;

        private String online_offline;

        private String shop_office_name;

        private String team_name;

        /**
         * A visit count kept as a string. Adding to it means parsing it, changing the number and
         * setting it back, and none of those steps happens in this class.
         */
        private String total_visit;

        /**
         * The p_-prefixed fields stand alone and have no link in code to order, status or booking
         * fields without the prefix.
         */
        private String p_order_no;
        private String p_status;
        private String p_booking_id;

        private String payment_type;
        private String reason_name;


        /**
         * Getters and setters are declared in a different order from the fields. Each one reads or
         * writes only the field that shares its name.
         */
        public String getReader_img() {
            return reader_img;
        }

        public void setReader_img(String reader_img) {
            this.reader_img = reader_img;
        }

        public String getReason_name() {
            return reason_name;
        }

        public void setReason_name(String reason_name) {
            this.reason_name = reason_name;
        }

        public String getPayment_type() {
            return payment_type;
        }

        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }

        public String getP_order_no() {
            return p_order_no;
        }

        public void setP_order_no(String p_order_no) {
            this.p_order_no = p_order_no;
        }

        public String getP_status() {
            return p_status;
        }

        public void setP_status(String p_status) {
            this.p_status = p_status;
        }

        public String getP_booking_id() {
            return p_booking_id;
        }

        public void setP_booking_id(String p_booking_id) {
            this.p_booking_id = p_booking_id;
        }

        public String getTotal_visit() {
            return total_visit;
        }

        public void setTotal_visit(String total_visit) {
            this.total_visit = total_visit;
        }

        public String getTeam_name() {
            return team_name;
        }

        public void setTeam_name(String team_name) {
            this.team_name = team_name;
        }

        public String getLevel_name() {
            return level_name;
        }

        public void setLevel_name(String level_name) {
            this.level_name = level_name;
        }

        public String getShop_office_name() {
            return shop_office_name;
        }

        public void setShop_office_name(String shop_office_name) {
            this.shop_office_name = shop_office_name;
        }

        public String getSub_area_id() {
            return sub_area_id;
        }

        public void setSub_area_id(String sub_area_id) {
            this.sub_area_id = sub_area_id;
        }

        public String getSociety_id() {
            return society_id;
        }

        public void setSociety_id(String society_id) {
            this.society_id = society_id;
        }

        public String getRsn() {
            return rsn;
        }

        public void setRsn(String rsn) {
            this.rsn = rsn;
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




        public String getA_apartment() {
            return a_apartment;
        }

        public void setA_apartment(String a_apartment) {
            this.a_apartment = a_apartment;
        }

        /**
         * Follows the field's camelCase name rather than the underscore style used by the other
         * accessors. Code that looks up properties by name must use isNearBy.
         */
        public String getIsNearBy() {
            return isNearBy;
        }

        public void setIsNearBy(String isNearBy) {
            this.isNearBy = isNearBy;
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

        public String getCopy_end_date() {
            return copy_end_date;
        }

        public void setCopy_end_date(String copy_end_date) {
            this.copy_end_date = copy_end_date;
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

        /**
         * Returns the stored text unchanged. An age that was never set comes back as null, not as
         * "0".
         */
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

        /**
         * Returns the raw text exactly as it was set, with no numeric formatting or range check.
         */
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

        public String getCheque_date() {
            return cheque_date;
        }

        public void setCheque_date(String cheque_date) {
            this.cheque_date = cheque_date;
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

        /**
         * Reads only slot 1. There is no fallback to mobile_no2 or mobile_no3 when this slot is
         * null.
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
         * Returns the date string exactly as it was stored. Its format depends entirely on what
         * was passed to setDob.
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

        /**
         * Stores the amount as text, so values such as "100" and "100.00" are kept as different
         * strings.
         */
        public void setPayment_amount(String payment_amount) {
            this.payment_amount = payment_amount;
        }
    }
}
