/*
 * End-to-end flows for pre-booking, validation, booked and insurance lists, the pre-booking
 * questionnaire and SMT attendance, driven through Screens against the fake backend
 * TestSurveyApp.server. Each test logs in with a phone and password, opens a dashboard tile by its
 * title and acts on list rows. Results are checked both on screen and in the server's tables,
 * usually by reading the newest row. Shared setup lives in the private helpers: preBook creates
 * the booking that later stages act on, and verifyMobile answers the OTP. Anything that reaches
 * the server is followed by waitForServer(), and any new screen by idle(), before the next check.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.attendance.SelfAttendanceSMT;
import com.db.surveyapp.insurance.InsuranceFormActivity;
import com.db.surveyapp.utils.DashboardUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Area D: pre-booking (stage "1"), validation, booked and insurance lists (stage "3"), questionnaire, attendance. */
@RunWith(RobolectricTestRunner.class)
public class PreBookingFlowTest {

    @Test
    public void aPreBookingIsVerifiedByOtpAndStoredWithItsPhoto() {
        // With true, a 4x4 bitmap is delivered through onActivityResult before submit, so the
        // saved row must carry an uploaded photo.
        Screens s = preBook(true);
        assertEquals("Pre-booking saved", ShadowToast.getTextOfLatestToast());
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
        JsonObject row = last("prebookings");
        assertEquals("Asha", row.get("first_name").getAsString());
        // "11" is the id behind the area picked at spinner index 1 in preBook. "161" is the same
        // id that addTlPunch uses as smt_id for this login.
        assertEquals("11", row.get("area_id").getAsString());
        assertEquals("161", row.get("booking_by").getAsString());
        assertEquals("Pending", row.get("p_status").getAsString());
        String photo = row.get("reader_img").getAsString();
        // reader_img holds a full URL. Removing the server's url() prefix leaves the key under
        // which the fake server stored the upload.
        assertTrue(TestSurveyApp.server.stored.containsKey(photo.substring(TestSurveyApp.server.url().length())));
    }

    @Test
    public void theValidatorBooksAPreBookingAndTheListsAndVisitsShowIt() {
        // The pre-booking is made without a photo. Its session is then replaced by a fresh login
        // as the same surveyor.
        preBook(false);
        Screens s = tile(Screens.loginSurvey("9000000061", "pass61"), "PreBooked");
        assertEquals("Pending", rowText(s, 0, "txt_stats"));
        ((Spinner) s.view("select_areaselection")).setSelection(1);
        s.waitForServer();
        assertEquals(View.GONE, s.current().findViewById(R.id.recyclerView).getVisibility());

        // The second login is the validator. Row 0 of Validate is the pre-booking just made, and
        // its mobile must be OTP-verified again before booking.
        s = tile(Screens.loginSurvey("9000000063", "pass63"), "Validate");
        row(s, "recyclerView", 0);
        assertEquals(BookingActivity_Reflow.class, s.current().getClass());
        verifyMobile(s);
        // A gift number and a booklet number are entered. Submitting turns the same prebookings
        // row from Pending to Completed.
        s.type("edtGiftNumber", "G77").type("booklate_edtTxt", "123456").click("submit_btn").waitForServer();
        JsonObject booked = last("prebookings");
        assertEquals("Completed", booked.get("p_status").getAsString());
        assertEquals("123456", booked.get("booklet_no").getAsString());
        assertEquals("51", booked.get("scheme_id").getAsString());
        // Both ids are joined into one string so that sub-area and society are checked in a single
        // assertion; they come from the Sector A and Green Park choices in preBook.
        assertEquals("21 31", booked.get("sub_area_id").getAsString() + " " + booked.get("society_id").getAsString());

        s = tile(s, "Booked");
        s.click("btnSubmit").waitForServer();
        assertEquals("Asha Verma", rowText(s, 0, "txtName"));
        // The two visits are the pre-booking and the booking, listed as rows 0 and 1 on the visits
        // screen.
        assertEquals("Visits 2", rowText(s, 0, "txtTotalVisit"));
        s.click("txtTotalVisit").waitForServer();
        assertEquals(SingleReflowBookingActivity.class, s.current().getClass());
        // This screen has no recyclerView, so rowText reads from recyclerRevisit instead.
        assertEquals("Pre-booked", rowText(s, 0, "txtreason"));
        assertEquals("Booked", rowText(s, 1, "txtreason"));
        assertEquals("Neha Jain", rowText(s, 1, "txtVisitedBy"));
    }

    @Test
    public void goingBackToAnAreaListsItsPreBookingsWithoutTheOtherAreasSubArea() {
        preBook(false);
        Screens s = tile(Screens.loginSurvey("9000000061", "pass61"), "PreBooked");
        ((Spinner) s.view("select_areaselection")).setSelection(1);
        s.waitForServer();
        // BookingFlowTest.select picks a spinner entry by its visible text rather than by index.
        BookingFlowTest.select(s, "select_subarealection", "Shahpura Lake");
        ((Spinner) s.view("select_areaselection")).setSelection(0);
        s.waitForServer();
        assertEquals(View.VISIBLE, s.current().findViewById(R.id.recyclerView).getVisibility());
        assertEquals("Asha Verma", rowText(s, 0, "txtName"));
    }

    @Test
    public void aPreBookingClosedWithAReasonShowsCanceledAndLeavesThePendingList() {
        preBook(false);
        Screens s = tile(Screens.loginSurvey("9000000063", "pass63"), "Validate");
        row(s, "recyclerView", 0);
        ((Spinner) s.view("spnReason")).setSelection(2);
        s.click("submit_btn").waitForServer();
        assertEquals("Pre-booking closed: Reads another paper", ShadowToast.getTextOfLatestToast());
        // Reopening Validate shows an empty list, because only pending bookings appear there.
        s = tile(s, "Validate");
        assertEquals(View.GONE, s.current().findViewById(R.id.recyclerView).getVisibility());
        s = tile(Screens.loginSurvey("9000000061", "pass61"), "PreBooked");
        assertEquals("Canceled", rowText(s, 0, "txt_stats"));
        assertEquals("Reads another paper", rowText(s, 0, "txtReson"));
    }

    @Test
    public void thePreBookingFormFilesTheSurveyorsAnswers() {
        Screens s = Screens.loginSurvey("9000000061", "pass61");
        // The form is reached from the options menu, not from a tile. idle() starts the activity,
        // then waitForServer() lets its data load.
        shadowOf(s.current()).clickMenuItem(R.id.action_prebooking_form);
        s.idle();
        s.waitForServer();
        assertEquals(PreBookingFormActivity.class, s.current().getClass());
        ((Spinner) s.view("spnrFAQ")).setSelection(1);
        // The view id "0x334" is used as it stands. The sheet is then checked only for containing
        // the three answers, not for their order or format.
        s.click("0x334").type("edtFAQ", "Keen on sports").click("submit_btn").waitForServer();
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
        JsonObject answers = last("survey_answers");
        assertEquals("161", answers.get("reference_id").getAsString());
        String sheet = answers.get("answer_sheet").getAsString();
        assertTrue(sheet, sheet.contains("Morning Daily") && sheet.contains("Yes") && sheet.contains("Keen on sports"));
    }

    @Test
    public void thePreBookingFormOpenedOfflineAsksForANameOnSubmitAndGoesBack() {
        Screens s = Screens.loginSurvey("9000000061", "pass61");
        // With the network off before opening, the form loads no names, so submit is stopped by
        // the toast and back returns to the dashboard.
        s.network(false);
        shadowOf(s.current()).clickMenuItem(R.id.action_prebooking_form);
        s.idle();
        s.click("submit_btn");
        assertEquals("Please select name!!!", ShadowToast.getTextOfLatestToast());
        s.current().onBackPressed();
        s.idle();
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
    }

    @Test
    public void insuranceIsFiledForABookedReaderWhoThenLeavesTheList() {
        Screens s = validatedToInsurance();
        row(s, "recyclerView", 0);
        assertEquals(InsuranceFormActivity.class, s.current().getClass());
        assertEquals("9812345678", s.text("edtReaderMobile"));
        // Each date field opens a picker that btnDismissDate closes. Nominee gender is left unset,
        // so this first submit is refused with the alert checked next.
        s.click("radQGB").click("edtReaderDateOfBirth").click("btnDismissDate").type("edtReaderAadharCard", "123412341234")
                .type("edtNomineeName", "Ravi Verma").type("edtRelation", "Husband")
                .click("edtNomineeDateOfBirth").click("btnDismissDate").type("edtNomineeAadharCard", "432143214321")
                .click("btnSubmitReferral");
        assertEquals("Select nominee gender", ((TextView) Screens.dialog().findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
        // Picking the nominee's gender lets the same submit go through to the server.
        s.click("radQGANominee").click("btnSubmitReferral").waitForServer();
        JsonObject insurance = last("insurances");
        // The insurance row is tied to the booking through booking_id, compared against the newest
        // pre-booking.
        assertEquals(last("prebookings").get("booking_id").getAsString(), insurance.get("booking_id").getAsString());
        assertEquals("Ravi Verma", insurance.get("nominee_name").getAsString());
        assertEquals("Female", insurance.get("reader_gender").getAsString());
        s.click("btnSubmit").waitForServer();
        // After the list is reloaded, the insured reader is no longer shown.
        assertEquals(View.GONE, s.current().findViewById(R.id.recyclerView).getVisibility());
    }

    @Test
    public void theInsuranceListOfAnAreaIsNotFilteredByTheSubAreaPickedInAnotherArea() {
        Screens s = validatedToInsurance();
        BookingFlowTest.select(s, "select_areaselection", "Shahpura");
        BookingFlowTest.select(s, "select_subarealection", "Shahpura Lake");
        // A sub-area picked under Shahpura must not hide Kolar Road's booked reader once the area
        // changes.
        BookingFlowTest.select(s, "select_areaselection", "Kolar Road");
        assertEquals(View.VISIBLE, s.current().findViewById(R.id.recyclerView).getVisibility());
        assertEquals("Asha Verma", rowText(s, 0, "txtName"));
    }

    /** A pre-booked reader validated with a gift and booklet by the TL, who then opens the Insurance list. */
    private static Screens validatedToInsurance() {
        // preBook(false) runs inside this helper, so each caller starts from a new pre-booking.
        preBook(false);
        Screens s = tile(Screens.loginSurvey("9000000063", "pass63"), "Validate");
        row(s, "recyclerView", 0);
        verifyMobile(s);
        s.type("edtGiftNumber", "G77").type("booklate_edtTxt", "123456").click("submit_btn").waitForServer();
        s = tile(s, "Insurance");
        return s;
    }

    /** The SMT's TL punched in today at 09:30, 111 m from the fixed device location. */
    private static void addTlPunch() {
        JsonObject tl = new JsonObject();
        tl.addProperty("reference_id", "105");
        tl.addProperty("smt_id", "161");
        // The device reports latitude 23.2599 at the same longitude, 0.001 degrees south. One
        // thousandth of a degree of latitude is about 111 m, which is the distance the screens
        // show.
        tl.addProperty("latitude", "23.2609");
        tl.addProperty("longitude", "77.4126");
        // The punch is dated with today's date in yyyy-MM-dd, matching the form of the date on the
        // punch made during the test.
        tl.addProperty("date", new SimpleDateFormat("yyyy-MM-dd").format(new Date()));
        tl.addProperty("time", "09:30:00");
        // The row goes straight into the server's table before login, so the attendance screen
        // finds it when it loads.
        TestSurveyApp.server.table("smt_punches").add(tl);
    }

    @Test
    public void anSmtPunchesInWithLocationAndSeesTheTlPunchAndDistance() {
        addTlPunch();
        Screens s = tile(Screens.loginSurvey("9000000061", "pass61"), "My Attendance");
        assertEquals(SelfAttendanceSMT.class, s.current().getClass());
        assertEquals("09:30:00", s.text("tvTlPunch"));
        // The distance is shown before the SMT punches, computed from the TL punch alone.
        assertEquals("Distance Between You and TL is 111 Meter.", s.text("lblRange"));
        s.click("btnPunch").waitForServer();
        JsonObject own = last("smt_punches");
        assertEquals("23.2599", own.get("latitude").getAsString());
        assertEquals("111 meter", own.get("distance").getAsString());
        // After punching, the screen shows the time the server stored, and the punch button is
        // hidden.
        assertEquals(own.get("time").getAsString(), s.text("tvPunchInSmt"));
        assertEquals("Distance Between You and TL is 111 Meter.", s.text("lblRange"));
        assertEquals(View.GONE, s.current().findViewById(R.id.btnPunch).getVisibility());
    }

    @Test
    public void theSmtsOwnAttendanceScreenSendsTheDistanceToTheTlInMetres() {
        addTlPunch();
        Screens.loginSurvey("9000000061", "pass61");
        // SMTSelfAttendance is started directly by intent; it is a different class from the
        // SelfAttendanceSMT screen behind the tile.
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SMTSelfAttendance.class));
        s.waitForServer();
        s.click("btnPunch").waitForServer();
        assertEquals("111 meter", last("smt_punches").get("distance").getAsString());
    }

    /** Logs in as the stage-1 surveyor and pre-books Asha Verma in Kolar Road / Sector A / Green Park, with a photo or not. */
    private static Screens preBook(boolean photo) {
        Screens s = tile(Screens.loginSurvey("9000000061", "pass61"), "PreBooking");
        // The mobile must be typed before verifyMobile, since the OTP is requested for it.
        s.type("edtMobile", "9812345678");
        verifyMobile(s);
        s.type("edtFirstName", "Asha").type("edtLastName", "Verma").click("female_radio").type("edtHouseNo", "12")
                .type("edtStreet", "Lake Road").type("edtPincode", "462016");
        ((Spinner) s.view("select_areaselection")).setSelection(1);
        // Choosing an area loads its sub-areas from the server, so the wait must come before the
        // sub-area selection.
        s.waitForServer();
        BookingFlowTest.select(s, "select_subarealection", "Sector A");
        BookingFlowTest.select(s, "select_societylection", "Green Park");
        if (photo) {
            // The bitmap is passed under "data" with request code 1 and RESULT_OK, in the form a
            // camera thumbnail result takes.
            Intent data = new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888));
            ((BookingActivity_Reflow) s.current()).onActivityResult(1, Activity.RESULT_OK, data);
        }
        s.click("submit_btn").waitForServer();
        return s;
    }

    private static void verifyMobile(Screens s) {
        // The newest row of the otps table belongs to the request just made, so the wait must
        // finish before it is read. An empty table would make get(-1) throw.
        s.click("verifyMobile").waitForServer();
        JsonArray otps = TestSurveyApp.server.table("otps");
        s.type("edt_otp", otps.get(otps.size() - 1).getAsJsonObject().get("otp").getAsString()).click("btnVerify");
    }

    private static Screens tile(Screens s, String title) {
        // Tile positions are taken from DashboardUtils.listDashboard, so the tiles in
        // recyclerDashboard must be in the same order. An unknown title throws.
        for (int i = 0; i < DashboardUtils.listDashboard.size(); i++) {
            if (DashboardUtils.listDashboard.get(i).getTitle().equals(title)) {
                row(s, "recyclerDashboard", i);
                s.waitForServer();
                return s;
            }
        }
        throw new IllegalArgumentException("no tile " + title);
    }

    private static void row(Screens s, String id, int n) {
        rowView(s, id, n).performClick();
        s.idle();
    }

    private static View rowView(Screens s, String id, int n) {
        RecyclerView list = (RecyclerView) s.view(id);
        // Measuring and laying the list out at 720x1280 forces view holders to be bound. Only
        // positions that fit in that area have a holder to return.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(n).itemView;
    }

    private static String rowText(Screens s, int n, String id) {
        // The list is recyclerView when the screen has one, and recyclerRevisit otherwise. The
        // child id is resolved from its name with getIdentifier.
        View row = rowView(s, s.current().findViewById(R.id.recyclerView) != null ? "recyclerView" : "recyclerRevisit", n);
        return ((TextView) row.findViewById(s.current().getResources().getIdentifier(id, "id", s.current().getPackageName()))).getText().toString();
    }

    private static JsonObject last(String table) {
        // The newest row is the last one added to the table. Calling this on an empty table
        // throws.
        JsonArray rows = TestSurveyApp.server.table(table);
        return rows.get(rows.size() - 1).getAsJsonObject();
    }
}
