// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.callback;

public interface CleanupCallback {
    void delete();
}
