package com.db.surveyapp.model;

/**
 * The no-booking reasons kept in preferences; Data is an inner class, so the prompt row is made
 * with {@code reasonList.new Data()}.
 */
public class ReasonList {

    /**
     * One reason; the spinner shows its name and the booking takes its id.
     */
    public class Data {
        private String id;
        private String name;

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

        @Override
        public String toString() {
            return name;
        }
    }
}
