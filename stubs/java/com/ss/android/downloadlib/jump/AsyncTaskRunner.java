// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.jump;

import com.ss.android.downloadlib.addownload.DownloadTaskController;
public class AsyncTaskRunner {
    public static void execute(DownloadTaskController.DownloadInfoLoader downloadInfoLoader, String[] s) { }
}
