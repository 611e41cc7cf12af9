// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): whether the app is a debuggable build.
package com.ss.android.socialbase.appdownloader.detect;

import android.content.Context;
import android.content.pm.ApplicationInfo;

public class EnvironmentChecker {
    public static boolean isDebuggable(Context context) {
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
