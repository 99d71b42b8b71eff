package com.db.surveyapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Holds one app-wide spinner dialog tied to the Activity that first showed it.
 */
public class ProgressDailog {
    public static ProgressDialog pd;
    public static void showProgressDialog(Activity act){
        // A second show call is ignored while a dialog is already up, even from another Activity.
        if(pd==null){
            pd = new ProgressDialog(act);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.show();
        }
    }
    public static void hideProgressDialog(){
        if(pd !=null){
            pd.dismiss();
            // Cleared so the next show call creates a fresh dialog.
            pd =null;
        }
    }
}
