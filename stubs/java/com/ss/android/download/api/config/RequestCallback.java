// Stand-in for the download library's API (com.ss.android.download.api, not served): the answer to a host network post.
package com.ss.android.download.api.config;

public interface RequestCallback {
    void onResponse(String response);

    void onError(Throwable error);
}
