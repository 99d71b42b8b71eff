package com.db.surveyapp.model.ftdytd;

import com.db.surveyapp.model.PayerListBooking;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the payer list for a mode and payment type: response_status ("1" on success) and the
 * employees who took payments, each with their bookings.
 */
public class PayerList {

    @SerializedName("response_status")
    @Expose
    private String responseStatus;
    @SerializedName("data")
    @Expose
    private ArrayList<Data> data;

    public String getResponse_status() {
        return responseStatus;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One payer; the employee spinner shows its name.
     */
    public class Data {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("booking")
        @Expose
        private ArrayList<PayerListBooking> booking;

        public ArrayList<PayerListBooking> getBooking() {
            return booking;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
