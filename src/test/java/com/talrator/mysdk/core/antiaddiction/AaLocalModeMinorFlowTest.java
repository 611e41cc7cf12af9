package com.talrator.mysdk.core.antiaddiction;

import static com.talrator.mysdk.core.antiaddiction.AntiAddictionFlows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talrator.mysdk.api.Features;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrira.hcr2.MyApp;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.server.StandInServers;

/**
 * In the local mode (ANTI_ADDICTION_MODE 3), where the age comes from the login or else from
 * the real-name check asked for at game start: a minor who has identified is held to the play
 * times, entering the store shows the store prompt, and purchases count toward the monthly limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AaLocalModeMinorFlowTest.App.class)
public class AaLocalModeMinorFlowTest {

    public static class App extends MyApp {
        @Override
        public void onCreate() {
            configure(this, AntiAddictionManager.ANTI_ADDICTION_MODE_LOCAL);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    @Test
    public void identifiedMinorIsHeldToThePlayTimeAndSpendingRules() {
        MySplashActivity splash = launch();
        RidCheckDialog rid = waitForRidDialog();
        setChinaTime(WEDNESDAY_10_00);
        // The game start waiting for the check goes on: minors may not play on a Wednesday morning.
        enter(rid, NAME, MINOR_ID);
        assertFalse(rid.isShowing());
        waitForAlert(String.format(splash.getString(R.string.my_aa_dialog_msg_underage_not_allowed_body), 8));

        Features.GameEvents.onStoreEntered();
        waitForAlert("Players under 18 may spend only a limited amount each month.");

        assertEquals(20000, AntiAddictionManager.INSTANCE.getRemainingBalanceInFens());
        AntiAddictionManager.INSTANCE.registerPurchase(null, 6000, "gems", "gems_100", "100 gems");
        AntiAddictionManager.INSTANCE.registerPurchase(null, 3000, "coins", "coins_5000", "5000 coins");
        assertEquals(11000, AntiAddictionManager.INSTANCE.getRemainingBalanceInFens());
    }
}
