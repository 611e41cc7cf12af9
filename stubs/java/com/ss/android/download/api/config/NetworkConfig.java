// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's network configuration (nothing of it is read).
package com.ss.android.download.api.config;

public interface NetworkConfig {
}
