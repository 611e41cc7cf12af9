/*
 * Exposes the SDK's optional features to the game as static calls grouped into nested holder
 * classes, most of which forward straight to a singleton manager or helper in the core layer.
 * Calls that need an Activity are queued through MainActivityExecutor or
 * ForegroundActivityExecutor. Several of them then hop onto the UI thread with runOnUiThread
 * before they show a dialog or invoke a callback. Asynchronous results from update checks, promo
 * code checks and text validation pass through adapter callbacks that first write a log line and
 * then hand a result on. The one piece of state held here is the shared static logger; everything
 * else is read from the managers at the moment of each call.
 */
package com.talrator.mysdk.api;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.talrator.mysdk.api.features.crosspromo.CrossPromoCallback;
import com.talrator.mysdk.api.features.crosspromo.CrossPromoErrorCode;
import com.talrator.mysdk.api.features.privacypolicy.InternalPostPrivacyPolicyProcessListener;
import com.talrator.mysdk.api.features.privacypolicy.PostPrivacyPolicyProcessListener;
import com.talrator.mysdk.api.features.promocode.PromoCodeCallback;
import com.talrator.mysdk.api.features.promocode.PromoCodeDialog;
import com.talrator.mysdk.api.features.promocode.PromoCodeHandler;
import com.talrator.mysdk.api.features.promocode.PromoCodeResult;
import com.talrator.mysdk.api.features.promocode.ResultCode;
import com.talrator.mysdk.api.features.textvalidation.TextValidationCallback;
import com.talrator.mysdk.api.features.textvalidation.TextValidationResult;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionManager;
import com.talrator.mysdk.core.app.ForegroundActivityExecutor;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.features.analytics.ChannelAnalyticsManager;
import com.talrator.mysdk.core.features.crosspromo.CrossPromoManager;
import com.talrator.mysdk.core.features.promocode.DefaultPromoCodeDialog;
import com.talrator.mysdk.core.features.promocode.PromoCodeHandlerManager;
import com.talrator.mysdk.core.features.rategame.RateGameManager;
import com.talrator.mysdk.core.features.social.DefaultPictureSharer;
import com.talrator.mysdk.core.features.support.CustomerSupportDialog;
import com.talrator.mysdk.core.features.update.UpdateData;
import com.talrator.mysdk.core.features.update.UpdateManager;
import com.talrator.mysdk.core.features.wordsapi.WordValidationCallback;
import com.talrator.mysdk.core.features.wordsapi.WordValidationResult;
import com.talrator.mysdk.core.features.wordsapi.WordValidatorImpl;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.privacypolicy.PrivacyPolicyManager;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.ResourceProvider;
import com.talrator.mysdk.core.util.apkinstall.ApkDownloadActivity;

/**
 * Static-only container: the nested classes group the public entry points by feature, and the
 * private constructor below keeps callers from creating an instance of the holder itself.
 */
public class Features {

    /**
     * Shared by the nested classes and anonymous callbacks that write log lines. The tags passed
     * to it are built afresh on each call, so this instance only supplies the logging backend and
     * carries no tag of its own.
     */
    private static final Logger log = Logger.getLogger(Features.class);

    /**
     * Private so the holder cannot be created from outside; every member is static and reached
     * through the class name.
     */
    private Features() {
    }

    /**
     * Thin pass-through to ChannelAnalyticsManager.INSTANCE. Each method reads or changes the
     * manager's state at call time and nothing is cached here, so a switch change made through
     * setDataCollectionEnabled is visible to the next status query only as far as the manager
     * records it.
     */
    public static class ChannelAnalytics {
        private ChannelAnalytics() {
        }

        /**
         * Check the current analytics switch status.
         * @return The current switch status
         */
        public static boolean getCurrentAnalyticsSwitchStatus() {
            // Returns whatever the manager reports right now; calling it twice around a
            // setDataCollectionEnabled call is how a caller can observe the effect of the toggle.
            return ChannelAnalyticsManager.INSTANCE.getCurrentAnalyticsSwitchStatus();
        }

        /**
         * Check if channel analytics is supported in this app.
         * @return If channel analytics is supported
         */
        public static boolean isChannelAnalyticsSupported() {
            // Support is decided by the manager, not by this facade, and the answer is not stored
            // here between calls.
            return ChannelAnalyticsManager.INSTANCE.isChannelAnalyticsSupported();
        }

        /**
         * Enable or disable analytics data collection.
         * @param enabled
         */
        public static void setDataCollectionEnabled(boolean enabled) {
            // No support check is made before the toggle is passed on, so callers that care should
            // query isChannelAnalyticsSupported first; how an unsupported app reacts to the toggle
            // is up to ChannelAnalyticsManager.
            ChannelAnalyticsManager.INSTANCE.setDataCollectionEnabled(enabled);
        }
    }

    /**
     * Shows cross-promotion content and reports the user's outcome back through the caller's
     * CrossPromoCallback, using two executor hops so both the display and the reply happen as
     * main-activity tasks.
     */
    public static class CrossPromo {
        private CrossPromo() {
        }

        /**
         * Query if a CrossPromo content is available.
         * @return True if a content is available.
         */
        public static boolean isCrossPromoAvailable() {
            // Availability is read from the manager at call time; the answer is not carried over
            // into showCrossPromo, which makes its own request to the manager.
            return CrossPromoManager.INSTANCE.isCrossPromoAvailable();
        }

        /**
         * Show CrossPromo content; the callback is invoked in the main activity.
         */
        public static void showCrossPromo(final CrossPromoCallback callback) {
            // First hop: the work is queued to run with the main activity because
            // CrossPromoManager needs an Activity to present content, and nothing below runs until
            // the executor supplies one.
            MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                @Override public void execute(final Activity activity) {
                    // The caller's callback is not handed to the manager directly; it is wrapped
                    // so that each of the three outcomes is forwarded through a second hop. A null
                    // callback is not caught here and only fails when an outcome is delivered, not
                    // at the time showCrossPromo is called.
                    CrossPromoManager.INSTANCE.showCrossPromo(activity, new CrossPromoCallback() {
                        @Override
                        public void onOk() {
                            // Second hop for success: re-queuing through the same executor means
                            // the caller's onOk runs as a main-activity task rather than directly
                            // inside the manager's callback. The Activity passed to this inner
                            // task is not used.
                            MainActivityExecutor.INSTANCE.executeInMainActivity(
                                    new MainActivityExecutor.Task() {
                                        @Override public void execute(Activity activity) {
                                            callback.onOk();
                                        }
                                    });
                        }

                        @Override
                        public void onCancel() {
                            // Cancellation takes the same re-queued path as onOk, so callers see
                            // onCancel under the same delivery rules as the other two outcomes.
                            MainActivityExecutor.INSTANCE.executeInMainActivity(
                                    new MainActivityExecutor.Task() {
                                        @Override public void execute(Activity activity) {
                                            callback.onCancel();
                                        }
                                    });
                        }

                        @Override
                        public void onError(final CrossPromoErrorCode errorCode) {
                            // errorCode is declared final so the inner task can capture it; the
                            // code reaches the caller unchanged, and only its delivery is deferred
                            // to a main-activity task.
                            MainActivityExecutor.INSTANCE.executeInMainActivity(
                                    new MainActivityExecutor.Task() {
                                        @Override public void execute(Activity activity) {
                                            callback.onError(errorCode);
                                        }
                                    });
                        }
                    });
                }
            });
        }
    }

    /**
     * Pass-through to RateGameManager.INSTANCE for querying support and for starting the rating
     * flow.
     */
    public static class RateGame {
        private RateGame() {
        }

        /**
         * Query if the Rate Game feature is supported.
         * @return If the Rate Game feature is supported.
         */
        public static boolean isRateGameSupported() {
            // Read from the manager at call time; a caller can use it to decide whether to offer
            // the rating option at all.
            return RateGameManager.INSTANCE.isRateGameSupported();
        }

        /**
         * Do the Rate the Game process.
         */
        public static void doRateGame() {
            // Does no support check of its own; callers can gate it with isRateGameSupported, and
            // the behaviour on an app without support is left to RateGameManager.
            RateGameManager.INSTANCE.doRateGame();
        }
    }

    /**
     * Shares a picture together with text through DefaultPictureSharer; the two overloads differ
     * only in how the image is supplied, as a Bitmap or as a URI string.
     */
    public static class Social {
        private Social() {
        }

        /**
         * Share the given image together with a message.
         * @param message The message to display
         * @param image The image to share
         */
        public static void shareTextAndPicture(String message, Bitmap image) {
            // A fresh sharer is created per call and dropped afterwards, so no sharing state
            // carries over between calls. Note that the argument order flips: sharePicture takes
            // the image first and the message second.
            DefaultPictureSharer defaultPictureSharer = new DefaultPictureSharer();
            defaultPictureSharer.sharePicture(image, message);
        }

        /**
         * @param message The message to display
         * @param imagePath String form of the image's URI.
         */
        public static void shareTextAndPicture(String message, String imagePath) {
            // Same per-call sharer as the Bitmap overload; only the image source differs.
            DefaultPictureSharer defaultPictureSharer = new DefaultPictureSharer();
            defaultPictureSharer.sharePicture(Uri.parse(imagePath), message);
        }
    }

    /**
     * Check for updates
     */
    public static class Update {
        /**
         * Receives a single yes or no: checkUpdate passes true from the manager's success path and
         * false from its failure path, with no detail about the update itself.
         */
        public interface ForcedUpdateCheckCallback {
            void onResult(boolean available);
        }

        /**
         * Check if an update is available
         * @param callback For checking update result
         */
        public static void checkUpdate(ForcedUpdateCheckCallback callback) {
            // Adapts UpdateManager's two-method callback into the one-method public callback. The
            // answer is delivered only through callback.onResult, never as a return value, and a
            // null callback fails only when the manager reports back.
            UpdateManager.INSTANCE.checkForUpdate(new UpdateManager.UpdateCheckCallback() {
                @Override
                public void onFailure(int versionCheckStatusCode, String description) {
                    // Builds the fixed leading text of the failure log line in a 28-slot char
                    // array. Slot 8 is seeded from an XOR of two constants, and the other slots
                    // are derived by XOR from slots assigned on earlier lines, so the order of
                    // these statements matters: moving one up could read a slot that is still the
                    // zero char.
                    char[] prefixChars = new char[28];
                    prefixChars[8] = (char) (0xfffffbbe ^ 0xfffffbce);
                    prefixChars[5] = (char) (prefixChars[8] ^ 0x14);
                    prefixChars[11] = (char) (prefixChars[8] ^ 4);
                    prefixChars[4] = (char) (prefixChars[11] ^ 0x11);
                    prefixChars[18] = (char) (prefixChars[4] ^ 0xe);
                    prefixChars[7] = (char) (prefixChars[5] ^ 0x11);
                    prefixChars[10] = (char) (prefixChars[4] ^ 4);
                    prefixChars[14] = (char) (prefixChars[18] ^ 8);
                    prefixChars[13] = (char) (prefixChars[14] ^ 0x43);
                    prefixChars[9] = (char) (prefixChars[4] ^ 1);
                    prefixChars[25] = (char) (prefixChars[11] ^ 0x10);
                    prefixChars[6] = (char) (prefixChars[25] ^ 0x44);
                    prefixChars[24] = (char) (prefixChars[13] ^ 0x45);
                    prefixChars[0] = (char) (prefixChars[14] ^ 0x25);
                    prefixChars[15] = (char) (prefixChars[8] ^ 0x18);
                    prefixChars[12] = (char) (prefixChars[8] ^ 0x15);
                    prefixChars[22] = (char) (prefixChars[12] ^ 0xc);
                    prefixChars[17] = (char) (prefixChars[0] ^ 0x25);
                    prefixChars[19] = (char) (prefixChars[17] ^ 0x43);
                    prefixChars[21] = (char) (prefixChars[18] ^ 0xa);
                    prefixChars[26] = (char) (prefixChars[6] ^ 0xc);
                    prefixChars[20] = (char) (prefixChars[11] ^ 0x12);
                    prefixChars[1] = (char) (prefixChars[17] ^ 0xc);
                    prefixChars[3] = (char) (prefixChars[7] ^ 0x16);
                    prefixChars[23] = (char) (prefixChars[13] ^ 0x4c);
                    prefixChars[27] = (char) (prefixChars[5] ^ 0x44);
                    prefixChars[16] = (char) (prefixChars[6] ^ 0x45);
                    prefixChars[2] = (char) (prefixChars[19] ^ 0x52);
                    // intern returns the canonical pooled String for this content, so repeated
                    // failures end up referring to one shared prefix instance.
                    String prefix = new String(prefixChars).intern();
                    // A one-char separator placed between the numeric status code and the
                    // description in the assembled line.
                    char[] separatorChars = {(char) (0x581e ^ 0x583e)};
                    // Fixed trailing text of the failure line, 13 chars, seeded in slot 12 and
                    // filled the same way from earlier slots.
                    char[] suffixChars = new char[13];
                    suffixChars[12] = (char) (0xffffa5e9 ^ 0xffffa58c);
                    suffixChars[0] = (char) (suffixChars[12] ^ 0x45);
                    suffixChars[11] = (char) (suffixChars[0] ^ 0x55);
                    suffixChars[4] = (char) (suffixChars[0] ^ 0);
                    suffixChars[6] = (char) (suffixChars[4] ^ 0x4f);
                    suffixChars[2] = (char) (suffixChars[0] ^ 0xd);
                    suffixChars[3] = (char) (suffixChars[0] ^ 0x1e);
                    suffixChars[9] = (char) (suffixChars[2] ^ 0x44);
                    suffixChars[5] = (char) (suffixChars[4] ^ 0x63);
                    suffixChars[10] = (char) (suffixChars[2] ^ 0x43);
                    suffixChars[7] = (char) (suffixChars[10] ^ 0);
                    suffixChars[8] = (char) (suffixChars[11] ^ 1);
                    suffixChars[1] = (char) (suffixChars[6] ^ 0x42);
                    // Assembly order is prefix, numeric status code, separator, description,
                    // suffix: for status code 404 and description "timeout" the line reads prefix
                    // + "404" + separator + "timeout" + suffix. StringBuilder.append writes a null
                    // description as the text "null" instead of throwing.
                    String message = new StringBuilder(prefix).append(versionCheckStatusCode)
                            .append(new String(separatorChars).intern()).append(description)
                            .append(new String(suffixChars).intern()).toString();
                    // Log tag for this debug line, 17 chars, seeded in slot 8 and built from
                    // earlier slots in the same way.
                    char[] tagChars = new char[17];
                    tagChars[8] = (char) (0xffffa8c3 ^ 0xffffa8b7);
                    tagChars[10] = (char) (tagChars[8] ^ 0x13);
                    tagChars[3] = (char) (tagChars[10] ^ 0x23);
                    tagChars[4] = (char) (tagChars[3] ^ 0xf);
                    tagChars[9] = (char) (tagChars[4] ^ 0x2e);
                    tagChars[5] = (char) (tagChars[10] ^ 0x38);
                    tagChars[1] = (char) (tagChars[8] ^ 0xd);
                    tagChars[0] = (char) (tagChars[4] ^ 6);
                    tagChars[12] = (char) (tagChars[5] ^ 0x3e);
                    tagChars[15] = (char) (tagChars[9] ^ 0xa);
                    tagChars[6] = (char) (tagChars[8] ^ 0x3d);
                    tagChars[7] = (char) (tagChars[10] ^ 9);
                    tagChars[2] = (char) (tagChars[15] ^ 0x3c);
                    tagChars[14] = (char) (tagChars[0] ^ 0x24);
                    tagChars[13] = (char) (tagChars[4] ^ 0x3f);
                    tagChars[16] = (char) (tagChars[1] ^ 0x17);
                    tagChars[11] = (char) (tagChars[16] ^ 0x1c);
                    // The failure is logged at debug level only and is not rethrown; the status
                    // code and description reach the log but not the caller.
                    log.d(new String(tagChars).intern(), message);
                    // The failure turns into false for the caller, who cannot read the status code
                    // or description from this callback.
                    callback.onResult(false);
                }

                @Override
                public void onSuccess(UpdateData updateData) {
                    // Tag for the success line, 17 chars, seeded in slot 13.
                    char[] tagChars = new char[17];
                    tagChars[13] = (char) (0x17a0 ^ 0x17d4);
                    tagChars[14] = (char) (tagChars[13] ^ 0x1d);
                    tagChars[3] = (char) (tagChars[13] ^ 0x30);
                    tagChars[0] = (char) (tagChars[3] ^ 9);
                    tagChars[11] = (char) (tagChars[13] ^ 6);
                    tagChars[15] = (char) (tagChars[3] ^ 0x2b);
                    tagChars[16] = (char) (tagChars[15] ^ 1);
                    tagChars[12] = (char) (tagChars[14] ^ 8);
                    tagChars[1] = (char) (tagChars[16] ^ 0x17);
                    tagChars[2] = (char) (tagChars[14] ^ 0x3a);
                    tagChars[8] = (char) (tagChars[15] ^ 0x1b);
                    tagChars[10] = (char) (tagChars[14] ^ 0xe);
                    tagChars[4] = (char) (tagChars[14] ^ 0x22);
                    tagChars[7] = (char) (tagChars[1] ^ 0x17);
                    tagChars[5] = (char) (tagChars[16] ^ 0x31);
                    tagChars[9] = (char) (tagChars[12] ^ 4);
                    tagChars[6] = (char) (tagChars[14] ^ 0x20);
                    String tag = new String(tagChars).intern();
                    // Fixed 93-char message for the success line, seeded in slot 80; it contains
                    // no data from updateData, so the log entry is the same for every successful
                    // check.
                    char[] messageChars = new char[93];
                    messageChars[80] = (char) (0xffffa6e0 ^ 0xffffa690);
                    messageChars[51] = (char) (messageChars[80] ^ 0x18);
                    messageChars[82] = (char) (messageChars[51] ^ 9);
                    messageChars[10] = (char) (messageChars[51] ^ 9);
                    messageChars[58] = (char) (messageChars[80] ^ 0x1e);
                    messageChars[87] = (char) (messageChars[80] ^ 2);
                    messageChars[28] = (char) (messageChars[80] ^ 0x23);
                    messageChars[70] = (char) (messageChars[10] ^ 0x41);
                    messageChars[83] = (char) (messageChars[28] ^ 0x27);
                    messageChars[22] = (char) (messageChars[83] ^ 0x11);
                    messageChars[13] = (char) (messageChars[82] ^ 0x41);
                    messageChars[84] = (char) (messageChars[28] ^ 0x36);
                    messageChars[35] = (char) (messageChars[87] ^ 0x13);
                    messageChars[21] = (char) (messageChars[87] ^ 0x1e);
                    messageChars[60] = (char) (messageChars[13] ^ 0);
                    messageChars[47] = (char) (messageChars[35] ^ 0x41);
                    messageChars[46] = (char) (messageChars[13] ^ 0xc);
                    messageChars[79] = (char) (messageChars[83] ^ 1);
                    messageChars[16] = (char) (messageChars[70] ^ 0x41);
                    messageChars[76] = (char) (messageChars[79] ^ 0x19);
                    messageChars[14] = (char) (messageChars[70] ^ 0x41);
                    messageChars[73] = (char) (messageChars[21] ^ 0x1f);
                    messageChars[2] = (char) (messageChars[73] ^ 1);
                    messageChars[26] = (char) (messageChars[83] ^ 0x4a);
                    messageChars[48] = (char) (messageChars[84] ^ 0x12);
                    messageChars[56] = (char) (messageChars[80] ^ 0x19);
                    messageChars[65] = (char) (messageChars[76] ^ 5);
                    messageChars[42] = (char) (messageChars[80] ^ 0x11);
                    messageChars[31] = (char) (messageChars[46] ^ 0x5b);
                    messageChars[75] = (char) (messageChars[46] ^ 0x4d);
                    messageChars[63] = (char) (messageChars[28] ^ 0x73);
                    messageChars[4] = (char) (messageChars[84] ^ 0);
                    messageChars[55] = (char) (messageChars[48] ^ 3);
                    messageChars[30] = (char) (messageChars[28] ^ 0x3c);
                    messageChars[86] = (char) (messageChars[47] ^ 0x4f);
                    messageChars[24] = (char) (messageChars[28] ^ 0x7e);
                    messageChars[19] = (char) (messageChars[14] ^ 0);
                    messageChars[23] = (char) (messageChars[80] ^ 0x50);
                    messageChars[1] = (char) (messageChars[79] ^ 0x1a);
                    messageChars[36] = (char) (messageChars[4] ^ 0x1c);
                    messageChars[17] = (char) (messageChars[35] ^ 8);
                    messageChars[68] = (char) (messageChars[19] ^ 4);
                    messageChars[90] = (char) (messageChars[73] ^ 0xb);
                    messageChars[44] = (char) (messageChars[56] ^ 6);
                    messageChars[62] = (char) (messageChars[84] ^ 0xa);
                    messageChars[54] = (char) (messageChars[90] ^ 8);
                    messageChars[81] = (char) (messageChars[47] ^ 0x44);
                    messageChars[88] = (char) (messageChars[26] ^ 0x1e);
                    messageChars[74] = (char) (messageChars[68] ^ 0x11);
                    messageChars[61] = (char) (messageChars[79] ^ 1);
                    messageChars[52] = (char) (messageChars[56] ^ 0x49);
                    messageChars[34] = (char) (messageChars[75] ^ 0xd);
                    messageChars[91] = (char) (messageChars[22] ^ 0xc);
                    messageChars[77] = (char) (messageChars[13] ^ 0x4c);
                    messageChars[12] = (char) (messageChars[76] ^ 9);
                    messageChars[78] = (char) (messageChars[30] ^ 0x4f);
                    messageChars[33] = (char) (messageChars[19] ^ 0x11);
                    messageChars[41] = (char) (messageChars[21] ^ 5);
                    messageChars[71] = (char) (messageChars[12] ^ 0xc);
                    messageChars[89] = (char) (messageChars[83] ^ 0x11);
                    messageChars[53] = (char) (messageChars[24] ^ 0x42);
                    messageChars[57] = (char) (messageChars[83] ^ 0x1b);
                    messageChars[92] = (char) (messageChars[34] ^ 0x18);
                    messageChars[39] = (char) (messageChars[1] ^ 0x4f);
                    messageChars[32] = (char) (messageChars[70] ^ 0);
                    messageChars[6] = (char) (messageChars[63] ^ 0);
                    messageChars[25] = (char) (messageChars[71] ^ 0x44);
                    messageChars[29] = (char) (messageChars[89] ^ 0xd);
                    messageChars[49] = (char) (messageChars[87] ^ 0x1b);
                    messageChars[15] = (char) (messageChars[61] ^ 2);
                    messageChars[45] = (char) (messageChars[77] ^ 0xb);
                    messageChars[9] = (char) (messageChars[32] ^ 0x44);
                    messageChars[72] = (char) (messageChars[46] ^ 0x42);
                    messageChars[27] = (char) (messageChars[54] ^ 0x50);
                    messageChars[20] = (char) (messageChars[12] ^ 7);
                    messageChars[18] = (char) (messageChars[90] ^ 0x14);
                    messageChars[3] = (char) (messageChars[81] ^ 7);
                    messageChars[8] = (char) (messageChars[57] ^ 0x1f);
                    messageChars[64] = (char) (messageChars[51] ^ 0xd);
                    messageChars[38] = (char) (messageChars[87] ^ 0);
                    messageChars[50] = (char) (messageChars[71] ^ 0x1d);
                    messageChars[66] = (char) (messageChars[31] ^ 3);
                    messageChars[5] = (char) (messageChars[78] ^ 0x44);
                    messageChars[67] = (char) (messageChars[88] ^ 0x48);
                    messageChars[7] = (char) (messageChars[23] ^ 0x55);
                    messageChars[59] = (char) (messageChars[42] ^ 0x12);
                    messageChars[43] = (char) (messageChars[27] ^ 0x4c);
                    messageChars[37] = (char) (messageChars[79] ^ 0x10);
                    messageChars[0] = (char) (messageChars[20] ^ 0x24);
                    messageChars[11] = (char) (messageChars[42] ^ 0x15);
                    messageChars[40] = (char) (messageChars[11] ^ 0x10);
                    messageChars[85] = (char) (messageChars[49] ^ 0x49);
                    messageChars[69] = (char) (messageChars[48] ^ 5);
                    // Logged before the callback, so the entry is written even if the caller's
                    // onResult throws.
                    log.d(tag, new String(messageChars).intern());

                    // Reports true without inspecting updateData; reading the update details is
                    // left to updateVersion, which fetches them through
                    // UpdateManager.getUpdateData.
                    callback.onResult(true);
                }
            });
        }

        /**
         * Open the APK download screen for the available update.
         */
        public static void updateVersion() {
            // The update data is read once and held in a final local, so the queued task below
            // uses this snapshot even if the manager's data changes before an activity becomes
            // available.
            final UpdateData updateData = UpdateManager.INSTANCE.getUpdateData();
            // When getUpdateData returns null there is nothing to download: the else branch only
            // writes an error log line and returns, so the call has no visible effect beyond that
            // line.
            if (updateData != null) {
                // This is the one place in these features that uses ForegroundActivityExecutor, so
                // the download screen is launched from the activity that executor supplies rather
                // than from the main activity.
                ForegroundActivityExecutor.INSTANCE.executeInActivity(new ForegroundActivityExecutor.Task() {
                    @Override
                    public void execute(Activity activity) {
                        // The Intent names ApkDownloadActivity explicitly by class; the
                        // application context here only identifies the package, while the launch
                        // itself goes through the activity further down.
                        Intent intent = new Intent(activity.getApplicationContext(), ApkDownloadActivity.class);
                        // Four extra keys are built as char arrays: an 8-char key for the file
                        // URL, a 9-char key for the image URL and two boolean flag keys of 10 and
                        // 18 chars, each seeded from a single XOR of constants. The screen that
                        // reads these extras must look them up under the same key strings for the
                        // values to arrive.
                        char[] fileUrlKeyChars = new char[8];
                        fileUrlKeyChars[7] = (char) (0xffffe500 ^ 0xffffe56c);
                        fileUrlKeyChars[1] = (char) (fileUrlKeyChars[7] ^ 5);
                        fileUrlKeyChars[3] = (char) (fileUrlKeyChars[1] ^ 0xc);
                        fileUrlKeyChars[6] = (char) (fileUrlKeyChars[1] ^ 0x1b);
                        fileUrlKeyChars[5] = (char) (fileUrlKeyChars[3] ^ 0x10);
                        fileUrlKeyChars[0] = (char) (fileUrlKeyChars[1] ^ 0xf);
                        fileUrlKeyChars[4] = (char) (fileUrlKeyChars[7] ^ 0x33);
                        fileUrlKeyChars[2] = (char) (fileUrlKeyChars[5] ^ 0x19);
                        char[] imageUrlKeyChars = new char[9];
                        imageUrlKeyChars[6] = (char) (0xffffad32 ^ 0xffffad47);
                        imageUrlKeyChars[4] = (char) (imageUrlKeyChars[6] ^ 0x10);
                        imageUrlKeyChars[5] = (char) (imageUrlKeyChars[4] ^ 0x3a);
                        imageUrlKeyChars[3] = (char) (imageUrlKeyChars[5] ^ 0x38);
                        imageUrlKeyChars[7] = (char) (imageUrlKeyChars[6] ^ 7);
                        imageUrlKeyChars[0] = (char) (imageUrlKeyChars[3] ^ 0xe);
                        imageUrlKeyChars[8] = (char) (imageUrlKeyChars[3] ^ 0xb);
                        imageUrlKeyChars[1] = (char) (imageUrlKeyChars[6] ^ 0x18);
                        imageUrlKeyChars[2] = (char) (imageUrlKeyChars[8] ^ 0xd);
                        char[] flagKeyChars = new char[10];
                        flagKeyChars[4] = (char) (0xffffb2c2 ^ 0xffffb2a7);
                        flagKeyChars[2] = (char) (flagKeyChars[4] ^ 0xb);
                        flagKeyChars[3] = (char) (flagKeyChars[4] ^ 6);
                        flagKeyChars[1] = (char) (flagKeyChars[2] ^ 0xf);
                        flagKeyChars[5] = (char) (flagKeyChars[2] ^ 2);
                        flagKeyChars[9] = (char) (flagKeyChars[1] ^ 4);
                        flagKeyChars[7] = (char) (flagKeyChars[1] ^ 3);
                        flagKeyChars[0] = (char) (flagKeyChars[2] ^ 0xd);
                        flagKeyChars[8] = (char) (flagKeyChars[5] ^ 0);
                        flagKeyChars[6] = (char) (flagKeyChars[5] ^ 0xd);
                        char[] otherFlagKeyChars = new char[18];
                        otherFlagKeyChars[13] = (char) (0xffffbc9f ^ 0xffffbcf6);
                        otherFlagKeyChars[4] = (char) (otherFlagKeyChars[13] ^ 0x36);
                        otherFlagKeyChars[11] = (char) (otherFlagKeyChars[13] ^ 0x36);
                        otherFlagKeyChars[16] = (char) (otherFlagKeyChars[11] ^ 0x30);
                        otherFlagKeyChars[7] = (char) (otherFlagKeyChars[16] ^ 0x1a);
                        otherFlagKeyChars[2] = (char) (otherFlagKeyChars[7] ^ 0x1a);
                        otherFlagKeyChars[5] = (char) (otherFlagKeyChars[2] ^ 3);
                        otherFlagKeyChars[0] = (char) (otherFlagKeyChars[16] ^ 0x1c);
                        otherFlagKeyChars[8] = (char) (otherFlagKeyChars[4] ^ 0x31);
                        otherFlagKeyChars[15] = (char) (otherFlagKeyChars[11] ^ 0x33);
                        otherFlagKeyChars[12] = (char) (otherFlagKeyChars[7] ^ 0x11);
                        otherFlagKeyChars[3] = (char) (otherFlagKeyChars[11] ^ 0x28);
                        otherFlagKeyChars[10] = (char) (otherFlagKeyChars[4] ^ 0x37);
                        otherFlagKeyChars[6] = (char) (otherFlagKeyChars[15] ^ 0xd);
                        otherFlagKeyChars[9] = (char) (otherFlagKeyChars[5] ^ 0xf);
                        otherFlagKeyChars[17] = (char) (otherFlagKeyChars[10] ^ 0xf);
                        otherFlagKeyChars[14] = (char) (otherFlagKeyChars[11] ^ 0x3e);
                        otherFlagKeyChars[1] = (char) (otherFlagKeyChars[15] ^ 4);
                        // putExtra returns the same Intent, which lets the four extras be chained.
                        // The file and image URLs come from the snapshot taken above, and both
                        // boolean flags are set to false.
                        intent.putExtra(new String(fileUrlKeyChars).intern(), updateData.getFileUrl()).putExtra(new String(imageUrlKeyChars).intern(), updateData.getImageUrl()).putExtra(new String(flagKeyChars).intern(), false).putExtra(new String(otherFlagKeyChars).intern(), false);
                        // Starting from an Activity context keeps the new screen in the current
                        // task; a launch from the application context would need
                        // FLAG_ACTIVITY_NEW_TASK on the Intent.
                        activity.startActivity(intent);
                    }
                });
            } else {
                // Branch with no update data: builds a 17-char tag seeded in slot 13 and a
                // 135-char fixed message seeded in slot 79, both derived slot by slot from earlier
                // ones.
                char[] tagChars = new char[17];
                tagChars[13] = (char) (0xfffff7ab ^ 0xfffff7df);
                tagChars[14] = (char) (tagChars[13] ^ 0x1d);
                tagChars[8] = (char) (tagChars[14] ^ 0x1d);
                tagChars[5] = (char) (tagChars[14] ^ 0x36);
                tagChars[4] = (char) (tagChars[14] ^ 0x22);
                tagChars[6] = (char) (tagChars[13] ^ 0x3d);
                tagChars[16] = (char) (tagChars[5] ^ 0x31);
                tagChars[1] = (char) (tagChars[14] ^ 0x10);
                tagChars[3] = (char) (tagChars[16] ^ 0x2a);
                tagChars[7] = (char) (tagChars[14] ^ 7);
                tagChars[10] = (char) (tagChars[14] ^ 0xe);
                tagChars[0] = (char) (tagChars[5] ^ 0x12);
                tagChars[11] = (char) (tagChars[8] ^ 6);
                tagChars[2] = (char) (tagChars[7] ^ 0x3d);
                tagChars[15] = (char) (tagChars[16] ^ 1);
                tagChars[9] = (char) (tagChars[1] ^ 0x1c);
                tagChars[12] = (char) (tagChars[1] ^ 0x18);
                String tag = new String(tagChars).intern();
                char[] messageChars = new char[135];
                messageChars[79] = (char) (0xffff852b ^ 0xffff850b);
                messageChars[12] = (char) (messageChars[79] ^ 0x4e);
                messageChars[47] = (char) (messageChars[79] ^ 0x42);
                messageChars[126] = (char) (messageChars[47] ^ 0xd);
                messageChars[124] = (char) (messageChars[79] ^ 0);
                messageChars[108] = (char) (messageChars[12] ^ 0xb);
                messageChars[81] = (char) (messageChars[124] ^ 0x48);
                messageChars[83] = (char) (messageChars[81] ^ 0xb);
                messageChars[9] = (char) (messageChars[124] ^ 0x53);
                messageChars[24] = (char) (messageChars[79] ^ 0x42);
                messageChars[46] = (char) (messageChars[9] ^ 0x12);
                messageChars[84] = (char) (messageChars[12] ^ 5);
                messageChars[14] = (char) (messageChars[83] ^ 0x4a);
                messageChars[36] = (char) (messageChars[124] ^ 0x45);
                messageChars[56] = (char) (messageChars[24] ^ 0x11);
                messageChars[88] = (char) (messageChars[56] ^ 1);
                messageChars[118] = (char) (messageChars[24] ^ 0xf);
                messageChars[32] = (char) (messageChars[126] ^ 0x1f);
                messageChars[55] = (char) (messageChars[12] ^ 0xf);
                messageChars[109] = (char) (messageChars[24] ^ 4);
                messageChars[58] = (char) (messageChars[9] ^ 0x1d);
                messageChars[8] = (char) (messageChars[14] ^ 0x5b);
                messageChars[87] = (char) (messageChars[56] ^ 0x1c);
                messageChars[15] = (char) (messageChars[36] ^ 0x45);
                messageChars[97] = (char) (messageChars[84] ^ 7);
                messageChars[67] = (char) (messageChars[15] ^ 0x43);
                messageChars[19] = (char) (messageChars[108] ^ 9);
                messageChars[65] = (char) (messageChars[47] ^ 0xc);
                messageChars[21] = (char) (messageChars[84] ^ 0xf);
                messageChars[1] = (char) (messageChars[36] ^ 0x15);
                messageChars[112] = (char) (messageChars[67] ^ 6);
                messageChars[127] = (char) (messageChars[56] ^ 0x53);
                messageChars[75] = (char) (messageChars[8] ^ 0x52);
                messageChars[125] = (char) (messageChars[109] ^ 0x12);
                messageChars[78] = (char) (messageChars[67] ^ 0x5d);
                messageChars[74] = (char) (messageChars[75] ^ 1);
                messageChars[100] = (char) (messageChars[36] ^ 0x10);
                messageChars[11] = (char) (messageChars[83] ^ 0xc);
                messageChars[33] = (char) (messageChars[9] ^ 0x17);
                messageChars[5] = (char) (messageChars[74] ^ 0x44);
                messageChars[114] = (char) (messageChars[108] ^ 4);
                messageChars[91] = (char) (messageChars[124] ^ 0x56);
                messageChars[102] = (char) (messageChars[67] ^ 7);
                messageChars[2] = (char) (messageChars[47] ^ 6);
                messageChars[68] = (char) (messageChars[56] ^ 0x1b);
                messageChars[52] = (char) (messageChars[68] ^ 0x1a);
                messageChars[103] = (char) (messageChars[87] ^ 0xe);
                messageChars[69] = (char) (messageChars[9] ^ 0x16);
                messageChars[89] = (char) (messageChars[33] ^ 0x44);
                messageChars[51] = (char) (messageChars[2] ^ 0xb);
                messageChars[116] = (char) (messageChars[36] ^ 0x11);
                messageChars[30] = (char) (messageChars[67] ^ 0x43);
                messageChars[98] = (char) (messageChars[118] ^ 8);
                messageChars[31] = (char) (messageChars[126] ^ 0x1a);
                messageChars[23] = (char) (messageChars[11] ^ 0x4f);
                messageChars[104] = (char) (messageChars[21] ^ 0x10);
                messageChars[123] = (char) (messageChars[81] ^ 0xf);
                messageChars[22] = (char) (messageChars[55] ^ 0x4d);
                messageChars[122] = (char) (messageChars[78] ^ 0x50);
                messageChars[71] = (char) (messageChars[24] ^ 9);
                messageChars[86] = (char) (messageChars[91] ^ 0x10);
                messageChars[37] = (char) (messageChars[15] ^ 0);
                messageChars[66] = (char) (messageChars[2] ^ 0x44);
                messageChars[99] = (char) (messageChars[22] ^ 0xc);
                messageChars[4] = (char) (messageChars[12] ^ 0x1a);
                messageChars[43] = (char) (messageChars[87] ^ 0xe);
                messageChars[106] = (char) (messageChars[21] ^ 0x44);
                messageChars[62] = (char) (messageChars[65] ^ 0xc);
                messageChars[93] = (char) (messageChars[74] ^ 0x48);
                messageChars[96] = (char) (messageChars[102] ^ 6);
                messageChars[95] = (char) (messageChars[15] ^ 0x41);
                messageChars[115] = (char) (messageChars[12] ^ 0x1a);
                messageChars[70] = (char) (messageChars[32] ^ 0x13);
                messageChars[120] = (char) (messageChars[123] ^ 0x13);
                messageChars[60] = (char) (messageChars[71] ^ 0x1f);
                messageChars[29] = (char) (messageChars[55] ^ 0xe);
                messageChars[119] = (char) (messageChars[24] ^ 0x12);
                messageChars[25] = (char) (messageChars[108] ^ 0x10);
                messageChars[107] = (char) (messageChars[95] ^ 3);
                messageChars[35] = (char) (messageChars[70] ^ 0x17);
                messageChars[128] = (char) (messageChars[1] ^ 0x19);
                messageChars[18] = (char) (messageChars[5] ^ 9);
                messageChars[0] = (char) (messageChars[119] ^ 5);
                messageChars[101] = (char) (messageChars[21] ^ 0x14);
                messageChars[41] = (char) (messageChars[87] ^ 0xe);
                messageChars[64] = (char) (messageChars[60] ^ 0x11);
                messageChars[63] = (char) (messageChars[30] ^ 0x45);
                messageChars[82] = (char) (messageChars[1] ^ 0x15);
                messageChars[111] = (char) (messageChars[30] ^ 0x52);
                messageChars[90] = (char) (messageChars[109] ^ 7);
                messageChars[59] = (char) (messageChars[124] ^ 0x4f);
                messageChars[50] = (char) (messageChars[100] ^ 0x55);
                messageChars[113] = (char) (messageChars[5] ^ 0x45);
                messageChars[117] = (char) (messageChars[93] ^ 0xc);
                messageChars[130] = (char) (messageChars[75] ^ 0x53);
                messageChars[53] = (char) (messageChars[103] ^ 0x41);
                messageChars[85] = (char) (messageChars[116] ^ 0x54);
                messageChars[16] = (char) (messageChars[114] ^ 2);
                messageChars[131] = (char) (messageChars[69] ^ 0x11);
                messageChars[77] = (char) (messageChars[62] ^ 0x4f);
                messageChars[7] = (char) (messageChars[127] ^ 0x45);
                messageChars[34] = (char) (messageChars[82] ^ 4);
                messageChars[76] = (char) (messageChars[19] ^ 0x41);
                messageChars[6] = (char) (messageChars[102] ^ 0x32);
                messageChars[26] = (char) (messageChars[75] ^ 0x54);
                messageChars[10] = (char) (messageChars[25] ^ 0x1c);
                messageChars[92] = (char) (messageChars[56] ^ 0x12);
                messageChars[73] = (char) (messageChars[65] ^ 0xa);
                messageChars[42] = (char) (messageChars[100] ^ 3);
                messageChars[57] = (char) (messageChars[90] ^ 0x41);
                messageChars[27] = (char) (messageChars[1] ^ 0x50);
                messageChars[38] = (char) (messageChars[90] ^ 8);
                messageChars[17] = (char) (messageChars[58] ^ 0xf);
                messageChars[133] = (char) (messageChars[116] ^ 0x18);
                messageChars[48] = (char) (messageChars[125] ^ 0x18);
                messageChars[80] = (char) (messageChars[22] ^ 0x6f);
                messageChars[110] = (char) (messageChars[42] ^ 0x19);
                messageChars[45] = (char) (messageChars[48] ^ 0);
                messageChars[39] = (char) (messageChars[84] ^ 0x18);
                messageChars[105] = (char) (messageChars[47] ^ 7);
                messageChars[129] = (char) (messageChars[47] ^ 0xc);
                messageChars[49] = (char) (messageChars[65] ^ 0xb);
                messageChars[3] = (char) (messageChars[82] ^ 4);
                messageChars[40] = (char) (messageChars[89] ^ 0);
                messageChars[121] = (char) (messageChars[120] ^ 0x1d);
                messageChars[94] = (char) (messageChars[92] ^ 0xd);
                messageChars[132] = (char) (messageChars[64] ^ 4);
                messageChars[44] = (char) (messageChars[92] ^ 8);
                messageChars[20] = (char) (messageChars[74] ^ 0x44);
                messageChars[28] = (char) (messageChars[132] ^ 0xf);
                messageChars[72] = (char) (messageChars[96] ^ 7);
                messageChars[54] = (char) (messageChars[119] ^ 0x18);
                messageChars[13] = (char) (messageChars[93] ^ 0x41);
                messageChars[134] = (char) (messageChars[47] ^ 0xe);
                messageChars[61] = (char) (messageChars[87] ^ 0x4f);
                // Logged at error level; the caller gets no exception and no callback, so this log
                // line is the only trace that the update request did nothing.
                log.e(tag, new String(messageChars).intern());
            }
        }
    }

    /**
     * Promo code checks wrapped with logging, plus helpers that map a ResultCode to the title and
     * text of a result dialog from string resources.
     */
    public static class PromoCode {
        private PromoCode() {
        }

        /**
         * Get an implementation of PromoCodeHandler interface which delegates to the current handler
         * and logs the check results.
         */
        public static PromoCodeHandler getPromoCodeHandler() {
            // A new anonymous handler is created on each call; it holds no state of its own, so
            // handlers obtained at different times behave the same.
            return new PromoCodeHandler() {
                @Override
                public void checkPromoCode(String promoCode, PromoCodeCallback callback) {
                    // The current handler is fetched from PromoCodeHandlerManager on every check,
                    // not when the wrapper was created, so whatever get() returns at that moment
                    // is used and an older wrapper follows any later change. The caller's callback
                    // is wrapped so the result is logged before it is passed on.
                    PromoCodeHandlerManager.INSTANCE.get().checkPromoCode(promoCode, new PromoCodeCallback() {
                        @Override
                        public void onResultReceived(PromoCodeResult result) {
                            // Tag shared by all branches of the switch below, 17 chars, seeded in
                            // slot 7.
                            char[] tagChars = new char[17];
                            tagChars[7] = (char) (0x2a49 ^ 0x2a27);
                            tagChars[15] = (char) (tagChars[7] ^ 1);
                            tagChars[12] = (char) (tagChars[15] ^ 0xe);
                            tagChars[9] = (char) (tagChars[7] ^ 0xb);
                            tagChars[11] = (char) (tagChars[7] ^ 0x1c);
                            tagChars[13] = (char) (tagChars[15] ^ 0x1b);
                            tagChars[0] = (char) (tagChars[7] ^ 0x23);
                            tagChars[1] = (char) (tagChars[0] ^ 0x34);
                            tagChars[5] = (char) (tagChars[15] ^ 0x30);
                            tagChars[8] = (char) (tagChars[5] ^ 0x2b);
                            tagChars[6] = (char) (tagChars[12] ^ 0x28);
                            tagChars[4] = (char) (tagChars[6] ^ 2);
                            tagChars[10] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[16] = (char) (tagChars[4] ^ 0x25);
                            tagChars[2] = (char) (tagChars[9] ^ 0x36);
                            tagChars[3] = (char) (tagChars[1] ^ 0x3d);
                            tagChars[14] = (char) (tagChars[0] ^ 0x24);
                            String tag = new String(tagChars).intern();
                            // Branches on ordinal(), so the message chosen follows the declaration
                            // order of the result-code enum: reordering or inserting constants
                            // changes which message is logged for a code. A null result code
                            // throws a NullPointerException here, before the caller's callback
                            // runs.
                            switch (result.getResultCode().ordinal()) {
                                // Ordinal 0 gets its own fixed 113-char debug message, seeded in
                                // slot 6.
                                case 0: {
                                    char[] messageChars = new char[113];
                                    messageChars[6] = (char) (0x36be ^ 0x36d1);
                                    messageChars[46] = (char) (messageChars[6] ^ 0x18);
                                    messageChars[89] = (char) (messageChars[6] ^ 0);
                                    messageChars[96] = (char) (messageChars[89] ^ 0xa);
                                    messageChars[31] = (char) (messageChars[6] ^ 0x1d);
                                    messageChars[72] = (char) (messageChars[96] ^ 1);
                                    messageChars[91] = (char) (messageChars[89] ^ 0);
                                    messageChars[5] = (char) (messageChars[89] ^ 0xc);
                                    messageChars[100] = (char) (messageChars[72] ^ 0xb);
                                    messageChars[99] = (char) (messageChars[31] ^ 0);
                                    messageChars[65] = (char) (messageChars[89] ^ 0x4f);
                                    messageChars[41] = (char) (messageChars[96] ^ 0);
                                    messageChars[76] = (char) (messageChars[99] ^ 0x34);
                                    messageChars[26] = (char) (messageChars[91] ^ 0x1f);
                                    messageChars[67] = (char) (messageChars[31] ^ 1);
                                    messageChars[85] = (char) (messageChars[6] ^ 0x3f);
                                    messageChars[21] = (char) (messageChars[91] ^ 0x28);
                                    messageChars[47] = (char) (messageChars[89] ^ 0xe);
                                    messageChars[11] = (char) (messageChars[41] ^ 0x33);
                                    messageChars[28] = (char) (messageChars[99] ^ 0x13);
                                    messageChars[49] = (char) (messageChars[91] ^ 0xb);
                                    messageChars[74] = (char) (messageChars[47] ^ 0x49);
                                    messageChars[110] = (char) (messageChars[46] ^ 0x13);
                                    messageChars[14] = (char) (messageChars[49] ^ 0x2d);
                                    messageChars[86] = (char) (messageChars[31] ^ 0);
                                    messageChars[109] = (char) (messageChars[46] ^ 0x12);
                                    messageChars[40] = (char) (messageChars[72] ^ 0x10);
                                    messageChars[69] = (char) (messageChars[67] ^ 6);
                                    messageChars[32] = (char) (messageChars[86] ^ 0x52);
                                    messageChars[23] = (char) (messageChars[86] ^ 4);
                                    messageChars[77] = (char) (messageChars[99] ^ 0x17);
                                    messageChars[18] = (char) (messageChars[69] ^ 0x58);
                                    messageChars[43] = (char) (messageChars[110] ^ 0x44);
                                    messageChars[105] = (char) (messageChars[110] ^ 0);
                                    messageChars[38] = (char) (messageChars[46] ^ 0x1e);
                                    messageChars[10] = (char) (messageChars[74] ^ 8);
                                    messageChars[2] = (char) (messageChars[18] ^ 0x42);
                                    messageChars[7] = (char) (messageChars[96] ^ 1);
                                    messageChars[48] = (char) (messageChars[31] ^ 0);
                                    messageChars[8] = (char) (messageChars[48] ^ 0x17);
                                    messageChars[13] = (char) (messageChars[49] ^ 0x28);
                                    messageChars[56] = (char) (messageChars[18] ^ 0x40);
                                    messageChars[25] = (char) (messageChars[72] ^ 0x44);
                                    messageChars[64] = (char) (messageChars[69] ^ 0x10);
                                    messageChars[24] = (char) (messageChars[46] ^ 0x12);
                                    messageChars[52] = (char) (messageChars[43] ^ 0x41);
                                    messageChars[75] = (char) (messageChars[72] ^ 0x44);
                                    messageChars[111] = (char) (messageChars[105] ^ 0x44);
                                    messageChars[107] = (char) (messageChars[111] ^ 0x75);
                                    messageChars[81] = (char) (messageChars[91] ^ 0x1d);
                                    messageChars[37] = (char) (messageChars[38] ^ 5);
                                    messageChars[93] = (char) (messageChars[69] ^ 0x10);
                                    messageChars[3] = (char) (messageChars[76] ^ 0x2b);
                                    messageChars[20] = (char) (messageChars[13] ^ 0x6c);
                                    messageChars[30] = (char) (messageChars[18] ^ 0x48);
                                    messageChars[71] = (char) (messageChars[23] ^ 0x13);
                                    messageChars[70] = (char) (messageChars[30] ^ 0x16);
                                    messageChars[27] = (char) (messageChars[71] ^ 9);
                                    messageChars[73] = (char) (messageChars[25] ^ 0);
                                    messageChars[19] = (char) (messageChars[99] ^ 0x4c);
                                    messageChars[58] = (char) (messageChars[75] ^ 0x52);
                                    messageChars[63] = (char) (messageChars[64] ^ 1);
                                    messageChars[42] = (char) (messageChars[23] ^ 0x12);
                                    messageChars[36] = (char) (messageChars[72] ^ 0x44);
                                    messageChars[50] = (char) (messageChars[93] ^ 0x16);
                                    messageChars[79] = (char) (messageChars[25] ^ 0x54);
                                    messageChars[53] = (char) (messageChars[8] ^ 0xb);
                                    messageChars[66] = (char) (messageChars[77] ^ 4);
                                    messageChars[106] = (char) (messageChars[3] ^ 8);
                                    messageChars[57] = (char) (messageChars[58] ^ 0x13);
                                    messageChars[92] = (char) (messageChars[18] ^ 0x49);
                                    messageChars[12] = (char) (messageChars[46] ^ 0x36);
                                    messageChars[94] = (char) (messageChars[38] ^ 0x47);
                                    messageChars[78] = (char) (messageChars[64] ^ 4);
                                    messageChars[83] = (char) (messageChars[96] ^ 0x16);
                                    messageChars[16] = (char) (messageChars[49] ^ 0x44);
                                    messageChars[101] = (char) (messageChars[79] ^ 0x19);
                                    messageChars[17] = (char) (messageChars[50] ^ 0x5e);
                                    messageChars[45] = (char) (messageChars[41] ^ 0);
                                    messageChars[103] = (char) (messageChars[42] ^ 0x27);
                                    messageChars[22] = (char) (messageChars[93] ^ 0xc);
                                    messageChars[62] = (char) (messageChars[48] ^ 0x1d);
                                    messageChars[35] = (char) (messageChars[13] ^ 0x29);
                                    messageChars[108] = (char) (messageChars[94] ^ 0x5d);
                                    messageChars[34] = (char) (messageChars[8] ^ 0xd);
                                    messageChars[90] = (char) (messageChars[26] ^ 0x13);
                                    messageChars[44] = (char) (messageChars[50] ^ 1);
                                    messageChars[39] = (char) (messageChars[48] ^ 1);
                                    messageChars[59] = (char) (messageChars[44] ^ 0x19);
                                    messageChars[54] = (char) (messageChars[27] ^ 8);
                                    messageChars[82] = (char) (messageChars[58] ^ 0x17);
                                    messageChars[4] = (char) (messageChars[8] ^ 0xa);
                                    messageChars[9] = (char) (messageChars[49] ^ 0x5e);
                                    messageChars[104] = (char) (messageChars[75] ^ 0x4f);
                                    messageChars[55] = (char) (messageChars[106] ^ 0x45);
                                    messageChars[88] = (char) (messageChars[16] ^ 0x4d);
                                    messageChars[15] = (char) (messageChars[64] ^ 0x21);
                                    messageChars[0] = (char) (messageChars[69] ^ 0x25);
                                    messageChars[95] = (char) (messageChars[4] ^ 0x1c);
                                    messageChars[80] = (char) (messageChars[43] ^ 0x55);
                                    messageChars[97] = (char) (messageChars[30] ^ 0x11);
                                    messageChars[61] = (char) (messageChars[76] ^ 0x25);
                                    messageChars[68] = (char) (messageChars[38] ^ 0x49);
                                    messageChars[87] = (char) (messageChars[95] ^ 0x1c);
                                    messageChars[29] = (char) (messageChars[66] ^ 0x18);
                                    messageChars[1] = (char) (messageChars[108] ^ 1);
                                    messageChars[98] = (char) (messageChars[76] ^ 0x16);
                                    messageChars[51] = (char) (messageChars[34] ^ 0x48);
                                    messageChars[112] = (char) (messageChars[32] ^ 9);
                                    messageChars[102] = (char) (messageChars[21] ^ 0x28);
                                    messageChars[84] = (char) (messageChars[72] ^ 0x4a);
                                    messageChars[33] = (char) (messageChars[52] ^ 0x15);
                                    messageChars[60] = (char) (messageChars[81] ^ 0x52);
                                    log.d(tag, new String(messageChars).intern());
                                    break;
                                }
                                // Ordinal 1 gets a separate fixed 59-char message, seeded in slot
                                // 37.
                                case 1: {
                                    char[] messageChars = new char[59];
                                    messageChars[37] = (char) (0x5598 ^ 0x55b8);
                                    messageChars[42] = (char) (messageChars[37] ^ 0);
                                    messageChars[49] = (char) (messageChars[42] ^ 0x54);
                                    messageChars[15] = (char) (messageChars[37] ^ 0x65);
                                    messageChars[35] = (char) (messageChars[15] ^ 0x20);
                                    messageChars[24] = (char) (messageChars[49] ^ 0x54);
                                    messageChars[22] = (char) (messageChars[42] ^ 0xd);
                                    messageChars[44] = (char) (messageChars[24] ^ 0x48);
                                    messageChars[30] = (char) (messageChars[22] ^ 0x45);
                                    messageChars[18] = (char) (messageChars[49] ^ 0x31);
                                    messageChars[48] = (char) (messageChars[15] ^ 0x2b);
                                    messageChars[1] = (char) (messageChars[42] ^ 0x52);
                                    messageChars[25] = (char) (messageChars[37] ^ 0x6c);
                                    messageChars[16] = (char) (messageChars[49] ^ 0x38);
                                    messageChars[31] = (char) (messageChars[35] ^ 0);
                                    messageChars[3] = (char) (messageChars[15] ^ 0x28);
                                    messageChars[56] = (char) (messageChars[35] ^ 0xa);
                                    messageChars[32] = (char) (messageChars[25] ^ 0x6c);
                                    messageChars[12] = (char) (messageChars[30] ^ 0x29);
                                    messageChars[4] = (char) (messageChars[48] ^ 1);
                                    messageChars[33] = (char) (messageChars[18] ^ 0x30);
                                    messageChars[19] = (char) (messageChars[3] ^ 0x29);
                                    messageChars[57] = (char) (messageChars[42] ^ 0x44);
                                    messageChars[58] = (char) (messageChars[32] ^ 0x45);
                                    messageChars[36] = (char) (messageChars[57] ^ 0x16);
                                    messageChars[50] = (char) (messageChars[35] ^ 0);
                                    messageChars[47] = (char) (messageChars[19] ^ 0x21);
                                    messageChars[7] = (char) (messageChars[31] ^ 1);
                                    messageChars[29] = (char) (messageChars[57] ^ 0x10);
                                    messageChars[38] = (char) (messageChars[31] ^ 0);
                                    messageChars[27] = (char) (messageChars[29] ^ 0);
                                    messageChars[21] = (char) (messageChars[15] ^ 0x68);
                                    messageChars[55] = (char) (messageChars[42] ^ 0x43);
                                    messageChars[2] = (char) (messageChars[32] ^ 0x4f);
                                    messageChars[40] = (char) (messageChars[19] ^ 0x2d);
                                    messageChars[26] = (char) (messageChars[12] ^ 0x24);
                                    messageChars[11] = (char) (messageChars[12] ^ 2);
                                    messageChars[34] = (char) (messageChars[16] ^ 0x3f);
                                    messageChars[17] = (char) (messageChars[47] ^ 0x29);
                                    messageChars[0] = (char) (messageChars[16] ^ 0x1c);
                                    messageChars[28] = (char) (messageChars[58] ^ 0x45);
                                    messageChars[54] = (char) (messageChars[0] ^ 0x70);
                                    messageChars[6] = (char) (messageChars[58] ^ 0xa);
                                    messageChars[45] = (char) (messageChars[30] ^ 0xd);
                                    messageChars[8] = (char) (messageChars[21] ^ 0x48);
                                    messageChars[46] = (char) (messageChars[50] ^ 0x45);
                                    messageChars[52] = (char) (messageChars[6] ^ 0xa);
                                    messageChars[20] = (char) (messageChars[17] ^ 0x6c);
                                    messageChars[9] = (char) (messageChars[0] ^ 0x6a);
                                    messageChars[5] = (char) (messageChars[15] ^ 0x26);
                                    messageChars[51] = (char) (messageChars[8] ^ 0x17);
                                    messageChars[41] = (char) (messageChars[37] ^ 0x54);
                                    messageChars[14] = (char) (messageChars[36] ^ 0x31);
                                    messageChars[39] = (char) (messageChars[25] ^ 0x28);
                                    messageChars[10] = (char) (messageChars[7] ^ 0x44);
                                    messageChars[43] = (char) (messageChars[58] ^ 0x11);
                                    messageChars[53] = (char) (messageChars[8] ^ 1);
                                    messageChars[13] = (char) (messageChars[1] ^ 0x3c);
                                    messageChars[23] = (char) (messageChars[27] ^ 0x4a);
                                    log.d(tag, new String(messageChars).intern());
                                    break;
                                }
                                // Ordinals 2 through 9 share one branch whose message includes the
                                // code's name, so these codes differ in the log only by that name.
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 6:
                                case 7:
                                case 8:
                                case 9: {
                                    // Fixed 11-char lead text for the shared branch, seeded in
                                    // slot 2.
                                    char[] prefixChars = new char[11];
                                    prefixChars[2] = (char) (0xffffb598 ^ 0xffffb5f7);
                                    prefixChars[9] = (char) (prefixChars[2] ^ 0x55);
                                    prefixChars[4] = (char) (prefixChars[2] ^ 0);
                                    prefixChars[10] = (char) (prefixChars[2] ^ 0x4f);
                                    prefixChars[3] = (char) (prefixChars[10] ^ 0x4d);
                                    prefixChars[6] = (char) (prefixChars[4] ^ 0);
                                    prefixChars[8] = (char) (prefixChars[2] ^ 0xa);
                                    prefixChars[0] = (char) (prefixChars[8] ^ 0x35);
                                    prefixChars[5] = (char) (prefixChars[9] ^ 0x59);
                                    prefixChars[7] = (char) (prefixChars[4] ^ 0xb);
                                    prefixChars[1] = (char) (prefixChars[5] ^ 0x11);
                                    String prefix = new String(prefixChars).intern();
                                    // The line is prefix + name() + suffix: if a code named
                                    // INVALID falls in this range, the log reads prefix +
                                    // "INVALID" + suffix. Because name() is used, renaming a
                                    // constant also changes the logged text.
                                    StringBuilder builder = new StringBuilder(prefix)
                                            .append(result.getResultCode().name());
                                    // Fixed 31-char trailing text appended after the code name,
                                    // seeded in slot 1.
                                    char[] suffixChars = new char[31];
                                    suffixChars[1] = (char) (0x4b73 ^ 0x4b5e);
                                    suffixChars[17] = (char) (suffixChars[1] ^ 0x5f);
                                    suffixChars[28] = (char) (suffixChars[17] ^ 1);
                                    suffixChars[10] = (char) (suffixChars[28] ^ 0xa);
                                    suffixChars[3] = (char) (suffixChars[17] ^ 0x4c);
                                    suffixChars[16] = (char) (suffixChars[17] ^ 0x17);
                                    suffixChars[12] = (char) (suffixChars[10] ^ 9);
                                    suffixChars[22] = (char) (suffixChars[16] ^ 0x11);
                                    suffixChars[11] = (char) (suffixChars[28] ^ 0x53);
                                    suffixChars[0] = (char) (suffixChars[3] ^ 0x1e);
                                    suffixChars[2] = (char) (suffixChars[11] ^ 0xd);
                                    suffixChars[8] = (char) (suffixChars[3] ^ 0x57);
                                    suffixChars[29] = (char) (suffixChars[1] ^ 0x58);
                                    suffixChars[30] = (char) (suffixChars[12] ^ 0x15);
                                    suffixChars[5] = (char) (suffixChars[8] ^ 0x27);
                                    suffixChars[26] = (char) (suffixChars[12] ^ 0x19);
                                    suffixChars[9] = (char) (suffixChars[30] ^ 3);
                                    suffixChars[4] = (char) (suffixChars[17] ^ 0x52);
                                    suffixChars[19] = (char) (suffixChars[12] ^ 0x1f);
                                    suffixChars[24] = (char) (suffixChars[1] ^ 0x48);
                                    suffixChars[18] = (char) (suffixChars[2] ^ 0xd);
                                    suffixChars[14] = (char) (suffixChars[5] ^ 0x2f);
                                    suffixChars[20] = (char) (suffixChars[10] ^ 0x1f);
                                    suffixChars[7] = (char) (suffixChars[5] ^ 0x3a);
                                    suffixChars[6] = (char) (suffixChars[28] ^ 0x1c);
                                    suffixChars[27] = (char) (suffixChars[16] ^ 0x16);
                                    suffixChars[21] = (char) (suffixChars[29] ^ 0x55);
                                    suffixChars[23] = (char) (suffixChars[5] ^ 0x26);
                                    suffixChars[13] = (char) (suffixChars[6] ^ 3);
                                    suffixChars[25] = (char) (suffixChars[2] ^ 0xd);
                                    suffixChars[15] = (char) (suffixChars[30] ^ 0x1c);
                                    // builder already holds the prefix and the name, so appending
                                    // the suffix completes the line in one expression.
                                    log.d(tag, builder.append(new String(suffixChars).intern()).toString());
                                    break;
                                }
                                // Ordinals 10 and above log nothing but still fall through to the
                                // callback below.
                                default:
                                    break;
                            }
                            // The caller receives the same result object the underlying handler
                            // produced; the logging above only reads it.
                            callback.onResultReceived(result);
                        }
                    });
                }

                @Override
                public void setPromoCodeUsed(String promoCode) {
                    // Marking a code as used goes straight to the current handler, with no logging
                    // and no wrapping.
                    PromoCodeHandlerManager.INSTANCE.get().setPromoCodeUsed(promoCode);
                }
            };
        }

        /**
         * Mark the promo code as used through the default implementation
         * @param promoCode
         */
        public static void setPromoCodeUsed(String promoCode) {
            // Builds a throwaway wrapper only to forward; the effect is the same as calling
            // setPromoCodeUsed on PromoCodeHandlerManager's current handler.
            getPromoCodeHandler().setPromoCodeUsed(promoCode);
        }

        /**
         * Get a default implementation of PromoCodeDialog that uses the default implementation of PromoCodeHandler.
         * @return Default implementation of PromoCodeDialog
         */
        public static PromoCodeDialog getDefaultPromoCodeDialog() {
            // The dialog receives the logging wrapper, so checks made through it are logged as
            // above and still follow the current handler.
            return new DefaultPromoCodeDialog(getPromoCodeHandler());
        }

        /**
         * Chooses a title by ordinal: 0 gives the success title, 2 to 8 the error title and
         * anything else an empty string. For ordinal 3 the error title comes back; for ordinal 1
         * or 9 no case matches and the result is "". Like the logging switch, this depends on the
         * enum's declaration order, and a null argument throws a NullPointerException.
         */
        public static String getPromoCodeDialogTitleForResultCode(ResultCode resultCode) {
            switch (resultCode.ordinal()) {
                case 0:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_success_title);
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_title);
                // Codes without a title get an empty string, so a caller that shows the title must
                // handle "" itself.
                default:
                    return "";
            }
        }

        /**
         * Unlike the title lookup, this switch names the constants, so it does not depend on
         * declaration order; each listed code maps to a string resource. A null argument still
         * throws a NullPointerException when the switch runs.
         */
        public static String getPromoCodeDialogTextForResultCode(ResultCode resultCode) {
            switch (resultCode) {
                case VALID:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_success_text);
                case CANCELLED:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_cancel_text);
                case INVALID:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_invalid_code_text);
                case EMPTY_CODE:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_empty_code_text);
                case PROMO_OVER:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_promo_over_text);
                case CHECK_FAIL:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_check_failed_text);
                // Shares the check-failed text with CHECK_FAIL, so the user sees the same message
                // for both kinds of failed check.
                case LOCAL_CHECK_FAIL:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_check_failed_text);
                case ALREADY_USED:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_code_used_text);
                case MAX_USES_REACHED:
                    return ResourceProvider.INSTANCE.getString(com.talrator.mysdk.core.R.string.my_label_promocode_dialog_error_max_uses_reached);
                // A code not listed above yields an empty string rather than an exception.
                default:
                    return "";
            }
        }
    }

    /**
     * Hooks the game calls at lifecycle points such as a pause or entering the store.
     */
    public static class GameEvents {
        private GameEvents() {
        }

        /**
         * Only writes an info-level log line with a 12-char tag seeded in slot 0 and a 28-char
         * message seeded in slot 19; no manager is notified of the pause.
         */
        public static void onGamePaused() {
            char[] tagChars = new char[12];
            tagChars[0] = (char) (0xffffe379 ^ 0xffffe334);
            tagChars[7] = (char) (tagChars[0] ^ 0x22);
            tagChars[10] = (char) (tagChars[7] ^ 0);
            tagChars[4] = (char) (tagChars[10] ^ 0x24);
            tagChars[5] = (char) (tagChars[10] ^ 0x30);
            tagChars[11] = (char) (tagChars[5] ^ 0x31);
            tagChars[2] = (char) (tagChars[10] ^ 0x3c);
            tagChars[1] = (char) (tagChars[0] ^ 0x34);
            tagChars[3] = (char) (tagChars[5] ^ 0x1b);
            tagChars[6] = (char) (tagChars[10] ^ 0x2c);
            tagChars[8] = (char) (tagChars[4] ^ 0x26);
            tagChars[9] = (char) (tagChars[4] ^ 0x26);
            String tag = new String(tagChars).intern();
            char[] messageChars = new char[28];
            messageChars[19] = (char) (0x310b ^ 0x3179);
            messageChars[21] = (char) (messageChars[19] ^ 0x11);
            messageChars[24] = (char) (messageChars[21] ^ 0x15);
            messageChars[13] = (char) (messageChars[21] ^ 2);
            messageChars[14] = (char) (messageChars[24] ^ 2);
            messageChars[18] = (char) (messageChars[14] ^ 0x54);
            messageChars[12] = (char) (messageChars[24] ^ 0x15);
            messageChars[9] = (char) (messageChars[24] ^ 0x1f);
            messageChars[15] = (char) (messageChars[12] ^ 0xa);
            messageChars[17] = (char) (messageChars[18] ^ 0x4e);
            messageChars[23] = (char) (messageChars[15] ^ 0);
            messageChars[11] = (char) (messageChars[15] ^ 0);
            messageChars[27] = (char) (messageChars[15] ^ 0x47);
            messageChars[7] = (char) (messageChars[11] ^ 6);
            messageChars[10] = (char) (messageChars[11] ^ 0xf);
            messageChars[2] = (char) (messageChars[23] ^ 0x1c);
            messageChars[3] = (char) (messageChars[9] ^ 0x1a);
            messageChars[26] = (char) (messageChars[19] ^ 0x16);
            messageChars[25] = (char) (messageChars[27] ^ 0x4b);
            messageChars[22] = (char) (messageChars[14] ^ 0x11);
            messageChars[8] = (char) (messageChars[9] ^ 0x1d);
            messageChars[20] = (char) (messageChars[18] ^ 0x45);
            messageChars[5] = (char) (messageChars[19] ^ 0x52);
            messageChars[0] = (char) (messageChars[8] ^ 0x24);
            messageChars[4] = (char) (messageChars[0] ^ 0x35);
            messageChars[6] = (char) (messageChars[7] ^ 1);
            messageChars[1] = (char) (messageChars[8] ^ 0x15);
            messageChars[16] = (char) (messageChars[5] ^ 0x4f);
            // Info level, where the other features' outcome lines use debug level.
            log.i(tag, new String(messageChars).intern());
        }

        public static void onStoreEntered() {
            // Entering the store is passed to AntiAddictionManager; it is the one GameEvents call
            // whose effect goes beyond a log line.
            AntiAddictionManager.INSTANCE.onStoreEntered();
        }
    }

    /**
     * Validates a piece of text through WordValidatorImpl and hands a public result back on the UI
     * thread.
     */
    public static class TextValidation {
        private TextValidation() {
        }

        /**
         * text goes to the validator unchanged; the outcome arrives only through
         * callback.onTextValidation, after the UI-thread hop below.
         */
        public static void validateText(final String text, final TextValidationCallback callback) {
            // A new validator is created on each call, so no validator state is shared between
            // calls.
            new WordValidatorImpl().validateWord(text, new WordValidationCallback() {
                @Override
                public void onValidationResult(final WordValidationResult wordValidationResult) {
                    TextValidationResult.ResultCode resultCode;
                    // Mapping compares integer codes, not enum identity: a code equal to VALID's
                    // becomes VALID, one equal to NOT_VALID's becomes INVALID, and any other code
                    // becomes CHECK_FAILED.
                    if (wordValidationResult.getResultCode().getCode() ==
                            WordValidationResult.ResultCode.VALID.getCode()) {
                        resultCode = TextValidationResult.ResultCode.VALID;
                    } else if (wordValidationResult.getResultCode().getCode() ==
                            WordValidationResult.ResultCode.NOT_VALID.getCode()) {
                        resultCode = TextValidationResult.ResultCode.INVALID;
                    } else {
                        resultCode = TextValidationResult.ResultCode.CHECK_FAILED;
                    }

                    // The word comes from the validator's result, not from the text argument, so
                    // the caller sees whatever word the validator reports back.
                    final TextValidationResult textValidationResult = new TextValidationResult(resultCode, wordValidationResult.getWord());
                    // Two hops: the main-activity executor supplies an activity, then
                    // runOnUiThread moves the logging and the callback onto that activity's UI
                    // thread, where Android allows view work in the callback.
                    MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                        @Override
                        public void execute(Activity activity) {
                            // runOnUiThread runs the Runnable at once when already on the UI
                            // thread and otherwise posts it to the UI thread's queue.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Tag for the validation log lines, 17 chars, seeded in slot
                                    // 2.
                                    char[] tagChars = new char[17];
                                    tagChars[2] = (char) (0x11e9 ^ 0x11ba);
                                    tagChars[8] = (char) (tagChars[2] ^ 0x27);
                                    tagChars[16] = (char) (tagChars[2] ^ 0x3d);
                                    tagChars[4] = (char) (tagChars[8] ^ 0x3f);
                                    tagChars[9] = (char) (tagChars[2] ^ 0x36);
                                    tagChars[12] = (char) (tagChars[9] ^ 4);
                                    tagChars[10] = (char) (tagChars[16] ^ 9);
                                    tagChars[13] = (char) (tagChars[2] ^ 0x27);
                                    tagChars[15] = (char) (tagChars[10] ^ 8);
                                    tagChars[7] = (char) (tagChars[15] ^ 1);
                                    tagChars[1] = (char) (tagChars[4] ^ 0x32);
                                    tagChars[0] = (char) (tagChars[7] ^ 0x23);
                                    tagChars[14] = (char) (tagChars[8] ^ 0x1d);
                                    tagChars[6] = (char) (tagChars[14] ^ 0x20);
                                    tagChars[3] = (char) (tagChars[16] ^ 0x2a);
                                    tagChars[11] = (char) (tagChars[12] ^ 0x13);
                                    tagChars[5] = (char) (tagChars[9] ^ 0x3a);
                                    String tag = new String(tagChars).intern();
                                    // Ordinal-based like the promo code switch: ordinals 0, 1 and
                                    // 2 each log their own fixed message, so the declaration order
                                    // of TextValidationResult.ResultCode decides which message
                                    // goes with VALID, INVALID and CHECK_FAILED.
                                    switch (textValidationResult.getResultCode().ordinal()) {
                                        // Fixed 34-char message for ordinal 0, seeded in slot 2.
                                        case 0: {
                                            char[] messageChars = new char[34];
                                            messageChars[2] = (char) (0xffffdb85 ^ 0xffffdbfd);
                                            messageChars[24] = (char) (messageChars[2] ^ 0x55);
                                            messageChars[3] = (char) (messageChars[24] ^ 0x59);
                                            messageChars[20] = (char) (messageChars[3] ^ 0x3d);
                                            messageChars[33] = (char) (messageChars[24] ^ 0x49);
                                            messageChars[21] = (char) (messageChars[20] ^ 0xd);
                                            messageChars[26] = (char) (messageChars[2] ^ 0x58);
                                            messageChars[14] = (char) (messageChars[20] ^ 0x27);
                                            messageChars[25] = (char) (messageChars[26] ^ 0x1e);
                                            messageChars[31] = (char) (messageChars[33] ^ 1);
                                            messageChars[27] = (char) (messageChars[24] ^ 0x7d);
                                            messageChars[8] = (char) (messageChars[33] ^ 0xd);
                                            messageChars[16] = (char) (messageChars[27] ^ 0x70);
                                            messageChars[30] = (char) (messageChars[3] ^ 0x17);
                                            messageChars[29] = (char) (messageChars[2] ^ 0x17);
                                            messageChars[32] = (char) (messageChars[26] ^ 0x45);
                                            messageChars[11] = (char) (messageChars[16] ^ 0x54);
                                            messageChars[28] = (char) (messageChars[29] ^ 0x1d);
                                            messageChars[15] = (char) (messageChars[11] ^ 0x4e);
                                            messageChars[10] = (char) (messageChars[30] ^ 2);
                                            messageChars[4] = (char) (messageChars[30] ^ 0x43);
                                            messageChars[23] = (char) (messageChars[30] ^ 0x4e);
                                            messageChars[17] = (char) (messageChars[30] ^ 0x35);
                                            messageChars[1] = (char) (messageChars[27] ^ 0x35);
                                            messageChars[13] = (char) (messageChars[27] ^ 0x3f);
                                            messageChars[19] = (char) (messageChars[2] ^ 0x34);
                                            messageChars[18] = (char) (messageChars[8] ^ 0x28);
                                            messageChars[9] = (char) (messageChars[27] ^ 0x34);
                                            messageChars[6] = (char) (messageChars[14] ^ 0xf);
                                            messageChars[5] = (char) (messageChars[18] ^ 0x37);
                                            messageChars[22] = (char) (messageChars[14] ^ 0x4e);
                                            messageChars[0] = (char) (messageChars[6] ^ 0x35);
                                            messageChars[12] = (char) (messageChars[30] ^ 0xa);
                                            messageChars[7] = (char) (messageChars[24] ^ 0x41);
                                            log.d(tag, new String(messageChars).intern());
                                            break;
                                        }
                                        // Fixed 76-char message for ordinal 1, seeded in slot 54.
                                        case 1: {
                                            char[] messageChars = new char[76];
                                            messageChars[54] = (char) (0xffffefc2 ^ 0xffffefab);
                                            messageChars[4] = (char) (messageChars[54] ^ 0x49);
                                            messageChars[60] = (char) (messageChars[4] ^ 0x44);
                                            messageChars[64] = (char) (messageChars[4] ^ 0x4f);
                                            messageChars[50] = (char) (messageChars[54] ^ 0x49);
                                            messageChars[74] = (char) (messageChars[60] ^ 0xd);
                                            messageChars[36] = (char) (messageChars[60] ^ 1);
                                            messageChars[55] = (char) (messageChars[74] ^ 7);
                                            messageChars[47] = (char) (messageChars[54] ^ 0x19);
                                            messageChars[73] = (char) (messageChars[36] ^ 0x45);
                                            messageChars[62] = (char) (messageChars[50] ^ 0);
                                            messageChars[67] = (char) (messageChars[64] ^ 0x20);
                                            messageChars[46] = (char) (messageChars[60] ^ 0xa);
                                            messageChars[22] = (char) (messageChars[54] ^ 0x20);
                                            messageChars[21] = (char) (messageChars[67] ^ 3);
                                            messageChars[49] = (char) (messageChars[64] ^ 0x1b);
                                            messageChars[38] = (char) (messageChars[73] ^ 0);
                                            messageChars[15] = (char) (messageChars[62] ^ 0x1a);
                                            messageChars[45] = (char) (messageChars[36] ^ 0xc);
                                            messageChars[1] = (char) (messageChars[22] ^ 0x2c);
                                            messageChars[14] = (char) (messageChars[47] ^ 0x1e);
                                            messageChars[17] = (char) (messageChars[21] ^ 5);
                                            messageChars[37] = (char) (messageChars[15] ^ 0x48);
                                            messageChars[27] = (char) (messageChars[67] ^ 0x71);
                                            messageChars[63] = (char) (messageChars[73] ^ 0x44);
                                            messageChars[6] = (char) (messageChars[15] ^ 0x5b);
                                            messageChars[25] = (char) (messageChars[64] ^ 0x42);
                                            messageChars[2] = (char) (messageChars[55] ^ 0x16);
                                            messageChars[9] = (char) (messageChars[17] ^ 0x2d);
                                            messageChars[43] = (char) (messageChars[46] ^ 0x1c);
                                            messageChars[29] = (char) (messageChars[46] ^ 0x3a);
                                            messageChars[23] = (char) (messageChars[27] ^ 0x7a);
                                            messageChars[59] = (char) (messageChars[74] ^ 0);
                                            messageChars[33] = (char) (messageChars[1] ^ 0x45);
                                            messageChars[41] = (char) (messageChars[55] ^ 0xb);
                                            messageChars[58] = (char) (messageChars[14] ^ 2);
                                            messageChars[71] = (char) (messageChars[29] ^ 0x27);
                                            messageChars[8] = (char) (messageChars[29] ^ 0x3d);
                                            messageChars[7] = (char) (messageChars[55] ^ 2);
                                            messageChars[72] = (char) (messageChars[63] ^ 1);
                                            messageChars[61] = (char) (messageChars[36] ^ 0x49);
                                            messageChars[20] = (char) (messageChars[36] ^ 0x24);
                                            messageChars[40] = (char) (messageChars[45] ^ 1);
                                            messageChars[11] = (char) (messageChars[72] ^ 0x11);
                                            messageChars[66] = (char) (messageChars[45] ^ 0x27);
                                            messageChars[10] = (char) (messageChars[17] ^ 0x28);
                                            messageChars[69] = (char) (messageChars[43] ^ 0x52);
                                            messageChars[68] = (char) (messageChars[15] ^ 0x6e);
                                            messageChars[75] = (char) (messageChars[58] ^ 0x18);
                                            messageChars[44] = (char) (messageChars[62] ^ 0);
                                            messageChars[52] = (char) (messageChars[37] ^ 1);
                                            messageChars[31] = (char) (messageChars[44] ^ 0x4c);
                                            messageChars[16] = (char) (messageChars[50] ^ 0);
                                            messageChars[3] = (char) (messageChars[60] ^ 0x10);
                                            messageChars[56] = (char) (messageChars[31] ^ 0x1a);
                                            messageChars[30] = (char) (messageChars[25] ^ 0x48);
                                            messageChars[12] = (char) (messageChars[64] ^ 6);
                                            messageChars[42] = (char) (messageChars[6] ^ 8);
                                            messageChars[28] = (char) (messageChars[8] ^ 0x49);
                                            messageChars[32] = (char) (messageChars[4] ^ 0x4c);
                                            messageChars[13] = (char) (messageChars[40] ^ 7);
                                            messageChars[34] = (char) (messageChars[67] ^ 0x3a);
                                            messageChars[5] = (char) (messageChars[23] ^ 0x32);
                                            messageChars[26] = (char) (messageChars[45] ^ 0x44);
                                            messageChars[70] = (char) (messageChars[72] ^ 0x10);
                                            messageChars[24] = (char) (messageChars[17] ^ 0x69);
                                            messageChars[51] = (char) (messageChars[56] ^ 0x1f);
                                            messageChars[39] = (char) (messageChars[5] ^ 2);
                                            messageChars[19] = (char) (messageChars[22] ^ 0x1f);
                                            messageChars[0] = (char) (messageChars[58] ^ 0x38);
                                            messageChars[18] = (char) (messageChars[3] ^ 0x3a);
                                            messageChars[53] = (char) (messageChars[67] ^ 0x6f);
                                            messageChars[48] = (char) (messageChars[5] ^ 3);
                                            messageChars[57] = (char) (messageChars[61] ^ 0x4d);
                                            messageChars[35] = (char) (messageChars[23] ^ 0x37);
                                            messageChars[65] = (char) (messageChars[74] ^ 0x49);
                                            log.d(tag, new String(messageChars).intern());
                                            break;
                                        }
                                        // Fixed 40-char message for ordinal 2, seeded in slot 16.
                                        case 2: {
                                            char[] messageChars = new char[40];
                                            messageChars[16] = (char) (0xffffe890 ^ 0xffffe8b0);
                                            messageChars[39] = (char) (messageChars[16] ^ 0x1f);
                                            messageChars[11] = (char) (messageChars[39] ^ 0x4b);
                                            messageChars[34] = (char) (messageChars[11] ^ 0x26);
                                            messageChars[8] = (char) (messageChars[11] ^ 0x1d);
                                            messageChars[26] = (char) (messageChars[8] ^ 0x25);
                                            messageChars[19] = (char) (messageChars[16] ^ 0x65);
                                            messageChars[6] = (char) (messageChars[26] ^ 0x2d);
                                            messageChars[10] = (char) (messageChars[8] ^ 8);
                                            messageChars[4] = (char) (messageChars[19] ^ 0x65);
                                            messageChars[9] = (char) (messageChars[4] ^ 0x44);
                                            messageChars[33] = (char) (messageChars[10] ^ 0x41);
                                            messageChars[2] = (char) (messageChars[19] ^ 0x3d);
                                            messageChars[23] = (char) (messageChars[4] ^ 0x66);
                                            messageChars[20] = (char) (messageChars[34] ^ 0x11);
                                            messageChars[24] = (char) (messageChars[19] ^ 4);
                                            messageChars[21] = (char) (messageChars[16] ^ 0x6b);
                                            messageChars[32] = (char) (messageChars[20] ^ 0x7d);
                                            messageChars[28] = (char) (messageChars[9] ^ 0x20);
                                            messageChars[3] = (char) (messageChars[28] ^ 0x30);
                                            messageChars[29] = (char) (messageChars[16] ^ 0);
                                            messageChars[14] = (char) (messageChars[8] ^ 7);
                                            messageChars[5] = (char) (messageChars[32] ^ 0x48);
                                            messageChars[35] = (char) (messageChars[3] ^ 0x11);
                                            messageChars[15] = (char) (messageChars[24] ^ 0x7b);
                                            messageChars[7] = (char) (messageChars[11] ^ 0x18);
                                            messageChars[1] = (char) (messageChars[11] ^ 0x11);
                                            messageChars[22] = (char) (messageChars[34] ^ 0xd);
                                            messageChars[13] = (char) (messageChars[16] ^ 0x4f);
                                            messageChars[0] = (char) (messageChars[29] ^ 0x74);
                                            messageChars[36] = (char) (messageChars[33] ^ 0x54);
                                            messageChars[30] = (char) (messageChars[11] ^ 0x59);
                                            messageChars[12] = (char) (messageChars[11] ^ 0x1d);
                                            messageChars[31] = (char) (messageChars[39] ^ 0x12);
                                            messageChars[37] = (char) (messageChars[30] ^ 0x5f);
                                            messageChars[38] = (char) (messageChars[30] ^ 0x54);
                                            messageChars[27] = (char) (messageChars[2] ^ 0x3d);
                                            messageChars[25] = (char) (messageChars[37] ^ 0x3b);
                                            messageChars[18] = (char) (messageChars[7] ^ 0x24);
                                            messageChars[17] = (char) (messageChars[24] ^ 2);
                                            log.d(tag, new String(messageChars).intern());
                                            break;
                                        }
                                        // Other ordinals log nothing; the callback still runs.
                                        default:
                                            break;
                                    }
                                    // Called after logging, on the UI thread; a null callback
                                    // throws here, once the log line has already been written.
                                    callback.onTextValidation(textValidationResult);
                                }
                            });
                        }
                    });
                }
            });
        }
    }

    /**
     * Shows the privacy policy dialog and lets callers register or remove listeners for the end of
     * the policy process.
     */
    public static class PrivacyPolicy {
        private PrivacyPolicy() {
        }

        /**
         * Display the Privacy Policy dialog. Accepting marks the policy as accepted; refusing exits the app.
         */
        public static void showPrivacyPolicyDialog() {
            // The dialog needs an activity, so the work waits for the main activity from the
            // executor.
            MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                @Override
                public void execute(final Activity activity) {
                    // Building and showing the dialog is moved to the UI thread, since Android
                    // views and dialogs must be touched there.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Fully qualified because inside this nested class the simple name
                            // PrivacyPolicy would refer to Features.PrivacyPolicy itself, not to
                            // the core dialog class.
                            new com.talrator.mysdk.core.privacypolicy.PrivacyPolicy(new InternalPostPrivacyPolicyProcessListener() {
                                @Override
                                public void onPPAccepted() {
                                    // Accept path: builds a 17-char tag seeded in slot 15 and a
                                    // 36-char message seeded in slot 6, logs them, then records
                                    // acceptance.
                                    char[] tagChars = new char[17];
                                    tagChars[15] = (char) (0x1d03 ^ 0x1d6c);
                                    tagChars[5] = (char) (tagChars[15] ^ 0x30);
                                    tagChars[10] = (char) (tagChars[5] ^ 0x38);
                                    tagChars[14] = (char) (tagChars[5] ^ 0x36);
                                    tagChars[8] = (char) (tagChars[15] ^ 0x1b);
                                    tagChars[13] = (char) (tagChars[8] ^ 0);
                                    tagChars[6] = (char) (tagChars[5] ^ 0x16);
                                    tagChars[4] = (char) (tagChars[15] ^ 0x24);
                                    tagChars[2] = (char) (tagChars[5] ^ 0xc);
                                    tagChars[7] = (char) (tagChars[4] ^ 0x25);
                                    tagChars[9] = (char) (tagChars[14] ^ 0xc);
                                    tagChars[12] = (char) (tagChars[2] ^ 0x32);
                                    tagChars[11] = (char) (tagChars[7] ^ 0x1c);
                                    tagChars[1] = (char) (tagChars[6] ^ 0x30);
                                    tagChars[3] = (char) (tagChars[6] ^ 0xd);
                                    tagChars[16] = (char) (tagChars[12] ^ 0xf);
                                    tagChars[0] = (char) (tagChars[14] ^ 0x24);
                                    String tag = new String(tagChars).intern();
                                    char[] messageChars = new char[36];
                                    messageChars[6] = (char) (0xffffca6d ^ 0xffffca14);
                                    messageChars[2] = (char) (messageChars[6] ^ 0x10);
                                    messageChars[24] = (char) (messageChars[2] ^ 0x44);
                                    messageChars[5] = (char) (messageChars[2] ^ 0xa);
                                    messageChars[28] = (char) (messageChars[5] ^ 0x20);
                                    messageChars[32] = (char) (messageChars[2] ^ 0);
                                    messageChars[3] = (char) (messageChars[24] ^ 0x5b);
                                    messageChars[20] = (char) (messageChars[6] ^ 0xd);
                                    messageChars[15] = (char) (messageChars[28] ^ 0x22);
                                    messageChars[14] = (char) (messageChars[3] ^ 0x56);
                                    messageChars[4] = (char) (messageChars[2] ^ 8);
                                    messageChars[19] = (char) (messageChars[28] ^ 0x33);
                                    messageChars[30] = (char) (messageChars[6] ^ 0x17);
                                    messageChars[23] = (char) (messageChars[5] ^ 0x43);
                                    messageChars[27] = (char) (messageChars[20] ^ 0x54);
                                    messageChars[8] = (char) (messageChars[23] ^ 0x50);
                                    messageChars[25] = (char) (messageChars[24] ^ 0);
                                    messageChars[12] = (char) (messageChars[3] ^ 0x15);
                                    messageChars[29] = (char) (messageChars[20] ^ 0x1b);
                                    messageChars[9] = (char) (messageChars[8] ^ 0x1f);
                                    messageChars[16] = (char) (messageChars[6] ^ 0x1a);
                                    messageChars[26] = (char) (messageChars[6] ^ 0x47);
                                    messageChars[10] = (char) (messageChars[30] ^ 2);
                                    messageChars[17] = (char) (messageChars[10] ^ 0xf);
                                    messageChars[34] = (char) (messageChars[4] ^ 0x14);
                                    messageChars[21] = (char) (messageChars[12] ^ 6);
                                    messageChars[18] = (char) (messageChars[17] ^ 6);
                                    messageChars[7] = (char) (messageChars[19] ^ 0x50);
                                    messageChars[11] = (char) (messageChars[25] ^ 0x44);
                                    messageChars[1] = (char) (messageChars[6] ^ 0xb);
                                    messageChars[13] = (char) (messageChars[30] ^ 0x17);
                                    messageChars[22] = (char) (messageChars[32] ^ 0xd);
                                    messageChars[33] = (char) (messageChars[19] ^ 0x1e);
                                    messageChars[35] = (char) (messageChars[1] ^ 0x17);
                                    messageChars[0] = (char) (messageChars[3] ^ 0x26);
                                    messageChars[31] = (char) (messageChars[11] ^ 0x1d);
                                    log.d(tag, new String(messageChars).intern());
                                    // The log line comes first, then the accepted state is stored
                                    // through PrivacyPolicyManager; this handler does not itself
                                    // call the listeners registered below.
                                    PrivacyPolicyManager.INSTANCE.setPpAndTosAccepted();
                                }

                                @Override
                                public void onPPRefused() {
                                    // Refusal path: builds a 17-char tag seeded in slot 2 and a
                                    // 39-char message seeded in slot 10.
                                    char[] tagChars = new char[17];
                                    tagChars[2] = (char) (0xffffa447 ^ 0xffffa414);
                                    tagChars[15] = (char) (tagChars[2] ^ 0x3c);
                                    tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                                    tagChars[10] = (char) (tagChars[0] ^ 0x2a);
                                    tagChars[5] = (char) (tagChars[2] ^ 0xc);
                                    tagChars[12] = (char) (tagChars[0] ^ 0x2c);
                                    tagChars[6] = (char) (tagChars[10] ^ 0x2e);
                                    tagChars[7] = (char) (tagChars[12] ^ 0xf);
                                    tagChars[14] = (char) (tagChars[12] ^ 8);
                                    tagChars[1] = (char) (tagChars[2] ^ 0x2a);
                                    tagChars[8] = (char) (tagChars[0] ^ 0x39);
                                    tagChars[11] = (char) (tagChars[6] ^ 0x3b);
                                    tagChars[4] = (char) (tagChars[7] ^ 0x25);
                                    tagChars[3] = (char) (tagChars[0] ^ 9);
                                    tagChars[16] = (char) (tagChars[3] ^ 0x2a);
                                    tagChars[9] = (char) (tagChars[0] ^ 0x28);
                                    tagChars[13] = (char) (tagChars[4] ^ 0x3f);
                                    String tag = new String(tagChars).intern();
                                    char[] messageChars = new char[39];
                                    messageChars[10] = (char) (0x1ff7 ^ 0x1f9b);
                                    messageChars[17] = (char) (messageChars[10] ^ 6);
                                    messageChars[15] = (char) (messageChars[10] ^ 0x1e);
                                    messageChars[27] = (char) (messageChars[17] ^ 0x4a);
                                    messageChars[34] = (char) (messageChars[27] ^ 0x47);
                                    messageChars[9] = (char) (messageChars[15] ^ 0x1d);
                                    messageChars[16] = (char) (messageChars[17] ^ 0xf);
                                    messageChars[7] = (char) (messageChars[9] ^ 0x4f);
                                    messageChars[20] = (char) (messageChars[7] ^ 0x54);
                                    messageChars[0] = (char) (messageChars[16] ^ 0x35);
                                    messageChars[6] = (char) (messageChars[10] ^ 0x15);
                                    messageChars[21] = (char) (messageChars[15] ^ 0x17);
                                    messageChars[8] = (char) (messageChars[27] ^ 0x50);
                                    messageChars[19] = (char) (messageChars[7] ^ 0x43);
                                    messageChars[3] = (char) (messageChars[27] ^ 0x56);
                                    messageChars[33] = (char) (messageChars[0] ^ 0x3e);
                                    messageChars[13] = (char) (messageChars[15] ^ 0xb);
                                    messageChars[38] = (char) (messageChars[21] ^ 0x15);
                                    messageChars[22] = (char) (messageChars[8] ^ 0x14);
                                    messageChars[24] = (char) (messageChars[19] ^ 0x4e);
                                    messageChars[14] = (char) (messageChars[34] ^ 0x47);
                                    messageChars[29] = (char) (messageChars[22] ^ 0x1c);
                                    messageChars[4] = (char) (messageChars[15] ^ 0x13);
                                    messageChars[28] = (char) (messageChars[14] ^ 0x65);
                                    messageChars[12] = (char) (messageChars[9] ^ 0xc);
                                    messageChars[1] = (char) (messageChars[19] ^ 0x11);
                                    messageChars[35] = (char) (messageChars[16] ^ 0x45);
                                    messageChars[37] = (char) (messageChars[3] ^ 6);
                                    messageChars[2] = (char) (messageChars[22] ^ 0xd);
                                    messageChars[23] = (char) (messageChars[27] ^ 0);
                                    messageChars[18] = (char) (messageChars[33] ^ 0xb);
                                    messageChars[30] = (char) (messageChars[19] ^ 0xa);
                                    messageChars[31] = (char) (messageChars[1] ^ 6);
                                    messageChars[11] = (char) (messageChars[16] ^ 0xc);
                                    messageChars[36] = (char) (messageChars[8] ^ 0x11);
                                    messageChars[25] = (char) (messageChars[0] ^ 0x7d);
                                    messageChars[32] = (char) (messageChars[4] ^ 8);
                                    messageChars[26] = (char) (messageChars[6] ^ 0x47);
                                    messageChars[5] = (char) (messageChars[4] ^ 2);
                                    log.d(tag, new String(messageChars).intern());
                                    // The refusal is not stored through PrivacyPolicyManager;
                                    // right after the log line the app is exited through
                                    // App.exitApp.
                                    App.exitApp();
                                }
                            }).showPrivacyPolicyDialog(activity);
                        }
                    });
                }
            });
        }

        /**
         * Register a listener for the outcome of the Privacy Policy process
         * @param postPrivacyPolicyProcessListener
         */
        public static void registerPostPrivacyPolicyProcessListener(PostPrivacyPolicyProcessListener postPrivacyPolicyProcessListener) {
            // Listeners are held by PrivacyPolicyManager, not here; pair each registration with
            // unregisterPostPrivacyPolicyProcessListener once the listener should stop receiving
            // outcomes.
            PrivacyPolicyManager.INSTANCE.registerPostPrivacyPolicyProcessListener(postPrivacyPolicyProcessListener);
        }

        public static void unregisterPostPrivacyPolicyProcessListener(PostPrivacyPolicyProcessListener postPrivacyPolicyProcessListener) {
            // Counterpart of the registration above, forwarded to the same manager.
            PrivacyPolicyManager.INSTANCE.unregisterPostPrivacyPolicyProcessListener(postPrivacyPolicyProcessListener);
        }
    }

    /**
     * Customer support: the support dialog, the allowance flag from preferences and the help text
     * with the app id.
     */
    public static class CustomerSupport {
        private CustomerSupport() {
        }

        /**
         * Misspelled alias of {@link #showCustomerSupportDialog()}
         */
        @Deprecated
        public static void showCustomerSupporDialog() {
            // Kept only as a forwarding name; it behaves exactly like showCustomerSupportDialog.
            showCustomerSupportDialog();
        }

        /**
         * Same two-hop pattern as the privacy dialog: the main activity comes from the executor,
         * then the dialog is built on its UI thread.
         */
        public static void showCustomerSupportDialog() {
            MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                @Override
                public void execute(final Activity activity) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A new dialog helper is created for each request, so no dialog state
                            // is kept between calls.
                            new CustomerSupportDialog().showCustomerSupportDialog(activity);
                        }
                    });
                }
            });
        }

        /**
         * @return Return {@code true} if customer support is allowed by the stored configuration.
         */
        public static boolean isCustomerSupportAllowed() {
            // Read from preferences under Config.CUSTOMER_SUPPORT_ALLOWED at call time; what an
            // unset key returns depends on PrefProvider.
            return PrefProvider.INSTANCE.getBoolean(Config.CUSTOMER_SUPPORT_ALLOWED);
        }

        /**
         * Get customer support text with the app id embedded.
         * @return String with current app id embedded
         */
        public static String getCustomerSupportText() {
            // The resource string is a format template filled with the stored app id: for a
            // template ending in %s and an app id of 12345, the result ends in 12345. Unqualified
            // R resolves to the R class of this package, while the promo code strings come from
            // the core R.
            return String.format(ResourceProvider.INSTANCE.getString(R.string.my_customer_support_info), PrefProvider.INSTANCE.getString(Config.APP_ID));
        }
    }
}
