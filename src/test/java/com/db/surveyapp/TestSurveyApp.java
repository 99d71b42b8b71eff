package com.db.surveyapp;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.lang.reflect.Field;

import stubserver.StubServer;

/**
 * Robolectric's test application (the Test<ApplicationName> convention): starts a fresh stub
 * server for each test and points the app's base URLs at it before SurveyApp builds its clients.
 */
public class TestSurveyApp extends SurveyApp {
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
}
