/*
 * Plays the "Content" presentation for the user's saved city in a WebView. The same screen lets
 * the user log a pause, which reports the elapsed seconds and position, or submit a booking.
 * onCreate loads the city and reference id from SurveyPreferences, stamps mStartTime and calls
 * init, which attaches the button listeners and requests the presentation URL. That lookup's
 * success path loads the server's URL, and its failure path loads the field url.
 * setPresentationLog and onBooking each share mProgressDialog and dismiss it at the top of every
 * callback. The back key is blocked with a toast, so the activity closes only through the finish()
 * calls in the callbacks.
 */
package com.db.surveyapp.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.Toast;

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * onClick routes both image buttons through this class by checking the view id.
 */
public class GoogleSlideActivity extends ParentActivity implements View.OnClickListener {

    private static final String TAG = GoogleSlideActivity.class.getSimpleName();

    /**
     * Default page used when the lookup fails, or when a pause log fails before any page is shown.
     */
    String url = "https://docs.google.com/presentation/d/e/2PACX-1vQiugiyt73CV0hBO-HACnFd39ihzKY0jHEdPUcT3zDTN48dN9moLs_SDzV_WIdbggtYc3zsfg2KLwiz/pub?start=false&loop=false&delayms=3000";
    GoogleSlideActivity mActivity;
    WebView webView;

    SurveyApp mApp;
    Context context = this;

    /**
     * The one progress dialog that the lookup, the pause log and the booking all reuse, each with
     * its own message.
     */
    ProgressDialog mProgressDialog;
    SurveyPreferences mPref;
    String mCurrentCity;

    ImageButton btnBooking, btnPause;


    /**
     * Type string sent with both the presentation lookup and the pause log.
     */
    private static final String PRESENTATION_TYPE = "Content";
    String mLat, mLong, mTime;

    /**
     * Loaded from the "reference_id" preference in onCreate and sent with every pause log and
     * booking.
     */
    String mReferanceId;

    GPSTracker1 mGPSTracker;

    /**
     * Written into both presentation_id and schemeid when a booking is built.
     */
    String mBookingId;

    boolean mIsBookingOn = false;

    /**
     * mStartTime holds the wall-clock milliseconds from onCreate, and the pause handler measures
     * the elapsed time from it.
     */
    long mStartTime, mTimeBuff, mUpdateTime = 0L, mStart, mStop;
    Stopwatch mStopwatch;
    int mSeconds, mMinutes, mMilliSeconds;
    long mMillisecondTime;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_slide);

        mActivity = this;
        webView = (WebView) findViewById(R.id.webview);
        mApp = (SurveyApp) getApplicationContext();

        // Initial coordinates come from the inherited mCurrentLocation; each pause replaces them
        // with GPSTracker1 values.
        mLong = String.valueOf(mCurrentLocation.getLongitude());
        mLat = String.valueOf(mCurrentLocation.getLatitude());
        mPref = new SurveyPreferences(this);
        mGPSTracker = new GPSTracker1(mActivity);

        mCurrentCity = mPref.getPreferences("current_city");

        mReferanceId = mPref.getPreferences("reference_id");
        btnBooking = (ImageButton) findViewById(R.id.btnBook);
        btnPause = (ImageButton) findViewById(R.id.btnPause);
        // Stamped before the lookup starts, so loading time counts toward the pause duration.
        mStartTime = System.currentTimeMillis();
        Log.d(TAG + ": mStartTime", "" + mStartTime);


        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setIndeterminate(false);
        // The user can cancel this dialog, so it may already be gone when a callback dismisses it.
        mProgressDialog.setCancelable(true);

        Log.d(TAG + ": mCurrentCity", mCurrentCity);
        Log.d(TAG + ": mReferanceId", mReferanceId);

        Log.d(TAG + "Latitude", "" + mGPSTracker.getLatitude());
        Log.d(TAG + "Longitude", "" + mGPSTracker.getLongitude());
        Log.d(TAG + "mStartTime", "" + mStartTime);

        // Runs last, because it relies on the buttons and the dialog created above.
        init();
    }

    private void init() {
        btnBooking.setOnClickListener(this);
        btnPause.setOnClickListener(this);

        // The page remains blank until this request's callback loads a URL.
        getPresentationURL();
    }

    private void getPresentationURL() {

        mProgressDialog.setMessage("loading..please wait...");
        mProgressDialog.show();

        mApp.getBaseServise().getPresentation(mCurrentCity, PRESENTATION_TYPE, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                // Closed before parsing begins, so an exception below still leaves the dialog
                // dismissed.
                mProgressDialog.dismiss();
                try {
                    if (jsonElement != null) {

                        String responseStr = null;
                        try {
                            // Takes the body's JSON text unless it is empty, in which case it uses
                            // response.toString().
                            if (!jsonElement.toString().isEmpty() &&
                                    jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else {
                                if (response != null) {
                                    responseStr = response.toString();
                                }
                            }
                            if (responseStr != null) {


                                Log.d("unitListResponse", responseStr);
                                // A body that is not a JSON object throws JSONException, which
                                // becomes a toast in the inner catch.
                                JSONObject jsonBodyResponse = new JSONObject(responseStr);
                                // Shows the server's "msg" before the status is looked at.
                                if (jsonBodyResponse.has("msg")) {

                                    Toast.makeText(mActivity, jsonBodyResponse.getString("msg"), Toast.LENGTH_LONG).show();

                                }
                                if (jsonBodyResponse.has("status")) {
                                    // getString yields "1" for a numeric 1 as well. With no
                                    // "status" member the screen stays open and empty.
                                    if (jsonBodyResponse.getString("status").equals("1")) {

                                        if (jsonBodyResponse.has("data")) {

                                            // For {"status":"1","data":{"url":...}} this loads the
                                            // url. A "data" member that is not an object, or that
                                            // lacks "url", throws into the inner catch, so nothing
                                            // loads.
                                            String slideURL = jsonBodyResponse.getJSONObject("data").getString("url");
                                            startWebView(slideURL);
                                        } else {
                                            Log.d(GoogleSlideActivity.class.getSimpleName(), "data not found in response");
                                        }
                                    } else {
                                        // Any other status ends the activity, right after the
                                        // "msg" toast.
                                        finish();
                                    }
                                }

                            } else {

                                Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                        }//end of catch

                    } else {

                        Toast.makeText(mActivity, "no response", Toast.LENGTH_LONG).show();
                    }
                    //end of-if

                } catch (Exception e) {
                    // Any other exception from handling the reply is shown as a toast and logged
                    // with its stack trace.
                    Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }


            }

            @Override
            public void failure(RetrofitError error) {

                mProgressDialog.dismiss();

                if (error != null) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }

                // Network or server failure falls back to the built-in url, so a presentation
                // still appears.
                startWebView(url);

            }
        });
    }


    /**
     * Installs a fresh WebViewClient and reapplies the settings on every call, then loads the
     * given address.
     */
    private void startWebView(String url) {

        webView.setWebViewClient(new WebViewClient() {

            // Followed links stay in this WebView; returning true marks the URL as handled by the
            // app.
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onLoadResource(WebView view, String url) {

            }

            @Override
            public void onPageFinished(WebView view, String url) {

            }
        });

        // Scripts are enabled for the page, and overview mode with a wide viewport scales the page
        // to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // Loads the parameter, which hides the url field of the same name.
        webView.loadUrl(url);
    }

    /**
     * Reports the pause with position and the elapsed second value from onClick.
     */
    private void setPresentationLog(String reference_id, String latitude, String longitude, String mobile_time) {

        mProgressDialog.setMessage("pausing slides...");
        mProgressDialog.show();

        mApp.getBaseServise().setPresentationLog(reference_id, latitude, longitude, mobile_time, PRESENTATION_TYPE, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                // Dismissed at once, so the dialog is already gone on every path below.
                mProgressDialog.dismiss();
                try {
                    if (jsonElement != null) {

                        String responseStr = null;
                        try {
                            if (!jsonElement.toString().isEmpty() &&
                                    jsonElement.toString().length() > 0) {
                                responseStr = jsonElement.toString();
                            } else {
                                if (response != null) {
                                    responseStr = response.toString();
                                }
                            }
                            if (responseStr != null) {


                                Log.d("unitListResponse", responseStr);
                                JSONObject jsonBodyResponse = new JSONObject(responseStr);
                                if (jsonBodyResponse.has("msg")) {

                                }
                                if (jsonBodyResponse.has("status")) {
                                    // The screen ends only when status is "1" and a "data" member
                                    // is present; anything else keeps the presentation showing.
                                    if (jsonBodyResponse.getString("status").equals("1")) {

                                        if (jsonBodyResponse.has("data")) {

                                            // The overridden onBackPressed only shows a toast, so
                                            // the following finish() is what closes the activity.
                                            onBackPressed();
                                            finish();

                                        } else {
                                            Log.d(GoogleSlideActivity.class.getSimpleName(), "data not found in response");
                                        }
                                    }
                                }

                            } else {

                                Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                        }//end of catch

                    } else {

                        Toast.makeText(mActivity, "no response", Toast.LENGTH_LONG).show();
                    }
                    //end of-if

                } catch (Exception e) {
                    Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                    e.printStackTrace();
                }
            }

            @Override
            public void failure(RetrofitError error) {

                mProgressDialog.dismiss();

                if (error != null) {
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }
                // A failed log keeps the screen open, loading the fallback URL only if no page is shown.
                if (webView.getUrl() == null) {
                    startWebView(url);
                }

            }
        });

    }

    /**
     * Collects the current position, the reference id and mBookingId into a BookingV1, serializes
     * it with Gson and sends it through AllServices.
     */
    private void onBooking() {

        mProgressDialog.setMessage("booking...");
        mProgressDialog.show();

        BookingV1 bookingV1 = new BookingV1();

        Log.d(TAG + "Latitude", "" + mGPSTracker.getLatitude());
        Log.d(TAG + "Longitude", "" + mGPSTracker.getLongitude());

        // GPS values are sent as decimal strings; for example, a latitude of 28.6 becomes "28.6".
        bookingV1.setLongitude(String.valueOf(mGPSTracker.getLongitude()));
        bookingV1.setLatitude(String.valueOf(mGPSTracker.getLatitude()));
        bookingV1.setReference_id(mReferanceId);
        bookingV1.setPresentation_id(mBookingId);
        bookingV1.setSchemeid(mBookingId);

        //Gson Conversion.....
        Gson gson = new Gson();
        // By default Gson leaves out fields that are null, so an id that was never set is absent
        // from the JSON.
        String gsondata = gson.toJson(bookingV1);
        new AllServices(mActivity).setBooking(gsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) throws JSONException {
                mProgressDialog.dismiss();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Log.e("gson", "=>" + jsonObject);
                        // A missing "status" throws; the catch shows the error after the dialog
                        // is gone.
                        if (jsonObject.getString("status").equals("1")) {

                            // Status "1" shows only the back-press toast, and the activity stays
                            // open.
                            onBackPressed();

                        }

                    } catch (JSONException e) {
                        Toast.makeText(mActivity, e.getMessage(), Toast.LENGTH_LONG).show();
                        e.printStackTrace();
                    }
                }

            }

            @Override
            public void responseFailed(String result) {
                mProgressDialog.dismiss();
                if (result != null) {
                    // A failed booking shows the service's message and leaves the screen
                    // unchanged.
                    ToastUtils.showToast(mActivity, result);
                }

            }
        });

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnPause:
                // Takes fresh GPS readings at the moment of the pause, replacing the ones set in
                // onCreate.
                mLat = String.valueOf(mGPSTracker.getLatitude());
                mLong = String.valueOf(mGPSTracker.getLongitude());
                mTime = String.valueOf(SystemClock.elapsedRealtime());
                long mEndTime = System.currentTimeMillis();
                // Whole elapsed seconds. For example, 61500 ms becomes 61 s.
                long diffTimeInSeconds = (mEndTime - mStartTime) / 1000;
                Log.d(TAG + ": mStartTime", "" + diffTimeInSeconds + "seconds");
                // Passed as mobile_time; it is the number of seconds since onCreate, not a time of
                // day.
                String time = String.valueOf(diffTimeInSeconds);
                setPresentationLog(mReferanceId, mLat, mLong, time);
                break;

            // The final case, so it needs no break.
            case R.id.btnBook:
                onBooking();
        }
    }

    @Override
    public void onBackPressed() {
        // Because super is not called, the back key only shows this toast and never leaves the
        // screen.
        Toast.makeText(getApplicationContext(), "Please complete presentation!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("isLocationEnabled : ", "" + mGPSTracker.isLocationEnabled(mActivity));
        // Runs on every resume, so if location is still off after the user returns from settings,
        // the alert appears again.
        if (!mGPSTracker.isLocationEnabled(mActivity)) {

            mGPSTracker.showSettingsAlert();
        }
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {

        }


    }
}
