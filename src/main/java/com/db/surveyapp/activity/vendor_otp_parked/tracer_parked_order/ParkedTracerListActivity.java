/*
 * Lets the user filter parked bookings by date range, status type and area, list them, and act on
 * single rows. Areas load from the server at start. Submit sends the filters, plus the state, city
 * and reference id stored in SurveyPreferences, to the list service and rebuilds the RecyclerView
 * adapter from the reply. Adapter callbacks open either an OTP dialog, where a code sent to the
 * vendor's phone must be typed back before the booking is updated, or a vendor-change dialog
 * backed by an autocomplete vendor list. Both actions reload the list with the same filters on
 * success. Instance fields carry state between the spinners, dialogs and network callbacks.
 */
package com.db.surveyapp.activity.vendor_otp_parked.tracer_parked_order;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.AreaBean;
import com.db.surveyapp.model.VendorBean;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen state lives in fields because the network callbacks and dialog listeners run after the
 * methods that set them up have returned.
 */
public class ParkedTracerListActivity extends ParentActivity {
    /**
     * Keys passed to showDateDialog to choose which field the picker fills. They must stay final
     * with literal values, because showDateDialog uses them as switch case labels, and those need
     * compile-time constants.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.spnArea)
    Spinner spnArea;
    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    /**
     * Last start date scrolled to in the picker, as an unpadded year-month-day string.
     * showDateDialog shows it in txt_from when the picker reopens. Only the picker's change
     * listener sets it, not the confirm button.
     */
    String from;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.txt_total_reocrd)
    TextView txt_total_reocrd;
    @BindView(R.id.lin_total)
    LinearLayout lin_total;
    /**
     * Status filter sent to the list service: "all", "2" or "3", set from the type spinner's
     * label. Rows whose type is "2" are the ones that open the OTP dialog.
     */
    private String selectedType = "all";
    SurveyPreferences preferences;
    ArrayAdapter<String> adapterArea;
    ArrayList<AreaBean.Data> arrArea = new ArrayList<>();
    ParkedTracerAdapter parkedTracerAdapter;
    /**
     * Id of the area picked in spnArea, or empty while the placeholder row is selected. Submit
     * refuses to load while it is empty, and getVendors sends it as the vendor area.
     */
    String areaID = "";
    /**
     * Code returned by the last successful send-OTP call; the verify button compares the typed
     * input against it. It is reset to empty each time the OTP dialog opens.
     */
    private String Vendorotp = "";
    /**
     * Current OTP dialog, kept so that opening a new one or a successful update can dismiss it.
     */
    private Dialog dialog;
    ArrayList<VendorBean.Data> arrVendor = new ArrayList<>();
    /**
     * Vendor id picked in the change-vendor autocomplete. Empty means nothing is picked, and
     * submit is then blocked.
     */
    String selectedVendorID = "";
    /**
     * Progress dialog: showProgressbar replaces it, and dismiss closes and clears it.
     */
    ProgressDialog pd;
    /**
     * Request code sent with the CALL_PHONE permission request.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Current change-vendor dialog. It is dismissed before a new one opens and after a successful
     * change.
     */
    private Dialog vendorDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tracer_parked_list);
        ButterKnife.bind(this);
        setToolbar();

        // The keyboard stays hidden on entry because both date fields are filled through pickers,
        // not typing.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        initViews();
    }

    public void setToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Sets both dates to today, wires the date fields to pickers and the type spinner to
     * selectedType, then starts the area download. Because both dates start as today, an immediate
     * submit asks for a single day.
     */
    private void initViews() {
        preferences = new SurveyPreferences(this);

        // TYPE_NULL stops the soft keyboard from opening, so a tap only opens the picker.
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeFrom);
            }
        });
        edtDateFrom.setText(getDate());

        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDateDialog(strDateTypeTo);
            }
        });
        edtDateTo.setText(getDate());

        // Preselects the spinner's second entry. selectedType stays "all" until the listener
        // reports one of the known labels.
        spnType.setSelection(1);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Maps the shown label to the code the service expects. Any other label leaves
                // selectedType unchanged.
                if (adapterView.getSelectedItem().equals("All")) {
                    selectedType = "all";
                } else if (adapterView.getSelectedItem().equals("Parked")) {
                    selectedType = "2";
                } else if (adapterView.getSelectedItem().equals("Parked Implemented")) {
                    selectedType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Runs after preferences is created, because getArea reads reference_id from it.
        getArea();
    }

    @OnClick(R.id.btnSubmit)
    public void onViewClicked() {
        if (areaID.equalsIgnoreCase("")) {
            Toast.makeText(getApplicationContext(), "Please Select area", Toast.LENGTH_LONG).show();
        } else {
            getTracerParkedData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), preferences.getPreferences("reference_id"), areaID);
        }
    }

    /**
     * Loads the list behind a progress dialog and hides the keyboard in both callbacks. Status "1"
     * with data fills the list and shows the total. Status "1" without data hides the total, shows
     * the message and keeps the old rows. Any other status clears the list and shows the server
     * message. A null reply only toasts and keeps the old rows.
     */
    private void getTracerParkedData(String from, String to, String type, String stateId, String unitId, String tracerId, String areaId) {
        showProgressbar();
        new AllServices(this).getTracerParkedData(from, to, type, stateId, unitId, tracerId, areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ValidationClass.hideKeyboard(ParkedTracerListActivity.this, edtDateFrom);
                dismiss();
                try {
                    if (response != null) {
                        // Any exception thrown while parsing or reading the reply goes to the
                        // catch below, which resets the list to empty.
                        ParkedTracerDataModel res = new Gson().fromJson(response, ParkedTracerDataModel.class);
                        if (res.getStatus().equals("1")) {
                            if (res.getData() != null) {
                                lin_total.setVisibility(View.VISIBLE);
                                setTracerParkedDataAdapter(res.getData());
                            } else {
                                lin_total.setVisibility(View.GONE);
                                message(res.getMsg());
                            }
                        } else {
                            lin_total.setVisibility(View.GONE);
                            message(res.getMsg());
                            // Old rows are cleared by installing an adapter over an empty list.
                            ArrayList<ParkedTracerDataModel.Data> data = new ArrayList<>();
                            parkedTracerAdapter = new ParkedTracerAdapter(data, ParkedTracerListActivity.this);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(ParkedTracerListActivity.this, RecyclerView.VERTICAL, false);
                            recycler_view.setLayoutManager(layoutManager);
                            recycler_view.setAdapter(parkedTracerAdapter);
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "data not available", Toast.LENGTH_LONG).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    lin_total.setVisibility(View.GONE);
                    // The count label becomes 0 here, although its row has just been hidden.
                    setTracerParkedDataAdapter(new ArrayList<ParkedTracerDataModel.Data>());
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void responseFailed(String error) {
                ValidationClass.hideKeyboard(ParkedTracerListActivity.this, edtDateFrom);
                dismiss();
                ToastUtils.networkErrorToast(ParkedTracerListActivity.this);
            }
        });
    }

    /**
     * Builds a new adapter on every load and overrides its click hooks. The hooks read from data,
     * the list passed here, so a position always refers to the rows currently shown. The total
     * label shows data.size(); for example, 12 rows show "12".
     */
    private void setTracerParkedDataAdapter(ArrayList<ParkedTracerDataModel.Data> data) {
        txt_total_reocrd.setText(String.valueOf(data.size()));
        parkedTracerAdapter = new ParkedTracerAdapter(data, ParkedTracerListActivity.this) {
            @Override
            public void itemClick(int position) {
                super.itemClick(position);
                // Only rows of type "2" open OTP verification. Other types get only the adapter's
                // own click handling.
                if (data.get(position).getType().equalsIgnoreCase("2")) {
                    vendorOtpDailog(data.get(position).getVendor_name(), data.get(position).getVendor_number(), data.get(position).getBooking_id());
                }
            }

            @Override
            public void vendorChange(int pos) {
                super.vendorChange(pos);
                changeVendor(data.get(pos).getBooking_id(), data.get(pos).getBooklet_no(), data.get(pos).getVendor_id(),
                        data.get(pos).getVendor_sap_id());
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(ParkedTracerListActivity.this, RecyclerView.VERTICAL, false);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(parkedTracerAdapter);
    }

    /**
     * Shows a non-cancellable dialog with the vendor's name and number. The user sends a code with
     * the resend button, types it in, and verify calls setTracerVendorParkedUpdate when it
     * matches. Any earlier OTP dialog is dismissed first, so only one exists at a time.
     */
    public void vendorOtpDailog(String vName, String VMobile, String bookingID) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }

        // Clearing the stored code means a code sent for another booking cannot pass here. Until a
        // send succeeds, no non-empty input matches.
        Vendorotp = "";
        dialog = CustomDialog.vendorOTPVerify(ParkedTracerListActivity.this);
        dialog.show();
        dialog.setCancelable(false);
        Button btnCancel = (Button) dialog.findViewById(R.id.btnCancel);
        Button btnVendorReSendOtp = (Button) dialog.findViewById(R.id.btnVendorReSendOtp);
        Button btnVendorOtpVerify = (Button) dialog.findViewById(R.id.btnVendorOtpVerify);
        TextView txt_vendor_name = (TextView) dialog.findViewById(R.id.txt_vendor_name);
        TextView txt_vendor_mobile = (TextView) dialog.findViewById(R.id.txt_vendor_mobile);
        ImageView img_vendor_call = (ImageView) dialog.findViewById(R.id.img_vendor_call);
        EditText edt_vendor_otp = dialog.findViewById(R.id.edt_vendor_otp);

        txt_vendor_name.setText(vName);
        txt_vendor_mobile.setText(VMobile);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                dialog = null;
            }

        });

        btnVendorReSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The resend button passes itself, so VendorSendOtp can lock it during the
                // countdown.
                VendorSendOtp(VMobile, bookingID, btnVendorReSendOtp);
            }
        });

        btnVendorOtpVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimmed input must be non-empty and equal Vendorotp, ignoring case. For example,
                // with Vendorotp "4821" the input " 4821 " passes. Any input fails before a send
                // succeeds, because Vendorotp is still empty.
                if (edt_vendor_otp.getText().toString().trim().isEmpty() || !edt_vendor_otp.getText().toString().trim().equalsIgnoreCase(Vendorotp)) {
                    edt_vendor_otp.setError("Please enter valid Booking Code");
                } else if (edt_vendor_otp.getText().toString().trim().equalsIgnoreCase(Vendorotp)) {
                    // This toast appears before the update request has returned.
                    ToastUtils.showToast(ParkedTracerListActivity.this, "Verified Successfully");
                    setTracerVendorParkedUpdate(bookingID);
                }
            }
        });
        img_vendor_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                customerCall(VMobile);
            }
        });
    }

    /**
     * Dials directly with ACTION_CALL when CALL_PHONE is granted. Otherwise it only requests the
     * permission and places no call, so the user has to tap again after granting it.
     */
    public void customerCall(String mob) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + mob));
        if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{android.Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
        } else {
            startActivity(callIntent);
        }
    }

    /**
     * Reports the verified booking with the stored reference id. On status "1" the OTP dialog
     * closes and the list reloads with the current date, type and area filters. The server message
     * is toasted for every status. A reply that is not JSON, or lacks status or message, makes the
     * JSONObject calls throw out of the callback.
     */
    private void setTracerVendorParkedUpdate(String booking_id) {
        showProgressbar();
        new AllServices(this).setTracerVendorParkedUpdate(booking_id, preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                dismiss();
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    if (dialog != null) {
                        dialog.dismiss();
                        dialog = null;
                    }
                    getTracerParkedData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), preferences.getPreferences("reference_id"), areaID);

                }
                ToastUtils.showToast(ParkedTracerListActivity.this, json.getString("message"));
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }


    /**
     * Asks the service to send a code to the vendor's number for this booking, using the current
     * state and city. On status "1" the resend button is locked for 30 seconds and the returned
     * otp becomes Vendorotp. The message is toasted either way, and a failed request only closes
     * the progress dialog.
     */
    private void VendorSendOtp(String vendor_mobile, String bookingid, Button btnSubmit) {
        showProgressbar();
        new AllServices(this).VendorSendOtp(vendor_mobile, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), bookingid, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                dismiss();
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    // Runs 30000 ms in total with a tick every 1000 ms. The label shows whole
                    // seconds by integer division, so 29400 ms remaining shows 29.
                    new CountDownTimer(30000, 1000) {
                        public void onTick(long millisUntilFinished) {
                            btnSubmit.setEnabled(false);
                            btnSubmit.setText("vendor RESEND Booking Code remaining: " + millisUntilFinished / 1000);
                        }

                        // The button unlocks only when the countdown ends, which stops repeated
                        // sends within 30 seconds.
                        public void onFinish() {
                            btnSubmit.setEnabled(true);
                            btnSubmit.setText("vendor RESEND Booking Code");


                        }
                    }.start();

                    // If otp is missing, getString throws here, after the timer has already
                    // started.
                    Vendorotp = json.getString("otp");
                }
                ToastUtils.showToast(ParkedTracerListActivity.this, json.getString("message"));
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen and shows a network error dialog whenever the device
        // is offline. It does not block the screen's requests.
        if (!ConnectionUtility.isConnectingToInternet(this)) {
            SweetAlert.showErrorDialog(this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORKERROR, false);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // The toolbar up arrow acts the same as the back key.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Shows a server message through the error dialog, passing the text as the first message
     * argument and an empty second one.
     */
    public void message(String msg) {
        SweetAlert.showErrorDialog(ParkedTracerListActivity.this, msg, "", false);
    }

    /**
     * Creates a new spinner dialog on every call and keeps only the latest one in pd. It cannot be
     * cancelled, so the user waits until a callback calls dismiss.
     */
    public void showProgressbar() {
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }

    /**
     * Closes and forgets pd. A null pd does nothing, and exceptions thrown while dismissing are
     * printed and swallowed.
     */
    public void dismiss() {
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
     * Today's date, zero-padded as yyyy-MM-dd, in the device's default time zone. It is the
     * starting value of both date fields.
     */
    private String getDate() {
        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(cal.getTime());
        return strDate;
    }

    /**
     * Fetches areas for the stored reference id, with no progress dialog. On status "1" the list
     * is rebuilt as a "Select Area" placeholder (id "0") followed by the server's areas in order,
     * then bound to spnArea. Other outcomes only toast.
     */
    private void getArea() {
        new AllServices(this).getAreaAllocation(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Area response", "=>" + response);
                try {
                    AreaBean res = new Gson().fromJson(response, AreaBean.class);
                    if (res.getStatus().equals("1")) {
                        if (res.getData() != null) {
                            // Clearing first keeps a repeated load from adding duplicate rows.
                            arrArea.clear();
                            AreaBean areaBean = new AreaBean();
                            // Data is a non-static inner class of AreaBean, so creating one needs
                            // an outer AreaBean instance.
                            AreaBean.Data data = areaBean.new Data();
                            data.setId("0");
                            data.setName("Select Area");
                            arrArea.add(0, data);
                            for (int i = 0; i < res.getData().size(); i++) {
                                arrArea.add(res.getData().get(i));
                            }
                            bindAreaAdapter();
                        } else {
                            Toast.makeText(ParkedTracerListActivity.this, "No area available", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        ToastUtils.showToast(ParkedTracerListActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(ParkedTracerListActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Area response", "=>" + error);
                Toast.makeText(ParkedTracerListActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * ArrayAdapter shows each AreaBean.Data through its toString. The listener maps the spinner
     * position back into arrArea, so the adapter and the list must keep the same order. Position 0
     * is the placeholder and clears areaID; position 3, for example, sets areaID to the third
     * server area's id.
     */
    public void bindAreaAdapter() {
        if (arrArea != null && arrArea.size() > 0) {
            adapterArea = new ArrayAdapter(this, android.R.layout.simple_spinner_item, arrArea);
            adapterArea.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spnArea.setAdapter(adapterArea);
            spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (spnArea.getSelectedItemPosition() != 0) {
                        areaID = arrArea.get(position).getId();
                    } else {
                        areaID = "";
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

        } else {
            Toast.makeText(this, "No area available", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Opens a full-width date picker dialog that starts at today. Scrolling writes an unpadded
     * year-month-day string into txt_from or txt_to. The dismiss button converts the picked date
     * with DateFormater.convertDate and writes it to the matching EditText, and picking a start
     * date chains into a new end-date dialog.
     */
    private void showDateDialog(@NonNull final String dateType) {
        // This local dialog hides the OTP dialog field, so the picker never touches the OTP
        // dialog.
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        dialog.setContentView(R.layout.datepiker_new);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clears the blur flag so the screen behind the picker is not blurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = (TextView) dialog.findViewById(R.id.txt_from);
        final TextView txt_to = (TextView) dialog.findViewById(R.id.txt_to);

        // Shows the start date remembered from an earlier picker.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {
                final String day1 = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months are zero-based, hence the +1. Nothing is zero-padded, so month
                // index 2 with day 5 ends in "-3-5".
                final String month1 = String.valueOf(datePicker.getMonth() + 1);
                final String year1 = String.valueOf(datePicker.getYear());
                String date = year1 + "-" + month1 + "-" + day1;

                if (dateType.equalsIgnoreCase(strDateTypeFrom)) {
                    txt_from.setText(date);
                    from = date;

                } else {
                    txt_to.setText(date);
                }
            }
        });

        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final String day = String.valueOf(datePicker.getDayOfMonth());
                final String month = String.valueOf(datePicker.getMonth() + 1);
                final String year = String.valueOf(datePicker.getYear());


                String date = year + "-" + month + "-" + day;
                try {
                    // If the conversion throws, neither field changes, but the dialog still closes
                    // below.
                    String formattedDate = DateFormater.convertDate(date);

                    // Picking the start date opens the end date picker right after
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                        default:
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

    /**
     * Opens a non-cancellable vendor picker for one booking, replacing any open one. It clears
     * selectedVendorID so a pick made in an earlier dialog cannot be submitted. Submit posts only
     * after a vendor is chosen from the autocomplete, which getVendors fills.
     */
    public void changeVendor(String booking_id, String booklet_no, String vendor_id, String vendor_sap_id) {
        if (vendorDialog != null) {
            vendorDialog.dismiss();
            vendorDialog = null;
        }
        selectedVendorID = "";
        vendorDialog = CustomDialog.vendorChnage(ParkedTracerListActivity.this);
        vendorDialog.show();
        vendorDialog.setCancelable(false);
        Button btnCancel = (Button) vendorDialog.findViewById(R.id.btnCancel);
        Button btnSubmit = (Button) vendorDialog.findViewById(R.id.btnSubmit);
        AutoCompleteTextView acVendor = (AutoCompleteTextView) vendorDialog.findViewById(R.id.acVendor);
        ImageView txt_img = vendorDialog.findViewById(R.id.txt_img);
        TextView txtVendorName = vendorDialog.findViewById(R.id.txtVendorName);
        TextView txtVendorMobile = vendorDialog.findViewById(R.id.txtVendorMobile);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                vendorDialog.dismiss();
                vendorDialog = null;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!selectedVendorID.equalsIgnoreCase("")) {
                    changeVendorAPI(selectedVendorID, booking_id);
                } else {
                    ToastUtils.showToast(getApplicationContext(), "Please select vendor");
                }
            }
        });

        getVendors(txt_img, acVendor, txtVendorName, txtVendorMobile, vendor_id);
    }

    /**
     * Posts the booking and the chosen vendor id. On status "1" it closes the picker and reloads
     * the list with the current filters. The message toast and JSON parsing work the same way as
     * in setTracerVendorParkedUpdate.
     */
    private void changeVendorAPI(String selectedVendorID, String booking_id) {
        showProgressbar();
        new AllServices(this).setChangeVendorParkedOrder(booking_id, selectedVendorID, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) throws JSONException {
                dismiss();
                JSONObject json = new JSONObject(response);
                if (json.getString("status").equals("1")) {
                    if (vendorDialog != null) {
                        vendorDialog.dismiss();
                        vendorDialog = null;
                    }
                    getTracerParkedData(edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, preferences.getPreferences("current_state"), preferences.getPreferences("current_city"), preferences.getPreferences("reference_id"), areaID);
                }
                ToastUtils.showToast(ParkedTracerListActivity.this, json.getString("message"));
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }

    /**
     * Loads vendors for the area currently selected in spnArea and the stored role id, then binds
     * them to the autocomplete. The clear icon empties the text, both labels and selectedVendorID,
     * so submit asks for a new pick.
     */
    private void getVendors(ImageView txt_img, AutoCompleteTextView acVendor, TextView txtVendorName, TextView txtVendorMobile, String vendor_id) {
        String role_id = preferences.getPreferences("role_id");
        new AllServices(this).getCIVendorList(areaID, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    VendorBean res = new Gson().fromJson(response, VendorBean.class);
                    if (res.getStatus().equals("1")) {
                        // Replaces the list that the autocomplete's click lookup searches.
                        arrVendor = res.getData();
                        bindTraceAdapter(acVendor, txtVendorName, txtVendorMobile, vendor_id);
                    } else {
                        ToastUtils.showToast(getApplicationContext(), res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

        txt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                acVendor.setText("");
                acVendor.setHint("");
                txtVendorMobile.setText("");
                txtVendorName.setText("");
                selectedVendorID = "";
            }
        });
    }

    /**
     * With a non-empty list, attaches an adapter that suggests after one typed character and opens
     * the full list on touch. The click listener is attached even when the list is empty.
     */
    public void bindTraceAdapter(AutoCompleteTextView acVendor, TextView txtVendorName, TextView txtVendorMobile, String vendor_id) {
        if (arrVendor.size() > 0) {
            ArrayAdapter adapterVendor = new ArrayAdapter<VendorBean.Data>(this, android.R.layout.simple_list_item_1, arrVendor);
            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
            acVendor.setThreshold(1);
            acVendor.setAdapter(adapterVendor);
            acVendor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    acVendor.showDropDown();
                    // Returning false lets the field still handle the touch itself, for focus and
                    // cursor placement.
                    return false;
                }
            });
        }

        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The selected text is the entry's toString. The text before its first colon is
                // taken as the SAP id and matched against each vendor's sap_id with "AHM0"
                // removed. For example, "1234 : Name" gives "1234", which matches sap_id
                // "AHM01234". Text without a colon selects nothing.
                String selection = acVendor.getAdapter()
                        .getItem(position).toString();
                if (selection != null && selection.contains(":")) {
                    final String sapId = selection.split(":")[0].trim();
                    for (VendorBean.Data data : arrVendor) {
                        if (data != null) {
                            // The list entries show the SAP id without its "AHM0" prefix
                            String sap = data.getSap_id().replace("AHM0", "");
                            if (sap.equals(sapId)) {
                                ValidationClass.hideKeyboard(getApplicationContext(), acVendor);
                                if (data.getVendor_name() != null && !data.getVendor_name().isEmpty()) {
                                    // Shows the second colon-separated piece of the vendor name.
                                    txtVendorName.setText(data.getVendor_name().split(":")[1]);
                                }
                                txtVendorMobile.setText(data.getVendor_mobile());
                                // The first matching vendor wins, because the loop breaks after
                                // it.
                                selectedVendorID = data.getVendor_id();
                                break;
                            }
                        }
                    }
                }
            }
        });
    }

}
