/*
 * Holds a list response as a response status, a message and a list of Data entries. Each entry
 * carries payment figures plus a person's name, mobile number and dates, all as Strings. Data is a
 * non-static inner class, so code creating one directly needs an enclosing model instance, as in
 * model.new Data().
 */
package com.db.surveyapp.model;

import java.util.ArrayList;

public class CashCollectionListModel {
    /**
     * Stays null until setData is called. Callers iterating it should handle that case.
     */
    private ArrayList<CashCollectionListModel.Data > data;
    private String response_status,msg;

    public CashCollectionListModel() {
    }

    /**
     * Returns the held list itself, so adding or removing entries through it changes this model.
     */
    public ArrayList<CashCollectionListModel.Data> getData() {
        return data;
    }

    public void setData(ArrayList<CashCollectionListModel.Data> data) {
        this.data = data;
    }

    public String getResponse_status() {
        return response_status;
    }

    public void setResponse_status(String response_status) {
        this.response_status = response_status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Being an inner class, every Data keeps a reference to the CashCollectionListModel that
     * created it.
     */
    public class Data{
        /**
         * The amounts are Strings, so computing with them, for example checking remaining against
         * total minus paid, requires the caller to parse them first.
         */
        private String remaining_amount, paid_date, paid_to, paid_amount, previous_amount,mobile_no,full_name,created_date,total_amount;

        public Data() {
        }

        public String getCreated_date() {
            return created_date;
        }

        public void setCreated_date(String created_date) {
            this.created_date = created_date;
        }

        public String getTotal_amount() {
            return total_amount;
        }

        public void setTotal_amount(String total_amount) {
            this.total_amount = total_amount;
        }

        public String getPaid_date() {
            return paid_date;
        }

        public void setPaid_date(String paid_date) {
            this.paid_date = paid_date;
        }

        public String getRemaining_amount() {
            return remaining_amount;
        }

        public void setRemaining_amount(String remaining_amount) {
            this.remaining_amount = remaining_amount;
        }

        public String getPaid_to() {
            return paid_to;
        }

        public void setPaid_to(String paid_to) {
            this.paid_to = paid_to;
        }

        public String getPaid_amount() {
            return paid_amount;
        }

        public void setPaid_amount(String paid_amount) {
            this.paid_amount = paid_amount;
        }

        public String getPrevious_amount() {
            return previous_amount;
        }

        public void setPrevious_amount(String previous_amount) {
            this.previous_amount = previous_amount;
        }

        public String getMobile_no() {
            return mobile_no;
        }

        public void setMobile_no(String mobile_no) {
            this.mobile_no = mobile_no;
        }

        public String getFull_name() {
            return full_name;
        }

        public void setFull_name(String full_name) {
            this.full_name = full_name;
        }
    }
}
