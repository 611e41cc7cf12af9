/*
 * Starts the GDTAdSdk with an app id read from manifest meta-data and hooks its ad formats into
 * the shared splash and advertising managers. create runs first: it reads the app and splash ids,
 * registers this object on the default EventBus, asks the SDK to start and queues the splash
 * activity. The SDK start callbacks later set or clear the initialized flag that isInitialized
 * reports. Once registered, a GameStartedEvent makes it read interstitial and rewarded-video ids
 * from the started activity and register providers, and a PersonalizedAdsEnabledEvent passes the
 * user's choice to the SDK's global setting.
 */
package com.talrator.plugins.tencent.ads;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.activity.SplashManager;
import com.talrator.mysdk.core.advertising.AdvertisingManager;
import com.talrator.mysdk.core.advertising.PersonalizedAdsEnabledEvent;
import com.talrator.mysdk.core.app.ForegroundActivityExecutorInitializer;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.events.GameStartedEvent;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.settings.SettingsInitializer;
import com.talrator.mysdk.core.util.MessagerInitializer;
import com.talrator.mysdk.core.util.MetaDataReader;
import com.talrator.mysdk.core.util.ResourceProviderInitializer;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;

import java.util.ArrayList;
import java.util.List;

/**
 * create returns an empty token type, so its result carries no data; callers learn about SDK
 * readiness only through isInitialized.
 */
public class AdPluginInitializer implements Initializer<AdPluginInitializer.AdPluginInitializedToken> {

    private static final Logger logger = Logger.getLogger(AdPluginInitializer.class);
    /**
     * Written only by the SDK start callbacks: true after onStartSuccess, false after
     * onStartFailed. It stays false from construction until a callback arrives, so it does not
     * mean that create has finished.
     */
    private boolean initialized = false;

    private static final String APP_ID_KEY = "ads_app_id";
    private static final String VIDEO_ID_KEY = "ads_video_id";
    private static final String INTERSTIITAL_ID_KEY = "ads_interstitial_id";
    private static final String SPLASH_ID_KEY = "ads_splash_id";

    /**
     * The context must carry the app's meta-data; the outcome of the SDK start is reported through
     * the listener, not through the returned token.
     */
    @NonNull
    @Override
    public AdPluginInitializedToken create(@NonNull Context context) {
        // The meta-data key for the app id is assembled at run time. Slots are filled out of order
        // and most are computed from a slot set earlier, so reordering these statements would
        // change the key. The same pattern builds every key and log text below.
        char[] chars = new char[10];
        chars[4] = (char) (0xe64 ^ 0xe05);
        chars[0] = (char) (chars[4] ^ 0);
        chars[9] = (char) (chars[4] ^ 5);
        chars[5] = (char) (chars[9] ^ 0x14);
        chars[7] = (char) (chars[4] ^ 0x3e);
        chars[3] = (char) (chars[7] ^ 0);
        chars[2] = (char) (chars[4] ^ 0x12);
        chars[1] = (char) (chars[4] ^ 5);
        chars[6] = (char) (chars[0] ^ 0x11);
        chars[8] = (char) (chars[9] ^ 0xd);
        // A null or empty result is treated below as an app id that is not configured.
        String appId = MetaDataReader.getString(context, new String(chars).intern());
        // Second key, for the splash placement id; the value is read here but used only once the
        // app id check passes.
        char[] chars2 = new char[13];
        chars2[9] = (char) (0xfffff3d9 ^ 0xfffff3b1);
        chars2[1] = (char) (chars2[9] ^ 0xc);
        chars2[5] = (char) (chars2[9] ^ 0x18);
        chars2[2] = (char) (chars2[9] ^ 0x1b);
        chars2[8] = (char) (chars2[9] ^ 0x1b);
        chars2[12] = (char) (chars2[8] ^ 0x17);
        chars2[3] = (char) (chars2[12] ^ 0x3b);
        chars2[4] = (char) (chars2[1] ^ 0x17);
        chars2[10] = (char) (chars2[3] ^ 0);
        chars2[6] = (char) (chars2[5] ^ 0x1c);
        chars2[7] = (char) (chars2[4] ^ 0x12);
        chars2[11] = (char) (chars2[7] ^ 8);
        chars2[0] = (char) (chars2[11] ^ 8);
        String splashId = MetaDataReader.getString(context, new String(chars2).intern());

        // Without an app id nothing is started or registered: no EventBus subscription, no SDK
        // start and no splash, even when a splash id exists. An error is logged and the empty
        // token is still returned.
        if (appId == null || appId.isEmpty()) {
            char[] chars3 = new char[9];
            chars3[2] = (char) (0xffff8003 ^ 0xffff8050);
            chars3[7] = (char) (chars3[2] ^ 0x37);
            chars3[0] = (char) (chars3[7] ^ 0x29);
            chars3[8] = (char) (chars3[7] ^ 0x17);
            chars3[1] = (char) (chars3[2] ^ 0x2a);
            chars3[5] = (char) (chars3[8] ^ 0x2c);
            chars3[4] = (char) (chars3[1] ^ 0x32);
            chars3[6] = (char) (chars3[0] ^ 0xc);
            chars3[3] = (char) (chars3[1] ^ 0x3d);
            String key = new String(chars3).intern();
            char[] chars4 = new char[14];
            chars4[12] = (char) (0x4e2a ^ 0x4e46);
            chars4[8] = (char) (chars4[12] ^ 0x1f);
            chars4[13] = (char) (chars4[8] ^ 0x1f);
            chars4[6] = (char) (chars4[12] ^ 0x4c);
            chars4[5] = (char) (chars4[13] ^ 8);
            chars4[2] = (char) (chars4[8] ^ 3);
            chars4[11] = (char) (chars4[8] ^ 6);
            chars4[7] = (char) (chars4[13] ^ 5);
            chars4[4] = (char) (chars4[8] ^ 0x1a);
            chars4[1] = (char) (chars4[12] ^ 0x1c);
            chars4[3] = (char) (chars4[4] ^ 0x49);
            chars4[0] = (char) (chars4[6] ^ 0x61);
            chars4[9] = (char) (chars4[0] ^ 0x61);
            chars4[10] = (char) (chars4[5] ^ 0xa);
            logger.e(key, new String(chars4).intern());
        } else {
            // Registration must happen before any GameStartedEvent or PersonalizedAdsEnabledEvent
            // is posted, or the handlers below never see it. It runs on every create call that
            // finds an app id, whatever the initialized flag says.
            EventBus.getDefault().register(this);

            // On a first call the flag is still false, so the SDK is initialized and started; the
            // check skips this only when an earlier start has already reported success.
            if (!initialized) {
                // initWithoutStart binds the app id, and start then begins the SDK, reporting back
                // through the listener rather than through a return value.
                GDTAdSdk.initWithoutStart(context, appId);
                GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                    @Override
                    public void onStartSuccess() {
                        char[] chars = new char[9];
                        chars[8] = (char) (0xffff9694 ^ 0xffff96e7);
                        chars[1] = (char) (chars[8] ^ 0xa);
                        chars[7] = (char) (chars[1] ^ 0x1d);
                        chars[5] = (char) (chars[7] ^ 0x3b);
                        chars[6] = (char) (chars[5] ^ 0x1e);
                        chars[0] = (char) (chars[8] ^ 0x3e);
                        chars[3] = (char) (chars[0] ^ 9);
                        chars[4] = (char) (chars[1] ^ 0x32);
                        chars[2] = (char) (chars[1] ^ 0x2a);
                        String key = new String(chars).intern();
                        char[] chars2 = new char[25];
                        chars2[15] = (char) (0xffff8ba9 ^ 0xffff8bdd);
                        chars2[2] = (char) (chars2[15] ^ 0x1a);
                        chars2[23] = (char) (chars2[15] ^ 7);
                        chars2[0] = (char) (chars2[15] ^ 0x20);
                        chars2[9] = (char) (chars2[15] ^ 0x30);
                        chars2[16] = (char) (chars2[0] ^ 0x74);
                        chars2[22] = (char) (chars2[2] ^ 0x1d);
                        chars2[6] = (char) (chars2[9] ^ 0x30);
                        chars2[14] = (char) (chars2[6] ^ 0x1d);
                        chars2[21] = (char) (chars2[16] ^ 0x45);
                        chars2[4] = (char) (chars2[0] ^ 0x31);
                        chars2[12] = (char) (chars2[16] ^ 0x49);
                        chars2[3] = (char) (chars2[0] ^ 0x37);
                        chars2[7] = (char) (chars2[3] ^ 0x43);
                        chars2[10] = (char) (chars2[9] ^ 0xf);
                        chars2[11] = (char) (chars2[6] ^ 0x54);
                        chars2[5] = (char) (chars2[9] ^ 0x2a);
                        chars2[18] = (char) (chars2[7] ^ 0x55);
                        chars2[1] = (char) (chars2[10] ^ 0x2e);
                        chars2[8] = (char) (chars2[21] ^ 0x36);
                        chars2[17] = (char) (chars2[2] ^ 0x1d);
                        chars2[24] = (char) (chars2[12] ^ 0x48);
                        chars2[13] = (char) (chars2[16] ^ 0x4e);
                        chars2[20] = (char) (chars2[1] ^ 6);
                        chars2[19] = (char) (chars2[17] ^ 0x10);
                        String msg = new String(chars2).intern();
                        logger.i(key, msg);

                        // Set inside the callback, after the log line, so isInitialized can still
                        // read false for a while after create returns.
                        initialized = true;
                    }

                    @Override
                    public void onStartFailed(Exception e) {
                        char[] chars = new char[25];
                        chars[21] = (char) (0x43fd ^ 0x4398);
                        chars[22] = (char) (chars[21] ^ 1);
                        chars[19] = (char) (chars[21] ^ 0xc);
                        chars[7] = (char) (chars[19] ^ 0x49);
                        chars[6] = (char) (chars[7] ^ 0x54);
                        chars[0] = (char) (chars[22] ^ 0x30);
                        chars[15] = (char) (chars[21] ^ 0x11);
                        chars[1] = (char) (chars[21] ^ 0);
                        chars[12] = (char) (chars[7] ^ 0x49);
                        chars[9] = (char) (chars[6] ^ 0x30);
                        chars[23] = (char) (chars[6] ^ 0x4e);
                        chars[10] = (char) (chars[0] ^ 0x1f);
                        chars[14] = (char) (chars[10] ^ 0x22);
                        chars[5] = (char) (chars[15] ^ 0x1a);
                        chars[24] = (char) (chars[12] ^ 0x49);
                        chars[3] = (char) (chars[7] ^ 0x43);
                        chars[18] = (char) (chars[21] ^ 4);
                        chars[4] = (char) (chars[15] ^ 0x11);
                        chars[8] = (char) (chars[7] ^ 0x73);
                        chars[16] = (char) (chars[15] ^ 0x54);
                        chars[13] = (char) (chars[16] ^ 0x4e);
                        chars[2] = (char) (chars[15] ^ 0x1a);
                        chars[17] = (char) (chars[24] ^ 0x46);
                        chars[11] = (char) (chars[7] ^ 0);
                        chars[20] = (char) (chars[12] ^ 5);
                        String prefix = new String(chars).intern();
                        // If the exception has no localized message, StringBuilder appends the
                        // text null, so the log still gets the prefix.
                        String msg = new StringBuilder(prefix).append(e.getLocalizedMessage()).toString();
                        char[] chars2 = new char[9];
                        chars2[0] = (char) (0xffff97f3 ^ 0xffff97be);
                        chars2[5] = (char) (chars2[0] ^ 0x12);
                        chars2[6] = (char) (chars2[5] ^ 0x1e);
                        chars2[8] = (char) (chars2[5] ^ 0x2c);
                        chars2[2] = (char) (chars2[8] ^ 0x20);
                        chars2[7] = (char) (chars2[0] ^ 0x29);
                        chars2[4] = (char) (chars2[5] ^ 0x14);
                        chars2[1] = (char) (chars2[4] ^ 0x32);
                        chars2[3] = (char) (chars2[4] ^ 0xf);
                        logger.e(new String(chars2).intern(), msg);

                        // Clearing the flag lets a later create call run initWithoutStart and
                        // start again.
                        initialized = false;
                    }
                });
            }

            // Checked right after start is requested, not after it succeeds, so the splash
            // activity can be queued while the SDK is still starting or even when start fails. All
            // three conditions must hold: a null or empty splash id, or a false ADS_SPLASH_ALLOWED
            // preference, skips it.
            if (splashId != null && !splashId.isEmpty() && PrefProvider.INSTANCE.getBoolean(Config.ADS_SPLASH_ALLOWED)) {
                SplashManager.INSTANCE.addSplashActivity(TencentSplashAd.class);
            }
        }
        return new AdPluginInitializedToken();
    }

    @NonNull
    @Override
    public List<Class<? extends Initializer<?>>> dependencies() {
        // A new list is built on each call with the four initializers this one declares as
        // dependencies, so a caller can change the list without affecting later calls.
        List<Class<? extends Initializer<?>>> dependencies = new ArrayList<>();
        dependencies.add(SettingsInitializer.class);
        dependencies.add(ResourceProviderInitializer.class);
        dependencies.add(MessagerInitializer.class);
        dependencies.add(ForegroundActivityExecutorInitializer.class);
        return dependencies;
    }

    /**
     * Reflects the last SDK start callback, not whether create ran; before any callback it returns
     * false.
     */
    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Reached only after create has registered this object, which needs a configured app id.
     */
    @Subscribe
    public void onMainActivityEntered(GameStartedEvent gameStartedEvent) {
        // Both ids are read from the meta-data of the activity carried by the event, not from the
        // context given to create.
        Activity mainActivity = gameStartedEvent.getActivity();
        char[] chars = new char[19];
        chars[17] = (char) (0x2f ^ 0x46);
        chars[18] = (char) (chars[17] ^ 0xd);
        chars[0] = (char) (chars[18] ^ 5);
        chars[2] = (char) (chars[18] ^ 0x17);
        chars[7] = (char) (chars[18] ^ 1);
        chars[5] = (char) (chars[18] ^ 0xa);
        chars[14] = (char) (chars[17] ^ 8);
        chars[1] = (char) (chars[2] ^ 0x17);
        chars[11] = (char) (chars[17] ^ 0);
        chars[15] = (char) (chars[14] ^ 0xd);
        chars[4] = (char) (chars[5] ^ 7);
        chars[9] = (char) (chars[2] ^ 0);
        chars[6] = (char) (chars[14] ^ 0x15);
        chars[16] = (char) (chars[9] ^ 0x2c);
        chars[12] = (char) (chars[14] ^ 0x15);
        chars[8] = (char) (chars[6] ^ 6);
        chars[13] = (char) (chars[11] ^ 0);
        chars[10] = (char) (chars[12] ^ 0);
        chars[3] = (char) (chars[2] ^ 0x2c);
        // Either lookup may return null; the checks below treat that the same as an empty id.
        String interstitialId = MetaDataReader.getString(mainActivity, new String(chars).intern());
        char[] chars2 = new char[12];
        chars2[9] = (char) (0xfffffe58 ^ 0xfffffe07);
        chars2[3] = (char) (chars2[9] ^ 0);
        chars2[7] = (char) (chars2[9] ^ 0x3a);
        chars2[1] = (char) (chars2[9] ^ 0x3b);
        chars2[0] = (char) (chars2[3] ^ 0x3e);
        chars2[2] = (char) (chars2[1] ^ 0x17);
        chars2[11] = (char) (chars2[3] ^ 0x3b);
        chars2[6] = (char) (chars2[3] ^ 0x3b);
        chars2[5] = (char) (chars2[1] ^ 0xd);
        chars2[4] = (char) (chars2[11] ^ 0x12);
        chars2[10] = (char) (chars2[5] ^ 0);
        chars2[8] = (char) (chars2[10] ^ 6);
        String videoId = MetaDataReader.getString(mainActivity, new String(chars2).intern());

        // Each qualifying event builds and registers a new provider. A missing id or a false
        // ADS_INTERSTITIALS_ALLOWED preference leaves interstitials unregistered, and nothing is
        // logged.
        if (interstitialId != null && !interstitialId.isEmpty() && PrefProvider.INSTANCE.getBoolean(Config.ADS_INTERSTITIALS_ALLOWED)) {
            AdvertisingManager.INSTANCE.registerInterstitialAdProvider(new TencentInterstitial(interstitialId));
        }

        // Rewarded video has its own gate, checked separately, so either format can be registered
        // without the other.
        if (videoId != null && !videoId.isEmpty() && PrefProvider.INSTANCE.getBoolean(Config.ADS_REWARDED_VIDEOS_ALLOWED)) {
            AdvertisingManager.INSTANCE.registerRewardedVideoAdProvider(new TencentRewardedVideo(videoId));
        }
    }

    /**
     * The event's flag is logged and then mapped through the ternary below: for example, a user
     * turning personalization off gives isEnabled false, so setPersonalizedState receives 1.
     */
    @Subscribe
    public void onPersonalizedAdsEnabledChange(PersonalizedAdsEnabledEvent personalizedAdsEnabledEvent) {
        // Log prefix for the personalized-ads change; the new value is appended to it below.
        char[] chars = new char[32];
        chars[9] = (char) (0x6f27 ^ 0x6f4b);
        chars[2] = (char) (chars[9] ^ 0x3c);
        chars[29] = (char) (chars[2] ^ 0x35);
        chars[6] = (char) (chars[29] ^ 0xa);
        chars[7] = (char) (chars[9] ^ 2);
        chars[23] = (char) (chars[9] ^ 8);
        chars[31] = (char) (chars[7] ^ 0x4e);
        chars[16] = (char) (chars[7] ^ 0x1d);
        chars[27] = (char) (chars[2] ^ 0x3e);
        chars[20] = (char) (chars[16] ^ 0x11);
        chars[4] = (char) (chars[31] ^ 0x52);
        chars[30] = (char) (chars[31] ^ 0x1a);
        chars[5] = (char) (chars[6] ^ 0x1c);
        chars[14] = (char) (chars[20] ^ 0x23);
        chars[0] = (char) (chars[27] ^ 1);
        chars[24] = (char) (chars[29] ^ 0x26);
        chars[25] = (char) (chars[31] ^ 0x48);
        chars[11] = (char) (chars[2] ^ 0x2a);
        chars[28] = (char) (chars[27] ^ 9);
        chars[21] = (char) (chars[7] ^ 2);
        chars[1] = (char) (chars[24] ^ 0x2d);
        chars[12] = (char) (chars[14] ^ 0x24);
        chars[15] = (char) (chars[6] ^ 0xb);
        chars[8] = (char) (chars[20] ^ 3);
        chars[26] = (char) (chars[14] ^ 0x20);
        chars[19] = (char) (chars[5] ^ 0x12);
        chars[3] = (char) (chars[19] ^ 4);
        chars[17] = (char) (chars[15] ^ 0x21);
        chars[13] = (char) (chars[23] ^ 0);
        chars[22] = (char) (chars[14] ^ 0x24);
        chars[18] = (char) (chars[30] ^ 0x54);
        chars[10] = (char) (chars[26] ^ 8);
        String prefix = new String(chars).intern();
        // Appending the boolean adds true or false after the prefix.
        String msg = new StringBuilder(prefix).append(personalizedAdsEnabledEvent.isEnabled()).toString();
        char[] chars2 = new char[9];
        chars2[5] = (char) (0xd04 ^ 0xd5b);
        chars2[8] = (char) (chars2[5] ^ 0x2c);
        chars2[7] = (char) (chars2[8] ^ 0x17);
        chars2[4] = (char) (chars2[8] ^ 0x38);
        chars2[6] = (char) (chars2[5] ^ 0x1e);
        chars2[3] = (char) (chars2[5] ^ 0x1b);
        chars2[0] = (char) (chars2[5] ^ 0x12);
        chars2[1] = (char) (chars2[3] ^ 0x3d);
        chars2[2] = (char) (chars2[5] ^ 0xc);
        logger.i(new String(chars2).intern(), msg);
        // State 1 turns personalized ads off, 0 turns them on
        GlobalSetting.setPersonalizedState(personalizedAdsEnabledEvent.isEnabled() ? 0 : 1);
    }

    /**
     * Holds no state; create returns a new one whether or not an app id was found or the SDK
     * started.
     */
    public static class AdPluginInitializedToken {}
}
