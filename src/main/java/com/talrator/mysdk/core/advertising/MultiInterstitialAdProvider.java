/*
 * Merges interstitial ads from any number of registered providers into one FIFO queue and hands
 * them to a single AdReadyListener one at a time. Each provider's ready callback wraps its ad and
 * enqueues it, and an ad is passed on only while no earlier delivered ad is outstanding, as
 * tracked by the waiting flag. The wrapper's onClosed hook releases the next queued ad, so
 * delivery advances as each interstitial is dismissed. The queue, listener and flag are shared by
 * the outer class, its wrapper and its anonymous listeners without synchronization.
 */
package com.talrator.mysdk.core.advertising;

import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.api.advertising.InterstitialAdListener;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;

public class MultiInterstitialAdProvider implements AdProvider<InterstitialAd> {

    private final List<AdProvider<InterstitialAd>> adProviders = new ArrayList<>();
    private AdReadyListener<InterstitialAd> adReadyListener = null;
    /**
     * Wrapped ads not yet handed out; delivery always takes the head, so a just-arrived ad may
     * wait behind older ones.
     */
    private final Queue<InterstitialAd> adsBuffer = new LinkedList<>();
    /**
     * True from a hand-out until a shown wrapper's onClosed finds the queue empty; while true, new
     * ads are only queued.
     */
    private boolean waiting = false;

    public void deinitialize() {
        // iterate over a copy, unregisterAdProvider removes from adProviders
        for (AdProvider<InterstitialAd> adProvider : new ArrayList<>(adProviders)) {
            unregisterAdProvider(adProvider);
        }
        // Dropping queued ads and clearing waiting means the next ad after a new listener is set
        // is delivered at once.
        adReadyListener = null;
        adsBuffer.clear();
        waiting = false;
    }

    public void registerAdProvider(AdProvider<InterstitialAd> adProvider) {
        adProviders.add(adProvider);
        adProvider.setAdReadyListener(new AdReadyListener<InterstitialAd>() {

            @Override
            public void onAdReady(InterstitialAd ad) {
                InterstitialAdWrapper wrapper = new InterstitialAdWrapper(ad);
                adsBuffer.add(wrapper);
                if (!waiting && adReadyListener != null) {
                    adReadyListener.onAdReady(adsBuffer.remove());
                    waiting = true;
                }
            }
        });
    }

    @Override
    public void setAdReadyListener(AdReadyListener<InterstitialAd> adReadyListener) {
        MultiInterstitialAdProvider.this.adReadyListener = adReadyListener;
        // Delivers one buffered ad as soon as a listener arrives, without checking waiting;
        // passing null just stores null and leaves the queue intact.
        if (adReadyListener != null && !adsBuffer.isEmpty()) {
            adReadyListener.onAdReady(adsBuffer.remove());
            waiting = true;
        }
    }

    public void unregisterAdProvider(AdProvider<InterstitialAd> adProvider) {
        // Detaching first stops the provider from feeding the queue; ads it already supplied stay
        // buffered.
        adProvider.setAdReadyListener(null);
        adProviders.remove(adProvider);
    }

    private class InterstitialAdWrapper implements InterstitialAd {

        private final InterstitialAd ad;
        private boolean shown = false;

        public InterstitialAdWrapper(InterstitialAd ad) {
            this.ad = ad;
        }

        @Override
        public String getMediationAdapterClassName() {
            return ad.getMediationAdapterClassName();
        }

        @Override
        public boolean isLoaded() {
            // Turns false once show() is called, even if the wrapped ad still reports loaded.
            return ad.isLoaded() && !shown;
        }

        @Override
        public void setInterstitialAdListener(final InterstitialAdListener callback) {
            ad.setInterstitialAdListener(new InterstitialAdListener() {

                @Override
                public void onClicked() {
                    callback.onClicked();
                }

                @Override
                public void onClosed() {
                    // Example: with one ad queued, closing delivers it and waiting stays true;
                    // with none queued, waiting becomes false so the next onAdReady delivers
                    // immediately. With a null listener, queued ads and waiting are left as they
                    // are.
                    callback.onClosed();
                    if (!adsBuffer.isEmpty()) {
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
                }

                @Override
                public void onShown() {
                    callback.onShown();
                }
            });
        }

        @Override
        public void show() {
            shown = true;
            ad.show();
        }
    }
}
