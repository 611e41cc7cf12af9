// Stand-in for the download library's logger (not in the tree): writes to the Android log.
package com.kwad.framework.filedownloader.log;

import android.util.Log;

public final class DownloadLogger {
    private DownloadLogger() {
    }

    public static void d(Class<?> source, String msg, Object[] args) {
        Log.d(source.getSimpleName(), String.format(msg, args));
    }
}
