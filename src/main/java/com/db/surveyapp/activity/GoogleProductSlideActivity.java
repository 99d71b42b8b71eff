/*
 * Shows a presentation for the user's saved city in a WebView, with two image buttons: one logs a
 * pause and one places a booking. onCreate reads the city and reference id from SurveyPreferences
 * and records the start time. init then wires the buttons and asks the base service for the
 * presentation URL of type "Product". A reply with status "1" loads the returned URL through
 * startWebView, and a failed request loads the built-in url instead. The pause button sends the
 * position and elapsed seconds to setPresentationLog, and the booking button posts a
 * Gson-serialized BookingV1 through AllServices. Every request shows mProgressDialog and each
 * callback dismisses it first.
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
 * Handles its own button clicks; onClick tells the pause and booking buttons apart by view id.
 */
public class GoogleProductSlideActivity extends ParentActivity implements View.OnClickListener {

    private static final String TAG = GoogleProductSlideActivity.class.getSimpleName();

    /**
     * Loaded when the presentation request fails. It is also loaded when a pause log fails while
     * the WebView still has no page.
     */
    String url = "https://docs.google.com/presentation/d/e/2PACX-1vQiugiyt73CV0hBO-HACnFd39ihzKY0jHEdPUcT3zDTN48dN9moLs_SDzV_WIdbggtYc3zsfg2KLwiz/pub?start=false&loop=false&delayms=3000";
    GoogleProductSlideActivity mActivity;
    WebView webView;

    SurveyApp mApp;
    Context context = this;

    /**
     * One dialog is shared by all three requests; each request sets its own message just before
     * showing it.
     */
    ProgressDialog mProgressDialog;
    SurveyPreferences mPref;
    String mCurrentCity;

    ImageButton btnBooking, btnPause;
    GPSTracker1 mGPSTracker;

    /**
     * Passed as the type argument to both getPresentation and setPresentationLog.
     */
    private static final String PRESENTATION_TYPE = "Product";
    String mLat, mLong, mTime;

    /**
     * Read once in onCreate from the "reference_id" preference and reused by the pause log and the
     * booking.
     */
    String mReferanceId;
    /**
     * Wall-clock milliseconds taken in onCreate; the pause handler subtracts it to get the seconds
     * it reports.
     */
    long mStartTime;
    /**
     * Copied into both presentation_id and schemeid of each booking.
     */
    String mBookingId;
    boolean mIsBookingOn = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_google_slide);

        mActivity = this;
        webView = (WebView) findViewById(R.id.webview);
        mApp = (SurveyApp) getApplicationContext();

        // Starts from the inherited mCurrentLocation; the pause handler later overwrites mLat and
        // mLong with GPSTracker1 readings.
        mLong = String.valueOf(mCurrentLocation.getLongitude());
        mLat = String.valueOf(mCurrentLocation.getLatitude());
        mPref = new SurveyPreferences(this);
        mGPSTracker = new GPSTracker1(mActivity);

        mCurrentCity = mPref.getPreferences("current_city");

        mReferanceId = mPref.getPreferences("reference_id");
        btnBooking = (ImageButton) findViewById(R.id.btnBook);
        btnPause = (ImageButton) findViewById(R.id.btnPause);
        // Taken before the presentation is requested, so the reported duration includes the time
        // spent loading.
        mStartTime = System.currentTimeMillis();
        Log.d(TAG + ": mStartTime", "" + mStartTime);


        mProgressDialog = new ProgressDialog(mActivity);
        mProgressDialog.setIndeterminate(false);
        // Cancelable, so the user may close the dialog before a callback dismisses it.
        mProgressDialog.setCancelable(true);

        Log.d(TAG + ": mCurrentCity", mCurrentCity);
        Log.d(TAG + ": mReferanceId", mReferanceId);

        Log.d(TAG + "Latitude", "" + mGPSTracker.getLatitude());
        Log.d(TAG + "Longitude", "" + mGPSTracker.getLongitude());
        Log.d(TAG + "mStartTime", "" + mStartTime);

        // Must come after the buttons and the dialog are set up, because init attaches listeners
        // and shows the dialog.
        init();
    }

    private void init() {
        btnBooking.setOnClickListener(this);
        btnPause.setOnClickListener(this);

        // This is the only request made at launch; the WebView stays empty until one of its
        // callbacks loads a URL.
        getPresentationURL();
    }

    private void getPresentationURL() {

        mProgressDialog.setMessage("loading..please wait...");
        mProgressDialog.show();

        mApp.getBaseServise().getPresentation(mCurrentCity, PRESENTATION_TYPE, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                // Dismissed before any parsing, so the dialog closes even when parsing throws.
                mProgressDialog.dismiss();
                try {
                    if (jsonElement != null) {

                        String responseStr = null;
                        try {
                            // Prefers the body's JSON text; only when that text is empty does it
                            // fall back to response.toString().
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
                                // Throws JSONException if the text is not a JSON object; the inner
                                // catch shows that as a toast.
                                JSONObject jsonBodyResponse = new JSONObject(responseStr);
                                // Any server "msg" is toasted, whatever the status.
                                if (jsonBodyResponse.has("msg")) {

                                    Toast.makeText(mActivity, jsonBodyResponse.getString("msg"), Toast.LENGTH_LONG).show();

                                }
                                if (jsonBodyResponse.has("status")) {
                                    // getString turns a numeric 1 into "1", so both forms match. A
                                    // reply without "status" leaves the screen open with no page
                                    // loaded.
                                    if (jsonBodyResponse.getString("status").equals("1")) {

                                        if (jsonBodyResponse.has("data")) {

                                            // Expects a reply shaped like
                                            // {"status":"1","data":{"url":...}}. If "data" is not
                                            // an object or has no "url", getJSONObject or
                                            // getString throws, the catch toasts the message and
                                            // no page loads.
                                            String slideURL = jsonBodyResponse.getJSONObject("data").getString("url");
                                            startWebView(slideURL);
                                        } else {
                                            Log.d(GoogleProductSlideActivity.class.getSimpleName(), "data not found in response");
                                        }
                                    } else {
                                        // Any status other than "1" closes the activity, after the
                                        // "msg" toast above has been shown.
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
                    // Catches any other exception raised while handling the reply or starting the
                    // WebView, and shows its message.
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

                // A failed lookup still shows a presentation by loading the built-in url.
                startWebView(url);

            }
        });
    }


    /**
     * Each call installs a new WebViewClient and applies the settings again before loading. Both
     * the lookup callbacks and the pause-log failure path reach it.
     */
    private void startWebView(String url) {

        webView.setWebViewClient(new WebViewClient() {

            // Keeps every followed link inside this WebView; returning true tells the WebView the
            // URL was handled here.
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

        // JavaScript runs in the loaded page. Overview mode with a wide viewport fits the page
        // width to the screen.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);
        webView.setScrollbarFadingEnabled(false);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setSupportZoom(true);
        // The parameter url shadows the field, so this loads the argument rather than the built-in
        // default.
        webView.loadUrl(url);
    }

    /**
     * Sends the reference id, position, elapsed seconds and type. A success reply with status "1"
     * and a "data" member closes the screen.
     */
    private void setPresentationLog(String reference_id, String latitude, String longitude, String mobile_time) {

        mProgressDialog.setMessage("pausing slides...");
        mProgressDialog.show();

        mApp.getBaseServise().setPresentationLog(reference_id, latitude, longitude, mobile_time, PRESENTATION_TYPE, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                // Dismissed first, so every path below runs with the dialog already closed.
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
                                    // Only status "1" together with a "data" member ends the
                                    // screen; other statuses, or a reply without "data", leave the
                                    // presentation open.
                                    if (jsonBodyResponse.getString("status").equals("1")) {

                                        if (jsonBodyResponse.has("data")) {

                                            // onBackPressed here only shows the "Please complete
                                            // presentation!" toast, so finish() is what actually
                                            // closes the activity.
                                            onBackPressed();
                                            finish();

                                        } else {
                                            Log.d(GoogleProductSlideActivity.class.getSimpleName(), "data not found in response");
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
                // If logging fails, the fallback URL is loaded only when the WebView shows nothing
                // yet, and the screen stays open.
                if (webView.getUrl() == null) {
                    startWebView(url);
                }

            }
        });

    }

    /**
     * Builds a BookingV1 from the current GPSTracker1 position, the stored reference id and
     * mBookingId, turns it into JSON with Gson and posts it through AllServices.
     */
    private void onBooking() {

        mProgressDialog.setMessage("booking...");
        mProgressDialog.show();

        BookingV1 bookingV1 = new BookingV1();

        Log.d(TAG + "Latitude", "" + mGPSTracker.getLatitude());
        Log.d(TAG + "Longitude", "" + mGPSTracker.getLongitude());

        // Coordinates are sent as decimal strings; for example, a longitude of 77.25 becomes
        // "77.25".
        bookingV1.setLongitude(String.valueOf(mGPSTracker.getLongitude()));
        bookingV1.setLatitude(String.valueOf(mGPSTracker.getLatitude()));
        bookingV1.setReference_id(mReferanceId);
        bookingV1.setPresentation_id(mBookingId);
        bookingV1.setSchemeid(mBookingId);

        //Gson Conversion.....
        Gson gson = new Gson();
        // Gson skips null fields by default, so any id that is null is left out of the JSON.
        String gsondata = gson.toJson(bookingV1);
        new AllServices(mActivity).setBooking(gsondata, new ServiceResponse() {
            @Override
            public void responseSuccess(String result) throws JSONException {
                mProgressDialog.dismiss();
                if (result != null) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        Log.e("gson", "=>" + jsonObject);
                        // getString throws if "status" is missing; the catch shows the error, and
                        // the dialog has already been dismissed.
                        if (jsonObject.getString("status").equals("1")) {

                            // On status "1" only the back-press toast appears, and the screen
                            // stays open.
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
                // Fresh GPS readings replace the values set in onCreate before they are logged.
                mLat = String.valueOf(mGPSTracker.getLatitude());
                mLong = String.valueOf(mGPSTracker.getLongitude());
                mTime = String.valueOf(SystemClock.elapsedRealtime());
                long mEndTime = System.currentTimeMillis();
                // Whole elapsed seconds. For example, 125000 ms becomes 125 s.
                long diffTimeInSeconds = (mEndTime - mStartTime) / 1000;
                Log.d(TAG + ": mStartTime", "" + diffTimeInSeconds + "seconds");
                // The mobile_time argument carries this count of seconds, not a clock time.
                String time = String.valueOf(diffTimeInSeconds);
                setPresentationLog(mReferanceId, mLat, mLong, time);
                break;

            // This is the last case, so it needs no break.
            case R.id.btnBook:
                onBooking();
        }
    }

    @Override
    public void onBackPressed() {
        // Does not call super, so the back key never closes this screen; only the finish() calls
        // in the callbacks close it from here.
        Toast.makeText(getApplicationContext(), "Please complete presentation!", Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onResume() {
        super.onResume();

        Log.e("isLocationEnabled : ", "" + mGPSTracker.isLocationEnabled(mActivity));
        // Checked on every resume, so coming back from settings with location still off shows the
        // prompt again.
        if (!mGPSTracker.isLocationEnabled(mActivity)) {

            mGPSTracker.showSettingsAlert();
        }
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {

        }


    }
}
