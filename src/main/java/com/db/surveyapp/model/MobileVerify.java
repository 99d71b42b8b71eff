/*
 * Models a verification reply made of a status, a message, a one-time code with its date, a
 * prebook value, a city and state, and a nested Preebook_data record with 69 text fields. Only the
 * nested record implements Parcelable. Its writeToParcel writes every field as a string in a fixed
 * sequence, and the Parcel constructor, reached through CREATOR, reads them back in exactly that
 * sequence, so the two lists must change together. Every value is a String, including coordinates,
 * amounts and dates, so callers have to null-check and parse values themselves.
 */
package com.db.surveyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Not Parcelable itself. Of the types here, only the Preebook_data returned by getPreebook_data
 * can be written to a Parcel directly.
 */
public class MobileVerify {

    private String status;
    /**
     * The outer otp and otp_date are separate from the same-named fields inside Preebook_data.
     * Setting one pair never updates the other.
     */
    private String otp;
    private String msg;
    private String otp_date;
    /**
     * Held as text; nothing in this class links the prebook value to whether preebook_data is set.
     */
    private String prebook;
    /**
     * Null until setPreebook_data is called. The getter hands back this same object, so edits made
     * through it are visible from this MobileVerify as well.
     */
    private Preebook_data preebook_data;
    /**
     * City and state here are separate from the city and state inside Preebook_data.
     */
    private String city;
    private String state;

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

    public String getPrebook() {
        return prebook;
    }

    public void setPrebook(String prebook) {
        this.prebook = prebook;
    }

    public Preebook_data getPreebook_data() {
        return preebook_data;
    }

    public void setPreebook_data(Preebook_data preebook_data) {
        this.preebook_data = preebook_data;
    }

    /**
     * Returned exactly as stored; no parsing or comparison happens in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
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
     * Static nested, so it can be created and unparcelled without any MobileVerify instance;
     * CREATOR depends on this because it builds objects from a Parcel alone. All 69 fields are
     * Strings that start as null.
     */
    public static class Preebook_data implements Parcelable {

        /**
         * Declaration order is not the parcel order. The sequence that matters is the one in
         * writeToParcel and the Parcel constructor. For example, sub_area_id is declared fourth
         * here but is at position 41 in the parcel, right after area_id.
         */
        private String a_area;
        private String bank_name;
        private String booklet_no;
        private String sub_area_id;
        private String booking_id;
        private String reason;
        private String booking_date;
        private String street;
        private String profession;
        private String booking_by;
        private String active_status;
        private String first_name;
        private String qualification;
        private String copy_end_date;
        private String area_id;
        private String house_type;
        private String age;
        private String online_offline;
        private String scheme_id;
        private String gender;
        /**
         * Longitude, latitude and geo_location are three independent strings; the class never
         * derives one from another or checks that they agree.
         */
        private String longitude;
        private String gift_alloted;
        private String marital_status;
        private String otp;
        private String email_id;
        private String reading_place;
        private String otp_date;
        private String copy_start_date;
        private String transaction_id;
        private String aadhar_no;
        private String landmark;
        private String house_no;
        private String age_group;
        private String last_name;
        private String geo_location;
        private String otp_verify_status;
        private String cheque_no;
        private String latitude;
        private String gift_date;
        private String paid_by_surveyor;
        private String address_type;
        private String anniversary_date;
        private String vehicle_type;
        private String payment_status;
        private String area;
        private String cheque_date;
        private String mobile_network;
        private String is_gift;
        private String current_newspaper;
        private String shop_office_name;
        private String pin_code;
        private String income_range;
        /**
         * Three separate mobile number slots. Nothing here checks their format or rejects the same
         * number in more than one slot.
         */
        private String mobile_no1;
        private String mobile_no2;
        private String mobile_no3;
        private String booking_type;
        private String dob;
        /**
         * The amount is text, so summing or comparing amounts needs parsing. An unset amount stays
         * null rather than zero.
         */
        private String payment_amount;
        private String payment_type;
        private String city;
        private String state;
        private String society_id;
        /**
         * The a_-prefixed values are stored apart from house_no, street, landmark, area and
         * pin_code; setting one set never changes the other.
         */
        private String a_house_no;
        private String a_apartment;
        private String a_street;
        private String a_landmark;
        private String society;
        private String p_order_no;
        /**
         * a_pin_code is written at position 58, between mobile_no3 and booking_type, even though
         * it is declared last.
         */
        private String a_pin_code;

        public String getShop_office_name() {
            return shop_office_name;
        }

        public void setShop_office_name(String shop_office_name) {
            this.shop_office_name = shop_office_name;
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

        public String getA_apartment() {
            return a_apartment;
        }

        public void setA_apartment(String a_apartment) {
            this.a_apartment = a_apartment;
        }

        /**
         * Android rebuilds Parcelable objects through this public static field named CREATOR.
         * createFromParcel delegates to the protected constructor, which reads the fields back in
         * write order.
         */
        public static final Creator<Preebook_data> CREATOR = new Creator<Preebook_data>() {
            @Override
            public Preebook_data createFromParcel(Parcel in) {
                return new Preebook_data(in);
            }

            @Override
            public Preebook_data[] newArray(int size) {
                // Returns an array of the requested length with every slot null. For example,
                // newArray(3) gives three null entries that the caller fills.
                return new Preebook_data[size];
            }
        };

        /**
         * Static accessor that returns the same CREATOR instance and adds no behaviour of its own.
         */
        public static Creator<Preebook_data> getCREATOR() {
            return CREATOR;
        }

        @Override
        public int describeContents() {
            // Returning 0 means the parcel carries no special objects such as file descriptors;
            // every field is written as a plain string.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these calls is the wire format. Position 0 is a_area, 40 is area_id, 41
            // is sub_area_id and 68 is p_order_no, and the constructor must read each position
            // into the same field. A null field is written as a null string and read back as null.
            // The flags argument is not used, so every call writes the same 69 values.
            dest.writeString(a_area);
            dest.writeString(bank_name);
            dest.writeString(booklet_no);
            dest.writeString(booking_id);
            dest.writeString(reason);
            dest.writeString(booking_date);
            dest.writeString(street);
            dest.writeString(profession);
            dest.writeString(booking_by);
            dest.writeString(active_status);
            dest.writeString(first_name);
            dest.writeString(qualification);
            dest.writeString(copy_end_date);
            dest.writeString(house_type);
            dest.writeString(age);
            dest.writeString(online_offline);
            dest.writeString(scheme_id);
            dest.writeString(gender);
            dest.writeString(longitude);
            dest.writeString(gift_alloted);
            dest.writeString(marital_status);
            dest.writeString(otp);
            dest.writeString(email_id);
            dest.writeString(reading_place);
            dest.writeString(otp_date);
            dest.writeString(copy_start_date);
            dest.writeString(transaction_id);
            dest.writeString(aadhar_no);
            dest.writeString(landmark);
            dest.writeString(house_no);
            dest.writeString(age_group);
            dest.writeString(last_name);
            dest.writeString(geo_location);
            dest.writeString(otp_verify_status);
            dest.writeString(cheque_no);
            dest.writeString(latitude);
            dest.writeString(gift_date);
            dest.writeString(paid_by_surveyor);
            dest.writeString(address_type);
            dest.writeString(anniversary_date);
            // area_id and sub_area_id are written side by side here and read side by side in the
            // constructor, although they are declared far apart.
            dest.writeString(area_id);
            dest.writeString(sub_area_id);
            // The a_-prefixed values are interleaved with the plain ones (a_house_no at 42,
            // a_street at 44, a_landmark at 47, a_pin_code at 58) rather than grouped. A change to
            // this list has to be matched by position, not by name.
            dest.writeString(a_house_no);
            dest.writeString(vehicle_type);
            dest.writeString(a_street);
            dest.writeString(payment_status);
            dest.writeString(area);
            dest.writeString(a_landmark);
            dest.writeString(cheque_date);
            dest.writeString(mobile_network);
            dest.writeString(is_gift);
            dest.writeString(society);
            dest.writeString(current_newspaper);
            dest.writeString(pin_code);
            dest.writeString(income_range);
            dest.writeString(mobile_no1);
            dest.writeString(mobile_no2);
            dest.writeString(mobile_no3);
            dest.writeString(a_pin_code);
            dest.writeString(booking_type);
            dest.writeString(dob);
            dest.writeString(payment_amount);
            // payment_type is position 62, the last of the block before the tail that starts with
            // society_id.
            dest.writeString(payment_type);
            // The values from here to the end are read back in this same order.
            dest.writeString(society_id);
            dest.writeString(shop_office_name);
            dest.writeString(city);
            dest.writeString(state);
            dest.writeString(a_apartment);
            // p_order_no is the final value. Appending any new field after it in both this method
            // and the constructor leaves positions 0 to 68 unchanged.
            dest.writeString(p_order_no);
        }

        /**
         * Lets an instance be built empty and filled through setters; every field stays null until
         * set.
         */
        public Preebook_data() {

        }

        /**
         * Reads 69 strings in the order writeToParcel wrote them. readString matches values by
         * position only, never by name, so an added, dropped or moved read silently shifts values
         * between fields. For example, dropping the booking_id read at position 3 would give
         * reason the booking_id value and every later field the value of the one before it.
         * p_order_no would then receive a_apartment's value, and position 68 would be left unread.
         */
        protected Preebook_data(Parcel in) {
            a_area = in.readString();
            bank_name = in.readString();
            booklet_no = in.readString();
            booking_id = in.readString();
            reason = in.readString();
            booking_date = in.readString();
            street = in.readString();
            profession = in.readString();
            booking_by = in.readString();
            active_status = in.readString();
            first_name = in.readString();
            qualification = in.readString();
            copy_end_date = in.readString();
            house_type = in.readString();
            age = in.readString();
            online_offline = in.readString();
            scheme_id = in.readString();
            gender = in.readString();
            longitude = in.readString();
            gift_alloted = in.readString();
            marital_status = in.readString();
            otp = in.readString();
            email_id = in.readString();
            reading_place = in.readString();
            otp_date = in.readString();
            copy_start_date = in.readString();
            transaction_id = in.readString();
            aadhar_no = in.readString();
            landmark = in.readString();
            house_no = in.readString();
            age_group = in.readString();
            last_name = in.readString();
            geo_location = in.readString();
            otp_verify_status = in.readString();
            cheque_no = in.readString();
            latitude = in.readString();
            gift_date = in.readString();
            paid_by_surveyor = in.readString();
            address_type = in.readString();
            anniversary_date = in.readString();
            // Reads positions 40 and 41, matching the paired writes of area_id and sub_area_id.
            area_id = in.readString();
            sub_area_id = in.readString();
            a_house_no = in.readString();
            vehicle_type = in.readString();
            a_street = in.readString();
            payment_status = in.readString();
            area = in.readString();
            a_landmark = in.readString();
            cheque_date = in.readString();
            mobile_network = in.readString();
            is_gift = in.readString();
            society = in.readString();
            current_newspaper = in.readString();
            pin_code = in.readString();
            income_range = in.readString();
            mobile_no1 = in.readString();
            mobile_no2 = in.readString();
            mobile_no3 = in.readString();
            // Position 58, matching where a_pin_code was written between mobile_no3 and
            // booking_type.
            a_pin_code = in.readString();
            booking_type = in.readString();
            dob = in.readString();
            payment_amount = in.readString();
            payment_type = in.readString();
            // society_id through p_order_no are positions 63 to 68, the tail written after
            // payment_type.
            society_id = in.readString();
            shop_office_name = in.readString();
            city = in.readString();
            state = in.readString();
            a_apartment = in.readString();
            p_order_no = in.readString();
        }


        /**
         * None of the accessors from here on validate, trim or copy their values. Each getter
         * returns null until its setter or the parcel constructor has set the field.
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

        /**
         * Returned exactly as stored; no format or length check is applied anywhere in this class.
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

        /**
         * A String rather than a boolean, so how a status value is compared or interpreted is left
         * to callers.
         */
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

        /**
         * A flag kept as text; nothing here maps it to true or false.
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
         * p_order_no does not appear in toString, so its value is visible only through this getter
         * or the parcel.
         */
        public String getP_order_no() {
            return p_order_no;
        }

        public void setP_order_no(String p_order_no) {
            this.p_order_no = p_order_no;
        }

        @Override
        public String toString() {
            // Builds one line of name='value' pairs; a null field prints as 'null' because string
            // concatenation turns null into that text. Its field order differs from both the
            // declaration order and the parcel order. It leaves out shop_office_name, city, state
            // and p_order_no, so those four never appear in this text.
            return "Preebook_data{" +
                    "a_area='" + a_area + '\'' +
                    ", bank_name='" + bank_name + '\'' +
                    ", booklet_no='" + booklet_no + '\'' +
                    ", booking_id='" + booking_id + '\'' +
                    ", reason='" + reason + '\'' +
                    ", booking_date='" + booking_date + '\'' +
                    ", street='" + street + '\'' +
                    ", profession='" + profession + '\'' +
                    ", booking_by='" + booking_by + '\'' +
                    ", active_status='" + active_status + '\'' +
                    ", first_name='" + first_name + '\'' +
                    ", qualification='" + qualification + '\'' +
                    ", copy_end_date='" + copy_end_date + '\'' +
                    ", house_type='" + house_type + '\'' +
                    ", age='" + age + '\'' +
                    ", online_offline='" + online_offline + '\'' +
                    ", scheme_id='" + scheme_id + '\'' +
                    ", gender='" + gender + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", gift_alloted='" + gift_alloted + '\'' +
                    ", marital_status='" + marital_status + '\'' +
                    ", otp='" + otp + '\'' +
                    ", email_id='" + email_id + '\'' +
                    ", reading_place='" + reading_place + '\'' +
                    ", otp_date='" + otp_date + '\'' +
                    ", copy_start_date='" + copy_start_date + '\'' +
                    ", transaction_id='" + transaction_id + '\'' +
                    ", aadhar_no='" + aadhar_no + '\'' +
                    ", landmark='" + landmark + '\'' +
                    ", house_no='" + house_no + '\'' +
                    ", age_group='" + age_group + '\'' +
                    ", last_name='" + last_name + '\'' +
                    ", geo_location='" + geo_location + '\'' +
                    ", otp_verify_status='" + otp_verify_status + '\'' +
                    ", cheque_no='" + cheque_no + '\'' +
                    ", latitude='" + latitude + '\'' +
                    ", gift_date='" + gift_date + '\'' +
                    ", paid_by_surveyor='" + paid_by_surveyor + '\'' +
                    ", address_type='" + address_type + '\'' +
                    ", anniversary_date='" + anniversary_date + '\'' +
                    ", vehicle_type='" + vehicle_type + '\'' +
                    ", payment_status='" + payment_status + '\'' +
                    ", area='" + area + '\'' +
                    ", cheque_date='" + cheque_date + '\'' +
                    ", mobile_network='" + mobile_network + '\'' +
                    ", is_gift='" + is_gift + '\'' +
                    ", current_newspaper='" + current_newspaper + '\'' +
                    ", pin_code='" + pin_code + '\'' +
                    ", income_range='" + income_range + '\'' +
                    ", mobile_no1='" + mobile_no1 + '\'' +
                    ", mobile_no2='" + mobile_no2 + '\'' +
                    ", mobile_no3='" + mobile_no3 + '\'' +
                    ", booking_type='" + booking_type + '\'' +
                    ", dob='" + dob + '\'' +
                    ", payment_amount='" + payment_amount + '\'' +
                    ", payment_type='" + payment_type + '\'' +
                    ", area_id='" + area_id + '\'' +
                    ", sub_area_id='" + sub_area_id + '\'' +
                    ", society='" + society + '\'' +
                    ", society_id='" + society_id + '\'' +
                    ", a_house_no='" + a_house_no + '\'' +
                    ", a_apartment='" + a_apartment + '\'' +
                    ", a_street='" + a_street + '\'' +
                    ", a_landmark='" + a_landmark + '\'' +
                    ", a_pin_code='" + a_pin_code + '\'' +
                    '}';
        }
    }
}
