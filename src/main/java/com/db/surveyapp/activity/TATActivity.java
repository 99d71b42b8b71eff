/*
 * Area choice drives the screen. onResume fetches the area list once, and a spinner pick sets
 * selectedAreaId and calls getTAT. Each reply is cached in tatBean, and then bindRecords redraws.
 * bindRecords rebuilds arrRecords and the list rows together from tatBean and the checked radio
 * button, so switching buckets needs no new request and a row click can index arrRecords by
 * position. The state shared across the listeners is arrArea, selectedAreaId, tatBean and
 * arrRecords.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AreaBean;
import com.db.surveyapp.model.TATBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * TAT (turnaround) screen: the user picks one of the assigned areas, the server answers that
 * area's bookings waiting for the tracer in three buckets (due today, one day remaining, TAT
 * violated), and a booking of the chosen bucket opens TATDetailActivity with extras "from"
 * ("today", "one" or "violated"), "data" (the TATBean record) and "areaId".
 */
public class TATActivity extends ParentActivity implements AdapterView.OnItemSelectedListener, AdapterView.OnItemClickListener {

    /**
     * Found in onCreate by id; bindRecords rewrites the three bucket buttons' labels with their
     * counts.
     */
    Toolbar toolbar;
    Spinner spnArea;
    RadioGroup rgTat;
    RadioButton rbToday, rbOneDay, rbViolated;
    TextView txtNoRecord;
    ListView listTat;

    /**
     * Empty until the first successful area reply, and onResume uses that to choose between
     * fetching areas and reloading buckets; once filled, index 0 is the placeholder.
     */
    ArrayList<AreaBean.Data> arrArea = new ArrayList<>();
    /**
     * Id of the chosen area; it is empty while the placeholder is selected, so onResume then skips
     * the reload.
     */
    String selectedAreaId = "";

    /**
     * Last reply of /tat.php for selectedAreaId; null until one arrives.
     */
    TATBean tatBean;

    /**
     * Records of the bucket on screen, index for index with the list rows.
     */
    ArrayList<Serializable> arrRecords = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tat);

        toolbar = findViewById(R.id.toolbar);
        spnArea = findViewById(R.id.spnArea);
        rgTat = findViewById(R.id.rgTat);
        rbToday = findViewById(R.id.rbToday);
        rbOneDay = findViewById(R.id.rbOneDay);
        rbViolated = findViewById(R.id.rbViolated);
        txtNoRecord = findViewById(R.id.txtNoRecord);
        listTat = findViewById(R.id.listTat);

        setToolbar();

        listTat.setOnItemClickListener(this);
        // A bucket switch only redraws from the cached tatBean; no request is made.
        rgTat.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                bindRecords();
            }
        });
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("TAT");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The navigation arrow goes through onBackPressed, which also finishes the activity.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * The area list is fetched once; later resumes (back from a verified booking) reload the
     * chosen area's buckets instead.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (ConnectionUtility.isConnectingToInternet(this)) {
            if (arrArea.isEmpty()) {
                getArea();
            } else if (!selectedAreaId.isEmpty()) {
                getTAT();
            }
        } else {
            ConnectionUtility.ConnectionToast(this);
        }
    }

    private void getArea() {
        new AllServices(this).getAreaAllocation(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Area response", "=>" + response);
                try {
                    AreaBean res = new Gson().fromJson(response, AreaBean.class);
                    if (res.getStatus().equals("1") && res.getData() != null) {
                        // Cleared first so that a repeated reply does not add a second placeholder
                        // or duplicate areas.
                        arrArea.clear();
                        // Position 0 is a placeholder, so spinner positions match arrArea.
                        AreaBean.Data data = new AreaBean().new Data();
                        data.setId("0");
                        data.setName("Select Area");
                        arrArea.add(data);
                        arrArea.addAll(res.getData());

                        ArrayAdapter<AreaBean.Data> adapterArea = new ArrayAdapter<>(TATActivity.this, android.R.layout.simple_spinner_item, arrArea);
                        adapterArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        spnArea.setAdapter(adapterArea);
                        // The listener is attached after the adapter; picking position 0 clears
                        // the buckets instead of requesting them.
                        spnArea.setOnItemSelectedListener(TATActivity.this);
                    } else {
                        // arrArea stays empty here, so the next onResume asks for the areas again.
                        ToastUtils.showToast(TATActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // A reply that is not valid JSON or has no status lands here, also leaving
                    // arrArea empty.
                    Toast.makeText(TATActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Area response", "=>" + error);
                Toast.makeText(TATActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getTAT() {
        new AllServices(this).getTAT(selectedAreaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("TAT response", "=>" + response);
                try {
                    TATBean res = new Gson().fromJson(response, TATBean.class);
                    // Any other status, or a reply that cannot be parsed, empties the cache, and
                    // bindRecords then shows zero counts and the no-record text.
                    if (res.getStatus().equals("1")) {
                        tatBean = res;
                    } else {
                        tatBean = null;
                        ToastUtils.showToast(TATActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    tatBean = null;
                    e.printStackTrace();
                }
                bindRecords();
            }

            @Override
            public void responseFailed(String error) {
                // A transport failure leaves tatBean and the list showing the previous reply.
                Log.e("TAT response", "=>" + error);
                Toast.makeText(TATActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Shows the counts on the three bucket buttons and lists the bookings of the checked bucket
     * (name, mobile, booklet, booking date, TAT).
     */
    private void bindRecords() {
        ArrayList<TATBean.Today> today = new ArrayList<>();
        ArrayList<TATBean.One_day_remaining> oneDay = new ArrayList<>();
        ArrayList<TATBean.Violated> violated = new ArrayList<>();
        // Missing lists count as empty, so a reply with only violated records gives "Today (0)"
        // and "One Day Remaining (0)".
        if (tatBean != null) {
            if (tatBean.getToday() != null) today = tatBean.getToday();
            if (tatBean.getOne_day_remaining() != null) oneDay = tatBean.getOne_day_remaining();
            if (tatBean.getViolated() != null) violated = tatBean.getViolated();
        }
        rbToday.setText("Today (" + today.size() + ")");
        rbOneDay.setText("One Day Remaining (" + oneDay.size() + ")");
        rbViolated.setText("Violated (" + violated.size() + ")");

        // arrRecords and rows are filled in the same loop, which keeps row i and record i aligned
        // for onItemClick.
        arrRecords.clear();
        ArrayList<String> rows = new ArrayList<>();
        // With no button checked the id is -1 (RadioGroup's value for no selection), so no branch
        // matches and the list is empty while the counts still show.
        int checked = rgTat.getCheckedRadioButtonId();
        if (checked == R.id.rbToday) {
            for (TATBean.Today d : today) {
                arrRecords.add(d);
                rows.add(row(d.getFirst_name(), d.getLast_name(), d.getMobile_no1(), d.getBooklet_no(), d.getBooking_date(), d.getTat()));
            }
        } else if (checked == R.id.rbOneDay) {
            for (TATBean.One_day_remaining d : oneDay) {
                arrRecords.add(d);
                rows.add(row(d.getFirst_name(), d.getLast_name(), d.getMobile_no1(), d.getBooklet_no(), d.getBooking_date(), d.getTat()));
            }
        } else if (checked == R.id.rbViolated) {
            for (TATBean.Violated d : violated) {
                arrRecords.add(d);
                rows.add(row(d.getFirst_name(), d.getLast_name(), d.getMobile_no1(), d.getBooklet_no(), d.getBooking_date(), d.getTat()));
            }
        }

        listTat.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        // The no-record text appears only for an empty bucket of a real reply; before any reply,
        // or after the placeholder is picked, it stays hidden.
        txtNoRecord.setVisibility(rows.isEmpty() && tatBean != null ? View.VISIBLE : View.GONE);
    }

    private String row(String firstName, String lastName, String mobile, String bookletNo, String bookingDate, String tat) {
        // Called right after the record is added, so the size is the 1-based row number: the first
        // record gives "1. " and the third gives "3. ".
        return (arrRecords.size()) + ". " + firstName + " " + lastName
                + "\nMobile : " + mobile
                + "\nBooklet No : " + bookletNo
                + "\nBooking Date : " + bookingDate
                + "\nTAT : " + tat;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is the placeholder that getArea inserts.
        if (position != 0) {
            selectedAreaId = arrArea.get(position).getId();
            getTAT();
        } else {
            // Dropping the cache here makes bindRecords show zero counts and keeps the no-record
            // text hidden.
            selectedAreaId = "";
            tatBean = null;
            bindRecords();
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        int checked = rgTat.getCheckedRadioButtonId();
        // Any id other than the first two maps to "violated"; a click needs a row, and rows only
        // exist when one of the three buttons is checked.
        String from = checked == R.id.rbToday ? "today" : checked == R.id.rbOneDay ? "one" : "violated";
        // The record is passed as a Serializable extra, taken from arrRecords at the clicked
        // position.
        startActivity(new Intent(this, TATDetailActivity.class)
                .putExtra("from", from)
                .putExtra("data", arrRecords.get(position))
                .putExtra("areaId", selectedAreaId));
    }

    @Override
    public void onBackPressed() {
        // Both the toolbar arrow and the hardware back end here.
        super.onBackPressed();
        finish();
    }
}
