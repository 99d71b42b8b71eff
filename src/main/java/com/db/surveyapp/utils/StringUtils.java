package com.db.surveyapp.utils;

/**
 * Text helpers for list rows.
 */
public class StringUtils {

    /**
     * Upper-cases the first character and leaves the rest as it is ("ram kumar" gives
     * "Ram kumar"). Null and empty text come back unchanged.
     */
    public static String capitalize(String text) {
        if (text == null || text.isEmpty()) {
            return text;
        }
        return Character.toTitleCase(text.charAt(0)) + text.substring(1);
    }
}
