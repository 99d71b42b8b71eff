package com.db.surveyapp.model.locationDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One stored location of the user's TL: the TL's id and the latitude and longitude as numeric text.
 */
public class GetlocationData {

    @SerializedName("tl_id")
    @Expose
    private String tlId;
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;

    public String getTlId() {
        return tlId;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }
}
