// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the engine's task status codes.
package com.ss.android.socialbase.downloader.constants;

public class DownloadStatus {
    /** Pending, preparing, connecting, running and retrying tasks (1 to 8). */
    public static boolean isDownloading(int status) {
        return status >= 1 && status <= 8;
    }

    /** Finished, failed or cancelled tasks. */
    public static boolean isDownloadOver(int status) {
        return status == -3 || status == -1 || status == -4;
    }
}
