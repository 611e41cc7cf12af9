// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the engine's task store.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadCache {
    void updateDownloadInfo(DownloadInfo downloadInfo);
}
