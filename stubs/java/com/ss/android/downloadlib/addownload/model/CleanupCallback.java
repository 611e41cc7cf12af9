// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.model;

public interface CleanupCallback {
    void delete();
}
