package com.db.surveyapp.DataCollection;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One newspaper of the stored newspaper list, with the reader's choices made on the booking
 * form: whether it is picked and whether it is read at the office and/or at home. The whole
 * object, choices included, is what goes into a booking's newspaper JSON.
 */
public class NewspaperModel {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Public because NewsAdapter reads it directly.
     */
    @SerializedName("isChecked")
    @Expose
    public boolean isChecked;
    @SerializedName("office")
    @Expose
    private boolean office;
    @SerializedName("residence")
    @Expose
    private boolean residence;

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

    public boolean getChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean getOffice() {
        return office;
    }

    public void setOffice(boolean office) {
        this.office = office;
    }

    public boolean getResidence() {
        return residence;
    }

    public void setResidence(boolean residence) {
        this.residence = residence;
    }
}
