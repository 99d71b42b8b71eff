package com.db.surveyapp.model;

/**
 * Reply of smdAddWorkAllocation / tlAddWorkAllocation: only a status and a message.
 */
public class AddWorkAllocation {
    private String response_status;
    private String msg;

    public String getResponse_status() {
        return response_status;
    }

    public String getMsg() {
        return msg;
    }
}
