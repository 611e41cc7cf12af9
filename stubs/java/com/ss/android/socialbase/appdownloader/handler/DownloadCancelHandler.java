// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.handler;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
public interface DownloadCancelHandler {
    void onNotificationEvent(int i, int i2, String s, int i3, Object o);
    void onNotificationEvent(AdDownloadRecord adDownloadRecord, int i, String s, int i2, Object o);
}
