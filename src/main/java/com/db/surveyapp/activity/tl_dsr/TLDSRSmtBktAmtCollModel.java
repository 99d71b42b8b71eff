package com.db.surveyapp.activity.tl_dsr;

/**
 * Status and message of every TL DSR submit (booklet/amount collection, visits, centre visit,
 * group meeting); nothing else of the reply is read.
 */
public class TLDSRSmtBktAmtCollModel {

    private String status;
    private String msg;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
