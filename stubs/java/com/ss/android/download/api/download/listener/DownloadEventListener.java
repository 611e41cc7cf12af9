// Stand-in for the download library's API (com.ss.android.download.api, not served): told about the tasks' changes and failures.
package com.ss.android.download.api.download.listener;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface DownloadEventListener {
    void onInfoChanged(DownloadInfo downloadInfo);

    void onDownloadFailed(DownloadInfo downloadInfo, BaseException e, String message);

    void onDownloadStatus(DownloadInfo downloadInfo, String status);

    void onModelEvent(DownloadModel model, DownloadController controller, DownloadEventConfig eventConfig);

    void onInfoUpdate(DownloadInfo downloadInfo, String status);
}
