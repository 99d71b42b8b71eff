/*
 * Shows a hawker picker and, for the chosen hawker, twelve report counts, then opens a details
 * screen for whichever count is tapped. On create, the saved "reference_id" preference is sent to
 * getHawkerCI, and the JSON list it returns is parsed with Gson into hawkerList and fed to the
 * AutoCompleteTextView. Picking a suggestion looks the hawker up by sap id in hawkerList, requests
 * its counts together with the saved "current_state", and stores hawkerID and hawkerName. Tapping
 * a count view passes those two fields, plus a key naming the count, to
 * HawkerDetailsReportActivity. Each request shows a blocking spinner through showProgressbar, and
 * both callbacks close it with dismiss.
 */
package com.db.surveyapp.activity.hawker_wise_reports_ci;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.activity.hawker_wise_reports_ci.hawker_details_report.HawkerDetailsReportActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class HawkerWiseReportsActivity extends ParentActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.acHawker)
    AutoCompleteTextView acHawker;
    @BindView(R.id.txt_img)
    ImageView txt_img;
    /**
     * Twelve count cells, one for each pair of status group (booking, rejected, not implemented,
     * implemented) and period (ftd, mtd, ytd); the same names are used as keys in the count
     * response and in the detail key sent on click.
     */
    @BindView(R.id.txt_booking_ftd)
    TextView txt_booking_ftd;
    @BindView(R.id.txt_booking_mtd)
    TextView txt_booking_mtd;
    @BindView(R.id.txt_booking_ytd)
    TextView txt_booking_ytd;
    @BindView(R.id.txt_rejected_ftd)
    TextView txt_rejected_ftd;
    @BindView(R.id.txt_rejected_mtd)
    TextView txt_rejected_mtd;
    @BindView(R.id.txt_rejected_ytd)
    TextView txt_rejected_ytd;
    @BindView(R.id.txt_not_imp_ftd)
    TextView txt_not_imp_ftd;
    @BindView(R.id.txt_not_imp_mtd)
    TextView txt_not_imp_mtd;
    @BindView(R.id.txt_not_imp_ytd)
    TextView txt_not_imp_ytd;
    @BindView(R.id.txt_implemented_ftd)
    TextView txt_implemented_ftd;
    @BindView(R.id.txt_implemented_mtd)
    TextView txt_implemented_mtd;
    @BindView(R.id.txt_implemented_ytd)
    TextView txt_implemented_ytd;

    /**
     * Starts empty, so a suggestion picked before the hawker response arrives matches nothing.
     * getHawker replaces the whole list rather than adding to it.
     */
    ArrayList<CIHawkerModel.Data> hawkerList = new ArrayList<>();
    HawkerWiseReportsActivity mActivity;
    SurveyPreferences mPreferences;
    private ProgressDialog pd;
    ArrayAdapter<String> adapterVendor;
    /**
     * Both stay null until a suggestion is matched, so tapping a count before then sends null
     * extras to the details screen. Both keep the last match even after the text box is cleared.
     */
    String hawkerID, hawkerName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hawker_wise_reports);
        mActivity = this;
        // Binding must follow setContentView, because ButterKnife looks the ids up in the layout
        // that call inflated.
        ButterKnife.bind(mActivity);
        mPreferences = new SurveyPreferences(mActivity);
        setToolbar();
        initViews();
    }

    private void initViews() {
        // The hawker list is requested once for each onCreate, so a recreated activity fetches it
        // again.
        String prafranceEmpId = mPreferences.getPreferences("reference_id");
        getHawker(prafranceEmpId);

        acHawker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The item is read from the adapter rather than from hawkerList, because filtering
                // changes positions. Index 0 is the first matching suggestion, not the first
                // hawker in the list.
                String selectedVendorName = acHawker.getAdapter().getItem(position).toString();
                // Suggestions whose text has no ":" are ignored. Only the text before the first
                // ":" is kept and trimmed, and it must equal a sap id exactly; for example "A1 :
                // Ravi" splits to "A1 " and trims to "A1".
                if (selectedVendorName != null && selectedVendorName.contains(":")) {
                    selectedVendorName = selectedVendorName.split(":")[0].trim();
                    // This walks whatever list hawkerList holds at click time. getHawker replaces
                    // that list when the response arrives. The loop stops at the first matching
                    // sap id, so on duplicates the first entry wins.
                    for (CIHawkerModel.Data hawker : hawkerList) {
                        if (hawker != null) {
                            if (hawker.getHawker_sap_id().equals(selectedVendorName)) {
                                ValidationClass.hideKeyboard(getApplicationContext(), acHawker);
                                String selectedVendorID = hawker.getHawker_sap_id();

                                // The count request goes out before hawkerID and hawkerName are
                                // set. Its callback reads neither field, and the count views read
                                // them only when tapped, so this order has no effect on what is
                                // shown.
                                getHawkerReportCount(selectedVendorID);

                                hawkerID = selectedVendorID;
                                hawkerName = hawker.getHawker_name();

                                break;
                            }
                        }
                    }
                }


            }
        });
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Hawker Wise Report");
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
     * Fetches the hawkers for the given reference id and, on status "1", rebuilds both hawkerList
     * and the suggestion adapter from the response's data array.
     */
    private void getHawker(String prafranceID) {

        showProgressbar();
        AllServices allServices = new AllServices(this);
        allServices.getHawkerCI(prafranceID, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // The spinner is closed first on both paths, because it cannot be cancelled by the
                // user.
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String str_status = jsonObject.getString("status");
                    if (str_status.equals("1")) {
                        // getString turns a JSON null into the text "null", so this comparison is
                        // what skips an empty data field. An array comes back as its JSON text,
                        // which Gson then parses.
                        if (!jsonObject.getString("data").equals("null")) {

                            Type listType = new TypeToken<List<CIHawkerModel.Data>>() {
                            }.getType();
                            // Replacing the list, rather than merging into it, keeps the click
                            // handler searching the same objects the new adapter shows.
                            hawkerList = new Gson().fromJson(jsonObject.getString("data"), listType);

                            //set vendor adapter
                            adapterVendor = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, hawkerList);
                            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                            // Suggestions start after a single typed character.
                            acHawker.setThreshold(1);
                            acHawker.setAdapter(adapterVendor);
                            // Opening the drop-down on touch lets the user see the list without
                            // typing. Returning false leaves the event to the view's own handling,
                            // so the cursor and keyboard still respond.
                            acHawker.setOnTouchListener(new View.OnTouchListener() {
                                public boolean onTouch(View v, MotionEvent event) {
                                    acHawker.showDropDown();
                                    return false;
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                // Only failures reported by the service reach the toast. A malformed success
                // response is handled silently in the catch above.
                dismiss();
                Log.e("Ven response", "=>" + error);
                android.widget.Toast.makeText(HawkerWiseReportsActivity.this,
                        getString(R.string.something_went_wrong), android.widget.Toast.LENGTH_SHORT).show();
            }
        });

    }

    /**
     * Loads the twelve counts for one sap id and the saved state, and writes them into the count
     * views.
     */
    private void getHawkerReportCount(String selectedVendorID) {

        showProgressbar();
        AllServices allServices = new AllServices(this);
        // The state comes from the "current_state" preference, so the numbers shown depend on both
        // the selected hawker and that stored value.
        allServices.getHawkerReportCount(selectedVendorID, mPreferences.getPreferences("current_state"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String str_status = jsonObject.getString("status");
                    if (str_status.equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            // Expects four objects, booking, implemented, rejected and
                            // not_implemented, each holding ftd, mtd and ytd values read with
                            // getString.
                            JSONObject jso = jsonObject.getJSONObject("data");

                            // Views are filled in this order. If a key is missing, getJSONObject
                            // or getString throws partway through and the catch prints it. Views
                            // set before that point show the new hawker's numbers, and the rest
                            // keep the previous hawker's.
                            txt_booking_ftd.setText(jso.getJSONObject("booking").getString("ftd"));
                            txt_booking_mtd.setText(jso.getJSONObject("booking").getString("mtd"));
                            txt_booking_ytd.setText(jso.getJSONObject("booking").getString("ytd"));

                            txt_implemented_ftd.setText(jso.getJSONObject("implemented").getString("ftd"));
                            txt_implemented_mtd.setText(jso.getJSONObject("implemented").getString("mtd"));
                            txt_implemented_ytd.setText(jso.getJSONObject("implemented").getString("ytd"));

                            txt_rejected_ftd.setText(jso.getJSONObject("rejected").getString("ftd"));
                            txt_rejected_mtd.setText(jso.getJSONObject("rejected").getString("mtd"));
                            txt_rejected_ytd.setText(jso.getJSONObject("rejected").getString("ytd"));

                            txt_not_imp_ftd.setText(jso.getJSONObject("not_implemented").getString("ftd"));
                            txt_not_imp_mtd.setText(jso.getJSONObject("not_implemented").getString("mtd"));
                            txt_not_imp_ytd.setText(jso.getJSONObject("not_implemented").getString("ytd"));

                        }
                    }
                } catch (Exception e) {
                    // On a status other than "1", or a null data field, no view changes, so the
                    // last hawker's counts remain on screen.
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Ven response", "=>" + error);
                android.widget.Toast.makeText(mActivity,
                        getString(R.string.something_went_wrong), android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Each count view opens the details screen with the current hawkerID and hawkerName and a key
     * built as group_period. For example, txt_not_imp_mtd sends "not_implemented_mtd", spelled out
     * in full rather than shortened like the view id.
     */
    @OnClick({R.id.txt_booking_ftd,
            R.id.txt_booking_mtd,
            R.id.txt_booking_ytd,
            R.id.txt_implemented_ftd,
            R.id.txt_implemented_mtd,
            R.id.txt_implemented_ytd,
            R.id.txt_not_imp_ftd,
            R.id.txt_not_imp_mtd,
            R.id.txt_not_imp_ytd,
            R.id.txt_rejected_ftd,
            R.id.txt_rejected_mtd,
            R.id.txt_rejected_ytd, R.id.txt_img})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.txt_img:
                // Clearing the text leaves hawkerID, hawkerName and the displayed counts
                // unchanged, so a later tap on a count still opens the last matched hawker.
                acHawker.setText("");
                break;
            case R.id.txt_booking_ftd:

                // The key string is what tells the shared details screen which group and period to
                // show. The other eleven cases differ only in that string.
                Intent i = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                i.putExtra("hawkerID", hawkerID);
                i.putExtra("hawkerName", hawkerName);
                i.putExtra("key", "booking_ftd");
                startActivity(i);

                break;
            case R.id.txt_booking_mtd:

                Intent in = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                in.putExtra("hawkerID", hawkerID);
                in.putExtra("hawkerName", hawkerName);
                in.putExtra("key", "booking_mtd");
                startActivity(in);

                break;
            case R.id.txt_booking_ytd:

                Intent in1 = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                in1.putExtra("hawkerID", hawkerID);
                in1.putExtra("hawkerName", hawkerName);
                in1.putExtra("key", "booking_ytd");
                startActivity(in1);
                break;
            case R.id.txt_implemented_ftd:

                Intent in2 = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                in2.putExtra("hawkerID", hawkerID);
                in2.putExtra("hawkerName", hawkerName);
                in2.putExtra("key", "implemented_ftd");
                startActivity(in2);

                break;
            case R.id.txt_implemented_mtd:

                Intent in3 = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                in3.putExtra("hawkerID", hawkerID);
                in3.putExtra("hawkerName", hawkerName);
                in3.putExtra("key", "implemented_mtd");
                startActivity(in3);

                break;
            case R.id.txt_implemented_ytd:

                Intent imp_ytd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                imp_ytd.putExtra("hawkerID", hawkerID);
                imp_ytd.putExtra("hawkerName", hawkerName);
                imp_ytd.putExtra("key", "implemented_ytd");
                startActivity(imp_ytd);

                break;
            case R.id.txt_not_imp_ftd:

                Intent notimp_ftd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                notimp_ftd.putExtra("hawkerID", hawkerID);
                notimp_ftd.putExtra("hawkerName", hawkerName);
                // Uses "not_implemented", matching the group name in the count response, although
                // the view id says not_imp.
                notimp_ftd.putExtra("key", "not_implemented_ftd");
                startActivity(notimp_ftd);
                break;
            case R.id.txt_not_imp_mtd:

                Intent notimp_mtd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                notimp_mtd.putExtra("hawkerID", hawkerID);
                notimp_mtd.putExtra("hawkerName", hawkerName);
                notimp_mtd.putExtra("key", "not_implemented_mtd");
                startActivity(notimp_mtd);

                break;
            case R.id.txt_not_imp_ytd:

                Intent notimp_ytd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                notimp_ytd.putExtra("hawkerID", hawkerID);
                notimp_ytd.putExtra("hawkerName", hawkerName);
                notimp_ytd.putExtra("key", "not_implemented_ytd");
                startActivity(notimp_ytd);

                break;
            case R.id.txt_rejected_ftd:

                Intent rejected_ftd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                rejected_ftd.putExtra("hawkerID", hawkerID);
                rejected_ftd.putExtra("hawkerName", hawkerName);
                rejected_ftd.putExtra("key", "rejected_ftd");
                startActivity(rejected_ftd);

                break;
            case R.id.txt_rejected_mtd:

                Intent rejected_mtd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                rejected_mtd.putExtra("hawkerID", hawkerID);
                rejected_mtd.putExtra("hawkerName", hawkerName);
                rejected_mtd.putExtra("key", "rejected_mtd");
                startActivity(rejected_mtd);
                break;
            case R.id.txt_rejected_ytd:

                Intent rejected_ytd = new Intent(getApplicationContext(), HawkerDetailsReportActivity.class);
                rejected_ytd.putExtra("hawkerID", hawkerID);
                rejected_ytd.putExtra("hawkerName", hawkerName);
                rejected_ytd.putExtra("key", "rejected_ytd");
                startActivity(rejected_ytd);
                break;
        }
    }

    /**
     * Builds a new dialog on every call and stores it in pd, replacing any earlier reference. A
     * second call before dismiss leaves the earlier dialog without a reference, and only the
     * newest can be closed through dismiss.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot dismiss it with back; every path of a request must
        // reach dismiss.
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    public void dismiss() {
        try {
            // Clearing pd after dismissing makes a repeated call do nothing. An exception thrown
            // while dismissing is printed rather than passed to the callback.
            if (pd != null) {
                pd.dismiss();
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
