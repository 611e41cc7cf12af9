// Stand-in for the download library's API (com.ss.android.download.api, not served): builds the plain event config a button gets when none was bound.
package com.ss.android.download.api.download.event;

import com.ss.android.download.api.download.DefaultDownloadEventConfig;
import com.ss.android.download.api.download.DownloadEventConfig;

public class EventConfigBuilder {
    public DownloadEventConfig build() {
        return new DefaultDownloadEventConfig();
    }
}
