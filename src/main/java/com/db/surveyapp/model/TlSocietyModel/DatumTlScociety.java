/*
 * Plain holder for one society entry: an id, a name, a type and a household value, all kept as
 * strings, plus a checked flag that setChecked can flip. Instances come either empty from the
 * no-arg constructor or fully filled from the five-argument one, and each getter and setter reads
 * or writes one field directly.
 */
package com.db.surveyapp.model.TlSocietyModel;

public class DatumTlScociety {

    /**
     * Prints the four string fields in declaration order; the checked flag is left out of the
     * text.
     */
    @Override
    public String toString() {
        return "DatumTlScociety{" +
                "society_id='" + society_id + '\'' +
                ", society_name='" + society_name + '\'' +
                ", society_type='" + society_type + '\'' +
                ", house_hold='" + house_hold + '\'' +
                '}';
    }

    String society_id;

    String society_name;

    String society_type;

    String house_hold;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    boolean isChecked;

    /**
     * Leaves every string null and isChecked false until the setters run.
     */
    public DatumTlScociety() {

    }

    public DatumTlScociety(String society_id, String society_name, String society_type, String house_hold, boolean isChecked) {
        this.society_id = society_id;
        this.society_name = society_name;
        this.society_type = society_type;
        this.house_hold = house_hold;
        this.isChecked = isChecked;
    }

    public String getSociety_id() {
        return society_id;
    }

    public void setSociety_id(String society_id) {
        this.society_id = society_id;
    }

    public String getSociety_name() {
        return society_name;
    }

    public void setSociety_name(String society_name) {
        this.society_name = society_name;
    }

    public String getSociety_type() {
        return society_type;
    }

    public void setSociety_type(String society_type) {
        this.society_type = society_type;
    }

    public String getHouse_hold() {
        return house_hold;
    }

    public void setHouse_hold(String house_hold) {
        this.house_hold = house_hold;
    }


}
