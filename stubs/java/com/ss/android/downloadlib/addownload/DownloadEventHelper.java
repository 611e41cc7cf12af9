// Stand-in for a missing part of the download library (com.ss.android.downloadlib): schedules the ad events of a finished APK download; it reports nothing here.
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DownloadEventHelper {
    private static final DownloadEventHelper INSTANCE = new DownloadEventHelper();

    public static DownloadEventHelper getInstance() {
        return INSTANCE;
    }

    public void scheduleDownloadEvent(DownloadInfo info, long adId, long extraValue, String packageName, String title, String logExtra, String filePath) {
    }
}
