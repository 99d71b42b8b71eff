/*
 * Shows the server's booklet distribution records as a vertical list, with a button that opens
 * BookletDistributionActivity to add one. Views are bound in onCreate. onResume fetches the list
 * each time the screen comes to the foreground while online, so the list refreshes after returning
 * from the add screen, and swipe-to-refresh goes through the same path. The fetch callback
 * installs a new adapter and shows either the list or txtError. deleteBooklet fetches the list
 * again once a delete succeeds.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.BookletDistributionAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.BookletDistributionDetail;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class BookletDistributionListActivity extends ParentActivity implements View.OnClickListener {

    /**
     * A new adapter replaces this one on each handled response rather than updating it in place.
     */
    BookletDistributionAdapter bookletDistributionAdapter;
    private LinearLayoutManager layoutManager;


    /**
     * These four views stay null until ButterKnife.bind runs in onCreate.
     */
    @BindView(R.id.recyclerBooklet)
    RecyclerView recyclerBooklet;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.fabAdd)
    ImageButton fabAdd;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booklet_distribution_list);

        // Must follow setContentView, because binding looks views up in the inflated layout, and
        // must precede the listener and layout-manager calls below.
        ButterKnife.bind(this);
        setToolbar();

        fabAdd.setOnClickListener(this);

        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerBooklet.setLayoutManager(layoutManager);


        // Calling onResume directly reruns the connectivity check. When offline, the spinner is
        // stopped in the offline branch.
        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Re-runs the connectivity check and reloads the list
                onResume();
            }
        });

    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

    }

    /**
     * With a connection this only starts the request, and the callback stops the spinner later.
     * Offline, it hides the list, shows the message in txtError and opens an error dialog, and it
     * keeps any earlier adapter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getBookletDistributionList();
        } else {
            ConnectionUtility.ConnectionToast(this);
            txtError.setVisibility(View.VISIBLE);
            txtError.setText("Please connect to Internet");
            recyclerBooklet.setVisibility(View.GONE);
            if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
            SweetAlert.showErrorDialog(BookletDistributionListActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    private void getBookletDistributionList() {

        // Sends the stored reference_id and role_id. The list stays as it is until one of the
        // callbacks below fires.
        new AllServices(this).setBookletDistributionList(preferences.getPreferences("reference_id"), preferences.getPreferences("role_id"),new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Booklet list response", "=>" + response);
                // The spinner stops before parsing, so a parse failure cannot leave it running.
                if (swipe_refresh.isRefreshing())
                    swipe_refresh.setRefreshing(false);
                try {
                    BookletDistributionDetail res = new Gson().fromJson(response, BookletDistributionDetail.class);
                    // Only a status of exactly "1" counts as success. Any other status shows the
                    // server's msg and installs an empty adapter, so rows from an earlier load
                    // disappear. If parsing throws, the exception is printed and the screen keeps
                    // its previous state.
                    if (res.getResponse_status().equals("1")) {
                        setBookletDistributionListAdapter(res.getData());

                    } else {
                        ToastUtils.showToast(BookletDistributionListActivity.this, res.getMsg());
                        ArrayList<BookletDistributionDetail.Data> data = new ArrayList<>();
                        bookletDistributionAdapter = new BookletDistributionAdapter(data, BookletDistributionListActivity.this);
                        recyclerBooklet.setAdapter(bookletDistributionAdapter);
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Booklet list  response", "=>" + error);
                ToastUtils.networkErrorToast(BookletDistributionListActivity.this);
                // txtError keeps whatever text it last had, because this path sets none.
                txtError.setVisibility(View.VISIBLE);
                recyclerBooklet.setVisibility(View.GONE);
                if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false);
            }
        });
    }



    /**
     * Any success response triggers a full refetch without reading the body, so the deleted row
     * disappears only when the new list arrives. A failure shows a toast and leaves the list
     * unchanged.
     */
    public void deleteBooklet(int pos, String distribution_id) {
        new AllServices(this).setDeleteBookletDistribution(distribution_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                getBookletDistributionList();
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Delete response", "=>" + error);
                ToastUtils.networkErrorToast(BookletDistributionListActivity.this);
            }
        });
    }

    private void setBookletDistributionListAdapter(ArrayList<BookletDistributionDetail.Data> data) {
        // Both branches install a new adapter. They differ only in visibility: zero rows shows
        // txtError and hides the RecyclerView.
        if (data.size() > 0) {
            bookletDistributionAdapter = new BookletDistributionAdapter(data, this);
            recyclerBooklet.setAdapter(bookletDistributionAdapter);
            txtError.setVisibility(View.GONE);
            recyclerBooklet.setVisibility(View.VISIBLE);
        } else {
            bookletDistributionAdapter = new BookletDistributionAdapter(data, this);
            recyclerBooklet.setAdapter(bookletDistributionAdapter);
            txtError.setVisibility(View.VISIBLE);
            recyclerBooklet.setVisibility(View.GONE);
        }
    }

    /**
     * Only fabAdd registers this listener, so the view is not checked.
     */
    @Override
    public void onClick(View v) {
        startActivity(new Intent(BookletDistributionListActivity.this, BookletDistributionActivity.class));
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // finish is called after the default back handling.
        super.onBackPressed();
        finish();
    }

}
