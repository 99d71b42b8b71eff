/*
 * Callback that receives four counts, each passed as a String.
 */
package com.db.surveyapp.interfaces;

public interface OnCountsUpdatesListener {
    void onCountUpdates(String newHire, String totalExit,String withPic,String withoutPic);
}
