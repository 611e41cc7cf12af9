// Stand-in for the ad SDK's thread pools (not in the tree): one shared pool.
package com.kwad.sdk.core.threads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class GlobalThreadPools {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private GlobalThreadPools() {
    }

    public static ExecutorService getExecutor() {
        return EXECUTOR;
    }
}
