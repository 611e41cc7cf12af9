/*
 * Loads and shows a Bytedance rewarded video ad through a NOT_LOADED, LOADING, LOADED state
 * machine, acting as both the SDK's load listener and its interaction listener. The AdSlot is
 * built once in the constructor and reused by every load. Caching the video sets LOADED and
 * notifies the ready listener. show() plays it on the foreground activity's UI thread. During a
 * showing, the rewarded and cancelReported flags decide whether onAdClose reports a cancel;
 * closing resets both flags and starts the next load. Load and video errors schedule a retry after
 * one minute.
 */
package com.talrator.plugins.bytedance.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.core.advertising.AbstractRewardedVideoAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;

public class BDRewardedVideo extends AbstractRewardedVideoAd implements AdProvider<RewardedVideoAd>, TTAdNative.RewardVideoAdListener, TTRewardVideoAd.RewardAdInteractionListener {

    private static final Logger logger = Logger.getLogger(BDRewardedVideo.class);

    private final String posId;
    private final TTAdNative ttAdNative;
    /**
     * Built once with the position id, a fixed user id and the orientation, so each retry requests
     * the same slot.
     */
    private final AdSlot adSlot;
    private final String TAG_ID = "talrator_pangle_tag_id";
    private State state = State.NOT_LOADED;
    /**
     * Set only by a verified reward in the current showing, and cleared in onAdClose; while true,
     * closing the ad reports no cancel.
     */
    private boolean rewarded = false;
    /**
     * Set when a cancel is already reported during the current showing. onAdClose reads it, then
     * clears it.
     */
    private boolean cancelReported = false;

    private TTRewardVideoAd videoAd = null;

    public BDRewardedVideo(final Context context, final TTAdNative ttAdNative, final String posId,
                           final boolean isPortrait) {
        this.posId = posId;
        this.ttAdNative = ttAdNative;

        // Orientation: 1 = portrait, 2 = landscape
        adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setUserID(TAG_ID)
                .setOrientation(isPortrait ? 1 : 2)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        loadAd();
    }

    @Override
    public void show() {
        if(state == State.LOADED) {
            if(videoAd != null) {
                // The state is left LOADED here; only onAdClose, onVideoError or an SDK error
                // moves it back to NOT_LOADED.
                ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                    @Override
                    public void execute(final Activity activity) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                logger.i("MySDK_Ads", "BDRewardedVideo show()");
                                // The field is checked again on the UI thread because it may have
                                // been cleared after the outer check but before this Runnable
                                // runs.
                                if(videoAd == null) {
                                    listener.onError(-1, "Ad not loaded");
                                    return;
                                }
                                videoAd.showRewardVideoAd(activity);
                                // Cleared after the call so a second show() before the next load
                                // finds no ad and reports an error.
                                videoAd = null;
                            }
                        });
                    }
                });
            } else {
                // LOADED with no ad object falls back to NOT_LOADED without loading; the next
                // show() then starts a load.
                listener.onError(-1, "Ad not loaded");
                state = State.NOT_LOADED;
            }
        } else if(state == State.NOT_LOADED) {
            loadAd();
            listener.onError(-1, "Not ready");
        } else {
            listener.onError(-1, "Not ready");
        }
    }

    @Override
    public boolean isLoaded() {
        return state == State.LOADED;
    }

    @Override
    public void setAdReadyListener(AdReadyListener<RewardedVideoAd> listener) {
        adReadyListener = listener;
    }

    private AdReadyListener<RewardedVideoAd> adReadyListener = new AdReadyListener<RewardedVideoAd>() {
        @Override
        public void onAdReady(RewardedVideoAd ad) {
            //Do nothing by default.
        }
    };

    private void loadAd() {
        // The guard makes reloads idempotent: a timer firing while a load is already LOADING or
        // LOADED requests nothing.
        if(state == State.NOT_LOADED) {
            state = State.LOADING;
            ttAdNative.loadRewardVideoAd(adSlot, this);
        }
    }

    @Override
    public void onError(int code, String message) {
        state = State.NOT_LOADED;
        logger.e("MySDK_Ads", "Error loading rewarded video: " + code + " " + message);
        listener.onError(code, message);
        logger.i("MySDK_Ads", "Going to request new ad in 1 minute");
        // One 60000 ms interval, so onFinish runs once after a minute; loadAd's own state guard
        // decides whether a request is made.
        new CountDownTimer(60000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                //Do nothing.
            }

            @Override
            public void onFinish() {
                loadAd();
            }
        }.start();
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ttRewardVideoAd) {
        logger.i("MySDK_Ads", "onRewardVideoAdLoad");
        // The ad is stored and wired to this listener, but the state stays LOADING until the
        // no-argument cache callback.
        videoAd = ttRewardVideoAd;
        videoAd.setRewardAdInteractionListener(this);
    }

    @Override
    public void onRewardVideoCached(TTRewardVideoAd ad) {

    }

    @Override
    public void onRewardVideoCached() {
        logger.i("MySDK_Ads", "onRewardVideoCached");
        state = State.LOADED;
        adReadyListener.onAdReady(this);
    }

    @Override
    public void onAdShow() {
        logger.i("MySDK_Ads", "onAdShow");
        // The inherited listener hears onStarted when the video appears, not when show() is
        // called.
        listener.onStarted();
    }

    @Override
    public void onAdVideoBarClick() {
        logger.i("MySDK_Ads", "onAdVideoBarClick");
    }

    @Override
    public void onAdClose() {
        logger.i("MySDK_Ads", "onAdClose");
        // A close without a verified reward in this showing counts as a cancel, unless one was
        // already reported.
        if(!rewarded && !cancelReported) {
            logger.i("MySDK_Ads", "listenner onCancel()");
            listener.onCancel();
        }
        // Resetting both flags and the state here readies the next showing; loadAd's guard
        // requires NOT_LOADED, so the state must be reset before it.
        rewarded = false;
        cancelReported = false;
        state = State.NOT_LOADED;
        //Start requesting ads again.
        loadAd();
    }

    @Override
    public void onVideoComplete() {
        logger.i("MySDK_Ads", "onVideoComplete");

    }

    /**
     * Reports the failure and, like a load error, waits one minute before loadAd runs again.
     */
    @Override
    public void onVideoError() {
        logger.i("MySDK_Ads", "onVideoError, going to request new ad in 1 minute");
        listener.onError(-1, "Video failed");
        state = State.NOT_LOADED;
        new CountDownTimer(60000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                //Do nothing.
            }

            @Override
            public void onFinish() {
                loadAd();
            }
        }.start();
    }

    @Override
    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo) {
    }

    //The reward is granted only when the SDK reports it as verified
    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg) {
        logger.i("MySDK_Ads", "onRewardVerify: " + rewardVerify);
        if(rewardVerify) {
            logger.i("MySDK_Ads", "listener onComplete()");
            rewarded = true;
            // Passes the inherited rewards value; for example, a verified reward followed by a
            // close reports onComplete once and no cancel, because rewarded is true when onAdClose
            // runs.
            listener.onComplete(rewards);
        } else {
            logger.e("MySDK_Ads", "onRewardVerify error: " + errorCode + " " + errorMsg);
            listener.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onSkippedVideo() {
        logger.i("MySDK_Ads", "onSkippedVideo");
        // Reports cancel when the video is skipped. onAdClose then does not report it again.
        listener.onCancel();
        // For example, skip then close: the cancel is reported here, the flag makes onAdClose skip
        // it, and onAdClose clears the flag for the next showing.
        cancelReported = true;
    }

    enum State {
        NOT_LOADED, LOADING, LOADED
    }


}
