/*
 * Covers the supervisors' questionnaire, the TL's daily report entries, SMT attendance and
 * deactivation, and the SMD's parked-order list. It reuses SupervisorFlowTest's static helpers to
 * log in, open tiles, pick spinner items, press dialog buttons and read the last stored server
 * row. Each test acts through the screens, then checks the fields of the stored row or what a list
 * shows. No step here empties the bookings table first, so bookings a test adds are appended to
 * whatever the table already holds.
 */
package com.db.surveyapp.activity;

import static com.db.surveyapp.activity.SupervisorFlowTest.TODAY;
import static com.db.surveyapp.activity.SupervisorFlowTest.booking;
import static com.db.surveyapp.activity.SupervisorFlowTest.cell;
import static com.db.surveyapp.activity.SupervisorFlowTest.find;
import static com.db.surveyapp.activity.SupervisorFlowTest.last;
import static com.db.surveyapp.activity.SupervisorFlowTest.press;
import static com.db.surveyapp.activity.SupervisorFlowTest.select;
import static com.db.surveyapp.activity.SupervisorFlowTest.str;
import static com.db.surveyapp.activity.SupervisorFlowTest.text;
import static com.db.surveyapp.activity.SupervisorFlowTest.tile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.activity.smt_attendance.SmtAttendanceActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The supervisors' questionnaire, the TL's daily report and SMT screens, the SMD's parked orders. */
@RunWith(RobolectricTestRunner.class)
public class SupervisorReportTest {

    @Test
    public void hrFilesTheQuestionnaireAgainstAUnitEmployee() {
        // HR picks a unit and an employee, answers Yes and fills in the free-text answer. The
        // stored answer is expected with reference_id 105, survey_reference_id 103 and role_id 3,
        // and the screen returns to the dashboard.
        Screens s = tile("9000000003", "pass3", 0);
        select(s, "spnHRUnit", "Bhopal");
        select(s, "spnHRUnitEmployee", "Tarun Lal");
        find(s.current().getWindow().getDecorView(), "Yes").performClick();
        s.type("edtFAQ", "Punctual").click("submit_btn");
        s.waitForServer();
        JsonObject answer = last("survey_answers");
        assertEquals("105 103 3", str(answer, "reference_id") + " " + str(answer, "survey_reference_id") + " " + str(answer, "role_id"));
        // The answer sheet is matched as raw text, including the space after the colon.
        assertTrue(str(answer, "answer_sheet").contains("\"que_val\": \"Yes\"") && str(answer, "answer_sheet").contains("Punctual"));
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
    }

    @Test
    public void smdFilesTheQuestionnaireAgainstATlsSurveyor() {
        // The SMD uses the same form but picks a TL first and then one of that TL's surveyors. The
        // stored row is expected with 162, 104 and role 4.
        Screens s = tile("9000000004", "pass4", 5);
        select(s, "spnTL", "Tarun Lal 9000000005");
        select(s, "spnSurvy", "Ravi Kumar 9000000062");
        find(s.current().getWindow().getDecorView(), "Yes").performClick();
        s.type("edtFAQ", "Punctual").click("submit_btn");
        s.waitForServer();
        JsonObject answer = last("survey_answers");
        assertEquals("162 104 4", str(answer, "reference_id") + " " + str(answer, "survey_reference_id") + " " + str(answer, "role_id"));
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
    }

    @Test
    public void aQuestionnaireSentAgainAfterAMissingAnswerFilesEachQuestionOnce() {
        // The first submit goes out with the free-text answer empty. After it is filled and
        // submitted again, the sheet must hold exactly five entries with nothing repeated from the
        // first attempt, and the two ticked options joined as "Bookings,Reports". The sheet is
        // passed as the assertion message, so a failure prints it.
        Screens s = tile("9000000003", "pass3", 0);
        select(s, "spnHRUnit", "Bhopal");
        select(s, "spnHRUnitEmployee", "Tarun Lal");
        // The decor view is fetched once and reused for the three option clicks.
        View form = s.current().getWindow().getDecorView();
        find(form, "Yes").performClick();
        find(form, "Bookings").performClick();
        find(form, "Reports").performClick();
        s.click("submit_btn");
        s.type("edtFAQ", "Punctual").click("submit_btn");
        s.waitForServer();
        String sheet = str(last("survey_answers"), "answer_sheet");
        assertEquals(sheet, 5, new JsonParser().parse(sheet).getAsJsonArray().size());
        assertTrue(sheet, sheet.contains("\"que_val\": \"Bookings,Reports\""));
    }

    @Test
    public void tlReportsACentreVisitAndAVisitWithAnSmtOnABooking() {
        booking("161", TODAY, "Cash", "365");
        Screens s = tile("9000000005", "pass5", 0);
        select(s, "spnType", "Centre Visit");
        // Each time field opens a picker dialog that OK accepts.
        s.type("edtCenterName", "Kolar centre").click("txt_start_time_center_visit");
        press(s, "OK");
        s.click("txt_end_time_center_visit");
        press(s, "OK");
        s.click("btn_submit_center_visit");
        s.waitForServer();
        JsonObject visit = last("tl_dsr");
        // The centre visit is expected to be stored as type 5 for TL 105, with the typed centre
        // name and latitude 23.2599.
        assertEquals("5 105 Kolar centre 23.2599", str(visit, "tl_dsr_type") + " " + str(visit, "tl_reference_id") + " "
                + str(visit, "center_name") + " " + str(visit, "lat"));
        select(s, "spnType", "Visit with SMT");
        // After switching type, row 0 shows today's booking with the "B161" booklet that booking
        // derived. Visit then stores type 2 with SMT 161 and that booklet.
        assertEquals("B161", text(s, "recyclerViewBookingRecord", 0, "txtBookletNo"));
        cell(s, "recyclerViewBookingRecord", 0, "btnVisit").performClick();
        s.waitForServer();
        assertEquals("2 161 B161", str(last("tl_dsr"), "tl_dsr_type") + " " + str(last("tl_dsr"), "smt_reference_id") + " "
                + str(last("tl_dsr"), "booklet_no"));
    }

    @Test
    public void tlsSecondGroupMeetingDoesNotSendTheFirstMeetingsPhoto() {
        Screens s = tile("9000000005", "pass5", 0);
        select(s, "spnType", "Group Meeting with SMTs");
        // The photo is picked once, before the first meeting only.
        s.click("imgMeetingSelect").click("img_gallery").gallery();
        groupMeeting(s, "Kolar centre");
        // The first meeting's stored image is a URL. The second meeting's record is expected with
        // an empty image, which shows as the trailing space after the location.
        assertTrue(str(last("tl_dsr"), "image").startsWith("http"));
        groupMeeting(s, "MP Nagar centre");
        assertEquals("6 MP Nagar centre ", str(last("tl_dsr"), "tl_dsr_type") + " " + str(last("tl_dsr"), "location") + " "
                + str(last("tl_dsr"), "image"));
    }

    @Test
    public void tlPunchesAnSmtsAttendanceAndBothAttendanceScreensShowIt() {
        Screens s = tile("9000000005", "pass5", 1);
        // Row 1 shows no TL time before the punch.
        assertEquals("", text(s, "recyclerWorkAllocation", 1, "txtTlTime"));
        cell(s, "recyclerWorkAllocation", 1, "btnPunch").performClick();
        s.waitForServer();
        JsonObject punch = last("smt_punches");
        // The punch is expected with TL 105, SMT 162, latitude 23.2599 and distance 500. The row
        // then shows the stored time, and a freshly started attendance screen shows the same time
        // too.
        assertEquals("105 162 23.2599 500", str(punch, "reference_id") + " " + str(punch, "smt_id") + " "
                + str(punch, "latitude") + " " + str(punch, "distance"));
        assertEquals(str(punch, "time"), text(s, "recyclerWorkAllocation", 1, "txtTlTime"));
        Screens other = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SmtAttendanceActivity.class));
        other.waitForServer();
        assertEquals(str(punch, "time"), text(other, "recyclerWorkAllocation", 1, "txtTlTime"));
    }

    @Test
    public void smtAttendanceRepliesWithoutAStatusCloseTheSpinner() {
        // Opening the tile logs in as the TL; the attendance screen is then started directly.
        tile("9000000005", "pass5", 1);
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SmtAttendanceActivity.class));
        s.waitForServer();
        // The override is installed after the first list has loaded, so only the punch reply lacks
        // a status. Screens.dialog returning null means no progress dialog was left open.
        TestSurveyApp.server.on("/survey/attendance/smt_punching.php", (server, r) -> new JsonObject());
        cell(s, "recyclerWorkAllocation", 1, "btnPunch").performClick();
        s.waitForServer();
        assertNull(Screens.dialog());
        // The list endpoint is then overridden as well, and a new screen must also close its
        // dialog on that empty reply.
        TestSurveyApp.server.on("/survey/attendance/smt_report_list.php", (server, r) -> new JsonObject());
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SmtAttendanceActivity.class)).waitForServer();
        assertNull(Screens.dialog());
    }

    @Test
    public void tlDeactivatesAnSmtAfterConfirming() {
        Screens s = tile("9000000005", "pass5", 7);
        assertEquals("Active", text(s, "recyclerWorkAllocation", 0, "txtStatus"));
        cell(s, "recyclerWorkAllocation", 0, "btnChange").performClick();
        // idle lets the confirmation dialog appear before press searches for it.
        s.idle();
        press(s, "Ok");
        assertEquals("Inactive", text(s, "recyclerWorkAllocation", 0, "txtStatus"));
        // Users row 3 is expected to be SMT 161, now stored with active "0".
        JsonObject smt = TestSurveyApp.server.table("users").get(3).getAsJsonObject();
        assertEquals("161 0", str(smt, "reference_id") + " " + str(smt, "active"));
    }

    @Test
    public void smdSeesTheTeamsParkedOrdersByType() {
        // References 162 and 112 are parked with status "1" and 161 with "2". The first view lists
        // only 162's row, named from booking's fname and lname. With All chosen, two rows show,
        // and 112's row stays out.
        parked("162", "1");
        parked("161", "2");
        parked("112", "1");
        Screens s = tile("9000000004", "pass4", 4);
        assertEquals("1", s.text("txt_total_reocrd"));
        assertEquals("Reader 162", text(s, "recycler_view", 0, "name"));
        select(s, "spnType", "All");
        s.click("btnSubmit");
        s.waitForServer();
        assertEquals("2", s.text("txt_total_reocrd"));
        assertFalse(text(s, "recycler_view", 1, "name").contains("112"));
    }

    private static void groupMeeting(Screens s, String location) {
        // Fills the location, accepts both time pickers with OK, submits and waits for the stored
        // row.
        s.type("edtLocation", location).click("txt_start_time_group_meeting");
        press(s, "OK");
        s.click("txt_end_time_group_meetingt");
        press(s, "OK");
        s.click("btn_submit_group_meeting");
        s.waitForServer();
    }

    private static void parked(String referenceId, String status) {
        booking(referenceId, TODAY, "Cash", "365");
        // booking appends the row and last returns that same object, so the fields set here change
        // the stored row in place.
        JsonObject row = last("bookings");
        row.addProperty("vendor_parked_status", status);
        row.addProperty("hawker_name", "Anand Agency");
        row.addProperty("hawker_mobile", "9000000020");
    }
}
