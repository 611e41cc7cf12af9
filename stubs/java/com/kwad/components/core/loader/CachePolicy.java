// Stand-in for the ad SDK's ad cache policy (not in the tree): what a cache entry is keyed by.
package com.kwad.components.core.loader;

import com.kwad.sdk.core.response.model.AdTemplate;

final class CachePolicy {
    final long posId;
    final AdTemplate adTemplate;

    private CachePolicy(long posId, AdTemplate adTemplate) {
        this.posId = posId;
        this.adTemplate = adTemplate;
    }

    static CachePolicy forPosId(long posId) {
        return new CachePolicy(posId, null);
    }

    static CachePolicy forTemplate(AdTemplate adTemplate) {
        return new CachePolicy(0L, adTemplate);
    }
}
