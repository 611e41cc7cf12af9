// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.handler;

public class AppDownloadHandler {
    public static Object getInstance() { return null; }
}
