/*
 * Drives the tracer, CI, ZI, DI, booking-admin and delivery screens end to end under Robolectric.
 * Most tests log in with a mobile number and password through tile, which opens a dashboard row by
 * its position. They then click, type and select their way through the screens. Before acting,
 * tests seed extra rows into the stub server's JSON tables with add. Results are checked on
 * screen, or in the rows the app wrote back, read through last and first. The helpers tile, row,
 * select and pick each end with waitForServer, so the assertions that follow see finished requests
 * rather than pending ones.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.db.surveyapp.R;
import com.db.surveyapp.TestSurveyApp;
import com.db.surveyapp.activity.smt_wise_rejected_order.SmtWiseRejectedActivity;
import com.db.surveyapp.all_booking_admin_data.AllBookingAdminActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;

import launcher.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The tracer (14), CI (13), ZI (12) and delivery (16) jobs, from the start against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class TracerFlowTest {
    /**
     * Computed once, when the class loads, in ISO form such as 2025-06-05. Seeded rows dated with
     * it fall on the same day the app counts as today.
     */
    private static final String TODAY = LocalDate.now().toString();

    @Test
    public void tracerVerifiesOneBookingAndCancelsAnotherWithAReason() {
        // Dashboard row 0 of this login opens the list. bookings then fills it for June 2025
        // before row 0 is opened.
        Screens s = bookings(tile("9000000014", "pass14", 0), "recyclerTrace");
        row(s, "recyclerTrace", 0);
        // Both radio buttons are set before submitting. The stub server appends the resulting row
        // to traces, which the next assertion reads back.
        s.click("rbYes").click("rbConFlg2").click("btnSubmit").waitForServer();
        assertEquals(TraceActivity.class, s.current().getClass());
        // last joins the listed fields of the newest traces row with single spaces, so the
        // expected string must give the values in the same order as the field names.
        assertEquals("B5001 1 41 114", last("traces", "booking_id", "status", "vendor_id", "reference_id"));
        // The list is opened again at row 0, but the cancellation below is expected on B5003, not
        // on the booking just verified.
        row(s, "recyclerTrace", 0);
        s.click("btnBookletValCancel");
        // select matches the spinner item's string form exactly, and a reason that is not present
        // selects nothing.
        select(s, "spnCancelReason", "Duplicate booking");
        s.click("rbYes").click("rbConFlg2").click("btnCancel").waitForServer();
        assertEquals("B5003 2 71", last("traces", "booking_id", "status", "vendor_id"));
        // After the cancel, the total card is hidden; this is checked alongside the stored row.
        assertEquals(View.GONE, s.current().findViewById(R.id.crd_total).getVisibility());
    }

    @Test
    public void tracerCancelsABookingWithACancelReasonAfterAnsweringNo() {
        Screens s = bookings(tile("9000000014", "pass14", 0), "recyclerTrace");
        row(s, "recyclerTrace", 0);
        // Here rbNo is answered after rbConFlg2, and cancelling then needs only a reason, with no
        // second rbYes.
        s.click("rbConFlg2").click("rbNo").click("btnBookletValCancel");
        select(s, "spnCancelReason", "Reader moved away");
        s.click("btnCancel").waitForServer();
        assertEquals("B5001 2 72", last("traces", "booking_id", "status", "vendor_id"));
    }

    @Test
    public void tracerSwitchingToAnAreaWithoutSubAreasDropsTheFirstAreasSubArea() {
        // The seeded booking is in areaid 13 with an empty hawker_sap. The name check below only
        // passes if the list is filtered by the area chosen last, without the sub-area picked
        // under the earlier area.
        add("bookings", "{booking_id:'B5011', reference_id:'162', areaid:'13', booking_date:'2025-06-05 10:30:00', booklet_no:'BK1011',"
                + " fname:'Rekha', lname:'Pal', mobileno:'9100000011', hawker_sap:''}");
        Screens s = tile("9000000014", "pass14", 0);
        s.type("edtDateFrom", "2025-06-01").type("edtDateTo", "2025-06-30");
        select(s, "spnArea", "Kolar Road");
        select(s, "select_subarealection", "Sector A");
        select(s, "spnArea", "Lalghati");
        s.click("btnSubmit").waitForServer();
        assertEquals("Rekha Pal", s.text("txtName"));
    }

    @Test
    public void ciVerifiesATracedBookingWithItsVendorAndFindsItImplemented() {
        // Dashboard row 2 for this login. spnType is set to All before bookings submits, so row 1
        // is the second booking of the unfiltered list.
        Screens s = tile("9000000013", "pass13", 2);
        select(s, "spnType", "All");
        bookings(s, "recyclerTrace");
        row(s, "recyclerTrace", 1);
        // The vendor mobile shown on the detail screen comes from the stub server's data for the
        // opened booking.
        assertEquals("9000000020", s.text("txtVendorMobile"));
        s.click("rbYes").click("btnSubmit").waitForServer();
        assertEquals("B5002 1 41 113", last("ci_verifications", "booking_id", "status", "vendor_id", "reference_id"));
        // Re-submitting with the Implemented filter counts just the one booking verified above.
        select(s, "spnType", "Implemented");
        s.click("btnSubmit").waitForServer();
        assertEquals("1", s.text("total_count"));
    }

    @Test
    public void tatListsABookingDueTodayAndTheTracerVerifiesItAfterTheBookletNo() {
        // booking_date is yesterday at 18:00, taken from LocalDate.now(), so the Today and
        // Violated counts do not depend on the date the test runs.
        add("bookings", "{booking_id:'B5009', reference_id:'162', areaid:'11', booking_date:'" + LocalDate.now().minusDays(1)
                + " 18:00:00', booklet_no:'BK1009', fname:'Nina', lname:'Das', mobileno:'9100000009', hawker_sap:'SAP2001'}");
        Screens s = tile("9000000014", "pass14", 3);
        select(s, "spnArea", "Kolar Road");
        assertEquals("Today (1) Violated (2)", s.text("rbToday") + " " + s.text("rbViolated"));
        // The TAT list is a ListView, not a RecyclerView, so its first child is clicked directly
        // instead of through row.
        ListView list = (ListView) s.view("listTat");
        list.performItemClick(list.getChildAt(0), 0, 0);
        s.waitForServer();
        // The submit section stays hidden until the booklet number is validated, which the next
        // line does.
        assertEquals(View.GONE, s.current().findViewById(R.id.laySubmit).getVisibility());
        s.type("edtBooklet", "BK1009").click("btnBookletValSubmit").click("rbYes");
        AutoCompleteTextView vendor = (AutoCompleteTextView) s.view("acVendor");
        // The listener is called with a null parent and view, so this only works while it reads
        // nothing but position 0 of its own adapter. The text set just before is what the field
        // shows.
        vendor.setText("SAP2001:Anand Agency");
        vendor.getOnItemClickListener().onItemClick(null, null, 0, 0);
        s.click("btnSubmit").waitForServer();
        assertEquals("B5009 1 41", last("traces", "booking_id", "status", "vendor_id"));
        // Once traced, the booking no longer counts under Today.
        assertEquals("Today (0)", s.text("rbToday"));
    }

    @Test
    public void tracerSeesTodaysImplementedBookingsByVendor() {
        // A trace dated today is seeded for the vendor, so the tracer's for-the-day count reads 1.
        add("traces", "{booking_id:'B5001', reference_id:'114', vendor_id:'41', status:'1', date:'" + TODAY + "'}");
        Screens s = tile("9000000014", "pass14", 2);
        assertEquals("1", s.text("txtFTDCount"));
        row(s, "recyclerView", 0);
        assertEquals(VendorDetailActivity.class, s.current().getClass());
        assertEquals("Amit Shah", s.text("txtName"));
    }

    @Test
    public void ziOpensACiThenATracerCountThenTheVendorsBookings() {
        add("ci_verifications", "{booking_id:'B5002', reference_id:'113', vendor_id:'41', status:'1', date:'" + TODAY + "'}");
        Screens s = tile("9000000012", "pass12", 2);
        // The CI list prefixes each name with its 1-based position.
        assertEquals("1. Chetan Iyer", s.text("txtName"));
        assertEquals("1", s.text("txtTFTD"));
        // Each count cell opens the next level down: the tracer count, then that count's vendor
        // bookings.
        s.click("layTFTD").waitForServer();
        assertEquals("1", s.text("txtCIFTD"));
        s.click("layCIFTD").waitForServer();
        assertEquals("Sunita Jain", s.text("txtName"));
        row(s, "recyclerView", 0);
        assertEquals(ImplementedVendorDetailActivity.class, s.current().getClass());
        assertEquals("Sunita Jain", s.text("txtName"));
    }

    @Test
    public void diCellsOpenTheRowsTheirLabelsName() {
        // A trace with status 0 and an empty vendor_id is seeded, and the T-REJ cell counts it.
        add("traces", "{booking_id:'B5003', reference_id:'114', vendor_id:'', status:'0', date:'" + TODAY + "'}");
        Screens s = tile("9000000013", "pass13", 5);
        assertEquals("1", s.text("txtTREJ"));
        s.click("layTREJ").waitForServer();
        // The detail screen's title joins the person's name with the label of the cell that was
        // tapped.
        assertEquals("Tina Roy (T-REJ)", ((ImplementedDIDetailActivity) s.current()).getSupportActionBar().getTitle().toString());
        assertEquals("Ramesh Gupta", s.text("txtName"));
        s.current().onBackPressed();
        // idle lets the back press finish, so the dashboard is current again before its next cell
        // is clicked.
        s.idle();
        s.click("layCIPEND").waitForServer();
        assertEquals("Sunita Jain", s.text("txtName"));
    }

    @Test
    public void ciDashboardCountsHawkersOrdersAndImplemented() {
        add("ci_verifications", "{booking_id:'B5002', reference_id:'113', vendor_id:'41', status:'1', date:'" + TODAY + "'}");
        Screens s = tile("9000000013", "pass13", 0);
        // Each dashboard label and its number are separated by a newline in the same TextView.
        assertEquals("Total Hawker: \n2", s.text("txt_total_hawker"));
        assertEquals("Order Generated: \n4", s.text("txt_order_genrated"));
        assertEquals("Order Imp: \n1", s.text("txt_order_imp"));
        assertEquals("Anand Agency (SAP2001)", s.text("txt_hawker_name"));
    }

    @Test
    public void hawkerReportCountsTodaysBookingsAndOpensTheImplementedOnes() {
        // A booking dated today is seeded under reference 163, plus a CI verification of it. The
        // hawker report then finds one booking and one implemented, and none rejected.
        todaysBooking("163");
        add("ci_verifications", "{booking_id:'B5010', reference_id:'113', vendor_id:'41', status:'1', date:'" + TODAY + "'}");
        Screens s = tile("9000000013", "pass13", 3);
        // pick matches the autocomplete adapter's item string exactly, then calls the item
        // listener with that position.
        pick(s, "acHawker", "SAP2001 : Anand Agency");
        assertEquals("1 1 0", s.text("txt_booking_ftd") + " " + s.text("txt_implemented_ftd") + " " + s.text("txt_rejected_ftd"));
        s.click("txt_implemented_ftd").waitForServer();
        assertEquals("Gopal Sen", s.text("txtName"));
    }

    @Test
    public void smtReportCountsTheTracersRejectionsOfAnSmt() {
        // The same booking is seeded under reference 162, with a rejected trace, so the SMT report
        // counts one booking and one rejection.
        todaysBooking("162");
        add("traces", "{booking_id:'B5010', reference_id:'114', vendor_id:'', status:'0', date:'" + TODAY + "'}");
        Screens s = tile("9000000014", "pass14", 1);
        pick(s, "acHawker", "Ravi Kumar : 9000000062");
        assertEquals("1 1", s.text("txt_booking_ftd") + " " + s.text("txt_rejected_ftd"));
        s.click("txt_rejected_ftd").waitForServer();
        assertEquals(SmtWiseRejectedActivity.class, s.current().getClass());
        assertEquals("Gopal Sen", s.text("txtName"));
    }

    @Test
    public void parkedOrderIsImplementedWithTheVendorsBookingCode() {
        // Dashboard row 4 lists parked orders. The date range and area pick out B5004.
        Screens s = tile("9000000014", "pass14", 4);
        s.type("edtDateFrom", "2025-06-01").type("edtDateTo", "2025-06-04");
        select(s, "spnArea", "Shahpura");
        s.click("btnSubmit").waitForServer();
        assertEquals("Kavita Mishra", s.text("name"));
        // Tapping the card shows an OTP dialog. ShadowDialog.getLatestDialog returns it, so its
        // buttons can be clicked directly.
        s.click("card_view");
        Dialog otp = ShadowDialog.getLatestDialog();
        otp.findViewById(R.id.btnVendorReSendOtp).performClick();
        s.waitForServer();
        ((TextView) otp.findViewById(R.id.edt_vendor_otp)).setText(TestSurveyApp.server.sms.get("9000000021"));
        otp.findViewById(R.id.btnVendorOtpVerify).performClick();
        s.waitForServer();
        // first finds the bookings row by its booking_id, so these checks do not depend on row
        // order.
        assertEquals("2 114", first("B5004", "vendor_parked_status") + " " + first("B5004", "tracer_reference_id"));
        assertTrue(!otp.isShowing());
    }

    @Test
    public void parkedOrderKeepsItsVendorWhenTheChangeIsSubmittedWithoutAPick() {
        // A second parked booking is seeded with hawker_sap SAP2001, so the list holds two
        // change-vendor buttons.
        add("bookings", "{booking_id:'B5011', reference_id:'162', areaid:'12', booking_date:'2025-06-04 11:30:00', booklet_no:'BK1011',"
                + " fname:'Rekha', lname:'Pal', mobileno:'9100000011', hawker_sap:'SAP2001', vendor_parked_status:'1'}");
        Screens s = tile("9000000014", "pass14", 4);
        s.type("edtDateFrom", "2025-06-01").type("edtDateTo", "2025-06-04");
        select(s, "spnArea", "Shahpura");
        s.click("btnSubmit").waitForServer();
        // The suffix #N picks the Nth visible view with that id: here the first booking's button.
        s.click("btn_change_vendor#1").waitForServer();
        AutoCompleteTextView vendor = (AutoCompleteTextView) s.view("acVendor");
        // Calling the listener with position 0 picks the first vendor offered. The assertion below
        // expects B5004 to move to SAP2002.
        vendor.getOnItemClickListener().onItemClick(null, null, 0, 0);
        s.click("btnSubmit").waitForServer();
        assertEquals("SAP2002", first("B5004", "hawker_sap"));
        // Saving refills the list, and its new rows have no views until it is laid out again.
        // Without this, btn_change_vendor#2 would not be found.
        layout(s, "recycler_view");
        s.click("btn_change_vendor#2").waitForServer();
        // Submitting without a pick must leave the second booking on its old vendor.
        s.click("btnSubmit").waitForServer();
        assertEquals("SAP2001", first("B5011", "hawker_sap"));
    }

    @Test
    public void bookingDashboardCountsTheStatesBookingsInTheDates() {
        // The admin dashboard is started straight from an Intent, without logging in.
        Screens s = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AllBookingAdminActivity.class));
        s.waitForServer();
        s.type("edtDateFrom", "2025-06-01").type("edtDateTo", "2025-06-30");
        select(s, "spnState", "Madhya Pradesh");
        // "No value for message" is the text org.json's JSONException uses for a missing key.
        // Picking the state must not toast it.
        assertTrue(!"No value for message".equals(ShadowToast.getTextOfLatestToast()));
        s.click("btnSubmit").waitForServer();
        assertEquals("4 1 0", s.text("txt_total_booking") + " " + s.text("txt_home_visit") + " " + s.text("txt_rejected"));
    }

    @Test
    public void deliveryListRowShowsTheBookingOnTheMap() {
        Screens s = tile("9000000016", "pass16", 2);
        // The delivery screen is pushed on top of AdminDashboardActivity2, which is second from
        // the top of Screens' stack.
        assertEquals(AdminDashboardActivity2.class, s.stack.get(s.stack.size() - 2).get().getClass());
        assertEquals("Amit Shah", s.text("name"));
        s.click("payment");
        assertEquals(BookingDeliveryMapActivity.class, s.current().getClass());
        // The map view's text, as Screens reports it, lists each marker with its title and
        // coordinates.
        assertTrue(s.text("map").contains("Marker \"Amit Shah\" at 23.2001,77.4001"));
    }

    // ---- helpers ----

    private static Screens tile(String mobile, String password, int tile) {
        // Logs in, opens dashboard row tile, and waits for the request that screen starts.
        Screens s = Screens.loginSurvey(mobile, password);
        row(s, "recyclerDashboard", tile);
        s.waitForServer();
        return s;
    }

    /** June 2025 in Kolar Road, submitted. */
    private static Screens bookings(Screens s, String list) {
        // The list argument is not read here. The caller opens rows itself.
        s.type("edtDateFrom", "2025-06-01").type("edtDateTo", "2025-06-30");
        select(s, "spnArea", "Kolar Road");
        s.click("btnSubmit").waitForServer();
        return s;
    }

    /** Lays out a list that was filled again, so its new rows can be found. */
    private static void layout(Screens s, String id) {
        View list = s.view(id);
        // Exactly 1080 px wide and at most 4000 px high. A RecyclerView binds view holders only
        // during layout, so without a generous height the wanted rows would have no holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
    }

    private static void row(Screens s, String id, int n) {
        layout(s, id);
        ((RecyclerView) s.view(id)).findViewHolderForAdapterPosition(n).itemView.performClick();
        // idle runs the main-looper work the click queued, such as starting the next activity,
        // before the wait for server calls.
        s.idle();
        s.waitForServer();
    }

    private static void select(Screens s, String id, String text) {
        AdapterView<?> spinner = (AdapterView<?>) s.view(id);
        // Every exactly matching item is selected in turn, so with duplicate labels the last one
        // wins. Without a match, the selection stays unchanged.
        for (int i = 0; i < spinner.getCount(); i++) {
            if (String.valueOf(spinner.getItemAtPosition(i)).equals(text)) {
                spinner.setSelection(i);
            }
        }
        // A selection can start a request, such as loading sub-areas, so later steps wait for it.
        s.waitForServer();
    }

    private static void pick(Screens s, String id, String text) {
        AutoCompleteTextView auto = (AutoCompleteTextView) s.view(id);
        for (int i = 0; i < auto.getAdapter().getCount(); i++) {
            if (String.valueOf(auto.getAdapter().getItem(i)).equals(text)) {
                // Position and id are both passed as i, and the parent and view as null.
                auto.getOnItemClickListener().onItemClick(null, null, i, i);
            }
        }
        s.waitForServer();
    }

    private static void todaysBooking(String smt) {
        // Booking B5010 is dated today at 10:30 under the given reference_id, so both SMT and
        // hawker reports count it for the day.
        add("bookings", "{booking_id:'B5010', reference_id:'" + smt + "', areaid:'11', booking_date:'" + TODAY
                + " 10:30:00', booklet_no:'BK1010', fname:'Gopal', lname:'Sen', mobileno:'9100000010', hawker_sap:'SAP2001'}");
    }

    private static void add(String table, String json) {
        // Gson's JsonParser.parse reads leniently, which lets the rows use single quotes and
        // unquoted keys. The row joins the live table that the stub server answers from.
        TestSurveyApp.server.table(table).add(new JsonParser().parse(json));
    }

    /** The named fields of the table's last row, joined by spaces. */
    private static String last(String table, String... fields) {
        // The newest row is taken at size minus 1, so an empty table throws, and a missing field
        // makes row.get return null.
        JsonObject row = TestSurveyApp.server.table(table).get(TestSurveyApp.server.table(table).size() - 1).getAsJsonObject();
        StringBuilder text = new StringBuilder();
        for (String field : fields) {
            text.append(text.length() > 0 ? " " : "").append(row.get(field).getAsString());
        }
        return text.toString();
    }

    private static String first(String bookingId, String field) {
        // Only the bookings table is searched. The first row with the booking_id wins, and null
        // comes back when there is none.
        for (JsonElement row : TestSurveyApp.server.table("bookings")) {
            if (row.getAsJsonObject().get("booking_id").getAsString().equals(bookingId)) {
                return row.getAsJsonObject().get(field).getAsString();
            }
        }
        return null;
    }
}
