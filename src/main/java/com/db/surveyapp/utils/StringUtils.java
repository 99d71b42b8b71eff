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

    /**
     * The value as text, or "" for null, so a missing address part or field is not shown as "null".
     */
    public static String orEmpty(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /**
     * Whether the lower-cased value contains the query, which the caller has lower-cased; a null
     * value never matches.
     */
    public static boolean containsIgnoreNull(String value, String query) {
        return value != null && value.toLowerCase().contains(query);
    }
}
