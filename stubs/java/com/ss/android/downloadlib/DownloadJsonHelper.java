// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
import org.json.JSONObject;
public class DownloadJsonHelper {
    public static void putInstallExtras(JSONObject jSONObject, DownloadInfo downloadInfo) { }
    public static void putDownloadExtras(JSONObject jSONObject, DownloadInfo downloadInfo) { }
}
