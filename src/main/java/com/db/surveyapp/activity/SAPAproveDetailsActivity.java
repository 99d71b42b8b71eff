/*
 * Shows one booking record handed over by the list screen and lets the agent approve it with a
 * chosen start date, or cancel it. onCreate binds the views, reads the parcelable "data" extra and
 * fills the labels. onClick sends taps on the date field to a date-picker dialog and sends the two
 * buttons to sendData. sendData posts the booking id, a status code and the date through
 * AllServices, shows the server's message, and finishes with result 1 or 0 depending on the
 * returned status. The list screen reads that result to refresh.
 */
package com.db.surveyapp.activity;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ftdytd.CopyImplemented;
import com.db.surveyapp.utils.DateFormater;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class SAPAproveDetailsActivity extends ParentActivity implements View.OnClickListener {
    public static final String TAG = SAPAproveDetailsActivity.class.getSimpleName();
    SAPAproveDetailsActivity activity;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edtDateStartBooking)
    EditText edtDateStartBooking;

    @BindView(R.id.btnCancel)
    AppCompatButton btnCancel;
    @BindView(R.id.btnApprove)
    AppCompatButton btnApprove;

    /**
     * Record taken from the intent in onCreate. It fills the labels and supplies the booking id
     * sent on approve or cancel.
     */
    CopyImplemented data;
    TextView name, payment, mobile, date, scheme, paymentType, address, txtCount;

    /**
     * Status codes passed to agentVerify: approve sends this one together with the picked date,
     * and cancel sends the other with an empty date.
     */
    public static final String APPROVE_SUCCESS = "1";
    public static final String APPROVE_CANCLE = "2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sapaprove_details);
        activity = this;
        // ButterKnife fills the annotated fields here, and the remaining labels are looked up by
        // hand just below. Both need setContentView to have run first.
        ButterKnife.bind(activity);
        txtCount = (TextView) findViewById(R.id.txtCount);
        mobile = (TextView) findViewById(R.id.mobile);
        name = (TextView) findViewById(R.id.name);
        payment = (TextView) findViewById(R.id.payment);
        date = (TextView) findViewById(R.id.dateTxt);
        scheme = (TextView) findViewById(R.id.schemeTxt);
        paymentType = (TextView) findViewById(R.id.typeTxt);
        address = (TextView) findViewById(R.id.address);
        btnCancel.setOnClickListener(this);
        btnApprove.setOnClickListener(this);

        if (getIntent() != null) {
            data = getIntent().getParcelableExtra("data");
            setToolbar();
            // TYPE_NULL keeps the soft keyboard from opening, so the field can only be filled
            // through the date dialog opened by the click handler.
            edtDateStartBooking.setInputType(InputType.TYPE_NULL);
            edtDateStartBooking.setOnClickListener(this);
            // Starts empty, and the approve button checks for this: until a date is picked,
            // approve only sets an error on the field.
            edtDateStartBooking.setText("");
            txtCount.setText("");
            name.setText(data.getFirst_name() + " " + data.getLast_name());
            String mobileStr = "Mobile : ";
            // Each mobile getter must return non-null; empty numbers are skipped, and later ones
            // get a " , " separator after a number already shown, e.g. "Mobile : 98 , 97". If
            // only the second is set the text reads "Mobile : 97".
            if (!data.getMobile_no1().isEmpty())
                mobileStr += data.getMobile_no1();
            if (!data.getMobile_no2().isEmpty())
                mobileStr += (mobileStr.equals("Mobile : ") ? "" : " , ") + data.getMobile_no2();
            if (!data.getMobile_no3().isEmpty())
                mobileStr += (mobileStr.equals("Mobile : ") ? "" : " , ") + data.getMobile_no3();

            mobile.setText(mobileStr);
            address.setText(data.getA_area());
            payment.setText("AMOUNT :" + data.getPayment_amount());
            date.setText(data.getBooking_date());
            scheme.setText("BKLT NO: " + data.getBooklet_no());
            paymentType.setText(data.getPayment_type());
        }
    }

    private void setToolbar() {
        toolbar.setTitle("Agent Approve");
        // The custom title view shows the first name when it is known. The action bar's own title
        // is then blanked, so only that custom view shows text.
        if (data != null && data.getFirst_name() != null) {
            TextView textView = toolbar.findViewById(R.id.title);
            textView.setText(data.getFirst_name());
        }
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle("");
    }

    private String getDate() {
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(c.getTime());
        return strDate;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.edtDateStartBooking:
                showDateDialog();
                break;
            case R.id.btnCancel:
                // Cancel needs no date, so it sends the cancel code with an empty date string.
                sendData(data.getBooking_id(),APPROVE_CANCLE,"");
                break;
            case R.id.btnApprove:
                // Whitespace-only text counts as empty, and the trimmed text is what gets sent.
                if(edtDateStartBooking.getText().toString().trim().isEmpty()){
                    edtDateStartBooking.setError("Please select date");
                }else{
                    sendData(data.getBooking_id(),APPROVE_SUCCESS,edtDateStartBooking.getText().toString().trim());
                }
                break;

        }

    }

    private void showDateDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_DIM_BEHIND leaves the screen behind the dialog undimmed. The window is
        // centered and spans the full width.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // DatePicker months start at zero, hence the +1. The parts are joined without zero
                // padding, so month index 0 and day 5 give year-1-5, and DateFormater.convertDate
                // turns that into the displayed text.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());
                String date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);

                    edtDateStartBooking.setText(formattedDate);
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
     * The result reaches SAPAproveListActivity: 1 when the server status is "1", and 0 otherwise.
     * RESULT_CANCELED is also 0, so that screen treats a finish without setResult the same as a
     * failed update.
     */
    private void sendData(String booking_id, String status, String copy_date) {
        new AllServices(activity).agentVerify(booking_id, status, copy_date,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) throws JSONException {
                        Log.d("agentVerify", response);
                        JSONObject jsonObject = new JSONObject(response);
                        // getString throws JSONException when "status" or "msg" is absent, and the
                        // code then never reaches setResult or finish.
                        String status = jsonObject.getString("status");
                        String msg = jsonObject.getString("msg");
                        if(msg!=null && !msg.trim().isEmpty()){
                            Toast.makeText(activity,msg,Toast.LENGTH_LONG).show();
                        }
                        if (status.equals("1")) {
                            setResult(1);
                        } else {
                            setResult(0);
                        }
                        finish();
                    }

                    @Override
                    public void responseFailed(String error) {
                        // On a request failure, the screen is left through the back path before
                        // the error toast appears, and no explicit result is set.
                        onBackPressed();
                        Toast.makeText(activity, error, Toast.LENGTH_LONG).show();
                    }
                });
    }
}
