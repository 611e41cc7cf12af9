// Stand-in for a missing part of the download library (com.ss.android.downloadlib): keeps the space-clean listeners by download URL.
package com.ss.android.downloadlib.addownload.cleanup;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SpaceCleanManager {
    private static final SpaceCleanManager INSTANCE = new SpaceCleanManager();
    private final Map<String, SpaceCleanListener> listeners = new ConcurrentHashMap<>();

    public static SpaceCleanManager getInstance() {
        return INSTANCE;
    }

    public void registerListener(String url, SpaceCleanListener listener) {
        if (url != null && listener != null) {
            listeners.put(url, listener);
        }
    }
}
