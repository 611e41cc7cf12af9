/*
 * Keeps the active promo-code handler and sends stored promo codes that are not yet consumed to
 * the server, one request at a time. Until init supplies a handler, get returns a built-in one
 * that logs an error, answers every check with CHECK_FAIL and only logs when a code is marked
 * used. init also registers a listener on the event bus, so both a PromoCodeAddedEvent and
 * onSessionInit start a pass through consumePromoCodes. A pass reads the pending list from
 * PromoCodeStorage and sends the first code. Each request's callback sends the next code, and
 * after the last one the pass clears the shared flag and runs again 1000 ms later. Only codes
 * whose request returns result 0 are marked consumed in storage.
 */
package com.talrator.mysdk.core.features.promocode;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.features.promocode.PromoCodeCallback;
import com.talrator.mysdk.api.features.promocode.PromoCodeHandler;
import com.talrator.mysdk.api.features.promocode.PromoCodeResult;
import com.talrator.mysdk.api.features.promocode.ResultCode;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.data.storage.PromoCodeEntity;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.eventbus.EventBus;
import com.talrator.mysdk.core.util.eventbus.Subscribe;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;

/**
 * Single enum constant, so the handler, the listener field and the pass state are shared by every
 * caller in the process.
 */
public enum PromoCodeHandlerManager {
    INSTANCE;
    private static final Logger logger = Logger.getLogger(PromoCodeHandlerManager.class);

    /**
     * Default handler, replaced by init. Until then, promo code checks never succeed.
     */
    private PromoCodeHandler promoCodeHandler =
            new PromoCodeHandler() {
                @Override
                public void checkPromoCode(final String promoCode, final PromoCodeCallback callback) {
                    // Builds the log tag one char at a time with XOR. Each entry after the first
                    // is derived from an entry set on an earlier line, so these assignments must
                    // keep their order.
                    char[] tagChars = new char[12];
                    tagChars[11] = (char) (0x5083 ^ 0x50ed);
                    tagChars[5] = (char) (tagChars[11] ^ 0x31);
                    tagChars[7] = (char) (tagChars[11] ^ 1);
                    tagChars[8] = (char) (tagChars[5] ^ 0x32);
                    tagChars[0] = (char) (tagChars[5] ^ 0x12);
                    tagChars[1] = (char) (tagChars[8] ^ 0x14);
                    tagChars[9] = (char) (tagChars[11] ^ 3);
                    tagChars[4] = (char) (tagChars[1] ^ 0x32);
                    tagChars[10] = (char) (tagChars[7] ^ 0);
                    tagChars[2] = (char) (tagChars[0] ^ 0x1e);
                    tagChars[6] = (char) (tagChars[9] ^ 0x2e);
                    tagChars[3] = (char) (tagChars[4] ^ 0xf);
                    String tag = new String(tagChars).intern();
                    // The error message is built the same way, and its entries also depend on ones
                    // assigned earlier.
                    char[] messageChars = new char[25];
                    messageChars[6] = (char) (0x5c7f ^ 0x5c10);
                    messageChars[11] = (char) (messageChars[6] ^ 1);
                    messageChars[16] = (char) (messageChars[6] ^ 0x4f);
                    messageChars[19] = (char) (messageChars[6] ^ 0x1b);
                    messageChars[18] = (char) (messageChars[16] ^ 0x4f);
                    messageChars[15] = (char) (messageChars[16] ^ 0x52);
                    messageChars[20] = (char) (messageChars[15] ^ 0x52);
                    messageChars[1] = (char) (messageChars[16] ^ 0x52);
                    messageChars[9] = (char) (messageChars[11] ^ 0x26);
                    messageChars[22] = (char) (messageChars[20] ^ 0x45);
                    messageChars[5] = (char) (messageChars[22] ^ 0x26);
                    messageChars[21] = (char) (messageChars[22] ^ 0x16);
                    messageChars[0] = (char) (messageChars[21] ^ 0x23);
                    messageChars[7] = (char) (messageChars[19] ^ 0x10);
                    messageChars[3] = (char) (messageChars[19] ^ 0x19);
                    messageChars[13] = (char) (messageChars[7] ^ 8);
                    messageChars[2] = (char) (messageChars[16] ^ 0x4f);
                    messageChars[4] = (char) (messageChars[1] ^ 0x1d);
                    messageChars[17] = (char) (messageChars[4] ^ 1);
                    messageChars[8] = (char) (messageChars[16] ^ 0x45);
                    messageChars[24] = (char) (messageChars[19] ^ 0x55);
                    messageChars[23] = (char) (messageChars[11] ^ 0x1a);
                    messageChars[10] = (char) (messageChars[8] ^ 4);
                    messageChars[12] = (char) (messageChars[7] ^ 0);
                    messageChars[14] = (char) (messageChars[21] ^ 0x16);
                    logger.e(tag, new String(messageChars).intern());
                    // The result is delivered through MainActivityExecutor and then runOnUiThread,
                    // so the callback runs on the UI thread of the main activity and not on the
                    // caller's thread. It carries the requested code with CHECK_FAIL.
                    MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                        @Override
                        public void execute(Activity activity) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    callback.onResultReceived(new PromoCodeResult.Builder(promoCode, ResultCode.CHECK_FAIL).build());
                                }
                            });
                        }
                    });
                }

                @Override
                public void setPromoCodeUsed(String promoCode) {
                    // The default setPromoCodeUsed builds a tag and a message the same way and
                    // only logs them. Storage is not changed.
                    char[] tagChars = new char[12];
                    tagChars[10] = (char) (0xffffa472 ^ 0xffffa41d);
                    tagChars[1] = (char) (tagChars[10] ^ 0x16);
                    tagChars[0] = (char) (tagChars[1] ^ 0x34);
                    tagChars[11] = (char) (tagChars[10] ^ 1);
                    tagChars[6] = (char) (tagChars[0] ^ 0xe);
                    tagChars[7] = (char) (tagChars[6] ^ 0x2c);
                    tagChars[9] = (char) (tagChars[6] ^ 0x2e);
                    tagChars[5] = (char) (tagChars[1] ^ 0x26);
                    tagChars[2] = (char) (tagChars[5] ^ 0xc);
                    tagChars[4] = (char) (tagChars[2] ^ 0x18);
                    tagChars[3] = (char) (tagChars[9] ^ 0x29);
                    tagChars[8] = (char) (tagChars[1] ^ 0x14);
                    String tag = new String(tagChars).intern();
                    char[] messageChars = new char[25];
                    messageChars[6] = (char) (0xffff9f32 ^ 0xffff9f5d);
                    messageChars[24] = (char) (messageChars[6] ^ 0x4e);
                    messageChars[8] = (char) (messageChars[6] ^ 0xa);
                    messageChars[13] = (char) (messageChars[6] ^ 3);
                    messageChars[1] = (char) (messageChars[13] ^ 0x1e);
                    messageChars[2] = (char) (messageChars[8] ^ 0xa);
                    messageChars[0] = (char) (messageChars[1] ^ 0x22);
                    messageChars[3] = (char) (messageChars[8] ^ 8);
                    messageChars[20] = (char) (messageChars[13] ^ 0x4c);
                    messageChars[23] = (char) (messageChars[2] ^ 0x1b);
                    messageChars[12] = (char) (messageChars[20] ^ 0x44);
                    messageChars[19] = (char) (messageChars[8] ^ 0x11);
                    messageChars[21] = (char) (messageChars[1] ^ 1);
                    messageChars[10] = (char) (messageChars[23] ^ 0x15);
                    messageChars[15] = (char) (messageChars[23] ^ 6);
                    messageChars[22] = (char) (messageChars[1] ^ 0x17);
                    messageChars[11] = (char) (messageChars[22] ^ 0xb);
                    messageChars[18] = (char) (messageChars[11] ^ 1);
                    messageChars[4] = (char) (messageChars[12] ^ 0xb);
                    messageChars[7] = (char) (messageChars[0] ^ 0x34);
                    messageChars[14] = (char) (messageChars[2] ^ 0xa);
                    messageChars[5] = (char) (messageChars[18] ^ 0x2c);
                    messageChars[17] = (char) (messageChars[10] ^ 0xf);
                    messageChars[9] = (char) (messageChars[21] ^ 0x3b);
                    messageChars[16] = (char) (messageChars[10] ^ 0x41);
                    logger.e(tag, new String(messageChars).intern());
                }
            };

    /**
     * Signals that one code's request has finished, whether it succeeded or failed, so the next
     * code in the pass can be sent.
     */
    private interface PromoCodeConsumedCallback {
        void onDone();
    }

    /**
     * Returns the default handler until init has been called, and the handler from the most recent
     * init after that.
     */
    public PromoCodeHandler get() {
        return promoCodeHandler;
    }

    /**
     * May be called more than once. Each call replaces the handler, but the null check below
     * registers the listener only on the first call. A second registration would start two passes
     * for every added code.
     */
    public void init(PromoCodeHandler promoCodeHandler) {
        this.promoCodeHandler = promoCodeHandler;

        if (mPromoCodeListener == null) {
            mPromoCodeListener = new PromoCodeListener();
            EventBus.getDefault().register(mPromoCodeListener);
        }
    }

    /**
     * Starts a pass when a session begins, so codes stored earlier that are still pending are sent
     * even if no new code event arrives.
     */
    public void onSessionInit() {
        consumePromoCodes();
    }

    /**
     * The class is static, so it reaches the shared state through INSTANCE.
     */
    public static class PromoCodeListener {
        @Subscribe
        public void onPromoCodeAdded(@NonNull final PromoCodeAddedEvent event) {
            // Builds the log prefix char by char with XOR chains. The added code from the event is
            // appended after it.
            char[] messageChars = new char[29];
            messageChars[9] = (char) (0xffff99a2 ^ 0xffff99c6);
            messageChars[25] = (char) (messageChars[9] ^ 0xb);
            messageChars[1] = (char) (messageChars[9] ^ 0xa);
            messageChars[14] = (char) (messageChars[25] ^ 0xa);
            messageChars[0] = (char) (messageChars[1] ^ 1);
            messageChars[7] = (char) (messageChars[25] ^ 0x2c);
            messageChars[4] = (char) (messageChars[14] ^ 0xa);
            messageChars[12] = (char) (messageChars[4] ^ 0xb);
            messageChars[3] = (char) (messageChars[4] ^ 0x1d);
            messageChars[10] = (char) (messageChars[12] ^ 1);
            messageChars[27] = (char) (messageChars[9] ^ 1);
            messageChars[26] = (char) (messageChars[12] ^ 0);
            messageChars[21] = (char) (messageChars[1] ^ 1);
            messageChars[24] = (char) (messageChars[25] ^ 0x2c);
            messageChars[23] = (char) (messageChars[25] ^ 0);
            messageChars[2] = (char) (messageChars[12] ^ 0x34);
            messageChars[18] = (char) (messageChars[0] ^ 0x4f);
            messageChars[28] = (char) (messageChars[12] ^ 0x59);
            messageChars[5] = (char) (messageChars[18] ^ 0x4d);
            messageChars[6] = (char) (messageChars[18] ^ 0x4f);
            messageChars[19] = (char) (messageChars[26] ^ 0x14);
            messageChars[15] = (char) (messageChars[3] ^ 0x16);
            messageChars[17] = (char) (messageChars[12] ^ 0x4d);
            messageChars[13] = (char) (messageChars[26] ^ 0);
            messageChars[8] = (char) (messageChars[6] ^ 0);
            messageChars[16] = (char) (messageChars[21] ^ 0x47);
            messageChars[22] = (char) (messageChars[17] ^ 0x44);
            messageChars[11] = (char) (messageChars[19] ^ 0x31);
            messageChars[20] = (char) (messageChars[4] ^ 0x1d);
            String message = new String(messageChars).intern() + event.getPromoCode();
            // Tag for the info log, built the same way from an XOR chain.
            char[] tagChars = new char[12];
            tagChars[5] = (char) (0xffffa6e7 ^ 0xffffa6b8);
            tagChars[1] = (char) (tagChars[5] ^ 0x26);
            tagChars[10] = (char) (tagChars[5] ^ 0x30);
            tagChars[3] = (char) (tagChars[1] ^ 0x3d);
            tagChars[7] = (char) (tagChars[1] ^ 0x16);
            tagChars[0] = (char) (tagChars[5] ^ 0x12);
            tagChars[11] = (char) (tagChars[0] ^ 0x23);
            tagChars[8] = (char) (tagChars[1] ^ 0x14);
            tagChars[9] = (char) (tagChars[5] ^ 0x32);
            tagChars[4] = (char) (tagChars[7] ^ 0x24);
            tagChars[6] = (char) (tagChars[0] ^ 0xe);
            tagChars[2] = (char) (tagChars[4] ^ 0x18);
            logger.i(new String(tagChars).intern(), message);

            // Starting a pass here is safe during a running pass. The flag makes it return early,
            // and the delayed re-run at the end of the running pass picks up the new code.
            INSTANCE.consumePromoCodes();
        }
    }

    /**
     * Stays null until the first init. It is used only to make sure registration happens once.
     */
    private PromoCodeListener mPromoCodeListener = null;

    /**
     * True from the start of a pass until the callback for the last code runs. For example, an
     * event that arrives while code two of three is in flight only logs a warning and returns.
     */
    static boolean mTransactionOngoing = false;

    private void consumePromoCodes() {
        if (mTransactionOngoing) {
            logger.w("MySDK_Common" , "consumePromoCodes() transaction already in progress...");
            return;
        }
        // Pending codes are re-read from storage on every pass, so each pass sees codes added
        // after the previous one started.
        final List<PromoCodeEntity> promoCodes = PromoCodeStorage.INSTANCE.getNotConsumedPromoCodes();
        // An empty list returns without setting the flag and without scheduling a re-run. Sending
        // then pauses until the next added-code event or session start.
        if (promoCodes.size() <= 0) {
            logger.i("MySDK_Common" , "consumePromoCodes() there is no promo codes to consume");
            return;
        }
        logger.i("MySDK_Common" , "consumePromoCodes() promo codes amount to consume: " + promoCodes.size());

        // Set before the first request is sent, so any call that arrives during the pass is turned
        // away by the check above.
        mTransactionOngoing = true;

        // The loop body runs once because of the break. The iterator is captured by the callback,
        // which advances it. For example, with codes A, B and C: A is sent here, A's onDone sends
        // B, B's onDone sends C, and C's onDone finds no next code and ends the pass.
        for (final Iterator<PromoCodeEntity> it = promoCodes.listIterator(); it.hasNext(); ) {
            final PromoCodeEntity promoCode = it.next();

            consumePromoCode(promoCode, new PromoCodeConsumedCallback() {
                @Override
                public void onDone() {
                    if (it.hasNext()) {
                        // Passing this reuses the same callback, so one iterator walks the whole
                        // list across requests.
                        consumePromoCode(it.next(), this);
                    } else {
                        // Cleared before the re-run is posted. Otherwise the re-run would see a
                        // pass in progress and return at once.
                        mTransactionOngoing = false;

                        // Posts to the main looper, so the re-run happens on the main thread 1000
                        // ms later. It re-reads storage and sends any codes still pending,
                        // including ones added during this pass.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                consumePromoCodes();
                            }
                        }, 1000);
                    }
                }
            });
            // Without the break, every request would start at once, and each onDone would also
            // advance the shared iterator and send extra requests.
            break; // only first one at time
        }
    }

    /**
     * Builds one request for the code from values in preferences and sends it. cbk is called once,
     * either from the request's result or, if the URL cannot be built, from the catch block.
     */
    private void consumePromoCode(final PromoCodeEntity promoCode, final PromoCodeConsumedCallback cbk) {
        try {
            final PrefProvider pref = PrefProvider.INSTANCE;
            // App, CP and channel ids are read from preferences for each request, so the values
            // sent are the ones current at send time.
            final GameInfo gameInfo = new GameInfo(pref.getString(Config.APP_ID), pref.getString(Config.CP_ID), pref.getString(Config.CHANNEL_ID));
            final PromoCodeConsumer request = new PromoCodeConsumer(gameInfo.getAppId(), gameInfo.getCpId(), gameInfo.getChannelId(), promoCode.getPromoCode());
            // Sets the request's retry count to 1, which is passed on to PromoCodeConsumer.
            request.setRetryCount(1);
            // The stored target location chooses the base URL, and the promo-code endpoint path is
            // added to it. A string that URL cannot parse ends in the catch below.
            String targetLocationName = pref.getString(Config.TARGET_LOCATION);
            request.init(new URL(TalraTorService.getUrl(TalratorHttpURL.forTargetLocationName(targetLocationName),
                                                       TalraTorService.UrlEndPoint.URL_ENDPOINT_PROMOCODE)),
                         new PromoCodeConsumer.RequestCallback() {
                @Override
                public void onResult(int resultCode, String statusCode) {
                    // Result 0 is treated as success, and the code is marked consumed in storage
                    // by its string value. A code with any other result stays pending for a later
                    // pass.
                    if (resultCode == 0) {
                        PromoCodeStorage.INSTANCE.setCodeConsumed(promoCode.getPromoCode());
                    } else {
                        // Builds the failure message char by char from XOR chains, with each entry
                        // taken from one assigned earlier.
                        char[] messageChars = new char[50];
                        messageChars[32] = (char) (0xffffdce7 ^ 0xffffdc89);
                        messageChars[1] = (char) (messageChars[32] ^ 1);
                        messageChars[34] = (char) (messageChars[32] ^ 0x1b);
                        messageChars[41] = (char) (messageChars[1] ^ 2);
                        messageChars[43] = (char) (messageChars[1] ^ 0x4f);
                        messageChars[3] = (char) (messageChars[32] ^ 0x1d);
                        messageChars[19] = (char) (messageChars[1] ^ 0x4f);
                        messageChars[35] = (char) (messageChars[3] ^ 0x1e);
                        messageChars[13] = (char) (messageChars[32] ^ 1);
                        messageChars[47] = (char) (messageChars[19] ^ 0x45);
                        messageChars[24] = (char) (messageChars[3] ^ 0x16);
                        messageChars[18] = (char) (messageChars[34] ^ 0x5c);
                        messageChars[22] = (char) (messageChars[32] ^ 7);
                        messageChars[31] = (char) (messageChars[47] ^ 0xa);
                        messageChars[8] = (char) (messageChars[19] ^ 0x52);
                        messageChars[38] = (char) (messageChars[47] ^ 0x15);
                        messageChars[49] = (char) (messageChars[3] ^ 0x53);
                        messageChars[11] = (char) (messageChars[43] ^ 0x4f);
                        messageChars[16] = (char) (messageChars[13] ^ 0x1c);
                        messageChars[26] = (char) (messageChars[47] ^ 0x45);
                        messageChars[20] = (char) (messageChars[8] ^ 0x14);
                        messageChars[4] = (char) (messageChars[41] ^ 0x18);
                        messageChars[29] = (char) (messageChars[1] ^ 0x4f);
                        messageChars[44] = (char) (messageChars[18] ^ 0x4a);
                        messageChars[7] = (char) (messageChars[26] ^ 0x70);
                        messageChars[10] = (char) (messageChars[34] ^ 0x18);
                        messageChars[42] = (char) (messageChars[16] ^ 0x1c);
                        messageChars[30] = (char) (messageChars[16] ^ 0x10);
                        messageChars[28] = (char) (messageChars[8] ^ 0x1d);
                        messageChars[45] = (char) (messageChars[22] ^ 6);
                        messageChars[25] = (char) (messageChars[45] ^ 0xb);
                        messageChars[36] = (char) (messageChars[47] ^ 0);
                        messageChars[9] = (char) (messageChars[7] ^ 0x3f);
                        messageChars[12] = (char) (messageChars[8] ^ 0x31);
                        messageChars[2] = (char) (messageChars[30] ^ 0xd);
                        messageChars[39] = (char) (messageChars[35] ^ 0x1f);
                        messageChars[23] = (char) (messageChars[12] ^ 0x2f);
                        messageChars[40] = (char) (messageChars[30] ^ 0xc);
                        messageChars[15] = (char) (messageChars[47] ^ 0);
                        messageChars[0] = (char) (messageChars[22] ^ 0xa);
                        messageChars[21] = (char) (messageChars[10] ^ 0xc);
                        messageChars[5] = (char) (messageChars[0] ^ 0xe);
                        messageChars[37] = (char) (messageChars[9] ^ 0x4f);
                        messageChars[14] = (char) (messageChars[9] ^ 0xb);
                        messageChars[46] = (char) (messageChars[43] ^ 0x44);
                        messageChars[17] = (char) (messageChars[44] ^ 0x4b);
                        messageChars[48] = (char) (messageChars[19] ^ 0x1a);
                        messageChars[27] = (char) (messageChars[22] ^ 0x1d);
                        messageChars[6] = (char) (messageChars[7] ^ 0x35);
                        messageChars[33] = (char) (messageChars[26] ^ 0x53);
                        // Appends the entity object itself rather than getPromoCode(), so the
                        // message shows the entity's toString form.
                        String message = new String(messageChars).intern() + promoCode;
                        // Tag for the failure log, built the same way from an XOR chain.
                        char[] tagChars = new char[12];
                        tagChars[9] = (char) (0xffffb5cb ^ 0xffffb5a6);
                        tagChars[10] = (char) (tagChars[9] ^ 2);
                        tagChars[0] = (char) (tagChars[10] ^ 0x22);
                        tagChars[11] = (char) (tagChars[10] ^ 1);
                        tagChars[5] = (char) (tagChars[9] ^ 0x32);
                        tagChars[3] = (char) (tagChars[11] ^ 0x2a);
                        tagChars[6] = (char) (tagChars[0] ^ 0xe);
                        tagChars[4] = (char) (tagChars[10] ^ 0x24);
                        tagChars[2] = (char) (tagChars[5] ^ 0xc);
                        tagChars[8] = (char) (tagChars[3] ^ 0x29);
                        tagChars[7] = (char) (tagChars[5] ^ 0x30);
                        tagChars[1] = (char) (tagChars[0] ^ 0x34);
                        logger.e(new String(tagChars).intern(), message);
                    }

                    // onDone runs after success and after failure alike, so one failed code does
                    // not stop the remaining codes in the pass.
                    if (cbk != null) {
                        cbk.onDone();
                    }
                }
            });

            request.execute();

        } catch (MalformedURLException e) {
            // Prints the stack trace and still calls onDone. Without this call the pass would
            // never reach its end, the flag would stay true, and every later pass would return
            // early.
            e.printStackTrace();
            if (cbk != null) {
                cbk.onDone();
            }
        }

    }
}
