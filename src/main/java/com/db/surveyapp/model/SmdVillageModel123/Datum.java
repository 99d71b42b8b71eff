package com.db.surveyapp.model.SmdVillageModel123;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One village row of SmdVillageModel123.
 */
public class Datum {

    @SerializedName("village_id")
    @Expose
    private String villageId;
    @SerializedName("village_name")
    @Expose
    private String villageName;
    /**
     * Not sent by the server; the checkbox row keeps its tick here.
     */
    private boolean isChecked;

    public String getVillageId() {
        return villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
