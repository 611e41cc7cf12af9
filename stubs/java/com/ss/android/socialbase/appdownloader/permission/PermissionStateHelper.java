// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the install-permission state that the permission screen reports back to.
package com.ss.android.socialbase.appdownloader.permission;

import android.os.Build;

import com.ss.android.socialbase.downloader.downloader.DownloadComponentManager;

public class PermissionStateHelper {
    private static Boolean lastResult;

    public static boolean isPermissionEnabled() {
        return Build.VERSION.SDK_INT < 26 || (DownloadComponentManager.getAppContext() != null
                && DownloadComponentManager.getAppContext().getPackageManager().canRequestPackageInstalls());
    }

    public static void notifyPermissionResult(boolean granted) {
        lastResult = granted;
    }
}
