/*
 * Wraps SweetAlertDialog so that a success, error or warning prompt takes one call. The success
 * and error dialogs have a single OK button. Tapping it dismisses the dialog with animation and,
 * when backFlag is true, runs the host activity's back action. The three warning methods build a
 * dialog with a yellow custom image and "Go to Survey →" confirm text. They pass confirm and
 * cancel taps to a caller-supplied SweetAlertClickListener and never dismiss the dialog
 * themselves.
 */
package com.db.surveyapp.utils;

import android.app.Activity;
import android.content.Context;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.db.surveyapp.R;

public class SweetAlert {

    /**
     * These shared message strings are public and non-final, so any caller can reassign them.
     * Nothing in this class reads them.
     */
    public static String NETWORKERROR = "No network found, Please Connect!!!";
    public static String NETWORKTITLE = "Network state";
    public static String NETWORK_MSG = "No network connection, Please connect to Internet";

    /**
     * The method returns right after show(). The back action runs later, when OK is tapped.
     */
    public static void showSuccessDialog(final Context act, String title, String msg, final boolean backFlag) {
        new SweetAlertDialog(act, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        // Dismissal starts before the back action, so the dialog closes whether or
                        // not backFlag is set.
                        sDialog.dismissWithAnimation();

                        // When backFlag is true, act must be an Activity, or this cast throws
                        // ClassCastException when OK is tapped.
                        if (backFlag) {
                            ((Activity) act).onBackPressed();
                        }
                    }
                })
                .show();
    }

    /**
     * Follows the same flow as showSuccessDialog; only the dialog type differs.
     */
    public static void showErrorDialog(final Context act, String title, String msg, final boolean backFlag) {

        // The named SweetAlertDialog error constant is passed here, like the success dialog above.
        new SweetAlertDialog(act, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(title)
                .setContentText(msg)
                .setConfirmText("OK")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        // The same rule applies as in the success dialog: act must be an Activity
                        // whenever backFlag is true.
                        if (backFlag) {
                            ((Activity) act).onBackPressed();
                        }
                    }
                })
                .show();
    }
    /**
     * The listener is called without a null check, so it must be non-null by the time a button is
     * tapped.
     */
    public static void showWarnning(Context act, String title, String msg, boolean backFlag, boolean cancelable, final SweetAlertClickListener sweetAlertClickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(act, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        // The image is set right after construction, and the dialog type allows a custom image to
        // be shown.
        sweetAlertDialog.setCustomImage(R.drawable.ic_faq_color_yellow);
        sweetAlertDialog.setTitleText(title);

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // This only forwards the tap, so the dialog stays open unless onCancel dismisses
                // it.
                sweetAlertClickListener.onCancel(sweetAlertDialog);
            }
        });
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setConfirmText("Go to Survey →");
        // This goes to Dialog.setCancelable. When it is false, the back key does not close the
        // dialog and the user must tap a button.
        sweetAlertDialog.setCancelable(cancelable);

        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                // Dismissal is left to onConfirm here as well.
                sweetAlertClickListener.onConfirm(sweetAlertDialog);

            }
        });

        sweetAlertDialog.show();
    }

    /**
     * Builds the same dialog as showWarnning, step for step, with act passed straight to the
     * dialog constructor.
     */
    public static void showWarnningFromService(Context act, String title, String msg, boolean backFlag, boolean cancelable, final SweetAlertClickListener sweetAlertClickListener) {
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(act, SweetAlertDialog.CUSTOM_IMAGE_TYPE);
        sweetAlertDialog.setCustomImage(R.drawable.ic_faq_color_yellow);
        sweetAlertDialog.setTitleText(title);

        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertClickListener.onCancel(sweetAlertDialog);
            }
        });
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setConfirmText("Go to Survey →");
        sweetAlertDialog.setCancelable(cancelable);

        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertClickListener.onConfirm(sweetAlertDialog);

            }
        });

        sweetAlertDialog.show();
    }

    public static void showVersonUpdateWarnning(Context act, String title, String msg,boolean cancelable,final SweetAlertClickListener sweetAlertClickListener) {
        // The type is passed as a bare number instead of a named constant. The custom image, text
        // and listeners are then set as in the other warning dialogs.
        SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(act, 4);
        sweetAlertDialog.setCustomImage(R.drawable.ic_faq_color_yellow);
        sweetAlertDialog.setTitleText(title);
        sweetAlertDialog.setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertClickListener.onCancel(sweetAlertDialog);
            }
        });
        sweetAlertDialog.setContentText(msg);
        sweetAlertDialog.setConfirmText("Go to Survey →");
        sweetAlertDialog.setCancelable(cancelable);

        sweetAlertDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertClickListener.onConfirm(sweetAlertDialog);

            }
        });
        sweetAlertDialog.show();
    }

    /**
     * onConfirm runs on the confirm tap and onCancel on the cancel tap. Each receives the dialog
     * so the caller can dismiss or change it.
     */
    public interface SweetAlertClickListener{
        public void onConfirm(SweetAlertDialog sweetAlertDialog);
        public void onCancel(SweetAlertDialog sweetAlertDialog);
    }

}
