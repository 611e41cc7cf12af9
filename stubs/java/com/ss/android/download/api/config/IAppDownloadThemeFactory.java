// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

import com.ss.android.download.api.DownloadTheme;
public interface IAppDownloadThemeFactory {
    boolean hasTheme(String s);
    DownloadTheme getTheme(String s);
}
