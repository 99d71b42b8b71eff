package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Subordinates of a circulation user (sub_employee_list.php) for the DSR visit report's
 * person spinners, which show the name.
 */
public class SubEmploeeListModel {

    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("data")
    @Expose
    private List<Data> data;

    public String getStatus() {
        return status;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * One subordinate. Not static: the report builds its placeholder row with
     * {@code model.new Data()}.
     */
    public class Data {

        @SerializedName("reference_id")
        @Expose
        private String reference_id;
        @SerializedName("role_id")
        @Expose
        private String role_id;
        @SerializedName("name")
        @Expose
        private String name;

        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }

        public String getRole_id() {
            return role_id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
