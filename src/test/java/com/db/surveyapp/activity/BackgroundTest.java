/*
 * Tests the app's background parts as a logged-in agent starts them: the low-battery job, the
 * midnight logout alarm and the OTP SMS receiver. loginAgent signs in the seeded agent, and the
 * Screens battery, alarm and sms hooks feed each part its trigger before the results are read from
 * notifications, server tables and preferences.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.pref.SurveyPreferences;

import java.util.Calendar;
import java.util.List;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The background parts, started as the app starts them: battery job, midnight logout, OTP SMS. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundTest {

    private static Screens loginAgent(Screens screens) {
        screens.click("card_agent_login");
        screens.type("mobile", "9000000020");
        screens.type("password", "pass20");
        screens.click("btn_login");
        screens.waitForServer();
        return screens;
    }

    @Test
    public void theDashboardsBatteryJobNotifiesWhenUnpluggedBelowTheMinimum() {
        // Reset before launch so the dashboard schedules the battery job afresh.
        AdminDashboardActivity.serviceEnable = false;
        Screens screens = Screens.launch();
        // Battery set to 15 percent before login, so the job sees it when it first runs.
        Screens.battery(15);
        loginAgent(screens);
        NotificationManager manager = (NotificationManager) screens.current().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("Low battery", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertTrue(posted.get(0).extras.getString(Notification.EXTRA_TEXT).contains("15%"));
        // The flag is still false after the job has run.
        assertFalse(AdminDashboardActivity.serviceEnable);
    }

    @Test
    public void theMidnightAlarmLogsOutOnTheServerAndClearsTheSession() {
        Screens screens = loginAgent(Screens.launch());
        AlarmManager alarms = (AlarmManager) screens.current().getSystemService(Context.ALARM_SERVICE);
        Calendar at = Calendar.getInstance();
        at.setTimeInMillis(shadowOf(alarms).peekNextScheduledAlarm().triggerAtTime);
        // Hour and minute are both non-negative, so a sum of 0 means the alarm is set for 00:00.
        assertEquals(0, at.get(Calendar.HOUR_OF_DAY) + at.get(Calendar.MINUTE));
        assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
        screens.alarm();
        assertEquals(1, TestSurveyApp.server.table("logouts").size());
        // The alarm clears the stored SAP id, leaving it empty.
        assertEquals("", new SurveyPreferences(RuntimeEnvironment.getApplication()).getPreferences("sap_id"));
    }

    @Test
    public void onlyTheOtpSendersSmsReachesTheBoundScreen() {
        Screens screens = Screens.launch();
        screens.click("card_agent_login");
        screens.type("mobile", "9000000020");
        screens.click("txtForgotPassword");
        screens.waitForServer();
        String otp = TestSurveyApp.server.table("otps").get(0).getAsJsonObject().get("otp").getAsString();
        assertEquals(otp, screens.text("edtOTPVerify"));
        // An SMS from another sender must leave the OTP filled from the real one unchanged.
        Screens.sms("9111111111", "Your code 9999");
        screens.idle();
        assertEquals(otp, screens.text("edtOTPVerify"));
    }
}
