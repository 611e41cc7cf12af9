/*
 * Holds the SDK's login logic as a single shared instance with two independent flows. The HTTP
 * flow POSTs a JSON body with an extra request header to a caller-given URL and hands the parsed
 * reply body, or an error, to a callback. The MQTT flow first needs initialize to store an
 * MQTTService and set a ready flag. It then publishes a vendor login request tagged with a random
 * request id and waits on a per-client player topic for a reply carrying the same id. From that
 * reply it builds a ServerLoginResult of token, payload object and Verification. Once a reply's id
 * matches, or a reply cannot be parsed, the listener unsubscribes before calling back; a reply
 * with any other id is only logged and the wait continues.
 */
package com.talrator.mysdk.core.login;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talrator.mysdk.api.security.Verification;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.BackendEvent;
import com.talrator.mysdk.core.net.ErrorEventPayload;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.mqtt.MQTTService;
import com.talrator.mysdk.core.net.mqtt.MQTTUtils;
import com.talrator.mysdk.core.net.mqtt.MessageReceivedListener;
import com.talrator.mysdk.core.net.mqtt.Subscription;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A one-constant enum gives a single process-wide instance. Its fields are plain mutable state
 * with no synchronisation, so initialize must run before getOrVerifyToken. Calling initialize
 * again replaces the stored session id and MQTT service for every later call.
 */
public enum LoginService {
    INSTANCE;

    /**
     * Static, so it is shared by both flows and by the anonymous listeners below, which use it to
     * write their info and error entries.
     */
    private static final Logger logger = Logger.getLogger(LoginService.class);
    /**
     * Tag for the plain-text log lines in getOrVerifyToken: the not-initialized guard, the
     * outgoing request dump and the request-building failure.
     */
    private static final String LOGIN_TAG = "MySDK_Login";

    /**
     * Stored by initialize and kept for the lifetime of the instance; nothing in this class clears
     * it.
     */
    private String sessionId;
    /**
     * Supplies the client id that names the reply topic, and is the object the reply listener
     * calls unsubscribe on when a query ends.
     */
    private MQTTService mqttService;

    /**
     * Gate read only by getOrVerifyToken. It starts false and only initialize sets it, to true;
     * this class never resets it.
     */
    private boolean initialized = false;

    /**
     * Stores the session id and MQTT service, then marks the service ready. No argument is
     * checked. mqttService must be non-null, because getOrVerifyToken calls getClientId on it as
     * soon as the flag is true, and a null here would throw NullPointerException there rather than
     * take the not-initialized failure path. The context argument is accepted but not stored.
     */
    public void initialize(final Context context, String sessionId, MQTTService mqttService) {
        this.sessionId = sessionId;
        this.mqttService = mqttService;

        // The flag is raised after both fields are assigned, so any code that sees true on this
        // thread also sees the new service.
        initialized = true;
    }

    /**
     * Sends loginData as a JSON POST body to httpUrl and reports the result through callback. An
     * HTTP 200 whose body parses as a JSON object goes to onResponse. A 200 whose body fails to
     * parse goes to onFailure with JSON_ERROR. Any other status goes to onFailure with
     * LOGINIUM_ERROR. This method does not check the initialized flag, so it can run before
     * initialize. loginData must be non-null, since its toString is called while the request is
     * built.
     */
    public void loginiumInitLogin(URL httpUrl, JSONObject loginData, final Callback<JSONObject, ErrorResponse> callback) {
        // Header value attached to every request this method makes; the server side decides what
        // it must be.
        final String LOGINIUM_API_KEY = "YOUR_LOGINIUM_SECRET";
        // Header name under which the value above is sent.
        final String LOGINIUM_API_KEY_HEADER = "x-loginium-secret";

        // The map is handed to the builder as request properties, so each entry becomes one HTTP
        // request header. Adding an entry here adds a header to every call.
        Map<String, String> headers = new HashMap<>();
        headers.put(LOGINIUM_API_KEY_HEADER, LOGINIUM_API_KEY);

        //Building the http request caller
        HttpCaller httpCaller = new HttpCaller.Builder(httpUrl)
                .withJSON(loginData.toString())
                .withRequestMethod(HttpCaller.RequestMethod.POST)
                .withRequestProperties(headers)
                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                    // Receives the finished HTTP exchange. It logs the raw body first and only
                    // then branches on the status code, so every reply body reaches the log
                    // whatever the status.
                    @Override
                    public void onHttpResponse(HttpResponse httpResponse) {
                        // The log prefix is assembled in a char array. One seed XOR sets the first
                        // slot, and each later statement XORs an already-filled slot with a
                        // constant. Each statement therefore depends on the earlier one it reads,
                        // and moving a line above its source would read a zero char and change the
                        // text.
                        char[] replyPrefixChars = new char[24];
                        replyPrefixChars[4] = (char) (0xffffea75 ^ 0xffffea1b);
                        replyPrefixChars[7] = (char) (replyPrefixChars[4] ^ 3);
                        replyPrefixChars[10] = (char) (replyPrefixChars[7] ^ 0x39);
                        replyPrefixChars[16] = (char) (replyPrefixChars[7] ^ 0x1e);
                        replyPrefixChars[18] = (char) (replyPrefixChars[4] ^ 1);
                        replyPrefixChars[14] = (char) (replyPrefixChars[18] ^ 0x1d);
                        replyPrefixChars[5] = (char) (replyPrefixChars[4] ^ 7);
                        replyPrefixChars[17] = (char) (replyPrefixChars[16] ^ 3);
                        replyPrefixChars[11] = (char) (replyPrefixChars[4] ^ 0x3a);
                        replyPrefixChars[9] = (char) (replyPrefixChars[5] ^ 0x21);
                        replyPrefixChars[1] = (char) (replyPrefixChars[10] ^ 0x3b);
                        replyPrefixChars[0] = (char) (replyPrefixChars[1] ^ 3);
                        replyPrefixChars[2] = (char) (replyPrefixChars[7] ^ 0xa);
                        replyPrefixChars[3] = (char) (replyPrefixChars[2] ^ 0xe);
                        replyPrefixChars[21] = (char) (replyPrefixChars[11] ^ 0x31);
                        replyPrefixChars[12] = (char) (replyPrefixChars[17] ^ 0x20);
                        replyPrefixChars[13] = (char) (replyPrefixChars[4] ^ 0x4e);
                        replyPrefixChars[22] = (char) (replyPrefixChars[7] ^ 0x57);
                        replyPrefixChars[6] = (char) (replyPrefixChars[9] ^ 0x3d);
                        replyPrefixChars[20] = (char) (replyPrefixChars[11] ^ 0x27);
                        replyPrefixChars[23] = (char) (replyPrefixChars[14] ^ 0x52);
                        replyPrefixChars[15] = (char) (replyPrefixChars[9] ^ 0x2d);
                        replyPrefixChars[19] = (char) (replyPrefixChars[23] ^ 0x4e);
                        replyPrefixChars[8] = (char) (replyPrefixChars[17] ^ 0x50);
                        // Concatenating a null body yields the text "null" instead of throwing, so
                        // the logging step cannot fail on an empty reply.
                        String replyLog = new String(replyPrefixChars).intern() + httpResponse.getResponseBody();
                        // The tag is built with the same XOR chaining as the prefix above. It is
                        // used for this info log and for both error logs in this listener.
                        char[] tagChars = new char[12];
                        tagChars[2] = (char) (0xffffc905 ^ 0xffffc956);
                        tagChars[9] = (char) (tagChars[2] ^ 0x3e);
                        tagChars[6] = (char) (tagChars[2] ^ 0x10);
                        tagChars[1] = (char) (tagChars[6] ^ 0x3a);
                        tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                        tagChars[11] = (char) (tagChars[0] ^ 0x23);
                        tagChars[5] = (char) (tagChars[9] ^ 0x32);
                        tagChars[4] = (char) (tagChars[11] ^ 0x25);
                        tagChars[8] = (char) (tagChars[0] ^ 0x20);
                        tagChars[3] = (char) (tagChars[11] ^ 0x2a);
                        tagChars[10] = (char) (tagChars[8] ^ 2);
                        tagChars[7] = (char) (tagChars[6] ^ 0x2c);
                        String tag = new String(tagChars).intern();
                        // Info-level log of the whole body, written before the status check, so
                        // failing replies are also recorded here.
                        logger.i(tag, replyLog);
                        // Only exactly 200 counts as success. A 201 Created or a 204 No Content
                        // falls through to the LOGINIUM_ERROR branch even though both are 2xx
                        // codes.
                        if (httpResponse.getStatusCode() == HttpURLConnection.HTTP_OK) {
                            // The try covers callback.onResponse too. If the caller's onResponse
                            // throws, the catch below also calls onFailure, so the callback can
                            // see both outcomes for one request.
                            try {
                                String responseBody = httpResponse.getResponseBody();
                                // JSONObject's constructor throws JSONException when the body is
                                // not a single JSON object. A JSON array or plain text such as
                                // "OK" both land in the catch block.
                                JSONObject loginDataJson  = new JSONObject(responseBody);
                                callback.onResponse(loginDataJson);
                            } catch (Exception e) {
                                // The error-log prefix is built by the same chained XOR steps,
                                // with the seed at slot 11 this time. The exception's toString is
                                // appended to it at the logging call.
                                char[] parseFailureChars = new char[45];
                                parseFailureChars[11] = (char) (0x7cb2 ^ 0x7ce6);
                                parseFailureChars[39] = (char) (parseFailureChars[11] ^ 0x20);
                                parseFailureChars[26] = (char) (parseFailureChars[11] ^ 0x37);
                                parseFailureChars[32] = (char) (parseFailureChars[26] ^ 4);
                                parseFailureChars[25] = (char) (parseFailureChars[11] ^ 0x3b);
                                parseFailureChars[19] = (char) (parseFailureChars[11] ^ 0x3a);
                                parseFailureChars[1] = (char) (parseFailureChars[26] ^ 0xc);
                                parseFailureChars[34] = (char) (parseFailureChars[26] ^ 6);
                                parseFailureChars[14] = (char) (parseFailureChars[11] ^ 0x26);
                                parseFailureChars[20] = (char) (parseFailureChars[11] ^ 0x27);
                                parseFailureChars[3] = (char) (parseFailureChars[39] ^ 0x1d);
                                parseFailureChars[38] = (char) (parseFailureChars[19] ^ 0x1e);
                                parseFailureChars[37] = (char) (parseFailureChars[39] ^ 0x11);
                                parseFailureChars[29] = (char) (parseFailureChars[1] ^ 0x1c);
                                parseFailureChars[16] = (char) (parseFailureChars[3] ^ 0x1a);
                                parseFailureChars[2] = (char) (parseFailureChars[32] ^ 0);
                                parseFailureChars[15] = (char) (parseFailureChars[29] ^ 0x16);
                                parseFailureChars[43] = (char) (parseFailureChars[38] ^ 0x4a);
                                parseFailureChars[5] = (char) (parseFailureChars[14] ^ 0x1b);
                                parseFailureChars[22] = (char) (parseFailureChars[25] ^ 0x4f);
                                parseFailureChars[31] = (char) (parseFailureChars[19] ^ 0);
                                parseFailureChars[17] = (char) (parseFailureChars[26] ^ 0x13);
                                parseFailureChars[6] = (char) (parseFailureChars[25] ^ 0x1a);
                                parseFailureChars[30] = (char) (parseFailureChars[31] ^ 7);
                                parseFailureChars[28] = (char) (parseFailureChars[37] ^ 0x16);
                                parseFailureChars[27] = (char) (parseFailureChars[32] ^ 2);
                                parseFailureChars[24] = (char) (parseFailureChars[20] ^ 1);
                                parseFailureChars[44] = (char) (parseFailureChars[39] ^ 0x54);
                                parseFailureChars[4] = (char) (parseFailureChars[37] ^ 0xb);
                                parseFailureChars[41] = (char) (parseFailureChars[3] ^ 6);
                                parseFailureChars[8] = (char) (parseFailureChars[1] ^ 0x4f);
                                parseFailureChars[0] = (char) (parseFailureChars[25] ^ 3);
                                parseFailureChars[42] = (char) (parseFailureChars[41] ^ 1);
                                parseFailureChars[35] = (char) (parseFailureChars[1] ^ 0x17);
                                parseFailureChars[12] = (char) (parseFailureChars[3] ^ 0x39);
                                parseFailureChars[10] = (char) (parseFailureChars[8] ^ 0x74);
                                parseFailureChars[36] = (char) (parseFailureChars[12] ^ 0x33);
                                parseFailureChars[23] = (char) (parseFailureChars[31] ^ 0x1e);
                                parseFailureChars[18] = (char) (parseFailureChars[32] ^ 8);
                                parseFailureChars[33] = (char) (parseFailureChars[43] ^ 0x1a);
                                parseFailureChars[13] = (char) (parseFailureChars[29] ^ 0x53);
                                parseFailureChars[7] = (char) (parseFailureChars[5] ^ 4);
                                parseFailureChars[9] = (char) (parseFailureChars[16] ^ 0x3b);
                                parseFailureChars[21] = (char) (parseFailureChars[11] ^ 0x31);
                                parseFailureChars[40] = (char) (parseFailureChars[7] ^ 4);
                                logger.e(tag, new String(parseFailureChars).intern() + e);
                                // The failure carries JSON_ERROR and the exception's own message,
                                // which can be null for some exceptions. The raw body is not
                                // included; it is only in the earlier info log.
                                callback.onFailure(new ErrorResponse(LoginServiceErrorCode.JSON_ERROR.getErrCode(), e.getMessage()));
                            }
                        } else {
                            // Builds a fixed error-log line for the non-200 case. The numeric
                            // status code is not appended, so the body logged above is the only
                            // record of what the server returned.
                            char[] statusLogChars = new char[40];
                            statusLogChars[7] = (char) (0x2cf1 ^ 0x2c9c);
                            statusLogChars[2] = (char) (statusLogChars[7] ^ 0xa);
                            statusLogChars[30] = (char) (statusLogChars[7] ^ 4);
                            statusLogChars[5] = (char) (statusLogChars[7] ^ 4);
                            statusLogChars[38] = (char) (statusLogChars[30] ^ 0x59);
                            statusLogChars[3] = (char) (statusLogChars[38] ^ 0x59);
                            statusLogChars[12] = (char) (statusLogChars[5] ^ 0x39);
                            statusLogChars[21] = (char) (statusLogChars[38] ^ 0x55);
                            statusLogChars[34] = (char) (statusLogChars[30] ^ 0x26);
                            statusLogChars[29] = (char) (statusLogChars[7] ^ 0x4d);
                            statusLogChars[35] = (char) (statusLogChars[12] ^ 4);
                            statusLogChars[36] = (char) (statusLogChars[3] ^ 0x49);
                            statusLogChars[18] = (char) (statusLogChars[2] ^ 8);
                            statusLogChars[26] = (char) (statusLogChars[7] ^ 0x19);
                            statusLogChars[27] = (char) (statusLogChars[2] ^ 0x12);
                            statusLogChars[31] = (char) (statusLogChars[34] ^ 0x3c);
                            statusLogChars[37] = (char) (statusLogChars[21] ^ 0x57);
                            statusLogChars[33] = (char) (statusLogChars[27] ^ 0x3b);
                            statusLogChars[28] = (char) (statusLogChars[36] ^ 0x53);
                            statusLogChars[25] = (char) (statusLogChars[27] ^ 0x14);
                            statusLogChars[13] = (char) (statusLogChars[28] ^ 0x53);
                            statusLogChars[32] = (char) (statusLogChars[5] ^ 0x49);
                            statusLogChars[6] = (char) (statusLogChars[13] ^ 0x55);
                            statusLogChars[24] = (char) (statusLogChars[32] ^ 0x54);
                            statusLogChars[10] = (char) (statusLogChars[18] ^ 0x3b);
                            statusLogChars[19] = (char) (statusLogChars[32] ^ 0x4e);
                            statusLogChars[9] = (char) (statusLogChars[37] ^ 0x7a);
                            statusLogChars[4] = (char) (statusLogChars[34] ^ 0x21);
                            statusLogChars[1] = (char) (statusLogChars[2] ^ 8);
                            statusLogChars[14] = (char) (statusLogChars[37] ^ 0x40);
                            statusLogChars[17] = (char) (statusLogChars[2] ^ 0x17);
                            statusLogChars[15] = (char) (statusLogChars[37] ^ 0x57);
                            statusLogChars[39] = (char) (statusLogChars[17] ^ 0x40);
                            statusLogChars[23] = (char) (statusLogChars[32] ^ 0x53);
                            statusLogChars[0] = (char) (statusLogChars[34] ^ 0x23);
                            statusLogChars[8] = (char) (statusLogChars[33] ^ 0x6e);
                            statusLogChars[11] = (char) (statusLogChars[19] ^ 0x3a);
                            statusLogChars[16] = (char) (statusLogChars[1] ^ 0x1c);
                            statusLogChars[22] = (char) (statusLogChars[14] ^ 0x52);
                            statusLogChars[20] = (char) (statusLogChars[21] ^ 0x16);
                            // Logged under the same tag as the body dump, so the two entries can
                            // be matched in the log.
                            logger.e(tag, new String(statusLogChars).intern());
                            // A second fixed text, built the same way, which becomes the message
                            // of the ErrorResponse below. It is a separate string from the log
                            // line above.
                            char[] statusErrorChars = new char[37];
                            statusErrorChars[10] = (char) (0xa0e ^ 0xa2e);
                            statusErrorChars[34] = (char) (statusErrorChars[10] ^ 0x12);
                            statusErrorChars[28] = (char) (statusErrorChars[34] ^ 0x41);
                            statusErrorChars[20] = (char) (statusErrorChars[28] ^ 0);
                            statusErrorChars[29] = (char) (statusErrorChars[34] ^ 0x12);
                            statusErrorChars[21] = (char) (statusErrorChars[29] ^ 0x54);
                            statusErrorChars[11] = (char) (statusErrorChars[20] ^ 1);
                            statusErrorChars[26] = (char) (statusErrorChars[11] ^ 0x52);
                            statusErrorChars[23] = (char) (statusErrorChars[10] ^ 0x54);
                            statusErrorChars[24] = (char) (statusErrorChars[23] ^ 1);
                            statusErrorChars[22] = (char) (statusErrorChars[29] ^ 0x41);
                            statusErrorChars[7] = (char) (statusErrorChars[23] ^ 0x13);
                            statusErrorChars[8] = (char) (statusErrorChars[28] ^ 0x1a);
                            statusErrorChars[27] = (char) (statusErrorChars[7] ^ 0xe);
                            statusErrorChars[4] = (char) (statusErrorChars[24] ^ 0x55);
                            statusErrorChars[19] = (char) (statusErrorChars[10] ^ 0);
                            statusErrorChars[15] = (char) (statusErrorChars[34] ^ 0x5d);
                            statusErrorChars[30] = (char) (statusErrorChars[22] ^ 0x2f);
                            statusErrorChars[0] = (char) (statusErrorChars[21] ^ 0x3d);
                            statusErrorChars[25] = (char) (statusErrorChars[4] ^ 0x53);
                            statusErrorChars[2] = (char) (statusErrorChars[26] ^ 0x49);
                            statusErrorChars[14] = (char) (statusErrorChars[34] ^ 0x42);
                            statusErrorChars[32] = (char) (statusErrorChars[8] ^ 0x3d);
                            statusErrorChars[1] = (char) (statusErrorChars[2] ^ 7);
                            statusErrorChars[5] = (char) (statusErrorChars[8] ^ 5);
                            statusErrorChars[16] = (char) (statusErrorChars[23] ^ 0x1a);
                            statusErrorChars[12] = (char) (statusErrorChars[21] ^ 0x11);
                            statusErrorChars[13] = (char) (statusErrorChars[25] ^ 0);
                            statusErrorChars[36] = (char) (statusErrorChars[21] ^ 0x44);
                            statusErrorChars[33] = (char) (statusErrorChars[16] ^ 0x4e);
                            statusErrorChars[9] = (char) (statusErrorChars[20] ^ 0x1d);
                            statusErrorChars[18] = (char) (statusErrorChars[22] ^ 4);
                            statusErrorChars[17] = (char) (statusErrorChars[1] ^ 0x1d);
                            statusErrorChars[35] = (char) (statusErrorChars[32] ^ 0x64);
                            statusErrorChars[31] = (char) (statusErrorChars[10] ^ 0x6f);
                            statusErrorChars[6] = (char) (statusErrorChars[14] ^ 0x1f);
                            statusErrorChars[3] = (char) (statusErrorChars[1] ^ 0x1a);
                            // Every non-200 status produces the same LOGINIUM_ERROR code and the
                            // same message, so callers cannot tell a 401 from a 500 through this
                            // callback.
                            callback.onFailure(new ErrorResponse(LoginServiceErrorCode.LOGINIUM_ERROR.getErrCode(),
                                    new String(statusErrorChars).intern()));
                        }
                    }
                })
                .build();
        // The request is issued only here, after the builder has received the body, method,
        // headers and listener. Without this call nothing is sent and the callback never fires.
        httpCaller.makeRequest();
    }

    /**
     * Initiates a verify token message towards backend with the provided payload from the vendor.
     *
     * @param loginData the data from the vendor provided to the backend
     * @param callback  the callback
     */
    public void getOrVerifyToken(LoginData loginData, final Callback<ServerLoginResult, ErrorResponse> callback) {

        // Fails fast before the MQTT service is touched. Without this guard, mqttService would be
        // null and the getClientId call below would throw.
        if (!initialized) {
            logger.e(LOGIN_TAG, "LoginService, not initialized");
            // The failure uses AUTHENTICATION_FAILED with a fixed message. The caller's callback
            // runs on the calling thread before the method returns.
            callback.onFailure(new ErrorResponse(LoginServiceErrorCode.AUTHENTICATION_FAILED.getErrCode(), "vendor_login failed: LoginService has not been initialized!"));
            return;
        }

        // Fills the single placeholder in the player topic template with this client's id, e.g. a
        // client id of "abc" gives "players/abc". Replies for this client arrive on that topic.
        String playerTopic = String.format(Topic.PLAYER.getName(), mqttService.getClientId());
        // A random UUID with its four hyphens removed, leaving 32 hex characters, e.g.
        // "123e4567-e89b-12d3-a456-426614174000" becomes "123e4567e89b12d3a456426614174000". The
        // reply listener matches incoming messages against this value.
        String requestId = UUID.randomUUID().toString().replace("-", "");

        // The vendor's payload object is placed into the request unchanged under "vendor_payload".
        JSONObject postLoginData = loginData.getVendorPayloadJson();
        String appName = loginData.getVendorName();

        // Both identifiers come from stored preferences rather than from loginData. If a lookup
        // yields null, JSONObject.put removes that key, so the request is sent without it instead
        // of carrying a null.
        String installationId = PrefProvider.INSTANCE.getString(Config.INSTALLATION_ID);
        String appId = PrefProvider.INSTANCE.getString(Config.APP_ID);

        try {
            // Fluent put calls build the request; put throws JSONException for a null key or a
            // non-finite number, which the outer catch turns into an AUTHENTICATION_FAILED
            // failure.
            JSONObject json = new JSONObject()
                    .put("vendor", appName)
                    .put("vendor_payload", postLoginData)
                    .put("request_id", requestId)
                    .put("installation_long", installationId)
                    .put("app", appId);
            // Logs the full request, including the vendor payload and both stored ids, at info
            // level before it is sent.
            logger.i(LOGIN_TAG, "JSON data sent to server for Login: " + json);

            // Publishes the request body on the vendor_login topic and listens on the player topic
            // built above. The anonymous MessageReceivedListener handles replies and
            // listener-level failures, while the Void callback receives the outcome of the query
            // call itself.
            MQTTUtils.INSTANCE.query(mqttService,
                    Topic.VENDOR_LOGIN.getName(),
                    playerTopic, json.toString(),
                    new MessageReceivedListener() {
                        // May be invoked for any message on the player topic, including replies to
                        // other requests. The request id check below decides whether this one
                        // belongs to the current query.
                        @Override
                        public void onMessageReceived(Subscription subscription, String message) {
                            // A short key assembled with chained XOR steps. It is read twice
                            // below: once as the name of the reply's data object, and once as the
                            // name of the second field inside the verification object.
                            char[] sharedKeyChars = new char[7];
                            sharedKeyChars[6] = (char) (0x3fdc ^ 0x3fb8);
                            sharedKeyChars[3] = (char) (sharedKeyChars[6] ^ 8);
                            sharedKeyChars[5] = (char) (sharedKeyChars[6] ^ 5);
                            sharedKeyChars[4] = (char) (sharedKeyChars[6] ^ 0xb);
                            sharedKeyChars[2] = (char) (sharedKeyChars[5] ^ 0x18);
                            sharedKeyChars[0] = (char) (sharedKeyChars[2] ^ 9);
                            sharedKeyChars[1] = (char) (sharedKeyChars[4] ^ 0xe);
                            String sharedKey = new String(sharedKeyChars).intern();
                            // Prefix for the info log of each incoming message, built with the
                            // same kind of chained XOR steps.
                            char[] receivedPrefixChars = new char[17];
                            receivedPrefixChars[15] = (char) (0xffffc95c ^ 0xffffc939);
                            receivedPrefixChars[12] = (char) (receivedPrefixChars[15] ^ 0x16);
                            receivedPrefixChars[3] = (char) (receivedPrefixChars[15] ^ 0);
                            receivedPrefixChars[11] = (char) (receivedPrefixChars[12] ^ 0);
                            receivedPrefixChars[0] = (char) (receivedPrefixChars[3] ^ 0x37);
                            receivedPrefixChars[14] = (char) (receivedPrefixChars[15] ^ 2);
                            receivedPrefixChars[5] = (char) (receivedPrefixChars[12] ^ 5);
                            receivedPrefixChars[9] = (char) (receivedPrefixChars[15] ^ 8);
                            receivedPrefixChars[4] = (char) (receivedPrefixChars[3] ^ 0xc);
                            receivedPrefixChars[2] = (char) (receivedPrefixChars[5] ^ 0x15);
                            receivedPrefixChars[13] = (char) (receivedPrefixChars[5] ^ 0x17);
                            receivedPrefixChars[1] = (char) (receivedPrefixChars[3] ^ 0);
                            receivedPrefixChars[7] = (char) (receivedPrefixChars[15] ^ 1);
                            receivedPrefixChars[10] = (char) (receivedPrefixChars[3] ^ 0);
                            receivedPrefixChars[6] = (char) (receivedPrefixChars[9] ^ 8);
                            receivedPrefixChars[8] = (char) (receivedPrefixChars[10] ^ 0x45);
                            receivedPrefixChars[16] = (char) (receivedPrefixChars[11] ^ 0x53);
                            String receivedLog = new String(receivedPrefixChars).intern() + message;
                            // Tag shared by every log call in this message handler, including the
                            // mismatch and parse-error paths.
                            char[] tagChars = new char[11];
                            tagChars[8] = (char) (0xad4 ^ 0xab3);
                            tagChars[2] = (char) (tagChars[8] ^ 0x34);
                            tagChars[6] = (char) (tagChars[8] ^ 0x2b);
                            tagChars[3] = (char) (tagChars[6] ^ 8);
                            tagChars[10] = (char) (tagChars[2] ^ 0x3d);
                            tagChars[5] = (char) (tagChars[3] ^ 0x1b);
                            tagChars[9] = (char) (tagChars[6] ^ 0x25);
                            tagChars[4] = (char) (tagChars[8] ^ 0x2c);
                            tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                            tagChars[7] = (char) (tagChars[8] ^ 8);
                            tagChars[1] = (char) (tagChars[8] ^ 0x1e);
                            String tag = new String(tagChars).intern();

                            // The raw message is logged before any parsing, so malformed or
                            // unrelated messages are still visible in the log.
                            logger.i(tag, receivedLog);

                            try {
                                // A message that is not a JSON object throws here and goes to the
                                // JSONException handler. That handler unsubscribes and fails the
                                // query, so one non-JSON message on the player topic ends the
                                // wait.
                                JSONObject json = new JSONObject(message);

                                // Name of the top-level field holding the reply's request id,
                                // assembled the same way.
                                char[] idKeyChars = new char[10];
                                idKeyChars[0] = (char) (0xffffca7e ^ 0xffffca0c);
                                idKeyChars[7] = (char) (idKeyChars[0] ^ 0x2d);
                                idKeyChars[3] = (char) (idKeyChars[7] ^ 0x2a);
                                idKeyChars[8] = (char) (idKeyChars[7] ^ 0x36);
                                idKeyChars[9] = (char) (idKeyChars[7] ^ 0x3b);
                                idKeyChars[1] = (char) (idKeyChars[9] ^ 1);
                                idKeyChars[5] = (char) (idKeyChars[0] ^ 1);
                                idKeyChars[6] = (char) (idKeyChars[8] ^ 0x1d);
                                idKeyChars[4] = (char) (idKeyChars[0] ^ 0x17);
                                idKeyChars[2] = (char) (idKeyChars[3] ^ 4);
                                // The reply id is read leniently and compared first. The data
                                // object under sharedKey is only required once the ids match, so
                                // other messages on the player topic do not end this query.
                                String msgRequestId = json.optString(new String(idKeyChars).intern());
                                // optString returns an empty string when the field is missing,
                                // which never equals the 32-character id generated above. Replies
                                // without an id therefore take the mismatch branch instead of
                                // throwing.
                                if (msgRequestId.equals(requestId)) {
                                    // Once the ids match, the data object is mandatory. If it is
                                    // missing or not an object, getJSONObject throws and the query
                                    // fails through the JSONException handler, even when the
                                    // message was meant as an error reply.
                                    JSONObject data = json.getJSONObject(sharedKey);
                                    // A fixed five-character text compared against a top-level
                                    // field of the reply.
                                    char[] markerChars = new char[5];
                                    markerChars[1] = (char) (0xffffc8cf ^ 0xffffc8bd);
                                    markerChars[3] = (char) (markerChars[1] ^ 0x1d);
                                    markerChars[0] = (char) (markerChars[1] ^ 0x17);
                                    markerChars[4] = (char) (markerChars[3] ^ 0x1d);
                                    markerChars[2] = (char) (markerChars[1] ^ 0);
                                    String checkRequestId = new String(markerChars).intern();
                                    // Name of the top-level field compared against that text.
                                    char[] markerKeyChars = new char[10];
                                    markerKeyChars[9] = (char) (0xffff8f7b ^ 0xffff8f1e);
                                    markerKeyChars[6] = (char) (markerKeyChars[9] ^ 0x11);
                                    markerKeyChars[0] = (char) (markerKeyChars[6] ^ 0x11);
                                    markerKeyChars[7] = (char) (markerKeyChars[6] ^ 0xd);
                                    markerKeyChars[2] = (char) (markerKeyChars[9] ^ 0);
                                    markerKeyChars[5] = (char) (markerKeyChars[2] ^ 0x3a);
                                    markerKeyChars[1] = (char) (markerKeyChars[7] ^ 0xf);
                                    markerKeyChars[3] = (char) (markerKeyChars[2] ^ 0xb);
                                    markerKeyChars[8] = (char) (markerKeyChars[2] ^ 0x15);
                                    markerKeyChars[4] = (char) (markerKeyChars[7] ^ 0xd);

                                    // When the field equals the fixed text, the reply is treated
                                    // as a backend error. It is logged, the listener is
                                    // unsubscribed, and the raw message is passed as the error
                                    // text. This check runs before the success flag is read, so
                                    // such a reply never produces a token.
                                    if (checkRequestId.equals(json.optString(new String(markerKeyChars).intern()))) {
                                        char[] markerLogChars = new char[19];
                                        markerLogChars[4] = (char) (0xffffe1d6 ^ 0xffffe1a4);
                                        markerLogChars[0] = (char) (markerLogChars[4] ^ 0x37);
                                        markerLogChars[12] = (char) (markerLogChars[4] ^ 0x17);
                                        markerLogChars[1] = (char) (markerLogChars[4] ^ 0);
                                        markerLogChars[2] = (char) (markerLogChars[4] ^ 0);
                                        markerLogChars[18] = (char) (markerLogChars[0] ^ 0x21);
                                        markerLogChars[9] = (char) (markerLogChars[4] ^ 0x1c);
                                        markerLogChars[10] = (char) (markerLogChars[1] ^ 0x52);
                                        markerLogChars[3] = (char) (markerLogChars[18] ^ 0xb);
                                        markerLogChars[16] = (char) (markerLogChars[1] ^ 4);
                                        markerLogChars[15] = (char) (markerLogChars[3] ^ 6);
                                        markerLogChars[17] = (char) (markerLogChars[16] ^ 0x13);
                                        markerLogChars[6] = (char) (markerLogChars[1] ^ 0x18);
                                        markerLogChars[7] = (char) (markerLogChars[18] ^ 0x17);
                                        markerLogChars[13] = (char) (markerLogChars[4] ^ 0x11);
                                        markerLogChars[14] = (char) (markerLogChars[6] ^ 0xf);
                                        markerLogChars[5] = (char) (markerLogChars[17] ^ 0x45);
                                        markerLogChars[8] = (char) (markerLogChars[12] ^ 0xa);
                                        markerLogChars[11] = (char) (markerLogChars[3] ^ 0x1d);
                                        logger.e(tag, new String(markerLogChars).intern());

                                        // Unsubscribing before the callback ends the query for
                                        // this request id, so the caller receives exactly one
                                        // outcome from this path.
                                        mqttService.unsubscribe(subscription);
                                        // JSON_ERROR with the full raw message lets the caller
                                        // inspect whatever the backend sent.
                                        callback.onFailure(new ErrorResponse(LoginServiceErrorCode.JSON_ERROR.getErrCode(), message));
                                        return;
                                    }
                                    // Name of the boolean flag inside the data object that selects
                                    // between success and authentication failure. getBoolean
                                    // throws if the flag is missing or cannot be read as a
                                    // boolean, and also accepts the strings "true" and "false".
                                    char[] flagKeyChars = new char[7];
                                    flagKeyChars[2] = (char) (0x15d0 ^ 0x15b3);
                                    flagKeyChars[5] = (char) (flagKeyChars[2] ^ 0x10);
                                    flagKeyChars[1] = (char) (flagKeyChars[2] ^ 0x16);
                                    flagKeyChars[6] = (char) (flagKeyChars[2] ^ 0x10);
                                    flagKeyChars[4] = (char) (flagKeyChars[5] ^ 0x16);
                                    flagKeyChars[3] = (char) (flagKeyChars[1] ^ 0x16);
                                    flagKeyChars[0] = (char) (flagKeyChars[4] ^ 0x16);
                                    if (data.getBoolean(new String(flagKeyChars).intern())) {
                                        // Name of the token field read from the data object when
                                        // the flag is true.
                                        char[] valueKeyChars = new char[17];
                                        valueKeyChars[1] = (char) (0x1082 ^ 0x10fb);
                                        valueKeyChars[0] = (char) (valueKeyChars[1] ^ 0x14);
                                        valueKeyChars[16] = (char) (valueKeyChars[0] ^ 9);
                                        valueKeyChars[11] = (char) (valueKeyChars[1] ^ 0);
                                        valueKeyChars[4] = (char) (valueKeyChars[16] ^ 9);
                                        valueKeyChars[14] = (char) (valueKeyChars[16] ^ 0x3b);
                                        valueKeyChars[10] = (char) (valueKeyChars[16] ^ 5);
                                        valueKeyChars[5] = (char) (valueKeyChars[11] ^ 0x1c);
                                        valueKeyChars[8] = (char) (valueKeyChars[16] ^ 0x14);
                                        valueKeyChars[3] = (char) (valueKeyChars[16] ^ 5);
                                        valueKeyChars[15] = (char) (valueKeyChars[4] ^ 4);
                                        valueKeyChars[6] = (char) (valueKeyChars[1] ^ 3);
                                        valueKeyChars[9] = (char) (valueKeyChars[5] ^ 9);
                                        valueKeyChars[2] = (char) (valueKeyChars[6] ^ 0x1d);
                                        valueKeyChars[12] = (char) (valueKeyChars[4] ^ 8);
                                        valueKeyChars[7] = (char) (valueKeyChars[11] ^ 0x26);
                                        valueKeyChars[13] = (char) (valueKeyChars[8] ^ 2);
                                        // getString throws when the field is absent, so a success
                                        // reply without a token fails the whole query through the
                                        // JSONException handler.
                                        String tokenValue = data.getString(new String(valueKeyChars).intern());
                                        // A fixed four-character value that the server can send in
                                        // place of a real token.
                                        char[] placeholderChars = new char[4];
                                        placeholderChars[0] = (char) (0xffffc948 ^ 0xffffc926);
                                        placeholderChars[3] = (char) (placeholderChars[0] ^ 2);
                                        placeholderChars[1] = (char) (placeholderChars[3] ^ 0x19);
                                        placeholderChars[2] = (char) (placeholderChars[1] ^ 0x19);
                                        // A token equal to that fixed value is replaced by an
                                        // empty string, so callers get "" rather than the marker
                                        // text. Any other value, including an empty one, passes
                                        // through unchanged.
                                        if (tokenValue.equals(new String(placeholderChars).intern())) {
                                            tokenValue = "";
                                        }
                                        // Name of the object in the data block that becomes the
                                        // result's second component.
                                        char[] objectKeyChars = new char[13];
                                        objectKeyChars[3] = (char) (0xffffb4f2 ^ 0xffffb496);
                                        objectKeyChars[6] = (char) (objectKeyChars[3] ^ 0x3b);
                                        objectKeyChars[5] = (char) (objectKeyChars[3] ^ 0x16);
                                        objectKeyChars[12] = (char) (objectKeyChars[5] ^ 1);
                                        objectKeyChars[11] = (char) (objectKeyChars[12] ^ 0x1e);
                                        objectKeyChars[10] = (char) (objectKeyChars[11] ^ 0xc);
                                        objectKeyChars[7] = (char) (objectKeyChars[11] ^ 0x1d);
                                        objectKeyChars[1] = (char) (objectKeyChars[3] ^ 1);
                                        objectKeyChars[4] = (char) (objectKeyChars[7] ^ 0x1f);
                                        objectKeyChars[9] = (char) (objectKeyChars[1] ^ 0x17);
                                        objectKeyChars[2] = (char) (objectKeyChars[3] ^ 0xa);
                                        objectKeyChars[0] = (char) (objectKeyChars[2] ^ 0x18);
                                        objectKeyChars[8] = (char) (objectKeyChars[5] ^ 0x13);
                                        // Passed to ServerLoginResult as-is. getJSONObject throws
                                        // if the field is missing or is not an object.
                                        JSONObject vendorPayloadKey = data.getJSONObject(new String(objectKeyChars).intern());
                                        // Name of the nested object that holds the three
                                        // verification strings.
                                        char[] nestedKeyChars = new char[17];
                                        nestedKeyChars[11] = (char) (0xffffad81 ^ 0xffffadef);
                                        nestedKeyChars[14] = (char) (nestedKeyChars[11] ^ 0xf);
                                        nestedKeyChars[2] = (char) (nestedKeyChars[14] ^ 0x13);
                                        nestedKeyChars[15] = (char) (nestedKeyChars[14] ^ 0x15);
                                        nestedKeyChars[5] = (char) (nestedKeyChars[11] ^ 7);
                                        nestedKeyChars[9] = (char) (nestedKeyChars[11] ^ 7);
                                        nestedKeyChars[10] = (char) (nestedKeyChars[2] ^ 0x1d);
                                        nestedKeyChars[13] = (char) (nestedKeyChars[14] ^ 5);
                                        nestedKeyChars[3] = (char) (nestedKeyChars[14] ^ 8);
                                        nestedKeyChars[7] = (char) (nestedKeyChars[11] ^ 0xf);
                                        nestedKeyChars[12] = (char) (nestedKeyChars[5] ^ 0x36);
                                        nestedKeyChars[0] = (char) (nestedKeyChars[14] ^ 0x17);
                                        nestedKeyChars[6] = (char) (nestedKeyChars[15] ^ 0x17);
                                        nestedKeyChars[1] = (char) (nestedKeyChars[0] ^ 0x13);
                                        nestedKeyChars[16] = (char) (nestedKeyChars[3] ^ 8);
                                        nestedKeyChars[8] = (char) (nestedKeyChars[10] ^ 0x1b);
                                        nestedKeyChars[4] = (char) (nestedKeyChars[11] ^ 8);
                                        JSONObject verificationObject = data.getJSONObject(new String(nestedKeyChars).intern());
                                        // Name of the first of the three verification fields.
                                        char[] firstFieldChars = new char[3];
                                        firstFieldChars[1] = (char) (0xffffbe77 ^ 0xffffbe1e);
                                        firstFieldChars[0] = (char) (firstFieldChars[1] ^ 2);
                                        firstFieldChars[2] = (char) (firstFieldChars[1] ^ 0xd);
                                        String keyKey = verificationObject.getString(new String(firstFieldChars).intern());
                                        // The second field reuses sharedKey, the same name as the
                                        // reply's data object, one level deeper in the structure.
                                        String valueKey = verificationObject.getString(sharedKey);
                                        // Name of the third verification field.
                                        char[] thirdFieldChars = new char[9];
                                        thirdFieldChars[4] = (char) (0xffffc864 ^ 0xffffc805);
                                        thirdFieldChars[3] = (char) (thirdFieldChars[4] ^ 0xf);
                                        thirdFieldChars[8] = (char) (thirdFieldChars[4] ^ 4);
                                        thirdFieldChars[1] = (char) (thirdFieldChars[4] ^ 8);
                                        thirdFieldChars[6] = (char) (thirdFieldChars[4] ^ 0x14);
                                        thirdFieldChars[5] = (char) (thirdFieldChars[6] ^ 1);
                                        thirdFieldChars[7] = (char) (thirdFieldChars[5] ^ 6);
                                        thirdFieldChars[2] = (char) (thirdFieldChars[5] ^ 0x13);
                                        thirdFieldChars[0] = (char) (thirdFieldChars[7] ^ 1);
                                        String nonceValue = verificationObject.getString(new String(thirdFieldChars).intern());
                                        // The three strings are passed in the order first field,
                                        // second field, third field. All three must be present, or
                                        // getString throws and the query fails before a result is
                                        // built.
                                        Verification verificationResult = new Verification(keyKey, valueKey, nonceValue);
                                        // Combines the possibly blanked token, the payload object
                                        // and the verification into the success result.
                                        ServerLoginResult result = new ServerLoginResult(tokenValue,
                                                vendorPayloadKey,
                                                verificationResult);

                                        // Unsubscribed before onResponse, as on every other ending
                                        // path in this handler, so no later message on the topic
                                        // reaches this listener.
                                        mqttService.unsubscribe(subscription);
                                        callback.onResponse(result);

                                    } else {
                                        // Fixed text used both as the error log line and as the
                                        // failure message when the data flag is false.
                                        char[] failureChars = new char[31];
                                        failureChars[1] = (char) (0x386b ^ 0x3818);
                                        failureChars[24] = (char) (failureChars[1] ^ 0x10);
                                        failureChars[19] = (char) (failureChars[24] ^ 0x17);
                                        failureChars[26] = (char) (failureChars[1] ^ 0);
                                        failureChars[29] = (char) (failureChars[26] ^ 6);
                                        failureChars[8] = (char) (failureChars[19] ^ 4);
                                        failureChars[0] = (char) (failureChars[29] ^ 0x3f);
                                        failureChars[6] = (char) (failureChars[29] ^ 0x10);
                                        failureChars[3] = (char) (failureChars[24] ^ 0xd);
                                        failureChars[28] = (char) (failureChars[6] ^ 3);
                                        failureChars[23] = (char) (failureChars[1] ^ 0x10);
                                        failureChars[20] = (char) (failureChars[8] ^ 0x50);
                                        failureChars[25] = (char) (failureChars[28] ^ 3);
                                        failureChars[4] = (char) (failureChars[19] ^ 0x54);
                                        failureChars[16] = (char) (failureChars[8] ^ 0x50);
                                        failureChars[18] = (char) (failureChars[0] ^ 0x25);
                                        failureChars[22] = (char) (failureChars[24] ^ 0x16);
                                        failureChars[2] = (char) (failureChars[24] ^ 0xc);
                                        failureChars[12] = (char) (failureChars[8] ^ 0x15);
                                        failureChars[7] = (char) (failureChars[24] ^ 0x10);
                                        failureChars[13] = (char) (failureChars[28] ^ 0x46);
                                        failureChars[11] = (char) (failureChars[7] ^ 0);
                                        failureChars[15] = (char) (failureChars[28] ^ 0x15);
                                        failureChars[30] = (char) (failureChars[8] ^ 0x1c);
                                        failureChars[21] = (char) (failureChars[12] ^ 0x16);
                                        failureChars[5] = (char) (failureChars[18] ^ 0x1d);
                                        failureChars[17] = (char) (failureChars[13] ^ 0x4e);
                                        failureChars[27] = (char) (failureChars[23] ^ 0x10);
                                        failureChars[14] = (char) (failureChars[11] ^ 0x1a);
                                        failureChars[9] = (char) (failureChars[4] ^ 0x4f);
                                        failureChars[10] = (char) (failureChars[2] ^ 1);
                                        String reasonMessage = new String(failureChars).intern();
                                        logger.e(tag, reasonMessage);
                                        mqttService.unsubscribe(subscription);
                                        // A false flag is reported as AUTHENTICATION_FAILED, the
                                        // same code used for parse failures and the
                                        // not-initialized guard. Callers can tell these cases
                                        // apart only by the message text.
                                        callback.onFailure(new ErrorResponse(LoginServiceErrorCode.AUTHENTICATION_FAILED.getErrCode(), reasonMessage));
                                    }
                                } else {
                                    // Log text for a reply whose id does not match. In this branch
                                    // the subscription is kept and the callback is not called, so
                                    // the query keeps waiting for a matching reply and may wait
                                    // indefinitely if none arrives.
                                    char[] mismatchChars = new char[67];
                                    mismatchChars[59] = (char) (0xfffffcff ^ 0xfffffc9a);
                                    mismatchChars[33] = (char) (mismatchChars[59] ^ 0x45);
                                    mismatchChars[22] = (char) (mismatchChars[33] ^ 0x4a);
                                    mismatchChars[4] = (char) (mismatchChars[22] ^ 0xf);
                                    mismatchChars[65] = (char) (mismatchChars[33] ^ 0x4f);
                                    mismatchChars[21] = (char) (mismatchChars[4] ^ 0x45);
                                    mismatchChars[51] = (char) (mismatchChars[65] ^ 0x4f);
                                    mismatchChars[3] = (char) (mismatchChars[59] ^ 0x10);
                                    mismatchChars[38] = (char) (mismatchChars[21] ^ 0);
                                    mismatchChars[9] = (char) (mismatchChars[59] ^ 0x45);
                                    mismatchChars[32] = (char) (mismatchChars[38] ^ 0x54);
                                    mismatchChars[17] = (char) (mismatchChars[51] ^ 0x4f);
                                    mismatchChars[23] = (char) (mismatchChars[38] ^ 0x53);
                                    mismatchChars[39] = (char) (mismatchChars[3] ^ 0x14);
                                    mismatchChars[2] = (char) (mismatchChars[51] ^ 0x51);
                                    mismatchChars[27] = (char) (mismatchChars[65] ^ 6);
                                    mismatchChars[18] = (char) (mismatchChars[51] ^ 0x4e);
                                    mismatchChars[66] = (char) (mismatchChars[59] ^ 0xb);
                                    mismatchChars[52] = (char) (mismatchChars[4] ^ 0xc);
                                    mismatchChars[7] = (char) (mismatchChars[3] ^ 0x3c);
                                    mismatchChars[47] = (char) (mismatchChars[38] ^ 0x53);
                                    mismatchChars[13] = (char) (mismatchChars[7] ^ 0x3b);
                                    mismatchChars[37] = (char) (mismatchChars[18] ^ 0xb);
                                    mismatchChars[6] = (char) (mismatchChars[18] ^ 0x1a);
                                    mismatchChars[63] = (char) (mismatchChars[18] ^ 4);
                                    mismatchChars[40] = (char) (mismatchChars[37] ^ 0x16);
                                    mismatchChars[16] = (char) (mismatchChars[32] ^ 4);
                                    mismatchChars[53] = (char) (mismatchChars[52] ^ 7);
                                    mismatchChars[54] = (char) (mismatchChars[52] ^ 0x49);
                                    mismatchChars[14] = (char) (mismatchChars[53] ^ 0xb);
                                    mismatchChars[60] = (char) (mismatchChars[2] ^ 2);
                                    mismatchChars[19] = (char) (mismatchChars[54] ^ 0x53);
                                    mismatchChars[36] = (char) (mismatchChars[47] ^ 0x1e);
                                    mismatchChars[8] = (char) (mismatchChars[40] ^ 0x17);
                                    mismatchChars[30] = (char) (mismatchChars[60] ^ 0x1d);
                                    mismatchChars[61] = (char) (mismatchChars[16] ^ 4);
                                    mismatchChars[26] = (char) (mismatchChars[39] ^ 0x41);
                                    mismatchChars[0] = (char) (mismatchChars[61] ^ 6);
                                    mismatchChars[5] = (char) (mismatchChars[65] ^ 0x1c);
                                    mismatchChars[62] = (char) (mismatchChars[6] ^ 0x54);
                                    mismatchChars[55] = (char) (mismatchChars[27] ^ 0x1b);
                                    mismatchChars[49] = (char) (mismatchChars[40] ^ 0x3a);
                                    mismatchChars[43] = (char) (mismatchChars[40] ^ 0x16);
                                    mismatchChars[28] = (char) (mismatchChars[38] ^ 0x53);
                                    mismatchChars[42] = (char) (mismatchChars[8] ^ 0x16);
                                    mismatchChars[29] = (char) (mismatchChars[3] ^ 0x55);
                                    mismatchChars[56] = (char) (mismatchChars[26] ^ 0x45);
                                    mismatchChars[44] = (char) (mismatchChars[23] ^ 2);
                                    mismatchChars[34] = (char) (mismatchChars[55] ^ 1);
                                    mismatchChars[45] = (char) (mismatchChars[53] ^ 0x1b);
                                    mismatchChars[46] = (char) (mismatchChars[2] ^ 0x14);
                                    mismatchChars[25] = (char) (mismatchChars[5] ^ 0x1d);
                                    mismatchChars[11] = (char) (mismatchChars[28] ^ 0x1d);
                                    mismatchChars[57] = (char) (mismatchChars[65] ^ 0x1e);
                                    mismatchChars[31] = (char) (mismatchChars[5] ^ 0x1c);
                                    mismatchChars[35] = (char) (mismatchChars[45] ^ 0x14);
                                    mismatchChars[24] = (char) (mismatchChars[11] ^ 1);
                                    mismatchChars[41] = (char) (mismatchChars[13] ^ 0x52);
                                    mismatchChars[50] = (char) (mismatchChars[18] ^ 0xa);
                                    mismatchChars[1] = (char) (mismatchChars[49] ^ 0x2c);
                                    mismatchChars[48] = (char) (mismatchChars[46] ^ 0x11);
                                    mismatchChars[58] = (char) (mismatchChars[9] ^ 0x55);
                                    mismatchChars[64] = (char) (mismatchChars[42] ^ 1);
                                    mismatchChars[15] = (char) (mismatchChars[44] ^ 2);
                                    mismatchChars[10] = (char) (mismatchChars[18] ^ 7);
                                    mismatchChars[12] = (char) (mismatchChars[52] ^ 0x49);
                                    mismatchChars[20] = (char) (mismatchChars[58] ^ 0x10);
                                    logger.e(tag, new String(mismatchChars).intern());
                                }
                            } catch (JSONException e) {
                                // Prefix for the error log, to which the exception text is
                                // appended.
                                char[] parseLogChars = new char[20];
                                parseLogChars[9] = (char) (0xfffff4ff ^ 0xfffff498);
                                parseLogChars[4] = (char) (parseLogChars[9] ^ 8);
                                parseLogChars[2] = (char) (parseLogChars[9] ^ 9);
                                parseLogChars[5] = (char) (parseLogChars[2] ^ 0x1c);
                                parseLogChars[8] = (char) (parseLogChars[4] ^ 0);
                                parseLogChars[16] = (char) (parseLogChars[5] ^ 0x1e);
                                parseLogChars[12] = (char) (parseLogChars[4] ^ 0x4f);
                                parseLogChars[3] = (char) (parseLogChars[12] ^ 0x44);
                                parseLogChars[18] = (char) (parseLogChars[5] ^ 0x16);
                                parseLogChars[19] = (char) (parseLogChars[5] ^ 0x48);
                                parseLogChars[7] = (char) (parseLogChars[19] ^ 0x56);
                                parseLogChars[15] = (char) (parseLogChars[2] ^ 7);
                                parseLogChars[17] = (char) (parseLogChars[3] ^ 1);
                                parseLogChars[11] = (char) (parseLogChars[12] ^ 0x4e);
                                parseLogChars[6] = (char) (parseLogChars[11] ^ 0x31);
                                parseLogChars[10] = (char) (parseLogChars[9] ^ 0xe);
                                parseLogChars[1] = (char) (parseLogChars[9] ^ 2);
                                parseLogChars[0] = (char) (parseLogChars[9] ^ 0x11);
                                parseLogChars[13] = (char) (parseLogChars[4] ^ 9);
                                parseLogChars[14] = (char) (parseLogChars[13] ^ 7);
                                logger.e(tag, new String(parseLogChars).intern() + e);
                                // The listener is unsubscribed before the failure callback, in the
                                // same order as the other ending paths.
                                mqttService.unsubscribe(subscription);
                                // A fixed prefix for the failure message. The exception text is
                                // appended below so the caller can see which field or parse step
                                // failed.
                                char[] parseErrorChars = new char[44];
                                parseErrorChars[26] = (char) (0xffff9390 ^ 0xffff93e3);
                                parseErrorChars[4] = (char) (parseErrorChars[26] ^ 0x1c);
                                parseErrorChars[28] = (char) (parseErrorChars[4] ^ 0x4f);
                                parseErrorChars[30] = (char) (parseErrorChars[26] ^ 0x16);
                                parseErrorChars[32] = (char) (parseErrorChars[28] ^ 0x50);
                                parseErrorChars[17] = (char) (parseErrorChars[28] ^ 0x45);
                                parseErrorChars[9] = (char) (parseErrorChars[28] ^ 0x47);
                                parseErrorChars[3] = (char) (parseErrorChars[17] ^ 1);
                                parseErrorChars[25] = (char) (parseErrorChars[9] ^ 0x15);
                                parseErrorChars[31] = (char) (parseErrorChars[9] ^ 0x14);
                                parseErrorChars[42] = (char) (parseErrorChars[25] ^ 0x48);
                                parseErrorChars[7] = (char) (parseErrorChars[26] ^ 0x1f);
                                parseErrorChars[37] = (char) (parseErrorChars[42] ^ 0x1a);
                                parseErrorChars[36] = (char) (parseErrorChars[28] ^ 0x45);
                                parseErrorChars[11] = (char) (parseErrorChars[26] ^ 0x1d);
                                parseErrorChars[40] = (char) (parseErrorChars[28] ^ 0x6f);
                                parseErrorChars[18] = (char) (parseErrorChars[31] ^ 0x17);
                                parseErrorChars[1] = (char) (parseErrorChars[3] ^ 1);
                                parseErrorChars[19] = (char) (parseErrorChars[18] ^ 0x44);
                                parseErrorChars[0] = (char) (parseErrorChars[31] ^ 5);
                                parseErrorChars[2] = (char) (parseErrorChars[26] ^ 0x1d);
                                parseErrorChars[22] = (char) (parseErrorChars[36] ^ 0x45);
                                parseErrorChars[16] = (char) (parseErrorChars[30] ^ 9);
                                parseErrorChars[27] = (char) (parseErrorChars[7] ^ 9);
                                parseErrorChars[8] = (char) (parseErrorChars[11] ^ 1);
                                parseErrorChars[10] = (char) (parseErrorChars[30] ^ 0xc);
                                parseErrorChars[21] = (char) (parseErrorChars[42] ^ 0x55);
                                parseErrorChars[38] = (char) (parseErrorChars[1] ^ 0x2f);
                                parseErrorChars[23] = (char) (parseErrorChars[9] ^ 0x17);
                                parseErrorChars[33] = (char) (parseErrorChars[17] ^ 0xa);
                                parseErrorChars[29] = (char) (parseErrorChars[4] ^ 0x1d);
                                parseErrorChars[39] = (char) (parseErrorChars[27] ^ 0x36);
                                parseErrorChars[34] = (char) (parseErrorChars[9] ^ 9);
                                parseErrorChars[41] = (char) (parseErrorChars[16] ^ 0x22);
                                parseErrorChars[24] = (char) (parseErrorChars[3] ^ 5);
                                parseErrorChars[15] = (char) (parseErrorChars[16] ^ 5);
                                parseErrorChars[35] = (char) (parseErrorChars[34] ^ 0x1d);
                                parseErrorChars[20] = (char) (parseErrorChars[37] ^ 0x54);
                                parseErrorChars[6] = (char) (parseErrorChars[40] ^ 0x10);
                                parseErrorChars[12] = (char) (parseErrorChars[29] ^ 0x52);
                                parseErrorChars[5] = (char) (parseErrorChars[21] ^ 0x1d);
                                parseErrorChars[13] = (char) (parseErrorChars[9] ^ 1);
                                parseErrorChars[43] = (char) (parseErrorChars[16] ^ 0x4c);
                                parseErrorChars[14] = (char) (parseErrorChars[40] ^ 0x2e);
                                callback.onFailure(new ErrorResponse(LoginServiceErrorCode.AUTHENTICATION_FAILED.getErrCode(), new String(parseErrorChars).intern() + e));
                            }
                        }

                        // Invoked when the listener itself reports an error for this subscription.
                        // The error is logged, the listener is unsubscribed, and the same
                        // ErrorResponse object is forwarded to the caller unchanged.
                        @Override
                        public void onFailure(Subscription subscription, ErrorResponse error) {
                            // Log prefix built by chained XOR steps. The ErrorResponse's toString
                            // is appended to it.
                            char[] prefixChars = new char[19];
                            prefixChars[0] = (char) (0x6cca ^ 0x6ca5);
                            prefixChars[12] = (char) (prefixChars[0] ^ 0xa);
                            prefixChars[7] = (char) (prefixChars[12] ^ 0x17);
                            prefixChars[5] = (char) (prefixChars[0] ^ 3);
                            prefixChars[1] = (char) (prefixChars[0] ^ 1);
                            prefixChars[13] = (char) (prefixChars[1] ^ 0x1c);
                            prefixChars[14] = (char) (prefixChars[12] ^ 0x17);
                            prefixChars[9] = (char) (prefixChars[5] ^ 0x44);
                            prefixChars[15] = (char) (prefixChars[12] ^ 0xa);
                            prefixChars[2] = (char) (prefixChars[5] ^ 0x2a);
                            prefixChars[4] = (char) (prefixChars[2] ^ 0x2f);
                            prefixChars[8] = (char) (prefixChars[5] ^ 9);
                            prefixChars[17] = (char) (prefixChars[9] ^ 0x12);
                            prefixChars[16] = (char) (prefixChars[13] ^ 0);
                            prefixChars[3] = (char) (prefixChars[12] ^ 4);
                            prefixChars[10] = (char) (prefixChars[14] ^ 0x5b);
                            prefixChars[18] = (char) (prefixChars[10] ^ 9);
                            prefixChars[11] = (char) (prefixChars[15] ^ 0x4f);
                            prefixChars[6] = (char) (prefixChars[4] ^ 0x1c);
                            String failureLog = new String(prefixChars).intern() + error;
                            // Tag for this one error log, assembled the same way.
                            char[] tagChars = new char[11];
                            tagChars[1] = (char) (0x3bb0 ^ 0x3bc9);
                            tagChars[2] = (char) (tagChars[1] ^ 0x2a);
                            tagChars[8] = (char) (tagChars[1] ^ 0x1e);
                            tagChars[6] = (char) (tagChars[1] ^ 0x35);
                            tagChars[0] = (char) (tagChars[8] ^ 0x2a);
                            tagChars[9] = (char) (tagChars[8] ^ 0xe);
                            tagChars[5] = (char) (tagChars[2] ^ 0xc);
                            tagChars[7] = (char) (tagChars[5] ^ 0x30);
                            tagChars[10] = (char) (tagChars[8] ^ 9);
                            tagChars[4] = (char) (tagChars[0] ^ 6);
                            tagChars[3] = (char) (tagChars[2] ^ 0x17);
                            logger.e(new String(tagChars).intern(), failureLog);
                            mqttService.unsubscribe(subscription);
                            callback.onFailure(error);
                        }
                    }, new Callback<Void, ErrorResponse>() {
                        // Success of the query call only confirms that the request went out; the
                        // real result still comes through onMessageReceived, so there is nothing
                        // to report yet.
                        @Override
                        public void onResponse(Void data) {
                            // Nothing to do here
                        }

                        // Failure of the query call is logged and forwarded unchanged. Unlike the
                        // listener paths, this handler does not unsubscribe.
                        @Override
                        public void onFailure(ErrorResponse mErrorResponse) {
                            // Log prefix built from chained XOR steps, joined with the error's
                            // toString below.
                            char[] prefixChars = new char[20];
                            prefixChars[19] = (char) (0x284e ^ 0x2874);
                            prefixChars[4] = (char) (prefixChars[19] ^ 0x55);
                            prefixChars[16] = (char) (prefixChars[4] ^ 3);
                            prefixChars[12] = (char) (prefixChars[19] ^ 0x1a);
                            prefixChars[18] = (char) (prefixChars[19] ^ 0x5e);
                            prefixChars[7] = (char) (prefixChars[4] ^ 3);
                            prefixChars[13] = (char) (prefixChars[12] ^ 0x46);
                            prefixChars[8] = (char) (prefixChars[13] ^ 9);
                            prefixChars[9] = (char) (prefixChars[16] ^ 0xb);
                            prefixChars[17] = (char) (prefixChars[12] ^ 0x45);
                            prefixChars[1] = (char) (prefixChars[9] ^ 2);
                            prefixChars[11] = (char) (prefixChars[8] ^ 1);
                            prefixChars[5] = (char) (prefixChars[7] ^ 0x1e);
                            prefixChars[2] = (char) (prefixChars[1] ^ 0xb);
                            prefixChars[15] = (char) (prefixChars[19] ^ 0x53);
                            prefixChars[10] = (char) (prefixChars[15] ^ 0);
                            prefixChars[6] = (char) (prefixChars[4] ^ 0x30);
                            prefixChars[3] = (char) (prefixChars[6] ^ 0x3b);
                            prefixChars[14] = (char) (prefixChars[17] ^ 4);
                            prefixChars[0] = (char) (prefixChars[14] ^ 0x17);
                            String failureLog = new String(prefixChars).intern() + mErrorResponse.toString();
                            // Tag for this error log, built the same way as the other tags.
                            char[] tagChars = new char[11];
                            tagChars[5] = (char) (0x3d2a ^ 0x3d75);
                            tagChars[3] = (char) (tagChars[5] ^ 0x1b);
                            tagChars[9] = (char) (tagChars[3] ^ 0x2d);
                            tagChars[7] = (char) (tagChars[5] ^ 0x30);
                            tagChars[1] = (char) (tagChars[7] ^ 0x16);
                            tagChars[2] = (char) (tagChars[7] ^ 0x3c);
                            tagChars[6] = (char) (tagChars[7] ^ 0x23);
                            tagChars[10] = (char) (tagChars[1] ^ 0x17);
                            tagChars[8] = (char) (tagChars[6] ^ 0x2b);
                            tagChars[4] = (char) (tagChars[8] ^ 0x2c);
                            tagChars[0] = (char) (tagChars[4] ^ 6);
                            logger.e(new String(tagChars).intern(), failureLog);
                            callback.onFailure(mErrorResponse);
                        }
                    });
        } catch (JSONException e) {
            logger.e(LOGIN_TAG, e.toString());
            // The failure message carries the exception text, so the caller can see which put
            // failed.
            callback.onFailure(new ErrorResponse(LoginServiceErrorCode.AUTHENTICATION_FAILED.getErrCode(), "Failed to create login verification request json: " + e));
        }
    }

    /**
     * Parses a backend error event.
     *
     * @param json the received event
     * @return the parsed error response object
     */
    @NonNull
    private BackendEvent<ErrorEventPayload> parseErrorJSON(JSONObject json) throws JSONException {
        // The error event must have a "payload" object. Its "detail" field is a string that itself
        // holds JSON, e.g. "payload": {"detail": "{\"code\":7}"}, so it is parsed a second time.
        // Each missing field or unparsable detail string throws JSONException to the caller.
        JSONObject payload = json.getJSONObject("payload");
        JSONObject detail = new JSONObject(payload.getString("detail"));
        ErrorEventPayload errorEventPayload = new ErrorEventPayload(detail);
        // The constructor receives kind, request_id and event_type in that order, followed by the
        // wrapped detail. All three are required strings, so a missing one throws.
        return new BackendEvent<>(
                json.getString("kind"),
                json.getString("request_id"),
                json.getString("event_type"),
                errorEventPayload);
    }

    /**
     * Topic names used by the MQTT flow. Entries may be fixed names or String.format templates.
     */
    private enum Topic {
        /**
         * Fixed topic on which the vendor login request is published.
         */
        VENDOR_LOGIN("vendor_login"),
        /**
         * Template with one %s, filled with the MQTT client id to form the topic on which replies
         * arrive.
         */
        PLAYER("players/%s");

        /**
         * Kept exactly as given. For templates, callers must format it before use, as
         * getOrVerifyToken does for PLAYER.
         */
        private final String name;

        Topic(String name) {
            this.name = name;
        }

        /**
         * Returns the raw name, so the %s placeholder in PLAYER stays unfilled until a caller
         * formats it.
         */
        public String getName() {
            return name;
        }
    }
}
