// Stand-in for the ad SDK's reward status store (not in the tree): the status of each ad.
package com.kwad.components.ad.reward.status;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Map;
import java.util.WeakHashMap;

public final class RewardStatusManager {
    private static final RewardStatusManager INSTANCE = new RewardStatusManager();
    private final Map<AdTemplate, Integer> statuses = new WeakHashMap<>();

    public static RewardStatusManager getInstance() {
        return INSTANCE;
    }

    public synchronized void updateStatus(AdTemplate adTemplate, int status) {
        statuses.put(adTemplate, status);
    }
}
