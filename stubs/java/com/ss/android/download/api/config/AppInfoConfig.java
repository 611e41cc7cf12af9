// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
public interface AppInfoConfig {
    long getDelay();
    boolean isEnabled();
    boolean tryHandle(int i, String s, boolean b, long l);
    boolean cleanUpSpace(AdDownloadRecord adDownloadRecord, boolean b, boolean b2, long l);
}
