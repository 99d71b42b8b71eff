/*
 * Lets the user choose a date range and a status type, fetches matching parked order records from
 * the server and lists them with a record count. On creation both date fields are set to today's
 * date and a first request goes out at once with type "2". That request and each later one carry
 * the state, city and reference ids read from preferences. The submit button repeats the request
 * with the type code chosen in the spinner. Each request shows a blocking progress dialog, which
 * both callbacks dismiss. A success response is parsed with Gson and rebinds the RecyclerView with
 * a fresh adapter.
 */
package com.db.surveyapp.activity.vendor_otp_parked.smd_di_parked_order;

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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order.SMTParkedAdapter;
import com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order.SMTParkedDataModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

public class DISMDParkedListActivity extends ParentActivity {
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    /**
     * The progress dialog now on screen. showProgressbar replaces it and dismiss() sets it back to
     * null, so a second dismiss does nothing.
     */
    ProgressDialog pd;
    @BindView(R.id.txt_total_reocrd)
    TextView txt_total_reocrd;
    @BindView(R.id.lin_total)
    LinearLayout lin_total;

    SMTParkedAdapter smtParkedAdapter;
    SurveyPreferences preferences;
    /**
     * These keys are compile-time constants (final with literal initialisers), so the switch in
     * showDateDialog can use them as case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Type code sent on submit. The spinner listener overwrites it only for the three exact labels
     * it knows; any other label leaves the previous value in place.
     */
    private String selectedType = "all";
    /**
     * Last start date chosen inside a date dialog, kept in unpadded year-month-day form. Later
     * dialogs use it to prefill their start label.
     */
    String from;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parked_list);
        ButterKnife.bind(this);
        setToolbar();
        // Keeps the soft keyboard hidden, since both date fields are filled only through dialogs.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void initViews() {
        preferences = new SurveyPreferences(this);
        // TYPE_NULL stops typing into the field, so its text comes only from getDate or the picker
        // dialog.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(strDateTypeFrom);
            }
        });
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDateDialog(strDateTypeTo);
            }
        });
        edtDateTo.setText(getDate());
        // Selects position 1 before the listener is attached. The label at that position decides
        // selectedType once the listener reports it.
        spnType.setSelection(1);

        // Maps the spinner label to the type code sent to the server
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Labels are matched with case-sensitive equals, so a renamed spinner entry
                // silently stops changing selectedType.
                if (parent.getSelectedItem().equals("All")) {
                    selectedType = "all";
                } else if (parent.getSelectedItem().equals("Parked")) {
                    selectedType = "2";
                } else if (parent.getSelectedItem().equals("Parked Implemented")) {
                    selectedType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        // The first load ignores the spinner and always sends type "2", with today's date at both
        // ends of the range.
        getDISMDParkedData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "2", preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), preferences.getPreferences("reference_id"));
    }

    private void showDateDialog(@NonNull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        final Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Shows the start date picked in an earlier dialog, for example while choosing the end
        // date right after the start.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        // The picker always opens on the current date, not on the date already in the field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Changing the date only updates the preview labels inside the dialog and from. The edit
        // texts change only when the button is pressed.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months start at 0, so index 2 is sent as 3.
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());

                // No zero padding is added: month index 2 and day 5 give a text ending in "-3-5".
                String date = year1 + "-" + month1 + "-" + day1;
                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    from=date;
                } else {
                    txt_to.setText(date);
                }
            }
        });

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    // DateFormater.convertDate reformats the raw text before it is shown. If it
                    // throws, the catch logs the error, neither field changes, and the dialog is
                    // still dismissed.
                    date = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(date);

                            // Picking the start date opens the end-date picker next
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(date);
                            break;
                        default:
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns today in zero-padded yyyy-MM-dd form, using the default time zone. This is the form
     * the fields hold until a date is picked.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        // Sends whatever text the date fields hold now, together with the spinner's type code.
        getDISMDParkedData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), preferences.getPreferences("reference_id"));
    }

    /**
     * stateId, unitId and smtId are passed to AllServices in the same order as received. The
     * callback runs both the list update and the progress dismissal.
     */
    private void getDISMDParkedData(String from, String to, String type, String stateId, String unitId, String smtId) {
        showProgressbar();
        new AllServices(this).getDISMDParkedData(from, to, type, stateId, unitId, smtId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ValidationClass.hideKeyboard(DISMDParkedListActivity.this, edtDateFrom);
                dismiss();
                try {
                    // On a null response only a toast is shown, and the list keeps its previous
                    // contents.
                    if (response != null) {
                        SMTParkedDataModel res = new Gson().fromJson(response, SMTParkedDataModel.class);
                        // Status "1" with data shows the list and the count. Status "1" without
                        // data, or any other status, shows the server message, hides the count and
                        // binds an empty list.
                        if (res.getStatus().equals("1")) {
                            if (res.getData() != null) {
                                lin_total.setVisibility(View.VISIBLE);
                                setSMTAdapter(res.getData());
                            } else {
                                lin_total.setVisibility(View.GONE);
                                message(res.getMsg());
                                // Binds the empty list directly rather than through setSMTAdapter,
                                // so the count text is not reset. The count row is hidden above,
                                // though.
                                ArrayList<SMTParkedDataModel.Data> data = new ArrayList<>();
                                smtParkedAdapter = new SMTParkedAdapter(data, DISMDParkedListActivity.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(DISMDParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycler_view.setLayoutManager(layoutManager);
                                recycler_view.setAdapter(smtParkedAdapter);
                            }
                        } else {
                            lin_total.setVisibility(View.GONE);
                            message(res.getMsg());
                            ArrayList<SMTParkedDataModel.Data> data = new ArrayList<>();
                            smtParkedAdapter = new SMTParkedAdapter(data, DISMDParkedListActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(DISMDParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
                            recycler_view.setLayoutManager(layoutManager);
                            recycler_view.setAdapter(smtParkedAdapter);
                        }


                    } else {
                        Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Any exception while parsing or binding (for example, a body that is not
                    // valid JSON) clears the list through setSMTAdapter, which sets the count to
                    // "0". The count row is hidden as well.
                    e.printStackTrace();
                    lin_total.setVisibility(View.GONE);
                    setSMTAdapter(new ArrayList<SMTParkedDataModel.Data>());
                    Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ValidationClass.hideKeyboard(DISMDParkedListActivity.this, edtDateFrom);
                dismiss();
                ToastUtils.networkErrorToast(DISMDParkedListActivity.this);
            }
        });
    }

    private void setSMTAdapter(ArrayList<SMTParkedDataModel.Data> data) {
        // The count shown is the size of the list passed in. An empty list shows "0".
        txt_total_reocrd.setText(String.valueOf(data.size()));
        // Each call builds a new adapter and layout manager rather than updating the existing
        // adapter.
        smtParkedAdapter = new SMTParkedAdapter(data, DISMDParkedListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(DISMDParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(smtParkedAdapter);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on every resume, so the offline dialog reappears whenever the activity comes
        // back while there is no connection. Requests are not blocked by it.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = false;
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves like the back key.
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;

            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() is called after the back handling in super.
        finish();
    }

    public void message(String msg) {
        // The message is shown as the dialog title, with an empty body.
        SweetAlert.showErrorDialog(this, msg, "", false);
    }

    public void showProgressbar() {
        // A new dialog is created on every call. Making it non-cancelable means only the response
        // callbacks, through dismiss(), can remove it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    public void dismiss() {
        // Exceptions thrown while dismissing are logged, not passed on. When that happens pd is
        // not set to null.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
