package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Circulation login reply (/login.php), kept by SurveyPreferences.saveCircuationDetails as JSON
 * and read back by the circulation screens: the user (reference id, role, current state), the role
 * of the allocation, and the blocks allocated to a block executive (role 6).
 */
public class circulationLoginModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("allocation_and_role")
    @Expose
    private AllocationAndRole allocation_and_role;
    @SerializedName("allocation_block")
    @Expose
    private List<AllocationBlock> allocation_block;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public AllocationAndRole getAllocation_and_role() {
        return allocation_and_role;
    }

    public List<AllocationBlock> getAllocation_block() {
        return allocation_block;
    }

    /**
     * The logged-in user.
     */
    public static class Data {

        @SerializedName("reference_id")
        @Expose
        private String referenceId;
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("current_state")
        @Expose
        private String currentState;

        public String getReferenceId() {
            return referenceId;
        }

        public String getRoleId() {
            return roleId;
        }

        public String getName() {
            return name;
        }

        public String getCurrentState() {
            return currentState;
        }
    }

    /**
     * Role of the user's allocation; the punch and trip calls send it as role_id.
     */
    public static class AllocationAndRole {

        @SerializedName("role_id")
        @Expose
        private String roleId;

        public String getRoleId() {
            return roleId;
        }
    }

    /**
     * One allocated block; a block executive's centres are listed by its block_id.
     */
    public static class AllocationBlock {

        @SerializedName("block_id")
        @Expose
        private String block_id;

        public String getBlock_id() {
            return block_id;
        }
    }
}
