// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): joins host-config path parts; config values are taken as they are given.
package com.ss.android.socialbase.appdownloader.detect;

import android.text.TextUtils;

public class PathUtils {
    public static String decode(String value) {
        return value;
    }

    public static String decode(String value, String salt) {
        return value;
    }

    public static String combine(String prefix, String value) {
        return TextUtils.isEmpty(prefix) ? value : prefix + value;
    }

    public static String joinPath(String first, String second) {
        return combine(first, second);
    }

    public static String joinPaths(String... parts) {
        StringBuilder sb = new StringBuilder();
        for (String part : parts) {
            if (part != null) {
                sb.append(part);
            }
        }
        return sb.toString();
    }

    public static String resolvePath(String value, String salt) {
        return value;
    }
}
