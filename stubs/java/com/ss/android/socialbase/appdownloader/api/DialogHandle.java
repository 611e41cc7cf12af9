// Stand-in for the app downloader's core (com.ss.android.socialbase.appdownloader, missing from the tree).
package com.ss.android.socialbase.appdownloader.api;

public interface DialogHandle {
    boolean isShowing();
    void show();
}
