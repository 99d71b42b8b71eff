/*
 * Covers the role-6 stage-2 survey user's booking, payment, offline sync, no-booking visits,
 * telecaller leads and the lists that count them, all against the stub server's bookings table.
 * Helpers build each flow step by step: tile opens a dashboard tile by title, fill completes the
 * booking form, book submits it, pay completes the payment step, and bookAndPay chains login,
 * tile, book and pay. booking and lastOtp read server rows back by mobile number, and
 * startWithNoBookings empties the bookings table before every test, so that counts reflect only
 * what each test creates.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;

import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.db.BookingForm;
import com.db.surveyapp.telly_booking.TellyBookingActivity;
import com.db.surveyapp.utils.DashboardUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import launcher.Launch;
import launcher.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Area C: the role-6 stage-2 user's booking, no-booking visit and the lists that show them. */
@RunWith(RobolectricTestRunner.class)
public class BookingFlowTest {

    /** The lists and counts below are of the bookings each test makes, not of the seeded ones. */
    @Before
    public void startWithNoBookings() {
        // JsonObject.add replaces the existing bookings member with an empty array.
        TestSurveyApp.server.db.add("bookings", new com.google.gson.JsonArray());
    }

    /**
     * Finds the tile by its title in DashboardUtils.listDashboard, clicks that row index and
     * waits; a title with no tile throws with the title as message.
     */
    static Screens tile(Screens s, String title) {
        for (int i = 0; i < DashboardUtils.listDashboard.size(); i++) {
            if (DashboardUtils.listDashboard.get(i).getTitle().equals(title)) {
                Launch.row(s.view("recyclerDashboard"), i);
                s.waitForServer();
                return s;
            }
        }
        throw new IllegalArgumentException(title);
    }

    static Screens select(Screens s, String id, String text) {
        Launch.select(s.view(id), text);
        s.waitForServer();
        return s;
    }

    /**
     * Returns the last row whose first mobile matches, or null if none does, so a later booking
     * for the same number wins.
     */
    static JsonObject booking(String mobile) {
        JsonObject found = null;
        for (JsonElement row : TestSurveyApp.server.db.getAsJsonArray("bookings")) {
            if (mobile.equals(row.getAsJsonObject().get("mobile_no1").getAsString())) {
                found = row.getAsJsonObject();
            }
        }
        return found;
    }

    /**
     * Returns the most recent OTP sent to the number, or null if none was sent.
     */
    static String lastOtp(String mobile) {
        String otp = null;
        for (JsonElement sent : TestSurveyApp.server.db.getAsJsonArray("otps")) {
            if (mobile.equals(sent.getAsJsonObject().get("number").getAsString())) {
                otp = sent.getAsJsonObject().get("otp").getAsString();
            }
        }
        return otp;
    }

    /** From the Booking tile (or a screen that prefilled the form): fills the form and submits it. */
    static Screens book(Screens s, String mobile) {
        fill(s, mobile).click("submit_btn");
        s.waitForServer();
        return s;
    }

    static Screens fill(Screens s, String mobile) {
        // The mobile is verified first and the call awaited, since the booking is refused without
        // a verified number.
        s.type("edtMobile", mobile).click("verifyMobile");
        s.waitForServer();
        s.type("edtFirstName", "Asha").type("edtLastName", "Verma").click("female_radio");
        s.type("edtHouseNo", "14").type("edtBlockBuilding", "Rose Villa").type("edtStreet", "Link Road")
                .type("edtLandmark", "Near Park").type("edtCity", "Bhopal").type("edtState", "Madhya Pradesh").type("edtPincode", "462042");
        // Area, sub area and society are picked in that order, waiting after each so the next list
        // is loaded before it is chosen.
        select(s, "select_areaselection", "Kolar Road");
        select(s, "select_subarealection", "Sector A");
        select(s, "select_societylection", "Green Park");
        select(s, "acVendor", "SAP2001:Anand Agency").click("newspaper_chbx");
        select(s, "spn_revisit_level", "SMT");
        return select(s, "spn_revisit_level_data", "SELF");
    }

    /** On the payment step: the customer's OTP, a booklet, cash, the vendor called but its code not verified. */
    static Screens pay(Screens s, String mobile) {
        // Uses the last OTP sent to the customer's mobile, so book must already have triggered it.
        s.type("edt_mobile", lastOtp(mobile)).type("booklate_edtTxt", "123456").click("btnVerify").click("rbYes").click("button_payment");
        s.waitForServer();
        return s;
    }

    static Screens bookAndPay(String mobile) {
        // Always signs in as the 9000000062 survey user.
        return pay(book(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), mobile), mobile);
    }

    @Test
    public void aBookingGoesOnToPaymentAndIsStoredPaidAndParked() {
        Screens s = book(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), "9800000001");
        assertEquals(BookingPaymentActivity.class, s.current().getClass());
        assertEquals("Anand Agency", s.text("txt_vendor_name"));
        JsonObject row = booking("9800000001");
        assertEquals("booked", row.get("status").getAsString());
        // The booking is stored with the booking user's reference id, 162.
        assertEquals("162", row.get("reference_id").getAsString());
        assertEquals("Kolar Road", row.get("area").getAsString());
        assertEquals("SAP2001", row.get("hawker_sap").getAsString());
        // A wrong code 0000 is tried first, then the right one.
        s.type("edt_mobile", "0000").type("booklate_edtTxt", "123456").click("btnVerify").type("edt_mobile", lastOtp("9800000001")).click("btnVerify");
        // The later correct code must clear the error the wrong one set.
        assertEquals(null, ((android.widget.TextView) s.view("edt_mobile")).getError());
        pay(s, "9800000001");
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
        row = booking("9800000001");
        assertEquals("paid", row.get("status").getAsString());
        assertEquals("Cash", row.get("payment_type").getAsString());
        assertEquals("123456", row.get("booklet_no").getAsString());
        // Paying moves the booking to paid, records cash and the booklet, and sets parked status
        // 2.
        assertEquals("2", row.get("parked_status").getAsString());
    }

    @Test
    public void aBookingWithoutAnAgeGroupSendsNoPlaceholder() {
        book(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), "9800000001");
        // No age group was chosen, so the stored value is empty, not the spinner's prompt text.
        assertEquals("", booking("9800000001").get("age_group").getAsString());
    }

    @Test
    public void aBookingWithNewspapersIsRefusedWithoutASubArea() {
        Screens s = fill(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), "9800000001");
        // Picking the prompt entry undoes the sub area pick; the submit is refused, and the form
        // stays open with nothing stored.
        select(s, "select_subarealection", "Select Sub Area").click("submit_btn");
        s.waitForServer();
        assertEquals(BookingActivity.class, s.current().getClass());
        assertEquals(null, booking("9800000001"));
    }

    @Test
    public void theVerifiedMobileStaysVerifiedWhenTheFormComesBack() {
        Screens s = fill(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), "9800000001");
        // Pausing and resuming the form must keep the verification, because submit goes straight
        // to payment without verifying again.
        s.stack.get(s.stack.size() - 1).pause().resume();
        s.click("submit_btn").waitForServer();
        assertEquals(BookingPaymentActivity.class, s.current().getClass());
    }

    @Test
    public void aPaidBookingShowsInCopyImplementedParkedOrdersAndRawData() {
        Screens s = bookAndPay("9800000001");
        tile(s, "Copy Implemented");
        // The paid booking counts as booked and as not yet implemented.
        assertEquals("Booked\n1", s.text("btnTotal"));
        assertEquals("Not Imp.\n1", s.text("btnNonImp"));
        assertEquals("Asha Verma", s.text("name"));
        s.current().onBackPressed();
        s.idle();
        tile(s, "Parked Orders");
        // The same booking appears once in parked orders, under its vendor.
        assertEquals("1", s.text("txt_total_reocrd"));
        assertEquals("Anand Agency", s.text("vendor_name"));
        s.current().onBackPressed();
        s.idle();
        // The raw data search finds the booking from lowercase text of its building.
        tile(s, "Raw Data").type("edtAddress", "rose villa").click("img_search");
        s.waitForServer();
        assertEquals("9800000001", s.text("mobile"));
    }

    @Test
    public void aBookingPaidTodayCountsInTheAccountAndTheSmdsParkedOrdersOfToday() {
        Screens s = tile(bookAndPay("9800000001"), "Account");
        // Both the case count and the total must be 1 for the one booking paid today.
        assertEquals("1 1", s.text("case_no_txt") + " " + s.text("txtTotalNo"));
        Screens smd = tile(Screens.loginSurvey("9000000004", "pass4"), "Parked Orders");
        assertEquals("Asha Verma", smd.text("name"));
        // The SMD's address joins house no, building, society, street, landmark, area, city and
        // pincode with commas: 14, Rose Villa, Green Park, Link Road, Near Park, Kolar Road,
        // Bhopal, 462042, leaving out the state.
        assertEquals("14, Rose Villa, Green Park, Link Road, Near Park, Kolar Road, Bhopal, 462042", smd.text("address"));
    }

    @Test
    public void theCopyTabsCountTheUsersPaidBookings() {
        Screens s = bookAndPay("9800000001");
        s.current().startActivity(new Intent(s.current(), BookingAndCopyingActivity.class));
        s.idle();
        s.waitForServer();
        assertEquals("Booked\n1", s.text("btnTotal"));
        assertEquals("Asha Verma", s.text("name"));
        s.click("btnImp");
        s.waitForServer();
        // Nothing is implemented yet, so the implemented tab counts 0.
        assertEquals("Imp\n0", s.text("btnImp"));
    }

    @Test
    public void giftCollectionFindsTheBookletsReaderAndStoresARefusal() {
        // The booklet number paid in pay finds Asha's booking.
        Screens s = tile(bookAndPay("9800000001"), "GDC & Booking").type("edtBooklateNo", "123456").click("btnFindSubmit");
        s.waitForServer();
        assertEquals("Asha", s.text("edtFirstName"));
        s.click("rad_no");
        select(s, "spinner_can_reason", "Reader refused the gift").click("btnFinalSubmit");
        s.waitForServer();
        JsonObject stored = TestSurveyApp.server.db.getAsJsonArray("gift_collections").get(0).getAsJsonObject();
        assertEquals(booking("9800000001").get("booking_id").getAsString(), stored.get("booking_id").getAsString());
        // The refusal is stored against that booking with the reason code the server assigns to
        // the chosen reason.
        assertEquals("3", stored.get("cancellation_reasons").getAsString());
    }

    @Test
    public void aTelecallerLeadIsBookedThroughThePrefilledFormAndThenCompleted() {
        Screens s = tile(Screens.loginSurvey("9000000062", "pass62"), "Telecaller Lead").type("edtDateFrom", "2026-12-01").click("btnSubmit");
        s.waitForServer();
        // Opening the lead fills the booking form with its first name.
        s.click("line_main");
        assertEquals("Meena", s.text("edtFirstName"));
        pay(book(s, "9800000071"), "9800000071");
        // The booking keeps the lead's id 71, linking it to the lead.
        assertEquals("71", booking("9800000071").get("tc_pre_id").getAsString());
        tile(s, "Telecaller Lead").type("edtDateFrom", "2026-12-01");
        select(s, "spnType", "Completed").click("btnSubmit");
        s.waitForServer();
        // After booking, the lead shows under Completed.
        assertEquals("Meena Joshi", s.text("txtName"));
    }

    @Test
    public void aTelecallerSearchBeforeAnyLeadsArrivedIsIgnored() {
        Screens s = Screens.loginSurvey("9000000062", "pass62");
        // The server is stopped before the tile opens, so no leads ever load.
        TestSurveyApp.server.stop();
        // Searching on an empty lead list must not leave the screen.
        tile(s, "Telecaller Lead").click("img_search").type("edt_search", "Meena").idle();
        assertEquals(TellyBookingActivity.class, s.current().getClass());
    }

    @Test
    public void aCodeResentWhileTheServerIsUnreachableSaysNetworkError() {
        Screens s = book(tile(Screens.loginSurvey("9000000062", "pass62"), "Booking"), "9800000001");
        // Stopped after the booking exists, so the resend call fails on the network.
        TestSurveyApp.server.stop();
        s.click("btnReSendOtp").waitForServer();
        assertEquals("Network Error !! ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void offlineTheBookingIsKeptOnTheDeviceAndSyncedFromTheOfflineList() {
        Screens s = tile(Screens.loginSurvey("9000000062", "pass62"), "Booking");
        fill(s, "9800000003");
        // Submitting offline asks for confirmation; the positive button keeps the form on the
        // device.
        s.network(false).click("submit_btn");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        s.idle();
        assertEquals(AdminDashboardActivity.class, s.current().getClass());
        String json = new BookingForm(s.current()).getAllRecords().get(0).getJsondata();
        // The stored JSON carries the mobile and area 11, and the server has no row for it.
        assertTrue(json.contains("\"mobileno\":\"9800000003\"") && json.contains("\"areaid\":\"11\""));
        assertEquals(null, booking("9800000003"));
        s.network(true);
        shadowOf(s.current()).clickMenuItem(com.db.surveyapp.R.id.action_offline);
        s.idle();
        // Syncing from the offline list with the network back posts it as booked and removes the
        // local copy.
        s.click("syncbtn").waitForServer();
        assertEquals("booked", booking("9800000003").get("status").getAsString());
        assertTrue(new BookingForm(s.current()).getAllRecords().isEmpty());
    }

    @Test
    public void twoOfflineBookingsAreSyncedOneAfterTheOther() {
        Screens s = Screens.loginSurvey("9000000062", "pass62");
        for (String mobile : new String[]{"9800000003", "9800000004"}) {
            fill(tile(s, "Booking"), mobile);
            s.network(false).click("submit_btn");
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            s.idle();
            // The network comes back after each save so the next tile and form can load.
            s.network(true);
        }
        shadowOf(s.current()).clickMenuItem(com.db.surveyapp.R.id.action_offline);
        s.idle();
        // Each sync button is clicked and awaited in turn, so each booking is posted before the
        // next.
        s.click("syncbtn#1").waitForServer();
        s.click("syncbtn").waitForServer();
        assertEquals("booked", booking("9800000003").get("status").getAsString());
        assertEquals("booked", booking("9800000004").get("status").getAsString());
        assertTrue(new BookingForm(s.current()).getAllRecords().isEmpty());
    }

    /** Ravi Das's no-booking call form, filled up to his society. */
    private static Screens noBookingCall() {
        Screens s = tile(Screens.loginSurvey("9000000062", "pass62"), "No Booking Calls");
        s.type("edtMobile", "9800000002").type("edtFirstName", "Ravi").type("edtLastName", "Das").type("edtHouseNo", "7")
                .type("edtBlockBuilding", "Lake View").type("edtStreet", "Lake Road").type("edtCity", "Bhopal")
                .type("edtState", "Madhya Pradesh").type("edtPincode", "462016");
        select(s, "select_areaselection", "Shahpura");
        select(s, "select_subarealection", "Shahpura Lake");
        select(s, "select_societylection", "Lake View");
        return s;
    }

    @Test
    public void aNoBookingCallIsListedForRevisitAndOpensThePrefilledForm() {
        // No newspaper ticked, no to booking, then revisit level and source.
        Screens s = noBookingCall().click("checkbox_nonews").click("rdb_no");
        select(s, "spn_revisit_level", "SMT");
        // Cancelling asks for confirmation; its positive button opens the reason choice that
        // stores the visit.
        select(s, "spn_revisit_level_data", "SELF").click("cancel_btn");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        s.idle();
        select(s, "spnReason", "Not interested");
        // Choosing a reason stores the call with status visit.
        assertEquals("visit", booking("9800000002").get("status").getAsString());
        tile(s, "Revisit");
        assertEquals("Ravi Das", s.text("txtName"));
        s.click("txtTotalVisit");
        s.waitForServer();
        // The visit count opens a detail reading Visit 1.
        assertEquals("Visit 1", s.text("txtTotalVisit"));
        s.current().onBackPressed();
        s.idle();
        Launch.row(s.view("recyclerRevisit"), 0);
        s.waitForServer();
        assertEquals(BookingActivity.class, s.current().getClass());
        assertEquals("Ravi", s.text("edtFirstName"));
        // The revisit form restores the society chosen on the call.
        assertEquals("Lake View", ((android.widget.Spinner) s.view("select_societylection")).getSelectedItem().toString());
        s.click("verifyMobile").click("female_radio").type("edtLandmark", "Boat Club");
        select(s, "acVendor", "SAP2002:Bharat News").click("newspaper_chbx");
        select(s, "spn_revisit_level", "SMT");
        select(s, "spn_revisit_level_data", "SELF").click("submit_btn");
        s.waitForServer();
        assertEquals(BookingPaymentActivity.class, s.current().getClass());
        JsonObject visit = TestSurveyApp.server.db.getAsJsonArray("bookings").get(0).getAsJsonObject();
        // The new booking's parent id equals the visit's booking id, the first row since the table
        // started empty.
        assertEquals(visit.get("booking_id"), booking("9800000002").get("p_booking_id"));
        s.current().onBackPressed();
        s.idle();
        tile(s, "Revisit");
        // Once booked, the visit no longer appears, so the list shows its error text.
        assertTrue(s.view("txtError").isShown());
    }

    @Test
    public void aNoBookingCallSendsThePapersTickedAfterNoNewspaperIsUnticked() {
        // Ticking and then unticking no newspaper must not block the newspaper ticked after it.
        Screens s = noBookingCall().click("checkbox_nonews").click("checkbox_nonews").click("newspaper_chbx#2");
        select(s, "spn_revisit_level", "SMT");
        select(s, "spn_revisit_level_data", "SELF").click("cancel_btn");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        s.idle();
        select(s, "spnReason", "Not interested");
        // The stored newspaper is the one ticked after no newspaper was cleared.
        assertEquals("62", booking("9800000002").get("current_newspaper").getAsString());
    }

    @Test
    public void theRevisitSearchMatchesANameTypedWithCapitals() throws InterruptedException {
        // A visit dated today is added straight to the server so the revisit list has a row to
        // filter.
        JsonObject visit = new JsonObject();
        for (String[] field : new String[][]{{"p_booking_id", "901"}, {"status", "visit"}, {"reference_id", "162"},
                {"booking_date", SupervisorFlowTest.TODAY + " 10:30:00"}, {"cl_date", SupervisorFlowTest.TODAY},
                {"first_name", "Ravi"}, {"last_name", "Das"}, {"mobile_no1", "9800000002"}, {"a_area", "Shahpura"}}) {
            visit.addProperty(field[0], field[1]);
        }
        TestSurveyApp.server.db.getAsJsonArray("bookings").add(visit);
        Screens s = tile(Screens.loginSurvey("9000000062", "pass62"), "Revisit");
        RecyclerView list = (RecyclerView) s.view("recyclerRevisit");
        s.type("search_src_text", "Ravi");
        // Filtering finishes later, so this polls up to 100 times, 20 ms apart (about 2 s), idling
        // between polls until a row appears.
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(20);
            s.idle();
        }
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void typingARevisitSearchOfflineKeepsTheScreenOpen() {
        Screens s = Screens.loginSurvey("9000000062", "pass62");
        tile(s.network(false), "Revisit");
        // Typing a search offline, where no list ever loaded, must not leave the screen.
        s.type("search_src_text", "Ravi");
        assertEquals(RevisitActivity.class, s.current().getClass());
    }
}
