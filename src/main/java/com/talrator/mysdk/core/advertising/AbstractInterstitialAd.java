package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.api.advertising.InterstitialAdListener;

/**
 * Base of the plug-ins' interstitial ads: holds the game's listener. Until the game sets one, the
 * events go to a listener that ignores them.
 */
public abstract class AbstractInterstitialAd implements InterstitialAd {

    protected InterstitialAdListener listener = new InterstitialAdListener() {
        @Override
        public void onClicked() {
        }

        @Override
        public void onClosed() {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onShown() {
        }
    };

    @Override
    public String getMediationAdapterClassName() {
        return getClass().getName();
    }

    @Override
    public void setInterstitialAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
