/*
 * Lists agency records for an auditor to approve, filtered by a from/to date range, a unit and an
 * approval status, and sends an approval for a tapped row. On start it fills both dates with
 * today, then, if preferences hold an agency role and login id, loads the unit list into the unit
 * spinner and requests the record list. The spinner listeners and date dialogs only update the
 * fields selectedUnit, selectedFilterType and the two date views. Those fields are read again by
 * the search icon and after a successful approval, both of which re-request the list. Tapping a
 * row's image swaps the list for a zoomable full-screen view until the close icon swaps back.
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
import com.db.surveyapp.Agency.adpter.AuditorApprovalAgencyListAdapter;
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

public class AuditorApprovalAgencyListActivity extends ParentActivity {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    AuditorApprovalAgencyListAdapter auditorApprovalAgencyListAdapter;
    /**
     * Compile-time string constants, which is what lets showDateDialog use them as switch case
     * labels; they only tag which date view the dialog writes to.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    /**
     * Replaced with a new list on every list response, so row callbacks read whatever list the
     * last response left here.
     */
    protected ArrayList<AgencyListModelModel.Data> agencyListModels = new ArrayList<>();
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
     * Backs the unit spinner; index 0 is the "Select Unit" placeholder with an empty id once
     * getUnit succeeds.
     */
    ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Both start empty and are sent to the service as they are until a spinner selection changes
     * them.
     */
    String selectedUnit = "", selectedFilterType = "";
    SurveyPreferences preferences;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_executive_agency_list);
        ButterKnife.bind(this);
        init();

    }

    /**
     * The role and login id are both required before anything is requested; with either missing
     * the screen shows only the default dates and stays empty.
     */
    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        edtDateFrom.setText(getDate());
        edtDateTo.setText(getDate());
        String agency_user_roal = new SurveyPreferences(this).getPreferences("agency_role");
        String agency_user_id = new SurveyPreferences(this).getPreferences("agency_login_id");
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the filter label to the code the service expects
                try {

                    // A label outside these three leaves selectedFilterType at its previous value.
                    if (parent.getSelectedItem().equals("All")) {
                        selectedFilterType = "0";
                    } else if (parent.getSelectedItem().equals("Approved")) {
                        selectedFilterType = "1";
                    } else if (parent.getSelectedItem().equals("Not Approved")) {
                        selectedFilterType = "2";
                    }

                } catch (ClassCastException e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight into unitModels because the spinner adapter is
                // built on that same list.
                selectedUnit = unitModels.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // selectedUnit and selectedFilterType still hold their initial empty strings here, because
        // the listeners set above only run on later selections, so the first list request goes out
        // without unit or status filters.
        if (!TextUtils.isEmpty(agency_user_roal) && !TextUtils.isEmpty(agency_user_id)) {
            getUnit(agency_user_id, agency_user_roal);
            getAuditorAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);

        }


    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        final TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Approval Agency");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Formats the current device date as a four-digit year and two-digit month and day joined by
     * hyphens, the same shape used to fill both date views on start.
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    /**
     * Builds a centred, full-width, untitled dialog around a DatePicker and writes the picked date
     * into the view named by dateType when its button is pressed.
     */
    private void showDateDialog(@Nonnull final String dateType) {
        final Dialog dialog = new Dialog(AuditorApprovalAgencyListActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clears the blur-behind flag so the screen behind the dialog is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
        final Button btnDismissDate = dialog.findViewById(R.id.btnDismissDate);

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, so picking the third month on the 5th gives
                // index 2, and the string ends in "-3-5" with no zero padding;
                // DateFormater.convertDate receives that unpadded form.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;

                try {
                    String formattedDate = DateFormater.convertDate(date);
                    // A dateType matching neither constant leaves both date views unchanged.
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

    /**
     * ButterKnife routes clicks on these four views here after bind in onCreate.
     */
    @OnClick({R.id.img_close, R.id.edtDateFrom, R.id.edtDateTo, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Hides the zoomed image overlay that imageZoom opened and brings the list back.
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


                // Unlike init, this search does not check that the login id is non-empty before
                // sending the request.
                String agency_user_id = new SurveyPreferences(this).getPreferences("agency_login_id");
                getAuditorAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);
                break;
        }
    }

    /**
     * Requests records in the given date range, unit and status for the user, then either shows
     * them with click and zoom callbacks or hides the list and shows the server message.
     */
    private void getAuditorAgencyList(String sdat, String edat, String unit, String userId,String selectedFilterType) {
        new AllServices(this).getAuditorAgencyList(sdat, edat, unit, userId,selectedFilterType, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {

                    // Parsing into a JSONObject first means a body that is not a JSON object
                    // throws here and is only printed, leaving the list as it was.
                    JSONObject jb = new JSONObject(response);
                    if (response != null) {
                        AgencyListModelModel res = new Gson().fromJson(response, AgencyListModelModel.class);
                        // Reset before the status check, so a non-success response leaves an empty
                        // list in the field.
                        agencyListModels = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            agencyListModels = res.getData();
                            auditorApprovalAgencyListAdapter = new AuditorApprovalAgencyListAdapter(agencyListModels, AuditorApprovalAgencyListActivity.this) {
                                @Override
                                public void OnIteamClick(int position) {
                                    super.OnIteamClick(position);

                                    String agency_user_id = new SurveyPreferences(AuditorApprovalAgencyListActivity.this).getPreferences("agency_login_id");
                                    setApprove(agency_user_id, agencyListModels.get(position).getId(), agencyListModels.get(position).getUserId(), agencyListModels.get(position).getUnitId());
                                }

                                @Override
                                public void imageZoom(int pos, String url) {
                                    super.imageZoom(pos, url);
                                    linImg.setVisibility(View.VISIBLE);
                                    linList.setVisibility(View.GONE);
                                    // Loads the image URL into the zoom view with a center-crop,
                                    // no fade animation, a placeholder while loading, and a
                                    // half-size thumbnail shown first.
                                    Glide.with(getApplicationContext())
                                            .load(url)
                                            .apply(RequestOptions.centerCropTransform()
                                                    .dontAnimate()
                                                    .placeholder(R.drawable.ic_defult_image_view))
                                            .thumbnail(0.5f)
                                            .into(photoView);
                                }
                            };
                            recyclerView.setAdapter(auditorApprovalAgencyListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);
                        } else {

                            // This adapter wraps the empty list but is never attached to the
                            // RecyclerView; hiding the view is what clears the screen.
                            auditorApprovalAgencyListAdapter = new AuditorApprovalAgencyListAdapter(agencyListModels, AuditorApprovalAgencyListActivity.this);
                            recyclerView.setVisibility(View.GONE);
                            SweetAlert.showErrorDialog(AuditorApprovalAgencyListActivity.this, "Agency", jb.getString("message"), false);


                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseFailed(String error) {
                // A failed request only hides the list; no message is shown.
                recyclerView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Fills the unit spinner from the service for this user and role.
     */
    private void getUnit(String user_id, String role_id) {
        new AllServices(this).getAgencyUnit(user_id, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // org.json returns the text "null" for a JSON null value, so this skips
                        // responses whose data is null instead of parsing them.
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listType = new TypeToken<List<UnitModel>>() {
                            }.getType();
                            unitModels = new Gson().fromJson(jsonObject.getString("data"), listType);
                            UnitModel detail = new UnitModel();

                            detail.setId("");
                            detail.setName("Select Unit");
                            // The placeholder sits at index 0, keeping spinner positions equal to
                            // unitModels indices as the unit listener expects.
                            unitModels.add(0, detail);
                            // ArrayAdapter shows each UnitModel through its toString.
                            ArrayAdapter<String> adapter = new ArrayAdapter(AuditorApprovalAgencyListActivity.this, android.R.layout.simple_spinner_dropdown_item, unitModels);
                            spinnerUnit.setAdapter(adapter);
                            if (unitModels.size() != 0) {
                                // Starts selection on the placeholder, so selectedUnit is the
                                // empty id until the user picks a real unit.
                                selectedUnit = unitModels.get(0).getId();
                            }
                        }
                    }
                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }

    /**
     * Sends an approval for one record and, on success, reloads the list with the current dates,
     * unit and status filter so the approved row's new state appears.
     */
    private void setApprove(String logged_user_id, String record_id, String excutive_user_id, String unit_id) {
        new AllServices(this).setAuditorApprove(logged_user_id, record_id, excutive_user_id, unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Both outcomes show the server's message under the title "Approved"; only
                    // status "1" triggers the reload.
                    if (jsonObject.getString("status").equals("1")) {
                        JSONObject jb = new JSONObject(response);
                        SweetAlert.showErrorDialog(AuditorApprovalAgencyListActivity.this, "Approved", jb.getString("message"), false);

                        String agency_user_id = new SurveyPreferences(AuditorApprovalAgencyListActivity.this).getPreferences("agency_login_id");
                        // The reload uses the filters as they are now, not as they were when the
                        // row was tapped.
                        getAuditorAgencyList(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedUnit, agency_user_id, selectedFilterType);


                    } else {
                        JSONObject jb = new JSONObject(response);
                        SweetAlert.showErrorDialog(AuditorApprovalAgencyListActivity.this, "Approved", jb.getString("message"), false);

                    }

                } catch (JSONException e) {
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }


}
