/*
 * Lists tracer records for a chosen area. Filters narrow the list step by step: area, then
 * sub-area, then society, plus a date range, a status type, a TL and an optional booklet number.
 * Each spinner callback stores its id in a field, and getTracerRecords sends all of those fields
 * to AllServices. The reply fills a RecyclerView that both search boxes can filter. onResume
 * reloads the area list, and restoring the saved area starts the sub-area fetch, which in turn
 * feeds the society fetch. Tapping a record either opens the detail screen or only shows a toast,
 * depending on its verify and booking status.
 */
package com.db.surveyapp.activity;

import android.app.Activity;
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
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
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
import com.db.surveyapp.adapter.TracerVerifiedAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AreaBean;
import com.db.surveyapp.model.TLBean;
import com.db.surveyapp.model.TracerRecordBean;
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
 * The activity is its own click, spinner-selection and list-item listener, so one onClick and one
 * onItemSelected handle every widget, told apart by view id.
 */
public class TracerVerifiedActivity extends ParentActivity implements View.OnClickListener, TracerVerifiedAdapter.OnItemClickListener, AdapterView.OnItemSelectedListener {

    /**
     * Same object as this; it lets anonymous inner classes pass the activity as context and
     * listener without writing TracerVerifiedActivity.this.
     */
    TracerVerifiedActivity mActivity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnPendingAll)
    Button btnPendingAll;
    @BindView(R.id.recyclerTrace)
    RecyclerView recyclerTrace;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.spnArea)
    Spinner spnArea;
    @BindView(R.id.total_count)
    TextView total_count;
    @BindView(R.id.spnTL)
    Spinner spnTL;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.crd_total)
    CardView crd_total;
    @BindView(R.id.crd_edt_search)
    CardView crd_edt_search;
    @BindView(R.id.edtBooklateNo)
    TextView edtBooklateNo;
    @BindView(R.id.btnFindSubmit)
    Button btnFindSubmit;

    /**
     * Each adapter is created fresh by its bind method instead of being updated in place.
     */
    ArrayAdapter<String> adapterArea, adapterTls;

    TracerVerifiedAdapter traceAdapter;

    /**
     * Tags that tell showDateDialog which edit text to fill. As final fields set from literals
     * they are compile-time constants, which is what lets them be case labels in the dialog's
     * switch.
     */
    final String strDateTypeFrom = "strDateTypeFrom", strDateTypeTo = "strDateTypeTo";
    /**
     * The records on screen. Each successful fetch replaces this list with the reply's list, and
     * bindTraceAdapter reads it.
     */
    ArrayList<TracerRecordBean.Data> arrTrace = new ArrayList<>();
    /**
     * Whenever getArea fills this list, index 0 holds a placeholder with id "0", so a spinner
     * position is also the list index.
     */
    ArrayList<AreaBean.Data> arrArea = new ArrayList<>();

    /**
     * Same layout as arrArea: a placeholder at index 0 once a reply arrives, and an empty list
     * while a fetch is pending.
     */
    ArrayList<AreaBean.Data> subarealist = new ArrayList<>();
    ArrayList<AreaBean.Data> societylist = new ArrayList<>();
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    GPSTracker1 gpsTracker;
    /**
     * Read once in initViews and used by the sub-area and society fetches; getArea and
     * getTracerRecords read the preference again themselves.
     */
    String reference_id;
    /**
     * Filter values for the record fetch, where an empty string means no filter. selectedType
     * comes from spnType, or is "5" after the pending-all button.
     */
    String selectedType = "", selectedAreaId = "";
    String subareaItemSelected="";
    String socieyItemSelected="";
    /**
     * from keeps the last start date picked in the date dialog so later dialogs can show it. mTLID
     * stays null until a TL other than the placeholder is chosen.
     */
    String from, mTLID;
    /**
     * Filled in initViews from the cached JSON; bindTLsAdapter adds the placeholder at index 0 of
     * this same list.
     */
    ArrayList<TLBean> arrTLs = new ArrayList<>();
    Gson mGson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_final_approved);
        mActivity = this;
        // Views must be bound first, because setToolbar and initViews both use the bound fields.
        ButterKnife.bind(mActivity);
        setToolbar();
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // gpsTracker is created in initViews, which onCreate runs before the first onResume.
        if (!gpsTracker.isLocationEnabled(mActivity)) {
            gpsTracker.showSettingsAlert();
        }
        // The area list is fetched again on every resume while online. With no connection the
        // submit button is hidden, so no record request can start from it.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            getArea();
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            ConnectionUtility.ConnectionToast(mActivity);
            btnSubmit.setVisibility(View.GONE);
        }
        // If an area is already chosen, for instance after returning from the detail screen, the
        // record list reloads with the current filters.
        if (!selectedAreaId.equalsIgnoreCase(""))
            getTracerRecords(false);
    }

    private void initViews() {
        hideKeyboard(this);
        reference_id = preferences.getPreferences("reference_id");
        gpsTracker = new GPSTracker1(mActivity);
        recyclerTrace.setNestedScrollingEnabled(false);
        // TYPE_NULL keeps the soft keyboard away, so a tap only opens the date dialog through
        // onClick. Both fields start at today in yyyy-MM-dd form.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(mActivity);
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(this);
        edtDateTo.setText(getDate());
        btnSubmit.setOnClickListener(mActivity);
        btnPendingAll.setOnClickListener(this);
        // Hidden at start but still wired to onClick, where it fetches with type "5".
        btnPendingAll.setVisibility(View.GONE);
        spnType.setOnItemSelectedListener(mActivity);
        // Selecting position 1 makes spnType report through onItemSelected, which sets
        // selectedType from the label at that position.
        spnType.setSelection(1);

        // Filters the shown records as the user types. traceAdapter is null until a fetch returns
        // at least one record, hence the check.
        edt_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (traceAdapter != null)
                    traceAdapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        btnFindSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A booklet lookup needs three things before the record fetch runs: a booklet
                // number, a loaded area list, and a real area (position 0 is the placeholder). The
                // fetch then sends the booklet number along with the other filters.
                if (!edtBooklateNo.getText().toString().equalsIgnoreCase("")) {
                    if (arrArea != null && arrArea.size() > 0) {
                        if (spnArea.getSelectedItemPosition() != 0)
                            getTracerRecords(false);
                        else
                            Toast.makeText(mActivity, "Select area", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mActivity, "No area available", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "Please enter booklet no", Toast.LENGTH_SHORT).show();
                }
            }
        });

        mGson = new GsonBuilder().setPrettyPrinting().create();
        // The TL list is cached as JSON in preferences. Gson returns null for a missing or empty
        // string, and bindTLsAdapter reports that as no TL available.
        String strTLs = preferences.getPreferences("traceTl");
        Type listType = new TypeToken<ArrayList<TLBean>>() {}.getType();
        arrTLs = mGson.fromJson(strTLs, listType);
        bindTLsAdapter(arrTLs);

    }

    /**
     * Hides the soft keyboard for the focused view. If nothing has focus, a new View is made so
     * there is still a view to take a window token from.
     */
    public static void hideKeyboard(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            view = new View(activity);
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
    /**
     * Inserts the placeholder into the list it is given. Because initViews passes the field,
     * spinner positions match arrTLs indexes. The spinner shows each TLBean through its toString.
     */
    public void bindTLsAdapter(final ArrayList<TLBean> arrTLs) {
        if (arrTLs != null && arrTLs.size() > 0) {
            arrTLs.add(0, new TLBean("", "", "Select TL"));
            adapterTls = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrTLs);
            adapterTls.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnTL.setAdapter(adapterTls);
            spnTL.setOnItemSelectedListener(this);
        } else
            Toast.makeText(this, "No TL available", Toast.LENGTH_SHORT).show();
    }

    /**
     * Fetches the areas allotted to the stored reference id. On status "1" with data, arrArea is
     * rebuilt as the placeholder followed by the reply's items, then bound to the spinner. Any
     * other status shows the server message, and an exception while parsing shows the generic
     * message.
     */
    private void getArea() {
        new AllServices(mActivity).getAreaAllocation(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    AreaBean res = new Gson().fromJson(response, AreaBean.class);
                    if (res.getStatus().equals("1")) {
                        if (res.getData() != null) {
                            arrArea.clear();
                            AreaBean area = new AreaBean();
                            AreaBean.Data data = area.new Data();
                            // Id "0" marks the placeholder; onItemSelected and the submit checks
                            // treat position 0 as no area chosen.
                            data.setId("0");
                            data.setName("Select Area");
                            arrArea.add(0, data);
                            for (int i = 0; i < res.getData().size(); i++)
                                arrArea.add(res.getData().get(i));
                            bindAreaAdapter();
                        } else
                            Toast.makeText(mActivity, "No area available", Toast.LENGTH_SHORT).show();
                    } else
                        ToastUtils.showToast(mActivity, res.getMsg());
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Loads the sub-areas of the given area into select_subarealection, adds a "Select Sub Area"
     * placeholder at index 0 and makes the spinner visible. Another status, or data that is JSON
     * null, leaves the spinner as the caller left it.
     */
    private void getSubAreaList(String area_id) {
        // A new list: the spinner, emptied by the caller, stays empty until the reply fills it.
        subarealist = new ArrayList<>();
        new AllServices(this).subareaDelivery(reference_id,area_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                try {

                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // org.json's getString turns a JSON null into the text "null", so this
                        // comparison is what catches an absent list.
                        if (!jsonObject.getString("data").equals("null")) {

                            subarealist.clear();

                            Type listTypeArea = new TypeToken<List<AreaBean.Data>>() {
                            }.getType();

                            // The parsed list replaces the one cleared above, so the placeholder
                            // goes into the new list.
                            subarealist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            select_subarealection.setVisibility(View.VISIBLE);
                            AreaBean detail = new AreaBean();
                            AreaBean.Data area = detail.new Data();
                            area.setId("0");
                            area.setName("Select Sub Area");
                            subarealist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(TracerVerifiedActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);
                            // From here on, sub-area picks reach onItemSelected, whose size check
                            // passes only once this list has been filled.
                            select_subarealection.setOnItemSelectedListener(TracerVerifiedActivity.this);

                        }
                    }
                } catch (JSONException e) {
                    select_subarealection.setAdapter(null);
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                select_subarealection.setAdapter(null);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Works like getSubAreaList, but for the societies of a sub-area. It keeps an empty list until
     * the reply arrives, then binds the reply plus a "Select Society Area" placeholder to
     * select_societylection. This method does not change the spinner's visibility.
     */
    private void getSocietyList(String subarea_id) {

        societylist = new ArrayList<>();
        Log.d("reference_id : ", reference_id);

        new AllServices(this).societyareaDelivery(reference_id,subarea_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);

                    if (jsonObject.getString("status").equals("1")) {
                        // As in getSubAreaList, a JSON null in data shows up here as the text
                        // "null".
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<AreaBean.Data>>() {
                            }.getType();

                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            AreaBean detail = new AreaBean();
                            AreaBean.Data area = detail.new Data();
                            area.setId("0");
                            area.setName("Select Society Area");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(TracerVerifiedActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(TracerVerifiedActivity.this);

                        }
                    }
                } catch (JSONException e) {
                    select_societylection.setAdapter(null);
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                select_societylection.setAdapter(null);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }



    /**
     * The toolbar's back arrow calls onBackPressed, so it also clears the saved area, just as the
     * system back key does.
     */
    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_tracer_verified));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * Builds a new adapter over arrTrace on each call. For example, 12 records show the list, the
     * search card and a total of 12. With no records, all three are hidden and the count is
     * blanked.
     */
    public void bindTraceAdapter() {
        if (arrTrace.size() > 0) {
            traceAdapter = new TracerVerifiedAdapter(arrTrace, mActivity);
            recyclerTrace.setAdapter(traceAdapter);
            traceAdapter.setOnItemClickListener(mActivity);
            recyclerTrace.setVisibility(View.VISIBLE);
            crd_edt_search.setVisibility(View.VISIBLE);
            crd_total.setVisibility(View.VISIBLE);
            total_count.setText(String.valueOf(arrTrace.size()));
        } else {
            recyclerTrace.setVisibility(View.GONE);
            crd_edt_search.setVisibility(View.GONE);
            crd_total.setVisibility(View.GONE);
            total_count.setText("");
        }
    }

    /**
     * Binds arrArea and reselects the area id saved under "spn". Every entry is checked, so if ids
     * repeat, the last match wins. The restored selection reaches onItemSelected, which starts the
     * sub-area fetch.
     */
    public void bindAreaAdapter() {
        if (arrArea != null && arrArea.size() > 0) {
            adapterArea = new ArrayAdapter(mActivity, android.R.layout.simple_spinner_item, arrArea);
            adapterArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnArea.setAdapter(adapterArea);
            spnArea.setOnItemSelectedListener(mActivity);
            // restore the last selected area
            for (int i=0;i<arrArea.size();i++){
                if(arrArea.get(i).getId().equals(preferences.getPreferences("spn"))){
                    spnArea.setSelection(i);
                }
            }
        } else
            Toast.makeText(mActivity, "No area available", Toast.LENGTH_SHORT).show();
    }

    /**
     * Handles the two date fields and the two buttons registered in initViews.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;

            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;

            case R.id.btnSubmit:
                // Submit clears the booklet number first, so the fetch uses only the spinner and
                // date filters.
                edtBooklateNo.setText("");
                if (ConnectionUtility.isConnectingToInternet(mActivity)) {
                    if (arrArea != null && arrArea.size() > 0) {
                        if (spnArea.getSelectedItemPosition() != 0)
                            getTracerRecords(false);
                        else
                            Toast.makeText(mActivity, "Select area", Toast.LENGTH_SHORT).show();
                    } else
                        Toast.makeText(mActivity, "No area available", Toast.LENGTH_SHORT).show();
                } else
                    ConnectionUtility.ConnectionToast(mActivity);
                break;

            case R.id.btnPendingAll:
                // Pending-all needs only a connection; it skips the area checks made by submit.
                if (ConnectionUtility.isConnectingToInternet(mActivity))
                    getTracerRecords(true);
                else
                    ConnectionUtility.ConnectionToast(mActivity);
                break;
        }
    }

    /**
     * Sends every current filter to the service, with empty strings for unset ids and a null mTLID
     * when no TL is chosen. On status "1", arrTrace becomes the reply list, or stays empty if data
     * is null. Otherwise the list is emptied and the server message shown. Either way
     * bindTraceAdapter redraws. Exceptions are only printed, leaving the screen unchanged.
     */
    private void getTracerRecords(boolean flagPending) {
        // "5" is written into selectedType itself, so it stays in force for later fetches until
        // spnType reports a selection again.
        if (flagPending)
            selectedType = "5";
        String referance_id=preferences.getPreferences("reference_id");
        // The state id comes from the stored current_state preference, not from any spinner.
        String state_id = preferences.getPreferences("current_state");
        new AllServices(mActivity).getCITracerRecords(referance_id, selectedAreaId,subareaItemSelected,socieyItemSelected, edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, state_id, mTLID, edtBooklateNo.getText().toString(), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    TracerRecordBean res = new Gson().fromJson(response, TracerRecordBean.class);
                    if (res.getStatus().equals("1")) {
                        arrTrace.clear();
                        if (res.getData() != null)
                            arrTrace = res.getData();
                    } else {
                        arrTrace.clear();
                        ToastUtils.showToast(mActivity, res.getMsg());
                    }
                    bindTraceAdapter();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Uses ci_verify and booking_status to decide between opening TracerVerifiedDetailActivity
     * with the record and the current area id, or showing only a toast. A toast appears in three
     * cases: ci_verify "1" with status Implemented, ci_verify "2" with status Refused by reader,
     * and ci_verify "2" with no status. Status comparisons ignore case. For example, ci_verify "2"
     * with status "Pending" opens the detail screen, and a null ci_verify always does.
     */
    @Override
    public void onItemClickListener(int position, TracerRecordBean.Data bean) {

          if (bean.getCi_verify()!=null){
              if (bean.getCi_verify().equals("1")){
                  if (bean.getBooking_status()!=null) {
                      if (bean.getBooking_status().equalsIgnoreCase("Implemented")){
                          Toast.makeText(mActivity, "Already Verified by CI & Telecaller", Toast.LENGTH_SHORT).show();
                      }else {
                          Intent intent = new Intent(mActivity, TracerVerifiedDetailActivity.class);
                          intent.putExtra("data", bean);
                          intent.putExtra("areaId", selectedAreaId);
                          startActivity(intent);
                      }
                  }else {
                      Intent intent = new Intent(mActivity, TracerVerifiedDetailActivity.class);
                      intent.putExtra("data", bean);
                      intent.putExtra("areaId", selectedAreaId);
                      startActivity(intent);
                  }
            }else if (bean.getCi_verify().equals("2")){
                  if (bean.getBooking_status()!=null) {
                      if (bean.getBooking_status().equalsIgnoreCase("Refused by reader")){
                          Toast.makeText(mActivity, "Order Canceled by Telecaller and CI", Toast.LENGTH_SHORT).show();
                      }else {
                          Intent intent = new Intent(mActivity, TracerVerifiedDetailActivity.class);
                          intent.putExtra("data", bean);
                          intent.putExtra("areaId", selectedAreaId);
                          startActivity(intent);
                      }
                  }else {
                      Toast.makeText(mActivity, "Order Canceled by CI", Toast.LENGTH_SHORT).show();
                  }
            }else {
                Intent intent = new Intent(mActivity, TracerVerifiedDetailActivity.class);
                intent.putExtra("data", bean);
                intent.putExtra("areaId", selectedAreaId);
                startActivity(intent);
            }
        }else {
            Intent intent = new Intent(mActivity, TracerVerifiedDetailActivity.class);
            intent.putExtra("data", bean);
            intent.putExtra("areaId", selectedAreaId);
            startActivity(intent);
        }
    }

    /**
     * One callback for all five spinners. On the area, sub-area and society spinners, position 0
     * is a placeholder, and choosing a level resets every level beneath it so a stale child id is
     * never sent with a new parent.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, final int position, long id) {
        switch (parent.getId()) {

            case R.id.spnArea:
                // The size check skips callbacks that arrive before getArea has filled arrArea.
                if (arrArea.size() > 0) {
                    if (spnArea.getSelectedItemPosition() != 0) {
                        selectedAreaId = arrArea.get(position).getId();
                        subareaItemSelected="";
                        socieyItemSelected="";
                        select_subarealection.setAdapter(null);
                        select_societylection.setAdapter(null);
                        // Saved so bindAreaAdapter can reselect this area when getArea reloads on
                        // the next resume.
                        preferences.savePreferences("spn",selectedAreaId);
                        getSubAreaList(selectedAreaId);

                    } else {
                        selectedAreaId = "";
                        subareaItemSelected="";
                        socieyItemSelected="";
                        select_subarealection.setAdapter(null);
                        select_societylection.setAdapter(null);
                    }

                    // One second later, if any loaded area matches the saved id, the spinner is
                    // set again to the position just chosen. Each match calls setSelection with
                    // that same position.
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            for (int i=0;i<arrArea.size();i++){
                                if(arrArea.get(i).getId().equals(preferences.getPreferences("spn"))){
                                    spnArea.setSelection(position);
                                }
                            }
                        }
                    }, 1000);
                }
                break;

            case R.id.select_subarealection:
                // The size check skips callbacks while subarealist is still the empty list made by
                // getSubAreaList before its reply.
                if (subarealist.size() > 0) {
                    if (select_subarealection.getSelectedItemPosition() != 0) {
                        subareaItemSelected = subarealist.get(position).getId();
                        Log.d("subareaItemSelected", subareaItemSelected);
                        subareaItemSelected = subarealist.get(position).getId();
                        socieyItemSelected="";
                        select_societylection.setAdapter(null);
                        getSocietyList(subareaItemSelected);

                    } else {
                        subareaItemSelected = "";
                        socieyItemSelected="";
                        select_societylection.setAdapter(null);

                    }
                }
                Log.d("subareaItemSelected", subareaItemSelected);
                break;

            case R.id.select_societylection:
                // As with sub-areas, the check waits for getSocietyList to fill the list; the
                // placeholder at position 0 clears the society filter.
                if (societylist.size() > 0) {
                    if (select_societylection.getSelectedItemPosition() != 0) {
                        socieyItemSelected = societylist.get(position).getId();
                        Log.d("socieyItemSelected", socieyItemSelected);
                        socieyItemSelected = societylist.get(position).getId();

                    } else {
                        socieyItemSelected = "";
                    }
                }
                break;

            // Maps labels to type codes: All gives "", Pending "0", Implemented "1", Cancel "2",
            // Not Implemented "3", Reverted By TC "4", Final Implemented "6", Final Rejected "7".
            // An unlisted label leaves selectedType unchanged, and "5" comes only from the
            // pending-all button.
            case R.id.spnType:
                if (parent.getSelectedItem().equals("All"))
                    selectedType = "";
                else if (parent.getSelectedItem().equals("Pending"))
                    selectedType = "0";
                else if (parent.getSelectedItem().equals("Implemented"))
                    selectedType = "1";
                else if (parent.getSelectedItem().equals("Cancel"))
                    selectedType = "2";
                else if (parent.getSelectedItem().equals("Not Implemented"))
                    selectedType = "3";
                else if (parent.getSelectedItem().equals("Reverted By TC"))
                    selectedType = "4";
                else if (parent.getSelectedItem().equals("Final Implemented"))
                    selectedType = "6";
                else if (parent.getSelectedItem().equals("Final Rejected"))
                    selectedType = "7";
                break;

            case R.id.spnTL:
                if (arrTLs == null) {
                    Toast.makeText(mActivity, "No TL found", Toast.LENGTH_LONG).show();
                } else if (arrTLs.size() > 0) {
                    // Reset first so that picking the placeholder again clears the TL filter.
                    // position indexes arrTLs directly because bindTLsAdapter put the placeholder
                    // into that list.
                    mTLID = null;
                    if (spnTL.getSelectedItemPosition() != 0)
                        mTLID = arrTLs.get(position).getReference_id();
                }
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Shows a full-width, centred date picker starting at today. dateType decides which preview
     * text follows the picker and which edit text the button fills.
     */
    private void showDateDialog(@NonNull final String dateType) {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears only the blur flag and keeps the window's other flags.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        final Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);
        // Shows the remembered start date, including in the end-date dialog that opens right after
        // a start date is picked.
        if (from != null && !from.equalsIgnoreCase(""))
            txt_from.setText(from);
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Builds the preview without zero padding and shifts the zero-based month, so
                // month index 0 with day 5 reads as year-1-5.
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());
                String date = year1 + "-" + month1 + "-" + day1;
                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    // from changes on every picker change, even if the dialog is later cancelled
                    // without pressing the button.
                    from = date;
                }
                else
                    txt_to.setText(date);
            }
        });

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    // DateFormater converts the picker's unpadded text before it is stored. If it
                    // throws, the edit text keeps its old value, but the dialog still closes.
                    String formattedDate = DateFormater.convertDate(date);
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            // picking the start date opens the dialog for the end date
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // For a start date, the end-date dialog has already been shown before this one
                // closes.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Today's date in the device's default time zone and locale, formatted yyyy-MM-dd, used as the
     * default for both filter dates.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Clearing "spn" means the next visit starts at the area placeholder instead of restoring
        // the last area.
        preferences.savePreferences("spn", "");
    }

    /**
     * Shows the toolbar search view already expanded, makes its text and hint white, swaps its
     * built-in search and close icons, then attaches the filter listener.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.search);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);

        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);
        ImageView searchIcon = (ImageView) searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageResource(R.drawable.ic_search);
        ImageView closeIcon = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close);
        search(searchView);
        return true;
    }

    /**
     * Filters the records on each keystroke, just like edt_search. Returning false on submit
     * leaves the submit to SearchView's default handling.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (traceAdapter != null)
                    traceAdapter.getFilter().filter(newText);
                return true;
            }
        });
    }
}
