/*
 * Describes one question of a form as eight String fields, covering id, form id, number, text,
 * type, value, active and required. It can be set through a full constructor or through setters.
 * Parceling writes and reads the fields in the same order as the constructor arguments. toString
 * lists all eight for logging.
 */
package com.db.surveyapp.model;

import android.os.Parcel;
import android.os.Parcelable;

public class FAQViewType implements Parcelable {
    /**
     * The active and required flags are Strings rather than booleans, so their meaning is left to
     * the code that compares them.
     */
    String id, form_id, que_no, que, type,que_val, active, required;

    public FAQViewType() {
    }

    /**
     * All eight parameters are Strings, so passing two of them in swapped order compiles and
     * silently stores wrong values.
     */
    public FAQViewType(String id, String form_id, String que_no, String que, String type,String que_val, String active, String required) {
        this.id = id;
        this.form_id = form_id;
        this.que_no = que_no;
        this.que = que;
        this.type = type;
        this.que_val = que_val;
        this.active = active;
        this.required = required;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getForm_id() {
        return form_id;
    }

    public void setForm_id(String form_id) {
        this.form_id = form_id;
    }

    public String getQue_no() {
        return que_no;
    }

    public void setQue_no(String que_no) {
        this.que_no = que_no;
    }

    public String getQue() {
        return que;
    }

    public void setQue(String que) {
        this.que = que;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getQue_val() {
        return que_val;
    }

    public void setQue_val(String que_val) {
        this.que_val = que_val;
    }

    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public String getRequired() {
        return required;
    }

    public void setRequired(String required) {
        this.required = required;
    }

    @Override
    public String toString() {
        return "FAQViewType{" +
                "id='" + id + '\'' +
                ", form_id='" + form_id + '\'' +
                ", que_no='" + que_no + '\'' +
                ", que='" + que + '\'' +
                ", type='" + type + '\'' +
                ", que_val='" + que_val + '\'' +
                ", active='" + active + '\'' +
                ", required='" + required + '\'' +
                '}';
    }

    /**
     * Reads the eight Strings in exactly the order writeToParcel writes them. Changing either
     * order without the other shifts every later field.
     */
    protected FAQViewType(Parcel in) {
        this.id = in.readString();
        this.form_id = in.readString();
        this.que_no = in.readString();
        this.que = in.readString();
        this.type = in.readString();
        this.que_val = in.readString();
        this.active = in.readString();
        this.required = in.readString();
    }


    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.form_id);
        dest.writeString(this.que_no);
        dest.writeString(this.que);
        dest.writeString(this.type);
        dest.writeString(this.que_val);
        dest.writeString(this.active);
        dest.writeString(this.required);
    }


    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances from a
     * Parcel.
     */
    public static final Creator<FAQViewType> CREATOR = new Creator<FAQViewType>() {
        @Override
        public FAQViewType createFromParcel(Parcel source) {
            return new FAQViewType(source);
        }

        @Override
        public FAQViewType[] newArray(int size) {
            return new FAQViewType[size];
        }
    };
}
