package com.db.surveyapp.model.SmdSubAreaModel123;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of subAreaList / tlSubAreaList for one area: message and its sub-areas.
 */
public class SmdSubAreaModel {

    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ArrayList<DatumSubArea> data;

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<DatumSubArea> getData() {
        return data;
    }
}
