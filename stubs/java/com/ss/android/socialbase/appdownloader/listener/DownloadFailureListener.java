// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): told of a failed task.
package com.ss.android.socialbase.appdownloader.listener;

import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadFailureListener {
    void onDownloadFailed(DownloadInfo downloadInfo, BaseException e, int errorCode);
}
