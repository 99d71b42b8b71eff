/*
 * Holds a single coupon record as parsed by Gson: the wrapper has status, message and one Data,
 * and Data carries name, address, mobile number, a run of id strings, booklet and booking numbers,
 * and thirteen coupon/date pairs, vc_coupon plus coupon_1 to coupon_12. Every value is a String,
 * so any numeric or date parsing is left to callers. No method checks, converts or derives a
 * value; each getter returns what Gson or a setter last stored.
 */
package com.db.surveyapp.coupon_collcation.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * status, data and message carry no annotations, so Gson maps them by their Java field names;
 * renaming one of these fields changes the JSON key it reads.
 */
public class UpdateUserCouponDataModel {
   private String status;

    /**
     * Returned exactly as parsed; no status value is compared or interpreted in this class.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Null when the JSON had no data key or it was null, so callers should check it before reading
     * any coupon field.
     */
    public Data getData() {
        return data;
    }

    /**
     * Stores the given object itself, so later setter calls on that Data show through this
     * wrapper.
     */
    public void setData(Data data) {
        this.data = data;
    }

    private Data data;

    /**
     * Like status, message is passed through untouched and is null when the key is missing.
     */
    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    private String message;



    public class Data implements Serializable {
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("address")
        @Expose
        private String address;
        /**
         * mobile_no is text, so a value such as "0981..." keeps its leading zero, which a numeric
         * field would drop.
         */
        @SerializedName("mobile_no")
        @Expose
        private String mobileNo;
        /**
         * The id fields from smd_id to area_id are independent strings; nothing here checks that
         * they refer to each other or to known records.
         */
        @SerializedName("smd_id")
        @Expose
        private String smdId;
        @SerializedName("state_id")
        @Expose
        private String stateId;
        @SerializedName("sub_state_id")
        @Expose
        private String subStateId;
        @SerializedName("unit_id")
        @Expose
        private String unitId;
        @SerializedName("district_id")
        @Expose
        private String districtId;
        @SerializedName("town_id")
        @Expose
        private String townId;
        @SerializedName("scheme_id")
        @Expose
        private String schemeId;
        @SerializedName("area_id")
        @Expose
        private String areaId;
        /**
         * booklet_no and booking_id are kept as received, with no length or format rule.
         */
        @SerializedName("booklet_no")
        @Expose
        private String bookletNo;
        @SerializedName("booking_id")
        @Expose
        private String bookingId;
        /**
         * vc_coupon sits apart from the numbered run and has its own date field, vc_coupon_date.
         */
        @SerializedName("vc_coupon")
        @Expose
        private String vcCoupon;
        @SerializedName("vc_coupon_date")
        @Expose
        private String vcCouponDate;
        /**
         * Each numbered coupon is paired with a _date field, but the pair is not enforced: a
         * coupon may be set while its date stays null, or the other way round.
         */
        @SerializedName("coupon_1")
        @Expose
        private String coupon1;
        @SerializedName("coupon_1_date")
        @Expose
        private String coupon1Date;
        @SerializedName("coupon_2")
        @Expose
        private String coupon2;
        @SerializedName("coupon_2_date")
        @Expose
        private String coupon2Date;
        @SerializedName("coupon_3")
        @Expose
        private String coupon3;
        @SerializedName("coupon_3_date")
        @Expose
        private String coupon3Date;
        @SerializedName("coupon_4")
        @Expose
        private String coupon4;
        @SerializedName("coupon_4_date")
        @Expose
        private String coupon4Date;
        /**
         * Numbering is 1-based with no gaps from coupon_1 to coupon_12, all with the same String
         * type.
         */
        @SerializedName("coupon_5")
        @Expose
        private String coupon5;
        @SerializedName("coupon_5_date")
        @Expose
        private String coupon5Date;
        @SerializedName("coupon_6")
        @Expose
        private String coupon6;
        @SerializedName("coupon_6_date")
        @Expose
        private String coupon6Date;
        @SerializedName("coupon_7")
        @Expose
        private String coupon7;
        @SerializedName("coupon_7_date")
        @Expose
        private String coupon7Date;
        @SerializedName("coupon_8")
        @Expose
        private String coupon8;
        @SerializedName("coupon_8_date")
        @Expose
        private String coupon8Date;
        @SerializedName("coupon_9")
        @Expose
        private String coupon9;
        @SerializedName("coupon_9_date")
        @Expose
        private String coupon9Date;
        @SerializedName("coupon_10")
        @Expose
        private String coupon10;
        @SerializedName("coupon_10_date")
        @Expose
        private String coupon10Date;
        @SerializedName("coupon_11")
        @Expose
        private String coupon11;
        @SerializedName("coupon_11_date")
        @Expose
        private String coupon11Date;
        @SerializedName("coupon_12")
        @Expose
        private String coupon12;
        /**
         * coupon_12_date ends the run; a thirteenth slot would need a new field, key and accessors
         * here, since coupons are not held in an array or list.
         */
        @SerializedName("coupon_12_date")
        @Expose
        private String coupon12Date;


        /**
         * Every accessor below reads or writes its field directly, with no trimming, null check or
         * conversion.
         */
        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        /**
         * Returns the mobile number text as stored, including any spaces or prefix it came with.
         */
        public String getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(String mobileNo) {
            this.mobileNo = mobileNo;
        }

        public String getSmdId() {
            return smdId;
        }

        public void setSmdId(String smdId) {
            this.smdId = smdId;
        }

        public String getStateId() {
            return stateId;
        }

        public void setStateId(String stateId) {
            this.stateId = stateId;
        }

        public String getSubStateId() {
            return subStateId;
        }

        public void setSubStateId(String subStateId) {
            this.subStateId = subStateId;
        }

        public String getUnitId() {
            return unitId;
        }

        public void setUnitId(String unitId) {
            this.unitId = unitId;
        }

        public String getDistrictId() {
            return districtId;
        }

        public void setDistrictId(String districtId) {
            this.districtId = districtId;
        }

        public String getTownId() {
            return townId;
        }

        public void setTownId(String townId) {
            this.townId = townId;
        }

        public String getSchemeId() {
            return schemeId;
        }

        public void setSchemeId(String schemeId) {
            this.schemeId = schemeId;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getBookletNo() {
            return bookletNo;
        }

        public void setBookletNo(String bookletNo) {
            this.bookletNo = bookletNo;
        }

        public String getBookingId() {
            return bookingId;
        }

        public void setBookingId(String bookingId) {
            this.bookingId = bookingId;
        }

        /**
         * The vc coupon value and its date are read through separate getters; nothing combines
         * them.
         */
        public String getVcCoupon() {
            return vcCoupon;
        }

        public void setVcCoupon(String vcCoupon) {
            this.vcCoupon = vcCoupon;
        }

        public String getVcCouponDate() {
            return vcCouponDate;
        }

        public void setVcCouponDate(String vcCouponDate) {
            this.vcCouponDate = vcCouponDate;
        }

        /**
         * Coupons have no indexed lookup, so code that walks all twelve must call getCoupon1
         * through getCoupon12 in turn; for example coupon 5's date comes only from getCoupon5Date.
         */
        public String getCoupon1() {
            return coupon1;
        }

        /**
         * A setter replaces the value outright; passing null clears it.
         */
        public void setCoupon1(String coupon1) {
            this.coupon1 = coupon1;
        }

        public String getCoupon1Date() {
            return coupon1Date;
        }

        public void setCoupon1Date(String coupon1Date) {
            this.coupon1Date = coupon1Date;
        }

        public String getCoupon2() {
            return coupon2;
        }

        public void setCoupon2(String coupon2) {
            this.coupon2 = coupon2;
        }

        public String getCoupon2Date() {
            return coupon2Date;
        }

        public void setCoupon2Date(String coupon2Date) {
            this.coupon2Date = coupon2Date;
        }

        public String getCoupon3() {
            return coupon3;
        }

        public void setCoupon3(String coupon3) {
            this.coupon3 = coupon3;
        }

        public String getCoupon3Date() {
            return coupon3Date;
        }

        public void setCoupon3Date(String coupon3Date) {
            this.coupon3Date = coupon3Date;
        }

        public String getCoupon4() {
            return coupon4;
        }

        public void setCoupon4(String coupon4) {
            this.coupon4 = coupon4;
        }

        public String getCoupon4Date() {
            return coupon4Date;
        }

        public void setCoupon4Date(String coupon4Date) {
            this.coupon4Date = coupon4Date;
        }

        public String getCoupon5() {
            return coupon5;
        }

        public void setCoupon5(String coupon5) {
            this.coupon5 = coupon5;
        }

        public String getCoupon5Date() {
            return coupon5Date;
        }

        public void setCoupon5Date(String coupon5Date) {
            this.coupon5Date = coupon5Date;
        }

        public String getCoupon6() {
            return coupon6;
        }

        public void setCoupon6(String coupon6) {
            this.coupon6 = coupon6;
        }

        public String getCoupon6Date() {
            return coupon6Date;
        }

        public void setCoupon6Date(String coupon6Date) {
            this.coupon6Date = coupon6Date;
        }

        public String getCoupon7() {
            return coupon7;
        }

        public void setCoupon7(String coupon7) {
            this.coupon7 = coupon7;
        }

        public String getCoupon7Date() {
            return coupon7Date;
        }

        public void setCoupon7Date(String coupon7Date) {
            this.coupon7Date = coupon7Date;
        }

        public String getCoupon8() {
            return coupon8;
        }

        public void setCoupon8(String coupon8) {
            this.coupon8 = coupon8;
        }

        public String getCoupon8Date() {
            return coupon8Date;
        }

        public void setCoupon8Date(String coupon8Date) {
            this.coupon8Date = coupon8Date;
        }

        public String getCoupon9() {
            return coupon9;
        }

        public void setCoupon9(String coupon9) {
            this.coupon9 = coupon9;
        }

        public String getCoupon9Date() {
            return coupon9Date;
        }

        public void setCoupon9Date(String coupon9Date) {
            this.coupon9Date = coupon9Date;
        }

        public String getCoupon10() {
            return coupon10;
        }

        public void setCoupon10(String coupon10) {
            this.coupon10 = coupon10;
        }

        public String getCoupon10Date() {
            return coupon10Date;
        }

        public void setCoupon10Date(String coupon10Date) {
            this.coupon10Date = coupon10Date;
        }

        public String getCoupon11() {
            return coupon11;
        }

        public void setCoupon11(String coupon11) {
            this.coupon11 = coupon11;
        }

        public String getCoupon11Date() {
            return coupon11Date;
        }

        public void setCoupon11Date(String coupon11Date) {
            this.coupon11Date = coupon11Date;
        }

        public String getCoupon12() {
            return coupon12;
        }

        public void setCoupon12(String coupon12) {
            this.coupon12 = coupon12;
        }

        public String getCoupon12Date() {
            return coupon12Date;
        }

        /**
         * Setting this date leaves coupon12 as it was, so recording a coupon with its date takes
         * both setCoupon12 and setCoupon12Date.
         */
        public void setCoupon12Date(String coupon12Date) {
            this.coupon12Date = coupon12Date;
        }
    }
}
