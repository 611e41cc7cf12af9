// Stand-in for the ad SDK's cached ad entry (not in the tree).
package com.kwad.components.core.loader;

import com.kwad.sdk.core.response.model.AdResultData;

final class CachedAd {
    final CachePolicy policy;
    final AdResultData result;

    private CachedAd(CachePolicy policy, AdResultData result) {
        this.policy = policy;
        this.result = result;
    }

    static CachedAd fromResult(CachePolicy policy, AdResultData result) {
        return new CachedAd(policy, result);
    }
}
