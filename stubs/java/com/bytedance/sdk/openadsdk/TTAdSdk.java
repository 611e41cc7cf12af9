// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
// app calls. It initialises (registering the lifecycle bridge's activity callbacks with the application, as
// the SDK does at its start) and answers every ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.app.Application;
import android.content.Context;

import com.bytedance.sdk.openadsdk.lifecycle.LifecycleBridge;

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
        ((Application) TTAppContextHolder.context).registerActivityLifecycleCallbacks(
                LifecycleBridge.getInstance().getLifecycleCallbacks());
        adManager = new TTAdManager();
        callback.success();
    }

    /** The manager of the last successful init, or null before it. */
    public static TTAdManager getAdManager() {
        return adManager;
    }
}
