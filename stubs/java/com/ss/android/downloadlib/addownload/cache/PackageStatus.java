// Stand-in for a missing part of the download library (com.ss.android.downloadlib): whether an app is installed, and its version.
package com.ss.android.downloadlib.addownload.cache;

public class PackageStatus {
    public static final int STATUS_NOT_INSTALLED = 0;
    public static final int STATUS_INSTALLED = 1;
    public static final int STATUS_VERSION_TOO_LOW = 2;

    private int status = STATUS_NOT_INSTALLED;
    private int versionCode = -1;

    public void setStatus(int status) { this.status = status; }
    public void setVersionCode(int versionCode) { this.versionCode = versionCode; }
    public int getVersionCode() { return versionCode; }
    public boolean isInstalled() { return status == STATUS_INSTALLED; }
}
