// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): the host's handling of a notification click.
package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface INotificationClickCallback {
    boolean onClickWhenUnSuccess(DownloadInfo downloadInfo);

    boolean onClickWhenSuccess(DownloadInfo downloadInfo);

    boolean onClickWhenInstalled(DownloadInfo downloadInfo);
}
