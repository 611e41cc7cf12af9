// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

public interface EventCallback {
    byte[] encode(byte[] byteValue, int i);
}
