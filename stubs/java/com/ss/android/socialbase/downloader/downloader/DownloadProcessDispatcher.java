// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the engine's process dispatcher; no host click callback is registered.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.depend.INotificationClickCallback;

public class DownloadProcessDispatcher {
    private static final DownloadProcessDispatcher INSTANCE = new DownloadProcessDispatcher();

    public static DownloadProcessDispatcher getInstance() {
        return INSTANCE;
    }

    public boolean canResume(int id) {
        return Downloader.getInstance(DownloadComponentManager.getAppContext()).canResume(id);
    }

    public INotificationClickCallback getNotificationClickCallback(int id) {
        return null;
    }

    public void retryDelayStart(int id) {
        Downloader.getInstance(DownloadComponentManager.getAppContext()).resume(id);
    }

    public void recordTaskProcessIndependent(int id) {
    }
}
