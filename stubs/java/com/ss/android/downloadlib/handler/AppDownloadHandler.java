// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the library's handler for the app downloader (nothing of it is called).
package com.ss.android.downloadlib.handler;

public class AppDownloadHandler {
    private static final AppDownloadHandler INSTANCE = new AppDownloadHandler();

    public static AppDownloadHandler getInstance() {
        return INSTANCE;
    }
}
