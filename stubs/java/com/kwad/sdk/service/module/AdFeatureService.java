// Stand-in for the ad SDK's resource feature switches (not in the tree): off.
package com.kwad.sdk.service.module;

public class AdFeatureService {
    public boolean isConfigEnabled() {
        return false;
    }

    public boolean isRuntimeEnabled() {
        return false;
    }
}
