/*
 * Shows the work allocations tied to the stored role_id and reference_id, and reloads them from
 * the server on every resume and on pull-to-refresh. Each load goes through getWorkAllocationList,
 * which parses the JSON reply with Gson and passes it to setWorkAllocationAdapter; that method
 * either swaps in a new adapter or shows the error text. deleteAllocation removes one allocation
 * on the server and, on success, reloads the whole list. The add button picks one of three
 * allocation screens by role.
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
import com.db.surveyapp.adapter.WorkAllocationListAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.DeleteWorkAllocation;
import com.db.surveyapp.model.WorkAllocationList;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * preferences comes from ParentActivity and supplies the role and reference ids read in this
 * class.
 */
public class WorkAllocationListActivity extends ParentActivity implements View.OnClickListener {

    @BindView(R.id.recyclerWorkAllocation)
    RecyclerView recyclerWorkAllocation;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.fabAdd)
    ImageButton fabAdd;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    private LinearLayoutManager layoutManager;

    /**
     * Every load that returns a non-null list replaces this with a new instance, so no other code
     * should hold on to an old one.
     */
    WorkAllocationListAdapter workAllocationListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_allocation_list);
        // Binding must come before the listener setup below, because the annotated fields stay
        // null until then.
        ButterKnife.bind(this);
        setToolbar();
        fabAdd.setOnClickListener(this);
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerWorkAllocation.setLayoutManager(layoutManager);
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Calling onResume directly reruns the connectivity check and the load; whichever
                // path finishes stops the spinner.
                onResume();
            }
        });
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Loading here rather than in onCreate means the list shows a new entry when the user comes
     * back from an allocation screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getWorkAllocationList();
        } else {
            ConnectionUtility.ConnectionToast(this);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerWorkAllocation.setVisibility(View.GONE);
            // Offline, the list is hidden, the error text shown and the refresh spinner stopped.
            if (swipe_refresh.isRefreshing())
                swipe_refresh.setRefreshing(false);
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    private void getWorkAllocationList() {
        // The server picks rows by the stored role_id and reference_id; both preference values are
        // read at the moment of the call.
        new AllServices(this).setWorkAllocationList(preferences.getPreferences("role_id"), preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // The spinner stops before parsing, so it also stops when the parse throws.
                if (swipe_refresh.isRefreshing())
                    swipe_refresh.setRefreshing(false);
                try {
                    WorkAllocationList res = new Gson().fromJson(response, WorkAllocationList.class);
                    // A status other than "1" only adds a toast with the server's message. The
                    // data is still passed on, and a null list there ends in an empty adapter.
                    if (!res.getResponse_status().equals("1"))
                        ToastUtils.showToast(WorkAllocationListActivity.this, res.getMsg());
                    setWorkAllocationAdapter(res.getData());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationListActivity.this);
                // txtError is shown with whatever text it already holds; only the offline path
                // sets that text.
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
                if (swipe_refresh.isRefreshing())
                    swipe_refresh.setRefreshing(false);
            }
        });
    }


    /**
     * On success the whole list is fetched again rather than one row being removed locally, so
     * after a delete the rows match the server.
     */
    public void deleteAllocation(int pos, String allocationId) {
        new AllServices(this).setDeleteWorkAllocation(allocationId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    DeleteWorkAllocation res = new Gson().fromJson(response, DeleteWorkAllocation.class);
                    if (res.getResponse_status().equals("1")) {
                        getWorkAllocationList();
                    } else {
                        SweetAlert.showErrorDialog(WorkAllocationListActivity.this, "Work Allocation", res.getMsg(), true);
                    }
                    // The message toast appears on both outcomes, after the reload has started or
                    // the dialog has been shown.
                    ToastUtils.showToast(WorkAllocationListActivity.this, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(WorkAllocationListActivity.this);
            }
        });
    }


    /**
     * There are three cases. Null data installs an empty adapter and leaves visibility as it was.
     * An empty list shows txtError and keeps the previous adapter. A list of, say, 3 items gets a
     * new adapter, hides txtError and shows the 3 rows.
     */
    private void setWorkAllocationAdapter(ArrayList<WorkAllocationList.Data> data) {
        if (data != null) {
            if (data.size() > 0) {
                workAllocationListAdapter = new WorkAllocationListAdapter(data, WorkAllocationListActivity.this);
                recyclerWorkAllocation.setAdapter(workAllocationListAdapter);
                txtError.setVisibility(View.GONE);
                recyclerWorkAllocation.setVisibility(View.VISIBLE);
            } else {
                txtError.setVisibility(View.VISIBLE);
                recyclerWorkAllocation.setVisibility(View.GONE);
            }
        } else {
            ArrayList<WorkAllocationList.Data> arr_work_date = new ArrayList<>();
            workAllocationListAdapter = new WorkAllocationListAdapter(arr_work_date, WorkAllocationListActivity.this);
            recyclerWorkAllocation.setAdapter(workAllocationListAdapter);
        }

    }

    /**
     * Only fabAdd is given this listener, so the clicked view is not checked.
     */
    @Override
    public void onClick(View view) {
        // Role "4" opens the SMD screen and "5" the TL screen; the other roles of the tile ("12",
        // "13") get the district/village form written for them.
        if (preferences.getPreferences("role_id").equals("4")) {
            startActivity(new Intent(WorkAllocationListActivity.this, WorkAllocationActivity_SMD.class));
        } else if (preferences.getPreferences("role_id").equals("5")) {
            startActivity(new Intent(WorkAllocationListActivity.this, WorkAllocationActivity_TL.class));
        } else {
            startActivity(new Intent(WorkAllocationListActivity.this, WorkAllocationActivity.class));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                // The up arrow takes the same path as the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
