package com.talrator.mysdk.api.advertising;

/**
 * A full-screen ad that is shown once and gives no reward.
 */
public interface InterstitialAd {
    String getMediationAdapterClassName();

    boolean isLoaded();

    void setInterstitialAdListener(InterstitialAdListener listener);

    void show();
}
