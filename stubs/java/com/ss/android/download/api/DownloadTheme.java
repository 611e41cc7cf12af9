// Stand-in for the download library's API (com.ss.android.download.api, not served): a download screen theme (nothing of it is called).
package com.ss.android.download.api;

public interface DownloadTheme {
}
