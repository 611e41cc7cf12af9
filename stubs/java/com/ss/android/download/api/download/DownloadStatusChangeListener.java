// Stand-in for the download library's API (com.ss.android.download.api, not served): a download button's view of its task's state.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

public interface DownloadStatusChangeListener {
    void onIdle();

    void onDownloadStart(DownloadModel downloadModel, DownloadController downloadController);

    void onInstalled(DownloadShortInfo shortInfo);
}
