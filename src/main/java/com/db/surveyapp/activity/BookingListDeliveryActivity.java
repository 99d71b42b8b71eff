package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.db.surveyapp.R;
import com.db.surveyapp.fragments.BookingListDelivertFragment;
import com.db.surveyapp.model.BookingDeliveryBean;
import com.db.surveyapp.model.ftdytd.CopyImplemented;

import java.util.ArrayList;

/**
 * Booking Delivery List (role 16): hosts BookingListDelivertFragment, which loads the area's
 * bookings to deliver and filters them by the search text; a row's payment view opens the
 * delivery on the map (BookingDeliveryMapActivity, extra "data").
 */
public class BookingListDeliveryActivity extends ParentActivity implements BookingListDelivertFragment.OnBookingListItemListener {

    Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_list_delivery);
        toolbar = findViewById(R.id.toolbar);
        setToolbar();

        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.container, BookingListDelivertFragment.newInstance(new ArrayList<CopyImplemented>(),
                            preferences.getPreferences("reference_id")))
                    .commit();
        }
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Booking Delivery List");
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

    /**
     * The fragment's button path sends no record; only a row's payment view carries one.
     */
    @Override
    public void onBookingListItemClick(String uri, BookingDeliveryBean.Data data) {
        if (data != null) {
            startActivity(new Intent(this, BookingDeliveryMapActivity.class).putExtra("data", data));
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
