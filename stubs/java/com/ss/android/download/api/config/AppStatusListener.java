// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's app-status hooks (none is called).
package com.ss.android.download.api.config;

public interface AppStatusListener {
}
