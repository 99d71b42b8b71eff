package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of the revisit levels: status ("1" on success), msg and the levels a revisit can be
 * handed to.
 */
public class RevisitLevelBean {

    private String status;
    private String msg;
    private ArrayList<Data> data;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public ArrayList<Data> getData() {
        return data;
    }

    /**
     * One level: the role it stands for, its level code and the description the spinner shows
     * ("SMT" means the user's own level).
     */
    public static class Data {
        private String role_id;
        private String level;
        private String desc;

        public String getRole_id() {
            return role_id;
        }

        public void setRole_id(String role_id) {
            this.role_id = role_id;
        }

        public String getLevel() {
            return level;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        @Override
        public String toString() {
            return desc;
        }
    }
}
