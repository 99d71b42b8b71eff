/*
 * Robolectric tests of the main dashboard. Two tests build the activity directly with setup(),
 * then check the visible cards, the version text and the permission request made at startup,
 * including the rationale dialog that follows a denial. Three tests drive a real launch through
 * the Screens helper instead. The card is clicked, idle() lets the started activity come up, and
 * current() then reports which login screen opened and with what intent extras.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.db.surveyapp.Agency.LoginAgencyModulActivity;
import com.db.surveyapp.CirculationActivity.LoginCirculationActivity;
import com.db.surveyapp.R;

import java.util.Arrays;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainDashboardActivityTest {

    @Test
    public void startShowsTheFiveCardsAndVersionAndAsksForPermissions() {
        // setup() runs the activity through create, start and resume, so the cards are laid out
        // and the startup permission request has already been made before any assertion.
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        for (int id : new int[]{R.id.card_survey, R.id.card_agent_login, R.id.card_agency_creation,
                R.id.card_circulation_activity, R.id.card_sampling}) {
            assertTrue(activity.findViewById(id).isShown());
        }
        assertEquals("Version 1.33", ((TextView) activity.findViewById(R.id.txtVersion)).getText().toString());
        // getLastRequestedPermission returns the most recent requestPermissions call, which here
        // can only be the one issued at launch.
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(8, request.requestedPermissions.length);
        assertTrue(Arrays.asList(request.requestedPermissions).contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void aDeniedPermissionThatMayBeAskedAgainShowsTheRationaleAndOkAsksAgain() {
        MainDashboardActivity activity = Robolectric.buildActivity(MainDashboardActivity.class).setup().get();
        // The rationale flag has to be set before the result is delivered, so that the activity's
        // should-show-rationale check for CAMERA returns true and the dialog branch runs.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        // A single denied CAMERA permission under request code 1 is delivered, as if the system
        // had answered the startup request.
        activity.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The dialog is expected to show the external_storage_permission string even though the
        // denied permission is CAMERA.
        assertEquals(activity.getString(R.string.external_storage_permission),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // After OK, the new request again carries 8 permissions, the same count as the one made at
        // launch.
        assertEquals(8, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);
    }

    @Test
    public void surveyCardOpensTheSurveyLoginAndBackReturns() {
        Screens screens = Screens.launch();
        screens.view("card_survey").performClick();
        // idle() comes before current() so that the activity started by the click is the one
        // inspected, not the dashboard.
        screens.idle();
        assertEquals(LoginActivity.class, screens.current().getClass());
        assertTrue(screens.view("mobile").isShown() && screens.view("password").isShown());
        // After back, a second idle() is needed before the dashboard is current again.
        screens.current().onBackPressed();
        screens.idle();
        assertEquals(MainDashboardActivity.class, screens.current().getClass());
    }

    @Test
    public void agentAndAgencyCardsOpenTheirLogins() {
        assertEquals(LoginSAPActivity.class, open("card_agent_login").getClass());
        assertEquals(LoginAgencyModulActivity.class, open("card_agency_creation").getClass());
    }

    @Test
    public void circulationAndSamplingCardsOpenTheSharedLoginWithTheirFlag() {
        Activity circulation = open("card_circulation_activity");
        assertEquals(LoginCirculationActivity.class, circulation.getClass());
        // Circulation and sampling open the same login class. Only the "flag" extra ("less" or
        // "more") and the text_cusc caption tell the two apart.
        assertEquals("less", circulation.getIntent().getStringExtra("flag"));
        assertEquals("Circulation visit", ((TextView) circulation.findViewById(R.id.text_cusc)).getText().toString());
        Activity sampling = open("card_sampling");
        assertEquals("more", sampling.getIntent().getStringExtra("flag"));
        assertEquals("Sampling", ((TextView) sampling.findViewById(R.id.text_cusc)).getText().toString());
    }

    /**
     * Each call does a fresh launch, so every card is clicked from the dashboard and not from a
     * login screen left by an earlier call.
     */
    private static Activity open(String card) {
        Screens screens = Screens.launch();
        screens.view(card).performClick();
        screens.idle();
        return screens.current();
    }
}
