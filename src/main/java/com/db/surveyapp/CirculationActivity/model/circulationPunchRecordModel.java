/*
 * A nested data holder for a status/msg/data payload, built to be filled by Gson through its
 * @SerializedName keys and passed around through Java serialization. It has three levels: the
 * top-level object holds two strings and one Data; Data holds three strings and a list of
 * TripActivity; each TripActivity is a flat set of string fields. There is no logic, validation or
 * conversion: values come in through deserialization or setters and go out unchanged through
 * getters. Each Data instance is bound to an enclosing model, and each TripActivity to an
 * enclosing Data, because both are non-static inner classes. No call order is required.
 */
package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Top-level envelope. Nothing here checks status or msg, so callers must interpret them. data
 * stays null when the payload has no "data" key, so a chain such as getData().getTrip_activity()
 * needs a null guard at both levels.
 */
public class circulationPunchRecordModel implements Serializable {
    private String status;
    private String msg;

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

    /**
     * Returns the stored Data reference as is. It is null until setData runs or deserialization
     * finds a "data" key.
     */
    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Declaring this field after the accessors has no effect on Gson; the JSON key is still
     * "data", taken from the field name.
     */
    private Data data;

    /**
     * Non-static inner class, so every instance keeps a hidden reference to its enclosing
     * circulationPunchRecordModel. Code outside the class must create one with model.new Data().
     * Java serialization of a Data also writes that enclosing model, so the outer class must
     * remain Serializable for Data to serialize.
     */
    public class Data implements Serializable {
        @Expose
        @SerializedName("reference_id")
        private String reference_id;
        @Expose
        @SerializedName("activity_trip_id")
        private String activity_trip_id;
        @Expose
        @SerializedName("start_point")
        private String start_point;
        /**
         * Gson fills this with an ArrayList of TripActivity. It stays null when the key is absent
         * and becomes an empty list for []. Because the type is declared as ArrayList, the setter
         * accepts only that class, not any List.
         */
        @Expose
        @SerializedName("trip_activity")
        private ArrayList<TripActivity> trip_activity;


        public String getReference_id() {
            return reference_id;
        }

        public void setReference_id(String reference_id) {
            this.reference_id = reference_id;
        }
        public String getActivity_trip_id() {
            return activity_trip_id;
        }

        public void setActivity_trip_id(String activity_trip_id) {
            this.activity_trip_id = activity_trip_id;
        }

        public String getStart_point() {
            return start_point;
        }

        public void setStart_point(String start_point) {
            this.start_point = start_point;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing elements through the
         * result changes this Data.
         */
        public ArrayList<TripActivity> getTrip_activity() {
            return trip_activity;
        }

        /**
         * Replaces the list reference outright; passing null clears it, with no check.
         */
        public void setTrip_activity(ArrayList<TripActivity> trip_activity) {
            this.trip_activity = trip_activity;
        }

        /**
         * One element of the trip_activity array. It is an inner class of Data, so each instance
         * is tied to a Data and, through that Data, to the top-level model, which both serialize
         * with it. Every field is a String, so all numbers, times and coordinates reach callers as
         * raw text.
         */
        public class TripActivity implements Serializable{
            @Expose
            @SerializedName("activity_id")
            private String activityId;
            /**
             * Reuses the key name activity_trip_id that Data also has, but the two values are
             * stored separately. Nothing here copies one into the other or checks that they match.
             */
            @Expose
            @SerializedName("activity_trip_id")
            private String activityTripId;
            @Expose
            @SerializedName("unit_regional_id")
            private String unitRegionalId;
            @Expose
            @SerializedName("unit_city_id")
            private String unitCityId;
            @Expose
            @SerializedName("block_executive_id")
            private String blockExecutiveId;
            @Expose
            @SerializedName("role_id")
            private String roleId;
            @Expose
            @SerializedName("dsr_state_id")
            private String dsrStateId;
            @Expose
            @SerializedName("dsr_sub_state_id")
            private String dsrSubStateId;
            @Expose
            @SerializedName("dsr_unit_id")
            private String dsrUnitId;
            @Expose
            @SerializedName("dsr_block_id")
            private String dsrBlockId;
            @Expose
            @SerializedName("dsr_center_id")
            private String dsrCenterId;
            @Expose
            @SerializedName("description")
            private String description;
            /**
             * Stored exactly as the payload sends it. No date parsing happens here, so the format
             * is whatever the source supplies.
             */
            @Expose
            @SerializedName("start_time")
            private String startTime;
            /**
             * The f_lat and f_long coordinates arrive as text. Gson's String adapter turns a JSON
             * number into its literal text, so 28.61 becomes "28.61". A caller's
             * Double.parseDouble then throws NullPointerException on a missing value and
             * NumberFormatException on "".
             */
            @Expose
            @SerializedName("f_lat")
            private String fLat;
            @Expose
            @SerializedName("f_long")
            private String fLong;
            @Expose
            @SerializedName("f_geo_location")
            private String fGeoLocation;
            @Expose
            @SerializedName("activity_type")
            private String activityType;
            @Expose
            @SerializedName("activity_type_name")
            private String activityTypeName;
            @Expose
            @SerializedName("vendor_id")
            private String vendorId;
            @Expose
            @SerializedName("vendor_sap_id")
            private String vendorSapId;
            @Expose
            @SerializedName("vendor_name")
            private String vendorName;
            @Expose
            @SerializedName("vendor_mobile")
            private String vendorMobile;
            /**
             * db_name, db_copies and db_taxi_time form a triple; comp1_* and comp2_* repeat the
             * same triple. There are exactly two comp slots, and a third would need new fields and
             * accessors.
             */
            @Expose
            @SerializedName("db_name")
            private String dbName;
            /**
             * A count held as text. For example, "120" needs Integer.parseInt, and a value such as
             * "12.0" would make that call throw.
             */
            @Expose
            @SerializedName("db_copies")
            private String dbCopies;
            @Expose
            @SerializedName("db_taxi_time")
            private String dbTaxiTime;
            @Expose
            @SerializedName("comp1_name")
            private String comp1Name;
            @Expose
            @SerializedName("comp1_copies")
            private String comp1Copies;
            @Expose
            @SerializedName("comp1_taxi_time")
            private String comp1TaxiTime;
            @Expose
            @SerializedName("comp2_name")
            private String comp2Name;
            @Expose
            @SerializedName("comp2_copies")
            private String comp2Copies;
            @Expose
            @SerializedName("comp2_taxi_time")
            private String comp2TaxiTime;
            @Expose
            @SerializedName("agent_type")
            private String agentType;
            /**
             * copy_increase_activity_id, copy_increase and copy_increase_name are three separate
             * keys. Nothing in this class derives any one of them from another.
             */
            @Expose
            @SerializedName("copy_increase_activity_id")
            private String copyIncreaseActivityId;
            @Expose
            @SerializedName("copy_increase")
            private String copyIncrease;
            @Expose
            @SerializedName("remarks")
            private String remarks;
            @Expose
            @SerializedName("meet_prosp_agent")
            private String meetProspAgent;
            /**
             * Three fixed slots, p_agent_*_1 to p_agent_*_3, each with a name, a contact and an
             * image. Slots the payload leaves out stay null, and a fourth would require new
             * fields, getters and setters.
             */
            @Expose
            @SerializedName("p_agent_name_1")
            private String pAgentName1;
            @Expose
            @SerializedName("p_agent_contact_1")
            private String pAgentContact1;
            /**
             * Holds whatever string the payload carries under this key; nothing in this class
             * decodes or loads it.
             */
            @Expose
            @SerializedName("p_agent_image_1")
            private String pAgentImage1;
            @Expose
            @SerializedName("p_agent_name_2")
            private String pAgentName2;
            @Expose
            @SerializedName("p_agent_contact_2")
            private String pAgentContact2;
            @Expose
            @SerializedName("p_agent_image_2")
            private String pAgentImage2;
            @Expose
            @SerializedName("p_agent_name_3")
            private String pAgentName3;
            @Expose
            @SerializedName("p_agent_contact_3")
            private String pAgentContact3;
            @Expose
            @SerializedName("p_agent_image_3")
            private String pAgentImage3;
            /**
             * end_time, e_lat, e_long and e_geo_location mirror start_time and the f_* location
             * fields in shape. Each is read independently, and nothing here requires one to be
             * present because another is.
             */
            @Expose
            @SerializedName("end_time")
            private String endTime;
            @Expose
            @SerializedName("e_lat")
            private String eLat;
            @Expose
            @SerializedName("e_long")
            private String eLong;
            @Expose
            @SerializedName("e_geo_location")
            private String eGeoLocation;
            @Expose
            @SerializedName("created_date")
            private String createdDate;
            /**
             * Distance stays as text, such as "12.5", and callers convert it. A JSON number 12.5
             * arrives as "12.5" through Gson's String adapter.
             */
            @Expose
            @SerializedName("kilometer")
            private String kilometer;
            @Expose
            @SerializedName("center_name")
            private String centerName;
            @Expose
            @SerializedName("copy_increase_name")
            private String copyIncreaseName;
            /**
             * Declared last, while its accessors come before those of activityTypeName, centerName
             * and copyIncreaseName. Declaration order does not affect how Gson maps keys.
             */
            @Expose
            @SerializedName("vendor_distance")
            private String vendorDistance;

            /**
             * All accessors below are plain reads and writes, with no trimming, validation or
             * null-to-empty conversion. A setter simply overwrites the previous value, null
             * included.
             */
            public String getActivityId() {
                return activityId;
            }

            public void setActivityId(String activityId) {
                this.activityId = activityId;
            }

            public String getActivityTripId() {
                return activityTripId;
            }

            public void setActivityTripId(String activityTripId) {
                this.activityTripId = activityTripId;
            }

            public String getUnitRegionalId() {
                return unitRegionalId;
            }

            public void setUnitRegionalId(String unitRegionalId) {
                this.unitRegionalId = unitRegionalId;
            }

            public String getUnitCityId() {
                return unitCityId;
            }

            public void setUnitCityId(String unitCityId) {
                this.unitCityId = unitCityId;
            }

            public String getBlockExecutiveId() {
                return blockExecutiveId;
            }

            public void setBlockExecutiveId(String blockExecutiveId) {
                this.blockExecutiveId = blockExecutiveId;
            }

            public String getRoleId() {
                return roleId;
            }

            public void setRoleId(String roleId) {
                this.roleId = roleId;
            }


            public String getDsrStateId() {
                return dsrStateId;
            }

            public void setDsrStateId(String dsrStateId) {
                this.dsrStateId = dsrStateId;
            }

            public String getDsrSubStateId() {
                return dsrSubStateId;
            }

            public void setDsrSubStateId(String dsrSubStateId) {
                this.dsrSubStateId = dsrSubStateId;
            }

            public String getDsrUnitId() {
                return dsrUnitId;
            }

            public void setDsrUnitId(String dsrUnitId) {
                this.dsrUnitId = dsrUnitId;
            }

            public String getDsrBlockId() {
                return dsrBlockId;
            }

            public void setDsrBlockId(String dsrBlockId) {
                this.dsrBlockId = dsrBlockId;
            }

            public String getDsrCenterId() {
                return dsrCenterId;
            }

            public void setDsrCenterId(String dsrCenterId) {
                this.dsrCenterId = dsrCenterId;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }


            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            /**
             * The lowercase f after get comes from the field name fLat. Gson reads and writes the
             * fields directly, not these accessors, so renaming an accessor does not change the
             * JSON mapping.
             */
            public String getfLat() {
                return fLat;
            }

            public void setfLat(String fLat) {
                this.fLat = fLat;
            }

            public String getfLong() {
                return fLong;
            }

            public void setfLong(String fLong) {
                this.fLong = fLong;
            }

            public String getfGeoLocation() {
                return fGeoLocation;
            }

            public void setfGeoLocation(String fGeoLocation) {
                this.fGeoLocation = fGeoLocation;
            }

            public String getActivityType() {
                return activityType;
            }

            public void setActivityType(String activityType) {
                this.activityType = activityType;
            }

            public String getVendorId() {
                return vendorId;
            }

            public void setVendorId(String vendorId) {
                this.vendorId = vendorId;
            }

            public String getVendorSapId() {
                return vendorSapId;
            }

            public void setVendorSapId(String vendorSapId) {
                this.vendorSapId = vendorSapId;
            }

            public String getVendorName() {
                return vendorName;
            }

            public void setVendorName(String vendorName) {
                this.vendorName = vendorName;
            }

            public String getVendorMobile() {
                return vendorMobile;
            }

            public void setVendorMobile(String vendorMobile) {
                this.vendorMobile = vendorMobile;
            }

            public String getDbName() {
                return dbName;
            }

            public void setDbName(String dbName) {
                this.dbName = dbName;
            }

            public String getDbCopies() {
                return dbCopies;
            }

            public void setDbCopies(String dbCopies) {
                this.dbCopies = dbCopies;
            }

            public String getDbTaxiTime() {
                return dbTaxiTime;
            }

            public void setDbTaxiTime(String dbTaxiTime) {
                this.dbTaxiTime = dbTaxiTime;
            }

            public String getComp1Name() {
                return comp1Name;
            }

            public void setComp1Name(String comp1Name) {
                this.comp1Name = comp1Name;
            }

            public String getComp1Copies() {
                return comp1Copies;
            }

            public void setComp1Copies(String comp1Copies) {
                this.comp1Copies = comp1Copies;
            }

            public String getComp1TaxiTime() {
                return comp1TaxiTime;
            }

            public void setComp1TaxiTime(String comp1TaxiTime) {
                this.comp1TaxiTime = comp1TaxiTime;
            }

            public String getComp2Name() {
                return comp2Name;
            }

            public void setComp2Name(String comp2Name) {
                this.comp2Name = comp2Name;
            }

            public String getComp2Copies() {
                return comp2Copies;
            }

            public void setComp2Copies(String comp2Copies) {
                this.comp2Copies = comp2Copies;
            }

            public String getComp2TaxiTime() {
                return comp2TaxiTime;
            }

            public void setComp2TaxiTime(String comp2TaxiTime) {
                this.comp2TaxiTime = comp2TaxiTime;
            }

            public String getAgentType() {
                return agentType;
            }

            public void setAgentType(String agentType) {
                this.agentType = agentType;
            }

            public String getCopyIncreaseActivityId() {
                return copyIncreaseActivityId;
            }

            public void setCopyIncreaseActivityId(String copyIncreaseActivityId) {
                this.copyIncreaseActivityId = copyIncreaseActivityId;
            }

            public String getCopyIncrease() {
                return copyIncrease;
            }

            public void setCopyIncrease(String copyIncrease) {
                this.copyIncrease = copyIncrease;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getMeetProspAgent() {
                return meetProspAgent;
            }

            public void setMeetProspAgent(String meetProspAgent) {
                this.meetProspAgent = meetProspAgent;
            }

            public String getpAgentName1() {
                return pAgentName1;
            }

            public void setpAgentName1(String pAgentName1) {
                this.pAgentName1 = pAgentName1;
            }

            public String getpAgentContact1() {
                return pAgentContact1;
            }

            public void setpAgentContact1(String pAgentContact1) {
                this.pAgentContact1 = pAgentContact1;
            }

            public String getpAgentImage1() {
                return pAgentImage1;
            }

            public void setpAgentImage1(String pAgentImage1) {
                this.pAgentImage1 = pAgentImage1;
            }

            public String getpAgentName2() {
                return pAgentName2;
            }

            public void setpAgentName2(String pAgentName2) {
                this.pAgentName2 = pAgentName2;
            }

            public String getpAgentContact2() {
                return pAgentContact2;
            }

            public void setpAgentContact2(String pAgentContact2) {
                this.pAgentContact2 = pAgentContact2;
            }

            public String getpAgentImage2() {
                return pAgentImage2;
            }

            public void setpAgentImage2(String pAgentImage2) {
                this.pAgentImage2 = pAgentImage2;
            }

            public String getpAgentName3() {
                return pAgentName3;
            }

            public void setpAgentName3(String pAgentName3) {
                this.pAgentName3 = pAgentName3;
            }

            public String getpAgentContact3() {
                return pAgentContact3;
            }

            public void setpAgentContact3(String pAgentContact3) {
                this.pAgentContact3 = pAgentContact3;
            }

            public String getpAgentImage3() {
                return pAgentImage3;
            }

            public void setpAgentImage3(String pAgentImage3) {
                this.pAgentImage3 = pAgentImage3;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String geteLat() {
                return eLat;
            }

            public void seteLat(String eLat) {
                this.eLat = eLat;
            }

            public String geteLong() {
                return eLong;
            }

            public void seteLong(String eLong) {
                this.eLong = eLong;
            }

            public String geteGeoLocation() {
                return eGeoLocation;
            }

            public void seteGeoLocation(String eGeoLocation) {
                this.eGeoLocation = eGeoLocation;
            }

            /**
             * created_date is returned as raw text, like every other time-like field in this
             * class.
             */
            public String getCreatedDate() {
                return createdDate;
            }

            public void setCreatedDate(String createdDate) {
                this.createdDate = createdDate;
            }

            public String getKilometer() {
                return kilometer;
            }

            public void setKilometer(String kilometer) {
                this.kilometer = kilometer;
            }

            /**
             * These accessors sit apart from the other vendor accessors; their position has no
             * effect on behaviour.
             */
            public String getVendorDistance() {
                return vendorDistance;
            }

            public void setVendorDistance(String vendorDistance) {
                this.vendorDistance = vendorDistance;
            }

            /**
             * activityTypeName is a separate key from activity_type. Setting one does not update
             * the other.
             */
            public String getActivityTypeName() {
                return activityTypeName;
            }

            public void setActivityTypeName(String activityTypeName) {
                this.activityTypeName = activityTypeName;
            }

            public String getCenterName() {
                return centerName;
            }

            public void setCenterName(String centerName) {
                this.centerName = centerName;
            }

            public String getCopyIncreaseName() {
                return copyIncreaseName;
            }

            public void setCopyIncreaseName(String copyIncreaseName) {
                this.copyIncreaseName = copyIncreaseName;
            }

        }//inner class

    }//inner class
}
