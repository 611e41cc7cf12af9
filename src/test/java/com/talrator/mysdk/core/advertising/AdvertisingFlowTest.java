/*
 * Runs one long test through the ads of the app, with AdsAllowedApp storing ad-permission flags
 * before MyApp starts. The test checks that the Bytedance plug-in started and walks the splash
 * chain through both ad splashes to AppActivity. It then asks anti-addiction to start the game and
 * waits until AdvertisingManager holds two interstitial and two rewarded-video providers. Tencent
 * providers are shown with no ad loaded, and Bytedance providers are fed an ad and shown twice;
 * listeners collect the error codes and shown activities, and await polls the main looper until
 * each expected count is reached.
 */
package com.talrator.mysdk.core.advertising;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.talrator.mysdk.api.advertising.InterstitialAd;
import com.talrator.mysdk.api.advertising.InterstitialAdListener;
import com.talrator.mysdk.api.advertising.Reward;
import com.talrator.mysdk.api.advertising.RewardedVideoAd;
import com.talrator.mysdk.api.advertising.RewardedVideoAdListener;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionManager;
import com.talrator.mysdk.core.data.sharedpreferences.PrefName;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.plugins.bytedance.ads.BDInterstitial;
import com.talrator.plugins.bytedance.ads.BDRewardedVideo;
import com.talrator.plugins.bytedance.ads.BDSplash;
import com.talrator.plugins.bytedance.plugin.AdPluginInitializer;
import com.talrator.plugins.tencent.ads.TencentInterstitial;
import com.talrator.plugins.tencent.ads.TencentRewardedVideo;
import com.talrator.plugins.tencent.ads.TencentSplashAd;
import com.talrira.hcr2.AppActivity;
import com.talrira.hcr2.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServers;

/**
 * Ads from the app's start: the ad SDKs, the ad splash screens, the ad providers. (One test: the
 * SDK's singletons are started once per process, by the first test's app.)
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = AdvertisingFlowTest.AdsAllowedApp.class)
public class AdvertisingFlowTest {

    /**
     * The app as started once an earlier launch stored the settings server's answer that ads are
     * allowed (the plug-ins read those flags when they start), with the launch funnel skipped.
     */
    public static class AdsAllowedApp extends MyApp {
        /**
         * The flags are committed before super.onCreate, so the plug-ins started by MyApp already
         * read ads as allowed and the funnel as skipped.
         */
        @Override
        public void onCreate() {
            getSharedPreferences(PrefName.PREF_MYSDK.getName(), Context.MODE_PRIVATE).edit()
                    .putBoolean(Config.ADS_SPLASH_ALLOWED.key(), true)
                    .putBoolean(Config.ADS_INTERSTITIALS_ALLOWED.key(), true)
                    .putBoolean(Config.ADS_REWARDED_VIDEOS_ALLOWED.key(), true)
                    .putBoolean(Config.SKIP_MYSDK_FUNNEL.key(), true)
                    .commit();
            // Must come after the writes above; run first, the plug-ins would start without the
            // flags.
            super.onCreate();
        }
    }

    /**
     * Started once for the class, before the SDKs or splashes send any request.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    /**
     * At most 500 rounds of 100 ms looper time and a 10 ms real sleep, about 50 s simulated; if
     * the condition is still false, the last assertion fails with "timed out".
     */
    private static void await(BooleanSupplier condition) {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The providers registered with AdvertisingManager, which keeps them to itself. */
    @SuppressWarnings("unchecked")
    private static List<Object> registeredProviders(String field) {
        try {
            // field names one of AdvertisingManager's multi-provider objects, and its private
            // adProviders list is read from it.
            Field multi = AdvertisingManager.class.getDeclaredField(field);
            multi.setAccessible(true);
            Object provider = multi.get(AdvertisingManager.INSTANCE);
            Field providers = provider.getClass().getDeclaredField("adProviders");
            providers.setAccessible(true);
            // Returned as a new list, so callers can add to it without changing the manager's own
            // list.
            return new ArrayList<>((List<Object>) providers.get(provider));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** TencentSplashAd skips the ad without two runtime permissions it names itself: grant those. */
    @SuppressWarnings("unchecked")
    private static void grantTencentPermissions(Activity tencentSplash) throws ReflectiveOperationException {
        // The splash's own method names the permissions it lacks, so the test grants exactly
        // those.
        Method lacking = TencentSplashAd.class.getDeclaredMethod("checkPermissionAndReturnLacking");
        lacking.setAccessible(true);
        List<String> permissions = (List<String>) lacking.invoke(tencentSplash);
        shadowOf(tencentSplash.getApplication()).grantPermissions(permissions.toArray(new String[0]));
    }

    /** Runs show twice on a thread of the game's own, as the game calls the ad API. */
    private static void twiceFromTheGameThread(Runnable show) throws InterruptedException {
        // Both calls run one after the other on one non-main thread, and join waits for both
        // before the test goes on.
        Thread game = new Thread(() -> {
            show.run();
            show.run();
        });
        game.start();
        game.join();
    }

    @SuppressWarnings("unchecked")
    @Test
    public void bothSdksStartTheSplashChainPassesBothAdSplashesAndInTheGameTheProvidersReportNoAd() throws Exception {
        // The Bytedance plug-in's initializer must have finished, and its SDK must hand out an ad
        // manager.
        assertTrue(AdPluginInitializer.initialized());
        assertNotNull(TTAdSdk.getAdManager());

        List<Class<?>> chain = new ArrayList<>();
        Activity current = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // At most 5 hops; the loop stops as soon as the current activity is AppActivity.
        for (int step = 0; step < 5 && !(current instanceof AppActivity); step++) {
            final Activity from = current;
            // Splashes move on only after their SDK answers, so each activity is awaited until it
            // finishes.
            await(from::isFinishing);
            Intent next = shadowOf(from).getNextStartedActivity();
            Class<? extends Activity> nextClass = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
            chain.add(nextClass);
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(nextClass, next);
            if (nextClass == TencentSplashAd.class) {
                // Granted between build and setup, so the Tencent splash finds the permissions
                // when it is created and does not skip its ad.
                grantTencentPermissions(controller.get());
            }
            current = controller.setup().get();
            // Each splash asks its SDK for an ad and moves on at the answer, "no ad": BDSplash has
            // laid out its ad frame, TencentSplashAd keeps its minimum time on screen.
            if (current instanceof BDSplash) {
                assertNotNull(current.findViewById(com.talrator.plugins.bytedance.ads.R.id.bd_splash_root));
            } else if (current instanceof TencentSplashAd) {
                assertFalse(current.isFinishing());
            }
        }
        // The started classes must be the two ad splashes in this order, then the game.
        assertEquals(Arrays.asList(BDSplash.class, TencentSplashAd.class, AppActivity.class), chain);

        // In the game: the launch funnel (skipped here) ends by asking anti-addiction to start the
        // game, whose event reaches the Tencent plug-in through the main activity.
        AntiAddictionManager.INSTANCE.requestGameStart(eventCode -> { });
        // Providers register after the request, so the test waits until it finds two of each kind.
        await(() -> registeredProviders("multiInterstitialAdProvider").size() == 2
                && registeredProviders("multiVideoAdProvider").size() == 2);
        List<Object> providers = registeredProviders("multiInterstitialAdProvider");
        providers.addAll(registeredProviders("multiVideoAdProvider"));
        List<Class<?>> classes = new ArrayList<>();
        for (Object provider : providers) {
            classes.add(provider.getClass());
            // No provider has an ad loaded at this point.
            assertFalse(provider instanceof InterstitialAd ? ((InterstitialAd) provider).isLoaded() : ((RewardedVideoAd) provider).isLoaded());
        }
        assertTrue(classes.toString(), classes.containsAll(Arrays.asList(BDInterstitial.class, TencentInterstitial.class,
                BDRewardedVideo.class, TencentRewardedVideo.class)));

        // Shown before an ad has loaded, each Tencent provider loads again from GDT and reports its
        // answer, "no ad".
        List<Integer> errors = new ArrayList<>();
        for (Object provider : providers) {
            if (provider instanceof TencentInterstitial) {
                ((TencentInterstitial) provider).setInterstitialAdListener(new InterstitialAdListener() {
                    @Override public void onClicked() { }
                    @Override public void onClosed() { }
                    @Override public void onError(int code, String message) { errors.add(code); }
                    @Override public void onShown() { }
                });
                ((TencentInterstitial) provider).show();
            } else if (provider instanceof TencentRewardedVideo) {
                ((TencentRewardedVideo) provider).setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override public void onCancel() { }
                    @Override public void onComplete(List<Reward> rewards) { }
                    @Override public void onError(int code, String message) { errors.add(code); }
                    @Override public void onStarted() { }
                });
                ((TencentRewardedVideo) provider).show();
            }
        }
        // Each of the two Tencent shows reports through its listener; four codes in all are
        // awaited.
        await(() -> errors.size() == 4);
        // The test expects -1 twice, then the interstitial's and the rewarded video's no-ad codes,
        // in that order.
        assertEquals(Arrays.asList(-1, -1, UnifiedInterstitialAD.NO_AD, RewardVideoAD.NO_AD), errors);

        // Once Pangle has delivered and cached an ad, two quick shows of each Bytedance provider from
        // the game's own thread show it once and tell the game the second show failed.
        List<Activity> shown = new CopyOnWriteArrayList<>();
        // Copy-on-write lists take adds from the game thread and the main looper while await reads
        // them.
        List<Integer> bdErrors = new CopyOnWriteArrayList<>();
        for (Object provider : providers) {
            if (provider instanceof BDInterstitial) {
                BDInterstitial interstitial = (BDInterstitial) provider;
                interstitial.setInterstitialAdListener(new InterstitialAdListener() {
                    @Override public void onClicked() { }
                    @Override public void onClosed() { }
                    @Override public void onError(int code, String message) { bdErrors.add(code); }
                    @Override public void onShown() { }
                });
                TTFullScreenVideoAd ad = new TTFullScreenVideoAd() {
                    @Override public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) { }
                    @Override public void showFullScreenVideoAd(Activity activity) { shown.add(activity); }
                };
                interstitial.onFullScreenVideoAdLoad(ad);
                // The ad goes through both the load and the cached callbacks, as Pangle delivers
                // it, so the provider counts as ready before show.
                interstitial.onFullScreenVideoCached(ad);
                // Two quick shows from one game thread: one should show the ad and the other
                // should fail.
                twiceFromTheGameThread(interstitial::show);
            } else if (provider instanceof BDRewardedVideo) {
                BDRewardedVideo video = (BDRewardedVideo) provider;
                video.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                    @Override public void onCancel() { }
                    @Override public void onComplete(List<Reward> rewards) { }
                    @Override public void onError(int code, String message) { bdErrors.add(code); }
                    @Override public void onStarted() { }
                });
                video.onRewardVideoAdLoad(new TTRewardVideoAd() {
                    @Override public void setRewardAdInteractionListener(RewardAdInteractionListener listener) { }
                    @Override public void showRewardVideoAd(Activity activity) { shown.add(activity); }
                });
                // Loaded and then cached, as for the interstitial above, so the rewarded video is
                // ready before its two shows.
                video.onRewardVideoCached();
                twiceFromTheGameThread(video::show);
            }
        }
        // Two ads shown and two errors: each Bytedance provider shows once and fails its second
        // show.
        await(() -> shown.size() == 2 && bdErrors.size() == 2);
        // Both shows land on the game's AppActivity, the last activity the splash chain built.
        assertEquals(Arrays.asList(current, current), shown);
        // Each provider's failed second show reports -1.
        assertEquals(Arrays.asList(-1, -1), bdErrors);
    }
}
