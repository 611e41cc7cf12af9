// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): the host's hooks for the downloader's dialogs and broadcasts.
package com.ss.android.socialbase.appdownloader.depend;

import android.content.Context;

public interface ActionGate {
    DialogBuilder createDialogBuilder(Context context);

    boolean isAllowed();
}
