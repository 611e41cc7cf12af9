/*
 * Builds the game activity, switches on the AppsFlyer and Facebook SDKs' debug logging, and sends
 * two events through a BIAnalysisManager set up with both. It then polls Robolectric's captured
 * log, 300 times with a 10 ms sleep, until each SDK's tag shows the event name it was handed, and
 * asserts on each.
 */
package com.talrira.liveops_sdk.BIAnalysis;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.appsflyer.AppsFlyerLib;
import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.talrira.hcr2.AppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BIAnalysisTest {

    /**
     * True when any line captured under exactly this tag contains the text.
     */
    private static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void gameEventsReachAppsFlyerAndFacebookAppEvents() throws Exception {
        AppActivity game = Robolectric.buildActivity(AppActivity.class).setup().get();
        // no Google Play services on this device: the advertising-id service can't be bound
        shadowOf(game.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        // the SDKs' own debug logs show what they were handed
        AppsFlyerLib.getInstance().setDebugLog(true);
        FacebookSdk.setIsDebugEnabled(true);
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS);

        BIAnalysisManager bi = new BIAnalysisManager(game)
                .withAppsflyer("test-dev-key", game.getApplication(), "player-1").withFacebook();
        bi.sendCustomEvent("race_won");
        bi.sendVehicleUnlockedEvent("monster_truck");
        // The loop stops as soon as both lines appear; the two asserts after it repeat the checks
        // so a timeout names which one is missing.
        for (int i = 0; i < 300 && !(logged("AppsFlyer_6.12.2", "race_won")
                && logged("FacebookSDK.AppEvents", "monster_truck")); i++) {
            Thread.sleep(10);
        }
        // The AppsFlyer tag carries the SDK's version string, so this check matches only that
        // version's tag.
        assertTrue(logged("AppsFlyer_6.12.2", "race_won"));
        assertTrue(logged("FacebookSDK.AppEvents", "monster_truck"));
    }
}
