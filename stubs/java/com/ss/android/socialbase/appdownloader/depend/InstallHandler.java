// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;
public interface InstallHandler {
    Object handleInstall(DownloadInfo downloadInfo, Object o);
}
