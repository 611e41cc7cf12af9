// Stand-in for the ad SDK's ad cache (not in the tree): the cache is not built, so there is none.
package com.kwad.components.core.loader;

final class AdCacheStore {
    private AdCacheStore() {
    }

    static AdCacheStore getInstance() {
        return null;
    }

    void prune() {
    }

    void save(CachedAd cachedAd) {
    }

    void record(CachePolicy policy) {
    }
}
