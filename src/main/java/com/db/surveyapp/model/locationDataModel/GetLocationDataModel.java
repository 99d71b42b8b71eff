package com.db.surveyapp.model.locationDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Reply of the employee location list for a day: the stored locations of the user's TL. Callers
 * read the first row only.
 */
public class GetLocationDataModel {

    @SerializedName("data")
    @Expose
    private ArrayList<GetlocationData> data;

    public ArrayList<GetlocationData> getData() {
        return data;
    }
}
