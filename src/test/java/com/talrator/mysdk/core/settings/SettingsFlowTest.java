/*
 * Publishes a download-link cross-promotion to the settings handler during class setup, before the
 * test's application starts. The test waits for the fetched settings to land in preferences and
 * checks three of their flags, then waits for the cross-promotion to become available. With the
 * game activity created, it asks the cross-promo feature to show and pumps the main looper until a
 * CrossPromoDialogDownloadLink is the latest dialog, which must be showing. An error reported
 * through the callback is turned into an AssertionError.
 */
package com.talrator.mysdk.core.settings;

import android.os.Looper;

import com.talrator.mysdk.api.Features;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoCallback;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoErrorCode;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoData;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoDialogDownloadLink;
import com.talrira.hcr2.AppActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.Arrays;

import stubs.server.SettingsHandler;
import stubs.server.StandInServers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SettingsFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
        // The promotion's image URL points at the local HTTP server so the image can be fetched
        // from there; it carries two buttons.
        SettingsHandler.publishCrossPromo(new CrossPromoData.Builder(5, CrossPromoData.CROSSPROMO_TYPE_DOWNLOAD_LINK)
                .withImages(Arrays.asList(new CrossPromoData.Image(1, 1, StandInServers.http().getBaseUrl() + "/crosspromo/5.png", 0)))
                .withButtons(Arrays.asList(new CrossPromoData.Button(1, "Play", "https://example.com/game", 1),
                        new CrossPromoData.Button(2, "Later", "", 1)))
                .build());
    }

    @Test
    public void appStartFetchesAndStoresTheSettingsAndLoadsTheirCrossPromo() throws InterruptedException {
        // SettingsInitializer ran at the app's start and posted the settings request.
        for (int i = 0; i < 200 && !PrefProvider.INSTANCE.getPrefs().contains(Config.ADS_SPLASH_ALLOWED.key()); i++) {
            Thread.sleep(50);
        }
        // If the key never appears, the wait loop simply ends after about 10 seconds (200 rounds
        // of 50 ms) and these assertions fail.
        assertTrue(PrefProvider.INSTANCE.getBoolean(Config.ADS_SPLASH_ALLOWED));
        assertTrue(PrefProvider.INSTANCE.getBoolean(Config.ADS_INTERSTITIALS_ALLOWED));
        assertFalse(PrefProvider.INSTANCE.getBoolean(Config.NEW_VERSION_AVAILABLE));

        // The cross-promotion that came with the settings is loaded and shows in the game.
        for (int i = 0; i < 200 && !Features.CrossPromo.isCrossPromoAvailable(); i++) {
            Thread.sleep(50);
        }
        // Created before showCrossPromo so there is a running game activity when the promotion is
        // asked to show.
        Robolectric.buildActivity(AppActivity.class).setup();
        // onOk and onCancel stay empty since nothing is clicked; only onError matters, and it
        // throws an AssertionError naming the reported code.
        Features.CrossPromo.showCrossPromo(new CrossPromoCallback() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(CrossPromoErrorCode errorCode) {
                throw new AssertionError(errorCode);
            }
        });
        // Unlike the earlier waits, this loop idles the main looper each round, so work posted to
        // the main thread runs while waiting.
        for (int i = 0; i < 200 && !(ShadowDialog.getLatestDialog() instanceof CrossPromoDialogDownloadLink); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // The type is checked again after the loop because the loop ends silently on timeout.
        assertTrue(ShadowDialog.getLatestDialog() instanceof CrossPromoDialogDownloadLink);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
