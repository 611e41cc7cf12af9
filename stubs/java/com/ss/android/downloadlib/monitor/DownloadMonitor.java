// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.monitor;

public class DownloadMonitor {
    public static Object getInstance() { return null; }
}
