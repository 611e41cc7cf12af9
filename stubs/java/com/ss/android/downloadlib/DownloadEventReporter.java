// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import org.json.JSONObject;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
public class DownloadEventReporter {
    public void reportEvent(String s, JSONObject jSONObject, DownloadAdInfo downloadAdInfo) { }
    public void sendTrackEvent(String s, AdDownloadRecord adDownloadRecord) { }
    public void reportEvent(String s, JSONObject jSONObject, AdDownloadRecord adDownloadRecord) { }
    public void sendEventWithExtraRecord(String s, JSONObject jSONObject, AdDownloadRecord adDownloadRecord) { }
    public static Object getInstance() { return null; }

}
