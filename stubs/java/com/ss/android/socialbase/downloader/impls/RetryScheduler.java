// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): retries failed tasks when asked.
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class RetryScheduler {
    private static final RetryScheduler INSTANCE = new RetryScheduler();

    public static RetryScheduler getInstance() {
        return INSTANCE;
    }

    public void tryStartScheduleRetry(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            doSchedulerRetry(downloadInfo.getId());
        }
    }

    public void doSchedulerRetry(int id) {
        Downloader.getInstance(DownloadComponentManager.getAppContext()).resume(id);
    }
}
