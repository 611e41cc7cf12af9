// Stand-in for the ad SDK's feature switch service (not in the tree): no switch from the server, so none is set.
package com.kwad.sdk.service.api;

public class AdFeatureService {
    public boolean isFeatureDisabled() {
        return false;
    }

    public boolean isEnabled(String key) {
        return false;
    }
}
