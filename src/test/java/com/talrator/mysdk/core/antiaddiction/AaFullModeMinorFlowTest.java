package com.talrator.mysdk.core.antiaddiction;

import static com.talrator.mysdk.core.antiaddiction.AntiAddictionFlows.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.talrator.mysdk.api.Features;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.activity.MySplashActivity;
import com.talrator.mysdk.core.antiaddiction.rid.RidCheckDialog;
import com.talrira.hcr2.MyApp;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.time.Clock;
import java.time.ZoneOffset;

import stubs.server.AntiAddictionEndpoints;
import stubs.server.LoginEndpoints;
import stubs.server.StandInServers;

/**
 * In the full mode (ANTI_ADDICTION_MODE 1), where the anti-addiction server decides: a minor
 * logged in with WeChat who has identified is held to the play times, entering the store shows the
 * store prompt, and purchases count toward the WeChat player's monthly limit.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = AaFullModeMinorFlowTest.App.class)
public class AaFullModeMinorFlowTest {

    public static class App extends MyApp {
        @Override
        public void onCreate() {
            configure(this, AntiAddictionManager.ANTI_ADDICTION_MODE_FULL);
            super.onCreate();
        }
    }

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
        AntiAddictionEndpoints.clock = Clock.fixed(FRIDAY_21_30.toInstant(), ZoneOffset.UTC);
    }

    @Test
    public void identifiedMinorIsHeldToThePlayTimeAndSpendingRules() throws JSONException {
        // A WeChat player: the server's token check gives the player id.
        MySplashActivity splash = launchWithWeChat("a-wechat-code");
        RidCheckDialog rid = waitForRidDialog();
        enter(rid, NAME, MINOR_ID);
        confirm(waitForAlert("Your identification is complete."));
        assertFalse(rid.isShowing());
        // The server's clock says Friday after 21:00: the minor's play time is over.
        waitForAlert("Your play time for today is over.");

        Features.GameEvents.onStoreEntered();
        waitForAlert("Players under 18 may spend only a limited amount each month.");

        assertEquals(20000, AntiAddictionManager.INSTANCE.getRemainingBalanceInFens());
        AntiAddictionManager.INSTANCE.registerPurchase(null, 6000, "gems", "gems_100", "100 gems");
        AntiAddictionManager.INSTANCE.registerPurchase(null, 3000, "coins", "coins_5000", "5000 coins");
        assertEquals(11000, AntiAddictionManager.INSTANCE.getRemainingBalanceInFens());
        // The purchases are kept under the WeChat player, not the device's local player.
        assertEquals(9000, AntiAddictionStorage.INSTANCE.getMonthlyPurchaseAmount(
                LoginEndpoints.playerId("wechat", new JSONObject().put("code", "a-wechat-code"))));
    }
}
