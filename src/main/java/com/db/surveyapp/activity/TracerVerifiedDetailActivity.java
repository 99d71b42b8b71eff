/*
 * Shows one tracer record passed in the intent under "data" and lets the user confirm it. The user
 * picks one of three radio options, chooses a vendor from a server list, may pick a reason and
 * take a photo, and then posts the result with location to the server. onCreate fills the header
 * fields and starts the reasons request and, when online, the vendor request. Their callbacks bind
 * adapters later. The radio index, selected vendor id, reason id and compressed photo path are
 * fields shared by the listeners and read together in sendTracerVerification. A typed booklet
 * number must match the record's before the submit area is shown.
 */
package com.db.surveyapp.activity;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v13.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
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
import com.db.surveyapp.model.TracerRecordBean;
import com.db.surveyapp.model.VendorBean;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.GPSTracker1;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.db.surveyapp.utils.ValidationClass;
import com.db.surveyapp.utils.StringUtils;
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

public class TracerVerifiedDetailActivity extends ParentActivity implements View.OnClickListener, PermissionCallback,
        ErrorCallback, View.OnKeyListener, AdapterView.OnItemSelectedListener {

    /**
     * Request code passed with the CALL_PHONE permission request made by customerCall.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;
    /**
     * Request code for the combined storage and camera request sent through AskPermission.
     */
    private static final int REQUEST_PERMISSIONS = 20;
    /**
     * Sub-folder of the public Pictures directory that holds both the full-size camera file and
     * its compressed copy.
     */
    private static final String IMAGE_DIRECTORY_NAME = "CustomerConnect";
    @BindView(R.id.txt_img)
    ImageView txt_img;
    /**
     * Self reference used as the Context inside anonymous listeners and async callbacks.
     */
    TracerVerifiedDetailActivity mActivity;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.img_call)
    ImageView img_call;
    @BindView(R.id.layAddress)
    LinearLayout layAddress;
    @BindView(R.id.txtAddress)
    TextView txtAddress;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.txtBookletNo)
    TextView txtBookletNo;
    @BindView(R.id.txtScheme)
    TextView txtScheme;
    @BindView(R.id.txtVendorName)
    TextView txtVendorName;
    @BindView(R.id.txtVendorMobile)
    TextView txtVendorMobile;
    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.layConfirm)
    LinearLayout layConfirm;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rgChoice)
    RadioGroup rgChoice;
    /**
     * Stays null until a vendor response with at least one entry is bound; the text watcher checks
     * this null to warn the user.
     */
    ArrayAdapter<String> adapterVendor;
    @BindView(R.id.edtBooklet)
    EditText edtBooklet;
    @BindView(R.id.spnReasons)
    Spinner spnReasons;
    ArrayAdapter<String> adapterReasons;
    Uri imageUri;
    /**
     * After bindReasonsAdapter runs, index 0 holds a placeholder, so spinner positions map
     * straight to list indexes.
     */
    ArrayList<ReasonsBean.Data> arrReasons = new ArrayList<>();
    /**
     * areadId comes from the intent and is sent with both list requests. hawker_sap is matched
     * against vendor SAP ids in showSubmit.
     */
    String areadId, hawker_sap;
    String role_id;
    @BindView(R.id.imgCapture)
    ImageView imgCapture;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    /**
     * Scaled photo produced on the background thread; shown in imgImage and in the preview dialog.
     */
    Bitmap bitmapNew;
    /**
     * Path of the compressed JPEG to upload; null or empty means the request carries no file.
     */
    String compressPath;
    @BindView(R.id.btnBookletValSubmit)
    Button btnBookletValSubmit;
    TracerRecordBean.Data data;
    /**
     * The vendor whose id equals this value is preselected when the vendor list is bound.
     */
    String mHawkerId;
    /**
     * The typed booklet number must equal this string exactly before the submit area appears.
     */
    String mBookletNo;
    GPSTracker1 gpsTracker;
    ArrayList<VendorBean.Data> arrVendor;
    private String selectedVendor;
    /**
     * Index of the checked child in rgChoice; it stays -1 until the user picks one, which blocks
     * submit.
     */
    private int pos;
    @BindView(R.id.laySubmit)
    CardView laySubmit;
    @BindView(R.id.layBookNo)
    LinearLayout layBookNo;
    @BindView(R.id.layBookValidate)
    LinearLayout layBookValidate;
    /**
     * Reason id sent with the verification. It is "-1" after a failed reason check and keeps
     * whatever value was set last.
     */
    String mReason_id;
    String payAmt = "0";
    /**
     * Vendor id sent on submit. It is cleared on every edit of acVendor, so text typed after a
     * selection never keeps the old id.
     */
    String selectedVendorID = "";
    /**
     * Value sent as the confirmation: "1", "0" or "3" by radio index, with "0" also requiring a
     * reason.
     */
    String confirm = "1";
    /**
     * Coordinates are kept as strings; "0.0" is sent when no location was ever available.
     */
    String latitude = "0.0";
    String longitude = "0.0";
    /**
     * Set by showSubmit when the record's SAP id matches a vendor; submit then skips the vendor
     * and radio checks.
     */
    boolean ignoreAcValidation = false;

    /**
     * onActivityResult dispatches on this code to process the captured photo.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;

    public TracerVerifiedDetailActivity() {
        arrVendor = new ArrayList<>();
        pos = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        setContentView(R.layout.activity_tracer_verified_detail);
        ButterKnife.bind(this);
        setToolbar();
        // Default VM policy so that file:// URIs can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        hideReasons();
        spnReasons.setVisibility(View.GONE);
        spnReasons.setOnItemSelectedListener(this);
        // The record extra is required: the dereferences below throw a NullPointerException if it
        // is missing.
        data = (TracerRecordBean.Data) getIntent().getSerializableExtra("data");
        areadId = getIntent().getStringExtra("areaId");
        // areadId must be read first, since the reasons request sends it.
        getTracerReasonMaster();
        mHawkerId = data.getHawker_id();
        hawker_sap = data.getHawker_sap();

        // Role sent with the vendor list request.
        role_id = preferences.getPreferences("role_id");

        txtName.setText(data.getFirst_name() + " " + data.getLast_name());
        txtMobile.setText(data.getMobile_no1());
        mBookletNo = data.getBooklet_no();
        btnBookletValSubmit.setOnClickListener(this);
        txtBookletNo.setText(data.getBooklet_no());
        txtScheme.setText(data.getScheme());
        gpsTracker = new GPSTracker1(this);
        payAmt = data.getPayment_amount();

        rbNo.setClickable(true);
        // Six address parts are joined with commas in a fixed order; the cleanup below removes the
        // gaps left by empty parts.
        String address = StringUtils.orEmpty(data.getA_house_no());
        address = address + "," + StringUtils.orEmpty(data.getA_apartment());
        address = address + "," + StringUtils.orEmpty(data.getA_society());
        address = address + "," + StringUtils.orEmpty(data.getA_landmark());
        address = address + "," + StringUtils.orEmpty(data.getA_street());
        address = address + "," + StringUtils.orEmpty(data.getA_pin_code());
        // Collapses repeated commas left by empty or missing address parts and runs of
        // whitespace, e.g. "12,,Main St" becomes "12,Main St".
        address = address.replaceAll(",+", ",");
        address = address.replaceAll("\\s+", " ");

        layAddress.setVisibility(View.VISIBLE);
        img_call.setVisibility(View.VISIBLE);

        txtAddress.setText(address);
        // Asks for storage and camera each time the screen is created; a denial triggers a new
        // request in onPermissionsDenied.
        requestPermission();

        imgCapture.setOnClickListener(this);
        imgImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);


        // Shows the record's reader image from its URL, with the avatar as placeholder and on load
        // error.
        if (data.getReader_img() != null && !data.getReader_img().equalsIgnoreCase("")) {
            String url = data.getReader_img();
            Picasso.with(getApplicationContext()).load(url).
                    placeholder(getResources().getDrawable(R.drawable.ic_avatar)).
                    error(getResources().getDrawable(R.drawable.ic_avatar)).
                    into(imgImage);
        }

        rgChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // pos is the child's index, not its id, so any non-radio child placed before a
                // button would shift the mapping. For example, checking the second child gives 1,
                // sets confirm to "0" and shows the reasons spinner.
                pos = rgChoice.indexOfChild(findViewById(checkedId));

                switch (pos) {
                    case 0:
                        confirm = "1";
                        hideReasons();
                        acVendor.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        showReasons();
                        // In state "3" the vendor field stays visible for the second option.
                        // Otherwise it is hidden, which also skips the vendor check at submit,
                        // since that check applies only to a visible field.
                        if (preferences.getPreferences("current_state").equalsIgnoreCase("3"))
                            acVendor.setVisibility(View.VISIBLE);
                        else
                            acVendor.setVisibility(View.GONE);
                        confirm = "0";
                        break;
                    case 2:
                        confirm = "3";
                        hideReasons();
                        acVendor.setVisibility(View.VISIBLE);
                        break;
                    default:
                        confirm = "0";
                        break;
                }

            }
        });

        // Vendors are fetched only when online. Offline, the submit button is hidden for this
        // screen and a connection toast is shown.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            getVendors();
            btnSubmit.setVisibility(View.VISIBLE);
        } else {
            btnSubmit.setVisibility(View.GONE);
            ConnectionUtility.ConnectionToast(mActivity);

        }

        acVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While no adapter is bound this toast appears on every keystroke.
                if (adapterVendor == null) {
                    Toast.makeText(mActivity, "No vendor found. Please try again", Toast.LENGTH_SHORT).show();
                }
                // Any text change clears the chosen vendor, including setText and clear calls made
                // by this class. Code that fills the vendor must therefore set the id, name and
                // mobile after changing the text.
                selectedVendorID = "";
                txtVendorName.setText("");
                txtVendorMobile.setText("");

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Coordinates keep "0.0" unless the parent has a location when this screen is created;
        // they are read again at submit, so a later fix is also sent.
        if (mCurrentLocation != null) {
            Log.e("Location ; ", "not null");
            latitude = latit;
            longitude = longit;

            Log.e("Location not 0.0 ; ", "" + latitude + " " + longitude);
        } else {
            Log.e("Location ; ", "null");
        }

        img_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
             // Dials the record's first mobile number.
             customerCall(data.getMobile_no1());
            }
        });
    }

    /**
     * Without CALL_PHONE granted it only asks for the permission and places no call, so the user
     * has to tap again after granting.
     */
    public void customerCall(String mob) {
        Intent callIntent = new Intent(Intent.ACTION_CALL);
        callIntent.setData(Uri.parse("tel:" + mob));
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CALL_PHONE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CALL_PHONE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE);

        } else {
            startActivity(callIntent);
        }
    }

    /**
     * On status "1" the response replaces arrVendor and is bound; any other status shows the
     * server message, and parse errors are only logged. The clear button listener below is
     * registered only when this method runs, which happens only when online.
     */
    private void getVendors() {
        Log.d("vendor_ci_list", "areadId : " + areadId + " role_id : " + role_id);
        new AllServices(mActivity).getCIVendorList(areadId, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Ven response", "=>" + response);
                try {
                    VendorBean res = new Gson().fromJson(response, VendorBean.class);
                    if (res.getStatus().equals("1")) {
                        arrVendor = res.getData();
                        bindTraceAdapter();
                    } else {
                        ToastUtils.showToast(mActivity, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });

        txt_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text also clears selectedVendorID and the vendor labels through the
                // text watcher.
                acVendor.setText("");
                acVendor.setHint("");
            }
        });
    }

    /**
     * Loads the reasons for the area. On status "1" they are bound to the spinner; otherwise the
     * server message is shown, and parse errors are only logged.
     */
    private void getTracerReasonMaster() {

        new AllServices(mActivity).getTracerReasonMaster(areadId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Ven response", "=>" + response);
                try {
                    ReasonsBean res = new Gson().fromJson(response, ReasonsBean.class);
                    if (res.getStatus().equals("1")) {
                        arrReasons = res.getData();
                        bindReasonsAdapter(arrReasons);
                    } else {
                        ToastUtils.showToast(mActivity, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * It is called with arrReasons itself, so the placeholder inserted at index 0 stays in the
     * bound list. For example, three server reasons give four spinner rows, with row 0 having an
     * empty id. An empty list binds nothing and leaves the spinner without an adapter.
     * ArrayAdapter shows each item's toString.
     */
    public void bindReasonsAdapter(ArrayList<ReasonsBean.Data> datas) {
        if (arrReasons.size() > 0) {
            ReasonsBean.Data data = new ReasonsBean.Data();
            data.setId("");
            data.setDescription("कारण चुनें");
            arrReasons.add(0, data);
            arrReasons = datas;
            adapterReasons = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, arrReasons);
            adapterReasons.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spnReasons.setAdapter(adapterReasons);
        }
    }

    /**
     * The adapter and preselection are set only when vendors exist, but the item click listener is
     * always attached. A threshold of 1 plus the touch listener opens the dropdown on any touch.
     */
    public void bindTraceAdapter() {

        if (arrVendor.size() > 0) {
            adapterVendor = new ArrayAdapter(mActivity, android.R.layout.simple_list_item_1, arrVendor);
            adapterVendor.setDropDownViewResource(android.R.layout.simple_list_item_1);
            acVendor.setThreshold(1);
            acVendor.setAdapter(adapterVendor);
            acVendor.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    acVendor.showDropDown();
                    return false;
                }
            });

            // Every vendor whose id equals the record's hawker id is applied, so if several match,
            // the last one wins.
            for (VendorBean.Data vendorData : arrVendor) {
                if (vendorData.getVendor_id().equals(mHawkerId)) {
                    // setText fires the text watcher, which clears the vendor fields, so the name,
                    // mobile and id are filled after it.
                    acVendor.setText(vendorData.toString());
                    txtVendorName.setText(vendorData.getVendor_name());
                    txtVendorMobile.setText(vendorData.getVendor_mobile());
                    selectedVendorID = vendorData.getVendor_id();
                }
            }

        }

        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // AutoCompleteTextView replaces the text before calling this listener, so the
                // watcher's clearing happens first and the values set here remain.
                String selection = acVendor.getAdapter().getItem(position).toString();
                if (selection != null && selection.contains(":")) {

                    // The text before the first colon is compared with each vendor's SAP id after
                    // "AHM0" is removed. For example, the selection "1234 : X" gives "1234", which
                    // matches a vendor whose SAP id is "AHM01234".
                    String sapId = selection.split(":")[0].trim();
                    for (VendorBean.Data data : arrVendor) {
                        if (data != null) {
                            String sap = data.getSap_id().replace("AHM0", "");
                            if (sap.equals(sapId)) {
                                ValidationClass.hideKeyboard(getApplicationContext(), acVendor);
                                if (data.getVendor_name() != null && !data.getVendor_name().isEmpty()) {
                                    // Only the part of the vendor name after its first colon is
                                    // shown.
                                    txtVendorName.setText(data.getVendor_name().split(":")[1]);
                                }
                                txtVendorMobile.setText(data.getVendor_mobile());
                                selectedVendorID = data.getVendor_id();
                                break;
                            }
                        }
                    }
                }
            }
        });

    }

    /**
     * The target file URI is created before launching the camera and stored in imageUri for
     * onImageCapture to read.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = getOutputMediaFileUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    public Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Returns null when the folder cannot be created or when type is not 1. Files are named "IMG_"
     * plus a yyyyMMdd_HHmmss timestamp.
     */
    private static File getOutputMediaFile(int type) {
        File mediaFile = null;
        File mediaStorageDir = new File(
                Environment
                        .getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                IMAGE_DIRECTORY_NAME);
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.getDefault()).format(new Date());
            if (type == 1) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator
                        + "IMG_" + timeStamp + ".jpg");
            }
        }
        return mediaFile;
    }

    /**
     * resultCode is not checked, so a cancelled capture also runs onImageCapture.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_TAKE_PICTURE:
                onImageCapture();
                break;
            default:
        }
    }

    /**
     * Decoding, scaling and writing run off the UI thread behind a non-cancelable spinner dialog;
     * the result is shown in onPostExecute.
     */
    private void onImageCapture() {
        AsyncTask<Void, Void, Void> task = new AsyncTask<Void, Void, Void>() {
            ProgressDialog progressDialog;
            Bitmap bitmap;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(mActivity);
                progressDialog.setMax(100);
                progressDialog.setMessage(getString(R.string.please_wait));
                progressDialog.setCancelable(false);
                progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                progressDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params) {
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves each side at decode time; for example, a 4000x3000
                    // photo decodes as 2000x1500.
                    options.inSampleSize = 2;

                    bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);
                    int width = 960;
                    int height = 960;

                    int inWidth = bitmap.getWidth();
                    int inHeight = bitmap.getHeight();

                    int outWidth;
                    int outHeight;
                    // The longer side is scaled to 960 while keeping the aspect ratio. For
                    // example, 2000x1500 becomes 960x720 and 1500x2000 becomes 720x960. Smaller
                    // images are scaled up the same way, so 800x600 becomes 960x720.
                    if (inWidth > inHeight) {
                        outWidth = width;
                        outHeight = (inHeight * width) / inWidth;
                    } else {
                        outHeight = height;
                        outWidth = (inWidth * height) / inHeight;
                    }

                    bitmapNew = Bitmap.createScaledBitmap(bitmap, outWidth, outHeight, true);

                    String filename = getFilename();
                    File file = new File(filename);

                    // compressPath is set before the write is attempted and cleared again if the
                    // file cannot be written, so sendTracerVerification does not upload a missing
                    // file.
                    compressPath = file.getAbsolutePath();
                    Log.e("Path : ", compressPath);
                    try {
                        FileOutputStream out = new FileOutputStream(filename);
                        try {
                            // Written at full JPEG quality to a separate "comp.jpg" file, so the
                            // camera's original file is left as it was.
                            bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, out);
                        } finally {
                            out.close();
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
                // Runs on the UI thread; if bitmapNew is still null, the image view is cleared.
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                imgImage.setImageBitmap(bitmapNew);
            }
        };
        task.execute();
    }

    /**
     * Uses the same folder as the capture and creates it if needed. Two calls within the same
     * second return the same path.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String uriString = (file.getAbsolutePath() + "/" + "IMG_" + timeStamp + "comp.jpg");
        Log.e("New image path : ", uriString);
        return uriString;
    }

    /**
     * A freshly captured photo takes priority over the record's server image. With neither, the
     * dialog shows whatever its layout defines.
     */
    private void showImageDialog() {
        final Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.MATCH_PARENT);
        ImageView imgTouch = (ImageView) dialog.findViewById(R.id.imgTouch);
        if (bitmapNew != null)
            imgTouch.setImageBitmap(bitmapNew);
        else if (data.getReader_img() != null && !data.getReader_img().equalsIgnoreCase("")) {
            String url = data.getReader_img();
            Picasso.with(getApplicationContext()).load(url).
                    placeholder(getResources().getDrawable(R.drawable.ic_avatar)).
                    error(getResources().getDrawable(R.drawable.ic_avatar)).
                    into(imgTouch);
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

    /**
     * The navigation arrow routes through onBackPressed, so it closes the screen the same way the
     * back key does.
     */
    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_tracer_verified));
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        }
    }

    /**
     * The screen is also closed through this method after a successful submit.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * The submit checks run in a fixed order: location must be enabled, then the
     * ignoreAcValidation bypass, then a vendor if its field is visible, then a radio choice. For
     * example, choosing the second option outside state "3" hides the vendor field, so only the
     * radio check applies.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                if (gpsTracker.isLocationEnabled(mActivity)) {
                    if (ignoreAcValidation) {
                        sendTracerVerification();
                        return;
                    }
                    if (acVendor.getVisibility() == View.VISIBLE && TextUtils.isEmpty(selectedVendorID)) {
                        // Only the field error is shown; nothing is sent.
                        acVendor.setError("Please select Vendor");

                    } else if (pos == -1) {
                        Toast.makeText(this, "Please choose confirm", Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        sendTracerVerification();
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
                // The comparison is an exact string match, so case and extra spaces cause a
                // mismatch.
                if (edtBooklet.getText().toString().equals(mBookletNo)) {
                    showSubmit();
                } else {
                    SweetAlert.showErrorDialog(mActivity, "Invalid", "Invalid Booklet No", false);
                }
                break;
        }
    }

    /**
     * Confirm "0" requires a valid reason; other choices send mReason_id as it was last set.
     * Photo, coordinates, vendor and state are gathered, and the response decides whether the
     * screen closes.
     */
    private void sendTracerVerification() {
        String state_id = preferences.getPreferences("current_state");
        if (confirm.equals("0")) {
            if (!onSpinnerItemSelect()) {
                Toast.makeText(mActivity, "कारण चुनें", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            hideReasons();
        }

        Log.e("Verifi", "called");
        TypedFile typedFile = null;
        // With no compressed path, the request is sent without a file part.
        if (TextUtils.isEmpty(compressPath)) {
            typedFile = null;
        } else {
            File imageFile = new File(compressPath);

            if (imageFile != null)
                try {
                    typedFile = new TypedFile("multipart/form-data", new File(imageFile.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
        }

        // Coordinates are refreshed from the parent's fields, so a location obtained after
        // onCreate is used.
        if (mCurrentLocation != null) {
            latitude = latit;
            longitude = longit;
        }
        new AllServices(mActivity).sendCITracerVerification(data.getBooking_id(),
                preferences.getPreferences("reference_id"), selectedVendorID,
                typedFile, latitude, longitude, confirm, mReason_id, state_id, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Verify response", "=>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status "1" closes the screen. The server message is shown for any
                            // parsed response, and a response without these keys is only logged.
                            if (jsonObject.getString("status").equals("1")) {
                                onBackPressed();
                            }
                            ToastUtils.showToast(mActivity, jsonObject.getString("msg"));

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Verify response", "=>" + error);
                        Toast.makeText(mActivity, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for storage and camera together; results arrive in the callbacks below.
     */
    private void requestPermission() {
        new AskPermission.Builder(this).setPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
                .setCallback(this)
                .setErrorCallback(this)
                .request(REQUEST_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {
    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        // Asks again on each denial, so the request repeats until the user grants it.
        requestPermission();
    }

    @Override
    public void onShowRationalDialog(final PermissionInterface permissionInterface, int requestCode) {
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
        Log.e("isLocationEnabled : ", "" + gpsTracker.isLocationEnabled(mActivity));
        if (!gpsTracker.isLocationEnabled(mActivity)) {
            gpsTracker.showSettingsAlert();
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (edtBooklet.getText().toString().equals(mBookletNo)) {
            showSubmit();
            Log.d("edtBooklet", edtBooklet.getText().toString());
        }

        return true;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        switch (parent.getId()) {
            case R.id.spnReasons:
                onSpinnerItemSelect();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }

    /**
     * Position 0 is the placeholder, so it counts as invalid and sets "-1". For example, position
     * 2 takes arrReasons.get(2), the second server reason. When confirm is not "0", it returns
     * true and leaves mReason_id unchanged.
     */
    private boolean onSpinnerItemSelect() {
        boolean valid = true;

        if (confirm.equals("0")) {
            if (spnReasons.getSelectedItemPosition() != 0 && arrReasons.size() > 0) {
                ReasonsBean.Data data = arrReasons.get(spnReasons.getSelectedItemPosition());
                mReason_id = data.getId();

            } else {
                mReason_id = "-1";
                valid = false;
            }
        }

        return valid;
    }

    /**
     * Reveals the submit area. If the record's SAP id equals a vendor's full SAP id (compared
     * without the prefix removal used in onItemClick), that vendor is shown as the hint and bypass
     * is enabled. This works only after the vendor list has loaded; clearing the text fires the
     * watcher, so the id is set afterwards.
     */
    private void showSubmit() {
        laySubmit.setVisibility(View.VISIBLE);
        laySubmit.invalidate();
        for (int i = 0; i < arrVendor.size(); i++) {
            if (hawker_sap != null && !hawker_sap.isEmpty()) {

                if (arrVendor.get(i).getSap_id().equals(hawker_sap)) {
                    Log.d("tarcerverifieddetails", "combo_selectedtrue");
                    acVendor.getText().clear();
                    acVendor.getText().clearSpans();
                    acVendor.setHint(arrVendor.get(i).getVendor_name());
                    txtVendorName.setText(arrVendor.get(i).getVendor_name());
                    txtVendorMobile.setText(arrVendor.get(i).getVendor_mobile());
                    selectedVendorID = arrVendor.get(i).getVendor_id();
                    ignoreAcValidation = true;
                }
            }
        }
    }

    /**
     * The confirm layout is shown alongside the reasons only in state "3"; elsewhere it is hidden.
     */
    private void showReasons() {
        spnReasons.setVisibility(View.VISIBLE);
        if (preferences.getPreferences("current_state").equalsIgnoreCase("3")) {
            layConfirm.setVisibility(View.VISIBLE);
        } else {
            layConfirm.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the reasons spinner and always shows the confirm layout.
     */
    private void hideReasons() {
        spnReasons.setVisibility(View.GONE);
        layConfirm.setVisibility(View.VISIBLE);
    }


    /**
     * Hides both the booklet entry row and the submit area.
     */
    private void hideSubmit() {
        layBookNo.setVisibility(View.GONE);
        laySubmit.setVisibility(View.GONE);
    }
}
