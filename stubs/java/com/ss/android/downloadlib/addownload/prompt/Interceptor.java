// Stand-in for a missing part of the download library (com.ss.android.downloadlib): one step of the fallback prompt chain; true when it took over the click.
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

public interface Interceptor {
    boolean handle(AdDownloadRecord record, int entranceType, ActionCallback callback);
}
