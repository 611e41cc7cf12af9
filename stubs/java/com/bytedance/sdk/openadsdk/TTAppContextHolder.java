// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): the application context TTAdSdk.init was given.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAppContextHolder {
    static volatile Context context;

    private TTAppContextHolder() {
    }

    public static Context getContext() {
        return context;
    }
}
