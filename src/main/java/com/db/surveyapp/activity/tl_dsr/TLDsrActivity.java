/*
 * Collects and submits report entries of six kinds, chosen from a type list that the server
 * supplies. Each type id from "1" to "6" shows one form panel and hides the other five. Each
 * submit button checks its form, refreshes the address through getLocation, and calls one
 * AllServices method. That call sends the shared DSR_TYPE, the stored reference_id, state and
 * city, and the current address and coordinates. Choosing a type loads that form's supporting
 * lists (SMT employees, booking records, hawkers or DSI entries), and the user's picks are kept in
 * id fields. Meeting photos are uploaded one at a time, and their returned URLs build up until a
 * group meeting submit succeeds.
 */
package com.db.surveyapp.activity.tl_dsr;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.database.Cursor;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.all_booking_admin_data.AllFilterModel;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.WorkAllocationEmployee;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.FileUtilsNew;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Type;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

/**
 * All six panels live in one layout and only their visibility changes between types. Text typed in
 * a hidden panel stays in its views and is still there when that type is picked again.
 */
public class TLDsrActivity extends ParentActivity {

    /**
     * Filled by getDSRType with the entries of list. Its selection listener, set in init, decides
     * which panel is visible and what DSR_TYPE holds.
     */
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.lin_smt_booklet_collection)
    LinearLayout linSmtBookletCollection;
    /**
     * Start and end times are plain text written by setTime. The submit checks treat "" and
     * "00:00" as not yet chosen, and a successful submit writes "00:00" back.
     */
    @BindView(R.id.txt_start_time_smt_book_collection)
    TextView txtStartTimeSmtBookCollection;
    @BindView(R.id.txt_end_time_smt_book_collection)
    TextView txtEndTimeSmtBookCollection;

    @BindView(R.id.lin_visit_with_smt)
    LinearLayout linVisitWithSmt;
    /**
     * Filled by setSMTAdapter. Picking an entry stores its reference id in smt_id, and for the
     * visit-with-SMT type it also loads that SMT's booking records.
     */
    @BindView(R.id.spnSmtList)
    Spinner spnSmtList;
    /**
     * Shows the SMT list for the group meeting. The group meeting submit reads isSelected from the
     * objects its adapter holds.
     */
    @BindView(R.id.recyclerViewSMTList)
    RecyclerView recyclerViewSMTList;
    /**
     * Shows the booking records of the selected SMT. When the list is built by
     * setSMTBookingRecorsAdapter, the OK action on a row submits a visit for that booking.
     */
    @BindView(R.id.recyclerViewBookingRecord)
    RecyclerView recyclerViewBookingRecord;

    @BindView(R.id.lin_visit_with_hawker)
    LinearLayout linVisitWithHawker;
    @BindView(R.id.txt_start_time_visit_with_hawker)
    TextView txtStartTimeVisitWithHawker;
    @BindView(R.id.txt_end_time_visit_with_hawker)
    TextView txtEndTimeVisitWithHawker;
    /**
     * The typed text is never sent. Only visit_with_hawker_id, which is set when a dropdown row is
     * clicked, identifies the hawker.
     */
    @BindView(R.id.acHawkerList)
    AutoCompleteTextView acHawkerList;
    @BindView(R.id.edtRemark)
    EditText edtRemark;

    @BindView(R.id.lin_center_visit)
    LinearLayout linCenterVisit;
    @BindView(R.id.txt_start_time_center_visit)
    TextView txtStartTimeCenterVisit;
    @BindView(R.id.txt_end_time_center_visit)
    TextView txtEndTimeCenterVisit;
    /**
     * This is the only field the center visit requires besides the two times; its remark may be
     * empty.
     */
    @BindView(R.id.edtCenterName)
    EditText edtCenterName;
    @BindView(R.id.edtRemarkCenter_visit)
    EditText edtRemarkCenterVisit;

    @BindView(R.id.lin_group_meeting_with_smt)
    LinearLayout linGroupMeetingWithSmt;
    @BindView(R.id.txt_start_time_group_meeting)
    TextView txtStartTimeGroupMeeting;
    @BindView(R.id.txt_end_time_group_meetingt)
    TextView txtEndTimeGroupMeetingt;
    /**
     * Required for the group meeting; photos and SMTs are optional there.
     */
    @BindView(R.id.edtLocation)
    EditText edtLocation;
    /**
     * Tapping it opens the camera or gallery chooser. Its size and border width at that moment are
     * copied to each thumbnail added under lin_img.
     */
    @BindView(R.id.imgMeetingSelect)
    CircleImageView imgMeetingSelect;
    @BindView(R.id.edtRemarkGroup_meeting)
    EditText edtRemarkGroupMeeting;
    @BindView(R.id.txt_img_path)
    TextView txt_img_path;
    /**
     * Gets one CircleImageView for each uploaded meeting photo, in upload order. It is emptied
     * after a successful group meeting submit.
     */
    @BindView(R.id.lin_img)
    LinearLayout lin_img;

    /**
     * Comma-joined address from the last geocode that returned a result. It is null until then and
     * is sent as it stands with every submit.
     */
    String address;
    /**
     * At most one chooser dialog is kept. camGallDialog dismisses an earlier one before it builds
     * a new one, and each button nulls the field.
     */
    private Dialog gallaryOrCamara;
    private ProgressDialog pd;
    /**
     * Request code for the camera. The gallery uses the literal 2, and onActivityResult tells the
     * two apart by these values.
     */
    private static final int REQUEST_CODE_TAKE_PICTURE = 1;
    private Uri picUri;
    /**
     * Path resolved from picUri by the last camera upload in uploadFile.
     */
    String filePath = "";
    /**
     * The group meeting submit strips the first comma before sending, so two uploads reach the
     * server as "url1,url2".
     */
    private String meeting_images = "";

    @BindView(R.id.acDSIList)
    AutoCompleteTextView acDSIList;
    @BindView(R.id.edtRemarkDSI)
    EditText edtRemarkDSI;
    @BindView(R.id.lin_visit_with_dsi)
    LinearLayout linVisitWithDsi;
    @BindView(R.id.txt_start_time_visit_with_dsi)
    TextView txtStartTimeVisitWithDsi;
    @BindView(R.id.txt_end_time_visit_with_dsi)
    TextView txtEndTimeVisitWithDsi;

    /**
     * An empty string means nothing has been picked. The submit handlers refuse to send while it
     * is empty, and a successful submit empties it again.
     */
    String visit_with_hawker_id = "";
    String visit_with_dsi_id = "";
    /**
     * Text forms of the latest latitude and longitude, written by getLocation even when geocoding
     * then fails. They stay null until a fix with both coordinates non-zero is seen.
     */
    String lat, lang;
    SurveyPreferences preferences;
    /**
     * Reference id of the SMT picked in spnSmtList. The OK action on a booking row refuses to
     * submit while it is empty.
     */
    private String smt_id = "";
    SMTBookingListAdapter smtBookingListAdapter;
    SMTGroupMeetingListAdapter smtGroupMeetingListAdapter;
    /**
     * Type id of the panel shown, set by the spnType listener and sent as the first argument of
     * every submit call. It is empty until a known id is selected.
     */
    String DSR_TYPE = "";
    /**
     * Type entries from getDSRType in server order. spnType positions index straight into it, so
     * it must not be reordered while the spinner uses it.
     */
    List<AllFilterModel.dsrData> list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run after setContentView so that the @BindView fields resolve.
        // preferences is set before init so that it exists before any type selection starts a
        // service call that reads it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tl_dsr);
        ButterKnife.bind(this);
        setToolbar();
        preferences = new SurveyPreferences(this);

        init();
    }

    public void setToolbar() {
        // Clears the title and shows a back arrow. A tap on the arrow arrives as android.R.id.home
        // in onOptionsItemSelected.
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    public void init() {
        // getLocation runs first so address and coordinates are filled if a fix already exists.
        // getDSRType then loads the types without waiting. The listener is attached at once, even
        // though the spinner has no adapter until that response arrives.
        getLocation();
        getDSRType();
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each branch stores the id in DSR_TYPE, shows its own panel, hides the other five
                // and refreshes the location. Ids are compared as text; an id outside "1" to "6"
                // changes nothing, so the earlier panel and DSR_TYPE stay.
                if (list.get(position).getDsr_type_id().equalsIgnoreCase("1")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    linSmtBookletCollection.setVisibility(View.VISIBLE);
                    linVisitWithSmt.setVisibility(View.GONE);
                    linVisitWithHawker.setVisibility(View.GONE);
                    linCenterVisit.setVisibility(View.GONE);
                    linGroupMeetingWithSmt.setVisibility(View.GONE);
                    linVisitWithDsi.setVisibility(View.GONE);
                    getLocation();
                } else if (list.get(position).getDsr_type_id().equalsIgnoreCase("2")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    linSmtBookletCollection.setVisibility(View.GONE);
                    linVisitWithSmt.setVisibility(View.VISIBLE);
                    linVisitWithHawker.setVisibility(View.GONE);
                    linCenterVisit.setVisibility(View.GONE);
                    linGroupMeetingWithSmt.setVisibility(View.GONE);
                    linVisitWithDsi.setVisibility(View.GONE);
                    // With 1, picking an SMT in the spinner also loads that SMT's booking records
                    // through tlSMTBookingRecordsList.
                    getSMT(1);
                    getLocation();
                } else if (list.get(position).getDsr_type_id().equalsIgnoreCase("3")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    // The hawker list is fetched again each time this type is chosen, and the new
                    // adapter replaces the earlier one.
                    tlHawkerList();
                    linSmtBookletCollection.setVisibility(View.GONE);
                    linVisitWithSmt.setVisibility(View.GONE);
                    linVisitWithHawker.setVisibility(View.VISIBLE);
                    linCenterVisit.setVisibility(View.GONE);
                    linGroupMeetingWithSmt.setVisibility(View.GONE);
                    linVisitWithDsi.setVisibility(View.GONE);
                    getLocation();
                } else if (list.get(position).getDsr_type_id().equalsIgnoreCase("4")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    // The DSI list is fetched again each time this type is chosen, and the new
                    // adapter replaces the earlier one.
                    tlDSIList();
                    linSmtBookletCollection.setVisibility(View.GONE);
                    linVisitWithSmt.setVisibility(View.GONE);
                    linVisitWithHawker.setVisibility(View.GONE);
                    linCenterVisit.setVisibility(View.GONE);
                    linGroupMeetingWithSmt.setVisibility(View.GONE);
                    linVisitWithDsi.setVisibility(View.VISIBLE);
                    getLocation();
                } else if (list.get(position).getDsr_type_id().equalsIgnoreCase("5")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    linSmtBookletCollection.setVisibility(View.GONE);
                    linVisitWithSmt.setVisibility(View.GONE);
                    linVisitWithHawker.setVisibility(View.GONE);
                    linCenterVisit.setVisibility(View.VISIBLE);
                    linGroupMeetingWithSmt.setVisibility(View.GONE);
                    linVisitWithDsi.setVisibility(View.GONE);
                    getLocation();
                } else if (list.get(position).getDsr_type_id().equalsIgnoreCase("6")) {
                    DSR_TYPE = list.get(position).getDsr_type_id();
                    linSmtBookletCollection.setVisibility(View.GONE);
                    linVisitWithSmt.setVisibility(View.GONE);
                    linVisitWithHawker.setVisibility(View.GONE);
                    linCenterVisit.setVisibility(View.GONE);
                    linGroupMeetingWithSmt.setVisibility(View.VISIBLE);
                    linVisitWithDsi.setVisibility(View.GONE);
                    // With 0, picking an SMT in the spinner only records smt_id. The group meeting
                    // instead uses the checkable list that setSMTAdapter also builds.
                    getSMT(0);
                    getLocation();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void getDSRType() {
        // Fills list and spnType from the server. data is parsed as a JSON array of dsrData, and
        // each entry is copied into a new inner-class instance that keeps only id and title. The
        // server's message is toasted whether or not status is "1".
        showProgressbar();
        new AllServices(TLDsrActivity.this).getDSRType(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // The server may send the text null for data. The spinner then gets no
                        // adapter, and no panel can be chosen on this screen.
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listType = new TypeToken<List<AllFilterModel.dsrData>>() {
                            }.getType();
                            List<AllFilterModel.dsrData> tempList = new Gson().fromJson(jsonObject.getString("data"), listType);
                            AllFilterModel detail = new AllFilterModel();
                            for (int i = 0; i < tempList.size(); i++) {
                                AllFilterModel.dsrData dataAdd = detail.new dsrData();
                                dataAdd.setDsr_type_id(tempList.get(i).getDsr_type_id());
                                dataAdd.setDsr_title(tempList.get(i).getDsr_title());
                                // list is only appended to here, and init runs this once, so
                                // adapter positions line up with list indexes.
                                list.add(dataAdd);
                            }
                            // With this default layout, ArrayAdapter shows each entry's toString()
                            // text.
                            ArrayAdapter<AllFilterModel.dsrData> adapter = new ArrayAdapter<>(TLDsrActivity.this,
                                    android.R.layout.simple_spinner_dropdown_item, list);
                            spnType.setAdapter(adapter);
                        }
                    }
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    // A response that is not JSON, or that lacks status or message, lands here. If
                    // that happens before setAdapter, the spinner stays empty.
                    if (e.getMessage() != null) {
                        Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                // A failure only closes the dialog; no message is shown.
                dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The check runs on every resume, including the first one after onCreate. It only warns,
        // and the screen stays usable offline.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            ConnectionUtility.ConnectionToast(this);
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    /*Backpress click*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home (the toolbar arrow) acts like the back key. Other items go to the superclass, and
        // its result is returned.
        boolean ret = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
        }
        return ret;
    }

    @Override
    public void onBackPressed() {
        // finish runs after the default back handling, so leaving by back ends this activity.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onDestroy() {
        // The dialog is closed before super.onDestroy so it is not left attached to a window that
        // is going away.
        dismiss();
        super.onDestroy();
    }

    /*Progress bar open*/
    public void showProgressbar() {
        // Each call builds a new dialog that cannot be cancelled and points pd at it. dismiss
        // closes only the dialog that pd points at.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();

    }

    /*Progress bar Close */
    public void dismiss() {
        // Nulling pd makes repeated calls harmless, and several response handlers do call this
        // twice. Exceptions thrown by dismiss are printed and ignored.
        try {
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One handler serves all time fields, the photo picker and the submit buttons, and routes by
     * view id. Each submit first calls getLocation so the address and coordinates sent match the
     * latest fix. It then checks fields in a fixed order and toasts only the first problem found.
     */
    @OnClick({R.id.txt_start_time_smt_book_collection, R.id.txt_end_time_smt_book_collection,
            R.id.btn_submit_smt_book_collection, R.id.txt_start_time_visit_with_hawker, R.id.txt_end_time_visit_with_hawker,
            R.id.txt_start_time_visit_with_dsi, R.id.txt_end_time_visit_with_dsi, R.id.btn_submit_visit_with_hawker,
            R.id.btn_submit_visit_with_dsi, R.id.txt_start_time_center_visit, R.id.txt_end_time_center_visit,
            R.id.btn_submit_center_visit, R.id.txt_start_time_group_meeting, R.id.txt_end_time_group_meetingt,
            R.id.imgMeetingSelect, R.id.btn_submit_group_meeting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.txt_start_time_smt_book_collection:
                setTime(txtStartTimeSmtBookCollection);
                break;
            case R.id.txt_end_time_smt_book_collection:
                setTime(txtEndTimeSmtBookCollection);
                break;
            case R.id.btn_submit_smt_book_collection:
                // Only the two times are checked here. Right after a successful submit both read
                // "00:00", so sending again needs new times.
                getLocation();
                if (txtStartTimeSmtBookCollection.getText().toString().equalsIgnoreCase("") || txtStartTimeSmtBookCollection.getText().toString().equalsIgnoreCase("00:00")
                        || txtEndTimeSmtBookCollection.getText().toString().equalsIgnoreCase("") || txtEndTimeSmtBookCollection.getText().toString().equalsIgnoreCase("00:00")) {
                    Toast.makeText(getApplicationContext(), "Please Select Start Time & End Time", Toast.LENGTH_LONG).show();
                } else {
                    tlBookletAmtColl(txtStartTimeSmtBookCollection.getText().toString(), txtEndTimeSmtBookCollection.getText().toString());
                }
                break;

            case R.id.txt_start_time_visit_with_hawker:
                setTime(txtStartTimeVisitWithHawker);
                break;
            case R.id.txt_end_time_visit_with_hawker:
                setTime(txtEndTimeVisitWithHawker);
                break;
            case R.id.btn_submit_visit_with_hawker:
                getLocation();
                // The hawker pick is checked before the times, so a missing hawker is reported
                // first.
                if (visit_with_hawker_id.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Select Hawker", Toast.LENGTH_LONG).show();
                } else {
                    if (txtStartTimeVisitWithHawker.getText().toString().equalsIgnoreCase("") || txtStartTimeVisitWithHawker.getText().toString().equalsIgnoreCase("00:00")
                            || txtEndTimeVisitWithHawker.getText().toString().equalsIgnoreCase("") || txtEndTimeVisitWithHawker.getText().toString().equalsIgnoreCase("00:00")) {
                        Toast.makeText(getApplicationContext(), "Please Select Start Time & End Time", Toast.LENGTH_LONG).show();
                    } else {
                        tlVisitWithHawker(txtStartTimeVisitWithHawker.getText().toString(), txtEndTimeVisitWithHawker.getText().toString(),
                                visit_with_hawker_id, edtRemark.getText().toString());
                    }
                }
                break;


            case R.id.txt_start_time_visit_with_dsi:
                setTime(txtStartTimeVisitWithDsi);
                break;
            case R.id.txt_end_time_visit_with_dsi:
                setTime(txtEndTimeVisitWithDsi);
                break;
            case R.id.btn_submit_visit_with_dsi:
                getLocation();
                // The DSI pick is checked before the times, so a missing DSI is reported first.
                if (visit_with_dsi_id.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Select DSI", Toast.LENGTH_LONG).show();
                } else {
                    if (txtStartTimeVisitWithDsi.getText().toString().equalsIgnoreCase("") || txtStartTimeVisitWithDsi.getText().toString().equalsIgnoreCase("00:00")
                            || txtEndTimeVisitWithDsi.getText().toString().equalsIgnoreCase("") || txtEndTimeVisitWithDsi.getText().toString().equalsIgnoreCase("00:00")) {
                        Toast.makeText(getApplicationContext(), "Please Select Start Time & End Time", Toast.LENGTH_LONG).show();
                    } else {
                        tlVisitWithDSI(txtStartTimeVisitWithDsi.getText().toString(), txtEndTimeVisitWithDsi.getText().toString(),
                                visit_with_dsi_id, edtRemarkDSI.getText().toString());
                    }
                }
                break;


            case R.id.txt_start_time_center_visit:
                setTime(txtStartTimeCenterVisit);
                break;
            case R.id.txt_end_time_center_visit:
                setTime(txtEndTimeCenterVisit);
                break;
            case R.id.btn_submit_center_visit:
                getLocation();
                // A center name made only of spaces is not "" and passes this check.
                if (edtCenterName.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter Center Name", Toast.LENGTH_LONG).show();
                } else {
                    if (txtStartTimeCenterVisit.getText().toString().equalsIgnoreCase("") || txtStartTimeCenterVisit.getText().toString().equalsIgnoreCase("00:00")
                            || txtEndTimeCenterVisit.getText().toString().equalsIgnoreCase("") || txtEndTimeCenterVisit.getText().toString().equalsIgnoreCase("00:00")) {
                        Toast.makeText(getApplicationContext(), "Please Select Start Time & End Time", Toast.LENGTH_LONG).show();
                    } else {
                        tlCenterVisit(txtStartTimeCenterVisit.getText().toString(), txtEndTimeCenterVisit.getText().toString(),
                                edtCenterName.getText().toString(), edtRemarkCenterVisit.getText().toString());
                    }
                }
                break;

            case R.id.txt_start_time_group_meeting:
                setTime(txtStartTimeGroupMeeting);
                break;
            case R.id.txt_end_time_group_meetingt:
                setTime(txtEndTimeGroupMeetingt);
                break;
            case R.id.imgMeetingSelect:
                camGallDialog();
                break;
            case R.id.btn_submit_group_meeting:
                // Local list below shadows the field list of types inside this case only.
                String meeting_smt_id = "";
                // The adapter is created only in setSMTAdapter, after getSMT answers. Until that
                // response arrives no SMT counts as selected.
                List<WorkAllocationEmployee.Data> list = smtGroupMeetingListAdapter != null
                        ? smtGroupMeetingListAdapter.getList() : new ArrayList<WorkAllocationEmployee.Data>();
                // Each checked SMT adds ",id". Checking ids 7 and 9 gives ",7,9", and replaceFirst
                // below drops the first comma to send "7,9". With none checked, "" is sent.
                for (int i = 0; i < list.size(); i++) {
                    WorkAllocationEmployee.Data employee = list.get(i);
                    if (employee.isSelected()) {
                        meeting_smt_id = meeting_smt_id + "," + employee.getReference_id().toString();
                    }
                }
                // The location is refreshed only after the selection is read; the order does not
                // affect the ids sent.
                getLocation();
                if (edtLocation.getText().toString().equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please Enter Location Name", Toast.LENGTH_LONG).show();
                } else {
                    if (txtStartTimeGroupMeeting.getText().toString().equalsIgnoreCase("") || txtStartTimeGroupMeeting.getText().toString().equalsIgnoreCase("00:00")
                            || txtEndTimeGroupMeetingt.getText().toString().equalsIgnoreCase("") || txtEndTimeGroupMeetingt.getText().toString().equalsIgnoreCase("00:00")) {
                        Toast.makeText(getApplicationContext(), "Please Select Start Time & End Time", Toast.LENGTH_LONG).show();
                    } else {
                        // replaceFirst takes a regex, but "," matches only a comma, so only the
                        // first separator is removed from each list.
                        tlGroupMeetingWithSmt(txtStartTimeGroupMeeting.getText().toString(), txtEndTimeGroupMeetingt.getText().toString(),
                                edtLocation.getText().toString(), edtRemarkGroupMeeting.getText().toString(),
                                meeting_images.replaceFirst(",", ""), meeting_smt_id.replaceFirst(",", ""));
                    }
                }
                break;
        }
    }

    /**
     * Opens a time picker preset to the current time, with AM/PM display because is24HourView is
     * false. The pick is written as 24-hour hour:minute without zero padding: 2:05 PM becomes
     * "14:5". Submits send this text as it is.
     */
    public void setTime(TextView textView) {

        // Get current time
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        textView.setText(hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Works like setTime. It also formats the current date and time as yyyy-MM-dd HH:mm and prints
     * the result to standard output before the picker opens.
     */
    public void setTimeAndCom(TextView textView, boolean endTime) {

        // Get current time
        final Calendar c = Calendar.getInstance();
        int mHour = c.get(Calendar.HOUR_OF_DAY);
        int mMinute = c.get(Calendar.MINUTE);

        String pattern = "yyyy-MM-dd HH:mm";
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);

        String date = simpleDateFormat.format(c.getTime());
        System.out.println(date);

        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                new TimePickerDialog.OnTimeSetListener() {

                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay,
                                          int minute) {
                        textView.setText(hourOfDay + ":" + minute);
                    }
                }, mHour, mMinute, false);
        timePickerDialog.show();
    }

    /**
     * Parses both strings as HH:mm and returns true only when the start is strictly before the
     * end. "9:30" against "10:0" gives true; equal times, or a span past midnight such as "23:0"
     * to "1:0", give false. Text that does not parse also gives false.
     */
    private boolean checktimings(String time, String endtime) {

        String pattern = "HH:mm";
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        try {

            Date date1 = sdf.parse(time);
            Date date2 = sdf.parse(endtime);

            if (date1.before(date2))
                return true;
            else
                return false;

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Shows the chooser from CustomDialog. It cannot be cancelled, so it closes only through its
     * three buttons, and each button dismisses it and nulls the field before acting.
     */
    public void camGallDialog() {
        if (gallaryOrCamara != null) {
            gallaryOrCamara.dismiss();
            gallaryOrCamara = null;
        }
        gallaryOrCamara = CustomDialog.gallaryOrCamara(this);
        gallaryOrCamara.show();
        gallaryOrCamara.setCancelable(false);
        Button btnCancel = (Button) gallaryOrCamara.findViewById(R.id.btnCancel);
        LinearLayout img_gallery = (LinearLayout) gallaryOrCamara.findViewById(R.id.img_gallery);
        LinearLayout img_camara = (LinearLayout) gallaryOrCamara.findViewById(R.id.img_camara);

        img_gallery.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallaryOrCamara.dismiss();
                gallaryOrCamara = null;
                // The picked image comes back under request code 2, where onActivityResult looks
                // up its file path.
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "Select Picture"), 2);
            }
        });

        img_camara.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallaryOrCamara.dismiss();
                gallaryOrCamara = null;
                takePicture();
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gallaryOrCamara.dismiss();
                gallaryOrCamara = null;
            }
        });

    }

    private void takePicture() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // This returns null when the Pictures subfolder cannot be created. The camera is then not
        // started.
        File file = getOutputMediaFile(1);
        if (file == null) {
            Toast.makeText(getApplicationContext(), "Cannot create image file", Toast.LENGTH_LONG).show();
            return;
        }

        // The image is read back from picUri, not from the result intent, when the camera returns
        // RESULT_OK.
        picUri = Uri.fromFile(file);

        i.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Returns a file that does not exist yet, under the public Pictures folder in a MyApplication
     * subfolder. Its name is IMG_, a yyyyMMdd_HHmmss timestamp, and .png. Only type 1 gives a
     * file; any other type, or a folder that cannot be made, gives null. Two calls in the same
     * second get the same name.
     */
    private File getOutputMediaFile(int type) {

        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "MyApplication");// parent dir name

        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }

        String timeStamp = new SimpleDateFormat(
                "yyyyMMdd_HHmmss").format(new Date());
        File mediaFile = null;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".png");
        }
        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Code 1 (camera) uploads the file behind picUri. Code 2 (gallery) looks up the file path
        // of the picked item in the media store. Results other than RESULT_OK do nothing, and both
        // routes end in oneImageUpload with the meeting_photo tag.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                uploadFile(picUri);
            }
        } else if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                Uri selectedImage = data.getData();
                // MediaStore.Images.Media.DATA is the column that holds the file path of a media
                // item.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};

                Cursor cursor = getContentResolver().query(selectedImage,
                        filePathColumn, null, null, null);
                // The path is read from the first row only. Nothing is uploaded when there is no
                // row or no path.
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                        String picturePath = columnIndex >= 0 ? cursor.getString(columnIndex) : null;
                        if (picturePath != null) {
                            TypedFile typedFilePhoto = new TypedFile("multipart/form-data"
                                    , new File(picturePath));
                            oneImageUpload("meeting_photo", typedFilePhoto);
                        }
                    }
                    cursor.close();
                }
            }
        }
    }

    private void uploadFile(Uri fileUri) {
        // Turns the Uri into a file path with FileUtilsNew, keeps it in filePath, and uploads that
        // file as multipart form data.
        filePath = FileUtilsNew.getPath(getApplicationContext(), fileUri);
        TypedFile typedFilePhoto = new TypedFile("multipart/form-data"
                , new File(filePath));
        oneImageUpload("meeting_photo", typedFilePhoto);
    }

    public void oneImageUpload(final String tag, TypedFile typedFile) {
        // Uploads one file under tag. On status "1" it toasts the message. For meeting_photo it
        // also records the returned URL and adds a thumbnail that Glide loads from that URL.
        showProgressbar();
        new AllServices(TLDsrActivity.this).setOneImageUpload(tag, typedFile, new ServiceResponse() {

            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);

                    // data.image_url is read before status is checked. A response without it
                    // throws JSONException, which is caught and ignored: no toast, no URL and no
                    // thumbnail.
                    JSONObject object = jsonObject.getJSONObject("data");
                    String image_url = object.getString("image_url");
                    if (jsonObject.getString("status").equals("1")) {
                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                        if (tag.equalsIgnoreCase("meeting_photo")) {
                            // Uploaded image URLs build up here as ",url1,url2". The list is reset
                            // after a successful submit.
                            meeting_images = meeting_images + "," + image_url;

                            // The thumbnail copies the pick button's current pixel size and border
                            // width, with a 10-pixel margin on each side.
                            CircleImageView img = new CircleImageView(TLDsrActivity.this);
                            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(imgMeetingSelect.getWidth(), imgMeetingSelect.getHeight());
                            lp.setMargins(10, 10, 10, 10);
                            img.setLayoutParams(lp);
                            img.setBorderWidth(imgMeetingSelect.getBorderWidth());
                            img.setBorderColor(getResources().getColor(R.color.iconcolor));
                            lin_img.addView(img);
                            // Glide shows the placeholder until the image is ready, crops it to
                            // fill the circle, and first loads a half-resolution version.
                            Glide.with(getApplicationContext()).load(image_url)
                                    .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                                    .thumbnail(0.5f)
                                    .into(img);

                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    //api booklet amount collection
    public void tlBookletAmtColl(String start_time, String end_time) {
        // Sends the booking collection times with the type, the user reference id, address,
        // coordinates, state and city. On status "1" both times go back to "00:00". Any other
        // status keeps them and shows only the server message.
        showProgressbar();
        try {
            new AllServices(this).tlBookletAmtColl(DSR_TYPE, preferences.getPreferences("reference_id"), start_time, end_time, address,
                    lat, lang, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    txtStartTimeSmtBookCollection.setText("00:00");
                                    txtEndTimeSmtBookCollection.setText("00:00");
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                // A parse failure here also closes the progress dialog.
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api get employee list
    private void getSMT(int type) {
        // Fetches the employee list for the stored role and reference id, with no progress dialog.
        // Status "1" with data passes the list and type to setSMTAdapter, and every other outcome
        // only toasts. type is kept by the callback and decides what a spinner pick does.
        new AllServices(this)
                .setBookletDistributionEmployeeList(preferences.getPreferences("role_id"), preferences.getPreferences("reference_id"),
                        new ServiceResponse() {
                            @Override
                            public void responseSuccess(String response) {
                                Log.e("employee response", "=>" + response);
                                try {
                                    if (response != null) {
                                        WorkAllocationEmployee res = new Gson().fromJson(response, WorkAllocationEmployee.class);
                                        if (res.getResponse_status().equals("1")) {
                                            if (res.getData() != null) {
                                                setSMTAdapter(res.getData(), type);
                                            } else {
                                                Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                                            }
                                        } else {
                                            Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "SMT not available", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void responseFailed(String error) {
                                Log.e("employee response", "=>" + error);
                                ToastUtils.networkErrorToast(TLDsrActivity.this);
                            }
                        });
    }

    //api employee list success set data after get response
    private void setSMTAdapter(ArrayList<WorkAllocationEmployee.Data> arrEmployee, final int type) {
        // One list feeds both the spinner and the group meeting recycler. Each call replaces both
        // adapters and the spinner listener, so the earlier spinner pick and checked items are
        // lost.
        ArrayAdapter<WorkAllocationEmployee.Data> spnEmployeeAdapter = new ArrayAdapter<WorkAllocationEmployee.Data>(TLDsrActivity.this, android.R.layout.simple_spinner_item, arrEmployee);
        spnEmployeeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSmtList.setAdapter(spnEmployeeAdapter);
        spnSmtList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The listener indexes arrEmployee, the same list given to the spinner adapter, so
                // positions match.
                smt_id = arrEmployee.get(position).getReference_id();
                if (type == 1) {
                    tlSMTBookingRecordsList(smt_id);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        smtGroupMeetingListAdapter = new SMTGroupMeetingListAdapter(arrEmployee, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(TLDsrActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerViewSMTList.setLayoutManager(layoutManager);
        recyclerViewSMTList.setAdapter(smtGroupMeetingListAdapter);
    }

    private void tlSMTBookingRecordsList(final String smtid) {
        // Loads booking records for one SMT using the stored state and city. Status "1" with data
        // builds the clickable list. Any other status rebuilds the recycler from whatever data
        // came back with the base adapter, which lacks the okClick override that submits a visit,
        // and toasts the message.
        showProgressbar();
        new AllServices(TLDsrActivity.this)
                .tlSMTBookingRecordsList(smtid, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                        new ServiceResponse() {
                            @Override
                            public void responseSuccess(String response) {
                                // dismiss runs again in the branches below; since pd is already
                                // null, the second call does nothing.
                                dismiss();
                                try {
                                    if (response != null) {
                                        TLSmtBookingListModel res = new Gson().fromJson(response, TLSmtBookingListModel.class);
                                        if (res.getStatus().equals("1")) {
                                            dismiss();
                                            if (res.getData() != null) {
                                                setSMTBookingRecorsAdapter(res.getData());
                                            }
                                        } else {
                                            dismiss();
                                            smtBookingListAdapter = new SMTBookingListAdapter(res.getData(), TLDsrActivity.this);
                                            LinearLayoutManager layoutManager = new LinearLayoutManager(TLDsrActivity.this, LinearLayoutManager.VERTICAL, false);
                                            recyclerViewBookingRecord.setLayoutManager(layoutManager);
                                            recyclerViewBookingRecord.setAdapter(smtBookingListAdapter);
                                            Toast.makeText(getApplicationContext(), res.getMsg(), Toast.LENGTH_LONG).show();
                                        }
                                    } else {
                                        Toast.makeText(getApplicationContext(), "SMT record not available", Toast.LENGTH_LONG).show();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    dismiss();
                                }
                            }

                            @Override
                            public void responseFailed(String error) {
                                ToastUtils.networkErrorToast(TLDsrActivity.this);
                                dismiss();
                            }
                        });
    }

    private void setSMTBookingRecorsAdapter(final ArrayList<TLSmtBookingListModel.Data> arrBooking) {
        // Extends the adapter inline so that OK on a row submits a visit with that row's booking
        // id and booklet number and the SMT now in smt_id. super.okClick runs first, so the base
        // adapter's own handling is kept.
        smtBookingListAdapter = new SMTBookingListAdapter(arrBooking, this) {
            @Override
            public void okClick(int position) {
                super.okClick(position);
                if (!smt_id.equalsIgnoreCase("")) {
                    tlVisitWithSMT(smt_id, arrBooking.get(position).getBooking_id(), arrBooking.get(position).getBooklet_no());
                } else {
                    Toast.makeText(getApplicationContext(), "Please select smt", Toast.LENGTH_LONG).show();
                }
            }
        };
        final LinearLayoutManager layoutManager = new LinearLayoutManager(TLDsrActivity.this, LinearLayoutManager.VERTICAL, false);
        recyclerViewBookingRecord.setLayoutManager(layoutManager);
        recyclerViewBookingRecord.setAdapter(smtBookingListAdapter);
    }

    //tl dsr visit with smt
    public void tlVisitWithSMT(String smt_reference_id, String booking_id, String booklet_no) {
        // Submits a visit with an SMT. Unlike the timed forms it sends no start or end time, and
        // nothing on screen is reset after success. The server message is toasted whatever the
        // status.
        showProgressbar();
        try {
            new AllServices(this).tlVisitWithSMT(
                    DSR_TYPE,
                    preferences.getPreferences("reference_id"),
                    smt_reference_id,
                    booking_id,
                    address,
                    lat,
                    lang,
                    booklet_no,
                    preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api hawker get list
    public void tlHawkerList() {
        // Loads hawkers for the user, state and city into acHawkerList through HawkerListAdpter.
        // On status "1" it toasts the message, sets the adapter and attaches fresh click and touch
        // listeners, replacing those from any earlier load.
        showProgressbar();
        try {
            new AllServices(this).tlHawkerList(preferences.getPreferences("reference_id"), preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLHawkerListModel res = new Gson().fromJson(response, TLHawkerListModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());

                                    List<TLHawkerListModel.Data> mList = res.getData();
                                    HawkerListAdpter adapter = new HawkerListAdpter(TLDsrActivity.this,
                                            R.id.lbl_name, mList);
                                    acHawkerList.setAdapter(adapter);

                                    acHawkerList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                                            // The id comes from the object of the tapped row, not
                                            // from the text in the field.
                                            TLHawkerListModel.Data selectedPerson = (TLHawkerListModel.Data) adapterView.getItemAtPosition(pos);
                                            visit_with_hawker_id = selectedPerson.getHawker_id();
                                        }
                                    });

                                    acHawkerList.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            // Returning false lets the field handle the touch as
                                            // usual, so focus and the cursor still work while the
                                            // dropdown opens.
                                            acHawkerList.showDropDown();
                                            return false;
                                        }
                                    });

                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api visit with hawker
    public void tlVisitWithHawker(final String start_time, final String end_time, final String hawker_reference_id, final String remark) {
        // Sends a hawker visit with times, hawker id and remark. On status "1" the id, both times,
        // the field text and the remark reset, so the next visit needs a new pick from the
        // dropdown.
        showProgressbar();
        try {
            new AllServices(this).tlVisitWithHawker(
                    DSR_TYPE,
                    preferences.getPreferences("reference_id"),
                    start_time,
                    end_time,
                    address,
                    lat,
                    lang,
                    hawker_reference_id,
                    remark,
                    preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    visit_with_hawker_id = "";
                                    txtStartTimeVisitWithHawker.setText("00:00");
                                    txtEndTimeVisitWithHawker.setText("00:00");
                                    acHawkerList.setText("");
                                    edtRemark.setText("");
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api dsi get list
    public void tlDSIList() {
        // Loads DSI entries into acDSIList the same way tlHawkerList loads hawkers. The selected
        // row's reference id goes into visit_with_dsi_id.
        showProgressbar();
        try {
            new AllServices(this).tlDSIList(preferences.getPreferences("reference_id"), preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSIListModel res = new Gson().fromJson(response, TLDSIListModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());

                                    List<TLDSIListModel.Data> mList = res.getData();
                                    DSIListAdpter adapter = new DSIListAdpter(TLDsrActivity.this,
                                            R.id.lbl_name, mList);
                                    acDSIList.setAdapter(adapter);

                                    acDSIList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                        @Override
                                        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
                                            TLDSIListModel.Data selectedPerson = (TLDSIListModel.Data) adapterView.getItemAtPosition(pos);
                                            visit_with_dsi_id = selectedPerson.getReference_id();
                                        }
                                    });

                                    acDSIList.setOnTouchListener(new View.OnTouchListener() {
                                        @Override
                                        public boolean onTouch(View v, MotionEvent event) {
                                            // Returning false lets the field handle the touch as
                                            // usual while the full list drops down.
                                            acDSIList.showDropDown();
                                            return false;
                                        }
                                    });

                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //api visit with dsi
    public void tlVisitWithDSI(final String start_time, final String end_time, final String dsi_reference_id, final String remark) {
        // Sends a DSI visit with times, DSI id and remark. On status "1" the id, both times, the
        // field text and the remark reset. Other statuses keep everything for another try.
        showProgressbar();
        try {
            new AllServices(this).tlVisitWithDSI(
                    DSR_TYPE,
                    preferences.getPreferences("reference_id"),
                    start_time,
                    end_time,
                    address,
                    lat,
                    lang,
                    dsi_reference_id,
                    remark,
                    preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();

                                    visit_with_dsi_id = "";
                                    txtStartTimeVisitWithDsi.setText("00:00");
                                    txtEndTimeVisitWithDsi.setText("00:00");
                                    acDSIList.setText("");
                                    edtRemarkDSI.setText("");
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //api center visit
    public void tlCenterVisit(final String start_time, final String end_time, final String center_name, final String remark) {
        // Sends a center visit with times, center name and remark. On status "1" all four fields
        // reset. Other statuses keep them and show only the server message.
        showProgressbar();
        try {
            new AllServices(this).tlCenterVisit(
                    DSR_TYPE,
                    preferences.getPreferences("reference_id"),
                    start_time,
                    end_time,
                    address,
                    lat,
                    lang,
                    center_name,
                    remark,
                    preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    txtStartTimeCenterVisit.setText("00:00");
                                    txtEndTimeCenterVisit.setText("00:00");
                                    edtCenterName.setText("");
                                    edtRemarkCenterVisit.setText("");
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //api group meeting smt
    public void tlGroupMeetingWithSmt(final String start_time, final String end_time, final String location, final String remark, final String image, final String smt_reference_id) {
        // image and smt_reference_id come in as comma-separated lists with no leading comma. On
        // success it clears the fields, reloads the SMTs and drops the collected photos. On
        // failure the photos and selections stay for another try.
        showProgressbar();
        try {
            new AllServices(this).tlGroupMeetingWithSmt(
                    DSR_TYPE,
                    preferences.getPreferences("reference_id"),
                    start_time,
                    end_time,
                    address,
                    lat,
                    lang,
                    location,
                    remark,
                    image,
                    smt_reference_id,
                    preferences.getPreferences("current_state"), preferences.getPreferences("current_city"),
                    new ServiceResponse() {
                        @Override
                        public void responseSuccess(String response) {
                            try {
                                TLDSRSmtBktAmtCollModel res = new Gson().fromJson(response, TLDSRSmtBktAmtCollModel.class);
                                if (res.getStatus().equals("1")) {
                                    dismiss();
                                    edtLocation.setText("");
                                    txtStartTimeGroupMeeting.setText("00:00");
                                    txtEndTimeGroupMeetingt.setText("00:00");
                                    edtRemarkGroupMeeting.setText("");
                                    // Reloading rebuilds the SMT adapters from a fresh response,
                                    // which drops the items checked for this meeting.
                                    getSMT(0);
                                    txt_img_path.setText("");
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                    // This clears the thumbnails and the URLs already uploaded.
                                    lin_img.removeAllViews();
                                    meeting_images = "";
                                } else {
                                    dismiss();
                                    ToastUtils.showToast(TLDsrActivity.this, res.getMsg());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                dismiss();
                            }
                        }

                        @Override
                        public void responseFailed(String error) {
                            dismiss();
                            ToastUtils.networkErrorToast(TLDsrActivity.this);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Reads mCurrentLocation, inherited from ParentActivity, and does nothing when it is null or
     * when either coordinate is exactly 0.0. Otherwise it stores lat and lang and asks Geocoder
     * for one address. That lookup blocks the calling thread, which here is the UI thread.
     */
    private void getLocation() {
        try {

            if (mCurrentLocation != null) {
                if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    List<Address> addresses;
                    try {
                        // The coordinates are stored before the geocoder call. They are updated
                        // even when the call throws IOException, while address keeps its older
                        // value.
                        lat=String.valueOf(mCurrentLocation.getLatitude());
                        lang=String.valueOf(mCurrentLocation.getLongitude());
                        addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        // With no result, the previous address is kept and only a short toast is
                        // shown.
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            String city = "";
                            String state = "";
                            String street = "";
                            String blockBuilding = "";
                            String houseNo = "";
                            String landmark = "";
                            String pincode = "";
                            // SubAdminArea is used as the city and AdminArea as the state. A part
                            // that is missing or empty stays an empty string.
                            if (addresses.get(0).getSubAdminArea() != null && !addresses.get(0).getSubAdminArea().isEmpty()) {
                                city = addresses.get(0).getSubAdminArea();
                            }

                            if (addresses.get(0).getAdminArea() != null && !addresses.get(0).getAdminArea().isEmpty()) {
                                state = addresses.get(0).getAdminArea();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                houseNo = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getSubThoroughfare() != null && !addresses.get(0).getSubThoroughfare().isEmpty()) {
                                houseNo = addresses.get(0).getSubThoroughfare();
                            }

                            if (addresses.get(0).getPremises() != null && !addresses.get(0).getPremises().isEmpty()) {
                                blockBuilding = addresses.get(0).getPremises();
                            }

                            // street starts with FeatureName, and SubLocality is appended after a
                            // comma: "12" and "Market Road" give "12,Market Road". An empty
                            // FeatureName leaves street empty, so SubLocality is then used alone.
                            if (addresses.get(0).getFeatureName() != null) {
                                street = addresses.get(0).getFeatureName();
                            }

                            if (addresses.get(0).getSubLocality() != null) {
                                if (!street.isEmpty())
                                    street = street + "," + addresses.get(0).getSubLocality();
                                else
                                    street = addresses.get(0).getSubLocality();

                            }

                            if (addresses.get(0).getThoroughfare() != null && !addresses.get(0).getThoroughfare().isEmpty()) {
                                landmark = addresses.get(0).getThoroughfare();
                            }

                            if (addresses.get(0).getPostalCode() != null && !addresses.get(0).getPostalCode().isEmpty()) {
                                pincode = addresses.get(0).getPostalCode();
                            }

                            // Seven parts are joined with commas in a fixed order: house number,
                            // building, street, landmark, city, state, postal code. Each part is
                            // trimmed, and runs of whitespace inside it become one space. Empty
                            // parts keep their comma, so a state S and postal code P alone give
                            // ",,,,,S,P".
                            address = houseNo.trim().replaceAll("\\s+", " ") + "," + blockBuilding.trim().replaceAll("\\s+", " ") +
                                    ","
                                    + street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," +
                                    city.trim().replaceAll("\\s+", " ") + "," + state.trim().replaceAll("\\s+", " ") +
                                    "," + pincode.trim().replaceAll("\\s+", " ");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
            // Any other exception is printed, and lat, lang and address keep whatever they already
            // held.
            e.printStackTrace();
        }

    }

}
