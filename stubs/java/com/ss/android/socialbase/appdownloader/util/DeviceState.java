// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): whether the screen is on.
package com.ss.android.socialbase.appdownloader.util;

import android.content.Context;
import android.os.PowerManager;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class DeviceState {
    public static boolean isEnabled() {
        Context context = DownloadComponentManager.getAppContext();
        PowerManager pm = context == null ? null : (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        return pm != null && pm.isInteractive();
    }
}
