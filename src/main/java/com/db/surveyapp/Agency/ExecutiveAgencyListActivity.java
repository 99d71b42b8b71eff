/*
 * Lists agency records for the logged-in agency user, filtered by a date range, a unit and an
 * approval status, and lets the user enlarge a record's image. init reads the agency login id and
 * role that the login screen saved in SurveyPreferences, fills both date fields with today's date
 * and wires the two spinners. When both stored values are present, it asks the server for the unit
 * list and for the records. The spinner listeners and the date dialog only update fields
 * (selectedUnit, selectedFilterType and the two date texts). After that first load, records are
 * fetched again only when the search icon is tapped, which sends those current values to
 * getAgencyList. Tapping a record image swaps the list pane for a zoomable image pane, and the
 * close icon swaps back.
 */
package com.db.surveyapp.Agency;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.Agency.adpter.AgencyListAdapter;
import com.db.surveyapp.Agency.model.AgencyListModelModel;
import com.db.surveyapp.Agency.model.UnitModel;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jsibbold.zoomage.ZoomageView;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class ExecutiveAgencyListActivity extends ParentActivity {


    @BindView(R.id.select_unit)
    Spinner spinnerUnit;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.photo_view)
    ZoomageView photoView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.lin_list)
    LinearLayout linList;
    @BindView(R.id.lin_img)
    RelativeLayout linImg;

    /**
     * Keys passed to showDateDialog to choose which field receives the picked date. Because they
     * are final with constant values, they can serve as case labels in its switch, so dropping
     * final would stop that switch compiling.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";


    SurveyPreferences preferences;

    // For agency list
    AgencyListAdapter agencyListAdapter;
    /**
     * Store agency list data response
     */
    protected ArrayList<AgencyListModelModel.Data> agencyListModels = new ArrayList<>();
    /**
     * Holds the units in the same order as the unit spinner, with the placeholder at index 0, so a
     * spinner position maps straight to an entry here.
     */
    ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Filter values sent to the server. Both start empty and change only through the spinner
     * listeners or the unit reply, so a search made before any selection sends empty strings.
     */
    String selectedUnit = "";
    String selectedFilterType = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_agency_list);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        setToolbar();
        preferences = new SurveyPreferences(this);
        edtDateFrom.setText(getDate());
        edtDateTo.setText(getDate());
        // Both values come from preferences stored by the agency login screen. If either is empty,
        // no request is made and the spinners and list stay empty.
        String agency_user_roal = new SurveyPreferences(this).getPreferences("agency_role");
        String agency_user_id = new SurveyPreferences(this).getPreferences("agency_login_id");
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                try {
                    // Maps the visible label to the code the server expects: All gives 0, Approved
                    // gives 1 and Not Approved gives 2. Any other label leaves the previous value
                    // in place.
                    if (adapterView.getSelectedItem().equals("All")) {
                        selectedFilterType = "0";
                    } else if (adapterView.getSelectedItem().equals("Approved")) {
                        selectedFilterType = "1";
                    } else if (adapterView.getSelectedItem().equals("Not Approved")) {
                        selectedFilterType = "2";
                    }
                } catch (ClassCastException ex) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes unitModels directly because the spinner adapter is built from
                // that same list, and position 0 yields the placeholder's empty id.
                selectedUnit = unitModels.get(i).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        if (!TextUtils.isEmpty(agency_user_roal) && !TextUtils.isEmpty(agency_user_id)) {
            getUnit(agency_user_id, agency_user_roal);
            // Sends the filter fields as they stand when init runs, before the user has picked
            // anything. Later searches go through the search icon instead.
            getAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);
        }

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Agency");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Formats the device's current date as year-month-day with zero-padded month and day, which is
     * the text both date fields show on open.
     */
    private String getDate() {
        final Calendar calendar = Calendar.getInstance();
        @SuppressLint("SimpleDateFormat") SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    private void showDateDialog(@Nonnull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears only the blur-behind bit from the window flags and leaves the other flags
        // untouched.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months count from zero, hence the plus one. No part is zero-padded,
                // so day 5 of month index 2 builds year-3-5, and DateFormater.convertDate turns
                // that into the text stored in the field.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;

                try {
                    String formattedDate = DateFormater.convertDate(date);
                    // If convertDate throws, neither field changes, yet the dialog is still
                    // dismissed below.
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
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
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            // The toolbar's up arrow behaves as the back button.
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

    @OnClick({R.id.img_close, R.id.edtDateFrom, R.id.edtDateTo, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.img_close:
                // Closes the enlarged image and brings the list back.
                linImg.setVisibility(View.GONE);
                linList.setVisibility(View.VISIBLE);
                break;
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;
            case R.id.img_search:

                // The login id is read again from preferences rather than kept in a field.
                String agency_user_id = new SurveyPreferences(this).getPreferences("agency_login_id");
                // Reads the values held at this moment.
                getAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);
                break;
        }
    }

    /**
     * Fetches records for the given range, unit, user and status code. A null reply is ignored and
     * leaves the current list and adapter as they were.
     */
    private void getAgencyList(String sdat, String edat, String unit, String userid, String list_filter) {
        new AllServices(this).getAgencyList(sdat, edat, unit, userid, list_filter, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (response != null) {
                    try {
                        AgencyListModelModel res = new Gson().fromJson(response, AgencyListModelModel.class);
                        agencyListModels = new ArrayList<>();
                        // Only status 1 fills the list. Any other status, or a reply Gson cannot
                        // map, hides the list and shows an error dialog.
                        if (res.getStatus().equals("1")) {
                            agencyListModels = res.getData();
                            // A new adapter is built on each successful reply. Its imageZoom
                            // override swaps the list pane for the image pane and loads the tapped
                            // URL into the zoom view.
                            agencyListAdapter = new AgencyListAdapter(agencyListModels, ExecutiveAgencyListActivity.this) {

                                @Override
                                public void OnIteamClick(int position) {
                                    super.OnIteamClick(position);
                                }

                                @Override
                                public void imageZoom(int pos, String url) {
                                    super.imageZoom(pos, url);
                                    linImg.setVisibility(View.VISIBLE);
                                    linList.setVisibility(View.GONE);
                                    // Glide shows the placeholder drawable while loading and first
                                    // displays a half-size thumbnail before the full image.
                                    Glide.with(getApplicationContext()).load(url).apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view)).thumbnail(0.5f).into(photoView);

                                }
                            };
                            recyclerView.setAdapter(agencyListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter wraps the empty list but is not attached, so the
                            // previous adapter stays on the now hidden RecyclerView.
                            agencyListAdapter = new AgencyListAdapter(agencyListModels, ExecutiveAgencyListActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(ExecutiveAgencyListActivity.this, "Agency", "No records available", false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        recyclerView.setVisibility(View.GONE);
                        SweetAlert.showErrorDialog(ExecutiveAgencyListActivity.this, "Agency", "Unable to load agency records", false);
                    }
                }

            }

            @Override
            public void responseFailed(String error) {
                // A transport failure only hides the list and shows no dialog.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Loads the units available to this user and role into the unit spinner.
     */
    private void getUnit(String user_id, String role_id) {
        new AllServices(this).getAgencyUnit(user_id, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // The data field must be present and must not be the literal text null.
                        // With any status other than 1, nothing changes and the spinner keeps its
                        // previous contents.
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listType = new TypeToken<List<UnitModel>>() {
                            }.getType();
                            unitModels = new Gson().fromJson(jsonObject.getString("data"), listType);

                            // placeholder entry shown first in the unit spinner
                            UnitModel detail = new UnitModel();
                            detail.setId("");
                            detail.setName("Select Unit");
                            // Inserting at index 0 shifts every server unit one place, which keeps
                            // spinner positions and list indices aligned.
                            unitModels.add(0, detail);
                            // ArrayAdapter labels each row with the UnitModel's toString result.
                            ArrayAdapter<UnitModel> adapter = new ArrayAdapter<>(ExecutiveAgencyListActivity.this, android.R.layout.simple_spinner_dropdown_item, unitModels);
                            spinnerUnit.setAdapter(adapter);
                            if (unitModels.size() != 0) {
                                // Resets the chosen unit to the placeholder's empty id after each
                                // reload.
                                selectedUnit = unitModels.get(0).getId();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    SweetAlert.showErrorDialog(ExecutiveAgencyListActivity.this, "Agency", "Unable to load units", false);
                }
            }

            @Override
            public void responseFailed(String error) {
            }
        });
    }
}
