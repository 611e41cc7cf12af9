// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.config;

import android.net.Uri;
public class UriUtils {
    public static boolean isValidUri(Uri uri) { return false; }
}
