/*
 * Runs the sampling part of the app end to end under Robolectric. Each test logs in through the
 * launcher's sampling card, then drives the screens with the same step strings the start tool
 * takes, applied one by one through Launch.apply. Results are checked on screen, in toasts, and in
 * the stub server's db arrays, such as sample_activities and otps, that the app's requests fill.
 * OTP steps type the newest stored code from lastOtp, and photo steps answer the camera intent
 * through camera, so the upload reaches the server's stored files.
 */
package com.db.surveyapp.sampling;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.db.surveyapp.CirculationActivity.CirculationActivityDeshboard;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.sampling.model.samplingLoginModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;

import launcher.Launch;
import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SamplingFlowTest {
    /**
     * The address fields of the new-sampling form as steps. It has no leading or trailing ';', so
     * tests splice it between other steps with "; ".
     */
    static final String ADDRESS = "select acArea Kolar Road; type edtFirstName Asha; type edtLastName Patel; click female_radio;"
            + " type edtHouseNo 7; type edtBlockBuilding Sunrise; type edtStreet Lake Road; type edtCity Bhopal;"
            + " type edtState Madhya Pradesh; type edtPincode 462042";

    /** Applies start-tool steps. */
    public static Screens steps(Screens screens, String steps) {
        // Each piece is trimmed but not skipped when empty, so a stray ';' at either end reaches
        // Launch.apply and fails as an unknown step.
        for (String step : steps.split(";")) {
            Launch.apply(screens, step.trim());
            // idle after every step lets queued main-thread work finish, such as dialogs and
            // activity starts.
            screens.idle();
        }
        return screens;
    }

    static Screens login(String mobile, String password) {
        return steps(Screens.launch(), "click card_sampling; type mobile " + mobile + "; type password " + password
                + "; click btn_login; wait");
    }

    static JsonObject sample(String field, String value) {
        JsonObject found = null;
        // Every row is scanned and each match overwrites found, so the last matching row is
        // returned, or null if none. A row without the field makes get return null and throws.
        for (JsonElement row : TestSurveyApp.server.db.getAsJsonArray("sample_activities")) {
            found = value.equals(row.getAsJsonObject().get(field).getAsString()) ? row.getAsJsonObject() : found;
        }
        return found;
    }

    static String lastOtp() {
        JsonArray otps = TestSurveyApp.server.db.getAsJsonArray("otps");
        // The newest OTP row is the last in the array. An empty array throws.
        return otps.get(otps.size() - 1).getAsJsonObject().get("otp").getAsString();
    }

    static int rows(Screens screens) {
        // Counts the adapter's items, so rows that are not laid out are counted too.
        return ((RecyclerView) screens.view("recycler")).getAdapter().getItemCount();
    }

    /** Answers the camera intent the screen started with a photo written to its output file. */
    public static void camera(Screens screens) throws IOException {
        Activity activity = screens.current();
        // Takes the next intent started for a result and checks that it is an image capture. The
        // screen must have asked for the photo before this call.
        ShadowActivity.IntentForResult taken = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, taken.intent.getAction());
        Uri out = taken.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // An 8 by 8 PNG is written to the file the screen named in EXTRA_OUTPUT.
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, file);
        }
        // RESULT_OK is delivered with no data intent, so the screen reads the photo from its own
        // output file. The wait then covers any upload it starts.
        shadowOf(activity).receiveResult(taken.intent, Activity.RESULT_OK, null);
        screens.waitForServer();
    }

    @Test
    public void samplingLoginChecksThePasswordSavesItsModelAndOpensTheSamplingMenu() {
        // A wrong password first, to check the error toast before the valid login.
        Screens screens = login("9000000301", "wrong");
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        steps(screens, "type password pass301; click btn_login; wait");
        assertEquals(CirculationActivityDeshboard.class, screens.current().getClass());
        // The sampling menu shows its entries and hides the circulation section.
        assertTrue(screens.view("ll_new_sampling").isShown() && screens.view("ll_ci_verification").isShown());
        assertEquals(View.GONE, screens.current().findViewById(com.db.surveyapp.R.id.lin_circulation).getVisibility());
        // The login response must have been saved to preferences, with its reference id and unit
        // id.
        samplingLoginModel saved = new SurveyPreferences(screens.current()).getSamplingLoginModel();
        assertEquals("301", saved.getData().getReferenceId());
        assertEquals("1", saved.getAllocation_and_role().getUnitId());
    }

    @Test
    public void anInterestedReaderIsStoredWithAVerifiedMobileAndAnUploadedPhoto() throws IOException {
        // The first code typed leaves btn_submit unclickable. The next steps dismiss the dialog it
        // raises and type the code the server stored.
        Screens screens = steps(login("9000000301", "pass301"), "click ll_new_sampling; wait; " + ADDRESS
                + "; click rdb_intrest_sample; type edtMobile 9000000455; click verifyMobile; wait; type edtOTP 0000; click btn_verify");
        assertFalse(screens.view("btn_submit").isClickable());
        steps(screens, "dialog OK; type edtOTP " + lastOtp() + "; click btn_verify; dialog OK; click imgPhoto");
        assertTrue(screens.view("btn_submit").isClickable());
        camera(screens);
        steps(screens, "click btn_submit; wait");
        assertEquals(CirculationActivityDeshboard.class, screens.current().getClass());
        JsonObject stored = sample("mobile_no", "9000000455");
        assertEquals("11", stored.get("area_id").getAsString());
        assertEquals("Asha", stored.get("first_name").getAsString());
        assertEquals("1", stored.get("interested_flag").getAsString());
        String photo = stored.get("reader_picture").getAsString();
        // The stored picture URL minus the server's base URL gives the key of the uploaded file.
        assertTrue(TestSurveyApp.server.stored.containsKey(photo.substring(TestSurveyApp.server.url().length())));
    }

    @Test
    public void aNotInterestedReaderIsStoredWithTheReason() {
        steps(login("9000000301", "pass301"), "click ll_new_sampling; wait; " + ADDRESS
                + "; click rdb_not_intrest_sample; wait; select select_not_int_reason Price too high; click btn_submit; wait");
        JsonObject stored = sample("first_name", "Asha");
        assertEquals("2", stored.get("interested_flag").getAsString());
        // The reason is stored as an id, not as the text picked from the spinner.
        assertEquals("22", stored.get("not_interested_reason").getAsString());
    }

    @Test
    public void anOfficeReaderStillNeedsANameAndGoingBackToInterestedNeedsTheOtpAgain() {
        // An office address with an office name but no first name is submitted. The screen must
        // stay on NewSamplingActivity and mark the first-name field.
        Screens screens = steps(login("9000000301", "pass301"), "click ll_new_sampling; wait; select acArea Kolar Road; click radio_office;"
                + " type edtOfficeName Tower One; click rdb_not_intrest_sample; wait; select select_not_int_reason Price too high;"
                + " click btn_submit; wait");
        assertEquals(NewSamplingActivity.class, screens.current().getClass());
        assertEquals("Please enter first name", String.valueOf(((TextView) screens.view("edtFirstName")).getError()));
        steps(screens, "click rdb_intrest_sample");
        // Switching back to interested makes btn_submit unclickable again, so the mobile must be
        // verified once more.
        assertFalse(screens.view("btn_submit").isClickable());
    }

    @Test
    public void aListTheServerCannotSendClosesItsProgressAndSaysNetworkError() {
        Screens screens = login("9000000301", "pass301");
        // The server is stopped after login, so only the list request fails.
        TestSurveyApp.server.stop();
        steps(screens, "click ll_vendor_pending; wait");
        // The latest dialog must no longer be a ProgressDialog: the failure closed the progress
        // before the toast.
        assertFalse(Screens.dialog() instanceof ProgressDialog);
        assertEquals("Network Error !! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFourDaySampleIsPunchedOnceADayBookedMappedToAVendorListedAndVerifiedByTheCi() {
        Screens screens = steps(login("9000000301", "pass301"), "click ll_sampling_copy; wait; click btnPForCon; wait; click verifySampleDay; wait");
        // punching_count of booking 501 after one punch of the day.
        assertEquals("5", sample("booking_id", "501").get("punching_count").getAsString());
        steps(screens, "click btnPForCon; wait; click verifySampleDay; wait");
        // A second punch the same day is refused with this toast.
        assertEquals("Sampling day already punched today", ShadowToast.getTextOfLatestToast());
        steps(screens, "click btnPForCon; wait; click btnConPaid; click rdb_yes; wait; click btn_otp; wait");
        steps(screens, "type edtOTP " + lastOtp() + "; click btn_verify; wait; click btnPForCon; wait");
        // Once paid and verified by OTP, the booking leaves the sampling copy list.
        assertEquals(0, rows(screens));
        assertEquals("1", sample("booking_id", "501").get("booking_status").getAsString());
        // A vendor is picked, then cancelled, and the row is reopened. Submitting with no pick
        // must then toast a prompt.
        steps(screens, "back; click ll_vendor_pending; wait; row recycler 0; wait; select acVendor SAP2001 Anand Agency; click btnCancel;"
                + " row recycler 0; wait; click btnsubmit");
        assertEquals("Please select vendor", ShadowToast.getTextOfLatestToast());
        steps(screens, "select acVendor SAP2001 Anand Agency; click btnsubmit; wait");
        assertEquals(0, rows(screens));
        // The vendor is stored under the field name vandor_id, as the server writes it.
        assertEquals("41", sample("booking_id", "501").get("vandor_id").getAsString());
        steps(screens, "back; click ll_booking_rejected; wait");
        assertEquals(1, rows(screens));
        // Logs out and logs in as the second user, who verifies the booking through the CI list.
        steps(screens, "back; click img_logout; click card_sampling; type mobile 9000000302; type password pass302; click btn_login; wait;"
                + " click ll_ci_verification; wait; select spnArea Kolar Road; click btnSubmit; wait; row recycler 0; wait; click rdb_yes;"
                + " click btnsubmit; wait");
        assertEquals(0, rows(screens));
        assertEquals("Yes", sample("booking_id", "501").get("ci_status").getAsString());
        // Switching the filter to Verified lists the booking just answered.
        steps(screens, "select spnType Verified; click btnSubmit; wait");
        assertEquals(1, rows(screens));
    }

    @Test
    public void aRejectedPaidCopyNeedsAReasonAndRemarksAndIsListedAsRejected() {
        Screens screens = steps(login("9000000301", "pass301"), "click ll_sampling_copy; wait; click btnPForCon; wait; click btnConPaid;"
                + " click rdb_no; wait; click btnsubmit");
        // A rejected paid copy needs a reason before it can be submitted.
        assertEquals("Please select reason", ShadowToast.getTextOfLatestToast());
        steps(screens, "select select_not_int_reason No time to read; type edtRemarks Moved away; click btnsubmit; wait;"
                + " back; click ll_booking_rejected; wait; select spnType Rejected; click btnSubmit; wait");
        assertEquals(1, rows(screens));
        assertEquals("23", sample("booking_id", "501").get("reason_id").getAsString());
    }
}
