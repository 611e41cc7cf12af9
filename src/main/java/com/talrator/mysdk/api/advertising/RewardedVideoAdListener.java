/*
 * Receives a rewarded video's events: start, cancel, error, or completion with its rewards.
 */
package com.talrator.mysdk.api.advertising;

import java.util.List;

public interface RewardedVideoAdListener {
    void onCancel();

    void onComplete(List<Reward> rewards);

    void onError(int code, String message);

    void onStarted();
}
