// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
public interface DownloadCancelHandler {
    void cancel(DownloadInfo downloadInfo);
    void onPackageEvent(Context context, String s);
    void onEvent(int i, int i2, String s, String s2, String s3);
    boolean shouldBlockInstall();
    void handleCancel(DownloadInfo downloadInfo);
    Object interceptInstall(AdDownloadRecord adDownloadRecord, boolean b);
}
