/*
 * Holds one booking row as Gson fills it from the reply and carries it between screens through an
 * Android Parcel. Gson matches each field by its @SerializedName key. The Parcel constructor and
 * writeToParcel must list all thirteen strings in the same order, because a Parcel stores values
 * by position, not by name. Fields are read only through the getters, and there are no setters, so
 * a row changes only when it is parsed again or rebuilt from a Parcel.
 */
package com.db.surveyapp.model.ftdytd;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booking in the copy-implemented and SAP agent lists: the reader, the booking and its
 * current implementation status (curr_status "0" not implemented, "1" implemented). Parcelable so
 * that it goes in an Intent extra and in fragment arguments.
 */
public class CopyImplemented implements Parcelable {

    @SerializedName("booking_id")
    @Expose
    private String booking_id;

    @SerializedName("first_name")
    @Expose
    private String first_name;

    @SerializedName("last_name")
    @Expose
    private String last_name;

    @SerializedName("mobile_no1")
    @Expose
    private String mobile_no1;

    @SerializedName("mobile_no2")
    @Expose
    private String mobile_no2;

    @SerializedName("mobile_no3")
    @Expose
    private String mobile_no3;

    @SerializedName("a_area")
    @Expose
    private String a_area;

    @SerializedName("payment_amount")
    @Expose
    private String payment_amount;

    @SerializedName("booking_date")
    @Expose
    private String booking_date;

    @SerializedName("booklet_no")
    @Expose
    private String booklet_no;

    @SerializedName("payment_type")
    @Expose
    private String payment_type;

    @SerializedName("remark")
    @Expose
    private String remark;

    @SerializedName("curr_status")
    @Expose
    private String curr_status;

    /**
     * Constructor for Gson and plain code; every field stays null until it is filled.
     */
    public CopyImplemented() {
    }

    /**
     * Reads the values back in writeToParcel's order. Swapping two lines here would, for example,
     * put last_name into first_name without any error, since every value is a string. readString
     * gives null back wherever a null was written.
     */
    protected CopyImplemented(Parcel in) {
        booking_id = in.readString();
        first_name = in.readString();
        last_name = in.readString();
        mobile_no1 = in.readString();
        mobile_no2 = in.readString();
        mobile_no3 = in.readString();
        a_area = in.readString();
        payment_amount = in.readString();
        booking_date = in.readString();
        booklet_no = in.readString();
        payment_type = in.readString();
        remark = in.readString();
        curr_status = in.readString();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild objects from a Parcel and
     * to size arrays of them. Without it, unparcelling from an Intent extra or an arguments Bundle
     * fails.
     */
    public static final Creator<CopyImplemented> CREATOR = new Creator<CopyImplemented>() {
        @Override
        public CopyImplemented createFromParcel(Parcel in) {
            return new CopyImplemented(in);
        }

        @Override
        public CopyImplemented[] newArray(int size) {
            return new CopyImplemented[size];
        }
    };

    /**
     * Zero because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(booking_id);
        dest.writeString(first_name);
        dest.writeString(last_name);
        dest.writeString(mobile_no1);
        dest.writeString(mobile_no2);
        dest.writeString(mobile_no3);
        dest.writeString(a_area);
        dest.writeString(payment_amount);
        dest.writeString(booking_date);
        dest.writeString(booklet_no);
        dest.writeString(payment_type);
        dest.writeString(remark);
        dest.writeString(curr_status);
    }

    public String getBooking_id() {
        return booking_id;
    }

    public String getFirst_name() {
        return first_name;
    }

    public String getLast_name() {
        return last_name;
    }

    /**
     * The three mobile getters give "" for a missing number, since the lists call isEmpty on
     * them.
     */
    public String getMobile_no1() {
        return mobile_no1 != null ? mobile_no1 : "";
    }

    public String getMobile_no2() {
        return mobile_no2 != null ? mobile_no2 : "";
    }

    public String getMobile_no3() {
        return mobile_no3 != null ? mobile_no3 : "";
    }

    public String getA_area() {
        return a_area;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public String getBooking_date() {
        return booking_date;
    }

    public String getBooklet_no() {
        return booklet_no;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public String getRemark() {
        return remark;
    }

    public String getCurr_status() {
        return curr_status;
    }
}
