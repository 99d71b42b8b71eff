/*
 * Shows a filtered list of pre-bookings for the signed-in reference id. The user picks a date
 * range, which defaults to today, and a chain of spinners: area, then sub area, then society.
 * Areas come from a JSON string in preferences; sub areas and societies are fetched from the
 * service each time the level above changes. The three chosen ids live in fields that are reset to
 * "0" when the area changes. Either button, or picking an area, sends those fields and the two
 * date texts to getPreBookData. That call fills the RecyclerView when the status is "1" and hides
 * it otherwise.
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
import com.db.surveyapp.adapter.ReflowPreBookingListAdapter;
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

public class RefllowPreBookingListActivity extends ParentActivity {
    // Context object
    private RefllowPreBookingListActivity activity;
    private Context context;
    public final String TAG = RefllowPreBookingListActivity.class.getSimpleName();
    /**
     * These two keys tell showDateDialog which TextView receives the picked date. They are final
     * and set from literals, so they are compile-time constants and can serve as switch case
     * labels on strings.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";

    // Widgets
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    /**
     * Runs exactly the same query as btnSubmit, with the same arguments.
     */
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
    @BindView(R.id.btnNearBy)
    Button btnNearBy;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;


    /**
     * Static, so one instance is shared by every instance of the activity; this class only writes
     * the area id into it.
     */
    public static BookingV1 booking;
    /**
     * Read from preferences in init and passed as the first argument to every service call in this
     * class.
     */
    String reference_id;

    ReflowPreBookingListAdapter reflowBookingListAdapter;
    /**
     * Current filter ids, always sent as strings. "0" is both the starting value and the id given
     * to the "Select Sub Area" and "Select Society" placeholder entries.
     */
    String areaItemSelected = "0", subareaItemSelected = "0", socieyItemSelected = "0";
    /**
     * Each list is the one backing its spinner's adapter, so a spinner position is used directly
     * as an index into it. The fields are replaced when new data arrives, and the listeners read
     * the field at event time.
     */
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    /**
     * Rows returned by the last pre-booking query; replaced wholesale on every response.
     */
    protected ArrayList<RevisitBean.Data> arrRevisited = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refllow_list);
        activity = RefllowPreBookingListActivity.this;
        context = getApplicationContext();
        // Binding must happen before init, because init sets text and listeners on the bound
        // views.
        ButterKnife.bind(activity);

        init();


    }

    /**
     * reference_id is read before getAreaList, because area selection callbacks pass it to the
     * services.
     */
    public void init() {
        reference_id = preferences.getPreferences("reference_id");
        setToolbar();

        getAreaList();
        new_customer.setText("Prebooking List");

        img_search.setVisibility(View.GONE);
        btnNearBy.setVisibility(View.GONE);


        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        // The default is today's date as yyyy-MM-dd, so submitting without touching the pickers
        // queries a single day.
        edtDateFrom.setText(getDate());
        // edtDateTo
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

                // The dates and ids are read when the button is clicked, so the query reflects
                // whatever the pickers and spinners hold at that moment.
                getPreBookData(reference_id,edtDateFrom.getText().toString(),edtDateTo.getText().toString(),areaItemSelected,subareaItemSelected,socieyItemSelected);
            }
        });



        btn_panding.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getPreBookData(reference_id,edtDateFrom.getText().toString(),edtDateTo.getText().toString(),areaItemSelected,subareaItemSelected,socieyItemSelected);
            }
        });

    }



    /**
     * Opens a centred, full-width date picker dialog. Its button builds the chosen date, converts
     * it and writes it to the TextView that dateType names. getMonth is zero-based, so month index
     * 2 becomes "3". The parts are not zero-padded, so the raw string looks like Y-3-5 before
     * DateFormater.convertDate rewrites it.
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
        // Clears only the blur-behind bit and keeps the window's other flags as they are.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;

                // If convertDate throws, neither TextView changes. The dialog still closes because
                // dismiss comes after the try block.
                String formattedDate = null;
                try {
                    formattedDate = DateFormater.convertDate(date);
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
     * Formats the current moment in the device's default time zone. The pattern zero-pads, so
     * month 3 gives "03", unlike the picker's raw string.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button; any other item goes to the parent
        // class.
        boolean action_back = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                action_back = true;
                break;

            default:
                action_back = super.onOptionsItemSelected(item);
        }
        return action_back;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Builds the area spinner from the "area" preference. If that preference is empty, an error
     * dialog is shown and the spinner gets no adapter, so no area-driven query or sub area load
     * ever happens.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {
            String areaJson = preferences.getPreferences("area");
            Log.d("PrefencesConstant.AREA", areaJson);

            Type listTypeArea = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            // Gson builds Detail.Area objects from the JSON array. ArrayAdapter shows each item's
            // toString in the spinner.
            arealist = new Gson().fromJson(areaJson, listTypeArea);
            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            //Setting the ArrayAdapter data on the Spinner
            select_areaselection.setAdapter(adapter);
            // Once the adapter is set, a Spinner normally reports its initial selection at
            // position 0. So the first area's sub areas load and a query runs without any user
            // action.
            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing an area does three things: it records the id, reloads the sub
                    // areas, and queries at once. The sub area and society ids are reset to "0"
                    // first.
                    areaItemSelected = arealist.get(position).getId();
                    subareaItemSelected = "0";
                    socieyItemSelected = "0";
                    // The sub area request is asynchronous. The query on the next line therefore
                    // always goes out with sub area and society ids of "0".
                    getSubAreaList(areaItemSelected);
                    getPreBookData(reference_id,edtDateFrom.getText().toString(),edtDateTo.getText().toString(),areaItemSelected,subareaItemSelected,socieyItemSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    booking.setAreaid(arealist.get(0).getId());
                }
            });
        }
    }

    //Get List Of Subarea List
    private void getSubAreaList(String area_id) {
        // The previous area's sub areas and societies are cleared before the new list arrives.
        subarealist = new ArrayList<>();
        societylist = new ArrayList<>();
        // Installing empty adapters takes the old entries off screen at once. The society spinner
        // is emptied as well, because its entries belonged to the previous sub area.
        select_subarealection.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, subarealist));
        select_societylection.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, societylist));
        // The list is filled only on status "1" with real data. Any other status, a JSONException
        // or a failed request leaves both spinners empty; a failure is only logged.
        new AllServices(RefllowPreBookingListActivity.this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {
                        // The literal string "null" in the data field means there are no sub
                        // areas. In that case the sub area spinner stays empty.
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
                            // The placeholder sits at index 0, so the spinner starts on "Select
                            // Sub Area". Its initial selection sets subareaItemSelected to "0" and
                            // asks for the societies of id "0".
                            subarealist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(RefllowPreBookingListActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);
                            // The listener reads the subarealist field when an event fires. Since
                            // that field is replaced for each area, positions always index into
                            // the list currently shown.
                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Unlike area selection, this neither resets the society id
                                    // nor reruns the query. The society id changes only when a
                                    // society spinner event fires.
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

    //Get List Of Societyarea List
    private void getSocietyList(String subarea_id) {
        Log.d("reference_id : ", reference_id);
        // On status "1", the society spinner always gets the placeholder at index 0, with or
        // without real entries. Any other status, a JSONException or a failed request leaves it as
        // it was.
        new AllServices(this).societyareaDelivery(reference_id, subarea_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("societyList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String status = jsonObject.getString("status");
                    if (status.equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            // The society placeholder also has id "0".
                            societylist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(RefllowPreBookingListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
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
                            // Clearing and then adding leaves a single placeholder entry. Its
                            // selection resolves the society id to "0".
                            societylist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<Detail.Area> adapter = new ArrayAdapter<>(RefllowPreBookingListActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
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


    //Get List Of Prebooking data
    private void getPreBookData(String reference_id, String sdat, String edat, String area_id, String subarea_id,String society_id) {
        // Arguments are passed by position: reference id, start date, end date, then the area, sub
        // area and society ids. The dates are the raw TextView strings.
        new AllServices(this).getReflowPreBookList(reference_id, sdat, edat, area_id,  subarea_id,  society_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                try {
                    Log.e("getPreBookData response", "=>" + response);

                    // A null response is ignored, so the list on screen stays as it was.
                    if (response != null) {
                        RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                        // The list is reset before the status check, so any non-"1" status leaves
                        // arrRevisited empty.
                        arrRevisited = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();

                            // The override only defers to the adapter's own click handling.
                            reflowBookingListAdapter = new ReflowPreBookingListAdapter(arrRevisited, RefllowPreBookingListActivity.this) {
                                @Override
                                public void OnIteamClick(int position) {
                                    super.OnIteamClick(position);
                                }
                            };

                            recyclerView.setAdapter(reflowBookingListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);

                        }else {
                            reflowBookingListAdapter = new ReflowPreBookingListAdapter(arrRevisited, RefllowPreBookingListActivity.this);
                            // Hiding the RecyclerView is what takes earlier results off screen
                            // when no records come back.
                            recyclerView.setVisibility(View.GONE);

                            SweetAlert.showErrorDialog(RefllowPreBookingListActivity.this, "Pre-Booking", "No records available", false);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void responseFailed(String error) {
                Log.e("revisit response", "=>" + error);
                // A failed request hides the list, so results from an earlier query are not left
                // showing.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }
}
