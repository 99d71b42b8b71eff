/*
 * Lists CI tracer records for an mZi_id and reference id and opens a detail screen for a tapped
 * row. onCreate reads the title, mZi_id and reference id from extras; the title and reference id
 * fall back to preferences. The list is fetched only when online. getCiTracerList parses the
 * "data" field into arrTracer and, when it is non-empty, binds an ImplementedDIAdapter with this
 * activity as the click listener. onItemClickListener forwards the row's reference id, this
 * screen's reference id, mZi_id and the adapter's tag to ImplementedDIDetailActivity, with a title
 * suffix chosen from the tag.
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
import com.db.surveyapp.adapter.ImplementedDIAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ImplementedDIBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class ImplementedDIActivity extends ParentActivity implements ImplementedDIAdapter.OnItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recyclerViewTracer)
    RecyclerView recyclerViewTracer;

    String mName;
    String mReference_id;
    /**
     * Has no fallback: it stays null when no "mZi_id" extra is passed and is sent to the service
     * as is.
     */
    String mZi_id;

    /**
     * Refers to this same instance; it is used as the Context for toasts and the adapter, and as
     * the row click listener.
     */
    ImplementedDIActivity mActivity;
    public ArrayList<ImplementedDIBean.Tracer_data> arrTracer = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_implemented_di);
        mActivity = ImplementedDIActivity.this;
        ButterKnife.bind(mActivity);
        if (getIntent().hasExtra("mName")) {
            // Only an explicit name gets the "-(CI)" suffix, e.g. "North" becomes "North-(CI)";
            // the preference fallback gets no suffix.
            mName = getIntent().getStringExtra("mName") + "-(CI)";
        } else {
            mName = preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name");
        }
        if (getIntent().hasExtra("mZi_id")) {
            mZi_id = getIntent().getStringExtra("mZi_id");
        }
        // Without the extra, the stored reference_id is used. The same value is later passed on to
        // the detail screen as mReference_CI_id.
        if (getIntent().hasExtra("mReference_id")) {
            mReference_id = getIntent().getStringExtra("mReference_id");
        } else {
            mReference_id = preferences.getPreferences("reference_id");
        }
        setToolbar();
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            getCiTracerList();
        } else {
            ConnectionUtility.ConnectionToast(mActivity);
        }
    }

    private void getCiTracerList() {
        new AllServices(this).getCiTracerList(mZi_id, mReference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("DI Tracer response", "=>" + response);
                Log.e("REFE_ID", "=>" + preferences.getPreferences("reference_id"));
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status "1" goes on to parse rows; any other status shows the server's
                    // "msg". A reply without "status" or "msg" throws into the catch block.
                    if (jsonObject.getString("status").equals("1")) {
                        Log.d("dataFrom", jsonObject.getString("data"));
                        ImplementedDIBean res = new Gson().fromJson(response, ImplementedDIBean.class);
                        Type listType = new TypeToken<ArrayList<ImplementedDIBean.Tracer_data>>() {
                        }.getType();
                        // The "data" field is read as a JSON string and parsed again into the
                        // list; if "data" holds JSON null, Gson returns null and size() below
                        // throws, which the catch block reports.
                        arrTracer = (ArrayList<ImplementedDIBean.Tracer_data>) new Gson().fromJson(jsonObject.getString("data"), listType);
                        Log.d("dump", arrTracer.size() + "");
                        // An empty list shows the bean's msg instead of the count, and the
                        // RecyclerView is left without an adapter.
                        if (arrTracer.size() > 0) {
                            Toast.makeText(mActivity, "Records Found :" + arrTracer.size(), Toast.LENGTH_LONG).show();
                            // A new adapter and layout manager are built on each successful
                            // response. mActivity serves as both the adapter's context and,
                            // through setOnItemClickListener, the handler for row taps.
                            ImplementedDIAdapter implementedDIAdapter = new ImplementedDIAdapter(arrTracer, mActivity);
                            recyclerViewTracer.setHasFixedSize(true);
                            RecyclerView.LayoutManager mLayoutManager;
                            mLayoutManager = new LinearLayoutManager(getApplicationContext());
                            recyclerViewTracer.setLayoutManager(mLayoutManager);
                            recyclerViewTracer.setAdapter(implementedDIAdapter);
                            implementedDIAdapter.setOnItemClickListener(mActivity);
                        } else {
                            ToastUtils.showToast(ImplementedDIActivity.this, res.getMsg());
                        }
                    } else {
                        ToastUtils.showToast(ImplementedDIActivity.this, jsonObject.getString("msg"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ImplementedDIActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("DI Tracer response", "=>" + error);
                Toast.makeText(ImplementedDIActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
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

    @Override
    public void onItemClickListener(int position, String tag, ImplementedDIBean.Tracer_data bean) {
        Intent intent = new Intent(mActivity, ImplementedDIDetailActivity.class);
        intent.putExtra("mReference_id", bean.getReference_id());
        intent.putExtra("mReference_CI_id", mReference_id);
        intent.putExtra("mZi_id", mZi_id);
        intent.putExtra("mTag", tag);
        // The tag chooses only the title suffix; it is also passed unchanged as mTag. For example,
        // tag "1" on a row named X gives "X (CI-FTD)", and any tag outside "0" to "5" leaves the
        // bare name.
        switch (tag) {
            case "0": //CI-YTD
                intent.putExtra("mName", bean.getName() + " (CI-YTD)");
                break;

            case "1": //CI-FTD
                intent.putExtra("mName", bean.getName() + " (CI-FTD)");
                break;

            case "2": //CI-PEND
                intent.putExtra("mName", bean.getName() + " (CI-PEND)");
                break;

            case "3": //T-REJ
                intent.putExtra("mName", bean.getName() + " (T-REJ)");
                break;

            case "4": //T-FTD
                intent.putExtra("mName", bean.getName() + " (T-FTD)");
                break;

            case "5": //T-YTD
                intent.putExtra("mName", bean.getName() + " (T-YTD)");
                break;

            default:
                intent.putExtra("mName", bean.getName());
                break;
        }
        startActivity(intent);
    }
}
