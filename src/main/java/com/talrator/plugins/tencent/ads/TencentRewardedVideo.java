package com.talrator.plugins.tencent.ads;

import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.core.advertising.AbstractRewardedVideoAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.log.Logger;

/**
 * The Tencent (GDT) rewarded video for the ad position posId. The app bundles no GDT reward video
 * API, so no ad ever loads: it is never ready and a show reports "not ready".
 */
public class TencentRewardedVideo extends AbstractRewardedVideoAd implements AdProvider<RewardedVideoAd> {

    private static final Logger logger = Logger.getLogger(TencentRewardedVideo.class);

    private final String posId;
    private AdReadyListener<RewardedVideoAd> adReadyListener = null;

    public TencentRewardedVideo(String posId) {
        this.posId = posId;
    }

    @Override
    public void setAdReadyListener(AdReadyListener<RewardedVideoAd> adReadyListener) {
        this.adReadyListener = adReadyListener;
    }

    @Override
    public boolean isLoaded() {
        return false;
    }

    @Override
    public void show() {
        logger.i("MySDK_Ads", "TencentRewardedVideo " + posId + " not ready");
        listener.onError(-1, "Not ready");
    }
}
