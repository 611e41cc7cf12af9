// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree): a shown dialog.
package com.ss.android.socialbase.appdownloader.depend;

public interface DialogHandle {
    boolean isShowing();

    void show();
}
