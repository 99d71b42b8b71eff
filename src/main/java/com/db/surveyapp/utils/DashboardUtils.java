/*
 * Builds the list of dashboard tiles shown for a user's role. setDashboard appends DashboardModel
 * entries, each pairing a title, drawable, target Activity class and colour, to the static
 * listDashboard. The role string picks a branch. For role "6", the activate value picks a
 * sub-menu, and several tiles appear only when a saved preference equals "1" or "3". After the
 * role branch, a Referral tile and two presentation tiles are added; role "16" skips Referral, and
 * role "20" replaces everything with one approval tile. The constructor must run first, because it
 * creates the list.
 */
package com.db.surveyapp.utils;

import android.content.Context;

import com.db.surveyapp.DataCollection.DashboardModel;
import com.db.surveyapp.GDC.GDCActivity;
import com.db.surveyapp.R;
import com.db.surveyapp.activity.BookingActivity;
import com.db.surveyapp.activity.BookingActivity_Reflow;
import com.db.surveyapp.activity.BookingListDeliveryActivity;
import com.db.surveyapp.activity.BookletDistributionListActivity;
import com.db.surveyapp.activity.CancelBookingActivity;
import com.db.surveyapp.activity.CashCollectionListActivity;
import com.db.surveyapp.activity.FAQFormActivity;
import com.db.surveyapp.activity.FinanceAccountSurveyActivity;
import com.db.surveyapp.activity.GoogleProductSlideActivity;
import com.db.surveyapp.activity.GoogleSlideActivity;
import com.db.surveyapp.activity.ImplementedActivity;
import com.db.surveyapp.activity.ImplementedDIActivity;
import com.db.surveyapp.activity.ImplementedZIActivity;
import com.db.surveyapp.activity.ReferralActivity;
import com.db.surveyapp.activity.RefllowListActivity;
import com.db.surveyapp.activity.RefllowPaymentDoneListActivity;
import com.db.surveyapp.activity.RefllowPreBookingListActivity;
import com.db.surveyapp.activity.RevisitActivity;
import com.db.surveyapp.activity.SAPAproveListActivity;
import com.db.surveyapp.activity.TATActivity;
import com.db.surveyapp.activity.TraceActivity;
import com.db.surveyapp.activity.TracerVerifiedActivity;
import com.db.surveyapp.activity.WorkAllocationListActivity;
import com.db.surveyapp.activity.ci_dashboard.CIDashBoardActivity;
import com.db.surveyapp.activity.copy_impliments.BookingAndCopyingActivityNEWLET;
import com.db.surveyapp.activity.hawker_wise_reports_ci.HawkerWiseReportsActivity;
import com.db.surveyapp.activity.raw_data.RawDataActivity;
import com.db.surveyapp.activity.smt_activ_deactive.SmtActiveDeactiveActivity;
import com.db.surveyapp.activity.smt_wise_rejected_order.SmtWiseRejectedCountActivity;
import com.db.surveyapp.activity.tl_dsr.TLDsrActivity;
import com.db.surveyapp.activity.vendor_otp_parked.smd_di_parked_order.DISMDParkedListActivity;
import com.db.surveyapp.activity.vendor_otp_parked.smt_parked_order.SMTParkedListActivity;
import com.db.surveyapp.activity.vendor_otp_parked.tracer_parked_order.ParkedTracerListActivity;
import com.db.surveyapp.attendance.SelfAttendanceSMT;
import com.db.surveyapp.attendance.TLSmtAttendanceActivity;
import com.db.surveyapp.insurance.BookingDoneInsuranceListActivity;
import com.db.surveyapp.pref.SurveyPreferences;
import com.db.surveyapp.telly_booking.TellyBookingActivity;

import java.util.ArrayList;
import java.util.List;

public class DashboardUtils {

    /**
     * Used only to open SurveyPreferences in the branches that read saved settings.
     */
    Context ctx;
    /**
     * Assigned only inside setDashboard, in branches that read a preference; it stays null for
     * roles that read none.
     */
    SurveyPreferences preferences;

    public DashboardUtils(Context ctx) {
        this.ctx = ctx;
        // Each new instance replaces the shared static list with an empty one, so readers of
        // listDashboard see only the tiles of the most recently constructed instance.
        listDashboard = new ArrayList<DashboardModel>();
    }

    /**
     * Static, so the screen that renders the tiles can read it without a reference to this object;
     * it is null until the first DashboardUtils is constructed.
     */
    public static List<DashboardModel> listDashboard;

    /**
     * Appends to the current list rather than rebuilding it, so calling it twice on one instance
     * adds every tile twice (role "20" excepted, since it clears). Role is compared with equals,
     * so a null role throws NullPointerException, and activate is read only when role is "6". An
     * unmatched role such as "7" still gets Referral, Scheme Presentation and Product
     * Presentation.
     */
    public void setDashboard(String role, String activate){
        if (role.equals("6")) {
            // Added for role "6" whatever activate is; an activate value other than "1", "2" or
            // "3" leaves this as the only role tile before the shared ones.
            listDashboard.add(new DashboardModel("My Attendance", R.drawable.ic_user_attendance, SelfAttendanceSMT.class, R.color.white));
            if (activate.equals("1")){
                listDashboard.add(new DashboardModel("PreBooking", R.drawable.notebook, BookingActivity_Reflow.class, R.color.white));
                listDashboard.add(new DashboardModel("PreBooked", R.drawable.business_presentation, RefllowPreBookingListActivity.class, R.color.white));
            }
            else if(activate.equals("2")){
                // Both flags are read before any tile is added; each optional tile appears only
                // when its flag equalsIgnoreCase "1", and list order follows the order of these
                // add calls.
                preferences = new SurveyPreferences(ctx);
                String gift_activation = preferences.getPreferences("gift_activation");
                String vendor_booking_otp = preferences.getPreferences("vednor_booking_otp");
                if(preferences.getPreferences("tc_data").equalsIgnoreCase("1")){
                    // When tc_data is "1", this tile comes before GDC & Booking and Booking.
                    listDashboard.add(new DashboardModel("Telecaller Lead", R.drawable.ic_telly_lead, TellyBookingActivity.class, R.color.white));
                }
                if(gift_activation.equalsIgnoreCase("1")){
                    listDashboard.add(new DashboardModel("GDC & Booking", R.drawable.ic_gdc,GDCActivity.class, R.color.white));
                }
                listDashboard.add(new DashboardModel("Booking", R.drawable.notebook, BookingActivity.class, R.color.white));
                listDashboard.add(new DashboardModel("No Booking Calls", R.drawable.ic_cancel, CancelBookingActivity.class, R.color.white));
                if(vendor_booking_otp.equalsIgnoreCase("1")){
                    listDashboard.add(new DashboardModel("Parked Orders", R.drawable.ic_parked_order, SMTParkedListActivity.class, R.color.white));
                }
                listDashboard.add(new DashboardModel("Account", R.drawable.ic_account_150, FinanceAccountSurveyActivity.class, R.color.white));
                // The only entry built with the five-argument constructor, which passes the extra
                // text "Copy Imp." before the colour.
                listDashboard.add(new DashboardModel("Copy Implemented", R.drawable.ic_db_presurvey, BookingAndCopyingActivityNEWLET.class, "Copy Imp.",R.color.white));
                listDashboard.add(new DashboardModel("Revisit", R.drawable.ic_revisit_150, RevisitActivity.class, R.color.white));
                listDashboard.add(new DashboardModel("Raw Data", R.drawable.ic_raw_data, RawDataActivity.class, R.color.white));
            }
            else if(activate.equals("3")){
                listDashboard.add(new DashboardModel("Validate", R.drawable.notebook, RefllowListActivity.class, R.color.white));
                listDashboard.add(new DashboardModel("Account", R.drawable.ic_account_150, FinanceAccountSurveyActivity.class, R.color.white));
                listDashboard.add(new DashboardModel("Booked", R.drawable.business_presentation, RefllowPaymentDoneListActivity.class, R.color.white));
                // Insurance is added only when current_state is "3", as the last role tile in this
                // branch, after Validate, Account and Booked.
                preferences = new SurveyPreferences(ctx);
                if(preferences.getPreferences("current_state").equalsIgnoreCase("3")){
                    listDashboard.add(new DashboardModel("Insurance", R.drawable.ic_parked_order,BookingDoneInsuranceListActivity.class, R.color.white));
                }
            }
        }else if (role.equals("3")) {
            listDashboard.add(new DashboardModel("FAQ Form HR", R.drawable.ic_faq, FAQFormActivity.class, R.color.white));

        } else if (role.equals("4")) {
            listDashboard.add(new DashboardModel("Account", R.drawable.ic_account_150, FinanceAccountSurveyActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Work Allocation", R.drawable.ic_work_allocation150, WorkAllocationListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Booklet Distribution", R.drawable.ic_booklet_distribution, BookletDistributionListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Cash Collection", R.drawable.ic_db_account, CashCollectionListActivity.class, R.color.white));
            // Same "vednor_booking_otp" key as the role "6" branch, but here Parked Orders opens
            // DISMDParkedListActivity instead of SMTParkedListActivity.
            preferences = new SurveyPreferences(ctx);
            if (preferences.getPreferences("vednor_booking_otp").equalsIgnoreCase("1"))
                listDashboard.add(new DashboardModel("Parked Orders", R.drawable.ic_parked_order, DISMDParkedListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("FAQ Form SMD", R.drawable.ic_faq, FAQFormActivity.class, R.color.white));

        } else if (role.equals("5")) {
            listDashboard.add(new DashboardModel("TL DSR", R.drawable.ic_dsr, TLDsrActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("SMT Attendance", R.drawable.ic_user_attendance, TLSmtAttendanceActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Account", R.drawable.ic_account_150, FinanceAccountSurveyActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Work Allocation", R.drawable.ic_work_allocation150, WorkAllocationListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Booklet Distribution", R.drawable.ic_booklet_distribution, BookletDistributionListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Cash Collection", R.drawable.ic_db_account, CashCollectionListActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("FAQ Form TL", R.drawable.ic_faq, FAQFormActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("SMT Active Inactive", R.drawable.ic_active_in, SmtActiveDeactiveActivity.class, R.color.white));

        } else if (role.equals("12")) {
            listDashboard.add(new DashboardModel("Trace", R.drawable.ic_trace_150, TraceActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("TAT", R.drawable.ic_alert_150, TATActivity.class, R.color.white));
            // Roles "12", "13" and "14" share the Implemented title but open different classes:
            // ImplementedZIActivity here, ImplementedDIActivity for "13" and ImplementedActivity
            // for "14".
            listDashboard.add(new DashboardModel("Implemented", R.drawable.ic_implemented_150, ImplementedZIActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Work Allocation", R.drawable.ic_work_allocation150, WorkAllocationListActivity.class, R.color.white));

        } else if (role.equals("13")) {
            listDashboard.add(new DashboardModel("Dashboard", R.drawable.ic_ci_dashbord, CIDashBoardActivity.class, R.color.white));
            // TraceActivity is reused under a different title for this role.
            listDashboard.add(new DashboardModel("Booking & Traced", R.drawable.ic_trace_150, TraceActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("CI Verification", R.drawable.ic_check_true, TracerVerifiedActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Hawker Wise Report", R.drawable.icon_report, HawkerWiseReportsActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("TAT", R.drawable.ic_alert_150, TATActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Implemented", R.drawable.ic_implemented_150, ImplementedDIActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Work Allocation", R.drawable.ic_work_allocation150, WorkAllocationListActivity.class, R.color.white));

        } else if (role.equals("14")) {
            listDashboard.add(new DashboardModel("Trace", R.drawable.ic_trace_150, TraceActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("SMT Wise Report", R.drawable.icon_report, SmtWiseRejectedCountActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Implemented", R.drawable.ic_implemented_150, ImplementedActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("TAT", R.drawable.ic_alert_150, TATActivity.class, R.color.white));
            preferences = new SurveyPreferences(ctx);
            // For this role, Parked Orders opens ParkedTracerListActivity when the same flag is
            // "1".
            if(preferences.getPreferences("vednor_booking_otp").equalsIgnoreCase("1"))
                listDashboard.add(new DashboardModel("Parked Orders", R.drawable.ic_parked_order, ParkedTracerListActivity.class, R.color.white));
        }else if (role.equals("16")) {
            // Role "16" gets these three tiles plus the two presentations, but no Referral tile,
            // because of the check below.
            listDashboard.add(new DashboardModel("Account", R.drawable.ic_account_150, FinanceAccountSurveyActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Booking", R.drawable.notebook, BookingActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Booking Delivery List", R.drawable.notebook, BookingListDeliveryActivity.class, R.color.white));
        }

        // Runs for every role except "16", including "20", whose Referral tile is then removed by
        // the clear below.
        if (!role.equals("16")) {
            listDashboard.add(new DashboardModel("Referral", R.drawable.ic_referral_150, ReferralActivity.class, R.color.white));
        }

        // Worked example: role "20" matches no branch above, so this call has added only Referral.
        // clear() drops it, along with anything left from earlier calls, leaving a single Approve
        // Booking tile whose title embeds a line break.
        if (role.equals("20")) {
            listDashboard.clear();
            listDashboard.add(new DashboardModel("Approve \n Booking", R.drawable.business_presentation, SAPAproveListActivity.class, R.color.white));
        } else {
            // Every role except "20" ends with these two presentation tiles, so they are always
            // the last two entries.
            listDashboard.add(new DashboardModel("Scheme \n Presentation", R.drawable.business_presentation, GoogleSlideActivity.class, R.color.white));
            listDashboard.add(new DashboardModel("Product \n Presentation", R.drawable.business_presentation, GoogleProductSlideActivity.class, R.color.white));
        }

    }

}
