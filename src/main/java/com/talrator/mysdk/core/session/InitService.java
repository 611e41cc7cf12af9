/*
 * Starts a server session for the SDK. It first asks OaidManager for the device OAID, then POSTs a
 * JSON description of the installation, app and device to the session-init endpoint picked by a
 * stored location name. The public two-argument initializeSession always goes on to the private
 * three-argument one, passing the OAID on success and null on failure, so an OAID error never
 * stops the request. The HTTP response listener parses a 200 reply into a SessionInitResponse and
 * hands it to the caller's Callback; any other status, parse error or bad URL goes to onFailure as
 * an ErrorResponse. SessionInitRequest carries the caller's inputs and SessionInitResponse the
 * parsed reply, while the enum itself keeps no per-request state.
 */
package com.talrator.mysdk.core.session;

import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrator.mysdk.api.analytics.oaid.OaidInfo;
import com.talrator.mysdk.api.analytics.oaid.OaidRequestCallback;
import com.talrator.mysdk.api.util.ErrorResponse;
import com.talrator.mysdk.core.analytics.oaid.OaidManager;
import com.talrator.mysdk.core.data.sharedpreferences.PrefProvider;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalraTorService;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;
import com.talrator.mysdk.core.settings.Config;
import com.talrator.mysdk.core.util.Callback;

import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single-constant enum used as the process-wide instance; it holds only static constants, so
 * separate calls share no mutable fields of this class.
 */
public enum InitService {
    INSTANCE;

    /**
     * One logger for all calls; the info lines pass their tag as a literal, while the OAID error
     * line uses a tag assembled at runtime.
     */
    private static final Logger logger = Logger.getLogger(InitService.class);

    /**
     * Five seconds in milliseconds (5 * 1000 = 5000), passed as both the connect timeout and the
     * read timeout of every init request.
     */
    private static final int REQUEST_TIMEOUT = 5 * 1000;

    /**
     * Does the actual request once the OAID step has finished; oaid may be null. Every outcome
     * reaches the caller through callback: failures while building the URL or the body are
     * reported by the outer catch, and the server reply is handled by the listener installed on
     * the HttpCaller.
     */
    private void initializeSession(SessionInitRequest requestData, final Callback<SessionInitResponse, ErrorResponse> callback, String oaid) {
        try {
            //call the url to initialize session
            String initLocationName = PrefProvider.INSTANCE.getString(Config.INIT_URL_LOCATION);

            // The preference value selects which TalratorHttpURL base is used, so changing the
            // stored location name changes where sessions are initialized.
            TalratorHttpURL talratorHttpURL = TalratorHttpURL.forInitLocationName(initLocationName);
            // Joins the chosen base with the session-init endpoint; if the result is not a valid
            // URL the constructor throws MalformedURLException, which the outer catch reports with
            // the JSON_ERROR code.
            URL httpUrl = new URL(TalraTorService.getUrl(talratorHttpURL, TalraTorService.UrlEndPoint.URL_ENDPOINT_SESSION_INIT));
            // The full endpoint is written to the log at info level before anything is sent.
            logger.i("MySDK_Common", "session init URL:" + httpUrl);

            //@formatter:off
            JSONObject deviceInfo = new JSONObject()
                    .put("brand", Build.BRAND)
                    .put("model", Build.MODEL)
                    .put("sdk_level", Build.VERSION.SDK_INT);

            // Request body sent to the server. With org.json, put with a null value removes the
            // key instead of storing null, so when oaid is null after a failed OAID request the
            // body has no oaid entry at all, and the same holds for any null string from
            // requestData. installation_time goes out as a JSON number and deviceInfo as a nested
            // object.
            JSONObject jsonData = new JSONObject()
                    .put("installation_long", requestData.getInstallationLong())
                    .put("installation_time", requestData.getInstallationTime())
                    .put("app", requestData.getApp())
                    .put("app_ver_code", requestData.getAppVerCode())
                    .put("app_ver_name", requestData.getAppVerName())
                    .put("mysdk_version", requestData.getMysdkVersion())
                    .put("oaid", oaid)
                    .put("platform", "android")
                    .put("deviceInfo", deviceInfo)
                    .put("channel_id", requestData.getChannelId())
                    ;

            //@formatter:on

            logger.i("MySDK_Common", "JSON data sent to server for session init: " + jsonData);

            // Configures a POST with the 5000 ms connect and read timeouts and the serialized
            // body, and registers the listener that receives the HttpResponse. Nothing is sent
            // until makeRequest is called on the built caller.
            HttpCaller caller = new HttpCaller.Builder(httpUrl)
                    .withRequestMethod(HttpCaller.RequestMethod.POST)
                    .withConnectTimeout(REQUEST_TIMEOUT)
                    .withReadTimeout(REQUEST_TIMEOUT)
                    .withJSON(jsonData.toString())
                    .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                        // Turns the raw reply into a callback: status 200 with a well-formed body
                        // leads to onResponse, everything else to onFailure.
                        @Override
                        public void onHttpResponse(HttpResponse response) {
                            // Assembles the analytics URL key one character at a time: index 6 is
                            // set from a constant and every later entry is XORed from one already
                            // filled, so these assignments must keep their order or the key comes
                            // out wrong. The key is built for every reply but read only in the 200
                            // branch.
                            char[] analyticsUrlKeyChars = new char[13];
                            analyticsUrlKeyChars[6] = (char) (0xffffce49 ^ 0xffffce20);
                            analyticsUrlKeyChars[2] = (char) (analyticsUrlKeyChars[6] ^ 8);
                            analyticsUrlKeyChars[0] = (char) (analyticsUrlKeyChars[2] ^ 0);
                            analyticsUrlKeyChars[1] = (char) (analyticsUrlKeyChars[0] ^ 0xf);
                            analyticsUrlKeyChars[10] = (char) (analyticsUrlKeyChars[1] ^ 0x1b);
                            analyticsUrlKeyChars[3] = (char) (analyticsUrlKeyChars[0] ^ 0xd);
                            analyticsUrlKeyChars[12] = (char) (analyticsUrlKeyChars[3] ^ 0);
                            analyticsUrlKeyChars[7] = (char) (analyticsUrlKeyChars[6] ^ 0xa);
                            analyticsUrlKeyChars[9] = (char) (analyticsUrlKeyChars[2] ^ 0x3e);
                            analyticsUrlKeyChars[5] = (char) (analyticsUrlKeyChars[1] ^ 0x1a);
                            analyticsUrlKeyChars[4] = (char) (analyticsUrlKeyChars[1] ^ 0x17);
                            analyticsUrlKeyChars[8] = (char) (analyticsUrlKeyChars[4] ^ 0xa);
                            analyticsUrlKeyChars[11] = (char) (analyticsUrlKeyChars[8] ^ 1);
                            // intern returns the pooled String instance, so every reply ends up
                            // using the same key object.
                            final String analyticsUrlKey = new String(analyticsUrlKeyChars).intern();
                            // Only exactly 200 counts as success; a 201 or 204 reply, for example,
                            // goes to the else branch and is reported with that status code even
                            // if its body holds a session.
                            if (response.getStatusCode() == HttpURLConnection.HTTP_OK) {
                                try {
                                    // A body that is not a JSON object makes this constructor
                                    // throw JSONException, which the handler below maps to
                                    // JSON_ERROR.
                                    JSONObject responseJson = new JSONObject(response.getResponseBody());
                                    // Same scheme for the session id key: 10 characters, seeded at
                                    // index 4, each later entry derived from an earlier one, so
                                    // the order of the assignments matters.
                                    char[] sessionIdKeyChars = new char[10];
                                    sessionIdKeyChars[4] = (char) (0xffffc933 ^ 0xffffc95a);
                                    sessionIdKeyChars[8] = (char) (sessionIdKeyChars[4] ^ 0);
                                    sessionIdKeyChars[7] = (char) (sessionIdKeyChars[8] ^ 0x36);
                                    sessionIdKeyChars[2] = (char) (sessionIdKeyChars[8] ^ 0x1a);
                                    sessionIdKeyChars[9] = (char) (sessionIdKeyChars[2] ^ 0x17);
                                    sessionIdKeyChars[0] = (char) (sessionIdKeyChars[7] ^ 0x2c);
                                    sessionIdKeyChars[1] = (char) (sessionIdKeyChars[4] ^ 0xc);
                                    sessionIdKeyChars[3] = (char) (sessionIdKeyChars[9] ^ 0x17);
                                    sessionIdKeyChars[6] = (char) (sessionIdKeyChars[4] ^ 7);
                                    sessionIdKeyChars[5] = (char) (sessionIdKeyChars[7] ^ 0x30);
                                    // Required field: getString throws JSONException if the key is
                                    // absent, and org.json turns a non-string value such as a
                                    // number into its text form instead of failing.
                                    String sessionId = responseJson.getString(new String(sessionIdKeyChars).intern());
                                    // Filled from the JSON array below; the response object makes
                                    // its own copy of it.
                                    List<String> brokerAddresses = new ArrayList<>();
                                    // Key for the broker address array, 16 characters, built with
                                    // the same chained XOR steps seeded at index 10.
                                    char[] brokerAddressesKeyChars = new char[16];
                                    brokerAddressesKeyChars[10] = (char) (0x27a0 ^ 0x27d2);
                                    brokerAddressesKeyChars[6] = (char) (brokerAddressesKeyChars[10] ^ 0x2d);
                                    brokerAddressesKeyChars[3] = (char) (brokerAddressesKeyChars[6] ^ 0x34);
                                    brokerAddressesKeyChars[4] = (char) (brokerAddressesKeyChars[10] ^ 0x17);
                                    brokerAddressesKeyChars[14] = (char) (brokerAddressesKeyChars[3] ^ 0xe);
                                    brokerAddressesKeyChars[8] = (char) (brokerAddressesKeyChars[14] ^ 1);
                                    brokerAddressesKeyChars[5] = (char) (brokerAddressesKeyChars[10] ^ 0);
                                    brokerAddressesKeyChars[11] = (char) (brokerAddressesKeyChars[8] ^ 1);
                                    brokerAddressesKeyChars[13] = (char) (brokerAddressesKeyChars[10] ^ 1);
                                    brokerAddressesKeyChars[9] = (char) (brokerAddressesKeyChars[13] ^ 0x17);
                                    brokerAddressesKeyChars[0] = (char) (brokerAddressesKeyChars[5] ^ 0x10);
                                    brokerAddressesKeyChars[15] = (char) (brokerAddressesKeyChars[9] ^ 0x17);
                                    brokerAddressesKeyChars[12] = (char) (brokerAddressesKeyChars[10] ^ 1);
                                    brokerAddressesKeyChars[7] = (char) (brokerAddressesKeyChars[9] ^ 5);
                                    brokerAddressesKeyChars[1] = (char) (brokerAddressesKeyChars[13] ^ 1);
                                    brokerAddressesKeyChars[2] = (char) (brokerAddressesKeyChars[1] ^ 0x1d);
                                    // Required field: a missing key or a value that is not an
                                    // array throws JSONException and fails the whole init, while
                                    // an empty array is accepted and gives an empty broker list.
                                    JSONArray addressArray = responseJson.getJSONArray(new String(brokerAddressesKeyChars).intern());
                                    // Copies entries in server order, with the length read once
                                    // into s. For an array of two strings the list gets those two
                                    // strings at indexes 0 and 1; a non-string element is turned
                                    // into text by getString.
                                    for (int i = 0, s = addressArray.length(); i < s; ++i) {
                                        brokerAddresses.add(addressArray.getString(i));
                                    }
                                    // Key for the server timestamp, 16 characters, seeded at index
                                    // 6 and chained the same way.
                                    char[] serverTimestampKeyChars = new char[16];
                                    serverTimestampKeyChars[6] = (char) (0xffff80ef ^ 0xffff80b0);
                                    serverTimestampKeyChars[14] = (char) (serverTimestampKeyChars[6] ^ 0x32);
                                    serverTimestampKeyChars[15] = (char) (serverTimestampKeyChars[6] ^ 0x2f);
                                    serverTimestampKeyChars[3] = (char) (serverTimestampKeyChars[6] ^ 0x29);
                                    serverTimestampKeyChars[13] = (char) (serverTimestampKeyChars[3] ^ 0x17);
                                    serverTimestampKeyChars[9] = (char) (serverTimestampKeyChars[15] ^ 0x1d);
                                    serverTimestampKeyChars[5] = (char) (serverTimestampKeyChars[3] ^ 4);
                                    serverTimestampKeyChars[1] = (char) (serverTimestampKeyChars[13] ^ 4);
                                    serverTimestampKeyChars[10] = (char) (serverTimestampKeyChars[15] ^ 0x15);
                                    serverTimestampKeyChars[7] = (char) (serverTimestampKeyChars[3] ^ 2);
                                    serverTimestampKeyChars[0] = (char) (serverTimestampKeyChars[14] ^ 0x1e);
                                    serverTimestampKeyChars[2] = (char) (serverTimestampKeyChars[7] ^ 6);
                                    serverTimestampKeyChars[4] = (char) (serverTimestampKeyChars[5] ^ 0x17);
                                    serverTimestampKeyChars[8] = (char) (serverTimestampKeyChars[1] ^ 0xc);
                                    serverTimestampKeyChars[11] = (char) (serverTimestampKeyChars[8] ^ 0x1a);
                                    serverTimestampKeyChars[12] = (char) (serverTimestampKeyChars[5] ^ 6);
                                    // Required field read as a long; getLong throws JSONException
                                    // if the key is missing or its value cannot be converted to a
                                    // number. The value is passed on unchanged in whatever unit
                                    // the server uses.
                                    long serverTimestamp = responseJson.getLong(new String(serverTimestampKeyChars).intern());

                                    // The constructor copies brokerAddresses, so this local list
                                    // is not shared with the result.
                                    SessionInitResponse initResponse = new SessionInitResponse(sessionId, brokerAddresses, serverTimestamp);
                                    // The analytics URL is optional: without the key the response
                                    // keeps analyticsUrl null, and getAnalyticsUrl returns that
                                    // null to the caller.
                                    if (responseJson.has(analyticsUrlKey)) {
                                        initResponse.setAnalyticsUrl(responseJson.getString(analyticsUrlKey));
                                    }

                                    // Reached only after the session id, broker list and timestamp
                                    // have all parsed, so onResponse never receives a partly
                                    // filled response.
                                    callback.onResponse(initResponse);
                                } catch (JSONException e) {
                                    // Any parse failure above, whether a malformed body or a
                                    // missing required key, is reported with the SDK's JSON_ERROR
                                    // code and the exception message rather than an HTTP status.
                                    callback.onFailure(new ErrorResponse(
                                            SessionErrorCode.JSON_ERROR.getErrCode(), e.getMessage()));
                                }
                            } else {
                                // Non-200 replies pass the HTTP status itself as the error code,
                                // so the code field of an ErrorResponse can hold either an HTTP
                                // status or a SessionErrorCode value.
                                callback.onFailure(new ErrorResponse(response.getStatusCode(),
                                        response.getMessage()));
                            }
                        }
                    }).build();
            // Sends the request. Its outcome is handled only in the listener above, because
            // nothing is read back from this call.
            caller.makeRequest();
        } catch (MalformedURLException | JSONException e) {
            callback.onFailure(new ErrorResponse(SessionErrorCode.JSON_ERROR.getErrCode(), e.toString()));
        }
    }

    /**
     * Public entry point. It first asks OaidManager for the OAID and starts the HTTP request only
     * from inside the OAID callback, so nothing is sent until one of the two callback methods
     * runs. Both branches go on with the same requestData and callback, so the caller gets the
     * same kind of result whether or not an OAID was available.
     */
    public void initializeSession(final SessionInitRequest requestData, final Callback<SessionInitResponse, ErrorResponse> callback) {
        OaidManager.INSTANCE.requestOaid(new OaidRequestCallback() {
            @Override
            public void onOaidRequestComplete(OaidInfo oaidInfo) {
                // Qualified with InitService.this to call the enclosing instance's private
                // three-argument overload from inside the anonymous callback. The OAID string is
                // passed on as returned, and a null value simply drops the oaid key from the body.
                InitService.this.initializeSession(requestData, callback, oaidInfo.getOAID());
            }

            @Override
            public void onOaidRequestError(ErrorResponse errorReason) {
                // Builds a fixed 20-character message prefix with chained XOR assignments seeded
                // at index 5; the OAID error text is appended to it below.
                char[] messageChars = new char[20];
                messageChars[5] = (char) (0xffffeaac ^ 0xffffeac8);
                messageChars[15] = (char) (messageChars[5] ^ 0x25);
                messageChars[10] = (char) (messageChars[15] ^ 0x26);
                messageChars[12] = (char) (messageChars[5] ^ 0x10);
                messageChars[4] = (char) (messageChars[15] ^ 0x24);
                messageChars[0] = (char) (messageChars[12] ^ 0x32);
                messageChars[9] = (char) (messageChars[0] ^ 0x66);
                messageChars[18] = (char) (messageChars[10] ^ 0x5d);
                messageChars[17] = (char) (messageChars[15] ^ 5);
                messageChars[2] = (char) (messageChars[4] ^ 0xc);
                messageChars[7] = (char) (messageChars[18] ^ 0x4e);
                messageChars[14] = (char) (messageChars[18] ^ 0x75);
                messageChars[6] = (char) (messageChars[12] ^ 0x54);
                messageChars[3] = (char) (messageChars[18] ^ 0x56);
                messageChars[1] = (char) (messageChars[9] ^ 0x41);
                messageChars[16] = (char) (messageChars[6] ^ 0x69);
                messageChars[8] = (char) (messageChars[3] ^ 3);
                messageChars[19] = (char) (messageChars[16] ^ 0x69);
                messageChars[11] = (char) (messageChars[0] ^ 0x23);
                messageChars[13] = (char) (messageChars[18] ^ 0x1a);
                // errorReason.toString() supplies the detail, so the logged line shows what the
                // OAID request reported.
                String message = new StringBuilder(new String(messageChars).intern()).append(errorReason.toString()).toString();
                // The 12-character log tag is built the same way, seeded at index 5, and its
                // assignments must also keep their order.
                char[] tagChars = new char[12];
                tagChars[5] = (char) (0x703 ^ 0x75c);
                tagChars[3] = (char) (tagChars[5] ^ 0x1b);
                tagChars[4] = (char) (tagChars[5] ^ 0x14);
                tagChars[10] = (char) (tagChars[5] ^ 0x30);
                tagChars[1] = (char) (tagChars[5] ^ 0x26);
                tagChars[8] = (char) (tagChars[1] ^ 0x14);
                tagChars[0] = (char) (tagChars[10] ^ 0x22);
                tagChars[2] = (char) (tagChars[1] ^ 0x2a);
                tagChars[9] = (char) (tagChars[2] ^ 0x3e);
                tagChars[6] = (char) (tagChars[2] ^ 0x10);
                tagChars[11] = (char) (tagChars[9] ^ 3);
                tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                // Logged at error level only; the OAID failure itself is never passed to the
                // caller's callback.
                logger.e(new String(tagChars).intern(), message);
                // Goes on with a null OAID, so an OAID failure only removes that field from the
                // request instead of failing session init.
                InitService.this.initializeSession(requestData, callback, null);
            }
        });
    }

    /**
     * Parsed result of a successful init: three required values fixed at construction and an
     * optional analytics URL set afterwards by the listener.
     */
    public static class SessionInitResponse {
        private final String sessionId;
        /**
         * Kept private and handed out only as copies, so outside code cannot change the stored
         * addresses.
         */
        private final List<String> brokerAddresses;
        /**
         * Holds the reply's timestamp unchanged, exactly as getLong returned it.
         */
        private final long serverTimestamp;
        /**
         * Stays null until setAnalyticsUrl is called, which the listener does only when the server
         * sent that key.
         */
        private String analyticsUrl;  //optional json property

        public SessionInitResponse(String sessionId, List<String> brokerAddresses, long serverTimestamp) {
            this.sessionId = sessionId;
            // Copies the given list, so later changes to the caller's list do not show here; a
            // null list makes the ArrayList copy constructor throw NullPointerException.
            this.brokerAddresses = new ArrayList<>(brokerAddresses);
            this.serverTimestamp = serverTimestamp;
        }

        /**
         * Null when the server reply had no analytics URL key.
         */
        @Nullable
        public String getAnalyticsUrl() {
            return analyticsUrl;
        }

        public List<String> getBrokerAddresses() {
            // Returns a fresh copy on each call; changing it leaves the stored list untouched, and
            // each call allocates a new list.
            return new ArrayList<>(brokerAddresses);
        }

        public long getServerTimestamp() {
            return serverTimestamp;
        }

        public String getSessionId() {
            return sessionId;
        }

        /**
         * The only mutator, since every other field is final.
         */
        public void setAnalyticsUrl(String analyticsUrl) {
            this.analyticsUrl = analyticsUrl;
        }

        @NonNull
        @Override
        public String toString() {
            // Builds a readable summary. Each label is assembled at runtime from a char array
            // whose entries are XORed from earlier ones, so within each block the assignment order
            // must be kept. This 31-character prefix comes first, followed by the session id.
            char[] prefixChars = new char[31];
            prefixChars[28] = (char) (0x3952 ^ 0x3936);
            prefixChars[24] = (char) (prefixChars[28] ^ 0xd);
            prefixChars[10] = (char) (prefixChars[28] ^ 0x10);
            prefixChars[19] = (char) (prefixChars[10] ^ 0xf);
            prefixChars[6] = (char) (prefixChars[28] ^ 0xa);
            prefixChars[7] = (char) (prefixChars[19] ^ 0x32);
            prefixChars[4] = (char) (prefixChars[28] ^ 0xd);
            prefixChars[25] = (char) (prefixChars[19] ^ 0x14);
            prefixChars[29] = (char) (prefixChars[28] ^ 0x59);
            prefixChars[30] = (char) (prefixChars[25] ^ 0x48);
            prefixChars[21] = (char) (prefixChars[19] ^ 0x1e);
            prefixChars[20] = (char) (prefixChars[21] ^ 0x16);
            prefixChars[2] = (char) (prefixChars[19] ^ 8);
            prefixChars[1] = (char) (prefixChars[7] ^ 0x2c);
            prefixChars[0] = (char) (prefixChars[21] ^ 0x36);
            prefixChars[17] = (char) (prefixChars[0] ^ 0x20);
            prefixChars[15] = (char) (prefixChars[1] ^ 0xa);
            prefixChars[22] = (char) (prefixChars[1] ^ 0x16);
            prefixChars[5] = (char) (prefixChars[21] ^ 0xa);
            prefixChars[8] = (char) (prefixChars[29] ^ 0x53);
            prefixChars[13] = (char) (prefixChars[2] ^ 0);
            prefixChars[3] = (char) (prefixChars[13] ^ 0);
            prefixChars[18] = (char) (prefixChars[10] ^ 0x11);
            prefixChars[14] = (char) (prefixChars[0] ^ 0x23);
            prefixChars[11] = (char) (prefixChars[20] ^ 0x21);
            prefixChars[26] = (char) (prefixChars[4] ^ 7);
            prefixChars[23] = (char) (prefixChars[19] ^ 8);
            prefixChars[27] = (char) (prefixChars[2] ^ 0x3a);
            prefixChars[9] = (char) (prefixChars[2] ^ 0x1a);
            prefixChars[12] = (char) (prefixChars[17] ^ 0x16);
            prefixChars[16] = (char) (prefixChars[8] ^ 0);
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(sessionId);
            char[] brokerAddressesLabelChars = new char[19];
            brokerAddressesLabelChars[3] = (char) (0xffffd2ac ^ 0xffffd2ce);
            brokerAddressesLabelChars[14] = (char) (brokerAddressesLabelChars[3] ^ 0x11);
            brokerAddressesLabelChars[2] = (char) (brokerAddressesLabelChars[14] ^ 0x53);
            brokerAddressesLabelChars[7] = (char) (brokerAddressesLabelChars[3] ^ 7);
            brokerAddressesLabelChars[17] = (char) (brokerAddressesLabelChars[3] ^ 0x11);
            brokerAddressesLabelChars[8] = (char) (brokerAddressesLabelChars[7] ^ 0x17);
            brokerAddressesLabelChars[4] = (char) (brokerAddressesLabelChars[2] ^ 0x52);
            brokerAddressesLabelChars[6] = (char) (brokerAddressesLabelChars[17] ^ 0x18);
            brokerAddressesLabelChars[13] = (char) (brokerAddressesLabelChars[4] ^ 0x17);
            brokerAddressesLabelChars[16] = (char) (brokerAddressesLabelChars[6] ^ 0xe);
            brokerAddressesLabelChars[9] = (char) (brokerAddressesLabelChars[14] ^ 0x32);
            brokerAddressesLabelChars[0] = (char) (brokerAddressesLabelChars[3] ^ 0x45);
            brokerAddressesLabelChars[5] = (char) (brokerAddressesLabelChars[0] ^ 0x48);
            brokerAddressesLabelChars[11] = (char) (brokerAddressesLabelChars[7] ^ 1);
            brokerAddressesLabelChars[10] = (char) (brokerAddressesLabelChars[16] ^ 1);
            brokerAddressesLabelChars[15] = (char) (brokerAddressesLabelChars[11] ^ 0x17);
            brokerAddressesLabelChars[18] = (char) (brokerAddressesLabelChars[8] ^ 0x4f);
            brokerAddressesLabelChars[12] = (char) (brokerAddressesLabelChars[16] ^ 0x17);
            brokerAddressesLabelChars[1] = (char) (brokerAddressesLabelChars[3] ^ 0x4e);
            // ArrayList.toString renders the addresses as a bracketed, comma-separated list; two
            // entries a and b appear as [a, b].
            builder.append(new String(brokerAddressesLabelChars).intern()).append(brokerAddresses);
            char[] serverTimestampLabelChars = new char[18];
            serverTimestampLabelChars[6] = (char) (0xffffa1a0 ^ 0xffffa1c5);
            serverTimestampLabelChars[13] = (char) (serverTimestampLabelChars[6] ^ 0x11);
            serverTimestampLabelChars[1] = (char) (serverTimestampLabelChars[13] ^ 0x54);
            serverTimestampLabelChars[3] = (char) (serverTimestampLabelChars[13] ^ 0x11);
            serverTimestampLabelChars[0] = (char) (serverTimestampLabelChars[1] ^ 0xc);
            serverTimestampLabelChars[16] = (char) (serverTimestampLabelChars[3] ^ 0x15);
            serverTimestampLabelChars[4] = (char) (serverTimestampLabelChars[1] ^ 0x52);
            serverTimestampLabelChars[14] = (char) (serverTimestampLabelChars[6] ^ 4);
            serverTimestampLabelChars[5] = (char) (serverTimestampLabelChars[14] ^ 0x17);
            serverTimestampLabelChars[17] = (char) (serverTimestampLabelChars[13] ^ 0x49);
            serverTimestampLabelChars[15] = (char) (serverTimestampLabelChars[3] ^ 8);
            serverTimestampLabelChars[7] = (char) (serverTimestampLabelChars[4] ^ 0);
            serverTimestampLabelChars[10] = (char) (serverTimestampLabelChars[3] ^ 8);
            serverTimestampLabelChars[11] = (char) (serverTimestampLabelChars[17] ^ 0x58);
            serverTimestampLabelChars[2] = (char) (serverTimestampLabelChars[14] ^ 0x12);
            serverTimestampLabelChars[12] = (char) (serverTimestampLabelChars[6] ^ 0x16);
            serverTimestampLabelChars[9] = (char) (serverTimestampLabelChars[6] ^ 0xc);
            serverTimestampLabelChars[8] = (char) (serverTimestampLabelChars[2] ^ 0x27);
            // The long timestamp is appended as decimal digits.
            builder.append(new String(serverTimestampLabelChars).intern()).append(serverTimestamp);
            char[] analyticsUrlLabelChars = new char[16];
            analyticsUrlLabelChars[4] = (char) (0xffffb842 ^ 0xffffb823);
            analyticsUrlLabelChars[14] = (char) (analyticsUrlLabelChars[4] ^ 0x5c);
            analyticsUrlLabelChars[12] = (char) (analyticsUrlLabelChars[14] ^ 0x4f);
            analyticsUrlLabelChars[6] = (char) (analyticsUrlLabelChars[12] ^ 0xb);
            analyticsUrlLabelChars[10] = (char) (analyticsUrlLabelChars[14] ^ 0x4e);
            analyticsUrlLabelChars[1] = (char) (analyticsUrlLabelChars[12] ^ 0x52);
            analyticsUrlLabelChars[9] = (char) (analyticsUrlLabelChars[6] ^ 0x1a);
            analyticsUrlLabelChars[3] = (char) (analyticsUrlLabelChars[4] ^ 0xf);
            analyticsUrlLabelChars[7] = (char) (analyticsUrlLabelChars[4] ^ 0x15);
            analyticsUrlLabelChars[0] = (char) (analyticsUrlLabelChars[4] ^ 0x4d);
            analyticsUrlLabelChars[15] = (char) (analyticsUrlLabelChars[4] ^ 0x46);
            analyticsUrlLabelChars[2] = (char) (analyticsUrlLabelChars[9] ^ 2);
            analyticsUrlLabelChars[13] = (char) (analyticsUrlLabelChars[0] ^ 0x40);
            analyticsUrlLabelChars[8] = (char) (analyticsUrlLabelChars[6] ^ 0x10);
            analyticsUrlLabelChars[11] = (char) (analyticsUrlLabelChars[7] ^ 0x21);
            analyticsUrlLabelChars[5] = (char) (analyticsUrlLabelChars[14] ^ 0x51);
            // StringBuilder.append writes the text null when analyticsUrl was never set, so the
            // summary always has all four parts.
            builder.append(new String(analyticsUrlLabelChars).intern()).append(analyticsUrl);
            char[] suffixChars = new char[2];
            // A two-character suffix, built the same way, closes the summary.
            suffixChars[0] = (char) (0x3b3c ^ 0x3b1b);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
            return builder.append(new String(suffixChars).intern()).toString();
        }
    }

    /**
     * Input values for one init request. Each field is sent under its own key in the JSON body,
     * for example appVerCode as app_ver_code and channelId as channel_id.
     */
    public static class SessionInitRequest {
        private final String installationLong;
        /**
         * Sent as a JSON number under installation_time.
         */
        private final long installationTime;
        private final String app;
        private final int appVerCode;
        private final String appVerName;
        private final String mysdkVersion;
        private final String channelId;

        /**
         * Stores the values as given, with no checks. A null string is accepted here and, because
         * org.json put drops null values, makes that key disappear from the request body.
         */
        public SessionInitRequest(String installationLong, long installationTime, String app, int appVerCode, String appVerName, String mysdkVersion, String channelId) {
            this.installationLong = installationLong;
            this.installationTime = installationTime;
            this.app = app;
            this.appVerCode = appVerCode;
            this.appVerName = appVerName;
            this.mysdkVersion = mysdkVersion;
            this.channelId = channelId;
        }

        public String getApp() {
            return app;
        }

        public int getAppVerCode() {
            return appVerCode;
        }

        public String getAppVerName() {
            return appVerName;
        }

        public String getChannelId() {
            return channelId;
        }

        public String getInstallationLong() {
            return installationLong;
        }

        public long getInstallationTime() {
            return installationTime;
        }

        public String getMysdkVersion() {
            return mysdkVersion;
        }

        /**
         * Same summary scheme as the response: a 37-character prefix seeded at index 14, then one
         * label and value per field in declaration order, closed by a two-character suffix. Each
         * label's assignments depend on earlier ones and must keep their order.
         */
        @Override
        public String toString() {
            char[] prefixChars = new char[37];
            prefixChars[14] = (char) (0xffffac23 ^ 0xffffac56);
            prefixChars[12] = (char) (prefixChars[14] ^ 0x10);
            prefixChars[19] = (char) (prefixChars[12] ^ 0xc);
            prefixChars[3] = (char) (prefixChars[14] ^ 6);
            prefixChars[5] = (char) (prefixChars[12] ^ 0xa);
            prefixChars[4] = (char) (prefixChars[12] ^ 0xc);
            prefixChars[22] = (char) (prefixChars[12] ^ 0x11);
            prefixChars[0] = (char) (prefixChars[4] ^ 0x3a);
            prefixChars[30] = (char) (prefixChars[0] ^ 0x3d);
            prefixChars[13] = (char) (prefixChars[3] ^ 2);
            prefixChars[27] = (char) (prefixChars[19] ^ 0x1d);
            prefixChars[17] = (char) (prefixChars[27] ^ 0);
            prefixChars[15] = (char) (prefixChars[30] ^ 0xb);
            prefixChars[20] = (char) (prefixChars[0] ^ 0x3d);
            prefixChars[8] = (char) (prefixChars[13] ^ 0x1f);
            prefixChars[26] = (char) (prefixChars[17] ^ 0x15);
            prefixChars[16] = (char) (prefixChars[0] ^ 0x20);
            prefixChars[10] = (char) (prefixChars[3] ^ 7);
            prefixChars[2] = (char) (prefixChars[10] ^ 7);
            prefixChars[11] = (char) (prefixChars[4] ^ 0x3b);
            prefixChars[28] = (char) (prefixChars[11] ^ 0x3b);
            prefixChars[32] = (char) (prefixChars[22] ^ 0x1b);
            prefixChars[34] = (char) (prefixChars[17] ^ 0x13);
            prefixChars[6] = (char) (prefixChars[16] ^ 0x1d);
            prefixChars[7] = (char) (prefixChars[30] ^ 0x27);
            prefixChars[24] = (char) (prefixChars[4] ^ 5);
            prefixChars[31] = (char) (prefixChars[7] ^ 5);
            prefixChars[29] = (char) (prefixChars[14] ^ 0x1a);
            prefixChars[33] = (char) (prefixChars[6] ^ 0);
            prefixChars[35] = (char) (prefixChars[7] ^ 0x74);
            prefixChars[36] = (char) (prefixChars[14] ^ 0x52);
            prefixChars[1] = (char) (prefixChars[36] ^ 0x42);
            prefixChars[21] = (char) (prefixChars[7] ^ 0x3a);
            prefixChars[25] = (char) (prefixChars[30] ^ 2);
            prefixChars[23] = (char) (prefixChars[0] ^ 0x32);
            prefixChars[9] = (char) (prefixChars[23] ^ 8);
            prefixChars[18] = (char) (prefixChars[13] ^ 0xa);
            // installationLong follows the prefix; a null value is appended as the text null.
            StringBuilder builder = new StringBuilder(new String(prefixChars).intern()).append(installationLong);
            char[] installationTimeLabelChars = new char[20];
            installationTimeLabelChars[10] = (char) (0xffffadad ^ 0xffffadcc);
            installationTimeLabelChars[5] = (char) (installationTimeLabelChars[10] ^ 0x12);
            installationTimeLabelChars[17] = (char) (installationTimeLabelChars[5] ^ 0x1e);
            installationTimeLabelChars[12] = (char) (installationTimeLabelChars[5] ^ 0x1a);
            installationTimeLabelChars[1] = (char) (installationTimeLabelChars[10] ^ 0x4d);
            installationTimeLabelChars[7] = (char) (installationTimeLabelChars[12] ^ 8);
            installationTimeLabelChars[9] = (char) (installationTimeLabelChars[17] ^ 1);
            installationTimeLabelChars[18] = (char) (installationTimeLabelChars[12] ^ 0xc);
            installationTimeLabelChars[4] = (char) (installationTimeLabelChars[18] ^ 0xb);
            installationTimeLabelChars[2] = (char) (installationTimeLabelChars[9] ^ 0x4c);
            installationTimeLabelChars[0] = (char) (installationTimeLabelChars[1] ^ 0xb);
            installationTimeLabelChars[13] = (char) (installationTimeLabelChars[18] ^ 0xa);
            installationTimeLabelChars[6] = (char) (installationTimeLabelChars[2] ^ 0x54);
            installationTimeLabelChars[11] = (char) (installationTimeLabelChars[1] ^ 0x58);
            installationTimeLabelChars[8] = (char) (installationTimeLabelChars[1] ^ 0x40);
            installationTimeLabelChars[3] = (char) (installationTimeLabelChars[12] ^ 0);
            installationTimeLabelChars[19] = (char) (installationTimeLabelChars[6] ^ 0x49);
            installationTimeLabelChars[16] = (char) (installationTimeLabelChars[4] ^ 7);
            installationTimeLabelChars[14] = (char) (installationTimeLabelChars[9] ^ 2);
            installationTimeLabelChars[15] = (char) (installationTimeLabelChars[19] ^ 0x69);
            // installationTime is appended as decimal digits, and so is appVerCode further down.
            builder.append(new String(installationTimeLabelChars).intern()).append(installationTime);
            char[] appLabelChars = new char[7];
            appLabelChars[5] = (char) (0xffff9b90 ^ 0xffff9bad);
            appLabelChars[0] = (char) (appLabelChars[5] ^ 0x11);
            appLabelChars[3] = (char) (appLabelChars[5] ^ 0x4d);
            appLabelChars[4] = (char) (appLabelChars[5] ^ 0x4d);
            appLabelChars[2] = (char) (appLabelChars[4] ^ 0x11);
            appLabelChars[1] = (char) (appLabelChars[3] ^ 0x50);
            appLabelChars[6] = (char) (appLabelChars[1] ^ 7);
            builder.append(new String(appLabelChars).intern()).append(app);
            char[] appVerCodeLabelChars = new char[14];
            appVerCodeLabelChars[8] = (char) (0xffffffd2 ^ 0xffffffa0);
            appVerCodeLabelChars[2] = (char) (appVerCodeLabelChars[8] ^ 0x52);
            appVerCodeLabelChars[7] = (char) (appVerCodeLabelChars[8] ^ 0x17);
            appVerCodeLabelChars[9] = (char) (appVerCodeLabelChars[7] ^ 0x26);
            appVerCodeLabelChars[12] = (char) (appVerCodeLabelChars[8] ^ 0x17);
            appVerCodeLabelChars[3] = (char) (appVerCodeLabelChars[2] ^ 0x41);
            appVerCodeLabelChars[10] = (char) (appVerCodeLabelChars[3] ^ 0xe);
            appVerCodeLabelChars[0] = (char) (appVerCodeLabelChars[3] ^ 0x46);
            appVerCodeLabelChars[1] = (char) (appVerCodeLabelChars[7] ^ 0x49);
            appVerCodeLabelChars[6] = (char) (appVerCodeLabelChars[0] ^ 0x71);
            appVerCodeLabelChars[4] = (char) (appVerCodeLabelChars[3] ^ 0x11);
            appVerCodeLabelChars[13] = (char) (appVerCodeLabelChars[2] ^ 0x1d);
            appVerCodeLabelChars[11] = (char) (appVerCodeLabelChars[9] ^ 0x27);
            appVerCodeLabelChars[5] = (char) (appVerCodeLabelChars[0] ^ 0x57);
            builder.append(new String(appVerCodeLabelChars).intern()).append(appVerCode);
            char[] appVerNameLabelChars = new char[14];
            appVerNameLabelChars[6] = (char) (0x2f75 ^ 0x2f10);
            appVerNameLabelChars[1] = (char) (appVerNameLabelChars[6] ^ 0x45);
            appVerNameLabelChars[7] = (char) (appVerNameLabelChars[1] ^ 0x52);
            appVerNameLabelChars[12] = (char) (appVerNameLabelChars[1] ^ 0x1d);
            appVerNameLabelChars[2] = (char) (appVerNameLabelChars[12] ^ 0x5c);
            appVerNameLabelChars[8] = (char) (appVerNameLabelChars[7] ^ 0x3c);
            appVerNameLabelChars[0] = (char) (appVerNameLabelChars[12] ^ 0x11);
            appVerNameLabelChars[4] = (char) (appVerNameLabelChars[2] ^ 0x11);
            appVerNameLabelChars[3] = (char) (appVerNameLabelChars[6] ^ 0x15);
            appVerNameLabelChars[5] = (char) (appVerNameLabelChars[0] ^ 0x7a);
            appVerNameLabelChars[9] = (char) (appVerNameLabelChars[2] ^ 0);
            appVerNameLabelChars[10] = (char) (appVerNameLabelChars[6] ^ 8);
            appVerNameLabelChars[11] = (char) (appVerNameLabelChars[7] ^ 0x17);
            appVerNameLabelChars[13] = (char) (appVerNameLabelChars[3] ^ 0x57);
            builder.append(new String(appVerNameLabelChars).intern()).append(appVerName);
            char[] mysdkVersionLabelChars = new char[17];
            mysdkVersionLabelChars[2] = (char) (0xffffbfab ^ 0xffffbf8b);
            mysdkVersionLabelChars[3] = (char) (mysdkVersionLabelChars[2] ^ 0x4d);
            mysdkVersionLabelChars[10] = (char) (mysdkVersionLabelChars[3] ^ 0x1f);
            mysdkVersionLabelChars[1] = (char) (mysdkVersionLabelChars[10] ^ 0x5e);
            mysdkVersionLabelChars[6] = (char) (mysdkVersionLabelChars[3] ^ 9);
            mysdkVersionLabelChars[15] = (char) (mysdkVersionLabelChars[1] ^ 0x11);
            mysdkVersionLabelChars[16] = (char) (mysdkVersionLabelChars[10] ^ 0x55);
            mysdkVersionLabelChars[4] = (char) (mysdkVersionLabelChars[10] ^ 0xb);
            mysdkVersionLabelChars[5] = (char) (mysdkVersionLabelChars[6] ^ 0x17);
            mysdkVersionLabelChars[13] = (char) (mysdkVersionLabelChars[6] ^ 0xb);
            mysdkVersionLabelChars[11] = (char) (mysdkVersionLabelChars[1] ^ 0x5f);
            mysdkVersionLabelChars[12] = (char) (mysdkVersionLabelChars[10] ^ 0x1b);
            mysdkVersionLabelChars[8] = (char) (mysdkVersionLabelChars[5] ^ 0x25);
            mysdkVersionLabelChars[7] = (char) (mysdkVersionLabelChars[2] ^ 0x4b);
            mysdkVersionLabelChars[0] = (char) (mysdkVersionLabelChars[16] ^ 0);
            mysdkVersionLabelChars[9] = (char) (mysdkVersionLabelChars[10] ^ 0x17);
            mysdkVersionLabelChars[14] = (char) (mysdkVersionLabelChars[7] ^ 5);
            builder.append(new String(mysdkVersionLabelChars).intern()).append(mysdkVersion);
            char[] channelIdLabelChars = new char[14];
            channelIdLabelChars[5] = (char) (0xffff8398 ^ 0xffff83f9);
            channelIdLabelChars[6] = (char) (channelIdLabelChars[5] ^ 0xf);
            channelIdLabelChars[2] = (char) (channelIdLabelChars[6] ^ 0x4e);
            channelIdLabelChars[8] = (char) (channelIdLabelChars[6] ^ 0xb);
            channelIdLabelChars[12] = (char) (channelIdLabelChars[8] ^ 0x58);
            channelIdLabelChars[9] = (char) (channelIdLabelChars[5] ^ 0xd);
            channelIdLabelChars[4] = (char) (channelIdLabelChars[5] ^ 9);
            channelIdLabelChars[3] = (char) (channelIdLabelChars[2] ^ 0x43);
            channelIdLabelChars[13] = (char) (channelIdLabelChars[5] ^ 0x46);
            channelIdLabelChars[1] = (char) (channelIdLabelChars[3] ^ 0x4f);
            channelIdLabelChars[10] = (char) (channelIdLabelChars[5] ^ 0x28);
            channelIdLabelChars[0] = (char) (channelIdLabelChars[12] ^ 0x1a);
            channelIdLabelChars[11] = (char) (channelIdLabelChars[4] ^ 0xc);
            channelIdLabelChars[7] = (char) (channelIdLabelChars[8] ^ 0xb);
            // channelId is the last field appended before the suffix.
            builder.append(new String(channelIdLabelChars).intern()).append(channelId);
            char[] suffixChars = new char[2];
            suffixChars[0] = (char) (0x4ee0 ^ 0x4ec7);
            suffixChars[1] = (char) (suffixChars[0] ^ 0x5a);
            // Nothing is cached, so every call rebuilds all the labels and the whole summary.
            return builder.append(new String(suffixChars).intern()).toString();
        }
    }
}
