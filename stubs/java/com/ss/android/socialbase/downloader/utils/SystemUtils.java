// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): asks the package manager whether a service is declared.
package com.ss.android.socialbase.downloader.utils;

import android.content.ComponentName;
import android.content.Context;

public class SystemUtils {
    public static boolean checkServiceExists(Context context, String packageName, String className) {
        try {
            return context.getPackageManager().getServiceInfo(new ComponentName(packageName, className), 0) != null;
        } catch (Exception e) {
            return false;
        }
    }
}
