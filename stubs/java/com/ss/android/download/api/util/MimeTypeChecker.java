// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.util;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;
public class MimeTypeChecker {
    public static boolean shouldHandle(DownloadSetting downloadSetting, boolean b) { return false; }
}
