// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): told when the task cache has been synced.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadCacheSyncStatusListener {
    void onStart();

    void onSuccess();
}
