// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the in-memory task store, by task id.
package com.ss.android.socialbase.downloader.impls;

import android.util.SparseArray;

import com.ss.android.socialbase.downloader.downloader.IDownloadCache;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

public class DefaultDownloadCache implements IDownloadCache {
    private final SparseArray<DownloadInfo> downloadInfoMap = new SparseArray<>();

    public DefaultDownloadCache getDownloadCache() {
        return this;
    }

    public SparseArray<DownloadInfo> getDownloadInfoMap() {
        return downloadInfoMap;
    }

    @Override
    public synchronized void updateDownloadInfo(DownloadInfo downloadInfo) {
        if (downloadInfo != null) {
            downloadInfoMap.put(downloadInfo.getId(), downloadInfo);
        }
    }
}
