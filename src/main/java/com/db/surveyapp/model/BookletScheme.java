package com.db.surveyapp.model;

import java.util.ArrayList;

/**
 * Reply of DistSchemeList: the schemes a user holds booklets and gifts of, with what is left to
 * hand on.
 */
public class BookletScheme {
    private ArrayList<Data> data;
    private String response_status;

    public ArrayList<Data> getData() {
        return data;
    }

    public String getResponse_status() {
        return response_status;
    }

    /**
     * One scheme. Counts are strings as sent ("0" means none left). Non-static inner class: the
     * "-Select Scheme-" placeholder is built with {@code bean.new Data()}.
     */
    public class Data {
        private String scheme_id;
        private String scheme_title;
        private String scheme_sub_type;
        private String remaining_booklet;
        private String remaining_gift;

        public String getScheme_id() {
            return scheme_id;
        }

        public void setScheme_id(String scheme_id) {
            this.scheme_id = scheme_id;
        }

        public void setScheme_title(String scheme_title) {
            this.scheme_title = scheme_title;
        }

        /**
         * Empty for a scheme without gifts; must not be null in a server row.
         */
        public String getScheme_sub_type() {
            return scheme_sub_type;
        }

        public String getRemaining_booklet() {
            return remaining_booklet;
        }

        public String getRemaining_gift() {
            return remaining_gift;
        }

        @Override
        public String toString() {
            return scheme_title;
        }
    }
}
