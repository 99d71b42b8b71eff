/*
 * Screen listing one hawker's detail report. It reads the hawker id, key and name from the intent
 * extras and the current state from preferences. It then requests the report through AllServices,
 * showing a blocking progress dialog until a callback arrives. A successful response is parsed
 * with Gson, and the rows go to a RecyclerView through HawkerDetailsRaportAdapter; an empty or
 * failed result shows the no-record text. Every exit path that ends the request dismisses the
 * dialog, and onDestroy does too.
 */
package com.db.surveyapp.activity.hawker_wise_reports_ci.hawker_details_report;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;

public class HawkerDetailsReportActivity extends ParentActivity {
    /**
     * The activity itself, used as the Context inside the anonymous callbacks.
     */
    HawkerDetailsReportActivity mActivity;
    HawkerDetailsRaportAdapter hawkerDetailsRaportAdapter;
    /**
     * Starts empty. On success it is replaced by the parsed list itself, which the adapter then
     * shares.
     */
    ArrayList<HawkerDetailsReportModel.Data> arrTrace = new ArrayList<HawkerDetailsReportModel.Data>();
    String hawkerID;
    String hawkerName;
    String key;
    String stateID;
    SurveyPreferences mPreferences;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_norecord)
    TextView txt_norecord;
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawker_details_report);
        mActivity = this;
        ButterKnife.bind(mActivity);
        // When the extras are missing, onBackPressed is called, but onCreate continues, so the
        // toolbar and request below run with null values.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            hawkerID = b.getString("hawkerID");
            key = b.getString("key");
            hawkerName = b.getString("hawkerName");
        } else {
            onBackPressed();
        }

        // This must come before initViews, which reads the state id from these preferences.
        mPreferences = new SurveyPreferences(mActivity);
        setToolbar();
        initViews();
    }

    private void initViews() {
        stateID = mPreferences.getPreferences("current_state");
        getHawkerReportData();
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The title joins id and name, for example "H12 : Ram"; a null extra appears as
            // "null".
            getSupportActionBar().setTitle(hawkerID + " : " + hawkerName);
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

    private void getHawkerReportData() {
        // The dialog is not cancelable, so it stays until a callback or onDestroy dismisses it.
        showProgressbar();

        new AllServices(mActivity).getHawkerReportData(hawkerID, stateID, key, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                Log.e("Tracer response", "=>" + response);
                try {
                    Gson gson = new Gson();
                    HawkerDetailsReportModel res = gson.fromJson(response, HawkerDetailsReportModel.class);
                    // Only the string "1" counts as success. A null status or body throws, is
                    // caught, and the empty view is shown.
                    if (res.getStatus().equals("1")) {
                        // Clearing empties the list object the previous adapter holds, before the
                        // field is pointed at the new data.
                        arrTrace.clear();
                        // If data is null, bindTraceAdapter throws on size(), and the catch below
                        // shows the empty view.
                        arrTrace = res.getData();
                    } else {
                        // A status other than "1" shows the server's message and leaves the list
                        // empty, so the no-record text appears.
                        arrTrace.clear();
                        ToastUtils.showToast(mActivity, res.getMsg());
                    }
                    bindTraceAdapter();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // A fresh empty list replaces arrTrace, which may be null at this point, so
                    // bindTraceAdapter can safely call size.
                    arrTrace = new ArrayList<HawkerDetailsReportModel.Data>();
                    bindTraceAdapter();
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong),
                            Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                // Failure changes no views, so the list or empty text from the last load stays as
                // it was.
                dismiss();
                Log.e("Tracer response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong),
                        Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * A new adapter is created on each call that has data. With no data, the old adapter stays
     * attached but hidden.
     */
    public void bindTraceAdapter() {
        if (arrTrace.size() > 0) {
            hawkerDetailsRaportAdapter = new HawkerDetailsRaportAdapter(arrTrace, mActivity);
            recyclerView.setAdapter(hawkerDetailsRaportAdapter);
            recyclerView.setVisibility(View.VISIBLE);
            txt_norecord.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            txt_norecord.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the activity is torn down, so it does not outlive its
        // window.
        dismiss();
        super.onDestroy();
    }

    public void showProgressbar() {
        // Each call creates a new dialog and overwrites pd, so only the newest dialog can be
        // dismissed through it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    /**
     * Setting pd to null makes repeated calls do nothing, and any exception from dismiss is caught
     * and printed.
     */
    public void dismiss() {
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
