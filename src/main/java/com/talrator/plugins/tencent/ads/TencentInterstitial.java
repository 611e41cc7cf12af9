package com.talrator.plugins.tencent.ads;

import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.core.advertising.AbstractInterstitialAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.log.Logger;

/**
 * The Tencent (GDT) interstitial for the ad position posId. The app bundles no GDT interstitial
 * API, so no ad ever loads: it is never ready and a show reports "not ready".
 */
public class TencentInterstitial extends AbstractInterstitialAd implements AdProvider<InterstitialAd> {

    private static final Logger logger = Logger.getLogger(TencentInterstitial.class);

    private final String posId;
    private AdReadyListener<InterstitialAd> adReadyListener = null;

    public TencentInterstitial(String posId) {
        this.posId = posId;
    }

    @Override
    public void setAdReadyListener(AdReadyListener<InterstitialAd> adReadyListener) {
        this.adReadyListener = adReadyListener;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void show() {
        logger.i("MySDK_Ads", "TencentInterstitial " + posId + " not ready");
        listener.onError(-1, "Not ready");
    }
}
