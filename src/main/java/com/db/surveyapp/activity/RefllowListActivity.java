/*
 * Lists pre-booking records fetched from the server for a date range and an area, sub-area and
 * society filter, lets the user narrow the shown rows with a local text search, and opens a
 * booking screen for a tapped row. The area spinner is filled from a JSON list in preferences;
 * picking an area loads its sub-areas over the network, and picking a sub-area loads its
 * societies, each step storing the chosen id in a field. Those ids, together with the two date
 * fields, are what getPreBookData sends, and its result replaces both the adapter and the list
 * that the search filters.
 */
package com.db.surveyapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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

import com.db.surveyapp.DataCollection.BookingV1;
import com.db.surveyapp.R;
import com.db.surveyapp.adapter.ReflowBookingListAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen driven by cascading spinner callbacks and service callbacks that write shared fields, so
 * the ids sent on a fetch are whatever the latest callbacks left behind.
 */
public class RefllowListActivity extends ParentActivity implements ReflowBookingListAdapter.OnReflowBookingListner {

    /**
     * Static and read only in the area spinner's onNothingSelected handler.
     */
    public static BookingV1 booking;
    /**
     * Full result of the latest successful fetch; the search filters this list and restores it
     * when the search text is cleared.
     */
    protected ArrayList<RevisitBean.Data> arrRevisited = new ArrayList<>();
    public final String TAG = RefllowListActivity.class.getSimpleName();
    /**
     * Both keys are final fields with literal values, which makes them constants and lets
     * showDateDialog use them as switch case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btn_panding)
    Button btn_panding;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.new_customer)
    TextView new_customer;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.lin_search_view)
    LinearLayout lin_search_view;
    @BindView(R.id.edt_search)
    EditText edt_search;
    String reference_id;
    ReflowBookingListAdapter reflowBookingListAdapter;
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    /**
     * Each id starts as "0", the same id given to the placeholder entry put at the top of the
     * sub-area and society lists, so an untouched filter is sent as "0".
     */
    String areaItemSelected = "0";
    String subareaItemSelected = "0";
    String socieyItemSelected = "0";
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<Detail.Area>();
    protected ArrayList<RevisitBean.Data> arrRevisitedNew = new ArrayList<>();
    /**
     * True while the search bar is showing; each tap on the search icon flips it and swaps the
     * search bar with the header text.
     */
    boolean serach_view= false;
    ArrayList<RevisitBean.Data> arrRevisited12 = new ArrayList<>();
    String parsedDistance;
    String newDistance;
    private Context context;
    /**
     * Kept so the anonymous service callbacks can register this activity as the adapter's row
     * listener.
     */
    private RefllowListActivity activity;
    String response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refllow_list_only_one);
        activity = this;
        context = RefllowListActivity.this.getApplicationContext();
        // Binding has to follow setContentView and come before init, because init uses the bound
        // views at once.
        ButterKnife.bind(activity);
        init();
    }


    public void init() {
        // Read before the spinners are set up, since every service call made later sends this id.
        reference_id = preferences.getPreferences("reference_id");
        Log.e("RoleId", preferences.getPreferences("role_id"));
        setToolbar();
        // Area selection can trigger a fetch that reads the date fields; Android delivers a
        // spinner's first selection callback after layout, not inside setAdapter, so the dates set
        // just below are already filled by then.
        getAreaList();

        new_customer.setText("Validator");


        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        // Both ends of the range default to today, so the first fetch covers a single day.
        edtDateFrom.setText(getDate());
        edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeTo);
            }
        });
        edtDateTo.setText(getDate());

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the current dates and the three stored ids; the date fields hold whatever
                // text was last set, either today's date or the picker's formatted result.
                getPreBookData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected);
            }
        });
        btn_panding.setVisibility(View.VISIBLE);
        btn_panding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same fetch but with an empty area id, while the sub-area and society ids stay as
                // last selected.
                getPreBookData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "", subareaItemSelected, socieyItemSelected);
            }
        });

        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(serach_view)
                {
                    new_customer.setVisibility(View.VISIBLE);
                    lin_search_view.setVisibility(View.GONE);
                    serach_view=false;
                }
                else
                {
                    new_customer.setVisibility(View.GONE);
                    lin_search_view.setVisibility(View.VISIBLE);
                    serach_view=true;
                }

            }
        });



        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Any non-empty text filters the last fetched list; clearing the box hands the
                // whole list back to the adapter.
                if (reflowBookingListAdapter == null) {
                    return;
                }
                if (s.length() != 0) {
                    filter(s.toString());
                } else
                    reflowBookingListAdapter.filterList(arrRevisited);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    } // end of init

    /**
     * Builds a new list from arrRevisited and gives it to the adapter, leaving arrRevisited itself
     * untouched so later searches and a cleared box still see every row.
     */
    private void filter(String text) {
        List<RevisitBean.Data> filterdNames = new ArrayList<>();
        // Match is a case-insensitive substring test on mobile number, first and last name, house
        // number, society, landmark, street and pin code; typing "ab" keeps a row whose first name
        // is "Abc", since both sides are lower-cased first. A null field matches as empty text.
        for (RevisitBean.Data s : arrRevisited) {
            //if the existing elements contains the search input
            if (StringUtils.orEmpty(s.getMobile_no1()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getFirst_name()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getLast_name()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getA_house_no()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getA_society()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getA_landmark()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getA_street()).toLowerCase().contains(text.toLowerCase()) || StringUtils.orEmpty(s.getA_pin_code()).toLowerCase().contains(text.toLowerCase())) {
                //adding the element to filtered list
                filterdNames.add(s);
            }
        }


        reflowBookingListAdapter.filterList(filterdNames);
    }



    /**
     * Opens a centred, full-width date picker dialog; dateType decides which of the two date
     * fields the chosen date is written to.
     */
    private void showDateDialog(@Nonnull final String dateType) {

        Dialog dialog = new Dialog(this);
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
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String date = null;
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, so the third month is reported as 2 and sent
                // as 3.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                // Parts are joined without zero padding, so day 5 of month 3 gives a string ending
                // in "-3-5"; DateFormater.convertDate turns this into the text shown in the field.
                date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);

                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }
                } catch (Exception e) {
                    // When conversion throws, the field keeps its old text and the dialog still
                    // closes below.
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
     * Puts the toolbar in as the action bar with an empty title and a back icon; the icon reaches
     * onOptionsItemSelected as android.R.id.home.
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Today's date in the device's default time zone, as a four-digit year, two-digit month and
     * two-digit day joined by hyphens.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar back icon) acts like the system back key; every other item goes to the
        // parent class.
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
     * Fills the area spinner from the "area" preference; when that preference is empty an error
     * dialog is shown and the spinner stays visible but has no adapter, so no fetch is made from
     * here.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
            return;
        } else {

            String json = preferences.getPreferences("area");
            Log.d("PrefencesConstant.AREA", json);
            Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            // Unlike the sub-area and society lists, no placeholder is added here, so a real area
            // is always selected and its id is always sent.
            arealist = new Gson().fromJson(json, type);
            ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(adapter);
            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position i matches the index in arealist because the adapter was built
                    // straight from that list.
                    areaItemSelected = arealist.get(i).getId();
                    subareaItemSelected = "0";
                    socieyItemSelected = "0";
                    getSubAreaList(areaItemSelected);
                    // Fetch starts at once with the new area id, with the sub-area and society
                    // ids back at "0", because the new sub-area list arrives later through its own
                    // callback.
                    getPreBookData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                    booking.setAreaid(arealist.get(0).getId());

                }
            });
        }
    }

    /**
     * Empties the sub-area and society spinners, then asks the server for the sub-areas of area_id
     * and rebuilds the sub-area spinner from the reply; a failed call or a JSON error only logs,
     * leaving both spinners empty.
     */
    private void getSubAreaList(String area_id) {
        subarealist = new ArrayList<>();
        societylist = new ArrayList<>();
        select_subarealection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, subarealist));
        select_societylection.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, societylist));

        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Only status "1" with a data value that is not the literal text "null"
                    // fills the spinner; any other reply leaves it empty.
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();

                            Log.d("response--> subarea", jsonObject.getString("data"));
                            subarealist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            select_subarealection.setVisibility(View.VISIBLE);
                            Log.e("Offline Area : ", "" + subarealist.size());
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Sub Area");
                            // Placeholder with id "0" goes to index 0, so spinner positions stay
                            // in step with subarealist and choosing it sends "0".
                            subarealist.add(0, area);

                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowListActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);
                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Storing the id and loading its societies happen together;
                                    // the chosen sub-area only reaches the server on the next
                                    // fetch, since this handler starts none.
                                    subareaItemSelected = subarealist.get(i).getId();
                                    getSocietyList(subarealist.get(i).getId());

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String failed) {
                Log.e("Detail failed response", "=>" + failed);
            }
        });
    }

    /**
     * Same flow as getSubAreaList but for societies of subarea_id, except that a data value of
     * "null" still rebuilds the spinner, holding only the placeholder.
     */
    private void getSocietyList(String subarea_id) {
        Log.d("reference_id : ", reference_id);
        new AllServices(this).societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("societyList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // Reply data is parsed into a new list, and the placeholder is put at
                        // index 0 so positions match societylist.
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    socieyItemSelected = societylist.get(i).getId();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });
                        } else {
                            // Clearing reuses the current list object, so the spinner ends with a
                            // single placeholder entry whose id is "0".
                            societylist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    socieyItemSelected = societylist.get(i).getId();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });

                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String failed) {
                Log.e("Detail failed response", "=>" + failed);
            }
        });
    }


    /**
     * Requests the pre-booking records for the given range and filters, then rebuilds the list
     * view from the reply; parsing errors are printed and leave the screen as it was.
     */
    private void getPreBookData(String sdat, String edat, String area_id, String subarea_id, String society_id) {
        new AllServices(this).getPreBookData(reference_id, sdat, edat, area_id, subarea_id, society_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String success) {

                try {

                    Log.e("getPreBookData response", "=>" + success);
                    if (success != null) {

                        RevisitBean res = new Gson().fromJson(success, RevisitBean.class);
                        // Cleared before the status check, so after a reply with any other status
                        // the search has no rows to match.
                        arrRevisited = new ArrayList<>();

                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();

                            // New adapter on every successful fetch; any search text already typed
                            // is not applied until it changes again.
                            reflowBookingListAdapter = new ReflowBookingListAdapter(arrRevisited, RefllowListActivity.this);
                            // Row taps come back to OnReflowBookingClick on this activity.
                            reflowBookingListAdapter.setListner(activity);
                            recyclerView.setAdapter(reflowBookingListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // The adapter built here is not attached to the view, which is hidden
                            // before the error dialog shows.
                            reflowBookingListAdapter = new ReflowBookingListAdapter(arrRevisited, RefllowListActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(RefllowListActivity.this, "Pre-Booking", "No records available", false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String failed) {
                Log.e("revisit response", "=>" + failed);
                // A failed call hides the list but keeps arrRevisited and the adapter from the
                // last success.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Opens the booking screen with the tapped record under "bean" and the string "true" under
     * "validator".
     */
    @Override
    public void OnReflowBookingClick(RevisitBean.Data data) {
        Intent intent = new Intent(this, BookingActivity_Reflow.class);
        intent.putExtra("bean", data);
        intent.putExtra("validator", "true");
        startActivity(intent);
        // Closing here means going back from the booking screen does not return to this list.
        finish();
    }
}
