// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): a task's listener, told each change of the task's state.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface IDownloadListener {
    void onStatusChanged(DownloadInfo info);
}
