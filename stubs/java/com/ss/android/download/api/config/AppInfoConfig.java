// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's hooks on finished downloads and low disk space.
package com.ss.android.download.api.config;

public interface AppInfoConfig {
    boolean isEnabled();

    long getDelay();

    boolean tryHandle(int downloadId, String url, boolean fromHeadInfo, long timeOffset);

    boolean cleanUpSpace(int downloadId, String url, boolean force, long requiredBytes);
}
