/*
 * Lets a user pick a date range, a status and an area, fetches the matching CI bookings into a
 * list, and lets them confirm or reject each booking and reassign its vendor. init loads the
 * logged-in sampling profile and requests the area list. The submit button sends the filters to
 * getCiBookingList, which fills the RecyclerView. Tapping a row opens confirmYesOrNo; that dialog
 * loads vendors for the row's area, posts a vendor mapping with the last known coordinates, and
 * posts the yes/no verdict. Fields hold the shared state between these callbacks: the selected
 * area, type, vendor and answer, and the open dialogs.
 */
package com.db.surveyapp.sampling;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServicesCirculation;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.adpter.CIVerificationAdapter;
import com.db.surveyapp.sampling.model.CIVerificationListModel;
import com.db.surveyapp.sampling.model.CiAreaModel;
import com.db.surveyapp.sampling.model.comunModelSampaling;
import com.db.surveyapp.sampling.model.notIntSamReasonModel;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.db.surveyapp.sampling.model.samplingVendorModel;
import com.db.surveyapp.utils.CustomDialog;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Every network call goes through AllServicesCirculation with a ServiceResponse callback, and each
 * reply is parsed with Gson; a status of "1" means success and any other status shows the server's
 * message.
 */
public class CIVerificationActivity extends ParentActivity {

    @BindView(R.id.edtDateFrom)
    EditText edtDateFrom;
    @BindView(R.id.edtDateTo)
    EditText edtDateTo;
    @BindView(R.id.spnArea)
    Spinner spnArea;
    @BindView(R.id.spnType)
    Spinner spnType;
    /**
     * Last date picked in a From dialog, kept across dialogs so that the next date dialog shows it
     * in txt_from.
     */
    String from;
    /**
     * Tags passed to showDateDialog to say which field the picked date goes into; they are final
     * so they can be used as switch case labels.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Status filter sent to the booking list. It starts as "Pending" and only the spinner listener
     * changes it.
     */
    private String selectedType = "Pending";
    /**
     * Reason id picked in the not-interested spinner; the placeholder row sets it to "0".
     */
    private String selectReason = "";
    /**
     * Area id sent with the booking list. "0" is the id of the "Select Area" placeholder, and
     * submit refuses to search while it is still "0".
     */
    private String selectarea_id = "0";
    /**
     * Current progress dialog, or null when none is showing; dismiss clears it.
     */
    ProgressDialog pd;
    samplingLoginModel loginModel;
    SurveyPreferences preferences;
    /**
     * The confirm dialog now open. It is set to null when that dialog closes, and
     * setCIVerification reads it to decide whether to refresh the list.
     */
    private Dialog dialogYesNo;
    /**
     * Answer in the confirm dialog: "" until a radio button is checked, then "Yes" or "No". Submit
     * is blocked while it is empty.
     */
    String y_on = "";
    /**
     * Vendor chosen in the autocomplete. The four selectVen fields are filled together on a match
     * and cleared together by img_vendor; an empty id blocks the vendor mapping.
     */
    String selectVenId = "";
    String selectVenSap = "";
    String selectVenName = "";
    String selectVenNumber = "";
    /**
     * true while the change-vendor button is in its first state (show the vendor panel); false
     * while it is in its submit state.
     */
    boolean changVen = true;
    /**
     * Coordinates as text, filled by onImgLocation and sent with setVendorMaping. They keep their
     * last value when no new fix is found, and are null before the first fix.
     */
    private String latitude;
    private String longitude;
    /**
     * Comma-joined address from the geocoder, built in onImgLocation.
     */
    private String location;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ci_verification_circulation_activity);
        // Binding must run before init, which uses the bound date fields and spinners.
        ButterKnife.bind(this);
        init();
    }

    /**
     * Sets up the screen. Both date fields show today and take no keyboard input (TYPE_NULL), so
     * dates can only be set through the click handler and date dialog. It ends by requesting the
     * area list for the logged-in reference id.
     */
    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        loginModel = preferences.getSamplingLoginModel();
        edtDateFrom.setInputType(InputType.TYPE_NULL);
        edtDateFrom.setText(getDate());
        edtDateTo.setInputType(InputType.TYPE_NULL);
        edtDateTo.setText(getDate());

        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label onto selectedType, ignoring case. Any label other than
                // Pending or Verified leaves the earlier value in place.
                String tempSelect = spnType.getSelectedItem().toString();
                if (tempSelect.equalsIgnoreCase("Pending")) {
                    selectedType = "Pending";
                } else if (tempSelect.equalsIgnoreCase("Verified")) {
                    selectedType = "Verified";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Needs a sampling login model from preferences; getData() is called on it with no null
        // check.
        getArea(loginModel.getData().getReferenceId());
    }

    /**
     * Today's date in the device time zone as zero-padded yyyy-MM-dd, so month 3 and day 5 become
     * "03" and "05".
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());

        return strDate;
    }

    private void setToolbar() {

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView txt_title = (TextView) findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);

        // The title and back arrow are only set when the toolbar was installed as the action bar.
        if (getSupportActionBar() != null) {
            txt_title.setText("CI Verification");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * The home (back arrow) item acts like the system back button; other items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }
        return result;
    }

    /**
     * Closes any dialog still in pd, then creates a new non-cancelable spinner dialog and keeps it
     * in pd. Every caller pairs it with dismiss in both response callbacks.
     */
    public void showProgressbar() {
        dismiss();
        pd = new ProgressDialog(this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);

        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);

    }

    /**
     * Setting pd to null after dismissing makes a second call do nothing. Exceptions from
     * dismissing, for example after the window is gone, are caught and printed.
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

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Shows the progress dialog, requests bookings for the filters, and always builds a new
     * adapter and layout manager, even on a non-"1" status, so the old rows are replaced by
     * whatever data came back.
     */
    private void getCiBookingList(String reference_id, String from_date, String to_date, String sampling_type, String area_id) {
        showProgressbar();
        new AllServicesCirculation(this).getCiBookingList(reference_id, from_date, to_date, sampling_type, area_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                final CIVerificationListModel res = new Gson().fromJson(response, CIVerificationListModel.class);
                if (res.getStatus().equals("1")) {
                    // Only a successful list gets this subclass, whose dailogOpen override opens
                    // the confirm dialog for the tapped row's data after calling the base
                    // behaviour.
                    CIVerificationAdapter adapter = new CIVerificationAdapter(res.getData(), CIVerificationActivity.this) {
                        @Override
                        public void dailogOpen(int position) {
                            super.dailogOpen(position);
                            confirmYesOrNo(res.getData().get(position));
                        }
                    };
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(adapter);
                } else {
                    // On a failed status the list is still rebuilt from res.getData(), then the
                    // server message is shown.
                    CIVerificationAdapter adapter = new CIVerificationAdapter(res.getData(), CIVerificationActivity.this);
                    recycler.setHasFixedSize(true);
                    RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                    recycler.setLayoutManager(mLayoutManager);
                    recycler.setAdapter(adapter);
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                // The progress dialog is closed before the network error toast, so the screen is
                // never left locked.
                dismiss();
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }


    @OnClick({R.id.edtDateFrom, R.id.edtDateTo, R.id.btnSubmit})
    public void onViewClicked(View view) {
        // The date fields use click handlers rather than focus, because their input type blocks
        // typing.
        switch (view.getId()) {
            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);

                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);

                break;
            case R.id.btnSubmit:

                // Checks only that a real area is chosen; the date range and type are sent as they
                // are.
                if (selectarea_id.equalsIgnoreCase("0")) {
                    Toast.makeText(getApplicationContext(), "Please select area", Toast.LENGTH_LONG).show();
                } else {
                    getCiBookingList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, selectarea_id);
                }

                break;
        }
    }


    @SuppressLint("NewApi")
    private void showDateDialog(@NonNull final String dateType) {

        final Dialog customDialog = new Dialog(this);
        customDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        customDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        customDialog.setContentView(R.layout.datepiker_new);
        customDialog.setCancelable(true);

        Window window = customDialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.gravity = Gravity.CENTER; // gravity of dialog
        // Clears the blur-behind bit and keeps the other window flags as they are.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND; // remove blur behind the dialog
        window.setAttributes(wlp);
        customDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        final DatePicker datePicker = customDialog.findViewById(R.id.datePicker);
        final Button btnDismissDate = customDialog.findViewById(R.id.btnDismissDate);
        final TextView txt_from = customDialog.findViewById(R.id.txt_from);
        final TextView txt_to = customDialog.findViewById(R.id.txt_to);

        // Shows the previous From pick, so the To dialog can show both ends of the range.
        if (from != null && !from.equalsIgnoreCase("")) {
            txt_from.setText(from);
        }

        final Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // The picker always starts on today, not on the date already in the field.
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH), new DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(DatePicker datePicker, int year, int month, int dayOfMonth) {

                // DatePicker months are 0-based, so index 2 becomes "3". Parts are not
                // zero-padded: day 5 and month index 2 give segments "3" and "5".
                String day1 = String.valueOf(datePicker.getDayOfMonth());
                String month1 = String.valueOf(datePicker.getMonth() + 1);
                String year1 = String.valueOf(datePicker.getYear());

                String date = year1 + "-" + month1 + "-" + day1;


                // Only a From dialog stores the value in the from field; any other tag updates
                // txt_to alone.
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
            public void onClick(View v) {

                // Builds the same unpadded year-month-day text and passes it to
                // DateFormater.convertDate before it is shown.
                String day = String.valueOf(datePicker.getDayOfMonth());
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());

                String date = year + "-" + month + "-" + day;

                try {
                    String formattedDate = DateFormater.convertDate(date);

                    // After a From date is set, a To dialog opens at once, so one tap on From
                    // leads through both dates. The From dialog closes below, after the new dialog
                    // is shown.
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            showDateDialog(strDateTypeTo);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);

                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                customDialog.dismiss();
            }

        });

        customDialog.show();
    }

    /**
     * Opens the confirm dialog for one booking row. It resets the answer and the vendor button
     * state and refreshes the coordinates first, so the mapping call sends the newest fix. Any
     * earlier dialog is closed, so at most one stays open.
     */
    public void confirmYesOrNo(final CIVerificationListModel.Data booking) {
        y_on = "";
        changVen = true;
        selectVenId = "";
        selectVenSap = "";
        selectVenName = "";
        selectVenNumber = "";
        onImgLocation();
        if (dialogYesNo != null) {
            dialogYesNo.dismiss();
            dialogYesNo = null;
        }

        // The dialog must be shown before findViewById is used on it, so its views exist.
        dialogYesNo = CustomDialog.ciVerificationYesNo(this);
        dialogYesNo.show();
        dialogYesNo.setCancelable(false);
        final Button btnCancel = dialogYesNo.findViewById(R.id.btnCancel);
        final Button btn_change_vendor = dialogYesNo.findViewById(R.id.btn_change_vendor);
        final Button btnSubmit = dialogYesNo.findViewById(R.id.btnsubmit);
        final TextView txt_title = dialogYesNo.findViewById(R.id.txt_title);
        final TextView txtName = dialogYesNo.findViewById(R.id.txtName);
        final TextView txtMobile = dialogYesNo.findViewById(R.id.txtMobile);
        final TextView txtAddress = dialogYesNo.findViewById(R.id.txtAddress);
        final RadioGroup rgQIntrestOrNotInt = dialogYesNo.findViewById(R.id.rgQIntrestOrNotInt);
        final RadioButton rdb_yes = dialogYesNo.findViewById(R.id.rdb_yes);
        final RadioButton rdb_no = dialogYesNo.findViewById(R.id.rdb_no);
        final LinearLayout lin_reason = dialogYesNo.findViewById(R.id.lin_reason);
        final LinearLayout lin_yes = dialogYesNo.findViewById(R.id.lin_yes);
        final Spinner select_not_int_reason = dialogYesNo.findViewById(R.id.select_not_int_reason);

        txt_title.setText("Confirm");
        // Name and address are joined from the row fields; a null part appears as the text "null".
        txtName.setText(booking.getFirstName() + " " + booking.getLastName());
        txtMobile.setText(booking.getMobileNo());
        txtAddress.setText(booking.getHouseNo() + ", " +
                booking.getBuildingName() + ", " +
                booking.getStreet() + ", " +
                booking.getCity() + ", " +
                booking.getState() + ", " + booking.getPincode());

        final AutoCompleteTextView acVendor = dialogYesNo.findViewById(R.id.acVendor);
        final TextView txtVendorName = dialogYesNo.findViewById(R.id.txtVendorName);
        final TextView txtVendorMobile = dialogYesNo.findViewById(R.id.txtVendorMobile);
        final ImageView img_vendor = dialogYesNo.findViewById(R.id.img_vendor);

        // Starts with the booking's current vendor. The selectVen fields were reset above, so only
        // a vendor matched in this dialog counts.
        txtVendorName.setText(booking.getVendor_name());
        txtVendorMobile.setText(booking.getVendor_number());

        // Loads vendors for the booking's own area into the autocomplete; the lookup fills these
        // same text views.
        getVendorListSamplingArea(acVendor, txtVendorName, txtVendorMobile, booking.getAreaId());

        rgQIntrestOrNotInt.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
                // Choosing No also fetches the not-interested reasons into the reason spinner,
                // again on every such check. Only y_on is sent on submit.
                switch (checkId) {
                    case R.id.rdb_yes:
                        y_on = "Yes";
                        break;
                    case R.id.rdb_no:
                        y_on = "No";
                        getNotIntSamReason(select_not_int_reason);
                        break;
                }
            }
        });

        btn_change_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Two-step button. The first tap shows the vendor panel and turns the label to
                // Submit. The second tap either asks for a vendor or posts the mapping, hides the
                // panel and restores the label. The panel resets at once, whether or not the
                // request succeeds.
                if (changVen) {

                    lin_yes.setVisibility(View.VISIBLE);
                    changVen = false;
                    btn_change_vendor.setText("Submit");

                } else {
                    if (selectVenId.equalsIgnoreCase("")) {
                        Toast.makeText(getApplicationContext(), "Please select vendor", Toast.LENGTH_LONG).show();
                    } else {
                        // Sends the current latitude and longitude fields with the mapping; these
                        // come from onImgLocation when the dialog opened.
                        setVendorMaping(loginModel.getData().getReferenceId(),
                                booking.getBookingId(),
                                selectVenId,
                                selectVenSap,
                                selectVenName,
                                selectVenNumber);

                        lin_yes.setVisibility(View.GONE);
                        changVen = true;
                        btn_change_vendor.setText("Change Vendor");
                    }

                }


            }
        });

        img_vendor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the visible vendor fields and the stored selection, so the mapping
                // step will ask for a vendor again.
                acVendor.setText("");
                txtVendorName.setText("");
                txtVendorMobile.setText("");
                selectVenId = "";
                selectVenSap = "";
                selectVenName = "";
                selectVenNumber = "";
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing through Cancel also clears the field, so a later verification reply will
                // not refresh the list.
                dialogYesNo.dismiss();
                dialogYesNo = null;
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The answer is checked, but nothing checks whether a reason was picked for No.
                if (y_on.equalsIgnoreCase("")) {
                    Toast.makeText(getApplicationContext(), "Please select confirm yes or no", Toast.LENGTH_LONG).show();
                } else {
                    setCIVerification(loginModel.getData().getReferenceId(), booking.getBookingId(), y_on);
                }


            }
        });
    }


    /**
     * Loads vendors for an area into the autocomplete. The drop-down opens on any touch and needs
     * only one typed character. Picking an item fills the given name and mobile views and the
     * selectVen fields.
     */
    private void getVendorListSamplingArea(final AutoCompleteTextView autoCompleteTextView, final TextView venName, final TextView venMobile, String areaId) {
        new AllServicesCirculation(this).getVendorListSamplingArea(areaId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final samplingVendorModel res = new Gson().fromJson(response, samplingVendorModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {

                        // ArrayAdapter shows each item with its toString, which is the label that
                        // the click handler compares against.
                        ArrayAdapter<samplingVendorModel.Data> adapterVendor = new ArrayAdapter<>(CIVerificationActivity.this, android.R.layout.simple_list_item_1, res.getData());
                        adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
                        autoCompleteTextView.setThreshold(1);
                        autoCompleteTextView.setAdapter(adapterVendor);
                        autoCompleteTextView.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                autoCompleteTextView.showDropDown();
                                // Returning false lets the view still handle the touch itself,
                                // such as focus and cursor placement.
                                return false;
                            }
                        });

                        autoCompleteTextView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                            @Override
                            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                                // Hides the soft keyboard through the system service and then
                                // again through ValidationClass.
                                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                                imm.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                                ValidationClass.hideKeyboard(CIVerificationActivity.this, view);
                                String selection = autoCompleteTextView.getAdapter().getItem(position).toString();
                                if (selection != null) {
                                    // the adapter shows vendors as "<sap id> <vendor name>"
                                    for (samplingVendorModel.Data data : res.getData()) {
                                        if (data != null) {
                                            // Rebuilds each vendor's label and compares it
                                            // exactly. If two vendors share a label the last one
                                            // wins; if none match, the earlier selection stays.
                                            String name = data.getSap_id() + " " + data.getVendor_name();
                                            if (name.equals(selection)) {
                                                venName.setText(data.getVendor_name());
                                                venMobile.setText(data.getVendor_mobile());
                                                selectVenId = data.getVendor_id();
                                                selectVenSap = data.getSap_id();
                                                selectVenName = data.getVendor_name();
                                                selectVenNumber = data.getVendor_mobile();
                                            }
                                        }
                                    }
                                }

                            }
                        });


                    }
                } else {
                    // An empty list on status "1" leaves the autocomplete without an adapter and
                    // shows nothing.
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }

    /**
     * Posts the vendor reassignment with the stored coordinates. Both outcomes only show the
     * server message, and the list is not reloaded.
     */
    private void setVendorMaping(String reference_id, String booking_id, String vandor_id, String vandor_sap, String vandor_name, String vendor_number) {
        new AllServicesCirculation(this).setVendorMaping(reference_id, booking_id, vandor_id, vandor_sap, vandor_name, vendor_number,latitude,longitude, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }

    /**
     * Posts the yes/no verdict. On success it closes the dialog and reloads the list with the
     * current filters, so the row's new status shows.
     */
    private void setCIVerification(String reference_id, String booking_id, String flag) {
        new AllServicesCirculation(this).setCIVerification(reference_id, booking_id, flag, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                comunModelSampaling res = new Gson().fromJson(response, comunModelSampaling.class);
                if (res.getStatus().equals("1")) {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                    // The reload only happens if the dialog is still open; after Cancel the field
                    // is null and the list stays as it is.
                    if (dialogYesNo != null) {
                        dialogYesNo.dismiss();
                        dialogYesNo = null;
                        getCiBookingList(loginModel.getData().getReferenceId(), edtDateFrom.getText().toString(), edtDateTo.getText().toString(), selectedType, selectarea_id);
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }


    /**
     * Fills the area spinner with a "Select Area" row with id "0" at index 0, so list positions
     * match spinner positions. An empty list leaves the spinner unset, and selectarea_id stays
     * "0".
     */
    private void getArea(String ref_id) {
        new AllServicesCirculation(this).getCiArea(ref_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final CiAreaModel res = new Gson().fromJson(response, CiAreaModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        CiAreaModel detail = new CiAreaModel();
                        // Data is an inner class, so an outer CiAreaModel instance is needed only
                        // to create it.
                        CiAreaModel.Data area = detail.new Data();
                        area.setArea_id("0");
                        area.setArea_name("Select Area");
                        res.getData().add(0, area);

                        ArrayAdapter Adapter = new ArrayAdapter<>(CIVerificationActivity.this, android.R.layout.simple_spinner_dropdown_item, res.getData());
                        spnArea.setAdapter(Adapter);

                        spnArea.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The index is safe because the spinner's adapter is built from
                                // this same list with the placeholder added.
                                selectarea_id = res.getData().get(position).getArea_id();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }

    /**
     * Same placeholder pattern as getArea, with reason id "0" at index 0. It fetches the reasons
     * for "sample_activity" and stores the chosen id in selectReason.
     */
    private void getNotIntSamReason(final Spinner spn) {
        new AllServicesCirculation(this).getNotIntSamReason("sample_activity", new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                final notIntSamReasonModel res = new Gson().fromJson(response, notIntSamReasonModel.class);
                if (res.getStatus().equals("1")) {
                    if (res.getData().size() > 0) {
                        notIntSamReasonModel detail = new notIntSamReasonModel();
                        notIntSamReasonModel.Data reason = detail.new Data();
                        reason.setReason_id("0");
                        reason.setReason_title("Select Reason");
                        res.getData().add(0, reason);

                        ArrayAdapter Adapter = new ArrayAdapter<>(CIVerificationActivity.this, android.R.layout.simple_spinner_dropdown_item, res.getData());
                        spn.setAdapter(Adapter);

                        spn.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The spinner first reports its first item when the adapter is
                                // set, so selectReason starts as "0".
                                selectReason = res.getData().get(position).getReason_id();
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    }
                } else {
                    Toast.makeText(getApplicationContext(), res.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                ToastUtils.networkErrorToast(CIVerificationActivity.this);
            }
        });
    }



    /**
     * Reads mCurrentLocation. A fix where either coordinate is exactly 0.0 counts as no GPS.
     * Otherwise it stores the coordinates as text and reverse-geocodes one address into location.
     * Every failure only shows a toast or prints the error.
     */
    private void onImgLocation() {
        try {
            if (mCurrentLocation != null) {
                if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
                    latitude = String.valueOf(mCurrentLocation.getLatitude());
                    longitude = String.valueOf(mCurrentLocation.getLongitude());
                    // The geocoder uses the device locale, so names come back in that language.
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    List<Address> addresses;

                    try {
                        // getFromLocation can fail with IOException, for example with no network.
                        // The coordinates have already been stored when that happens, so the
                        // mapping call still gets them.
                        addresses = geocoder.getFromLocation(mCurrentLocation.getLatitude(), mCurrentLocation.getLongitude(), 1);
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                        } else {
                            // Every part starts as "", so a part the geocoder leaves out shows as
                            // an empty slot between commas.
                            String city = "", state = "", landmark = "", blockBuilding = "", houseNo = "", street = "", pincode = "";

                            if (addresses.get(0).getSubAdminArea() != null) {
                                if (!addresses.get(0).getSubAdminArea().isEmpty()) {
                                    city = addresses.get(0).getSubAdminArea();
                                }
                            }

                            if (addresses.get(0).getAdminArea() != null) {
                                if (!addresses.get(0).getAdminArea().isEmpty()) {
                                    state = addresses.get(0).getAdminArea();
                                }
                            }

                            if (addresses.get(0).getSubThoroughfare() != null) {
                                if (!addresses.get(0).getSubThoroughfare().isEmpty()) {
                                    houseNo = addresses.get(0).getSubThoroughfare();
                                }
                            }
                            if (addresses.get(0).getSubThoroughfare() != null) {
                                if (!addresses.get(0).getSubThoroughfare().isEmpty()) {
                                    houseNo = addresses.get(0).getSubThoroughfare();
                                }
                            }
                            if (addresses.get(0).getPremises() != null) {
                                if (!addresses.get(0).getPremises().isEmpty()) {
                                    blockBuilding = addresses.get(0).getPremises();
                                }
                            }
                            if (addresses.get(0).getFeatureName() != null) {
                                // Street is the feature name followed by ",subLocality" when both
                                // exist; for example, feature "A" and sub-locality "B" give "A,B".
                                street = addresses.get(0).getFeatureName();
                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                if (!street.isEmpty()) {
                                    street += "," + addresses.get(0).getSubLocality();
                                } else {
                                    street = addresses.get(0).getSubLocality();
                                }
                            }
                            if (addresses.get(0).getThoroughfare() != null) {
                                if (!addresses.get(0).getThoroughfare().isEmpty()) {
                                    landmark = addresses.get(0).getThoroughfare();
                                }
                            }

                            if (addresses.get(0).getPostalCode() != null) {
                                if (!addresses.get(0).getPostalCode().isEmpty()) {
                                    pincode = addresses.get(0).getPostalCode();
                                }
                            }
                            // Each part is trimmed and its runs of whitespace become one space, so
                            // "  x   y " becomes "x y". The parts are joined with commas in a
                            // fixed order: house, building, street, landmark, city, state,
                            // pincode.
                            location = houseNo.trim().replaceAll("\\s+", " ") + "," + blockBuilding.trim().replaceAll("\\s+", " ") + "," + street.trim().replaceAll("\\s+", " ") + "," + landmark.trim().replaceAll("\\s+", " ") + "," + city.trim().replaceAll("\\s+", " ") + "," + state.trim().replaceAll("\\s+", " ") + "," + pincode.trim().replaceAll("\\s+", " ");
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Your GPS not enable", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
