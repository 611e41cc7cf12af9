// Stand-in for the download library's API (com.ss.android.download.api, not served): the answer to a host network request.
package com.ss.android.download.api.config;

public interface HttpCallback {
    void onResponse(String response);

    void onError(Throwable error);
}
