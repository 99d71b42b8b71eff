package com.db.surveyapp.Agency;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.activity.MainDashboardActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalDate;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AgencyFlowTest {

    private static Screens login(String mobile, String password) {
        Screens screens = Screens.launch().click("card_agency_creation");
        screens.type("mobile", mobile).type("password", password).click("btn_login").waitForServer();
        return screens;
    }

    private static JsonObject agency(int row) {
        return TestSurveyApp.server.db.getAsJsonArray("agencies").get(row).getAsJsonObject();
    }

    /** Stores a record of executive 216 in unit 1 as creation does, approved up to the given stage. */
    private static void record(String name, String unit, int approvedStages) {
        JsonObject row = new JsonObject();
        row.addProperty("id", TestSurveyApp.server.newId());
        for (String[] f : new String[][]{{"user_id", "216"}, {"ag_type", "1"}, {"unit_id", unit}, {"name", name},
                {"agency_name", name + " Agency"}, {"created_date", LocalDate.now().toString()}}) {
            row.addProperty(f[0], f[1]);
        }
        String[] stages = {"audit_verify", "state_smd_verify", "cbr_verify"};
        for (int i = 0; i < 3; i++) {
            row.addProperty(stages[i], i < approvedStages ? "21" + (8 + i) : "");
        }
        TestSurveyApp.server.table("agencies").add(row);
    }

    private static int rows(Screens screens) {
        View list = screens.current().findViewById(com.db.surveyapp.R.id.recyclerView);
        return list.getVisibility() == View.VISIBLE ? ((RecyclerView) list).getAdapter().getItemCount() : 0;
    }

    /** Answers the camera intent the screen started by writing a photo to its output file. */
    private static void camera(Screens screens) throws IOException {
        Activity activity = screens.current();
        ShadowActivity.IntentForResult taken = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, taken.intent.getAction());
        Uri out = taken.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        try (FileOutputStream file = new FileOutputStream(out.getPath())) {
            file.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        shadowOf(activity).receiveResult(taken.intent, Activity.RESULT_OK, null);
        screens.waitForServer();
    }

    @Test
    public void loginChecksThePasswordAndForgotPasswordResetsItByOtp() {
        Screens screens = login("9000000118", "wrong");
        assertEquals(LoginAgencyModulActivity.class, screens.current().getClass());
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        screens.click("txtForgotPassword").waitForServer();
        assertEquals(ForgotPasswordAgencyActivity.class, screens.current().getClass());
        JsonArray otps = TestSurveyApp.server.db.getAsJsonArray("otps");
        String otp = otps.get(otps.size() - 1).getAsJsonObject().get("otp").getAsString();
        screens.click("confirm_button").type("edtOTPVerify", otp).type("edtNewPass", "new18").type("edtNewPassConfirm", "new18");
        screens.click("profile_logout").waitForServer();
        screens.click("confirm_button");
        assertEquals(LoginAgencyModulActivity.class, screens.current().getClass());
        screens.type("password", "new18").click("btn_login").waitForServer();
        assertEquals(AgencyDeshboardActivity.class, screens.current().getClass());
        assertEquals("Agency Auditor", screens.text("txt_roll"));
    }

    @Test
    public void dashboardShowsTheMenuOfTheRoleAndLogsOut() {
        String[][] users = {{"9000000116", "lin_exicute"}, {"9000000118", "lin_auditor"},
                {"9000000119", "lin_state_smd"}, {"9000000120", "lin_state_cbr"}};
        for (String[] user : users) {
            Screens screens = login(user[0], "pass" + user[0].substring(8));
            for (String[] other : users) {
                assertEquals(user[0] + " " + other[1], other == user,
                        screens.current().findViewById(screens.current().getResources().getIdentifier(other[1], "id",
                                screens.current().getPackageName())).isShown());
            }
            screens.click("img_logout");
            assertEquals(MainDashboardActivity.class, screens.current().getClass());
        }
    }

    @Test
    public void executiveCreatesAnAgencyWithADocumentPhoto() throws IOException {
        Screens screens = login("9000000116", "pass16").click("ll_agency_creation");
        screens.waitForServer();
        ((Spinner) screens.view("spnAgType")).setSelection(2);
        ((Spinner) screens.view("select_unit")).setSelection(1);
        screens.type("edtName", "Mohan Das").type("edtAgencyName", "Das News").type("edtAddressLineOne", "12 Main Road")
                .type("edtCity", "Bhopal").type("edtMobile", "9123456789").type("edtNoOfCopies", "150");
        screens.click("imgPhoto");
        camera(screens);
        screens.click("btnSubmit").waitForServer();
        JsonObject row = agency(0);
        assertEquals("216 2 1 Das News 9123456789 150", String.join(" ", row.get("user_id").getAsString(),
                row.get("ag_type").getAsString(), row.get("unit_id").getAsString(), row.get("agency_name").getAsString(),
                row.get("mobile").getAsString(), row.get("no_of_copies").getAsString()));
        String photo = row.get("doc_photo").getAsString();
        assertTrue(TestSurveyApp.server.stored.containsKey(photo.substring(TestSurveyApp.server.url().length())));
        screens.click("confirm_button");
        assertEquals(AgencyDeshboardActivity.class, screens.current().getClass());
    }

    @Test
    public void executiveListsOwnRecordsByUnitAndFilter() {
        record("Asha", "1", 3);
        record("Bina", "2", 0);
        Screens screens = login("9000000116", "pass16").click("ll_agency");
        screens.waitForServer();
        assertEquals(2, rows(screens));
        ((Spinner) screens.view("select_unit")).setSelection(2);
        screens.idle();
        screens.click("img_search").waitForServer();
        assertEquals(1, rows(screens));
        ((Spinner) screens.view("select_unit")).setSelection(0);
        ((Spinner) screens.view("spnType")).setSelection(1);
        screens.idle();
        screens.click("img_search").waitForServer();
        assertEquals(1, rows(screens));
        assertEquals("#" + agency(0).get("id").getAsString(), screens.text("txt_index_no"));
    }

    @Test
    public void auditorApprovesAPendingRecord() {
        record("Asha", "1", 0);
        Screens screens = login("9000000118", "pass18").click("card_auditor_agency_panding_approval");
        screens.waitForServer();
        screens.click("btn_approve").waitForServer();
        assertEquals("218", agency(0).get("audit_verify").getAsString());
        assertEquals("Agency Auditor", agency(0).get("audit_verify_username").getAsString());
        assertEquals(View.GONE, screens.current().findViewById(com.db.surveyapp.R.id.lin_button).getVisibility());
    }

    @Test
    public void stateSmdApprovesTheAuditorVerifiedRecord() {
        record("Bina", "1", 1);
        record("Asha", "1", 0);
        Screens screens = login("9000000119", "pass19").click("card_state_smd_agency_panding_approval");
        screens.waitForServer();
        assertEquals(2, rows(screens));
        screens.click("btn_approve").waitForServer();
        assertEquals("219", agency(0).get("state_smd_verify").getAsString());
        assertEquals("", agency(1).get("state_smd_verify").getAsString());
    }

    @Test
    public void cbrUploadsTwoDocumentsThenApproves() throws IOException {
        record("Asha", "1", 2);
        Screens screens = login("9000000120", "pass20").click("card_cbr_agency_panding_approval");
        screens.waitForServer();
        screens.click("btn_approve");
        assertEquals("", agency(0).get("cbr_verify").getAsString());
        screens.click("confirm_button").click("imgDoc1");
        camera(screens);
        screens.click("imgDoc2");
        camera(screens);
        screens.click("btn_approve").waitForServer();
        JsonObject row = agency(0);
        assertEquals("220", row.get("cbr_verify").getAsString());
        assertTrue(row.get("cbr_doc_1").getAsString().contains("_doc1") && row.get("cbr_doc_2").getAsString().contains("_doc2"));
    }
}
