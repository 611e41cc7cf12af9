// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.download.listener;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadEventConfig;
public interface DownloadEventListener {
    Object onInfoChanged(DownloadInfo downloadInfo);
    Object onDownloadFailed(DownloadInfo downloadInfo, BaseException baseException, String s);
    Object onDownloadStatus(DownloadInfo downloadInfo, String s);
    Object onModelEvent(DownloadModel downloadModel, DownloadController downloadController, DownloadEventConfig downloadEventConfig);
    Object onInfoUpdate(DownloadInfo downloadInfo, String s);
}
