/*
 * Shows an SMT-wise count report. On start it loads a list of SMT entries for the stored reference
 * and state into an autocomplete field. When the user picks one, it fetches that entry's booking,
 * implemented, rejected and not-implemented counts for ftd, mtd and ytd into a four-by-three grid
 * of text views. The picked entry's reference ID, name and mobile are kept in fields, so tapping
 * any count opens SmtWiseRejectedActivity with those values and a key naming the tapped cell. Each
 * network call first shows a shared blocking progress dialog, and every response path, success or
 * failure, dismisses it before doing anything else.
 */
package com.db.surveyapp.activity.smt_wise_rejected_order;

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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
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

public class SmtWiseRejectedCountActivity extends ParentActivity {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Alias of this, used as the context for ButterKnife, the preferences, the adapter and the
     * dialog.
     */
    SmtWiseRejectedCountActivity mActivity;
    SurveyPreferences mPreferences;
    @BindView(R.id.acHawker)
    AutoCompleteTextView acHawker;
    @BindView(R.id.txt_img)
    ImageView txt_img;
    @BindView(R.id.txt_booking_ftd)
    TextView txt_booking_ftd;
    @BindView(R.id.txt_booking_mtd)
    TextView txt_booking_mtd;
    @BindView(R.id.txt_booking_ytd)
    TextView txt_booking_ytd;
    @BindView(R.id.txt_implemented_ftd)
    TextView txt_implemented_ftd;
    @BindView(R.id.txt_implemented_mtd)
    TextView txt_implemented_mtd;
    @BindView(R.id.txt_implemented_ytd)
    TextView txt_implemented_ytd;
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
    ArrayAdapter<String> adapterVendor;
    /**
     * Starts empty and is replaced whole by each parsed list response. The item-click listener
     * searches it by employee name, so it must stay the same list the adapter shows.
     */
    ArrayList<TracerSMTListModel.Data> smtList = new ArrayList<>();
    /**
     * Set only when a dropdown selection matches an entry. Until then all three are null and count
     * taps send them as such, with the name extra reading "null-null" through string
     * concatenation.
     */
    String hawkerID,hawkerName,hawkerMob;
    /**
     * Single dialog reference shared by showProgressbar and dismiss; dismiss nulls it so later
     * calls do nothing.
     */
    private ProgressDialog pd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wise_rejected_count_activity);
        mActivity = this;
        // Binding must come before setToolbar and initViews, which use the bound toolbar and
        // acHawker.
        ButterKnife.bind(mActivity);
        mPreferences = new SurveyPreferences(mActivity);
        setToolbar();
        initViews();
    }
    private void initViews() {
         // Loading starts at once with the stored reference_id and current_state; current_state is
         // read again for every count request.
         getSmtListCountTracer(mPreferences.getPreferences("reference_id"),mPreferences.getPreferences("current_state"));

        acHawker.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {

                // The part before ':' is matched against the employee name
                String selection=acHawker.getAdapter().getItem(position).toString();
                // Text without ':' is ignored. For an item reading "ABC : 12", parts[0] is "ABC "
                // and trimming gives "ABC", which must equal getEmp_name() exactly, case included.
                if (selection != null && selection.contains(":")) {
                    String[] parts = selection.split(":");
                    String empName = parts[0].trim();
                    for (TracerSMTListModel.Data smt : smtList) {
                        if (smt != null) {
                            if (smt.getEmp_name().equals(empName)) {
                                ValidationClass.hideKeyboard(getApplicationContext(),acHawker);
                                String selectedVendorID = smt.getReference_id();
                                // The three fields are overwritten on each match, so count taps
                                // always refer to the latest selection.
                                GetTrecer_smt_rejected_ftd_mtd_ytd(selectedVendorID);
                                hawkerID=selectedVendorID;
                                hawkerName=smt.getEmp_name();
                                hawkerMob=smt.getMobile_no();
                                // Only the first entry with a matching name is used; returning
                                // here stops the search, so a later entry with the same name is
                                // never reached.
                                return;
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
            getSupportActionBar().setTitle("SMT Wise Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The back arrow behaves like the system back button.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }
    private void getSmtListCountTracer(String prafranceID,String state_id) {
        showProgressbar();
        new AllServices(this).getSmtListCountTracer(prafranceID,state_id,new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // The dialog is dismissed before parsing, so it closes even when the body is
                // malformed and the catch below reports the error.
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // A missing status key throws and lands in the catch. Any status other than
                    // "1" leaves the field, its adapter and smtList as they were, with no message.
                    if (jsonObject.getString("status").equals("1")) {
                        // org.json returns the text "null" for a JSON null, so this test skips a
                        // null data value without throwing.
                        if (!jsonObject.getString("data").equals("null")) {

                            Type listType = new TypeToken<List<TracerSMTListModel.Data>>() {
                            }.getType();
                            // Data that is not a JSON array of entries makes Gson throw, which the
                            // catch below handles.
                            smtList = new Gson().fromJson(jsonObject.getString("data"),
                                    listType);
                            // The raw ArrayAdapter shows each entry by its toString(), and that
                            // text is what the item-click listener splits on ':'.
                            adapterVendor = new ArrayAdapter(mActivity,
                                    android.R.layout.simple_list_item_1, smtList);
                            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                            // Filtering begins after one typed character.
                            acHawker.setThreshold(1);
                            acHawker.setAdapter(adapterVendor);

                            // Touching the field opens the full dropdown without any typing.
                            // Returning false lets the view still process the touch, so focus and
                            // the cursor work normally.
                            acHawker.setOnTouchListener(new View.OnTouchListener() {
                                @Override
                                public boolean onTouch(View v, MotionEvent event) {
                                    acHawker.showDropDown();
                                    return false;
                                }
                            });

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(SmtWiseRejectedCountActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }



            }
            @Override
            public void responseFailed(String error) {
                // Failure only shows a toast; the field keeps whatever list it already held.
                dismiss();
                Log.e("Ven response", "=>" + error);
                Toast.makeText(SmtWiseRejectedCountActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Fetches the four groups of counts for the chosen entry and shows them. On a status other
     * than "1" or null data, the views keep the previous selection's numbers.
     */
    private void GetTrecer_smt_rejected_ftd_mtd_ytd(String selectedVendorID) {

        showProgressbar();
        // Passes the reference ID taken from the selected entry, not the stored reference_id used
        // for the list.
        new AllServices(this).GetTrecer_smt_rejected_ftd_mtd_ytd(selectedVendorID,mPreferences.getPreferences("current_state"),new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {

                            // Here data must be an object, unlike the list request where it is an
                            // array; otherwise getJSONObject throws.
                            JSONObject jso = jsonObject.getJSONObject("data");

                            // A missing group or key throws JSONException; the catch below then
                            // clears every count view.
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
                    e.printStackTrace();
                    // Clearing all twelve views keeps new and old counts from mixing. For example,
                    // if rejected is missing, booking and implemented have already been set and
                    // are blanked here.
                    for (TextView tv : new TextView[]{txt_booking_ftd, txt_booking_mtd, txt_booking_ytd,
                            txt_implemented_ftd, txt_implemented_mtd, txt_implemented_ytd,
                            txt_rejected_ftd, txt_rejected_mtd, txt_rejected_ytd,
                            txt_not_imp_ftd, txt_not_imp_mtd, txt_not_imp_ytd}) {
                        tv.setText("");
                    }
                    Toast.makeText(SmtWiseRejectedCountActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }



            }
            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Ven response", "=>" + error);
                Toast.makeText(SmtWiseRejectedCountActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();

            }
        });
    }

    /**
     * Binds the twelve count views and the clear icon to one handler.
     */
    @OnClick({R.id.txt_booking_ftd,R.id.txt_booking_mtd,R.id.txt_booking_ytd,
            R.id.txt_implemented_ftd,R.id.txt_implemented_mtd,R.id.txt_implemented_ytd,
            R.id.txt_not_imp_ftd,R.id.txt_not_imp_mtd,R.id.txt_not_imp_ytd,
            R.id.txt_rejected_ftd,R.id.txt_rejected_mtd,R.id.txt_rejected_ytd,R.id.txt_img})

    public void onViewClicked(View view) {
        Intent intent=null;
        switch (view.getId()) {
            // The clear icon empties only the text. The stored ID, name and mobile remain, so
            // count taps still open the last selection.
            case R.id.txt_img:
            acHawker.setText("");
                break;
            case R.id.txt_booking_ftd:
                // Every count tap sends the same three extras and only key differs. The key is
                // built as the JSON group plus the period, so txt_not_imp_mtd sends
                // "not_implemented_mtd". The name extra joins name and mobile with '-'.
                intent = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                intent.putExtra("hawkerID", hawkerID);
                intent.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                intent.putExtra("key", "booking_ftd");
                startActivity(intent);
                break;
            case R.id.txt_booking_mtd:
                Intent intent1 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                intent1.putExtra("hawkerID", hawkerID);
                intent1.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                intent1.putExtra("key", "booking_mtd");
                startActivity(intent1);
                break;
            case R.id.txt_booking_ytd:
                Intent intent2 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                intent2.putExtra("hawkerID", hawkerID);
                intent2.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                intent2.putExtra("key", "booking_ytd");
                startActivity(intent2);
                break;
            case R.id.txt_implemented_ftd:
                Intent inten3 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten3.putExtra("hawkerID", hawkerID);
                inten3.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten3.putExtra("key", "implemented_ftd");
                startActivity(inten3);
                break;
            case R.id.txt_implemented_mtd:
                Intent inten4 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten4.putExtra("hawkerID", hawkerID);
                inten4.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten4.putExtra("key", "implemented_mtd");
                startActivity(inten4);
                break;
            case R.id.txt_implemented_ytd:
                Intent inten5 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten5.putExtra("hawkerID", hawkerID);
                inten5.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten5.putExtra("key", "implemented_ytd");
                startActivity(inten5);
                break;
            case R.id.txt_not_imp_ftd:
                Intent inten6 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten6.putExtra("hawkerID", hawkerID);
                inten6.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten6.putExtra("key", "not_implemented_ftd");
                startActivity(inten6);
                break;
            case R.id.txt_not_imp_mtd:
                Intent inten7 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten7.putExtra("hawkerID", hawkerID);
                inten7.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten7.putExtra("key", "not_implemented_mtd");
                startActivity(inten7);
                break;
            case R.id.txt_not_imp_ytd:
                Intent inten8 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten8.putExtra("hawkerID", hawkerID);
                inten8.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten8.putExtra("key", "not_implemented_ytd");
                startActivity(inten8);
                break;
            case R.id.txt_rejected_ftd:
                Intent inten9 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten9.putExtra("hawkerID", hawkerID);
                inten9.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten9.putExtra("key", "rejected_ftd");
                startActivity(inten9);
                break;
            case R.id.txt_rejected_mtd:
                Intent inten10 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten10.putExtra("hawkerID", hawkerID);
                inten10.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten10.putExtra("key", "rejected_mtd");
                startActivity(inten10);
                break;
            case R.id.txt_rejected_ytd:
                Intent inten11 = new Intent(getApplicationContext(), SmtWiseRejectedActivity.class);
                inten11.putExtra("hawkerID", hawkerID);
                inten11.putExtra("hawkerName", hawkerName+"-"+hawkerMob);
                inten11.putExtra("key", "rejected_ytd");
                startActivity(inten11);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy removes a dialog that is still showing when the
        // activity closes during a request.
        dismiss();
        super.onDestroy();
    }
    public void showProgressbar() {
        // A new non-cancelable dialog is made on each call and stored in pd. Back presses and
        // outside touches can't close it, so only dismiss() does.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    public void dismiss() {
        // Any exception from dismissing is printed instead of thrown, so callers such as the
        // response handlers and onDestroy carry on.
        try {
            if (pd != null) {
                pd.dismiss();
                // Nulling pd makes a second call, such as onDestroy after a response, a no-op.
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
