/*
 * Starts the Bytedance ad SDK from app metadata and registers interstitial and rewarded-video
 * providers with the advertising manager. Registration needs two things: the SDK's asynchronous
 * init must have succeeded, and the main activity must have been entered. Both the init success
 * callback and the MainActivityEnteredEvent handler call initAdsWithMainActivity, which returns
 * early until the static flag and the weak activity reference are both set, so the later of the
 * two does the registration. The splash activity is added only from the success callback. create
 * always returns an empty token.
 */
package com.talrator.plugins.bytedance.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talrator.mysdk.core.activity.SplashManager;
import com.talrator.mysdk.core.advertising.AdvertisingManager;
import com.talrator.mysdk.core.app.ForegroundActivityExecutorInitializer;
import com.talrator.mysdk.core.events.MainActivityEnteredEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.log.LoggerInitializer;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.Settings;
import com.talrator.mysdk.core.settings.SettingsInitializer;
import com.talrator.mysdk.core.util.MessagerInitializer;
import com.talrator.mysdk.core.util.MetaDataReader;
import com.talrator.mysdk.core.util.ResourceProviderInitializer;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;
import com.talrator.plugins.bytedance.ads.BDInterstitial;
import com.talrator.plugins.bytedance.ads.BDRewardedVideo;
import com.talrator.plugins.bytedance.ads.BDSplash;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Initialize Bytedance Ad SDK
 */

public class AdPluginInitializer implements Initializer<AdPluginInitializer.PluginInitializerToken> {

    private static final Logger logger = Logger.getLogger(AdPluginInitializer.class);
    private static final String TAG = "MySDK_Ads";

    /**
     * Static, so it is shared by every instance; it is set to true only in the init success
     * callback and is never reset here.
     */
    static boolean isInitialized = false;
    /**
     * Weak so that this initializer does not keep the main activity alive; it stays null until the
     * first MainActivityEnteredEvent arrives.
     */
    private WeakReference<Activity> mainActRef = null;

    public static boolean initialized() {
        return isInitialized;
    }

    @NonNull
    @Override
    public PluginInitializerToken create(@NonNull final Context context) {

        // When this metadata is missing or empty the SDK is never initialized, but the event bus
        // registration below still happens and a token is still returned.
        final String appId = MetaDataReader.getString(context, "ads_app_id");
        // Defaults to false when the metadata entry is absent.
        final boolean isDebug = MetaDataReader.getBoolean(context, "bytedance_ads_debug", false);

        logger.i(TAG, "Debug mode: " + isDebug);

        // Registered before the app ID check, so the handler still runs without an SDK; it then
        // stops at the initialized() guard.
        EventBus.getDefault().register(this);

        if (appId == null || appId.isEmpty()) {
            logger.e(TAG, "Ad id was null, cannot initialize");
        } else {
            TTAdSdk.init(context,
                    new TTAdConfig.Builder()
                            .appId(appId)
                            .useTextureView(false) //use TextureView or SurfaceView
                            .appName(getAppName(context))
                            .allowShowNotify(true)
                            .debug(isDebug)
                            .directDownloadNetworkType(4, 3)
                            .supportMultiProcess(false)

                            //allow TTSDK to initialize asynchronously
                            .asyncInit(true)
                            .build(),
                    new TTAdSdk.InitCallback() {
                        @Override
                        public void success() {
                            logger.i(TAG, "Bytedance SDK init completed!");
                            // Set asynchronously. The main-activity handler checks this flag, so
                            // success also tries interstitial and video registration in case that
                            // event has already arrived.
                            isInitialized = true;
                            initAdsWithMainActivity();

                            // Only whether this ID is present is checked; the value is logged but
                            // not passed to BDSplash.
                            String splashId = MetaDataReader.getString(context, "ads_splash_id");
                            // The Config default is cast to Boolean, so that entry must hold a
                            // Boolean. The splash is skipped when the ID is missing or empty or
                            // when this pref is false, even though the warning mentions only the
                            // ID.
                            boolean splashAllowed = Settings.INSTANCE.getPrefs().getBoolean(
                                    Config.ADS_SPLASH_ALLOWED.key(), (Boolean) Config.ADS_SPLASH_ALLOWED.defValue());
                            if (splashId == null || splashId.isEmpty() || !splashAllowed) {
                                logger.w(TAG, "Splash ad ID not defined, not enabling splash ad");
                            } else {
                                SplashManager.INSTANCE.addSplashActivity(BDSplash.class);
                                logger.i(TAG, "Bytedance Splash initialized with splashID " + splashId);
                            }
                        }

                        @Override
                        public void fail(int code, String msg) {
                            // isInitialized stays false, so no interstitial, video or splash ads
                            // are registered by this class.
                            logger.w(TAG, "Bytedance SDK initialization failed. Code: " + code + ". Message: " + msg);

                        }
                    }
            );
        }
        // Returned whether init was skipped, is still pending, or later fails.
        return new PluginInitializerToken();
    }

    @Subscribe
    public void onMainActivityEnteredEvent(MainActivityEnteredEvent event) {

        // Replaced on every event, so registration always uses the most recent main activity.
        mainActRef = new WeakReference<>(event.getActivity());

        // add fullscreen ads for interstitial and rewarded video
        initAdsWithMainActivity();
    }

    private void initAdsWithMainActivity() {

        if (!initialized()) {

            logger.i(TAG, "Trying to init Ads with Main Activity but Bytedance Ad SDK is not initialized!");
            return;

        }

        // The reference can be cleared once the activity has been garbage-collected.
        if (mainActRef == null || mainActRef.get() == null) {

            logger.i(TAG, "Trying to init Ads with Main Activity but there is no reference to Main Activity!");
            return;
        }

        logger.i(TAG, "Going to init Bytedance Ads with Main Activity");

        // Any exception is printed and swallowed, and a provider registered before the failure
        // stays registered.
        try {
            boolean interstitialAdsAllowed = Settings.INSTANCE.getPrefs().getBoolean(
                    Config.ADS_INTERSTITIALS_ALLOWED.key(), (Boolean)Config.ADS_INTERSTITIALS_ALLOWED.defValue());
            boolean videoAdsAllowed = Settings.INSTANCE.getPrefs().getBoolean(
                    Config.ADS_REWARDED_VIDEOS_ALLOWED.key(), (Boolean)Config.ADS_REWARDED_VIDEOS_ALLOWED.defValue());
            // Both IDs are read through the activity's context rather than the one given to
            // create.
            final String interstitialId = MetaDataReader.getString(mainActRef.get(), "ads_interstitial_id");
            final String videoId = MetaDataReader.getString(mainActRef.get(), "ads_video_id");

            // Sampled once at registration and shared by both providers; any orientation other
            // than portrait, such as landscape or undefined, gives false.
            boolean isPortrait = mainActRef.get().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;

            TTAdManager mTTAdManager = TTAdSdk.getAdManager();
            // A single loader is created from the activity and shared by both providers.
            TTAdNative adNativeLoader = mTTAdManager.createAdNative(mainActRef.get());

            // Skipped when the ID is null or empty or when the interstitial pref is false; the
            // check on the video below follows the same rule.
            if (interstitialId == null || interstitialId.isEmpty() || !interstitialAdsAllowed) {
                logger.w(TAG, "Interstitial ad ID not defined, not enabling interstitial ad");
            } else {
                AdvertisingManager.INSTANCE.registerInterstitialAdProvider(new BDInterstitial(mainActRef.get(), adNativeLoader, interstitialId, isPortrait));
            }
            if (videoId == null || videoId.isEmpty() || !videoAdsAllowed) {
                logger.w(TAG, "Video ad ID not defined, not enabling video ad");
            } else {
                AdvertisingManager.INSTANCE.registerRewardedVideoAdProvider(new BDRewardedVideo(mainActRef.get(), adNativeLoader, videoId, isPortrait));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Supplies the appName for the SDK config in create.
     */
    private String getAppName(Context context) {
        ApplicationInfo appInfo = context.getApplicationInfo();
        // labelRes of 0 means the label has no string resource, so the plain label (or the
        // package name when there is none) is used instead.
        int stringId = appInfo.labelRes;
        return stringId == 0 ? appInfo.loadLabel(context.getPackageManager()).toString() : context.getString(stringId);
    }

    /**
     * Builds a new list on every call; callers may treat it as their own.
     */
    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(SettingsInitializer.class);
        dependencies.add(ResourceProviderInitializer.class);
        dependencies.add(MessagerInitializer.class);
        dependencies.add(ForegroundActivityExecutorInitializer.class);
        dependencies.add(LoggerInitializer.class);
        return dependencies;
    }

    /**
     * Marker result of create; it carries no state.
     */
    public static class PluginInitializerToken {}
}
