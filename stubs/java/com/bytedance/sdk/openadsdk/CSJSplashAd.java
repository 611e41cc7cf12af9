// Stand-in for the Pangle/CSJ ad SDK (com.bytedance.sdk.openadsdk, not served): only the members the
// app calls. It initialises and answers every ad request with "no ad".
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;

public interface CSJSplashAd {

    interface SplashAdListener {
        void onSplashAdShow(CSJSplashAd ad);

        void onSplashAdClick(CSJSplashAd ad);

        void onSplashAdClose(CSJSplashAd ad, int closeType);
    }

    View getSplashView();

    void setSplashAdListener(SplashAdListener listener);

    void showSplashView(ViewGroup container);
}
