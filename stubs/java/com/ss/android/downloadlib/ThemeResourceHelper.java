// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the library's default download theme.
package com.ss.android.downloadlib;

import com.ss.android.download.api.DownloadTheme;

public class ThemeResourceHelper implements DownloadTheme {
}
