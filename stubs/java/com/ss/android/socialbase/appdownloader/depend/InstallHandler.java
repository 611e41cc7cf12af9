// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the host's hook before an install; it calls back to go on.
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface InstallHandler {
    void handleInstall(DownloadInfo downloadInfo, InstallTaskCallback callback);
}
