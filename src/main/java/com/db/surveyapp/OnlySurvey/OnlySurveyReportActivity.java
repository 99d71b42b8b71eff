/*
 * Shows a table of survey answers for one chosen survey. At startup it asks the server for the
 * survey list and fills a spinner. Picking an entry stores its form id in currentFormId and asks
 * for that form's questions, and the question reply then triggers the request for its answers. The
 * answer reply is grouped by question id and laid out as a header row of question texts followed
 * by one row per answer index. Both later replies are dropped unless their form id still equals
 * currentFormId, so a reply for an earlier selection cannot overwrite the table of the current
 * one.
 */
package com.db.surveyapp.OnlySurvey;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlySurveyReportActivity extends ParentActivity {
    SurveyPreferences preferences;
    SurveyApp mApp;
    ProgressDialog progressDialog;
    /**
     * Assigned by the ButterKnife binding during ButterKnife.bind, and still null before that
     * call.
     */
    @BindView(R.id.select_areaselection)
    Spinner select_areaselection;
    @BindView(R.id.displayLinear)
    TableLayout ll;
    ArrayAdapter<SurveyListModel.Data> areaAdapter;

    /**
     * Replaced wholesale by each survey list reply. Spinner positions index straight into it, so
     * it must stay the same list the adapter was built from.
     */
    protected ArrayList<SurveyListModel.Data> dataArrayList = new ArrayList<>();
    protected ArrayList<QuestionModel.Data> quesArrayList = new ArrayList<>();
    protected ArrayList<AnswerModel.Data> ansArrayList = new ArrayList<>();
    /**
     * The form whose table should be shown. Every spinner selection writes it, and both reply
     * guards read it.
     */
    String currentFormId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.only_survey_report_activity);
        // Must come after setContentView, because the binding looks up the spinner and the table
        // in the inflated layout and fails if they are not there yet.
        ButterKnife.bind(this);
        setToolbar();
        progressDialog = new ProgressDialog(OnlySurveyReportActivity.this);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        preferences = new SurveyPreferences(OnlySurveyReportActivity.this);
        mApp = (SurveyApp) getApplicationContext();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Starts the request chain. Questions and answers are only fetched once a spinner
        // selection happens.
        getSurvey();
    }

    private void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Report");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Report");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {

            // The toolbar's up arrow is handled like the back key.
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The keyboard is kept hidden only when the view actually took focus; otherwise the window's
     * input mode is left unchanged.
     */
    public void requestFocus(View v) {
        boolean flag = v.requestFocus();
        if (flag)
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    private void getSurvey() {
        String role_id = preferences.getPreferences("role_id");
        String state_id = preferences.getPreferences("current_state");
        String unit_id = preferences.getPreferences("current_city");
        // The role, state and city preferences are passed on as read, without checks.
        new AllServices(OnlySurveyReportActivity.this).getOnlySurveyList(role_id, state_id, unit_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                if (response != null) {
                    try {
                        SurveyListModel res = new Gson().fromJson(response, SurveyListModel.class);
                        dataArrayList = new ArrayList<>();
                        // A null status, or a null result from Gson for an empty body, throws
                        // here. The catch below swallows it and only prints the stack trace.
                        if (res.getStatus().equals("1")) {
                            dataArrayList = res.getData();
                            // The adapter labels each entry with its toString() and shares
                            // dataArrayList, so a position in the spinner equals the index in the
                            // list.
                            areaAdapter = new ArrayAdapter<>(OnlySurveyReportActivity.this, android.R.layout.simple_spinner_dropdown_item, dataArrayList);
                            select_areaselection.setAdapter(areaAdapter);
                            // Setting an adapter that has items makes the spinner report its first
                            // item as selected, so the first survey's report loads without user
                            // action.
                            select_areaselection.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    String form_id = dataArrayList.get(position).getForm_id();
                                    currentFormId = form_id;
                                    getQuotion(form_id);
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {

                                }
                            });
                        } else {
                            // With no adapter set, the spinner stays empty and no report request
                            // is made.
                            SweetAlert.showErrorDialog(OnlySurveyReportActivity.this, "Report", "No records available", false);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void responseFailed(String error) {
                // A failed list request is only logged, and the spinner is left without entries.
                Log.e("revisit response", "=>" + error);
            }
        });
    }

    private void getQuotion(String form_id) {
        String id = preferences.getPreferences("reference_id");
        new AllServices(OnlySurveyReportActivity.this).getQuotionsList(id, form_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                // form_id is the value captured when this request was sent. Example: pick form A,
                // then form B before A's reply arrives; currentFormId is now B, so A's reply fails
                // TextUtils.equals and is ignored.
                if (response != null && TextUtils.equals(form_id, currentFormId)) {
                    try {
                        QuestionModel res = new Gson().fromJson(response, QuestionModel.class);
                        quesArrayList = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            quesArrayList = res.getData();
                            // The answer request is made only after the questions arrive, because
                            // the question list sets the table's columns and their order.
                            getAnswerList(form_id, quesArrayList);

                        } else {
                            // Clearing here keeps the previous form's table from staying on screen
                            // under the new selection.
                            ll.removeAllViews();
                            SweetAlert.showErrorDialog(OnlySurveyReportActivity.this, "Report", "No records available", false);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        ll.removeAllViews();
                        SweetAlert.showErrorDialog(OnlySurveyReportActivity.this, "Report", "Unable to load report", false);
                    }
                }
            }

            // A failed request changes nothing, so the table keeps whatever it showed before.
            @Override
            public void responseFailed(String error) {

            }
        });
    }

    /**
     * data is the ordered question list; it fixes the column order.
     */
    private void getAnswerList(String form_id, ArrayList<QuestionModel.Data> data) {
        String id = preferences.getPreferences("reference_id");
        new AllServices(OnlySurveyReportActivity.this).getAnswerList(id, form_id, new ServiceResponse() {
            // Needed by setTextAlignment, used on the header cells, which exists from API 17.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void responseSuccess(String response) {
                // Same stale-reply guard as for questions. form_id is still the one chosen when
                // the chain began.
                if (response != null && TextUtils.equals(form_id, currentFormId)) {
                    try {
                        AnswerModel res = new Gson().fromJson(response, AnswerModel.class);
                        ansArrayList = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            ansArrayList = res.getData();
                            ll.removeAllViews();

                            // group answers by question id
                            HashMap< String, ArrayList<AnswerModel.Data> > answersByQuestion = new HashMap<>();
                            // Buckets keep the answers in the order the server returned them. A
                            // null question id throws at toString(), which falls to the catch and
                            // shows the load error.
                            for (int i =0 ;i<ansArrayList.size();i++) {
                                ArrayList<AnswerModel.Data> bucket =new ArrayList<>();
                                if(answersByQuestion.get(ansArrayList.get(i).getQue_id().toString())!= null){
                                    bucket=answersByQuestion.get(ansArrayList.get(i).getQue_id().toString());
                                }
                                bucket.add(ansArrayList.get(i));
                                answersByQuestion.put(ansArrayList.get(i).getQue_id().toString(),bucket);

                            }
                            Log.e("tmphashmap",answersByQuestion.toString());
                            // one row per submission, one column per question
                            ArrayList<ArrayList<AnswerModel.Data>> rows = new ArrayList<>();
                            // Row count is the largest bucket among the questions; a question
                            // with fewer answers, or none, leaves an empty cell in those rows.
                            int rowCount = 0;
                            // Example: questions q1, q2 and q3 with 3, 2 and 0 answers give
                            // rowCount 3, and row 2 holds q1's third answer with empty cells for
                            // q2 and q3. Answers whose question id is not in data are grouped but
                            // never shown.
                            for (int j = 0; j < data.size(); j++) {
                                ArrayList<AnswerModel.Data> col = answersByQuestion.get(data.get(j).getQue_id().toString());
                                if (col != null) rowCount = Math.max(rowCount, col.size());
                            }
                            if(data.size()>0)
                            for (int i =0 ;i<rowCount;i++) {
                               ArrayList<AnswerModel.Data> rowCells =new ArrayList<>();
                                for (int j= 0;j<data.size();j++){

                                    ArrayList<AnswerModel.Data> col = answersByQuestion.get(data.get(j).getQue_id().toString());
                                    // Cells line up only by their index within each bucket, so the
                                    // server's answer order decides which answers share a row.
                                    rowCells.add(col != null && i < col.size() ? col.get(i) : null);
                                }
                                rows.add(rowCells);
                            }

                            Log.e("tmphashmap=>tmprowsdata",rows.toString());

                            TableRow rowTitle = new TableRow(OnlySurveyReportActivity.this);
                            for (int j= 0;j<data.size();j++){
                                TextView heding = new TextView(OnlySurveyReportActivity.this);
                                // Header cells use fixed pixel sizes, 500 by 170, and a 55 px text
                                // size, so they do not scale with screen density.
                                TableRow.LayoutParams rlp =new TableRow.LayoutParams(500, 170);
                                heding.setLayoutParams(rlp);
                                heding.setPadding(10, 10, 10, 10);
                                heding.setTextSize(TypedValue.COMPLEX_UNIT_PX, 55);
                                heding.setTextColor(getResources().getColor(R.color.white));
                                heding.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                                heding.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                                heding.setText(data.get(j).getQue());
                                rowTitle.addView(heding);
                            }

                            // The table was emptied above, so the header goes at index 0 and data
                            // row i at index i+1, which keeps the rows in order.
                            ll.addView(rowTitle,0);

                            // add data

                            for (int i =0 ;i<rows.size();i++) {
                                TableRow row = new TableRow(OnlySurveyReportActivity.this);
                                row.setGravity(Gravity.CENTER_HORIZONTAL);
                                TableRow.LayoutParams tlp = new TableRow.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
                                row.setLayoutParams(tlp);

                                for (int j =0 ;j<rows.get(i).size();j++) {
                                    // Only the answer's own type decides whether it is an image;
                                    // any other value, a null type, or a null answer text, shows as
                                    // plain text; a missing answer shows an empty cell.
                                    AnswerModel.Data cell = rows.get(i).get(j);
                                    if(cell != null && "image".equals(cell.getType())) {
                                        CircleImageView img = new CircleImageView(OnlySurveyReportActivity.this);
                                        TableRow.LayoutParams lp = new TableRow.LayoutParams(400, 300);
                                        lp.setMargins(10, 10, 10, 10);
                                        img.setLayoutParams(lp);
                                        img.setBorderWidth(5);
                                        img.setBorderColor(getResources().getColor(R.color.white));
                                        RequestOptions options = new RequestOptions();
                                        options.centerCrop();
                                        // Glide is given the application context, so the load
                                        // follows the application's lifecycle rather than this
                                        // activity's. The answer text is used as the image source.
                                        Glide.with(getApplicationContext()).load(rows.get(i).get(j).getAns()).apply(options).into(img);
                                        row.addView(img);
                                    }else{
                                        TextView title = new TextView(OnlySurveyReportActivity.this);
                                        // Text cells are 400 px wide, with height wrapping their
                                        // content. The widest cell in a column sets that column's
                                        // width in the table.
                                        title.setLayoutParams(new TableRow.LayoutParams(400, TableRow.LayoutParams.WRAP_CONTENT));
                                        title.setPadding(10, 10, 10, 10);
                                        title.setTextSize(TypedValue.COMPLEX_UNIT_PX, 50);
                                        title.setTextColor(getResources().getColor(R.color.primary_text));
                                        title.setText(cell != null ? cell.getAns() : "");
                                        row.addView(title);
                                    }
                                }

                                // add the row
                                ll.addView(row,i+1);
                            }

                        } else {
                            // A status other than "1" clears the table before the dialog, so no
                            // stale rows remain.
                            ll.removeAllViews();
                            SweetAlert.showErrorDialog(OnlySurveyReportActivity.this, "Report", "No records available", false);
                        }
                    } catch (Exception ex) {
                        // Any exception while building, such as a null question id or status,
                        // clears the partly built table before the error dialog.
                        ex.printStackTrace();
                        ll.removeAllViews();
                        SweetAlert.showErrorDialog(OnlySurveyReportActivity.this, "Report", "Unable to load report", false);
                    }
                }

            }

            // Failures are ignored, leaving the previous table in place.
            @Override
            public void responseFailed(String error) {

            }
        });
    }
}
