/*
 * Runs a repeating low-battery check. When the service receives an intent, useHandler reads the
 * interval and the minimum percentage from string resources and posts a Runnable to a main-thread
 * Handler. On each run, if the device is neither charged nor charging and its level is below the
 * minimum, the Runnable posts a notification and sets AdminDashboardActivity.serviceEnable to
 * false. It then reschedules itself after the interval.
 */
package com.db.surveyapp.utils;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.AdminDashboardActivity;
import com.db.surveyapp.notification.NotificationUtils;

public class JobschedulerServices extends IntentService {
    public static final String TAG = JobschedulerServices.class.getSimpleName();
    /**
     * Milliseconds between checks; useHandler overwrites both defaults from resources before the
     * first run.
     */
    public int DELEY_TIME = 60 * 1000; // 1 MINUTE
    public int BATTERY_REQUIRED = 100;
    Context context;
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            /*
            if not plugged to charger and battery is low then notify to charge the device
             */

            if (context != null) {
                if (!BatteryUtility.checkIsBatteryChargedOrCharging(context)) {
                    int currBattery = BatteryUtility.getBatteryPercentage(context);
                    if (currBattery < BATTERY_REQUIRED) {
                        NotificationUtils.notify2(getApplicationContext(), "Low battery", "Battery remainng  " + currBattery + "% ,Please charge your device", "DB customer connect", "", 1);
                        AdminDashboardActivity.serviceEnable = false;
                    }
                }
            }
            // Reposted on every run whether or not it notified, so the check repeats; with a
            // resource value of 300000, for example, it runs every five minutes.
            mHandler.postDelayed(mRunnable, DELEY_TIME);
            Log.d(TAG, "re schedule service");
        }
    };
    Handler mHandler;
    public JobschedulerServices() {
        super(JobschedulerServices.class.getName());

    }

    public JobschedulerServices(String name) {
        super(name);
        context = this;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "started");
        useHandler();
    }

    public void useHandler() {
        context = this;
        // Both resource strings must parse as integers, or parseInt throws NumberFormatException
        // before anything is posted.
        DELEY_TIME = Integer.parseInt(context.getResources().getString(R.string.low_battery_notification_delay));
        BATTERY_REQUIRED = Integer.parseInt(context.getResources().getString(R.string.low_battery_min_required));
        Log.d(TAG, " DELEY_TIME " + DELEY_TIME);
        Log.d(TAG, " BATTERY_REQUIRED " + BATTERY_REQUIRED);
        // Uses the main looper, not the IntentService worker thread, so the loop keeps running
        // after onHandleIntent returns.
        mHandler = new Handler(getMainLooper());
        mHandler.post(mRunnable);
    }
}
