package com.db.surveyapp.scheduler;

import android.app.Activity;
import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;

/**
 * Runs logout on the IntentService worker thread each time it gets an intent; the intent contents
 * are not read.
 */
public class SchedulingService extends IntentService {

    private static final String PREFER_NAME = "AndroidExamplePref";
    Context context = this;
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    Activity act;
    SurveyPreferences preferences;

    /**
     * IntentService requires a constructor that passes a name for the worker thread.
     */
    public SchedulingService() {
        super("SchedulingService");
    }

    /**
     * The IntentService calls this method from the default worker thread with
     * the intent that started the service. When this method returns, IntentService
     * stops the service, as appropriate.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        context = this;

        preferences = new SurveyPreferences(this);
        // Preferences are rebuilt per intent, so setLogout always reads the current stored
        // reference_id.
        setLogout();
    }

    // Logs out on the server when online, then clears the stored preferences
    private void setLogout(){
        // Offline, the local session is dropped right away; online, it is kept until the server
        // replies with success.
        if (ConnectionUtility.isConnectingToInternet(this)){
            AllServices service = new AllServices(this);
            service.setLogout(preferences.getPreferences("reference_id"), new ServiceResponse() {
                @Override
                public void responseSuccess(String result) {
                    // When the server call fails, the stored preferences stay, so the user remains
                    // logged in on this device.
                    try {
                        preferences.removePreferences();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void responseFailed(String error) {
                    ToastUtils.networkErrorToast(SchedulingService.this);
                }
            });
        }else{
            preferences.removePreferences();
        }
    }

}
