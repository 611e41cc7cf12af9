// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.detect;

public class PathUtils {
    public static String decode(String s, String s2) { return null; }
    public static String combine(String s, String s2) { return null; }
    public static String decode(String s) { return null; }
    public static String joinPath(String s, String s2) { return null; }
    public static String joinPaths(String s, String s2) { return null; }
    public static String resolvePath(String s, String s2) { return null; }
}
