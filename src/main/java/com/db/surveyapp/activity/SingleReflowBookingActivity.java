/*
 * Lists the revisit records of a single booking whose id arrives as the p_booking_id intent extra,
 * with a search box that filters the list. init sets the toolbar, checks connectivity and then
 * calls the server. On status "1" the data feeds a new adapter attached to the RecyclerView; any
 * other status, a parse error or a failed call hides the list. The search box forwards each text
 * change to the adapter's filter once an adapter exists.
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
import com.db.surveyapp.adapter.SingleReflowBookingAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;

import java.util.ArrayList;

public class SingleReflowBookingActivity extends ParentActivity implements SingleReflowBookingAdapter.OnItemClickListener {

    /**
     * Bound by ButterKnife.bind in onCreate; it is null before that call.
     */
    @BindView(R.id.recyclerRevisit)
    RecyclerView recyclerRevisit;
    /**
     * Replaced with a new list on every successful response; it stays empty when the status is not
     * "1".
     */
    protected ArrayList<RevisitBean.Data> arrRevisited;
    SingleReflowBookingAdapter singleRevisitAdapter;
    String p_booking_id;
    String response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_revisit);
        // Binding must come before init, because the server callback writes to recyclerRevisit.
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        setToolbar();

        // fetching data is available if open from other activity
        if (getIntent() != null) {
            // check p_booking_id is present
            if (getIntent().hasExtra("p_booking_id")) {
                // Without this extra no request is made, and the user sees only a toast.
                p_booking_id = getIntent().getStringExtra("p_booking_id");
                setRefresh(p_booking_id);
                getData(p_booking_id);
            } else {
                Toast.makeText(this, "no records found!", Toast.LENGTH_LONG).show();
            }
        }
    }

    private void setRefresh(String p_booking_id) {

    }

    // getting data from server using API
    private void getData(String booking_id) {
        // Without connectivity an error dialog is shown and no request is sent.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getSingleRevisitData(booking_id);
        } else {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Revisit List");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The up arrow uses a custom back drawable; onOptionsItemSelected routes its click to
            // onBackPressed.
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    // single revisit Data API Calling
    private void getSingleRevisitData(String booking_id) {
        AllServices service = new AllServices(this);
        service.getSingleRevisitData(booking_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("revisit response", "=>" + response);
                    // A null response is ignored, leaving the list as it was.
                    if (response != null) {
                        RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                        arrRevisited = new ArrayList<>();
                        // Only a status of exactly "1" counts as success; the adapter and click
                        // listener are rebuilt on each such response.
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();
                            singleRevisitAdapter = new SingleReflowBookingAdapter(arrRevisited, SingleReflowBookingActivity.this);
                            recyclerRevisit.setAdapter(singleRevisitAdapter);
                            singleRevisitAdapter.setOnItemClickListener(SingleReflowBookingActivity.this);
                            recyclerRevisit.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter is built over the empty list and reset, but it is not
                            // attached to the RecyclerView, which is hidden instead.
                            singleRevisitAdapter = new SingleReflowBookingAdapter(arrRevisited, SingleReflowBookingActivity.this);
                            singleRevisitAdapter.reset();
                            recyclerRevisit.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(SingleReflowBookingActivity.this, "Revisit", "No records available", false);
                        }
                    }
                } catch (Exception e) {
                    // A malformed response lands here, hides the list and reports that records
                    // could not be loaded.
                    e.printStackTrace();
                    recyclerRevisit.setVisibility(View.GONE);
                    SweetAlert.showErrorDialog(SingleReflowBookingActivity.this, "Revisit", "Unable to load records", false);
                }
            }

            @Override
            public void responseFailed(String error) {
                // A failed call only logs the error and hides the list, showing no dialog to the
                // user.
                Log.e("revisit response", "=>" + error);
                recyclerRevisit.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onItemClickListener(int position, RevisitBean.Data bean) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: {
                // The toolbar up arrow behaves exactly like the back key.
                onBackPressed();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        // Calling finish after the default back handling also closes the screen.
        super.onBackPressed();
        finish();
    }

    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView, since filtering
                // already happens on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // adapter exists only after data has been loaded
                if (singleRevisitAdapter != null) {
                    singleRevisitAdapter.getFilter().filter(newText);
                }

                // Returning true marks each text change as handled.
                return true;
            }
        });
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem myActionMenuItem = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(myActionMenuItem);
        // Both calls keep the search field expanded and ready for input as soon as the menu is
        // shown.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);

        //change Search EditText hint text color
        SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        // The hint and typed text are recoloured through the support library's internal
        // search_src_text view.
        searchEditText.setHintTextColor(Color.WHITE);
        searchEditText.setTextColor(Color.WHITE);

        //change Search View Icon
        ImageView icon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        icon.setImageResource(R.drawable.ic_search);

        //change Search Close Icon
        ImageView close_btn = (ImageView) searchView.findViewById(R.id.search_close_btn);
        close_btn.setImageResource(R.drawable.ic_close);

        // Wires filtering only after the SearchView is found and styled.
        search(searchView);

        return true;
    }

}
