// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the ad download's engine listener (it reports nothing here).
package com.ss.android.downloadlib.action;

import com.ss.android.socialbase.downloader.depend.IDownloadListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class AdDownloadListener implements IDownloadListener {
    @Override
    public void onStatusChanged(DownloadInfo info) {
    }
}
