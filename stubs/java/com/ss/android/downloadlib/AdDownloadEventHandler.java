// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the ad events of a finished or stalled download; it reports nothing here.
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import org.json.JSONObject;

public class AdDownloadEventHandler {
    private static final AdDownloadEventHandler INSTANCE = new AdDownloadEventHandler();

    public static AdDownloadEventHandler getInstance() {
        return INSTANCE;
    }

    public static void appendExtraInfo(JSONObject json, DownloadInfo info) {
    }

    public static void handleRecord(DownloadInfo info, AdDownloadRecord record) {
    }

    public void reportStatus(DownloadInfo info, AdDownloadRecord record, int status) {
    }
}
