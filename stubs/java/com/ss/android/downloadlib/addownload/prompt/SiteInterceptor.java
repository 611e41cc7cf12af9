// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the site step of the prompt chain; it never takes over a click.
package com.ss.android.downloadlib.addownload.prompt;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.callback.CleanupCallback;

public class SiteInterceptor implements DownloadActionHandler {
    @Override
    public boolean handle(AdDownloadRecord record, int entranceType, ActionCallback callback, CleanupCallback cleanupCallback) {
        return false;
    }
}
