/*
 * Collects the details of a new agency, photographs and uploads each document as soon as it is
 * taken, and then posts the whole form together with the uploaded URLs. onCreate builds the screen
 * through init, which also starts two list requests that fill the type and unit spinners. Tapping
 * a document view runs takePicture; the camera result in onActivityResult goes to oneImageUpload,
 * which stores the returned URL in docUrls at that document's index. Submit checks connectivity
 * and validateForm before createAgency reads the spinner positions, the trimmed field texts and
 * docUrls in index order. selectedDoc, photoFile and docUrls are saved in the instance state, so a
 * camera round trip that recreates the activity can still finish its upload.
 */
package com.db.surveyapp.Agency;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.db.surveyapp.Agency.model.UnitModel;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.ProgressDailog;
import com.db.surveyapp.utils.SweetAlert;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.mime.TypedFile;

/**
 * Agency creation by an executive (agency role 16): agency type (agency.php) and unit (unit.php),
 * the agency's names, address, copies, commission, deposit and bank details, and nine document
 * photos. Each photo is taken with the camera and uploaded at once (image_upload.php, tagged with
 * its doc_* field); the returned image_url is what agency_creation_master.php receives for that
 * document, together with the device location.
 */
public class AgencyCreationActivity extends ParentActivity {
    /**
     * onActivityResult uses this code to pick out the camera's result from any other result
     * reaching the activity.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * The document image views and, at the same index, the doc_* field each one fills.
     */
    private static final int[] DOC_VIEW_IDS = {R.id.imgPhoto, R.id.imgStamp, R.id.imgPAN, R.id.imgAdhaar, R.id.imgCheque,
            R.id.imgPassbook, R.id.imgOthers_1, R.id.imgOthers_2, R.id.imgNoDuesCertoFMainAg};
    /**
     * Must match DOC_VIEW_IDS in length and order: index 2 is imgPAN, so its photo is uploaded
     * under the tag doc_pan, and that tag also ends the photo's file name.
     */
    private static final String[] DOC_TAGS = {"doc_photo", "doc_stamp", "doc_pan", "doc_adhar", "doc_cheque",
            "doc_passbook", "doc_other_one", "doc_other_two", "doc_no_due_cert"};

    SurveyPreferences preferences;
    Spinner spnAgType, spinnerUnit;
    EditText edtName, edtAgencyName, edtAddressLineOne, edtAddressLineSecond, edtCity, edtPlace, edtMobile,
            edtNoOfCopies, edtComm, edtAsdCopyRs, edtTotalAsdRs, edtAsdRecdThru, edtDdChequeNo, edtBankAcNo,
            edtNameOfBank, edtIfsc;
    /**
     * Filled in init from DOC_VIEW_IDS; an entry's index is the document index used by docUrls,
     * DOC_TAGS and selectedDoc.
     */
    ImageView[] docViews = new ImageView[DOC_VIEW_IDS.length];
    /**
     * Uploaded image URL per document, "" until its upload succeeded.
     */
    String[] docUrls = new String[DOC_VIEW_IDS.length];
    /**
     * Each list is the exact list behind its spinner's adapter, with the placeholder at index 0,
     * so a spinner position is also an index here; both hold nothing until their request replies.
     */
    ArrayList<UnitModel> typeModels = new ArrayList<>();
    ArrayList<UnitModel> unitModels = new ArrayList<>();
    /**
     * Document index whose photo the camera is taking, and the file it writes to.
     */
    int selectedDoc = -1;
    /**
     * Where the camera writes the picture; kept in a field because the camera result does not
     * carry the path.
     */
    File photoFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agency_creation);
        init();
        // Restoring runs after init, so saved URLs replace the blanks that init wrote; an array is
        // taken only if its length equals the document count, nine.
        if (savedInstanceState != null) {
            selectedDoc = savedInstanceState.getInt("selectedDoc", -1);
            String[] urls = savedInstanceState.getStringArray("docUrls");
            if (urls != null && urls.length == docUrls.length) {
                docUrls = urls;
            }
            String path = savedInstanceState.getString("photoFile");
            // No path is saved while photoFile is null, so it stays null here.
            photoFile = path != null ? new File(path) : null;
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("selectedDoc", selectedDoc);
        // Keeps the URLs of finished uploads, so documents uploaded before a recreation are still
        // sent on submit.
        outState.putStringArray("docUrls", docUrls);
        if (photoFile != null) {
            outState.putString("photoFile", photoFile.getAbsolutePath());
        }
    }

    /**
     * Binds every view, wires the document and submit listeners, then starts both spinner
     * requests.
     */
    private void init() {
        setToolbar();
        preferences = new SurveyPreferences(this);
        spnAgType = findViewById(R.id.spnAgType);
        spinnerUnit = findViewById(R.id.select_unit);
        edtName = findViewById(R.id.edtName);
        edtAgencyName = findViewById(R.id.edtAgencyName);
        edtAddressLineOne = findViewById(R.id.edtAddressLineOne);
        edtAddressLineSecond = findViewById(R.id.edtAddressLineSecond);
        edtCity = findViewById(R.id.edtCity);
        edtPlace = findViewById(R.id.edtPlace);
        edtMobile = findViewById(R.id.edtMobile);
        edtNoOfCopies = findViewById(R.id.edtNoOfCopies);
        edtComm = findViewById(R.id.edtComm);
        edtAsdCopyRs = findViewById(R.id.edtAsdCopyRs);
        edtTotalAsdRs = findViewById(R.id.edtTotalAsdRs);
        edtAsdRecdThru = findViewById(R.id.edtAsdRecdThru);
        edtDdChequeNo = findViewById(R.id.edtDdChequeNo);
        edtBankAcNo = findViewById(R.id.edtBankAcNo);
        edtNameOfBank = findViewById(R.id.edtNameOfBank);
        edtIfsc = findViewById(R.id.edtIfsc);
        for (int i = 0; i < DOC_VIEW_IDS.length; i++) {
            // A final copy of i, so each listener keeps its own document index.
            final int doc = i;
            // Every document starts empty, so createAgency sends "" for any document that was
            // never uploaded.
            docUrls[i] = "";
            docViews[i] = findViewById(DOC_VIEW_IDS[i]);
            docViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePicture(doc);
                }
            });
        }
        Button btnSubmit = findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Connectivity is checked first: when offline, only the network dialog is shown
                // and the form is not validated.
                if (!ConnectionUtility.isConnectingToInternet(AgencyCreationActivity.this)) {
                    SweetAlert.showErrorDialog(AgencyCreationActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                } else if (validateForm()) {
                    createAgency();
                }
            }
        });

        // The two requests run independently, and each reply fills its own spinner whichever
        // arrives first.
        getAgencyType();
        getUnit(preferences.getPreferences("agency_login_id"), preferences.getPreferences("agency_role"));
    }

    private void setToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txt_title = findViewById(R.id.txt_title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            txt_title.setText("Agency Creation");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Fills a spinner from an id/name list reply, with a placeholder of empty id on top.
     */
    private ArrayList<UnitModel> fillSpinner(String response, Spinner spinner, String placeholder) throws JSONException {
        // Starts empty, so a status other than "1" or a data value of "null" still gives a list
        // that holds only the placeholder.
        ArrayList<UnitModel> models = new ArrayList<>();
        JSONObject jsonObject = new JSONObject(response);
        // data is compared with the text "null" because org.json's getString turns a JSON null
        // into that string.
        if (jsonObject.getString("status").equals("1") && !jsonObject.getString("data").equals("null")) {
            Type listType = new TypeToken<List<UnitModel>>() {
            }.getType();
            models = new Gson().fromJson(jsonObject.getString("data"), listType);
        }
        UnitModel first = new UnitModel();
        first.setId("");
        first.setName(placeholder);
        // With the placeholder at position 0, a position of 0 means nothing has been chosen, which
        // validateForm rejects.
        models.add(0, first);
        // The adapter uses the returned list itself, so spinner positions and list indices stay in
        // step.
        spinner.setAdapter(new ArrayAdapter<UnitModel>(this, android.R.layout.simple_spinner_dropdown_item, models));
        return models;
    }

    private void getAgencyType() {
        new AllServices(this).getAgencyType(new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    // The field is replaced by the list now behind the spinner; if parsing throws,
                    // the spinner keeps no new adapter and the field keeps its old list.
                    typeModels = fillSpinner(response, spnAgType, "Select Agency Type");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }

    private void getUnit(String user_id, String role_id) {
        new AllServices(this).getAgencyUnit(user_id, role_id, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                try {
                    unitModels = fillSpinner(response, spinnerUnit, "Select Unit");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void responseFailed(String error) {

            }
        });
    }

    /**
     * Whitespace-only text counts as empty; an empty field gets the message as its error and takes
     * focus, and true is returned.
     */
    private boolean isEmpty(EditText editText, String message) {
        if (TextUtils.isEmpty(editText.getText().toString().trim())) {
            editText.setError(message);
            editText.requestFocus();
            return true;
        }
        return false;
    }

    /**
     * Type and unit must be chosen, the names, first address line, city, a 10-digit mobile and
     * the number of copies filled; the other fields and the documents may stay empty.
     */
    private boolean validateForm() {
        // A position of 0 or less covers both the placeholder and -1, the position reported while
        // the spinner has no adapter because its reply has not arrived.
        if (spnAgType.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select agency type", Toast.LENGTH_LONG).show();
            return false;
        }
        if (spinnerUnit.getSelectedItemPosition() <= 0) {
            Toast.makeText(this, "Please select unit", Toast.LENGTH_LONG).show();
            return false;
        }
        // The || stops at the first empty field: if both name and city are empty, only name is
        // flagged and focused.
        if (isEmpty(edtName, "Please enter name") || isEmpty(edtAgencyName, "Please enter agency name")
                || isEmpty(edtAddressLineOne, "Please enter address") || isEmpty(edtCity, "Please enter city")
                || isEmpty(edtMobile, "Please enter mobile")) {
            return false;
        }
        // The trimmed text must be exactly 10 characters long; with 9 or 11 the field shows an
        // error and submission stops.
        if (edtMobile.getText().toString().trim().length() != 10) {
            edtMobile.setError("Please enter valid mobile");
            edtMobile.requestFocus();
            return false;
        }
        // This is the last check, so true means every earlier check passed.
        return !isEmpty(edtNoOfCopies, "Please enter number of copies");
    }

    private String text(EditText editText) {
        return editText.getText().toString().trim();
    }

    private void createAgency() {
        // mCurrentLocation comes from ParentActivity; with no fix yet, latitude and longitude are
        // sent as empty strings.
        String latitude = mCurrentLocation != null ? String.valueOf(mCurrentLocation.getLatitude()) : "";
        String longitude = mCurrentLocation != null ? String.valueOf(mCurrentLocation.getLongitude()) : "";
        // Hidden again in both callbacks below.
        ProgressDailog.showProgressDialog(this);
        // validateForm has already made both positions at least 1, so the placeholder's empty id
        // is never sent; the nine document URLs go in DOC_TAGS order, from doc_photo to
        // doc_no_due_cert.
        new AllServices(this).setAgencyCreation(preferences.getPreferences("agency_login_id"),
                typeModels.get(spnAgType.getSelectedItemPosition()).getId(),
                unitModels.get(spinnerUnit.getSelectedItemPosition()).getId(),
                text(edtName), text(edtAgencyName), text(edtAddressLineOne), text(edtAddressLineSecond), text(edtCity),
                text(edtPlace), text(edtMobile), text(edtNoOfCopies), text(edtComm), text(edtAsdCopyRs), text(edtTotalAsdRs),
                text(edtAsdRecdThru), text(edtDdChequeNo), text(edtBankAcNo), text(edtNameOfBank), text(edtIfsc),
                docUrls[0], docUrls[1], docUrls[2], docUrls[3], docUrls[4], docUrls[5], docUrls[6], docUrls[7], docUrls[8],
                latitude, longitude, new ServiceResponse() {
                    @Override
                    public void responseSuccess(String response) {
                        ProgressDailog.hideProgressDialog();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            if (jsonObject.getString("status").equals("1")) {
                                // OK on the success dialog goes back to the agency dashboard.
                                SweetAlert.showSuccessDialog(AgencyCreationActivity.this, "Agency", jsonObject.getString("message"), true);
                            } else {
                                // A non-"1" status shows the server's own message in an error
                                // dialog, and the screen stays open.
                                SweetAlert.showErrorDialog(AgencyCreationActivity.this, "Agency", jsonObject.getString("message"), false);
                            }
                        } catch (JSONException e) {
                            // A reply that is not JSON or lacks status or message shows the
                            // generic error text.
                            SweetAlert.showErrorDialog(AgencyCreationActivity.this, "Agency", getString(R.string.something_went_wrong), false);
                        }
                    }

                    @Override
                    public void responseFailed(String error) {
                        // A failure only hides the progress dialog, and the form keeps its input
                        // so submit can be pressed again.
                        ProgressDailog.hideProgressDialog();
                    }
                });
    }

    private void takePicture(int doc) {
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // The app's external pictures folder, or internal storage when getExternalFilesDir returns
        // null because external storage is not available.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = getFilesDir();
        }
        // Recorded before launch, because the camera result does not say which document it was
        // for.
        selectedDoc = doc;
        // The name is IMG_, a timestamp to the second, then the tag; for document 2 it ends in
        // _doc_pan.png.
        photoFile = new File(dir, "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date()) + "_" + DOC_TAGS[doc] + ".png");
        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // With EXTRA_OUTPUT the camera writes the image to photoFile, which is why
        // onActivityResult reads that file and not the returned intent.
        i.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled capture fails RESULT_OK, so nothing is uploaded and any earlier URL for that
        // document is kept.
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK && selectedDoc >= 0 && photoFile != null) {
            // Wraps the photo file as the multipart body part for the upload.
            oneImageUpload(selectedDoc, new TypedFile("multipart/form-data", photoFile));
        }
    }

    /**
     * Uploads one document; on status "1" keeps its image_url and shows the photo in its view.
     */
    private void oneImageUpload(final int doc, TypedFile typedFile) {
        ProgressDailog.showProgressDialog(this);
        // The document's tag is sent with the file, so the server can tell which document the
        // photo belongs to.
        new AllServices(this).setOneImageUpload(DOC_TAGS[doc], typedFile, new ServiceResponse() {
            @Override
            public void responseSuccess(String response) {
                ProgressDailog.hideProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The server message is shown whatever the status is.
                    Toast.makeText(getApplicationContext(), jsonObject.getString("message"), Toast.LENGTH_LONG).show();
                    if (jsonObject.getString("status").equals("1")) {
                        // Stored at the document's index; a retaken photo overwrites the earlier
                        // URL.
                        docUrls[doc] = jsonObject.getJSONObject("data").getString("image_url");
                        // The view is loaded from the returned URL, not the local file, so it
                        // shows what the server stored, with the default image shown while
                        // loading.
                        Glide.with(getApplicationContext())
                                .load(docUrls[doc])
                                .apply(RequestOptions.centerCropTransform().dontAnimate().placeholder(R.drawable.ic_defult_image_view))
                                .into(docViews[doc]);
                    }
                } catch (JSONException e) {
                    // A reply that cannot be parsed leaves docUrls unchanged and shows the generic
                    // message.
                    Toast.makeText(getApplicationContext(), getString(R.string.something_went_wrong), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void responseFailed(String error) {
                // On failure only the dialog is hidden, and the document's URL and view stay as
                // they were.
                ProgressDailog.hideProgressDialog();
            }
        });
    }
}
