/*
 * Shows the detail rows for one vendor id and refreshes them each time the screen resumes.
 * onCreate binds the views, sets a fixed title, and reads the "id" extra and the optional "ftd"
 * flag. onResume then, whenever a connection is available, requests details for the stored
 * reference_id, that id, the flag and the stored role_id. A status "1" reply with data replaces
 * arrDetail, and bindAdapter either shows the list or hides the RecyclerView when the list is
 * empty.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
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

public class ImplementedVendorDetailActivity extends ParentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    String id;
    /**
     * Stays the empty string when no "ftd" extra is given and is sent as is;
     * ImplementedDIDetailActivity passes "1" or "0".
     */
    String isFtd = "";

    ArrayList<VendorDetail.Data> arrDetail = new ArrayList<>();
    VendorDetailAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vendor_detail);
        ButterKnife.bind(this);
        setToolbar();
        // Read after setToolbar. Because there is no fallback, id is null when the extra is
        // missing.
        id = getIntent().getStringExtra("id");

        if (getIntent().hasExtra("ftd")) {
            isFtd = getIntent().getStringExtra("ftd");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(ImplementedVendorDetailActivity.this)) {
            getDIVendorDetail();
        } else {
            ConnectionUtility.ConnectionToast(ImplementedVendorDetailActivity.this);
        }
    }


    private void getDIVendorDetail() {
        // The reference id and role id come from preferences, not from the intent, so they are the
        // same stored values whichever list opened this screen.
        new AllServices(ImplementedVendorDetailActivity.this).getDIVendorDetail(preferences.getPreferences("reference_id"),
                id, isFtd, preferences.getPreferences("role_id"), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("DI VendorDetail res", "=>" + response);
                        try {
                            VendorDetail res = new Gson().fromJson(response, VendorDetail.class);
                            // A reply without "status" makes getStatus() null and throws here. In
                            // this activity the catch only prints the stack trace and shows no
                            // toast.
                            if (res.getStatus().equals("1")) {
                                if (res.getData() != null) {
                                    arrDetail = res.getData();
                                    bindAdapter();
                                } else {
                                    Toast.makeText(ImplementedVendorDetailActivity.this, "No records available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                ToastUtils.showToast(ImplementedVendorDetailActivity.this, res.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("DI VendorDetail res", "=>" + error);
                        Toast.makeText(ImplementedVendorDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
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

    /**
     * A non-null but empty list hides the RecyclerView silently; the "No records available" toast
     * appears only when data is null.
     */
    public void bindAdapter() {
        if (arrDetail.size() > 0) {
            adapter = new VendorDetailAdapter(arrDetail, ImplementedVendorDetailActivity.this);
            recyclerView.setAdapter(adapter);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
