// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
// app calls. It initialises and answers every ad request with "no ad".
// Each load reports "no ad" on the main thread, as the SDK reports its results there; a splash load's answer
// goes through the SDK's SplashAdBridge, as the plug-in's would.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bykv.z.z.z.z.x;
import com.bytedance.sdk.openadsdk.splash.bridge.SplashAdBridge;

public final class TTAdNative {

    /** The SDK's "no ad" error code. */
    public static final int NO_AD = 20001;
    private static final String NO_AD_MSG = "no ad";

    public interface CSJSplashAdListener {
        void onSplashLoadSuccess();

        /** The form SplashAdBridge calls; it hands the result to the no-argument form. */
        default void onSplashLoadSuccess(CSJSplashAd ad) {
            onSplashLoadSuccess();
        }

        void onSplashLoadFail(CSJAdError error);

        void onSplashRenderSuccess(CSJSplashAd ad);

        void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
    }

    public interface FullScreenVideoAdListener {
        void onError(int code, String message);

        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();

        void onFullScreenVideoCached(TTFullScreenVideoAd ad);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String message);

        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();

        void onRewardVideoCached(TTRewardVideoAd ad);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    TTAdNative(Context context) {
    }

    public void loadSplashAd(AdSlot adSlot, final CSJSplashAdListener listener, int timeout) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Bridge error = new Bridge() {
                    @Override
                    public <T> T call(int id, ValueSet values, Class<T> type) {
                        return null;
                    }

                    @Override
                    public ValueSet values() {
                        return x.z().z(0, NO_AD).z(1, NO_AD_MSG).x();
                    }
                };
                // 114103: the plug-in's "splash load failed", with the error at index 0.
                new SplashAdBridge(listener).call(114103, x.z().z(0, error).x(), Void.class);
            }
        });
    }

    public void loadFullScreenVideoAd(AdSlot adSlot, final FullScreenVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }

    public void loadRewardVideoAd(AdSlot adSlot, final RewardVideoAdListener listener) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onError(NO_AD, NO_AD_MSG);
            }
        });
    }
}
