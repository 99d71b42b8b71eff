/*
 * Shows trip records for one chosen person over a date range, fetched from the circulation service
 * and listed in a RecyclerView. On start, the stored login picks the flow by role id. Role "3"
 * loads a main spinner whose selection loads a second spinner, role "4" loads only the second
 * spinner, and role "6" fetches its own records at once. Each spinner's selected reference id,
 * role id and name are kept in fields, and the submit handler reads them with the two date fields
 * to decide whose records to fetch. Dates are entered only through a custom dialog, and tapping a
 * returned trip opens CirculationTripDetailsActivity with that trip's id.
 */
package com.db.surveyapp.CirculationActivity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.CirculationActivity.adpter.TripAdapter;
import com.db.surveyapp.CirculationActivity.model.SubEmploeeListModel;
import com.db.surveyapp.CirculationActivity.model.TripModel;
import com.db.surveyapp.CirculationActivity.model.circulationLoginModel;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * State is held in fields instead of being passed along: the spinner callbacks write the selected
 * ids and names, and onViewClicked reads them later, so the fields must stay in step with what
 * each spinner shows.
 */
public class CirculationTripActivity extends ParentActivity {
    /**
     * Created by showProgressbar and released by dismiss, which sets it to null so a second
     * dismiss does nothing.
     */
    ProgressDialog pd;
    SurveyPreferences preferences;
    /**
     * Read from preferences once in init; every role check and the user's own reference id come
     * from it, so init must run before any click handler.
     */
    private circulationLoginModel loginModel;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.select_sub)
    Spinner selectSub;
    @BindView(R.id.select_main)
    Spinner selectMain;
    @BindView(R.id.card_main)
    CardView card_main;
    @BindView(R.id.card_sub)
    CardView card_sub;
    @BindView(R.id.btn_your_record)
    Button btn_your_record;
    @BindView(R.id.txt_selected_user)
    TextView txt_selected_user;
    /**
     * Both are compile-time constants, which is what lets showDateDialog use them as case labels;
     * they also tell the shared dialog which field it edits.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Back the two spinners. Index 0 is always a placeholder row with reference id "0", followed
     * by the server list in order, so a spinner position maps directly to an index here.
     */
    ArrayList<SubEmploeeListModel.Data> arrUnitCityHead = new ArrayList<>();
    ArrayList<SubEmploeeListModel.Data> arrBlockExucute = new ArrayList<>();
    private ArrayAdapter adapterUnitCityHead;
    /**
     * Null until the main spinner reports a selection; submit treats null and "0" alike as nothing
     * chosen.
     */
    String reference_id_UnitCityHead;
    String role_id_UnitCityHead;
    private ArrayAdapter adapterBlockExucute;
    /**
     * Start at "0" so that submit, before any second-spinner choice, falls back to the main
     * selection for role "3" or asks for a choice for role "4".
     */
    String reference_id_BlockExucute = "0";
    String role_id_BlockExucute = "0";
    String name_UnitCityHead;
    String name_BlockExucute;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_circulation_trip);
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        loginModel = preferences.getCircuationDetails();
        // TYPE_NULL keeps the soft keyboard away, so the fields change only through the date
        // dialog; both start at today's date, so an immediate fetch covers a single day.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setText(getDate());



        // Role "3" sees both spinners and starts by loading the main list for its own reference
        // id; role "4" goes straight to the second list; role "6" has no picker and fetches its
        // own records now for today's range. Any other role gets no fetch and keeps the cards as
        // laid out.
        if (loginModel.getData().getRoleId().equalsIgnoreCase("3")) {
            card_main.setVisibility(View.VISIBLE);
            card_sub.setVisibility(View.VISIBLE);
            getUnitCityHead(loginModel.getData().getReferenceId());
            btn_your_record.setVisibility(View.VISIBLE);
        } else if (loginModel.getData().getRoleId().equalsIgnoreCase("4")) {
            card_main.setVisibility(View.GONE);
            card_sub.setVisibility(View.VISIBLE);
            getBlockExucute(loginModel.getData().getReferenceId());
            btn_your_record.setVisibility(View.VISIBLE);
        } else if (loginModel.getData().getRoleId().equalsIgnoreCase("6")) {
            card_main.setVisibility(View.GONE);
            card_sub.setVisibility(View.GONE);
            getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "Your Records");
            btn_your_record.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a new dialog on each call. dateType decides which field the confirm button writes,
     * and for the From type confirming chains into a To dialog, so one tap on From walks the user
     * through both dates.
     */
    private void showDateDialog(@NonNull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clearing the blur flag with a mask leaves every other window flag as it was.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        // The dialog spans the screen width and is only as tall as its content.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);


        // get dialog resources
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Restores the last From date picked in any earlier dialog, so the To dialog opened by the
        // chain shows the From choice.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        // The picker always opens on the current date, not on the value already in the field.
        final Calendar calendar = Calendar.getInstance();

        calendar.setTimeInMillis(System.currentTimeMillis());

        datePicker.init(
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    // Runs on each wheel change and only previews the choice inside the dialog.
                    // DatePicker months are 0-based, hence the +1, and parts are not zero-padded,
                    // so month index 2 with day 5 shows as year-3-5.
                    @Override
                    public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        String day1 = String.valueOf(datePicker.getDayOfMonth());
                        String month1 = String.valueOf(datePicker.getMonth() + 1);
                        String year1 = String.valueOf(datePicker.getYear());

                        String date = year1 + "-" + month1 + "-" + day1;

                        if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                            txt_from.setText(date);
                            // Only From picks are remembered in the field, since only the From
                            // label is restored when a dialog reopens.
                            from = date;
                        } else {
                            txt_to.setText(date);
                        }
                    }
                }
        );
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            // Reads the picker again instead of relying on onDateChanged, so confirming without
            // scrolling still yields the shown date.
            @Override
            public void onClick(View view) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());

                String date = year + "-" + month + "-" + day;

                try {
                    // If conversion throws, the catch skips both the field update and the chained
                    // To dialog, but the dialog is still dismissed below.
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // The To dialog is created before this one is dismissed; each call
                            // makes its own Dialog, so dismissing this one leaves the new one
                            // showing.
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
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
     * Today as yyyy-MM-dd in the device's default time zone and locale; this is the starting text
     * of both date fields.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        final TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);

        // The title and back arrow are set only when the support action bar exists, which
        // setSupportActionBar has just arranged.
        if (getSupportActionBar() != null) {
            txt_title.setText("DSR Visit Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            // The toolbar's home arrow behaves like the system back key.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }
        return handled;
    }

    /**
     * setCancelable(false) comes after show, so back or an outside touch won't close it; each call
     * replaces pd with a new dialog, so calls should be paired with dismiss.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }


    /**
     * Exceptions from dismissing are caught and printed, so a call after the window is gone does
     * not crash.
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
     * Raw year-month-day text of the latest From pick, shared across dialog instances; null until
     * one is made.
     */
    String from;

    /**
     * ButterKnife routes clicks on these ids here; the date fields open dialogs because they take
     * no keyboard input.
     */
    @OnClick({R.id.edtDateFrom, R.id.edtDateTo, R.id.btnSubmit, R.id.btn_your_record})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;
            case R.id.btnSubmit:
                // For role "3", a chosen second-spinner entry wins over the main one, so the more
                // specific person is fetched, and the label passed on is that person's name.
                if (loginModel.getData().getRoleId().equalsIgnoreCase("3")) {
                    if (reference_id_UnitCityHead != null && !reference_id_UnitCityHead.equalsIgnoreCase("0")) {
                        if (!reference_id_BlockExucute.equalsIgnoreCase("0")) {
                            getPunchRecord(reference_id_BlockExucute, role_id_BlockExucute, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), name_BlockExucute);
                        } else {
                            getPunchRecord(reference_id_UnitCityHead, role_id_UnitCityHead, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), name_UnitCityHead);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Please select UNIT / CITY HEAD", Toast.LENGTH_LONG).show();
                    }

                } else if (loginModel.getData().getRoleId().equalsIgnoreCase("4")) {
                    if (!reference_id_BlockExucute.equalsIgnoreCase("0")) {
                        getPunchRecord(reference_id_BlockExucute, role_id_BlockExucute, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), name_BlockExucute);
                    } else {
                        Toast.makeText(getApplicationContext(), "Please select BLOCK EXECUTIVE", Toast.LENGTH_LONG).show();
                    }

                } else if (loginModel.getData().getRoleId().equalsIgnoreCase("6")) {
                    // Role "6" ignores the spinners and always fetches its own records for the
                    // current dates.
                    getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "Your Records");
                }
                break;
            case R.id.btn_your_record:
                // Lets roles "3" and "4" see their own records without clearing their spinner
                // choices; the role id here comes from getAllocation_and_role, not from getData.
                getPunchRecord(loginModel.getData().getReferenceId(), loginModel.getAllocation_and_role().getRoleId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "Your Records");
                break;
        }
    }

    /**
     * Fetches trips for one person and replaces the list adapter when a response arrives; txt is
     * only the heading shown above the results. Each call creates its own service object.
     */
    private void getPunchRecord(String reference_id, String role_id, String start_date, String end_date, final String txt) {
        final AllServicesCirculation serviceCall = new AllServicesCirculation(this);
        serviceCall.getTrip(reference_id, role_id, start_date, end_date, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final TripModel res = new Gson().fromJson(response, TripModel.class);
                txt_selected_user.setText(txt);
                // Status "1" builds an adapter whose rows open the details screen. Any other
                // status still binds the returned data without click handling and shows the
                // server's message.
                if (res.getStatus().equals("1")) {
                    TripAdapter tripAdapter = new TripAdapter(res.getData(), CirculationTripActivity.this) {
                        @Override
                        public void OnIteamClick(int position) {
                            super.OnIteamClick(position);
                            Intent i = new Intent(getApplicationContext(), CirculationTripDetailsActivity.class);
                            // res is final so the anonymous adapter reads the same list it
                            // displays, keeping each position aligned with its trip id.
                            i.putExtra("activity_trip_id", res.getData().get(position).getActivity_trip_id());
                            startActivity(i);
                        }
                    };
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(tripAdapter);
                } else {
                    TripAdapter tripAdapter = new TripAdapter(res.getData(), CirculationTripActivity.this);
                    recyclerView.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recyclerView.setLayoutManager(mLayoutManager);
                    recyclerView.setAdapter(tripAdapter);
                    Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CirculationTripActivity.this);
            }
        });
    }

    /**
     * Loads the main spinner from the sub-employee list of the given reference id. A status other
     * than "1" is ignored without a message, and a null list shows a toast and leaves the spinner
     * as it was.
     */
    private void getUnitCityHead(String reference_id) {
        final AllServicesCirculation serviceCall = new AllServicesCirculation(this);
        serviceCall.getSubEmployee(reference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                SubEmploeeListModel res = new Gson().fromJson(response, SubEmploeeListModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData() != null) {
                        arrUnitCityHead.clear();
                        // A placeholder with reference id "0" is inserted at index 0; the
                        // selection listener and submit treat "0" as no choice.
                        SubEmploeeListModel subEmployeeModel = new SubEmploeeListModel();
                        SubEmploeeListModel.Data data = subEmployeeModel.new Data();
                        data.setReference_id("0");
                        data.setName("Select Unit / City Head");
                        arrUnitCityHead.add(0, data);
                        for (int i = 0; i < res.getData().size(); i++) {
                            arrUnitCityHead.add(res.getData().get(i));
                        }
                        adapterUnitCityHead = new ArrayAdapter<SubEmploeeListModel.Data>(CirculationTripActivity.this, android.R.layout.simple_spinner_item, arrUnitCityHead);
                        adapterUnitCityHead.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectMain.setAdapter(adapterUnitCityHead);
                        selectMain.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                reference_id_UnitCityHead = arrUnitCityHead.get(position).getReference_id();
                                role_id_UnitCityHead = arrUnitCityHead.get(position).getRole_id();
                                name_UnitCityHead = arrUnitCityHead.get(position).getName();
                                // Picking a real entry reloads the second spinner with that
                                // person's list. Picking the placeholder clears the second
                                // spinner, binds a new TripModel's data to the list and blanks the
                                // heading.
                                reference_id_BlockExucute = "0";
                                role_id_BlockExucute = "0";
                                if (!reference_id_UnitCityHead.equalsIgnoreCase("0")) {
                                    selectSub.setAdapter(null);
                                    getBlockExucute(reference_id_UnitCityHead);
                                } else {
                                    selectSub.setAdapter(null);
                                    TripModel res = new TripModel();
                                    TripAdapter tripAdapter = new TripAdapter(res.getData(), CirculationTripActivity.this);
                                    recyclerView.setHasFixedSize(true);
                                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                                    recyclerView.setLayoutManager(mLayoutManager);
                                    recyclerView.setAdapter(tripAdapter);
                                    txt_selected_user.setText("");
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        Toast.makeText(CirculationTripActivity.this, "No Data found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CirculationTripActivity.this);
            }
        });
    }

    /**
     * Same shape as getUnitCityHead but fills the second spinner. Role "4" calls it with the
     * user's own reference id, and role "3" calls it with the id chosen in the main spinner.
     */
    private void getBlockExucute(String reference_id) {
        final AllServicesCirculation serviceCall = new AllServicesCirculation(this);
        serviceCall.getSubEmployee(reference_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                SubEmploeeListModel res = new Gson().fromJson(response, SubEmploeeListModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData() != null) {
                        arrBlockExucute.clear();
                        SubEmploeeListModel subEmployeeModel = new SubEmploeeListModel();
                        SubEmploeeListModel.Data data = subEmployeeModel.new Data();
                        data.setReference_id("0");
                        data.setName("Select Block Executive");
                        arrBlockExucute.add(0, data);
                        for (int i = 0; i < res.getData().size(); i++) {
                            arrBlockExucute.add(res.getData().get(i));
                        }
                        adapterBlockExucute = new ArrayAdapter<SubEmploeeListModel.Data>(CirculationTripActivity.this, android.R.layout.simple_spinner_item, arrBlockExucute);
                        adapterBlockExucute.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        selectSub.setAdapter(adapterBlockExucute);
                        selectSub.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Only records the choice, and nothing is fetched until submit;
                                // choosing the placeholder puts back "0", so submit falls back
                                // again.
                                reference_id_BlockExucute = arrBlockExucute.get(position).getReference_id();
                                role_id_BlockExucute = arrBlockExucute.get(position).getRole_id();
                                name_BlockExucute = arrBlockExucute.get(position).getName();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        Toast.makeText(CirculationTripActivity.this, "No Data found", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CirculationTripActivity.this);
            }
        });
    }

}
