// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
// app calls. It initialises and answers every ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    private static TTAdManager adManager;

    private TTAdSdk() {
    }

    public static void init(Context context, TTAdConfig config, InitCallback callback) {
        if (config.getAppId() == null || config.getAppId().isEmpty()) {
            callback.fail(4000, "app id missing");
            return;
        }
        TTAppContextHolder.context = context.getApplicationContext();
        adManager = new TTAdManager();
        callback.success();
    }

    /** The manager of the last successful init, or null before it. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
