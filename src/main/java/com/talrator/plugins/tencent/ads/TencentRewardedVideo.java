/*
 * Wraps one GDT rewarded video for the SDK's rewarded-video API and loads each ad in the
 * foreground activity, with GDT calling back into this object. A show leaves the state LOADED.
 * When the ad closes, onADClose reports a cancel unless onReward fired during that showing, resets
 * the state and requests the next ad. A failed load retries after one minute through a
 * CountDownTimer, and the NOT_LOADED guard in loadAd keeps that retry from stacking on a load
 * started in the meantime. Ready and playback events go to adReadyListener and the inherited
 * listener.
 */
package com.talrator.plugins.tencent.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;
import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.core.advertising.AbstractRewardedVideoAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;

import java.util.Map;

/**
 * The Tencent (GDT) rewarded video for the ad position posId. State goes NOT_LOADED, then LOADING,
 * then LOADED. Only one load is in flight at a time, because loadAd checks the state.
 */
public class TencentRewardedVideo extends AbstractRewardedVideoAd implements AdProvider<RewardedVideoAd>, RewardVideoADListener {

    private static final Logger logger = Logger.getLogger(TencentRewardedVideo.class);

    private final String posId;
    private RewardVideoAD rewardVideoAD = null;
    private State state = State.NOT_LOADED;
    /**
     * Set when the reward is granted during the current showing; onADClose reads it to choose
     * whether to report cancel, then clears it.
     */
    private boolean rewarded = false;
    /**
     * The default does nothing, so onADLoad can call it even when no listener has been set.
     */
    private AdReadyListener<RewardedVideoAd> adReadyListener = new AdReadyListener<RewardedVideoAd>() {
        @Override
        public void onAdReady(RewardedVideoAd ad) {
            //Do nothing by default.
        }
    };

    public TencentRewardedVideo(String posId) {
        this.posId = posId;

        // Loading starts as soon as the instance exists.
        loadAd();
    }

    @Override
    public void setAdReadyListener(AdReadyListener<RewardedVideoAd> adReadyListener) {
        this.adReadyListener = adReadyListener;
    }

    @Override
    public boolean isLoaded() {
        return state == State.LOADED;
    }

    @Override
    public void show() {
        // The state is left LOADED while the ad shows; only onADClose changes it.
        if (state == State.LOADED) {
            ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                @Override
                public void execute(final Activity activity) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logger.i("MySDK_Ads", "TencentRewardedVideo show()");
                            // rewardVideoAD is read when the runnable runs on the UI thread.
                            rewardVideoAD.showAD(activity);
                        }
                    });
                }
            });
        } else if (state == State.NOT_LOADED) {
            // This call starts a load but still fails; the caller shows again after onAdReady.
            loadAd();
            listener.onError(-1, "Not ready");
        } else {
            // LOADING: a load is in flight, so nothing new is started.
            listener.onError(-1, "Not ready");
        }
    }

    private void loadAd() {
        // The guard makes repeated calls from show, the retry timer and onADClose harmless while a
        // load is running or an ad is held.
        if (state == State.NOT_LOADED) {
            state = State.LOADING;
            ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                @Override
                public void execute(Activity activity) {
                    // Each load builds a new RewardVideoAD that replaces the previous one, and its
                    // callbacks come back to this object.
                    rewardVideoAD = new RewardVideoAD(activity, posId, TencentRewardedVideo.this);
                    rewardVideoAD.loadAD();
                }
            });
        }
    }

    @Override
    public void onADLoad() {
        logger.i("MySDK_Ads", "onADLoad");
        // This is the only place the state becomes LOADED, which lets show take its first branch.
        state = State.LOADED;
        adReadyListener.onAdReady(this);
    }

    @Override
    public void onError(AdError error) {
        // Resetting the state first lets the timer's later loadAd pass its NOT_LOADED guard.
        state = State.NOT_LOADED;
        logger.e("MySDK_Ads", "Error loading rewarded video: " + error.getErrorCode() + " " + error.getErrorMsg());
        listener.onError(error.getErrorCode(), error.getErrorMsg());
        logger.i("MySDK_Ads", "Going to request new ad in 1 minute");
        // onFinish fires once after 60000 ms and calls loadAd, which does nothing if a load was
        // started in between.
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
    public void onADShow() {
        logger.i("MySDK_Ads", "onADShow");
        // GDT's show callback is reported to the listener as the started event.
        listener.onStarted();
    }

    @Override
    public void onReward(Map<String, Object> map) {
        logger.i("MySDK_Ads", "onReward");
        // The flag is set before the listener call so the close that follows does not report a
        // cancel. GDT's map is not read; the inherited rewards value is passed on instead.
        rewarded = true;
        listener.onComplete(rewards);
    }

    @Override
    public void onADClose() {
        logger.i("MySDK_Ads", "onADClose");
        // A close without a reward in this showing counts as a cancel.
        if (!rewarded) {
            listener.onCancel();
        }
        // Clearing the flag lets each showing judge its own reward.
        rewarded = false;
        // The state must be NOT_LOADED before loadAd, or its guard would skip requesting the next
        // ad.
        state = State.NOT_LOADED;
        //Start requesting ads again.
        loadAd();
    }

    enum State {
        NOT_LOADED, LOADING, LOADED
    }
}
