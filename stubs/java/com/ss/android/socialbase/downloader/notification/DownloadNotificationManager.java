// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): keeps the tasks' notification items and cancels their notifications.
package com.ss.android.socialbase.downloader.notification;

import android.app.NotificationManager;
import android.content.Context;
import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class DownloadNotificationManager {
    private static final DownloadNotificationManager INSTANCE = new DownloadNotificationManager();
    private final SparseArray<AbsNotificationItem> items = new SparseArray<>();

    public static DownloadNotificationManager getInstance() {
        return INSTANCE;
    }

    public synchronized void addNotification(AbsNotificationItem item) {
        if (item != null) {
            items.put(item.getId(), item);
        }
    }

    public synchronized AbsNotificationItem getNotificationItem(int id) {
        return items.get(id);
    }

    public void hideNotification(int id) {
        Context context = DownloadComponentManager.getAppContext();
        if (context != null) {
            ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        }
    }

    public void cancelNotification(int id) {
        synchronized (this) {
            items.remove(id);
        }
        hideNotification(id);
    }
}
