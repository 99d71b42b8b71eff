/*
 * Shows a list of notifications fetched from the server for the reference_id kept in preferences,
 * with an error text in place of the list when there is nothing to show. onCreate binds the views,
 * sets up the toolbar and loads once, and a swipe down reloads through the same path. Each load
 * checks connectivity first and then sends the request. Both request callbacks stop the swipe
 * spinner and choose between showing the list and showing the error text. The toolbar back arrow
 * and the back key both finish the activity.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.NotificationAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Notification;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class NotificationActivity extends ParentActivity {

    /**
     * Shown instead of the list when there is no connection, the request fails, parsing fails or
     * the result is empty; its text is only set on the offline path.
     */
    @BindView(R.id.txtError)
    TextView txtError;
    private LinearLayoutManager layoutManager;
    NotificationAdapter notificationAdapter;
    @BindView(R.id.recyclerNotification)
    RecyclerView recyclerNotification;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);
        // Fills the @BindView fields, which must happen before recyclerNotification and
        // swipe_refresh are used a few lines below.
        ButterKnife.bind(this);
        setToolbar();

        // Vertical and not reversed, so notifications appear top to bottom in the order the server
        // returns them.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerNotification.setLayoutManager(layoutManager);

        // The first load runs without a swipe, so no spinner is showing; the callbacks check
        // isRefreshing before stopping it.
        setNotificationListwithDataConnection();
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setNotificationListwithDataConnection();
            }
        });
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * When offline no request is made, so the spinner started by a swipe is stopped directly on
     * this path.
     */
    private void  setNotificationListwithDataConnection(){
        if (ConnectionUtility.isConnectingToInternet(this)){
            getNotificationList();
        }else{
            ConnectionUtility.ConnectionToast(NotificationActivity.this);
            swipe_refresh.setRefreshing(false);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerNotification.setVisibility(View.GONE);
        }
    }

    /**
     * The result arrives through the ServiceResponse callbacks; this method returns before the
     * response is known.
     */
    private void getNotificationList() {
        AllServices allServices = new AllServices(this);
        allServices.setNotificationList(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Notification response", "=>" + response);
                if (swipe_refresh.isRefreshing()){
                    swipe_refresh.setRefreshing(false);
                }
                try {
                    Notification res = new Gson().fromJson(response, Notification.class);
                    // A status other than "1" only shows the server message; the data is still
                    // passed on, so a null or empty list ends in the error view.
                    if (!res.getResponse_status().equals("1")) {
                        ToastUtils.showToast(NotificationActivity.this, res.getMsg());

                    }
                    setNotificationAdapter(res.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                    setNotificationAdapter(null);
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Notification response", "=>" + error);
                if (swipe_refresh.isRefreshing()){
                    swipe_refresh.setRefreshing(false);
                }
                ToastUtils.networkErrorToast(NotificationActivity.this);
                // On this path the error text keeps whatever it last held, since it is not set
                // here.
                txtError.setVisibility(View.VISIBLE);
                recyclerNotification.setVisibility(View.GONE);

            }
        });
    }

    /**
     * A fresh adapter is built on each non-empty load rather than updating the old one. For
     * example, 3 items show the list and hide txtError, while 0 items or null show txtError and
     * hide the list.
     */
    private void setNotificationAdapter(ArrayList<Notification.Data> data) {
        if (data != null) {
            if (data.size() > 0) {
                notificationAdapter = new NotificationAdapter(data,this);
                recyclerNotification.setAdapter(notificationAdapter);
                txtError.setVisibility(View.GONE);
                recyclerNotification.setVisibility(View.VISIBLE);
            } else {
                txtError.setVisibility(View.VISIBLE);
                recyclerNotification.setVisibility(View.GONE);
            }
        } else {
            txtError.setVisibility(View.VISIBLE);
            recyclerNotification.setVisibility(View.GONE);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        // For home, the activity has already finished through onBackPressed; the super call still
        // runs and its result is returned.
        return super.onOptionsItemSelected(item);
    }
    @Override
    public void onBackPressed() {
        finish();
    }
}
