/*
 * Shows a list of booking or rejected sampling entries for a date range. On creation it binds
 * views, sets up the toolbar, reads the sampling login model from SurveyPreferences, fills both
 * date fields with today and fetches the list at once with the default type. After that the
 * spinner only updates selectedType and the date dialogs only update the fields; a new request
 * goes out when the submit button is tapped. Each request shows a blocking progress dialog, which
 * both the success and the failure callback close before the server's reply is turned into a
 * RecyclerView adapter.
 */
package com.db.surveyapp.sampling;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.adpter.BookingRejectedListAdapter;
import com.db.surveyapp.sampling.model.SamplingListModel;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class BookingRejectedActivity extends ParentActivity {

    /**
     * Shared by showProgressbar and dismiss; null whenever no progress dialog is showing.
     */
    ProgressDialog pd;
    /**
     * Final with a literal initializer, so it is a constant and, like strDateTypeTo, can serve as
     * a case label in the switch in showDateDialog.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    SurveyPreferences preferences;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Last from date picked by scrolling the picker in a from dialog, in unpadded year-month-day
     * form; only onDateChanged sets it, and txt_from shows it whenever a date dialog opens.
     */
    String from;
    final String strDateTypeTo = "strDateTypeTo";
    private samplingLoginModel loginModel;
    /**
     * Matches the spinner's Booking choice and is what the first fetch in init sends before any
     * selection is made.
     */
    private String selectedType = "booking";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_rejected);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(BookingRejectedActivity.this);
        // loginModel and its getData() must be non-null here, since the reference id is read for
        // the first fetch below.
        loginModel = preferences.getSamplingLoginModel();

        // TYPE_NULL keeps the soft keyboard from editing the dates; taps reach onViewClicked,
        // which opens the date dialog instead.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setText(getDate());

        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setText(getDate());

        // Maps the spinner text case-insensitively to the request flag; any item other than
        // Booking or Rejected leaves the previous flag in place, and no request is sent from here.
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                String tempSelect = spnType.getSelectedItem().toString();

                if (tempSelect.equalsIgnoreCase("Booking"))
                    selectedType = "booking";
                else if (tempSelect.equalsIgnoreCase("Rejected"))
                    selectedType = "rejected";
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The first fetch uses today for both ends of the range and the booking flag.
        getBookingAndRejectedList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType);
    }

    /**
     * Formats the current device date with a zero-padded pattern, so month 3 day 5 ends in -03-05,
     * while the picker dialog builds unpadded dates instead.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    private void setToolbar() {

        final Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Booking / Rejected");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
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

    /**
     * Not cancelable, so the user waits until a callback of getBookingAndRejectedList calls
     * dismiss.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);

    }

    /**
     * Clears pd so later calls do nothing; any exception from closing the dialog is printed and
     * dropped, so the callback goes on to show results.
     */
    public void dismiss() {
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Sends the range and flag as they stand; from_date and to_date are the field texts, either
     * today in yyyy-MM-dd or whatever DateFormater.convertDate produced.
     */
    private void getBookingAndRejectedList(String reference_id , String from_date , String to_date , String flag) {
        showProgressbar();

        new AllServicesCirculation(BookingRejectedActivity.this).getBookingAndRejectedList(reference_id, from_date, to_date, flag, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                // Both branches build a fresh adapter and layout manager from res.getData(),
                // replacing any earlier list; a status other than "1" also shows the server
                // message as a toast.
                SamplingListModel res = new Gson().fromJson(response, SamplingListModel.class);
                if (res.getStatus().equals("1")) {
                    BookingRejectedListAdapter bookingRejectedListAdapter = new BookingRejectedListAdapter(res.getData(), BookingRejectedActivity.this);
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(bookingRejectedListAdapter);
                } else {
                    BookingRejectedListAdapter bookingRejectedListAdapter = new BookingRejectedListAdapter(res.getData(), BookingRejectedActivity.this);
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(bookingRejectedListAdapter);
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                // Leaves the previous list on screen and only reports a network error.
                dismiss();
                ToastUtils.networkErrorToast(BookingRejectedActivity.this);
            }
        });
    }

    @OnClick({R.id.edtDateFrom, R.id.edtDateTo, R.id.btnSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;

            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;

            // Refetches with the current fields and the spinner's flag; this is the only way a
            // spinner change reaches the server.
            case R.id.btnSubmit:
                getBookingAndRejectedList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType);
                break;
        }
    }

    /**
     * Opens a full-width, centered dialog whose picker starts at today whatever the field
     * currently shows. Scrolling the picker writes year-month-day to the dialog's from or to
     * label, and Done writes the converted date into the matching edit text.
     */
    private void showDateDialog(@NonNull final String dateType) {

        final Dialog dialog = new Dialog(BookingRejectedActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = (DatePicker) dialog
                .findViewById(R.id.datePicker);

        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);

        TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Restores a from date picked in an earlier dialog onto this dialog's label; when from is
        // empty or null the label keeps its layout text.
        if (from != null && !from.equalsIgnoreCase("")) {

            txt_from.setText(from);
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {

            @Override
            public void onDateChanged(DatePicker view, int year, int month, int dayOfMonth) {
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, hence the +1; with month index 2 and day 5 the
                // text ends in -3-5, without padding.
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                String date = year1 + "-" + month1 + "-" + day1;
                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    from = date;
                } else {
                    txt_to.setText(date);
                }
            }

        });
        btnDismissDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                // If convertDate throws, the field keeps its old value and the chained to dialog
                // is not opened, but the dialog below still closes.
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // once the start date is picked, ask for the end date
                            showDateDialog(strDateTypeTo);
                            break;

                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after a from pick has already opened the to dialog, so that new dialog
                // stays on screen once this one closes.
                dialog.dismiss();
            }
        });

        dialog.show();

    }
}
