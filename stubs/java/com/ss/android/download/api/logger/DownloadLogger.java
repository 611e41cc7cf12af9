// Stand-in for the download library's API (com.ss.android.download.api, not served): a logger of caught errors.
package com.ss.android.download.api.logger;

public interface DownloadLogger {
    void error(Throwable throwable, String message);
}
