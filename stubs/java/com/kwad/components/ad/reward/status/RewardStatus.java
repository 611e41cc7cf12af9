// Stand-in for the ad SDK's reward status constants (not in the tree).
package com.kwad.components.ad.reward.status;

public final class RewardStatus {
    public static final int STATUS_NONE = 0;

    private RewardStatus() {
    }
}
