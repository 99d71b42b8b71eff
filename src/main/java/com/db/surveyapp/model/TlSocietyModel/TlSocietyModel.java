package com.db.surveyapp.model.TlSocietyModel;

import java.util.ArrayList;

/**
 * Reply of societyList for one sub-area: a message and its societies (DatumTlScociety rows).
 */
public class TlSocietyModel {
    private String msg;
    private ArrayList<DatumTlScociety> data;

    public String getMsg() {
        return msg;
    }

    /**
     * The list itself, not a copy; null when the reply has no "data".
     */
    public ArrayList<DatumTlScociety> getData() {
        return data;
    }
}
