// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's themes by download URL.
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadTheme;

public interface IAppDownloadThemeFactory {
    boolean hasTheme(String url);

    DownloadTheme getTheme(String url);
}
