/*
 * Shows payment totals for cash, cheque and BHIM, by count and by amount, for the period picked in
 * a three-button radio group, plus a distribution list. onCreate binds the views, sets up the
 * toolbar and list, then requests the data only when a connection is available. The success
 * callback turns the response's "data" object into an FTDYTD, keeps it in fy, and fills the list
 * and the totals from it. Changing the radio button redraws the totals from that kept fy without a
 * new request. Tapping a cash, cheque or BHIM row opens a detail screen with the current period
 * and the payment type.
 */
package com.db.surveyapp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.adapter.DistributionAdapter;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ftdytd.FTDYTD;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class FinanceAccountSurveyActivity extends ParentActivity {

    @BindView(R.id.case_no_txt)
    TextView case_no_txt;
    @BindView(R.id.case_amnt_txt)
    TextView case_amnt_txt;
    @BindView(R.id.cheque_amnt_txt)
    TextView cheque_amnt_txt;
    @BindView(R.id.cheque_no_txt)
    TextView cheque_no_txt;
    @BindView(R.id.bhim_no_txt)
    TextView bhim_no_txt;
    @BindView(R.id.bhim_amount_txt)
    TextView bhim_amount_txt;
    @BindView(R.id.paytm_no_txt)
    TextView paytm_no_txt;
    @BindView(R.id.paytm_amnt_txt)
    TextView paytm_amnt_txt;
    @BindView(R.id.txtTotalAmount)
    TextView txtTotalAmount;
    @BindView(R.id.txtTotalNo)
    TextView txtTotalNo;

    @BindView(R.id.case_ll)
    LinearLayout case_ll;
    @BindView(R.id.cheque_ll)
    LinearLayout cheque_ll;
    @BindView(R.id.bhim_ll)
    LinearLayout bhim_ll;
    @BindView(R.id.paytm_ll)
    LinearLayout paytm_ll;

    @BindView(R.id.ftd_rd)
    RadioButton ftdRd;
    @BindView(R.id.mtd_rd)
    RadioButton mtdRd;
    @BindView(R.id.ytd_rd)
    RadioButton ytdRd;
    @BindView(R.id.radioGrp)
    RadioGroup radioGrp;
    @BindView(R.id.recyclerDistribution)
    RecyclerView recyclerDistribution;

    /**
     * Vertical, not reversed; made once in onCreate and given to recyclerDistribution.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Replaced by a new adapter each time a non-empty list arrives.
     */
    DistributionAdapter distributionAdapter;

    /**
     * Last parsed response, shared by the radio listener and the render method; stays null until a
     * response parses, and the listener does nothing while it is null.
     */
    FTDYTD fy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_finance_survey);

        // Must run before any bound field is used; until then recyclerDistribution, radioGrp and
        // the text views are null and the next lines would fail.
        ButterKnife.bind(this);
        setToolbar();
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        recyclerDistribution.setLayoutManager(layoutManager);

        // Without a connection only a toast is shown, no request is made, and fy stays null, so
        // radio changes redraw nothing.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getServiceData();
        } else {
            ToastUtils.networkErrorToast(this);
        }
        // The checkedId argument is ignored; setFTDYTDDetails reads isChecked on each button to
        // pick the period.
        radioGrp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                if (fy != null) {
                    Log.e("button", "=>Changed");
                    setFTDYTDDetails(fy);
                }
            }
        });

    }

    /**
     * The title is blanked and a custom back icon is set for the home button; its clicks are
     * handled in onOptionsItemSelected.
     */
    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * A null or empty list hides the list view; a non-empty one gets a fresh adapter and is made
     * visible, with nested scrolling turned off.
     */
    private void setDistributionAdapter(ArrayList<FTDYTD.DistributionData> mList) {
        if (mList != null) {
            if (mList.size() > 0) {
                distributionAdapter = new DistributionAdapter(mList, this);
                recyclerDistribution.setAdapter(distributionAdapter);
                recyclerDistribution.setVisibility(View.VISIBLE);
                recyclerDistribution.setNestedScrollingEnabled(false);
            } else {
                recyclerDistribution.setVisibility(View.GONE);
            }
        } else
            recyclerDistribution.setVisibility(View.GONE);

    }


    /**
     * The toolbar's home button behaves like the system back button; every other item goes to the
     * parent class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                handled = true;
                break;
            default:
                handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }


    /**
     * The response must be a JSON object with a string "data" holding the FTDYTD JSON and a "msg"
     * shown as a toast; a missing key makes getString throw JSONException out of responseSuccess.
     * fy is set before any drawing, so a later radio change redraws from the same data.
     */
    private void getServiceData() {
        new AllServices(this).getServiceData(new ServiceResponse() {
            @Override
            public void responseSuccess(String result) throws JSONException {
                JSONObject jb = new JSONObject(result);
                String json = jb.getString("data");
                Log.e("json", "=>" + json);
                // The null checks below cover a null result from Gson, in which case neither the
                // list nor the totals change.
                fy = new Gson().fromJson(json, FTDYTD.class);
                if (fy != null)
                    setDistributionAdapter(fy.getDistribution_data());
                ToastUtils.showToast(FinanceAccountSurveyActivity.this, jb.getString("msg"));
                if (fy != null) {
                    setFTDYTDDetails(fy);
                    Log.e("booklate", "=>" + fy.getTotalBooklet() + "::" + fy.getRemainingBooklet() + "::" + fy.getTotalGift());
                }
            }

            @Override
            public void responseFailed(String result) {

            }
        });
    }


    /**
     * Picks the FTD, MTD or YTD sub-object from whichever radio button is checked, then for each
     * of cash, cheque and BHIM writes the booking count and amount, using "0" when the period or
     * payment entry is null or its string is empty. If no button is checked, no text changes, but
     * the click listeners below are still set.
     */
    private void setFTDYTDDetails(FTDYTD fy) {


        if (ftdRd.isChecked()) {
            //FTD
            if ((fy.getFtdList() != null) && (fy.getFtdList().getCash() != null)) {
                case_no_txt.setText(TextUtils.isEmpty(fy.getFtdList().getCash().getTotalBooking()) ? "0" : fy.getFtdList().getCash().getTotalBooking());
                case_amnt_txt.setText(TextUtils.isEmpty(fy.getFtdList().getCash().getTotalAmount()) ? "0" : fy.getFtdList().getCash().getTotalAmount());
            } else {
                case_no_txt.setText("0");
                case_amnt_txt.setText("0");
            }

            if ((fy.getFtdList() != null) && (fy.getFtdList().getCheque() != null)) {
                cheque_no_txt.setText(TextUtils.isEmpty(fy.getFtdList().getCheque().getTotalBooking()) ? "0" : fy.getFtdList().getCheque().getTotalBooking());
                cheque_amnt_txt.setText(TextUtils.isEmpty(fy.getFtdList().getCheque().getTotalAmount()) ? "0" : fy.getFtdList().getCheque().getTotalAmount());
            } else {
                cheque_no_txt.setText("0");
                cheque_amnt_txt.setText("0");
            }

            if ((fy.getFtdList() != null) && (fy.getFtdList().getBhim() != null)) {
                bhim_no_txt.setText(TextUtils.isEmpty(fy.getFtdList().getBhim().getTotalBooking()) ? "0" : fy.getFtdList().getBhim().getTotalBooking());
                bhim_amount_txt.setText(TextUtils.isEmpty(fy.getFtdList().getBhim().getTotalAmount()) ? "0" : fy.getFtdList().getBhim().getTotalAmount());
            } else {
                bhim_no_txt.setText("0");
                bhim_amount_txt.setText("0");
            }


            // The totals are summed back out of the text views just filled, so each count must hold a
            // plain integer string; blanks and missing entries were already replaced by "0" above.
            // A count like "12.50" or one with separators makes Integer.parseInt throw
            // NumberFormatException. Example: cash "3", cheque "2", bhim "0" shows 5.
            int tottotNo = (Integer.parseInt(case_no_txt.getText().toString()) + Integer.parseInt(cheque_no_txt.getText().toString()) + Integer.parseInt(bhim_no_txt.getText().toString()));
            txtTotalNo.setText(String.valueOf(tottotNo));
            // Amounts are summed as decimals with comma separators dropped, so fractional amounts
            // are accepted. Paytm fields are bound but never read, so Paytm is not part of either total.
            String tottotAmt = parseAmount(case_amnt_txt.getText()).add(parseAmount(cheque_amnt_txt.getText())).add(parseAmount(bhim_amount_txt.getText())).toPlainString();
            txtTotalAmount.setText(tottotAmt);

        } else if (mtdRd.isChecked()) {
            //MTD
            if (((fy.getMtdList()) != null) && ((fy.getMtdList().getCash() != null))) {
                // Same fallback rules as the FTD branch: a missing MTD object or payment entry
                // writes "0" to both of that payment's fields.
                case_no_txt.setText(TextUtils.isEmpty(fy.getMtdList().getCash().getTotalBooking()) ? "0" : fy.getMtdList().getCash().getTotalBooking());
                case_amnt_txt.setText(TextUtils.isEmpty(fy.getMtdList().getCash().getTotalAmount()) ? "0" : fy.getMtdList().getCash().getTotalAmount());
            } else {
                case_no_txt.setText("0");
                case_amnt_txt.setText("0");
            }

            if (((fy.getMtdList()) != null) && ((fy.getMtdList().getCheque() != null))) {
                cheque_no_txt.setText(TextUtils.isEmpty(fy.getMtdList().getCheque().getTotalBooking()) ? "0" : fy.getMtdList().getCheque().getTotalBooking());
                cheque_amnt_txt.setText(TextUtils.isEmpty(fy.getMtdList().getCheque().getTotalAmount()) ? "0" : fy.getMtdList().getCheque().getTotalAmount());
            } else {
                cheque_no_txt.setText("0");
                cheque_amnt_txt.setText("0");
            }

            if ((fy.getMtdList() != null) && (fy.getMtdList().getBhim() != null)) {
                bhim_no_txt.setText(TextUtils.isEmpty(fy.getMtdList().getBhim().getTotalBooking()) ? "0" : fy.getMtdList().getBhim().getTotalBooking());
                bhim_amount_txt.setText(TextUtils.isEmpty(fy.getMtdList().getBhim().getTotalAmount()) ? "0" : fy.getMtdList().getBhim().getTotalAmount());
            } else {
                bhim_no_txt.setText("0");
                bhim_amount_txt.setText("0");
            }


            // Same count and amount summing as the FTD branch, so the same integer and decimal
            // rules apply to MTD values.
            int tottotNo = (Integer.parseInt(case_no_txt.getText().toString()) + Integer.parseInt(cheque_no_txt.getText().toString()) + Integer.parseInt(bhim_no_txt.getText().toString()));
            txtTotalNo.setText(String.valueOf(tottotNo));
            String tottotAmt = parseAmount(case_amnt_txt.getText()).add(parseAmount(cheque_amnt_txt.getText())).add(parseAmount(bhim_amount_txt.getText())).toPlainString();
            txtTotalAmount.setText(tottotAmt);

        } else if (ytdRd.isChecked()) {
            //YTD
            if ((fy.getYtdList() != null) && (fy.getYtdList().getCash() != null)) {
                // YTD branch, filled the same way; with no YTD object, all six fields read "0" and
                // both totals come out as 0.
                case_no_txt.setText(TextUtils.isEmpty(fy.getYtdList().getCash().getTotalBooking()) ? "0" : fy.getYtdList().getCash().getTotalBooking());
                case_amnt_txt.setText(TextUtils.isEmpty(fy.getYtdList().getCash().getTotalAmount()) ? "0" : fy.getYtdList().getCash().getTotalAmount());
            } else {
                case_no_txt.setText("0");
                case_amnt_txt.setText("0");
            }

            if ((fy.getYtdList() != null) && (fy.getYtdList().getCheque() != null)) {
                cheque_no_txt.setText(TextUtils.isEmpty(fy.getYtdList().getCheque().getTotalBooking()) ? "0" : fy.getYtdList().getCheque().getTotalBooking());
                cheque_amnt_txt.setText(TextUtils.isEmpty(fy.getYtdList().getCheque().getTotalAmount()) ? "0" : fy.getYtdList().getCheque().getTotalAmount());
            } else {
                cheque_no_txt.setText("0");
                cheque_amnt_txt.setText("0");
            }


            if ((fy.getYtdList() != null) && (fy.getYtdList().getBhim() != null)) {
                bhim_no_txt.setText(TextUtils.isEmpty(fy.getYtdList().getBhim().getTotalBooking()) ? "0" : fy.getYtdList().getBhim().getTotalBooking());
                bhim_amount_txt.setText(TextUtils.isEmpty(fy.getYtdList().getBhim().getTotalAmount()) ? "0" : fy.getYtdList().getBhim().getTotalAmount());
            } else {
                bhim_no_txt.setText("0");
                bhim_amount_txt.setText("0");
            }


            // Example: cash "10", cheque "0" (entry missing) and BHIM "4" give a total count of
            // 14.
            int tottotNo = (Integer.parseInt(case_no_txt.getText().toString()) + Integer.parseInt(cheque_no_txt.getText().toString()) + Integer.parseInt(bhim_no_txt.getText().toString()));
            txtTotalNo.setText(String.valueOf(tottotNo));
            String tottotAmt = parseAmount(case_amnt_txt.getText()).add(parseAmount(cheque_amnt_txt.getText())).add(parseAmount(bhim_amount_txt.getText())).toPlainString();
            txtTotalAmount.setText(tottotAmt);
        }

        // Set again on each redraw, each call replacing the previous listener; the period is read
        // when the row is tapped, not when it was drawn.
        case_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callYtdFtdListActivity("Cash");
            }
        });

        cheque_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callYtdFtdListActivity("Cheque");
            }
        });

        bhim_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                callYtdFtdListActivity("Bhim");
            }
        });


    }

    /**
     * Commas are removed and surrounding spaces trimmed before parsing, e.g. "1,250.50" gives
     * 1250.50; empty or non-numeric text throws NumberFormatException. Summing "1,000", "250.5"
     * and "0" gives 1250.5, and toPlainString keeps it out of exponent form.
     */
    private static BigDecimal parseAmount(CharSequence text) {
        return new BigDecimal(text.toString().replace(",", "").trim());
    }

    /**
     * Sends "mode" as YTD or MTD when that button is checked and FTD otherwise, including when no
     * button is checked, together with the given "paymentType".
     */
    private void callYtdFtdListActivity(String mPaymentMode) {
        Intent intent = new Intent(this, YtdFtdListDailogActivity.class);
        if (ytdRd.isChecked()) {
            intent.putExtra("mode", "YTD");
            intent.putExtra("paymentType", mPaymentMode);
            startActivity(intent);
        } else if (mtdRd.isChecked()) {
            intent.putExtra("mode", "MTD");
            intent.putExtra("paymentType", mPaymentMode);
            startActivity(intent);
        } else {
            intent.putExtra("mode", "FTD");
            intent.putExtra("paymentType", mPaymentMode);
            startActivity(intent);
        }
    }
}
