/*
 * Shows Android toasts and debug logs. show and Log produce output only while the shared static
 * isDisplay flag is on, which setEnabled and setDisabled toggle. showToast and networkErrorToast
 * always display.
 */
package com.db.surveyapp.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

public class ToastUtils {

    /**
     * Starts false, so gated toasts and logs stay hidden until setEnabled is called. The flag is
     * shared across the whole process.
     */
    static public boolean isDisplay=false;



    public static void setEnabled()
    {
        isDisplay = true;
    }
    public static void setDisabled()
    {
        isDisplay = false;
    }


    public static void networkErrorToast(Context context) {
        Toast.makeText(context, "Network Error !! ", Toast.LENGTH_LONG).show();
    }

    public static void showToast(Context context,String msg)
    {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
    public static void show(Context context,String msg)
    {
        if(isDisplay)
            Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void Log(String tag,String msg)
    {
        if(isDisplay)
            Log.d(tag, msg);
    }

}
