// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.notification;

public class NotificationHelper {
    public static Object isNotificationEnabled() { return null; }
}
