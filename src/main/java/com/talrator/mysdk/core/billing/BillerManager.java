/*
 * Runs in-app purchases through registered billers as one process-wide instance. doBilling picks a
 * biller, either the only one or through a choice dialog on the main activity. The biller
 * initializes the order, the billing service prepares it, the biller pays, and its outcome is
 * reported while a listener waits for the server's payment result. Each order the server prepared
 * stays in open purchase storage until its outcome is known, so the launch-time check can
 * re-deliver paid ones and drop unpaid ones. Storage work goes through one single-thread executor,
 * and results reach the pay callback on the main activity. initialize must run first: without
 * storage, doBilling fails at once and the open purchase check waits for a later initialize,
 * registerBiller or registerPayCallback.
 */
package com.talrator.mysdk.core.billing;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import com.talrator.mysdk.api.analytics.AnalyticsEvent;
import com.talrator.mysdk.api.billing.BillingResult;
import com.talrator.mysdk.api.billing.GoodsConfirmResult;
import com.talrator.mysdk.api.billing.GoodsConfirmResultCallback;
import com.talrator.mysdk.api.billing.GoodsGivenConfirmer;
import com.talrator.mysdk.api.billing.PayCallback;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.billing.ResultCode;
import com.talrator.mysdk.api.login.LoginInfo;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.analytics.AnalyticsManager;
import com.talrator.mysdk.core.antiaddiction.AntiAddictionManager;
import com.talrator.mysdk.core.app.MainActivityExecutor;
import com.talrator.mysdk.core.billing.multibilling.MultiBillingChoiceDialog;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.data.storage.OpenPurchaseEntity;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.login.LoginManager;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import org.json.JSONObject;

/**
 * A single enum constant gives one shared instance. Its fields are shared by every caller and by
 * the callbacks of billers, the billing service and the storage executor.
 */
public enum BillerManager {

    INSTANCE;

    private static final Logger logger = Logger.getLogger(BillerManager.class);

    // Status code of the server's payment result notification for a paid order.
    private static final int PAYMENT_STATUS_PAID = 200;

    // How long to wait for the server's payment result once the biller's result is reported.
    private static final long PAYMENT_RESULT_TIMEOUT_MS = 30000L;

    // List of all registered billers.
    private final List<Biller> billerList;

    /**
     * Style resource per biller for its row in the multi-billing choice dialog. Only billers
     * registered through the two-argument registerBiller get an entry.
     */
    private final Map<Biller, Integer> billerMultiBillingRowStyleResMap;

    // Callbacks per biller, notified once the open purchase check of that biller has completed.
    private final Map<Biller, List<OpenPaymentCheckCallback>> openPurchaseMap;

    /**
     * Carries out the goods confirmation requests sent through sendGoodsConfirmRequest.
     */
    private final GoodsConfirmHandler goodsConfirmHandler;

    /**
     * Null until initialize runs. isInitialized tests it, so it also serves as the initialized
     * flag. Its reads and writes of entries run on the storage executor.
     */
    private OpenPurchaseStorage openPurchaseStorage;

    /**
     * The app's receiver of billing results. While it is null, postBillingResult delivers nothing.
     * Each registerPayCallback replaces it.
     */
    private PayCallback payCallback;

    // Makes sure that the open purchase check is only performed once after launch.
    private boolean openPurchasesCheckedAfterLaunch;

    // Room refuses the main thread, and results may reach us there, so storage work runs here in
    // the order it was asked for.
    private final Executor storageExecutor = Executors.newSingleThreadExecutor();

    /**
     * billerList is copy-on-write, so the dialog and the loops over it can iterate while billers
     * are registered or unregistered.
     */
    BillerManager() {
        billerList = new CopyOnWriteArrayList<>();
        billerMultiBillingRowStyleResMap = new HashMap<>();
        openPurchaseMap = new HashMap<>();
        goodsConfirmHandler = new GoodsConfirmHandler();
    }

    /**
     * Recovers the purchases left open for this biller: the ones the vendor still holds are
     * reported to the server and stored, then the server is asked about every stored one whose
     * goods were not given. A paid one goes to the pay callback like a new purchase, an unpaid or
     * unknown one is dropped. The callback runs once all answers are in.
     */
    private void checkOpenPurchases(final Biller biller, final OpenPaymentCheckCallback callback) {
        // Callbacks are gathered per biller under the map's lock. A second check for the same
        // biller started before the first finishes adds to the same list, and the first completion
        // notifies both.
        synchronized (openPurchaseMap) {
            List<OpenPaymentCheckCallback> callbacks = openPurchaseMap.get(biller);
            if (callbacks == null) {
                callbacks = new ArrayList<>();
                openPurchaseMap.put(biller, callbacks);
            }
            callbacks.add(callback);
        }
        // The vendor's own list of unfinished purchases is fetched first. Both the success and the
        // failure path end in checkStoredOpenPurchases on the storage executor, so stored orders
        // are asked about either way.
        biller.getBillerOpenPurchases(new Callback<List<OpenPurchaseResult>, ErrorResponse>() {
            @Override
            public void onResponse(final List<OpenPurchaseResult> billerOpenPurchases) {
                storageExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        // Each vendor purchase not stored yet is saved with goods not given, the
                        // current player ID and the vendor transaction number. This lets the
                        // status query below pick it up.
                        for (final OpenPurchaseResult openPurchase : billerOpenPurchases) {
                            if (openPurchaseStorage.getOpenPurchase(openPurchase.getReceiptId()) == null) {
                                openPurchaseStorage.saveOpenPurchase(new OpenPurchaseEntity(openPurchase.getReceiptId(),
                                        getTalraTorPlayerId(), biller.getBillerName(), openPurchase.getChannelTransNo(), false));
                            }
                            // Reports are sent per purchase and are not awaited. On success the
                            // reported purchase's consumer gets true; on failure the vendor
                            // purchase's consumer gets false. The stored check below does not wait
                            // for any of them.
                            BillingService.INSTANCE.reportPaymentResult(openPurchase, new Callback<OpenPurchaseResult, ErrorResponse>() {
                                @Override
                                public void onResponse(OpenPurchaseResult reported) {
                                    reported.getConsumer().consume(true);
                                }

                                @Override
                                public void onFailure(ErrorResponse error) {
                                    logger.e("MySDK_Billing", "Reporting open purchase failed: " + error);
                                    openPurchase.getConsumer().consume(false);
                                }
                            });
                        }
                        // Runs in the same storage task after every save, so purchases saved just
                        // above are part of the stored list it reads.
                        checkStoredOpenPurchases(biller);
                    }
                });
            }

            @Override
            public void onFailure(ErrorResponse error) {
                logger.e("MySDK_Billing", "Biller open purchases not available: " + error);
                storageExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        checkStoredOpenPurchases(biller);
                    }
                });
            }
        });
    }

    // Runs on the storage executor.
    private void checkStoredOpenPurchases(final Biller biller) {
        // Reads every stored entry under this biller's name. That includes entries just saved and
        // entries left from earlier launches.
        final List<OpenPurchaseEntity> openPurchases = openPurchaseStorage.getOpenPurchasesForBiller(biller.getBillerName());
        // With no entries, no status answer would ever arrive to trigger the notification, so the
        // check completes here.
        if (openPurchases.isEmpty()) {
            notifyOpenPurchasesChecked(biller);
            return;
        }
        // Counts down once per answered order, and the answer that reaches zero notifies the
        // waiting callbacks. Example: three stored orders, so 3; a paid answer gives 2, a not-paid
        // answer 1, a failure 0, and that failure notifies.
        final AtomicInteger pending = new AtomicInteger(openPurchases.size());
        for (final OpenPurchaseEntity openPurchase : openPurchases) {
            // One flag per request. A second response or failure from the same request returns
            // early and cannot decrement the counter twice.
            final AtomicBoolean answered = new AtomicBoolean(false);
            // All status requests are sent without waiting for one another, and their answers may
            // come in any order.
            BillingService.INSTANCE.requestPurchaseStatus(openPurchase.getReceiptId(), new Callback<ServerPurchaseResult, ErrorResponse>() {
                @Override
                public void onResponse(ServerPurchaseResult result) {
                    if (!answered.compareAndSet(false, true)) return;
                    // A paid order is delivered as a new success and its stored entry stays until
                    // goods are confirmed. Any other status removes the entry.
                    if (result.getStatusCode() == PAYMENT_STATUS_PAID) {
                        logger.i("MySDK_Billing", "Open purchase " + openPurchase.getReceiptId() + " was paid, delivering it");
                        deliverPaidPurchase(biller, result);
                    } else {
                        logger.i("MySDK_Billing", "Open purchase " + openPurchase.getReceiptId() + " was not paid: " + result.getErrorMsg());
                        removeOpenPurchase(openPurchase.getReceiptId());
                    }
                    // Only the answer that takes the counter to zero notifies, whichever order the
                    // answers arrive in.
                    if (pending.decrementAndGet() == 0) notifyOpenPurchasesChecked(biller);
                }

                @Override
                public void onFailure(ErrorResponse error) {
                    if (!answered.compareAndSet(false, true)) return;
                    logger.e("MySDK_Billing", "Open purchase " + openPurchase.getReceiptId() + " status not available: " + error);
                    // An order the server does not know can never be paid; other errors keep it
                    // for the next start.
                    if (error.getErrCode() == BillingServiceErrorCode.UNKNOWN_ORDER.getErrCodeInt()) {
                        removeOpenPurchase(openPurchase.getReceiptId());
                    }
                    // A failure still counts toward completion, whether or not the entry was
                    // removed.
                    if (pending.decrementAndGet() == 0) notifyOpenPurchasesChecked(biller);
                }
            });
        }
    }

    /**
     * A paid order: the result goes to the pay callback with its goods confirmer, and the spending
     * is registered with anti-addiction.
     */
    private void deliverPaidPurchase(final Biller biller, final ServerPurchaseResult result) {
        final PayInfo payInfo = result.getPayInfo();
        // The goods confirmer handed to the app is the only path that removes a paid order's
        // entry. Until the app confirms goods given, the entry stays, and the next launch check
        // asks the server about it again.
        postBillingResult(new BillingResult.Builder(ResultCode.SUCCESS, "Purchase successful", payInfo)
                .withBiller(biller.getBillerName())
                .withVerification(result.getVerification())
                .withGoodsGivenConfirmer(new GoodsGivenConfirmer() {
                    @Override
                    public void confirmGoodsGiven(final PayInfo givenPayInfo, final GoodsConfirmResultCallback callback) {
                        // The receipt ID is taken from the PayInfo the app passes back, not from
                        // the delivered result.
                        final String receiptId = givenPayInfo.getOrderID();
                        storageExecutor.execute(new Runnable() {
                            @Override
                            public void run() {
                                // Goods given is marked before the request is sent. If
                                // confirmation then fails, the entry is kept with that mark set.
                                openPurchaseStorage.setOpenPurchaseGoodsGiven(receiptId);
                                sendGoodsConfirmRequest(biller.getBillerName(), receiptId, null,
                                        biller.getGoodsConfirmVendorParams(), new GoodsConfirmResultCallback() {
                                            @Override
                                            public void onSuccess(GoodsConfirmResult goodsConfirmResult) {
                                                // The entry is removed and the purchase consumed at
                                                // the vendor only after the server confirms. A
                                                // successful consume is then passed to the billing
                                                // service. The app's callback gets success without
                                                // waiting for the consume.
                                                removeOpenPurchase(receiptId);
                                                biller.consume(true, givenPayInfo, new Callback<PayInfo, ErrorResponse>() {
                                                    @Override
                                                    public void onResponse(PayInfo consumed) {
                                                        BillingService.INSTANCE.consumePurchase(biller.getBillerName(), receiptId);
                                                    }

                                                    @Override
                                                    public void onFailure(ErrorResponse error) {
                                                        logger.e("MySDK_Billing", "Consuming " + receiptId + " failed: " + error);
                                                    }
                                                });
                                                callback.onSuccess(goodsConfirmResult);
                                            }

                                            @Override
                                            public void onFailure(int errCode, String errMsg) {
                                                // On failure the stored entry is left in place, with
                                                // goods given already set.
                                                callback.onFailure(errCode, errMsg);
                                            }
                                        });
                            }
                        });
                    }
                })
                .build());
        // Registered for every paid delivery, whether from a live purchase or from the launch
        // check. The amount is given in fen from the IAP info.
        AntiAddictionManager.INSTANCE.registerPurchase(result.getTalraTorPlayerID(),
                payInfo.getIAPInfo().getAmountFen(),
                payInfo.getIAPInfo().getName(),
                result.getIapId(),
                payInfo.getIAPInfo().getDesc());
    }

    /**
     * Returns null when nobody is logged in. That null then goes into saved open purchases and
     * into InitialPayInfo.
     */
    private String getTalraTorPlayerId() {
        LoginInfo loginInfo = LoginManager.INSTANCE.getLoginInfo();
        return loginInfo != null ? loginInfo.getPlayerID() : null;
    }

    /**
     * One purchase through one biller: the biller adds its payload, the server prepares the order
     * (stored as open from then on), the biller pays, its result is reported, and the server's
     * payment result decides what the pay callback gets.
     */
    private void launchPaymentProcess(final Biller biller, final PayInfo payInfo) {
        logger.i("MySDK_Billing", "Launching payment process with biller " + biller.getBillerName());
        // Each attempt gets a fresh random UUID, ServerTime's UTC time and the current player ID.
        final InitialPayInfo initialPayInfo = new InitialPayInfo.Builder(payInfo,
                UUID.randomUUID().toString(), ServerTime.getUTC(), getTalraTorPlayerId()).build();
        // If either biller initialize or server prepare fails, FAILED is posted with the original
        // PayInfo. Nothing is stored, because no order ID exists yet.
        biller.initialize(initialPayInfo, new Callback<InitializedPayInfo, ErrorResponse>() {
            @Override
            public void onResponse(InitializedPayInfo initializedPayInfo) {
                BillingService.INSTANCE.preparePurchase(initializedPayInfo, new Callback<PreparedPayInfo, ErrorResponse>() {
                    @Override
                    public void onResponse(PreparedPayInfo preparedPayInfo) {
                        pay(biller, preparedPayInfo);
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        postBillingResult(new BillingResult.Builder(ResultCode.FAILED,
                                "Payment preparation failed: " + error.getErrMsg(), payInfo)
                                .withBiller(biller.getBillerName()).build());
                    }
                });
            }

            @Override
            public void onFailure(ErrorResponse error) {
                postBillingResult(new BillingResult.Builder(ResultCode.FAILED,
                        "Biller initialization failed: " + error.getErrMsg(), payInfo)
                        .withBiller(biller.getBillerName()).build());
            }
        });
    }

    private void pay(final Biller biller, final PreparedPayInfo preparedPayInfo) {
        // The server's order ID becomes the receipt ID that keys storage, the confirmation
        // listener and the report.
        final String receiptId = preparedPayInfo.getOrderID();
        final String playerId = preparedPayInfo.getTalraTorPlayerID();
        // Saved before the biller pays, so an order interrupted mid-payment is found by the next
        // launch check. Because it is queued on the storage executor, a later removal of the same
        // ID runs after this save.
        storageExecutor.execute(new Runnable() {
            @Override
            public void run() {
                openPurchaseStorage.saveOpenPurchase(new OpenPurchaseEntity(receiptId, playerId, biller.getBillerName(), null, false));
            }
        });

        // Exactly one result per purchase reaches the pay callback.
        final AtomicBoolean finished = new AtomicBoolean(false);
        // Starts as BILLER_FAIL and is overwritten with the biller's outcome. A not-paid server
        // result reads it to tell a cancel from a failure. Example: the user backs out, the biller
        // reports BILLER_CANCEL, the server says not paid, and the app gets CANCELED.
        final AtomicReference<BillerErrorCode> billerResult = new AtomicReference<>(BillerErrorCode.BILLER_FAIL);
        // The listener's response, its non-JSON failures and the report failure below all race for
        // the finished flag. Whichever wins posts the one result.
        final BillingService.PaymentConfirmationListener confirmationListener = BillingService.INSTANCE.createPaymentConfirmationListener(receiptId,
                new Callback<ServerPurchaseResult, ErrorResponse>() {
                    @Override
                    public void onResponse(ServerPurchaseResult result) {
                        if (!finished.compareAndSet(false, true)) return;
                        if (result.getStatusCode() == PAYMENT_STATUS_PAID) {
                            deliverPaidPurchase(biller, result);
                        } else {
                            // Not paid: the entry is removed. The result is CANCELED if the biller
                            // last reported a cancel and FAILED otherwise.
                            removeOpenPurchase(receiptId);
                            ResultCode resultCode = billerResult.get() == BillerErrorCode.BILLER_CANCEL ? ResultCode.CANCELED : ResultCode.FAILED;
                            postBillingResult(new BillingResult.Builder(resultCode, "Not paid: " + result.getErrorMsg(), preparedPayInfo)
                                    .withBiller(biller.getBillerName())
                                    .withVerification(result.getVerification())
                                    .build());
                        }
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        // A message on the player topic that is not this result leaves the
                        // listener waiting.
                        if (error.getErrCode() == BillingServiceErrorCode.JSON_ERROR.getErrCodeInt()) {
                            logger.w("MySDK_Billing", "Ignoring message while waiting for payment result: " + error);
                            return;
                        }
                        if (!finished.compareAndSet(false, true)) return;
                        // The order stays open and is asked about again at the next start.
                        postBillingResult(new BillingResult.Builder(ResultCode.FAILED,
                                "No payment result: " + error.getErrMsg(), preparedPayInfo)
                                .withBiller(biller.getBillerName()).build());
                    }
                });
        // Started before the biller pays, so it is already listening when the biller's outcome is
        // reported.
        confirmationListener.startListening();

        // The biller's outcome is reported to the server in every case. The server's payment
        // result, not the biller's, decides what the app receives.
        biller.doBilling(preparedPayInfo, new Callback<BillerPurchaseResult, ErrorResponse>() {
            @Override
            public void onResponse(BillerPurchaseResult result) {
                billerResult.set(result.getErrorCode());
                reportPaymentResult(new OpenPurchaseResult.Builder(biller.getBillerName(), receiptId,
                        result.getErrorCode(), result.getVendorPayload())
                        .withMessage(result.getMessage())
                        .build());
            }

            @Override
            public void onFailure(ErrorResponse error) {
                // Only the biller's cancel error code maps to BILLER_CANCEL, and every other
                // failure is BILLER_FAIL. Failures are reported with an empty vendor payload.
                BillerErrorCode errorCode = error.getErrCode() == BillerErrorCode.BILLER_CANCEL.getErrCodeInt()
                        ? BillerErrorCode.BILLER_CANCEL : BillerErrorCode.BILLER_FAIL;
                billerResult.set(errorCode);
                reportPaymentResult(new OpenPurchaseResult.Builder(biller.getBillerName(), receiptId,
                        errorCode, new JSONObject())
                        .withMessage(error.getErrMsg())
                        .build());
            }

            private void reportPaymentResult(OpenPurchaseResult openPurchaseResult) {
                logger.i("MySDK_Billing", "Biller result: " + openPurchaseResult);
                BillingService.INSTANCE.reportPaymentResult(openPurchaseResult, new Callback<OpenPurchaseResult, ErrorResponse>() {
                    @Override
                    public void onResponse(OpenPurchaseResult reported) {
                        // The timeout starts only once the report is accepted. That gives the
                        // server PAYMENT_RESULT_TIMEOUT_MS, 30 seconds, to deliver the payment
                        // result to the listener.
                        confirmationListener.setTimeout(PAYMENT_RESULT_TIMEOUT_MS);
                    }

                    @Override
                    public void onFailure(ErrorResponse error) {
                        // Without an accepted report the listener is stopped, and FAILED is posted
                        // unless a result was already posted. The stored entry stays for the next
                        // launch check.
                        confirmationListener.stopListening();
                        if (!finished.compareAndSet(false, true)) return;
                        postBillingResult(new BillingResult.Builder(ResultCode.FAILED,
                                "Payment result not reported: " + error.getErrMsg(), preparedPayInfo)
                                .withBiller(biller.getBillerName()).build());
                    }
                });
            }
        });
    }

    private void notifyOpenPurchasesChecked(final Biller biller) {
        // Removing the list means a later completion for the same biller finds nothing and
        // returns. A new check starts a fresh list.
        List<OpenPaymentCheckCallback> callbacks = openPurchaseMap.remove(biller);
        if (callbacks == null) return;
        for (OpenPaymentCheckCallback callback : callbacks) {
            callback.onComplete();
        }
    }

    /**
     * Every result passes through here except a dialog cancel, which calls the pay callback
     * directly.
     */
    private void postBillingResult(final BillingResult billingResult) {
        //ANALYTICS - purchase
        AnalyticsManager.INSTANCE.notifyTalratorAndChannelAnalytics(
                new AnalyticsEvent(
                        "PURCHASE",
                        "user",
                        new HashMap<String, Object>(){{
                            put("PURCHASE", billingResult);
                            put("preferredBiller", getPreferredBillerName());
                        }})
        );

        // In case of failure, un-set the preferred biller
        if (billingResult.getResultCode() != ResultCode.SUCCESS) {
            // Any non-success, a cancel included, clears the preferred biller. The next choice
            // dialog then gets index -1 until a biller is picked again.
            unsetPreferredBiller();
        }

        // Delivered on the main activity. payCallback is read when the task runs, so a callback
        // registered in between still receives the result.
        MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
            @Override
            public void execute(Activity activity) {
                if (payCallback != null) {
                    payCallback.onBillingResult(billingResult);
                }
            }
        });
    }

    /**
     * Passes straight through to the handler. The paid-delivery path sends null extra data.
     */
    private void sendGoodsConfirmRequest(
            String vendor,
            String receiptId,
            JSONObject extraData,
            JSONObject vendorParams,
            GoodsConfirmResultCallback goodsConfirmResultCallback) {
        goodsConfirmHandler.makeRequest(vendor, receiptId, extraData, vendorParams, goodsConfirmResultCallback);
    }

    private void removeOpenPurchase(final String receiptId) {
        // Queued behind any pending save for the same receipt. A removal requested right after
        // pay's save therefore runs after it.
        storageExecutor.execute(new Runnable() {
            @Override
            public void run() {
                openPurchaseStorage.removeOpenPurchase(receiptId);
            }
        });
    }

    private void setPreferredBiller(@NonNull Biller biller) {
        // Stored by name in shared preferences; apply writes it asynchronously.
        PrefProvider.INSTANCE.getPrefs().edit().putString(Config.PREFERRED_BILLER.key(), biller.getBillerName()).apply();
        logger.i("MySDK_Billing", "Preferred biller set to " + biller);
    }

    private void startCheckOpenPurchases() {
        // Needs storage. The flag lets only the first initialized call walk the billers, so
        // billers registered afterwards are not checked in this launch.
        if (!isInitialized() || openPurchasesCheckedAfterLaunch) return;
        for (final Biller biller : billerList) {
            checkOpenPurchases(biller, new OpenPaymentCheckCallback() {
                @Override
                public void onComplete() {
                    // Once this biller's check completes, builds a message and a log tag character
                    // by character, then logs the message followed by the biller name.
                    char[] messageChars = new char[45];
                    messageChars[44] = (char) (0xffffb94d ^ 0xffffb96d);
                    messageChars[36] = (char) (messageChars[44] ^ 0);
                    messageChars[25] = (char) (messageChars[36] ^ 0x52);
                    messageChars[16] = (char) (messageChars[25] ^ 0x15);
                    messageChars[10] = (char) (messageChars[25] ^ 0x1a);
                    messageChars[3] = (char) (messageChars[16] ^ 0xe);
                    messageChars[32] = (char) (messageChars[44] ^ 0);
                    messageChars[43] = (char) (messageChars[3] ^ 0x53);
                    messageChars[26] = (char) (messageChars[10] ^ 0xb);
                    messageChars[12] = (char) (messageChars[26] ^ 0);
                    messageChars[21] = (char) (messageChars[43] ^ 0x54);
                    messageChars[9] = (char) (messageChars[21] ^ 0xd);
                    messageChars[30] = (char) (messageChars[36] ^ 0x45);
                    messageChars[17] = (char) (messageChars[9] ^ 0x43);
                    messageChars[24] = (char) (messageChars[10] ^ 0x1d);
                    messageChars[34] = (char) (messageChars[26] ^ 0xc);
                    messageChars[27] = (char) (messageChars[30] ^ 0xd);
                    messageChars[11] = (char) (messageChars[34] ^ 0xa);
                    messageChars[31] = (char) (messageChars[25] ^ 1);
                    messageChars[35] = (char) (messageChars[12] ^ 0x11);
                    messageChars[1] = (char) (messageChars[21] ^ 7);
                    messageChars[42] = (char) (messageChars[35] ^ 0);
                    messageChars[14] = (char) (messageChars[32] ^ 0x49);
                    messageChars[41] = (char) (messageChars[36] ^ 0x45);
                    messageChars[39] = (char) (messageChars[1] ^ 5);
                    messageChars[0] = (char) (messageChars[1] ^ 0x2f);
                    messageChars[38] = (char) (messageChars[36] ^ 0x49);
                    messageChars[37] = (char) (messageChars[44] ^ 0x42);
                    messageChars[13] = (char) (messageChars[39] ^ 7);
                    messageChars[15] = (char) (messageChars[26] ^ 0xd);
                    messageChars[23] = (char) (messageChars[10] ^ 0x18);
                    messageChars[28] = (char) (messageChars[41] ^ 4);
                    messageChars[5] = (char) (messageChars[30] ^ 0xd);
                    messageChars[33] = (char) (messageChars[32] ^ 0x46);
                    messageChars[20] = (char) (messageChars[12] ^ 6);
                    messageChars[6] = (char) (messageChars[12] ^ 6);
                    messageChars[22] = (char) (messageChars[20] ^ 0x45);
                    messageChars[19] = (char) (messageChars[21] ^ 0x1e);
                    messageChars[2] = (char) (messageChars[22] ^ 0x4e);
                    messageChars[8] = (char) (messageChars[16] ^ 0x47);
                    messageChars[40] = (char) (messageChars[20] ^ 9);
                    messageChars[7] = (char) (messageChars[26] ^ 7);
                    messageChars[29] = (char) (messageChars[19] ^ 3);
                    messageChars[4] = (char) (messageChars[35] ^ 1);
                    messageChars[18] = (char) (messageChars[15] ^ 1);
                    String message = new String(messageChars).intern();

                    char[] tagChars = new char[13];
                    tagChars[11] = (char) (0x1f69 ^ 0x1f07);
                    tagChars[2] = (char) (tagChars[11] ^ 0x3d);
                    tagChars[12] = (char) (tagChars[11] ^ 9);
                    tagChars[4] = (char) (tagChars[12] ^ 0x2c);
                    tagChars[0] = (char) (tagChars[4] ^ 6);
                    tagChars[7] = (char) (tagChars[2] ^ 0x3a);
                    tagChars[10] = (char) (tagChars[12] ^ 0xe);
                    tagChars[6] = (char) (tagChars[10] ^ 0x2b);
                    tagChars[3] = (char) (tagChars[4] ^ 0xf);
                    tagChars[8] = (char) (tagChars[10] ^ 5);
                    tagChars[5] = (char) (tagChars[12] ^ 0x38);
                    tagChars[1] = (char) (tagChars[0] ^ 0x34);
                    tagChars[9] = (char) (tagChars[5] ^ 0x33);

                    logger.i(new String(tagChars).intern(), message + biller.getBillerName());
                }
            });
        }
        // Set as soon as the checks are started, not when they complete.
        openPurchasesCheckedAfterLaunch = true;
    }

    private void unsetPreferredBiller() {
        PrefProvider.INSTANCE.getPrefs().edit().remove(Config.PREFERRED_BILLER.key()).apply();
        logger.i("MySDK_Billing", "Preferred biller unset");
    }

    /**
     * The result always comes asynchronously through the pay callback, including the
     * not-initialized case, which is posted like any other failure.
     */
    public void doBilling(PayInfo payInfo) {
        logger.i("MySDK_Billing", "Real time purchase, starting payment process");

        if (!isInitialized()) {
            logger.w("MySDK_Billing", "Billing env not initialized yet");
            postBillingResult(
                    new BillingResult.Builder(
                            ResultCode.FAILED,
                            "Billing NOT initialized",
                            payInfo)
                            .build());
            return;
        }

        // If more than one biller is registered, then let user choose from available billers;
        // otherwise launch purchase process through the only biller available
        if (billerList.size() > 1) {
            // With no stored or registered preferred biller, indexOf(null) gives -1.
            final Biller preferredBiller = getPreferredBiller();
            final int preferredBillerIndex = billerList.indexOf(preferredBiller);
            final PayInfo info = payInfo;

            MainActivityExecutor.INSTANCE.executeInMainActivity(new MainActivityExecutor.Task() {
                @Override
                public void execute(Activity activity) {
                    // The dialog gets the live biller list and the style map. Picking a biller
                    // stores it as preferred and starts payment; the failure callback reports a
                    // cancel.
                    MultiBillingChoiceDialog multiBillingChoiceDialog = new MultiBillingChoiceDialog(
                            activity,
                            info,
                            billerList,
                            preferredBillerIndex,
                            billerMultiBillingRowStyleResMap,
                            new Callback<Biller, Void>() {

                                @Override
                                public void onFailure(Void aVoid) {
                                    // Builds the cancel message, event name and category from char
                                    // arrays. It then sends analytics and calls the pay callback
                                    // directly on this thread rather than through
                                    // postBillingResult, so the preferred biller is not cleared.
                                    char[] messageChars = new char[28];
                                    messageChars[20] = (char) (0xffff969b ^ 0xffff96fa);
                                    messageChars[3] = (char) (messageChars[20] ^ 0x15);
                                    messageChars[27] = (char) (messageChars[20] ^ 5);
                                    messageChars[18] = (char) (messageChars[3] ^ 0x54);
                                    messageChars[11] = (char) (messageChars[18] ^ 0x47);
                                    messageChars[22] = (char) (messageChars[18] ^ 0x43);
                                    messageChars[5] = (char) (messageChars[27] ^ 0x26);
                                    messageChars[16] = (char) (messageChars[20] ^ 2);
                                    messageChars[0] = (char) (messageChars[18] ^ 0x6d);
                                    messageChars[6] = (char) (messageChars[18] ^ 0x49);
                                    messageChars[2] = (char) (messageChars[20] ^ 0xd);
                                    messageChars[4] = (char) (messageChars[20] ^ 8);
                                    messageChars[23] = (char) (messageChars[6] ^ 0xc);
                                    messageChars[14] = (char) (messageChars[23] ^ 0xa);
                                    messageChars[19] = (char) (messageChars[27] ^ 7);
                                    messageChars[13] = (char) (messageChars[22] ^ 0xb);
                                    messageChars[26] = (char) (messageChars[11] ^ 2);
                                    messageChars[9] = (char) (messageChars[4] ^ 0);
                                    messageChars[7] = (char) (messageChars[22] ^ 0xf);
                                    messageChars[10] = (char) (messageChars[9] ^ 7);
                                    messageChars[15] = (char) (messageChars[23] ^ 0xc);
                                    messageChars[25] = (char) (messageChars[15] ^ 5);
                                    messageChars[17] = (char) (messageChars[0] ^ 0x28);
                                    messageChars[24] = (char) (messageChars[10] ^ 2);
                                    messageChars[1] = (char) (messageChars[22] ^ 0x16);
                                    messageChars[8] = (char) (messageChars[11] ^ 0xb);
                                    messageChars[12] = (char) (messageChars[24] ^ 0x2f);
                                    messageChars[21] = (char) (messageChars[20] ^ 0xf);
                                    String message = new String(messageChars).intern();

                                    BillingResult purchaseEventBillingResult = new BillingResult.Builder(ResultCode.CANCELED, message, info).build();

                                    char[] eventNameChars = new char[8];
                                    eventNameChars[4] = (char) (0x3941 ^ 0x3909);
                                    eventNameChars[3] = (char) (eventNameChars[4] ^ 0xb);
                                    eventNameChars[1] = (char) (eventNameChars[4] ^ 0x1d);
                                    eventNameChars[7] = (char) (eventNameChars[1] ^ 0x10);
                                    eventNameChars[0] = (char) (eventNameChars[3] ^ 0x13);
                                    eventNameChars[2] = (char) (eventNameChars[4] ^ 0x1a);
                                    eventNameChars[5] = (char) (eventNameChars[0] ^ 0x11);
                                    eventNameChars[6] = (char) (eventNameChars[4] ^ 0x1b);
                                    String eventName = new String(eventNameChars).intern();

                                    char[] categoryChars = new char[4];
                                    categoryChars[0] = (char) (0x710b ^ 0x717e);
                                    categoryChars[2] = (char) (categoryChars[0] ^ 0x10);
                                    categoryChars[3] = (char) (categoryChars[2] ^ 0x17);
                                    categoryChars[1] = (char) (categoryChars[2] ^ 0x16);
                                    String category = new String(categoryChars).intern();

                                    //ANALYTICS - purchase
                                    AnalyticsManager.INSTANCE.notifyTalratorAndChannelAnalytics(
                                            new AnalyticsEvent(
                                                    eventName,
                                                    category,
                                                    new HashMap<String, Object>() {{
                                                        put("PURCHASE", purchaseEventBillingResult);
                                                        put("preferredBiller", getPreferredBillerName());
                                                    }}));

                                    payCallback.onBillingResult(
                                            purchaseEventBillingResult
                                    );
                                }

                                @Override
                                public void onResponse(Biller selectedBiller) {
                                    // Stored as preferred before payment starts. It stays unless
                                    // this purchase ends in anything but success.
                                    setPreferredBiller(selectedBiller);

                                    launchPaymentProcess(selectedBiller, info);
                                }
                            }
                    );
                    multiBillingChoiceDialog.show();
                }
            });
        } else {
            // With a single biller there is no dialog, and the preferred biller is neither read
            // nor written.
            launchPaymentProcess(billerList.get(0), payInfo);
        }
    }

    public OpenPurchaseStorage getOpenPurchaseStorage() {
        return openPurchaseStorage;
    }

    /**
     * @return the registered biller whose name is stored as preferred, or null
     */
    public Biller getPreferredBiller() {
        String preferredBillerName = getPreferredBillerName();
        if (preferredBillerName != null) {
            // Matched by name against the currently registered billers. A stored name whose biller
            // is not registered yields null.
            for (Biller biller : billerList) {
                if (preferredBillerName.equals(biller.getBillerName())) {
                    return biller;
                }
            }
        }
        return null;
    }

    public String getPreferredBillerName() {
        return PrefProvider.INSTANCE.getString(Config.PREFERRED_BILLER);
    }

    public boolean hasPayCallback() {
        return payCallback != null;
    }

    /**
     * True once the session has started billing (initialize).
     */
    public boolean isInitialized() {
        return openPurchaseStorage != null;
    }

    /**
     * Creating storage makes isInitialized true. The launch check then starts right away for any
     * billers already registered; calling this again replaces the storage.
     */
    public void initialize(@NonNull Context context) {
        this.openPurchaseStorage = new OpenPurchaseStorage(context);

        startCheckOpenPurchases();
    }

    /**
     * Each registration tries to start the launch check. The check runs only once storage exists
     * and only the first time.
     */
    public void registerBiller(@NonNull Biller biller) {
        this.billerList.add(biller);
        startCheckOpenPurchases();
    }

    /**
     * Registers biller with its biller multi-billing dialog row style (used when we have more
     * than one biller).
     *
     * @param biller biller to register
     * @param billerMultiBillingRowStyleResId style resource id for this biller multi-billing row
     */
    public void registerBiller(@NonNull Biller biller, @StyleRes int billerMultiBillingRowStyleResId) {
        // The style entry is put before the biller joins the list, so it is in place whenever the
        // biller shows up in the dialog.
        this.billerMultiBillingRowStyleResMap.put(biller, billerMultiBillingRowStyleResId);
        registerBiller(biller);
    }

    public void registerPayCallback(PayCallback payCallback) {
        // Also tries to start the launch check, whose paid orders are delivered to this callback.
        this.payCallback = payCallback;
        startCheckOpenPurchases();
    }

    public void unregisterBiller(@NonNull Biller biller) {
        // Removes the biller from the list only. It then drops out of the choice dialog and of
        // getPreferredBiller's lookup.
        this.billerList.remove(biller);
    }

    // This callback is used internally to notify that an open payment check has completed
    private interface OpenPaymentCheckCallback {
        /**
         * Called once per queued callback when its biller's check finishes.
         */
        void onComplete();
    }
}
