package com.db.surveyapp.model;

/**
 * Reply of the SAP agent login: status ("1" on success), msg and the agent in data. Data is also
 * stored as JSON in the "agentDetails" preference and read back from it.
 */
public class SAPLoginBean {

    private String status;
    private String msg;
    private Data data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    /**
     * The logged-in agent; callers read the fields directly.
     */
    public static class Data {
        public String vendor_name;
        public String vendor_mobile;
        public String sap_id;
    }
}
