// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's download switches.
package com.ss.android.download.api.config;

public interface DownloadSettings {
    boolean isVersionCheckEnabled();
}
