package com.db.surveyapp.OnlySurvey;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Gson model of the answers stored for one form (/only_survey/survey_answer_list.php); with no
 * annotations, the JSON keys must match the field names. Answers come in submission order; the
 * report groups them by que_id and takes the i-th answer of each question as one submission.
 */
public class AnswerModel implements Serializable {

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
     * One answer: the question it answers, the question's type ("image" answers are image URLs)
     * and the answer text.
     */
    public static class Data implements Serializable {

        private String que_id;
        private String type;
        private String ans;

        public String getQue_id() {
            return que_id;
        }

        public void setQue_id(String que_id) {
            this.que_id = que_id;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getAns() {
            return ans;
        }

        public void setAns(String ans) {
            this.ans = ans;
        }
    }
}
