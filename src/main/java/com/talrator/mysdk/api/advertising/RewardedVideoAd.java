package com.talrator.mysdk.api.advertising;

import java.util.List;

/**
 * A video ad that gives its rewards when watched to the end.
 */
public interface RewardedVideoAd {
    String getMediationAdapterClassName();

    boolean isLoaded();

    void setRewardedVideoAdListener(RewardedVideoAdListener listener);

    void setRewards(List<Reward> rewards);

    void show();
}
