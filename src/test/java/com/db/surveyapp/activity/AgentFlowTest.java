/*
 * Exercises the SAP agent's login, booking approval and cancellation, profile password change and
 * forgotten password reset against the stub server. login opens the agent card, signs in as the
 * seeded agent and waits for the server, row clicks a list row and waits for what that opens, and
 * booking reads a booking row back by id. Each test reads state from screen text, toasts or server
 * rows after the flows it drives.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.utils.DashboardUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import launcher.Launch;
import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The SAP agent's jobs (role 20), from the entry screen's agent card. */
@RunWith(RobolectricTestRunner.class)
public class AgentFlowTest {

    private static Screens login(String password) {
        Screens screens = Screens.launch();
        screens.click("card_agent_login");
        screens.type("mobile", "9000000020");
        screens.type("password", password);
        screens.click("btn_login");
        // Waits for the login call so current() is the screen the response leads to.
        screens.waitForServer();
        return screens;
    }

    /**
     * Clicks row n of the named list, idles the looper for the tap, then waits for any server call
     * the row started.
     */
    private static void row(Screens screens, String list, int n) {
        Launch.row(screens.view(list), n);
        screens.idle();
        screens.waitForServer();
    }

    /**
     * Returns the first bookings row whose booking_id equals id; a missing id fails the test with
     * that id as message.
     */
    private static JsonObject booking(String id) {
        for (JsonElement row : TestSurveyApp.server.table("bookings")) {
            if (id.equals(row.getAsJsonObject().get("booking_id").getAsString())) {
                return row.getAsJsonObject();
            }
        }
        throw new AssertionError(id);
    }

    @Test
    public void aWrongPasswordShowsTheServerMessageAndTheRightOneOpensTheApproveTile() {
        Screens screens = login("wrong");
        // A failed login leaves the login screen in place.
        assertEquals(LoginSAPActivity.class, screens.current().getClass());
        assertEquals("Invalid mobile number or password", ShadowToast.getTextOfLatestToast());
        screens.type("password", "pass20");
        screens.click("btn_login");
        screens.waitForServer();
        assertEquals(AdminDashboardActivity.class, screens.current().getClass());
        assertEquals("Anand Agency SAP-AGENT", screens.text("txtUserName"));
        // The agent's dashboard holds only the approve tile.
        assertEquals(1, DashboardUtils.listDashboard.size());
        assertEquals("Approve \n Booking", screens.text("txtDashboardTitle"));
    }

    @Test
    public void approvingAndCancellingMoveThePendingBookingsToTheirTabs() {
        Screens screens = login("pass20");
        row(screens, "recyclerDashboard", 0);
        assertEquals(SAPAproveListActivity.class, screens.current().getClass());
        // Two pending bookings are listed before any action.
        assertEquals("Pending\n2", screens.text("btnPending"));
        row(screens, "recyclerView", 0);
        assertEquals("Amit Shah", screens.text("name"));
        // The copy date typed before approval is stored as copy_date.
        screens.type("edtDateStartBooking", "2026-12-15");
        screens.click("btnApprove");
        screens.waitForServer();
        // Approval stores agent status 1.
        assertEquals("1", booking("B5001").get("agent_status").getAsString());
        assertEquals("2026-12-15", booking("B5001").get("copy_date").getAsString());
        // The count drops from 2 to 1 and the next pending booking, Sunita Jain, is shown.
        assertEquals("Pending\n1", screens.text("btnPending"));
        assertEquals("Sunita Jain", screens.text("name"));
        row(screens, "recyclerView", 0);
        screens.click("btnCancel");
        screens.waitForServer();
        // Cancelling stores agent status 2 and empties the pending list.
        assertEquals("2", booking("B5002").get("agent_status").getAsString());
        assertTrue(screens.view("txtNodata").isShown());
        screens.click("btnRejected");
        screens.waitForServer();
        // The rejected tab then counts and lists the cancelled booking.
        assertEquals("Rejected \n1", screens.text("btnRejected"));
        assertEquals("Sunita Jain", screens.text("name"));
    }

    @Test
    public void aPasswordChangedFromTheProfileWorksAtTheNextLogin() {
        Screens screens = login("pass20");
        screens.click("avatar_img");
        screens.click("btnChangePass");
        screens.type("edtOldPassowrd", "pass20");
        screens.type("edtNewPassowrd", "agent99");
        screens.type("edtCnfPassowrd", "agent99");
        screens.click("btnSubmit");
        screens.waitForServer();
        assertEquals("Password changed successfully", ShadowToast.getTextOfLatestToast());
        // A fresh launch signs in with the new password; this second login is what writes the
        // agent log read below.
        assertEquals(AdminDashboardActivity.class, login("agent99").current().getClass());
        // Opening the agent login again with the agent stored logs the agent's position.
        JsonObject log = TestSurveyApp.server.table("agent_logs").get(0).getAsJsonObject();
        assertEquals("SAP2001", log.get("username").getAsString());
        // The log carries the location the device reported.
        assertEquals("23.2599", log.get("latitude").getAsString());
    }

    @Test
    public void forgotPasswordFillsTheOtpFromTheSmsAndTheNewPasswordWorks() {
        Screens screens = Screens.launch();
        screens.click("card_agent_login");
        screens.type("mobile", "9000000020");
        screens.click("txtForgotPassword");
        screens.waitForServer();
        assertEquals(PasswordActivity.class, screens.current().getClass());
        // The OTP field holds a four-digit code taken from the SMS.
        assertEquals(4, screens.text("edtOTPVerify").length());
        screens.type("edtNewPass", "reset20");
        screens.type("edtNewPassConfirm", "reset20");
        screens.click("profile_logout");
        screens.waitForServer();
        // Confirming the success dialog goes back to the agent login.
        screens.click("confirm_button");
        assertEquals(LoginSAPActivity.class, screens.current().getClass());
        assertEquals(AdminDashboardActivity.class, login("reset20").current().getClass());
    }
}
