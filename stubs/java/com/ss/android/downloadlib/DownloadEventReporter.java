// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the engine's disk-cleanup report; it reports nothing here.
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadEventReporter {
    private static final DownloadEventReporter INSTANCE = new DownloadEventReporter();

    public static DownloadEventReporter getInstance() {
        return INSTANCE;
    }

    public void reportDiskCleanup(DownloadInfo info, long before, long after, long required, long cleanMs, long sleptMs, boolean success) {
    }
}
