// Stand-in for the Pangle ad SDK's splash ad across the plug-in bridge (com.bytedance.sdk.openadsdk, not served): shows nothing.
package com.bytedance.sdk.openadsdk.splash.bridge.model;

import android.view.View;
import android.view.ViewGroup;

import com.bykv.vk.openvk.api.proto.Bridge;
import com.bytedance.sdk.openadsdk.CSJSplashAd;

public class SplashAdWrapper implements CSJSplashAd {
    public SplashAdWrapper(Bridge ad) {
    }

    /** The ad's view; none, as no ad creative is rendered here. */
    @Override
    public View getSplashView() {
        return null;
    }

    @Override
    public void setSplashAdListener(SplashAdListener listener) {
    }

    @Override
    public void showSplashView(ViewGroup container) {
    }
}
