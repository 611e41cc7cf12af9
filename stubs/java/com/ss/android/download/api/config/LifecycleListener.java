// Stand-in for the download library's API (com.ss.android.download.api / downloadad.api, not served).
package com.ss.android.download.api.config;

public interface LifecycleListener {
    boolean isEnabled();
    boolean shouldDelegateStart();
}
