/*
 * Application class that sets up shared services at process start: Firebase, vector resource
 * support, toasts, Stetho debugging, and two retrofit RestAdapter clients for the survey and
 * circulation endpoints. Screens reach those clients through the getter methods once onCreate has
 * run. A separate, lazily built retrofit2 client for the Google Maps host is kept in static fields
 * and shared by all callers.
 */
package com.db.surveyapp;

import android.content.Context;
import android.support.multidex.MultiDexApplication;
import android.support.v7.app.AppCompatDelegate;

import com.db.surveyapp.Distance.ApiMapInterface;
import com.db.surveyapp.httpservice.BaseServices;
import com.db.surveyapp.httpservice.BaseServicesCirculation;
import com.db.surveyapp.utils.ToastUtils;
import com.facebook.stetho.Stetho;
import com.google.firebase.FirebaseApp;

import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class SurveyApp extends MultiDexApplication {
    public static String BASE_URL_MAP = "https://maps.googleapis.com";
    public static String BASEURL_ProfilePic = "http://images.example";
    public static String BASEURL = "http://booking.example/rest_survey/V1_33";
    public static String BASEURL_CIRCULATION = "https://circulation.example/crest/V1/";
    /**
     * Built by getMapWebService on the first call that finds it null and reused after that.
     */
    private static ApiMapInterface mapWebService;
    private static Retrofit retrofitMap;
    public Context context;
    BaseServices baseservices;
    BaseServicesCirculation baseservicesCirculation;
    public HashMap<String, String> map;

    /**
     * The system creates the application through the no-argument constructor; onCreate then sets
     * context to the application context.
     */
    public SurveyApp(Context context) {
        this.context = context;
    }

    public SurveyApp() {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Logging is turned off, and every BaseServices call goes to BASEURL.
        RestAdapter restAdapter = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(BASEURL).build();
        this.baseservices = restAdapter.create(BaseServices.class);
        // Role id to role name
        this.map = new HashMap<>();
        this.map.put("4", "SMD");
        this.map.put("5", "TL");
        this.map.put("6", "SURVEYOR");
        // Must be set before initializeStetho, which passes this context to each Stetho builder
        // call.
        this.context = getApplicationContext();
        ToastUtils.setEnabled();
        initializeStetho();
        RestAdapter restAdapterCirculation = new RestAdapter.Builder().setLogLevel(RestAdapter.LogLevel.NONE).setEndpoint(BASEURL_CIRCULATION).build();
        this.baseservicesCirculation = restAdapterCirculation.create(BaseServicesCirculation.class);
    }

    public void initializeStetho() {
        Stetho.initialize(Stetho.newInitializerBuilder(this.context).enableWebKitInspector(Stetho.defaultInspectorModulesProvider(this.context)).enableDumpapp(Stetho.defaultDumperPluginsProvider(this.context)).build());
    }

    public BaseServices getBaseServise() {
        return this.baseservices;
    }

    public BaseServicesCirculation getBaseServiseCirculation() {
        return this.baseservicesCirculation;
    }

    /**
     * A logging client builder is made on every call but only used the first time, while
     * retrofitMap is null; later calls return the cached instance. BODY level logs full request
     * and response bodies.
     */
    public static Retrofit getMapRetrofit() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        builder.addInterceptor(httpLoggingInterceptor);
        if (retrofitMap == null) {
            retrofitMap = new Retrofit.Builder().baseUrl(BASE_URL_MAP).client(builder.build()).addConverterFactory(GsonConverterFactory.create()).build();
        }
        return retrofitMap;
    }

    public static ApiMapInterface getMapWebService() {
        // Called for its side effect of making sure retrofitMap exists before create is called on
        // it.
        getMapRetrofit();
        if (mapWebService == null) {
            mapWebService = retrofitMap.create(ApiMapInterface.class);
        }
        return mapWebService;
    }
}
