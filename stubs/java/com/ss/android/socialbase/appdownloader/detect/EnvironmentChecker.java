// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.detect;

import android.content.Context;

public class EnvironmentChecker {
    public static boolean isDebuggable(Context context) { return false; }
}
