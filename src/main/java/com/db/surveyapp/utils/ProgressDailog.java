package com.db.surveyapp.utils;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Holds one app-wide spinner dialog tied to the Activity that last showed it.
 */
public class ProgressDailog {
    public static ProgressDialog pd;
    public static void showProgressDialog(Activity act){
        // A second show call from the same Activity is ignored while its dialog is already up.
        if(pd!=null && (pd.getOwnerActivity()!=act || act.isFinishing())){
            hideProgressDialog();
        }
        if(pd==null){
            pd = new ProgressDialog(act);
            pd.setOwnerActivity(act);
            pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            pd.show();
        }
    }
    public static void hideProgressDialog(){
        if(pd !=null){
            try {
                pd.dismiss();
            } catch (IllegalArgumentException e) {
                // The owning window is already gone.
            }
            // Cleared so the next show call creates a fresh dialog.
            pd =null;
        }
    }
}
