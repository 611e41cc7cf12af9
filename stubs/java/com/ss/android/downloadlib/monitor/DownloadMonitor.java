// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the ad download monitor; it reports nothing here.
package com.ss.android.downloadlib.monitor;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

public class DownloadMonitor {
    private static final DownloadMonitor INSTANCE = new DownloadMonitor();

    public static DownloadMonitor getInstance() {
        return INSTANCE;
    }

    public void onPause(AdDownloadRecord record) {
    }
}
