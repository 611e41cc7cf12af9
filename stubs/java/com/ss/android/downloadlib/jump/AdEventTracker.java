// Stand-in for a missing part of the download library (com.ss.android.downloadlib): file times for the ad events.
package com.ss.android.downloadlib.jump;

import java.io.File;

public class AdEventTracker {
    public static long getFileLastModified(File file) {
        return file == null ? 0L : file.lastModified();
    }
}
