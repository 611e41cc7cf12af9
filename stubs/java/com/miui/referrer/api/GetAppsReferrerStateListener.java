package com.miui.referrer.api;

/**
 * Stand-in for Xiaomi GetApps' install-referrer callback (not served); see GetAppsReferrerClient.
 */
public interface GetAppsReferrerStateListener {

    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
