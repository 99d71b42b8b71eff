/*
 * Lists agency records between two dates, filtered by unit and approval state, and lets the user
 * attach two document photos to a row and then approve it. Every server call goes through
 * AllServices with a ServiceResponse callback, and list replies replace the shared
 * agencyListModels and adapter held in fields. A row's doc action opens the camera and records
 * which document tag and row index the photo is for. onActivityResult then uploads the photo, and
 * the returned image URL is written back into that row. Approval needs both document URLs on the
 * row and, on success, reloads the list with the current filters.
 */
package com.db.surveyapp.Agency;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.Agency.adpter.CBRApprovalAgencyListAdapter;
import com.db.surveyapp.Agency.model.AgencyListModelModel;
import com.db.surveyapp.Agency.model.UnitModel;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.DateFormater;
import com.db.surveyapp.utils.FileUtilsNew;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jsibbold.zoomage.ZoomageView;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.annotation.Nonnull;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

public class CBRApprovalAgencyListActivity extends ParentActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.edtDateFrom)
    TextView edtDateFrom;
    @BindView(R.id.edtDateTo)
    TextView edtDateTo;
    @BindView(R.id.photo_view)
    ZoomageView photoView;
    @BindView(R.id.lin_img)
    RelativeLayout linImg;
    @BindView(R.id.select_unit)
    Spinner spinnerUnit;
    @BindView(R.id.spnType)
    Spinner spnType;
    @BindView(R.id.lin_list)
    LinearLayout linList;

    /**
     * Both keys are final fields set from string literals, so they are constant expressions and
     * can serve as case labels in the switch in showDateDialog.
     */
    final String strDateTypeFrom = "strDateTypeFrom";
    final String strDateTypeTo = "strDateTypeTo";

    /**
     * Rows shown by the current adapter. Each successful list reply replaces this reference, and
     * posi and the row callbacks index into it.
     */
    protected ArrayList<AgencyListModelModel.Data> agencyListModels = new ArrayList<>();
    CBRApprovalAgencyListAdapter cbrApprovalAgencyListAdapter;
    ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Id of the chosen unit, sent with every list request. An empty string is also the id of the
     * "Select Unit" placeholder that getUnit puts at index 0.
     */
    String selectedUnit = "";
    SurveyPreferences preferences;
    ProgressDialog pd;

    String filePath = "";
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    private Uri picUri;
    /**
     * Document tag ("doc1" or "doc2") of the pending camera capture. uploadFile only uploads for
     * these two values.
     */
    private String selected_img_menu="";
    String Doc1STR = "";
    String Doc2STR = "";
    /**
     * Filter code sent to the list service: "0", "1" or "2" from the type spinner, or empty until
     * a selection arrives.
     */
    String selectedFilterType = "";
    /**
     * Row index of the pending document capture, used in oneImageUpload to write the uploaded URL
     * back into agencyListModels.
     */
    int posi;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The camera runs in another app, so this activity may be recreated before its result
        // arrives. Restoring these three values lets the result still reach the right tag and row.
        if (savedInstanceState != null) {
            picUri = savedInstanceState.getParcelable("picUri");
            selected_img_menu = savedInstanceState.getString("selected_img_menu", "");
            posi = savedInstanceState.getInt("posi");
        }
        setContentView(R.layout.activity_executive_agency_list);
        ButterKnife.bind(this);

        init();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Must match the keys read in onCreate. posi and selected_img_menu are what route a
        // returned photo to the correct document and row.
        outState.putParcelable("picUri", picUri);
        outState.putString("selected_img_menu", selected_img_menu);
        outState.putInt("posi", posi);
    }

    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);

        //Date default set
        edtDateFrom.setText(getDate());
        edtDateTo.setText(getDate());

        // Both values come from stored preferences. If either is empty, no unit or list request is
        // made on start.
        String agency_user_roal  = new SurveyPreferences(this).getPreferences("agency_role");
        String agency_user_id  = new SurveyPreferences(this).getPreferences("agency_login_id");

        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                try {
                    // Maps the spinner's label to the code sent to the server, e.g. picking
                    // "Approved" sets "1". Other labels leave the previous value unchanged.
                    if (adapterView.getSelectedItem().equals("All")) {
                        selectedFilterType = "0";

                    }else if (adapterView.getSelectedItem().equals("Approved")) {
                        selectedFilterType = "1";

                    }else if (adapterView.getSelectedItem().equals("Not Approved")) {
                        selectedFilterType = "2";
                    }
                } catch (ClassCastException e) {
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        spinnerUnit.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Spinner positions match unitModels indexes because the spinner adapter is built
                // from this same list. Position 0 is the placeholder, so it yields an empty id.
                selectedUnit = unitModels.get(position).getId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        if (!TextUtils.isEmpty(agency_user_roal) && !TextUtils.isEmpty(agency_user_id)){
            // getUnit answers asynchronously, so the first list request below goes out with
            // selectedUnit and selectedFilterType as they stand at that moment, not with the unit
            // list's values.
            getUnit(agency_user_id,agency_user_roal);
            getCBRAgencyList(edtDateFrom.getText().toString(),edtDateTo.getText().toString(),selectedUnit,agency_user_id,selectedFilterType);
        }

    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Approval Agency");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * get date
     */
    private String getDate() {
        Calendar calendar = Calendar.getInstance();
        // Produces the yyyy-MM-dd text used as the default for both date fields and sent as-is to
        // the list service.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String strDate = sdf.format(calendar.getTime());
        return strDate;
    }

    /**
     * Date dialog click if user want to change date
     *
     * @param dateType which date field receives the picked date
     */
    private void showDateDialog(@Nonnull final String dateType) {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        dialog.setContentView(R.layout.datepicker_layout);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);

        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        final DatePicker datePicker = (DatePicker) dialog.findViewById(R.id.datePicker);
        final Button btnDismissDate = (Button) dialog.findViewById(R.id.btnDismissDate);
        btnDismissDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String day = String.valueOf(datePicker.getDayOfMonth());
                // DatePicker months start at zero, so the third month is returned as 2 and becomes
                // "3". The date is built unpadded, e.g. year-3-5, and then reformatted by
                // DateFormater.
                String month = String.valueOf(datePicker.getMonth() + 1);
                String year = String.valueOf(datePicker.getYear());

                String date = year + "-" + month + "-" + day;
                try {
                    String formattedDate = DateFormater.convertDate(date);

                    // dateType picks which field gets the date. A conversion exception is only
                    // printed, and the field keeps its old text.
                    switch (dateType) {
                        case strDateTypeFrom:
                            edtDateFrom.setText(formattedDate);
                            break;
                        case strDateTypeTo:
                            edtDateTo.setText(formattedDate);
                            break;
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs whether or not conversion succeeded, so the picker always closes on this
                // button.
                dialog.dismiss();

            }
        });
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Menu Click
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // handle arrow click here
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @OnClick({R.id.img_close,R.id.edtDateFrom,R.id.edtDateTo, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.edtDateFrom:
                showDateDialog(strDateTypeFrom);
                break;
            case R.id.edtDateTo:
                showDateDialog(strDateTypeTo);
                break;
            // Re-reads the user id from preferences and reloads with the current dates, unit and
            // filter code.
            case R.id.img_search:

                String agency_user_id = new SurveyPreferences(this).getPreferences("agency_login_id");
                getCBRAgencyList(edtDateFrom.getText().toString(),edtDateTo.getText().toString(),selectedUnit,agency_user_id,selectedFilterType);
                break;
            // Leaves the zoomed image view and shows the list again, undoing what imageZoom does.
            case R.id.img_close:
                linImg.setVisibility(View.GONE);
                linList.setVisibility(View.VISIBLE);
                break;
        }
    }


    private void getCBRAgencyList(String sdat, String edat, String unit,String userId,String selectedFilterType) {


        // On status "1" a new adapter is built and attached. Otherwise the list is hidden and the
        // server message shown. Any exception while parsing is only printed, leaving the screen as
        // it was.
        new AllServices(this).getCBRAgencyList(sdat, edat, unit, userId,selectedFilterType, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {

                    JSONObject jb = new JSONObject(response);
                    if (response != null) {

                        // Gson maps the whole reply onto AgencyListModelModel. The list is reset
                        // first so a non-"1" status leaves agencyListModels empty.
                        AgencyListModelModel res = new Gson().fromJson(response, AgencyListModelModel.class);
                        agencyListModels = new ArrayList<>();
                        if (res.getStatus().equals("1")) {
                            agencyListModels = res.getData();
                            // The anonymous subclass overrides the row callbacks so that clicks,
                            // zoom and document requests act on this activity's fields.
                            cbrApprovalAgencyListAdapter = new CBRApprovalAgencyListAdapter(agencyListModels, CBRApprovalAgencyListActivity.this) {
                                @Override
                                public void OnIteamClick(int position) {
                                    super.OnIteamClick(position);
                                    String agency_user_id = new SurveyPreferences(CBRApprovalAgencyListActivity.this).getPreferences("agency_login_id");

                                    // Approval is only sent when both document fields are present
                                    // and non-empty. A null field shows one message, and an empty
                                    // one shows a message per document.
                                    if (agencyListModels.get(position).getDoc1() !=null && agencyListModels.get(position).getDoc2() !=null){

                                        if (agencyListModels.get(position).getDoc1().equalsIgnoreCase("") ) {
                                            SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Please Upload Doc 1", "",
                                                    false);
                                        }else if (agencyListModels.get(position).getDoc2().equalsIgnoreCase("")){
                                            SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Please Upload Doc ", "",
                                                    false);
                                        }else {
                                            // Sends the row's ids, audit value and both document
                                            // URLs. On success setCBRApprove reloads the whole
                                            // list.
                                            setCBRApprove(agency_user_id, agencyListModels.get(position).getId(), agencyListModels.get(position).getUserId(), agencyListModels.get(position).getUnitId(),
                                                    agencyListModels.get(position).getAuditVerify(),agencyListModels.get(position).getDoc1(),agencyListModels.get(position).getDoc2() );

                                        }
                                    }else {
                                        SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Please Upload Doc", "",
                                                false);
                                    }
                                }

                                @Override
                                public void imageZoom(int pos, String url) {
                                    super.imageZoom(pos, url);
                                    // Hides the list and shows the full image in the zoomable view
                                    // until img_close is pressed.
                                    linImg.setVisibility(View.VISIBLE);
                                    linList.setVisibility(View.GONE);
                                    Glide.with(getApplicationContext())
                                            .load(url)
                                            .apply(RequestOptions.centerCropTransform()
                                                    .dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                                            .thumbnail(0.5f)
                                            .into(photoView);
                                }

                                @Override
                                public void doc(int pos,String tag) {
                                    super.doc(pos,tag);
                                    // The camera result is handled later in onActivityResult, so
                                    // the tag and row set after this call are in place before
                                    // uploadFile reads them.
                                    takePicture();
                                    selected_img_menu=tag;
                                    posi = pos;
                                }
                            };
                            recyclerView.setAdapter(cbrApprovalAgencyListAdapter);
                            recyclerView.setVisibility(View.VISIBLE);

                        } else {
                            // This adapter holds the emptied list but is never attached. The field
                            // still becomes non-null, so a later upload would write into
                            // agencyListModels.
                            cbrApprovalAgencyListAdapter = new CBRApprovalAgencyListAdapter(agencyListModels, CBRApprovalAgencyListActivity.this);
                            recyclerView.setVisibility(View.GONE);

                            SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Agency", jb.getString("message"),
                                    false);

                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseFailed(String error) {
                // A failed request only hides the list; no message is shown.
                recyclerView.setVisibility(View.GONE);
            }
        });

    }

    private void getUnit(String user_id, final String role_id) {

        new AllServices(this).getAgencyUnit(user_id,role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {

                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Units are loaded only when status is "1" and data is not the literal text
                    // "null". Otherwise the spinner keeps no adapter.
                    if (jsonObject.getString("status").equals("1")) {
                        if (!jsonObject.getString("data").equals("null")) {
                            Type listType = new TypeToken<List<UnitModel>>() {
                            }.getType();
                            unitModels = new Gson().fromJson(jsonObject.getString("data"), listType);
                            UnitModel detail = new UnitModel();
                            detail.setId("");
                            detail.setName("Select Unit");
                            // Inserts the "Select Unit" entry with an empty id at index 0, so the
                            // spinner starts on "no unit".
                            unitModels.add(0, detail);
                            ArrayAdapter<UnitModel> adapter = new ArrayAdapter<UnitModel>(CBRApprovalAgencyListActivity.this, android.R.layout.simple_spinner_dropdown_item, unitModels);
                            spinnerUnit.setAdapter(adapter);
                            if (unitModels.size() != 0) {
                                // After the placeholder insert, index 0 is that placeholder, so
                                // selectedUnit becomes an empty string here.
                                selectedUnit = unitModels.get(0).getId();
                            }
                        }
                    }
                } catch (JSONException ignored) {
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });

    }

    private void setCBRApprove(String logged_user_id,String record_id,String excutive_user_id,String unit_id,String auditor_user_id,String cbr_doc_1,String cbr_doc_2) {

        new AllServices(this).setCBRApprove(logged_user_id, record_id, excutive_user_id, unit_id,auditor_user_id,cbr_doc_1,cbr_doc_2, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {

                    JSONObject jsonObject = new JSONObject(response);
                    // Both outcomes show a dialog titled "Approved" with the server's message.
                    // Only status "1" triggers a reload with the current filters and the stored
                    // user id.
                    if (jsonObject.getString("status").equals("1")) {

                        JSONObject jb = new JSONObject(response);
                        SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Approved", jb.getString("message"),
                                false);

                        String agency_user_id = new SurveyPreferences(CBRApprovalAgencyListActivity.this).getPreferences("agency_login_id");
                        getCBRAgencyList(edtDateFrom.getText().toString(),edtDateTo.getText().toString(),selectedUnit,agency_user_id,selectedFilterType);

                    } else {
                        JSONObject jb = new JSONObject(response);
                        SweetAlert.showErrorDialog(CBRApprovalAgencyListActivity.this, "Approved", jb.getString("message"),
                                false);
                    }

                } catch (JSONException ignored) {
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });

    }


    private void takePicture() {
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent i = new Intent(
                MediaStore.ACTION_IMAGE_CAPTURE);

        // Type 1 is the only type getOutputMediaFile handles. A null return means the folder could
        // not be made.
        File file = getOutputMediaFile(1);
        if (file == null) {
            Toast.makeText(getApplicationContext(), "Unable to create image file", Toast.LENGTH_LONG).show();
            return;
        }
        // The Uri is kept in a field because the camera app writes to this file and the result
        // intent is not read for the image.
        picUri = Uri.fromFile(file);
        i.putExtra(MediaStore.EXTRA_OUTPUT, picUri); // set the image file

        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    private File getOutputMediaFile(int type) {


        // Photos go in a MyApplication folder under the shared Pictures directory, which is
        // created on first use.
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES), "MyApplication");


        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                return null;
            }
        }


        // The name has one-second resolution, e.g. IMG_yyyyMMdd_HHmmss.png, so two captures in the
        // same second get the same file name.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
        File mediaFile;
        if (type == 1) {
            mediaFile = new File(mediaStorageDir.getPath() + File.separator
                    + "IMG_" + timeStamp + ".png");
        } else {
            return null;
        }

        return mediaFile;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful captures are uploaded. A cancelled camera leaves the row unchanged.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE) {
            if (resultCode == RESULT_OK) {
                // picUri is kept in the saved instance state, so it also holds if the activity is
                // recreated while the camera is open.
                uploadFile(picUri);
            }
        }
    }

    private void uploadFile(Uri fileUri) {

        // Converts the content or file Uri into a filesystem path, since TypedFile needs a File.
        filePath = FileUtilsNew.getPath(getApplicationContext(), fileUri);

        // The tag chosen by the row decides the upload field. Any other value of selected_img_menu
        // means nothing is uploaded.
        if (selected_img_menu.equalsIgnoreCase("doc1")) {
            TypedFile typedFilePhoto = new TypedFile("multipart/form-data", new File(filePath));
            oneImageUpload("doc1",typedFilePhoto);

        }else if (selected_img_menu.equalsIgnoreCase("doc2")) {
            TypedFile typedFileSteamp = new TypedFile("multipart/form-data", new File(filePath));
            oneImageUpload("doc2",typedFileSteamp);
        }

    }

    public void oneImageUpload(final String tag, TypedFile typedFile) {
        // The progress dialog is closed in both callbacks below, so each upload shows one spinner
        // until its reply.
        showProgressbar();

        new AllServices(CBRApprovalAgencyListActivity.this).setOneImageUpload(tag,typedFile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                dismiss();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // data and image_url are read before status is checked. A response without
                    // them throws, "Upload failed" is shown, and no row is updated.
                    JSONObject data = jsonObject.getJSONObject("data");
                    String image_url = data.getString("image_url");
                    Log.d("oneImageUpload", "data" + data);
                    Log.d("oneImageUpload", "image_url" + image_url);

                    // A status other than "1" closes the spinner without any message or row
                    // change.
                    if (jsonObject.getString("status").equals("1")) {

                        Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();

                        if (tag.equalsIgnoreCase("doc1")) {
                            Doc1STR = image_url;
                            // The URL is written into the row at posi only when an adapter exists.
                            // Otherwise it is kept in Doc1STR alone.
                            if (cbrApprovalAgencyListAdapter != null){
                                agencyListModels.get(posi).setDoc1(Doc1STR);
                                cbrApprovalAgencyListAdapter.notifyDataSetChanged();
                            }

                        }else if (tag.equalsIgnoreCase("doc2")) {
                            Doc2STR = image_url;

                            if (cbrApprovalAgencyListAdapter != null){
                                // Same as for doc1: the row at posi gets the URL and the adapter
                                // redraws, so a later approval click sees it.
                                agencyListModels.get(posi).setDoc2(Doc2STR);
                                cbrApprovalAgencyListAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                } catch (JSONException e) {
                    Toast.makeText(getApplicationContext(), "Upload failed", Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();
            }
        });
    }


    public void showProgressbar() {
        // Each call creates a new dialog and replaces the reference, so dismiss only closes the
        // most recent one.
        pd = new ProgressDialog(CBRApprovalAgencyListActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        // Set after show, so the user cannot cancel the wait with back while an upload runs.
        pd.setCancelable(false);
    }

    public void dismiss() {
        try {
            if (pd != null) {
                pd.dismiss();
                // Clearing the reference makes a repeated dismiss call a no-op. Exceptions from a
                // dialog whose window is gone are only printed.
                pd = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
