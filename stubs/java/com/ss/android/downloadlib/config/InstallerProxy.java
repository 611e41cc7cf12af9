// Stand-in for a missing part of the download library (com.ss.android.downloadlib): told whether the app came back to the foreground.
package com.ss.android.downloadlib.config;

public interface InstallerProxy {
    void notifyForeground(boolean foreground);
}
