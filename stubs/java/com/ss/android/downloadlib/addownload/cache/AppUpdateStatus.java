// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.cache;

public interface AppUpdateStatus {
    Object getLocalSize();
    boolean isPending();
}
