// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;
public class DownloadInfoJsonHelper {
    public static void appendDownloadInfo(JSONObject jSONObject, DownloadInfo downloadInfo) { }
}
