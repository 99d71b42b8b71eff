/*
 * Builds the app's pop-up dialogs, one factory method per layout, each returning a new Dialog that
 * is not yet shown. Every method runs the same steps: drop the title bar, set its layout, allow
 * cancelling, apply the dialog_white_drawable background, then size the window to 95% of screen
 * width with the height wrapping the content. Callers look up the layout's views on the returned
 * dialog and show it themselves. Since the steps are copied into each method, a change to sizing
 * or background has to be repeated in every one.
 */
package com.db.surveyapp.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Window;
import android.widget.LinearLayout;

import com.db.surveyapp.R;

/*
 * common dialog used in all activity
 * */
public class CustomDialog {

    /*
     * these dialog use for mobile change*/
    public static Dialog mobChangeDialog(Context context) {
        // Each call makes a new dialog, so two calls give two independent windows; the context
        // should be an Activity so the dialog can be shown.
        Dialog warningDlg = new Dialog(context);
        // Must come before setContentView, because the platform rejects window features requested
        // after content is set.
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Any view ids the caller looks up on this dialog must exist in this layout.
        warningDlg.setContentView(R.layout.mob_change_dailog);
        // Back key and touches outside the window close it.
        warningDlg.setCancelable(true);

        // Replaces the default window background, so the layout is drawn on this drawable.
        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // Example: a 1080 px wide screen gives 1026 px; the cast drops any fraction.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        // Called after setContentView so the size applies to the set content; WRAP_CONTENT makes
        // the height follow the layout.
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Returned without show(), so listeners can be attached first.
        return warningDlg;
    }

    /*
     * these dialog use for GDC reBooking*/
    public static Dialog GDCRebookingDialog(Context context) {
        // Same build steps as mobChangeDialog, with gdc_rebooking_dailog as the content.
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        warningDlg.setContentView(R.layout.gdc_rebooking_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // On a 720 px wide screen this gives 684 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for servey area*/
    public static Dialog onlyServeyAreaDialog(Context context) {
        // Built like the others; only the layout differs.
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        warningDlg.setContentView(R.layout.only_survey_area_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // Example: 768 px times 0.95 is 729.6, truncated to 729.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for Servey list*/
    public static Dialog ServeyListDialog(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Uses item_survey_list as the whole dialog content, so its views come from that layout.
        warningDlg.setContentView(R.layout.item_survey_list);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // On a 1440 px wide screen this gives 1368 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for gallary and camara*/
    public static Dialog gallaryOrCamara(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Callers find the choice views for gallery or camera in this layout.
        warningDlg.setContentView(R.layout.item_dialog_gallary_camara);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        // Height follows the content, so a taller layout grows the window.
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for SMT*/
    public static Dialog smtActiveDeactive(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content for the SMT dialog; the rest matches the other factories.
        warningDlg.setContentView(R.layout.smt_active_deactive_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // Width is measured from the current display metrics, so rotating the screen changes it on
        // the next call.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for Vendor detail verify*/
    public static Dialog vendorOTPVerify(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Layout holding the vendor verify views the caller fills in.
        warningDlg.setContentView(R.layout.vendor_verify_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // On an 800 px wide screen this gives 760 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for Vendor change confirmation
     * */
    public static Dialog vendorChnage(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content for the vendor change confirmation.
        warningDlg.setContentView(R.layout.vendor_change_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        // Width is fixed in pixels while the height stays WRAP_CONTENT.
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for Vendor location update
     * */
    public static Dialog vendorLocationUpdate(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content for the vendor location update dialog.
        warningDlg.setContentView(R.layout.vendor_location_update_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // On a 600 px wide screen this gives 570 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for paid copy
     * */
    public static Dialog paidYesOrNo(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content for the paid copy yes or no dialog.
        warningDlg.setContentView(R.layout.paid_copy_yes_or_not_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // On a 1200 px wide screen this gives 1140 px.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use for vendor not approved*/
    public static Dialog pendingVendor(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Content shown for a vendor that is not yet approved.
        warningDlg.setContentView(R.layout.pending_vendor_dailog);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        // Example: 1536 px times 0.95 is 1459.2, truncated to 1459.
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

    /*
     * these dialog use when vendor verify
     * */
    public static Dialog ciVerificationYesNo(Context context) {
        Dialog warningDlg = new Dialog(context);
        warningDlg.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Layout with the yes and no choices for verification.
        warningDlg.setContentView(R.layout.ci_verification_confirm_y_n);
        warningDlg.setCancelable(true);

        Drawable d = context.getResources().getDrawable(R.drawable.dialog_white_drawable);
        warningDlg.getWindow().setBackgroundDrawable(d);

        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95);
        int height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.95);
        // Same sizing as every other factory here: 95% width, content height.
        warningDlg.getWindow().setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);

        return warningDlg;
    }

}
