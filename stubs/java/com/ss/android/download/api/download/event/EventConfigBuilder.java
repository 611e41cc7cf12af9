// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.download.event;

import com.ss.android.download.api.download.DownloadEventConfig;
public class EventConfigBuilder {
    public DownloadEventConfig build() { return null; }
}
