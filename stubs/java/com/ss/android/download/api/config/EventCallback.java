// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's encoder of request bodies.
package com.ss.android.download.api.config;

public interface EventCallback {
    byte[] encode(byte[] data, int length);
}
