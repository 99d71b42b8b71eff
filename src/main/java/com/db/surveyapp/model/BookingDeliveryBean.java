/*
 * Models a booking response as a status, a message and an array of Data records, with a getter and
 * setter for each. Data is a Parcelable holding 97 public String fields. It can therefore be
 * passed between Android components. writeToParcel and the Parcel constructor walk the same field
 * list in the same fixed order. The outer toString prints every record through Data.toString,
 * which shows only the name, phone and a_area fields.
 */
package com.db.surveyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public class BookingDeliveryBean {
    String status;
    String msg;
    /**
     * May be null if never set. Callers that loop over it must check for that.
     */
    Data[] booking;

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
     * Returns the held array itself, so changes made by a caller to its elements are visible
     * through this bean.
     */
    public Data[] getBooking() {
        return booking;
    }

    public void setBooking(Data[] booking) {
        this.booking = booking;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a null array and otherwise calls Data.toString on each
        // element. With one record, this gives "booking=[first_name='...' ...]".
        return "BookingDeliveryBean{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", booking=" + Arrays.toString(booking) +
                '}';
    }

    /**
     * Static nested class, so it can be created without an outer bean. Every field is a public
     * String, so parcelling depends on field order alone.
     */
    public static class Data implements Parcelable{
        /**
         * Numeric-looking values such as age, amounts and coordinates are kept as Strings, so any
         * arithmetic or comparison needs parsing by the caller.
         */
        public String booking_id,smd_id,tl_id,booking_by,booking_type,scheme_id,current_newspaper,reading_place,area_id,mobile_network;
        //personal details
        public String first_name,last_name,gender,dob,age,age_group,mobile_no1,mobile_no2,mobile_no3,email_id,aadhar_no;

        //address
        public String address_type,house_type,house_no,society,street,area,landmark,pin_code,a_house_no,a_society,a_street,a_area,a_landmark,a_pin_code,vehicle_type,latitude,longitude,geo_location;
        public String qualification,profession,income_range,marital_status,anniversary_date;
        public String booklet_no,copy_start_date,copy_end_date,is_gift,gift_number,gift_alloted,gift_time,gift_date,payment_amount,payment_type,bank_name,cheque_no,cheque_date,transaction_id,payment_status;
        public String booking_status,booking_status_by,booking_status_on,reason,otp,otp_date,otp_verify_status,booking_date,paid_by_surveyor,active_status,online_offline,offline_synch,cl_date,cl_time,door_close_rsn,hawker_name,hawker_number;

        /*tracer*/
        public String tracer_id,tracer_verify,tracer_verify_on,tracer_latitude,tracer_longitude,tracer_geo_location,tracer_reason,hawker_id,hawker_meeting;
        /**
         * The ci_ group mirrors the tracer_ group above: an id, a verify flag and time, a location
         * and a reason, followed by a few single fields.
         */
        public String ci_id,ci_verify,ci_verify_on,ci_latitude,ci_longitude,ci_geo_location,ci_reason,ci_hawker_id,zi_id,tc_address,tc_np,presentation_id;

        @Override
        public int describeContents() {
            // Returns 0 because no field is a file descriptor.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes the fields in a fixed order that Data(Parcel) reads back position by
            // position. A new field must be added at the same position in both places, or every
            // later field is read into the wrong slot. Null Strings are allowed and come back as
            // null.
            dest.writeString(this.booking_id);
            dest.writeString(this.smd_id);
            dest.writeString(this.tl_id);
            dest.writeString(this.booking_by);
            dest.writeString(this.booking_type);
            dest.writeString(this.scheme_id);
            dest.writeString(this.current_newspaper);
            dest.writeString(this.reading_place);
            dest.writeString(this.area_id);
            dest.writeString(this.mobile_network);
            dest.writeString(this.first_name);
            dest.writeString(this.last_name);
            dest.writeString(this.gender);
            dest.writeString(this.dob);
            dest.writeString(this.age);
            dest.writeString(this.age_group);
            dest.writeString(this.mobile_no1);
            dest.writeString(this.mobile_no2);
            dest.writeString(this.mobile_no3);
            dest.writeString(this.email_id);
            dest.writeString(this.aadhar_no);
            dest.writeString(this.address_type);
            dest.writeString(this.house_type);
            dest.writeString(this.house_no);
            dest.writeString(this.society);
            dest.writeString(this.street);
            dest.writeString(this.area);
            dest.writeString(this.landmark);
            dest.writeString(this.pin_code);
            dest.writeString(this.a_house_no);
            dest.writeString(this.a_society);
            dest.writeString(this.a_street);
            dest.writeString(this.a_area);
            dest.writeString(this.a_landmark);
            dest.writeString(this.a_pin_code);
            dest.writeString(this.vehicle_type);
            dest.writeString(this.latitude);
            dest.writeString(this.longitude);
            dest.writeString(this.geo_location);
            dest.writeString(this.qualification);
            dest.writeString(this.profession);
            dest.writeString(this.income_range);
            dest.writeString(this.marital_status);
            dest.writeString(this.anniversary_date);
            dest.writeString(this.booklet_no);
            dest.writeString(this.copy_start_date);
            dest.writeString(this.copy_end_date);
            dest.writeString(this.is_gift);
            dest.writeString(this.gift_number);
            dest.writeString(this.gift_alloted);
            dest.writeString(this.gift_time);
            dest.writeString(this.gift_date);
            dest.writeString(this.payment_amount);
            dest.writeString(this.payment_type);
            dest.writeString(this.bank_name);
            dest.writeString(this.cheque_no);
            dest.writeString(this.cheque_date);
            dest.writeString(this.transaction_id);
            dest.writeString(this.payment_status);
            dest.writeString(this.booking_status);
            dest.writeString(this.booking_status_by);
            dest.writeString(this.booking_status_on);
            dest.writeString(this.reason);
            dest.writeString(this.otp);
            dest.writeString(this.otp_date);
            dest.writeString(this.otp_verify_status);
            dest.writeString(this.booking_date);
            dest.writeString(this.paid_by_surveyor);
            dest.writeString(this.active_status);
            dest.writeString(this.online_offline);
            dest.writeString(this.offline_synch);
            dest.writeString(this.cl_date);
            dest.writeString(this.cl_time);
            dest.writeString(this.door_close_rsn);
            dest.writeString(this.hawker_name);
            dest.writeString(this.hawker_number);
            dest.writeString(this.tracer_id);
            dest.writeString(this.tracer_verify);
            dest.writeString(this.tracer_verify_on);
            dest.writeString(this.tracer_latitude);
            dest.writeString(this.tracer_longitude);
            dest.writeString(this.tracer_geo_location);
            dest.writeString(this.tracer_reason);
            dest.writeString(this.hawker_id);
            dest.writeString(this.hawker_meeting);
            dest.writeString(this.ci_id);
            dest.writeString(this.ci_verify);
            dest.writeString(this.ci_verify_on);
            dest.writeString(this.ci_latitude);
            dest.writeString(this.ci_longitude);
            dest.writeString(this.ci_geo_location);
            dest.writeString(this.ci_reason);
            dest.writeString(this.ci_hawker_id);
            dest.writeString(this.zi_id);
            dest.writeString(this.tc_address);
            dest.writeString(this.tc_np);
            dest.writeString(this.presentation_id);
        }

        /**
         * Leaves all 97 fields null. Callers fill in only the fields they need.
         */
        public Data() {
        }

        /**
         * Reads the fields in exactly the order writeToParcel wrote them. A different order would
         * swap values without any error, since every field is a String.
         */
        protected Data(Parcel in) {
            this.booking_id = in.readString();
            this.smd_id = in.readString();
            this.tl_id = in.readString();
            this.booking_by = in.readString();
            this.booking_type = in.readString();
            this.scheme_id = in.readString();
            this.current_newspaper = in.readString();
            this.reading_place = in.readString();
            this.area_id = in.readString();
            this.mobile_network = in.readString();
            this.first_name = in.readString();
            this.last_name = in.readString();
            this.gender = in.readString();
            this.dob = in.readString();
            this.age = in.readString();
            this.age_group = in.readString();
            this.mobile_no1 = in.readString();
            this.mobile_no2 = in.readString();
            this.mobile_no3 = in.readString();
            this.email_id = in.readString();
            this.aadhar_no = in.readString();
            this.address_type = in.readString();
            this.house_type = in.readString();
            this.house_no = in.readString();
            this.society = in.readString();
            this.street = in.readString();
            this.area = in.readString();
            this.landmark = in.readString();
            this.pin_code = in.readString();
            this.a_house_no = in.readString();
            this.a_society = in.readString();
            this.a_street = in.readString();
            this.a_area = in.readString();
            this.a_landmark = in.readString();
            this.a_pin_code = in.readString();
            this.vehicle_type = in.readString();
            this.latitude = in.readString();
            this.longitude = in.readString();
            this.geo_location = in.readString();
            this.qualification = in.readString();
            this.profession = in.readString();
            this.income_range = in.readString();
            this.marital_status = in.readString();
            this.anniversary_date = in.readString();
            this.booklet_no = in.readString();
            this.copy_start_date = in.readString();
            this.copy_end_date = in.readString();
            this.is_gift = in.readString();
            this.gift_number = in.readString();
            this.gift_alloted = in.readString();
            this.gift_time = in.readString();
            this.gift_date = in.readString();
            this.payment_amount = in.readString();
            this.payment_type = in.readString();
            this.bank_name = in.readString();
            this.cheque_no = in.readString();
            this.cheque_date = in.readString();
            this.transaction_id = in.readString();
            this.payment_status = in.readString();
            this.booking_status = in.readString();
            this.booking_status_by = in.readString();
            this.booking_status_on = in.readString();
            this.reason = in.readString();
            this.otp = in.readString();
            this.otp_date = in.readString();
            this.otp_verify_status = in.readString();
            this.booking_date = in.readString();
            this.paid_by_surveyor = in.readString();
            this.active_status = in.readString();
            this.online_offline = in.readString();
            this.offline_synch = in.readString();
            this.cl_date = in.readString();
            this.cl_time = in.readString();
            this.door_close_rsn = in.readString();
            this.hawker_name = in.readString();
            this.hawker_number = in.readString();
            this.tracer_id = in.readString();
            this.tracer_verify = in.readString();
            this.tracer_verify_on = in.readString();
            this.tracer_latitude = in.readString();
            this.tracer_longitude = in.readString();
            this.tracer_geo_location = in.readString();
            this.tracer_reason = in.readString();
            this.hawker_id = in.readString();
            this.hawker_meeting = in.readString();
            this.ci_id = in.readString();
            this.ci_verify = in.readString();
            this.ci_verify_on = in.readString();
            this.ci_latitude = in.readString();
            this.ci_longitude = in.readString();
            this.ci_geo_location = in.readString();
            this.ci_reason = in.readString();
            this.ci_hawker_id = in.readString();
            this.zi_id = in.readString();
            this.tc_address = in.readString();
            this.tc_np = in.readString();
            this.presentation_id = in.readString();
        }

        /**
         * Android finds this static field by its name CREATOR when rebuilding Data from a Parcel,
         * so it must keep that name and stay public static final.
         */
        public static final Creator<Data> CREATOR = new Creator<Data>() {
            @Override
            public Data createFromParcel(Parcel source) {
                return new Data(source);
            }

            @Override
            public Data[] newArray(int size) {
                // Returns an array of the given size whose slots are all null. The framework fills
                // them itself.
                return new Data[size];
            }
        };

        @Override
        public String toString() {
            // Prints only six of the 97 fields, with null shown as the text null. For example,
            // first_name "Ram" and a null last_name give "first_name='Ram' last_name='null' ...".
            // The mobile_no2 part is preceded by two spaces.
            return "first_name='" + first_name + '\'' +
                    " last_name='" + last_name + '\'' +
                    " mobile_no1='" + mobile_no1 + '\'' +
                    "  mobile_no2='" + mobile_no2 + '\'' +
                    " mobile_no3='" + mobile_no3 + '\'' +
                    " a_area='" + a_area + '\'';
        }
    }
}
