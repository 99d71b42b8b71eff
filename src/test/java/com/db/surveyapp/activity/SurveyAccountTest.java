/*
 * Checks the account side of the app: login with its stored profile, device token and master data;
 * login errors; password reset by OTP; the second dashboard for role 16; closing a progress dialog
 * when the user leaves early; profile photo upload and logout; and the notification, referral and
 * presentation screens. Tests drive launcher.Screens and check the shown views, SurveyPreferences,
 * or the tables of the stub server TestSurveyApp.server. Dashboard tiles are opened by child
 * position in recyclerDashboard, so the tests depend on the tile order each role gets.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.model.Detail;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import launcher.Launch;
import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SurveyAccountTest {

    private static List<String> tiles(Screens screens) {
        RecyclerView list = (RecyclerView) screens.view("recyclerDashboard");
        List<String> titles = new ArrayList<>();
        // Titles are read only from attached child views, so tiles that have not been laid out are
        // not listed.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.txtDashboardTitle)).getText().toString());
        }
        return titles;
    }

    private static String dialogText() {
        // Returns the SweetAlert content text of the most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString();
    }

    @Test
    public void loginStoresTheProfileAndOpensTheRoleDashboardWithItsMasterData() {
        // Login is expected to store reference_id 162, register the push token for 162 in the
        // devices table, and save master lists as JSON strings under the area, news,
        // reasons_offline and scheme preference keys.
        Screens screens = Screens.loginSurvey("9000000062", "pass62");
        assertEquals(AdminDashboardActivity.class, screens.current().getClass());
        List<String> tiles = tiles(screens);
        assertTrue(tiles.contains("GDC & Booking") && tiles.contains("Telecaller Lead") && tiles.contains("Referral"));
        SurveyPreferences prefs = new SurveyPreferences(screens.current());
        assertEquals("162", prefs.getPreferences("reference_id"));
        com.google.gson.JsonObject device = TestSurveyApp.server.table("devices").get(0).getAsJsonObject();
        assertEquals("162 " + TestSurveyApp.PUSH_TOKEN, device.get("reference_id").getAsString() + " " + device.get("device_token").getAsString());
        assertEquals("2", prefs.getPreferences("activity"));
        Detail.Area[] areas = new Gson().fromJson(prefs.getPreferences("area"), Detail.Area[].class);
        assertEquals("Kolar Road", areas[0].getName());
        assertTrue(prefs.getPreferences("news").contains("Dainik Bhaskar"));
        assertTrue(prefs.getPreferences("reasons_offline").contains("Door locked"));
        assertTrue(prefs.getPreferences("scheme").contains("Annual 365"));
        // Changing the password from the profile passes the mobile number in the "mobile" extra.
        screens.click("avatar_img").click("btnChangePass");
        assertEquals(PasswordActivity.class, screens.current().getClass());
        assertEquals("9000000062", screens.current().getIntent().getStringExtra("mobile"));
    }

    @Test
    public void wrongPasswordShowsTheServerMessageAndBadMobilesTheFieldError() {
        // A wrong password keeps LoginActivity open and shows the server's message. An empty
        // mobile and a five-digit one are rejected on the device with different field errors.
        Screens screens = Screens.loginSurvey("9000000062", "wrong");
        assertEquals(LoginActivity.class, screens.current().getClass());
        assertEquals("Invalid mobile number or password", dialogText());
        EditText mobile = (EditText) screens.view("mobile");
        screens.type("mobile", "").click("btn_login");
        assertEquals("Please enter mobile", mobile.getError().toString());
        screens.type("mobile", "90000").click("btn_login");
        assertEquals("Please enter valid mobile", mobile.getError().toString());
    }

    @Test
    public void forgotPasswordChangesThePasswordByOtp() {
        Screens screens = Screens.launch().click("card_survey").type("mobile", "9000000005").click("txtForgotPassword");
        screens.waitForServer();
        assertEquals(PasswordActivity.class, screens.current().getClass());
        // The OTP is read from the stub server's sms map, keyed by mobile.
        screens.type("edtOTPVerify", TestSurveyApp.server.sms.get("9000000005"))
                .type("edtNewPass", "fresh5").type("edtNewPassConfirm", "fresh5").click("profile_logout");
        screens.waitForServer();
        assertEquals("Password changed successfully", dialogText());
        // Back returns to login, where the old password now fails and the new one opens the
        // dashboard.
        screens.current().onBackPressed();
        screens.idle();
        screens.type("password", "pass5").click("btn_login");
        screens.waitForServer();
        assertEquals(LoginActivity.class, screens.current().getClass());
        screens.type("password", "fresh5").click("btn_login");
        screens.waitForServer();
        assertEquals(AdminDashboardActivity.class, screens.current().getClass());
    }

    @Test
    public void roleSixteenGetsTheSecondDashboardWhoseTilesOpenTheirScreens() {
        Screens screens = Screens.loginSurvey("9000000016", "pass16");
        // Role 16 gets AdminDashboardActivity2, where child 2 is the delivery list tile; its first
        // row shows the stored booking date.
        assertEquals(AdminDashboardActivity2.class, screens.current().getClass());
        List<String> tiles = tiles(screens);
        assertEquals("Booking Delivery List", tiles.get(2));
        assertFalse(tiles.contains("Referral"));
        ((RecyclerView) screens.view("recyclerDashboard")).getChildAt(2).performClick();
        screens.waitForServer();
        assertEquals(BookingListDeliveryActivity.class, screens.current().getClass());
        assertEquals("2025-06-02 10:30:00", SupervisorFlowTest.text(screens, "recyclerView", 0, "dateTxt"));
    }

    @Test
    public void leavingTheDeliveryListBeforeItsReplyClosesItsProgressDialog() {
        Screens screens = Screens.loginSurvey("9000000016", "pass16");
        // The real handler is kept so the replacement can still produce the normal reply once it
        // is released.
        StubServer.Handler list = TestSurveyApp.server.handler("/survey/booking_list_delivery.php");
        TestSurveyApp.server.on("/survey/booking_list_delivery.php", (server, r) -> {
            try {
                // Holds the reply, letting go of the server's lock until the test notifies.
                server.wait();
            } catch (InterruptedException e) {
                // Restores the interrupt flag instead of discarding it.
                Thread.currentThread().interrupt();
            }
            return list.handle(server, r);
        });
        ((RecyclerView) screens.view("recyclerDashboard")).getChildAt(2).performClick();
        screens.idle();
        // The progress dialog is captured while the request is held, and then Back leaves the
        // screen.
        Dialog progress = Screens.dialog();
        Launch.apply(screens, "back");
        screens.idle();
        // isShowing is read before the reply is released, so the check measures what leaving the
        // screen did, not a late reply closing the dialog.
        boolean showing = progress.isShowing();
        // notifyAll must hold the server's monitor or it throws IllegalMonitorStateException. It
        // wakes the held handler so the request can finish.
        synchronized (TestSurveyApp.server) {
            TestSurveyApp.server.notifyAll();
        }
        assertFalse(showing);
    }

    @Test
    public void profileUploadsThePickedPhotoWhichTheServerServesAndLogoutClearsTheUser() throws Exception {
        Screens screens = Screens.loginSurvey("9000000062", "pass62").click("avatar_img");
        Activity profile = screens.current();
        assertEquals("Ravi Kumar", screens.text("profile_name"));
        assertEquals("Surveyor", screens.text("profile_designation"));
        screens.click("profile_image").gallery();
        // The picked image is expected as picked.jpg in the app's external pictures folder. Its
        // bytes must equal what the server serves for 162.jpg.
        File photo = new File(profile.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "picked.jpg");
        try (InputStream in = new URL(TestSurveyApp.BASEURL_ProfilePic + "/profile_images/162.jpg").openStream()) {
            assertArrayEquals(Files.readAllBytes(photo.toPath()), readAll(in));
        }
        // Logout returns to the main dashboard. Preferences are read through the earlier profile
        // activity as context, and reference_id is expected to be empty.
        screens.click("profile_logout");
        screens.waitForServer();
        assertEquals(MainDashboardActivity.class, screens.current().getClass());
        assertEquals("", new SurveyPreferences(profile).getPreferences("reference_id"));
    }

    @Test
    public void notificationsReferralAndPresentationUseTheServer() {
        Screens screens = Screens.loginSurvey("9000000062", "pass62");
        // The notification menu item opens a list of two server notifications.
        shadowOf(screens.current()).clickMenuItem(R.id.action_notification);
        screens.waitForServer();
        RecyclerView notifications = (RecyclerView) screens.view("recyclerNotification");
        assertEquals(2, notifications.getAdapter().getItemCount());
        // Finishing the current screen and idling returns to the dashboard before the next tile is
        // clicked.
        screens.current().finish();
        screens.idle();
        ((RecyclerView) screens.view("recyclerDashboard")).getChildAt(10).performClick();
        screens.idle();
        // Child 10 opens the referral form, and the submitted referral is expected in the server's
        // referrals table.
        screens.type("edtName", "Asha Patel").type("edtAddress", "12 Lake Road").type("edtMobile", "9876543210")
                .type("edtAppointment", "2099-01-15").click("btnSubmitReferral");
        screens.waitForServer();
        assertEquals("Asha Patel", TestSurveyApp.server.db.getAsJsonArray("referrals").get(0).getAsJsonObject().get("name").getAsString());
        screens.current().finish();
        screens.idle();
        ((RecyclerView) screens.view("recyclerDashboard")).getChildAt(11).performClick();
        screens.waitForServer();
        // Child 11 opens the slides from the stub server. Book stores a booking for 162, and Pause
        // logs a "Content" presentation and leaves the screen.
        assertEquals(TestSurveyApp.server.url() + "/survey/slides/content.html",
                shadowOf(((android.webkit.WebView) screens.view("webview"))).getLastLoadedUrl());
        screens.click("btnBook");
        screens.waitForServer();
        com.google.gson.JsonArray bookings = TestSurveyApp.server.db.getAsJsonArray("bookings");
        assertEquals("162", bookings.get(bookings.size() - 1).getAsJsonObject().get("reference_id").getAsString());
        screens.click("btnPause");
        screens.waitForServer();
        assertEquals("Content", TestSurveyApp.server.db.getAsJsonArray("presentation_logs").get(0).getAsJsonObject()
                .get("presentation_type").getAsString());
        assertTrue(screens.current().isFinishing() || screens.current() instanceof AdminDashboardActivity);
    }

    @Test
    public void aPresentationPausedAfterAMinuteLogsEveryElapsedSecond() {
        Screens screens = Screens.loginSurvey("9000000062", "pass62");
        ((RecyclerView) screens.view("recyclerDashboard")).getChildAt(11).performClick();
        screens.waitForServer();
        // As if the slides had been watched for 75 seconds.
        ((GoogleSlideActivity) screens.current()).mStartTime -= 75000;
        screens.click("btnPause");
        screens.waitForServer();
        com.google.gson.JsonArray logs = TestSurveyApp.server.db.getAsJsonArray("presentation_logs");
        // Moving the start back 75000 ms is 75 s; the log must hold 75, not a count of whole
        // minutes, which would be 1.
        assertEquals("75", logs.get(logs.size() - 1).getAsJsonObject().get("time").getAsString());
    }

    private static byte[] readAll(InputStream in) throws java.io.IOException {
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        // Reads one byte at a time until read returns -1; the caller's try-with-resources closes
        // the stream.
        for (int b; (b = in.read()) >= 0; ) {
            out.write(b);
        }
        return out.toByteArray();
    }
}
