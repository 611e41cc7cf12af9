// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the engine's running statuses.
package com.ss.android.downloadlib.addownload;

import com.ss.android.socialbase.downloader.constants.DownloadStatus;

public class DownloadStatusUtils {
    public static boolean isDownloading(int status) {
        return DownloadStatus.isDownloading(status);
    }
}
