/*
 * Drives the supervisor screens end to end under Robolectric: each test logs in through
 * launcher.Screens, opens a dashboard tile, types, ticks and selects as a user would, then checks
 * both the views and the rows the stub server TestSurveyApp.server has stored. Bookings are seeded
 * per test with booking. Stored rows are read back through last and str, and list rows through
 * holder, cell and text. Steps that reach the server are mostly followed by waitForServer, so
 * replies have landed before the next step reads the screen. The static helpers are shared with
 * SupervisorReportTest.
 */
package com.db.surveyapp.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.db.surveyapp.TestSurveyApp;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;

import launcher.Screens;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The supervisors' jobs (roles 4 and 5): account, work allocation, booklets, cash. */
@RunWith(RobolectricTestRunner.class)
public class SupervisorFlowTest {
    /**
     * LocalDate.toString gives the ISO year-month-day form, which booking extends with a fixed
     * time of day. The value is fixed once, when the class loads.
     */
    static final String TODAY = LocalDate.now().toString();

    /** The counts below are of the bookings each test stores, not of the seeded ones. */
    @Before
    public void startWithNoBookings() {
        // JsonObject.add replaces any existing "bookings" member with an empty array, so before
        // every test the bookings list starts empty whatever the seed data held.
        TestSurveyApp.server.db.add("bookings", new JsonArray());
    }

    /**
     * Only today's rows from the team are counted; the old-dated row and the row for reference 112
     * are expected to be left out. That gives cash as 2 rows worth 365 + 200 = 565, Bhim as 1 row
     * of 180, and a total of 3 rows worth 745.
     */
    @Test
    public void accountCountsTheTeamsPaidBookingsAndACellListsThePayers() {
        booking("162", TODAY, "Cash", "365");
        booking("161", TODAY, "Cash", "200");
        booking("162", TODAY, "Bhim", "180");
        booking("162", "2001-01-01", "Cash", "999");
        booking("112", TODAY, "Cash", "50");
        Screens s = tile("9000000004", "pass4", 0);
        assertEquals("2 565 1 180 3 745", s.text("case_no_txt") + " " + s.text("case_amnt_txt") + " " + s.text("bhim_no_txt")
                + " " + s.text("bhim_amount_txt") + " " + s.text("txtTotalNo") + " " + s.text("txtTotalAmount"));
        assertEquals("30", text(s, "recyclerDistribution", 0, "txtBookletLeft"));
        s.click("case_ll");
        s.waitForServer();
        // Clicking the cash cell opens the payer list, whose employee spinner is expected to hold
        // two entries and whose first row shows the 365 payment.
        assertEquals(YtdFtdListDailogActivity.class, s.current().getClass());
        assertEquals(2, ((AdapterView<?>) s.view("spnEmployee")).getCount());
        assertEquals("AMOUNT :365", text(s, "ytd_ftd_recyclerview", 0, "payment"));
    }

    @Test
    public void smdAllocatesVillageAreaAndSubAreaAndDeletesAnAllocation() {
        Screens s = tile("9000000004", "pass4", 1);
        // The seeded allocation sits at row 0, so the allocation this test adds is expected at row
        // 1.
        assertTrue(text(s, "recyclerWorkAllocation", 0, "txtAllocated").contains("Kolar, Bairagarh"));
        s.click("fabAdd");
        s.waitForServer();
        // Ticks go in village, area, sub-area order, and each waits for the server, so the next
        // list has rows before it is clicked. The sub-area at index 1 is the one expected to be
        // stored as 22.
        check(s, "recyclerSmdVillage", 0);
        check(s, "recyclerSmdArea", 0);
        check(s, "recyclerSmdSubArea", 1);
        s.click("submit_btn");
        s.waitForServer();
        // last returns the newest row, which is the one this submit added.
        JsonObject stored = last("work_allocations");
        assertEquals("105 1 11 22", str(stored, "allocated_to") + " " + str(stored, "allocated_village") + " "
                + str(stored, "allocated_area") + " " + str(stored, "allocated_sub_area"));
        assertEquals("Villages: Kolar\nAreas: Kolar Road\nSub-areas: Sector B", text(s, "recyclerWorkAllocation", 1, "txtAllocated"));
        // The seeded row is deleted after the Yes confirmation, leaving exactly one row both on
        // the server and in the adapter.
        cell(s, "recyclerWorkAllocation", 0, "btnDelete").performClick();
        press(s, "Yes");
        assertEquals(1, TestSurveyApp.server.table("work_allocations").size());
        assertEquals(1, ((RecyclerView) s.view("recyclerWorkAllocation")).getAdapter().getItemCount());
    }

    @Test
    public void tlAllocatesWithinTheVillagesTheSmdGaveDownToASociety() {
        Screens s = tile("9000000005", "pass5", 3);
        s.click("fabAdd");
        s.waitForServer();
        assertEquals(WorkAllocationActivity_TL.class, s.current().getClass());
        // Choosing the surveyor is expected to narrow the village list to the two the SMD gave.
        // The society at index 1 is stored as 32, with allocated_by 105 for the logged-in TL.
        select(s, "spnEmployee", "Ravi Kumar");
        assertEquals(2, ((RecyclerView) s.view("recyclerSmdVillage")).getAdapter().getItemCount());
        check(s, "recyclerSmdVillage", 0);
        check(s, "recyclerSmdArea", 0);
        check(s, "recyclerSmdSubArea", 0);
        check(s, "recyclerTlSociety", 1);
        s.click("submit_btn");
        s.waitForServer();
        JsonObject stored = last("work_allocations");
        assertEquals("162 105 1 11 21 32", str(stored, "allocated_to") + " " + str(stored, "allocated_by") + " "
                + str(stored, "allocated_village") + " " + str(stored, "allocated_area") + " "
                + str(stored, "allocated_sub_area") + " " + str(stored, "allocated_society"));
        assertEquals(WorkAllocationListActivity.class, s.current().getClass());
    }

    @Test
    public void ziAllocatesADistrictAndItsVillageOnTheDistrictForm() {
        Screens s = tile("9000000012", "pass12", 3);
        s.click("fabAdd");
        s.waitForServer();
        // The add button for this role opens the district form rather than the TL form. District
        // row 0 and village row 1 are expected to be stored as 1 and 2 for employee 113.
        assertEquals(WorkAllocationActivity.class, s.current().getClass());
        check(s, "recyclerDistrict", 0);
        check(s, "recyclerVillage", 1);
        s.click("submit_btn");
        s.waitForServer();
        JsonObject stored = last("work_allocations");
        assertEquals("113 1 2", str(stored, "allocated_to") + " " + str(stored, "allocated_district") + " " + str(stored, "allocated_village"));
    }

    @Test
    public void bookletsAreGivenWithinTheRemainingStockAndDeleted() {
        Screens s = tile("9000000004", "pass4", 2);
        s.click("fabAdd");
        s.waitForServer();
        select(s, "spnEmployee", "Tarun Lal 9000000005");
        select(s, "spnScheme", "Annual 365");
        // For the chosen employee and scheme the form shows 30 booklets and 10 gifts remaining.
        assertEquals("30 10", s.text("txtRemainingBooklet") + " " + s.text("txtRemainingGift"));
        // Asking for 31 booklets against 30 remaining leaves the distributions table at its 3 rows
        // right after the click.
        s.type("edtTotalBooklet", "31").type("edtTotalGift", "2").click("submit_btn");
        assertEquals(3, TestSurveyApp.server.table("distributions").size());
        // Lowering the count to 5, with the gift field still at 2, succeeds. OK on the result
        // dialog returns to the list, where the new row is expected at index 1.
        s.type("edtTotalBooklet", "5").click("submit_btn");
        s.waitForServer();
        press(s, "OK");
        s.waitForServer();
        assertEquals(BookletDistributionListActivity.class, s.current().getClass());
        assertEquals("5", text(s, "recyclerBooklet", 1, "txtBooklet"));
        cell(s, "recyclerBooklet", 1, "btnDelete").performClick();
        press(s, "Yes");
        s.waitForServer();
        // Deleting that row after Yes brings the table back to 3 rows.
        assertEquals(3, TestSurveyApp.server.table("distributions").size());
    }

    @Test
    public void tlCollectsCashByNotesAndTheBalancesFollow() {
        booking("162", TODAY, "Cash", "365");
        booking("162", "2001-01-01", "Cash", "200");
        Screens s = tile("9000000005", "pass5", 5);
        s.click("fabAdd");
        s.waitForServer();
        select(s, "spnEmployee", "Ravi Kumar 9000000062");
        // Unlike the account tile, the employee's remaining cash counts both bookings whatever
        // their date: 365 + 200 = 565.
        assertEquals("565", s.text("txtRemainAmtEmp"));
        s.type("edt500", "1").type("edt20", "2");
        // One 500 note and two 20 notes total 500 + 2 × 20 = 540.
        assertEquals("540", s.text("txtTotalAmt"));
        s.click("btnSubmit");
        s.waitForServer();
        press(s, "OK");
        s.waitForServer();
        // The payment row shows 540 paid and 565 − 540 = 25 still owed.
        assertEquals("540 25", text(s, "recyclerPayment", 0, "txtPaidAmt") + " " + text(s, "recyclerPayment", 0, "txtRemainingAmt"));
        s.click("fabAdd");
        s.waitForServer();
        // A second form shows 540 in its overall field and, once the same employee is chosen, 25
        // for that employee, so both balances follow the first payment.
        assertEquals("540", s.text("txtRemainAmt"));
        select(s, "spnEmployee", "Ravi Kumar 9000000062");
        assertEquals("25", s.text("txtRemainAmtEmp"));
    }

    @Test
    public void cashCollectionOpenedOfflineAsksForAnEmployeeOnSubmit() {
        Screens s = tile("9000000005", "pass5", 5);
        // With the network off, the form opens without any server reply. Submitting with no
        // employee chosen keeps CashCollectionActivity open and shows the SweetAlert message.
        s.network(false);
        s.click("fabAdd");
        s.click("btnSubmit");
        assertEquals(CashCollectionActivity.class, s.current().getClass());
        assertEquals("Please select Employee", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(cn.pedant.SweetAlert.R.id.content_text)).getText().toString());
    }

    // ---- helpers ----

    static void booking(String referenceId, String date, String type, String amount) {
        // Builds a booking from the arguments with a fresh server id. Name, mobile and booklet
        // number are derived from the reference, so reference 161 gives lname "161", mobile
        // "98765161" and booklet "B161", values that other tests read back.
        JsonObject row = new JsonObject();
        row.addProperty("id", TestSurveyApp.server.newId());
        row.addProperty("reference_id", referenceId);
        row.addProperty("booking_date", date + " 10:30:00");
        row.addProperty("payment_type", type);
        row.addProperty("payment_amount", amount);
        row.addProperty("fname", "Reader");
        row.addProperty("lname", referenceId);
        row.addProperty("mobileno", "98765" + referenceId);
        row.addProperty("schemeid", "51");
        row.addProperty("bookletno", "B" + referenceId);
        TestSurveyApp.server.table("bookings").add(row);
    }

    static JsonObject last(String table) {
        JsonArray rows = TestSurveyApp.server.table(table);
        // Returns the row appended most recently; on an empty table, get(-1) throws
        // IndexOutOfBoundsException.
        return rows.get(rows.size() - 1).getAsJsonObject();
    }

    static String str(JsonObject row, String key) {
        JsonElement value = row.get(key);
        // An absent key becomes "", so a concatenated expectation shows a missing field as an
        // empty slot. A member holding JSON null still reaches getAsString.
        return value == null ? "" : value.getAsString();
    }

    /** Logs in and opens the dashboard tile at that position. */
    static Screens tile(String mobile, String password, int n) {
        Screens s = Screens.loginSurvey(mobile, password);
        // Both idle and waitForServer run before returning, so the tile's screen and its first
        // replies are in place when the test reads it.
        holder(s, "recyclerDashboard", n).performClick();
        s.idle();
        s.waitForServer();
        return s;
    }

    static View holder(Screens s, String list, int n) {
        RecyclerView view = (RecyclerView) s.view(list);
        view.scrollToPosition(n);
        // The list is measured and laid out at least 2000 px tall so that row n gets a bound
        // holder; findViewHolderForAdapterPosition returns null for an unbound row, and .itemView
        // would then throw. A list of height 0 is laid out at 2000 px, while a taller one keeps
        // its height.
        view.measure(View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(Math.max(view.getHeight(), 2000), View.MeasureSpec.EXACTLY));
        view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getTop() + Math.max(view.getHeight(), 2000));
        return view.findViewHolderForAdapterPosition(n).itemView;
    }

    static View cell(Screens s, String list, int n, String id) {
        View row = holder(s, list, n);
        // getIdentifier resolves the id name inside the app's package, so tests can name views as
        // their layouts do.
        return row.findViewById(row.getResources().getIdentifier(id, "id", row.getContext().getPackageName()));
    }

    static String text(Screens s, String list, int n, String id) {
        // Throws ClassCastException if the found view is not a TextView.
        return ((TextView) cell(s, list, n, id)).getText().toString();
    }

    /** Ticks the checkbox of a row of a checkbox list and waits for what it loads. */
    static void check(Screens s, String list, int n) {
        // Every checkbox list uses the same cbSelection id for its row checkbox.
        cell(s, list, n, "cbSelection").performClick();
        s.waitForServer();
    }

    static void select(Screens s, String spinner, String item) {
        AdapterView<?> view = (AdapterView<?>) s.view(spinner);
        // Items are compared by String.valueOf, so the label must equal the item's toString
        // exactly, such as a name followed by a mobile number. The first match wins, and a missing
        // label throws instead of leaving the old selection.
        for (int i = 0; i < view.getCount(); i++) {
            if (String.valueOf(view.getItemAtPosition(i)).equals(item)) {
                view.setSelection(i);
                // setSelection delivers the item-selected callback through the looper, so idle
                // runs it and waitForServer waits for whatever it loads.
                s.idle();
                s.waitForServer();
                return;
            }
        }
        throw new IllegalArgumentException("no " + item + " in " + spinner);
    }

    /** Presses the button with that text on the latest dialog. */
    static void press(Screens s, String label) {
        // Only the most recently shown dialog is searched, so a button on an earlier dialog cannot
        // be pressed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View button = find(dialog.getWindow().getDecorView(), label);
        if (button == null) {
            throw new IllegalArgumentException("no button " + label);
        }
        button.performClick();
        s.idle();
        s.waitForServer();
    }

    static View find(View v, String label) {
        // The search is depth-first, checking a parent before its children. The text must equal
        // the label ignoring case and the view must be clickable, so "Ok" matches an "OK" button
        // and plain labels are skipped. The first match in child order is returned, or null if
        // none matches.
        if (v instanceof TextView && ((TextView) v).getText().toString().equalsIgnoreCase(label) && v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
