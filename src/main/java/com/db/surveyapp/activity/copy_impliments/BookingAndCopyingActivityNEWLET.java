/*
 * Shows, for one reference ID and state read from preferences, four counts (booked, implemented,
 * not implemented, rejected) on buttons and, below them, the records behind whichever button is
 * selected. onCreate loads the drawables and helpers, then setToolbar reads the two preference
 * values and calls copy_implemented_new. On success that call fills the button labels and at once
 * requests the booked list. Each button click requests the records for its key through
 * copy_implemented_new_details and restyles the four buttons so that only the chosen one is
 * highlighted. Both requests show a blocking progress dialog held in pd and dismiss it in each
 * callback, and onDestroy dismisses any dialog still open.
 */
package com.db.surveyapp.activity.copy_impliments;

import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class BookingAndCopyingActivityNEWLET extends AppCompatActivity {

    /**
     * Holds this same activity and is used as the Context for ButterKnife, preferences, toasts and
     * the layout manager, including inside the anonymous callbacks.
     */
    BookingAndCopyingActivityNEWLET mActivity;
    SurveyApp mApp;
    SurveyPreferences mPreferences;
    /**
     * Built with pretty printing in onCreate and used here only to parse the data array of the
     * details response into CopyImplemented objects.
     */
    Gson mGson;
    @BindView(R.id.btnTotal)
    Button btnTotal;
    @BindView(R.id.btnImp)
    Button btnImp;
    @BindView(R.id.btnNonImp)
    Button btnNonImp;
    @BindView(R.id.btnRejected)
    Button btnRejected;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txt_norecord)
    TextView txt_norecord;
    /**
     * Replaced by the parsed list on each successful details response and handed to a new adapter;
     * a later response with no data does not clear it.
     */
    ArrayList<CopyImplemented> mListImpl = new ArrayList<>();
    /**
     * Both are read from preferences in setToolbar and reused for every details request the
     * buttons trigger, so they are null until setToolbar has run.
     */
    String refID, currentState;
    /**
     * Each button-specific drawable marks its button as the selected filter, and drawableInActive
     * marks the other buttons.
     */
    Drawable drawableActive, drawableInActive, drawableBtnImp,
            drawableBtnRejected, drawableBtnNonImp, drawableBtnTotal;
    /**
     * The dialog currently on screen, or null; showProgressbar replaces it and dismiss clears it.
     */
    private ProgressDialog pd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the @BindView views in
        // this layout.
        setContentView(R.layout.activity_booking_copy_impliments);
        mActivity = this;
        ButterKnife.bind(mActivity);
        drawableActive = getResources().getDrawable(R.drawable.rounded_btn_active);
        drawableInActive = getResources().getDrawable(R.drawable.rounded_btn);
        drawableBtnImp = getResources().getDrawable(R.drawable.rounded_btn_imp);
        drawableBtnRejected = getResources().getDrawable(R.drawable.rounded_btn_rejected);
        drawableBtnNonImp = getResources().getDrawable(R.drawable.rounded_btn_not_imp);
        drawableBtnTotal = getResources().getDrawable(R.drawable.rounded_btn_total);
        // The cast assumes the application class is SurveyApp; any other class throws
        // ClassCastException here.
        mApp = (SurveyApp) getApplicationContext();
        mPreferences = new SurveyPreferences(mActivity);
        mGson = new GsonBuilder().setPrettyPrinting().create();
        // setToolbar also starts the first network request, which uses mPreferences, so every
        // field above must be set before this call.
        setToolbar();


    }

    /**
     * Besides installing the toolbar with an empty title and a back arrow, this reads reference_id
     * and current_state and starts the summary request, so each call fetches everything again.
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
        refID = mPreferences.getPreferences("reference_id");
        currentState = mPreferences.getPreferences("current_state");
        copy_implemented_new(refID, currentState);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the up arrow enabled in setToolbar; the result still comes from the
        // superclass for every item.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Fetches the four totals. With status "1" and a data object, each count is written under its
     * label (a booked value of 12 gives "Booked\n12"), then the booked list is requested and
     * btnTotal is styled as selected, as in the btnTotal click branch. Any other status, or data
     * read as "null", leaves the buttons unchanged and shows no message.
     */
    private void copy_implemented_new(String refID, String currentState) {
        // Shown before the call, and each callback dismisses it first, so the screen is released
        // whatever the outcome.
        showProgressbar();
        new AllServices(this).copy_implemented_new(refID, currentState, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    // Unparseable text or a missing status or data key throws JSONException, which
                    // the catch below reports with the generic error toast.
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // A JSON null in data is read by getString as the text "null", which is
                        // why it is compared as a string.
                        if (!jsonObject.getString("data").equals("null")) {
                            JSONObject jso = jsonObject.getJSONObject("data");
                            btnTotal.setText("Booked\n" + jso.getString("booked"));
                            btnImp.setText("Imp\n" + jso.getString("implemented"));
                            btnNonImp.setText("Not Imp.\n" + jso.getString("not_implemented"));
                            btnRejected.setText("Rej.\n" + jso.getString("rejected"));
                            // Starts the booked list request so the screen opens on the booked
                            // filter; the styling that follows runs before that response arrives.
                            copy_implemented_new_details(refID, currentState, "booked");
                            btnTotal.setBackground(drawableBtnTotal);
                            btnTotal.setTextColor(Color.WHITE);
                            btnImp.setBackground(drawableInActive);
                            // #4D658B is the text colour this class gives every unselected button.
                            btnImp.setTextColor(Color.parseColor("#4D658B"));
                            btnNonImp.setBackground(drawableInActive);
                            btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                            btnRejected.setBackground(drawableInActive);
                            btnRejected.setTextColor(Color.parseColor("#4D658B"));
                        }
                    }
                } catch (Exception e) {
                    // The dialog was already dismissed at the top of the callback, so only the
                    // stack trace and the toast follow.
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Ven response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Closes a dialog still shown when the activity is destroyed, for instance while a request
        // has not yet called back.
        dismiss();
        super.onDestroy();
    }

    public void showProgressbar()
    {
        // Each call creates a new dialog and overwrites pd; setCancelable(false) stops the back
        // key from closing it, so only dismiss removes it.
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setCancelable(false);
        pd.setMessage("Please Wait");
        pd.show();
    }

    /**
     * Does nothing when pd is null, so the callbacks and onDestroy can both call it, and setting
     * pd to null stops a second call from dismissing the same dialog again. Exceptions from
     * dismiss are printed, not rethrown.
     */
    public void dismiss()
    {
        try{
            if(pd!=null)
            {
                pd.dismiss();
                pd = null;
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Keys sent: btnTotal booked, btnImp implemented, btnNonImp not_implemented, btnRejected
     * rejected. The pressed button gets its own drawable and white text and the other three get
     * drawableInActive with #4D658B text, all applied before the response arrives.
     */
    @OnClick({R.id.btnTotal, R.id.btnImp, R.id.btnNonImp, R.id.btnRejected})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnTotal:
                copy_implemented_new_details(refID, currentState, "booked");
                btnTotal.setBackground(drawableBtnTotal);
                btnTotal.setTextColor(Color.WHITE);
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                break;
            case R.id.btnImp:
                copy_implemented_new_details(refID, currentState, "implemented");
                btnImp.setBackground(drawableBtnImp);
                btnImp.setTextColor(Color.WHITE);
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                break;
            case R.id.btnNonImp:
                copy_implemented_new_details(refID, currentState, "not_implemented");
                btnNonImp.setBackground(drawableBtnNonImp);
                btnNonImp.setTextColor(Color.WHITE);
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                btnRejected.setBackground(drawableInActive);
                btnRejected.setTextColor(Color.parseColor("#4D658B"));
                break;
            case R.id.btnRejected:
                copy_implemented_new_details(refID, currentState, "rejected");
                btnRejected.setBackground(drawableBtnRejected);
                btnRejected.setTextColor(Color.WHITE);
                btnNonImp.setBackground(drawableInActive);
                btnNonImp.setTextColor(Color.parseColor("#4D658B"));
                btnImp.setBackground(drawableInActive);
                btnImp.setTextColor(Color.parseColor("#4D658B"));
                btnTotal.setBackground(drawableInActive);
                btnTotal.setTextColor(Color.parseColor("#4D658B"));
                break;
        }
    }

    /**
     * Loads the records for one key. Status "1" with a non-empty array builds a new adapter over
     * the parsed list and shows it, while an empty array, data read as "null" or any other status
     * hides the list, shows txt_norecord and toasts "No data found".
     */
    private void copy_implemented_new_details(String prafranceID, String stateID, final String key) {
        showProgressbar();
        new AllServices(this).copy_implemented_new_details(prafranceID, stateID, key, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                Log.e("Ven response", "=>" + response);
                try {
                    final JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equals("1")) {
                        // TypeToken keeps the generic List<CopyImplemented> type so that Gson
                        // builds model objects rather than maps.
                        Type copyData = new TypeToken<List<CopyImplemented>>() {
                        }.getType();
                        // When data is the literal "null", the empty state is shown in place of
                        // the list from the previous button.
                        if (!jsonObject.getString("data").equals("null")) {
                            // Gson gets the array as text from getString; malformed content throws
                            // into the catch below, which changes no visibility, so the current
                            // list stays on screen.
                            mListImpl = mGson.fromJson(jsonObject.getString("data"), copyData);
                            if (mListImpl.size() > 0) {
                                BookingAndCopyingImpAdapter bookingAndCopyingImpAdapter = new BookingAndCopyingImpAdapter(mListImpl, BookingAndCopyingActivityNEWLET.this);
                                recyclerView.setVisibility(View.VISIBLE);
                                txt_norecord.setVisibility(View.GONE);
                                // A new layout manager and adapter are set on each successful load
                                // instead of updating the old adapter's data.
                                recyclerView.setHasFixedSize(true);
                                recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
                                recyclerView.setAdapter(bookingAndCopyingImpAdapter);
                            } else {
                                recyclerView.setVisibility(View.GONE);
                                txt_norecord.setVisibility(View.VISIBLE);
                                Toast.makeText(mActivity, "No data found", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            recyclerView.setVisibility(View.GONE);
                            txt_norecord.setVisibility(View.VISIBLE);
                            Toast.makeText(mActivity, "No data found", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        txt_norecord.setVisibility(View.VISIBLE);
                        Toast.makeText(mActivity, "No data found", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    // Parse errors end here with the generic toast; the list or empty state from
                    // the previous load stays as it was.
                    e.printStackTrace();
                    Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
                Log.e("Ven response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }


}
