/*
 * Shows one booking's customer details for field verification and sends the verification result to
 * the server. onCreate fills the screen from the "data" intent extra, using the "from" extra to
 * choose one of three booking types, then loads the reason list and the vendor list for the
 * "areaId" extra and wires the controls. The booklet number the user types must match the
 * booking's number before the submit card appears, and the yes/no radio group then decides whether
 * a vendor or a reason is required. A camera photo, if taken, is shrunk in the background and its
 * path kept in compressPath; the submit button sends booking id, vendor, photo, location, choice
 * and reason in one multipart call.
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
import com.db.surveyapp.model.TATBean;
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

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import org.json.JSONObject;

import retrofit.mime.TypedFile;

public class TATDetailActivity extends ParentActivity implements View.OnClickListener, PermissionCallback, ErrorCallback, AdapterView.OnItemSelectedListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.txtName)
    TextView txtName;
    @BindView(R.id.txtMobile)
    TextView txtMobile;
    @BindView(R.id.txtBookletNo)
    TextView txtBookletNo;
    @BindView(R.id.txtScheme)
    TextView txtScheme;
    @BindView(R.id.rbYes)
    RadioButton rbYes;
    @BindView(R.id.rbNo)
    RadioButton rbNo;
    @BindView(R.id.rgChoice)
    RadioGroup rgChoice;
    @BindView(R.id.spnReasons)
    Spinner spnReasons;
    @BindView(R.id.imgCapture)
    ImageView imgCapture;
    @BindView(R.id.imgImage)
    ImageView imgImage;
    @BindView(R.id.acVendor)
    AutoCompleteTextView acVendor;
    @BindView(R.id.txtVendorName)
    TextView txtVendorName;
    @BindView(R.id.txtVendorMobile)
    TextView txtVendorMobile;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.edtBooklet)
    EditText edtBooklet;
    @BindView(R.id.btnBookletValSubmit)
    Button btnBookletValSubmit;
    @BindView(R.id.layBookNo)
    LinearLayout layBookNo;
    @BindView(R.id.laySubmit)
    CardView laySubmit;
    @BindView(R.id.layConfirm)
    LinearLayout layConfirm;
    @BindView(R.id.layBookValidate)
    LinearLayout layBookValidate;

    /**
     * Scaled photo made by onImageCapture, shown in imgImage and in the full-screen preview
     * dialog; null until a capture is decoded.
     */
    Bitmap bitmapNew;
    /**
     * Absolute path of the scaled JPEG that gets uploaded; when it is empty or null the request
     * goes without a file.
     */
    String compressPath;

    private static final String IMAGE_DIRECTORY_NAME = "CustomerConnect";

    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    private static final int REQUEST_PERMISSIONS = 20;

    /**
     * onCreate sets only one of these three, chosen by the "from" extra, and
     * sendTracerVerification reads that same one back for the booking id.
     */
    TATBean.Today dataToday;
    TATBean.One_day_remaining dataOneDay;
    TATBean.Violated dataViolated;

    String areadId;
    String from;
    ArrayList<ReasonsBean.Data> arrReasons = new ArrayList<>();
    ArrayList<VendorBean.Data> arrVendor = new ArrayList<>();

    /**
     * Index of the checked radio button within rgChoice; -1 means no choice has been made yet,
     * which blocks submit.
     */
    private int pos = -1;

    /**
     * Reason id sent to the server; onSpinnerItemSelect sets it to the chosen reason's id, or to
     * "-1" when only the placeholder is selected.
     */
    String mReason_id;
    String payAmt = "0";
    /**
     * "1" for the first radio option and "0" otherwise; it is sent as it stands and also decides
     * whether a reason is required.
     */
    String confirm = "0";

    /**
     * Vendor id of the entry picked from the dropdown; every text edit in acVendor resets it to
     * "0", so only a fresh pick passes the submit check.
     */
    String selectedVendorID;
    /**
     * The booking's booklet number; the typed number must equal it exactly before the submit card
     * is revealed.
     */
    String mBookletNo;
    String mHawkerId;
    GPSTracker1 gpsTracker1;
    /**
     * These stay "0.0" unless a non-zero fix is read in onCreate or again at submit, so a fix
     * that arrives later is also sent.
     */
    String latitude = "0.0", longitude = "0.0";

    ArrayAdapter<ReasonsBean.Data> adapterReasons;
    ArrayAdapter<VendorBean.Data> adapterVendor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tat_detail);
        ButterKnife.bind(this);

        setToolbar();

        gpsTracker1 = new GPSTracker1(this);
        // Both the booklet-number row and the submit card start hidden, and hideReasons hides the
        // spinner and shows layConfirm.
        hideSubmit();
        hideReasons();
        spnReasons.setVisibility(View.GONE);
        spnReasons.setOnItemSelectedListener(this);

        // Default VM policy, so file:// URIs can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        from = getIntent().getStringExtra("from");
        // Any value other than "today" or "one" is read as a violated booking.
        if (from.equals("today")) {
            dataToday = (TATBean.Today) getIntent().getSerializableExtra("data");
            areadId = getIntent().getStringExtra("areaId");
            txtName.setText(dataToday.getFirst_name() + " " + dataToday.getLast_name());
            txtMobile.setText(dataToday.getMobile_no1());
            txtBookletNo.setText(dataToday.getBooklet_no());
            mBookletNo = dataToday.getBooklet_no();
            txtScheme.setText(dataToday.getScheme());
            payAmt = dataToday.getPayment_amount();
        } else if (from.equals("one")) {
            dataOneDay = (TATBean.One_day_remaining) getIntent().getSerializableExtra("data");
            areadId = getIntent().getStringExtra("areaId");
            txtName.setText(dataOneDay.getFirst_name() + " " + dataOneDay.getLast_name());
            txtMobile.setText(dataOneDay.getMobile_no1());
            txtBookletNo.setText(dataOneDay.getBooklet_no());
            mBookletNo = dataOneDay.getBooklet_no();
            txtScheme.setText(dataOneDay.getScheme());
            payAmt = dataOneDay.getPayment_amount();
        } else {
            dataViolated = (TATBean.Violated) getIntent().getSerializableExtra("data");
            areadId = getIntent().getStringExtra("areaId");
            txtName.setText(dataViolated.getFirst_name() + " " + dataViolated.getLast_name());
            txtMobile.setText(dataViolated.getMobile_no1());
            txtBookletNo.setText(dataViolated.getBooklet_no());
            mBookletNo = dataViolated.getBooklet_no();
            txtScheme.setText(dataViolated.getScheme());
            payAmt = dataViolated.getPayment_amount();
        }

        // Runs after areadId is read from the intent above.
        getTracerReasonMaster();

        btnBookletValSubmit.setOnClickListener(this);

        rbNo.setClickable(true);
        requestPermission();
        imgCapture.setOnClickListener(this);
        imgImage.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);
        rgChoice.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // This is the checked button's position among rgChoice's children, not its id, so
                // the child at index 0 acts as yes and the child at index 1 as no. Example:
                // checking the second child gives pos 1 and confirm "0"; the reason spinner then
                // shows and the vendor field hides.
                pos = rgChoice.indexOfChild(findViewById(checkedId));
                switch (pos) {
                    case 0:
                        confirm = "1";
                        hideReasons();
                        acVendor.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        confirm = "0";
                        showReasons();
                        acVendor.setVisibility(View.GONE);
                        break;
                    // Any other index counts as no but leaves the visible views as they are.
                    default:
                        confirm = "0";
                        break;

                }
            }
        });

        // Vendors load only if the device is online at creation; otherwise adapterVendor stays
        // null and each edit in the vendor field shows the "No data found" toast.
        if (ConnectionUtility.isConnectingToInternet(this)) {
            getVendors();
        } else {
            ConnectionUtility.ConnectionToast(this);
        }

        // Here a disabled location service only brings up the prompt; the submit button checks
        // again and refuses until location is on.
        if (!gpsTracker1.isLocationEnabled(this)) {
            gpsTracker1.showSettingsAlert();
        }

        // The "0.0" defaults stay in place when there is no fix or when either coordinate is
        // exactly zero.
        if (null != mCurrentLocation) {
            if (mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
                latitude = String.valueOf(mCurrentLocation.getLatitude());
                longitude = String.valueOf(mCurrentLocation.getLongitude());

                Log.e("LAT ; ", latitude);
                Log.e("LONG ; ", longitude);
            }
        }


        acVendor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every text change for as long as no vendor list has been bound.
                if (adapterVendor == null) {
                    Toast.makeText(getApplicationContext(), "No data found. Please try again", Toast.LENGTH_SHORT).show();
                }
                // Any edit drops the previous pick, including the text the dropdown writes in when
                // an entry is chosen; onItemClick then sets the id again for that entry.
                selectedVendorID = "0";
                txtVendorName.setText("");
                txtVendorMobile.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Fetches the vendor list for areadId. On status "1" it replaces arrVendor and binds it to
     * acVendor; any other status shows the server's msg, and parse errors are only logged.
     */
    private void getVendors() {
        new AllServices(this).getVendorList(areadId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Ven response", "=>" + response);
                try {
                    VendorBean res = new Gson().fromJson(response, VendorBean.class);
                    if (res.getStatus().equals("1")) {
                        arrVendor = res.getData();
                        bindTraceAdapter();
                    } else {
                        ToastUtils.showToast(TATDetailActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(TATDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Fetches the reason list for areadId. On status "1" it binds the list to the spinner; any
     * other status shows the server's msg.
     */
    private void getTracerReasonMaster() {
        new AllServices(this).getTracerReasonMaster(areadId, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                Log.e("Ven response", "=>" + response);
                try {
                    ReasonsBean res = new Gson().fromJson(response, ReasonsBean.class);
                    if (res.getStatus().equals("1")) {
                        arrReasons = res.getData();
                        bindReasonsAdapter(arrReasons);
                    } else {
                        ToastUtils.showToast(TATDetailActivity.this, res.getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {
                Log.e("Ven response", "=>" + error);
                Toast.makeText(TATDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Adds a "Select Reason" entry with an empty id at index 0, so spinner position 0 means no
     * reason is chosen. The entry goes into arrReasons before arrReasons is set to datas;
     * getTracerReasonMaster passes arrReasons itself, so both names point to one list and the
     * entry reaches the adapter. Example: three server reasons become four rows, and position 2
     * holds the second server reason.
     */
    public void bindReasonsAdapter(ArrayList<ReasonsBean.Data> datas) {
        if (arrReasons.size() > 0) {
            ReasonsBean.Data data = new ReasonsBean.Data();
            data.setId("");
            data.setDescription("Select Reason");
            arrReasons.add(0, data);
            arrReasons = datas;

            adapterReasons = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrReasons);
            adapterReasons.setDropDownViewResource(android.R.layout.simple_list_item_1);
            spnReasons.setAdapter(adapterReasons);
        }

    }

    /**
     * Binds vendors to acVendor so suggestions start after one typed character, and opens the full
     * dropdown on any touch. onTouch returns false so normal touch handling still runs. The item
     * click listener is set even when the list is empty.
     */
    public void bindTraceAdapter() {
        if (arrVendor.size() > 0) {
            adapterVendor = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, arrVendor);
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
        }

        acVendor.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                // An entry is matched through its toString text: the part before the first colon,
                // trimmed, is taken as the SAP id and compared with each vendor's getSap_id.
                // Example: "A12 : Stall" gives sapId "A12". Text with no colon selects nothing.
                String selection = acVendor.getAdapter().getItem(position).toString();
                if (selection != null) {
                    if (selection.contains(":")) {
                        String sapId = selection.split(":")[0].trim();
                        for (VendorBean.Data data : arrVendor) {
                            if (data != null && data.getSap_id().equals(sapId)) {
                                ValidationClass.hideKeyboard(getApplicationContext(), acVendor);
                                if (data.getVendor_name() != null && !data.getVendor_name().isEmpty()) {
                                    // Shows the second colon-separated part of the stored vendor
                                    // name; for example "A12:Stall" shows "Stall".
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
     * Asks the camera app to write the full-size photo to a new timestamped file, and keeps
     * imageUri so onImageCapture can read it back.
     */
    private void takePicture() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        imageUri = getOutputMediaFileUri(1);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CODE_TAKE_PICTURE);
    }

    Uri imageUri;

    public Uri getOutputMediaFileUri(int type) {
        File mediaFile = getOutputMediaFile(type);
        return mediaFile == null ? null : Uri.fromFile(mediaFile);
    }

    /**
     * Returns null when the folder cannot be made or when type is not 1; getOutputMediaFileUri
     * then returns null as well.
     */
    private static File getOutputMediaFile(int type) {

        File mediaFile = null;

        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);

        // The folder is CustomerConnect under the shared Pictures directory and is created on
        // first use.
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // Names have one-second resolution (IMG_yyyyMMdd_HHmmss.jpg), so two captures in the
            // same second get the same name.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss",
                    Locale.getDefault()).format(new Date());
            // type 1 is an image
            if (type == 1) {
                mediaFile = new File(mediaStorageDir.getPath() + File.separator +
                        "IMG_" + timeStamp + ".jpg");
            }

        }
        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // This runs for any result code of the camera request, a cancelled capture included.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            onImageCapture();
        }
    }

    /**
     * Shrinks the photo off the UI thread behind a spinner dialog that cannot be cancelled, saves
     * the result as a second JPEG and then shows it in imgImage.
     */
    private void onImageCapture() {
        new AsyncTask<Void, Void, Void>() {
            Bitmap bitmap;
            private ProgressDialog progressDialog;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressDialog = new ProgressDialog(TATDetailActivity.this);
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
                    // Decodes at half the width and half the height to save memory before scaling.
                    options.inSampleSize = 2;
                    bitmap = BitmapFactory.decodeFile(imageUri.getPath(), options);

                    int width_tmp = bitmap.getWidth();
                    int height_tmp = bitmap.getHeight();
                    int new_width = 0;
                    int new_height = 0;

                    // The longer side is scaled to 960 and the aspect ratio is kept. Example: a
                    // 4000x3000 photo decodes to 2000x1500; width is larger, so new_width is 960
                    // and new_height is 960*1500/2000 = 720. A square image takes the else branch
                    // and becomes 960x960. Integer division rounds down.
                    if (width_tmp > height_tmp) {
                        new_width = 960;
                        new_height = (new_width * height_tmp) / width_tmp;
                    } else {
                        new_height = 960;
                        new_width = (new_height * width_tmp) / height_tmp;
                    }
                    bitmapNew = Bitmap.createScaledBitmap(bitmap, new_width, new_height, true);

                    String path = getFilename();
                    File file = new File(path);
                    // Set before writing the file and cleared again if the file cannot be
                    // written, so a missing file is not uploaded.
                    compressPath = file.getAbsolutePath();

                    FileOutputStream outFile = null;
                    try {
                        outFile = new FileOutputStream(path);
                        // Quality 100 keeps the full JPEG quality at the reduced size.
                        bitmapNew.compress(Bitmap.CompressFormat.JPEG, 100, outFile);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                        compressPath = null;
                    } finally {
                        if (outFile != null) {
                            try {
                                outFile.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }

                } catch (NullPointerException e) {
                    // A null decode result, or a null imageUri, ends up here as a
                    // NullPointerException and is only logged.
                    e.printStackTrace();
                }
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // imgImage gets whatever bitmapNew currently holds.
                if (progressDialog.isShowing())
                    progressDialog.dismiss();

                imgImage.setImageBitmap(bitmapNew);
            }
        }.execute();
    }

    /**
     * Builds the path for the scaled copy in the same folder, creating the folder if needed; the
     * "comp.jpg" ending keeps it apart from the camera's original taken in the same second.
     */
    public String getFilename() {
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), IMAGE_DIRECTORY_NAME);
        if (!file.exists()) {
            file.mkdirs();
        }
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        String uriSting = (file.getAbsolutePath() + "/" + "IMG_" + timeStamp + "comp.jpg");
        Log.e("New image path : ", uriSting);
        return uriSting;
    }

    /**
     * Full-screen preview of bitmapNew with a close button, opened by tapping imgImage.
     */
    private void showImageDialog() {
        final Dialog dialog = new Dialog(TATDetailActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_image_preview);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        ImageView imgTouch = (ImageView) dialog.findViewById(R.id.imgTouch);
        imgTouch.setImageBitmap(bitmapNew);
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
     * The toolbar's back arrow goes through onBackPressed, just as the system back key does.
     */
    public void setToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(getString(R.string.title_activity_tat_detail));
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


    @Override
    public void onBackPressed() {
        // This also runs after a successful submit, to leave the screen.
        super.onBackPressed();
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // The checks run in this order: location on, network up, a vendor picked when the
                // field is visible, and a yes/no choice made. The reason check comes later, in
                // sendTracerVerification.
                if (gpsTracker1.isLocationEnabled(this)) {
                    if (ConnectionUtility.isConnectingToInternet(this)) {

                        // A vendor is required only while the vendor field is visible, which is
                        // after "yes" is chosen. Text not picked from the list, which leaves
                        // selectedVendorID "0" or null, is refused too.
                        if (acVendor.getVisibility() == View.VISIBLE && (TextUtils.isEmpty(acVendor.getText().toString()) || TextUtils.isEmpty(selectedVendorID) || selectedVendorID.equals("0"))) {
                            acVendor.setError("Please select Vendor");
                        } else if (pos == -1) {
                            Toast.makeText(this, "Please choose confirm", Toast.LENGTH_SHORT).show();

                        } else {
                            sendTracerVerification();
                        }
                    } else {
                        ConnectionUtility.ConnectionToast(this);
                    }
                } else {
                    gpsTracker1.showSettingsAlert();
                }
                break;
            case R.id.imgCapture:
                takePicture();
                break;
            case R.id.imgImage:
                showImageDialog();
                break;
            case R.id.btnBookletValSubmit:
                // The length gate uses the number with whitespace stripped. The match also
                // compares that stripped number exactly against the booking's booklet number. Input
                // longer than 10 characters gives no feedback.
                String bookletNo = edtBooklet.getText().toString().replaceAll("\\s+", "");
                // Example: "12 34 56" becomes "123456", passes the length gate and is compared
                // with mBookletNo.
                if (bookletNo.length() <= 10) {
                    if (bookletNo.equals(mBookletNo)) {
                        showSubmit();

                    } else {
                        SweetAlert.showErrorDialog(this, "Invalid", "Invalid Booklet No", false);
                    }
                }
                break;
        }
    }

    /**
     * For "no", a reason must be picked or the call stops with a toast; for "yes", the reason
     * spinner is hidden and mReason_id is sent as it stands.
     */
    private void sendTracerVerification() {
        if (confirm.equals("0")) {
            if (!onSpinnerItemSelect()) {
                Toast.makeText(this, "Please Select Reason", Toast.LENGTH_LONG).show();
                return;
            }
        } else {
            hideReasons();
        }

        TypedFile typedFile = null;
        // The photo is attached as multipart/form-data only when a path has been kept; otherwise
        // typedFile stays null.
        if (!TextUtils.isEmpty(compressPath)) {
            File file = new File(compressPath);
            if (file != null) {
                try {
                    typedFile = new TypedFile("multipart/form-data", new File(file.getAbsolutePath()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // The booking id comes from the same bean type that "from" chose in onCreate.
        String bookingId = "";
        if (from.equals("today")) {
            bookingId = dataToday.getBooking_id();
        } else if (from.equals("one")) {
            bookingId = dataOneDay.getBooking_id();
        } else {
            bookingId = dataViolated.getBooking_id();
        }

        // A non-zero fix that arrived after start replaces the values read in onCreate.
        if (null != mCurrentLocation && mCurrentLocation.getLatitude() != 0.0 && mCurrentLocation.getLongitude() != 0.0) {
            latitude = String.valueOf(mCurrentLocation.getLatitude());
            longitude = String.valueOf(mCurrentLocation.getLongitude());
        }

        // The arguments go in this order: booking id, reference_id from preferences, vendor id,
        // photo, latitude, longitude, confirm, reason id and an empty string.
        new AllServices(this).sendTracerVerification(
                bookingId,
                preferences.getPreferences("reference_id"),
                selectedVendorID,
                typedFile,
                latitude,
                longitude,
                confirm,
                mReason_id,
                "",
                new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        Log.e("Verify response", "=>" + response);
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // Status "1" closes the screen; the server's msg is shown in either
                            // case.
                            if (jsonObject.getString("status").equals("1")) {
                                onBackPressed();
                            }
                            ToastUtils.showToast(TATDetailActivity.this, jsonObject.getString("msg"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void responseFailed(String error) {
                        Log.e("Verify response", "=>" + error);
                        Toast.makeText(TATDetailActivity.this, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Asks for storage write and camera permissions together under REQUEST_PERMISSIONS.
     */
    private void requestPermission() {
        new AskPermission.Builder(this)
                .setPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA)
                .setCallback(this)
                .setErrorCallback(this).request(REQUEST_PERMISSIONS);
    }

    @Override
    public void onPermissionsGranted(int requestCode) {

    }

    @Override
    public void onPermissionsDenied(int requestCode) {
        // A denial starts the same request again.
        requestPermission();
    }

    /**
     * OK hands control back to the permission library through onDialogShown; Cancel only closes
     * the dialog.
     */
    @Override
    public void onShowRationalDialog(final PermissionInterface permissionInterface, int requestCode) {
        AlertDialog.Builder builder = new AlertDialog.Builder(TATDetailActivity.this);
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

    /**
     * OK reports to the permission library through onSettingsShown; Cancel only closes the dialog.
     */
    @Override
    public void onShowSettings(final PermissionInterface permissionInterface, int requestCode) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setMessage(getString(R.string.permission_setting_dialog_msg));
        alertDialogBuilder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                permissionInterface.onSettingsShown();
            }
        });
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.show();
    }

    /**
     * Only the reason spinner is routed here, so each selection updates mReason_id right away.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        switch (adapterView.getId()) {
            case R.id.spnReasons:
                onSpinnerItemSelect();
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Returns false only when confirm is "0" and either the placeholder at position 0 is selected
     * or the list is empty; mReason_id then becomes "-1". Example: position 3 stores
     * arrReasons.get(3).getId(). When confirm is "1" it changes nothing and returns true.
     */
    private boolean onSpinnerItemSelect() {
        boolean valid = true;
        if (confirm.equals("0")) {
            if (spnReasons.getSelectedItemPosition() != 0 && arrReasons.size() > 0) {
                mReason_id = arrReasons.get(spnReasons.getSelectedItemPosition()).getId();
            } else {
                mReason_id = "-1";
                valid = false;
            }
        }
        return valid;
    }

    /**
     * Only the submit card appears; layBookNo stays hidden.
     */
    private void showSubmit() {
        laySubmit.setVisibility(View.VISIBLE);
    }

    /**
     * The reason spinner and layConfirm swap places: showing one hides the other.
     */
    private void showReasons() {
        spnReasons.setVisibility(View.VISIBLE);
        layConfirm.setVisibility(View.GONE);
    }

    private void hideReasons() {
        spnReasons.setVisibility(View.GONE);
        layConfirm.setVisibility(View.VISIBLE);
    }

    /**
     * Called once, from onCreate, so the submit card stays hidden until the typed booklet number
     * matches.
     */
    private void hideSubmit() {
        layBookNo.setVisibility(View.GONE);
        laySubmit.setVisibility(View.GONE);

    }
}
