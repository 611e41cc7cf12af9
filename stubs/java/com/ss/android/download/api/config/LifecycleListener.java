// Stand-in for the download library's API (com.ss.android.download.api, not served): the host's switches for starting through the delegate activity.
package com.ss.android.download.api.config;

public interface LifecycleListener {
    boolean isEnabled();

    boolean shouldDelegateStart();
}
