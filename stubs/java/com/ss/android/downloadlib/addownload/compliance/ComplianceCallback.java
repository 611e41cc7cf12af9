// Stand-in for a missing part of the download library (com.ss.android.downloadlib): the answer of a compliance request.
package com.ss.android.downloadlib.addownload.compliance;

public interface ComplianceCallback {
    void onSuccess(String data);

    void onFail();
}
