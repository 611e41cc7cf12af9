// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.depend;

import com.ss.android.socialbase.appdownloader.view.DownloadTaskDeleteActivity;
public interface ActionGate {
    boolean isAllowed();
    Object createDialogBuilder(DownloadTaskDeleteActivity downloadTaskDeleteActivity);
}
