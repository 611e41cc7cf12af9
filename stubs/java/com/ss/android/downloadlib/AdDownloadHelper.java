// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import org.json.JSONObject;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
public class AdDownloadHelper {
    public static void handleAdClick(AdDownloadRecord adDownloadRecord) { }
    public static boolean tryOpenDeepLink(DownloadAdInfo downloadAdInfo) { return false; }
    public static void tryOpenApp(String s, JSONObject jSONObject, DownloadAdInfo downloadAdInfo, boolean b) { }
    public static void handleDownloadStatus(OpenResult openResult, DownloadAdInfo downloadAdInfo, boolean b) { }
    public static void onDownloadFinished(DownloadInfo downloadInfo, AdDownloadRecord adDownloadRecord) { }
    public static JSONObject appendDownloadInfo(JSONObject jSONObject, DownloadInfo downloadInfo) { return null; }
    public static Object getInstance() { return null; }

}
