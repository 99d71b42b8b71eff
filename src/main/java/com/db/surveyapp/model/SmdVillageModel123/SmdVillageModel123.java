package com.db.surveyapp.model.SmdVillageModel123;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of smdVillageList / tlVillageList: status, message and the villages of the user.
 */
public class SmdVillageModel123 {

    @SerializedName("response_status")
    @Expose
    private String responseStatus;
    @SerializedName("msg")
    @Expose
    private String msg;
    @SerializedName("data")
    @Expose
    private ArrayList<Datum> data;

    public String getResponseStatus() {
        return responseStatus;
    }

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<Datum> getData() {
        return data;
    }
}
