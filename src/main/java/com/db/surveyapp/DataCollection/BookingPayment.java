/*
 * Holds one booking's payment and follow-up details as a plain data object: identifiers, payment
 * flags with their cheque or reference details, gift details and vendor-call status. Every field
 * is public and also has a getter and setter, so callers may use either path and both see the same
 * value. No method validates or converts anything, and every value, including null, is kept
 * exactly as passed.
 */
package com.db.surveyapp.DataCollection;

public class BookingPayment {

    /**
     * Read and written through getArea_id and setArea_id, whose names differ from this field's own
     * name.
     */
    public String areaid;

    public String getMobileno() {
        return mobileno;
    }

    public void setMobileno(String mobileno) {
        this.mobileno = mobileno;
    }

    public String mobileno;
    public String reference_id;
    /**
     * Kept apart from booking_id and reference_id. Each has its own accessor pair, and none is
     * derived from another.
     */
    public String booking_referance;
    public String booking_id;
    public String presentation_id;
    public String bookletno;
    public String schemeid;
    /**
     * Boxed Boolean flags, so each may be null when it was never set. Unboxing one into a boolean,
     * as in if (getCash()), then throws NullPointerException.
     */
    public Boolean cash,cheque,bhim;
    /**
     * Detail strings that go with the payment flags above. Nothing here ties a value to a flag
     * being true, and chequedate is kept as raw text, not parsed.
     */
    public String bankname,chequenumber,chequedate,bhimreference;

    public String getBooking_referance() {
        return booking_referance;
    }

    public void setBooking_referance(String booking_referance) {
        this.booking_referance = booking_referance;
    }

    public String vendor_parked_status;
    public String call_to_vendor;
    public String call_to_vendor_reason;
    public String tc_pre_id;

    public String gift_id;
    public String gift_number;
    /**
     * gift_time is a String, not a parsed time, so any format passes through unchecked.
     */
    public String gift_time;

    public String getGift_id() {
        return gift_id;
    }

    public void setGift_id(String gift_id) {
        this.gift_id = gift_id;
    }

    public String getGift_number() {
        return gift_number;
    }

    public void setGift_number(String gift_number) {
        this.gift_number = gift_number;
    }

    public String getGift_time() {
        return gift_time;
    }

    public void setGift_time(String gift_time) {
        this.gift_time = gift_time;
    }

    public String getReference_id() {
        return reference_id;
    }

    public void setReference_id(String reference_id) {
        this.reference_id = reference_id;
    }

    public String getBooking_id() {
        return booking_id;
    }

    public void setBooking_id(String booking_id) {
        this.booking_id = booking_id;
    }

    public String getArea_id() {
        return areaid;
    }

    public void setArea_id(String area_id) {
        this.areaid = area_id;
    }

    public String getBookletno() {
        return bookletno;
    }

    public void setBookletno(String bookletno) {
        this.bookletno = bookletno;
    }

    public String getSchemeid() {
        return schemeid;
    }

    public void setSchemeid(String schemeid) {
        this.schemeid = schemeid;
    }

    public Boolean getCash() {
        return cash;
    }

    public void setCash(Boolean cash) {
        this.cash = cash;
    }

    public Boolean getCheque() {
        return cheque;
    }

    public void setCheque(Boolean cheque) {
        this.cheque = cheque;
    }

    public Boolean getBhim() {
        return bhim;
    }

    public void setBhim(Boolean bhim) {
        this.bhim = bhim;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getChequenumber() {
        return chequenumber;
    }

    public void setChequenumber(String chequenumber) {
        this.chequenumber = chequenumber;
    }

    public String getChequedate() {
        return chequedate;
    }

    public void setChequedate(String chequedate) {
        this.chequedate = chequedate;
    }

    public String getBhimreference() {
        return bhimreference;
    }

    public void setBhimreference(String bhimreference) {
        this.bhimreference = bhimreference;
    }

    /**
     * The accessor pair for presentation_id uses camel case, unlike the underscore names of the
     * other accessors.
     */
    public String getPresentationId() {
        return presentation_id;
    }

    public void setPresentationId(String presentation_id) {
        this.presentation_id = presentation_id;
    }

    public String getVendor_parked_status() {
        return vendor_parked_status;
    }

    public void setVendor_parked_status(String vendor_parked_status) {
        this.vendor_parked_status = vendor_parked_status;
    }

    public String getCall_to_vendor() {
        return call_to_vendor;
    }

    public void setCall_to_vendor(String call_to_vendor) {
        this.call_to_vendor = call_to_vendor;
    }

    public String getCall_to_vendor_reason() {
        return call_to_vendor_reason;
    }

    public void setCall_to_vendor_reason(String call_to_vendor_reason) {
        this.call_to_vendor_reason = call_to_vendor_reason;
    }

    public String getTc_pre_id() {
        return tc_pre_id;
    }

    public void setTc_pre_id(String tc_pre_id) {
        this.tc_pre_id = tc_pre_id;
    }
}
