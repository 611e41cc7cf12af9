// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the ad side of finished downloads and installed apps; it reports nothing here.
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AdDownloadHelper {
    private static final AdDownloadHelper INSTANCE = new AdDownloadHelper();

    public static AdDownloadHelper getInstance() {
        return INSTANCE;
    }

    public static void onDownloadFinished(DownloadInfo info, AdDownloadRecord record) {
    }

    public void handleActionUrl(String packageName) {
    }
}
