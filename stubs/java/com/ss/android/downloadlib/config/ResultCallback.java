// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the answer of AppForegroundTracker's check after an open or a deferred action; false when this app kept the foreground through the wait.
package com.ss.android.downloadlib.config;

public interface ResultCallback {
    void onResult(boolean b);
}
