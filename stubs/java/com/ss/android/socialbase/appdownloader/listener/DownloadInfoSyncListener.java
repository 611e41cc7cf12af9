// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): told when a task's state is synced.
package com.ss.android.socialbase.appdownloader.listener;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadInfoSyncListener {
    void syncStatus(DownloadInfo downloadInfo, boolean syncFromDownloadProcess);
}
