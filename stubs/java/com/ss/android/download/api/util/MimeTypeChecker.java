// Stand-in for the download library's API (com.ss.android.download.api, not served): the types the complete handler takes come from the host settings; none is set here.
package com.ss.android.download.api.util;

import com.ss.android.socialbase.downloader.setting.DownloadSetting;

public class MimeTypeChecker {
    public static boolean shouldHandle(DownloadSetting setting, String mimeType) {
        return false;
    }
}
