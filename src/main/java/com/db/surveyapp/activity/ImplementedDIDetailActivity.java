/*
 * Shows the detail rows for one tag of a CI tracer entry and opens the vendor detail for a tapped
 * row. onCreate reads the CI reference id (falling back to preferences), mZi_id, the row's
 * reference id, the title and the tag from extras. Of these, mZi_id, mReference_id and mTag have
 * no fallback and can stay null. getCITracerListDetails sends those four values to the service
 * and, when the reply has rows, binds an ImplementedDIDetailsAdapter with this activity as the
 * click listener. A tap starts ImplementedVendorDetailActivity with the row's hawker id and an
 * "ftd" flag derived from mTag.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.ImplementedDIDetailsAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ImplementedDIDetailsBean;
import com.db.surveyapp.model.TracerFTDYTD;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

public class ImplementedDIDetailActivity extends ParentActivity implements ImplementedDIDetailsAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewTracer;

    ImplementedDIDetailActivity mActivity;

    String mZi_id;
    String mReference_id;
    String mReferenceCI_id;
    String mName;
    String mTag;

    public String id;
    public static ArrayList<TracerFTDYTD.V_ftd> arrFTD = new ArrayList<>();
    public static ArrayList<TracerFTDYTD.V_ytd> arrYTD = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implemented_di_detail);
        mActivity = ImplementedDIDetailActivity.this;
        ButterKnife.bind(mActivity);

        // ImplementedDIActivity sends its own reference id under this key. Opened without it, the
        // screen uses the stored reference_id preference.
        if (getIntent().hasExtra("mReference_CI_id")) {
            mReferenceCI_id = getIntent().getStringExtra("mReference_CI_id");
        } else {
            mReferenceCI_id = preferences.getPreferences("reference_id");
        }

        if (getIntent().hasExtra("mZi_id")) {
            mZi_id = getIntent().getStringExtra("mZi_id");
        }

        // Has no fallback: without this extra mReference_id stays null and is sent to the service
        // as null.
        if (getIntent().hasExtra("mReference_id")) {
            mReference_id = getIntent().getStringExtra("mReference_id");
        }

        if (getIntent().hasExtra("mName")) {
            mName = getIntent().getStringExtra("mName");
        } else {
            // A generic vendor-detail title is used when the caller passes no name.
            mName = getString(R.string.title_activity_vendor_detail);
        }
        setToolbar();

        /**
         * mTag
         * "0" -CIytd  ,"1" -CIftd  ,"2"-   CIpend,"3" -Trej
         * "4" -Tftd  ,"5" -Tytd
         */
        if (getIntent().hasExtra("mTag")) {
            mTag = getIntent().getStringExtra("mTag");
        }

        // The rows are requested once, in onCreate, so they do not refresh when the user returns
        // from the vendor detail screen.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            getCITracerListDetails();
        } else {
            ConnectionUtility.ConnectionToast(mActivity);
        }
    }

    private void getCITracerListDetails() {
        new AllServices(mActivity).getCITracerListDetails(mZi_id, mReferenceCI_id, mReference_id, mTag, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status "1" reaches the Gson parse; any other status shows the raw
                    // "msg". A missing key throws JSONException into the catch block.
                    if (jsonObject.getString("status").equals("1")) {
                        Log.d("dataFrom", jsonObject.getString("data"));
                        ImplementedDIDetailsBean res = new Gson().fromJson(response, ImplementedDIDetailsBean.class);
                        // If the response has no "data" array, getData() may return null and this
                        // check throws, which the catch block reports.
                        if (res.getData().size() > 0) {

                            Toast.makeText(mActivity, "Records Found :" + res.getData().size(), Toast.LENGTH_LONG).show();
                            ImplementedDIDetailsAdapter implementedDIDetailsAdapter = new ImplementedDIDetailsAdapter(res.getData(), mActivity);
                            recyclerViewTracer.setHasFixedSize(true);
                            RecyclerView.LayoutManager mLayoutManager;
                            mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerViewTracer.setLayoutManager(mLayoutManager);
                            recyclerViewTracer.setAdapter(implementedDIDetailsAdapter);
                            implementedDIDetailsAdapter.setOnItemClickListener(mActivity);

                        } else {
                            // An empty data list shows the server's msg, and the RecyclerView is
                            // left without an adapter.
                            ToastUtils.showToast(mActivity, res.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(mActivity, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("TracerFTD response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }


    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(mName);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Tags "1" and "4" send ftd "1"; every other tag sends "0", e.g. tag "5" gives "0". mTag must
     * be non-null when a row is tapped, since equals is called on it.
     */
    @Override
    public void onItemClickListener(int position, String tag, ImplementedDIDetailsBean.Data bean) {
        // The booking's vendor and its bookings, of today for the FTD counts.
        startActivity(new Intent(mActivity, ImplementedVendorDetailActivity.class).putExtra("id", bean.getHawker_id())
                .putExtra("ftd", mTag.equals("1") || mTag.equals("4") ? "1" : "0"));
    }
}
