// Stand-in for the ad SDK's SDK logger (not in the tree): writes to the Android log.
package com.kwad.sdk.core.log;

import android.util.Log;

public final class SdkLogger {
    private SdkLogger() {
    }

    public static void printStackTrace(Throwable throwable) {
        Log.w("SdkLogger", throwable);
    }
}
