// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): experiment switches; none is on.
package com.ss.android.socialbase.downloader.utils;

public class DownloadExpSwitchCode {
    public static boolean isSwitchEnable(int code) {
        return false;
    }
}
