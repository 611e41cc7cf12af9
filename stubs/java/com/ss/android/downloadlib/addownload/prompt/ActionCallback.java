// Stand-in for a missing part of the download library (com.ss.android.downloadlib).
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
public interface ActionCallback {
    void onAction(AdDownloadRecord adDownloadRecord);
    void proceed(AdDownloadRecord adDownloadRecord);
    void onResult(AdDownloadRecord adDownloadRecord);
}
