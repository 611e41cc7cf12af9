// Stand-in for the ad SDK's server config (not in the tree): no config is fetched, the switches the code asks for are on.
package com.kwad.sdk.core.config;

public final class AdConfigs {
    private AdConfigs() {
    }

    public static boolean isHybridLoadEnabled() {
        return true;
    }

    public static boolean isDelayedClickEnabled() {
        return true;
    }
}
