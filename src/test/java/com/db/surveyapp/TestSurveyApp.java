package com.db.surveyapp;

import java.io.IOException;

import org.robolectric.util.ReflectionHelpers;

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
        // the directions client is kept in statics, built on the first test's server
        ReflectionHelpers.setStaticField(SurveyApp.class, "retrofitMap", null);
        ReflectionHelpers.setStaticField(SurveyApp.class, "mapWebService", null);
        super.onCreate();
    }
}
