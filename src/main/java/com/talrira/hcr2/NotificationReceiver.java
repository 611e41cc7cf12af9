/*
 * Posts a Notification carried inside the broadcast Intent, then removes any alarm that was
 * scheduled with a matching broadcast PendingIntent. The Notification comes from the NOTIFICATION
 * extra and its tag from the NOTIFICATION_TAG extra. Every post uses id 0, so notifications differ
 * only by tag. Any exceptions are caught and printed, not thrown.
 */
package com.talrira.hcr2;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends
        android.content.BroadcastReceiver {

    /**
     * Extra key under which the sender must store the Notification parcelable.
     */
    public static String NOTIFICATION = "notification";
    /**
     * Extra key for the tag string that identifies the posted notification.
     */
    public static String NOTIFICATION_TAG = "notification-tag";

    @Override
    public void onReceive(Context context, Intent intent) {

        // A null intent carries nothing to post, so the receiver does nothing.
        if (intent != null) {
            try {
                // Each entry of the service name is XORed from an entry set above it, and the
                // string is cast to NotificationManager.
                char[] serviceChars = new char[12];
                serviceChars[5] = (char) (0xffffa9f3 ^ 0xffffa99a);
                serviceChars[7] = (char) (serviceChars[5] ^ 8);
                serviceChars[10] = (char) (serviceChars[7] ^ 0xe);
                serviceChars[0] = (char) (serviceChars[10] ^ 1);
                serviceChars[9] = (char) (serviceChars[7] ^ 8);
                serviceChars[8] = (char) (serviceChars[10] ^ 0x1b);
                serviceChars[3] = (char) (serviceChars[7] ^ 8);
                serviceChars[6] = (char) (serviceChars[8] ^ 0x17);
                serviceChars[4] = (char) (serviceChars[3] ^ 0xf);
                serviceChars[2] = (char) (serviceChars[6] ^ 0x17);
                serviceChars[11] = (char) (serviceChars[6] ^ 0xd);
                serviceChars[1] = (char) (serviceChars[11] ^ 1);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(new String(serviceChars).intern());
                Notification notification = (Notification) intent.getParcelableExtra(NOTIFICATION);
                // Because the id is fixed at 0, a later broadcast with the same tag replaces the
                // earlier notification instead of adding a new one.
                notificationManager.notify(intent.getStringExtra(NOTIFICATION_TAG), 0, notification);

                // This step has its own try, so a failure while cancelling is caught only after
                // the notification has already been posted.
                try {
                    // Builds the 5-char name of the alarm service in the same way.
                    char[] alarmServiceChars = new char[5];
                    alarmServiceChars[4] = (char) (0x32f9 ^ 0x3294);
                    alarmServiceChars[3] = (char) (alarmServiceChars[4] ^ 0x1f);
                    alarmServiceChars[0] = (char) (alarmServiceChars[3] ^ 0x13);
                    alarmServiceChars[1] = (char) (alarmServiceChars[4] ^ 1);
                    alarmServiceChars[2] = (char) (alarmServiceChars[4] ^ 0xc);
                    AlarmManager alarmManager = (AlarmManager) context.getSystemService(new String(alarmServiceChars).intern());
                    // Request code 0 and an equal intent give a PendingIntent that matches the one
                    // used to schedule the alarm. FLAG_IMMUTABLE is required on Android 12 and
                    // later.
                    PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    pendingIntent.cancel();
                    alarmManager.cancel(pendingIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
