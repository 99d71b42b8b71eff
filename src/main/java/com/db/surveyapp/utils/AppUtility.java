package com.db.surveyapp.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/*
 * all common and used
 * application and function is here
 * */
public class AppUtility {

    /*
     * get app version*/
    public static int getAppVersionCode(Context context) {
        // Stays 0 when the package info cannot be found.
        int v = 0;
        try {
            // Flag 0 asks for no extra package details. Only versionCode is read.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            v = pInfo.versionCode;
        }
        catch (PackageManager.NameNotFoundException e) {
           e.printStackTrace();
        }
        return v;
    }
}
