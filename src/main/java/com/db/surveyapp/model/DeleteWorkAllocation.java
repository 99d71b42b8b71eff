/*
 * Holds a response status and a message, each a String with a getter and setter, and nothing else.
 */
package com.db.surveyapp.model;

public class DeleteWorkAllocation {
    private String response_status,msg;

    public DeleteWorkAllocation() {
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
}
