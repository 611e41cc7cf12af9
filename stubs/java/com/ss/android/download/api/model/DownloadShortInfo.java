// Stand-in for the download library's API (com.ss.android.download.api, not served): a task's id and progress for the buttons.
package com.ss.android.download.api.model;

public class DownloadShortInfo {
    public long id;
    public long currentBytes;
    public long totalBytes;
}
