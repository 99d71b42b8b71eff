package com.db.surveyapp.OnlySurvey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the survey forms open to the user (/only_survey/survey_forms.php); with no
 * annotations, the JSON keys must match the field names. A spinner shows each form by its title.
 */
public class SurveyListModel implements Serializable {

    private String status;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    public void setData(ArrayList<Data> data) {
        this.data = data;
    }

    /**
     * One survey form: its id, title and logo URL.
     */
    public static class Data implements Serializable {

        private String form_id;
        private String title;
        private String logo;

        public String getForm_id() {
            return form_id;
        }

        public void setForm_id(String form_id) {
            this.form_id = form_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getLogo() {
            return logo;
        }

        public void setLogo(String logo) {
            this.logo = logo;
        }

        @Override
        public String toString() {
            return title;
        }
    }
}
