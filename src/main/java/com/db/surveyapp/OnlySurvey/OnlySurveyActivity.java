/*
 * Builds a survey form at runtime from a question list fetched by form id, collects the answers
 * typed into it, and posts them with the device location. onCreate reads the area and form ids
 * from the intent, then getQuestions parses the server's "data" array into FAQViewType objects,
 * and setupLayout inflates one card per question into faqViewContainer. Each card keeps a JSON
 * copy of its question in a hidden labelData view, so on submit getFormData can walk the cards and
 * rebuild each question, with its answer in que_val, into the shared mListForm. postForm checks
 * required answers, then submitForm sends them with latitude and longitude from
 * ParentActivity.mCurrentLocation. Image questions open the camera, save the photo as a JPEG and
 * upload it, and the returned URL becomes that question's answer.
 */
package com.db.surveyapp.OnlySurvey;

import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.text.InputFilter;
import android.text.InputType;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.activity.AdminDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.fragments.FAQFragment;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.model.FAQViewType;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;
import retrofit.mime.TypedFile;

public class OnlySurveyActivity extends ParentActivity implements View.OnClickListener, FAQFragment.OnFAQItemClick {

    public static final String ARG_PARAM_LIST_DATA = "mListData";
    public static final String ARG_PARAM_REF_ID = "mRefId";
    public static final String FRAGMENT_TAG = "FAQFragment";
    public static final String KEY_JSON_DATA = "data";
    /**
     * Request code passed to startActivityForResult in takePicture and matched again in
     * onActivityResult.
     */
    public static final int REQUEST_CODE_TAKE_PICTURE = 2;
    /**
     * File URI the camera writes the photo to; set in takePicture before the camera starts and
     * read back in onActivityResult, which ignores the returned intent.
     */
    Uri picUri;
    /**
     * Used only as the parent for layout params when inflating cards; the cards themselves are
     * added to faqViewContainer.
     */
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.submit_btn)
    Button submit_btn;
    /**
     * Made visible only when the question response carries a non-empty "logo" URL.
     */
    @BindView(R.id.img_logo)
    CircleImageView img_logo;
    /**
     * Holds this activity so anonymous callbacks can use it as a Context.
     */
    OnlySurveyActivity mActivity;
    /**
     * Progress dialog for image uploads, separate from progressDialog; showProgressbar creates a
     * new one each time and dismiss sets it back to null.
     */
    ProgressDialog pd;
    // layout type
    final String TYPE_CHECKBOX = "checkbox";
    final String TYPE_RADIO = "radio";
    final String TYPE_SPINNER = "select";
    final String TYPE_TEXT = "text";
    final String TYPE_RATING = "rating";
    final String TYPE_ADDRESS = "address";
    final String TYPE_MOBILE = "mobile";
    final String TYPE_FULL_NAME = "full_name";
    final String TYPE_NUMBER = "number";
    final String TYPE_IMAGE = "image";
    // user type
    final String USER_HR = "3";
    final String USER_SMD = "4";
    final String USER_TL = "5";
    final String USER_SURVEY = "6";
    // layout xml container
    @BindView(R.id.faqViewContainer)
    LinearLayout faqViewContainer;
    /**
     * EditText of the image card whose camera icon was tapped last; the upload response writes the
     * image URL here, and getViewEditbox later reads it as that question's answer.
     */
    EditText edtFAQEDT;
    /**
     * File-name label on the same image card, filled in onActivityResult after a photo is taken.
     */
    TextView imgFileName;
    /**
     * Shared by getQuestions and submitForm; submitForm changes its message to "Submitting
     * form..." and never changes it back.
     */
    ProgressDialog progressDialog;
    /**
     * Pretty-printing Gson used to parse the question list, to write each question into its card's
     * labelData, and to serialize the answer list.
     */
    Gson mGson;
    SurveyApp mApp;
    SurveyPreferences preferences;
    /**
     * userRefID and roleID come from preferences in onCreate, and only when a connection is
     * present; otherwise they stay null and are sent as null on submit.
     */
    String userRefID, roleID, userCurrCity = "", surveyRefID = "",
            userCurrState = "";
    // layout xml type
    final int LAY_TYPE_CHECKBOX = R.layout.item_view_checkbox;
    final int LAY_TYPE_RADIO = R.layout.item_view_radio;
    final int LAY_TYPE_SPINNER = R.layout.item_view_select;
    final int LAY_TYPE_TEXT = R.layout.item_view_editbox;
    final int LAY_TYPE_RATING = R.layout.item_view_rating;
    /**
     * Question list last parsed from the server; replaced on each successful getQuestions.
     */
    ArrayList<FAQViewType> mListImpl = new ArrayList<>();
    /**
     * Answers gathered by getFormData, one entry per collected card in container order; postForm
     * and submitForm clear it after every attempt, since getFormData only appends.
     */
    ArrayList<FAQViewType> mListForm = new ArrayList<>();
    String userTeam;
    FragmentManager mFragmentManager;
    /**
     * Taken from the first question in the fetched list and sent on submit; it stays null if the
     * list is empty.
     */
    String form_id;
    /**
     * mFormValid is reset to true at the start of postForm and set false by isValidMobile or
     * getImageView; mMobileValid is set true when a mobile check fails and false when it passes.
     */
    boolean mFormValid = true, mMobileValid = false;
    /**
     * Reassigned on each typeText call; every card's click listener is attached while that call
     * runs, so each icon keeps its own listener.
     */
    ImageView imgLocation, imgSelect;
    String filePath="";
    /**
     * Both come from intent extras: survey_form_id selects the questions to fetch and
     * areaItemSelected is sent first in the submit call.
     */
    private String areaItemSelected, survey_form_id;

    /**
     * Binds views, reads the extras, prepares the dialog, Gson and preferences, and fetches
     * questions only when a connection is present; offline, the form stays empty and only a toast
     * is shown.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.only_survey_activity);
        mActivity = this;
        ButterKnife.bind(mActivity);
        setToolbar();
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // With no extras the activity closes through onBackPressed, which itself also calls
        // finish; the rest of onCreate still runs with both ids null.
        if (bundle != null) {
            areaItemSelected = bundle.getString("area_id");
            survey_form_id = bundle.getString("form_id");
        } else {
            onBackPressed();
            finish();
        }

        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setMessage("Please wait..");
        progressDialog.setMax(1);
        mGson = new GsonBuilder().setPrettyPrinting().create();
        preferences = new SurveyPreferences(this);
        // The application object is cast to SurveyApp to reach the Retrofit service used by
        // getQuestions and submitForm.
        mApp = (SurveyApp) getApplicationContext();
        submit_btn.setOnClickListener(this);
        // to hide keyboard
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // User identity and location preferences are read only on this branch, so offline they
        // keep their initial values.
        if (ConnectionUtility.isConnectingToInternet(mActivity)) {
            roleID = preferences.getPreferences("role_id");
            userRefID = preferences.getPreferences("reference_id");
            userCurrCity = preferences.getPreferences("current_city");
            userCurrState = preferences.getPreferences("current_state");
            getQuestions(roleID);
        } else {
            ConnectionUtility.ConnectionToast(mActivity);
        }

    }

    /**
     * Sets the title on both the activity and the action bar and shows the back arrow, which
     * onOptionsItemSelected routes to onBackPressed.
     */
    private void setToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        setTitle("Survey Form");
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Survey Form");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back);
        }
    }

    /**
     * Only the submit button registers this listener, so every click here starts postForm.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.submit_btn:
                postForm();
                break;
        }
    }

    /**
     * Fetches the questions for survey_form_id and builds the form; mRoleId only tags the log
     * line. The dialog is dismissed after the success handler's try block whatever happened inside
     * it, and immediately on failure.
     */
    private void getQuestions(@NonNull final String mRoleId) {

        progressDialog.show();
        mApp.getBaseServise().OnlySurveyQuestions(survey_form_id, new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                try {
                    String responseStr = null;
                    if (jsonElement != null) {
                        // Uses the JSON body's text, and falls back to the Response's own toString
                        // only when that text is empty.
                        if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0)
                            responseStr = jsonElement.toString();
                        else if (response != null)
                            responseStr = response.toString();

                        if (responseStr != null) {
                            Log.d("response-" + mRoleId, responseStr);
                            JSONObject jsonObject = new JSONObject(responseStr);
                            // The status is compared as the string "1"; any other status only
                            // dismisses the dialog, with no message.
                            if (jsonObject.has("status") && jsonObject.getString("status").equals("1")) {
                                if (jsonObject.has(KEY_JSON_DATA)) {
                                    Type listType = new TypeToken<List<FAQViewType>>() {
                                    }.getType();
                                    if (jsonObject.getString(KEY_JSON_DATA) != null) {
                                        // An empty "data" array gives an empty form and leaves
                                        // form_id unset, so a later submit sends a null form id.
                                        mListImpl = mGson.fromJson(jsonObject.getString(KEY_JSON_DATA), listType);
                                        // The layout is built before "logo" is read, so the
                                        // questions stay on screen even if the logo lookup below
                                        // fails.
                                        setupLayout(mListImpl);
                                        if (mListImpl.size() > 0)
                                            form_id = mListImpl.get(0).getForm_id();
                                        // getString throws JSONException when "logo" is missing,
                                        // which lands in the catch below and shows "Invalid
                                        // response" even though the form was already built.
                                        String img = jsonObject.getString("logo");
                                        if (!img.equalsIgnoreCase("")) {
                                            img_logo.setVisibility(View.VISIBLE);
                                            Glide.with(getApplicationContext()).load(img)
                                                    .into(img_logo);
                                        } else {
                                            img_logo.setVisibility(View.GONE);
                                        }
                                    } else {
                                        Log.d(KEY_JSON_DATA, "is null");
                                    }
                                } else {
                                    Log.d(KEY_JSON_DATA, "is not found in response");
                                }
                            }
                        } else
                            Toast.makeText(mActivity, "Response Null", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(mActivity, "responseStr " + " is null", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Invalid response", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                progressDialog.dismiss();

            }


            // Shows the Retrofit error message only when it is non-empty; the form stays blank.
            @Override
            public void failure(RetrofitError error) {
                progressDialog.dismiss();
                if (error.getMessage() != null && !error.getMessage().isEmpty())
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }


    /**
     * The toolbar's home arrow goes through onBackPressed; every other item goes to the parent
     * class.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isConsumed;
        switch (item.getItemId()) {
            case android.R.id.home:
                // in case of back
                onBackPressed();
                isConsumed = true;
                break;

            default:
                isConsumed = super.onOptionsItemSelected(item);
                break;
        }
        return isConsumed;
    }


    /**
     * Calls finish after the default back handling so this activity is removed even if the parent
     * class keeps it.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }

    /**
     * Callback required by FAQFragment.OnFAQItemClick; it does nothing in this activity.
     */
    @Override
    public void OnFAQClick(String uri) {
    }

    /**
     * Keeps the soft keyboard hidden after focus moves to v, but only when the request succeeds.
     */
    public void requestFocus(View v) {
        if (v.requestFocus()) {
            getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        }
    }

    /**
     * Clears the container, then appends one card per question in list order, so card order
     * matches question order and later answer order. A null type throws NullPointerException in
     * the string switch.
     */
    private void setupLayout(ArrayList<FAQViewType> mList) {
        faqViewContainer.removeAllViews();
        for (FAQViewType faqViewType : mList) {
            switch (faqViewType.getType()) {
                case TYPE_CHECKBOX:
                    // to view checkbox layout
                    typeCheckbox(faqViewType);
                    break;
                case TYPE_RADIO:
                    //  to view radio layout
                    typeRadio(faqViewType);
                    break;
                case TYPE_SPINNER:
                    //  to view spinner layout
                    typeSpinner(faqViewType);
                    break;
                case TYPE_TEXT:
                    typeText(faqViewType);
                    break;
                case TYPE_RATING:
                    typeRating(faqViewType);
                    break;
                case TYPE_ADDRESS:
                    typeText(faqViewType);
                    break;
                case TYPE_MOBILE:
                    typeText(faqViewType);
                    break;
                case TYPE_FULL_NAME:
                    typeText(faqViewType);
                    break;
                case TYPE_NUMBER:
                    typeText(faqViewType);
                    break;
                case TYPE_IMAGE:
                    typeText(faqViewType);
                    break;

                default:
                    typeText(faqViewType);
            }
        }
    }

    /**
     * Renders one checkbox per comma-separated option; "Red,Green,Blue" gives three boxes. The
     * options are not trimmed, so "Red, Green" keeps the leading space in " Green", and a null
     * que_val gives a card with no boxes.
     */
    private void typeCheckbox(FAQViewType faqViewType) {
        View faqView;
        LayoutInflater inflater = getLayoutInflater();
        faqView = inflater.inflate(LAY_TYPE_CHECKBOX,
                scrollView, false);
        LinearLayout chkGroupFAQ = (LinearLayout) faqView.findViewById(R.id.chkGroupFAQ);
        chkGroupFAQ.removeAllViews();
        TextView actualText = (TextView) faqView.findViewById(R.id.labelFAQ);
        actualText.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) faqView.findViewById(R.id.labelData);
        // The JSON copy lets the collectors rebuild the full question, including id, type and
        // required flag, when the form is submitted.
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getQue_val() != null) {
            if (faqViewType.getQue_val().contains(",")) {
                for (String val : faqViewType.getQue_val().split(",")) {
                    CheckBox chk = new CheckBox(mActivity);
                    chk.setText(val);
                    chk.setTextColor(Color.BLACK);
                    chkGroupFAQ.addView(chk);
                }
            } else {
                CheckBox chk = new CheckBox(mActivity);
                chk.setText(faqViewType.getQue_val());
                chk.setTextColor(Color.BLACK);
                chkGroupFAQ.addView(chk);
            }
        }
        faqViewContainer.addView(faqView);

    }

    /**
     * Renders one radio button per comma-separated option inside the card's RadioGroup; que_val
     * must not be null here, since contains is called on it directly.
     */
    private void typeRadio(FAQViewType faqViewType) {
        View faqView;

        LayoutInflater inflater = getLayoutInflater();
        faqView = inflater.inflate(LAY_TYPE_RADIO,
                scrollView, false);
        RadioGroup radioGroup = (RadioGroup) faqView.findViewById(R.id.radFAQ);
        TextView actualText = (TextView) faqView.findViewById(R.id.labelFAQ);
        actualText.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) faqView.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getQue_val().contains(",")) {
            int i = 0;
            for (String val : faqViewType.getQue_val().split(",")) {
                RadioButton rdb = new RadioButton(mActivity);
                // The id is built by string concatenation before parsing: question id "12" gives
                // 120, 121, 122 for three options. A non-numeric id throws NumberFormatException,
                // and two cards can produce the same id.
                int id = Integer.parseInt(faqViewType.getId() + i);
                rdb.setId(id);
                rdb.setText(val);
                rdb.setTextColor(Color.BLACK);
                radioGroup.addView(rdb);
                i++;
            }

        } else {
            // A single option gets no explicit id and keeps the default text color.
            RadioButton rdb = new RadioButton(mActivity);
            rdb.setText(faqViewType.getQue_val());
            radioGroup.addView(rdb);
        }
        faqViewContainer.addView(faqView);
    }

    /**
     * Renders the options in a Spinner whose id is replaced by the question id parsed as an int,
     * which getViewSelect needs to find it again. A single option gives a one-item spinner, and
     * the first item is selected by default.
     */
    private void typeSpinner(FAQViewType faqViewType) {
        View faqView;
        LayoutInflater inflater = getLayoutInflater();
        faqView = inflater.inflate(LAY_TYPE_SPINNER,
                scrollView, false);

        Spinner spnrFAQ = (Spinner) faqView.findViewById(R.id.spnrFAQ);
        TextView actualText = (TextView) faqView.findViewById(R.id.labelFAQ);
        // A non-numeric question id throws NumberFormatException here and stops setupLayout
        // partway through the list.
        spnrFAQ.setId(Integer.parseInt(faqViewType.getId()));
        spnrFAQ.setTag(faqViewType.getId());
        actualText.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) faqView.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (spnrFAQ != null) {
            // Create an ArrayAdapter using the string array and a default spinner layout

            if (faqViewType.getQue_val().contains(",")) {
                ArrayAdapter<String> spnrAdapter =
                        new ArrayAdapter<>(mActivity,
                                android.R.layout.simple_spinner_item,
                                faqViewType.getQue_val().split(","));
                // Specify the layout to use when the list of choices appears
                spnrAdapter.setDropDownViewResource(android.R.layout.
                        simple_spinner_dropdown_item);
                // Apply the adapter to the spinner
                spnrFAQ.setAdapter(spnrAdapter);

            } else {

                ArrayAdapter<String> spnrAdapter =
                        new ArrayAdapter<>(mActivity,
                                android.R.layout.simple_spinner_item,
                                new String[]{faqViewType.getQue_val()});
                // Specify the layout to use when the list of choices appears
                spnrAdapter.setDropDownViewResource(android.R.layout.
                        simple_spinner_dropdown_item);
                // Apply the adapter to the spinner
                spnrFAQ.setAdapter(spnrAdapter);
            }
        }
        faqViewContainer.addView(faqView);
    }

    /**
     * Builds the EditText card used by text, address, mobile, full_name, number, image and any
     * unknown type. For the listed types que_val is blanked first, so the field starts empty; for
     * an unknown type the server's que_val is prefilled.
     */
    private void typeText(final FAQViewType faqViewType) {
        View faqView;
        LayoutInflater inflater = getLayoutInflater();
        faqView = inflater.inflate(LAY_TYPE_TEXT,
                scrollView, false);
        final EditText edtFAQ = (EditText) faqView.findViewById(R.id.edtFAQ);
        TextView actualText = (TextView) faqView.findViewById(R.id.labelFAQ);

        final TextView txt_imgname = (TextView) faqView.findViewById(R.id.txt_imgname);

        imgLocation = (ImageView) faqView.findViewById(R.id.imgLocation);
        actualText.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        TextView labelData = (TextView) faqView.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        if (faqViewType.getType().equalsIgnoreCase("text"))
            faqViewType.setQue_val("");
        if (faqViewType.getType().equalsIgnoreCase("full_name"))
            faqViewType.setQue_val("");
        if (faqViewType.getType().equalsIgnoreCase("number"))
            faqViewType.setQue_val("");
        if (faqViewType.getType().equalsIgnoreCase("mobile"))
            faqViewType.setQue_val("");
        if (faqViewType.getType().equalsIgnoreCase("image"))
            faqViewType.setQue_val("");

        if (faqViewType.getType().equalsIgnoreCase("address"))
            faqViewType.setQue_val("");
        // Address cards show a location icon that fills the field from the current position
        // through onImgLocation.
        if (faqViewType.getType().equalsIgnoreCase("address")) {
            actualText.setText(faqViewType.getQue_no() + " . Address");
            imgLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_location));
            imgLocation.setVisibility(View.VISIBLE);
            txt_imgname.setVisibility(View.GONE);
        }

        // Mobile input is numeric and capped at 10 characters, which matches the length
        // isValidMobile expects.
        if (faqViewType.getType().equalsIgnoreCase("mobile")) {
            actualText.setText(faqViewType.getQue_no() + " . Mobile");
            edtFAQ.setInputType(InputType.TYPE_CLASS_NUMBER);
            edtFAQ.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }

        if (faqViewType.getType().equalsIgnoreCase("full_name"))
            actualText.setText(faqViewType.getQue_no() + " . Full Name");
        if (faqViewType.getType().equalsIgnoreCase("number"))
            edtFAQ.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Image cards hide the EditText and show the camera icon and file-name label; the hidden
        // field later receives the uploaded image URL.
        if (faqViewType.getType().equalsIgnoreCase("image")) {
            imgLocation.setImageDrawable(getResources().getDrawable(R.drawable.ic_camera));
            imgLocation.setVisibility(View.VISIBLE);
            edtFAQ.setVisibility(View.GONE);
            txt_imgname.setVisibility(View.VISIBLE);
        }

        // The listener captures this card's own EditText and label. For images it stores them in
        // edtFAQEDT and imgFileName; startActivityForResult returns at once, so this runs before
        // any camera result comes back.
        imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (faqViewType.getType().equalsIgnoreCase("image")) {
                    takePicture();
                    edtFAQEDT = edtFAQ;
                    imgFileName = txt_imgname;
                } else
                    onImgLocation(edtFAQ);
            }
        });
        if (edtFAQ != null) {
            // Sets the field from que_val, which is already blank for every listed type.
            edtFAQ.setText(faqViewType.getQue_val());
        }
        faqViewContainer.addView(faqView);
    }

    /**
     * Renders a five-star RatingBar; que_val from the server is not shown.
     */
    private void typeRating(FAQViewType faqViewType) {
        View faqView;
        LayoutInflater inflater = getLayoutInflater();
        faqView = inflater.inflate(LAY_TYPE_RATING,
                scrollView, false);
        RatingBar ratingBar = (RatingBar) faqView.findViewById(R.id.ratingFAQ);
        TextView labelFAQ = (TextView) faqView.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) faqView.findViewById(R.id.labelData);
        labelData.setText(mGson.toJson(faqViewType, FAQViewType.class));
        labelFAQ.setText(faqViewType.getQue_no() + " . " + faqViewType.getQue());
        if (ratingBar != null) {
            ratingBar.setNumStars(5);
        }
        faqViewContainer.addView(faqView);
    }

    /**
     * Collects the answers, then stops at the first failure: a bad mobile number, an empty
     * required answer, or no answers at all. Each stop clears mListForm, so the next press starts
     * from an empty list.
     */
    private void postForm() {
        mFormValid = true;
        boolean form_is_valid = false;
        getFormData();
        // mFormValid is only cleared during getFormData, so this toast reports a mobile check that
        // failed in the pass just made.
        if (!mFormValid) {
            Toast.makeText(mActivity, "Please enter a valid mobile number", Toast.LENGTH_SHORT).show();
            mListForm.clear();
            return;
        }
        if (mListForm.size() > 0) {
            for (int i = 0; i < mListForm.size(); i++) {
                // The flag is reset for every entry, so after the loop it holds the result for the
                // last entry; a null required field counts as not required. An empty required
                // answer never reaches that point, because it returns early with a toast.
                form_is_valid = false;

                if (mListForm.get(i).getRequired() != null) {
                    if (mListForm.get(i).getRequired().equals("1")) {
                        // Every collector sets que_val before adding an entry, so it is never null
                        // here. A blank required text question gives a toast like "3 . Mobile this
                        // fields mandatory.", because que was replaced by the card's label.
                        if (mListForm.get(i).getQue_val().equals("")) {
                            Toast.makeText(getApplicationContext(), mListForm.get(i).getQue() + " this fields mandatory. ", Toast.LENGTH_LONG).show();
                            mListForm.clear();
                            return;
                        } else
                            form_is_valid = true;
                    } else
                        form_is_valid = true;
                } else
                    form_is_valid = true;
            }
            if (form_is_valid) {
                // The button is disabled before sending and re-enabled by submitForm's early
                // returns and by both callbacks.
                submit_btn.setEnabled(false);
                Log.e("Only_survey_data_list", mGson.toJson(mListForm, List.class));
                // The list is serialized to a string before the call, so clearing mListForm just
                // below does not affect what is sent.
                String answerSheet = mGson.toJson(mListForm, List.class);
                submitForm(surveyRefID, userRefID, answerSheet);
                mListForm.clear();
            }
        } else {
            Toast.makeText(mActivity, "Please Fill all mandatory form fields", Toast.LENGTH_SHORT).show();
            mListForm.clear();
        }
    }

    /**
     * Walks the container's direct children in order and dispatches on each card's root id, so
     * answers join mListForm in question order. Cards with any other id are skipped.
     */
    private void getFormData() {
        CardView cardView;
        int id;
        int counts = faqViewContainer.getChildCount();
        for (int i = 0; i < counts; i++) {
            if (faqViewContainer.getChildAt(i) != null) {
                if (faqViewContainer.getChildAt(i) instanceof CardView) {
                    cardView = (CardView) faqViewContainer.getChildAt(i);
                    id = cardView.getId();
                    switch (id) {
                        case R.id.viewCheckbox:
                            getViewCheckbox(cardView);
                            break;
                        case R.id.viewEditbox:
                            getViewEditbox(cardView);
                            break;
                        case R.id.viewRadio:
                            getViewRadio(cardView);
                            break;
                        case R.id.viewRating:
                            getViewRating(cardView);
                            break;
                        case R.id.viewSelect:
                            getViewSelect(cardView);
                            break;
                    }
                    Log.d("getChildAt(i)", " is CardView");
                } else {
                    Log.d("getChildAt(i)", "is not CardView");
                }
            }
        }
    }

    /**
     * Sends the answers only when a usable location exists. A null location or a latitude or
     * longitude of exactly 0 aborts with a toast and re-enables the button. On success with status
     * "1" and a "msg", it opens AdminDashboardActivity and finishes.
     */
    private void submitForm(String surveyRefID, String userRefID, String answerSheet) {
        progressDialog.setMessage("Submitting form...");
        progressDialog.show();
        double mLat = 0, mLong = 0;
        try {
            // mCurrentLocation is the static field inherited from ParentActivity, the same one
            // onImgLocation reads.
            if (mCurrentLocation == null) {
                progressDialog.dismiss();
                submit_btn.setEnabled(true);
                Toast.makeText(mActivity, "Location is not accurate", Toast.LENGTH_SHORT).show();
                return;
            } else {
                if ((mCurrentLocation.getLatitude() == 0 || mCurrentLocation.getLongitude() == 0)) {
                    progressDialog.dismiss();
                    submit_btn.setEnabled(true);
                    Toast.makeText(mActivity, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    mLat = mCurrentLocation.getLatitude();
                    mLong = mCurrentLocation.getLongitude();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.e("final_data",
                " form_id:" + form_id + "\n userRefID:" + userRefID + "\n this.roleID:" + roleID +
                        "\n String.valueOf(mLat):" + String.valueOf(mLat) + "\n String.valueOf(mLong):" + String.valueOf(mLong)
        );
        // Coordinates go out as decimal strings from String.valueOf, for example 18.52 becomes
        // "18.52"; the surveyRefID parameter is not part of this call.
        mApp.getBaseServise().OnlySurveyAnswerSubmit(areaItemSelected, form_id, userRefID, roleID, String.valueOf(mLat), String.valueOf(mLong), answerSheet,new Callback<JsonElement>() {
            @Override
            public void success(JsonElement jsonElement, Response response) {
                submit_btn.setEnabled(true);
                try {
                    String responseStr = null;
                    if (jsonElement != null) {
                        if (!jsonElement.toString().isEmpty() && jsonElement.toString().length() > 0)
                            responseStr = jsonElement.toString();
                        else if (response != null)
                            responseStr = response.toString();

                        if (responseStr != null) {
                            Log.d("response-" + roleID, responseStr);
                            JSONObject jsonObject = new JSONObject(responseStr);
                            if (jsonObject.has("status")) {
                                // Status "1" without a "msg" key leaves the user on the form with
                                // no message.
                                if (jsonObject.getString("status").equals("1")) {
                                    if (jsonObject.has("msg")) {
                                        String msg = jsonObject.getString("msg");
                                        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent(mActivity, AdminDashboardActivity.class);
                                        startActivity(intent);
                                        finish();
                                    }
                                } else if (jsonObject.has("msg")) {
                                    Toast.makeText(mActivity, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();

                                }
                            } else
                                Toast.makeText(mActivity, "Status not found", Toast.LENGTH_SHORT).show();
                        } else
                            Toast.makeText(mActivity, "Response null", Toast.LENGTH_LONG).show();
                    } else
                        Toast.makeText(mActivity, "responseStr " + " is null", Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "Invalid response", Toast.LENGTH_LONG).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                progressDialog.dismiss();
                // Cleared again once the response is handled, whatever its status.
                mListForm.clear();

            }

            @Override
            public void failure(RetrofitError error) {
                submit_btn.setEnabled(true);
                progressDialog.dismiss();
                if (error != null && error.getMessage() != null) {
                    // Redraws the form before the error is shown; the answers already entered stay
                    // in their cards.
                    faqViewContainer.invalidate();
                    Toast.makeText(mActivity, error.getMessage(), Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Rebuilds the question from labelData, sets que to the card's visible label, for example "2 .
     * Full Name", and adds the typed text as the answer. An entry is added even when the field is
     * empty, and the required check in postForm decides on it.
     */
    private void getViewEditbox(CardView cardView) {
        FAQViewType faqViewType = new FAQViewType();
        EditText editText = (EditText) cardView.findViewById(R.id.edtFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {
        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (editText != null) {

            // A mobile number is checked only when something was typed, so an empty optional
            // mobile passes. Only the side effect on mFormValid matters; the returned boolean is
            // ignored.
            if (faqViewType.getType().equalsIgnoreCase("mobile") && !editText.getText().toString().isEmpty())
                isValidMobile(editText.getText().toString());

            faqViewType.setQue_val(editText.getText().toString());
            mListForm.add(faqViewType);
        }
    }

    /**
     * Fails when the whole string is letters or when the length is not 10. "98765" fails on
     * length, "9876543210" passes, and a 10-character mix of digits and letters also passes, since
     * the pattern must match the entire string.
     */
    private boolean isValidMobile(String phone) {
        boolean check;
        if (!Pattern.matches("[a-zA-Z]+", phone)) {

            if (phone.length() != 10) {
                check = false;
                mFormValid = false;
                mMobileValid = true;
            } else {
                check = true;
                mMobileValid = false;
            }

        } else {
            check = false;
            mFormValid = false;
            mMobileValid = true;
        }
        return check;
    }

    /**
     * Looks up the checked button by id inside the card. With nothing checked the group reports
     * -1, the lookup returns null, and an entry with an empty answer is added.
     */
    private void getViewRadio(CardView cardView) {
        RadioButton radioButton;
        RadioGroup radioGroup = (RadioGroup) cardView.findViewById(R.id.radFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        FAQViewType faqViewType = new FAQViewType();
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {
        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (radioGroup != null) {
            Log.d("radioGroup", "" + radioGroup.getCheckedRadioButtonId());
            radioButton = (RadioButton) cardView.findViewById(radioGroup.getCheckedRadioButtonId());
            if (radioButton != null) {
                faqViewType.setQue_val(String.valueOf(radioButton.getText()));
                mListForm.add(faqViewType);
                Log.d("radio getView ", "" + radioButton.getText());
            } else {

                faqViewType.setQue_val("");
                mListForm.add(faqViewType);
            }
        }
    }

    /**
     * Stores the rating as its float string, so three and a half stars gives "3.5". A rating of
     * 0.0, or a missing bar, is stored as an empty answer.
     */
    private void getViewRating(CardView cardView) {
        RatingBar ratingBar = (RatingBar) cardView.findViewById(R.id.ratingFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        FAQViewType faqViewType = new FAQViewType();
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {
        }
        faqViewType.setQue(labelFAQ.getText().toString());
        if (ratingBar != null) {
            if (!String.valueOf(ratingBar.getRating()).equals("0.0")) {
                faqViewType.setQue_val(String.valueOf(ratingBar.getRating()));
                mListForm.add(faqViewType);
                Log.d("ratingBar getView ", "" + ratingBar.getRating());
            } else {
                faqViewType.setQue_val("");
                mListForm.add(faqViewType);
            }
        } else {
            faqViewType.setQue_val("");
            mListForm.add(faqViewType);
        }
    }

    /**
     * The spinner is found by the question id that typeSpinner set on it, so that id must parse as
     * an int and be unique inside its card. An answer is added only when a position is
     * selected.
     */
    private void getViewSelect(CardView cardView) {
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        // Unlike the other collectors there is no try/catch here, so a parse failure or a
        // non-numeric id propagates out of postForm.
        FAQViewType faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        Spinner spinner = (Spinner) cardView.findViewById(Integer.parseInt(faqViewType.getId()));
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        faqViewType.setQue_val("");
        faqViewType.setQue(labelFAQ.getText().toString());
        if (spinner != null) {
            if (spinner.getSelectedItemPosition() >= 0) {
                // The answer is the adapter item's toString, which is the option text split from
                // que_val.
                faqViewType.setQue_val(spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString());
                mListForm.add(faqViewType);
                Log.d("spinner getView ", "" + spinner.getItemAtPosition(spinner.getSelectedItemPosition()).toString());
            }
        } else {
            Log.d("spinner getView ", "spinner is null");
        }

    }

    /**
     * Joins the labels of the checked boxes with commas in layout order: with "Red", "Green" and
     * "Blue" shown and the first and last checked, que_val is "Red,Blue". With nothing checked, an
     * entry with an empty answer is added.
     */
    private void getViewCheckbox(CardView cardView) {
        LinearLayout linearLayout = (LinearLayout) cardView.findViewById(R.id.chkGroupFAQ);

        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        if (linearLayout != null) {
            CheckBox checkBox;
            int counts = linearLayout.getChildCount();
            String checkedValues = "";
            boolean first = true;
            FAQViewType faqViewType = new FAQViewType();
            for (int i = 0; i < counts; i++) {
                if (linearLayout.getChildAt(i) != null) {
                    if (linearLayout.getChildAt(i) instanceof CheckBox) {
                        checkBox = (CheckBox) linearLayout.getChildAt(i);
                        if (checkBox.isChecked()) {
                            TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
                            try {
                                // The question is parsed again for each checked box with the same
                                // result; if parsing fails, the blank FAQViewType created above is
                                // kept.
                                faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
                            } catch (Exception e) {
                            }

                            faqViewType.setQue(labelFAQ.getText().toString());
                            if (first) {
                                checkedValues += checkBox.getText();
                                first = false;
                            } else {
                                checkedValues += "," + checkBox.getText();
                                first = false;
                            }
                            Log.d("CheckBox getView " + i, "is  selected " + checkBox.getText());
                        } else {
                            Log.d("CheckBox getView " + i, "is not selected " + checkBox.getText());
                        }
                    } else {
                        Log.d("CheckBox value", "is not checkbox");
                    }
                }
            }
            if (!checkedValues.equals("")) {
                faqViewType.setQue_val(checkedValues);
                mListForm.add(faqViewType);
            } else {
                TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
                try {
                    faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
                } catch (Exception e) {
                }
                faqViewType.setQue(labelFAQ.getText().toString());
                faqViewType.setQue_val("");
                mListForm.add(faqViewType);
            }
        }
    }

    /**
     * Adds an entry only when the field has text; an empty field adds nothing and sets mFormValid
     * to false.
     */
    private void getImageView(CardView cardView) {
        FAQViewType faqViewType = new FAQViewType();
        EditText editText = (EditText) cardView.findViewById(R.id.edtFAQ);
        TextView labelFAQ = (TextView) cardView.findViewById(R.id.labelFAQ);
        TextView labelData = (TextView) cardView.findViewById(R.id.labelData);
        try {
            faqViewType = mGson.fromJson(labelData.getText().toString(), FAQViewType.class);
        } catch (Exception e) {
        }

        faqViewType.setQue(labelFAQ.getText().toString());

        if (editText != null) {
            if (!editText.getText().toString().isEmpty()) {
                faqViewType.setQue_val(editText.getText().toString());
                mListForm.add(faqViewType);
            } else {
                mFormValid = false;
            }
        }
    }

    /**
     * Reverse-geocodes the current location into one address line and writes it into the given
     * field. A missing location, a coordinate of exactly 0, or no geocoder result shows a toast,
     * and an IOException from the geocoder is only logged.
     */
    private void onImgLocation(EditText edtFAQ) {

        try {
            if (ParentActivity.mCurrentLocation != null) {
                if ((ParentActivity.mCurrentLocation.getLatitude() == 0 || ParentActivity.mCurrentLocation.getLongitude() == 0)) {
                    Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();

                } else {
                    Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.getDefault());
                    try {
                        // Asks for at most one address, so only addresses.get(0) is used below.
                        List<Address> addresses = geocoder.getFromLocation(
                                ParentActivity.mCurrentLocation.getLatitude(),
                                ParentActivity.mCurrentLocation.getLongitude(),
                                1);
                        if (addresses.size() == 0) {
                            Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
                        } else {
                            String door = "", street = "", landmark = "", city = "", state = "",
                                    pincode = "", homeCompleteAddress = "", buildingname = "";
                            if ((addresses.get(0).getSubAdminArea() != null) && (!addresses.get(0).getSubAdminArea().isEmpty())) {
                                city = addresses.get(0).getSubAdminArea();
                            }
                            if ((addresses.get(0).getAdminArea() != null) && (!addresses.get(0).getAdminArea().isEmpty())) {
                                state = addresses.get(0).getAdminArea();
                            }
                            if ((addresses.get(0).getSubThoroughfare() != null) && (!addresses.get(0).getSubThoroughfare().isEmpty())) {
                                door = addresses.get(0).getSubThoroughfare();
                            }
                            if ((addresses.get(0).getSubThoroughfare() != null) && (!addresses.get(0).getSubThoroughfare().isEmpty())) {
                                door = addresses.get(0).getSubThoroughfare();
                            }
                            if ((addresses.get(0).getPremises() != null) && (!addresses.get(0).getPremises().isEmpty())) {
                                buildingname = addresses.get(0).getPremises();
                            }
                            // The feature name is appended even when empty, and the sub-locality
                            // follows after a comma, so a feature "5" and a sub-locality "North
                            // Ward" give "5,North Ward".
                            if (addresses.get(0).getFeatureName() != null) {
                                street += addresses.get(0).getFeatureName();
                            }
                            if (addresses.get(0).getSubLocality() != null) {
                                if (!street.isEmpty()) {
                                    street += "," + addresses.get(0).getSubLocality();
                                } else {
                                    street = addresses.get(0).getSubLocality();
                                }
                            }
                            if ((addresses.get(0).getThoroughfare() != null) && (!addresses.get(0).getThoroughfare().isEmpty())) {
                                landmark = addresses.get(0).getThoroughfare();
                            }
                            if ((addresses.get(0).getPostalCode() != null) && (!addresses.get(0).getPostalCode().isEmpty())) {
                                pincode = addresses.get(0).getPostalCode();
                            }
                            // Every part is trimmed and its inner whitespace runs collapsed to one
                            // space, but empty parts still keep their separators. With no door,
                            // building or pincode the text starts ", , " and ends ", ".
                            homeCompleteAddress = door.trim().replaceAll("\\s+", " ") + ", " + buildingname.trim().replaceAll("\\s+", " ") + ", " + street.trim().replaceAll("\\s+", " ")
                                    + ", " + landmark.trim().replaceAll("\\s+", " ") + ", " + city.trim().replaceAll("\\s+", " ") + ", " + state.trim().replaceAll("\\s+", " ")
                                    + ", " + pincode.trim().replaceAll("\\s+", " ");
                            edtFAQ.setText(homeCompleteAddress);
                        }


                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else
                Toast.makeText(this, "Cannot get address at this moment", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Creates a target file in the public Pictures folder, hands its file URI to the camera
     * through EXTRA_OUTPUT, and waits for the result in onActivityResult.
     */
    private void takePicture() {
        // Reset the VM policy so a file:// URI can be handed to the camera app
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());

        Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        File file = getOutputMediaFile(1);
        if (file == null) {
            Toast.makeText(mActivity, "Unable to create image file", Toast.LENGTH_LONG).show();
            return;
        }
        picUri = Uri.fromFile(file);
        i.putExtra(MediaStore.EXTRA_OUTPUT, picUri);
        startActivityForResult(i, REQUEST_CODE_TAKE_PICTURE);
    }

    /**
     * Returns a PNG-named file under Pictures/MyApplication, or null when the folder cannot be
     * created or type is not 1. The name is IMG_ plus a timestamp to the second, so two captures
     * in the same second get the same path.
     */
    private File getOutputMediaFile(int type) {
        File file = null;
        File mediaStorageDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "MyApplication");
        // Create the storage directory if it does not exist
        if (mediaStorageDir.exists() || mediaStorageDir.mkdirs()) {
            // Create a media file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss").format(new Date());
            if (type == 1) {
                file = new File(mediaStorageDir.getPath() + File.separator + "IMG_" + timeStamp + ".png");
            }
        }
        return file;
    }

    /**
     * Only a successful capture with this request code proceeds; picUri is used because a camera
     * given EXTRA_OUTPUT writes to that path rather than returning the image in the intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_TAKE_PICTURE && resultCode == RESULT_OK) {
            Uri path = (picUri);
            uploadFile(path);

            if (imgFileName != null)
                imgFileName.setText(getFileName(path));
        }
    }

    /**
     * For a content URI it reads DISPLAY_NAME from the resolver; otherwise, or if that gives
     * nothing, it takes the text after the last slash of the path. A file URI ending in
     * "/IMG_x.png" gives "IMG_x.png". The URI must have a scheme, since getScheme is dereferenced
     * directly.
     */
    public String getFileName(Uri uri) {
        String result = null;
        if (uri.getScheme().equals("content")) {
            Cursor cursor = getContentResolver().query(uri, null, null, null, null);
            try {
                if (cursor != null && cursor.moveToFirst()) {
                    result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME));
                }
            } finally {
                cursor.close();
            }
        }
        if (result == null) {
            result = uri.getPath();
            int cut = result.lastIndexOf('/');
            if (cut != -1) {
                result = result.substring(cut + 1);
            }
        }
        return result;
    }

    /**
     * Opens the photo through the content resolver, decodes it to a full-size Bitmap and closes
     * the stream. The upload happens in persistImage under a name built from the current
     * timestamp, and a failed decode stops the flow with a toast.
     */
    private void uploadFile(Uri uri) {
        InputStream imageStream = null;
        try {
            imageStream = getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        Bitmap bmp = BitmapFactory.decodeStream(imageStream);
        if (imageStream != null) {
            try {
                imageStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (bmp == null) {
            Toast.makeText(mActivity, "Could not read the captured image", Toast.LENGTH_LONG).show();
            return;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);

        stream.toByteArray();

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd_HHmmss");
        String timeStamp = simpleDateFormat.format(new Date());
        persistImage(bmp, timeStamp);

        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the bitmap as a JPEG at quality 60 to the app's internal files folder as name plus
     * ".jpg", then uploads that file under the part name "img". Any exception is logged and
     * nothing is uploaded.
     */
    public void persistImage(Bitmap bitmap, String name) {

        File filesDir = getFilesDir();
        File imageFile = new File(filesDir, name + ".jpg");

        try {
            OutputStream os = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 60, os);
            os.flush();
            os.close();

            TypedFile typedFilePhoto = new TypedFile("multipart/form-data", new File(imageFile.getAbsolutePath()));
            oneImageUpload("img", typedFilePhoto);

        } catch (Exception e) {
            Log.e(getClass().getSimpleName(), "Error writing bitmap", e);
        }
    }
    /**
     * Shows the upload dialog and sends the file. A success response is expected to hold
     * data.image_url, which is written into the image card's hidden EditText so getViewEditbox
     * submits the URL. A failure is only logged.
     */
    public void oneImageUpload( String tag,TypedFile typedFile) {


        showProgressbar();

        AllServices service = new AllServices(this);
        service.setOneImageUpload(tag, typedFile,new ServiceResponse() {

            @Override
            public void responseSuccess(String response) {

                dismiss();
                try {

                    JSONObject jsonObject = new JSONObject(response);
                   JSONObject dataJsonObject = jsonObject.getJSONObject("data");
                    String image_url = dataJsonObject.getString("image_url");
                    // edtFAQEDT is only set when a camera icon is tapped, so without a tapped
                    // image card the URL is dropped.
                    if (edtFAQEDT != null)
                    {
                        edtFAQEDT.setText(image_url);
                    }

                } catch (JSONException e) {
                    Log.e("setOneImageUpload", "=>" + response, e);
                    Toast.makeText(mActivity, "Image upload failed", Toast.LENGTH_LONG).show();


                }
            }

            @Override
            public void responseFailed(String error) {
                dismiss();

                Log.e("setOneImageUpload", "=>" + error);
            }
        });
    }
    /**
     * Creates a new, non-cancelable spinner dialog each time and keeps it in pd for dismiss.
     */
    public void showProgressbar() {

        pd = new ProgressDialog(OnlySurveyActivity.this);
        pd.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pd.setMessage("Please Wait");
        pd.show();
        pd.setCancelable(false);
    }
    /**
     * Setting pd to null makes a second call do nothing; exceptions from dismissing are caught and
     * only logged.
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

}
