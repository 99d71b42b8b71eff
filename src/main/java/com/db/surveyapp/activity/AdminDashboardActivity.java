package com.db.surveyapp.activity;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.OnlySurvey.OnlySurveyReportActivity;
import com.db.surveyapp.OnlySurvey.SurveyAreaCheckActivity;
import com.db.surveyapp.R;
import com.db.surveyapp.coupon_collcation.CouponCollectionActivity;
import com.db.surveyapp.adapter.DashboardAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.scheduler.SchedulingService;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DashboardUtils;
import com.db.surveyapp.utils.JobschedulerServices;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Calendar;

/**
 * Home screen of a logged-in user: the tiles DashboardUtils built for the role, the avatar that
 * opens the profile, an online/offline dot, a menu to the notifications, the offline bookings,
 * coupon collection and the area surveys. On open it refreshes the master data the booking
 * screens read from preferences ("area", "news", "news_new", "reasons_offline", "scheme"), starts
 * the low-battery service once and sets the midnight logout.
 */
public class AdminDashboardActivity extends ParentActivity {

    /**
     * True once this screen has started JobschedulerServices; the service clears it when it
     * raises its low-battery notice, so the next dashboard start runs the service again.
     */
    public static boolean serviceEnable = false;

    @BindView(R.id.avatar_img)
    ImageView avatar_img;
    @BindView(R.id.imgConnection)
    ImageView imgConnection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_admin_dashboard);
        ButterKnife.bind(this);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
        TextView txtUserName = (TextView) findViewById(R.id.txtUserName);
        txtUserName.setText(preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name"));

        // The tile list is static and filled at login; after a process restart it is rebuilt
        // from the stored role and stage.
        if (DashboardUtils.listDashboard == null) {
            new DashboardUtils(this).setDashboard(preferences.getPreferences("role_id"), preferences.getPreferences("activity"));
        }
        RecyclerView recyclerDashboard = (RecyclerView) findViewById(R.id.recyclerDashboard);
        recyclerDashboard.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerDashboard.setAdapter(new DashboardAdapter(DashboardUtils.listDashboard, this));

        avatar_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AdminDashboardActivity.this, ProfileActivity.class));
            }
        });

        if (!serviceEnable) {
            serviceEnable = true;
            startService(new Intent(this, JobschedulerServices.class));
        }

        // The session ends with the day: SchedulingService logs the user out at the next midnight.
        Calendar midnight = Calendar.getInstance();
        midnight.add(Calendar.DAY_OF_YEAR, 1);
        midnight.set(Calendar.HOUR_OF_DAY, 0);
        midnight.set(Calendar.MINUTE, 0);
        midnight.set(Calendar.SECOND, 0);
        ((AlarmManager) getSystemService(ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, midnight.getTimeInMillis(),
                PendingIntent.getService(this, 0, new Intent(this, SchedulingService.class),
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

        if (ConnectionUtility.isConnectingToInternet(this)) {
            loadMasterData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(this)) {
            imgConnection.setImageResource(R.drawable.ic_circle_green);
        } else {
            imgConnection.setImageResource(R.drawable.network_circle_red);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        // the surveyor's questionnaire (PreBookingFormActivity files it against the surveyor)
        menu.findItem(R.id.action_prebooking_form).setVisible("6".equals(preferences.getPreferences("role_id")));
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_notification:
                startActivity(new Intent(this, NotificationActivity.class));
                return true;
            case R.id.action_offline:
                startActivity(new Intent(this, OfflineActivity.class));
                return true;
            case R.id.action_coupon_collection:
                startActivity(new Intent(this, CouponCollectionActivity.class));
                return true;
            case R.id.action_survey_area:
                startActivity(new Intent(this, SurveyAreaCheckActivity.class));
                return true;
            case R.id.action_survey_report:
                startActivity(new Intent(this, OnlySurveyReportActivity.class));
                return true;
            case R.id.action_prebooking_form:
                startActivity(new Intent(this, PreBookingFormActivity.class));
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Each reply is stored only when its status is "1", as the bare JSON array the readers parse,
     * so a failed refresh keeps the previous copy for offline use. getSchemeListReflow caches the
     * whole reply under "scheme" before calling back, so that key is replaced or cleared here.
     */
    private void loadMasterData() {
        final String referenceId = preferences.getPreferences("reference_id");

        new AllServices(this).setDetails(referenceId, preferences.getPreferences("current_city"),
                preferences.getPreferences("current_state"), preferences.getPreferences("role_id"), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        saveList(response, "area", "area");
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("details", "=>" + error);
                    }
                });

        new AllServices(this).getNewsPaper(referenceId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // The booking and the no-booking screens read the same newspaper list under
                // separate keys.
                if (saveList(response, "data", "news")) {
                    preferences.savePreferences("news_new", preferences.getPreferences("news"));
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("newspaper", "=>" + error);
            }
        });

        JSONObject reasonRequest = new JSONObject();
        try {
            reasonRequest.put("reference_id", referenceId);
            reasonRequest.put("role_id", preferences.getPreferences("role_id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new AllServices(this).setReasonList(reasonRequest.toString(), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                saveList(response, "data", "reasons_offline");
            }

            @Override
            public void responseFailed(String error) {
                Log.e("reasons", "=>" + error);
            }
        });

        // An empty area id asks for the schemes of every area of the user.
        new AllServices(this).getSchemeListReflow("", referenceId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (!saveList(response, "data", "scheme")) {
                    preferences.savePreferences("scheme", "");
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("scheme", "=>" + error);
            }
        });
    }

    /**
     * Stores the array under arrayKey of a status "1" reply in the preference prefKey and says
     * whether it did.
     */
    private boolean saveList(String response, String arrayKey, String prefKey) {
        Log.e(prefKey, "=>" + response);
        try {
            JSONObject jb = new JSONObject(response);
            if (jb.getString("status").equals("1") && jb.optJSONArray(arrayKey) != null) {
                preferences.savePreferences(prefKey, jb.getJSONArray(arrayKey).toString());
                return true;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }
}
