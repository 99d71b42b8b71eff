/*
 * Carries one pair of totals, an amount and a booking count, both as strings that Gson maps from
 * total_amount and total_booking; FtdList, MtdList and YtdList each hold one of these for the
 * Cash, Cheque and Bhim keys.
 */
package com.db.surveyapp.model.ftdytd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cash {

    /**
     * Kept as text, so callers must parse it if they need a number.
     */
    @SerializedName("total_amount")
    @Expose
    private String totalAmount;
    @SerializedName("total_booking")
    @Expose
    private String totalBooking;

    /**
     * @return The totalBooking
     */
    public String getTotalBooking() {
        return totalBooking;
    }

    /**
     * @param totalBooking The total_booking
     */
    public void setTotalBooking(String totalBooking) {
        this.totalBooking = totalBooking;
    }

    /**
     * @return The totalAmount
     */
    public String getTotalAmount() {
        return totalAmount;
    }

    /**
     * @param totalAmount The total_amount
     */
    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }


}
