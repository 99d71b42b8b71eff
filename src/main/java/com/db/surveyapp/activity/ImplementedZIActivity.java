/*
 * Fetches a list of records for one reference id from the server and shows them in a scrolling
 * list, and opens a detail screen when a row is tapped. onCreate takes the reference id and the
 * title name from intent extras, or from the logged-in user's stored preferences when the extras
 * are absent. It then sets up the toolbar and, if online, calls getZiCiList. A successful,
 * non-empty response replaces arrZI and attaches a fresh adapter that reports row taps back to
 * this activity. onItemClickListener forwards the tapped row's data to ImplementedDIActivity.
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
import com.db.surveyapp.adapter.ImplementedZIAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ImplementedZIBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Implements the adapter's click callback so that list rows report taps back to this screen.
 */
public class ImplementedZIActivity extends ParentActivity implements ImplementedZIAdapter.OnItemClickListener
{
    @BindView(R.id.recyclerViewTracer)
    RecyclerView recyclerViewTracer;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    ImplementedZIActivity mActivity;
    /**
     * Replaced wholesale by the parsed response list; stays empty when the server returns no rows
     * or the call fails.
     */
    public ArrayList<ImplementedZIBean.Data> arrZI = new ArrayList<>();
    /**
     * Sent to the server to select the rows, and forwarded as "mZi_id" when a row is opened.
     */
    String mReference_id;
    String mName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implemented_zi);
        mActivity = ImplementedZIActivity.this;
        ButterKnife.bind(mActivity);

        // Extras take priority, so a caller can open this screen for another person; with no
        // extras the logged-in user's own id is used.
        if (getIntent().hasExtra("mReference_id")) {
            mReference_id = getIntent().getStringExtra("mReference_id");
        } else {
            mReference_id = preferences.getPreferences("reference_id");
        }
        if (getIntent().hasExtra("mName")) {
            mName = getIntent().getStringExtra("mName");
        } else {
            // Without an extra, the title is the stored first and last name joined by a single
            // space.
            mName = preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name");
        }
        // Runs before the network check, so the title and back arrow appear even when offline.
        setToolbar();
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            getZiCiList();
        } else {
            ConnectionUtility.ConnectionToast(mActivity);
        }
    }

    private void getZiCiList() {
        AllServices services = new AllServices(mActivity);
        services.getZiCiList(mReference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("getZiCiList", "=>" + response);
                Log.e("REFE_ID", "=>" + mReference_id);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status is compared as the string "1"; any other value shows the server's
                    // "msg" text instead of a list.
                    if (jsonObject.getString("status").equals("1")) {
                        Log.d("dataFrom", jsonObject.getString("data"));
                        // The JSONObject above is used only to read the status; the full response
                        // is parsed a second time into the bean.
                        ImplementedZIBean res = new Gson().fromJson(response, ImplementedZIBean.class);
                        // An empty data list shows the bean's message and leaves the list unset.
                        if (res.getData().size() > 0) {
                            arrZI = res.getData();
                            Toast.makeText(mActivity, "Records Found :" + arrZI.size(), Toast.LENGTH_LONG).show();
                            ImplementedZIAdapter implementedZIAdapter = new ImplementedZIAdapter(arrZI, mActivity);
                            recyclerViewTracer.setHasFixedSize(true);
                            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerViewTracer.setLayoutManager(mLayoutManager);
                            recyclerViewTracer.setAdapter(implementedZIAdapter);
                            // Wiring the listener to this activity routes every row tap to
                            // onItemClickListener.
                            implementedZIAdapter.setOnItemClickListener(mActivity);
                        } else {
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
                Log.e("DI Tracer response", "=>" + error);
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
        // Closes this screen after the default back handling.
        finish();
    }

    @Override
    public void onItemClickListener(int position, String tag, ImplementedZIBean.Data bean) {
        // The tapped row's own reference id becomes the next screen's id, while this screen's id
        // travels along as "mZi_id".
        Intent intent = new Intent(mActivity, ImplementedDIActivity.class);
        intent.putExtra("mReference_id", bean.getReference_id());
        intent.putExtra("mTag", tag);
        intent.putExtra("mName", bean.getName());
        intent.putExtra("mZi_id", mReference_id);
        startActivity(intent);
    }

}
