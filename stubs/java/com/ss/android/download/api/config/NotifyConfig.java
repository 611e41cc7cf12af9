// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's network access for the library's requests; none is given here.
package com.ss.android.download.api.config;

import java.util.Map;

public interface NotifyConfig {
    // No server is reached from here: a request gets no answer.
    default void request(String method, String url, Map<String, Object> headers, HttpCallback callback) {
    }

    default void post(String url, byte[] body, String contentType, int flags, RequestCallback callback) {
    }
}
