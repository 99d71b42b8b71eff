package com.db.surveyapp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Rows of the location and scheme lists kept in preferences ("area", "scheme") or fetched for a
 * parent id. Area and Scheme are inner classes, so code outside builds them through a Detail,
 * as in {@code detail.new Area()}.
 */
public class Detail {

    /**
     * An area, sub-area or society; the spinners show its name.
     */
    public class Area {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        /**
         * "1" for an active area; may be absent (null).
         */
        @SerializedName("active")
        @Expose
        private String active;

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

        public String getActive() {
            return active;
        }

        public void setActive(String active) {
            this.active = active;
        }

        @Override
        public String toString() {
            return name;
        }
    }

    /**
     * A booking scheme; subscheme names its gift type ("" for none, "instant" for an instant
     * gift). The spinner shows its name.
     */
    public class Scheme {
        @SerializedName("id")
        @Expose
        private String id;
        @SerializedName("name")
        @Expose
        private String name;
        @SerializedName("subscheme")
        @Expose
        private String subscheme;

        public String getId() {
            return id;
        }

        public String getSubscheme() {
            return subscheme;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
