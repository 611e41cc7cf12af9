package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;

/**
 * Manages the registered ad providers and the personalized ads setting.
 */
public enum AdvertisingManager {

    /**
     * Single shared instance. Both combining providers are final fields, so they are never
     * replaced; deinitialize only empties them.
     */
    INSTANCE;

    private final MultiInterstitialAdProvider multiInterstitialAdProvider = new MultiInterstitialAdProvider();
    private final MultiVideoAdProvider multiVideoAdProvider = new MultiVideoAdProvider();

    /**
     * Use for unregistering AdProviders
     */
    public void deinitialize() {
        // Unregisters every provider and drops the listener and buffered ads of both kinds.
        // Providers can be registered again afterwards.
        multiInterstitialAdProvider.deinitialize();
        multiVideoAdProvider.deinitialize();
    }

    public boolean getPersonalizedAdsEnabled() {
        // The flag is read from shared preferences under the Config key, so it persists across
        // launches.
        return PrefProvider.INSTANCE.getBoolean(Config.PERSONALIZE_ADS_ENABLED);
    }

    /**
     * Use for registering an interstitial AdProvider
     * @param interstitialAdProvider Ad provider
     */
    public void registerInterstitialAdProvider(AdProvider<InterstitialAd> interstitialAdProvider) {
        multiInterstitialAdProvider.registerAdProvider(interstitialAdProvider);
    }

    /**
     * Use for registering a rewarded video ad provider
     * @param rewardedVideoAdProvider Ad provider
     */
    public void registerRewardedVideoAdProvider(AdProvider<RewardedVideoAd> rewardedVideoAdProvider) {
        multiVideoAdProvider.registerAdProvider(rewardedVideoAdProvider);
    }

    /**
     * Sets an AdReadyListener for the interstitial AdProviders
     * @param interstitialAdListener AdReadyListener for interstitial AdProviders
     */
    public void setInterstitialAdStatusListener(AdReadyListener<InterstitialAd> interstitialAdListener) {
        multiInterstitialAdProvider.setAdReadyListener(interstitialAdListener);
    }

    /**
     * Decides if the displayed ads will be personalized
     * @param enabled Whether personalized ads should be enabled
     */
    public void setPersonalizedAdsEnabled(boolean enabled) {
        // The event is posted before the preference is written. A subscriber that reads
        // getPersonalizedAdsEnabled instead of the event's flag can see the previous value.
        EventBus.getDefault().post(new PersonalizedAdsEnabledEvent(enabled));
        PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.PERSONALIZE_ADS_ENABLED.key(), enabled).apply();
    }

    /**
     * Sets an AdReadyListener for the rewarded video AdProviders
     * @param rewardedVideoAdListener AdReadyListener for rewarded video AdProviders
     */
    public void setRewardedVideoAdStatusListener(AdReadyListener<RewardedVideoAd> rewardedVideoAdListener) {
        multiVideoAdProvider.setAdReadyListener(rewardedVideoAdListener);
    }

    /**
     * Use for unregistering interstitial AdProviders
     * @param interstitialAdProvider Ad provider
     */
    public void unRegisterInterstitialAdProvider(AdProvider<InterstitialAd> interstitialAdProvider) {
        // A null provider is ignored rather than passed on to the combining provider.
        if (interstitialAdProvider != null) {
            multiInterstitialAdProvider.unregisterAdProvider(interstitialAdProvider);
        }
    }

    /**
     * Use for unregistering rewarded video ad providers
     * @param rewardedVideoAdProvider Ad provider
     */
    public void unRegisterRewardedVideoAdProvider(AdProvider<RewardedVideoAd> rewardedVideoAdProvider) {
        if (rewardedVideoAdProvider != null) {
            multiVideoAdProvider.unregisterAdProvider(rewardedVideoAdProvider);
        }
    }

}
