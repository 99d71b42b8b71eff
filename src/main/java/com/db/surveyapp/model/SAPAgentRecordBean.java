/*
 * Carries a status, a message, three count strings and a list of CopyImplemented records, each
 * read and set through plain accessors with no checks between them. The totals are stored as text
 * and are never computed from the list here, so they can differ from data's size.
 */
package com.db.surveyapp.model;

import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

/**
 * Unlike RevisitBean, this class does not implement Serializable. Its fields are package-private,
 * so classes in the same package can read and write them without going through the accessors.
 */
public class SAPAgentRecordBean {

    String status;
    String msg;
    String total_approved;
    String total_pending;

    public String getTotal_pending() {
        return total_pending;
    }

    public void setTotal_pending(String total_pending) {
        this.total_pending = total_pending;
    }

    public String getTotal_approved() {
        return total_approved;
    }

    public void setTotal_approved(String total_approved) {
        this.total_approved = total_approved;
    }

    public String getTotal_rejected() {
        return total_rejected;
    }

    public void setTotal_rejected(String total_rejected) {
        this.total_rejected = total_rejected;
    }

    /**
     * Declared after its accessors. Java resolves fields regardless of where they appear in the
     * class, so this placement has no effect.
     */
    String total_rejected;
    /**
     * Null until setData is called. The list is stored and returned by reference, not copied.
     */
    ArrayList<CopyImplemented> data;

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

    public ArrayList<CopyImplemented> getData() {
        return data;
    }

    public void setData(ArrayList<CopyImplemented> data) {
        this.data = data;
    }
}
