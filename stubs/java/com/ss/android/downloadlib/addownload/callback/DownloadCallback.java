// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the answer to a download prompt.
package com.ss.android.downloadlib.addownload.callback;

public interface DownloadCallback {
    void onConfirm();

    void onCancel();
}
