/*
 * Runs the in-app payment exchange between the client and the backend over MQTT, as one shared
 * singleton. initialize stores the session id and the MQTT service and sets the flag that most
 * entry points check first. preparePurchase, requestPurchaseStatus and confirmGoods send a request
 * through MQTTUtils.query and wait for the reply on the player topic. That topic is built from the
 * MQTT client id and is shared by every request, so each listener ignores messages that do not
 * carry its own request or order id. PaymentConfirmationListener waits on the same topic for a
 * signed payment result. reportPaymentResult and consumePurchase publish to the per-biller events
 * topic.
 */
package com.talrator.mysdk.core.billing;

import android.content.Context;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.billing.GoodsConfirmResult;
import com.talrator.mysdk.api.billing.GoodsConfirmResultCallback;
import com.talrator.mysdk.api.billing.IAPInfo;
import com.talrator.mysdk.api.billing.PayInfo;
import com.talrator.mysdk.api.security.Verification;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.BackendEvent;
import com.talrator.mysdk.core.net.ErrorEventPayload;
import com.talrator.mysdk.core.net.ResponseEventPayload;
import com.talrator.mysdk.core.net.mqtt.MQTTService;
import com.talrator.mysdk.core.net.mqtt.MQTTUtils;
import com.talrator.mysdk.core.net.mqtt.MessageReceivedListener;
import com.talrator.mysdk.core.net.mqtt.Subscription;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Central class for handling IAP payments with the backend over MQTT.
 * The two main steps for IAP purchase are:
 * <br>1. Call {@link #preparePurchase(InitializedPayInfo, Callback)} for
 * all IAP data to be sent to the backend
 * and get the necessary transaction information from the backend.
 * <br>2. After the biller logic has run, report the {@link OpenPurchaseResult OpenPurchaseResult}
 * to the backend via {@link #reportPaymentResult(OpenPurchaseResult, Callback)}.
 *
 * <br><br>Initialize BillingService before use with {@link #initialize(Context, String, MQTTService) initialize}.
 */
public enum BillingService {

    /**
     * The single instance holds the session id, the MQTT service and the initialized flag for
     * every caller. The fields are plain, not volatile, and there is no locking, so every method
     * reads whatever the last initialize call stored.
     */
    INSTANCE;

    /**
     * One static logger serves the whole enum. Most methods pass an explicit tag string with each
     * message.
     */
    private static final Logger logger = Logger.getLogger(BillingService.class);

    /**
     * Topic names used with MQTT. Entries containing %s are templates filled by String.format
     * before use. For example, PLAYER with client id "c1" gives "players/c1", and EVENTS with
     * biller "b" gives "events/payment/b". The plain entries are used as they are.
     */
    private enum Topic {
        /**
         * Reply topic for every query and for the payment confirmation listener. It is always
         * formatted with mqttService.getClientId(), so replies for all requests of this client
         * arrive on one topic and must be told apart by id.
         */
        PLAYER("players/%s"),
        /**
         * Publish topic for the payment initialization JSON built by
         * buildPaymentInitializationJson and sent from preparePurchase.
         */
        INITIALIZE_PAYMENT("initialize_payment"),
        /**
         * Publish topic for biller-side events. reportPaymentResult and consumePurchase fill %s
         * with the biller name. A null biller is formatted by String.format as the text "null".
         */
        EVENTS("events/payment/%s"),
        RESULTS("payment_results"),
        /**
         * Query requests sent to the server for purchase status.
         */
        QUERY("payment/v1/query"),
        /**
         * Goods confirm requests sent to the server.
         */
        GOODS("payment/v1/confirm-goods");

        /**
         * Raw topic text as given to the constant. It may still contain a %s placeholder that
         * callers fill in.
         */
        private final String name;

        /**
         * Enum constructor. It only stores the text; no formatting happens here.
         */
        Topic(String name) {
            this.name = name;
        }

        /**
         * Returns the raw template. Callers format it when it contains %s.
         */
        public String getName() {
            return name;
        }
    }

    /**
     * Set by initialize and written into every payment initialization JSON as session_id. It stays
     * null until initialize runs; a null value makes JSONObject.put drop the key instead of
     * sending it.
     */
    private String sessionId;

    /**
     * Set by initialize. Every publish, subscribe and query goes through this reference, so the
     * initialized checks are what keep most methods from dereferencing it while it is still null.
     */
    private MQTTService mqttService;

    /**
     * Becomes true only in initialize and is never reset in this class. It is the precondition
     * checked by preparePurchase, reportPaymentResult, requestPurchaseStatus(receiptId),
     * confirmGoods, consumePurchase and startListening.
     */
    private boolean initialized = false;

    /**
     * Method to generate JSON object to be sent as part of
     * the {@link Topic#INITIALIZE_PAYMENT INITIALIZE_PAYMENT} topic message.
     *
     * @param initializedPayInfo {@link InitializedPayInfo} object containing the IAP data to be passed to the backend.
     * @return a JSONObject with initialization data.
     * @throws JSONException
     */
    private JSONObject buildPaymentInitializationJson(InitializedPayInfo initializedPayInfo) throws JSONException {
        // Reads the app, installation and channel ids from PrefProvider on every call, so a
        // changed preference is picked up on the next purchase. org.json removes a key when put is
        // given null. The three cp_* fields are therefore mapped to JSONObject.NULL so the key is
        // always sent with a JSON null. The other fields are put as they are and disappear when
        // null. init_id carries the request id that preparePurchase later compares with the
        // reply's request id.
        return new JSONObject()
                .put("biller", initializedPayInfo.getBillerName())
                .put("mqtt_client_id", mqttService.getClientId())
                .put("amount_fen", initializedPayInfo.getIAPInfo().getAmountFen())
                .put("source_created_at", initializedPayInfo.getCreateTime())
                .put("app", PrefProvider.INSTANCE.getString(Config.APP_ID))
                .put("installation_long", PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID))
                .put("channel_id", PrefProvider.INSTANCE.getString(Config.CHANNEL_ID))
                .put("session_id", sessionId)
                .put("cp_custom_id", initializedPayInfo.getCustomID()== null ?
                        JSONObject.NULL : initializedPayInfo.getCustomID())
                .put("cp_extra_info", initializedPayInfo.getExtraInfo()== null ?
                        JSONObject.NULL : initializedPayInfo.getExtraInfo())
                .put("talrator_player_id", initializedPayInfo.getTalraTorPlayerID())
                .put("vendor_payload", initializedPayInfo.getVendorPayload())
                .put("iap_name", initializedPayInfo.getIAPInfo().getName())
                .put("iap_desc", initializedPayInfo.getIAPInfo().getDesc())
                .put("iap_id", initializedPayInfo.getIapID())
                .put("cp_player_id", initializedPayInfo.getPlayerID() == null ?
                            JSONObject.NULL : initializedPayInfo.getPlayerID())
                .put("init_id", initializedPayInfo.getRequestID());
    }

    /**
     * Map {@link BillerErrorCode} to strings that the server understands for each possible purchase state.
     * Any other state is mapped to UNKNOWN.
     * @param resultCode {@link BillerErrorCode} received from the {@link #reportPaymentResult(OpenPurchaseResult, Callback)}
     *                  method, depending on how IAP proceeded.
     * @return string for the purchase state.
     */
    private String mapStateFromBillerErrorCode(BillerErrorCode resultCode) {
        // Switching on a null enum value throws NullPointerException. In reportPaymentResult that
        // exception is caught by its catch-all and reported as PAYMENT_RESULT_REPORT_FAILURE. Any
        // constant other than the three listed falls to the default branch.
        switch (resultCode) {
            // The three known outcomes map one to one onto the state words sent in the
            // payment_results report. For example, BILLER_CANCEL becomes "CANCEL".
            case BILLER_SUCCESS:
                return "SUCCESS";
            case BILLER_FAIL:
                return "FAILED";
            case BILLER_CANCEL:
                return "CANCEL";
            // Any other BillerErrorCode is reported as UNKNOWN rather than failing, so new codes
            // do not break the report.
            default:
                return "UNKNOWN";
        }

    }

    /**
     * Parsing the error JSON coming from the Server.
     * @param jsonObject error JSON coming from the server.
     * @return {@link BackendEvent BackendEvent} representing the response got from the backend,
     * with the error payload ({@link ErrorEventPayload ErrorEventPayload})
     * @throws JSONException
     */
    @NonNull
    private BackendEvent<ErrorEventPayload> parseErrorJSON(final JSONObject jsonObject) throws JSONException {
        // Parsing the JSON for the payload
        JSONObject payload = jsonObject.getJSONObject("payload");

        // The detail field is itself a JSON document carried as a string, so it is parsed a second
        // time. If detail is missing or not valid JSON, a JSONException propagates to the caller,
        // which is the JSON_ERROR path in preparePurchase.
        JSONObject payloadDetail = new JSONObject(payload.getString("detail"));
        // ErrorEventPayload is built from the inner detail object, not from the outer payload. The
        // kind, request_id and event_type fields below are taken from the top-level message.
        ErrorEventPayload errorEventPayload = new ErrorEventPayload(payloadDetail);

        // layered payload ready

        return new BackendEvent<>(jsonObject.getString("kind"),
                jsonObject.getString("request_id"),
                jsonObject.getString("event_type"),
                errorEventPayload);
    }

    /**
     * Method to parse the response JSON from the server, containing information regarding PaymentResultNotification.
     *
     * @param jsonObject JSONObject from the server's response, containing information regarding PaymentResultNotification.
     * @return {@link ServerPurchaseResult} parsed from the {@link JSONObject}
     * @throws JSONException
     */
    private ServerPurchaseResult parsePaymentResultNotificationJson(JSONObject jsonObject) throws JSONException {

        // All three fields are required and getString throws JSONException when any is missing.
        // payload is a Base64 text whose decoded form holds the purchase fields, and kid and
        // signature go with it into Verification.
        String payload = jsonObject.getString("payload");
        // The signature is kept as text and only handed to Verification. No check against it
        // happens in this method.
        String signature = jsonObject.getString("signature");
        // kid is passed to Verification with the payload and signature, unchanged.
        String kid = jsonObject.getString("kid");

        // Wrapping result
        Verification verification = new Verification(kid, payload, signature);

        // Parsing the payload:
        byte[] decodedBytes = Base64.decode(payload, Base64.DEFAULT);
        // Base64.decode with DEFAULT throws IllegalArgumentException on malformed input; callers
        // with a catch-all turn that into JSON_ERROR. new String(bytes) uses the platform default
        // charset, which on Android is UTF-8. Verification above keeps the still-encoded payload,
        // exactly as received.
        String decodedPayload = new String(decodedBytes);
        // The whole decoded payload, including player ids and receipt, goes to the info log.
        logger.i("MySDK_Billing", "Decoded PaymentResultNotification payload: " + decodedPayload);
        // The decoded bytes must themselves be a JSON object, or a JSONException ends parsing
        // here.
        JSONObject payloadJson = new JSONObject(decodedPayload);
        // receipt_id, status_code, iap_name, iap_desc, amount_fen and source_created_at are
        // required: get* throws JSONException when any is absent or has the wrong type. The opt*
        // fields below never throw.
        String receiptID = payloadJson.getString("receipt_id");
        int statusCode = payloadJson.getInt("status_code");
        // optString returns an empty string, not null, when the key is absent. Missing error
        // message, custom id, extra info or player ids therefore reach ServerPurchaseResult as "".
        String errMsg = payloadJson.optString("error_message");
        String cpCustomID = payloadJson.optString("cp_custom_id");
        String cpExtraInfo = payloadJson.optString("cp_extra_info");
        String cpPlayerID = payloadJson.optString("cp_player_id");
        String talraTorPlayerID = payloadJson.optString("talrator_player_id");
        // Name and description are required here, while iap_id just below is optional. A payload
        // without iap_name fails as a whole.
        String iapName = payloadJson.getString("iap_name");
        String iapDesc = payloadJson.getString("iap_desc");
        // iap_id is optional and becomes "" when absent.
        String iapId = payloadJson.optString("iap_id");
        // The amount is read as an int in fen, the same unit sent as amount_fen in the
        // initialization JSON.
        int amountFen = payloadJson.getInt("amount_fen");
        // Read as a long, matching the source_created_at value that buildPaymentInitializationJson
        // sent from getCreateTime.
        long createTime = payloadJson.getLong("source_created_at");

        // PayInfo object
        IAPInfo iapInfo = new IAPInfo(amountFen, iapName, iapDesc);
        // The server's receipt_id becomes the PayInfo order id. PaymentConfirmationListener
        // compares exactly this value with the order id it listens for, so a change here changes
        // which notifications are accepted.
        PayInfo resultPayInfo = new PayInfo.Builder(iapInfo)
                .withExtraInfo(cpExtraInfo)
                .withCustomID(cpCustomID)
                .withOrderID(receiptID)
                .withCreateTime(createTime)
                .build();

        // Status code, error text and both player ids travel separately from PayInfo. Verification
        // holds the payload and signature as received.
        return new ServerPurchaseResult.Builder(resultPayInfo, verification)
                .withPlayerID(cpPlayerID)
                .withTalraTorPlayerID(talraTorPlayerID)
                .withError(errMsg)
                .withStatus(statusCode)
                .withIapId(iapId)
                .build();
    }

    /**
     * A listener for the payment result of a specific order.
     * {@link #startListening()} subscribes to the player's topic and waits for the payment result
     * notification of the order. When the matching notification is parsed, the result is passed to the callback
     * and the subscription is removed. If the message cannot be parsed, the callback responds with error.
     */
    public class PaymentConfirmationListener {
        /**
         * Order id mapped to the purchase that is being listened to.
         */
        private final String orderId;
        /**
         * Callback receiving the purchase result for the order.
         */
        private final Callback<ServerPurchaseResult, ErrorResponse> callback;
        /**
         * A reference to the current Subscription. Is needed to stop listening.
         */
        private Subscription subscription;

        /**
         * Only stores the order id and callback. Nothing is subscribed until startListening is
         * called, and subscription stays null until the subscribe call confirms.
         */
        public PaymentConfirmationListener(String orderId, Callback<ServerPurchaseResult, ErrorResponse> callback) {
            this.orderId = orderId;
            this.callback = callback;
        }

        /**
         * Set timeout to the subscription
         * @param timeoutMs timeout in milliseconds
         */
        public void setTimeout(long timeoutMs) {
            // subscription is filled in asynchronously by the subscribe callback. A setTimeout
            // made right after startListening, before that confirmation, finds null and does
            // nothing; call it once the subscription exists.
            if (subscription != null) {
                // The timeout is handed to the MQTT service together with the stored subscription
                // handle.
                mqttService.setSubscriptionTimeout(subscription, timeoutMs);
            }
        }

        /**
         * Subscribes to the player topic and keeps listening until a result arrives whose order id
         * matches orderId. Results for other orders are logged and skipped. Parse failures reach
         * the callback but leave the subscription open.
         */
        public void startListening() {
            // Without initialize, mqttService is still null. The check reports
            // SERVICE_NOT_INITIALIZED and returns before anything touches it.
            if (!initialized) {
                // The failure text is built in a char array. The first entry is an XOR of two
                // constants and each later entry is an XOR of an entry already set. The statements
                // must run in this order, and every index must be assigned before the array is
                // turned into a String.
                char[] messageChars = new char[31];
                messageChars[17] = (char) (0xffffdac7 ^ 0xffffdab3);
                messageChars[8] = (char) (messageChars[17] ^ 0x11);
                messageChars[21] = (char) (messageChars[17] ^ 0x1d);
                messageChars[29] = (char) (messageChars[21] ^ 0xd);
                messageChars[16] = (char) (messageChars[29] ^ 0xb);
                messageChars[25] = (char) (messageChars[16] ^ 3);
                messageChars[28] = (char) (messageChars[8] ^ 0);
                messageChars[18] = (char) (messageChars[28] ^ 0x45);
                messageChars[30] = (char) (messageChars[25] ^ 0x4d);
                messageChars[22] = (char) (messageChars[18] ^ 0x54);
                messageChars[2] = (char) (messageChars[28] ^ 9);
                messageChars[5] = (char) (messageChars[2] ^ 2);
                messageChars[1] = (char) (messageChars[5] ^ 7);
                messageChars[20] = (char) (messageChars[5] ^ 0);
                messageChars[3] = (char) (messageChars[30] ^ 0x4d);
                messageChars[26] = (char) (messageChars[28] ^ 0xc);
                messageChars[11] = (char) (messageChars[5] ^ 7);
                messageChars[19] = (char) (messageChars[17] ^ 0x1d);
                messageChars[13] = (char) (messageChars[2] ^ 9);
                messageChars[6] = (char) (messageChars[18] ^ 0x47);
                messageChars[12] = (char) (messageChars[30] ^ 0x42);
                messageChars[7] = (char) (messageChars[2] ^ 0x3f);
                messageChars[14] = (char) (messageChars[3] ^ 0x4c);
                messageChars[27] = (char) (messageChars[28] ^ 0x1f);
                messageChars[23] = (char) (messageChars[28] ^ 0xc);
                messageChars[24] = (char) (messageChars[5] ^ 0xf);
                messageChars[4] = (char) (messageChars[21] ^ 0);
                messageChars[0] = (char) (messageChars[7] ^ 0x11);
                messageChars[10] = (char) (messageChars[14] ^ 0x56);
                messageChars[9] = (char) (messageChars[17] ^ 6);
                messageChars[15] = (char) (messageChars[10] ^ 0x18);
                // Reported through the callback rather than thrown, so callers handle this like
                // any other failure.
                callback.onFailure(new ErrorResponse(BillingServiceErrorCode.SERVICE_NOT_INITIALIZED.getErrCodeInt(),
                        new String(messageChars).intern()));
                // Returning here means no subscription and no log line; the callback has already
                // been told.
                return;
            }

            // The log tag is built from XOR steps in the same way. Each index depends on one set
            // earlier, so reordering the lines would read entries that are still zero.
            char[] tagChars = new char[13];
            tagChars[5] = (char) (0x5a41 ^ 0x5a1e);
            tagChars[9] = (char) (tagChars[5] ^ 0x33);
            tagChars[6] = (char) (tagChars[5] ^ 0x1d);
            tagChars[2] = (char) (tagChars[6] ^ 0x11);
            tagChars[12] = (char) (tagChars[2] ^ 0x34);
            tagChars[10] = (char) (tagChars[12] ^ 0xe);
            tagChars[8] = (char) (tagChars[9] ^ 0);
            tagChars[7] = (char) (tagChars[8] ^ 5);
            tagChars[0] = (char) (tagChars[12] ^ 0x2a);
            tagChars[3] = (char) (tagChars[6] ^ 6);
            tagChars[1] = (char) (tagChars[6] ^ 0x3b);
            tagChars[11] = (char) (tagChars[10] ^ 7);
            tagChars[4] = (char) (tagChars[10] ^ 0x22);
            // intern returns the pooled copy of the text. Comparisons elsewhere use equals, so the
            // interning does not affect results.
            String tag = new String(tagChars).intern();
            // The info message logged just before subscribing is built the same way, with each
            // entry derived from an already-assigned one.
            char[] logChars = new char[47];
            logChars[2] = (char) (0x2f36 ^ 0x2f54);
            logChars[28] = (char) (logChars[2] ^ 0x1b);
            logChars[1] = (char) (logChars[2] ^ 0x17);
            logChars[24] = (char) (logChars[28] ^ 0xb);
            logChars[5] = (char) (logChars[28] ^ 0xb);
            logChars[34] = (char) (logChars[24] ^ 0x11);
            logChars[27] = (char) (logChars[34] ^ 2);
            logChars[3] = (char) (logChars[24] ^ 1);
            logChars[18] = (char) (logChars[24] ^ 6);
            logChars[35] = (char) (logChars[2] ^ 0xd);
            logChars[17] = (char) (logChars[34] ^ 0x10);
            logChars[33] = (char) (logChars[28] ^ 0x59);
            logChars[20] = (char) (logChars[1] ^ 0x1b);
            logChars[45] = (char) (logChars[35] ^ 1);
            logChars[42] = (char) (logChars[1] ^ 1);
            logChars[13] = (char) (logChars[18] ^ 0x1b);
            logChars[7] = (char) (logChars[2] ^ 0);
            logChars[19] = (char) (logChars[27] ^ 4);
            logChars[4] = (char) (logChars[33] ^ 0x43);
            logChars[44] = (char) (logChars[45] ^ 1);
            logChars[23] = (char) (logChars[44] ^ 0);
            logChars[8] = (char) (logChars[7] ^ 0xb);
            logChars[26] = (char) (logChars[2] ^ 0x12);
            logChars[46] = (char) (logChars[3] ^ 0);
            logChars[43] = (char) (logChars[19] ^ 0xc);
            logChars[40] = (char) (logChars[19] ^ 8);
            logChars[38] = (char) (logChars[3] ^ 0x1a);
            logChars[21] = (char) (logChars[28] ^ 0x59);
            logChars[11] = (char) (logChars[38] ^ 0x49);
            logChars[12] = (char) (logChars[24] ^ 6);
            logChars[29] = (char) (logChars[13] ^ 2);
            logChars[16] = (char) (logChars[27] ^ 8);
            logChars[31] = (char) (logChars[19] ^ 0xb);
            logChars[22] = (char) (logChars[46] ^ 0x15);
            logChars[6] = (char) (logChars[42] ^ 0x1d);
            logChars[32] = (char) (logChars[11] ^ 0x54);
            logChars[14] = (char) (logChars[19] ^ 0x45);
            logChars[36] = (char) (logChars[45] ^ 0);
            logChars[9] = (char) (logChars[18] ^ 0x1a);
            logChars[39] = (char) (logChars[6] ^ 0x1b);
            logChars[37] = (char) (logChars[11] ^ 0x46);
            logChars[30] = (char) (logChars[45] ^ 0xb);
            logChars[25] = (char) (logChars[36] ^ 0x4e);
            logChars[0] = (char) (logChars[32] ^ 0x27);
            logChars[15] = (char) (logChars[16] ^ 5);
            logChars[10] = (char) (logChars[3] ^ 0x14);
            logChars[41] = (char) (logChars[42] ^ 0x15);
            // Logged before subscribe is called, so the log shows an attempt even if the subscribe
            // call later fails.
            logger.i(tag, new String(logChars).intern());

            // Subscribing for the user's personal topic
            mqttService.subscribe(String.format(Topic.PLAYER.getName(), mqttService.getClientId()),
                    0L,
                    new MessageReceivedListener() {

                        // A failure on an active subscription ends the listening: log,
                        // unsubscribe, then report to the listener's callback.
                        @Override
                        public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                            // The log prefix is built from XOR steps, each depending on an entry
                            // set earlier in the list.
                            char[] prefixChars = new char[40];
                            prefixChars[12] = (char) (0x18d3 ^ 0x18a1);
                            prefixChars[1] = (char) (prefixChars[12] ^ 0x13);
                            prefixChars[30] = (char) (prefixChars[1] ^ 0xf);
                            prefixChars[8] = (char) (prefixChars[1] ^ 0xe);
                            prefixChars[29] = (char) (prefixChars[1] ^ 0xe);
                            prefixChars[2] = (char) (prefixChars[1] ^ 0x18);
                            prefixChars[0] = (char) (prefixChars[2] ^ 0x29);
                            prefixChars[16] = (char) (prefixChars[2] ^ 0x10);
                            prefixChars[27] = (char) (prefixChars[0] ^ 0x7c);
                            prefixChars[5] = (char) (prefixChars[27] ^ 0x42);
                            prefixChars[37] = (char) (prefixChars[29] ^ 0xa);
                            prefixChars[4] = (char) (prefixChars[5] ^ 0xb);
                            prefixChars[7] = (char) (prefixChars[30] ^ 0x2d);
                            prefixChars[19] = (char) (prefixChars[8] ^ 0x23);
                            prefixChars[38] = (char) (prefixChars[37] ^ 0x5f);
                            prefixChars[6] = (char) (prefixChars[1] ^ 0x15);
                            prefixChars[3] = (char) (prefixChars[12] ^ 0x1f);
                            prefixChars[21] = (char) (prefixChars[16] ^ 0x1a);
                            prefixChars[24] = (char) (prefixChars[30] ^ 0);
                            prefixChars[25] = (char) (prefixChars[7] ^ 0x26);
                            prefixChars[17] = (char) (prefixChars[12] ^ 0x1d);
                            prefixChars[28] = (char) (prefixChars[3] ^ 0x4d);
                            prefixChars[36] = (char) (prefixChars[28] ^ 0x52);
                            prefixChars[9] = (char) (prefixChars[27] ^ 0x42);
                            prefixChars[15] = (char) (prefixChars[19] ^ 0x38);
                            prefixChars[23] = (char) (prefixChars[16] ^ 0xc);
                            prefixChars[32] = (char) (prefixChars[30] ^ 0xf);
                            prefixChars[34] = (char) (prefixChars[1] ^ 0xd);
                            prefixChars[18] = (char) (prefixChars[27] ^ 0x42);
                            prefixChars[33] = (char) (prefixChars[17] ^ 6);
                            prefixChars[11] = (char) (prefixChars[12] ^ 0x1b);
                            prefixChars[39] = (char) (prefixChars[30] ^ 0x4e);
                            prefixChars[35] = (char) (prefixChars[33] ^ 0x1c);
                            prefixChars[10] = (char) (prefixChars[15] ^ 0x12);
                            prefixChars[14] = (char) (prefixChars[28] ^ 0x41);
                            prefixChars[31] = (char) (prefixChars[14] ^ 0x27);
                            prefixChars[22] = (char) (prefixChars[7] ^ 0x37);
                            prefixChars[20] = (char) (prefixChars[30] ^ 7);
                            prefixChars[13] = (char) (prefixChars[19] ^ 0x21);
                            prefixChars[26] = (char) (prefixChars[6] ^ 6);
                            // The prefix is joined with errorResponse's string form in the log
                            // call below.
                            String prefix = new String(prefixChars).intern();
                            // A separate tag array is used for this log line, built in the same
                            // dependent order.
                            char[] tagChars = new char[13];
                            tagChars[4] = (char) (0x3379 ^ 0x3332);
                            tagChars[7] = (char) (tagChars[4] ^ 0x22);
                            tagChars[2] = (char) (tagChars[4] ^ 0x18);
                            tagChars[5] = (char) (tagChars[7] ^ 0x36);
                            tagChars[11] = (char) (tagChars[7] ^ 7);
                            tagChars[0] = (char) (tagChars[7] ^ 0x24);
                            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[6] = (char) (tagChars[0] ^ 0xf);
                            tagChars[1] = (char) (tagChars[4] ^ 0x32);
                            tagChars[10] = (char) (tagChars[6] ^ 0x2b);
                            tagChars[8] = (char) (tagChars[11] ^ 2);
                            tagChars[9] = (char) (tagChars[11] ^ 2);
                            tagChars[3] = (char) (tagChars[9] ^ 0x28);
                            // Logged at info level even though it reports a failure; the error is
                            // then forwarded unchanged.
                            logger.i(new String(tagChars).intern(), prefix + errorResponse);
                            // The subscription is dropped first so no further messages for this
                            // listener arrive after the failure has been reported.
                            mqttService.unsubscribe(subscription);
                            // Qualified with the outer class to reach the listener's own callback
                            // field from inside the anonymous listener.
                            PaymentConfirmationListener.this.callback.onFailure(errorResponse);
                        }

                        // Once the payment result is received:
                        @Override
                        public void onMessageReceived(Subscription subscription, String message) {
                            // Every message on the player topic arrives here, including replies
                            // meant for other requests. The method builds its keys, logs the raw
                            // message, then acts only on messages whose selector field has the
                            // expected value and whose receipt id equals orderId.
                            char[] resultKeyChars = new char[7];
                            resultKeyChars[3] = (char) (0x6e82 ^ 0x6eee);
                            resultKeyChars[4] = (char) (resultKeyChars[3] ^ 3);
                            resultKeyChars[2] = (char) (resultKeyChars[3] ^ 0x15);
                            resultKeyChars[1] = (char) (resultKeyChars[2] ^ 0x18);
                            resultKeyChars[0] = (char) (resultKeyChars[4] ^ 0x1f);
                            resultKeyChars[6] = (char) (resultKeyChars[2] ^ 0x1d);
                            resultKeyChars[5] = (char) (resultKeyChars[1] ^ 0);
                            // This key names the field that holds the result. It is used both to
                            // log the field and to read the nested JSON text.
                            String resultKey = new String(resultKeyChars).intern();
                            // The prefix for the order-mismatch warning is built the same way.
                            // Each entry derives from one assigned before it, starting from an XOR
                            // of two constants.
                            char[] mismatchPrefixChars = new char[27];
                            mismatchPrefixChars[14] = (char) (0xffffda79 ^ 0xffffda16);
                            mismatchPrefixChars[8] = (char) (mismatchPrefixChars[14] ^ 9);
                            mismatchPrefixChars[12] = (char) (mismatchPrefixChars[14] ^ 0x1b);
                            mismatchPrefixChars[19] = (char) (mismatchPrefixChars[14] ^ 0x1d);
                            mismatchPrefixChars[13] = (char) (mismatchPrefixChars[12] ^ 0x1d);
                            mismatchPrefixChars[2] = (char) (mismatchPrefixChars[19] ^ 6);
                            mismatchPrefixChars[17] = (char) (mismatchPrefixChars[8] ^ 0);
                            mismatchPrefixChars[15] = (char) (mismatchPrefixChars[17] ^ 8);
                            mismatchPrefixChars[7] = (char) (mismatchPrefixChars[12] ^ 0x1d);
                            mismatchPrefixChars[18] = (char) (mismatchPrefixChars[7] ^ 6);
                            mismatchPrefixChars[6] = (char) (mismatchPrefixChars[15] ^ 0x1a);
                            mismatchPrefixChars[1] = (char) (mismatchPrefixChars[15] ^ 1);
                            mismatchPrefixChars[0] = (char) (mismatchPrefixChars[1] ^ 0x28);
                            mismatchPrefixChars[5] = (char) (mismatchPrefixChars[8] ^ 9);
                            mismatchPrefixChars[16] = (char) (mismatchPrefixChars[17] ^ 0x46);
                            mismatchPrefixChars[20] = (char) (mismatchPrefixChars[19] ^ 0x52);
                            mismatchPrefixChars[26] = (char) (mismatchPrefixChars[14] ^ 0x4f);
                            mismatchPrefixChars[9] = (char) (mismatchPrefixChars[5] ^ 6);
                            mismatchPrefixChars[21] = (char) (mismatchPrefixChars[18] ^ 0);
                            mismatchPrefixChars[4] = (char) (mismatchPrefixChars[9] ^ 7);
                            mismatchPrefixChars[23] = (char) (mismatchPrefixChars[26] ^ 0x44);
                            mismatchPrefixChars[24] = (char) (mismatchPrefixChars[19] ^ 0x17);
                            mismatchPrefixChars[11] = (char) (mismatchPrefixChars[15] ^ 0xf);
                            mismatchPrefixChars[25] = (char) (mismatchPrefixChars[12] ^ 6);
                            mismatchPrefixChars[22] = (char) (mismatchPrefixChars[2] ^ 6);
                            mismatchPrefixChars[10] = (char) (mismatchPrefixChars[25] ^ 0x11);
                            mismatchPrefixChars[3] = (char) (mismatchPrefixChars[6] ^ 0x54);
                            String mismatchPrefix = new String(mismatchPrefixChars).intern();
                            // The prefix used when logging the received result field is built in
                            // dependent order like the others.
                            char[] receivedPrefixChars = new char[13];
                            receivedPrefixChars[9] = (char) (0x71fa ^ 0x719e);
                            receivedPrefixChars[11] = (char) (receivedPrefixChars[9] ^ 0x5e);
                            receivedPrefixChars[7] = (char) (receivedPrefixChars[9] ^ 6);
                            receivedPrefixChars[2] = (char) (receivedPrefixChars[7] ^ 0x16);
                            receivedPrefixChars[5] = (char) (receivedPrefixChars[11] ^ 0x43);
                            receivedPrefixChars[1] = (char) (receivedPrefixChars[2] ^ 0x1b);
                            receivedPrefixChars[8] = (char) (receivedPrefixChars[7] ^ 0xd);
                            receivedPrefixChars[12] = (char) (receivedPrefixChars[1] ^ 0x4f);
                            receivedPrefixChars[6] = (char) (receivedPrefixChars[5] ^ 0x59);
                            receivedPrefixChars[0] = (char) (receivedPrefixChars[2] ^ 0x3a);
                            receivedPrefixChars[10] = (char) (receivedPrefixChars[11] ^ 0x43);
                            receivedPrefixChars[4] = (char) (receivedPrefixChars[1] ^ 9);
                            receivedPrefixChars[3] = (char) (receivedPrefixChars[10] ^ 0x10);
                            String receivedPrefix = new String(receivedPrefixChars).intern();
                            // The prefix for logging the raw incoming message is built the same
                            // way.
                            char[] messagePrefixChars = new char[48];
                            messagePrefixChars[27] = (char) (0x1b7d ^ 0x1b51);
                            messagePrefixChars[4] = (char) (messagePrefixChars[27] ^ 0x49);
                            messagePrefixChars[32] = (char) (messagePrefixChars[27] ^ 0x49);
                            messagePrefixChars[17] = (char) (messagePrefixChars[32] ^ 0xa);
                            messagePrefixChars[30] = (char) (messagePrefixChars[17] ^ 1);
                            messagePrefixChars[23] = (char) (messagePrefixChars[17] ^ 0xa);
                            messagePrefixChars[1] = (char) (messagePrefixChars[17] ^ 0xe);
                            messagePrefixChars[6] = (char) (messagePrefixChars[27] ^ 0x58);
                            messagePrefixChars[44] = (char) (messagePrefixChars[23] ^ 0);
                            messagePrefixChars[35] = (char) (messagePrefixChars[27] ^ 0x4d);
                            messagePrefixChars[3] = (char) (messagePrefixChars[44] ^ 8);
                            messagePrefixChars[13] = (char) (messagePrefixChars[44] ^ 8);
                            messagePrefixChars[11] = (char) (messagePrefixChars[4] ^ 0xc);
                            messagePrefixChars[31] = (char) (messagePrefixChars[1] ^ 0x2c);
                            messagePrefixChars[14] = (char) (messagePrefixChars[31] ^ 0x2c);
                            messagePrefixChars[9] = (char) (messagePrefixChars[13] ^ 3);
                            messagePrefixChars[7] = (char) (messagePrefixChars[27] ^ 0x6f);
                            messagePrefixChars[19] = (char) (messagePrefixChars[4] ^ 0x29);
                            messagePrefixChars[22] = (char) (messagePrefixChars[3] ^ 0x19);
                            messagePrefixChars[28] = (char) (messagePrefixChars[44] ^ 0x45);
                            messagePrefixChars[15] = (char) (messagePrefixChars[22] ^ 0);
                            messagePrefixChars[25] = (char) (messagePrefixChars[6] ^ 0x11);
                            messagePrefixChars[12] = (char) (messagePrefixChars[17] ^ 0x1d);
                            messagePrefixChars[26] = (char) (messagePrefixChars[30] ^ 0x1c);
                            messagePrefixChars[37] = (char) (messagePrefixChars[31] ^ 0x28);
                            messagePrefixChars[38] = (char) (messagePrefixChars[27] ^ 0x7e);
                            messagePrefixChars[45] = (char) (messagePrefixChars[26] ^ 0x16);
                            messagePrefixChars[10] = (char) (messagePrefixChars[37] ^ 3);
                            messagePrefixChars[43] = (char) (messagePrefixChars[45] ^ 0x12);
                            messagePrefixChars[5] = (char) (messagePrefixChars[23] ^ 0xb);
                            messagePrefixChars[29] = (char) (messagePrefixChars[43] ^ 0x19);
                            messagePrefixChars[42] = (char) (messagePrefixChars[14] ^ 8);
                            messagePrefixChars[33] = (char) (messagePrefixChars[30] ^ 0x1d);
                            messagePrefixChars[46] = (char) (messagePrefixChars[6] ^ 0x4e);
                            messagePrefixChars[0] = (char) (messagePrefixChars[5] ^ 0x3e);
                            messagePrefixChars[34] = (char) (messagePrefixChars[9] ^ 0x1d);
                            messagePrefixChars[21] = (char) (messagePrefixChars[6] ^ 7);
                            messagePrefixChars[18] = (char) (messagePrefixChars[9] ^ 0);
                            messagePrefixChars[36] = (char) (messagePrefixChars[23] ^ 2);
                            messagePrefixChars[40] = (char) (messagePrefixChars[9] ^ 0xd);
                            messagePrefixChars[8] = (char) (messagePrefixChars[22] ^ 0x1b);
                            messagePrefixChars[20] = (char) (messagePrefixChars[44] ^ 0xc);
                            messagePrefixChars[47] = (char) (messagePrefixChars[11] ^ 0x49);
                            messagePrefixChars[41] = (char) (messagePrefixChars[25] ^ 0);
                            messagePrefixChars[16] = (char) (messagePrefixChars[5] ^ 7);
                            messagePrefixChars[2] = (char) (messagePrefixChars[26] ^ 0xb);
                            messagePrefixChars[24] = (char) (messagePrefixChars[19] ^ 0x22);
                            messagePrefixChars[39] = (char) (messagePrefixChars[36] ^ 2);
                            String messagePrefix = new String(messagePrefixChars).intern();
                            // The tag is shared by the raw-message log here and by the mismatch
                            // warning further down.
                            char[] tagChars = new char[13];
                            tagChars[6] = (char) (0xc83 ^ 0xcc1);
                            tagChars[5] = (char) (tagChars[6] ^ 0x1d);
                            tagChars[11] = (char) (tagChars[6] ^ 0x2c);
                            tagChars[8] = (char) (tagChars[11] ^ 2);
                            tagChars[7] = (char) (tagChars[8] ^ 5);
                            tagChars[0] = (char) (tagChars[8] ^ 0x21);
                            tagChars[1] = (char) (tagChars[7] ^ 0x10);
                            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
                            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[10] = (char) (tagChars[6] ^ 0x2b);
                            tagChars[4] = (char) (tagChars[11] ^ 0x25);
                            tagChars[9] = (char) (tagChars[4] ^ 0x27);
                            tagChars[3] = (char) (tagChars[2] ^ 0x17);
                            String tag = new String(tagChars).intern();
                            // Every message on the player topic is logged in full at info level
                            // before any filtering.
                            logger.i(tag, messagePrefix + message);

                            // Everything from parsing to the callback sits in one try. Any
                            // exception becomes a JSON_ERROR failure, and the subscription is not
                            // removed on that path.
                            try{
                                // A message that is not JSON throws here and lands in the
                                // catch-all below.
                                final JSONObject jsonObject = new JSONObject(message);
                                // The selector key is built in dependent XOR order before being
                                // read from the message.
                                char[] selectorKeyChars = new char[10];
                                selectorKeyChars[1] = (char) (0xffffd918 ^ 0xffffd96e);
                                selectorKeyChars[2] = (char) (selectorKeyChars[1] ^ 0x13);
                                selectorKeyChars[0] = (char) (selectorKeyChars[2] ^ 0);
                                selectorKeyChars[9] = (char) (selectorKeyChars[1] ^ 0x13);
                                selectorKeyChars[4] = (char) (selectorKeyChars[1] ^ 2);
                                selectorKeyChars[5] = (char) (selectorKeyChars[1] ^ 0x29);
                                selectorKeyChars[7] = (char) (selectorKeyChars[5] ^ 0x26);
                                selectorKeyChars[8] = (char) (selectorKeyChars[4] ^ 4);
                                selectorKeyChars[3] = (char) (selectorKeyChars[1] ^ 0x18);
                                selectorKeyChars[6] = (char) (selectorKeyChars[7] ^ 0xd);
                                // getString throws when the field is absent. Any message on the
                                // player topic without this field therefore reaches the callback
                                // as JSON_ERROR while listening continues.
                                String selector = jsonObject.getString(new String(selectorKeyChars).intern());
                                // The expected selector value is built the same way. It is
                                // compared below with equals, so interning plays no part in the
                                // match.
                                char[] expectedValueChars = new char[20];
                                expectedValueChars[11] = (char) (0xffffb553 ^ 0xffffb535);
                                expectedValueChars[3] = (char) (expectedValueChars[11] ^ 0xb);
                                expectedValueChars[19] = (char) (expectedValueChars[11] ^ 8);
                                expectedValueChars[16] = (char) (expectedValueChars[19] ^ 0x1a);
                                expectedValueChars[5] = (char) (expectedValueChars[3] ^ 3);
                                expectedValueChars[4] = (char) (expectedValueChars[16] ^ 0x11);
                                expectedValueChars[9] = (char) (expectedValueChars[19] ^ 1);
                                expectedValueChars[7] = (char) (expectedValueChars[9] ^ 0x42);
                                expectedValueChars[18] = (char) (expectedValueChars[16] ^ 0x1b);
                                expectedValueChars[8] = (char) (expectedValueChars[18] ^ 0xc);
                                expectedValueChars[6] = (char) (expectedValueChars[18] ^ 0x1b);
                                expectedValueChars[2] = (char) (expectedValueChars[11] ^ 0x1f);
                                expectedValueChars[13] = (char) (expectedValueChars[6] ^ 6);
                                expectedValueChars[14] = (char) (expectedValueChars[2] ^ 0x14);
                                expectedValueChars[1] = (char) (expectedValueChars[5] ^ 0xf);
                                expectedValueChars[10] = (char) (expectedValueChars[1] ^ 0xf);
                                expectedValueChars[15] = (char) (expectedValueChars[13] ^ 0x13);
                                expectedValueChars[17] = (char) (expectedValueChars[16] ^ 0x1d);
                                expectedValueChars[0] = (char) (expectedValueChars[10] ^ 0x1e);
                                expectedValueChars[12] = (char) (expectedValueChars[11] ^ 0xf);

                                // Messages whose selector has any other value fall through without
                                // a callback and without unsubscribing, so unrelated traffic on
                                // the shared topic is ignored.
                                if (selector.equals(new String(expectedValueChars).intern())) {
                                    // The tag for the result log line is built the same way.
                                    char[] resultTagChars = new char[12];
                                    resultTagChars[3] = (char) (0x1500 ^ 0x1544);
                                    resultTagChars[6] = (char) (resultTagChars[3] ^ 7);
                                    resultTagChars[8] = (char) (resultTagChars[6] ^ 0x2e);
                                    resultTagChars[5] = (char) (resultTagChars[3] ^ 0x1b);
                                    resultTagChars[4] = (char) (resultTagChars[8] ^ 0x26);
                                    resultTagChars[10] = (char) (resultTagChars[5] ^ 0x30);
                                    resultTagChars[0] = (char) (resultTagChars[6] ^ 0xe);
                                    resultTagChars[1] = (char) (resultTagChars[5] ^ 0x26);
                                    resultTagChars[9] = (char) (resultTagChars[4] ^ 0x26);
                                    resultTagChars[2] = (char) (resultTagChars[9] ^ 0x3e);
                                    resultTagChars[7] = (char) (resultTagChars[8] ^ 2);
                                    resultTagChars[11] = (char) (resultTagChars[6] ^ 0x2d);
                                    // The result field is logged. It is then read with getString
                                    // and parsed a second time, because it holds JSON as text.
                                    // That inner object goes to
                                    // parsePaymentResultNotificationJson, which decodes its Base64
                                    // payload.
                                    logger.i(new String(resultTagChars).intern(), receivedPrefix + jsonObject.get(resultKey));

                                    // The result is delivered as a JSON string
                                    ServerPurchaseResult serverPurchaseResult =
                                            parsePaymentResultNotificationJson(new JSONObject(jsonObject.getString(resultKey)));

                                    // Check if it's the correct receiptID
                                    if (orderId.equals(serverPurchaseResult.getPayInfo().getOrderID())) {
                                        // Only a result whose receipt id equals orderId completes
                                        // the listener. The subscription is removed first and then
                                        // onResponse is delivered, so a later message cannot fire
                                        // the callback again.
                                        mqttService.unsubscribe(subscription);
                                        // This is the only place the listener reports success.
                                        // After it, the listener has no active subscription,
                                        // though the stored field still holds the old handle.
                                        callback.onResponse(serverPurchaseResult);
                                    } else {
                                        // On a mismatch the separator between the two ids in the
                                        // warning is built here, in dependent order.
                                        char[] separatorChars = new char[11];
                                        separatorChars[4] = (char) (0x78dd ^ 0x78ad);
                                        separatorChars[6] = (char) (separatorChars[4] ^ 0x13);
                                        separatorChars[8] = (char) (separatorChars[4] ^ 0x15);
                                        separatorChars[7] = (char) (separatorChars[4] ^ 4);
                                        separatorChars[3] = (char) (separatorChars[6] ^ 0x1b);
                                        separatorChars[5] = (char) (separatorChars[4] ^ 0x15);
                                        separatorChars[0] = (char) (separatorChars[7] ^ 0x58);
                                        separatorChars[1] = (char) (separatorChars[0] ^ 0xc);
                                        separatorChars[9] = (char) (separatorChars[3] ^ 0x1c);
                                        separatorChars[10] = (char) (separatorChars[5] ^ 0x45);
                                        separatorChars[2] = (char) (separatorChars[1] ^ 0x45);
                                        // The closing text of the warning is built the same way.
                                        char[] suffixChars = new char[10];
                                        suffixChars[5] = (char) (0xffffd92f ^ 0xffffd940);
                                        suffixChars[0] = (char) (suffixChars[5] ^ 0x43);
                                        suffixChars[9] = (char) (suffixChars[0] ^ 0x4b);
                                        suffixChars[2] = (char) (suffixChars[0] ^ 0x45);
                                        suffixChars[3] = (char) (suffixChars[9] ^ 0);
                                        suffixChars[6] = (char) (suffixChars[5] ^ 0x1d);
                                        suffixChars[7] = (char) (suffixChars[3] ^ 0xe);
                                        suffixChars[4] = (char) (suffixChars[2] ^ 7);
                                        suffixChars[1] = (char) (suffixChars[9] ^ 0x47);
                                        suffixChars[8] = (char) (suffixChars[1] ^ 0x4e);
                                        // The warning shows the received receipt id and the
                                        // expected orderId. The subscription stays active, so the
                                        // listener keeps waiting for its own order.
                                        logger.w(tag, mismatchPrefix + serverPurchaseResult.getPayInfo().getOrderID()
                                                + new String(separatorChars).intern() + orderId
                                                + new String(suffixChars).intern());
                                    }
                                }

                            } catch (Exception e) {
                                // Catches JSONException, Base64 decoding errors and anything else
                                // thrown while handling the message. The callback gets JSON_ERROR
                                // with the exception message appended, but the subscription stays,
                                // so a later valid message can still call onResponse.
                                char[] jsonErrorPrefixChars = new char[24];
                                jsonErrorPrefixChars[3] = (char) (0xffffcb15 ^ 0xffffcb79);
                                jsonErrorPrefixChars[18] = (char) (jsonErrorPrefixChars[3] ^ 0x1f);
                                jsonErrorPrefixChars[17] = (char) (jsonErrorPrefixChars[3] ^ 9);
                                jsonErrorPrefixChars[7] = (char) (jsonErrorPrefixChars[3] ^ 0x18);
                                jsonErrorPrefixChars[1] = (char) (jsonErrorPrefixChars[7] ^ 0x15);
                                jsonErrorPrefixChars[8] = (char) (jsonErrorPrefixChars[17] ^ 0xa);
                                jsonErrorPrefixChars[16] = (char) (jsonErrorPrefixChars[8] ^ 0x1d);
                                jsonErrorPrefixChars[20] = (char) (jsonErrorPrefixChars[18] ^ 0x1f);
                                jsonErrorPrefixChars[12] = (char) (jsonErrorPrefixChars[8] ^ 0x1d);
                                jsonErrorPrefixChars[2] = (char) (jsonErrorPrefixChars[17] ^ 0xc);
                                jsonErrorPrefixChars[13] = (char) (jsonErrorPrefixChars[2] ^ 0x1a);
                                jsonErrorPrefixChars[21] = (char) (jsonErrorPrefixChars[20] ^ 0x18);
                                jsonErrorPrefixChars[4] = (char) (jsonErrorPrefixChars[12] ^ 0x17);
                                jsonErrorPrefixChars[0] = (char) (jsonErrorPrefixChars[7] ^ 0x32);
                                jsonErrorPrefixChars[9] = (char) (jsonErrorPrefixChars[0] ^ 0x66);
                                jsonErrorPrefixChars[11] = (char) (jsonErrorPrefixChars[7] ^ 0x15);
                                jsonErrorPrefixChars[19] = (char) (jsonErrorPrefixChars[16] ^ 7);
                                jsonErrorPrefixChars[5] = (char) (jsonErrorPrefixChars[4] ^ 1);
                                jsonErrorPrefixChars[22] = (char) (jsonErrorPrefixChars[9] ^ 0x1a);
                                jsonErrorPrefixChars[23] = (char) (jsonErrorPrefixChars[22] ^ 0x1a);
                                jsonErrorPrefixChars[15] = (char) (jsonErrorPrefixChars[0] ^ 0x66);
                                jsonErrorPrefixChars[10] = (char) (jsonErrorPrefixChars[8] ^ 0x1f);
                                jsonErrorPrefixChars[6] = (char) (jsonErrorPrefixChars[1] ^ 0x41);
                                jsonErrorPrefixChars[14] = (char) (jsonErrorPrefixChars[2] ^ 0xc);
                                // The prefix text is joined with e.getMessage(), which may be null
                                // for some exceptions and then shows as "null".
                                callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                                        new String(jsonErrorPrefixChars).intern() + e.getMessage()));
                            }
                        }
                    },
                    new Callback<Subscription, ErrorResponse>() {

                        // Runs when the subscribe request itself fails, before any message could
                        // arrive.
                        @Override
                        public void onFailure(ErrorResponse errorResponse) {
                            // Cleared so setTimeout and stopListening act on nothing after a
                            // failed subscribe.
                            subscription = null;
                            char[] prefixChars = new char[46];
                            prefixChars[28] = (char) (0x48a9 ^ 0x48c7);
                            prefixChars[14] = (char) (prefixChars[28] ^ 0x1c);
                            prefixChars[22] = (char) (prefixChars[14] ^ 0x52);
                            prefixChars[31] = (char) (prefixChars[14] ^ 0x11);
                            prefixChars[33] = (char) (prefixChars[28] ^ 0);
                            prefixChars[18] = (char) (prefixChars[28] ^ 0x4e);
                            prefixChars[20] = (char) (prefixChars[28] ^ 1);
                            prefixChars[7] = (char) (prefixChars[28] ^ 0x1a);
                            prefixChars[29] = (char) (prefixChars[33] ^ 0x1a);
                            prefixChars[17] = (char) (prefixChars[29] ^ 0x11);
                            prefixChars[21] = (char) (prefixChars[14] ^ 0);
                            prefixChars[45] = (char) (prefixChars[22] ^ 0);
                            prefixChars[43] = (char) (prefixChars[21] ^ 1);
                            prefixChars[42] = (char) (prefixChars[7] ^ 0x1a);
                            prefixChars[3] = (char) (prefixChars[20] ^ 3);
                            prefixChars[32] = (char) (prefixChars[28] ^ 1);
                            prefixChars[35] = (char) (prefixChars[21] ^ 0x1b);
                            prefixChars[11] = (char) (prefixChars[3] ^ 0xe);
                            prefixChars[27] = (char) (prefixChars[14] ^ 0x17);
                            prefixChars[24] = (char) (prefixChars[43] ^ 0x12);
                            prefixChars[30] = (char) (prefixChars[3] ^ 0x4c);
                            prefixChars[26] = (char) (prefixChars[22] ^ 0x4d);
                            prefixChars[16] = (char) (prefixChars[33] ^ 0xc);
                            prefixChars[13] = (char) (prefixChars[31] ^ 0);
                            prefixChars[38] = (char) (prefixChars[3] ^ 0xd);
                            prefixChars[15] = (char) (prefixChars[20] ^ 6);
                            prefixChars[25] = (char) (prefixChars[22] ^ 0x59);
                            prefixChars[37] = (char) (prefixChars[21] ^ 0x1f);
                            prefixChars[8] = (char) (prefixChars[24] ^ 0x41);
                            prefixChars[34] = (char) (prefixChars[3] ^ 0xa);
                            prefixChars[39] = (char) (prefixChars[11] ^ 0x16);
                            prefixChars[40] = (char) (prefixChars[34] ^ 0xf);
                            prefixChars[2] = (char) (prefixChars[33] ^ 0x1b);
                            prefixChars[44] = (char) (prefixChars[7] ^ 0x4e);
                            prefixChars[4] = (char) (prefixChars[43] ^ 0x17);
                            prefixChars[1] = (char) (prefixChars[42] ^ 1);
                            prefixChars[9] = (char) (prefixChars[38] ^ 0x12);
                            prefixChars[23] = (char) (prefixChars[8] ^ 0x50);
                            prefixChars[5] = (char) (prefixChars[2] ^ 0x1b);
                            prefixChars[10] = (char) (prefixChars[35] ^ 0x1c);
                            prefixChars[41] = (char) (prefixChars[34] ^ 9);
                            prefixChars[36] = (char) (prefixChars[20] ^ 0x1d);
                            prefixChars[0] = (char) (prefixChars[3] ^ 0x2f);
                            prefixChars[19] = (char) (prefixChars[31] ^ 5);
                            prefixChars[12] = (char) (prefixChars[44] ^ 0x49);
                            prefixChars[6] = (char) (prefixChars[35] ^ 0x4e);
                            String prefix = new String(prefixChars).intern();
                            char[] tagChars = new char[13];
                            tagChars[0] = (char) (0x27ef ^ 0x27a2);
                            tagChars[10] = (char) (tagChars[0] ^ 0x24);
                            tagChars[4] = (char) (tagChars[0] ^ 6);
                            tagChars[11] = (char) (tagChars[4] ^ 0x25);
                            tagChars[3] = (char) (tagChars[4] ^ 0xf);
                            tagChars[8] = (char) (tagChars[0] ^ 0x21);
                            tagChars[7] = (char) (tagChars[3] ^ 0x2d);
                            tagChars[5] = (char) (tagChars[3] ^ 0x1b);
                            tagChars[6] = (char) (tagChars[10] ^ 0x2b);
                            tagChars[1] = (char) (tagChars[3] ^ 0x3d);
                            tagChars[12] = (char) (tagChars[10] ^ 0xe);
                            tagChars[9] = (char) (tagChars[0] ^ 0x21);
                            tagChars[2] = (char) (tagChars[6] ^ 0x11);
                            // Logged at error level, then the same ErrorResponse object is
                            // forwarded unchanged.
                            logger.e(new String(tagChars).intern(), prefix + errorResponse);
                            // The failure is reported once through the listener's callback;
                            // nothing is retried.
                            callback.onFailure(errorResponse);
                        }

                        // The subscribe request succeeded. The handle passed in is what setTimeout
                        // and stopListening use later.
                        @Override
                        public void onResponse(Subscription newSubscription) {
                            // Stores the handle. Until this runs, setTimeout and stopListening see
                            // null and do nothing.
                            subscription = newSubscription;
                            // The tag for the confirmation log line is built in dependent XOR
                            // order.
                            char[] tagChars = new char[13];
                            tagChars[2] = (char) (0x3ae3 ^ 0x3ab0);
                            tagChars[4] = (char) (tagChars[2] ^ 0x18);
                            tagChars[12] = (char) (tagChars[4] ^ 0x2c);
                            tagChars[5] = (char) (tagChars[2] ^ 0xc);
                            tagChars[1] = (char) (tagChars[12] ^ 0x1e);
                            tagChars[6] = (char) (tagChars[4] ^ 9);
                            tagChars[7] = (char) (tagChars[2] ^ 0x3a);
                            tagChars[3] = (char) (tagChars[2] ^ 0x17);
                            tagChars[10] = (char) (tagChars[3] ^ 0x2d);
                            tagChars[11] = (char) (tagChars[2] ^ 0x3d);
                            tagChars[9] = (char) (tagChars[10] ^ 5);
                            tagChars[8] = (char) (tagChars[4] ^ 0x27);
                            tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                            String tag = new String(tagChars).intern();
                            // The confirmation message is built the same way, from an XOR of two
                            // constants and then from earlier entries.
                            char[] logChars = new char[58];
                            logChars[12] = (char) (0xffff8193 ^ 0xffff81fc);
                            logChars[35] = (char) (logChars[12] ^ 9);
                            logChars[39] = (char) (logChars[12] ^ 0xe);
                            logChars[53] = (char) (logChars[12] ^ 9);
                            logChars[45] = (char) (logChars[39] ^ 0x41);
                            logChars[33] = (char) (logChars[12] ^ 0);
                            logChars[37] = (char) (logChars[39] ^ 0x13);
                            logChars[51] = (char) (logChars[37] ^ 1);
                            logChars[19] = (char) (logChars[33] ^ 1);
                            logChars[55] = (char) (logChars[37] ^ 0x1e);
                            logChars[46] = (char) (logChars[33] ^ 0x1c);
                            logChars[16] = (char) (logChars[35] ^ 0x15);
                            logChars[52] = (char) (logChars[35] ^ 0x15);
                            logChars[43] = (char) (logChars[12] ^ 1);
                            logChars[56] = (char) (logChars[35] ^ 0xa);
                            logChars[31] = (char) (logChars[39] ^ 0x41);
                            logChars[34] = (char) (logChars[51] ^ 0x1d);
                            logChars[18] = (char) (logChars[46] ^ 0x16);
                            logChars[49] = (char) (logChars[35] ^ 5);
                            logChars[11] = (char) (logChars[18] ^ 0x11);
                            logChars[32] = (char) (logChars[16] ^ 0x10);
                            logChars[44] = (char) (logChars[39] ^ 0x12);
                            logChars[42] = (char) (logChars[44] ^ 0x1c);
                            logChars[54] = (char) (logChars[12] ^ 0x1a);
                            logChars[7] = (char) (logChars[45] ^ 0x42);
                            logChars[25] = (char) (logChars[54] ^ 0x14);
                            logChars[17] = (char) (logChars[19] ^ 0x1a);
                            logChars[20] = (char) (logChars[56] ^ 0x4c);
                            logChars[5] = (char) (logChars[11] ^ 6);
                            logChars[6] = (char) (logChars[54] ^ 0x1c);
                            logChars[24] = (char) (logChars[56] ^ 0x1c);
                            logChars[13] = (char) (logChars[45] ^ 0);
                            logChars[23] = (char) (logChars[39] ^ 0x41);
                            logChars[4] = (char) (logChars[18] ^ 6);
                            logChars[26] = (char) (logChars[18] ^ 0x1c);
                            logChars[57] = (char) (logChars[53] ^ 0x1f);
                            logChars[50] = (char) (logChars[52] ^ 0x16);
                            logChars[22] = (char) (logChars[12] ^ 0);
                            logChars[29] = (char) (logChars[56] ^ 2);
                            logChars[21] = (char) (logChars[54] ^ 1);
                            logChars[3] = (char) (logChars[34] ^ 0x1d);
                            logChars[14] = (char) (logChars[54] ^ 0x19);
                            logChars[47] = (char) (logChars[25] ^ 0x14);
                            logChars[27] = (char) (logChars[4] ^ 0xe);
                            logChars[30] = (char) (logChars[49] ^ 0x17);
                            logChars[0] = (char) (logChars[33] ^ 0x3c);
                            logChars[2] = (char) (logChars[13] ^ 0x42);
                            logChars[9] = (char) (logChars[16] ^ 0x17);
                            logChars[15] = (char) (logChars[46] ^ 0x1a);
                            logChars[36] = (char) (logChars[37] ^ 0x1b);
                            logChars[40] = (char) (logChars[49] ^ 0x17);
                            logChars[28] = (char) (logChars[46] ^ 0x16);
                            logChars[8] = (char) (logChars[51] ^ 0x16);
                            logChars[1] = (char) (logChars[17] ^ 1);
                            logChars[48] = (char) (logChars[1] ^ 0x16);
                            logChars[38] = (char) (logChars[3] ^ 0x1e);
                            logChars[41] = (char) (logChars[9] ^ 0xd);
                            logChars[10] = (char) (logChars[36] ^ 0x49);
                            // Only a log line. The outer callback is not told about a successful
                            // subscription and hears nothing until a result or failure arrives.
                            logger.i(tag, new String(logChars).intern());
                        }
                    });
        }

        /**
         * Stops listening for the payment result, if a subscription is active.
         */
        public void stopListening() {
            // The tag is built first so the stop request is logged even when there is nothing to
            // unsubscribe.
            char[] tagChars = new char[13];
            tagChars[7] = (char) (0x7a9a ^ 0x7af3);
            tagChars[1] = (char) (tagChars[7] ^ 0x10);
            tagChars[4] = (char) (tagChars[1] ^ 0x32);
            tagChars[10] = (char) (tagChars[4] ^ 0x22);
            tagChars[6] = (char) (tagChars[10] ^ 0x2b);
            tagChars[9] = (char) (tagChars[7] ^ 5);
            tagChars[0] = (char) (tagChars[6] ^ 0xf);
            tagChars[8] = (char) (tagChars[0] ^ 0x21);
            tagChars[3] = (char) (tagChars[8] ^ 0x28);
            tagChars[5] = (char) (tagChars[7] ^ 0x36);
            tagChars[11] = (char) (tagChars[10] ^ 7);
            tagChars[12] = (char) (tagChars[9] ^ 0xb);
            tagChars[2] = (char) (tagChars[1] ^ 0x2a);
            String tag = new String(tagChars).intern();
            // The log message text is built in dependent XOR order.
            char[] logChars = new char[43];
            logChars[28] = (char) (0x6f43 ^ 0x6f37);
            logChars[35] = (char) (logChars[28] ^ 6);
            logChars[24] = (char) (logChars[28] ^ 0xd);
            logChars[20] = (char) (logChars[28] ^ 0x1b);
            logChars[18] = (char) (logChars[20] ^ 0x4f);
            logChars[15] = (char) (logChars[24] ^ 0x10);
            logChars[33] = (char) (logChars[15] ^ 0xf);
            logChars[42] = (char) (logChars[18] ^ 0x53);
            logChars[37] = (char) (logChars[20] ^ 0xe);
            logChars[30] = (char) (logChars[28] ^ 0x17);
            logChars[5] = (char) (logChars[20] ^ 6);
            logChars[31] = (char) (logChars[18] ^ 0x4f);
            logChars[41] = (char) (logChars[42] ^ 0x1d);
            logChars[17] = (char) (logChars[20] ^ 8);
            logChars[12] = (char) (logChars[42] ^ 7);
            logChars[10] = (char) (logChars[30] ^ 0xa);
            logChars[21] = (char) (logChars[15] ^ 0x49);
            logChars[22] = (char) (logChars[28] ^ 4);
            logChars[36] = (char) (logChars[35] ^ 0x1f);
            logChars[26] = (char) (logChars[33] ^ 3);
            logChars[7] = (char) (logChars[22] ^ 0x17);
            logChars[3] = (char) (logChars[10] ^ 0x19);
            logChars[9] = (char) (logChars[10] ^ 5);
            logChars[27] = (char) (logChars[12] ^ 0x1a);
            logChars[40] = (char) (logChars[26] ^ 0xa);
            logChars[23] = (char) (logChars[33] ^ 7);
            logChars[16] = (char) (logChars[17] ^ 9);
            logChars[29] = (char) (logChars[20] ^ 0x4f);
            logChars[25] = (char) (logChars[35] ^ 0x1f);
            logChars[2] = (char) (logChars[18] ^ 0x4f);
            logChars[32] = (char) (logChars[36] ^ 3);
            logChars[13] = (char) (logChars[3] ^ 0x15);
            logChars[0] = (char) (logChars[27] ^ 0x3d);
            logChars[1] = (char) (logChars[29] ^ 0x54);
            logChars[39] = (char) (logChars[28] ^ 0x1d);
            logChars[6] = (char) (logChars[7] ^ 9);
            logChars[8] = (char) (logChars[1] ^ 0x54);
            logChars[19] = (char) (logChars[33] ^ 0x12);
            logChars[38] = (char) (logChars[2] ^ 0x1b);
            logChars[34] = (char) (logChars[6] ^ 7);
            logChars[14] = (char) (logChars[27] ^ 0);
            logChars[11] = (char) (logChars[27] ^ 0x1d);
            logChars[4] = (char) (logChars[41] ^ 0x1e);
            // Logged on every call, whether or not a subscription exists.
            logger.i(tag, new String(logChars).intern());

            // When the subscribe confirmation has not arrived yet, subscription is null, and a
            // later confirmation will still store a live subscription. The field is not cleared
            // after unsubscribing, so a second call passes the same handle again.
            if (subscription != null) {
                // Unsubscribing means no callback is made for this order afterwards; the caller is
                // not notified of the stop.
                mqttService.unsubscribe(subscription);
            }
        }
    }

    /**
     * Initialize the BillingService with a session ID and an MQTT connection. Call this before use.
     *
     * @param sessionID valid session ID for current session.
     * @param mqttService Connected MQTT connection that will be used for backend communication.
     */
    public void initialize(final Context context, String sessionID, MQTTService mqttService) {
        // Keeping references to important variables
        this.sessionId = sessionID;
        // A later call replaces the stored session id and service, and later requests use the new
        // values. Subscriptions made earlier through the old service are not touched here.
        this.mqttService = mqttService;

        // Set last, after both references are stored, so the checks elsewhere only pass once the
        // fields hold the values from this call.
        initialized = true;
    }

    /**
     * This method publishes the IAP data to the backend. Backend returns with initialization data for payment handling.
     * The callback returns {@link PreparedPayInfo} containing the required information.
     *
     * @param initializedPayInfo  Initialized PayInfo object with details about the initialized IAP Payment Request.
     * @param callback executed with a {@link PreparedPayInfo PreparedPayInfo} object when the backend initializes new payment,
     *                 or with error if there is a problem communicating with the backend.
     */
    public void preparePurchase(final InitializedPayInfo initializedPayInfo, final Callback<PreparedPayInfo, ErrorResponse> callback) {

        // Reported as a failure instead of throwing. Nothing is built or sent before initialize.
        if (!initialized) {
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.SERVICE_NOT_INITIALIZED.getErrCodeInt(),
                    "BillingService has not been initialized!"));
            return;
        }

        // One try covers building the JSON and starting the query; the catch below handles only
        // the JSONException from building.
        try {
            // The init_id in this JSON is initializedPayInfo.getRequestID(). Replies are matched
            // against that id below.
            JSONObject data = buildPaymentInitializationJson(initializedPayInfo);
            // The full request, with ids and player data, is written to the info log.
            logger.i("MySDK_Billing", "JSON data to be sent to server for Billing: " + data);


            // MQTTUtils.query is given the INITIALIZE_PAYMENT publish topic, the player reply
            // topic, the JSON text, a listener for the replies and a callback for the send.
            // Replies for other requests can arrive on the same reply topic, so the listener
            // filters by request id.
            MQTTUtils.INSTANCE.query(mqttService, Topic.INITIALIZE_PAYMENT.getName(), String.format(Topic.PLAYER.getName(), mqttService.getClientId()),
                    data.toString(), new MessageReceivedListener() {

                        // A failure on the reply subscription ends this request: log, unsubscribe,
                        // then pass the error on.
                        @Override
                        public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                            // The log prefix is built from XOR steps in dependent order, like the
                            // other texts in this class.
                            char[] prefixChars = new char[37];
                            prefixChars[1] = (char) (0xffff8703 ^ 0xffff8771);
                            prefixChars[25] = (char) (prefixChars[1] ^ 0);
                            prefixChars[16] = (char) (prefixChars[25] ^ 0x5b);
                            prefixChars[30] = (char) (prefixChars[1] ^ 0x17);
                            prefixChars[33] = (char) (prefixChars[30] ^ 0xa);
                            prefixChars[18] = (char) (prefixChars[33] ^ 0);
                            prefixChars[21] = (char) (prefixChars[1] ^ 0x13);
                            prefixChars[34] = (char) (prefixChars[1] ^ 0);
                            prefixChars[9] = (char) (prefixChars[33] ^ 0x1d);
                            prefixChars[11] = (char) (prefixChars[30] ^ 0xd);
                            prefixChars[32] = (char) (prefixChars[25] ^ 0);
                            prefixChars[10] = (char) (prefixChars[21] ^ 2);
                            prefixChars[35] = (char) (prefixChars[10] ^ 0x59);
                            prefixChars[19] = (char) (prefixChars[18] ^ 1);
                            prefixChars[23] = (char) (prefixChars[33] ^ 3);
                            prefixChars[14] = (char) (prefixChars[34] ^ 0x17);
                            prefixChars[28] = (char) (prefixChars[33] ^ 0x46);
                            prefixChars[3] = (char) (prefixChars[18] ^ 0x1f);
                            prefixChars[22] = (char) (prefixChars[10] ^ 0xa);
                            prefixChars[17] = (char) (prefixChars[33] ^ 0x4f);
                            prefixChars[27] = (char) (prefixChars[30] ^ 0x4d);
                            prefixChars[8] = (char) (prefixChars[22] ^ 0x1c);
                            prefixChars[31] = (char) (prefixChars[27] ^ 0x5a);
                            prefixChars[26] = (char) (prefixChars[35] ^ 0x5f);
                            prefixChars[15] = (char) (prefixChars[22] ^ 0x41);
                            prefixChars[36] = (char) (prefixChars[18] ^ 0x4f);
                            prefixChars[4] = (char) (prefixChars[36] ^ 0x41);
                            prefixChars[13] = (char) (prefixChars[19] ^ 0x1d);
                            prefixChars[29] = (char) (prefixChars[1] ^ 0x52);
                            prefixChars[7] = (char) (prefixChars[13] ^ 0x23);
                            prefixChars[5] = (char) (prefixChars[35] ^ 0x48);
                            prefixChars[20] = (char) (prefixChars[34] ^ 0x34);
                            prefixChars[0] = (char) (prefixChars[25] ^ 2);
                            prefixChars[2] = (char) (prefixChars[34] ^ 0x17);
                            prefixChars[24] = (char) (prefixChars[28] ^ 0x5c);
                            prefixChars[6] = (char) (prefixChars[17] ^ 0x45);
                            prefixChars[12] = (char) (prefixChars[21] ^ 0);
                            String prefix = new String(prefixChars).intern();
                            char[] tagChars = new char[13];
                            tagChars[7] = (char) (0x3397 ^ 0x33fe);
                            tagChars[11] = (char) (tagChars[7] ^ 7);
                            tagChars[4] = (char) (tagChars[11] ^ 0x25);
                            tagChars[6] = (char) (tagChars[4] ^ 9);
                            tagChars[1] = (char) (tagChars[4] ^ 0x32);
                            tagChars[2] = (char) (tagChars[11] ^ 0x3d);
                            tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                            tagChars[8] = (char) (tagChars[4] ^ 0x27);
                            tagChars[3] = (char) (tagChars[4] ^ 0xf);
                            tagChars[9] = (char) (tagChars[8] ^ 0);
                            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[5] = (char) (tagChars[2] ^ 0xc);
                            tagChars[10] = (char) (tagChars[9] ^ 5);
                            // The error is logged at info level with the prefix and then forwarded
                            // unchanged.
                            logger.i(new String(tagChars).intern(), prefix + errorResponse);
                            // Removing the subscription first stops further replies from reaching
                            // this request after the failure.
                            mqttService.unsubscribe(subscription);
                            // The caller gets the original ErrorResponse, not a wrapped one.
                            callback.onFailure(errorResponse);
                        }

                        // Subscription to the payload here.
                        @Override
                        public void onMessageReceived(Subscription subscription, String message) {
                            // This key selects the field that marks a message as a response. It is
                            // read with optString in the branch test and with getString when
                            // building the event.
                            char[] responseSelectorKeyChars = new char[4];
                            responseSelectorKeyChars[1] = (char) (0xffffbda8 ^ 0xffffbdc1);
                            responseSelectorKeyChars[0] = (char) (responseSelectorKeyChars[1] ^ 2);
                            responseSelectorKeyChars[2] = (char) (responseSelectorKeyChars[0] ^ 5);
                            responseSelectorKeyChars[3] = (char) (responseSelectorKeyChars[1] ^ 0xd);
                            // Declared final because it is used again when the BackendEvent is
                            // built below.
                            final String responseSelectorKey = new String(responseSelectorKeyChars).intern();
                            // This key selects the field that marks a message as an error, and it
                            // also supplies the event type of a successful BackendEvent.
                            char[] errorSelectorKeyChars = new char[10];
                            errorSelectorKeyChars[6] = (char) (0xffff9b4f ^ 0xffff9b3b);
                            errorSelectorKeyChars[4] = (char) (errorSelectorKeyChars[6] ^ 0);
                            errorSelectorKeyChars[3] = (char) (errorSelectorKeyChars[4] ^ 0x1a);
                            errorSelectorKeyChars[9] = (char) (errorSelectorKeyChars[6] ^ 0x11);
                            errorSelectorKeyChars[5] = (char) (errorSelectorKeyChars[9] ^ 0x3a);
                            errorSelectorKeyChars[8] = (char) (errorSelectorKeyChars[9] ^ 0x15);
                            errorSelectorKeyChars[0] = (char) (errorSelectorKeyChars[6] ^ 0x11);
                            errorSelectorKeyChars[2] = (char) (errorSelectorKeyChars[8] ^ 0x15);
                            errorSelectorKeyChars[1] = (char) (errorSelectorKeyChars[8] ^ 6);
                            errorSelectorKeyChars[7] = (char) (errorSelectorKeyChars[2] ^ 0x1c);
                            final String errorSelectorKey = new String(errorSelectorKeyChars).intern();
                            // The log tag shared by every log line in this handler.
                            char[] tagChars = new char[13];
                            tagChars[11] = (char) (0x220d ^ 0x2263);
                            tagChars[10] = (char) (tagChars[11] ^ 7);
                            tagChars[1] = (char) (tagChars[10] ^ 0x10);
                            tagChars[5] = (char) (tagChars[11] ^ 0x31);
                            tagChars[6] = (char) (tagChars[11] ^ 0x2c);
                            tagChars[4] = (char) (tagChars[10] ^ 0x22);
                            tagChars[0] = (char) (tagChars[5] ^ 0x12);
                            tagChars[7] = (char) (tagChars[10] ^ 0);
                            tagChars[2] = (char) (tagChars[4] ^ 0x18);
                            tagChars[3] = (char) (tagChars[7] ^ 0x2d);
                            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[8] = (char) (tagChars[3] ^ 0x28);
                            tagChars[9] = (char) (tagChars[7] ^ 5);
                            final String LOG_TAG = new String(tagChars).intern();
                            // The prefix used when logging a parsed error event.
                            char[] errorLogPrefixChars = new char[21];
                            errorLogPrefixChars[6] = (char) (0x5a59 ^ 0x5a33);
                            errorLogPrefixChars[1] = (char) (errorLogPrefixChars[6] ^ 0x18);
                            errorLogPrefixChars[12] = (char) (errorLogPrefixChars[6] ^ 0xf);
                            errorLogPrefixChars[13] = (char) (errorLogPrefixChars[12] ^ 6);
                            errorLogPrefixChars[8] = (char) (errorLogPrefixChars[12] ^ 0xa);
                            errorLogPrefixChars[2] = (char) (errorLogPrefixChars[12] ^ 0x17);
                            errorLogPrefixChars[16] = (char) (errorLogPrefixChars[6] ^ 0x1c);
                            errorLogPrefixChars[14] = (char) (errorLogPrefixChars[12] ^ 0);
                            errorLogPrefixChars[19] = (char) (errorLogPrefixChars[13] ^ 0x59);
                            errorLogPrefixChars[10] = (char) (errorLogPrefixChars[14] ^ 0x45);
                            errorLogPrefixChars[0] = (char) (errorLogPrefixChars[8] ^ 0x2a);
                            errorLogPrefixChars[7] = (char) (errorLogPrefixChars[10] ^ 0x53);
                            errorLogPrefixChars[5] = (char) (errorLogPrefixChars[7] ^ 0x53);
                            errorLogPrefixChars[18] = (char) (errorLogPrefixChars[8] ^ 0xb);
                            errorLogPrefixChars[11] = (char) (errorLogPrefixChars[2] ^ 0);
                            errorLogPrefixChars[20] = (char) (errorLogPrefixChars[10] ^ 0);
                            errorLogPrefixChars[3] = (char) (errorLogPrefixChars[16] ^ 0x19);
                            errorLogPrefixChars[9] = (char) (errorLogPrefixChars[10] ^ 0x4e);
                            errorLogPrefixChars[4] = (char) (errorLogPrefixChars[18] ^ 0x16);
                            errorLogPrefixChars[15] = (char) (errorLogPrefixChars[11] ^ 0x1b);
                            errorLogPrefixChars[17] = (char) (errorLogPrefixChars[4] ^ 0x17);
                            final String errorLogPrefix = new String(errorLogPrefixChars).intern();
                            // The prefix used when logging each raw reply.
                            char[] messageLogPrefixChars = new char[18];
                            messageLogPrefixChars[15] = (char) (0xffffd826 ^ 0xffffd842);
                            messageLogPrefixChars[1] = (char) (messageLogPrefixChars[15] ^ 1);
                            messageLogPrefixChars[12] = (char) (messageLogPrefixChars[15] ^ 0xd);
                            messageLogPrefixChars[5] = (char) (messageLogPrefixChars[15] ^ 3);
                            messageLogPrefixChars[3] = (char) (messageLogPrefixChars[1] ^ 0x16);
                            messageLogPrefixChars[8] = (char) (messageLogPrefixChars[12] ^ 0x1b);
                            messageLogPrefixChars[11] = (char) (messageLogPrefixChars[5] ^ 2);
                            messageLogPrefixChars[13] = (char) (messageLogPrefixChars[1] ^ 0x13);
                            messageLogPrefixChars[7] = (char) (messageLogPrefixChars[1] ^ 0x45);
                            messageLogPrefixChars[10] = (char) (messageLogPrefixChars[3] ^ 0x10);
                            messageLogPrefixChars[2] = (char) (messageLogPrefixChars[7] ^ 0x53);
                            messageLogPrefixChars[4] = (char) (messageLogPrefixChars[7] ^ 0x41);
                            messageLogPrefixChars[0] = (char) (messageLogPrefixChars[1] ^ 0x28);
                            messageLogPrefixChars[17] = (char) (messageLogPrefixChars[3] ^ 0x53);
                            messageLogPrefixChars[16] = (char) (messageLogPrefixChars[11] ^ 0x5f);
                            messageLogPrefixChars[6] = (char) (messageLogPrefixChars[12] ^ 0xc);
                            messageLogPrefixChars[14] = (char) (messageLogPrefixChars[13] ^ 0x13);
                            messageLogPrefixChars[9] = (char) (messageLogPrefixChars[14] ^ 0);
                            final String messageLogPrefix = new String(messageLogPrefixChars).intern();

                            // Only JSONException is caught here, unlike the catch-all in
                            // PaymentConfirmationListener. Any other runtime exception thrown
                            // while handling the reply leaves this method.
                            try {
                                // Every reply on the player topic is logged before parsing, even
                                // those for other requests.
                                logger.i(LOG_TAG, messageLogPrefix + message);
                                // A non-JSON reply goes to the catch below and fails the purchase
                                // with JSON_ERROR without unsubscribing.
                                final JSONObject jsonObject = new JSONObject(message);

                                // The error marker value is compared with optString. optString
                                // returns "" for a missing field, so a reply without the error key
                                // simply falls to the response branch and does not throw.
                                char[] errorValueChars = new char[5];
                                errorValueChars[2] = (char) (0xffff898e ^ 0xffff89fc);
                                errorValueChars[0] = (char) (errorValueChars[2] ^ 0x17);
                                errorValueChars[1] = (char) (errorValueChars[2] ^ 0);
                                errorValueChars[4] = (char) (errorValueChars[2] ^ 0);
                                errorValueChars[3] = (char) (errorValueChars[4] ^ 0x1d);

                                // Case for backend sent an error
                                if (new String(errorValueChars).intern().equals(jsonObject.optString(errorSelectorKey))) {
                                    // parseErrorJSON needs a payload holding a detail string of
                                    // JSON; a malformed error reply therefore ends in the
                                    // JSON_ERROR catch.
                                    BackendEvent event = parseErrorJSON(jsonObject);
                                    // Every error event is logged, including those for other
                                    // requests that the check below then ignores.
                                    logger.e(LOG_TAG, errorLogPrefix + event);

                                    // Only an error carrying this purchase's request id fails it.
                                    // Errors for other requests leave this subscription waiting.
                                    if (initializedPayInfo.getRequestID().equals(event.getRequestId())) {
                                        // Unsubscribe happens before the callback, so one purchase
                                        // gets exactly one failure from this branch.
                                        mqttService.unsubscribe(subscription);
                                        // The whole event, in its string form, becomes the error
                                        // message, with code SERVER_ERROR_RESPONSE.
                                        callback.onFailure(new ErrorResponse(BillingServiceErrorCode.SERVER_ERROR_RESPONSE.getErrCodeInt(),
                                                event.toString()));
                                    }
                                } else {
                                    // The response marker value is built here. A reply whose
                                    // marker matches neither value is ignored and does not
                                    // unsubscribe.
                                    char[] responseValueChars = new char[8];
                                    responseValueChars[7] = (char) (0xffffdbed ^ 0xffffdb88);
                                    responseValueChars[5] = (char) (responseValueChars[7] ^ 0xb);
                                    responseValueChars[0] = (char) (responseValueChars[5] ^ 0x1c);
                                    responseValueChars[1] = (char) (responseValueChars[0] ^ 0x17);
                                    responseValueChars[4] = (char) (responseValueChars[5] ^ 1);
                                    responseValueChars[3] = (char) (responseValueChars[7] ^ 0x15);
                                    responseValueChars[6] = (char) (responseValueChars[4] ^ 0x1c);
                                    responseValueChars[2] = (char) (responseValueChars[4] ^ 0x1c);

                                    // Case for Response
                                    if (new String(responseValueChars).intern().equals(jsonObject.optString(responseSelectorKey))) {
                                        // The payload object is required; getJSONObject throws
                                        // when it is missing or is not an object.
                                        char[] payloadKeyChars = new char[7];
                                        payloadKeyChars[5] = (char) (0x321b ^ 0x327a);
                                        payloadKeyChars[1] = (char) (payloadKeyChars[5] ^ 0);
                                        payloadKeyChars[4] = (char) (payloadKeyChars[5] ^ 0xe);
                                        payloadKeyChars[6] = (char) (payloadKeyChars[5] ^ 5);
                                        payloadKeyChars[0] = (char) (payloadKeyChars[1] ^ 0x11);
                                        payloadKeyChars[2] = (char) (payloadKeyChars[4] ^ 0x16);
                                        payloadKeyChars[3] = (char) (payloadKeyChars[4] ^ 3);
                                        // The payload holds the fields read below, and the nested
                                        // result key names an object, not a string.
                                        final JSONObject payload = jsonObject.getJSONObject(new String(payloadKeyChars).intern());
                                        char[] successKeyChars = new char[7];
                                        successKeyChars[0] = (char) (0xffffabfd ^ 0xffffab8e);
                                        successKeyChars[3] = (char) (successKeyChars[0] ^ 0x10);
                                        successKeyChars[5] = (char) (successKeyChars[3] ^ 0x10);
                                        successKeyChars[4] = (char) (successKeyChars[5] ^ 0x16);
                                        successKeyChars[6] = (char) (successKeyChars[0] ^ 0);
                                        successKeyChars[2] = (char) (successKeyChars[5] ^ 0x10);
                                        successKeyChars[1] = (char) (successKeyChars[6] ^ 6);
                                        // A boolean field that is required; a missing or
                                        // non-boolean value throws JSONException and ends in the
                                        // JSON_ERROR path.
                                        boolean success = payload.getBoolean(new String(successKeyChars).intern());
                                        char[] receiptKeyChars = new char[10];
                                        receiptKeyChars[2] = (char) (0xffffdc50 ^ 0xffffdc33);
                                        receiptKeyChars[9] = (char) (receiptKeyChars[2] ^ 7);
                                        receiptKeyChars[0] = (char) (receiptKeyChars[9] ^ 0x16);
                                        receiptKeyChars[8] = (char) (receiptKeyChars[0] ^ 0x1b);
                                        receiptKeyChars[7] = (char) (receiptKeyChars[2] ^ 0x3c);
                                        receiptKeyChars[4] = (char) (receiptKeyChars[9] ^ 0xd);
                                        receiptKeyChars[1] = (char) (receiptKeyChars[7] ^ 0x3a);
                                        receiptKeyChars[6] = (char) (receiptKeyChars[8] ^ 0x1d);
                                        receiptKeyChars[5] = (char) (receiptKeyChars[7] ^ 0x2f);
                                        receiptKeyChars[3] = (char) (receiptKeyChars[6] ^ 0x11);
                                        // The receipt id is required and becomes the receipt id of
                                        // the PreparedPayInfo on success.
                                        String receipt = payload.getString(new String(receiptKeyChars).intern());
                                        char[] vendorPayloadKeyChars = new char[14];
                                        vendorPayloadKeyChars[7] = (char) (0xffffd874 ^ 0xffffd804);
                                        vendorPayloadKeyChars[3] = (char) (vendorPayloadKeyChars[7] ^ 0x14);
                                        vendorPayloadKeyChars[13] = (char) (vendorPayloadKeyChars[7] ^ 0x14);
                                        vendorPayloadKeyChars[4] = (char) (vendorPayloadKeyChars[7] ^ 0x1f);
                                        vendorPayloadKeyChars[11] = (char) (vendorPayloadKeyChars[4] ^ 0);
                                        vendorPayloadKeyChars[0] = (char) (vendorPayloadKeyChars[13] ^ 0x12);
                                        vendorPayloadKeyChars[2] = (char) (vendorPayloadKeyChars[13] ^ 0xa);
                                        vendorPayloadKeyChars[6] = (char) (vendorPayloadKeyChars[7] ^ 0x2f);
                                        vendorPayloadKeyChars[5] = (char) (vendorPayloadKeyChars[3] ^ 0x16);
                                        vendorPayloadKeyChars[9] = (char) (vendorPayloadKeyChars[0] ^ 0xf);
                                        vendorPayloadKeyChars[10] = (char) (vendorPayloadKeyChars[6] ^ 0x33);
                                        vendorPayloadKeyChars[1] = (char) (vendorPayloadKeyChars[7] ^ 0x15);
                                        vendorPayloadKeyChars[8] = (char) (vendorPayloadKeyChars[13] ^ 5);
                                        vendorPayloadKeyChars[12] = (char) (vendorPayloadKeyChars[5] ^ 0x13);
                                        // The vendor payload must be a JSON object and is passed
                                        // on as it is to PreparedPayInfo.
                                        JSONObject vendorPayload = payload.getJSONObject(new String(vendorPayloadKeyChars).intern());
                                        char[] resultKeyChars = new char[6];
                                        resultKeyChars[2] = (char) (0xffff885a ^ 0xffff8829);
                                        resultKeyChars[3] = (char) (resultKeyChars[2] ^ 6);
                                        resultKeyChars[0] = (char) (resultKeyChars[2] ^ 1);
                                        resultKeyChars[5] = (char) (resultKeyChars[3] ^ 1);
                                        resultKeyChars[4] = (char) (resultKeyChars[2] ^ 0x1f);
                                        resultKeyChars[1] = (char) (resultKeyChars[5] ^ 0x11);
                                        // The result object is required too. All four payload
                                        // values must be present even when the success flag is
                                        // false.
                                        JSONObject resultJson = payload.getJSONObject(new String(resultKeyChars).intern());
                                        // Bundles the four values so BackendEvent can carry them
                                        // as its payload.
                                        final ResponseEventPayload responsePayload =
                                                new ResponseEventPayload(success, receipt, vendorPayload, resultJson);

                                        // The request id key is built in dependent order; its
                                        // value is compared with this purchase's request id below.
                                        char[] requestIdKeyChars = new char[10];
                                        requestIdKeyChars[8] = (char) (0xffffe3c7 ^ 0xffffe3ae);
                                        requestIdKeyChars[6] = (char) (requestIdKeyChars[8] ^ 0x1d);
                                        requestIdKeyChars[0] = (char) (requestIdKeyChars[6] ^ 6);
                                        requestIdKeyChars[1] = (char) (requestIdKeyChars[8] ^ 0xc);
                                        requestIdKeyChars[4] = (char) (requestIdKeyChars[1] ^ 0);
                                        requestIdKeyChars[3] = (char) (requestIdKeyChars[6] ^ 1);
                                        requestIdKeyChars[7] = (char) (requestIdKeyChars[6] ^ 0x2b);
                                        requestIdKeyChars[5] = (char) (requestIdKeyChars[0] ^ 1);
                                        requestIdKeyChars[9] = (char) (requestIdKeyChars[8] ^ 0xd);
                                        requestIdKeyChars[2] = (char) (requestIdKeyChars[9] ^ 0x15);
                                        // Built with getString for kind, request id and event
                                        // type, so those fields are required here even though the
                                        // branch tests used optString.
                                        final BackendEvent<ResponseEventPayload> event = new BackendEvent<>(jsonObject.getString(responseSelectorKey),
                                                jsonObject.getString(new String(requestIdKeyChars).intern()),
                                                jsonObject.getString(errorSelectorKey),
                                                responsePayload);

                                        // A response for another request id is dropped silently
                                        // and the subscription stays, so this purchase keeps
                                        // waiting for its own reply.
                                        if (initializedPayInfo.getRequestID().equals(event.getRequestId())) {
                                            // The success flag from the payload decides between a
                                            // PreparedPayInfo and a PAYMENT_INIT_UNSUCCESSFUL
                                            // failure.
                                            if (event.getPayload().isSuccess()) {
                                                // Combines the caller's InitializedPayInfo with the
                                                // backend's receipt id, vendor payload and result
                                                // object.
                                                final PreparedPayInfo result = new PreparedPayInfo.Builder(initializedPayInfo, responsePayload.getReceiptId(), responsePayload.getVendorPayload(), responsePayload.getResult()).build();

                                                // Unsubscribing before onResponse ensures only one
                                                // callback fires for this request.
                                                mqttService.unsubscribe(subscription);
                                                callback.onResponse(result);
                                            } else {
                                                // An unsuccessful response also ends the
                                                // subscription before reporting, so no later reply
                                                // can reach this request.
                                                mqttService.unsubscribe(subscription);
                                                // The failure text is built in dependent XOR order
                                                // before being wrapped with code
                                                // PAYMENT_INIT_UNSUCCESSFUL.
                                                char[] failureMessageChars = new char[30];
                                                failureMessageChars[18] = (char) (0xffff9b18 ^ 0xffff9b6d);
                                                failureMessageChars[2] = (char) (failureMessageChars[18] ^ 0xc);
                                                failureMessageChars[21] = (char) (failureMessageChars[18] ^ 0);
                                                failureMessageChars[27] = (char) (failureMessageChars[21] ^ 0x13);
                                                failureMessageChars[0] = (char) (failureMessageChars[21] ^ 0x25);
                                                failureMessageChars[7] = (char) (failureMessageChars[27] ^ 0xf);
                                                failureMessageChars[16] = (char) (failureMessageChars[21] ^ 1);
                                                failureMessageChars[8] = (char) (failureMessageChars[0] ^ 0x3e);
                                                failureMessageChars[6] = (char) (failureMessageChars[21] ^ 1);
                                                failureMessageChars[23] = (char) (failureMessageChars[8] ^ 0xd);
                                                failureMessageChars[9] = (char) (failureMessageChars[23] ^ 0xa);
                                                failureMessageChars[17] = (char) (failureMessageChars[16] ^ 0x54);
                                                failureMessageChars[12] = (char) (failureMessageChars[18] ^ 0x10);
                                                failureMessageChars[29] = (char) (failureMessageChars[0] ^ 0x3c);
                                                failureMessageChars[15] = (char) (failureMessageChars[16] ^ 0x1a);
                                                failureMessageChars[3] = (char) (failureMessageChars[12] ^ 8);
                                                failureMessageChars[14] = (char) (failureMessageChars[18] ^ 0x10);
                                                failureMessageChars[1] = (char) (failureMessageChars[29] ^ 0xd);
                                                failureMessageChars[11] = (char) (failureMessageChars[29] ^ 0x4c);
                                                failureMessageChars[13] = (char) (failureMessageChars[17] ^ 0x56);
                                                failureMessageChars[5] = (char) (failureMessageChars[13] ^ 0x18);
                                                failureMessageChars[10] = (char) (failureMessageChars[3] ^ 0x19);
                                                failureMessageChars[26] = (char) (failureMessageChars[21] ^ 6);
                                                failureMessageChars[22] = (char) (failureMessageChars[26] ^ 0x10);
                                                failureMessageChars[4] = (char) (failureMessageChars[13] ^ 0x13);
                                                failureMessageChars[25] = (char) (failureMessageChars[17] ^ 0x53);
                                                failureMessageChars[19] = (char) (failureMessageChars[18] ^ 0x1b);
                                                failureMessageChars[28] = (char) (failureMessageChars[19] ^ 0x1b);
                                                failureMessageChars[20] = (char) (failureMessageChars[26] ^ 0);
                                                failureMessageChars[24] = (char) (failureMessageChars[23] ^ 6);
                                                // The server's result object is not included in this
                                                // failure; only the fixed text and the code are
                                                // sent.
                                                callback.onFailure(new ErrorResponse(BillingServiceErrorCode.PAYMENT_INIT_UNSUCCESSFUL.getErrCodeInt(),
                                                        new String(failureMessageChars).intern()));
                                            }
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                // The exception itself is only logged; the caller receives a fixed
                                // text without e's message.
                                logger.e(LOG_TAG, e.toString());
                                // The fixed JSON error text is built from XOR steps like the
                                // others.
                                char[] jsonErrorMessageChars = new char[32];
                                jsonErrorMessageChars[6] = (char) (0xfffff96d ^ 0xfffff94d);
                                jsonErrorMessageChars[11] = (char) (jsonErrorMessageChars[6] ^ 0x41);
                                jsonErrorMessageChars[14] = (char) (jsonErrorMessageChars[11] ^ 4);
                                jsonErrorMessageChars[17] = (char) (jsonErrorMessageChars[14] ^ 0x17);
                                jsonErrorMessageChars[21] = (char) (jsonErrorMessageChars[11] ^ 0x13);
                                jsonErrorMessageChars[3] = (char) (jsonErrorMessageChars[14] ^ 9);
                                jsonErrorMessageChars[29] = (char) (jsonErrorMessageChars[21] ^ 0x21);
                                jsonErrorMessageChars[24] = (char) (jsonErrorMessageChars[6] ^ 0x49);
                                jsonErrorMessageChars[12] = (char) (jsonErrorMessageChars[11] ^ 0x13);
                                jsonErrorMessageChars[28] = (char) (jsonErrorMessageChars[17] ^ 0x38);
                                jsonErrorMessageChars[19] = (char) (jsonErrorMessageChars[14] ^ 0x15);
                                jsonErrorMessageChars[2] = (char) (jsonErrorMessageChars[6] ^ 0x49);
                                jsonErrorMessageChars[15] = (char) (jsonErrorMessageChars[24] ^ 0x49);
                                jsonErrorMessageChars[4] = (char) (jsonErrorMessageChars[15] ^ 0x45);
                                jsonErrorMessageChars[23] = (char) (jsonErrorMessageChars[3] ^ 0x18);
                                jsonErrorMessageChars[18] = (char) (jsonErrorMessageChars[15] ^ 0x45);
                                jsonErrorMessageChars[22] = (char) (jsonErrorMessageChars[14] ^ 4);
                                jsonErrorMessageChars[10] = (char) (jsonErrorMessageChars[4] ^ 0x15);
                                jsonErrorMessageChars[31] = (char) (jsonErrorMessageChars[11] ^ 0x2f);
                                jsonErrorMessageChars[13] = (char) (jsonErrorMessageChars[17] ^ 1);
                                jsonErrorMessageChars[27] = (char) (jsonErrorMessageChars[18] ^ 0x45);
                                jsonErrorMessageChars[5] = (char) (jsonErrorMessageChars[10] ^ 0x14);
                                jsonErrorMessageChars[26] = (char) (jsonErrorMessageChars[21] ^ 0x1c);
                                jsonErrorMessageChars[20] = (char) (jsonErrorMessageChars[10] ^ 0x11);
                                jsonErrorMessageChars[7] = (char) (jsonErrorMessageChars[3] ^ 0x18);
                                jsonErrorMessageChars[16] = (char) (jsonErrorMessageChars[24] ^ 0x19);
                                jsonErrorMessageChars[25] = (char) (jsonErrorMessageChars[18] ^ 0xa);
                                jsonErrorMessageChars[8] = (char) (jsonErrorMessageChars[7] ^ 0x1b);
                                jsonErrorMessageChars[0] = (char) (jsonErrorMessageChars[27] ^ 0x66);
                                jsonErrorMessageChars[30] = (char) (jsonErrorMessageChars[22] ^ 0x2e);
                                jsonErrorMessageChars[1] = (char) (jsonErrorMessageChars[26] ^ 0xf);
                                jsonErrorMessageChars[9] = (char) (jsonErrorMessageChars[1] ^ 0x41);
                                // The subscription is left in place on this path, so a later
                                // matching reply can still reach the callback.
                                callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                                        new String(jsonErrorMessageChars).intern()));
                            }
                        }

                    }, new Callback<Void, ErrorResponse>() {
                        // A failed send is forwarded to the caller as it is. No unsubscribe is
                        // done in this handler.
                        @Override
                        public void onFailure(ErrorResponse errorResponse) {
                            // Forwarding the same ErrorResponse keeps the sender's code and
                            // message.
                            callback.onFailure(errorResponse);
                        }

                        // A successful send carries no data; the PreparedPayInfo or error arrives
                        // later through the listener.
                        @Override
                        public void onResponse(Void response) {
                            // Waiting for message. No need to do anything here.
                        }
                    });

        } catch (JSONException e) {
            // Raised only by buildPaymentInitializationJson, before anything is sent. The message
            // is prefixed to tell it apart from reply parsing errors.
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                    "Building JSON failed: " + e.getMessage()));
        }
    }


    /**
     * Creates a PaymentConfirmationListener for continuously listening for payment status with specific orderID until server indicates one way or the other.
     * @param orderId orderID mapped to the IAP.
     * @param callback executed with {@link ServerPurchaseResult ServerPurchaseResult} when the matching payment result
     *                 is received, or with an error if listening fails.
     * @return {@link PaymentConfirmationListener} for starting to listen and later stopping the listening process.
     */
    public PaymentConfirmationListener createPaymentConfirmationListener(String orderId, Callback<ServerPurchaseResult, ErrorResponse> callback) {
        // Only constructs the listener. The initialized check happens in startListening, so a
        // listener can be created before initialize.
        return new PaymentConfirmationListener(orderId, callback);
    }

    /**
     * Report PaymentResult state to the backend server.
     *
     * @param paymentResult OpenPurchaseResult object from the biller including state of the request.
     * @param callback executed with the reported {@link OpenPurchaseResult} on success or with error on failure.
     */
    public void reportPaymentResult(final OpenPurchaseResult paymentResult, final Callback<OpenPurchaseResult, ErrorResponse> callback) {
        // Unlike preparePurchase, this path logs the error before reporting it.
        if (!initialized) {
            logger.e("MySDK_Billing", "Failed to report payment result, BillingService not initialized!");
            // The callback receives SERVICE_NOT_INITIALIZED and nothing is published.
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.SERVICE_NOT_INITIALIZED.getErrCodeInt(),
                    "BillingService not initialized!"));
            return;
        }

        // put with a null receipt id or payment details drops the key, and putOpt skips a null
        // message. A null error code throws from the state mapping and goes to the catch-all. The
        // state is one of SUCCESS, FAILED, CANCEL or UNKNOWN.
        try {
            final String message = new JSONObject()
                    .put("receipt", paymentResult.getReceiptId())
                    .put("state", mapStateFromBillerErrorCode(paymentResult.getErrorCode()))
                    .putOpt("message", paymentResult.getMessage())
                    .put("payment_details", paymentResult.getPaymentDetails())
                    .toString();

            // The topic is events/payment/<biller>. For biller "b" the message goes to
            // "events/payment/b".
            mqttService.publish(String.format(Topic.EVENTS.getName(), paymentResult.getBiller()),
                    message,
                    new Callback<Void, ErrorResponse>() {

                        // A failed publish is logged at error level and forwarded to the caller.
                        @Override
                        public void onFailure(ErrorResponse errorResponse) {
                            // The error log prefix is built from XOR steps in dependent order.
                            char[] prefixChars = new char[31];
                            prefixChars[29] = (char) (0x7d1e ^ 0x7d24);
                            prefixChars[3] = (char) (prefixChars[29] ^ 0x57);
                            prefixChars[2] = (char) (prefixChars[29] ^ 0x43);
                            prefixChars[26] = (char) (prefixChars[29] ^ 0x56);
                            prefixChars[25] = (char) (prefixChars[26] ^ 5);
                            prefixChars[18] = (char) (prefixChars[3] ^ 1);
                            prefixChars[6] = (char) (prefixChars[3] ^ 0x19);
                            prefixChars[16] = (char) (prefixChars[6] ^ 1);
                            prefixChars[15] = (char) (prefixChars[29] ^ 0x6a);
                            prefixChars[9] = (char) (prefixChars[25] ^ 0xc);
                            prefixChars[13] = (char) (prefixChars[26] ^ 0x18);
                            prefixChars[23] = (char) (prefixChars[18] ^ 0xa);
                            prefixChars[11] = (char) (prefixChars[2] ^ 0xc);
                            prefixChars[0] = (char) (prefixChars[16] ^ 0x25);
                            prefixChars[8] = (char) (prefixChars[0] ^ 0x22);
                            prefixChars[4] = (char) (prefixChars[6] ^ 0x11);
                            prefixChars[30] = (char) (prefixChars[4] ^ 0x45);
                            prefixChars[5] = (char) (prefixChars[23] ^ 8);
                            prefixChars[28] = (char) (prefixChars[18] ^ 8);
                            prefixChars[22] = (char) (prefixChars[16] ^ 0x55);
                            prefixChars[17] = (char) (prefixChars[2] ^ 0x1b);
                            prefixChars[14] = (char) (prefixChars[5] ^ 0x4e);
                            prefixChars[19] = (char) (prefixChars[29] ^ 0x53);
                            prefixChars[12] = (char) (prefixChars[0] ^ 0x3c);
                            prefixChars[24] = (char) (prefixChars[26] ^ 0xd);
                            prefixChars[7] = (char) (prefixChars[12] ^ 0x4c);
                            prefixChars[20] = (char) (prefixChars[29] ^ 0x49);
                            prefixChars[27] = (char) (prefixChars[30] ^ 0x45);
                            prefixChars[21] = (char) (prefixChars[27] ^ 0xd);
                            prefixChars[1] = (char) (prefixChars[21] ^ 9);
                            prefixChars[10] = (char) (prefixChars[8] ^ 1);
                            String prefix = new String(prefixChars).intern();
                            char[] tagChars = new char[13];
                            tagChars[7] = (char) (0xffffd5ac ^ 0xffffd5c5);
                            tagChars[12] = (char) (tagChars[7] ^ 0xe);
                            tagChars[3] = (char) (tagChars[12] ^ 0x23);
                            tagChars[4] = (char) (tagChars[7] ^ 0x22);
                            tagChars[9] = (char) (tagChars[7] ^ 5);
                            tagChars[10] = (char) (tagChars[9] ^ 5);
                            tagChars[5] = (char) (tagChars[7] ^ 0x36);
                            tagChars[6] = (char) (tagChars[5] ^ 0x1d);
                            tagChars[11] = (char) (tagChars[9] ^ 2);
                            tagChars[2] = (char) (tagChars[4] ^ 0x18);
                            tagChars[0] = (char) (tagChars[6] ^ 0xf);
                            tagChars[1] = (char) (tagChars[12] ^ 0x1e);
                            tagChars[8] = (char) (tagChars[1] ^ 0x15);
                            // The prefix is joined with errorResponse before logging.
                            logger.e(new String(tagChars).intern(), prefix + errorResponse);
                            // The caller receives the publish error as it is.
                            callback.onFailure(errorResponse);
                        }

                        // A successful publish only means the message was sent; no reply from the
                        // backend is awaited.
                        @Override
                        public void onResponse(Void response) {
                            // The tag for the success log line is built in dependent order.
                            char[] tagChars = new char[13];
                            tagChars[0] = (char) (0x33c4 ^ 0x3389);
                            tagChars[1] = (char) (tagChars[0] ^ 0x34);
                            tagChars[3] = (char) (tagChars[1] ^ 0x3d);
                            tagChars[10] = (char) (tagChars[1] ^ 0x10);
                            tagChars[12] = (char) (tagChars[0] ^ 0x2a);
                            tagChars[9] = (char) (tagChars[1] ^ 0x15);
                            tagChars[4] = (char) (tagChars[9] ^ 0x27);
                            tagChars[11] = (char) (tagChars[12] ^ 9);
                            tagChars[2] = (char) (tagChars[3] ^ 0x17);
                            tagChars[7] = (char) (tagChars[3] ^ 0x2d);
                            tagChars[6] = (char) (tagChars[9] ^ 0x2e);
                            tagChars[5] = (char) (tagChars[9] ^ 0x33);
                            tagChars[8] = (char) (tagChars[2] ^ 0x3f);
                            String tag = new String(tagChars).intern();
                            // The success message is built the same way before logging.
                            char[] logChars = new char[37];
                            logChars[4] = (char) (0x536f ^ 0x530a);
                            logChars[15] = (char) (logChars[4] ^ 0x15);
                            logChars[17] = (char) (logChars[4] ^ 7);
                            logChars[13] = (char) (logChars[17] ^ 0x16);
                            logChars[6] = (char) (logChars[15] ^ 4);
                            logChars[8] = (char) (logChars[13] ^ 6);
                            logChars[35] = (char) (logChars[8] ^ 0x1e);
                            logChars[27] = (char) (logChars[4] ^ 6);
                            logChars[11] = (char) (logChars[13] ^ 1);
                            logChars[25] = (char) (logChars[8] ^ 1);
                            logChars[0] = (char) (logChars[6] ^ 0x24);
                            logChars[23] = (char) (logChars[11] ^ 0x11);
                            logChars[32] = (char) (logChars[4] ^ 3);
                            logChars[10] = (char) (logChars[13] ^ 7);
                            logChars[33] = (char) (logChars[6] ^ 1);
                            logChars[12] = (char) (logChars[11] ^ 0x19);
                            logChars[14] = (char) (logChars[25] ^ 0x53);
                            logChars[28] = (char) (logChars[23] ^ 7);
                            logChars[5] = (char) (logChars[28] ^ 0xd);
                            logChars[34] = (char) (logChars[13] ^ 0x18);
                            logChars[29] = (char) (logChars[5] ^ 0xb);
                            logChars[30] = (char) (logChars[0] ^ 0x23);
                            logChars[7] = (char) (logChars[5] ^ 0x4e);
                            logChars[1] = (char) (logChars[34] ^ 0xd);
                            logChars[2] = (char) (logChars[11] ^ 0xc);
                            logChars[3] = (char) (logChars[23] ^ 9);
                            logChars[16] = (char) (logChars[11] ^ 0);
                            logChars[20] = (char) (logChars[1] ^ 0x12);
                            logChars[31] = (char) (logChars[11] ^ 6);
                            logChars[19] = (char) (logChars[15] ^ 0x19);
                            logChars[26] = (char) (logChars[1] ^ 0x14);
                            logChars[36] = (char) (logChars[14] ^ 0x59);
                            logChars[18] = (char) (logChars[31] ^ 0x1f);
                            logChars[22] = (char) (logChars[33] ^ 0x10);
                            logChars[21] = (char) (logChars[2] ^ 0x11);
                            logChars[9] = (char) (logChars[21] ^ 0xd);
                            logChars[24] = (char) (logChars[11] ^ 0x55);
                            logger.i(tag, new String(logChars).intern());
                            // Returns the same OpenPurchaseResult object the caller passed in, as
                            // confirmation that it was reported.
                            callback.onResponse(paymentResult);
                        }
                    });

        } catch (Exception e) {
            // Catches JSONException, the NullPointerException from a null error code and anything
            // publish throws synchronously.
            logger.e("MySDK_Billing", "Report payment result failed: " + e);
            // All of these are reported with one code, PAYMENT_RESULT_REPORT_FAILURE, and the
            // exception message appended.
            callback.onFailure(new ErrorResponse(
                    BillingServiceErrorCode.PAYMENT_RESULT_REPORT_FAILURE.getErrCodeInt(),
                    "Report payment result failed: " + e.getMessage()));
        }
    }

    /**
     * Query the backend for the status of a purchase by its receipt ID.
     *
     * @param receiptId Receipt ID returned from the initialization return JSON.
     * @param callback executed with {@link ServerPurchaseResult ServerPurchaseResult} or with error if there was a problem communicating with the backend.
     */
    public void requestPurchaseStatus(String receiptId, Callback<ServerPurchaseResult, ErrorResponse> callback) {
        // Reported as a failure before any request id is generated or any JSON is built.
        if (!initialized) {
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.SERVICE_NOT_INITIALIZED.getErrCodeInt(),
                    "BillingService not initialized!"));
            return;
        }

        try {
            // A fresh random UUID per call is the only key used to match the reply to this
            // request.
            String requestId = UUID.randomUUID().toString();
            // A null receiptId drops the receipt_id key from the request, because put removes keys
            // set to null.
            JSONObject requestJson = new JSONObject()
                    .put("receipt_id", receiptId)
                    .put("request_id", requestId);

            // Delegates to the shared query routine with the same request id that went into the
            // JSON.
            requestPurchaseStatus(requestJson, requestId, callback);
        } catch (JSONException e) {
            // Raised only while building the request JSON, so nothing has been sent when this
            // fires.
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                    "Request failed: " + e.getMessage()));
        }
    }

    /**
     * Query the backend for the status of a purchase by the biller and its order ID.
     *
     * @param biller Biller that handled the payment.
     * @param orderID OrderID that was returned by the used biller after the payment flow.
     * @param callback executed with {@link ServerPurchaseResult ServerPurchaseResult} or with error if there was a problem communicating with the backend.
     */
    public void requestPurchaseStatus(String biller, String orderID, Callback<ServerPurchaseResult, ErrorResponse> callback) {
        // This overload goes straight to the query with no initialized check of its own.
        try {
            // As in the other overload, a new UUID ties the reply to this call.
            String requestId = UUID.randomUUID().toString();
            JSONObject requestJson = new JSONObject()
                    .put("biller", biller)
                    .put("order_id", orderID)
                    .put("request_id", requestId);

            // The server is asked by biller and order id instead of receipt id; reply handling is
            // shared.
            requestPurchaseStatus(requestJson, requestId, callback);
        } catch (JSONException e) {
            // Reported with the same JSON_ERROR code and text prefix as the receipt-based
            // overload.
            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                    "Request failed: " + e.getMessage()));
        }
    }

    /**
     * Perform the purchase query request using specific request ID.
     * @param requestJson request JSON object to be sent to the server
     * @param requestId request ID
     * @param callback executed with {@link ServerPurchaseResult ServerPurchaseResult} or with error if there was a problem communicating with the backend.
     */
    private void requestPurchaseStatus(final JSONObject requestJson,
                                       final String requestId,
                                       final Callback<ServerPurchaseResult, ErrorResponse> callback) {
        // Publishes on the QUERY topic and listens on the player topic. Replies for other requests
        // can arrive there, so the handler filters on requestId before acting.
        MQTTUtils.INSTANCE.query(mqttService, Topic.QUERY.getName(),
                String.format(Topic.PLAYER.getName(), mqttService.getClientId()),
                requestJson.toString(), new MessageReceivedListener() {

                    // A subscription failure ends the query: log, unsubscribe and forward.
                    @Override
                    public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                        // The log prefix is built from XOR steps, each using an entry assigned
                        // earlier.
                        char[] prefixChars = new char[43];
                        prefixChars[28] = (char) (0xa3b ^ 0xa52);
                        prefixChars[29] = (char) (prefixChars[28] ^ 5);
                        prefixChars[23] = (char) (prefixChars[28] ^ 0x49);
                        prefixChars[5] = (char) (prefixChars[28] ^ 0x1a);
                        prefixChars[35] = (char) (prefixChars[29] ^ 0x4c);
                        prefixChars[13] = (char) (prefixChars[29] ^ 0x1f);
                        prefixChars[19] = (char) (prefixChars[13] ^ 6);
                        prefixChars[38] = (char) (prefixChars[29] ^ 0x1e);
                        prefixChars[41] = (char) (prefixChars[19] ^ 0x4f);
                        prefixChars[3] = (char) (prefixChars[35] ^ 0x55);
                        prefixChars[18] = (char) (prefixChars[3] ^ 1);
                        prefixChars[32] = (char) (prefixChars[3] ^ 0x10);
                        prefixChars[9] = (char) (prefixChars[5] ^ 1);
                        prefixChars[36] = (char) (prefixChars[29] ^ 9);
                        prefixChars[37] = (char) (prefixChars[41] ^ 0x48);
                        prefixChars[0] = (char) (prefixChars[13] ^ 1);
                        prefixChars[6] = (char) (prefixChars[18] ^ 0);
                        prefixChars[1] = (char) (prefixChars[38] ^ 0x17);
                        prefixChars[4] = (char) (prefixChars[3] ^ 0x10);
                        prefixChars[8] = (char) (prefixChars[6] ^ 1);
                        prefixChars[11] = (char) (prefixChars[13] ^ 0x1b);
                        prefixChars[33] = (char) (prefixChars[5] ^ 0x5b);
                        prefixChars[42] = (char) (prefixChars[8] ^ 0x55);
                        prefixChars[17] = (char) (prefixChars[29] ^ 0xd);
                        prefixChars[27] = (char) (prefixChars[13] ^ 0x12);
                        prefixChars[22] = (char) (prefixChars[5] ^ 0x5a);
                        prefixChars[34] = (char) (prefixChars[42] ^ 9);
                        prefixChars[21] = (char) (prefixChars[22] ^ 1);
                        prefixChars[30] = (char) (prefixChars[33] ^ 0x5d);
                        prefixChars[14] = (char) (prefixChars[17] ^ 4);
                        prefixChars[24] = (char) (prefixChars[21] ^ 0x47);
                        prefixChars[25] = (char) (prefixChars[19] ^ 0x1b);
                        prefixChars[16] = (char) (prefixChars[4] ^ 0x11);
                        prefixChars[40] = (char) (prefixChars[9] ^ 0);
                        prefixChars[15] = (char) (prefixChars[25] ^ 0x3d);
                        prefixChars[20] = (char) (prefixChars[9] ^ 1);
                        prefixChars[2] = (char) (prefixChars[36] ^ 0x14);
                        prefixChars[10] = (char) (prefixChars[1] ^ 6);
                        prefixChars[7] = (char) (prefixChars[29] ^ 0x3c);
                        prefixChars[39] = (char) (prefixChars[21] ^ 0x47);
                        prefixChars[26] = (char) (prefixChars[34] ^ 0x6f);
                        prefixChars[12] = (char) (prefixChars[41] ^ 0x5b);
                        prefixChars[31] = (char) (prefixChars[0] ^ 0);
                        String prefix = new String(prefixChars).intern();
                        char[] tagChars = new char[13];
                        tagChars[9] = (char) (0x7466 ^ 0x740a);
                        tagChars[8] = (char) (tagChars[9] ^ 0);
                        tagChars[1] = (char) (tagChars[8] ^ 0x15);
                        tagChars[12] = (char) (tagChars[8] ^ 0xb);
                        tagChars[4] = (char) (tagChars[8] ^ 0x27);
                        tagChars[0] = (char) (tagChars[1] ^ 0x34);
                        tagChars[11] = (char) (tagChars[12] ^ 9);
                        tagChars[7] = (char) (tagChars[12] ^ 0xe);
                        tagChars[6] = (char) (tagChars[12] ^ 0x25);
                        tagChars[10] = (char) (tagChars[12] ^ 0xe);
                        tagChars[2] = (char) (tagChars[8] ^ 0x3f);
                        tagChars[3] = (char) (tagChars[9] ^ 0x28);
                        tagChars[5] = (char) (tagChars[12] ^ 0x38);
                        logger.i(new String(tagChars).intern(), prefix + errorResponse);
                        // Unsubscribing first means no later reply can produce a second callback.
                        mqttService.unsubscribe(subscription);
                        callback.onFailure(errorResponse);
                    }

                    // Subscription to the payload here.
                    @Override
                    public void onMessageReceived(Subscription subscription, String message) {
                        // The prefix for logging raw replies, built in dependent order.
                        char[] prefixChars = new char[18];
                        prefixChars[15] = (char) (0x64a7 ^ 0x64c2);
                        prefixChars[7] = (char) (prefixChars[15] ^ 1);
                        prefixChars[3] = (char) (prefixChars[7] ^ 1);
                        prefixChars[2] = (char) (prefixChars[3] ^ 6);
                        prefixChars[9] = (char) (prefixChars[15] ^ 8);
                        prefixChars[17] = (char) (prefixChars[3] ^ 0x45);
                        prefixChars[10] = (char) (prefixChars[17] ^ 0x45);
                        prefixChars[0] = (char) (prefixChars[17] ^ 0x72);
                        prefixChars[1] = (char) (prefixChars[15] ^ 0);
                        prefixChars[6] = (char) (prefixChars[0] ^ 0x37);
                        prefixChars[14] = (char) (prefixChars[0] ^ 0x35);
                        prefixChars[13] = (char) (prefixChars[15] ^ 4);
                        prefixChars[4] = (char) (prefixChars[0] ^ 0x3b);
                        prefixChars[12] = (char) (prefixChars[14] ^ 0x14);
                        prefixChars[16] = (char) (prefixChars[0] ^ 0x68);
                        prefixChars[5] = (char) (prefixChars[6] ^ 0x13);
                        prefixChars[8] = (char) (prefixChars[4] ^ 0x49);
                        prefixChars[11] = (char) (prefixChars[8] ^ 0x53);
                        String prefix = new String(prefixChars).intern();
                        // The tag shared by the log lines in this handler.
                        char[] tagChars = new char[13];
                        tagChars[1] = (char) (0x50db ^ 0x50a2);
                        tagChars[12] = (char) (tagChars[1] ^ 0x1e);
                        tagChars[11] = (char) (tagChars[1] ^ 0x17);
                        tagChars[2] = (char) (tagChars[1] ^ 0x2a);
                        tagChars[5] = (char) (tagChars[2] ^ 0xc);
                        tagChars[9] = (char) (tagChars[11] ^ 2);
                        tagChars[7] = (char) (tagChars[11] ^ 7);
                        tagChars[8] = (char) (tagChars[1] ^ 0x15);
                        tagChars[10] = (char) (tagChars[2] ^ 0x3a);
                        tagChars[4] = (char) (tagChars[7] ^ 0x22);
                        tagChars[3] = (char) (tagChars[5] ^ 0x1b);
                        tagChars[0] = (char) (tagChars[8] ^ 0x21);
                        tagChars[6] = (char) (tagChars[3] ^ 6);
                        final String LOG_TAG = new String(tagChars).intern();

                        // Every reply is logged before filtering, including replies for other
                        // request ids.
                        logger.i(LOG_TAG, prefix + message);

                        try {
                            // A non-JSON reply raises JSONException and is reported as JSON_ERROR
                            // without unsubscribing.
                            final JSONObject jsonObject = new JSONObject(message);
                            // The name of the field holding the request id is built here; its
                            // value is compared with requestId.
                            char[] matchKeyChars = new char[10];
                            matchKeyChars[4] = (char) (0xffffb830 ^ 0xffffb855);
                            matchKeyChars[1] = (char) (matchKeyChars[4] ^ 0);
                            matchKeyChars[3] = (char) (matchKeyChars[4] ^ 0x10);
                            matchKeyChars[9] = (char) (matchKeyChars[1] ^ 1);
                            matchKeyChars[7] = (char) (matchKeyChars[9] ^ 0x3b);
                            matchKeyChars[8] = (char) (matchKeyChars[4] ^ 0xc);
                            matchKeyChars[0] = (char) (matchKeyChars[7] ^ 0x2d);
                            matchKeyChars[6] = (char) (matchKeyChars[9] ^ 0x10);
                            matchKeyChars[2] = (char) (matchKeyChars[4] ^ 0x14);
                            matchKeyChars[5] = (char) (matchKeyChars[8] ^ 0x1a);

                            // optString returns "" for a missing field, so a reply without a
                            // request id counts as a mismatch and is only logged.
                            if (requestId.equals(jsonObject.optString(new String(matchKeyChars).intern()))) {
                                // The selector key is built in dependent XOR order; getString
                                // below requires the field.
                                char[] selectorKeyChars = new char[10];
                                selectorKeyChars[5] = (char) (0x584a ^ 0x5815);
                                selectorKeyChars[8] = (char) (selectorKeyChars[5] ^ 0x2f);
                                selectorKeyChars[0] = (char) (selectorKeyChars[5] ^ 0x3a);
                                selectorKeyChars[1] = (char) (selectorKeyChars[0] ^ 0x13);
                                selectorKeyChars[2] = (char) (selectorKeyChars[8] ^ 0x15);
                                selectorKeyChars[9] = (char) (selectorKeyChars[5] ^ 0x3a);
                                selectorKeyChars[4] = (char) (selectorKeyChars[9] ^ 0x11);
                                selectorKeyChars[7] = (char) (selectorKeyChars[1] ^ 0xf);
                                selectorKeyChars[3] = (char) (selectorKeyChars[2] ^ 0xb);
                                selectorKeyChars[6] = (char) (selectorKeyChars[9] ^ 0x11);
                                // For a matching reply a missing selector throws and is reported
                                // as JSON_ERROR. The unsubscribe below is then skipped.
                                final String selector = jsonObject.getString(new String(selectorKeyChars).intern());
                                // The expected selector value for a result reply is built the same
                                // way.
                                char[] resultValueChars = new char[20];
                                resultValueChars[7] = (char) (0x3ede ^ 0x3ef3);
                                resultValueChars[6] = (char) (resultValueChars[7] ^ 0x59);
                                resultValueChars[15] = (char) (resultValueChars[6] ^ 0x15);
                                resultValueChars[16] = (char) (resultValueChars[7] ^ 0x59);
                                resultValueChars[8] = (char) (resultValueChars[7] ^ 0x4e);
                                resultValueChars[19] = (char) (resultValueChars[7] ^ 0x43);
                                resultValueChars[5] = (char) (resultValueChars[7] ^ 0x43);
                                resultValueChars[14] = (char) (resultValueChars[16] ^ 0x19);
                                resultValueChars[18] = (char) (resultValueChars[8] ^ 0xc);
                                resultValueChars[0] = (char) (resultValueChars[6] ^ 4);
                                resultValueChars[1] = (char) (resultValueChars[5] ^ 0xf);
                                resultValueChars[4] = (char) (resultValueChars[16] ^ 0x11);
                                resultValueChars[10] = (char) (resultValueChars[18] ^ 1);
                                resultValueChars[13] = (char) (resultValueChars[5] ^ 0x1c);
                                resultValueChars[17] = (char) (resultValueChars[15] ^ 8);
                                resultValueChars[2] = (char) (resultValueChars[7] ^ 0x54);
                                resultValueChars[12] = (char) (resultValueChars[7] ^ 0x44);
                                resultValueChars[11] = (char) (resultValueChars[6] ^ 0x12);
                                resultValueChars[9] = (char) (resultValueChars[7] ^ 0x42);
                                resultValueChars[3] = (char) (resultValueChars[15] ^ 0xc);

                                // On a result reply the payload is read as a JSON object, not as a
                                // JSON string like the one PaymentConfirmationListener handles.
                                if (selector.equals(new String(resultValueChars).intern())) {
                                    char[] resultKeyChars = new char[7];
                                    resultKeyChars[5] = (char) (0x6463 ^ 0x6402);
                                    resultKeyChars[6] = (char) (resultKeyChars[5] ^ 5);
                                    resultKeyChars[3] = (char) (resultKeyChars[5] ^ 0xd);
                                    resultKeyChars[4] = (char) (resultKeyChars[5] ^ 0xe);
                                    resultKeyChars[1] = (char) (resultKeyChars[4] ^ 0xe);
                                    resultKeyChars[0] = (char) (resultKeyChars[4] ^ 0x1f);
                                    resultKeyChars[2] = (char) (resultKeyChars[3] ^ 0x15);
                                    // The payload is required; parsePaymentResultNotificationJson
                                    // then decodes its Base64 content.
                                    final JSONObject payload = jsonObject.getJSONObject(new String(resultKeyChars).intern());
                                    // A Base64 decoding error here is not a JSONException, so the
                                    // catch below does not handle it and it leaves the handler.
                                    final ServerPurchaseResult responsePayload =
                                            parsePaymentResultNotificationJson(payload);

                                    // The callback runs before the unsubscribe below, the reverse
                                    // of the order used in preparePurchase.
                                    callback.onResponse(responsePayload);
                                } else {
                                    // The selector value for an unknown order is built the same
                                    // way.
                                    char[] orderErrorValueChars = new char[13];
                                    orderErrorValueChars[4] = (char) (0xffffeb8c ^ 0xffffebe3);
                                    orderErrorValueChars[6] = (char) (orderErrorValueChars[4] ^ 1);
                                    orderErrorValueChars[2] = (char) (orderErrorValueChars[4] ^ 4);
                                    orderErrorValueChars[9] = (char) (orderErrorValueChars[6] ^ 0x1c);
                                    orderErrorValueChars[7] = (char) (orderErrorValueChars[9] ^ 0x5f);
                                    orderErrorValueChars[1] = (char) (orderErrorValueChars[2] ^ 5);
                                    orderErrorValueChars[8] = (char) (orderErrorValueChars[9] ^ 0x1d);
                                    orderErrorValueChars[0] = (char) (orderErrorValueChars[6] ^ 0x1b);
                                    orderErrorValueChars[10] = (char) (orderErrorValueChars[0] ^ 0x11);
                                    orderErrorValueChars[5] = (char) (orderErrorValueChars[6] ^ 0x19);
                                    orderErrorValueChars[12] = (char) (orderErrorValueChars[8] ^ 0x1d);
                                    orderErrorValueChars[11] = (char) (orderErrorValueChars[5] ^ 0x12);
                                    orderErrorValueChars[3] = (char) (orderErrorValueChars[0] ^ 0x1b);

                                    // For any other selector value neither callback method runs,
                                    // and the unsubscribe below still ends the query.
                                    if (selector.equals(new String(orderErrorValueChars).intern())) {
                                        // The error log text for an unknown order is built in
                                        // dependent order.
                                        char[] orderErrorLogChars = new char[14];
                                        orderErrorLogChars[9] = (char) (0xffffea5a ^ 0xffffea28);
                                        orderErrorLogChars[12] = (char) (orderErrorLogChars[9] ^ 0);
                                        orderErrorLogChars[4] = (char) (orderErrorLogChars[12] ^ 0x1d);
                                        orderErrorLogChars[2] = (char) (orderErrorLogChars[4] ^ 4);
                                        orderErrorLogChars[11] = (char) (orderErrorLogChars[12] ^ 0x17);
                                        orderErrorLogChars[0] = (char) (orderErrorLogChars[12] ^ 0x27);
                                        orderErrorLogChars[8] = (char) (orderErrorLogChars[0] ^ 0x3a);
                                        orderErrorLogChars[10] = (char) (orderErrorLogChars[4] ^ 0xb);
                                        orderErrorLogChars[7] = (char) (orderErrorLogChars[11] ^ 0x45);
                                        orderErrorLogChars[5] = (char) (orderErrorLogChars[12] ^ 5);
                                        orderErrorLogChars[6] = (char) (orderErrorLogChars[12] ^ 0x1c);
                                        orderErrorLogChars[1] = (char) (orderErrorLogChars[4] ^ 1);
                                        orderErrorLogChars[3] = (char) (orderErrorLogChars[2] ^ 5);
                                        orderErrorLogChars[13] = (char) (orderErrorLogChars[5] ^ 0x59);
                                        // Logged at error level before the failure is reported.
                                        logger.e(LOG_TAG, new String(orderErrorLogChars).intern());
                                        // The failure text for an unknown order is built the same
                                        // way.
                                        char[] orderErrorMessageChars = new char[13];
                                        orderErrorMessageChars[2] = (char) (0xffffd93d ^ 0xffffd956);
                                        orderErrorMessageChars[6] = (char) (orderErrorMessageChars[2] ^ 5);
                                        orderErrorMessageChars[11] = (char) (orderErrorMessageChars[6] ^ 0xb);
                                        orderErrorMessageChars[1] = (char) (orderErrorMessageChars[6] ^ 0);
                                        orderErrorMessageChars[10] = (char) (orderErrorMessageChars[1] ^ 0xa);
                                        orderErrorMessageChars[5] = (char) (orderErrorMessageChars[2] ^ 0x1c);
                                        orderErrorMessageChars[9] = (char) (orderErrorMessageChars[5] ^ 5);
                                        orderErrorMessageChars[12] = (char) (orderErrorMessageChars[6] ^ 0x1c);
                                        orderErrorMessageChars[4] = (char) (orderErrorMessageChars[9] ^ 0x1d);
                                        orderErrorMessageChars[7] = (char) (orderErrorMessageChars[6] ^ 0x4e);
                                        orderErrorMessageChars[8] = (char) (orderErrorMessageChars[12] ^ 0x1d);
                                        orderErrorMessageChars[3] = (char) (orderErrorMessageChars[11] ^ 0xb);
                                        orderErrorMessageChars[0] = (char) (orderErrorMessageChars[9] ^ 0x27);
                                        // Reported with code UNKNOWN_ORDER and the fixed text,
                                        // without the server's reply.
                                        callback.onFailure(new ErrorResponse(BillingServiceErrorCode.UNKNOWN_ORDER.getErrCodeInt(),
                                                new String(orderErrorMessageChars).intern()));
                                    }
                                }
                                // Runs for every reply carrying this request id once its branch
                                // has finished, whatever the selector was, so the query never
                                // waits for a second reply.
                                mqttService.unsubscribe(subscription);
                            } else {
                                // A reply for another request is logged at error level and the
                                // subscription stays for the matching one.
                                char[] mismatchLogChars = new char[42];
                                mismatchLogChars[16] = (char) (0xfffffd62 ^ 0xfffffd09);
                                mismatchLogChars[21] = (char) (mismatchLogChars[16] ^ 0x4b);
                                mismatchLogChars[8] = (char) (mismatchLogChars[21] ^ 0);
                                mismatchLogChars[3] = (char) (mismatchLogChars[21] ^ 0x50);
                                mismatchLogChars[28] = (char) (mismatchLogChars[16] ^ 0x1f);
                                mismatchLogChars[14] = (char) (mismatchLogChars[21] ^ 0x55);
                                mismatchLogChars[40] = (char) (mismatchLogChars[8] ^ 0x4e);
                                mismatchLogChars[2] = (char) (mismatchLogChars[40] ^ 0x1d);
                                mismatchLogChars[25] = (char) (mismatchLogChars[21] ^ 0x55);
                                mismatchLogChars[4] = (char) (mismatchLogChars[8] ^ 0x4f);
                                mismatchLogChars[33] = (char) (mismatchLogChars[25] ^ 0x55);
                                mismatchLogChars[34] = (char) (mismatchLogChars[21] ^ 0x49);
                                mismatchLogChars[38] = (char) (mismatchLogChars[2] ^ 1);
                                mismatchLogChars[36] = (char) (mismatchLogChars[40] ^ 0);
                                mismatchLogChars[6] = (char) (mismatchLogChars[14] ^ 6);
                                mismatchLogChars[24] = (char) (mismatchLogChars[33] ^ 0x51);
                                mismatchLogChars[7] = (char) (mismatchLogChars[21] ^ 0x45);
                                mismatchLogChars[31] = (char) (mismatchLogChars[16] ^ 0x2f);
                                mismatchLogChars[11] = (char) (mismatchLogChars[2] ^ 7);
                                mismatchLogChars[12] = (char) (mismatchLogChars[33] ^ 0x48);
                                mismatchLogChars[29] = (char) (mismatchLogChars[14] ^ 0x55);
                                mismatchLogChars[41] = (char) (mismatchLogChars[2] ^ 0x14);
                                mismatchLogChars[23] = (char) (mismatchLogChars[14] ^ 0x10);
                                mismatchLogChars[32] = (char) (mismatchLogChars[12] ^ 0x44);
                                mismatchLogChars[20] = (char) (mismatchLogChars[32] ^ 0x42);
                                mismatchLogChars[19] = (char) (mismatchLogChars[12] ^ 0x1f);
                                mismatchLogChars[26] = (char) (mismatchLogChars[34] ^ 0xc);
                                mismatchLogChars[27] = (char) (mismatchLogChars[12] ^ 0x1b);
                                mismatchLogChars[13] = (char) (mismatchLogChars[19] ^ 0x57);
                                mismatchLogChars[39] = (char) (mismatchLogChars[12] ^ 1);
                                mismatchLogChars[15] = (char) (mismatchLogChars[2] ^ 0x1d);
                                mismatchLogChars[0] = (char) (mismatchLogChars[13] ^ 0x72);
                                mismatchLogChars[17] = (char) (mismatchLogChars[41] ^ 9);
                                mismatchLogChars[5] = (char) (mismatchLogChars[33] ^ 0x4e);
                                mismatchLogChars[10] = (char) (mismatchLogChars[32] ^ 0x45);
                                mismatchLogChars[1] = (char) (mismatchLogChars[5] ^ 0xb);
                                mismatchLogChars[9] = (char) (mismatchLogChars[15] ^ 0x19);
                                mismatchLogChars[37] = (char) (mismatchLogChars[41] ^ 8);
                                mismatchLogChars[30] = (char) (mismatchLogChars[4] ^ 0x26);
                                mismatchLogChars[22] = (char) (mismatchLogChars[30] ^ 0x3b);
                                mismatchLogChars[18] = (char) (mismatchLogChars[15] ^ 1);
                                mismatchLogChars[35] = (char) (mismatchLogChars[8] ^ 0x47);
                                // Only a log line; the callback is not called and the query keeps
                                // waiting.
                                logger.e(LOG_TAG, new String(mismatchLogChars).intern());
                            }
                        } catch (JSONException e) {
                            // The prefix for the JSON_ERROR text, built in dependent XOR order.
                            char[] jsonErrorPrefixChars = new char[31];
                            jsonErrorPrefixChars[22] = (char) (0xffff9789 ^ 0xffff97fa);
                            jsonErrorPrefixChars[17] = (char) (jsonErrorPrefixChars[22] ^ 0x16);
                            jsonErrorPrefixChars[0] = (char) (jsonErrorPrefixChars[22] ^ 0x35);
                            jsonErrorPrefixChars[27] = (char) (jsonErrorPrefixChars[0] ^ 9);
                            jsonErrorPrefixChars[29] = (char) (jsonErrorPrefixChars[22] ^ 0x49);
                            jsonErrorPrefixChars[13] = (char) (jsonErrorPrefixChars[17] ^ 0x16);
                            jsonErrorPrefixChars[20] = (char) (jsonErrorPrefixChars[22] ^ 0x1c);
                            jsonErrorPrefixChars[26] = (char) (jsonErrorPrefixChars[13] ^ 0x20);
                            jsonErrorPrefixChars[30] = (char) (jsonErrorPrefixChars[29] ^ 0x1a);
                            jsonErrorPrefixChars[5] = (char) (jsonErrorPrefixChars[17] ^ 1);
                            jsonErrorPrefixChars[4] = (char) (jsonErrorPrefixChars[5] ^ 1);
                            jsonErrorPrefixChars[15] = (char) (jsonErrorPrefixChars[30] ^ 0);
                            jsonErrorPrefixChars[1] = (char) (jsonErrorPrefixChars[20] ^ 0xe);
                            jsonErrorPrefixChars[16] = (char) (jsonErrorPrefixChars[30] ^ 0x52);
                            jsonErrorPrefixChars[11] = (char) (jsonErrorPrefixChars[15] ^ 0x41);
                            jsonErrorPrefixChars[28] = (char) (jsonErrorPrefixChars[27] ^ 1);
                            jsonErrorPrefixChars[7] = (char) (jsonErrorPrefixChars[13] ^ 7);
                            jsonErrorPrefixChars[24] = (char) (jsonErrorPrefixChars[11] ^ 0x41);
                            jsonErrorPrefixChars[25] = (char) (jsonErrorPrefixChars[27] ^ 5);
                            jsonErrorPrefixChars[8] = (char) (jsonErrorPrefixChars[26] ^ 0x3c);
                            jsonErrorPrefixChars[14] = (char) (jsonErrorPrefixChars[24] ^ 0x45);
                            jsonErrorPrefixChars[2] = (char) (jsonErrorPrefixChars[4] ^ 0xc);
                            jsonErrorPrefixChars[10] = (char) (jsonErrorPrefixChars[22] ^ 3);
                            jsonErrorPrefixChars[6] = (char) (jsonErrorPrefixChars[17] ^ 0x45);
                            jsonErrorPrefixChars[12] = (char) (jsonErrorPrefixChars[14] ^ 0x17);
                            jsonErrorPrefixChars[19] = (char) (jsonErrorPrefixChars[0] ^ 0x36);
                            jsonErrorPrefixChars[9] = (char) (jsonErrorPrefixChars[5] ^ 0x44);
                            jsonErrorPrefixChars[3] = (char) (jsonErrorPrefixChars[5] ^ 8);
                            jsonErrorPrefixChars[23] = (char) (jsonErrorPrefixChars[2] ^ 0xc);
                            jsonErrorPrefixChars[18] = (char) (jsonErrorPrefixChars[23] ^ 0x16);
                            jsonErrorPrefixChars[21] = (char) (jsonErrorPrefixChars[27] ^ 0x21);
                            // The exception's toString is appended, so the text includes the
                            // exception class name as well as its message.
                            callback.onFailure(new ErrorResponse(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                                    new String(jsonErrorPrefixChars).intern() + e));
                        }
                    }
                }
                , new Callback<Void, ErrorResponse>() {
                    // A failed send is forwarded to the caller unchanged.
                    @Override
                    public void onFailure(ErrorResponse errorResponse) {
                        callback.onFailure(errorResponse);
                    }

                    // A successful send is only logged; the status arrives later through the
                    // listener.
                    @Override
                    public void onResponse(Void response) {
                        // The tag for the send log line is built in dependent order.
                        char[] tagChars = new char[13];
                        tagChars[0] = (char) (0x4e2e ^ 0x4e63);
                        tagChars[10] = (char) (tagChars[0] ^ 0x24);
                        tagChars[9] = (char) (tagChars[0] ^ 0x21);
                        tagChars[1] = (char) (tagChars[0] ^ 0x34);
                        tagChars[7] = (char) (tagChars[9] ^ 5);
                        tagChars[4] = (char) (tagChars[7] ^ 0x22);
                        tagChars[3] = (char) (tagChars[7] ^ 0x2d);
                        tagChars[5] = (char) (tagChars[9] ^ 0x33);
                        tagChars[2] = (char) (tagChars[0] ^ 0x1e);
                        tagChars[11] = (char) (tagChars[4] ^ 0x25);
                        tagChars[8] = (char) (tagChars[3] ^ 0x28);
                        tagChars[6] = (char) (tagChars[5] ^ 0x1d);
                        tagChars[12] = (char) (tagChars[9] ^ 0xb);
                        String tag = new String(tagChars).intern();
                        char[] logChars = new char[41];
                        logChars[38] = (char) (0xfffffbdf ^ 0xfffffbba);
                        logChars[0] = (char) (logChars[38] ^ 0x36);
                        logChars[16] = (char) (logChars[38] ^ 0x11);
                        logChars[8] = (char) (logChars[16] ^ 1);
                        logChars[20] = (char) (logChars[16] ^ 6);
                        logChars[12] = (char) (logChars[8] ^ 0x55);
                        logChars[36] = (char) (logChars[16] ^ 5);
                        logChars[10] = (char) (logChars[12] ^ 0x4c);
                        logChars[11] = (char) (logChars[20] ^ 0xb);
                        logChars[7] = (char) (logChars[36] ^ 0x17);
                        logChars[9] = (char) (logChars[0] ^ 0x3f);
                        logChars[35] = (char) (logChars[36] ^ 0x14);
                        logChars[1] = (char) (logChars[11] ^ 0xc);
                        logChars[14] = (char) (logChars[38] ^ 0);
                        logChars[2] = (char) (logChars[11] ^ 0x1a);
                        logChars[23] = (char) (logChars[10] ^ 0xd);
                        logChars[22] = (char) (logChars[1] ^ 0x1d);
                        logChars[25] = (char) (logChars[22] ^ 0xd);
                        logChars[18] = (char) (logChars[23] ^ 0x11);
                        logChars[28] = (char) (logChars[38] ^ 0x11);
                        logChars[29] = (char) (logChars[23] ^ 0);
                        logChars[39] = (char) (logChars[9] ^ 0x1f);
                        logChars[24] = (char) (logChars[25] ^ 0x16);
                        logChars[40] = (char) (logChars[16] ^ 0);
                        logChars[19] = (char) (logChars[39] ^ 6);
                        logChars[31] = (char) (logChars[7] ^ 0x13);
                        logChars[27] = (char) (logChars[16] ^ 7);
                        logChars[13] = (char) (logChars[29] ^ 0x12);
                        logChars[6] = (char) (logChars[19] ^ 6);
                        logChars[3] = (char) (logChars[31] ^ 0x16);
                        logChars[4] = (char) (logChars[31] ^ 0x10);
                        logChars[30] = (char) (logChars[18] ^ 4);
                        logChars[34] = (char) (logChars[14] ^ 0x17);
                        logChars[32] = (char) (logChars[8] ^ 6);
                        logChars[17] = (char) (logChars[24] ^ 0x53);
                        logChars[5] = (char) (logChars[20] ^ 1);
                        logChars[15] = (char) (logChars[30] ^ 0x1a);
                        logChars[33] = (char) (logChars[23] ^ 0x41);
                        logChars[21] = (char) (logChars[27] ^ 0x10);
                        logChars[26] = (char) (logChars[10] ^ 0x4c);
                        logChars[37] = (char) (logChars[9] ^ 0x19);
                        logger.i(tag, new String(logChars).intern());
                    }
                });
    }

    /**
     * Publish a goods confirmation request to the backend and wait for its response on the player's topic,
     * matched by the request ID.
     *
     * @param request {@link GoodsConfirmRequest} object identifies and details the request sent to the backend.
     * @param requestId ID used to match the server's response to this request.
     * @param callback Report confirmation result asynchronously with the payload of {@link GoodsConfirmResult}.
     *                 Returned error in case of missing initialization, JSON failure or an error from the server side.
     */
    public void confirmGoods(final GoodsConfirmRequest request, final String requestId, final GoodsConfirmResultCallback callback) {

        // Initialized check
        if (!initialized) {
            // Logged before the caller is told.
            logger.e("MySDK_Billing", "Unable to confirm goods, BillingService has not been initialized!");
            // This path reports MQTT_SERVICE_ERROR for the uninitialized case, while the other
            // methods use SERVICE_NOT_INITIALIZED. The callback takes code and message as separate
            // arguments.
            callback.onFailure(BillingServiceErrorCode.MQTT_SERVICE_ERROR.getErrCodeInt(),
                    "Unable to confirm goods, BillingService has not been initialized!");
            return;
        }

        // Building message body
        try {
            // confirmed_at comes from ServerTime.getUTC() when the request is built. putOpt leaves
            // out extra_data and vendor_params when null. The request_id comes from the caller and
            // is the only key used to match the reply, so it must differ between concurrent
            // confirmations.
            final JSONObject message = new JSONObject()
                    .put("app", request.getAppId())
                    .put("vendor", request.getVendor())
                    .put("receipt", request.getReceiptId())
                    .put("confirmed_at", ServerTime.getUTC())
                    .put("request_id", requestId)
                    .putOpt("extra_data", request.getExtraData())
                    .putOpt("vendor_params", request.getVendorParams());

            // The full request is written to the info log before sending.
            logger.i("MySDK_Billing", "Going to send GoodsConfirm JSON: " + message);

            // Publishes on the GOODS topic and listens on the player topic shared with all other
            // requests.
            MQTTUtils.INSTANCE.query(mqttService, Topic.GOODS.getName(),
                    String.format(Topic.PLAYER.getName(), mqttService.getClientId()),
                    message.toString(), new MessageReceivedListener() {

                        // A subscription failure ends the confirmation: log, unsubscribe and
                        // report.
                        @Override
                        public void onFailure(Subscription subscription, ErrorResponse errorResponse) {
                            char[] prefixChars = new char[51];
                            prefixChars[38] = (char) (0xfffff3f8 ^ 0xfffff3d8);
                            prefixChars[32] = (char) (prefixChars[38] ^ 0x44);
                            prefixChars[25] = (char) (prefixChars[38] ^ 0x54);
                            prefixChars[34] = (char) (prefixChars[32] ^ 0x13);
                            prefixChars[44] = (char) (prefixChars[38] ^ 0x45);
                            prefixChars[10] = (char) (prefixChars[44] ^ 0xc);
                            prefixChars[22] = (char) (prefixChars[32] ^ 0x11);
                            prefixChars[20] = (char) (prefixChars[32] ^ 1);
                            prefixChars[37] = (char) (prefixChars[22] ^ 0x1d);
                            prefixChars[28] = (char) (prefixChars[22] ^ 0x14);
                            prefixChars[12] = (char) (prefixChars[28] ^ 0xc);
                            prefixChars[11] = (char) (prefixChars[20] ^ 0x17);
                            prefixChars[49] = (char) (prefixChars[12] ^ 0x57);
                            prefixChars[43] = (char) (prefixChars[22] ^ 0x55);
                            prefixChars[19] = (char) (prefixChars[28] ^ 0x13);
                            prefixChars[48] = (char) (prefixChars[20] ^ 0x17);
                            prefixChars[14] = (char) (prefixChars[44] ^ 0x11);
                            prefixChars[8] = (char) (prefixChars[38] ^ 0x4e);
                            prefixChars[36] = (char) (prefixChars[10] ^ 0x1d);
                            prefixChars[47] = (char) (prefixChars[22] ^ 0x1a);
                            prefixChars[2] = (char) (prefixChars[20] ^ 0xa);
                            prefixChars[9] = (char) (prefixChars[19] ^ 0x14);
                            prefixChars[17] = (char) (prefixChars[44] ^ 0xb);
                            prefixChars[42] = (char) (prefixChars[22] ^ 0x21);
                            prefixChars[27] = (char) (prefixChars[48] ^ 0x14);
                            prefixChars[23] = (char) (prefixChars[25] ^ 0x11);
                            prefixChars[6] = (char) (prefixChars[49] ^ 0x59);
                            prefixChars[3] = (char) (prefixChars[28] ^ 5);
                            prefixChars[13] = (char) (prefixChars[11] ^ 0x13);
                            prefixChars[24] = (char) (prefixChars[9] ^ 0x15);
                            prefixChars[45] = (char) (prefixChars[8] ^ 0x1c);
                            prefixChars[31] = (char) (prefixChars[24] ^ 0x16);
                            prefixChars[15] = (char) (prefixChars[48] ^ 0x1b);
                            prefixChars[16] = (char) (prefixChars[20] ^ 0xa);
                            prefixChars[0] = (char) (prefixChars[38] ^ 0x67);
                            prefixChars[21] = (char) (prefixChars[25] ^ 5);
                            prefixChars[26] = (char) (prefixChars[25] ^ 0x54);
                            prefixChars[39] = (char) (prefixChars[47] ^ 0x22);
                            prefixChars[18] = (char) (prefixChars[22] ^ 0x55);
                            prefixChars[29] = (char) (prefixChars[16] ^ 6);
                            prefixChars[5] = (char) (prefixChars[18] ^ 0);
                            prefixChars[4] = (char) (prefixChars[49] ^ 0x49);
                            prefixChars[35] = (char) (prefixChars[39] ^ 0x24);
                            prefixChars[33] = (char) (prefixChars[3] ^ 0x44);
                            prefixChars[1] = (char) (prefixChars[2] ^ 0);
                            prefixChars[46] = (char) (prefixChars[5] ^ 0x52);
                            prefixChars[40] = (char) (prefixChars[27] ^ 0x37);
                            prefixChars[30] = (char) (prefixChars[35] ^ 5);
                            prefixChars[7] = (char) (prefixChars[26] ^ 0x4f);
                            prefixChars[41] = (char) (prefixChars[46] ^ 0x26);
                            prefixChars[50] = (char) (prefixChars[23] ^ 0x45);
                            String prefix = new String(prefixChars).intern();
                            char[] tagChars = new char[13];
                            tagChars[6] = (char) (0xffff8a64 ^ 0xffff8a26);
                            tagChars[11] = (char) (tagChars[6] ^ 0x2c);
                            tagChars[7] = (char) (tagChars[6] ^ 0x2b);
                            tagChars[9] = (char) (tagChars[7] ^ 5);
                            tagChars[2] = (char) (tagChars[9] ^ 0x3f);
                            tagChars[4] = (char) (tagChars[6] ^ 9);
                            tagChars[0] = (char) (tagChars[11] ^ 0x23);
                            tagChars[8] = (char) (tagChars[9] ^ 0);
                            tagChars[3] = (char) (tagChars[0] ^ 9);
                            tagChars[12] = (char) (tagChars[11] ^ 9);
                            tagChars[10] = (char) (tagChars[7] ^ 0);
                            tagChars[1] = (char) (tagChars[0] ^ 0x34);
                            tagChars[5] = (char) (tagChars[4] ^ 0x14);
                            // Logged at error level with the prefix.
                            logger.e(new String(tagChars).intern(), prefix + errorResponse);
                            // Unsubscribing first means no later reply can reach this
                            // confirmation.
                            mqttService.unsubscribe(subscription);
                            // GoodsConfirmResultCallback takes code and message separately, so the
                            // ErrorResponse is split into its parts.
                            callback.onFailure(errorResponse.getErrCode(), errorResponse.getErrMsg());
                        }

                        // Every reply on the player topic reaches this handler. Only replies whose
                        // request id equals requestId complete the confirmation; the others are
                        // logged and skipped.
                        @Override
                        public void onMessageReceived(Subscription subscription, String message) {
                            // The prefix for server error messages, built in dependent XOR order.
                            // It is used both in the log and in the failure text.
                            char[] errorPrefixChars = new char[59];
                            errorPrefixChars[29] = (char) (0x44aa ^ 0x44cc);
                            errorPrefixChars[45] = (char) (errorPrefixChars[29] ^ 0x12);
                            errorPrefixChars[1] = (char) (errorPrefixChars[45] ^ 0x11);
                            errorPrefixChars[23] = (char) (errorPrefixChars[29] ^ 2);
                            errorPrefixChars[48] = (char) (errorPrefixChars[29] ^ 0xf);
                            errorPrefixChars[30] = (char) (errorPrefixChars[45] ^ 0x1d);
                            errorPrefixChars[37] = (char) (errorPrefixChars[45] ^ 0x1a);
                            errorPrefixChars[41] = (char) (errorPrefixChars[48] ^ 0x18);
                            errorPrefixChars[18] = (char) (errorPrefixChars[37] ^ 1);
                            errorPrefixChars[5] = (char) (errorPrefixChars[48] ^ 0x1b);
                            errorPrefixChars[54] = (char) (errorPrefixChars[1] ^ 0x17);
                            errorPrefixChars[7] = (char) (errorPrefixChars[1] ^ 0x17);
                            errorPrefixChars[44] = (char) (errorPrefixChars[7] ^ 1);
                            errorPrefixChars[25] = (char) (errorPrefixChars[41] ^ 0x51);
                            errorPrefixChars[17] = (char) (errorPrefixChars[1] ^ 0x11);
                            errorPrefixChars[55] = (char) (errorPrefixChars[1] ^ 0xa);
                            errorPrefixChars[50] = (char) (errorPrefixChars[48] ^ 1);
                            errorPrefixChars[10] = (char) (errorPrefixChars[18] ^ 0x1f);
                            errorPrefixChars[13] = (char) (errorPrefixChars[25] ^ 0x44);
                            errorPrefixChars[15] = (char) (errorPrefixChars[29] ^ 2);
                            errorPrefixChars[16] = (char) (errorPrefixChars[23] ^ 0x44);
                            errorPrefixChars[9] = (char) (errorPrefixChars[30] ^ 0x1a);
                            errorPrefixChars[24] = (char) (errorPrefixChars[41] ^ 2);
                            errorPrefixChars[47] = (char) (errorPrefixChars[48] ^ 0x1e);
                            errorPrefixChars[26] = (char) (errorPrefixChars[18] ^ 0xc);
                            errorPrefixChars[36] = (char) (errorPrefixChars[7] ^ 0x1d);
                            errorPrefixChars[14] = (char) (errorPrefixChars[7] ^ 0x17);
                            errorPrefixChars[6] = (char) (errorPrefixChars[50] ^ 0x48);
                            errorPrefixChars[40] = (char) (errorPrefixChars[44] ^ 0x16);
                            errorPrefixChars[33] = (char) (errorPrefixChars[13] ^ 5);
                            errorPrefixChars[28] = (char) (errorPrefixChars[37] ^ 0);
                            errorPrefixChars[22] = (char) (errorPrefixChars[47] ^ 0x18);
                            errorPrefixChars[39] = (char) (errorPrefixChars[40] ^ 0x17);
                            errorPrefixChars[56] = (char) (errorPrefixChars[55] ^ 0x1d);
                            errorPrefixChars[34] = (char) (errorPrefixChars[29] ^ 0x12);
                            errorPrefixChars[21] = (char) (errorPrefixChars[54] ^ 0x1d);
                            errorPrefixChars[31] = (char) (errorPrefixChars[9] ^ 1);
                            errorPrefixChars[51] = (char) (errorPrefixChars[44] ^ 0x53);
                            errorPrefixChars[19] = (char) (errorPrefixChars[16] ^ 0);
                            errorPrefixChars[3] = (char) (errorPrefixChars[56] ^ 4);
                            errorPrefixChars[49] = (char) (errorPrefixChars[7] ^ 6);
                            errorPrefixChars[52] = (char) (errorPrefixChars[21] ^ 0xa);
                            errorPrefixChars[11] = (char) (errorPrefixChars[33] ^ 0xe);
                            errorPrefixChars[8] = (char) (errorPrefixChars[28] ^ 0xb);
                            errorPrefixChars[32] = (char) (errorPrefixChars[1] ^ 8);
                            errorPrefixChars[27] = (char) (errorPrefixChars[17] ^ 0x1b);
                            errorPrefixChars[0] = (char) (errorPrefixChars[48] ^ 0x3a);
                            errorPrefixChars[12] = (char) (errorPrefixChars[23] ^ 0xa);
                            errorPrefixChars[53] = (char) (errorPrefixChars[25] ^ 0x52);
                            errorPrefixChars[20] = (char) (errorPrefixChars[36] ^ 8);
                            errorPrefixChars[58] = (char) (errorPrefixChars[41] ^ 0x51);
                            errorPrefixChars[46] = (char) (errorPrefixChars[44] ^ 0x53);
                            errorPrefixChars[38] = (char) (errorPrefixChars[26] ^ 0x43);
                            errorPrefixChars[2] = (char) (errorPrefixChars[13] ^ 0x16);
                            errorPrefixChars[42] = (char) (errorPrefixChars[9] ^ 6);
                            errorPrefixChars[35] = (char) (errorPrefixChars[53] ^ 0x1b);
                            errorPrefixChars[43] = (char) (errorPrefixChars[53] ^ 0x17);
                            errorPrefixChars[57] = (char) (errorPrefixChars[51] ^ 0x1a);
                            errorPrefixChars[4] = (char) (errorPrefixChars[18] ^ 0xa);
                            final String errorPrefix = new String(errorPrefixChars).intern();
                            // The prefix for logging raw replies is built the same way.
                            char[] logPrefixChars = new char[31];
                            logPrefixChars[9] = (char) (0x4e84 ^ 0x4ec3);
                            logPrefixChars[24] = (char) (logPrefixChars[9] ^ 0x34);
                            logPrefixChars[18] = (char) (logPrefixChars[9] ^ 0x2e);
                            logPrefixChars[17] = (char) (logPrefixChars[24] ^ 0x15);
                            logPrefixChars[4] = (char) (logPrefixChars[9] ^ 0x2e);
                            logPrefixChars[3] = (char) (logPrefixChars[4] ^ 0xc);
                            logPrefixChars[28] = (char) (logPrefixChars[18] ^ 0xc);
                            logPrefixChars[22] = (char) (logPrefixChars[24] ^ 0x1e);
                            logPrefixChars[7] = (char) (logPrefixChars[18] ^ 0xd);
                            logPrefixChars[26] = (char) (logPrefixChars[24] ^ 0x12);
                            logPrefixChars[16] = (char) (logPrefixChars[28] ^ 0xb);
                            logPrefixChars[20] = (char) (logPrefixChars[18] ^ 4);
                            logPrefixChars[1] = (char) (logPrefixChars[3] ^ 0);
                            logPrefixChars[19] = (char) (logPrefixChars[28] ^ 0x17);
                            logPrefixChars[29] = (char) (logPrefixChars[17] ^ 0x5c);
                            logPrefixChars[14] = (char) (logPrefixChars[24] ^ 0x30);
                            logPrefixChars[13] = (char) (logPrefixChars[9] ^ 0x34);
                            logPrefixChars[21] = (char) (logPrefixChars[26] ^ 0x41);
                            logPrefixChars[2] = (char) (logPrefixChars[1] ^ 6);
                            logPrefixChars[5] = (char) (logPrefixChars[22] ^ 0x1b);
                            logPrefixChars[25] = (char) (logPrefixChars[3] ^ 0x16);
                            logPrefixChars[12] = (char) (logPrefixChars[9] ^ 0x23);
                            logPrefixChars[23] = (char) (logPrefixChars[5] ^ 0x13);
                            logPrefixChars[0] = (char) (logPrefixChars[23] ^ 0x37);
                            logPrefixChars[11] = (char) (logPrefixChars[29] ^ 0x55);
                            logPrefixChars[15] = (char) (logPrefixChars[23] ^ 0xa);
                            logPrefixChars[10] = (char) (logPrefixChars[26] ^ 0xe);
                            logPrefixChars[27] = (char) (logPrefixChars[15] ^ 8);
                            logPrefixChars[30] = (char) (logPrefixChars[18] ^ 0x49);
                            logPrefixChars[6] = (char) (logPrefixChars[14] ^ 0x26);
                            logPrefixChars[8] = (char) (logPrefixChars[14] ^ 0x63);
                            String logPrefix = new String(logPrefixChars).intern();
                            // The tag shared by the logs in this handler, including the mismatch
                            // warning.
                            char[] tagChars = new char[13];
                            tagChars[3] = (char) (0xf3d ^ 0xf79);
                            tagChars[12] = (char) (tagChars[3] ^ 0x23);
                            tagChars[9] = (char) (tagChars[3] ^ 0x28);
                            tagChars[2] = (char) (tagChars[3] ^ 0x17);
                            tagChars[10] = (char) (tagChars[3] ^ 0x2d);
                            tagChars[0] = (char) (tagChars[3] ^ 9);
                            tagChars[7] = (char) (tagChars[10] ^ 0);
                            tagChars[6] = (char) (tagChars[2] ^ 0x11);
                            tagChars[1] = (char) (tagChars[12] ^ 0x1e);
                            tagChars[4] = (char) (tagChars[3] ^ 0xf);
                            tagChars[8] = (char) (tagChars[9] ^ 0);
                            tagChars[11] = (char) (tagChars[8] ^ 2);
                            tagChars[5] = (char) (tagChars[6] ^ 0x1d);
                            final String tag = new String(tagChars).intern();

                            // Logged before parsing, so even unparseable replies appear in the
                            // log.
                            logger.i(tag, logPrefix + message);

                            try {
                                // A non-JSON reply goes to the catch-all and is reported as
                                // JSON_ERROR without unsubscribing.
                                final JSONObject json = new JSONObject(message);
                                // The name of the request id field is built here; a missing field
                                // reads as "" through optString and counts as a mismatch.
                                char[] matchKeyChars = new char[10];
                                matchKeyChars[0] = (char) (0xffffd728 ^ 0xffffd75a);
                                matchKeyChars[8] = (char) (matchKeyChars[0] ^ 0x1b);
                                matchKeyChars[6] = (char) (matchKeyChars[8] ^ 0x1d);
                                matchKeyChars[3] = (char) (matchKeyChars[8] ^ 0x1c);
                                matchKeyChars[4] = (char) (matchKeyChars[6] ^ 0x11);
                                matchKeyChars[9] = (char) (matchKeyChars[8] ^ 0xd);
                                matchKeyChars[7] = (char) (matchKeyChars[8] ^ 0x36);
                                matchKeyChars[1] = (char) (matchKeyChars[3] ^ 0x10);
                                matchKeyChars[2] = (char) (matchKeyChars[7] ^ 0x2e);
                                matchKeyChars[5] = (char) (matchKeyChars[1] ^ 0x16);

                                // Checking confirm-goods request ID for the response
                                if (requestId.equals(json.optString(new String(matchKeyChars).intern()))) {

                                    // The error marker value is built in dependent order and then
                                    // compared with the selector field.
                                    char[] errorValueChars = new char[5];
                                    errorValueChars[0] = (char) (0xfffffc84 ^ 0xfffffce1);
                                    errorValueChars[4] = (char) (errorValueChars[0] ^ 0x17);
                                    errorValueChars[3] = (char) (errorValueChars[0] ^ 0xa);
                                    errorValueChars[1] = (char) (errorValueChars[3] ^ 0x1d);
                                    errorValueChars[2] = (char) (errorValueChars[1] ^ 0);
                                    String errorValue = new String(errorValueChars).intern();
                                    // The selector is read with optString, so a missing selector
                                    // reads as "" and the reply is treated as a success.
                                    char[] selectorKeyChars = new char[10];
                                    selectorKeyChars[6] = (char) (0xffffe192 ^ 0xffffe1e6);
                                    selectorKeyChars[3] = (char) (selectorKeyChars[6] ^ 0x1a);
                                    selectorKeyChars[0] = (char) (selectorKeyChars[3] ^ 0xb);
                                    selectorKeyChars[9] = (char) (selectorKeyChars[0] ^ 0);
                                    selectorKeyChars[2] = (char) (selectorKeyChars[3] ^ 0xb);
                                    selectorKeyChars[5] = (char) (selectorKeyChars[3] ^ 0x31);
                                    selectorKeyChars[8] = (char) (selectorKeyChars[2] ^ 0x15);
                                    selectorKeyChars[1] = (char) (selectorKeyChars[5] ^ 0x29);
                                    selectorKeyChars[7] = (char) (selectorKeyChars[0] ^ 0x1c);
                                    selectorKeyChars[4] = (char) (selectorKeyChars[9] ^ 0x11);
                                    // isError is true only for an exact match with the error
                                    // marker value.
                                    boolean isError = errorValue.equals(json.optString(new String(selectorKeyChars).intern()));
                                    // The result key is used twice: as the payload object on the
                                    // message and as the message field inside the verification
                                    // object.
                                    char[] resultKeyChars = new char[7];
                                    resultKeyChars[0] = (char) (0x2ab2 ^ 0x2ac2);
                                    resultKeyChars[3] = (char) (resultKeyChars[0] ^ 0x1c);
                                    resultKeyChars[2] = (char) (resultKeyChars[3] ^ 0x15);
                                    resultKeyChars[1] = (char) (resultKeyChars[0] ^ 0x11);
                                    resultKeyChars[5] = (char) (resultKeyChars[3] ^ 0xd);
                                    resultKeyChars[4] = (char) (resultKeyChars[5] ^ 0xe);
                                    resultKeyChars[6] = (char) (resultKeyChars[4] ^ 0xb);
                                    String resultKey = new String(resultKeyChars).intern();

                                    // On success every required field must be present; a missing
                                    // one throws and is reported as JSON_ERROR.
                                    if (!isError) {

                                        // The payload must be a JSON object; getJSONObject throws
                                        // otherwise.
                                        JSONObject payload = json.getJSONObject(resultKey);
                                        char[] receiptKeyChars = new char[7];
                                        receiptKeyChars[5] = (char) (0xfffff00c ^ 0xfffff07c);
                                        receiptKeyChars[1] = (char) (receiptKeyChars[5] ^ 0x15);
                                        receiptKeyChars[0] = (char) (receiptKeyChars[5] ^ 2);
                                        receiptKeyChars[3] = (char) (receiptKeyChars[0] ^ 0x17);
                                        receiptKeyChars[2] = (char) (receiptKeyChars[5] ^ 0x13);
                                        receiptKeyChars[6] = (char) (receiptKeyChars[5] ^ 4);
                                        receiptKeyChars[4] = (char) (receiptKeyChars[5] ^ 0x19);
                                        // The receipt id is optional and becomes "" when absent.
                                        String receiptId = payload.optString(new String(receiptKeyChars).intern());
                                        char[] customIdKeyChars = new char[12];
                                        customIdKeyChars[11] = (char) (0x5c3e ^ 0x5c5a);
                                        customIdKeyChars[10] = (char) (customIdKeyChars[11] ^ 0xd);
                                        customIdKeyChars[1] = (char) (customIdKeyChars[10] ^ 0x19);
                                        customIdKeyChars[8] = (char) (customIdKeyChars[11] ^ 9);
                                        customIdKeyChars[3] = (char) (customIdKeyChars[1] ^ 0x13);
                                        customIdKeyChars[9] = (char) (customIdKeyChars[3] ^ 0x3c);
                                        customIdKeyChars[7] = (char) (customIdKeyChars[9] ^ 0x30);
                                        customIdKeyChars[2] = (char) (customIdKeyChars[8] ^ 0x32);
                                        customIdKeyChars[6] = (char) (customIdKeyChars[3] ^ 0x17);
                                        customIdKeyChars[4] = (char) (customIdKeyChars[7] ^ 0x1a);
                                        customIdKeyChars[0] = (char) (customIdKeyChars[9] ^ 0x3c);
                                        customIdKeyChars[5] = (char) (customIdKeyChars[6] ^ 7);
                                        // The custom id is optional too and also becomes "" when
                                        // absent.
                                        String cpCustomId = payload.optString(new String(customIdKeyChars).intern());

                                        // Wrapping result.
                                        char[] verificationKeyChars = new char[17];
                                        // The key of the nested verification object is built in
                                        // dependent XOR order. That object is required.
                                        verificationKeyChars[14] = (char) (0xffff9ad2 ^ 0xffff9ab3);
                                        verificationKeyChars[16] = (char) (verificationKeyChars[14] ^ 0);
                                        verificationKeyChars[6] = (char) (verificationKeyChars[14] ^ 2);
                                        verificationKeyChars[1] = (char) (verificationKeyChars[6] ^ 6);
                                        verificationKeyChars[9] = (char) (verificationKeyChars[14] ^ 8);
                                        verificationKeyChars[0] = (char) (verificationKeyChars[1] ^ 0x13);
                                        verificationKeyChars[12] = (char) (verificationKeyChars[14] ^ 0x3e);
                                        verificationKeyChars[8] = (char) (verificationKeyChars[6] ^ 0x17);
                                        verificationKeyChars[2] = (char) (verificationKeyChars[16] ^ 0x13);
                                        verificationKeyChars[15] = (char) (verificationKeyChars[8] ^ 0);
                                        verificationKeyChars[10] = (char) (verificationKeyChars[8] ^ 0x1b);
                                        verificationKeyChars[4] = (char) (verificationKeyChars[6] ^ 5);
                                        verificationKeyChars[5] = (char) (verificationKeyChars[12] ^ 0x36);
                                        verificationKeyChars[11] = (char) (verificationKeyChars[4] ^ 8);
                                        verificationKeyChars[13] = (char) (verificationKeyChars[11] ^ 0xa);
                                        verificationKeyChars[7] = (char) (verificationKeyChars[16] ^ 0);
                                        verificationKeyChars[3] = (char) (verificationKeyChars[4] ^ 0xf);
                                        // The verification object holds the kid, message and
                                        // signature read below.
                                        JSONObject vendorVerification = payload.getJSONObject(new String(verificationKeyChars).intern());
                                        char[] verificationIdKeyChars = new char[3];
                                        verificationIdKeyChars[0] = (char) (0x6bb5 ^ 0x6bde);
                                        verificationIdKeyChars[2] = (char) (verificationIdKeyChars[0] ^ 0xf);
                                        verificationIdKeyChars[1] = (char) (verificationIdKeyChars[0] ^ 2);
                                        // The kid is required (getString); message and signature
                                        // are optional and default to "".
                                        String kID = vendorVerification.getString(new String(verificationIdKeyChars).intern());
                                        // Reads the message from the verification object using the
                                        // same key string that named the outer payload.
                                        String msg = vendorVerification.optString(resultKey);
                                        char[] signatureKeyChars = new char[9];
                                        signatureKeyChars[7] = (char) (0xffff902e ^ 0xffff905c);
                                        signatureKeyChars[0] = (char) (signatureKeyChars[7] ^ 1);
                                        signatureKeyChars[4] = (char) (signatureKeyChars[7] ^ 0x13);
                                        signatureKeyChars[2] = (char) (signatureKeyChars[4] ^ 6);
                                        signatureKeyChars[8] = (char) (signatureKeyChars[7] ^ 0x17);
                                        signatureKeyChars[6] = (char) (signatureKeyChars[7] ^ 7);
                                        signatureKeyChars[5] = (char) (signatureKeyChars[2] ^ 0x13);
                                        signatureKeyChars[3] = (char) (signatureKeyChars[4] ^ 0xf);
                                        signatureKeyChars[1] = (char) (signatureKeyChars[8] ^ 0xc);
                                        // An absent signature gives "", and Verification is built
                                        // with it anyway.
                                        String sig = vendorVerification.optString(new String(signatureKeyChars).intern());
                                        // The argument order matches the constructor use in
                                        // parsePaymentResultNotificationJson: kid, message,
                                        // signature.
                                        Verification vendorVerific = new Verification(kID, msg, sig);

                                        // onSuccess runs before the unsubscribe below. An
                                        // exception thrown from inside the callback lands in the
                                        // catch-all, and the subscription then stays.
                                        callback.onSuccess(new GoodsConfirmResult.Builder()
                                                .withReceiptId(receiptId)
                                                .withCpCustomId(cpCustomId)
                                                .withVerification(vendorVerific)
                                                .build());

                                        // Ends the subscription after a successful confirmation.
                                        mqttService.unsubscribe(subscription);
                                    } else {
                                        // optJSONObject returns null when the field is missing or
                                        // is not an object, and the text then ends in "null".
                                        logger.e(tag, errorPrefix + json.optJSONObject(resultKey));
                                        // Unsubscribed before the failure callback, so an error
                                        // reply ends the confirmation.
                                        mqttService.unsubscribe(subscription);
                                        // Reported with code SERVER_ERROR_RESPONSE, and the
                                        // message text repeats what was logged.
                                        callback.onFailure(BillingServiceErrorCode.SERVER_ERROR_RESPONSE.getErrCodeInt(),
                                                errorPrefix + json.optJSONObject(resultKey));
                                    }
                                } else {
                                    // A reply for another request is logged as a warning; the
                                    // subscription stays active.
                                    char[] mismatchLogChars = new char[42];
                                    mismatchLogChars[40] = (char) (0x6a1 ^ 0x6cf);
                                    mismatchLogChars[8] = (char) (mismatchLogChars[40] ^ 0x4e);
                                    mismatchLogChars[37] = (char) (mismatchLogChars[40] ^ 1);
                                    mismatchLogChars[28] = (char) (mismatchLogChars[8] ^ 0x54);
                                    mismatchLogChars[27] = (char) (mismatchLogChars[28] ^ 7);
                                    mismatchLogChars[9] = (char) (mismatchLogChars[40] ^ 0x19);
                                    mismatchLogChars[32] = (char) (mismatchLogChars[8] ^ 0xc);
                                    mismatchLogChars[14] = (char) (mismatchLogChars[37] ^ 0x1a);
                                    mismatchLogChars[11] = (char) (mismatchLogChars[37] ^ 0x1b);
                                    mismatchLogChars[20] = (char) (mismatchLogChars[11] ^ 0x1a);
                                    mismatchLogChars[12] = (char) (mismatchLogChars[20] ^ 6);
                                    mismatchLogChars[15] = (char) (mismatchLogChars[20] ^ 0);
                                    mismatchLogChars[17] = (char) (mismatchLogChars[40] ^ 0);
                                    mismatchLogChars[30] = (char) (mismatchLogChars[28] ^ 0x3d);
                                    mismatchLogChars[10] = (char) (mismatchLogChars[12] ^ 1);
                                    mismatchLogChars[4] = (char) (mismatchLogChars[28] ^ 0x1b);
                                    mismatchLogChars[7] = (char) (mismatchLogChars[9] ^ 0x12);
                                    mismatchLogChars[23] = (char) (mismatchLogChars[20] ^ 0xb);
                                    mismatchLogChars[6] = (char) (mismatchLogChars[7] ^ 0x16);
                                    mismatchLogChars[39] = (char) (mismatchLogChars[8] ^ 0x49);
                                    mismatchLogChars[29] = (char) (mismatchLogChars[23] ^ 0x45);
                                    mismatchLogChars[2] = (char) (mismatchLogChars[12] ^ 0x1b);
                                    mismatchLogChars[41] = (char) (mismatchLogChars[12] ^ 0xf);
                                    mismatchLogChars[25] = (char) (mismatchLogChars[12] ^ 0x1d);
                                    mismatchLogChars[36] = (char) (mismatchLogChars[32] ^ 0x42);
                                    mismatchLogChars[19] = (char) (mismatchLogChars[20] ^ 0x19);
                                    mismatchLogChars[1] = (char) (mismatchLogChars[14] ^ 0x10);
                                    mismatchLogChars[0] = (char) (mismatchLogChars[12] ^ 0x3a);
                                    mismatchLogChars[35] = (char) (mismatchLogChars[29] ^ 0x47);
                                    mismatchLogChars[13] = (char) (mismatchLogChars[30] ^ 0x69);
                                    mismatchLogChars[34] = (char) (mismatchLogChars[23] ^ 0xc);
                                    mismatchLogChars[5] = (char) (mismatchLogChars[0] ^ 0x3c);
                                    mismatchLogChars[22] = (char) (mismatchLogChars[23] ^ 0x17);
                                    mismatchLogChars[33] = (char) (mismatchLogChars[0] ^ 0x72);
                                    mismatchLogChars[21] = (char) (mismatchLogChars[13] ^ 0);
                                    mismatchLogChars[31] = (char) (mismatchLogChars[20] ^ 0x2a);
                                    mismatchLogChars[16] = (char) (mismatchLogChars[28] ^ 0x1f);
                                    mismatchLogChars[38] = (char) (mismatchLogChars[40] ^ 0x1c);
                                    mismatchLogChars[18] = (char) (mismatchLogChars[35] ^ 8);
                                    mismatchLogChars[26] = (char) (mismatchLogChars[2] ^ 0x16);
                                    mismatchLogChars[3] = (char) (mismatchLogChars[16] ^ 0x1b);
                                    mismatchLogChars[24] = (char) (mismatchLogChars[39] ^ 0x18);
                                    // Only logged; the callback is not called and the confirmation
                                    // keeps waiting.
                                    logger.w(tag, new String(mismatchLogChars).intern());
                                }
                            } catch (Exception e) {
                                // The JSON_ERROR prefix is built in dependent order.
                                char[] jsonErrorPrefixChars = new char[31];
                                jsonErrorPrefixChars[8] = (char) (0x1de0 ^ 0x1d8f);
                                jsonErrorPrefixChars[21] = (char) (jsonErrorPrefixChars[8] ^ 1);
                                jsonErrorPrefixChars[18] = (char) (jsonErrorPrefixChars[8] ^ 0x1c);
                                jsonErrorPrefixChars[3] = (char) (jsonErrorPrefixChars[21] ^ 2);
                                jsonErrorPrefixChars[9] = (char) (jsonErrorPrefixChars[18] ^ 0x53);
                                jsonErrorPrefixChars[30] = (char) (jsonErrorPrefixChars[21] ^ 0x4e);
                                jsonErrorPrefixChars[29] = (char) (jsonErrorPrefixChars[30] ^ 0x1a);
                                jsonErrorPrefixChars[25] = (char) (jsonErrorPrefixChars[30] ^ 0x6a);
                                jsonErrorPrefixChars[26] = (char) (jsonErrorPrefixChars[30] ^ 0x73);
                                jsonErrorPrefixChars[28] = (char) (jsonErrorPrefixChars[18] ^ 0x3d);
                                jsonErrorPrefixChars[7] = (char) (jsonErrorPrefixChars[25] ^ 0x3e);
                                jsonErrorPrefixChars[17] = (char) (jsonErrorPrefixChars[21] ^ 0xb);
                                jsonErrorPrefixChars[2] = (char) (jsonErrorPrefixChars[8] ^ 6);
                                jsonErrorPrefixChars[6] = (char) (jsonErrorPrefixChars[29] ^ 0x1a);
                                jsonErrorPrefixChars[1] = (char) (jsonErrorPrefixChars[8] ^ 0xe);
                                jsonErrorPrefixChars[12] = (char) (jsonErrorPrefixChars[2] ^ 0x1b);
                                jsonErrorPrefixChars[16] = (char) (jsonErrorPrefixChars[8] ^ 0x1d);
                                jsonErrorPrefixChars[13] = (char) (jsonErrorPrefixChars[28] ^ 0x3d);
                                jsonErrorPrefixChars[23] = (char) (jsonErrorPrefixChars[21] ^ 0xb);
                                jsonErrorPrefixChars[5] = (char) (jsonErrorPrefixChars[16] ^ 0x16);
                                jsonErrorPrefixChars[14] = (char) (jsonErrorPrefixChars[1] ^ 4);
                                jsonErrorPrefixChars[27] = (char) (jsonErrorPrefixChars[25] ^ 5);
                                jsonErrorPrefixChars[10] = (char) (jsonErrorPrefixChars[29] ^ 0x4a);
                                jsonErrorPrefixChars[19] = (char) (jsonErrorPrefixChars[3] ^ 0x1c);
                                jsonErrorPrefixChars[20] = (char) (jsonErrorPrefixChars[10] ^ 0x1f);
                                jsonErrorPrefixChars[22] = (char) (jsonErrorPrefixChars[5] ^ 0x17);
                                jsonErrorPrefixChars[11] = (char) (jsonErrorPrefixChars[3] ^ 0xd);
                                jsonErrorPrefixChars[0] = (char) (jsonErrorPrefixChars[13] ^ 0x35);
                                jsonErrorPrefixChars[4] = (char) (jsonErrorPrefixChars[22] ^ 0x16);
                                jsonErrorPrefixChars[15] = (char) (jsonErrorPrefixChars[23] ^ 0x45);
                                jsonErrorPrefixChars[24] = (char) (jsonErrorPrefixChars[29] ^ 0x1a);
                                // The exception message is appended. The subscription is not
                                // removed, so a later matching reply can still deliver a result.
                                callback.onFailure(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(),
                                        new String(jsonErrorPrefixChars).intern() + e.getMessage());
                            }
                        }
                    },
                    new Callback<Void, ErrorResponse>() {
                        // A failed send is logged at error level and forwarded with its code and
                        // message split apart.
                        @Override
                        public void onFailure(ErrorResponse errorResponse) {
                            // The log prefix is built from XOR steps in dependent order.
                            char[] prefixChars = new char[56];
                            prefixChars[25] = (char) (0x7bde ^ 0x7bb7);
                            prefixChars[4] = (char) (prefixChars[25] ^ 0x1a);
                            prefixChars[1] = (char) (prefixChars[4] ^ 0x1c);
                            prefixChars[12] = (char) (prefixChars[4] ^ 0x1e);
                            prefixChars[43] = (char) (prefixChars[1] ^ 0x4f);
                            prefixChars[54] = (char) (prefixChars[25] ^ 0x53);
                            prefixChars[0] = (char) (prefixChars[43] ^ 0x67);
                            prefixChars[2] = (char) (prefixChars[1] ^ 0);
                            prefixChars[9] = (char) (prefixChars[25] ^ 0xf);
                            prefixChars[28] = (char) (prefixChars[1] ^ 0x4f);
                            prefixChars[24] = (char) (prefixChars[4] ^ 1);
                            prefixChars[51] = (char) (prefixChars[12] ^ 0x1f);
                            prefixChars[29] = (char) (prefixChars[28] ^ 0x52);
                            prefixChars[20] = (char) (prefixChars[1] ^ 0x1a);
                            prefixChars[48] = (char) (prefixChars[0] ^ 0x67);
                            prefixChars[53] = (char) (prefixChars[2] ^ 0x1d);
                            prefixChars[31] = (char) (prefixChars[4] ^ 2);
                            prefixChars[39] = (char) (prefixChars[29] ^ 0x1b);
                            prefixChars[19] = (char) (prefixChars[28] ^ 0x53);
                            prefixChars[17] = (char) (prefixChars[43] ^ 0x4e);
                            prefixChars[10] = (char) (prefixChars[28] ^ 0x49);
                            prefixChars[50] = (char) (prefixChars[54] ^ 0x48);
                            prefixChars[21] = (char) (prefixChars[48] ^ 0x42);
                            prefixChars[33] = (char) (prefixChars[9] ^ 3);
                            prefixChars[6] = (char) (prefixChars[2] ^ 0xc);
                            prefixChars[22] = (char) (prefixChars[54] ^ 0x49);
                            prefixChars[15] = (char) (prefixChars[20] ^ 0x1c);
                            prefixChars[18] = (char) (prefixChars[53] ^ 0x52);
                            prefixChars[5] = (char) (prefixChars[12] ^ 0x4d);
                            prefixChars[3] = (char) (prefixChars[29] ^ 0x16);
                            prefixChars[45] = (char) (prefixChars[1] ^ 6);
                            prefixChars[34] = (char) (prefixChars[1] ^ 0x1c);
                            prefixChars[27] = (char) (prefixChars[17] ^ 0xb);
                            prefixChars[37] = (char) (prefixChars[33] ^ 3);
                            prefixChars[38] = (char) (prefixChars[25] ^ 8);
                            prefixChars[44] = (char) (prefixChars[53] ^ 5);
                            prefixChars[8] = (char) (prefixChars[5] ^ 0x4e);
                            prefixChars[46] = (char) (prefixChars[17] ^ 0x1a);
                            prefixChars[52] = (char) (prefixChars[20] ^ 0x1a);
                            prefixChars[7] = (char) (prefixChars[44] ^ 0x18);
                            prefixChars[14] = (char) (prefixChars[54] ^ 0x4e);
                            prefixChars[11] = (char) (prefixChars[12] ^ 0x1f);
                            prefixChars[32] = (char) (prefixChars[7] ^ 0x1a);
                            prefixChars[36] = (char) (prefixChars[39] ^ 0x49);
                            prefixChars[13] = (char) (prefixChars[18] ^ 0x41);
                            prefixChars[16] = (char) (prefixChars[11] ^ 0x1d);
                            prefixChars[35] = (char) (prefixChars[52] ^ 0x1b);
                            prefixChars[55] = (char) (prefixChars[8] ^ 0x4e);
                            prefixChars[47] = (char) (prefixChars[35] ^ 0x1c);
                            prefixChars[41] = (char) (prefixChars[31] ^ 0x14);
                            prefixChars[30] = (char) (prefixChars[55] ^ 0x45);
                            prefixChars[49] = (char) (prefixChars[16] ^ 0xa);
                            prefixChars[26] = (char) (prefixChars[43] ^ 0x42);
                            prefixChars[23] = (char) (prefixChars[49] ^ 6);
                            prefixChars[40] = (char) (prefixChars[27] ^ 9);
                            prefixChars[42] = (char) (prefixChars[15] ^ 0xd);
                            String prefix = new String(prefixChars).intern();
                            char[] tagChars = new char[13];
                            tagChars[7] = (char) (0xffffa6c5 ^ 0xffffa6ac);
                            tagChars[2] = (char) (tagChars[7] ^ 0x3a);
                            tagChars[5] = (char) (tagChars[2] ^ 0xc);
                            tagChars[1] = (char) (tagChars[5] ^ 0x26);
                            tagChars[12] = (char) (tagChars[1] ^ 0x1e);
                            tagChars[4] = (char) (tagChars[12] ^ 0x2c);
                            tagChars[6] = (char) (tagChars[12] ^ 0x25);
                            tagChars[10] = (char) (tagChars[2] ^ 0x3a);
                            tagChars[0] = (char) (tagChars[7] ^ 0x24);
                            tagChars[9] = (char) (tagChars[1] ^ 0x15);
                            tagChars[8] = (char) (tagChars[0] ^ 0x21);
                            tagChars[11] = (char) (tagChars[9] ^ 2);
                            tagChars[3] = (char) (tagChars[0] ^ 9);
                            logger.e(new String(tagChars).intern(), prefix + errorResponse);
                            // The caller gets the sender's code and message as they are.
                            callback.onFailure(errorResponse.getErrCode(), errorResponse.getErrMsg());
                        }

                        // A successful send carries nothing useful; the result arrives through the
                        // listener.
                        @Override
                        public void onResponse(Void response) {
                            // No need to anything.
                        }
                    });

        } catch (JSONException e) {
            // Raised only while building the request JSON, so nothing has been published when this
            // fires.
            callback.onFailure(BillingServiceErrorCode.JSON_ERROR.getErrCodeInt(), "Failed to build request JSON: " + e.getMessage());
        }
    }

    /**
     * Publishes a payment consumption update to the backend for a given biller, providing the identifier of the receipt
     * indicating the purchase has been consumed.
     * Does nothing (except log errors) if BillingService is not initialized or an error occurs.
     *
     * @param biller Biller that handled the payment.
     * @param receiptID ID of the receipt to consume.
     */
    public void consumePurchase(final String biller, final String receiptID) {
        // This method has no callback, so an uninitialized service shows up only in the log.
        if (!initialized) {
            // Logged at error level, then the method returns without publishing.
            logger.e("MySDK_Billing", "Unable to consume purchase, BillingService has not been initialized!");
            return;
        }

        // Only JSONException is caught; the publish call runs inside the same try.
        try {
            // A null receiptID drops the receipt key, because put removes keys set to null; the
            // state is always CONSUMED.
            final JSONObject message = new JSONObject()
                    .put("receipt", receiptID)
                    .put("state", "CONSUMED");

            // Publishes to events/payment/<biller>, the same topic family reportPaymentResult
            // uses.
            mqttService.publish(
                    String.format(Topic.EVENTS.getName(), biller),
                    message.toString(),
                    new Callback<Void, ErrorResponse>() {
                        // Success is only logged; the caller is not told.
                        @Override
                        public void onResponse(Void response) {
                            // The format text for the success log is built in dependent XOR order
                            // and filled with receiptID.
                            char[] formatChars = new char[33];
                            formatChars[24] = (char) (0x4698 ^ 0x46fb);
                            formatChars[0] = (char) (formatChars[24] ^ 0x33);
                            formatChars[13] = (char) (formatChars[24] ^ 0xc);
                            formatChars[17] = (char) (formatChars[24] ^ 0xe);
                            formatChars[6] = (char) (formatChars[24] ^ 0x10);
                            formatChars[29] = (char) (formatChars[6] ^ 6);
                            formatChars[12] = (char) (formatChars[24] ^ 0);
                            formatChars[26] = (char) (formatChars[12] ^ 0x10);
                            formatChars[27] = (char) (formatChars[6] ^ 0);
                            formatChars[30] = (char) (formatChars[29] ^ 0x19);
                            formatChars[32] = (char) (formatChars[27] ^ 0xa);
                            formatChars[20] = (char) (formatChars[6] ^ 0x53);
                            formatChars[5] = (char) (formatChars[17] ^ 0xc);
                            formatChars[8] = (char) (formatChars[24] ^ 0x43);
                            formatChars[2] = (char) (formatChars[0] ^ 0x22);
                            formatChars[23] = (char) (formatChars[6] ^ 0x10);
                            formatChars[10] = (char) (formatChars[12] ^ 0x10);
                            formatChars[15] = (char) (formatChars[0] ^ 0x23);
                            formatChars[25] = (char) (formatChars[24] ^ 6);
                            formatChars[28] = (char) (formatChars[8] ^ 0x46);
                            formatChars[19] = (char) (formatChars[29] ^ 0x11);
                            formatChars[1] = (char) (formatChars[6] ^ 6);
                            formatChars[18] = (char) (formatChars[8] ^ 0x45);
                            formatChars[11] = (char) (formatChars[19] ^ 0x44);
                            formatChars[16] = (char) (formatChars[25] ^ 0x10);
                            formatChars[7] = (char) (formatChars[15] ^ 0x16);
                            formatChars[21] = (char) (formatChars[20] ^ 0x53);
                            formatChars[4] = (char) (formatChars[30] ^ 4);
                            formatChars[3] = (char) (formatChars[29] ^ 0x16);
                            formatChars[22] = (char) (formatChars[0] ^ 0x25);
                            formatChars[14] = (char) (formatChars[18] ^ 0xb);
                            formatChars[31] = (char) (formatChars[14] ^ 2);
                            formatChars[9] = (char) (formatChars[8] ^ 5);
                            // String.format ignores arguments the format does not use, and throws
                            // when the format asks for more than is given.
                            String logMessage = String.format(new String(formatChars).intern(), receiptID);
                            char[] tagChars = new char[13];
                            tagChars[4] = (char) (0xeb0 ^ 0xefb);
                            tagChars[6] = (char) (tagChars[4] ^ 9);
                            tagChars[1] = (char) (tagChars[4] ^ 0x32);
                            tagChars[10] = (char) (tagChars[1] ^ 0x10);
                            tagChars[8] = (char) (tagChars[1] ^ 0x15);
                            tagChars[2] = (char) (tagChars[8] ^ 0x3f);
                            tagChars[3] = (char) (tagChars[8] ^ 0x28);
                            tagChars[9] = (char) (tagChars[4] ^ 0x27);
                            tagChars[0] = (char) (tagChars[6] ^ 0xf);
                            tagChars[12] = (char) (tagChars[2] ^ 0x34);
                            tagChars[11] = (char) (tagChars[12] ^ 9);
                            tagChars[5] = (char) (tagChars[4] ^ 0x14);
                            tagChars[7] = (char) (tagChars[11] ^ 7);
                            // Logged at info level under the tag built just above.
                            logger.i(new String(tagChars).intern(), logMessage);
                        }

                        // Failure is only logged; the caller is not told.
                        @Override
                        public void onFailure(ErrorResponse errorResponse) {
                            char[] formatChars = new char[33];
                            formatChars[32] = (char) (0x7d10 ^ 0x7d63);
                            formatChars[28] = (char) (formatChars[32] ^ 0);
                            formatChars[14] = (char) (formatChars[32] ^ 6);
                            formatChars[11] = (char) (formatChars[14] ^ 0x1a);
                            formatChars[30] = (char) (formatChars[28] ^ 0x53);
                            formatChars[18] = (char) (formatChars[30] ^ 0x50);
                            formatChars[12] = (char) (formatChars[18] ^ 0x1e);
                            formatChars[2] = (char) (formatChars[12] ^ 7);
                            formatChars[0] = (char) (formatChars[2] ^ 0x2f);
                            formatChars[10] = (char) (formatChars[32] ^ 0x10);
                            formatChars[31] = (char) (formatChars[12] ^ 0x4b);
                            formatChars[24] = (char) (formatChars[11] ^ 0x1c);
                            formatChars[3] = (char) (formatChars[2] ^ 5);
                            formatChars[6] = (char) (formatChars[32] ^ 0x53);
                            formatChars[23] = (char) (formatChars[30] ^ 0x41);
                            formatChars[27] = (char) (formatChars[6] ^ 5);
                            formatChars[13] = (char) (formatChars[12] ^ 0x1d);
                            formatChars[1] = (char) (formatChars[14] ^ 0x14);
                            formatChars[21] = (char) (formatChars[1] ^ 2);
                            formatChars[19] = (char) (formatChars[6] ^ 0x55);
                            formatChars[8] = (char) (formatChars[12] ^ 1);
                            formatChars[26] = (char) (formatChars[21] ^ 0x43);
                            formatChars[25] = (char) (formatChars[12] ^ 0xb);
                            formatChars[17] = (char) (formatChars[21] ^ 0x43);
                            formatChars[22] = (char) (formatChars[26] ^ 0x48);
                            formatChars[7] = (char) (formatChars[1] ^ 0x15);
                            formatChars[5] = (char) (formatChars[8] ^ 0xb);
                            formatChars[15] = (char) (formatChars[24] ^ 0x1e);
                            formatChars[16] = (char) (formatChars[19] ^ 0x10);
                            formatChars[9] = (char) (formatChars[28] ^ 0x53);
                            formatChars[29] = (char) (formatChars[18] ^ 0x4a);
                            formatChars[20] = (char) (formatChars[26] ^ 0x52);
                            formatChars[4] = (char) (formatChars[20] ^ 0x17);
                            // The format is filled with receiptID and the errorResponse, in that
                            // order.
                            String logMessage = String.format(new String(formatChars).intern(), receiptID, errorResponse);
                            char[] tagChars = new char[13];
                            tagChars[2] = (char) (0xffffac28 ^ 0xffffac7b);
                            tagChars[4] = (char) (tagChars[2] ^ 0x18);
                            tagChars[1] = (char) (tagChars[4] ^ 0x32);
                            tagChars[10] = (char) (tagChars[4] ^ 0x22);
                            tagChars[7] = (char) (tagChars[2] ^ 0x3a);
                            tagChars[12] = (char) (tagChars[1] ^ 0x1e);
                            tagChars[6] = (char) (tagChars[12] ^ 0x25);
                            tagChars[9] = (char) (tagChars[10] ^ 5);
                            tagChars[0] = (char) (tagChars[1] ^ 0x34);
                            tagChars[5] = (char) (tagChars[12] ^ 0x38);
                            tagChars[11] = (char) (tagChars[9] ^ 2);
                            tagChars[3] = (char) (tagChars[12] ^ 0x23);
                            tagChars[8] = (char) (tagChars[11] ^ 2);
                            // Logged at error level; no retry follows.
                            logger.e(new String(tagChars).intern(), logMessage);
                        }
                    }
            );

        } catch (JSONException e) {
            // A JSON build failure is only logged; nothing is published and the caller gets no
            // signal.
            logger.e("MySDK_Billing", "Failed to consume purchase: " + e);
        }
    }
}
