// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.jump;

public class DownloadLogger {
    public static void log(String s, String s2, Object o) { }
}
