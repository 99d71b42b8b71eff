package com.db.surveyapp.db;

/**
 * One row of the offline booking table: its id, the booking JSON and the sync status ("0" until
 * the record is marked "1").
 */
public class BookingRetrive {

    private String id;
    private String jsondata;
    private String status;

    public BookingRetrive() {
    }

    public BookingRetrive(String status, String jsondata, String id) {
        this.status = status;
        this.jsondata = jsondata;
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJsondata() {
        return jsondata;
    }

    public void setJsondata(String jsondata) {
        this.jsondata = jsondata;
    }

    public String getStatus() {
        return status;
    }
}
