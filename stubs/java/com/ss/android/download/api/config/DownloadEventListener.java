// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's download event hooks (none is called).
package com.ss.android.download.api.config;

public interface DownloadEventListener {
}
