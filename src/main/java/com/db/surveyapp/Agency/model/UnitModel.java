package com.db.surveyapp.Agency.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One entry of the agency module's id/name lists (units from /agency_creation_module/unit.php,
 * agency types from agency.php). toString returns the name, so a spinner built on these objects
 * shows it; the screens put a placeholder with an empty id at the top.
 */
public class UnitModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
