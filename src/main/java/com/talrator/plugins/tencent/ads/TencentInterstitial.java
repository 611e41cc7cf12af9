/*
 * Wraps one GDT unified interstitial for the SDK's interstitial API and keeps a three-value state
 * so callers can ask isLoaded and call show. Each load builds the ad object inside a
 * ForegroundActivityExecutor task, because the ad is built with an Activity, and GDT then calls
 * back into this object as its listener. Ready, error, exposure, click and close events go to
 * adReadyListener and to the inherited listener. After a close the next ad is requested at once.
 * After a failed load, a one-minute CountDownTimer retries only if nothing else has started a load
 * in the meantime.
 */
package com.talrator.plugins.tencent.ads;

import android.app.Activity;
import android.os.CountDownTimer;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;
import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.core.advertising.AbstractInterstitialAd;
import com.talrator.mysdk.core.advertising.AdProvider;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.log.Logger;

/**
 * The Tencent (GDT) interstitial for the ad position posId. State goes NOT_LOADED, then LOADING,
 * then LOADED. The first load starts in the constructor, in the foreground activity that GDT's
 * interstitial needs.
 */
public class TencentInterstitial extends AbstractInterstitialAd implements AdProvider<InterstitialAd>, UnifiedInterstitialADListener {

    private static final Logger logger = Logger.getLogger(TencentInterstitial.class);

    private final String posId;
    private UnifiedInterstitialAD interstitialAD = null;
    private State state = State.NOT_LOADED;
    /**
     * The default does nothing, so onADReceive can call it even when no listener has been set.
     */
    private AdReadyListener<InterstitialAd> adReadyListener = new AdReadyListener<InterstitialAd>() {
        @Override
        public void onAdReady(InterstitialAd ad) {
            //Do nothing by default.
        }
    };

    public TencentInterstitial(String posId) {
        this.posId = posId;

        // Loading starts as soon as the instance exists.
        loadAd();
    }

    @Override
    public void setAdReadyListener(AdReadyListener<InterstitialAd> adReadyListener) {
        this.adReadyListener = adReadyListener;
    }

    @Override
    public boolean isLoaded() {
        return state == State.LOADED;
    }

    @Override
    public void show() {
        if (state == State.LOADED) {
            // The state is reset before the show task runs, so isLoaded turns false at once and a
            // later show no longer takes this branch.
            state = State.NOT_LOADED;
            ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                @Override
                public void execute(final Activity activity) {
                    // The runnable reads interstitialAD when it runs, not when show was called.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            logger.i("MySDK_Ads", "TencentInterstitial show()");
                            interstitialAD.show(activity);
                        }
                    });
                }
            });
        } else if (state == State.NOT_LOADED) {
            // With nothing loaded and no load running, this call starts a load but still fails;
            // the caller must call show again after onAdReady.
            loadAd();
            listener.onError(-1, "Not ready");
        } else {
            // LOADING: a load is already in flight, so only the error is reported.
            listener.onError(-1, "Not ready");
        }
    }

    private void loadAd() {
        // There is no state guard here, so each call builds a new UnifiedInterstitialAD and
        // replaces the reference; the callers decide when a load is due.
        state = State.LOADING;
        ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                // Passing this as the listener lets GDT's callbacks below drive the state.
                interstitialAD = new UnifiedInterstitialAD(activity, posId, TencentInterstitial.this);
                interstitialAD.loadAD();
            }
        });
    }

    @Override
    public void onADReceive() {
        logger.i("MySDK_Ads", "onADReceive");
        // This is the only place the state becomes LOADED.
        state = State.LOADED;
        adReadyListener.onAdReady(this);
    }

    @Override
    public void onNoAD(AdError error) {
        logger.e("MySDK_Ads", "Error loading interstitial: " + error.getErrorCode() + " " + error.getErrorMsg());
        state = State.NOT_LOADED;
        // GDT's own code and message are passed on as they are.
        listener.onError(error.getErrorCode(), error.getErrorMsg());
        logger.i("MySDK_Ads", "Going to request new ad in 1 minute");
        // The interval equals the length, so onTick does nothing useful and onFinish fires once
        // after 60000 ms.
        new CountDownTimer(60000L, 60000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                //Do nothing.
            }

            @Override
            public void onFinish() {
                // The retry is skipped when a show call has already started a new load during the
                // minute, so no second request is made.
                if (state == State.NOT_LOADED) {
                    loadAd();
                }
            }
        }.start();
    }

    @Override
    public void onADExposure() {
        logger.i("MySDK_Ads", "onADExposure");
        listener.onShown();
    }

    @Override
    public void onADClicked() {
        logger.i("MySDK_Ads", "onADClicked");
        listener.onClicked();
    }

    @Override
    public void onADClosed() {
        logger.i("MySDK_Ads", "onADClosed");
        // Listeners hear of the close first, then the next load starts; show already reset the
        // state when it ran.
        listener.onClosed();
        //Start requesting ads again.
        loadAd();
    }

    enum State {
        NOT_LOADED, LOADING, LOADED
    }
}
