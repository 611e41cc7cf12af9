/*
 * Runs the game-facing Features API against the servers from StandInServers, starting a new
 * AppActivity first in each test. It covers promo code checks, cross-promo availability and
 * dialogs, sharing through the chooser, text validation, store rating and support text, and the
 * analytics switch. Calls answered from server threads are awaited with a local loop that idles
 * the main looper between short sleeps. Calls that only post to the main thread are settled with a
 * single idle.
 */
package com.talrator.mysdk.core.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ProviderInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;

import com.talrator.mysdk.api.Features;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoCallback;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoErrorCode;
import com.talrator.mysdk.api.features.promocode.PromoCodeHandler;
import com.talrator.mysdk.api.features.promocode.PromoCodeResult;
import com.talrator.mysdk.api.features.promocode.ResultCode;
import com.talrator.mysdk.api.features.textvalidation.TextValidationResult;
import com.talrator.mysdk.core.R;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.SharePictureFileProvider;
import com.talrator.mysdk.core.events.ApkInstallEvent;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoData;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoDialogDownloadLink;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoManager;
import com.talrator.mysdk.core.features.promocode.PromoCodeStorage;
import com.talrator.mysdk.core.ui.dialog.CustomInputDialog;
import com.talrator.mysdk.core.ui.dialog.CustomMsgDialog;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrira.hcr2.AppActivity;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.StandInServers;

/** Jobs 9 to 13: the game calls Features from its activity, against the stand-in servers. */
@RunWith(RobolectricTestRunner.class)
public class FeaturesFlowTest {

    @BeforeClass
    public static void startServers() throws IOException {
        StandInServers.start();
    }

    /**
     * Robolectric makes a new Application for each test while the SDK's singletons live on from the
     * first: the activity executors are bound to this test's Application, as the app's start does.
     */
    @Before
    public void bindExecutorsToThisApplication() {
        Application app = RuntimeEnvironment.getApplication();
        ForegroundActivityExecutor.INSTANCE.init(app);
        MainActivityExecutor.INSTANCE.init(app);
    }

    private static AppActivity startGame() {
        // setup takes the activity through create, start and resume, so it is in the foreground
        // when the Features calls run.
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    /** Runs the main looper until the condition holds; the servers answer on other threads. */
    private static void await(BooleanSupplier condition) {
        // Up to 500 rounds with 20 ms sleeps, about 10 s; unlike BillingTestApp.await, idle runs
        // only the tasks already due and does not move the looper's clock.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static List<Object> extraValues(Intent intent) {
        List<Object> values = new ArrayList<>();
        // An Intent without extras would give null here and throw on keySet.
        Bundle extras = intent.getExtras();
        // Keeps only the values and ignores the keys, so the share asserts hold whatever extra
        // names the inner Intent uses.
        for (String key : extras.keySet()) {
            values.add(extras.get(key));
        }
        return values;
    }

    @Test
    public void promoCodeGivesItsRewardsOnceThenIsUsedAndAnEmptyCodeGetsItsMessage() {
        AppActivity game = startGame();
        PromoCodeHandler handler = Features.PromoCode.getPromoCodeHandler();
        List<PromoCodeResult> results = new ArrayList<>();
        // results::add collects the answers; each await waits for one more before the next call,
        // so the list follows call order.
        handler.checkPromoCode("STANDIN-STARTER", results::add);
        await(() -> results.size() == 1);
        // The same code a second time in the same session is expected to come back ALREADY_USED.
        handler.checkPromoCode("STANDIN-STARTER", results::add);
        await(() -> results.size() == 2);
        handler.checkPromoCode("NO-SUCH-CODE", results::add);
        await(() -> results.size() == 3);

        PromoCodeResult valid = results.get(0);
        assertEquals(ResultCode.VALID, valid.getResultCode());
        assertEquals(2, valid.getRewards().size());
        assertEquals("coins", valid.getRewards().get(0).getType());
        assertEquals(5000, valid.getRewards().get(0).getAmount());
        assertNotNull(valid.getVerification().getSignature());
        assertEquals(ResultCode.ALREADY_USED, results.get(1).getResultCode());
        assertEquals(ResultCode.INVALID, results.get(2).getResultCode());

        // The default dialog: OK with no code shows the empty-code message.
        Features.PromoCode.getDefaultPromoCodeDialog().show(results::add);
        // One idle runs the pending main-thread work, so the input dialog is the latest dialog
        // shown.
        shadowOf(Looper.getMainLooper()).idle();
        CustomInputDialog input = (CustomInputDialog) ShadowDialog.getLatestDialog();
        // The field is left empty, which the test expects to produce the EMPTY_CODE title and
        // message.
        input.positiveButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof CustomMsgDialog);
        CustomMsgDialog message = (CustomMsgDialog) ShadowDialog.getLatestDialog();
        assertEquals(game.getString(R.string.my_label_promocode_dialog_error_empty_code_text), message.msgTextView.getText().toString());
        assertEquals(Features.PromoCode.getPromoCodeDialogTitleForResultCode(ResultCode.EMPTY_CODE), message.titleTextView.getText().toString());
    }

    @Test
    public void aCodeMarkedUsedIsConsumedOnTheServerInTheSameSession() {
        startGame();
        List<PromoCodeResult> results = new ArrayList<>();
        Features.PromoCode.getPromoCodeHandler().checkPromoCode("STANDIN-GEMS", results::add);
        await(() -> results.size() == 1);
        // Marked used only after the VALID answer; the await then gives the server round trip time
        // until PromoCodeStorage reports the code consumed.
        Features.PromoCode.setPromoCodeUsed("STANDIN-GEMS");
        await(() -> PromoCodeStorage.INSTANCE.isCodeConsumed("STANDIN-GEMS"));
    }

    @Test
    public void crossPromoReportsNotLoadedThenShowsItsDialogOnceDataIsLoaded() {
        AppActivity game = startGame();
        List<CrossPromoErrorCode> errors = new ArrayList<>();
        CrossPromoCallback callback = new CrossPromoCallback() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(CrossPromoErrorCode errorCode) {
                errors.add(errorCode);
            }
        };
        Features.CrossPromo.showCrossPromo(callback);
        await(() -> errors.size() == 1);
        assertEquals(CrossPromoErrorCode.NOT_LOADED, errors.get(0));

        String image = StandInServers.http().getBaseUrl() + "/crosspromo/7.png";
        // Download-link data with one image and buttons 1 and 2; compare the next test, where
        // buttons 1 and 3 are refused with INVALID_CROSSPROMO_DATA.
        CrossPromoManager.INSTANCE.loadCrossPromoData(new CrossPromoData.Builder(7, CrossPromoData.CROSSPROMO_TYPE_DOWNLOAD_LINK)
                .withImages(Arrays.asList(new CrossPromoData.Image(1, 1, image, 0)))
                .withButtons(Arrays.asList(new CrossPromoData.Button(1, "Play", "https://example.com/game", 1),
                        new CrossPromoData.Button(2, "Later", "", 1)))
                .build());
        // Loading is synchronous as far as availability goes: it is checked straight after,
        // without awaiting.
        assertTrue(Features.CrossPromo.isCrossPromoAvailable());
        Features.CrossPromo.showCrossPromo(callback);
        await(() -> ShadowDialog.getLatestDialog() instanceof CrossPromoDialogDownloadLink);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Play", ((android.widget.Button) dialog.findViewById(R.id.my_crosspromo_button_1)).getText().toString());
        // Still one error, so the second show added none.
        assertEquals(1, errors.size());
    }

    @Test
    public void crossPromoDataLackingAButtonReportsInvalidDataAndInstallingThePromotedAppClearsIt() {
        startGame();
        List<CrossPromoErrorCode> errors = new ArrayList<>();
        String image = StandInServers.http().getBaseUrl() + "/crosspromo/8.png";
        // Buttons 1 and 3 with no 2 are what the test expects to be refused; the package name
        // links this promo to the install event posted below.
        CrossPromoManager.INSTANCE.loadCrossPromoData(new CrossPromoData.Builder(8, CrossPromoData.CROSSPROMO_TYPE_DOWNLOAD_LINK)
                .withPackageNames(Arrays.asList("com.example.promoted"))
                .withImages(Arrays.asList(new CrossPromoData.Image(1, 1, image, 0)))
                .withButtons(Arrays.asList(new CrossPromoData.Button(1, "Play", "https://example.com/game", 1),
                        new CrossPromoData.Button(3, "Later", "", 1)))
                .build());
        Features.CrossPromo.showCrossPromo(new CrossPromoCallback() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
            }

            @Override
            public void onError(CrossPromoErrorCode errorCode) {
                errors.add(errorCode);
            }
        });
        await(() -> errors.size() == 1);
        assertEquals(CrossPromoErrorCode.INVALID_CROSSPROMO_DATA, errors.get(0));
        // The refused data must leave no dialog showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A successful install of the promoted package is expected to clear the loaded data, which
        // turns availability false.
        EventBus.getDefault().post(new ApkInstallEvent(ApkInstallEvent.Result.SUCCESS, "com.example.promoted"));
        await(() -> !Features.CrossPromo.isCrossPromoAvailable());
    }

    @Test
    public void shareOpensTheChooserWithTextAndPicture() {
        AppActivity game = startGame();
        Uri picture = Uri.parse("content://com.example.pictures/run.png");
        // Passed as a string; the inner Intent must carry it back as a Uri equal to the parsed
        // one.
        Features.Social.shareTextAndPicture("my best run", picture.toString());
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The shared content is in the inner Intent under EXTRA_INTENT, not in the chooser Intent
        // itself.
        List<Object> shared = extraValues((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        assertTrue(shared.toString(), shared.contains("my best run") && shared.contains(picture));

        // A Bitmap goes through SharePictureFileProvider. Its authority is built by hidden code, so
        // the manifest can't declare it: the provider is registered here under the class's own value.
        ProviderInfo provider = new ProviderInfo();
        provider.authority = SharePictureFileProvider.getAuthority(game);
        provider.name = SharePictureFileProvider.class.getName();
        provider.packageName = game.getPackageName();
        provider.applicationInfo = game.getApplicationInfo();
        provider.metaData = new Bundle();
        // The paths XML goes under the FILE_PROVIDER_PATHS meta-data key, where a FileProvider
        // looks up the directories it may serve.
        provider.metaData.putInt("android.support.FILE_PROVIDER_PATHS", R.xml.my_share_picture_paths);
        shadowOf(game.getPackageManager()).addOrUpdateProvider(provider);
        // An 8 by 8 bitmap is enough to be written out and shared through the registered provider.
        Features.Social.shareTextAndPicture("my car", Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        shadowOf(Looper.getMainLooper()).idle();
        chooser = shadowOf(game).getNextStartedActivity();
        assertNotNull(chooser);
        shared = extraValues((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT));
        assertTrue(shared.toString(), shared.contains("my car"));
        boolean hasPicture = false;
        // Any Uri under the provider's authority counts, since the file name the bitmap is given
        // is not fixed here.
        for (Object value : shared) {
            hasPicture |= value instanceof Uri && provider.authority.equals(((Uri) value).getAuthority());
        }
        assertTrue(shared.toString(), hasPicture);
    }

    @Test
    public void validateTextAnswersValidAndInvalid() {
        startGame();
        List<TextValidationResult> results = new ArrayList<>();
        Features.TextValidation.validateText("racer", results::add);
        await(() -> results.size() == 1);
        Features.TextValidation.validateText("xqzzv", results::add);
        await(() -> results.size() == 2);
        assertEquals(TextValidationResult.ResultCode.VALID, results.get(0).getResultCode());
        // getWord returns the text that was sent.
        assertEquals("racer", results.get(0).getWord());
        assertEquals(TextValidationResult.ResultCode.INVALID, results.get(1).getResultCode());
    }

    @Test
    public void rateGameOpensTheStorePageAndCustomerSupportShowsItsText() {
        AppActivity game = startGame();
        // False here, yet doRateGame still starts a view Intent for the app's store page.
        assertFalse(Features.RateGame.isRateGameSupported());
        Features.RateGame.doRateGame();
        shadowOf(Looper.getMainLooper()).idle();
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=" + game.getPackageName(), store.getDataString());

        assertTrue(Features.CustomerSupport.isCustomerSupportAllowed());
        Features.CustomerSupport.showCustomerSupportDialog();
        shadowOf(Looper.getMainLooper()).idle();
        CustomMsgDialog dialog = (CustomMsgDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(Features.CustomerSupport.getCustomerSupportText(), dialog.msgTextView.getText().toString());
        // Confirming closes the dialog at once; no idle is needed before the check.
        dialog.confirmBtn.performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void channelAnalyticsSwitchReadsBackWhatWasSet() {
        startGame();
        // Each value is read straight back without running the looper, so the switch must update
        // synchronously.
        Features.ChannelAnalytics.setDataCollectionEnabled(false);
        assertFalse(Features.ChannelAnalytics.getCurrentAnalyticsSwitchStatus());
        Features.ChannelAnalytics.setDataCollectionEnabled(true);
        assertTrue(Features.ChannelAnalytics.getCurrentAnalyticsSwitchStatus());
    }
}
