/*
 * Lists parked records for a date range and type, fetched from a remote service and shown through
 * SMTParkedAdapter along with a total count. onCreate binds the views and calls initViews.
 * initViews puts today in both date fields, wires the date pickers and the type spinner, and runs
 * a first fetch. Tapping a date field opens a picker dialog, and confirming a From date writes it
 * and opens the To picker. btnSubmit fetches again with the current fields, the spinner's type,
 * and the state, city and reference id from SurveyPreferences. Each fetch shows a blocking
 * progress dialog, which the response callback dismisses before it rebuilds the list.
 */
package com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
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

public class SMTParkedListActivity extends ParentActivity {
    @BindView(R.id.txt_total_reocrd)
    TextView txt_total_reocrd;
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
    @BindView(R.id.lin_total)
    LinearLayout lin_total;

    /**
     * Tags passed to showDateDialog to say which field the picker writes. Because they are final
     * and set from literals, they are constants and can serve as switch case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    ProgressDialog pd;
    SurveyPreferences preferences;
    SMTParkedAdapter smtParkedAdapter;
    /**
     * Last From date reached by scrolling the picker, in unpadded year-month-day form. Later
     * picker dialogs show it in txt_from.
     */
    String from;
    /**
     * Type code sent on submit. The spinner listener sets it to "all", "2" or "3".
     */
    private String selectedType = "all";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parked_list);
        ButterKnife.bind(this);
        setToolbar();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initViews();
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private void initViews() {
        preferences = new SurveyPreferences(this);
        // TYPE_NULL keeps the soft keyboard away, so dates can only come from the picker opened on
        // click.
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
        spnType.setSelection(1);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Matching uses the exact label text. A label other than these three leaves
                // selectedType unchanged.
                if (parent.getSelectedItem().equals("All")) {
                    selectedType = "all";
                }
                else if (parent.getSelectedItem().equals("Parked")) {
                    selectedType = "2";
                }
                else if (parent.getSelectedItem().equals("Parked Implemented")) {
                    selectedType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // The first fetch always sends type "2", the code the spinner gives to "Parked", whatever
        // selectedType holds. Both ends of the range are today's date.
        getParkedData(edtDateFrom.getText().toString(),edtDateTo.getText().toString(), "2", preferences.getPreferences("current_state"),preferences.getPreferences("current_city"),preferences.getPreferences("reference_id"));
    }

    private void showDateDialog(@NonNull final String dateType) {

        Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Shows the remembered From date, so when the To picker opens right after a From choice,
        // both ends are visible.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker starts at today every time, not at the date already in the field.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int i, int i1, int i2) {

                String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so day 5
                // of the third month gives "year-3-5".
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                String date = year1+"-"+month1+"-"+day1;
                // Only scrolling the picker updates the preview labels and from; confirming
                // without scrolling leaves them as they were.
                if(dateType.equalsIgnoreCase(strDateTypeFrom)){
                    txt_from.setText(date);
                    from = date;
                }else{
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
                String date = year+"-"+month+"-"+day;
                try {
                    // DateFormater.convertDate reformats the raw string. If it throws, the stack
                    // trace is printed, neither field changes, and the dialog still closes below.
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // Confirming a From date leads straight into the To picker, so the
                            // range is set in one pass. This dialog is dismissed after the new one
                            // is shown.
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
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


    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        // The yyyy-MM-dd pattern pads month and day, unlike the picker's raw strings. This is the
        // starting text of both date fields.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {

        // Uses the fields' text exactly as displayed, together with whatever type the spinner last
        // set.
        getParkedData(edtDateFrom.getText().toString(),edtDateTo.getText().toString(),selectedType, preferences.getPreferences("current_state"),preferences.getPreferences("current_city"),preferences.getPreferences("reference_id"));

    }

    /**
     * Shows the progress dialog, then sends the request. Both callbacks hide the keyboard and
     * dismiss the dialog first, so it clears whichever way the call ends. The parameter from hides
     * the field of the same name inside this method.
     */
    private void getParkedData(String from, String toDate, String type, String stateId, String unit, String smtId) {
        showProgressbar();
        new AllServices(this).getParkedData(from,toDate,type,stateId,unit,smtId,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ValidationClass.hideKeyboard(SMTParkedListActivity.this, edtDateFrom);
                dismiss();
                try {
                    if (response != null) {
                        SMTParkedDataModel res = new Gson().fromJson(response, SMTParkedDataModel.class);
                        // Status "1" with data shows the count and the list. Status "1" without
                        // data, or any other status, hides the count, shows the server message and
                        // installs an empty list so old rows disappear. A null response only shows
                        // a toast and keeps the old rows. A parse error or a missing status lands
                        // in the catch block and empties the list.
                        if (res.getStatus().equals("1")) {
                            if (res.getData() != null) {
                                lin_total.setVisibility(View.VISIBLE);
                                setSMTAdapter(res.getData());
                            }else{
                                lin_total.setVisibility(View.GONE);
                                message(res.getMsg());
                                ArrayList<SMTParkedDataModel.Data> smtParkedData = new ArrayList<>();
                                smtParkedAdapter = new SMTParkedAdapter(smtParkedData,SMTParkedListActivity.this);
                                LinearLayoutManager layoutManager = new LinearLayoutManager(SMTParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
                                recycler_view.setLayoutManager(layoutManager);
                                recycler_view.setAdapter(smtParkedAdapter);
                            }
                        }
                        else {
                            lin_total.setVisibility(View.GONE);
                            message(res.getMsg());
                            ArrayList<SMTParkedDataModel.Data> smtParkedData = new ArrayList<>();
                            smtParkedAdapter = new SMTParkedAdapter(smtParkedData,SMTParkedListActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(SMTParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
                            recycler_view.setLayoutManager(layoutManager);
                            recycler_view.setAdapter(smtParkedAdapter);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    lin_total.setVisibility(View.GONE);
                    // setSMTAdapter also writes 0 to the count, although lin_total has just been
                    // hidden.
                    setSMTAdapter(new ArrayList<SMTParkedDataModel.Data>());
                    Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void responseFailed(String error) {
                ValidationClass.hideKeyboard(SMTParkedListActivity.this, edtDateFrom);
                dismiss();
                ToastUtils.networkErrorToast(SMTParkedListActivity.this);
            }
        });
    }
    /**
     * Builds a new adapter and layout manager on every call instead of updating the existing ones.
     * The count shown is the size of the list as received.
     */
    private void setSMTAdapter(ArrayList<SMTParkedDataModel.Data> data) {
        txt_total_reocrd.setText(String.valueOf(data.size()));
        smtParkedAdapter = new SMTParkedAdapter(data,SMTParkedListActivity.this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(SMTParkedListActivity.this, LinearLayoutManager.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(smtParkedAdapter);

    }
    @Override
    protected void onResume() {
        super.onResume();
        // Only a warning dialog is shown here; nothing else in this method depends on
        // connectivity.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR,false);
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    /**
     * Every server message goes through the error dialog, whatever its content.
     */
    public void message(String msg) {
        SweetAlert.showErrorDialog(this, msg, "",false);
    }

    public void showProgressbar() {
        // Each call creates a new dialog and replaces the reference. dismiss sets pd to null, so a
        // second dismiss does nothing.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    public void dismiss() {
        // Any exception while dismissing is printed and swallowed, and pd is then left as it was.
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
