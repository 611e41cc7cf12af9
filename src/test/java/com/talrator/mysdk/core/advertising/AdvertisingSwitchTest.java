/*
 * Robolectric tests checking that the personalised-ads switch on the AdvertisingManager singleton
 * is pushed into the GDT GlobalSetting state, and that the multi-provider wrappers pass on only
 * what they should. The switch test flips the flag and then polls the main looper until the GDT
 * state matches. The provider tests register capture lambdas as sources, push hand-made ads
 * through them, and collect what the wrapper hands to its ready listener.
 */
package com.talrator.mysdk.core.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.qq.e.comm.managers.setting.GlobalSetting;
import com.talrator.mysdk.api.advertising.AdReadyListener;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stubs.server.StandInServers;

/** Job: the personalised-ads switch, and the ads AdvertisingManager hands out. */
@RunWith(RobolectricTestRunner.class)
public class AdvertisingSwitchTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    /**
     * Polls at most 250 times, idling the main looper and then sleeping 20 ms each round, so it
     * waits about 5 seconds at most. The final assertEquals reports the actual state if the
     * expected one was never reached.
     */
    private static void awaitGdtState(int state) throws InterruptedException {
        for (int i = 0; i < 250 && GlobalSetting.getPersonalizedState() != state; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(state, GlobalSetting.getPersonalizedState());
    }

    @Test
    public void thePersonalisedAdsSwitchReachesTheGdtSetting() throws InterruptedException {
        // Switching off is expected to show up as GDT state 1, and switching on as state 0. The
        // getter is checked only after each wait.
        AdvertisingManager.INSTANCE.setPersonalizedAdsEnabled(false);
        awaitGdtState(1);
        assertFalse(AdvertisingManager.INSTANCE.getPersonalizedAdsEnabled());
        AdvertisingManager.INSTANCE.setPersonalizedAdsEnabled(true);
        awaitGdtState(0);
        assertTrue(AdvertisingManager.INSTANCE.getPersonalizedAdsEnabled());
    }

    @Test
    public void aBufferedAdIsLoadedUntilItIsShown() {
        MultiInterstitialAdProvider multi = new MultiInterstitialAdProvider();
        List<AdReadyListener<InterstitialAd>> sources = new ArrayList<>();
        // The lambda receives the listener the wrapper gives each registered provider, so
        // sources.get(0) lets the test act as that provider.
        multi.registerAdProvider(sources::add);
        List<InterstitialAd> ready = new ArrayList<>();
        multi.setAdReadyListener(ready::add);
        // The stub always reports loaded and its show does nothing, so the false after show can
        // only come from the wrapper's own ad.
        sources.get(0).onAdReady(new AbstractInterstitialAd() {
            @Override
            public boolean isLoaded() {
                return true;
            }

            @Override
            public void show() {
            }
        });
        InterstitialAd ad = ready.get(0);
        assertTrue(ad.isLoaded());
        ad.show();
        assertFalse(ad.isLoaded());
    }

    @Test
    public void rewardedVideosThatArriveWhileOneIsOutstandingWaitInTheQueue() {
        MultiVideoAdProvider multi = new MultiVideoAdProvider();
        List<AdReadyListener<RewardedVideoAd>> sources = new ArrayList<>();
        multi.registerAdProvider(sources::add);
        // Two registrations give two listeners. The loop's i % 2 sends ads 0 and 2 to the first
        // source and ad 1 to the second.
        multi.registerAdProvider(sources::add);
        List<RewardedVideoAd> ready = new ArrayList<>();
        multi.setAdReadyListener(ready::add);
        for (int i = 0; i < 3; i++) {
            sources.get(i % 2).onAdReady(new AbstractRewardedVideoAd() {
                @Override
                public boolean isLoaded() {
                    return true;
                }

                @Override
                public void show() {
                }
            });
        }
        // Three loaded ads arrive and none is shown, yet only one reaches the listener; the other
        // two stay queued in the wrapper.
        assertEquals(1, ready.size());
    }
}
