// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.downloadad.api.model;

public interface DownloadAdConfig {
    boolean isDelegateEnabled();
}
