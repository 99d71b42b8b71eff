/*
 * Holds a unit id and a unit name, passable between Android components as a Parcelable. Equality
 * and hashing use both fields and treat nulls as equal values. toString returns only the name, so
 * anything that renders the object through toString, such as an ArrayAdapter, shows just the unit
 * name.
 */
package com.db.surveyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HRUnit implements Parcelable {
    String unit_id, unit_name;

    public HRUnit() {
    }

    public HRUnit(String unit_id, String unit_name) {
        this.unit_id = unit_id;
        this.unit_name = unit_name;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }

    public String getUnit_name() {
        return unit_name;
    }

    public void setUnit_name(String unit_name) {
        this.unit_name = unit_name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        HRUnit hrUnit = (HRUnit) o;

        // Null-safe comparison: two units whose ids are both null count as matching on id, so
        // equality then rests on the names.
        if (unit_id != null ? !unit_id.equals(hrUnit.unit_id) : hrUnit.unit_id != null)
            return false;
        return unit_name != null ? unit_name.equals(hrUnit.unit_name) : hrUnit.unit_name == null;

    }

    @Override
    public int hashCode() {
        // Mixes both fields so that equal units hash alike. For example, a null id and a name with
        // hash h give 31 * 0 + h = h.
        int result = unit_id != null ? unit_id.hashCode() : 0;
        result = 31 * result + (unit_name != null ? unit_name.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Returns null when no name is set, and a view showing it would then display nothing or
        // the text null.
        return unit_name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order of writes must match the order of reads in HRUnit(Parcel): id first, then
        // name.
        dest.writeString(this.unit_id);
        dest.writeString(this.unit_name);
    }

    protected HRUnit(Parcel in) {
        this.unit_id = in.readString();
        this.unit_name = in.readString();
    }

    public static final Creator<HRUnit> CREATOR = new Creator<HRUnit>() {
        @Override
        public HRUnit createFromParcel(Parcel source) {
            return new HRUnit(source);
        }

        @Override
        public HRUnit[] newArray(int size) {
            return new HRUnit[size];
        }
    };
}
