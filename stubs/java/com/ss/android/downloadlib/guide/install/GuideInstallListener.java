// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.guide.install;

public interface GuideInstallListener {
    void handle();
    void show();
}
