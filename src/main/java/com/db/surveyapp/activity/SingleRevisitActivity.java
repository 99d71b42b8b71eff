/*
 * Binds the list with Butter Knife, then fetches the visits for the booking id from the intent
 * through AllServices. On a status "1" reply with data, it shows them through
 * SingleRevisitAdapter. A missing id, no connection, an empty or malformed reply, or a failed
 * request leaves the list hidden or unloaded, and every case except the failed request shows a
 * message. The toolbar search box filters the adapter as the user types.
 */
package com.db.surveyapp.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.SingleRevisitAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * One customer's visit history, opened from the "Visits" link of a revisit row (extra
 * p_booking_id), with a search box in the toolbar.
 */
public class SingleRevisitActivity extends ParentActivity {

    @BindView(R.id.recyclerRevisit)
    RecyclerView recyclerRevisit;
    /**
     * Set from the reply; the adapter is given this list.
     */
    ArrayList<RevisitBean.Data> arrRevisited;
    SingleRevisitAdapter singleRevisitAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_revisit);
        // Must follow setContentView so recyclerRevisit is found in the layout.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setToolbar();
        String p_booking_id = getIntent().getStringExtra("p_booking_id");
        // A missing extra shows a toast and makes no request.
        if (p_booking_id == null) {
            Toast.makeText(this, "no records found!", Toast.LENGTH_LONG).show();
        } else if (ConnectionUtility.isConnectingToInternet(this)) {
            getSingleRevisitData(p_booking_id);
        } else {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Revisit List");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void getSingleRevisitData(String p_booking_id) {
        new AllServices(this).getSingleRevisitData(p_booking_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("revisit response", "=>" + response);
                try {
                    RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                    // Both status "1" and a non-null data list are needed; status "1" with no data
                    // counts as no records.
                    if (res.getStatus().equals("1") && res.getData() != null) {
                        arrRevisited = res.getData();
                        // A new adapter is made for each load, replacing any earlier one that the
                        // search uses.
                        singleRevisitAdapter = new SingleRevisitAdapter(arrRevisited, SingleRevisitActivity.this);
                        recyclerRevisit.setAdapter(singleRevisitAdapter);
                        recyclerRevisit.setVisibility(View.VISIBLE);
                    } else {
                        recyclerRevisit.setVisibility(View.GONE);
                        SweetAlert.showErrorDialog(SingleRevisitActivity.this, "Revisit", "No records available", false);
                    }
                } catch (Exception e) {
                    // Malformed JSON, an empty reply (Gson returns null) or a missing status all
                    // throw and end up here.
                    e.printStackTrace();
                    recyclerRevisit.setVisibility(View.GONE);
                    SweetAlert.showErrorDialog(SingleRevisitActivity.this, "Revisit", "Unable to load records", false);
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("revisit response", "=>" + error);
                // A failed request only logs and hides the list; no dialog is shown.
                recyclerRevisit.setVisibility(View.GONE);
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(menu.findItem(R.id.search));
        // Both calls keep the search field expanded and open instead of collapsing to an icon.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        // The SearchView's inner text field and icons are looked up by the support library's ids
        // so they can be recoloured for the toolbar.
        SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setTextColor(Color.WHITE);
        ((ImageView) searchView.findViewById(R.id.search_mag_icon)).setImageResource(R.drawable.ic_search);
        ((ImageView) searchView.findViewById(R.id.search_close_btn)).setImageResource(R.drawable.ic_close);
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; filtering
                // already happened while typing.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // the adapter exists only after the data has been loaded
                if (singleRevisitAdapter != null) {
                    // Filters on each change, including an empty string when the box is cleared.
                    singleRevisitAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
        // Returning true shows the menu.
        return true;
    }
}
