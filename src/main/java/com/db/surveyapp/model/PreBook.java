/*
 * Holds a pre-booking record as plain mutable data: a top-level object with a few text fields,
 * plus one nested Preebook_data object carrying personal, address, payment, gift and OTP details.
 * Nothing is computed here. Each setter stores its argument in the same-named field, and each
 * getter returns that field unchanged, so any parsing, validation or defaulting has to happen in
 * callers. Neither class declares a constructor, so a caller creates an empty instance and fills
 * it field by field. Any field never set stays null.
 */
package com.db.surveyapp.model;

/**
 * No equals, hashCode or toString is declared. Two instances holding identical values therefore
 * compare unequal with equals and print only as an object reference.
 */
public class PreBook {

    /**
     * Kept as text like every other field in both classes. No type or format is imposed, so code
     * testing this value must compare strings.
     */
    private String prebook;
    private String status;
    /**
     * Starts null, and getPreebook_data returns null until setPreebook_data is called. Callers
     * must check it before reading any nested field.
     */
    private Preebook_data preebook_data;
    /**
     * Separate from Preebook_data's own otp and otp_date. Setting this pair never updates that
     * pair, so code needing them to agree must set both.
     */
    private String otp;
    private String msg;
    /**
     * Stored as a plain string. No date format is checked or parsed here, and ordering two such
     * values means comparing text unless a caller parses them.
     */
    private String otp_date;

    public String getPrebook() {
        return prebook;
    }

    public void setPrebook(String prebook) {
        this.prebook = prebook;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Preebook_data getPreebook_data() {
        return preebook_data;
    }

    /**
     * Stores the given reference, not a copy. Later changes made through the passed object are
     * visible through this PreBook as well.
     */
    public void setPreebook_data(Preebook_data preebook_data) {
        this.preebook_data = preebook_data;
    }

    public String getOtp() {
        return otp;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getOtp_date() {
        return otp_date;
    }

    public void setOtp_date(String otp_date) {
        this.otp_date = otp_date;
    }

    /**
     * Declared static, so it can be built with new PreBook.Preebook_data() without any PreBook
     * instance. It holds no link back to an enclosing object; it is attached only through
     * setPreebook_data.
     */
    public static class Preebook_data {

        /**
         * The a_-prefixed fields (a_area, a_house_no, a_landmark, a_pin_code, a_society, a_street)
         * sit beside same-named unprefixed fields further down. The two sets are separate storage,
         * and nothing here copies one into the other.
         */
        private String a_area;
        private String a_house_no;
        private String a_landmark;
        private String a_pin_code;
        private String a_society;
        private String a_street;
        private String aadhar_no;
        private String active_status;
        private String address_type;
        /**
         * age, age_group and dob are three independent slots. None is derived from another, so
         * setting dob leaves age and age_group as they were.
         */
        private String age;
        private String age_group;
        private String anniversary_date;
        private String area;
        private String area_id;
        private String bank_name;
        private String booking_by;
        private String booking_date;
        private String booking_id;
        private String booking_type;
        private String booklet_no;
        /**
         * Cheque date and number are plain strings with no check that they are set together or
         * match payment_type.
         */
        private String cheque_date;
        private String cheque_no;
        private String copy_end_date;
        private String copy_start_date;
        private String current_newspaper;
        private String dob;
        private String email_id;
        private String first_name;
        private String gender;
        private String geo_location;
        private String gift_alloted;
        private String gift_date;
        private String house_no;
        private String house_type;
        private String income_range;
        /**
         * is_gift is a string, not a boolean. Its meaning depends on whatever text callers agree
         * on, and gift_alloted and gift_date are not cleared or filled when it changes.
         */
        private String is_gift;
        private String landmark;
        private String last_name;
        /**
         * latitude, longitude and geo_location are unrelated fields. Nothing combines the two
         * coordinates into geo_location or splits it back, so they can disagree.
         */
        private String latitude;
        private String longitude;
        private String marital_status;
        private String mobile_network;
        /**
         * Three fixed slots rather than a list. A fourth number has nowhere to go, and an unused
         * slot stays null.
         */
        private String mobile_no1;
        private String mobile_no2;
        private String mobile_no3;
        private String online_offline;
        /**
         * This otp and otp_date are distinct from the outer PreBook's fields of the same names.
         * otp_verify_status is not changed when either is set.
         */
        private String otp;
        private String otp_date;
        private String otp_verify_status;
        private String paid_by_surveyor;
        /**
         * Held as text, so sums or comparisons need a parse by the caller. For example, "150" and
         * "150.00" are different strings here even if meant as the same amount.
         */
        private String payment_amount;
        private String payment_status;
        private String payment_type;
        private String pin_code;
        private String profession;
        private String qualification;
        private String reading_place;
        private String reason;
        private String scheme_id;
        private String society;
        private String street;
        private String transaction_id;
        private String vehicle_type;

        /**
         * Accessors follow a different order from the field declarations above. Each pair still
         * reads and writes only its own same-named field, so reordering either list changes
         * nothing.
         */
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

        /**
         * Stores the value verbatim, with no format or length check.
         */
        public void setAadhar_no(String aadhar_no) {
            this.aadhar_no = aadhar_no;
        }

        public String getLandmark() {
            return landmark;
        }

        public void setLandmark(String landmark) {
            this.landmark = landmark;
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

        /**
         * Only stores the given status. It performs no check against otp or otp_date, so a
         * verified status can coexist with an empty OTP.
         */
        public void setOtp_verify_status(String otp_verify_status) {
            this.otp_verify_status = otp_verify_status;
        }

        public String getCheque_no() {
            return cheque_no;
        }

        public void setCheque_no(String cheque_no) {
            this.cheque_no = cheque_no;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getGift_date() {
            return gift_date;
        }

        public void setGift_date(String gift_date) {
            this.gift_date = gift_date;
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

        /**
         * Stores the status text without checking it against payment_amount, payment_type or
         * transaction_id.
         */
        public void setPayment_status(String payment_status) {
            this.payment_status = payment_status;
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

        public String getMobile_no1() {
            return mobile_no1;
        }

        /**
         * Each mobile slot is set independently. Duplicates across mobile_no1, mobile_no2 and
         * mobile_no3 are accepted as they are.
         */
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

        public String getDob() {
            return dob;
        }

        /**
         * Accepts any string, including null, and leaves age and age_group untouched.
         */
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

        /**
         * Any text is stored, so a payment type outside what callers expect is kept as is, and the
         * cheque fields are not cleared when it changes.
         */
        public void setPayment_type(String payment_type) {
            this.payment_type = payment_type;
        }
    }
}
