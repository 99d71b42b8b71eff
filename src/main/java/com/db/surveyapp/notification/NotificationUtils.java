/*
 * Builds and posts one local notification per call; tapping it opens the dashboard and dismisses
 * the notification.
 */
package com.db.surveyapp.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.db.surveyapp.activity.MainDashboardActivity;

/**
 * Posts the app's local notifications.
 */
public class NotificationUtils {
    /**
     * Every notification shares this one channel, so on Android O and later the user's settings
     * for it apply to all of them.
     */
    private static final String CHANNEL_ID = "survey_alerts";

    /**
     * Shows a notification under the given id; tapping it opens the app. appLabel is the sub-text
     * and extra, when not empty, the expanded text.
     */
    public static void notify2(Context context, String title, String message, String appLabel, String extra, int id) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists only updates its name, so repeating this
            // on each call is harmless.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appLabel, NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The notification id doubles as the request code, so each id gets its own PendingIntent.
        PendingIntent open = PendingIntent.getActivity(context, id, new Intent(context, MainDashboardActivity.class),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_alert)
                .setContentTitle(title)
                .setContentText(message)
                .setSubText(appLabel)
                .setAutoCancel(true)
                .setContentIntent(open);
        // extra must not be null, since isEmpty is called on it directly.
        if (!extra.isEmpty()) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(extra));
        }
        // Posting again under the same id replaces the earlier notification.
        manager.notify(id, builder.build());
    }
}
