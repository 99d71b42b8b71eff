/*
 * Screen for checking one tracer record that arrives through the intent. It shows the reader's
 * name, mobile, booklet number, scheme and photo, loads reason lists and a vendor list from the
 * server, and lets the user confirm or decline, pick a vendor, attach a photo and send the result.
 * onCreate binds the views, reads the record and starts the list requests. Their callbacks fill
 * the ArrayLists behind the two spinners and the vendor autocomplete. The radio groups, vendor
 * picker and spinners write shared fields (confirm, call_status, selectedVendorID, mReason_id,
 * mTracerCancel_id) that onClick checks and the two send methods pass to
 * AllServices.sendTracerVerification, together with the compressed photo at compressPath.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.db.surveyapp.R;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.ReasonsBean;
import com.db.surveyapp.model.TracerCancelReasonBean;
import com.db.surveyapp.model.TracerRecordBean;
import com.db.surveyapp.model.VendorBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.google.gson.Gson;
import com.kishan.askpermission.AskPermission;
import com.kishan.askpermission.ErrorCallback;
import com.kishan.askpermission.PermissionCallback;
import com.kishan.askpermission.PermissionInterface;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit.mime.TypedFile;

public class TraceDetailActivity extends ParentActivity implements View.OnClickListener, PermissionCallback, ErrorCallback, View.OnKeyListener, AdapterView.OnItemSelectedListener {
    public static final String TAG = TraceDetailActivity.class.getSimpleName();
    /**
     * Request code for the camera intent; onActivityResult starts onImageCapture only when this
     * code comes back.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * Passed to the permission library with each request and handed back in its callbacks, which
     * here do not read it.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    /**
     * Folder under the public Pictures directory where both the camera's full-size file and the
     * recompressed copy are written.
     */
    private static final String IMAGE_DIRECTORY_NAME = "CustomerConnect";
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.rgChoice)
    RadioGroup rgChoice;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnCancel)
    Button btnCancel;

    @BindView(R.id.spnReasons)
    Spinner spnReasons;

    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.spnCancelReason)
    Spinner spnCancelReason;
    @BindView(R.id.txtScheme)
    TextView txtScheme;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    @BindView(R.id.imgCapture)
    ImageView imgCapture;
    @BindView(R.id.txtBookletNo)
    TextView txtBookletNo;
    @BindView(R.id.edtBooklet)
    EditText edtBooklet;
    @BindView(R.id.laySubmit)
    CardView laySubmit;
    @BindView(R.id.layCancel)
    CardView layCancel;
    @BindView(R.id.layBookValidate)
    LinearLayout layBookValidate;
    @BindView(R.id.btnBookletValSubmit)
    Button btnBookletValSubmit;
    @BindView(R.id.btnBookletValCancel)
    Button btnBookletValCancel;
    @BindView(R.id.layBookNo)
    LinearLayout layBookNo;
    @BindView(R.id.layConfirm)
    LinearLayout layConfirm;
    @BindView(R.id.lin_ComFlg)
    LinearLayout lin_ComFlg;
    @BindView(R.id.rbConFlg1)
    RadioButton rbConFlg1;
    @BindView(R.id.rbConFlg2)
    RadioButton rbConFlg2;
    @BindView(R.id.rdConFlg)
    RadioGroup rdConFlg;
    @BindView(R.id.txtVendorName)
    TextView txtVendorName;
    @BindView(R.id.txtVendorMobile)
    TextView txtVendorMobile;
    @BindView(R.id.txt_img)
    ImageView txt_img;

    /**
     * Record being checked, read from the intent extra "data" in onCreate; its booking id goes out
     * with every send, and its reader image URL backs both image views.
     */
    TracerRecordBean.Data data;
    /**
     * Scaled capture made by onImageCapture; shown in imgImage, and showImageDialog prefers it
     * over the reader URL.
     */
    Bitmap bitmapNew;
    Uri imageUri;
    /**
     * Path of the recompressed JPEG; when it is non-empty, both send methods attach that file to
     * the request.
     */
    String compressPath;
    GPSTracker1 gpsTracker;
    ArrayAdapter<ReasonsBean.Data> adapterReasons;
    ArrayAdapter<TracerCancelReasonBean.Data> adapterTracerCancelReasons;
    ArrayAdapter<VendorBean.Data> adapterVendor;
    /**
     * Reason list behind spnReasons; after binding, index 0 holds the placeholder, so a spinner
     * position is also the list index.
     */
    ArrayList<ReasonsBean.Data> arrReasons = new ArrayList<>();
    ArrayList<TracerCancelReasonBean.Data> arrCancelReasons = new ArrayList<>();
    ArrayList<VendorBean.Data> arrVendor = new ArrayList<>();
    /**
     * mReason_id and mTracerCancel_id hold the id of the chosen spinner entry, or "-1" while the
     * placeholder is selected; mBookletNo is the expected booklet number for edtBooklet.
     */
    String areadId, mBookletNo, mReason_id, mTracerCancel_id, role_id, hawker_sap;
    TracerCancelReasonBean bookingCancelReasonBean;
    private String selectedVendor;
    /**
     * Position of the checked button in rgChoice: 0 for yes, 1 for no, -1 until one is chosen or
     * after the group is cleared; onClick refuses to send while it is -1.
     */
    private int pos = -1;
    /**
     * Position of the checked button in rdConFlg, -1 until one is chosen; it drives call_status.
     */
    private int pos_ComFlg = -1;
    /**
     * selectedVendorID starts empty and is reset to "0" on every edit of the vendor field; only a
     * pick from the list or the hawker prefill in showSubmit puts a real vendor id here.
     */
    String payAmt = "0", selectedVendorID = "";
    /**
     * Sent as strings: confirm is "1" only while yes is checked in rgChoice, and call_status is
     * "0", "1" or "2" from rdConFlg, reset to "0" when no is chosen.
     */
    String confirm = "0", call_status = "0";
    /**
     * These defaults go to the server unchanged when no location fix is available at send time.
     */
    String latitude = "0.0", longitude = "0.0";
    /**
     * True only while no is checked, so btnSubmit skips the vendor, confirm and call checks and
     * goes straight to sendTracerVerification.
     */
    boolean ignoreAcValidation = false;

    /**
     * Order matters here: views are bound before use, role_id is read before the reason request
     * that sends it, and the record is read before anything that shows its fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trace_detail);
        // Must run before any view field is used; setToolbar and every later line work on the
        // bound views.
        ButterKnife.bind(this);
        setToolbar();

        // Read before getTracerReasonMaster, which sends role_id with its request.
        role_id = preferences.getPreferences("role_id");
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());


        // Start state: booklet row hidden, submit card shown, reason spinner and cancel card
        // hidden, confirm and call rows shown.
        hideSubmit();
        hideReasons();
        hideTracerReason();

        spnReasons.setVisibility(View.GONE);

        // register for spinner event
        spnReasons.setOnItemSelectedListener(this);
        spnCancelReason.setOnItemSelectedListener(this);
        getTracerReasonMaster();

        // The launching screen must put a TracerRecordBean.Data under "data"; the lines below
        // dereference it at once.
        data = (TracerRecordBean.Data) getIntent().getSerializableExtra("data");
        hawker_sap = data.getHawker_sap();
        areadId = getIntent().getStringExtra("areaId");
        txtName.setText(data.getFirst_name() + " " + data.getLast_name());
        txtMobile.setText(data.getMobile_no1());
        mBookletNo = data.getBooklet_no();

        // Loads the reader photo only for a non-empty URL; Picasso shows the avatar drawable while
        // loading and if loading fails, and with no URL imgImage is left as it is.
        if (data.getReader_img() != null && !data.getReader_img().equalsIgnoreCase("")) {
            String url = data.getReader_img();
            Picasso.with(getApplicationContext())
                    .load(url)
                    .placeholder(getResources().getDrawable(R.drawable.ic_avatar))
                    .error(getResources().getDrawable(R.drawable.ic_avatar))
                    .into(imgImage);
        }

        Log.d(TAG, "Booklet no :" + mBookletNo);
        btnBookletValSubmit.setOnClickListener(this);

        txtBookletNo.setText(data.getBooklet_no());
        txtScheme.setText(data.getScheme());

        // Used for the location check before each send and again in onResume.
        gpsTracker = new GPSTracker1(this);
        payAmt = data.getPayment_amount();

        rbNo.setClickable(true);
        // Asks for storage and camera access when the screen opens; a denial triggers the same
        // request again through onPermissionsDenied.
        requestPermission();

        imgCapture.setOnClickListener(this);
        imgImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        btnBookletValCancel.setOnClickListener(this);
        btnCancel.setOnClickListener(this);


        rgChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // indexOfChild turns the checked id into the button's position, so the cases
                // follow the button order in the layout; a cleared group passes -1, findViewById
                // finds nothing and the index is -1, which lands in default.
                pos = rgChoice.indexOfChild(findViewById(checkedId));
                switch (pos) {
                    // Yes: the vendor field is shown and must be filled before a send, and the
                    // reason spinner is hidden again.
                    case 0:
                        confirm = "1";
                        hideReasons();
                        acVendor.setVisibility(View.VISIBLE);
                        ignoreAcValidation = false;
                        break;
                    // No: shows the reason spinner and hides the vendor field; call_status is
                    // reset because showReasons also hides the call-confirmation row.
                    case 1:
                        showReasons();
                        acVendor.setVisibility(View.GONE);
                        confirm = "0";
                        call_status = "0";
                        ignoreAcValidation = true;
                        break;
                    default:
                        confirm = "0";
                        ignoreAcValidation = false;
                        break;
                }
            }
        });

        rdConFlg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                pos_ComFlg = rdConFlg.indexOfChild(findViewById(checkedId));

                // The first button gives "0", the second "1"; any other position, including -1
                // from a cleared group, gives "2".
                switch (pos_ComFlg) {
                    case 0:
                        call_status = "0";
                        break;
                    case 1:
                        call_status = "1";
                        break;
                    default:
                        call_status = "2";
                        break;
                }
            }
        });

        // Vendor and cancel-reason lists are fetched only when online; offline, btnSubmit is
        // hidden and a connection toast is shown.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getVendors();
            getTracerCancelReason();
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
            ConnectionUtility.ConnectionToast(this);
        }

        acVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapterVendor stays null until a non-empty vendor list arrives, so each
                // keystroke before then shows this toast.
                if (adapterVendor == null) {
                    Toast.makeText(TraceDetailActivity.this, "No vendor found. Please try again", Toast.LENGTH_SHORT).show();
                }
                // Every text change, including setText from showSubmit and the clear icon, drops
                // the picked vendor, so the submit check fails until an item is picked from the
                // list again.
                selectedVendorID = "0";
                txtVendorName.setText("");
                txtVendorMobile.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Location stays at "0.0","0.0" unless ParentActivity has a fix when this screen opens.
        // It is read again at submit, so a fix that arrives later is also sent.
        if (mCurrentLocation != null) {
            latitude = ParentActivity.latit;
            longitude = ParentActivity.longit;
        }

        // Clears the vendor field; the text watcher then also resets selectedVendorID and blanks
        // the name and mobile labels.
        txt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                acVendor.setText("");
                acVendor.setHint("");
            }
        });

    }

    private void getVendors() {

        // Local variable that hides the field of the same name, filled by a fresh read of the
        // stored role.
        String role_id = preferences.getPreferences("role_id");
        Log.d("vendor_ci_list", "areadId : " + areadId + " role_id : " + role_id);
        // Asks for the vendors of the intent's area; status "1" replaces arrVendor and rebuilds
        // the autocomplete, any other status toasts the server's msg, and a reply that cannot be
        // parsed is only logged.
        new AllServices(this).getCIVendorList(areadId, role_id,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.d("getVendors-->response", "=>" + response);
                        try {
                            VendorBean res = new Gson().fromJson(response, VendorBean.class);
                            if (res.getStatus().equals("1")) {
                                arrVendor = res.getData();
                                bindTraceAdapter();
                            } else {
                                ToastUtils.showToast(TraceDetailActivity.this, res.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Ven response", "=>" + error);
                        Toast.makeText(TraceDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getTracerReasonMaster() {
        // Same flow as getVendors for the decline reasons, keyed by role_id; a good reply goes to
        // bindReasonsAdapter.
        new AllServices(this).getTracerReasonMaster(role_id,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Ven response", "=>" + response);
                        try {
                            ReasonsBean res = new Gson().fromJson(response, ReasonsBean.class);
                            if (res.getStatus().equals("1")) {
                                arrReasons = res.getData();
                                bindReasonsAdapter(arrReasons);
                            } else {
                                ToastUtils.showToast(TraceDetailActivity.this, res.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Ven response", "=>" + error);
                        Toast.makeText(TraceDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    private void getTracerCancelReason() {
        // Same flow for the cancel reasons, keyed by the area id; a good reply fills
        // spnCancelReason.
        new AllServices(this).getTracerCancelReason(areadId,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Ven response", "=>" + response);
                        try {
                            TracerCancelReasonBean res = new Gson().fromJson(response, TracerCancelReasonBean.class);
                            if (res.getStatus().equals("1")) {
                                arrCancelReasons = res.getData();
                                bindTracerCancelReasonsAdapter(arrCancelReasons);
                            } else {
                                ToastUtils.showToast(TraceDetailActivity.this, res.getMsg());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Ven response", "=>" + error);
                        Toast.makeText(TraceDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * The caller passes arrReasons itself, so the placeholder inserted at index 0 ends up in the
     * list datas refers to, and the reassignment keeps that same list. An empty list leaves
     * spnReasons without an adapter.
     */
    public void bindReasonsAdapter(final ArrayList<ReasonsBean.Data> datas) {

        if (arrReasons.size() > 0) {

            final ReasonsBean.Data data = new ReasonsBean.Data();
            data.setId("");
            data.setDescription("कारण चुनें");

            // Position 0 becomes the placeholder, which onSpinnerItemSelect treats as no choice
            // made.
            arrReasons.add(0, data);

            arrReasons = datas;

            adapterReasons = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrReasons);
            adapterReasons.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spnReasons.setAdapter(adapterReasons);
        }
    }

    /**
     * Same pattern as bindReasonsAdapter: the caller passes arrCancelReasons, so the "Select
     * Reason" entry sits at index 0 of the list the spinner shows.
     */
    public void bindTracerCancelReasonsAdapter(final ArrayList<TracerCancelReasonBean.Data> datas) {

        if (arrCancelReasons.size() > 0) {

            final TracerCancelReasonBean.Data data = new TracerCancelReasonBean.Data();

            data.setId("");
            data.setName("Select Reason");

            // onSpinnerCancelReasonSelect treats position 0 as no cancel reason chosen.
            arrCancelReasons.add(0, data);

            arrCancelReasons = datas;

            adapterTracerCancelReasons = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrCancelReasons);
            adapterTracerCancelReasons.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spnCancelReason.setAdapter(adapterTracerCancelReasons);
        }
    }

    public void bindTraceAdapter() {
        // Adapter and touch handler are set only for a non-empty list; the item click handler and
        // showSubmit below run either way.
        if (arrVendor.size() > 0) {

            adapterVendor = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrVendor);
            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
            // Suggestions start after one typed character.
            acVendor.setThreshold(1);
            acVendor.setAdapter(adapterVendor);

            // Opens the full list on any touch; returning false lets the field still take focus
            // and place the cursor.
            acVendor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    acVendor.showDropDown();
                    return false;
                }
            });
        }


        acVendor.setSelection(0);
        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // The text before the first colon of the picked item's string is taken as the sap
                // id, e.g. an item reading "1234 : Name" gives "1234", and it is matched against
                // arrVendor.
                String selection = acVendor.getAdapter().getItem(position).toString();
                if (selection != null) {
                    if (selection.contains(":")) {
                        String sapId = selection.split(":")[0].trim();
                        for (VendorBean.Data data : arrVendor) {
                            if (data != null) {
                                if (data.getSap_id().equals(sapId)) {
                                    ValidationClass.hideKeyboard(TraceDetailActivity.this, acVendor);
                                    if (data.getVendor_name() != null && !data.getVendor_name().isEmpty()) {
                                        // Shows the part of vendor_name after its first colon.
                                        txtVendorName.setText(data.getVendor_name().split(":")[1]);
                                    }
                                    txtVendorMobile.setText(data.getVendor_mobile());
                                    // Only this path and showSubmit set a real vendor id; the loop
                                    // stops at the first matching sap id.
                                    selectedVendorID = data.getVendor_id();
                                    break;
                                }
                            }
                        }
                    }
                }

            }
        });
        // Runs even with an empty list, so showSubmit's hawker prefill is tried each time the
        // vendor reply arrives.
        showSubmit();
    }


    /* Capture image Start *********/
    private void takePicture() {
        // Each capture gets a new timestamped file; imageUri is kept so onImageCapture can read
        // the photo back.
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = getOutputMediaFileUri(1);
        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(cameraIntent, REQUEST_CODE_TAKE_PICTURE);
    }

    public Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Returns null when the folder cannot be created, or when type is anything other than 1;
     * getOutputMediaFileUri then returns null as well.
     */
    private static File getOutputMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // Create the storage directory if it does not exist
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // One-second resolution, so two captures within the same second share a file name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            if (type == 1) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator
                        + "IMG_" + timeStamp + ".jpg");
            }
        }
        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so a cancelled capture also runs onImageCapture; there
        // decodeFile finds no image, and the NullPointerException catch leaves bitmapNew and
        // compressPath as they were.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            onImageCapture();
        }
    }

    private void onImageCapture() {
        // Decodes and resizes off the UI thread; a non-cancelable spinner dialog blocks the screen
        // until onPostExecute.
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            Bitmap bitmap;
            ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(TraceDetailActivity.this);
                progressDialog.setMax(100);
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... voids) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Decodes at half width and half height, a quarter of the pixels, before the
                    // exact resize below.
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);

                    int inWidth = bitmap.getWidth();
                    int inHeight = bitmap.getHeight();
                    int outWidth;
                    int outHeight;
                    // The longer side becomes 960 and the other keeps the ratio with integer
                    // division; e.g. a 4000x3000 photo decodes at 2000x1500 and scales to 960x720,
                    // while a 1500x2000 decode gives 720x960.
                    if (inWidth > inHeight) {
                        outWidth = 960;
                        outHeight = (inHeight * 960) / inWidth;
                    } else {
                        outHeight = 960;
                        outWidth = (inWidth * 960) / inHeight;
                    }
                    bitmapNew = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);
                    // The copy gets its own "comp" name, so the camera's full-size file stays
                    // beside it.
                    String filename = getFilename();

                    File imgFile = new File(filename);
                    // compressPath is set before the write and cleared again if the file cannot be
                    // written, so sendTracerVerification does not upload a missing file.
                    compressPath = imgFile.getAbsolutePath();
                    Log.e("Path : ", compressPath);

                    try {
                        FileOutputStream fos = new FileOutputStream(filename);
                        try {
                            // JPEG at quality 100; the smaller file comes from the 960-pixel
                            // resize, not from compression.
                            bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                        } finally {
                            fos.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        compressPath = null;
                    }
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // Runs on the UI thread; after a failed decode this shows the previous capture, or
                // clears the view if there was none.
                imgImage.setImageBitmap(bitmapNew);
            }
        };

        task.execute();
    }

    /**
     * Builds the path for the recompressed copy in the same folder, as
     * IMG_yyyyMMdd_HHmmsscomp.jpg, making the folder first if needed.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String uriString = (file.getAbsolutePath() + "/" + "IMG_" + timeStamp + "comp.jpg");
        Log.e("New image path : ", uriString);
        return uriString;
    }/* Capture image End *********/

    /**
     * Full-screen preview that prefers the new capture and falls back to the reader URL; with
     * neither, the dialog's image keeps its layout content.
     */
    private void showImageDialog() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        ImageView imgTouch = (ImageView) dialog.findViewById(R.id.imgTouch);
        if (bitmapNew != null) {
            imgTouch.setImageBitmap(bitmapNew);
        } else {
            if (data.getReader_img() != null && !data.getReader_img().equalsIgnoreCase("")) {
                String url = data.getReader_img();
                Picasso.with(getApplicationContext())
                        .load(url)
                        .placeholder(getResources().getDrawable(R.drawable.ic_avatar))
                        .error(getResources().getDrawable(R.drawable.ic_avatar))
                        .into(imgTouch);
            }
        }
        dialog.show();
        ImageButton imgClose = (ImageButton) dialog.findViewById(R.id.imgClose);
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_trace_detail));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            // The toolbar's back arrow takes the same path as the system back key.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Also called after a successful send to leave the screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Checks run in this order: location on, network, then (unless No was chosen) a
            // vendor picked from the list, the confirm choice, and the call-confirmation choice. The
            // first failure shows its message and stops the submit.
            case R.id.btnSubmit:
                if (gpsTracker.isLocationEnabled(TraceDetailActivity.this)) {
                    if (ConnectionUtility.isConnectingToInternet(TraceDetailActivity.this)) {
                        if (ignoreAcValidation) {
                            sendTracerVerification();
                        } else {
                            // A vendor counts only if the field has text and a real id: an empty
                            // id or "0" means the text was typed or edited instead of picked from
                            // the list.
                            if (acVendor.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(acVendor.getText().toString()) || TextUtils.isEmpty(selectedVendorID) || selectedVendorID.equals("0"))) {
                                acVendor.setError("Please select Vendor");
                            } else if (pos == -1) {
                                Toast.makeText(TraceDetailActivity.this, "Please choose confirm", Toast.LENGTH_SHORT).show();
                            } else if (pos_ComFlg == -1) {
                                Toast.makeText(TraceDetailActivity.this, "Please choose reader call confirmation", Toast.LENGTH_SHORT).show();
                            } else
                                sendTracerVerification();
                        }
                    } else {
                        ConnectionUtility.ConnectionToast(TraceDetailActivity.this);
                    }
                } else {
                    gpsTracker.showSettingsAlert();
                }
                break;

            // Same chain as btnSubmit, except there is no ignoreAcValidation shortcut and the
            // vendor check looks only at the field's text, not at selectedVendorID.
            case R.id.btnCancel:
                if (gpsTracker.isLocationEnabled(TraceDetailActivity.this)) {
                    if (ConnectionUtility.isConnectingToInternet(TraceDetailActivity.this)) {

                        if (acVendor.getVisibility() == View.VISIBLE && TextUtils.isEmpty(acVendor.getText().toString())) {
                            acVendor.setError("Please select Vendor");
                        } else if (pos == -1) {
                            Toast.makeText(TraceDetailActivity.this, "Please choose confirm", Toast.LENGTH_SHORT).show();
                        } else if (pos_ComFlg == -1) {
                            Toast.makeText(TraceDetailActivity.this, "Please choose reader call confirmation", Toast.LENGTH_SHORT).show();
                        } else
                            sendTracerCancelVerification();
                    } else {
                        ConnectionUtility.ConnectionToast(TraceDetailActivity.this);
                    }
                } else {
                    gpsTracker.showSettingsAlert();
                }
                break;

            case R.id.imgCapture:
                takePicture();
                break;
            case R.id.imgImage:
                showImageDialog();
                break;
            case R.id.btnBookletValSubmit:
                // Exact string match against the record's booklet number; on a match showSubmit
                // also prefills the hawker's vendor.
                if (edtBooklet.getText().toString().equals(mBookletNo)) {
                    showSubmit();
                } else {
                    SweetAlert.showErrorDialog(TraceDetailActivity.this, "Invalid", "Invalid Booklet No", false);
                }
                break;
            case R.id.btnBookletValCancel:
                // Shows the cancel card with the cancel-reason spinner.
                showTracerReason();
                break;
        }
    }

    private void sendTracerVerification() {

        // With confirm "0" a decline reason is required; onSpinnerItemSelect also stores its id in
        // mReason_id before the request is built.
        if(confirm.equals("0")){
            if (!onSpinnerItemSelect()) {
                Toast.makeText(this, "कारण चुनें", Toast.LENGTH_LONG).show();
                return;
            }
        }else {
            hideReasons();
            hideTracerReason();
        }


        Log.e("Verifi", "called");
        // The photo is optional: with no compressPath the request goes out with a null file.
        TypedFile typedFile = null;
        if (TextUtils.isEmpty(compressPath)) {
        } else {
            File imageFile = new File(compressPath);
            if (imageFile != null) {
                try {
                    typedFile = new TypedFile("multipart/form-data", new File(imageFile.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        // Location is read again here, so a fix that arrives after onCreate is still sent.
        if (mCurrentLocation != null) {
            latitude = ParentActivity.latit;
            longitude = ParentActivity.longit;
        }
        // Sends the booking id, the stored reference_id, the picked vendor, the photo, the
        // location, confirm, the decline reason and call_status in one request.
        new AllServices(this).sendTracerVerification(data.getBooking_id(), preferences.getPreferences("reference_id"), selectedVendorID, typedFile,
                latitude, longitude, confirm , mReason_id,call_status,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Verify response", "=>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Only status "1" closes the screen; the server's msg is toasted in
                            // both cases, and a reply that is not JSON or lacks these keys is only
                            // logged.
                            if (jsonObject.getString("status").equals("1")) {
                                onBackPressed();
                            }
                            ToastUtils.showToast(TraceDetailActivity.this, jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Verify response", "=>" + error);
                        Toast.makeText(TraceDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void sendTracerCancelVerification() {

        // This checks the cancel-reason spinner (spnCancelReason), and its toast asks for a
        // cancel reason.
        if(confirm.equals("0")){
            if (!onSpinnerCancelReasonSelect()) {
                Toast.makeText(this, "Please Select Cancel Reason", Toast.LENGTH_LONG).show();
                return;
            }
        }else {
            hideReasons();
            hideTracerReason();
        }



        Log.e("Verifi", "called");
        TypedFile typedFile = null;
        // The photo is optional here too: with no compressPath the request carries a null file.
        if (TextUtils.isEmpty(compressPath)) {
        } else {
            File imageFile = new File(compressPath);
            if (imageFile != null) {
                try {
                    typedFile = new TypedFile("multipart/form-data", new File(imageFile.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        if (mCurrentLocation != null) {
            latitude = ParentActivity.latit;
            longitude = ParentActivity.longit;
        }
        // Same endpoint as a submit, with mTracerCancel_id in the argument slot that
        // sendTracerVerification fills with selectedVendorID; mReason_id goes along with whatever
        // value it last held.
        new AllServices(this).sendTracerVerification(data.getBooking_id(), preferences.getPreferences("reference_id"), mTracerCancel_id , typedFile,
                latitude, longitude, confirm, mReason_id, call_status,
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Verify response", "=>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equals("1")) {
                                onBackPressed();
                            }
                            ToastUtils.showToast(TraceDetailActivity.this, jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Verify response", "=>" + error);
                        Toast.makeText(TraceDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });

    }

    private void requestPermission() {
        // Asks for storage write and camera together; the library reports back through the four
        // callbacks below.
        new AskPermission.Builder(this)
                .setPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .setCallback(this)
                .setErrorCallback(this)
                .request(REQUEST_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {

    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        // A denial immediately issues the same request again.
        requestPermission();
    }

    @Override
    public void onShowRationalDialog(final PermissionInterface permissionInterface, int requestCode) {
        // OK hands control back to the library through onDialogShown so it can ask again; Cancel
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.permission_rational_dialog_msg));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionInterface.onDialogShown();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    public void onShowSettings(final PermissionInterface permissionInterface, int requestCode) {
        // OK tells the library through onSettingsShown that the settings route was taken; Cancel
        // only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(getString(R.string.permission_setting_dialog_msg));
        builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionInterface.onSettingsShown();
            }
        });
        builder.setNegativeButton(R.string.cancel, null);
        builder.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e("isLocationEnabled : ", "" + gpsTracker.isLocationEnabled(TraceDetailActivity.this));
        // Runs on every return to the screen, including back from the settings page, so the
        // location prompt keeps coming back while location is off.
        if (!gpsTracker.isLocationEnabled(TraceDetailActivity.this)) {
            gpsTracker.showSettingsAlert();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Compares the whole current text on every key event; returning true consumes the event.
        if (edtBooklet.getText().toString().equals(mBookletNo)) {
            showSubmit();
            Log.d("edtBooklet", edtBooklet.getText().toString());
        }
        return true;
    }


    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Both spinners share this listener; the boolean results are dropped, and the calls matter
        // only for the ids they store.
        switch (parent.getId()) {
            case R.id.spnReasons:
                onSpinnerItemSelect();
                break;
            case R.id.spnCancelReason:
                onSpinnerCancelReasonSelect();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    private boolean onSpinnerItemSelect() {
        boolean valid = true;
        if(confirm.equals("0")) {
            // Position 0 is the placeholder from bindReasonsAdapter; e.g. choosing position 2
            // stores arrReasons.get(2).getId(). With confirm "1" nothing is stored and the result
            // is true.
            if (spnReasons.getSelectedItemPosition() != 0 && arrReasons.size() > 0) {
                mReason_id = arrReasons.get(spnReasons.getSelectedItemPosition()).getId();
            } else {
                mReason_id = "-1";
                valid = false;
            }
        }
        return valid;
    }

    private boolean onSpinnerCancelReasonSelect() {
        boolean valid = true;
        // Unlike onSpinnerItemSelect this ignores confirm, so position 0 always gives "-1" and
        // false.
        if (spnCancelReason.getSelectedItemPosition() != 0 && arrCancelReasons.size() > 0) {
            mTracerCancel_id = arrCancelReasons.get(spnCancelReason.getSelectedItemPosition()).getId();
        } else {
            mTracerCancel_id = "-1";
            valid = false;
        }
        // Toasts on every call, with the stored id or "-1" appended.
        Toast.makeText(this, "Please Select Reason" +  mTracerCancel_id , Toast.LENGTH_LONG).show();
        return valid;
    }

    /**
     * Shows the submit card, then prefills the vendor whose sap id equals the record's hawker_sap.
     * The loop does not stop at a match, so if several vendors share the sap id the last one wins.
     */
    private void showSubmit() {
        laySubmit.setVisibility(View.VISIBLE);
        laySubmit.invalidate();

        for (int i = 0; i < arrVendor.size(); i++) {
            if (hawker_sap != null && !hawker_sap.isEmpty() && arrVendor.get(i).getSap_id().equals(hawker_sap)) {
                Log.d(TAG, "combo_selectedtrue");
                acVendor.getText().clear();
                acVendor.getText().clearSpans();
                // setText fires the text watcher, which zeroes selectedVendorID and blanks the
                // labels, so the labels and id have to be set after it, as the next lines do.
                acVendor.setText(arrVendor.get(i).getVendor_name() + " " + arrVendor.get(i).getVendor_mobile());
                txtVendorName.setText(arrVendor.get(i).getVendor_name());
                txtVendorMobile.setText(arrVendor.get(i).getVendor_mobile());
                selectedVendorID = arrVendor.get(i).getVendor_id();
            }
        }

    }

    /**
     * Decline mode: hides the cancel card, shows the reason spinner and hides the confirm and call
     * rows.
     */
    private void showReasons() {
        hideTracerReason();
        spnReasons.setVisibility(View.VISIBLE);
        layConfirm.setVisibility(View.GONE) ;
        lin_ComFlg.setVisibility(View.GONE);
    }

    /**
     * Undoes showReasons: spinner hidden, confirm and call rows shown again.
     */
    private void hideReasons() {
        spnReasons.setVisibility(View.GONE);
        layConfirm.setVisibility(View.VISIBLE);
        lin_ComFlg.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the booklet-number row and keeps the submit card shown.
     */
    private void hideSubmit() {
       layBookNo.setVisibility(View.GONE);
        laySubmit.setVisibility(View.VISIBLE);
    }

    protected void hideTracerReason(){
        layCancel.setVisibility(View.GONE);
    }

    /**
     * Runs hideSubmit first, so the booklet row is gone while the cancel card is shown.
     */
    protected void showTracerReason(){
        hideSubmit();
        layCancel.setVisibility(View.VISIBLE);
    }
}
