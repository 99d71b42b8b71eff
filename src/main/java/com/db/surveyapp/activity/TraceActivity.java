/*
 * Shows a filterable list of tracer records: the user narrows results by an area, sub-area and
 * society cascade, a team-lead spinner, a verification-type spinner and a from/to date range, then
 * presses Submit to fetch matching records into a RecyclerView with a total count. Each spinner
 * selection writes an id string into a shared field, and getTracerRecords sends those fields to
 * the server. onCreate loads the team leads from stored JSON. onResume reloads areas every time
 * and refetches records once an area is chosen. The search box filters the loaded adapter, and
 * tapping a record opens the detail screen unless the user's role or the record's verified state
 * blocks it.
 */
package com.db.surveyapp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.TraceAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AreaBean;
import com.db.surveyapp.model.TLBean;
import com.db.surveyapp.model.TracerRecordBean;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One onClick and one onItemSelected serve all the views, and each switches on the view id, so a
 * new control needs its own case in the matching method.
 */
public class TraceActivity extends ParentActivity implements View.OnClickListener, TraceAdapter.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * ButterKnife.bind in onCreate fills these fields, so they are null before that call.
     */
    @BindView(R.id.recyclerTrace)
    RecyclerView recyclerTrace;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.spnArea)
    Spinner spnArea;
    @BindView(R.id.spnTL)
    Spinner spnTL;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.total_count)
    TextView total_count;
    @BindView(R.id.crd_total)
    CardView crd_total;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;

    /**
     * Used only to parse the team-lead JSON kept in preferences; the server responses are parsed
     * with fresh Gson instances.
     */
    Gson mGson;
    /**
     * Reference id of the chosen team lead, sent with the record request; it is null until a team
     * lead is picked and again whenever the placeholder row is reselected.
     */
    String mTLID;

    TraceActivity mActivity;
    SurveyPreferences mPreferences;

    TraceAdapter traceAdapter;
    /**
     * These tags are final Strings with constant initialisers, so they count as constant
     * expressions and can serve as case labels in the switch inside showDateDialog.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";

    /**
     * Replaced, not refilled, by getTracerRecords on success, which is why bindTraceAdapter builds
     * a new adapter each time instead of notifying the old one.
     */
    ArrayList<TracerRecordBean.Data> arrTrace = new ArrayList<>();
    /**
     * Index 0 always holds a placeholder with id "0", so spinner positions line up with list
     * indexes and position 0 means no area is selected.
     */
    ArrayList<AreaBean.Data> arrArea = new ArrayList<>();
    /**
     * Each of these is replaced wholesale by its fetch and gets its own placeholder at index 0,
     * "Select Sub Area" or "Select Society Area".
     */
    ArrayList<AreaBean.Data> subarealist = new ArrayList<>();
    ArrayList<AreaBean.Data> societylist = new ArrayList<>();
    /**
     * After bindTLsAdapter runs, index 0 is a placeholder team lead with empty fields, so spnTL
     * positions match list indexes.
     */
    ArrayList<TLBean> arrTLs = new ArrayList<>();

    ArrayAdapter<String> adapterTls;
    ArrayAdapter<String> adapterArea;

    /**
     * An empty string means nothing is selected for that filter; the values go to getTracerRecords
     * unchanged, so an empty sub-area or society id is sent as-is.
     */
    String selectedType = "", selectedTL = "", selectedAreaId = "", subareaItemSelected = "", socieyItemSelected = "";
    /**
     * from holds the last start date picked in the dialog and is shown again when the dialog
     * reopens; reference_id is read once in onCreate and used for the sub-area and society
     * requests.
     */
    String from, reference_id;

    /**
     * Created in initViews, which onCreate calls before onResume uses it for the location check.
     */
    GPSTracker1 gpsTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace);

        mActivity = TraceActivity.this;
        ButterKnife.bind(mActivity);
        mPreferences = new SurveyPreferences(mActivity);
        mGson = new GsonBuilder().setPrettyPrinting().create();

        // The "traceTl" preference holds a JSON array of TLBean objects; if parsing yields null,
        // bindTLsAdapter shows a toast instead of binding.
        String strTLs = mPreferences.getPreferences("traceTl");
        reference_id = mPreferences.getPreferences("reference_id");
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds TLBean
        // objects instead of plain maps.
        Type listType = new TypeToken<ArrayList<TLBean>>() {
        }.getType();
        arrTLs = mGson.fromJson(strTLs, listType);
        // The list passed in is the arrTLs field itself, so the placeholder inserted by
        // bindTLsAdapter also shifts the field and keeps spinner positions matching list indexes.
        bindTLsAdapter(arrTLs);

        setToolbar();
        initViews();
    }

    /*
     * initialize the views
     * */
    private void initViews() {
        // Kept for the location check in onResume.
        gpsTracker = new GPSTracker1(this);
        recyclerTrace.setNestedScrollingEnabled(false);
        // TYPE_NULL stops the soft keyboard from opening, so a tap on either date field only
        // triggers onClick and the picker dialog.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(this);
        // Both ends of the range start at today in getDate's yyyy-MM-dd form, so a first Submit
        // covers the current day only.
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(this);
        edtDateTo.setText(getDate());
        btnSubmit.setOnClickListener(this);
        spnType.setOnItemSelectedListener(this);
        spnTL.setOnItemSelectedListener(this);

        // Choosing position 1 fires onItemSelected for spnType, which turns the label at that
        // position into selectedType before the user touches the spinner.
        spnType.setSelection(1);
    }

    /**
     * Set the tool bar
     */
    @SuppressWarnings("ConstantConditions")
    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Booking & Traced");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The back arrow goes through onBackPressed, so it also clears the saved area
            // selection.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();

                }
            });
        }

    }

    //get area list from server
    private void getArea() {
        // Reads reference_id from preferences again, not from the field, though both come from the
        // same key.
        new AllServices(this).getAreaAllocation(preferences.getPreferences("reference_id"),
                new ServiceResponse() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Area response", "=>" + response);
                        try {
                            AreaBean res = new Gson().fromJson(response, AreaBean.class);
                            // Status "1" marks success; any other status shows the server message
                            // and leaves the current area list as it is.
                            if (res.getStatus().equals("1")) {

                                if (res.getData() != null) {
                                    arrArea.clear();


                                    // Placeholder with id "0" at position 0; onItemSelected treats
                                    // that position as no area, and Submit refuses to search while
                                    // it is selected.
                                    AreaBean areaBean = new AreaBean();
                                    AreaBean.Data data = areaBean.new Data();
                                    data.setId("0");
                                    data.setName("Select Area");
                                    arrArea.add(0, data);
                                    for (int i = 0; i < res.getData().size(); i++) {
                                        arrArea.add(res.getData().get(i));

                                    }

                                    // Rebinding also restores the area id saved under "spn", so
                                    // the selection survives the reload done on every onResume.
                                    bindAreaAdapter();
                                } else {
                                    Toast.makeText(TraceActivity.this, "No area available", Toast.LENGTH_SHORT).show();
                                }
                            } else {
                                ToastUtils.showToast(TraceActivity.this, res.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(TraceActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void responseFailed(String error) {
                        Log.e("Area response", "=>" + error);
                        Toast.makeText(TraceActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }


    /**
     * Fetches the sub-areas for one area. JSON null in "data" reads back from getString as the
     * text "null", so that check skips an empty result and leaves the spinner without an adapter,
     * as the caller cleared it.
     */
    private void getSubAreaList(String area_id) {
        new AllServices(this).subareaDelivery(reference_id,area_id, new ServiceResponse() {
            @SuppressLint("LongLogTag")
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {
                        Type listTypeArea = new TypeToken<List<AreaBean.Data>>() {
                        }.getType();
                        subarealist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                        // The sub-area spinner is shown only once real data arrives.
                        select_subarealection.setVisibility(View.VISIBLE);

                        AreaBean detail = new AreaBean();
                        AreaBean.Data area = detail.new Data();
                        area.setId("0");
                        area.setName("Select Sub Area");
                        subarealist.add(0, area);
                        // ArrayAdapter shows each AreaBean.Data through its toString, so the
                        // spinner's labels depend on that method.
                        ArrayAdapter<String> adapter = new ArrayAdapter(TraceActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                        select_subarealection.setAdapter(adapter);
                        // With the adapter set first, the spinner's first selection lands on the
                        // placeholder and goes through the "nothing selected" branch for
                        // sub-areas.
                        select_subarealection.setOnItemSelectedListener(TraceActivity.this);
                    }
                } catch (JSONException e) {
                    // Only a JSON parse failure shows a toast here; a network failure in
                    // responseFailed is logged and nothing more.
                    Toast.makeText(TraceActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Works like getSubAreaList one level down, keyed by the chosen sub-area id, but it leaves the
     * spinner's visibility alone.
     */
    private void getSocietyList(String subarea_id) {
        Log.d("reference_id : ", reference_id);
        new AllServices(this).societyareaDelivery(reference_id,subarea_id, new ServiceResponse() {
            @SuppressLint("LongLogTag")
            @Override
            public void responseSuccess(String response) {
                Log.e("societyList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {
                        Type listTypeArea = new TypeToken<List<AreaBean.Data>>() {
                        }.getType();
                        societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);

                        AreaBean detail = new AreaBean();
                        AreaBean.Data area = detail.new Data();
                        area.setId("0");
                        area.setName("Select Society Area");
                        societylist.add(0, area);
                        ArrayAdapter<String> adapter = new ArrayAdapter(TraceActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                        select_societylection.setAdapter(adapter);
                        select_societylection.setOnItemSelectedListener(TraceActivity.this);
                    }
                } catch (JSONException e) {
                    Toast.makeText(TraceActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @SuppressLint("LongLogTag")
            @Override
            public void responseFailed(String error) {
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }


    /*
     * bind trace adapter
     * */
    public void bindTraceAdapter() {
        // A non-empty list gets a new adapter with the click listener and a count card showing its
        // size, for example 12 records shows "12"; an empty list hides both the list and the card.
        if (arrTrace.size() > 0) {
            traceAdapter = new TraceAdapter(arrTrace, TraceActivity.this);
            recyclerTrace.setAdapter(traceAdapter);
            traceAdapter.setOnItemClickListener(TraceActivity.this);

            recyclerTrace.setVisibility(View.VISIBLE);
            crd_total.setVisibility(View.VISIBLE);
            total_count.setText(String.valueOf(arrTrace.size()));
        } else {
            recyclerTrace.setVisibility(View.GONE);
            crd_total.setVisibility(View.GONE);
            total_count.setText("");


        }
    }

    /*
     * bind tl's adapter
     * */
    public void bindTLsAdapter(ArrayList<TLBean> arrTLs) {
        // Adds the placeholder only when the list has entries, so an empty or missing list leaves
        // spnTL with no adapter and mTLID null.
        if (arrTLs != null && arrTLs.size() > 0) {
            arrTLs.add(0, new TLBean("", "", "Select TL"));
            adapterTls = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrTLs);
            adapterTls.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnTL.setAdapter(adapterTls);
            spnTL.setOnItemSelectedListener(this);
        } else
            Toast.makeText(this, "No TL available", Toast.LENGTH_SHORT).show();
    }

    /*
     * bind area adapter
     * */
    public void bindAreaAdapter() {
        // After binding, the loop selects the entry whose id equals the saved "spn" value; if the
        // saved value is "5" at index 3, the spinner moves to index 3, and an empty saved value
        // matches nothing and keeps position 0.
        if (arrArea != null && arrArea.size() > 0) {
            adapterArea = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrArea);
            adapterArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnArea.setAdapter(adapterArea);
            spnArea.setOnItemSelectedListener(this);

            for (int i = 0; i < arrArea.size(); i++) {
                if (arrArea.get(i).getId().equals(preferences.getPreferences("spn"))) {
                    spnArea.setSelection(i);

                }

            }

        } else
            Toast.makeText(this, "No area available", Toast.LENGTH_SHORT).show();
    }

    /*
     * get trace records from server
     * */
    private void getTracerRecords() {
        // The ids default to empty strings, the dates come straight from the text fields, and
        // mTLID may be null when no team lead is chosen.
        new AllServices(this).getTracerRecords(selectedAreaId,subareaItemSelected,socieyItemSelected, edtDateFrom.getText().toString(),
                edtDateTo.getText().toString(), selectedType, mTLID, new ServiceResponse() {
                    @SuppressLint("LongLogTag")
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Tracer response", "=>" + response);
                        try {
                            TracerRecordBean res = new Gson().fromJson(response, TracerRecordBean.class);
                            if (res.getStatus().equals("1")) {
                                // On success the list is cleared first, so a response with null
                                // data ends with an empty list and bindTraceAdapter hides the
                                // results.
                                arrTrace.clear();
                                if (res.getData() != null)
                                    arrTrace = res.getData();
                            } else {
                                arrTrace.clear();
                                ToastUtils.showToast(TraceActivity.this, res.getMsg());
                            }
                            // Runs on both status branches, so a failure status also hides the
                            // earlier results.
                            bindTraceAdapter();
                        } catch (Exception e) {
                            // A parse failure, such as a null status, is only printed, and the
                            // previous results stay on screen.
                            e.printStackTrace();
                        }
                    }

                    @SuppressLint("LongLogTag")
                    @Override
                    public void responseFailed(String error) {
                        Log.e("Tracer response", "=>" + error);
                        Toast.makeText(TraceActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

                    }
                });
    }

    /*
     * filter the trace list by the search text
     * */
    private void search(SearchView searchView) {
        // Submitting returns false, so the SearchView keeps its default handling; each text change
        // instead filters the current adapter at once.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // no list loaded yet, nothing to filter
                if (traceAdapter != null) {
                    traceAdapter.getFilter().filter(newText);
                }
                return true;
            }
        });
    }

    /*
    * show date dialog
    * */
    private void showDateDialog(@NonNull final String dateType) {
        // Builds a full-width dialog whose picker always opens on today, not on the date already
        // in the field. A date change updates the preview labels, and the dismiss button writes
        // the formatted date to the field. Closing the From dialog opens a To dialog straight
        // away, so one tap on the From field walks the user through both ends.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER_HORIZONTAL | Gravity.CENTER;
        // Clears the blur-behind flag on the dialog window.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = dialog.findViewById(R.id.txt_from);
        final TextView txt_to = dialog.findViewById(R.id.txt_to);
        // Shows the start date from an earlier pick, so the To dialog displays the chosen start
        // date beside the new end date.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getMonth is zero-based, hence the +1; month and day are not zero-padded, so day
                // 5 of the first month becomes year-1-5 before DateFormater reformats it.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                final String date = year1 + "-" + month + "-" + day;
                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    // Only the start date is kept in a field; the end-date preview is rebuilt on
                    // each change.
                    from = date;
                } else {
                    txt_to.setText(date);

                }

            }
        });
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                final String date = year1 + "-" + month + "-" + day;


                try {
                    // If conversion throws, the field keeps its old text, but the dialog is still
                    // dismissed and no To dialog follows.
                    String formattedDate = DateFormater.convertDate(date);

                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // Chains straight into the end-date dialog; picking the end date alone
                            // through edtDateTo skips this step.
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
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /*
     * get current date
     * */
    private String getDate() {
        // Today's date in the device's default time zone, zero-padded as yyyy-MM-dd, the same form
        // the date fields start with.
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());

        return strDate;
    }

    /*
     * region override methods
     * */
    @SuppressLint("LongLogTag")
    @Override
    protected void onResume() {
        super.onResume();

        // Without location services the user is sent to the settings prompt, but the screen keeps
        // running either way.
        Log.e("isLocationEnabled : ", gpsTracker.isLocationEnabled(this) + "");
        // check if GPS enabled
        if (!gpsTracker.isLocationEnabled(this))
        {
            // GPS or Network is not enabled
            // Ask user to enable GPS/network in settings
            gpsTracker.showSettingsAlert();
        }
        // Areas are fetched again on every resume; when offline, Submit is hidden so no search can
        // start without a connection.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getArea();
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            ConnectionUtility.ConnectionToast(this);
            btnSubmit.setVisibility(View.GONE);
        }

        // Once an area has been chosen, resuming (for example, coming back from the detail screen)
        // refetches the records with the current filters.
        if (!selectedAreaId.equalsIgnoreCase("")) {
            getTracerRecords();
        }


    }

    @Override
    public void onItemClickListener(int position, TracerRecordBean.Data bean) {
        setToolbar();
        // Roles "12" and "13" can view the list but a tap does nothing; every other role opens the
        // detail screen only for records whose tracer_verify is null or empty, and is told about
        // already verified records.
        if (mPreferences.getPreferences("role_id").equals("12") || mPreferences.getPreferences("role_id").equals("13")) {
            // these roles may not open the detail screen
        } else {
            if (TextUtils.isEmpty(bean.getTracer_verify()))
            {
                Log.d("selectedAreaId",selectedAreaId);

                // The detail screen gets the tapped record and the current area id.
                startActivity(new Intent(this, TraceDetailActivity.class).putExtra("data", bean).putExtra("areaId", selectedAreaId));
            }
            else
            {
                Toast.makeText(this, "Already verified", Toast.LENGTH_SHORT).show();
            }
        }




    }

    @SuppressLint("LongLogTag")
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        // position is the index within the spinner that fired, which lines up with its backing
        // list because each list keeps its placeholder at index 0.
        switch (parent.getId()) {
            case R.id.spnArea:
                if (arrArea.size() > 0) {
                    if (spnArea.getSelectedItemPosition() != 0) {
                        selectedAreaId = arrArea.get(position).getId();
                        Log.d("selectedAreaId",selectedAreaId);
                        // Saving the id under "spn" lets bindAreaAdapter restore this area after
                        // the reload in onResume; onBackPressed clears it.
                        preferences.savePreferences("spn", selectedAreaId);
                        // Changing the area resets the sub-area and society choices and empties
                        // both spinners before the new sub-areas are requested.
                        subareaItemSelected = "";
                        socieyItemSelected = "";
                        select_subarealection.setAdapter(null);
                        select_societylection.setAdapter(null);
                        getSubAreaList(selectedAreaId);

                    } else {
                        selectedAreaId = "";
                        subareaItemSelected = "";
                        socieyItemSelected = "";
                        select_subarealection.setAdapter(null);
                        select_societylection.setAdapter(null);
                    }
                    // One second later, if any area id matches the saved "spn" value, the spinner
                    // is set back to the position captured here; choosing the area at index 2
                    // saves its id, so the check finds it and calls setSelection(2).
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            for (int i = 0; i < arrArea.size(); i++) {
                                if (arrArea.get(i).getId().equals(preferences.getPreferences("spn"))) {
                                    spnArea.setSelection(position);

                                }

                            }
                        }
                    }, 1000);
                }
                break;

            case R.id.select_subarealection:
                if (subarealist.size() > 0) {
                    {
                        // Same cascade one level down: a real sub-area clears the society choice
                        // and fetches its societies, and the placeholder clears both.
                        if (select_subarealection.getSelectedItemPosition() != 0) {
                            subareaItemSelected = subarealist.get(position).getId();
                            Log.d("subareaItemSelected",subareaItemSelected);

                            subareaItemSelected = subarealist.get(position).getId();
                            socieyItemSelected = "";
                            select_societylection.setAdapter(null);
                            getSocietyList(subareaItemSelected);

                        } else {
                            subareaItemSelected = "";
                            socieyItemSelected = "";
                            select_societylection.setAdapter(null);
                        }
                    }
                }
                Log.d("subareaItemSelected",subareaItemSelected);
                break;

            case R.id.select_societylection:

                // The society is the last level, so picking one only records its id, and the
                // placeholder resets it to empty.
                if (societylist.size() > 0) {
                    if (select_societylection.getSelectedItemPosition() != 0) {
                        socieyItemSelected = societylist.get(position).getId();
                        Log.d("socieyItemSelected",socieyItemSelected);

                        socieyItemSelected = societylist.get(position).getId();
                    } else {
                        socieyItemSelected = "";

                    }

                }
                break;

            case R.id.spnType:
                        try {
                            // Maps the label to the server's type code: "All" to empty, "Not
                            // Verified" to "0", "Verified" to "1"; any other label keeps the
                            // previous value.
                            if (parent.getSelectedItem().equals("All")) {
                                selectedType = "";
                            } else if (parent.getSelectedItem().equals("Not Verified")) {
                                selectedType = "0";
                            } else if (parent.getSelectedItem().equals("Verified")) {
                                selectedType = "1";
                            }
                        } catch (ClassCastException ex) {
                        }
                break;
            case R.id.spnTL:
                        // A null list ends the callback early with a toast, so mTLID keeps
                        // whatever value it had.
                        if (arrTLs == null) {
                            Toast.makeText(mActivity, "No TL found", Toast.LENGTH_LONG).show();
                            return;
                        }
                        if (arrTLs.size() > 0) {

                            // Reset first so that choosing the placeholder clears the filter; a
                            // real team lead's reference id is also saved under "mTLID".
                            mTLID = null;
                            if (spnTL.getSelectedItemPosition() != 0) {
                                mTLID = arrTLs.get(position).getReference_id();
                                preferences.savePreferences("mTLID", mTLID);
                            }
                        }
                break;
                default:
                break;
            }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onBackPressed() {
        // Clearing "spn" on exit means the next visit starts with no area preselected.
        super.onBackPressed();
        finish();
        preferences.savePreferences("spn", "");
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the search action and shows it expanded with white text and custom icons;
        // search then attaches the listener that filters the loaded records.
        getMenuInflater().inflate(R.menu.menu_search, menu);

        MenuItem search = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);

        ImageView BtnSearch = searchView.findViewById(R.id.search_mag_icon);
        BtnSearch.setImageResource(R.drawable.ic_search);
        ImageView BtnClose = searchView.findViewById(R.id.search_close_btn);
        BtnClose.setImageResource(R.drawable.ic_close);

        search(searchView);
        return true;
    }

    //endregion

    //region event listeners
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Tapping either date field opens the picker for that end of the range.
        switch (v.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;

            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;

            case R.id.btnSubmit:
                // Submit needs a connection, a loaded area list and a real area; sub-area,
                // society, team lead and type are optional filters.
                if (ConnectionUtility.isConnectingToInternet(this)) {
                    if (arrArea != null && arrArea.size() > 0) {
                        if (spnArea.getSelectedItemPosition() != 0) {
                            getTracerRecords();
                        } else
                            Toast.makeText(this, "Select area", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "No area available", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    ConnectionUtility.ConnectionToast(this);
                }

                break;
        }
    }
    //endregion
}
