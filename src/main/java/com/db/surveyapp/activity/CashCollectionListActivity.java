/*
 * Shows the cash collection records fetched from the server, with pull-to-refresh and an add
 * button that opens CashCollectionActivity. onResume is the single fetch point: it runs each time
 * the screen comes back and is also called by the swipe listener. When online it calls
 * getCashCollectionList, which sends reference_id and role_id from preferences through
 * AllServices, parses the reply with Gson and passes the rows to setCashEmployeeAdapter. That
 * method switches between the list and the txtError view. Every response path stops the refresh
 * spinner.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.CashCollEmployeeListAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.CashCollectionListModel;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * The click listener is used only for fabAdd; onClick does not check which view was pressed.
 */
public class CashCollectionListActivity extends ParentActivity implements View.OnClickListener {

    @BindView(R.id.recyclerPayment)
    RecyclerView recyclerPayment;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.fabAdd)
    ImageButton fabAdd;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    LinearLayoutManager layoutManager;

    /**
     * Replaced with a new adapter instance on each load that returns rows.
     */
    CashCollEmployeeListAdapter cashCollEmployeeListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_collection_list);
        // Binding must come after setContentView, or the required views are not yet in the window.
        ButterKnife.bind(this);
        setToolbar();
        fabAdd.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerPayment.setLayoutManager(layoutManager);

        /*---------SwipeRefreshLayout-----*/
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reuses onResume, so a swipe runs the same connectivity check and
                // fetch as returning to the screen.
                CashCollectionListActivity.this.onResume();
            }
        });
    }

    /**
     * To initialize toolbar
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title is blanked and a custom back icon is used; the home press is handled in
            // onOptionsItemSelected.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getCashCollectionList();
        } else {
            // Offline path: stop any running refresh, show the message in place of the list and
            // raise a network dialog; nothing is fetched.
            ConnectionUtility.ConnectionToast(this);
            if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerPayment.setVisibility(View.GONE);
            SweetAlert.showErrorDialog(CashCollectionListActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    /**
     * Method to get employee list
     */
    private void getCashCollectionList() {
        // preferences comes from ParentActivity; the stored reference_id and role_id strings are
        // sent as they are.
        new AllServices(this).setCashCollectionList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    // The spinner is stopped before parsing, so it ends even when parsing later
                    // throws.
                    if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
                    if (response != null) {
                        // Malformed JSON makes Gson throw, which lands in the catch below.
                        CashCollectionListModel res = new Gson().fromJson(response, CashCollectionListModel.class);
                        // A non-"1" status still falls through to the adapter call; if data is
                        // null, the exception is caught below and an error is shown.
                        if (!res.getResponse_status().equals("1")) {
                            SweetAlert.showErrorDialog(CashCollectionListActivity.this, "Cash Collection", res.getMsg(), false);
                        }
                        setCashEmployeeAdapter(res.getData());
                    } else {
                        // A null body only raises a dialog; the list and error view keep their
                        // current visibility.
                        SweetAlert.showErrorDialog(CashCollectionListActivity.this, "Cash Collection", StringConstants.something_went_wrong, false);
                    }
                } catch (Exception e) {
                    // Parse or null-data failures hide the list and show the error view and a
                    // dialog.
                    e.printStackTrace();
                    txtError.setVisibility(View.VISIBLE);
                    recyclerPayment.setVisibility(View.GONE);
                    SweetAlert.showErrorDialog(CashCollectionListActivity.this, "Cash Collection", StringConstants.something_went_wrong, false);
                }
            }

            @Override
            public void responseFailed(String error) {
                // Network failure shows a toast and the error view but no dialog, unlike the
                // parse-failure path.
                ToastUtils.networkErrorToast(CashCollectionListActivity.this);
                txtError.setVisibility(View.VISIBLE);
                recyclerPayment.setVisibility(View.GONE);
                if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
            }
        });
    }

    /**
     * Method to bind adapter to recycler view
     */
    private void setCashEmployeeAdapter(ArrayList<CashCollectionListModel.Data> data) {
        // A null list throws here and is handled by the caller's catch; an empty list shows
        // txtError and a No records dialog. For example, three rows build an adapter of three
        // items and show the list.
        if (data.size() > 0) {
            cashCollEmployeeListAdapter = new CashCollEmployeeListAdapter(data, this);
            recyclerPayment.setAdapter(cashCollEmployeeListAdapter);
            txtError.setVisibility(View.GONE);
            recyclerPayment.setVisibility(View.VISIBLE);
        } else {
            txtError.setVisibility(View.VISIBLE);
            recyclerPayment.setVisibility(View.GONE);
            SweetAlert.showErrorDialog(this, "Cash Collection", "No records available", false);
        }
    }

    @Override
    public void onClick(View view) {
        // Each return from the add screen triggers onResume, so the list reloads after a new
        // entry.
        startActivity(new Intent(this, CashCollectionActivity.class));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home presses are consumed here; every other item goes to the superclass.
        boolean retVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
