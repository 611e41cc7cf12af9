// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): a task's notification listener.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadNotificationEventListener {
    String getNotifyProcessName();

    void onNotificationEvent(int event, DownloadInfo downloadInfo, String packageName, String extra);

    boolean interceptAfterNotificationSuccess(boolean autoInstall);
}
