/*
 * Shows the visit records of one trip as a list and lets the user open a record's image full
 * screen. onCreate reads the trip id from the intent extras and asks AllServicesCirculation for
 * the trip's details. Gson parses the JSON reply into TripDetailsModel, and its data fills a
 * RecyclerView with a vertical linear layout. On status "1" the adapter's imageView hook opens
 * showImageDialog for the tapped URL. Any other status still fills the list from the reply, but
 * without that hook, and shows the server's msg as a toast; a failed request only shows the
 * network error toast.
 */
package com.db.surveyapp.CirculationActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.CirculationActivity.adpter.TripDetailsAdapter;
import com.db.surveyapp.CirculationActivity.model.TripDetailsModel;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

public class CirculationTripDetailsActivity extends ParentActivity {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Trip id from the "activity_trip_id" extra; null when the bundle exists but lacks that key.
     */
    private String activity_trip_id;
    SurveyPreferences preferences;
    ProgressDialog pd;

    /**
     * ButterKnife.bind runs before the request is made because the reply callback writes to
     * recyclerView; init() runs after the request has been started.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circulation_trip_details);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            activity_trip_id = bundle.getString("activity_trip_id");
            getPunchRecord(activity_trip_id);
        } else {
            // Without extras there is no trip to load, so the screen closes; init() below still
            // runs.
            onBackPressed();
        }
        init();
    }

    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        // The title text and back arrow are set only when setSupportActionBar actually installed
        // an action bar.
        if (getSupportActionBar() != null) {
            txt_title.setText("Visit Details");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The toolbar's up arrow arrives as android.R.id.home and closes the screen like the back key;
     * every other item goes to the parent class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    /**
     * Default back handling is followed by an explicit finish(), so leaving by back or by the up
     * arrow both end this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    private void getPunchRecord(String trip_id) {
        new AllServicesCirculation(this).getTripDetails(trip_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                // getStatus() must be non-null here, since equals is called on it; the status is
                // compared as the string "1".
                TripDetailsModel res = new Gson().fromJson(response, TripDetailsModel.class);
                if (res.getStatus().equals("1")) {
                    // The anonymous subclass keeps the adapter's own imageView handling (super
                    // call) and then opens the preview dialog with the same URL.
                    TripDetailsAdapter tripDetailsAdapter = new TripDetailsAdapter(res.getData(), CirculationTripDetailsActivity.this) {
                        @Override
                        public void imageView(String url) {
                            super.imageView(url);
                            showImageDialog(url);
                        }
                    };
                    // use a linear layout manager

                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(tripDetailsAdapter);

                } else {
                    // A non-success reply still lists whatever data came back, using a plain
                    // adapter with no image preview, and then shows the server's msg.
                    final TripDetailsAdapter tripDetailsAdapter = new TripDetailsAdapter(res.getData(), CirculationTripDetailsActivity.this);
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(tripDetailsAdapter);
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                // On failure no adapter is set, so the list stays empty and only the toast
                // appears.
                ToastUtils.networkErrorToast(CirculationTripDetailsActivity.this);
            }
        });

    }

    /**
     * Builds a title-less dialog that fills the screen. Picasso loads the URL into imgTouch and
     * shows ic_avatar both while loading and when loading fails; the close button dismisses the
     * dialog.
     */
    private void showImageDialog(String url) {
        final Dialog dialog = new Dialog(CirculationTripDetailsActivity.this);
        // requestWindowFeature has to come before setContentView; Android rejects window features
        // requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        ImageView imgTouch = dialog.findViewById(R.id.imgTouch);
        Picasso.with(this.getApplicationContext()).load(url).placeholder(getResources().getDrawable(R.drawable.ic_avatar)).error(getResources().getDrawable(R.drawable.ic_avatar)).into(imgTouch);
        dialog.show();
        // The close button can be looked up after show() because setContentView already inflated
        // it.
        ImageButton imgClose = dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
