/*
 * Lists revisit records for the reference id stored in preferences and lets the user narrow them
 * by a date range, a reason and an area, sub area and society chain before opening one in
 * BookingActivity. The date fields, filter ids and reason are held in fields that the spinner
 * listeners and the date dialog update and that the submit button reads when it calls getRevisit.
 * Area and reason choices come from JSON stored in preferences, while sub areas and societies are
 * fetched from the server whenever the parent spinner changes, and each of those fetches first
 * resets the lower spinners to their "0" placeholder. A revisit response with a parsed status
 * builds a new revisitAdapter, which the toolbar search view filters as the user types.
 */
package com.db.surveyapp.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.RevisitAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.model.ReasonList;
import com.db.surveyapp.model.RevisitBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.StringConstants;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

public class RevisitActivity extends ParentActivity implements RevisitAdapter.OnItemClickListener {

    String response;
    String reference_id, parsedDistance, newDistance;
    Spinner spnReason;
    /**
     * Both type keys are final and set from literals, which makes them constant expressions;
     * showDateDialog uses them as switch case labels, and that would not compile without it.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.recyclerRevisit)
    RecyclerView recyclerRevisit;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.txtError)
    TextView txtError;
    @BindView(R.id.progressBarCyclic)
    ProgressBar progressBarCyclic;

    @BindView(R.id.spnReasons)
    Spinner spnReasons;
    @BindView(R.id.txt_address)
    TextView txt_address;
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.select_subarealection)
    Spinner select_subarealection;
    @BindView(R.id.select_societylection)
    Spinner select_societylection;
    /**
     * Holds the data of the latest successful revisit response; each response assigns a new list
     * here rather than editing the old one.
     */
    protected ArrayList<RevisitBean.Data> arrRevisited = new ArrayList<>();
    protected ArrayList<RevisitBean.Data> arrRevisitedNew = new ArrayList<>();

    RevisitAdapter revisitAdapter;
    ArrayList<RevisitBean.Data> arrRevisited12 = new ArrayList<>();
    /**
     * Filter ids sent by the submit button; "0" is the id of every spinner placeholder row, so it
     * stands for no choice at that level, and getSubAreaList and getSocietyList set the lower
     * levels back to "0" whenever a parent changes.
     */
    String areaItemSelected = "0";
    String subareaItemSelected = "0";
    String socieyItemSelected = "0";
    List<Detail.Area> arealist = new ArrayList<>();
    List<Detail.Area> subarealist = new ArrayList<>();
    List<Detail.Area> societylist = new ArrayList<>();
    ArrayList<ReasonList.Data> reasonlist = new ArrayList<>();
    /**
     * Written by the reason spinner listener as a reason id, then overwritten by the submit button
     * with the display text of spnReasons just before the request.
     */
    private String SelectedReson = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_revisit);
        ButterKnife.bind(this);
        init();
    }

    private void init() {

        // Read once here for the sub area and society calls; getRevisit reads the preference again
        // on each request.
        reference_id = preferences.getPreferences("reference_id");

        setToolbar();
        getAreaList();
        // Order matters: spnReason has to be looked up before getReasons, because setReason
        // attaches its adapter to it, and both date fields must hold today's date before getData
        // reads them for the first request.
        spnReason = findViewById(R.id.spnReason);
        getReasons();
        // TYPE_NULL keeps the soft keyboard from opening, so the date changes only through the
        // dialog opened on click.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        // Both fields start at today in yyyy-MM-dd form; dates picked later take whatever form
        // DateFormater.convertDate returns.
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeTo);
            }
        });
        edtDateTo.setText(getDate());

        // The first load uses the two date fields with empty strings for every filter and the
        // reason.
        getData();

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the display text of the selected spnReasons item and sends an empty reason
                // when it is the "Select Type" prompt, compared ignoring case, or the text itself
                // otherwise; area, sub area and society ids go as held, "0" when nothing was
                // chosen.
                SelectedReson = spnReasons.getSelectedItem().toString();
                if (SelectedReson.equalsIgnoreCase("Select Type")) {
                    getRevisit(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected, "");
                } else {
                    getRevisit(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), areaItemSelected, subareaItemSelected, socieyItemSelected, SelectedReson);
                }
            }
        });

    }

    /**
     * Reverse geocodes the current location to the first line of the first matching address and
     * shows it in txt_address. A toast appears when there is no location, when either coordinate
     * is exactly 0.0, or when the geocoder finds no address; an IOException is only printed, so
     * the text stays as it was.
     */
    private void onImgLocation() {
        try {
            if (mCurrentLocation != null) {
                // Both coordinates must be non-zero; a fix with latitude 0.0 and any longitude is
                // handled the same as having no fix.
                if (mCurrentLocation.getLatitude() != 0.0d
                        && mCurrentLocation.getLongitude() != 0.0d) {
                    Geocoder geocoder;
                    List<Address> addresses;
                    geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // getFromLocation is a blocking call, and a maximum of 1 means only the
                        // closest match is looked at.
                        addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(RevisitActivity.this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            txt_address.setText(addresses.get(0).getAddressLine(0));
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                } else {
                    Toast.makeText(RevisitActivity.this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();

                }
            } else {
                Toast.makeText(RevisitActivity.this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the reason list cached under "reasons_offline" and fills spnReason from it. An empty
     * preference and any parse failure end in the same error dialog, and the spinner then keeps
     * whatever adapter it had.
     */
    public void getReasons() {
        String json = preferences.getPreferences("reasons_offline");
        if (!TextUtils.isEmpty(json)) {
            try {
                Type type = new TypeToken<ArrayList<ReasonList.Data>>() {
                }.getType();
                reasonlist = new Gson().fromJson(json, type);
                setReason();
            } catch (Exception e) {
                SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
            }
        } else {
            SweetAlert.showErrorDialog(this, StringConstants.reason, StringConstants.reason_msg, true);
        }


    }

    /**
     * Inserting the placeholder at index 0 keeps spinner positions equal to list indexes, so
     * spinner position 3 reads reasonlist.get(3). The adapter shows each item through its
     * toString, as ArrayAdapter does for items that are not strings.
     */
    private void setReason() {
        ReasonList bean = new ReasonList();
        ReasonList.Data subBean = bean.new Data();
        subBean.setId("0");
        subBean.setName("---Please select type---");
        reasonlist.add(0, subBean);
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, reasonlist);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnReason.setAdapter(spinnerArrayAdapter);

        spnReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Stores the id, not the name; the placeholder gives "0".
                SelectedReson = reasonlist.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

    }

    /**
     * Shows a centred, full-width date picker dialog and, when its button is pressed, writes the
     * chosen date into the From or To field named by dateType. The dialog is cancelable, so
     * closing it any other way leaves both fields unchanged.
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
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parts are not zero-padded and DatePicker months start at 0, so month index 2 and
                // day 5 build "year-3-5" before DateFormater.convertDate reformats it.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                // If convertDate throws, the field keeps its old text, but the dialog still closes
                // below.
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
     * Today's date in the device's default time zone, formatted with four-digit year and two-digit
     * month and day.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    /**
     * The progress bar is hidden on both branches; when offline no request is made and the list
     * stays as first laid out.
     */
    private void getData() {

        if (ConnectionUtility.isConnectingToInternet(this)) {
            progressBarCyclic.setVisibility(View.GONE);
            getRevisit(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), "", "", "", "");
        } else {
            progressBarCyclic.setVisibility(View.GONE);
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // An empty title leaves the toolbar with only the back arrow and the search view from
            // the menu.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Requests revisit records between sdat and edat with the given filters, where empty strings
     * mean no filter. All view changes happen in the callbacks: status "1" shows the returned data
     * in a new adapter, any other status or any exception hides the list and shows the error view,
     * and a request failure does the same without a message. A null response changes nothing on
     * screen.
     */
    private void getRevisit(final String sdat, final String edat, String area_id, String subarea_id, String society_id, String reason) {

        // The reference id is read from preferences again here rather than taken from the field
        // set in init.
        new AllServices(this).getComeLaterList(preferences.getPreferences("reference_id"), sdat, edat, area_id, subarea_id, society_id, reason, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    Log.e("revisit response", "=>" + response);
                    if (response != null) {

                        // Any parse failure or a null status throws and is caught, which hides the
                        // list and shows the error view.
                        RevisitBean res = new Gson().fromJson(response, RevisitBean.class);
                        arrRevisited = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            arrRevisited = res.getData();

                            // A new adapter is built for each response, so the click listener has
                            // to be set on it again; the previous adapter and its listener are
                            // dropped.
                            revisitAdapter = new RevisitAdapter(arrRevisited, RevisitActivity.this);
                            recyclerRevisit.setAdapter(revisitAdapter);
                            revisitAdapter.setOnItemClickListener(RevisitActivity.this);
                            txtError.setVisibility(View.GONE);
                            recyclerRevisit.setVisibility(View.VISIBLE);
                        } else {
                            // This adapter wraps the new empty list and is kept only in the
                            // revisitAdapter field, which the search view filters; recyclerRevisit
                            // keeps its previous adapter but is hidden below.
                            revisitAdapter = new RevisitAdapter(arrRevisited, RevisitActivity.this);
                            revisitAdapter.reset();

                            progressBarCyclic.setVisibility(View.GONE);
                            txtError.setVisibility(View.VISIBLE);
                            recyclerRevisit.setVisibility(View.GONE);
                            // Shown for any status other than "1", not only for an empty result.
                            SweetAlert.showErrorDialog(RevisitActivity.this, "Revisit", "No records available", false);
                        }


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    progressBarCyclic.setVisibility(View.GONE);
                    txtError.setVisibility(View.VISIBLE);
                    recyclerRevisit.setVisibility(View.GONE);
                    Toast.makeText(RevisitActivity.this, "Cannot load records at this moment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("revisit response", "=>" + error);
                progressBarCyclic.setVisibility(View.GONE);
                txtError.setVisibility(View.VISIBLE);
                recyclerRevisit.setVisibility(View.GONE);
            }
        });


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow is handled here; other items go to the superclass and its result is
        // returned.
        boolean returnVal = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                returnVal = super.onOptionsItemSelected(item);
        }

        return returnVal;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public void onItemClickListener(int position, RevisitBean.Data bean) {


        Toast.makeText(this, bean.getFirst_name(), Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(RevisitActivity.this, BookingActivity.class);
        intent.putExtra("bean", bean);
        startActivity(intent);
        finish();

    }

    /**
     * Wires live filtering: each text change goes to the adapter's Filter, while submit returns
     * false so the SearchView keeps its default submit handling.
     */
    private void search(SearchView searchView) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Ignored until the first revisit response has created revisitAdapter.
                if (revisitAdapter != null) {
                    revisitAdapter.getFilter().filter(newText);
                }
                // Returning true marks the text change as handled.
                return true;
            }
        });
    }

    /**
     * Inflates the search menu and shows the search field already expanded, with white hint and
     * text and custom search and close icons; search_src_text, search_mag_icon and
     * search_close_btn are the inner view ids of the appcompat SearchView.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        MenuItem search = menu.findItem(R.id.search);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(search);
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        SearchView.SearchAutoComplete searchAutoComplete = searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setHintTextColor(Color.WHITE);
        searchAutoComplete.setTextColor(Color.WHITE);
        ImageView searchIcon = searchView.findViewById(R.id.search_mag_icon);
        searchIcon.setImageResource(R.drawable.ic_search);
        ImageView closeIcon = searchView.findViewById(R.id.search_close_btn);
        closeIcon.setImageResource(R.drawable.ic_close);
        search(searchView);
        return true;
    }

    /**
     * Fills the area spinner from the "area" preference JSON with a "Select Area" placeholder of
     * id "0" in front. When the preference is empty the spinner is still made visible but gets no
     * adapter, and the error dialog is shown instead.
     */
    private void getAreaList() {
        select_areaselection.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(preferences.getPreferences("area"))) {
            SweetAlert.showErrorDialog(RevisitActivity.this, StringConstants.no_area, StringConstants.contact_tl, true);
        } else {

            String json = preferences.getPreferences("area");
            Type type = new TypeToken<ArrayList<Detail.Area>>() {
            }.getType();
            arealist = new Gson().fromJson(json, type);
            Detail detail = new Detail();
            Detail.Area area = detail.new Area();
            area.setId("0");
            area.setName("Select Area");
            arealist.add(0, area);
            ArrayAdapter<String> adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, arealist);
            select_areaselection.setAdapter(adapter);
            // A Spinner reports its initial selection once the adapter is set, so
            // getSubAreaList("0") runs on first layout, and it runs again on every area change,
            // clearing both lower spinners.
            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    areaItemSelected = arealist.get(position).getId();
                    getSubAreaList(areaItemSelected);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                    // Writes the placeholder id to BookingActivity's static booking object, not to
                    // areaItemSelected.
                    BookingActivity.booking.setAreaid(arealist.get(0).getId());
                }
            });
        }
    }

    /**
     * Loads the sub areas of area_id from the server and rebuilds the sub area spinner, whose
     * selection in turn drives getSocietyList. Both lower spinners and their ids are reset to "0"
     * before the call, so while the request is pending, or when it fails or returns a status other
     * than "1", a submit sends "0" for them rather than an earlier choice.
     */
    private void getSubAreaList(String area_id) {
        resetSpinner(select_subarealection, subarealist, "Select Sub Area");
        subareaItemSelected = "0";
        resetSpinner(select_societylection, societylist, "Select Society");
        socieyItemSelected = "0";
        new AllServices(this).subareaDelivery(reference_id, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("subareaDeliveryList", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString turns a numeric 1 into "1" too, and a JSON null under "data" comes
                    // back as the text "null", which is what the next check looks for.
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listTypeArea = new TypeToken<List<Detail.Area>>() {
                            }.getType();
                            Log.d("response--> subarea", jsonObject.getString("data"));
                            // Points the field at a new list; the listener below reads the field,
                            // so it sees this list.
                            subarealist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            select_subarealection.setVisibility(View.VISIBLE);
                            Log.e("Offline Area : ", "" + subarealist.size());
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Sub Area");
                            // The placeholder at index 0 keeps spinner positions aligned with list
                            // indexes, so position 2 reads subarealist.get(2).
                            subarealist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RevisitActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
                            select_subarealection.setAdapter(adapter);
                            select_subarealection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    subareaItemSelected = subarealist.get(position).getId();
                                    // Selecting the placeholder also triggers a society request,
                                    // with id "0".
                                    getSocietyList(subarealist.get(position).getId());

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else {
                            // With no sub areas, both the sub area and the society spinners are
                            // rebuilt with just their placeholders, so the only id either can
                            // report is "0".
                            subarealist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Sub Area");
                            subarealist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RevisitActivity.this, android.R.layout.simple_spinner_dropdown_item, subarealist);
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
                            societylist.clear();
                            Detail societyDetail = new Detail();
                            Detail.Area societyArea = societyDetail.new Area();
                            societyArea.setId("0");
                            // The society placeholder's id "0" is what the filter sends.
                            societyArea.setName("Select Society");
                            societylist.add(0, societyArea);
                            ArrayAdapter<String> societyAdapter = new ArrayAdapter(RevisitActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(societyAdapter);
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
                    // The spinners stay as resetSpinner left them before the request.
                    Toast.makeText(RevisitActivity.this, "Cannot load sub areas at this moment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                // Failures are only logged; both lower spinners keep the placeholders set before
                // the request.
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }

    /**
     * Clears the given list in place and leaves the prompt, with id "0", as its only entry behind
     * a fresh adapter. No listener is set and no id field is touched, so callers reset the
     * matching id themselves, as getSubAreaList and getSocietyList do right after each call.
     */
    private void resetSpinner(Spinner spinner, List<Detail.Area> list, String prompt) {
        list.clear();
        Detail.Area area = new Detail().new Area();
        area.setId("0");
        area.setName(prompt);
        list.add(area);
        spinner.setAdapter(new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list));
    }


    /**
     * Same shape as getSubAreaList one level down: resets the society spinner and id, asks for the
     * societies of subarea_id, and rebuilds the spinner with a "Select Society" placeholder at
     * index 0. A status other than "1" or a failed request leaves only the placeholder.
     */
    private void getSocietyList(String subarea_id) {
        Log.d("reference_id : ", reference_id);
        resetSpinner(select_societylection, societylist, "Select Society");
        socieyItemSelected = "0";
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
                            // Points the field at a new list, which the listener below reads
                            // through the field.
                            societylist = new Gson().fromJson(jsonObject.getString("data"), listTypeArea);
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RevisitActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
                            select_societylection.setAdapter(adapter);
                            select_societylection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // Only stores the id; the society level triggers no further
                                    // request.
                                    socieyItemSelected = societylist.get(position).getId();

                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });

                        } else {
                            // A "null" data value leaves only the placeholder, so
                            // socieyItemSelected can only become "0".
                            societylist.clear();
                            Detail detail = new Detail();
                            Detail.Area area = detail.new Area();
                            area.setId("0");
                            area.setName("Select Society");
                            societylist.add(0, area);
                            ArrayAdapter<String> adapter = new ArrayAdapter(RevisitActivity.this, android.R.layout.simple_spinner_dropdown_item, societylist);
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
                    // The society spinner keeps the placeholder set before the request.
                    Toast.makeText(RevisitActivity.this, "Cannot load societies at this moment", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                // Only logged; the society spinner keeps its placeholder and socieyItemSelected
                // stays "0".
                Log.e("Detail failed response", "=>" + error);
            }
        });
    }
}
