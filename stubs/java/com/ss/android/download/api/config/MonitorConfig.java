// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import com.ss.android.download.api.model.DownloadEventModel;
public interface MonitorConfig {
    void onV3Event(DownloadEventModel downloadEventModel);
    void onEvent(DownloadEventModel downloadEventModel);
}
