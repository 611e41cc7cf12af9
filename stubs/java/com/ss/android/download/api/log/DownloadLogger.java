// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.log;

public interface DownloadLogger {
    void logException(Exception exception, String s);
    void onException(Exception exception, String s);
}
