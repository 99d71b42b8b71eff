/*
 * Shows a spinner of payers and the bookings of the chosen payer, for a mode and payment type
 * passed in as intent extras. onCreate titles the toolbar "WORKED " plus the mode and, when
 * online, calls setPayerList, whose Gson-parsed reply fills the spinner through
 * setEmployeeAdapter. Choosing a spinner entry hands that payer's bookings and the payment type to
 * setAdapter, which puts a new PayerListAdapter on the RecyclerView. Error and no-data results end
 * in a dialog titled with the mode.
 */
package com.db.surveyapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.PayerListAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.PayerListBooking;
import com.db.surveyapp.model.ftdytd.PayerList;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class YtdFtdListDailogActivity extends ParentActivity {

    @BindView(R.id.spnEmployee)
    Spinner spnEmployee;

    /**
     * ArrayAdapter labels each entry with the toString of its PayerList.Data.
     */
    ArrayAdapter<PayerList.Data> spnEmployeeAdapter;

    @BindView(R.id.ytd_ftd_recyclerview)
    RecyclerView ytd_ftd_recyclerview;

    String mode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ytd_ftd_list_dailog);
        ButterKnife.bind(this);
        // getStringExtra returns null for an extra the caller leaves out; both values go to the
        // request and the title unchanged.
        mode = getIntent().getStringExtra("mode");
        String paymentType = getIntent().getStringExtra("paymentType");

        setToolbar(mode);
        Log.e("reponse", "=>" + mode + "::" + paymentType);

        ytd_ftd_recyclerview.setLayoutManager(new LinearLayoutManager(this));

        // With no connection nothing is requested and only the error dialog shows.
        if (ConnectionUtility.isConnectingToInternet(this))
            setPayerList(mode, paymentType);
        else
            SweetAlert.showErrorDialog(YtdFtdListDailogActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, true);
    }

    private void setEmployeeAdapter(final ArrayList<PayerList.Data> arrEmployee, final String paymentType) {
        spnEmployeeAdapter = new ArrayAdapter<PayerList.Data>(this, android.R.layout.simple_spinner_item, arrEmployee);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The listener is set after the adapter. Android normally reports the first item as
        // selected once the spinner is laid out, so the first payer's bookings appear without a
        // tap.
        spnEmployee.setAdapter(spnEmployeeAdapter);
        spnEmployee.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long l) {
                arrEmployee.get(pos).getBooking();
                // pos can index arrEmployee directly because the spinner's adapter wraps that same
                // list.
                setAdapter(arrEmployee.get(pos).getBooking(), paymentType);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }


    private void setPayerList(final String mode, final String paymentType) {
        new AllServices(this).setPayerList(mode, paymentType, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                Log.e("response", "=>" + response);
                try {
                    if (response != null) {
                        PayerList res = new Gson().fromJson(response, PayerList.class);
                        // Only status "1" fills the spinner; any other status, or a null reply,
                        // shows the no-data dialog.
                        if (res.getResponse_status().equals("1")) {
                            setEmployeeAdapter(res.getData(), paymentType);
                        } else {
                            SweetAlert.showErrorDialog(YtdFtdListDailogActivity.this, "WORKED " + mode, StringConstants.no_data_available, true);
                        }
                    } else {
                        SweetAlert.showErrorDialog(YtdFtdListDailogActivity.this, "WORKED " + mode, StringConstants.no_data_available, true);
                    }

                } catch (Exception e) {
                    // A parse failure or a missing status ends here and shows the generic error
                    // dialog instead of the no-data one.
                    e.printStackTrace();
                    SweetAlert.showErrorDialog(YtdFtdListDailogActivity.this, "WORKED " + mode, StringConstants.something_went_wrong, true);
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }


    private void setAdapter(List<PayerListBooking> payerList, String paymenttype) {
        // Each selection builds a new adapter, and the payment type from the intent is passed to
        // it unchanged.
        PayerListAdapter adapter = new PayerListAdapter(payerList, this, paymenttype);
        ytd_ftd_recyclerview.setAdapter(adapter);
    }

    public void setToolbar(String mode) {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("WORKED " + mode);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The white title colour is applied only when the action bar exists.
            toolbar.setTitleTextColor(Color.WHITE);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
