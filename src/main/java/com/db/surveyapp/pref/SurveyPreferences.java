/*
 * Wraps one private SharedPreferences file of string values. The circulation and sampling login
 * models are stored in it as Gson JSON under their own keys. Writes use apply, so they reach
 * memory at once and disk later.
 */
package com.db.surveyapp.pref;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.google.gson.Gson;

/**
 * The app's one preferences file. An unset key reads as "", since callers compare the value
 * without a null check.
 */
public class SurveyPreferences {
    private static final String PREF_NAME = "survey_preferences";
    private static final String CIRCULATION_DETAILS = "circulation_details";
    private static final String SAMPLING_DETAILS = "sampling_details";
    private final SharedPreferences sharedPreferences;

    public SurveyPreferences(Context context) {
        // Taking the application context keeps this object from holding on to an Activity.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getPreferences(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void savePreferences(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void removePreferences() {
        // Drops every key, including both stored login models.
        sharedPreferences.edit().clear().apply();
    }

    /**
     * Clears the stored user and returns to the entry screen, closing the calling screen.
     */
    public void logOut(Activity activity) {
        // Clearing first means the dashboard already sees no stored user. NEW_TASK together with
        // CLEAR_TASK empties the back stack, so Back cannot return to a logged-in screen.
        removePreferences();
        activity.startActivity(new Intent(activity, MainDashboardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        activity.finish();
    }

    public void saveCircuationDetails(circulationLoginModel model) {
        savePreferences(CIRCULATION_DETAILS, new Gson().toJson(model));
    }

    public circulationLoginModel getCircuationDetails() {
        // Before any save this key reads "", for which Gson returns null, so callers can get null
        // here.
        return new Gson().fromJson(getPreferences(CIRCULATION_DETAILS), circulationLoginModel.class);
    }

    public void saveSamplingDetails(samplingLoginModel model) {
        savePreferences(SAMPLING_DETAILS, new Gson().toJson(model));
    }

    public samplingLoginModel getSamplingLoginModel() {
        // Same as for circulation: this gives null until saveSamplingDetails has run.
        return new Gson().fromJson(getPreferences(SAMPLING_DETAILS), samplingLoginModel.class);
    }
}
