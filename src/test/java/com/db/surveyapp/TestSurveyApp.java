package com.db.surveyapp;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * Robolectric's test application (the Test<ApplicationName> convention): starts a fresh stub
 * server for each test and points the app's base URLs at it before SurveyApp builds its clients.
 * The device holds a push token, as one that Firebase registered does (the host has no Play
 * services to fetch one), so a login registers it with the server.
 */
public class TestSurveyApp extends SurveyApp {
    public static final String PUSH_TOKEN = "host-device-push-token";
    public static StubServer server;

    @Override
    public void onCreate() {
        try {
            if (server != null) {
                server.stop();
            }
            server = StubServer.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        BASEURL = server.url() + "/survey";
        BASEURL_CIRCULATION = server.url() + "/circulation/";
        BASEURL_ProfilePic = server.url() + "/images";
        BASE_URL_MAP = server.url();
        pushToken();
        super.onCreate();
        // The directions client is static: built anew against this server, calling back on the
        // main thread as Retrofit 2 does on a device (on a JVM it would call back on OkHttp's).
        try {
            Field retrofitMap = SurveyApp.class.getDeclaredField("retrofitMap");
            Field mapWebService = SurveyApp.class.getDeclaredField("mapWebService");
            retrofitMap.setAccessible(true);
            mapWebService.setAccessible(true);
            retrofitMap.set(null, null);
            mapWebService.set(null, null);
            retrofitMap.set(null, getMapRetrofit().newBuilder().callbackExecutor(new Handler(Looper.getMainLooper())::post).build());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Stores the token where FirebaseInstanceId reads it: its "com.google.android.gms.appid"
     * preferences under "|T|sender|*", for this app version and fresh, with the no-backup marker
     * that tells it the store was not restored from a backup.
     */
    private void pushToken() {
        try {
            new File(getNoBackupFilesDir(), "com.google.android.gms.appid-no-backup").createNewFile();
            int version = getPackageManager().getPackageInfo(getPackageName(), 0).versionCode;
            getSharedPreferences("com.google.android.gms.appid", MODE_PRIVATE).edit()
                    .putString("|T|" + getString(R.string.gcm_defaultSenderId) + "|*", "{\"token\":\"" + PUSH_TOKEN
                            + "\",\"appVersion\":\"" + version + "\",\"timestamp\":" + System.currentTimeMillis() + "}")
                    .commit();
        } catch (IOException | android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
