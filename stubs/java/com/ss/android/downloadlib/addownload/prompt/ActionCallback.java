// Stand-in for a missing part of the download library (com.ss.android.downloadlib): lets a held-back download click go on.
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

public interface ActionCallback {
    void proceed(AdDownloadRecord record);
}
