/*
 * Checks the app start and the splash chain with StandInServers running. AppStartup records which
 * Initializer classes ran, and the tests check that the core and plug-in initializers all ran in
 * dependency order. They also check that a class named in manifest meta-data but absent from the
 * build is skipped, and that the splash walks its chain to AppActivity. skipFunnel stores a
 * preference flag before a splash is built, and idleFor advances the main looper's clock so posted
 * delays fire.
 */
package com.talrator.mysdk.core.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.os.Bundle;
import android.os.Looper;

import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.plugin.AppStartup;
import com.talrator.mysdk.core.plugin.Initializer;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrira.hcr2.AppActivity;
import com.talrira.hcr2.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.StandInServers;

/** Jobs 1 and 2: the app's start (AppStartup) and the launch from MySplashActivity to AppActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /**
     * Started once for the class, before any activity sends a request.
     */
    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    /**
     * Names are kept in the order getInitialized gives them, which the position checks below rely
     * on.
     */
    private static List<String> initialized() {
        List<String> names = new ArrayList<>();
        for (Class<? extends Initializer<?>> c : AppStartup.INSTANCE.getInitialized()) {
            names.add(c.getName());
        }
        return names;
    }

    private static void skipFunnel() {
        // commit writes synchronously, so the flag is stored before the splash reads it.
        PrefProvider.INSTANCE.getPrefs().edit().putBoolean(Config.SKIP_MYSDK_FUNNEL.key(), true).commit();
    }

    private static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    @Test
    public void appStartRunsTheInitializersInDependencyOrder() {
        // The test application is MyApp, whose start has already run AppStartup before the test
        // body.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApp);
        List<String> ran = initialized();
        String core = "com.talrator.mysdk.core.";
        assertTrue(ran.toString(), ran.containsAll(Arrays.asList(
                core + "settings.SettingsInitializer", core + "log.LoggerInitializer",
                core + "features.FeaturesInitializer", core + "antiaddiction.AntiAddictionInitializer",
                core + "util.ResourceProviderInitializer", core + "util.AppCloseInitializer",
                core + "ui.floatview.FloatViewManagerInitializer", core + "MySDKInitializer",
                core + "app.ForegroundActivityExecutorInitializer", core + "util.MessagerInitializer",
                "com.talrator.plugins.bytedance.plugin.AdPluginInitializer",
                "com.talrator.plugins.tencent.ads.AdPluginInitializer",
                "com.talrator.plugins.wechat.WeChatInit",
                "com.talrator.plugins.wechat.billing.WeChatBillingInit",
                "com.talrator.mysdk.multi_login.MultiLoginInit")));
        // Each pair compares positions in the run list, so a dependency must come before what
        // needs it; containsAll above rules out the -1 of a missing name.
        assertTrue(ran.indexOf(core + "settings.SettingsInitializer") < ran.indexOf(core + "log.LoggerInitializer"));
        assertTrue(ran.indexOf(core + "log.LoggerInitializer") < ran.indexOf(core + "MySDKInitializer"));
        assertTrue(ran.indexOf("com.talrator.plugins.wechat.WeChatInit")
                < ran.indexOf("com.talrator.plugins.wechat.billing.WeChatBillingInit"));
        // After start the splash chain's final activity is the game's AppActivity.
        assertEquals(AppActivity.class, SplashManager.INSTANCE.getFinalActivity());
    }

    @Test
    public void anInitializerMissingFromTheBuildIsSkipped() {
        Context context = RuntimeEnvironment.getApplication();
        // The entry added below goes on this package's mutable application info, which the next
        // init reads.
        ApplicationInfo info = shadowOf(context.getPackageManager())
                .getInternalMutablePackageInfo(context.getPackageName()).applicationInfo;
        if (info.metaData == null) {
            info.metaData = new Bundle();
        }
        // The key is a class name and the value is the marker AppStartup looks for; no class of
        // that name is in the build.
        info.metaData.putString("com.talrator.plugins.none.NotBuiltInit", AppStartup.INITIALIZER_META_DATA_VALUE);
        // A second init over this meta-data must skip the unknown class and still list the core
        // initializer.
        AppStartup.INSTANCE.init(context);
        assertFalse(initialized().contains("com.talrator.plugins.none.NotBuiltInit"));
        assertTrue(initialized().contains("com.talrator.mysdk.core.MySDKInitializer"));
    }

    @Test
    public void splashWithTheFunnelSkippedWalksTheChainToAppActivity() {
        skipFunnel();
        Activity current = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // At most 5 hops; each waits the configured splash display time plus 10 s so that any
        // posted jump has fired.
        for (int step = 0; step < 5; step++) {
            idleFor(PrefProvider.INSTANCE.getLong(Config.SPLASH_DISPLAY_TIME_MS) + 10_000);
            Intent next = shadowOf(current).getNextStartedActivity();
            assertNotNull("no activity after " + current.getClass().getName(), next);
            // Each activity in the chain finishes as it starts the next one.
            assertTrue(current.isFinishing());
            if (next.getComponent().getClassName().equals(AppActivity.class.getName())) {
                return;
            }
            // The next activity is built from its own intent and becomes the one the following hop
            // waits on.
            current = startNext(next);
        }
        throw new AssertionError("AppActivity not reached");
    }

    @SuppressWarnings("unchecked")
    private static Activity startNext(Intent intent) {
        try {
            // The started intent names its class, which is loaded and then built with that intent.
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // An unknown class fails the test directly, so the test methods need not declare the
            // checked exception.
            throw new AssertionError(e);
        }
    }

    @Test
    public void ageRatingDialogHoldsTheJumpUntilOk() {
        skipFunnel();
        MySplashActivity splash = Robolectric.buildActivity(MySplashActivity.class).setup().get();
        // Runs the splash's posted work so its age-rating prompt is ready to be tapped.
        shadowOf(Looper.getMainLooper()).idle();
        splash.findViewById(R.id.mysdk_age_rate_prompt).performClick();

        CustomMsgDialog dialog = (CustomMsgDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the age-rating title string, which proves this is the age-rating dialog
        // and not some other message.
        assertEquals(splash.getString(R.string.my_splash_age_rating_prompt_title), dialog.titleTextView.getText().toString());
        long displayTime = PrefProvider.INSTANCE.getLong(Config.SPLASH_DISPLAY_TIME_MS);
        // With the dialog open, a full display time plus 1 s passes without any start, so the
        // dialog holds the jump.
        idleFor(displayTime + 1000);
        assertNull(shadowOf(splash).getNextStartedActivity());

        // After confirm closes the dialog, the same wait now yields the next activity and the
        // splash finishes.
        dialog.confirmBtn.performClick();
        assertFalse(dialog.isShowing());
        idleFor(displayTime + 1000);
        assertNotNull(shadowOf(splash).getNextStartedActivity());
        assertTrue(splash.isFinishing());
    }
}
