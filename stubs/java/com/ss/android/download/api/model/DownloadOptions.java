// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.model;

public interface DownloadOptions {
    Object type = null;
    Object appVersion = null;
}
