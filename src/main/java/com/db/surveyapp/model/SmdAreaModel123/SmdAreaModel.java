package com.db.surveyapp.model.SmdAreaModel123;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of areaList / tlAreaList for one village: message and its areas.
 */
public class SmdAreaModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ArrayList<DatumArea> data;

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<DatumArea> getData() {
        return data;
    }
}
