/*
 * Shows an admin booking dashboard. The user narrows a location through six chained spinners
 * (state, sub state, unit, district, town, area), picks a from and a to date, and on submit the
 * counts of total, home-visit and rejected bookings are fetched and shown. Each spinner is filled
 * by its own AllServices call. Its success callback builds a list with a placeholder first and
 * installs a listener that stores the chosen id and starts the next level's fetch. The six
 * selected ids are shared fields, kept so that a change at any level puts every lower level back
 * to "0". Each request opens a blocking progress dialog first, and its callbacks close it on both
 * success and failure.
 */
package com.db.surveyapp.all_booking_admin_data;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnClickListener itself, so the date field and the submit button share one onClick
 * that dispatches by view id.
 */
public class AllBookingAdminActivity extends ParentActivity implements View.OnClickListener {

    /**
     * Alias of this, assigned in onCreate and used as the Context and click listener, so it is
     * null until onCreate runs.
     */
    AllBookingAdminActivity mActivity;

    /**
     * Created by findRecords for each non-empty record list and set on recycler.
     */
    AllBookingAdminAdapter allBookingAdminAdapter;

    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;

    @BindView(R.id.edtDateTo)
    EditText edtDateTo;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.recycler)
    RecyclerView recycler;

    /**
     * Both keys are final fields with literal values, which makes them constant variables that can
     * serve as case labels in showDateDialog's switch; without final that switch would not
     * compile.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Last from-date picked in a dialog, in unpadded year-month-day form. A later dialog shows it
     * in its txt_from label, so the to picker opened right after the from picker still displays
     * the chosen start.
     */
    String from;

    @BindView(R.id.btnSubmit)
    Button btnSubmit;

    /**
     * Ids of the current pick at each location level. "0" means nothing chosen and matches the id
     * given to each spinner's placeholder row. Submit requires a state, and any unset lower level
     * is sent to the server as "0".
     */
    private String selectedState="0";
    private String selectedSubState="0";
    private String selectedUnit="0";
    private String selectedDistrict="0";
    private String selectedTown="0";
    private String selectedArea="0";
    /**
     * Holds the records from the last findRecords response; the field is replaced by the server's
     * list rather than copied into.
     */
    ArrayList<AllBookingAdminRecordModel.Data> arrayList = new ArrayList<>();

    @BindView(R.id.spnState)
    Spinner spnState;
    @BindView(R.id.spnSubState)
    Spinner spnSubState;
    @BindView(R.id.spnUnit)
    Spinner spnUnit;
    @BindView(R.id.spnDistrict)
    Spinner spnDistrict;
    @BindView(R.id.spnTown)
    Spinner spnTown;
    @BindView(R.id.spnArea)
    Spinner spnArea;

    @BindView(R.id.txt_total_booking)
    TextView txt_total_booking;
    @BindView(R.id.txt_home_visit)
    TextView txt_home_visit;
    @BindView(R.id.txt_rejected)
    TextView txt_rejected;

    /**
     * Only the latest progress dialog; showProgressbar overwrites it and dismiss sets it back to
     * null.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_booking_admin);
        mActivity = AllBookingAdminActivity.this;

        // Binding must follow setContentView because ButterKnife looks the views up in the
        // inflated layout, and the toolbar and view setup after it use the bound fields.
        ButterKnife.bind(mActivity);
        setToolbar();
        initViews();
    }

    private void initViews() {
        recycler.setNestedScrollingEnabled(false);
        // TYPE_NULL keeps the soft keyboard from opening, so a tap on the field reaches onClick
        // and the date can come only from the picker dialog.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(mActivity);
        // Both fields start as today in yyyy-MM-dd form from getDate, so submit works without ever
        // opening a picker.
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(this);
        edtDateTo.setText(getDate());
        btnSubmit.setOnClickListener(mActivity);
        // Starts the cascade: only the state list is fetched at startup, and each later level
        // loads when its parent is picked.
        getState();
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        // The action bar calls are guarded because getSupportActionBar can return null.
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Booking Dashboard");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The up arrow goes through onBackPressed, the same path as the system back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // A tap on the from field opens the from picker, and confirming it chains straight
            // into the to picker.
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;


            case R.id.btnSubmit:
                // Submit needs a network connection and a chosen state; if either is missing, only
                // a toast is shown. The date fields' text is sent as it stands, whether it came
                // from getDate or from DateFormater.
                if (ConnectionUtility.isConnectingToInternet(mActivity)){
                    if (!selectedState.equalsIgnoreCase("0") && !selectedState.equalsIgnoreCase("")){
                        tlgetAllCount(selectedState, selectedSubState, selectedUnit, selectedDistrict, selectedTown, selectedArea, edtDateFrom.getText().toString(), edtDateTo.getText().toString());
                    } else Toast.makeText(getApplicationContext(), "Please Select State", Toast.LENGTH_LONG).show();
                }else ConnectionUtility.ConnectionToast(mActivity);

                break;
        }
    }

    /**
     * Builds a custom dialog around a DatePicker for the date slot named by dateType, which is one
     * of the two key fields. The picker starts at today, not at the field's current text. Changes
     * update the dialog's labels live, and the dismiss button writes the formatted date into the
     * matching EditText.
     */
    private void showDateDialog(@NonNull final String dateType) {
        final Dialog dialog = new Dialog(mActivity);
        // The no-title feature has to be requested before setContentView, because Android throws
        // if a window feature is requested after the content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag so the window behind is not blurred while the dialog shows.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        // Applied after setContentView so the dialog spans the full width and wraps its height.
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);

        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Shows the last from-date picked, if there is one.
        if (from!=null && !from.equalsIgnoreCase("")){
            txt_from.setText(from);
        }

        Calendar calendar = Calendar.getInstance();

        // getInstance already holds the current time; setting it again from currentTimeMillis
        // keeps it at now.
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int day) {

                String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, so the +1 turns index 2 into 3. There is no
                // zero padding: day 5 of month 3 in year Y gives Y-3-5, unlike the padded form
                // from getDate.
                String month1 = String.valueOf(datePicker.getMonth()+1);
                String year1 = String.valueOf(datePicker.getYear());

                String date = year1 + "-" + month1 + "-" + day1;
                // Only a from-dialog updates the shared from field; a to-dialog changes just its
                // own label.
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
                // Reads the picker again instead of relying on onDateChanged, so a date is taken
                // even if the user never moved the picker and that listener never fired.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth()+1);
                String year = String.valueOf(datePicker.getYear());

                String date = year + "-" + month + "-" + day;
                try {
                    // The raw unpadded string goes to DateFormater.convertDate. If it throws, the
                    // stack trace is printed, no field changes, and the dialog still closes below.
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // picking the start date opens the end date picker next
                            showDateDialog(strDateTypeTo);
                            break;
                        // Choosing the end date only fills the to field; no further dialog
                        // follows.
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Dismissal runs after the switch, so for a from choice the new to-dialog is
                // already showing when this one closes.
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        // Today's date from the device clock as zero-padded yyyy-MM-dd, using the default locale
        // and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // finish() follows the default back handling; the toolbar's up arrow also lands here.
        finish();
    }


    /**
     * Fetches the state list and, on success, fills spnState and installs the listener that drives
     * the rest of the cascade. On failure only the progress dialog closes, and the spinner stays
     * without an adapter.
     */
    private void getState() {
        showProgressbar();
        new AllServices(this).getState(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // Dismissing first closes the dialog even when the parsing below throws.
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Proceeds only for status "1" and a data value other than JSON null, which
                    // org.json's getString renders as the text "null". A missing key throws
                    // JSONException, which is caught below.
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {

                        // The anonymous TypeToken subclass keeps the generic List type, so Gson
                        // builds stateData items rather than plain maps.
                        Type listType = new TypeToken<List<AllFilterModel.stateData>>() {
                        }.getType();
                        List<AllFilterModel.stateData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.stateData> listState = new ArrayList<>();
                        AllFilterModel.stateData dataAdd;
                        AllFilterModel detail = new AllFilterModel();
                        // stateData is an inner class, so each instance is created through an
                        // AllFilterModel object.
                        dataAdd = detail.new stateData();
                        // Placeholder at index 0 with id "0". The listener treats position 0 as no
                        // choice, which matches the "0" default of the selected ids.
                        dataAdd.setState_id("0");
                        dataAdd.setState_name("Select State");
                        listState.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new stateData();
                            dataAdd.setState_id(tempList.get(i).getState_id());
                            dataAdd.setState_name(tempList.get(i).getState_name());
                            // Each item goes in at index 1, right after the placeholder, so the
                            // server order is reversed: data A, B, C gives Select State, C, B, A.
                            // Listener positions index this same list, so the stored ids stay in
                            // step with what is shown.
                            listState.add(1,dataAdd);
                        }

                        // The raw ArrayAdapter displays each item by its toString text.
                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listState);
                        spnState.setAdapter(adapter);

                        spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Any real state starts the sub state fetch. Lower levels keep
                                // their old adapters until the new data arrives, but their ids
                                // go back to "0".
                                if (position!=0) {
                                    selectedState=listState.get(position).getState_id();
                                    selectedSubState="0";
                                    selectedUnit="0";
                                    selectedDistrict="0";
                                    selectedTown="0";
                                    selectedArea="0";
                                    getSubState(selectedState);
                                }else {
                                    spnSubState.setAdapter(null);
                                    spnUnit.setAdapter(null);
                                    spnDistrict.setAdapter(null);
                                    spnTown.setAdapter(null);
                                    spnArea.setAdapter(null);
                                    selectedState="0";
                                    selectedSubState="0";
                                    selectedUnit="0";
                                    selectedDistrict="0";
                                    selectedTown="0";
                                    selectedArea="0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }

                    // The server message is toasted for every parsed response, success or not. If
                    // the key is absent, getString throws after the spinner is already filled, and
                    // the catch toasts the exception text.
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                // A failed request only closes the progress dialog; no message is shown and the
                // earlier spinner contents stay.
                dismiss();
            }
        });
    }

    /**
     * Same pattern as getState one level down. It fills spnSubState for the given state id, and a
     * pick resets unit through area and fetches the units.
     */
    private void getSubState(String state_id) {
        showProgressbar();
        new AllServices(this).getSubState(state_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {

                        Type listType = new TypeToken<List<AllFilterModel.subStateData>>() {
                        }.getType();
                        List<AllFilterModel.subStateData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.subStateData> listSubState = new ArrayList<>();
                        AllFilterModel.subStateData dataAdd;
                        AllFilterModel detail = new AllFilterModel();

                        dataAdd = detail.new subStateData();
                        dataAdd.setSub_state_id("0");
                        dataAdd.setSub_state_name("Select Sub State");
                        listSubState.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new subStateData();
                            dataAdd.setSub_state_id(tempList.get(i).getSub_state_id());
                            dataAdd.setSub_state_name(tempList.get(i).getSub_state_name());
                            // Inserted at index 1 as in getState, so sub states appear in reverse
                            // of the server order.
                            listSubState.add(1,dataAdd);
                        }

                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listSubState);
                        spnSubState.setAdapter(adapter);

                        spnSubState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position!=0) {
                                    selectedSubState = listSubState.get(position).getSub_state_id();
                                    selectedUnit = "0";
                                    selectedDistrict = "0";
                                    selectedTown = "0";
                                    selectedArea = "0";
                                    getUnit(selectedSubState);
                                }else {
                                    // Going back to the placeholder empties all four lower
                                    // spinners and resets their ids, so no lower id survives once
                                    // the sub state is cleared.
                                    selectedSubState = "0";
                                    spnUnit.setAdapter(null);
                                    spnDistrict.setAdapter(null);
                                    spnTown.setAdapter(null);
                                    spnArea.setAdapter(null);
                                    selectedUnit = "0";
                                    selectedDistrict = "0";
                                    selectedTown = "0";
                                    selectedArea = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Third level: fills spnUnit for the chosen sub state. A pick resets district, town and area
     * and then fetches the districts.
     */
    private void getUnit(String sub_state_id) {
        showProgressbar();
        new AllServices(this).getUnit(sub_state_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {

                        Type listType = new TypeToken<List<AllFilterModel.unitData>>() {
                        }.getType();
                        List<AllFilterModel.unitData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.unitData> listUnit = new ArrayList<>();
                        AllFilterModel.unitData dataAdd;
                        AllFilterModel detail = new AllFilterModel();

                        dataAdd = detail.new unitData();
                        dataAdd.setUnit_id("0");
                        dataAdd.setUnit_name("Select Unit");
                        listUnit.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new unitData();
                            dataAdd.setUnit_id(tempList.get(i).getUnit_id());
                            dataAdd.setUnit_name(tempList.get(i).getUnit_name());
                            listUnit.add(1,dataAdd);
                        }

                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listUnit);
                        spnUnit.setAdapter(adapter);

                        spnUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position!=0) {
                                    selectedUnit = listUnit.get(position).getUnit_id();
                                    selectedDistrict = "0";
                                    selectedTown = "0";
                                    selectedArea = "0";
                                    getDistrict(selectedUnit);
                                }else {
                                    // Clearing the unit also empties the district, town and area
                                    // spinners, keeping adapters and ids in step.
                                    selectedUnit = "0";
                                    spnDistrict.setAdapter(null);
                                    spnTown.setAdapter(null);
                                    spnArea.setAdapter(null);
                                    selectedDistrict = "0";
                                    selectedTown = "0";
                                    selectedArea = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Fourth level: fills spnDistrict for the chosen unit. A pick resets town and area and then
     * fetches the towns.
     */
    private void getDistrict(String unit_id) {
        showProgressbar();
        new AllServices(this).getDistrict(unit_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {

                        Type listType = new TypeToken<List<AllFilterModel.districtData>>() {
                        }.getType();
                        List<AllFilterModel.districtData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.districtData> listDistrict = new ArrayList<>();
                        AllFilterModel.districtData dataAdd;
                        AllFilterModel detail = new AllFilterModel();

                        dataAdd = detail.new districtData();
                        dataAdd.setDistrict_id("0");
                        dataAdd.setDistrict_name("Select District");
                        listDistrict.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new districtData();
                            dataAdd.setDistrict_id(tempList.get(i).getDistrict_id());
                            dataAdd.setDistrict_name(tempList.get(i).getDistrict_name());
                            listDistrict.add(1,dataAdd);
                        }

                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listDistrict);
                        spnDistrict.setAdapter(adapter);

                        spnDistrict.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position!=0) {
                                    selectedDistrict = listDistrict.get(position).getDistrict_id();
                                    selectedTown = "0";
                                    selectedArea = "0";
                                    getTown(selectedDistrict);
                                }else {
                                    selectedDistrict = "0";
                                    spnTown.setAdapter(null);
                                    spnArea.setAdapter(null);
                                    selectedTown = "0";
                                    selectedArea = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Fifth level: fills spnTown for the chosen district. Town items use village id and name
     * accessors, and the chosen village id becomes selectedTown and is passed on to getArea.
     */
    private void getTown(String district_id) {
        showProgressbar();
        new AllServices(this).getTown(district_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {

                        Type listType = new TypeToken<List<AllFilterModel.townData>>() {
                        }.getType();
                        List<AllFilterModel.townData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.townData> listTown = new ArrayList<>();
                        AllFilterModel.townData dataAdd;
                        AllFilterModel detail = new AllFilterModel();

                        dataAdd = detail.new townData();
                        dataAdd.setVillage_id("0");
                        dataAdd.setVillage_name("Select Town");
                        listTown.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new townData();
                            dataAdd.setVillage_id(tempList.get(i).getVillage_id());
                            dataAdd.setVillage_name(tempList.get(i).getVillage_name());
                            listTown.add(1,dataAdd);
                        }

                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listTown);
                        spnTown.setAdapter(adapter);

                        spnTown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position!=0) {
                                    selectedTown = listTown.get(position).getVillage_id();
                                    selectedArea = "0";
                                    getArea(selectedTown);
                                }else {
                                    selectedTown = "0";
                                    spnArea.setAdapter(null);
                                    selectedArea = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Last level: fills spnArea for the chosen town. Its listener only records the area id and
     * starts no further fetch.
     */
    private void getArea(String town_id) {
        showProgressbar();
        new AllServices(this).getArea(town_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {


                        Type listType = new TypeToken<List<AllFilterModel.areaData>>() {
                        }.getType();
                        List<AllFilterModel.areaData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                        final List<AllFilterModel.areaData> listArea = new ArrayList<>();
                        AllFilterModel.areaData dataAdd;
                        AllFilterModel detail = new AllFilterModel();

                        dataAdd = detail.new areaData();
                        dataAdd.setArea_id("0");
                        dataAdd.setArea_name("Select Area");
                        listArea.add(0,dataAdd);
                        for (int i = 0; i < tempList.size(); i++) {
                            dataAdd = detail.new areaData();
                            dataAdd.setArea_id(tempList.get(i).getArea_id());
                            dataAdd.setArea_name(tempList.get(i).getArea_name());
                            listArea.add(1,dataAdd);
                        }

                        ArrayAdapter<String> adapter =new ArrayAdapter(AllBookingAdminActivity.this, android.R.layout.simple_spinner_dropdown_item, listArea);
                        spnArea.setAdapter(adapter);

                        spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Area is the leaf level, so it starts no fetch. Going back to
                                // the placeholder resets the area id to "0".
                                if (position!=0) {
                                    selectedArea = listArea.get(position).getArea_id();
                                }else {
                                    selectedArea = "0";
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });

                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Requests booking records for the six location ids and the date range, then shows them in
     * recycler together with the record total. A status other than "1" hides the list, blanks the
     * total and toasts the server message.
     */
    private void findRecords(String selectedState, String selectedSubState,
                             String selectedUnit, String selectedDistrict, String selectedTown, String selectedArea, String start_date, String end_date) {
        showProgressbar();
        new AllServices(mActivity).tlgetAllBooking(selectedState, selectedSubState, selectedUnit, selectedDistrict, selectedTown, selectedArea,
                start_date , end_date, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        dismiss();
                        try {
                            // Parses the whole body into the record model with Gson, unlike the
                            // spinner fetches, which read status and data through JSONObject.
                            AllBookingAdminRecordModel res = new Gson().fromJson(response, AllBookingAdminRecordModel.class);

                            if (res.getStatus().equals("1")) {

                                // The old list is cleared before the field points at the server's
                                // list, so an adapter still holding the old list object now sees
                                // it empty.
                                arrayList.clear();
                                arrayList = res.getData();
                                // An empty result hides the recycler and blanks the total instead
                                // of setting an empty adapter.
                                if (arrayList.size()>0) {
                                    txt_total_booking.setText(res.getTotal_records());
                                    allBookingAdminAdapter=new AllBookingAdminAdapter(arrayList,mActivity);
                                    recycler.setAdapter(allBookingAdminAdapter);
                                    recycler.setVisibility(View.VISIBLE);
                                } else {
                                    recycler.setVisibility(View.GONE);
                                    txt_total_booking.setText("");
                                }
                            } else {
                                txt_total_booking.setText("");
                                // On a non-success status the list is cleared and hidden, but
                                // recycler keeps whatever adapter it last had.
                                arrayList.clear();
                                recycler.setVisibility(View.GONE);
                                ToastUtils.showToast(mActivity, res.getMsg());
                            }

                        } catch (Exception e) {
                            // Any exception while parsing or reading the response is only printed,
                            // and the views keep their earlier state.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        dismiss();
                        // Unlike the spinner fetches, a failed request here toasts a generic error
                        // string.
                        Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The request behind submit. It sends the same ids and dates as findRecords to the count
     * service and shows the totals of the first data entry.
     */
    private void tlgetAllCount(String selectedState, String selectedSubState,
                             String selectedUnit, String selectedDistrict, String selectedTown, String selectedArea, String start_date, String end_date) {
        showProgressbar();
        new AllServices(mActivity).tlgetAllCount(selectedState, selectedSubState, selectedUnit, selectedDistrict, selectedTown, selectedArea,
                start_date , end_date, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        dismiss();
                        try {
                            AllBookingCountModel res = new Gson().fromJson(response, AllBookingCountModel.class);

                            if (res.getStatus().equals("1")) {

                                // Only element 0 of data is read. An empty data list throws
                                // IndexOutOfBoundsException, which the catch prints, leaving all
                                // three labels unchanged.
                                txt_total_booking.setText(res.getData().get(0).getTotal_booking());
                                txt_home_visit.setText(res.getData().get(0).getHome_visit());
                                txt_rejected.setText(res.getData().get(0).getRejected_booking());

                            } else {
                                // A non-success status blanks all three counts before showing the
                                // server message.
                                txt_total_booking.setText("");
                                txt_home_visit.setText("");
                                txt_rejected.setText("");
                                ToastUtils.showToast(mActivity, res.getMsg());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        dismiss();
                        Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Opens a non-cancelable spinner dialog and keeps it in pd. Each call creates a new dialog and
     * overwrites pd, so every fetch relies on one of its callbacks to reach dismiss.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    /**
     * Closes the dialog held in pd and clears the field, so a second call with pd null does
     * nothing. Any exception from dismissing is printed instead of thrown.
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

}
