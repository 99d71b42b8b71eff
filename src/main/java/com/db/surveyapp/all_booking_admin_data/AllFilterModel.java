package com.db.surveyapp.all_booking_admin_data;

/**
 * Holder of the filter choices read from the location lists (state down to area) of the admin
 * booking screen, and of the TL DSR types. Every choice is a non-static inner class, so callers
 * create rows with {@code model.new stateData()} and so on; Gson fills server lists of them.
 * toString gives the label the spinners show.
 */
public class AllFilterModel {

    /**
     * A state choice of the admin filter.
     */
    public class stateData {
        private String state_id;
        private String state_name;

        public String getState_id() {
            return state_id;
        }

        public void setState_id(String state_id) {
            this.state_id = state_id;
        }

        public String getState_name() {
            return state_name;
        }

        public void setState_name(String state_name) {
            this.state_name = state_name;
        }

        @Override
        public String toString() {
            return state_name;
        }
    }

    /**
     * A sub-state choice of the admin filter.
     */
    public class subStateData {
        private String sub_state_id;
        private String sub_state_name;

        public String getSub_state_id() {
            return sub_state_id;
        }

        public void setSub_state_id(String sub_state_id) {
            this.sub_state_id = sub_state_id;
        }

        public String getSub_state_name() {
            return sub_state_name;
        }

        public void setSub_state_name(String sub_state_name) {
            this.sub_state_name = sub_state_name;
        }

        @Override
        public String toString() {
            return sub_state_name;
        }
    }

    /**
     * A unit (city) choice of the admin filter.
     */
    public class unitData {
        private String unit_id;
        private String unit_name;

        public String getUnit_id() {
            return unit_id;
        }

        public void setUnit_id(String unit_id) {
            this.unit_id = unit_id;
        }

        public String getUnit_name() {
            return unit_name;
        }

        public void setUnit_name(String unit_name) {
            this.unit_name = unit_name;
        }

        @Override
        public String toString() {
            return unit_name;
        }
    }

    /**
     * A district choice of the admin filter.
     */
    public class districtData {
        private String district_id;
        private String district_name;

        public String getDistrict_id() {
            return district_id;
        }

        public void setDistrict_id(String district_id) {
            this.district_id = district_id;
        }

        public String getDistrict_name() {
            return district_name;
        }

        public void setDistrict_name(String district_name) {
            this.district_name = district_name;
        }

        @Override
        public String toString() {
            return district_name;
        }
    }

    /**
     * A town choice of the admin filter; towns are villages on the server.
     */
    public class townData {
        private String village_id;
        private String village_name;

        public String getVillage_id() {
            return village_id;
        }

        public void setVillage_id(String village_id) {
            this.village_id = village_id;
        }

        public String getVillage_name() {
            return village_name;
        }

        public void setVillage_name(String village_name) {
            this.village_name = village_name;
        }

        @Override
        public String toString() {
            return village_name;
        }
    }

    /**
     * An area choice of the admin filter.
     */
    public class areaData {
        private String area_id;
        private String area_name;

        public String getArea_id() {
            return area_id;
        }

        public void setArea_id(String area_id) {
            this.area_id = area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        @Override
        public String toString() {
            return area_name;
        }
    }

    /**
     * A TL daily-report type from /tl_dsr/dsr_type_list.php; the id ("1" to "6") picks the report
     * section.
     */
    public class dsrData {
        private String dsr_type_id;
        private String dsr_title;

        public String getDsr_type_id() {
            return dsr_type_id;
        }

        public void setDsr_type_id(String dsr_type_id) {
            this.dsr_type_id = dsr_type_id;
        }

        public String getDsr_title() {
            return dsr_title;
        }

        public void setDsr_title(String dsr_title) {
            this.dsr_title = dsr_title;
        }

        @Override
        public String toString() {
            return dsr_title;
        }
    }
}
