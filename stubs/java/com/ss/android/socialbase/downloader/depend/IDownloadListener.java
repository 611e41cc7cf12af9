// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served).
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadListener {
}
