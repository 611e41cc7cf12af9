// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the icons of the tasks' notifications, by task id.
package com.ss.android.socialbase.appdownloader.notification;

import android.graphics.Bitmap;
import android.util.SparseArray;

public class NotificationIconCache {
    private static final NotificationIconCache INSTANCE = new NotificationIconCache();
    private final SparseArray<String> iconUrls = new SparseArray<>();
    private final SparseArray<Bitmap> icons = new SparseArray<>();

    public static NotificationIconCache getInstance() {
        return INSTANCE;
    }

    public synchronized String getIconUrl(int id) {
        return iconUrls.get(id);
    }

    public synchronized void putIconUrl(int id, String url) {
        iconUrls.put(id, url);
    }

    public synchronized Bitmap getIcon(int id) {
        return icons.get(id);
    }
}
