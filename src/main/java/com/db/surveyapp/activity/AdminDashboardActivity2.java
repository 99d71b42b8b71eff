package com.db.surveyapp.activity;

/**
 * Home screen of role "16" (Account, Booking, Booking Delivery List and the presentations, no
 * Referral). The tiles come from the same DashboardUtils list, so it behaves as
 * AdminDashboardActivity, with its views bound by its own ViewBinding into the inherited fields.
 */
public class AdminDashboardActivity2 extends AdminDashboardActivity {
}
