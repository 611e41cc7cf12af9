// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the download part of an event payload; it adds nothing here.
package com.ss.android.downloadlib;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public class DownloadInfoJsonHelper {
    public static void appendDownloadInfo(JSONObject json, DownloadInfo info) {
    }
}
