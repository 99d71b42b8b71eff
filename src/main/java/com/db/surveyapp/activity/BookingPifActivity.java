/*
 * Collects five spinner choices and an optional date, then passes them in one BookingV2 to
 * BookingForm.updateRecord along with the mobile number from the launching intent. onCreate binds
 * the views before init runs. init reads the extra, fills each spinner with a prompt at position 0
 * followed by its options, and wires the date field and the submit button. submit refuses to save
 * while any spinner still shows its prompt, and closes the screen after the update call.
 */
package com.db.surveyapp.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.DataCollection.BookingV2;
import com.db.surveyapp.R;
import com.db.surveyapp.db.BookingForm;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;

import java.util.Calendar;

/**
 * Customer-profile step of a booking: qualification, profession, income range, house, vehicle and
 * anniversary date, stored on the offline Booking row of the customer's mobile (extra "mobile").
 */
public class BookingPifActivity extends ParentActivity {

    @BindView(R.id.select_qualification)
    Spinner _select_qualification;
    @BindView(R.id.select_profession)
    Spinner _select_profession;
    @BindView(R.id.select_income)
    Spinner _select_income;
    @BindView(R.id.select_house)
    Spinner _select_house;
    @BindView(R.id.select_vehicle)
    Spinner _select_vehicle;
    @BindView(R.id.dobAniversary)
    EditText _dobAniversary;
    @BindView(R.id.pif_submit_btn)
    Button pif_submit_btn;

    /**
     * Read once in init from the "mobile" intent extra; it is null if the launcher omits it, and
     * is copied as-is onto the record.
     */
    String mobile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_pif);
        // Binding must follow setContentView so the ids exist in the inflated layout, and precede
        // init, which dereferences every bound field.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setToolbar();
        mobile = getIntent().getStringExtra("mobile");
        // The first item of each spinner is a prompt that submit treats as "nothing chosen", and
        // submit also builds its error text from it, e.g. "Please Select Qualification".
        setSpinner(_select_qualification, "Select Qualification", "Below 10th", "10th", "12th", "Graduate", "Post Graduate", "Other");
        setSpinner(_select_profession, "Select Profession", "Service", "Business", "Self Employed", "Student", "Housewife", "Retired", "Other");
        setSpinner(_select_income, "Select Income Range", "Below 1 Lakh", "1-3 Lakh", "3-5 Lakh", "5-10 Lakh", "Above 10 Lakh");
        setSpinner(_select_house, "Select House", "Own", "Rented");
        setSpinner(_select_vehicle, "Select Vehicle", "None", "Two Wheeler", "Four Wheeler", "Both");
        // Without focus the field cannot be typed into, so its text comes only from the picker
        // opened by the click listener below.
        _dobAniversary.setFocusable(false);
        _dobAniversary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog();
            }
        });
        pif_submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Customer Profile");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The varargs array becomes the adapter's items in the given order, so the first argument
     * always lands at position 0.
     */
    private void setSpinner(Spinner spinner, String... items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    /**
     * The picker starts on the current date each time, not on a date already shown in the field.
     */
    private void showDateDialog() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months are zero-based, hence the +1; dayOfMonth 5 and month 2 give
                // the prefix "05/03/".
                _dobAniversary.setText(String.format("%02d/%02d/%d", dayOfMonth, month + 1, year));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    private void submit() {
        // The order of this array decides which prompt is reported: the loop stops at the first
        // spinner left on its prompt, and later ones are not checked.
        Spinner[] spinners = {_select_qualification, _select_profession, _select_income, _select_house, _select_vehicle};
        for (Spinner spinner : spinners) {
            // Position 0 is the prompt item added by setSpinner, not a real option.
            if (spinner.getSelectedItemPosition() == 0) {
                SweetAlert.showErrorDialog(this, StringConstants.booking_validation, "Please " + spinner.getItemAtPosition(0), false);
                return;
            }
        }
        // The anniversary date is not checked, so an empty string is stored if the picker was
        // never used.
        BookingV2 bookingV2 = new BookingV2();
        bookingV2.setMobilenumber(mobile);
        bookingV2.setQualification(_select_qualification.getSelectedItem().toString());
        bookingV2.setProfession(_select_profession.getSelectedItem().toString());
        bookingV2.setIncomerange(_select_income.getSelectedItem().toString());
        bookingV2.setHouse(_select_house.getSelectedItem().toString());
        bookingV2.setVehicle(_select_vehicle.getSelectedItem().toString());
        bookingV2.setAnniversarydate(_dobAniversary.getText().toString().trim());
        // No result from the update is checked; the toast and finish always follow it.
        new BookingForm(this).updateRecord(bookingV2);
        ToastUtils.showToast(this, "Customer profile saved");
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in setToolbar, behaves exactly like the Back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
