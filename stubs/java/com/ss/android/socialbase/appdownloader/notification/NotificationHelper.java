// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): whether the app may post notifications.
package com.ss.android.socialbase.appdownloader.notification;

import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class NotificationHelper {
    public static boolean isNotificationEnabled() {
        return DownloadComponentManager.getAppContext() != null
                && NotificationManagerCompat.from(DownloadComponentManager.getAppContext()).areNotificationsEnabled();
    }
}
