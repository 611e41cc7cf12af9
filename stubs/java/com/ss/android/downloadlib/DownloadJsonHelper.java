// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the download and install parts of an event payload; they add nothing here.
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public class DownloadJsonHelper {
    public static void putDownloadExtras(JSONObject json, DownloadInfo info) {
    }

    public static void putInstallExtras(JSONObject json, DownloadInfo info) {
    }
}
