/*
 * Shows a list of rejected-order rows for one hawker, taken from server data. onCreate reads
 * hawkerID, key and hawkerName from the intent, binds views, sets the toolbar title, reads the
 * state from preferences, and then starts the request. A modal spinner stays up until the
 * callback, which parses the response with Gson into SmtDetailsReportModel. bindTraceAdapter then
 * shows either the list or the no-record text. The arrTrace field is shared by the callback and
 * the binder and is replaced on each load.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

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

public class SmtWiseRejectedActivity extends ParentActivity {
	
	@BindView(R.id.toolbar)
	Toolbar toolbar;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.txt_norecord)
	TextView txt_norecord;
	String hawkerID;
	String key, stateID, hawkerName;
	ArrayList<SmtDetailsReportModel.Data> arrTrace = new ArrayList<>();
	SmtWiseRejectedActivity mActivity;
	SmtDetailsRaportAdapter smtDetailsRaportAdapter;
	SurveyPreferences mPreferences;
	private ProgressDialog pd;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hawker_details_report);
		mActivity = this;
		// Binding must happen before setToolbar and the request, because both touch the bound
		// views.
		ButterKnife.bind(mActivity);
		Bundle bundle = getIntent().getExtras();
		if (bundle != null) {
			hawkerID = bundle.getString("hawkerID");
			key = bundle.getString("key");
			hawkerName = bundle.getString("hawkerName");
		} else {
			// onBackPressed does not end onCreate, so the lines below still run with the three
			// extras null. The title then reads "null : null", and the request is still sent.
			onBackPressed();
		}
		mPreferences = new SurveyPreferences(mActivity);
		setToolbar();
		initViews();
	}
	
	private void initViews() {
		// Read before the request because stateID is one of the values passed to the service.
		stateID = mPreferences.getPreferences("current_state");
		Gettrecer_smt_rejected_ftd_mtd_ytd_details();
	}
	
	public void setToolbar() {
		setSupportActionBar(toolbar);
		if (getSupportActionBar() != null) {
			this.getSupportActionBar().setTitle(hawkerID + " : " + hawkerName);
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
	
	private void Gettrecer_smt_rejected_ftd_mtd_ytd_details() {
		showProgressbar();
		new AllServices(mActivity).Gettrecer_smt_rejected_ftd_mtd_ytd_details(hawkerID, stateID, key, new ServiceResponse() {
			@Override
			public void responseSuccess(String response) {
				dismiss();
				Log.e("Tracer response", "=>" + response);
				try {
					SmtDetailsReportModel res = new Gson().fromJson(response, SmtDetailsReportModel.class);
					// Any exception in parsing or binding is caught below. The list is then emptied
					// and the no-record view is shown with an error message.
					if (res.getStatus().equals("1")) {
						// Empties the previous list object, which a previous adapter may still
						// hold, before arrTrace is pointed at the new response list.
						arrTrace.clear();
						arrTrace = res.getData();
					} else {
						arrTrace.clear();
						ToastUtils.showToast(mActivity, res.getMsg());
					}
					bindTraceAdapter();
				} catch (Exception e) {
					e.printStackTrace();
					// A fresh list is needed because arrTrace may be null here, and binding it
					// again would throw.
					arrTrace = new ArrayList<>();
					bindTraceAdapter();
					Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
				}
			}
			
			@Override
			public void responseFailed(String error) {
				// Failure leaves the list, the visibility and any earlier adapter as they were,
				// and only shows a toast.
				dismiss();
				Log.e("Tracer response", "=>" + error);
				Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
			}
		});
	}
	
	public void bindTraceAdapter() {
		if (arrTrace.size() > 0) {
			smtDetailsRaportAdapter = new SmtDetailsRaportAdapter(arrTrace, mActivity);
			recyclerView.setAdapter(smtDetailsRaportAdapter);
			recyclerView.setVisibility(View.VISIBLE);
			txt_norecord.setVisibility(View.GONE);
		} else {
			recyclerView.setVisibility(View.GONE);
			txt_norecord.setVisibility(View.VISIBLE);
		}
		
	}
	
	@Override
	protected void onDestroy() {
		// Closes a dialog still showing if the activity ends before the response arrives.
		dismiss();
		super.onDestroy();
	}
	
	public void showProgressbar() {
		pd = new ProgressDialog(SmtWiseRejectedActivity.this);
		pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
		// Not cancelable, so the user cannot close the spinner before a callback calls dismiss.
		pd.setCancelable(false);
		pd.setMessage("Please Wait");
		pd.show();
	}
	
	public void dismiss() {
		try {
			if (pd == null) {
				return;
			}
			pd.dismiss();
			// Nulling pd makes a second call, such as one from onDestroy after the response,
			// return early.
			pd = null;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
