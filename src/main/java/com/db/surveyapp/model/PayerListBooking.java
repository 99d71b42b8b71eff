/*
 * Holds six String values (scheme, first and last name, payment amount, date and mobile number)
 * with getters and setters and no logic. Every field starts as null. Because payment_amount and
 * date are text, callers must null-check and parse them before any numeric or date comparison.
 */
package com.db.surveyapp.model;

public class PayerListBooking {

    private String scheme;
    private String first_name;
    private String last_name;
    /**
     * Text, not a number. An unset amount stays null rather than zero.
     */
    private String payment_amount;
    private String date;
    private String mobile_no;

    public String getFirst_name() {
        return first_name;
    }

    public void setFirst_name(String first_name) {
        this.first_name = first_name;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getLast_name() {
        return last_name;
    }

    public void setLast_name(String last_name) {
        this.last_name = last_name;
    }

    public String getPayment_amount() {
        return payment_amount;
    }

    public void setPayment_amount(String payment_amount) {
        this.payment_amount = payment_amount;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }
}
