/*
 * Numeric value plus display text, used for both a leg's distance and duration.
 */
package com.db.surveyapp.Distance.map;

public class DistanceModel {
        public Double value;
        public String text;
}
