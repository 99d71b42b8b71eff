/*
 * Shows a dashboard of per-hawker figures and totals, fetched from the server for the reference id
 * and state saved in preferences. onCreate inflates the layout, binds views and calls setToolbar,
 * which also starts the request and attaches the search listener. The request's callback parses
 * the JSON reply, fills the total labels and builds the adapter over the parsed rows. Search text
 * is passed to that adapter's filter, so typing has no effect until a reply with data has arrived.
 */
package com.db.surveyapp.activity.ci_dashboard;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CIDashBoardActivity extends AppCompatActivity {

    /**
     * Self reference, used as the Context for preferences, the adapter, the layout manager and
     * toasts.
     */
    CIDashBoardActivity mActivity;
    SurveyApp mApp;
    SurveyPreferences mPreferences;
    Gson mGson;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edt_search)
    EditText edt_search;
    @BindView(R.id.txt_order_genrated)
    TextView txtOrderGenrated;
    @BindView(R.id.txt_order_imp)
    TextView txtOrderImp;
    @BindView(R.id.txt_total_hawker)
    TextView txtTotalHawker;
    @BindView(R.id.txt_base_nps)
    TextView txt_base_nps;

    private ProgressDialog pd;

    ArrayList<CIDashBordModel.Data> mListImpl = new ArrayList<>();
    CIDashBoardAdapter ciDashBoardAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ci_dashbord);
        mActivity = CIDashBoardActivity.this;
        // Must run after setContentView so the @BindView ids exist in the inflated layout;
        // setToolbar needs edt_search bound.
        ButterKnife.bind(mActivity);
        // The cast only succeeds if the manifest's application class is SurveyApp.
        mApp = (SurveyApp) getApplicationContext();
        mPreferences = new SurveyPreferences(mActivity);
        // Used only to turn the "data" array into Data objects; pretty printing affects output,
        // not parsing.
        mGson = new GsonBuilder().setPrettyPrinting().create();
        setToolbar();
    }

    public void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }

        // Both values go to the server as they are; a missing key yields whatever
        // SurveyPreferences returns for it.
        String refID = mPreferences.getPreferences("reference_id");
        String currentState = mPreferences.getPreferences("current_state");
        getDashBordDetails(refID, currentState);

        this.edt_search.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            }

            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                // The adapter stays null until a reply with status "1" and non-null data, so early
                // typing is dropped rather than queued.
                if (ciDashBoardAdapter != null){
                    ciDashBoardAdapter.getFilter().filter(charSequence);
                }

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void showProgressbar() {
        // A new dialog replaces pd on each call; if an older one were still showing, dismiss would
        // no longer reach it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable, so the user cannot close the spinner while the request is running; only
        // dismiss() removes it.
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    public void dismiss() {
        try {
            if (pd != null) {
                pd.dismiss();
                // Clearing the field makes a second dismiss() a no-op.
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getDashBordDetails(String prafranceID, String currentState) {
        showProgressbar();
        new AllServices(CIDashBoardActivity.this).getCIDashBordDetails(prafranceID, currentState, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // Both callbacks dismiss first, so the spinner goes away however the reply is
                // handled below.
                dismiss();
                Log.e("Ven response", "=>" + response);
                try{
                    JSONObject jsonObject = new JSONObject(response);
                    // Any status other than "1" shows nothing and gives no message; a missing key
                    // throws JSONException, which the catch below prints.
                    if(jsonObject.getString("status").equals("1")){
                        Type listType = new TypeToken<List<CIDashBordModel.Data>>() {}.getType();
                        // getString turns a JSON null into the text "null", so
                        // {"status":"1","data":null} skips this block and the totals keep their
                        // layout text.
                        if(!jsonObject.getString("data").equals("null")){
                            // getString on an array returns its JSON text, which Gson then parses
                            // into a list of Data.
                            mListImpl = mGson.fromJson(jsonObject.getString("data"), listType);
                            ciDashBoardAdapter = new CIDashBoardAdapter(mListImpl, mActivity);
                            // The totals are filled even when the list turns out empty.
                            txtTotalHawker.setText("Total Hawker: \n"+jsonObject.getString("total_hawker"));
                            txtOrderGenrated.setText("Order Generated: \n"+jsonObject.getString("total_order"));
                            txtOrderImp.setText("Order Imp: \n"+jsonObject.getString("total_implemented"));
                            txt_base_nps.setText("Base NPS\n("+jsonObject.getString("base_nps_tag")+")");
                            // With zero rows the recycler gets no adapter, but ciDashBoardAdapter
                            // is still set, so searching filters an empty list.
                            if (mListImpl.size() > 0) {
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                recyclerView.setAdapter(ciDashBoardAdapter);
                            } else {
                                Toast.makeText(mActivity, "No data found", Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }

            }


            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Ven response", "=>" + error);
                // The error text goes only to the log; the user sees the generic string resource.
                Toast.makeText(CIDashBoardActivity.this,getString(R.string.something_went_wrong),Toast.LENGTH_SHORT).show();
            }
        });
    }

}
