/*
 * Shows vendor details for the id passed in the intent in a RecyclerView. onCreate binds the
 * views, sets up the toolbar and reads the id, plus the optional ftd and refId extras. Each
 * onResume then checks for a connection, requests the details through AllServices and, on a
 * successful reply, fills arrDetail and rebuilds the adapter. Because the request is repeated on
 * every resume, returning to the screen reloads the list.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.VendorDetailAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.VendorDetail;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class VendorDetailActivity extends ParentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced wholesale by each successful response, not appended to.
     */
    ArrayList<VendorDetail.Data> arrDetail = new ArrayList<>();
    VendorDetailAdapter adapter;

    String id;
    /**
     * Stays an empty string when the ftd extra is absent and is passed to the request as is.
     */
    String isFtd = "";
    /**
     * Stays empty when absent; getVendorDetail then falls back to the stored reference_id
     * preference.
     */
    String refId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_detail);

        // Must follow setContentView so the bound views exist; setToolbar below relies on toolbar
        // being bound.
        ButterKnife.bind(this);

        setToolbar();

        // getStringExtra yields null if the caller sent no id.
        id = getIntent().getStringExtra("id");

        if (getIntent().hasExtra("ftd")) {
            isFtd = getIntent().getStringExtra("ftd");
        }

        if (getIntent().hasExtra("refId")) {
            refId = getIntent().getStringExtra("refId");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // An offline resume only shows the connection toast and leaves any list from an earlier
        // load on screen.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getVendorDetail();
        } else {
            ConnectionUtility.ConnectionToast(this);
        }
    }

    private void getVendorDetail() {

        // Example: started with refId "" the reference_id preference is sent; started with refId
        // "R1" that value is sent instead.
        String referId = TextUtils.isEmpty(refId) ? preferences.getPreferences("reference_id") : refId;

        new AllServices(this).getVendorDetail(referId, id, isFtd,
                preferences.getPreferences("role_id"), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("VendorDetail response", "=>" + response);
                        try {
                            VendorDetail res = new Gson().fromJson(response, VendorDetail.class);
                            // Only status "1" with non-null data binds the list; status "1" with
                            // null data shows a no-records toast, and any other status shows the
                            // reply's msg. A null status throws here and is caught below.
                            if (res.getStatus().equals("1")) {
                                if (res.getData() != null) {
                                    arrDetail = res.getData();
                                    bindAdapter();
                                } else {
                                    Toast.makeText(VendorDetailActivity.this, "No records available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                ToastUtils.showToast(VendorDetailActivity.this, res.getMsg());
                            }

                        } catch (Exception e) {
                            // Malformed JSON, a null response (Gson returns null for it) or a null
                            // status all end here and show the generic error message.
                            e.printStackTrace();
                            Toast.makeText(VendorDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("VendorDetail response", "=>" + error);
                        Toast.makeText(VendorDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_vendor_detail));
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

    public void bindAdapter() {
        // An empty data list hides the RecyclerView rather than showing an empty adapter.
        if (arrDetail.size() > 0) {
            // A new adapter is built on every load, so the list shown always reflects the latest
            // response.
            adapter = new VendorDetailAdapter(arrDetail,this);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

    }

    @Override
    public void onBackPressed() {
        // The toolbar's navigation arrow also routes here, so both paths call finish after the
        // default back handling.
        super.onBackPressed();
        finish();
    }
}
