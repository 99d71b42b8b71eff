/*
 * Drives the circulation module end to end under Robolectric and checks screens, toasts and the
 * rows the stub server keeps in TestSurveyApp.server.db. Each scenario is a string of steps that
 * run splits on semicolons and applies in turn, idling the main looper after each. Most tests
 * begin with login, which opens the circulation card and signs in with a seeded mobile and
 * password. startTripAndVisit builds on login to leave one trip with a recorded visit, which the
 * trip and report tests then inspect. camera answers any photo request a screen makes, and leg
 * reads trip activity rows back from the server.
 */
package com.db.surveyapp.CirculationActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.db.surveyapp.pref.SurveyPreferences;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;

import launcher.Launch;
import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The circulation module from the entry screen: login, menu, DSR trips and the visit report. */
@RunWith(RobolectricTestRunner.class)
public class CirculationFlowTest {
    /**
     * Visit form script run once the agent photo is in: it picks the seeded vendor, ticks copy
     * increase with its action and count, fills own and competitor copy counts and times, adds
     * remarks and submits. The values must match seeded vendor and spinner entries, and because
     * run splits on semicolons none of them may contain one.
     */
    private static final String VISIT = "select spinner_type Vendor Visit; select acVendor SAP3001 Shree News Agency;"
            + " click chk_copy_increase; select spinner_copy_inc_act Scheme Promotion; type edtNoofCopy 12;"
            + " type edt_name_db Own; type edt_copies_db 140; type edt_time_db 05:15; type edt_name_comp1 Other;"
            + " type edt_copies_comp1 90; type edt_time_comp1 05:45; type edtRemarksDescription More copies; click btn_submit; wait";

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() {
        // The OTP field is filled by an SMS step for the same number, the new password is saved,
        // and the logout confirmation returns to login, where the old pass6 is tried first.
        Screens screens = run(Screens.launch(), "click card_circulation_activity; type mobile 9000000206; click txtForgotPassword; wait;"
                + " sms edtOTPVerify 9000000206; type edtNewPass fresh6; type edtNewPassConfirm fresh6;"
                + " click profile_logout; wait; dialog OK; type password pass6; click btn_login; wait");
        // The old password must be refused once fresh6 is set.
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        run(screens, "type password fresh6; click btn_login; wait");
        assertEquals(CirculationActivityDeshboard.class, screens.current().getClass());
        assertEquals("Amit Yadav", screens.text("txt_user_name"));
    }

    @Test
    public void menuOpensTheTripAndTheReportAndLogsOut() {
        Screens screens = login("9000000204", "pass4");
        // For this user the sampling entry is GONE, not merely invisible.
        assertEquals(View.GONE, screens.current().findViewById(R.id.lin_sampling).getVisibility());
        assertEquals(StartCirculationActivity.class, run(screens, "click ll_start_dsr; wait").current().getClass());
        assertEquals(CirculationTripActivity.class, run(screens, "back; click ll_dsr_report; wait").current().getClass());
        run(screens, "back; click img_logout; wait");
        assertEquals(MainDashboardActivity.class, screens.current().getClass());
        // Logging out returns to the main dashboard and leaves no stored circulation details.
        assertNull(new SurveyPreferences(screens.current()).getCircuationDetails());
    }

    @Test
    public void aTripStartsAddsAVisitWithTheRoadDistanceAndEnds() {
        Screens screens = startTripAndVisit();
        // No dialog is left open once the visit has been submitted.
        assertNull(Screens.dialog());
        JsonObject visit = leg(0);
        assertEquals("MP Nagar Centre", visit.get("center_name").getAsString());
        assertEquals("Shree News Agency", visit.get("vendor_name").getAsString());
        assertEquals("Scheme Promotion", visit.get("copy_increase_name").getAsString());
        assertTrue(visit.get("p_agent_image_1").getAsString().contains("/uploads/"));
        // The fix moved in startTripAndVisit is what yields 1.6 km as the road distance for this
        // visit.
        assertEquals("1.6 km", visit.get("kilometer").getAsString());
        // The second activity row starts from the moved fix, latitude 23.2455.
        assertEquals("23.2455", leg(1).get("f_lat").getAsString());
        // A second click on the same button ends the trip, and its label goes back to start
        // activity.
        run(screens, "click btn_start_activity; wait");
        assertEquals("start activity", screens.text("btn_start_activity"));
        JsonObject trip = TestSurveyApp.server.db.getAsJsonArray("dsr_trips").get(0).getAsJsonObject();
        assertEquals("0 m", trip.get("kilometer").getAsString());
        // Ending the trip closes the open activity row by giving it an end time.
        assertTrue(leg(1).has("end_time"));
    }

    @Test
    public void noTripStartsBeforeAnyLocationFix() {
        Screens screens = run(login("9000000206", "pass6"), "click ll_start_dsr; wait");
        // Cleared only after the screen has opened, so the start click finds no fix at all.
        ParentActivity.mCurrentLocation = null;
        run(screens, "click btn_start_activity; wait");
        // Without a fix no trip row is created and a GPS toast is shown instead.
        assertEquals(0, TestSurveyApp.server.table("dsr_trips").size());
        assertEquals("Your GPS not enable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickedVendorIsCheckedAgainstTheDeviceOrLocatedFirst() {
        Screens screens = run(login("9000000206", "pass6"), "click ll_start_dsr; wait; click btn_start_activity; wait;"
                + " select acCenter MP Nagar Centre; click btn_add_activity; wait; select acVendor SAP3002 City Paper Mart");
        // SAP3002 lies outside the allowed distance, so the range line starts with Out Range.
        assertTrue(screens.text("tvRangeInfo").startsWith("Out Range:"));
        // Picking SAP3003 and tapping its photo opens a dialog; the reference is taken before the
        // camera result arrives so its submit can be clicked afterwards.
        run(screens, "select acVendor SAP3003 New Road Stall; click imgPhoto");
        Dialog locate = ShadowDialog.getLatestDialog();
        camera(screens);
        locate.findViewById(R.id.btnsubmit).performClick();
        screens.waitForServer();
        assertEquals(StartCirculationActivity.class, screens.current().getClass());
        // The third seeded vendor row gets the device's latitude and an image whose path, relative
        // to the server URL, is among the server's stored files.
        JsonObject vendor = TestSurveyApp.server.db.getAsJsonArray("circulation_vendors").get(2).getAsJsonObject();
        assertEquals("23.2599", vendor.get("vendor_lat").getAsString());
        assertTrue(TestSurveyApp.server.stored.containsKey(vendor.get("vendor_image").getAsString().replace(TestSurveyApp.server.url(), "")));
    }

    @Test
    public void thePickedVendorsDistanceIsShownInMeters() {
        Screens screens = run(login("9000000206", "pass6"), "click ll_start_dsr; wait; click btn_start_activity; wait;"
                + " select acCenter MP Nagar Centre; click btn_add_activity; wait; select acVendor SAP3001 Shree News Agency");
        // Asserted verbatim, including the double space after the colon and the whole-metre
        // distance of 78.
        assertEquals("In Range:  Distance Between You and Vendor is 78 Meter.", screens.text("tvRangeInfo"));
    }

    @Test
    public void anotherUnitHeadWithNoBlockExecutivesIsReportedInsteadOfTheEarlierPick() {
        // A role-4 head under parent 203 with no one below it, added before login so the report's
        // first list offers it.
        JsonObject head = new JsonObject();
        for (String[] f : new String[][]{{"module", "circulation"}, {"mobile", "9000000205"}, {"password", "pass5"},
                {"reference_id", "205"}, {"role_id", "4"}, {"name", "Kiran Mehta"}, {"current_state", "1"}, {"parent", "203"}}) {
            head.addProperty(f[0], f[1]);
        }
        TestSurveyApp.server.table("users").add(head);
        // Sunil Joshi and then sub Amit Yadav are chosen, then the main pick switches to Kiran
        // Mehta; the report must name Kiran Mehta, so the earlier sub pick must not carry over.
        Screens screens = run(login("9000000203", "pass3"), "click ll_dsr_report; wait; select select_main Sunil Joshi; wait;"
                + " select select_sub Amit Yadav; select select_main Kiran Mehta; wait; click btnSubmit; wait");
        assertEquals("Kiran Mehta", screens.text("txt_selected_user"));
    }

    @Test
    public void theReportListsASubordinatesTripsOverTheDatesAndItsVisits() {
        // User 206 makes the trip and logs out so that 203, above them, can review it.
        run(startTripAndVisit(), "back; click img_logout; wait");
        Screens screens = run(login("9000000203", "pass3"), "click ll_dsr_report; wait; select select_main Sunil Joshi; wait;"
                + " select select_sub Amit Yadav; click btnSubmit; wait");
        assertEquals("Amit Yadav", screens.text("txt_selected_user"));
        // The trip's start remark typed in startTripAndVisit shows in the report list.
        assertEquals("Morning round", screens.text("txtStartDes"));
        run(screens, "row recycler_view 0; wait");
        assertEquals(CirculationTripDetailsActivity.class, screens.current().getClass());
        assertEquals("MP Nagar Centre", screens.text("txtCenter"));
        RecyclerView visits = (RecyclerView) screens.view("recycler_view");
        // Row 1 is scrolled to and the looper idled so its holder is bound;
        // findViewHolderForAdapterPosition returns null for a position with no bound view.
        visits.scrollToPosition(1);
        screens.idle();
        View next = visits.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("More copies", ((TextView) next.findViewById(R.id.txtStartDes)).getText().toString());
        // Tapping the agent image opens a zoom dialog, which imgClose then dismisses.
        run(screens, "click edt_ag_img1");
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.imgTouch).isShown());
        run(screens, "click imgClose");
        // A January 2020 range holds none of this test's trips, so the report finds nothing.
        run(screens, "back; type edtDateFrom 2020-01-01; type edtDateTo 2020-01-31; click btnSubmit; wait");
        assertEquals("No data found", ShadowToast.getTextOfLatestToast());
    }

    /** Role 6 starts a trip here, moves 1.6 km and records a visit at MP Nagar Centre. */
    private static Screens startTripAndVisit() {
        Screens screens = run(login("9000000206", "pass6"), "click ll_start_dsr; wait; type edtRemarksDescription Morning round;"
                + " click btn_start_activity; wait; select acCenter MP Nagar Centre");
        // A GPS fix at 23.2455, 77.4126, stamped with the current time, is pushed through the
        // shadow LocationManager after the centre is picked and before the visit is added.
        Location moved = new Location(LocationManager.GPS_PROVIDER);
        moved.setLatitude(23.2455);
        moved.setLongitude(77.4126);
        moved.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(moved);
        // Idling delivers the fix to the app's listeners before the next step reads it.
        screens.idle();
        // Ticking meet prospective agent reveals the agent fields; the image field starts the
        // camera that camera then answers.
        run(screens, "click btn_add_activity; wait; click chk_meet_prospective_agent; type edt_ag_name1 Ramesh; type edt_ag_contact1 9000000401; click edt_ag_img1");
        camera(screens);
        return run(screens, VISIT);
    }

    /** Answers the camera intent the screen started by writing a photo to its output file. */
    private static void camera(Screens screens) {
        ShadowActivity.IntentForResult taken = shadowOf(screens.current()).getNextStartedActivityForResult();
        // The screen chose the output file through EXTRA_OUTPUT, so the photo must be written at
        // that path before the result is delivered.
        try (FileOutputStream file = new FileOutputStream(((Uri) taken.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            // Only the four leading bytes of a PNG signature are written.
            file.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        } catch (IOException e) {
            // A failed write ends the test, since the screen would otherwise upload nothing.
            throw new IllegalStateException(e);
        }
        shadowOf(screens.current()).receiveResult(taken.intent, Activity.RESULT_OK, null);
        // Waits for the upload the screen starts once it receives the photo.
        screens.waitForServer();
    }

    private static JsonObject leg(int n) {
        // Rows come back in the order the server stored them: for the trip in startTripAndVisit,
        // index 0 is the visit and index 1 the leg after it.
        return TestSurveyApp.server.db.getAsJsonArray("trip_activities").get(n).getAsJsonObject();
    }

    private static Screens login(String mobile, String password) {
        return run(Screens.launch(), "click card_circulation_activity; type mobile " + mobile + "; type password " + password + "; click btn_login; wait");
    }

    private static Screens run(Screens screens, String steps) {
        // String.split drops trailing empty strings, so a final semicolon adds no step, but two
        // semicolons in a row would pass an empty step.
        for (String step : steps.split(";")) {
            Launch.apply(screens, step.trim());
            screens.idle();
        }
        return screens;
    }
}
