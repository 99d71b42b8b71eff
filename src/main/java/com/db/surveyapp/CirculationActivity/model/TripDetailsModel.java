/*
 * Holds a decoded trip-details reply: a status string, a message string and a list of Data
 * records. Each Data record is a flat set of String values that Gson copies from snake_case JSON
 * keys into camelCase fields. Gson fills the fields by reflection through each @SerializedName
 * key, so the getters and setters matter only to code that reads or edits the object afterwards.
 * No method checks, converts or validates anything; every value is stored and returned exactly as
 * given. Both classes implement Serializable, so an instance can be written with Java object
 * serialization.
 */
package com.db.surveyapp.CirculationActivity.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TripDetailsModel implements Serializable {

    /**
     * These three fields carry no annotations, so with Gson's default settings they are matched to
     * the JSON keys status, msg and data by their own names. A key absent from the reply leaves
     * its field null.
     */
    private String status;
    private String msg;
    /**
     * Each JSON object in the data array becomes one Data element, kept in array order. An empty
     * array gives an empty list, while a missing or null data key leaves this field null, so
     * callers must check for null before iterating.
     */
    private ArrayList<Data> data;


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
     * Returns the stored list itself rather than a copy, so adding to or removing from the result
     * changes this model directly.
     */
    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * Keeps the given reference, so later changes to the caller's list show through getData, and
     * passing null clears it.
     */
    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so it has a hidden field for an enclosing
     * TripDetailsModel. When that field is set, Java serialization of a Data also writes the
     * enclosing model, which is why the outer class must stay Serializable too.
     */
    public class Data implements Serializable {


        @SerializedName("activity_id")
        @Expose
        private String activityId;
        @SerializedName("activity_trip_id")
        @Expose
        private String activityTripId;
        @SerializedName("unit_regional_id")
        @Expose
        private String unitRegionalId;
        @SerializedName("unit_city_id")
        @Expose
        private String unitCityId;
        @SerializedName("block_executive_id")
        @Expose
        private String blockExecutiveId;
        @SerializedName("role_id")
        @Expose
        private String roleId;
        @SerializedName("dsr_state_id")
        @Expose
        private String dsrStateId;
        @SerializedName("dsr_sub_state_id")
        @Expose
        private String dsrSubStateId;
        @SerializedName("dsr_unit_id")
        @Expose
        private String dsrUnitId;
        @SerializedName("dsr_block_id")
        @Expose
        private String dsrBlockId;
        @SerializedName("dsr_center_id")
        @Expose
        private String dsrCenterId;
        @SerializedName("description")
        @Expose
        private String description;
        /**
         * start_time opens a group with f_lat, f_long and f_geo_location. end_time further down is
         * paired the same way with e_lat, e_long and e_geo_location, so a change to one group
         * usually needs the matching change in the other.
         */
        @SerializedName("start_time")
        @Expose
        private String startTime;
        /**
         * Coordinates are held as text. Double.parseDouble on a null value throws
         * NullPointerException, and on an empty string it throws NumberFormatException, so callers
         * converting these must handle both cases.
         */
        @SerializedName("f_lat")
        @Expose
        private String fLat;
        @SerializedName("f_long")
        @Expose
        private String fLong;
        @SerializedName("f_geo_location")
        @Expose
        private String fGeoLocation;
        @SerializedName("activity_type")
        @Expose
        private String activityType;
        @SerializedName("vendor_id")
        @Expose
        private String vendorId;
        @SerializedName("vendor_sap_id")
        @Expose
        private String vendorSapId;
        @SerializedName("vendor_name")
        @Expose
        private String vendorName;
        @SerializedName("vendor_mobile")
        @Expose
        private String vendorMobile;
        /**
         * db_*, comp1_* and comp2_* are three parallel triplets of name, copies and taxi time.
         * Each is an independent field, so any one may be null while its siblings are set.
         */
        @SerializedName("db_name")
        @Expose
        private String dbName;
        @SerializedName("db_copies")
        @Expose
        private String dbCopies;
        @SerializedName("db_taxi_time")
        @Expose
        private String dbTaxiTime;
        @SerializedName("comp1_name")
        @Expose
        private String comp1Name;
        @SerializedName("comp1_copies")
        @Expose
        private String comp1Copies;
        @SerializedName("comp1_taxi_time")
        @Expose
        private String comp1TaxiTime;
        @SerializedName("comp2_name")
        @Expose
        private String comp2Name;
        @SerializedName("comp2_copies")
        @Expose
        private String comp2Copies;
        @SerializedName("comp2_taxi_time")
        @Expose
        private String comp2TaxiTime;
        @SerializedName("agent_type")
        @Expose
        private String agentType;
        /**
         * copy_increase_activity_id, copy_increase and copy_increase_name near the end are
         * separate keys. Nothing here ties them together, so a reply may fill one and omit the
         * others.
         */
        @SerializedName("copy_increase_activity_id")
        @Expose
        private String copyIncreaseActivityId;
        @SerializedName("copy_increase")
        @Expose
        private String copyIncrease;
        @SerializedName("remarks")
        @Expose
        private String remarks;
        /**
         * meet_prosp_agent is followed by three fixed slots, each with a name, contact and image.
         * They are separate fields, not a list, so adding a fourth slot needs new fields,
         * annotations, getters and setters.
         */
        @SerializedName("meet_prosp_agent")
        @Expose
        private String meetProspAgent;
        @SerializedName("p_agent_name_1")
        @Expose
        private String pAgentName1;
        @SerializedName("p_agent_contact_1")
        @Expose
        private String pAgentContact1;
        @SerializedName("p_agent_image_1")
        @Expose
        private String pAgentImage1;
        @SerializedName("p_agent_name_2")
        @Expose
        private String pAgentName2;
        @SerializedName("p_agent_contact_2")
        @Expose
        private String pAgentContact2;
        @SerializedName("p_agent_image_2")
        @Expose
        private String pAgentImage2;
        @SerializedName("p_agent_name_3")
        @Expose
        private String pAgentName3;
        @SerializedName("p_agent_contact_3")
        @Expose
        private String pAgentContact3;
        @SerializedName("p_agent_image_3")
        @Expose
        private String pAgentImage3;
        @SerializedName("end_time")
        @Expose
        private String endTime;
        @SerializedName("e_lat")
        @Expose
        private String eLat;
        @SerializedName("e_long")
        @Expose
        private String eLong;
        @SerializedName("e_geo_location")
        @Expose
        private String eGeoLocation;
        /**
         * The date stays as the raw text from the reply. Nothing here parses it, so its format is
         * whatever the server sends.
         */
        @SerializedName("created_date")
        @Expose
        private String createdDate;
        /**
         * Kilometer and vendor distance are Strings even though they look numeric. Gson's string
         * adapter also accepts a JSON number and stores its text, so "kilometer": 12.5 in the
         * reply yields the String "12.5", which callers parse themselves.
         */
        @SerializedName("kilometer")
        @Expose
        private String kilometer;
        @SerializedName("vendor_distance")
        @Expose
        private String vendorDistance;
        @Expose
        @SerializedName("activity_type_name")
        private String activityTypeName;
        @Expose
        @SerializedName("center_name")
        private String centerName;
        @Expose
        @SerializedName("copy_increase_name")
        private String copyIncreaseName;

        /**
         * Like every getter in Data, this returns null when the reply lacked the key or gave JSON
         * null for it.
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

        /**
         * Returns the geo-location text recorded with the start group. It is unrelated to fLat and
         * fLong in this class, and nothing keeps the three consistent.
         */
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

        /**
         * Copies are kept as text, so Integer.parseInt("") would throw NumberFormatException on an
         * empty value.
         */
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

        /**
         * The numbered prospective-agent accessors follow the same get/set pattern; slot 1 has no
         * priority over slots 2 and 3 in this class.
         */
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

        /**
         * As with getfLat, the lowercase e in the accessor name does not affect JSON mapping,
         * which uses the e_lat key.
         */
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

        public String getCreatedDate() {
            return createdDate;
        }

        public void setCreatedDate(String createdDate) {
            this.createdDate = createdDate;
        }

        /**
         * Returns the distance text unchanged. For a reply sending "kilometer": "7", this returns
         * "7", and any unit or rounding is left to the caller.
         */
        public String getKilometer() {
            return kilometer;
        }

        public void setKilometer(String kilometer) {
            this.kilometer = kilometer;
        }

        public String getVendorDistance() {
            return vendorDistance;
        }

        public void setVendorDistance(String vendorDistance) {
            this.vendorDistance = vendorDistance;
        }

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

        /**
         * Setters change only this in-memory object; nothing here sends the new value back or
         * re-encodes the reply.
         */
        public void setCopyIncreaseName(String copyIncreaseName) {
            this.copyIncreaseName = copyIncreaseName;
        }
    }
}
