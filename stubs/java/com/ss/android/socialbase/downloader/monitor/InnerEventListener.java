// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): receives the engine's task events.
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

public interface InnerEventListener {
    void onEvent(int downloadId, String event, JSONObject extraJson);

    void onUnityEvent(int downloadId, String event, JSONObject extraJson);
}
