// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.status;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.downloadlib.addownload.cache.OpenResult;
import com.ss.android.downloadlib.addownload.cache.DownloadAdInfo;
import com.ss.android.downloadlib.addownload.DownloadTaskController;
public class DownloadStatusHandler {
    public static Object handleDownloadStatus(OpenResult openResult, DownloadAdInfo downloadAdInfo, boolean b) { return null; }
    public void dispatchQuickApp(DownloadTaskController downloadTaskController, int i, DownloadModel downloadModel) { }

}
