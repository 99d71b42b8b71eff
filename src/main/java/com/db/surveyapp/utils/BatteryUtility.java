/*
 * Reads the battery state from the sticky battery broadcast without keeping a receiver: one method
 * reports whether the device is charging or full, the other turns level and scale into a whole
 * percentage.
 */
package com.db.surveyapp.utils;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

public class BatteryUtility {

    /*
    * check given device is charged or not*/
    public static boolean checkIsBatteryChargedOrCharging(Context mContext)
    {
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        // A null receiver registers nothing and just returns the last sticky battery intent.
        Intent batteryStatus = mContext.registerReceiver(null, iFilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        // A missing status defaults to -1, which counts as neither charging nor full.
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
    }

    /*
    * get given device battery percentage*/
    public static int getBatteryPercentage(Context context)
    {
        IntentFilter iFilter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);
        Intent batteryStatus = context.registerReceiver(null, iFilter);
        int status = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
        int level  = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL,-1) : -1;
        int scale  = batteryStatus != null ? batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE,-1) :-1;
        // Example: level 45, scale 100 gives 0.45, returned as 45; the int cast truncates, so
        // 0.999 gives 99.
        float batteryPct= level/(float)scale;
        return (int) (batteryPct*100);
    }
}
