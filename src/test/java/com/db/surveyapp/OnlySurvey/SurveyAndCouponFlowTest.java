/*
 * Covers the survey user's coupon collection, range-bound survey areas, survey forms and the
 * survey report, each test starting from Screens.loginSurvey. Steps and the camera answer come
 * from SamplingFlowTest, and results are read from screen text, toasts and the stub server's
 * tables. map reads the text the map view shows so that markers, centres and circles can be
 * compared as plain strings.
 */
package com.db.surveyapp.OnlySurvey;

import static com.db.surveyapp.sampling.SamplingFlowTest.camera;
import static com.db.surveyapp.sampling.SamplingFlowTest.steps;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.activity.AdminDashboardActivity;
import com.db.surveyapp.activity.ParentActivity;
import com.google.gson.JsonObject;

import java.io.IOException;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SurveyAndCouponFlowTest {

    @Test
    public void couponCollectionRecordsOneCouponOfABookletReaderAgainstAHawker() {
        // Booklet B1001 is looked up first; its reader's name shows, and the first submit button
        // is hidden.
        Screens screens = steps(Screens.loginSurvey("9000000062", "pass62"),
                "menu action_coupon_collection; type edtBooklateNo B1001; click btnSubmit; wait");
        assertEquals("Anil Sharma", screens.text("txt_name"));
        assertFalse(screens.current().findViewById(R.id.btnSubmit1).isShown());
        steps(screens, "select acHawker2 Anand Agency - 9000000020; click btnSubmit2; wait");
        assertFalse(screens.current().findViewById(R.id.btnSubmit2).isShown());
        JsonObject reader = TestSurveyApp.server.db.getAsJsonArray("coupon_readers").get(0).getAsJsonObject();
        // Only coupon 2 is recorded, with hawker code L162 as collector; coupon 3 stays empty.
        assertEquals("41", reader.get("coupon_2").getAsString());
        assertEquals("L162", reader.get("coupon_2_collected_by").getAsString());
        assertEquals("", reader.get("coupon_3").getAsString());
    }

    @Test
    public void aRangeBoundAreaOpensItsFormsOnlyWithinItsRange() {
        Screens screens = steps(Screens.loginSurvey("9000000062", "pass62"), "menu action_survey_area; wait");
        // The map's text ends with the user's marker, whose label spans two lines.
        assertTrue(map(screens).endsWith("Marker \"Ravi\nKumar\" at 23.2599,77.4126"));
        steps(screens, "select select_areaselection Shahpura; wait");
        // Shahpura centres the map at 23.35, 77.5 and draws its 1000 m range, and the device lies
        // outside it, so the form stays shut.
        assertEquals("Map centred on 23.35,77.5, zoom at least 0.0\nCircle of 1000.0 m around 23.35,77.5", map(screens));
        assertFalse(screens.view("submit_btn").isEnabled());
        assertEquals("You are not currently in the selected area.", ShadowToast.getTextOfLatestToast());
        steps(screens, "select select_areaselection Kolar Road; wait");
        // Kolar Road enables the forms; switching back to Shahpura disables them again, so the
        // check runs on every pick.
        assertTrue(screens.view("submit_btn").isEnabled());
        steps(screens, "select select_areaselection Shahpura; wait");
        assertFalse(screens.view("submit_btn").isEnabled());
        // Lalghati is checked without waiting on the server.
        steps(screens, "select select_areaselection Lalghati");
        assertTrue(screens.view("submit_btn").isEnabled());
        // With no fix at all Shahpura must still stay disabled.
        ParentActivity.mCurrentLocation = null;
        steps(screens, "select select_areaselection Shahpura");
        assertFalse(screens.view("submit_btn").isEnabled());
    }

    /** What the survey area's map shows. */
    private static String map(Screens screens) {
        // The map's first child is a TextView that describes what it draws.
        return ((TextView) ((ViewGroup) screens.view("map")).getChildAt(0)).getText().toString();
    }

    @Test
    public void aFilledSurveyIsStoredAndTheReportShowsOneColumnPerQuestionAndOneRowPerSubmission() throws IOException {
        Screens screens = steps(Screens.loginSurvey("9000000062", "pass62"), "menu action_survey_area; wait;"
                + " select select_areaselection Kolar Road; wait; click submit_btn; wait; row recyclerView 0; wait");
        ViewGroup form = (ViewGroup) screens.view("faqViewContainer");
        // Index 2 is null so that field is left blank; index 3 gives the answer 2.
        String[] answers = {"Ravi Reader", "9000000466", null, "2"};
        for (int i = 0; i < answers.length; i++) {
            if (answers[i] != null) {
                ((EditText) form.getChildAt(i).findViewById(R.id.edtFAQ)).setText(answers[i]);
            }
        }
        // Sets the answer that is stored as Other under question 93.
        steps(screens, "click 0x3a3");
        // The fifth question's location image starts the camera; its upload becomes the answer to
        // question 95.
        form.getChildAt(4).findViewById(R.id.imgLocation).performClick();
        camera(screens);
        steps(screens, "click submit_btn; wait");
        assertEquals(AdminDashboardActivity.class, screens.current().getClass());
        JsonObject sheet = TestSurveyApp.server.db.getAsJsonArray("survey_submissions").get(0).getAsJsonObject();
        // Kolar Road is stored as area 11.
        assertEquals("11", sheet.get("area_id").getAsString());
        JsonObject stored = sheet.getAsJsonObject("answers");
        assertEquals("9000000466", stored.get("92").getAsString());
        assertEquals("Other", stored.get("93").getAsString());
        assertTrue(stored.get("95").getAsString().startsWith(TestSurveyApp.server.url()));
        steps(screens, "menu action_survey_report; wait");
        TableLayout table = (TableLayout) screens.view("displayLinear");
        // One header row plus one row for the single submission, with one column for each of the
        // five questions.
        assertEquals(2, table.getChildCount());
        assertEquals(5, ((TableRow) table.getChildAt(0)).getChildCount());
        assertEquals("Reader name", ((TextView) ((TableRow) table.getChildAt(0)).getChildAt(0)).getText().toString());
        assertEquals("Ravi Reader", ((TextView) ((TableRow) table.getChildAt(1)).getChildAt(0)).getText().toString());
    }

    @Test
    public void aMobileAnswerThatIsNotTenDigitsIsNotSubmitted() {
        Screens screens = steps(Screens.loginSurvey("9000000062", "pass62"), "menu action_survey_area; wait;"
                + " select select_areaselection Kolar Road; wait; click submit_btn; wait; row recyclerView 0; wait;"
                + " type edtFAQ#1 Ravi Reader; type edtFAQ#2 90000; click 0x3a3; click submit_btn; wait");
        assertEquals(OnlySurveyActivity.class, screens.current().getClass());
        assertEquals("Please enter a valid mobile number", ShadowToast.getTextOfLatestToast());
        // The refused form sends nothing, so the server has no submission.
        assertEquals(0, TestSurveyApp.server.table("survey_submissions").size());
    }
}
