// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): told when disk space was cleaned.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadDiskSpaceCallback {
    void onDiskCleaned();
}
