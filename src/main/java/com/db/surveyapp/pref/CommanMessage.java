/*
 * Holds only a private log tag string and declares no methods.
 */
package com.db.surveyapp.pref;

public class CommanMessage {

    private static final String LOG_TAG = "Google Places Autocomplete";
}
