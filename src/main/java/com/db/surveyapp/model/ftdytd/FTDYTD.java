/*
 * Gson-mapped summary of booking figures: total bookings and amounts under ytd and ftd keys,
 * booklet and gift counts, and three breakdowns whose types each hold a Cash entry for the Cash,
 * Cheque and Bhim keys. A list of per-scheme DistributionData rows carries its own booklet and
 * gift counts. All counts and amounts stay strings and nothing here computes or checks them, so
 * each getter returns exactly what was parsed or set, or null when the key was absent.
 */
package com.db.surveyapp.model.ftdytd;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class FTDYTD {

    /**
     * The four ytd and ftd figures come from flat top-level keys, separate from the per-mode
     * breakdowns held in ytdList and ftdList.
     */
    @SerializedName("ytd_total_booking")
    @Expose
    private String ytdTotalBooking;
    @SerializedName("ytd_total_amount")
    @Expose
    private String ytdTotalAmount;
    @SerializedName("ftd_total_booking")
    @Expose
    private String ftdTotalBooking;
    @SerializedName("ftd_total_amount")
    @Expose
    private String ftdTotalAmount;
    /**
     * These booklet and gift counts are the top-level totals; DistributionData repeats the same
     * four figures per scheme.
     */
    @SerializedName("total_booklet")
    @Expose
    private String totalBooklet;
    @SerializedName("remaining_booklet")
    @Expose
    private String remainingBooklet;
    @SerializedName("total_gift")
    @Expose
    private String totalGift;
    @SerializedName("remaining_gift")
    @Expose
    private String remainingGift;
    /**
     * ytdList, ftdList and mtdList are separate types with the same three Cash slots, so the JSON
     * under each key is read as an object whose Cash, Cheque and Bhim members each stay null when
     * missing.
     */
    @SerializedName("ytd_list")
    @Expose
    private YtdList ytdList;
    @SerializedName("ftd_list")
    @Expose
    private FtdList ftdList;
    /**
     * Filled from the JSON key formonth_list rather than a key matching the field name, so
     * changing the annotation value stops this field from being filled.
     */
    @SerializedName("formonth_list")
    @Expose
    private MtdList mtdList;

    public ArrayList<DistributionData> getDistribution_data() {
        return distribution_data;
    }

    public void setDistribution_data(ArrayList<DistributionData> distribution_data) {
        this.distribution_data = distribution_data;
    }

    ArrayList<DistributionData> distribution_data;

    public String getTotalBooklet() {
        return totalBooklet;
    }

    public void setTotalBooklet(String totalBooklet) {
        this.totalBooklet = totalBooklet;
    }

    public String getRemainingBooklet() {
        return remainingBooklet;
    }

    public String getTotalGift() {
        return totalGift;
    }

    public void setTotalGift(String totalGift) {
        this.totalGift = totalGift;
    }

    public void setRemainingBooklet(String remainingBooklet) {
        this.remainingBooklet = remainingBooklet;
    }

    public String getRemainingGift() {
        return remainingGift;
    }

    public void setRemainingGift(String remainingGift) {
        this.remainingGift = remainingGift;
    }

    /**
     * @return The ytdTotalBooking
     */
    public String getYtdTotalBooking() {
        return ytdTotalBooking;
    }

    /**
     * @param ytdTotalBooking The ytd_total_booking
     */
    public void setYtdTotalBooking(String ytdTotalBooking) {
        this.ytdTotalBooking = ytdTotalBooking;
    }

    /**
     * @return The ytdTotalAmount
     */
    public String getYtdTotalAmount() {
        return ytdTotalAmount;
    }

    /**
     * @param ytdTotalAmount The ytd_total_amount
     */
    public void setYtdTotalAmount(String ytdTotalAmount) {
        this.ytdTotalAmount = ytdTotalAmount;
    }

    /**
     * @return The ftdTotalBooking
     */
    public String getFtdTotalBooking() {
        return ftdTotalBooking;
    }

    /**
     * @param ftdTotalBooking The ftd_total_booking
     */
    public void setFtdTotalBooking(String ftdTotalBooking) {
        this.ftdTotalBooking = ftdTotalBooking;
    }

    /**
     * @return The ftdTotalAmount
     */
    public String getFtdTotalAmount() {
        return ftdTotalAmount;
    }

    /**
     * @param ftdTotalAmount The ftd_total_amount
     */
    public void setFtdTotalAmount(String ftdTotalAmount) {
        this.ftdTotalAmount = ftdTotalAmount;
    }

    /**
     * @return The ytdList
     */
    public YtdList getYtdList() {
        return ytdList;
    }

    /**
     * @param ytdList The ytd_list
     */
    public void setYtdList(YtdList ytdList) {
        this.ytdList = ytdList;
    }

    /**
     * @return The ftdList
     */
    public FtdList getFtdList() {
        return ftdList;
    }

    /**
     * @param ftdList The ftd_list
     */
    public void setFtdList(FtdList ftdList) {
        this.ftdList = ftdList;
    }

    /**
     * @return The mtdList
     */
    public MtdList getMtdList() {
        return mtdList;
    }

    /**
     * @param mtdList The formonth_list
     */
    public void setMtdList(MtdList mtdList) {
        this.mtdList = mtdList;
    }

    /**
     * Non-static inner class, so code outside FTDYTD must create one through an FTDYTD instance;
     * its package-private fields map by their own names, such as total_booklet and remaining_gift.
     */
    public class DistributionData {
        public String getScheme() {
            return scheme;
        }

        public void setScheme(String scheme) {
            this.scheme = scheme;
        }

        String scheme;
        String total_booklet;
        String remaining_booklet;
        String total_gift;
        String remaining_gift;

        public String getTotal_booklet() {
            return total_booklet;
        }

        public void setTotal_booklet(String total_booklet) {
            this.total_booklet = total_booklet;
        }

        public String getRemaining_booklet() {
            return remaining_booklet;
        }

        public void setRemaining_booklet(String remaining_booklet) {
            this.remaining_booklet = remaining_booklet;
        }

        public String getTotal_gift() {
            return total_gift;
        }

        public void setTotal_gift(String total_gift) {
            this.total_gift = total_gift;
        }

        public String getRemaining_gift() {
            return remaining_gift;
        }

        public void setRemaining_gift(String remaining_gift) {
            this.remaining_gift = remaining_gift;
        }
    }
}
