/*
 * Lists booking forms saved on the device through BookingForm and lets the user send one to the
 * server or delete one. The list is reloaded and a new adapter is built on every onResume. A click
 * on an item sends that record's stored JSON through AllServices.setBooking, and a success reply
 * deletes the local copy. Both the sync success path and the delete dialog rebuild the list and
 * adapter and carry the click listener over, so offline and adapter match the list on screen after
 * each change.
 */
package com.db.surveyapp.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.OfflineListAdapter;
import com.db.surveyapp.db.BookingForm;
import com.db.surveyapp.db.BookingRetrive;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class OfflineActivity extends AppCompatActivity {

    @BindView(R.id.offline_recycler)
    RecyclerView offlinelist;
    /**
     * Must stay in the same order as the adapter's list, because clicks are resolved by position
     * into this list.
     */
    List<BookingRetrive> offline = new ArrayList<>();
    OfflineListAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline);
        ButterKnife.bind(this);
        setToolbar();

        // Lets the RecyclerView skip measuring itself again when the adapter contents change.
        offlinelist.setHasFixedSize(true);
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation( LinearLayoutManager.VERTICAL);
        offlinelist.setLayoutManager(lm);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reading in onResume rather than onCreate picks up records saved or removed while this
        // activity was in the background.
        offline=new BookingForm(this).getAllRecords();
        adapter = new OfflineListAdapter(offline, this);


        // This listener is taken from the old adapter and set on each rebuilt one, so clicks keep
        // syncing after a sync or a delete.
        adapter.setListioner(new OfflineListAdapter.OnItemClickListener() {
                    @Override
                    public void getClickItem(String id, int position) {
                        // This lookup by the adapter's id is only logged; the sync below uses the
                        // id at the clicked position in offline.
                        BookingRetrive bookingJson =  new BookingForm(OfflineActivity.this).getBookingRecords(id);
                        Log.e("Booking Res : ",new Gson().toJson(bookingJson));

                        Log.e("Adapter ID : ",""+offline.get(position).getId());
                        setSyncOfflineData(offline.get(position).getId());

                        Log.e("size", "=>" + id+"   "+position);

                    }
                });

        offlinelist.setAdapter(adapter);

    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if(getSupportActionBar()!=null){
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }


    /**
     * Nothing is sent if the record no longer exists or holds no JSON. The request runs
     * asynchronously, and the list changes only inside the success callback.
     */
    public void setSyncOfflineData(final String id) {
        BookingRetrive bookingJson =  new BookingForm(OfflineActivity.this).getBookingRecords(id);
        if (bookingJson != null) {
            if (bookingJson.getJsondata() != null) {
                Log.e("Json data offline : ", bookingJson.getJsondata());
                new AllServices(this).setBooking(bookingJson.getJsondata(), new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("response", "=>" + response);
                        try {
                            JSONObject jb = new JSONObject(response);
                            // A status containing "1", for example "1", counts as accepted. For
                            // "0" the record stays stored and can be retried. In both cases the
                            // server's msg is shown afterwards.
                            if (jb.getString("status").contains("1")) {
                                new BookingForm(OfflineActivity.this).deleteRecord(id);

                                // The field list and adapter are replaced, so a later click uses
                                // positions from the rebuilt list.
                                OfflineActivity.this.offline = new BookingForm(OfflineActivity.this).getAllRecords();
                                OfflineListAdapter.OnItemClickListener syncListener = OfflineActivity.this.adapter.getListioner();
                                OfflineActivity.this.adapter = new OfflineListAdapter(OfflineActivity.this.offline,OfflineActivity.this);
                                OfflineActivity.this.adapter.setListioner(syncListener);
                                offlinelist.setAdapter(OfflineActivity.this.adapter);
                            }
                            ToastUtils.showToast(OfflineActivity.this, jb.getString("msg"));
                        } catch (Exception e) {
                            ToastUtils.networkErrorToast(OfflineActivity.this);
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // The record stays stored, so the user can tap it again to retry.
                        ToastUtils.networkErrorToast(OfflineActivity.this);
                    }
                });
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // home is consumed here and returns true; other items go to the default handling.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Asks for confirmation first. Only "Yes" removes the record and rebuilds the list, and the
     * fields are updated as well, as after a sync. The dialog cannot be dismissed by tapping
     * outside it.
     */
    public void deleteRecord(final String recordId)
    {
        // Use the Builder class for convenient dialog construction
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle("Delete offline record");
        // Being non-cancelable also stops the back key from closing the dialog, so it closes only
        // through Yes or No.
        alertDialogBuilder.setMessage("Are you sure you want to delete this record ?").setCancelable(false).setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                new BookingForm(OfflineActivity.this).deleteRecord(recordId);
                offline = new BookingForm(OfflineActivity.this).getAllRecords();
                // The listener is moved from the old adapter before replacing it; without this the
                // new adapter would not get the sync handler.
                OfflineListAdapter.OnItemClickListener syncListener = adapter.getListioner();
                adapter = new OfflineListAdapter(offline,OfflineActivity.this);
                adapter.setListioner(syncListener);
                offlinelist.setAdapter(adapter);
            }
        }).setNegativeButton("No",new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // No only closes the dialog; the record and the list stay as they are.
                dialog.cancel();
            }
        });
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }
}
