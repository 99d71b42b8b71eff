/*
 * Carries the parsed login reply: a status string, the message under msg, one Data object for the
 * user and one AllocationAndRole object for where the user is posted. Unlike the list replies,
 * data here is a single object, not an array. Gson fills the private fields by reflection under
 * the serialized names, so a reply without either nested object gives null from getData or
 * getAllocation_and_role.
 */
package com.db.surveyapp.sampling.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the sampling login reply (/mto/login.php): status, msg, the user under "data" and
 * the user's allocation under "allocation_and_role". SurveyPreferences keeps it as JSON.
 */
public class samplingLoginModel {

    @Expose
    @SerializedName("status")
    private String status;
    /**
     * The key is msg, not message as in the other replies, so getMsg is the accessor.
     */
    @Expose
    @SerializedName("msg")
    private String msg;
    /**
     * A single object; a reply with an array under this key fails to parse into Data.
     */
    @Expose
    @SerializedName("data")
    private Data data;
    @Expose
    @SerializedName("allocation_and_role")
    private AllocationAndRole allocation_and_role;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The getter keeps the underscored JSON name.
     */
    public AllocationAndRole getAllocation_and_role() {
        return allocation_and_role;
    }

    public void setAllocation_and_role(AllocationAndRole allocation_and_role) {
        this.allocation_and_role = allocation_and_role;
    }

    /**
     * The logged-in user; its reference id is sent with every sampling request.
     */
    public static class Data {
        /**
         * Only the reference id is mapped; Gson ignores any other user keys in the reply.
         */
        @Expose
        @SerializedName("reference_id")
        private String referenceId;

        public String getReferenceId() {
            return referenceId;
        }

        public void setReferenceId(String referenceId) {
            this.referenceId = referenceId;
        }
    }

    /**
     * Where the user works: state, sub-state, unit and center ids, sent with a new sample.
     */
    public static class AllocationAndRole {
        /**
         * All four ids are strings, so numeric ids arrive as their text.
         */
        @Expose
        @SerializedName("state_id")
        private String stateId;
        @Expose
        @SerializedName("sub_state_id")
        private String subStateId;
        @Expose
        @SerializedName("unit_id")
        private String unitId;
        @Expose
        @SerializedName("center_id")
        private String centerId;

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

        public String getCenterId() {
            return centerId;
        }

        public void setCenterId(String centerId) {
            this.centerId = centerId;
        }
    }
}
