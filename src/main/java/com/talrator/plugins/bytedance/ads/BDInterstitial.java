/*
 * Loads and shows a Bytedance full-screen video ad as an interstitial, driven by a small
 * NOT_LOADED, LOADING, LOADED state machine. The constructor starts the first load, and the SDK
 * then calls back into this object as both load listener and interaction listener: the ad object
 * arrives first, and the state becomes LOADED only when its material is cached. show() hands the
 * cached ad to the foreground activity on the UI thread. Closing, completing or skipping the video
 * starts a new load, and a load error schedules a retry after one minute.
 */
package com.talrator.plugins.bytedance.ads;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;

import androidx.annotation.Nullable;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.core.advertising.AbstractInterstitialAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;

public class BDInterstitial extends AbstractInterstitialAd implements AdProvider<InterstitialAd>, TTAdNative.FullScreenVideoAdListener, TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    private static final Logger logger = Logger.getLogger(BDInterstitial.class);
    private final String posId;
    private final TTAdNative ttAdNative;
    private final boolean isPortrait;

    @Nullable
    private TTFullScreenVideoAd ttVideoAd = null;

    /**
     * No-op default so onFullScreenVideoCached can notify without a null check until a caller sets
     * its own listener.
     */
    private AdReadyListener<InterstitialAd> adReadyListener = new AdReadyListener<InterstitialAd>() {
        @Override
        public void onAdReady(InterstitialAd ad) {
            //Do nothing by default.
        }
    };

    /**
     * Only onFullScreenVideoCached sets LOADED; isLoaded() and show() both read this value rather
     * than ttVideoAd.
     */
    private State state = State.NOT_LOADED;

    public BDInterstitial(final Context context, final TTAdNative ttAdNative, final String posId,
                          final boolean isPortrait) {
        this.posId = posId;
        this.ttAdNative = ttAdNative;
        this.isPortrait = isPortrait;

        loadAd();
    }

    @Override
    public void setAdReadyListener(AdReadyListener<InterstitialAd> listener) {
        adReadyListener = listener;
    }

    @Override
    public void show() {
        // Each branch that does not display an ad reports "Not ready" to the inherited listener,
        // so a caller always gets either a show or an error; only the NOT_LOADED branch also
        // starts a new load.
        if(state == State.LOADED) {
            if (ttVideoAd != null) {
                // The ad is copied to a final local and the field cleared here, on the calling
                // thread, so the Runnable that runs later on the UI thread still has it.
                final TTFullScreenVideoAd ad = ttVideoAd;
                ttVideoAd = null;
                ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                    @Override
                    public void execute(final Activity activity) {
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                logger.i("MySDK_Ads", "BDInterstitial show()");
                                //call method to display ad
                                ad.showFullScreenVideoAd(activity);
                            }
                        });
                    }
                });
            } else {
                logger.e("MySDK_Ads", "Ad was null");
                state = State.NOT_LOADED;
                listener.onError(-1, "Not ready");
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

    /**
     * Sets LOADING before the request, so show() during an in-flight load falls into the final
     * "Not ready" branch without starting a second request.
     */
    private void loadAd() {
        state = State.LOADING;

        // Orientation: 1 = portrait, 2 = landscape
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(posId)
                .setExpressViewAcceptedSize(500, 500)
                .setSupportDeepLink(true)
                .setOrientation(isPortrait ? 1 : 2)
                .setAdLoadType(TTAdLoadType.LOAD)
                .build();

        //Load ad
        ttAdNative.loadFullScreenVideoAd(adSlot, this);
    }

    @Override
    public void onError(int code, String message) {
        logger.e("MySDK_Ads", "Error loading interstitial: " + code + " " + message);
        state = State.NOT_LOADED;
        listener.onError(code, message);
        logger.i("MySDK_Ads", "Going to request new ad in 1 minute");
        // A single 60000 ms interval, so onFinish runs once after one minute; the state check
        // there skips the reload if another path already started one.
        new CountDownTimer(60000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                //Do nothing.
            }

            @Override
            public void onFinish() {
                if (state == State.NOT_LOADED) {
                    loadAd();
                }
            }
        }.start();
    }

    //The ad object is loaded; it becomes ready to show once its material is cached
    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttVideoAd) {
        logger.i("MySDK_Ads", "onFullScreenVideoAdLoad");
        // A null ad is ignored and the state stays LOADING until an error or another callback
        // changes it.
        if (ttVideoAd == null) {
            return;
        }
        this.ttVideoAd = ttVideoAd;
        this.ttVideoAd.setFullScreenVideoAdInteractionListener(this);
    }

    @Override
    public void onFullScreenVideoCached() {
    }

    //The material is cached completely, so the ad can be played
    @Override
    public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
        logger.i("MySDK_Ads", "onFullScreenVideoCached");
        state = State.LOADED;
        adReadyListener.onAdReady(this);
    }

    @Override
    public void onAdShow() {
        logger.i("MySDK_Ads", "onAdShow");
        listener.onShown();
    }

    @Override
    public void onAdVideoBarClick() {
        logger.i("MySDK_Ads", "onAdVideoBarClick");
        listener.onClicked();
    }

    @Override
    public void onAdClose() {
        logger.i("MySDK_Ads", "onAdClose");
        listener.onClosed();
        //Start requesting ads again.
        loadAd();
    }

    @Override
    public void onVideoComplete() {
        logger.i("MySDK_Ads", "onVideoComplete");
        // Resets the state before reloading; onAdClose then also calls loadAd(), which sets
        // LOADING again.
        state = State.NOT_LOADED;
        //Start requesting ads again.
        loadAd();
    }

    @Override
    public void onSkippedVideo() {
        logger.i("MySDK_Ads", "onSkippedVideo");
        state = State.NOT_LOADED;
        loadAd();
    }

    enum State {
        NOT_LOADED, LOADING, LOADED
    }
}
