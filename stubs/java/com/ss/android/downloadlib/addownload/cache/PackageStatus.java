// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.cache;

public class PackageStatus {
    public boolean isInstalled() { return false; }
    public void setVersionCode(int i) { }
    public static int STATUS_INSTALLED;
    public static int STATUS_VERSION_TOO_LOW;
    public void setStatus(int i) { }
}
