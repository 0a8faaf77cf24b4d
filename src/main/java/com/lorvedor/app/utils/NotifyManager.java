/*
 * Posts a notification that opens HistoryActivity when tapped, on a single fixed channel.
 * showNotification picks a fresh id and creates the channel before posting, and makeNotification
 * builds the title, big-text body, icons and pending intent.
 */
package com.lorvedor.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.lorvedor.app.feature.history.view.HistoryActivity;
import com.roxwin.magicsmspro.R;

import java.util.concurrent.atomic.AtomicInteger;

public class NotifyManager {

    private static final AtomicInteger sNextId = new AtomicInteger((int) System.currentTimeMillis());

    /**
     * Each call posts a separate notification. The ids count up from the start time truncated to
     * int, so later calls, even in the same millisecond, do not replace earlier ones.
     */
    public static void showNotification(Context context, String title, String body) {
        NotificationManager notificationManager = (NotificationManager)
                    context.getSystemService(Context.NOTIFICATION_SERVICE);

            Notification notification = makeNotification(context, title, body).build();
            int notifyID = sNextId.getAndIncrement();
            // Must equal the channel id in makeNotification; otherwise, on Android O and later,
            // the notification targets a channel that was never created and is not shown.
            String CHANNEL_ID = "channerId";// The id of the channel.
            // Channels exist only from Android O on, and creating one that already exists with the
            // same values does nothing, so this can run on every call.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = "Channel human readable title";
                int importance = NotificationManager.IMPORTANCE_DEFAULT;
                NotificationChannel channel = new NotificationChannel(CHANNEL_ID, name, importance);
                if (notificationManager != null) {
                    notificationManager.createNotificationChannel(channel);
                }
            }
            if (notificationManager != null) {
                notificationManager.notify(notifyID, notification);
            }

    }

    private static NotificationCompat.Builder makeNotification(Context context, String title, String body) {
        int largeIcon = R.mipmap.ic_launcher;
        int smallIcon = R.drawable.ic_notification;
        long when = System.currentTimeMillis();
        Intent actionIntent = new Intent(context, HistoryActivity.class);
        // SINGLE_TOP with CLEAR_TOP brings back an open HistoryActivity and drops the activities
        // above it, instead of stacking a new copy.
        actionIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // The request code is the time truncated to int, so notifications built in different
        // milliseconds get separate PendingIntents; on a clash, FLAG_UPDATE_CURRENT reuses the
        // existing one with this intent's extras.
        int requestCode = (int) System.currentTimeMillis();
        PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        String CHANNEL_ID = "channerId";// The id of the channel.
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID);
        // PRIORITY_MAX applies only before Android O; from O on, the channel's default importance
        // decides.
        notification.setPriority(NotificationCompat.PRIORITY_MAX);

        NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle(notification);
        style.bigText(body);
        style.setBigContentTitle(title);
        notification.setStyle(style);

        notification
                .setSmallIcon(smallIcon)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), largeIcon))
                .setWhen(when)
                .setAutoCancel(true)
                .setContentTitle(title)
                .setContentText(body);
        // Tapping opens HistoryActivity through this intent, and setAutoCancel removes the
        // notification at that point.
        notification.setContentIntent(contentIntent);

        return notification;
    }

}
