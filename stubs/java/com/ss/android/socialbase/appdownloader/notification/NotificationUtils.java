// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): whether the app may post notifications.
package com.ss.android.socialbase.appdownloader.notification;

public class NotificationUtils {
    public static boolean isNotificationEnabled() {
        return NotificationHelper.isNotificationEnabled();
    }
}
