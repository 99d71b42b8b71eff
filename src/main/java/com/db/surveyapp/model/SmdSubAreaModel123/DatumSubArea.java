package com.db.surveyapp.model.SmdSubAreaModel123;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One sub-area row of SmdSubAreaModel.
 */
public class DatumSubArea {

    @SerializedName("sub_area_id")
    @Expose
    private String subAreaId;
    @SerializedName("sub_area_name")
    @Expose
    private String subAreaName;
    /**
     * Not sent by the server; the checkbox row keeps its tick here.
     */
    private boolean isChecked;

    public String getSubAreaId() {
        return subAreaId;
    }

    public String getSubAreaName() {
        return subAreaName;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
