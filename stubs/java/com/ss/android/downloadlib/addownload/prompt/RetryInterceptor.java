// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the retry step of the fallback prompt chain; it never takes over a click.
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;

public class RetryInterceptor implements Interceptor {
    @Override
    public boolean handle(AdDownloadRecord record, int entranceType, ActionCallback callback) {
        return false;
    }
}
