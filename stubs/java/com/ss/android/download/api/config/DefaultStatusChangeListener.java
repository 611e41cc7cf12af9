// Stand-in for the download library's API (com.ss.android.download.api, not served): a button status listener that does nothing.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

public class DefaultStatusChangeListener implements DownloadStatusChangeListener {
    @Override
    public void onIdle() {
    }

    @Override
    public void onDownloadStart(DownloadModel downloadModel, DownloadController downloadController) {
    }

    @Override
    public void onInstalled(DownloadShortInfo shortInfo) {
    }
}
