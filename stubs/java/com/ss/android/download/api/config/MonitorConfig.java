// Stand-in for the download library's API (com.ss.android.download.api, not served): receives the library's events.
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;

public interface MonitorConfig {
    void onEvent(DownloadEventModel event);

    void onV3Event(DownloadEventModel event);
}
