/*
 * Lists agency records for a date range, unit and approval filter, lets the user zoom a record's
 * image and approve a record. onCreate binds the views, then init fills both dates with today,
 * hooks the two spinners and, when a role and login id are stored, requests the unit list and the
 * record list at the same time. The spinners and the unit reply keep selectedUnit and
 * selectedFilterType current. The search button and each successful approval reload the list with
 * those values and the two date fields. Each list reply builds a fresh adapter whose item
 * callbacks read agencyListModels, so that field must stay the list the adapter shows.
 */
package com.db.surveyapp.Agency;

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
import com.db.surveyapp.Agency.adpter.SMDApprovalAgencyListAdapter;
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

/**
 * State SMD (agency role 19) approval list, the same screen as the auditor's: records by dates,
 * unit and filter from state_smd_get_agency_data.php; approving a record the auditor has verified
 * posts it to state_smd_approve.php with the auditor's verification and reloads the list.
 */
public class SMDApprovalAgencyListActivity extends ParentActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.photo_view)
    ZoomageView photoView;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.select_unit)
    Spinner spinnerUnit;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.lin_img)
    RelativeLayout linImg;
    @BindView(R.id.lin_list)
    LinearLayout linList;

    /**
     * Keys that showDateDialog switches on. They are final and set from literals, so they are
     * compile-time constants and can serve as case labels; removing final breaks that switch.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Replaced on each list reply. The adapter's approve callback indexes into it by position, so
     * it must be the very list passed to that adapter.
     */
    protected ArrayList<AgencyListModelModel.Data> agencyListModels = new ArrayList<>();
    SMDApprovalAgencyListAdapter smdApprovalAgencyListAdapter;
    ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Both start empty and are sent as they stand, so an empty unit or filter goes to the server
     * until a spinner or the unit reply sets them.
     */
    String selectedUnit = "", selectedFilterType = "";
    SurveyPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_agency_list);
        // Must come before init, which reads the bound date fields and spinners at once.
        ButterKnife.bind(this);
        init();
    }

    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        // Both ends default to today, so the first load covers only the current day.
        edtDateFrom.setText(getDate());
        edtDateTo.setText(getDate());
        // If either value is missing, init requests neither the units nor the list, and the screen
        // stays empty until a search.
        String agency_user_roal = preferences.getPreferences("agency_role");
        String agency_user_id = preferences.getPreferences("agency_login_id");
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same filter codes as the other agency lists: All 0, Approved 1, Not Approved 2.
                if (parent.getSelectedItem().equals("All")) {
                    // An entry matching none of the three labels leaves the previous code in
                    // place.
                    selectedFilterType = "0";
                } else if (parent.getSelectedItem().equals("Approved")) {
                    selectedFilterType = "1";
                } else if (parent.getSelectedItem().equals("Not Approved")) {
                    selectedFilterType = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Unit" entry with an empty id, i.e. every unit.
                selectedUnit = unitModels.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (!TextUtils.isEmpty(agency_user_roal) && !TextUtils.isEmpty(agency_user_id)) {
            // The two requests run side by side. The list request does not wait for the unit
            // reply, so it goes out with selectedUnit as it stands at this moment, which at first
            // launch is the empty string.
            getUnit(agency_user_id, agency_user_roal);
            getSMDAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);
        }
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Approval Agency");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    private String getDate() {
        // Zero-padded year-month-day from the device clock, the same form the date fields are sent
        // in.
        return new SimpleDateFormat("yyyy-MM-dd").format(Calendar.getInstance().getTime());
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
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DatePicker months count from zero, so month index 0 becomes 1 here. The parts
                // are not zero-padded, which is why the string goes through
                // DateFormater.convertDate before it reaches a field.
                String date = datePicker.getYear() + "-" + (datePicker.getMonth() + 1) + "-" + datePicker.getDayOfMonth();
                try {
                    String formattedDate = DateFormater.convertDate(date);
                    // Any dateType other than the two keys leaves both fields unchanged.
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
        dialog.show();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.img_close, R.id.edtDateFrom, R.id.edtDateTo, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Undoes the swap that imageZoom makes: the zoomed image is hidden and the list is
            // shown again.
            case R.id.img_close:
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
                // Reads the dates from the text fields and the unit and filter from the fields the
                // spinners set, so changes take effect only on this tap.
                getSMDAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit,
                        preferences.getPreferences("agency_login_id"), selectedFilterType);
                break;
        }
    }

    /**
     * Replaces the list on each reply; a status other than "1" hides it and shows the reply's
     * message.
     */
    private void getSMDAgencyList(String sdat, String edat, String unit, String userId, String selectedFilterType) {
        new AllServices(this).getSMDAgencyList(sdat, edat, unit, userId, selectedFilterType, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    // The reply is parsed twice: as a JSONObject only to read "message" on a
                    // non-"1" status, and by Gson into the model. If the reply is not valid JSON,
                    // the first parse throws, the catch swallows it, and the previous list stays
                    // on screen.
                    JSONObject jb = new JSONObject(response);
                    AgencyListModelModel res = new Gson().fromJson(response, AgencyListModelModel.class);
                    // Reset before the status check, so on a non-"1" status the field no longer
                    // holds the old records even though the old adapter keeps them.
                    agencyListModels = new ArrayList<>();
                    if (res.getStatus().equals("1")) {
                        agencyListModels = res.getData();
                        // A new adapter is made for each reply. Its anonymous overrides capture
                        // this activity, so taps reach setApprove and the zoom view.
                        smdApprovalAgencyListAdapter = new SMDApprovalAgencyListAdapter(agencyListModels, SMDApprovalAgencyListActivity.this) {
                            @Override
                            public void OnIteamClick(int position) {
                                super.OnIteamClick(position);
                                // position is the adapter position, which matches this list
                                // because the same list was handed to the adapter.
                                AgencyListModelModel.Data record = agencyListModels.get(position);
                                // The record's audit_verify (the auditor's verification) goes out
                                // as audit_verify_id, as the CBR approval does.
                                setApprove(preferences.getPreferences("agency_login_id"), record.getId(), record.getUserId(),
                                        record.getUnitId(), record.getAuditVerify());
                            }

                            @Override
                            public void imageZoom(int pos, String url) {
                                super.imageZoom(pos, url);
                                // Hides the list and shows the zoom container. The img_close tap
                                // restores the list.
                                linImg.setVisibility(View.VISIBLE);
                                linList.setVisibility(View.GONE);
                                Glide.with(getApplicationContext())
                                        .load(url)
                                        .apply(RequestOptions.centerCropTransform()
                                                .dontAnimate()
                                                .placeholder(R.drawable.ic_defult_image_view))
                                        .thumbnail(0.5f)
                                        .into(photoView);
                            }
                        };
                        recyclerView.setAdapter(smdApprovalAgencyListAdapter);
                        recyclerView.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        SweetAlert.showErrorDialog(SMDApprovalAgencyListActivity.this, "Agency", jb.getString("message"), false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                // A failed call only hides the list and shows no message.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    private void getUnit(String user_id, String role_id) {
        new AllServices(this).getAgencyUnit(user_id, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A status other than "1", or data sent as the literal text null, leaves the
                    // spinner with whatever adapter it had.
                    if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {
                        Type listType = new TypeToken<List<UnitModel>>() {
                        }.getType();
                        unitModels = new Gson().fromJson(jsonObject.getString("data"), listType);
                        UnitModel detail = new UnitModel();
                        detail.setId("");
                        detail.setName("Select Unit");
                        // The "Select Unit" placeholder goes in at index 0, so index 0 means every
                        // unit.
                        unitModels.add(0, detail);
                        spinnerUnit.setAdapter(new ArrayAdapter<UnitModel>(SMDApprovalAgencyListActivity.this,
                                android.R.layout.simple_spinner_dropdown_item, unitModels));
                        // Setting a new adapter resets the selection to the placeholder, so
                        // selectedUnit is reset to its empty id as well.
                        selectedUnit = unitModels.get(0).getId();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }

    private void setApprove(String logged_user_id, String record_id, String excutive_user_id, String unit_id, String audit_verify_id) {
        new AllServices(this).setSMDApprove(logged_user_id, record_id, excutive_user_id, unit_id, audit_verify_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The message is shown whatever the status, but the list is reloaded only when
                    // the status is "1".
                    SweetAlert.showErrorDialog(SMDApprovalAgencyListActivity.this, "Approved", jsonObject.getString("message"), false);
                    if (jsonObject.getString("status").equals("1")) {
                        // The reload uses the fields as they are now, so dates changed since the
                        // last search apply here.
                        getSMDAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit,
                                preferences.getPreferences("agency_login_id"), selectedFilterType);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }
}
