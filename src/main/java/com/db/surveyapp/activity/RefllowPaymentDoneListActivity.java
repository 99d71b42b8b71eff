/*
 * Lists booking records fetched from the server for a date range and an optional area, sub-area
 * and society chosen through three chained spinners. onCreate binds the views and then calls init,
 * which reads reference_id, fills the area spinner from JSON saved in preferences and sets both
 * dates to today. Picking an area clears the lower two choices and fetches sub-areas, and picking
 * a sub-area fetches societies. The chosen ids live in three string fields that start at "0". The
 * submit button sends them with the two date texts and shows the returned rows in the
 * RecyclerView.
 */
package com.db.surveyapp.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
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
import android.widget.ImageView;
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

public class RefllowPaymentDoneListActivity extends ParentActivity {
    /**
     * Static and never assigned in this class; it is touched only when the area spinner reports
     * that nothing is selected.
     */
    public static BookingV1 booking;
    private RefllowPaymentDoneListActivity activity;
    private Context context;
    public final String TAG = RefllowPaymentDoneListActivity.class.getSimpleName();
    /**
     * Keys passed to showDateDialog to choose which date field gets the picked date. They are
     * final with constant initializers, which lets them serve as switch case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";

    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.new_customer)
    TextView new_customer;
    @BindView(R.id.btnNearBy)
    Button btnNearBy;
    @BindView(R.id.img_search)
    ImageView img_search;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    ReflowBookingListAdapter reflowBookingListAdapter;
    /**
     * "0" means no choice. It is also the id of the placeholder rows put at the top of the
     * sub-area and society lists, so submit sends "0" until a real entry is picked.
     */
    String areaItemSelected= "0";
    String subareaItemSelected= "0";
    String socieyItemSelected= "0";
    String reference_id;
    /**
     * Each spinner's listener looks up ids by position in these fields, so a field must hold the
     * same list its spinner's adapter was built from. Responses replace the list objects rather
     * than adding to them.
     */
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Rows shown in the RecyclerView; replaced on each successful submit.
     */
    protected ArrayList<RevisitBean.Data> arrRevisited = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refllow_list);
        activity = this;
        context = getApplicationContext();
        // Binding must come before init, because init reads the bound view fields.
        ButterKnife.bind(activity);
        init();
    }

    public void init() {
        // Sent with every server request in this screen; read once, so later changes to the
        // preference are not seen by this instance.
        reference_id = preferences.getPreferences("reference_id");
        setToolbar();
        getAreaList();
        new_customer.setText("Booked");
        btnNearBy.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);

        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        // Both fields start at today in yyyy-MM-dd, so submitting without touching them asks for a
        // single day.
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
                // The date texts are read at click time, so whatever the dialog last wrote is what
                // gets sent.
                getPreBookData(reference_id,
                        edtDateFrom.getText().toString(),
                        edtDateTo.getText().toString(),
                        areaItemSelected,subareaItemSelected,
                        socieyItemSelected);
            }
        });
    }


    /**
     * Builds a new dialog on each call. Its button turns the picker's date into a string, passes
     * it through DateFormater.convertDate and writes the result into the From or To field chosen
     * by dateType, then closes the dialog.
     */
    private void showDateDialog(@Nonnull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        dialog.getWindow().setAttributes(wlp);
        // Full width and only as tall as the picker layout needs.
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months count from 0, hence the +1. The parts are not zero-padded:
                // picking the fifth of March builds year + "-3-5" before conversion.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                // If convertDate throws, the field keeps its old text, but the dialog is still
                // dismissed below.
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    // A dateType other than the two keys leaves both fields unchanged.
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
     * Uses the device's default time zone and locale, so "today" follows the phone's settings.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }


    /**
     * The toolbar's home arrow, enabled in setToolbar, is routed to the same path as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isProcessed;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                isProcessed = true;
                break;
            default:
                isProcessed = super.onOptionsItemSelected(item);
                break;
        }
        return isProcessed;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Areas come from a JSON array cached in preferences under "area", not from the server. If
     * that value is empty, the spinner gets no adapter and an error dialog shows, so sub-areas are
     * never loaded. Unlike the two lower lists, no "0" placeholder row is added, so the first real
     * area is the starting choice.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(RefllowPaymentDoneListActivity.this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {
            String json = preferences.getPreferences("area");
            Log.d("PrefencesConstant.AREA", json);

            final Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();

            arealist = new Gson().fromJson(json, type);
            // ArrayAdapter shows each Detail.Area through its toString.
            ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(adapter);


            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Each new area choice goes through getSubAreaList, which resets the sub-area
                    // and society ids before loading.
                    areaItemSelected= arealist.get(position).getId();
                    getSubAreaList(areaItemSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    booking.setAreaid(arealist.get(0).getId());
                }
            });
        }
    }

    /**
     * Fetches the sub-areas of an area. It first empties both lower spinners and sets their ids to
     * "0", so children of the previous area cannot be submitted while the request runs. If the
     * response is not status "1", has the literal "null" as data, or fails to parse, both spinners
     * stay empty.
     */
    private void getSubAreaList(String area_id) {
        subareaItemSelected = "0";
        socieyItemSelected = "0";
        subarealist = new ArrayList<>();
        societylist = new ArrayList<>();
        select_subarealection.setAdapter(new ArrayAdapter(RefllowPaymentDoneListActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist));
        select_societylection.setAdapter(new ArrayAdapter(RefllowPaymentDoneListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist));
        AllServices allServices = new AllServices(RefllowPaymentDoneListActivity.this);
        allServices.subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when a key is missing. The empty catch below
                    // then leaves the cleared spinners as they are.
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
                            // The placeholder at index 0 has id "0", so choosing it sets
                            // subareaItemSelected back to "0" and still calls getSocietyList with
                            // "0".
                            subarealist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowPaymentDoneListActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);
                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    subareaItemSelected = subarealist.get(position).getId();
                                    getSocietyList(subarealist.get(position).getId());
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Fetches the societies of a sub-area, including the placeholder id "0". socieyItemSelected is
     * not reset here. It changes only through the society spinner's listener.
     */
    private void getSocietyList(String subarea_id) {
        Log.d("reference_id : ", reference_id);
        AllServices allServices = new AllServices(RefllowPaymentDoneListActivity.this);
        allServices.societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("societyList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // A literal "null" data value falls to the else branch, which shows only
                        // the placeholder so societies of an earlier sub-area cannot stay
                        // selectable.
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);

                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            // Placeholder with id "0" at index 0, matching the sub-area list.
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowPaymentDoneListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    socieyItemSelected = societylist.get(position).getId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });

                        } else {
                            // Empties the list from the previous response, which may still back
                            // the current adapter, before that adapter is replaced a few lines
                            // down.
                            societylist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RefllowPaymentDoneListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    socieyItemSelected = societylist.get(position).getId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Sends the reference id, the two date texts exactly as shown and the three chosen ids. Status
     * "1" puts res.getData() into a new adapter on the RecyclerView. Any other status hides the
     * list and shows a "No records available" dialog. A null response changes nothing, and parse
     * errors are printed with the list left as it was.
     */
    private void getPreBookData(String reference_id,String sdat,String edat,String area_id,String subarea_id,String society_id) {
        AllServices allServices = new AllServices(this);
        allServices.getPreBookValidatorDataPaymentDone(reference_id,sdat,edat,area_id,subarea_id,society_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("getPreBookData response", "=>" + response);
                    if (response != null) {
                        RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                        // Reset before the status check, so a non-"1" reply leaves this field
                        // empty.
                        arrRevisited = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();
                            reflowBookingListAdapter = new ReflowBookingListAdapter(arrRevisited, RefllowPaymentDoneListActivity.this) {
                                @Override
                                public void OnIteamClick(int position) {
                                    // Only delegates to the base class, so clicks behave as in
                                    // ReflowBookingListAdapter.
                                    super.OnIteamClick(position);
                                }
                            };
                            recyclerView.setAdapter(reflowBookingListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter is never attached to recyclerView. The view is hidden
                            // instead, so the previous adapter stays attached behind it.
                            reflowBookingListAdapter = new ReflowBookingListAdapter(arrRevisited, RefllowPaymentDoneListActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(RefllowPaymentDoneListActivity.this, "Pre-Booking", "No records available", false);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseFailed(String error) {
                // A failed request only hides the list; the spinners and dates keep their values
                // for a retry.
                Log.e("revisit response", "=>" + error);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }


}
