package com.db.surveyapp.OnlySurvey;

import java.io.Serializable;

/**
 * Gson model of one survey area assigned to the user (the "data" array of
 * /only_survey/area_list.php); with no annotations, the JSON keys must match the field names. When
 * range_status is "1" the user must be within area_rang kilometres of lat/lang to survey it. The
 * spinner shows the area by name.
 */
public class OnlysurveyAreaModel implements Serializable {

    private String area_id;
    private String area_name;
    private String range_status;
    private String lat;
    private String lang;
    private String area_rang;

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

    public String getRange_status() {
        return range_status;
    }

    public void setRange_status(String range_status) {
        this.range_status = range_status;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getArea_rang() {
        return area_rang;
    }

    public void setArea_rang(String area_rang) {
        this.area_rang = area_rang;
    }

    @Override
    public String toString() {
        return area_name;
    }
}
