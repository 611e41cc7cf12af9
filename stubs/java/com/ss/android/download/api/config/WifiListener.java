// Stand-in for the download library's API (com.ss.android.download.api, not served): whether a download may go on without Wi-Fi.
package com.ss.android.download.api.config;

public interface WifiListener {
    boolean isAllowed(boolean resumed);
}
