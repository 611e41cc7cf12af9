// Stand-in for a missing part of the download library (com.ss.android.downloadlib): a prompt's extra button, which drops the download.
package com.ss.android.downloadlib.addownload.callback;

public interface CleanupCallback {
    void delete();
}
