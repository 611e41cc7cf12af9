// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): receives the engine's monitor events.
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

public interface IDownloadMonitorListener {
    void monitorEvent(String service, JSONObject extraJson, JSONObject category, JSONObject metric);
}
