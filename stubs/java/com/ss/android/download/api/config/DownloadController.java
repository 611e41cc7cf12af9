// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's download controller (nothing of it is called here).
package com.ss.android.download.api.config;

public interface DownloadController {
}
