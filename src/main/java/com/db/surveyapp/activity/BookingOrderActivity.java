/*
 * Drives a booking-order form: it binds the layout's widgets, fills three spinners with fixed
 * choices and wires click handlers that show or hide the damage-reason panels. The state code read
 * from preferences in onCreate selects how the submit button validates; the other button opens
 * BookingPaymentActivity. All wiring happens once in onCreate, after ButterKnife.bind has filled
 * the view fields, which stay null until then.
 */
package com.db.surveyapp.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;

import java.util.ArrayList;

public class BookingOrderActivity extends AppCompatActivity {
    /**
     * Captured as a field so the anonymous listeners, whose own this is the listener, can pass the
     * activity to ConnectionUtility.
     */
    Context context = this;
    /**
     * Filled by ButterKnife.bind in onCreate; every view field may be used only after that call.
     */
    @BindView(R.id.spinnerBookletDamageReason)
    Spinner _spinnerBookletDamageReason;
    @BindView(R.id.spinnerCouponDamageReason)
    Spinner _spinnerCouponDamageReason;
    @BindView(R.id.BookletDamageReason)
    LinearLayout _BookletDamageReason;
    @BindView(R.id.CouponDamageReason)
    LinearLayout _CouponDamageReason;
    @BindView(R.id.CouponType)
    Spinner _spinnerCouponType;
    @BindView(R.id.comanbtnSubmit)
    ImageButton _FinalSubmit;
    String _DISTRIBUTIONID;
    @BindView(R.id.txtBookletNo)
    TextView _txtBookletNo;
    @BindView(R.id.edtCouponNo)
    EditText _edtCouponNo;
    @BindView(R.id.txtGiftType)
    TextView _txtGiftType;
    @BindView(R.id.chkIsGift)
    CheckBox _chkIsGift;
    @BindView(R.id.btnBookletDamage)
    ImageView _btnBookletDamage;
    @BindView(R.id.btnCouponDamage)
    ImageView _btnCouponDamage;
    @BindView(R.id.btnUndoBookDamage)
    ImageView _btnUndoBookDamage;
    @BindView(R.id.btnUndoCouponDamage)
    ImageView _btnUndoCouponDamage;

    @BindView(R.id.linearCouponBlock)
    LinearLayout _linearCouponBlock;
    @BindView(R.id.linearCouponBlock2)
    LinearLayout _linearCouponBlock2;
    @BindView(R.id.linearGiftBlock)
    LinearLayout _linearGiftBlock;
    String _REMAINING_BOOKLET;
    SurveyPreferences preferences;

    String StateID;
    String CityID;
    @BindView(R.id.edtManualBooklet)
    EditText _edtManualBooklet;
    @BindView(R.id.booking_order_submit)
    Button booking_order_submit;

    String SchemeID = "";
    boolean checkBooklet = false;

    AlertDialog progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_booking_order);
        ButterKnife.bind(this);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }

        preferences = new SurveyPreferences(this);
        // Read once at creation, so a later change to the stored state is not seen until the
        // activity is recreated. The submit handler compares it with "2" and "1" only.
        StateID = preferences.getPreferences("state");

        getIntent().getExtras();

        booking_order_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the payment screen with no extras, so nothing entered on this form goes
                // with it.
                startActivity(new Intent(BookingOrderActivity.this, BookingPaymentActivity.class));
            }
        });

        _FinalSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Offline taps only show a toast; no field is checked.
                if (ConnectionUtility.isConnectingToInternet(context)) {
                    if (StateID.equals("2")) {
                        // The emptiness test uses the raw text but the length test uses the
                        // trimmed text: "   " passes the first, trims to length 0 and gets the
                        // six-digit message; "12345" (length 5) also gets it; six or more
                        // characters pass with no error.
                        if (!_edtManualBooklet.getText().toString().isEmpty()) {
                            if (_edtManualBooklet.getText().toString().trim().length() < 6) {
                                _edtManualBooklet.setError("Please enter six digit booklet number");
                            }
                        } else {
                            _edtManualBooklet.setError("Please enter booklet number");
                        }
                    } else if (StateID.equals("1")) {
                        if (_chkIsGift.isChecked()) {
                        }
                    }
                } else {
                    ConnectionUtility.ConnectionToast(context);
                }
            }
        });

        _btnBookletDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The damage buttons only reveal the reason panel; choosing a reason in its
                // spinner hides it again.
                _BookletDamageReason.setVisibility(View.VISIBLE);
            }
        });
        _btnCouponDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _CouponDamageReason.setVisibility(View.VISIBLE);
            }
        });
        _btnUndoBookDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Undo hides the panel but leaves the spinner's selection as it was.
                _BookletDamageReason.setVisibility(View.GONE);
            }
        });
        _btnUndoCouponDamage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _CouponDamageReason.setVisibility(View.GONE);
            }
        });

        _spinnerBookletDamageReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the "Select Reason" placeholder, which the spinner also reports
                // when its adapter is first set, so only a real reason closes the panel.
                if (position != 0) {
                    _BookletDamageReason.setVisibility(View.GONE);
                    // Only the booklet spinner checks connectivity; the coupon spinner below does
                    // not.
                    if (!ConnectionUtility.isConnectingToInternet(context)) {
                        ConnectionUtility.ConnectionToast(context);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        _spinnerCouponDamageReason.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position != 0) {
                    _CouponDamageReason.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Run after the listeners are attached, so the initial selection at position 0 reaches
        // them and is ignored by the position check.
        setSpinner();
        setSpinnerGiftType();
    }

    //set value on spinner BookLet damage
    private void setSpinner() {
        ArrayList<String> firstSpinnerList = new ArrayList<>();
        // The first entry is a placeholder at position 0, which the selection listeners treat as
        // no reason.
        firstSpinnerList.add("Select Reason");
        firstSpinnerList.add("Missing");
        firstSpinnerList.add("Damaged");
        firstSpinnerList.add("Not Available");
        // One adapter instance backs both damage spinners, so both show the same list and any
        // change to it appears in both.
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, firstSpinnerList);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        _spinnerBookletDamageReason.setAdapter(spinnerArrayAdapter);
        _spinnerCouponDamageReason.setAdapter(spinnerArrayAdapter);
    }

    //bind Gift , Coupon type
    private void setSpinnerGiftType() {
        // Index 0 is a prompt, so the real coupon types occupy positions 1 to 4.
        ArrayList<String> _giftType = new ArrayList<>();
        _giftType.add("Select Coupon Type");
        _giftType.add("C-COUPON");
        _giftType.add("L-COUPON");
        _giftType.add("G-COUPON");
        _giftType.add("A-COUPON");
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, _giftType);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item); // The drop down view
        _spinnerCouponType.setAdapter(spinnerArrayAdapter);
    }

}
