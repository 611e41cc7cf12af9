package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.Reward;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.api.advertising.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of the plug-ins' rewarded videos: holds the game's listener and the rewards handed to it on
 * completion. Until the game sets a listener, the events go to one that ignores them.
 */
public abstract class AbstractRewardedVideoAd implements RewardedVideoAd {

    protected RewardedVideoAdListener listener = new RewardedVideoAdListener() {
        @Override
        public void onCancel() {
        }

        @Override
        public void onComplete(List<Reward> rewards) {
        }

        @Override
        public void onError(int code, String message) {
        }

        @Override
        public void onStarted() {
        }
    };

    protected List<Reward> rewards = new ArrayList<>();

    @Override
    public String getMediationAdapterClassName() {
        return getClass().getName();
    }

    @Override
    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void setRewards(List<Reward> rewards) {
        this.rewards = rewards;
    }
}
