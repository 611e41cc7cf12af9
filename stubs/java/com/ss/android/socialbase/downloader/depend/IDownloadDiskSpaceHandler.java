// Stand-in for the download engine (com.ss.android.socialbase.downloader, not served): asked to free disk space for a task.
package com.ss.android.socialbase.downloader.depend;

public interface IDownloadDiskSpaceHandler {
    boolean cleanUpDisk(long threshold, long requiredSpace, IDownloadDiskSpaceCallback callback);
}
