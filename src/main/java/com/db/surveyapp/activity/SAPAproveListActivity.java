/*
 * Lists an agent's booking records under three tabs (pending, approved and rejected) and opens the
 * detail screen for pending records. onCreate parses the saved agent JSON and, if it has a sap_id,
 * opens the pending tab. Each tab method restyles the three buttons, sets whether rows may be
 * opened, and calls getAgentRecords, which fetches that tab's records and rebuilds the adapter.
 * Row taps reach onAproveClick through the adapter listener. The detail screen's result code then
 * triggers a reload of the pending tab.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.SAPAproveAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.SAPAgentRecordBean;
import com.db.surveyapp.model.SAPLoginBean;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;

import org.json.JSONException;

public class SAPAproveListActivity extends ParentActivity implements
        SAPAproveAdapter.OnSAPAproveItemListner, View.OnClickListener {
    public static final String TAG = SAPAproveListActivity.class.getSimpleName();
    SAPAproveListActivity activity;
    /**
     * Agent parsed from the "agentDetails" preference. When it is null, no records are loaded and
     * the tab buttons do nothing.
     */
    SAPLoginBean.Data mAgent;
    Gson mGson;
    /**
     * Tag values passed to agentRecords to choose which records the server returns, one per tab.
     */
    String TAG_APPROVED = "1";
    String TAG_REJECTED = "2";
    String TAG_PENDING = "";
    String CURR_TAG = "";
    /**
     * True only while the pending tab is selected. Rows shown under the other tabs cannot be
     * opened.
     */
    boolean isDetailsAllow = false;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.txtNodata)
    TextView txtNodata;

    @BindView(R.id.btnPending)
    Button btnPending;
    @BindView(R.id.btnApproved)
    Button btnApproved;
    @BindView(R.id.btnRejected)
    Button btnRejected;

    Drawable drawableActive;
    Drawable drawableInActive;
    Drawable drawableBtnApproved;
    Drawable drawableBtnPending;
    Drawable drawableBtnRejected;
    public static final int REQUEST_APPROVE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sapaprove_list);
        activity = this;
        ButterKnife.bind(activity);

        // Loaded once and reused as button backgrounds on every tab change.
        drawableActive = getResources().getDrawable(R.drawable.rounded_btn_active);
        drawableInActive = getResources().getDrawable(R.drawable.rounded_btn);
        drawableBtnApproved = getResources().getDrawable(R.drawable.rounded_btn_imp);
        drawableBtnRejected = getResources().getDrawable(R.drawable.rounded_btn_rejected);
        drawableBtnPending = getResources().getDrawable(R.drawable.rounded_btn_total);

        btnPending.setOnClickListener(this);
        btnApproved.setOnClickListener(this);
        btnRejected.setOnClickListener(this);

        mGson = new GsonBuilder().setPrettyPrinting().create();
        String agentDetails = preferences.getPreferences("agentDetails");
        // Gson returns null for a null string, so a missing preference leaves mAgent null, and
        // then no initial load happens.
        mAgent = mGson.fromJson(agentDetails, SAPLoginBean.Data.class);
        if (mAgent != null && mAgent.sap_id != null) {
            onbtnPending();
        }
        setToolbar();
    }

    private void setToolbar() {
        toolbar.setTitle("Agent Approve");
        if (mAgent != null && mAgent.vendor_name != null) {
            TextView textView = toolbar.findViewById(R.id.title);
            textView.setText(mAgent.vendor_name);
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");
    }

    private void getAgentRecords(String role_id, String tag) {
        new AllServices(activity).agentRecords(role_id, tag,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) throws JSONException {
                        Log.d("getAgentRecords", response);
                        SAPAgentRecordBean sapAgentRecordBean = mGson.fromJson(response, SAPAgentRecordBean.class);
                        // A response without "status" makes getStatus return null and this line
                        // throws; any other status hides the list and shows the no-data text.
                        if (sapAgentRecordBean != null && sapAgentRecordBean.getStatus().equals("1")) {
                            ArrayList<CopyImplemented> data = sapAgentRecordBean.getData();
                            // A new adapter is built for every response, with this activity as its
                            // click listener, so row taps come back to onAproveClick.
                            SAPAproveAdapter sapAproveAdapter = new SAPAproveAdapter(data, activity);
                            sapAproveAdapter.setOnItemClickListener(activity);
                            if (data != null) {
                                if (data.size() > 0) {
                                    if (sapAgentRecordBean != null) {
                                        // Counts are updated only when the list is non-empty, and
                                        // any count the server omits shows as "0". An empty,
                                        // unsuccessful or failed response leaves the previous
                                        // counts on the buttons.
                                        onCountUpdates(
                                                sapAgentRecordBean.getTotal_pending() != null ? sapAgentRecordBean.getTotal_pending() : "0",
                                                sapAgentRecordBean.getTotal_approved() != null ? sapAgentRecordBean.getTotal_approved() : "0",
                                                sapAgentRecordBean.getTotal_rejected() != null ? sapAgentRecordBean.getTotal_rejected() : "0");
                                    }
                                    // The layout manager and adapter are set again on every load,
                                    // replacing the previous tab's list.
                                    recyclerView.setHasFixedSize(true);
                                    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
                                    recyclerView.setAdapter(sapAproveAdapter);
                                    recyclerView.setVisibility(View.VISIBLE);
                                    txtNodata.setVisibility(View.GONE);
                                } else {
                                    txtNodata.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                            } else {
                                txtNodata.setVisibility(View.VISIBLE);
                                recyclerView.setVisibility(View.GONE);
                            }
                        } else {
                            txtNodata.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // On failure only a toast is shown, and the last loaded list and counts
                        // stay on screen.
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();

                    }
                });
    }

    @Override
    public void onAproveClick(CopyImplemented data) {
        if (isDetailsAllow) {
            Intent intent = new Intent(activity, SAPAproveDetailsActivity.class);
            intent.putExtra("data", data);
            startActivityForResult(intent, REQUEST_APPROVE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The detail screen finishes with 1 when the server reports success and 0 otherwise, and
        // both reload the pending tab. Any other code, such as RESULT_OK (-1), does nothing here.
        if (requestCode == REQUEST_APPROVE && resultCode == 1) {
            Toast.makeText(activity, "updated successfully", Toast.LENGTH_LONG).show();
            onbtnPending();
        } else if (requestCode == REQUEST_APPROVE && resultCode == 0) {
            Toast.makeText(activity, "updated failed", Toast.LENGTH_LONG).show();
            onbtnPending();

        }
    }

    @Override
    public void onClick(View v) {
        // Without a parsed agent there is no sap_id to send, so tab clicks are ignored.
        if (mAgent == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.btnPending:
                onbtnPending();
                break;
            case R.id.btnApproved:
                onbtnApproved();
                break;
            case R.id.btnRejected:
                onbtnRejected();
                break;
        }
    }

    /**
     * Each tab method highlights its own button with its drawable and white text, resets the other
     * two to the inactive style, sets isDetailsAllow, and then requests that tab's records. The
     * flag changes before the request, so rows already on screen follow the new tab's rule while
     * loading.
     */
    private void onbtnPending() {
        isDetailsAllow = true;
        btnPending.setBackground(drawableBtnPending);
        btnPending.setTextColor(Color.WHITE);
        btnApproved.setBackground(drawableInActive);
        btnApproved.setTextColor(Color.parseColor("#4D658B"));
        btnRejected.setBackground(drawableInActive);
        btnRejected.setTextColor(Color.parseColor("#4D658B"));
        getAgentRecords(mAgent.sap_id, TAG_PENDING);
    }

    private void onbtnApproved() {
        isDetailsAllow = false;
        btnApproved.setBackground(drawableBtnApproved);
        btnApproved.setTextColor(Color.WHITE);
        btnPending.setBackground(drawableInActive);
        btnPending.setTextColor(Color.parseColor("#4D658B"));
        btnRejected.setBackground(drawableInActive);
        btnRejected.setTextColor(Color.parseColor("#4D658B"));
        getAgentRecords(mAgent.sap_id, TAG_APPROVED);
    }

    private void onbtnRejected() {
        isDetailsAllow = false;
        btnRejected.setBackground(drawableBtnRejected);
        btnRejected.setTextColor(Color.WHITE);
        btnApproved.setBackground(drawableInActive);
        btnApproved.setTextColor(Color.parseColor("#4D658B"));
        btnPending.setBackground(drawableInActive);
        btnPending.setTextColor(Color.parseColor("#4D658B"));
        getAgentRecords(mAgent.sap_id, TAG_REJECTED);
    }

    /**
     * Each button shows its label and its count on two lines, e.g. "Pending\n3".
     */
    public void onCountUpdates(String total_pending, String total_approved, String total_rejected) {
        btnPending.setText("Pending\n" + total_pending);
        btnApproved.setText("Approved\n" + total_approved);
        btnRejected.setText("Rejected \n" + total_rejected);
    }

}
