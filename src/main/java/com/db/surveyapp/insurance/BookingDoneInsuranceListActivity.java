/*
 * Lists insurance bookings for the user stored under "reference_id", filtered by a date range and
 * an area, sub-area and society chain. onCreate binds the views, then init wires the controls.
 * Area choices come from the "area" preference JSON, while sub-areas and societies are fetched
 * from AllServices each time the level above changes. The chosen ids live in three string fields
 * that start at "0" and are read by every call to getInsuranceData, which runs on each area pick
 * and on Submit. Its result replaces the RecyclerView adapter, and tapping a row opens
 * InsuranceFormActivity with that booking's details and a joined address.
 */
package com.db.surveyapp.insurance;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import android.view.ViewGroup;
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
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.pref.SurveyPreferences;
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

public class BookingDoneInsuranceListActivity extends ParentActivity {
    public final String TAG = BookingDoneInsuranceListActivity.class.getSimpleName();
    /**
     * Both tags must stay final and be set from literals, because they serve as case labels in
     * showDateDialog's switch, and Java only accepts constant expressions there.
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
    /**
     * Static and never assigned in this class; the area spinner's onNothingSelected is the only
     * place that writes into it.
     */
    public static BookingV1 booking;
    @BindView(R.id.btnNearBy)
    Button btnNearBy;
    @BindView(R.id.img_search)
    ImageView img_search;
    /**
     * Ids of the current area, sub-area and society picks. "0" is the starting value and also the
     * id of the placeholder rows put in front of the sub-area and society lists, so picking a
     * placeholder restores the starting value.
     */
    String areaItemSelected = "0", subareaItemSelected = "0", socieyItemSelected = "0";
    /**
     * Backing lists for the three spinners. The listeners index them by the selected position, so
     * each list is replaced together with its spinner's adapter.
     */
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Rows currently shown. The list is replaced wholesale on every getInsuranceData reply, and
     * the row click handler indexes it by adapter position.
     */
    protected ArrayList<RevisitBean.Data> arrRevisited = new ArrayList<>();
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private SurveyPreferences preferences;
    private BookingDoneInsuranceListActivity activity;
    private Context context;
    /**
     * Read once in init and passed to every service call on this screen.
     */
    String reference_id;
    BookingDoneInsuranceListAdapter doneInsuranceListAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_done_insurance);
        preferences = new SurveyPreferences(getApplicationContext());
        this.activity = this;
        this.context = getApplicationContext();
        // Binding has to happen before init, which uses the bound views straight away.
        ButterKnife.bind(activity);
        init();
    }

    public void init() {
        reference_id = preferences.getPreferences("reference_id");
        setToolbar();
        // Installing the area adapter usually makes the Spinner report its first item as selected
        // once it is laid out. That starts the first sub-area fetch and insurance query without
        // any user action.
        getAreaList();

        new_customer.setText("Insurance");
        btnNearBy.setVisibility(View.GONE);
        img_search.setVisibility(View.GONE);


        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        // Both date fields start at today in yyyy-MM-dd form, so Submit works without the picker
        // ever being opened.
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
            public void onClick(View v) {
                // Sends the date texts exactly as shown and the three stored ids as they stand at
                // the moment of the click.
                getInsuranceData(reference_id, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected);
            }
        });

    }

    /**
     * Shows a centred, full-width date picker dialog. Its button writes the picked date into the
     * field selected by dateType and then closes the dialog.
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
        // Clears only the blur bit and keeps every other window flag as it was.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);


        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);

        btnDismissDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, so index 2 becomes "3". Nothing is
                // zero-padded, so the string handed to DateFormater.convertDate has the form
                // year-3-7.
                String month = String.valueOf((datePicker.getMonth() + 1));
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                // If convertDate throws, neither field changes, the trace is printed, and the
                // dialog still closes below.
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
     * Uses the layout's toolbar as the action bar, with an empty title and a back arrow; the arrow
     * arrives as android.R.id.home in onOptionsItemSelected.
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

    /**
     * Today on the device clock in the default time zone, formatted as yyyy-MM-dd with the month
     * and day zero-padded.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                // The toolbar back arrow behaves exactly like the system back key.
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
        finish();
    }

    /**
     * Fills the area spinner from the JSON list cached under the "area" preference. When that
     * preference is empty, an error dialog is shown and the spinner gets no adapter or listener,
     * so no sub-area, society or insurance load starts from here.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {
            String json = preferences.getPreferences("area");
            Log.d("PrefencesConstant.AREA", json);
            Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            // Unlike the sub-area and society lists, this one gets no placeholder row, so a real
            // area is selected by default.
            arealist = new Gson().fromJson(json, type);
            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(adapter);
            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // A new area triggers the sub-area fetch and an immediate insurance query. The
                    // two requests run independently; getSubAreaList first resets the sub-area and
                    // society ids to "0", so the query sends those.
                    areaItemSelected = arealist.get(i).getId();
                    getSubAreaList(areaItemSelected);
                    getInsuranceData(reference_id, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                    BookingDoneInsuranceListActivity.booking.setAreaid(arealist.get(0).getId());

                }
            });

        }
    }

    /**
     * Empties the sub-area and society spinners and resets their ids to "0", then asks the server
     * for the sub-areas of area_id. The sub-area spinner is rebuilt only when the reply has status
     * "1" and data other than the text null. Any other reply, a JSON error or a failed call leaves
     * both spinners empty.
     */
    private void getSubAreaList(String area_id) {
        subareaItemSelected = "0";
        socieyItemSelected = "0";
        subarealist = new ArrayList<>();
        societylist = new ArrayList<>();
        select_subarealection.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, subarealist));
        select_societylection.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, societylist));
        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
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
                            // The placeholder goes at index 0, so choosing it stores "0" as the
                            // sub-area id.
                            area.setId("0");
                            area.setName("Select Sub Area");
                            subarealist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(BookingDoneInsuranceListActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);

                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    subareaItemSelected = subarealist.get(i).getId();
                                    // Every sub-area pick, including the placeholder, reloads the
                                    // society list for that id.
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
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });

    }


    /**
     * Same flow as getSubAreaList, but for the societies under subarea_id. Here a data value of
     * null is handled as well, in the else branch.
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
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(BookingDoneInsuranceListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);

                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                    // Only stores the id; unlike the other two spinners, a society
                                    // pick starts no request.
                                    socieyItemSelected = societylist.get(i).getId();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> adapterView) {

                                }
                            });


                        } else {
                            // With no societies returned, the list is reset to just the
                            // placeholder, so the only possible pick sets the society id to "0".
                            societylist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(BookingDoneInsuranceListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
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
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });

    }


    /**
     * Queries bookings for the given range and ids. Status "1" installs a new adapter over the
     * returned rows. Any other status hides the list and shows a no-records dialog, and a failed
     * call only hides the list.
     */
    private void getInsuranceData(String reference_id, String sdat, String edat, String area_id, String subarea_id, String society_id) {
        new AllServices(this).getInsuranceData(reference_id, sdat, edat, area_id, subarea_id, society_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("getPreBookData response", "=>" + response);
                    if (response != null) {
                        RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                        // Reset before the status check, so a reply other than "1" leaves no old
                        // rows behind for the click handler.
                        arrRevisited = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();
                            doneInsuranceListAdapter = new BookingDoneInsuranceListAdapter(arrRevisited, BookingDoneInsuranceListActivity.this) {

                                @Override
                                public void OnIteamClick(int position) {
                                    super.OnIteamClick(position);
                                    // House number and apartment are joined with no separator and
                                    // the other parts with commas. For example, parts "A", "B",
                                    // "", "C", "D", "E" give "AB,,C,D,E", which the regexes turn
                                    // into "AB , C , D , E". A null part is treated as empty.
                                    String address = StringUtils.orEmpty(arrRevisited.get(position).getA_house_no());
                                    address += StringUtils.orEmpty(arrRevisited.get(position).getA_apartment());
                                    address += "," + StringUtils.orEmpty(arrRevisited.get(position).getA_society());
                                    address += "," + StringUtils.orEmpty(arrRevisited.get(position).getA_landmark());
                                    address += "," + StringUtils.orEmpty(arrRevisited.get(position).getA_street());
                                    address += "," + StringUtils.orEmpty(arrRevisited.get(position).getA_pin_code());
                                    // collapse repeated commas and whitespace left by empty address parts
                                    address = address.replaceAll(",+", " , ").replaceAll("\\s+", " ");
                                    Intent i = new Intent(BookingDoneInsuranceListActivity.this, InsuranceFormActivity.class);
                                    // These extra keys are what InsuranceFormActivity receives.
                                    // Renaming one here alone changes what that screen gets.
                                    i.putExtra("booking_id", arrRevisited.get(position).getBooking_id());
                                    i.putExtra("booklet_no", arrRevisited.get(position).getBooklet_no());
                                    i.putExtra("name", arrRevisited.get(position).getFirst_name() + " " + arrRevisited.get(position).getLast_name());
                                    i.putExtra("mobile", arrRevisited.get(position).getMobile_no1());
                                    i.putExtra("address", address);
                                    startActivity(i);

                                }
                            };
                            recyclerView.setAdapter(doneInsuranceListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter is never attached to the RecyclerView; the view is
                            // hidden instead.
                            doneInsuranceListAdapter = new BookingDoneInsuranceListAdapter(arrRevisited, BookingDoneInsuranceListActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(BookingDoneInsuranceListActivity.this, "Pre-Booking", "No records available", false);
                        }
                    }
                } catch (Exception e) {
                    // Parse failures and any other exception are only printed, and the
                    // RecyclerView keeps the adapter it last had.
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("revisit response", "=>" + error);
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
