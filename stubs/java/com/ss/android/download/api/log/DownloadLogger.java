// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's log of caught errors.
package com.ss.android.download.api.log;

public interface DownloadLogger {
    void logException(Throwable throwable, String description);
}
