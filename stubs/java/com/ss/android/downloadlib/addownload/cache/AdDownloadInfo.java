// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.cache;

public class AdDownloadInfo {
    public Object getKey() { return null; }
    public static Object appId;
    public static Object policyUrl;
    public static Object imageUrl;
    public Object getAdId() { return null; }
    public static Object create(long l, long l2) { return null; }
    public static Object adId;
    public static Object downloadId;
    public static Object title;
    public static Object summary;
    public static Object coverUrl;
    public static Object label;
    public static Object link;
    public static Object extras;
    public static Object id;
    public static Object permissions;
    public static Object appName;
    public static Object versionName;
    public static Object developerName;
}
