// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): HEAD requests ahead of a download; none is made here, so no headers arrive.
package com.ss.android.socialbase.downloader.network.connectionpool;

import com.ss.android.socialbase.downloader.network.IFetchHttpHeadInfoListener;

public class DownloadPreconnecter {
    public static void asyncFetchHttpHeadInfo(String url, IFetchHttpHeadInfoListener listener) {
    }
}
