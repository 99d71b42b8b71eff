/*
 * Loads the saved booking from the intent into six text fields and fills a scheme spinner from a
 * cached JSON list in preferences. On the book button it validates the form, writes the edited
 * values back into the same booking object and updates its database row by id through BookingForm.
 * Nothing is sent over the network here, and the activity finishes after saving.
 */
package com.db.surveyapp.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.R;
import com.db.surveyapp.db.BookingForm;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Completes a booking that was saved on the device without network (extras "bean", the saved
 * BookingV1, and "id", its row): the customer's details can be corrected and a scheme is picked
 * from the cached "scheme" list; the row is then marked booked (status "1") for a later sync.
 */
public class OfflineBookingActivity extends ParentActivity {

    /**
     * The booking passed in the intent; book() edits this same object, so its JSON before and
     * after the edits can be compared.
     */
    BookingV1 bean;
    String id;
    EditText edtFirstName, edtLastName, edtMobile, edtHouseNo, edtColony, edtPincode;
    Spinner spnScheme;
    /**
     * Starts empty and stays empty when the cache is missing or unparsable; the spinner's
     * positions index into this list.
     */
    List<Detail.Scheme> schemeList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offline_booking);
        setToolbar();

        bean = (BookingV1) getIntent().getSerializableExtra("bean");
        id = getIntent().getStringExtra("id");

        edtFirstName = (EditText) findViewById(R.id.edtFirstName);
        edtLastName = (EditText) findViewById(R.id.edtLastName);
        edtMobile = (EditText) findViewById(R.id.edtMobile);
        edtHouseNo = (EditText) findViewById(R.id.edtHouseNo);
        edtColony = (EditText) findViewById(R.id.edtColony);
        edtPincode = (EditText) findViewById(R.id.edtPincode);
        spnScheme = (Spinner) findViewById(R.id.spnScheme);

        // The pincode field shows postalcode; book() writes the same text into both postalcode and
        // pincode.
        edtFirstName.setText(bean.getFname());
        edtLastName.setText(bean.getLname());
        edtMobile.setText(bean.getMobileno());
        edtHouseNo.setText(bean.getHouseno());
        edtColony.setText(bean.getColony());
        edtPincode.setText(bean.getPostalcode());

        // The cached list is read offline; a missing or unreadable copy leaves it empty, and
        // booking then asks to contact the TL.
        String json = preferences.getPreferences("scheme");
        if (!TextUtils.isEmpty(json)) {
            try {
                // TypeToken captures the generic ArrayList<Detail.Scheme> type, which Gson needs
                // to build Scheme objects rather than maps.
                Type type = new TypeToken<ArrayList<Detail.Scheme>>() {
                }.getType();
                List<Detail.Scheme> cached = new Gson().fromJson(json, type);
                // Gson returns null for the JSON text null, and in that case the default empty
                // list is kept.
                if (cached != null) {
                    schemeList = cached;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // ArrayAdapter shows each Scheme through its toString.
        spnScheme.setAdapter(new ArrayAdapter<Detail.Scheme>(this, android.R.layout.simple_spinner_dropdown_item, schemeList));

        findViewById(R.id.btnBook).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validate()) {
                    book();
                }
            }
        });
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Offline Booking");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private boolean validate() {
        // Checks run in order and stop at the first failure, so only one error is shown at a time;
        // last name, house number, colony and pincode are optional.
        if (TextUtils.isEmpty(edtFirstName.getText().toString().trim())) {
            edtFirstName.setError("Enter first name");
            return false;
        } else if (edtMobile.getText().toString().trim().length() != 10) {
            edtMobile.setError("Enter valid mobile number");
            return false;
        } else if (schemeList.isEmpty()) {
            SweetAlert.showErrorDialog(this, StringConstants.no_scheme, StringConstants.contact_tl, false);
            return false;
        }
        return true;
    }

    /**
     * Writes the form into the saved booking. The stored JSON is replaced only when something
     * changed; otherwise only the row's status is set.
     */
    private void book() {
        // Gson gives the same string for the same object with the same field values, so equal JSON
        // means no field changed. Example: tapping Book without edits, when pincode already equals
        // postalcode and the scheme is unchanged, yields equal strings.
        String before = new Gson().toJson(bean);
        bean.setFname(edtFirstName.getText().toString().trim());
        bean.setLname(edtLastName.getText().toString().trim());
        bean.setMobileno(edtMobile.getText().toString().trim());
        bean.setHouseno(edtHouseNo.getText().toString().trim());
        bean.setColony(edtColony.getText().toString().trim());
        bean.setPostalcode(edtPincode.getText().toString().trim());
        bean.setPincode(edtPincode.getText().toString().trim());
        // The spinner's selected position maps directly into schemeList, because the adapter wraps
        // that list.
        bean.setSchemeid(schemeList.get(spnScheme.getSelectedItemPosition()).getId());
        String after = new Gson().toJson(bean);

        BookingForm form = new BookingForm(this);
        if (after.equals(before)) {
            form.updateBookingRecordStatus(id);
        } else {
            form.updateBookingRecords(id, after);
        }
        ToastUtils.showToast(this, "Booking saved offline, sync it when online");
        finish();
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
}
