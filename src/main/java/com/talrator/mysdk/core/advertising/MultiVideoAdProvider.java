/*
 * Merges rewarded video ads from any number of registered providers into one FIFO queue and feeds
 * them one at a time to a single AdReadyListener. Provider callbacks wrap and enqueue each ad, and
 * the head of the queue is handed out only when the waiting flag shows no delivered ad is
 * outstanding and a listener is set. The wrapper hooks cancel, complete and error to decide
 * whether to release another queued ad or clear waiting. The queue, listener and flag are shared
 * by the outer class and its inner callbacks without synchronization.
 */
package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.Reward;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.api.advertising.RewardedVideoAdListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MultiVideoAdProvider implements AdProvider<RewardedVideoAd> {

    private final List<AdProvider<RewardedVideoAd>> adProviders = new ArrayList<>();
    private AdReadyListener<RewardedVideoAd> adReadyListener = null;
    /**
     * Wrapped ads received but not yet handed out, consumed head first.
     */
    private final Queue<RewardedVideoAd> adsBuffer = new LinkedList<>();
    private boolean waiting = false;

    /**
     * Resetting waiting and the queue lets the first ad after re-registration be delivered
     * straight away.
     */
    public void deinitialize() {
        // iterate over a copy, unregisterAdProvider removes from adProviders
        for (AdProvider<RewardedVideoAd> adProvider : new ArrayList<>(adProviders)) {
            unregisterAdProvider(adProvider);
        }
        adReadyListener = null;
        adsBuffer.clear();
        waiting = false;
    }

    public void registerAdProvider(AdProvider<RewardedVideoAd> adProvider) {
        adProviders.add(adProvider);
        adProvider.setAdReadyListener(new AdReadyListener<RewardedVideoAd>() {

            @Override
            public void onAdReady(RewardedVideoAd ad) {
                // The wrapper hooks the end-of-playback events that drive the queue.
                VideoAdWrapper wrapper = new VideoAdWrapper(ad);
                adsBuffer.add(wrapper);
                // Delivers at most one ad while none is outstanding. When it does not deliver, the
                // ad stays queued and waiting is left as it was.
                if (!waiting && adReadyListener != null) {
                    adReadyListener.onAdReady(adsBuffer.remove());
                    waiting = true;
                }
            }
        });
    }

    @Override
    public void setAdReadyListener(AdReadyListener<RewardedVideoAd> adReadyListener) {
        MultiVideoAdProvider.this.adReadyListener = adReadyListener;

        // Hands out a buffered ad whenever a listener is set, regardless of waiting; this is also
        // how ads left queued by the end-of-playback hooks below get out.
        if (adReadyListener != null && !adsBuffer.isEmpty()) {
            adReadyListener.onAdReady(adsBuffer.remove());
            waiting = true;
        }
    }

    public void unregisterAdProvider(AdProvider<RewardedVideoAd> adProvider) {
        // Ads this provider already queued remain and can still be delivered.
        adProvider.setAdReadyListener(null);
        adProviders.remove(adProvider);
    }

    private class VideoAdWrapper implements RewardedVideoAd {

        private final RewardedVideoAd ad;
        private boolean shown = false;

        public VideoAdWrapper(RewardedVideoAd ad) {
            this.ad = ad;
        }

        @Override
        public String getMediationAdapterClassName() {
            return ad.getMediationAdapterClassName();
        }

        @Override
        public boolean isLoaded() {
            // Reports false after show() even if the wrapped ad still reports loaded.
            return ad.isLoaded() && !shown;
        }

        @Override
        public void setRewardedVideoAdListener(final RewardedVideoAdListener callback) {
            ad.setRewardedVideoAdListener(new RewardedVideoAdListener() {

                @Override
                public void onCancel() {
                    callback.onCancel();
                    // This branch also requires !waiting, which is normally true while the
                    // delivered ad plays, so the else branch usually runs and only clears waiting.
                    // Trace: A delivered (waiting true), B queued, A cancelled: waiting becomes
                    // false and B stays queued until another ad arrives, which then delivers B
                    // first, or until setAdReadyListener is called again.
                    if (!waiting && !adsBuffer.isEmpty()) {
                        if (adReadyListener != null) {
                            adReadyListener.onAdReady(adsBuffer.remove());
                            waiting = true;
                        }
                    } else {
                        waiting = false;
                    }
                }

                @Override
                public void onComplete(List<Reward> rewards) {
                    callback.onComplete(rewards);
                    // Same release rule as onCancel, applied after the rewards are forwarded.
                    if (!waiting && !adsBuffer.isEmpty()) {
                        if (adReadyListener != null) {
                            adReadyListener.onAdReady(adsBuffer.remove());
                            waiting = true;
                        }
                    } else {
                        waiting = false;
                    }
                }

                @Override
                public void onError(int code, String msg) {
                    callback.onError(code, msg);
                    // Same release rule as onCancel, so a failed playback also ends the wait.
                    if (!waiting && !adsBuffer.isEmpty()) {
                        if (adReadyListener != null) {
                            adReadyListener.onAdReady(adsBuffer.remove());
                            waiting = true;
                        }
                    } else {
                        waiting = false;
                    }
                }

                @Override
                public void onStarted() {
                    // Starting playback does not touch the queue or waiting.
                    callback.onStarted();
                }
            });
        }

        @Override
        public void setRewards(List<Reward> rewards) {
            ad.setRewards(rewards);
        }

        @Override
        public void show() {
            shown = true;
            ad.show();
        }
    }

}
