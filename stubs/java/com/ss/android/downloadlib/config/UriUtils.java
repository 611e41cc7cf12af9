// Stand-in for a missing part of the download library (com.ss.android.downloadlib): whether a URI can be opened.
package com.ss.android.downloadlib.config;

import android.net.Uri;
import android.text.TextUtils;

public class UriUtils {
    public static boolean isValidUri(Uri uri) {
        return uri != null && !TextUtils.isEmpty(uri.getScheme());
    }
}
