// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the host's listener for the downloader's task events.
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadCancelHandler {
    void onNotificationEvent(int id, int event, String label, int status, long downloadTime);

    void onEvent(int id, int event, String expected, String actual, String errMsg);

    void onPackageEvent(Context context, String packageName);

    void cancel(DownloadInfo info);

    boolean shouldBlockInstall();

    boolean interceptInstall(int id, boolean autoInstall);
}
