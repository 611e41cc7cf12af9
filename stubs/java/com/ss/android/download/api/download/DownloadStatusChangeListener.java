// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;
public interface DownloadStatusChangeListener {
    void onDownloadStart(DownloadModel downloadModel, DownloadController downloadController);
    void onInstalled(DownloadShortInfo downloadShortInfo);
    void onIdle();
}
