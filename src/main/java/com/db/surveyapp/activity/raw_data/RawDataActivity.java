/*
 * Lets the user type an address, sends it through AllServices.getRawData and lists the returned
 * records in a RecyclerView with a count above them. ButterKnife.bind in onCreate fills the view
 * fields and routes taps on the search icon to onViewClicked, which starts getRawData. The
 * callback hides the keyboard, closes the spinner that showProgressbar opened, and parses the JSON
 * with Gson into RawDataModel. A status of "1" with data goes to setRawDataAdapter, which shows the
 * total and the list. Any other outcome hides the total row, shows the server message in an error
 * dialog and installs an empty adapter so earlier results disappear.
 */
package com.db.surveyapp.activity.raw_data;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.util.ArrayList;

public class RawDataActivity extends ParentActivity {
    SurveyPreferences preferences;

    /**
     * Spinner for the request in flight; showProgressbar sets it and dismiss clears it to null, so
     * a second dismiss call does nothing.
     */
    ProgressDialog pd;
    @BindView(R.id.edtAddress)
    EditText edtAddress;
    @BindView(R.id.img_search)
    ImageView ic_search;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.txt_total_reocrd)
    TextView txt_total_reocrd;
    /**
     * Replaced by a new instance on every response instead of being updated in place.
     */
    RawDataListAdapter rawDataListAdapter;
    @BindView(R.id.lin_total)
    LinearLayout lin_total;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_raw_data);
        // Must come after setContentView, because binding looks the views up by id in the inflated
        // layout and throws if a required one is missing.
        ButterKnife.bind(this);
        setToolbar();
        // Keeps the soft keyboard closed when the screen opens, even though the address field is
        // present.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
    }
    public  void setToolbar()
    {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // An empty title leaves only the back arrow visible in the toolbar.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void initViews() {
        preferences = new SurveyPreferences(this);

    }

    @OnClick(R.id.img_search)
    public void onViewClicked() {
        // The text is sent exactly as typed, so an empty field still starts a request.
        getRawData(edtAddress.getText().toString());
    }
    /**
     * The spinner is shown before the asynchronous call, and both callbacks dismiss it before
     * doing anything else, so every reply path closes it.
     */
    private void getRawData(String addresstext) {
        showProgressbar();
        new AllServices(this).getRawData(addresstext, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // Closes the keyboard so it does not cover the results or the message dialog.
                ValidationClass.hideKeyboard(RawDataActivity.this, edtAddress);
                dismiss();
                try {
                    if (response != null) {
                        // Malformed JSON, or a missing status that makes the equals call below
                        // throw, lands in the catch, which clears the previous list.
                        RawDataModel res = new Gson().fromJson(response, RawDataModel.class);
                        if (res.getStatus().equals("1")) {
                            if(res.getData()!=null){
                                lin_total.setVisibility(View.VISIBLE);
                                setRawDataAdapter(res.getData());
                            }else {
                                // Status "1" without data is handled like a failure status: the
                                // message is shown and an empty adapter clears any rows from an
                                // earlier search.
                                lin_total.setVisibility(View.GONE);
                                message(res.getMsg());
                                ArrayList<RawDataModel.Data> data = new ArrayList<>();
                                rawDataListAdapter = new RawDataListAdapter(data, RawDataActivity.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(RawDataActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycler_view.setLayoutManager(layoutManager);
                                recycler_view.setAdapter(rawDataListAdapter);
                            }

                        } else {
                            // Any status other than "1" hides the count and empties the list, so
                            // stale results never sit beside the error message.
                            lin_total.setVisibility(View.GONE);
                            message(res.getMsg());
                            ArrayList<RawDataModel.Data> data = new ArrayList<>();
                            rawDataListAdapter = new RawDataListAdapter(data, RawDataActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(RawDataActivity.this, LinearLayoutManager.VERTICAL, false);
                            recycler_view.setLayoutManager(layoutManager);
                            recycler_view.setAdapter(rawDataListAdapter);
                        }
                    } else {
                        // A null reply gives only a toast and leaves the current list and total
                        // untouched.
                        Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Parse errors are logged, reported and clear the list; the spinner was
                    // already closed above.
                    e.printStackTrace();
                    lin_total.setVisibility(View.GONE);
                    setRawDataAdapter(new ArrayList<RawDataModel.Data>());
                    Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void responseFailed(String error) {
                // A transport failure closes the keyboard and the spinner and leaves the list as
                // it was.
                ValidationClass.hideKeyboard(RawDataActivity.this, edtAddress);
                dismiss();
                ToastUtils.networkErrorToast(RawDataActivity.this);
            }
        });
    }
    /**
     * The total comes from the list size, so 12 records display "12". A new adapter and a vertical
     * layout manager are installed on every search.
     */
    private void setRawDataAdapter(ArrayList<RawDataModel.Data> data) {
        txt_total_reocrd.setText(String.valueOf(data.size()));
        rawDataListAdapter = new RawDataListAdapter(data, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(rawDataListAdapter);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front. It only warns about a missing
        // connection and does not stop a search.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returns true for the toolbar's home arrow so the framework does not handle that tap
        // again.
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();

    }
    public void message(String errMsg) {
        // Passes the server message with an empty second string, in the argument order onResume
        // uses for SweetAlert.NETWORKTITLE and NETWORKERROR.
        SweetAlert.showErrorDialog(this, errMsg, "", false);

    }

    @Override
    protected void onDestroy() {
        dismiss();
        super.onDestroy();
    }

    public void showProgressbar() {
        // Each call creates a fresh dialog and overwrites pd, so only the latest one can be closed
        // through dismiss.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        // Not cancelable, so the back key cannot close it; only dismiss does.
        pd.setCancelable(false);
    }

    // Dismiss progress bar
    public void dismiss() {
        // Dismissing a dialog whose window is already gone, for example while the activity is
        // finishing, can throw, so the call is guarded.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
