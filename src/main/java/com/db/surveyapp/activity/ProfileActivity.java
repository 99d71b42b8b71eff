/*
 * Shows the signed-in user's profile from SurveyPreferences: the name, email and mobile number, a
 * designation chosen by role_id, and a picture loaded with Picasso from a URL built from
 * reference_id. A single onClick switch handles back, logout, changing the picture and opening a
 * password screen, and the last three first check for a connection. Changing the picture is a
 * chain: setProfileImage() opens a gallery picker with request code 2, onActivityResult() turns
 * the chosen item into a file path, setProfileImage(String) opens a progress dialog and wraps the
 * file, and setProfilePic() uploads it, closes the dialog and reloads the picture on success.
 */
package com.db.surveyapp.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.SurveyApp;
import com.db.surveyapp.httpservice.AllServices;
import com.db.surveyapp.httpservice.ServiceResponse;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.utils.ConnectionUtility;
import com.db.surveyapp.utils.SweetAlert;
import com.db.surveyapp.utils.ToastUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.picasso.Picasso;

import java.io.ByteArrayOutputStream;
import java.io.File;

import org.json.JSONObject;

import retrofit.mime.TypedFile;

public class ProfileActivity extends Activity implements View.OnClickListener {

    ImageView profileImg, profileBack;
    TextView nametxt, designationtxt, emailtxt, mobiletxt;
    SurveyPreferences preferences;
    Button logout, btnChangePass;
    Context context = this;
    String picturePath;
    /**
     * Created by setProgressDialog() and dismissed in the upload callbacks;
     * setDismissProgressDialog() relies on it having been created first.
     */
    ProgressDialog progressDialog;
    private static final String PREFER_NAME = "AndroidExamplePref";
    SharedPreferences settings;
    SharedPreferences.Editor editor;
    Gson gson;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);

        preferences = new SurveyPreferences(this);
        settings = context.getSharedPreferences(PREFER_NAME, MODE_PRIVATE);
        editor = settings.edit();
        gson = new GsonBuilder().setPrettyPrinting().create();

        profileImg = (ImageView) findViewById(R.id.profile_image);
        profileBack = (ImageView) findViewById(R.id.profile_back);
        nametxt = (TextView) findViewById(R.id.profile_name);
        designationtxt = (TextView) findViewById(R.id.profile_designation);
        emailtxt = (TextView) findViewById(R.id.profile_email);
        mobiletxt = (TextView) findViewById(R.id.profile_mobile_no);
        logout = (Button) findViewById(R.id.profile_logout);
        btnChangePass = (Button) findViewById(R.id.btnChangePass);

        profileImg.setOnClickListener(this);
        logout.setOnClickListener(this);
        profileBack.setOnClickListener(this);
        btnChangePass.setOnClickListener(this);


        // Only the role ids 4, 5, 6 and 20 map to a designation; any other id leaves the text the
        // layout supplies.
        if (preferences.getPreferences("role_id").equals("4")) {
            designationtxt.setText(getResources().getString(R.string.smd));
        } else if (preferences.getPreferences("role_id").equals("5")) {
            designationtxt.setText(getResources().getString(R.string.tl));
        } else if (preferences.getPreferences("role_id").equals("6")) {
            designationtxt.setText(getResources().getString(R.string.surveyor));
        } else if (preferences.getPreferences("role_id").equals("20")) {
            designationtxt.setText(getResources().getString(R.string.agent));
        }

        nametxt.setText(preferences.getPreferences("first_name") + " " + preferences.getPreferences("last_name"));
        emailtxt.setText(preferences.getPreferences("email_id"));
        mobiletxt.setText(preferences.getPreferences("mobile_no"));

        // The URL depends only on reference_id, so a new upload keeps the same address;
        // setProfilePic() therefore has to clear Picasso's cached copy before it loads the picture
        // again.
        String url = SurveyApp.BASEURL_ProfilePic + "/profile_images/" + preferences.getPreferences("reference_id") + ".jpg";
        Picasso.with(this).load(url).
                placeholder(getResources().getDrawable(R.drawable.ic_avatar)).
                error(getResources().getDrawable(R.drawable.ic_avatar)).into(profileImg);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.profile_back:
                onBackPressed();
                break;

            case R.id.profile_logout:
                if (ConnectionUtility.isConnectingToInternet(this)) {
                    setLogout();

                } else {
                    // Without a connection the server is not told, and only the local session is
                    // ended.
                    preferences.logOut(this);

                }
                break;

            case R.id.profile_image:
                if (ConnectionUtility.isConnectingToInternet(this)) {
                    setProfileImage();
                } else {
                    ToastUtils.showToast(this, "Please connect to Internet");
                }
                break;

            case R.id.btnChangePass:
                if (ConnectionUtility.isConnectingToInternet(ProfileActivity.this)) {
                    // Role 20 goes to ChangePasswordActivity. Every other role goes to
                    // PasswordActivity with the stored username as its "mobile" extra, and that
                    // screen sends an OTP as soon as it opens. In both cases finish() takes this
                    // screen off the back stack.
                    if (preferences.getPreferences("role_id").equals("20")) {
                        startActivity(new Intent(this, ChangePasswordActivity.class));
                        finish();
                    } else {
                        startActivity(new Intent(this, PasswordActivity.class).putExtra("mobile",
                                preferences.getPreferences("username")));
                        finish();
                    }
                } else {
                    SweetAlert.showErrorDialog(ProfileActivity.this, SweetAlert.NETWORKTITLE, SweetAlert.NETWORK_MSG, false);
                }
                break;

        }
    }

    private void setLogout() {
        new AllServices(this).setLogout(preferences.getPreferences("reference_id"), new ServiceResponse() {
            @Override
            public void responseSuccess(String data) {
            }

            @Override
            public void responseFailed(String data) {
                ToastUtils.networkErrorToast(ProfileActivity.this);

            }
        });
        // The local logout runs straight after the request is queued and does not wait for its
        // reply; the callback only shows a toast if the request fails.
        preferences.logOut(this);

    }

    public void setProfileImage() {
        Intent photoPickerIntent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 2 is the value onActivityResult() checks to recognise this picker's result.
        startActivityForResult(Intent.createChooser(photoPickerIntent, "Select Picture"), 2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 2:
                if (resultCode == RESULT_OK) {
                    Uri selectedImage = data.getData();
                    // The picked content URI is turned into a file path by reading the DATA column
                    // of its first row. A null path ends with a toast and no upload.
                    String[] filePathColumn = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectedImage, filePathColumn, null, null, null);
                    cursor.moveToFirst();

                    int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                    picturePath = cursor.getString(columnIndex);
                    Log.i("picturepath", "=>" + picturePath);
                    if (picturePath != null) {
                        setProfileImage(picturePath);
                    } else {
                        ToastUtils.showToast(this, "Unable to load the selected image");
                    }

                    cursor.close();
                }
                break;


        }
    }

    public void setProgressDialog() {
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage("Please wait...");
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public void setDismissProgressDialog() {
        if (progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void setProfileImage(String picturePath) {
        setProgressDialog();
        File imgFile = new File(picturePath);
        // The upload is wrapped as a multipart TypedFile built from the absolute path. The
        // progress dialog opened above is closed only by the setProfilePic() callbacks.
        if (imgFile != null) {
            Log.i("sendfile", "=>" + imgFile.getAbsolutePath());
            try {
                TypedFile typedFile = new TypedFile("multipart/form-data", new File(imgFile.getAbsolutePath()));
                setProfilePic(typedFile);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void setProfilePic(TypedFile file) {
        Log.d("prefLog", preferences.getPreferences("reference_id"));
        new AllServices(this).setProfilePic(preferences.getPreferences("reference_id"), file, new ServiceResponse() {
            @Override
            public void responseSuccess(String data) {
                setDismissProgressDialog();
                try {
                    JSONObject jsonResult = new JSONObject(data);
                    // Only status "1" reloads the picture, and invalidate() drops the cached image
                    // so the new upload is fetched instead of the old one. The server's msg is
                    // shown as a toast for any status.
                    if (jsonResult.getString("status").equals("1")) {
                        String url = SurveyApp.BASEURL_ProfilePic + "/profile_images/" + preferences.getPreferences("reference_id") + ".jpg";
                        Picasso.with(ProfileActivity.this).invalidate(url);
                        Picasso.with(ProfileActivity.this).load(url)
                                .placeholder(getResources().getDrawable(R.drawable.ic_avatar))
                                .error(getResources().getDrawable(R.drawable.ic_avatar)).into(profileImg);
                    }
                    ToastUtils.showToast(ProfileActivity.this, jsonResult.getString("msg"));
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void responseFailed(String data) {
                // On a failed request the dialog is closed first, so the screen does not stay
                // blocked behind it.
                setDismissProgressDialog();
                ToastUtils.networkErrorToast(ProfileActivity.this);

            }
        });
    }

    public String getEncoded64ImageStringFromBitmap(Bitmap bitmap) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // JPEG quality 100 gives the least compression loss, and NO_WRAP keeps the Base64 output
        // on a single line with no line breaks.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        byte[] byteFormat = stream.toByteArray();
        // Get the Base64 string
        String imgString = Base64.encodeToString(byteFormat, Base64.NO_WRAP);
        return imgString;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
