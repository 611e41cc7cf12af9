// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): told when a task waiting for Wi-Fi changes state.
package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IReserveWifiStatusListener {
    void onStatusChanged(DownloadInfo downloadInfo, int oldStatus, int newStatus);
}
