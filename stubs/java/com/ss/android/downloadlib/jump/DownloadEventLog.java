// Stand-in for a missing part of the download library (com.ss.android.downloadlib): its tagged debug log (download button states, cleanup, install checks, policy page); it writes nothing here.
package com.ss.android.downloadlib.jump;

public class DownloadEventLog {
    public static void log(String s, String s2, Object o) { }
    public static Object log(String s, String s2) { return null; }
    public static void log(String s) { }
}
