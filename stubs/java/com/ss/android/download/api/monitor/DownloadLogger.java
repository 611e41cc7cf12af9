// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.monitor;

public interface DownloadLogger {
    void logException(Throwable throwable, String s);
}
