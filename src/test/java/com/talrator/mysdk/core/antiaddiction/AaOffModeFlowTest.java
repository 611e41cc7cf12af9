/*
 * Robolectric test that with configure given mode 0, the splash activity reaches game start
 * without showing the real-name dialog. It also checks that a large purchase leaves the remaining
 * balance at Integer.MAX_VALUE. The nested App is used through @Config and sets the mode before
 * MyApp starts up.
 */
package com.talrator.mysdk.core.antiaddiction;

import static com.talrator.mysdk.core.antiaddiction.AntiAddictionFlows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrira.hcr2.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;

import stubs.server.StandInServers;

/** Anti-addiction switched off (any other ANTI_ADDICTION_MODE): nobody is asked or held back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = AaOffModeFlowTest.App.class)
public class AaOffModeFlowTest {

    public static class App extends MyApp {
        @Override
        public void onCreate() {
            // Called before super.onCreate, so the mode is already set when MyApp's own start-up
            // runs.
            configure(this, 0);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void everyPlayerPlaysOnWithoutLimits() {
        MySplashActivity splash = launch();
        waitForGameStart(splash);
        // Only the most recent dialog is checked.
        assertFalse(ShadowDialog.getLatestDialog() instanceof RidCheckDialog);

        // 60000 fens is three times the 20000 balance that minors start with in the mode tests.
        // The balance is still expected to read Integer.MAX_VALUE afterwards.
        AntiAddictionManager.INSTANCE.registerPurchase(null, 60000, "gems", "gems_10000", "10000 gems");
        assertEquals(Integer.MAX_VALUE, AntiAddictionManager.INSTANCE.getRemainingBalanceInFens());
    }
}
