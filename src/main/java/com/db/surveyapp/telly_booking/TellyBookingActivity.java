/*
 * Lists telecaller leads for a chosen area, date range and Pending or Completed status, loaded
 * from the server and shown in a RecyclerView. Area choices come from JSON stored in
 * SurveyPreferences; choosing an area or pressing submit calls getData, which rebuilds the adapter
 * and replaces arrRevisited with the response. A search box filters arrRevisited locally, and
 * tapping a lead that has no booking status opens BookingActivity prefilled with that lead's
 * details. Calls placed from a row first check the CALL_PHONE permission.
 */
package com.db.surveyapp.telly_booking;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.BookingActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

public class TellyBookingActivity extends ParentActivity implements TellyBookingAdapter.OnReflowBookingListner {
    /**
     * Request code passed with the CALL_PHONE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.select_areaselection)
    Spinner selectAreaselection;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.new_customer)
    TextView new_customer;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.lin_search_view)
    LinearLayout lin_search_view;
    SurveyPreferences preferences;
    /**
     * True while the search bar is shown in place of the header text; the search icon flips it.
     */
    boolean serach_view = false;
    /**
     * Null until the first server reply is parsed; the search listener relies on this to ignore
     * typing before any load.
     */
    TellyBookingAdapter tellyBookingAdapter;
    /**
     * Replaced by the list parsed from the stored "area" JSON; spinner positions index straight
     * into it.
     */
    List<Detail.Area> areaArrayList = new ArrayList<>();
    String user_id;
    /**
     * Id of the area picked in the spinner, sent with every getData request.
     */
    private String area_id;
    /**
     * "0" for Pending, "1" for Completed; stays null until the type spinner reports a selection.
     */
    private String selectedType;
    /**
     * Full list from the last reply; search filters start from this each time, so results never
     * narrow an earlier filter.
     */
    protected ArrayList<TellyBookingBean.Data> arrRevisited = new ArrayList<>();


    /**
     * Both names are final with literal values, which makes them constants and lets showDateDialog
     * use them as switch case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telly_booking);
        ButterKnife.bind(this);
        init();
    }

    public void init() {
        setToolbar();


        preferences = new SurveyPreferences(this);
        new_customer.setText("Telecaller Lead");

        // Sent later as the user_id extra when a lead opens BookingActivity.
        user_id = new SurveyPreferences(TellyBookingActivity.this).getPreferences("login_id");

        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });

        // Both date fields start at today's date in yyyy-MM-dd form.
        edtDateFrom.setText(getDate());

        edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeTo);
            }
        });

        edtDateTo.setText(getDate());

        spnType.setSelection(0);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Any other item leaves selectedType at its previous value.
                if (parent.getSelectedItem().equals("Pending")) {
                    selectedType = "0";
                } else if (parent.getSelectedItem().equals("Completed")) {
                    selectedType = "1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Called after the listeners are set; setting the spinner adapter selects the first area,
        // and that selection fires a load.
        getArea();

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles between the header label and the search bar, keeping serach_view in step
                // with which is visible.
                if (serach_view) {
                    new_customer.setVisibility(View.VISIBLE);
                    lin_search_view.setVisibility(View.GONE);
                    serach_view = false;
                } else {
                    new_customer.setVisibility(View.GONE);
                    lin_search_view.setVisibility(View.VISIBLE);
                    serach_view = true;
                }
            }
        });
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Before any successful load tellyBookingAdapter is null, so typing in the search
                // box is ignored until then.
                if (tellyBookingAdapter == null) {
                    return;
                }
                // An empty box restores the full list rather than matching every lead against "".
                if (charSequence.length() != 0) {
                    TellyBookingActivity.this.filter(charSequence.toString());
                } else {
                    tellyBookingAdapter.filterList(arrRevisited);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads with the current date texts, area and status; area_id and selectedType
                // may still be null if nothing was selected.
                getData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), area_id, selectedType);
            }
        });

    }

    /**
     * Formats the current time as yyyy-MM-dd.
     */
    private String getDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(cal.getTime());
        return strDate;
    }


    /**
     * Builds a fresh centred dialog on each call and writes the picked date into the From or To
     * field, chosen by dateType.
     */
    private void showDateDialog(@Nonnull final String dateType) {

        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);


        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, so index 2 becomes "3"; with day 5 the text is
                // year + "-3-5", with no zero padding.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    // A dateType matching neither constant changes neither field, but the dialog
                    // is still dismissed.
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

    /**
     * Blank title, with a back arrow as the home button, handled in onOptionsItemSelected.
     */
    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }



    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Respond to the action bar's Up/Home button
            case android.R.id.home:

                // Home button behaves like the system back key.
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }


    public void getArea() {
        // With no stored areas the spinner gets no adapter and no listener, so no automatic load
        // happens.
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {
            String json = preferences.getPreferences("area");
            Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            // Stored JSON must be an array of Detail.Area; ArrayAdapter shows each element by its
            // toString.
            areaArrayList = new Gson().fromJson(json, type);
            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(this,
                    android.R.layout.simple_spinner_dropdown_item,
                    areaArrayList);
            selectAreaselection.setAdapter(adapter);
            selectAreaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position indexes areaArrayList directly, since the spinner adapter wraps
                    // that same list.
                    area_id = areaArrayList.get(position).getId();
                    getData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), area_id, selectedType);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        }
    }


    /**
     * Fetches leads for the given filters and rebuilds the list UI from the reply; exceptions
     * while parsing are only logged, leaving the previous adapter in place.
     */
    private void getData(String sdate, String edate, String area_id, String booking_status) {
        String reference_id = preferences.getPreferences("reference_id");
        final AllServices service = new AllServices(this);
        service.getTcRebookData(reference_id, sdate, edate, area_id, booking_status, new ServiceResponse() {

            @Override
            public void responseSuccess(String result) {
                if (result != null) {
                    try {
                        Gson gson = new Gson();
                        TellyBookingBean res = gson.fromJson(result, TellyBookingBean.class);
                        // Cleared first, so a reply whose status is not "1" leaves search working
                        // on an empty list.
                        arrRevisited = new ArrayList<>();

                        // Only status "1" fills and shows the list; any other status hides it and
                        // shows a "No records available" dialog.
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();
                            tellyBookingAdapter = new TellyBookingAdapter(arrRevisited, TellyBookingActivity.this) {
                                @Override
                                public void call(String mobile) {
                                    super.call(mobile);
                                    Intent callIntent = new Intent(Intent.ACTION_CALL);
                                    callIntent.setData(Uri.parse("tel:" + mobile));
                                    // Without CALL_PHONE granted, only the permission request is
                                    // made and this tap places no call.
                                    if (ContextCompat.checkSelfPermission(TellyBookingActivity.this,
                                            Manifest.permission.CALL_PHONE)
                                            != PackageManager.PERMISSION_GRANTED) {
                                        ActivityCompat.requestPermissions(TellyBookingActivity.this,
                                                new String[]{Manifest.permission.CALL_PHONE},
                                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                                    } else {
                                        startActivity(callIntent);
                                    }
                                }
                            };
                            // Row taps come back to OnReflowBookingClick on this activity.
                            tellyBookingAdapter.setListner(TellyBookingActivity.this);
                            recyclerView.setAdapter(tellyBookingAdapter);

                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter is never attached to recyclerView; it only gives the
                            // search listener an adapter over the empty list.
                            tellyBookingAdapter = new TellyBookingAdapter(arrRevisited, TellyBookingActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(TellyBookingActivity.this,
                                    "Telecaller Lead",
                                    "No records available",
                                    false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                // On failure the list is hidden but arrRevisited and the adapter keep the earlier
                // data.
                recyclerView.setVisibility(View.GONE);

            }
        });
    }

    @Override
    public void OnReflowBookingClick(TellyBookingBean.Data data) {
        // Only leads with no booking status open the booking form; taps on others do nothing.
        if (data.getBooking_status() == null) {
            Intent in = new Intent(TellyBookingActivity.this, BookingActivity.class);
            // "1" marks the booking as coming from a telecaller lead, and tc_pre_id ties it to
            // that lead.
            in.putExtra("telly_flag", "1");
            in.putExtra("edtMobile", data.getMobile_no());
            in.putExtra("edtFirstName", data.getFirst_name());
            in.putExtra("edtLastName", data.getLast_name());
            in.putExtra("edtHouseNo", data.getHouse_no());
            // The lead's apartment fills the block/building field.
            in.putExtra("edtBlockBuilding", data.getApartment());
            in.putExtra("edtStreet", data.getStreet());
            in.putExtra("edtLandmark", data.getLandmark());
            in.putExtra("edtPincode", data.getPin_code());
            in.putExtra("tc_pre_id", data.getTc_pre_id());
            in.putExtra("user_id", user_id);
            startActivity(in);
        }
    }

    /**
     * Keeps each lead where the text appears, case-insensitively, in any of eight fields; typing
     * "ab" keeps a lead whose first name is "Abel".
     */
    private void filter(String text) {
        List<TellyBookingBean.Data> filterdNames = new ArrayList<>();
        for (TellyBookingBean.Data lead : arrRevisited) {
            if (lead.getMobile_no().toLowerCase().contains(text.toLowerCase())
                    || lead.getFirst_name().toLowerCase().contains(text.toLowerCase())
                    || lead.getLast_name().toLowerCase().contains(text.toLowerCase())
                    || lead.getHouse_no().toLowerCase().contains(text.toLowerCase())
                    || lead.getSociety().toLowerCase().contains(text.toLowerCase())
                    || lead.getLandmark().toLowerCase().contains(text.toLowerCase())
                    || lead.getStreet().toLowerCase().contains(text.toLowerCase())
                    || lead.getPin_code().toLowerCase().contains(text.toLowerCase())) {
                filterdNames.add(lead);
            }
        }

        // Caller checks that tellyBookingAdapter is non-null before filtering.
        tellyBookingAdapter.filterList(filterdNames);
    }
}
