// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.config;

public interface ResultCallback {
    void onResult(boolean b);
}
