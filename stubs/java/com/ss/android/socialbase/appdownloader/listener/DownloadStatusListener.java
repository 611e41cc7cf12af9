// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): told how an install went.
package com.ss.android.socialbase.appdownloader.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadStatusListener {
    void onInstallResult(DownloadInfo downloadInfo, BaseException e, int status);
}
