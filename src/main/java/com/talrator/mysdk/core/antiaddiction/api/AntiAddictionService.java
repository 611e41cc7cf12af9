/*
 * Talks to a remote anti-addiction service over HTTP. A static holder keeps one
 * AntiAddictionServiceInstance built from a base URL, and each public method of that instance
 * sends one request through HttpCaller and reports the result through a Callback with a success
 * arm and a failure arm. Every request URL is baseUrl plus an EndPoint path, and the HTTP method
 * also comes from that EndPoint; all requests except auth and settings carry the caller's session
 * id in a request header, and auth, identify, event and sync also send a JSON body. A 200 reply is
 * parsed into a typed response, or just signals success with null, while other statuses go through
 * one shared error parser (auth alone maps 500 to a fixed SYSTEM error), and local JSON or URL
 * failures become LOCAL_ERROR responses. initialize must run before get, and every JSON key,
 * header name and message is built at runtime from character arrays rather than literals.
 */
package com.talrator.mysdk.core.antiaddiction.api;

import androidx.annotation.NonNull;

import com.talrator.mysdk.core.antiaddiction.api.request.AuthRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.EventRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.IdentifyRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.request.SyncRequestParams;
import com.talrator.mysdk.core.antiaddiction.api.response.AntiAddictionErrorResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.AuthResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.IdentifyResponse;
import com.talrator.mysdk.core.antiaddiction.api.response.SettingsResponse;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.session.ServerTime;
import com.talrator.mysdk.core.util.Callback;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only static state and cannot be instantiated, because its one constructor is private. The
 * single shared AntiAddictionServiceInstance in instance is reached only through initialize and
 * get.
 */
public class AntiAddictionService {

    /**
     * Used only in the failure branch of getServerTimeFromResponse, where a header that cannot be
     * parsed is logged instead of thrown.
     */
    private static final Logger logger = Logger.getLogger(AntiAddictionService.class);

    /**
     * Stays null until initialize runs. Each later initialize call replaces it with a new
     * instance, so a caller that kept a reference to an earlier instance keeps using that
     * instance's old baseUrl.
     */
    private static AntiAddictionServiceInstance instance = null;

    private AntiAddictionService() {
    }

    /**
     * Returns whatever initialize stored and never creates an instance itself. If initialize has
     * not run, it throws IllegalStateException, so every caller must make sure initialize comes
     * first. The exception is unchecked, so the throws clause only documents the behaviour and
     * does not force callers to catch it.
     */
    public static AntiAddictionServiceInstance get() throws IllegalStateException {
        if (instance == null) {
            // All strings in this class are assembled at runtime from XOR-encoded characters.
            char[] messageChars = new char[36];
            // The order of assignment matters. The first character set is the XOR of two
            // constants, and each later line XORs a character already filled in with a small
            // constant. Moving a line above the line it reads from would pick up the default '\0'
            // instead. The array length of 36 fixes the length of the message.
            messageChars[28] = (char) (0x7f3b ^ 0x7f4f);
            messageChars[25] = (char) (messageChars[28] ^ 0x1d);
            messageChars[7] = (char) (messageChars[28] ^ 0x1d);
            messageChars[8] = (char) (messageChars[25] ^ 0xa);
            messageChars[14] = (char) (messageChars[25] ^ 0xc);
            messageChars[16] = (char) (messageChars[14] ^ 0x13);
            messageChars[12] = (char) (messageChars[7] ^ 7);
            messageChars[10] = (char) (messageChars[16] ^ 0x1f);
            messageChars[35] = (char) (messageChars[14] ^ 1);
            messageChars[18] = (char) (messageChars[14] ^ 6);
            messageChars[3] = (char) (messageChars[12] ^ 7);
            messageChars[24] = (char) (messageChars[12] ^ 0x4e);
            messageChars[1] = (char) (messageChars[35] ^ 0xa);
            messageChars[13] = (char) (messageChars[8] ^ 0x30);
            messageChars[6] = (char) (messageChars[14] ^ 1);
            messageChars[2] = (char) (messageChars[12] ^ 0x1a);
            messageChars[4] = (char) (messageChars[28] ^ 0x35);
            messageChars[5] = (char) (messageChars[12] ^ 0xa);
            messageChars[17] = (char) (messageChars[18] ^ 0xa);
            // XOR with 0 copies index 10 unchanged, so positions 10 and 32 always hold the same
            // character.
            messageChars[32] = (char) (messageChars[10] ^ 0);
            messageChars[20] = (char) (messageChars[12] ^ 0x4e);
            messageChars[9] = (char) (messageChars[32] ^ 0x1d);
            messageChars[0] = (char) (messageChars[6] ^ 0x25);
            messageChars[26] = (char) (messageChars[9] ^ 0x1a);
            messageChars[33] = (char) (messageChars[9] ^ 0xe);
            messageChars[29] = (char) (messageChars[1] ^ 7);
            messageChars[11] = (char) (messageChars[13] ^ 0x3c);
            messageChars[22] = (char) (messageChars[33] ^ 0x15);
            messageChars[31] = (char) (messageChars[18] ^ 0xf);
            messageChars[19] = (char) (messageChars[4] ^ 0x24);
            messageChars[27] = (char) (messageChars[24] ^ 0x49);
            messageChars[30] = (char) (messageChars[20] ^ 0x41);
            messageChars[15] = (char) (messageChars[24] ^ 0x52);
            messageChars[21] = (char) (messageChars[19] ^ 0xb);
            messageChars[34] = (char) (messageChars[6] ^ 1);
            messageChars[23] = (char) (messageChars[3] ^ 0x1d);
            // The message is built only on this failure path, so a successful get pays nothing for
            // it. intern returns the pooled copy of the string, so repeated failures share one
            // String object.
            throw new IllegalStateException(new String(messageChars).intern());
        }
        // Later calls get this same object until the next initialize replaces it.
        return instance;
    }

    /**
     * Stores a new instance for baseUrl without checking the value. A malformed baseUrl only shows
     * up later, when a request method builds its URL and reports LOCAL_ERROR through the callback.
     * A null baseUrl also fails then: string concatenation turns null into the text "null", which
     * has no protocol, so URL rejects it with MalformedURLException.
     */
    public static void initialize(String baseUrl) {
        AntiAddictionService.instance = new AntiAddictionServiceInstance(baseUrl);
    }

    /**
     * Performs the requests. Every public method builds a fresh HttpCaller for each call and keeps
     * nothing between calls, so baseUrl is the only state the methods share.
     */
    public static class AntiAddictionServiceInstance {

        /**
         * Prefix of every request URL. Each endpoint path is appended by plain string
         * concatenation, so whether a slash separates the two depends entirely on how baseUrl and
         * the EndPoint paths are written.
         */
        private final String baseUrl;

        /**
         * Package-private, so code outside this package obtains an instance only through
         * AntiAddictionService.initialize and get.
         */
        AntiAddictionServiceInstance(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        /**
         * Sends no session header, like settings. Builds a JSON body with two top-level fields
         * (provider and local player id) and one nested object (player id, application id and
         * getPw), sends it to the AUTH endpoint, and on 200 turns the reply into an AuthResponse.
         * A 500 gets a fixed SYSTEM error without reading the body; any other status goes through
         * parseErrorFromResponse.
         */
        public void auth(final AuthRequestParams authRequestParams,
                         final Callback<AuthResponse, AntiAddictionErrorResponse> callback) {
            // EndPoint supplies both the path and the HTTP verb, so the verb for this call is
            // changed in EndPoint, not here.
            final EndPoint endPoint = EndPoint.AUTH;

            // The try covers only building the body and the URL. A failure here, either a
            // JSONException from put or a MalformedURLException from URL, calls callback.onFailure
            // before auth returns. Callers must therefore handle the callback firing
            // synchronously, on their own thread, as well as later from the listener.
            try {
                // Six key names are assembled here: two top-level keys, the key of the nested
                // object, and the three keys inside it. Each array is filled in dependency order
                // starting from one seed character.
                char[] firstKeyChars = new char[8];
                // Both constants carry the same high bits 0xffff, so XOR cancels them, and the
                // char cast keeps only the low 16 bits. The result is a single seed character that
                // the following lines derive from.
                firstKeyChars[5] = (char) (0xffff8d9b ^ 0xffff8dff);
                firstKeyChars[0] = (char) (firstKeyChars[5] ^ 0x14);
                firstKeyChars[3] = (char) (firstKeyChars[5] ^ 0x12);
                firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x1f);
                firstKeyChars[1] = (char) (firstKeyChars[0] ^ 2);
                // Indexes 1 and 7 both come from index 0 XOR 2, so they always hold the same
                // character.
                firstKeyChars[7] = (char) (firstKeyChars[0] ^ 2);
                firstKeyChars[2] = (char) (firstKeyChars[4] ^ 6);
                firstKeyChars[6] = (char) (firstKeyChars[7] ^ 0x17);
                // Second top-level key, 15 characters long, assembled the same way from its own
                // seed at index 9.
                char[] secondKeyChars = new char[15];
                secondKeyChars[9] = (char) (0x1380 ^ 0x13f9);
                secondKeyChars[7] = (char) (secondKeyChars[9] ^ 0x15);
                secondKeyChars[10] = (char) (secondKeyChars[9] ^ 0x1c);
                secondKeyChars[13] = (char) (secondKeyChars[7] ^ 5);
                secondKeyChars[2] = (char) (secondKeyChars[9] ^ 0x1a);
                secondKeyChars[11] = (char) (secondKeyChars[10] ^ 0x17);
                secondKeyChars[8] = (char) (secondKeyChars[10] ^ 4);
                secondKeyChars[0] = (char) (secondKeyChars[9] ^ 0x15);
                secondKeyChars[14] = (char) (secondKeyChars[11] ^ 0x16);
                secondKeyChars[12] = (char) (secondKeyChars[10] ^ 0x3a);
                secondKeyChars[1] = (char) (secondKeyChars[13] ^ 6);
                secondKeyChars[5] = (char) (secondKeyChars[14] ^ 0x3b);
                secondKeyChars[3] = (char) (secondKeyChars[1] ^ 0xe);
                secondKeyChars[4] = (char) (secondKeyChars[11] ^ 0x1e);
                secondKeyChars[6] = (char) (secondKeyChars[0] ^ 0x1c);
                // Key under which the nested object is stored in the body.
                char[] nestedKeyChars = new char[6];
                nestedKeyChars[5] = (char) (0xffffecf7 ^ 0xffffec84);
                nestedKeyChars[0] = (char) (nestedKeyChars[5] ^ 3);
                nestedKeyChars[3] = (char) (nestedKeyChars[0] ^ 0x11);
                nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 1);
                nestedKeyChars[4] = (char) (nestedKeyChars[0] ^ 0x1d);
                nestedKeyChars[1] = (char) (nestedKeyChars[4] ^ 0xc);
                char[] nestedFirstKeyChars = new char[9];
                nestedFirstKeyChars[7] = (char) (0x954 ^ 0x93d);
                nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[7] ^ 0x19);
                nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[7] ^ 0xc);
                nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[7] ^ 0x36);
                nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[6] ^ 0x33);
                nestedFirstKeyChars[8] = (char) (nestedFirstKeyChars[6] ^ 0x3b);
                nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[0] ^ 9);
                nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[3] ^ 0xb);
                nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[8] ^ 5);
                // Three-character key inside the nested object. Index 1 copies index 2 through XOR
                // with 0, so its last two characters are equal.
                char[] nestedSecondKeyChars = new char[3];
                nestedSecondKeyChars[0] = (char) (0xfffff581 ^ 0xfffff5e0);
                nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[0] ^ 0x11);
                nestedSecondKeyChars[1] = (char) (nestedSecondKeyChars[2] ^ 0);
                // The shortest key, two characters, used for the getPw value.
                char[] nestedThirdKeyChars = new char[2];
                nestedThirdKeyChars[1] = (char) (0x262f ^ 0x2658);
                nestedThirdKeyChars[0] = (char) (nestedThirdKeyChars[1] ^ 7);

                // Body shape: {k1: provider, k2: localPlayerId, k3: {n1: playerId, n2:
                // applicationId, n3: pw}}, where k and n stand for the strings assembled above.
                // put returns the same JSONObject, which is what lets the calls chain, and the
                // inner object is fully built before it is stored under k3.
                JSONObject requestBodyJson = new JSONObject();
                // put declares JSONException, and any exception thrown while filling the body is
                // caught by the catch below and reported as LOCAL_ERROR before any request is
                // sent.
                requestBodyJson.put(new String(firstKeyChars).intern(), authRequestParams.getProvider())
                               .put(new String(secondKeyChars).intern(), authRequestParams.getLocalPlayerId())
                               .put(new String(nestedKeyChars).intern(), new JSONObject()
                                       .put(new String(nestedFirstKeyChars).intern(), authRequestParams.getPlayerId())
                                       .put(new String(nestedSecondKeyChars).intern(), authRequestParams.getApplicationId())
                                       .put(new String(nestedThirdKeyChars).intern(), authRequestParams.getPw()));

                // The URL is baseUrl plus the endpoint path, the body is the JSON serialized to
                // text, and the verb comes from EndPoint. After makeRequest runs, the result
                // arrives through onHttpResponse rather than from this method.
                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withJSON(requestBodyJson.toString())
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            // Runs once per response delivered by HttpCaller. callback is final
                            // and captured by this anonymous listener, which is why the parameters
                            // are declared final.
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                // Only exactly 200 counts as success. Other 2xx codes such as 201
                                // or 204 fall through to the error branches.
                                if (response.getStatusCode() == 200) {
                                    try {
                                        // A body that is not JSON, or that lacks a required field,
                                        // makes parseAuthResponse throw JSONException. That is
                                        // reported as LOCAL_ERROR carrying the parser's message,
                                        // not as a server error.
                                        callback.onResponse(parseAuthResponse(response.getResponseBody()));
                                    } catch (JSONException e) {
                                        callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
                                    }
                                } else if (response.getStatusCode() == 500) {
                                    // For status 500 the body is ignored, and a fixed 21-character
                                    // message built here is sent with the SYSTEM code. A 500 whose
                                    // body is not JSON therefore still yields SYSTEM, where
                                    // parseErrorFromResponse would have yielded LOCAL_ERROR.
                                    char[] messageChars = new char[21];
                                    messageChars[1] = (char) (0x755b ^ 0x7535);
                                    messageChars[20] = (char) (messageChars[1] ^ 0x1c);
                                    // XOR with 0 copies index 20 into index 18, so those two
                                    // characters are equal.
                                    messageChars[18] = (char) (messageChars[20] ^ 0);
                                    messageChars[6] = (char) (messageChars[18] ^ 0x13);
                                    messageChars[12] = (char) (messageChars[1] ^ 0x18);
                                    messageChars[19] = (char) (messageChars[1] ^ 1);
                                    messageChars[3] = (char) (messageChars[12] ^ 0x13);
                                    messageChars[0] = (char) (messageChars[12] ^ 0x3f);
                                    messageChars[14] = (char) (messageChars[12] ^ 4);
                                    messageChars[2] = (char) (messageChars[1] ^ 0x1a);
                                    messageChars[15] = (char) (messageChars[1] ^ 0x4e);
                                    messageChars[9] = (char) (messageChars[1] ^ 0x1d);
                                    messageChars[8] = (char) (messageChars[18] ^ 0x52);
                                    messageChars[17] = (char) (messageChars[3] ^ 0x17);
                                    messageChars[10] = (char) (messageChars[12] ^ 0x13);
                                    messageChars[7] = (char) (messageChars[20] ^ 0x1e);
                                    messageChars[4] = (char) (messageChars[3] ^ 0x17);
                                    messageChars[11] = (char) (messageChars[7] ^ 0x1e);
                                    messageChars[5] = (char) (messageChars[10] ^ 0xb);
                                    messageChars[16] = (char) (messageChars[1] ^ 0xb);
                                    messageChars[13] = (char) (messageChars[1] ^ 0xb);
                                    callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.SYSTEM, new String(messageChars).intern()));
                                } else {
                                    // Every other status, for example 401 or 503, is read as an
                                    // error JSON body. If that body cannot be parsed, the failure
                                    // still arrives as LOCAL_ERROR, because parseErrorFromResponse
                                    // never throws.
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (JSONException | MalformedURLException e) {
                // e.getMessage() may be null for some exceptions, and that null is passed on
                // unchanged as the error message.
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Sends name and rin as a two-field JSON body to the IDENTIFY endpoint, with sessionId
         * carried in a request header, and on 200 turns the reply into an IdentifyResponse. Unlike
         * auth, status 500 gets no special case, so it goes through parseErrorFromResponse like
         * any other status other than 200.
         */
        public void identify(String sessionId,
                             final IdentifyRequestParams identifyRequestParams,
                             final Callback<IdentifyResponse, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.IDENTIFY;

            try {
                // Two body keys, assembled the same way as in auth: a seed character from two
                // constants, then each remaining character from one already set.
                char[] firstKeyChars = new char[4];
                firstKeyChars[1] = (char) (0xffffedba ^ 0xffffeddb);
                firstKeyChars[0] = (char) (firstKeyChars[1] ^ 0xf);
                firstKeyChars[3] = (char) (firstKeyChars[0] ^ 0xb);
                firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0xc);
                char[] secondKeyChars = new char[3];
                secondKeyChars[2] = (char) (0x1e1e ^ 0x1e70);
                secondKeyChars[0] = (char) (secondKeyChars[2] ^ 0x1c);
                secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x1b);

                // Body shape: {k1: name, k2: rin}. Nothing is nested here.
                JSONObject requestBodyJson = new JSONObject();
                requestBodyJson.put(new String(firstKeyChars).intern(), identifyRequestParams.getName())
                               .put(new String(secondKeyChars).intern(), identifyRequestParams.getRin());

                // Each method that sends a session header builds its header name on its own, with
                // its own seed and assignment order. Editing the name in one method therefore
                // leaves the other methods unchanged.
                char[] headerChars = new char[12];
                headerChars[5] = (char) (0xffffbf88 ^ 0xffffbffb);
                headerChars[8] = (char) (headerChars[5] ^ 0x1d);
                headerChars[2] = (char) (headerChars[8] ^ 0x1d);
                headerChars[10] = (char) (headerChars[2] ^ 0x1a);
                headerChars[4] = (char) (headerChars[2] ^ 0);
                headerChars[3] = (char) (headerChars[8] ^ 0xb);
                headerChars[0] = (char) (headerChars[8] ^ 0x16);
                headerChars[1] = (char) (headerChars[2] ^ 0x5e);
                headerChars[6] = (char) (headerChars[10] ^ 0);
                headerChars[7] = (char) (headerChars[3] ^ 0xa);
                headerChars[9] = (char) (headerChars[4] ^ 0x5e);
                headerChars[11] = (char) (headerChars[4] ^ 0x17);
                // A new map is made for each call and holds the single header. sessionId is stored
                // as given, with no null or empty check here.
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                // Unlike auth, this request attaches the header map through withRequestProperties
                // as well as the JSON body.
                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withJSON(requestBodyJson.toString())
                        .withRequestProperties(requestHeaders)
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    try {
                                        // As in auth, a reply that parseIdentifyResponse cannot
                                        // read becomes LOCAL_ERROR with the JSON parser's message,
                                        // even though the server answered 200.
                                        callback.onResponse(parseIdentifyResponse(response.getResponseBody()));
                                    } catch (JSONException e) {
                                        callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
                                    }
                                } else {
                                    // Status 500 included, since identify has no special case for
                                    // it.
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (JSONException | MalformedURLException e) {
                // Reached only before the request is sent, so the callback fires synchronously in
                // this case.
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Fetches settings with a bare request: no body and no headers, only the endpoint's path
         * and verb. On 200 the body becomes a SettingsResponse. If any required key or array is
         * missing there, the parse throws and the caller receives LOCAL_ERROR instead.
         */
        public void settings(final Callback<SettingsResponse, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.SETTINGS;

            // Only MalformedURLException can arise in this try, because no JSON is built before
            // the request. That is why the catch names that one type.
            try {
                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    try {
                                        // parseSettingsResponse requires every field it reads, so
                                        // a partial settings object is never passed to onResponse.
                                        callback.onResponse(parseSettingsResponse(response.getResponseBody()));
                                    } catch (JSONException e) {
                                        callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
                                    }
                                } else {
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }

                            }
                        })
                        .build()
                        .makeRequest();
            } catch (MalformedURLException e) {
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Calls the INIT endpoint for the given session, sending only the session header and no
         * body. Success carries no data, so the success type is Void and onResponse receives null.
         * Callers must not dereference that result.
         */
        public void init(String sessionId,
                         final Callback<Void, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.INIT;

            try {
                // Header name for the session id, assembled from its own seed at index 4. Index 2
                // copies index 5 through XOR with 0.
                char[] headerChars = new char[12];
                headerChars[4] = (char) (0xf71 ^ 0xf02);
                headerChars[3] = (char) (headerChars[4] ^ 0x16);
                headerChars[0] = (char) (headerChars[3] ^ 0x1d);
                headerChars[9] = (char) (headerChars[3] ^ 0x48);
                headerChars[1] = (char) (headerChars[3] ^ 0x48);
                headerChars[10] = (char) (headerChars[0] ^ 0x11);
                headerChars[5] = (char) (headerChars[10] ^ 0x1a);
                headerChars[7] = (char) (headerChars[10] ^ 6);
                headerChars[8] = (char) (headerChars[3] ^ 0xb);
                headerChars[6] = (char) (headerChars[4] ^ 0x1a);
                headerChars[11] = (char) (headerChars[4] ^ 0x17);
                headerChars[2] = (char) (headerChars[5] ^ 0);
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                // No withJSON call here, so the request has no body. The verb used for it comes
                // from EndPoint.INIT.
                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withRequestProperties(requestHeaders)
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    // null is the only value a Void can hold. The 200 status
                                    // itself is the result, and the response body is never read.
                                    callback.onResponse(null);
                                } else {
                                    // Any other status, 500 included, is parsed as an error body.
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (MalformedURLException e) {
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Same shape as init, but sent to the REFRESH endpoint: session header, no body, null on
         * 200, and the shared error parser otherwise. The two methods differ only in the endpoint
         * and in how the header name is assembled.
         */
        public void refresh(String sessionId,
                            final Callback<Void, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.REFRESH;

            try {
                // Header name for this call, seeded at index 10. Index 2 is derived from index 9,
                // which is itself derived from index 5, so the order of these lines is fixed.
                char[] headerChars = new char[12];
                headerChars[10] = (char) (0x5da ^ 0x5b3);
                headerChars[5] = (char) (headerChars[10] ^ 0x1a);
                headerChars[9] = (char) (headerChars[5] ^ 0x5e);
                headerChars[2] = (char) (headerChars[9] ^ 0x5e);
                headerChars[0] = (char) (headerChars[9] ^ 0x55);
                headerChars[6] = (char) (headerChars[2] ^ 0x1a);
                headerChars[4] = (char) (headerChars[0] ^ 0xb);
                headerChars[1] = (char) (headerChars[10] ^ 0x44);
                headerChars[3] = (char) (headerChars[9] ^ 0x48);
                headerChars[11] = (char) (headerChars[4] ^ 0x17);
                headerChars[8] = (char) (headerChars[6] ^ 7);
                headerChars[7] = (char) (headerChars[10] ^ 6);
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withRequestProperties(requestHeaders)
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    // The body of a 200 reply is ignored, so anything the server
                                    // returns on refresh is dropped.
                                    callback.onResponse(null);
                                } else {
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (MalformedURLException e) {
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Same shape as init and refresh, sent to the GO_OFFLINE endpoint with the session header
         * and no body. On 200 it reports null; on any other status it reports the parsed error.
         */
        public void goOffline(String sessionId,
                              final Callback<Void, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.GO_OFFLINE;

            try {
                char[] headerChars = new char[12];
                // Header name seeded at index 11. Every other index is derived directly or
                // indirectly from that seed.
                headerChars[11] = (char) (0x4170 ^ 0x4114);
                headerChars[0] = (char) (headerChars[11] ^ 0x1c);
                headerChars[5] = (char) (headerChars[11] ^ 0x17);
                headerChars[8] = (char) (headerChars[11] ^ 0xa);
                headerChars[9] = (char) (headerChars[11] ^ 0x49);
                headerChars[1] = (char) (headerChars[8] ^ 0x43);
                headerChars[10] = (char) (headerChars[0] ^ 0x11);
                headerChars[6] = (char) (headerChars[9] ^ 0x44);
                headerChars[7] = (char) (headerChars[8] ^ 1);
                headerChars[2] = (char) (headerChars[7] ^ 0x1c);
                headerChars[3] = (char) (headerChars[5] ^ 0x16);
                headerChars[4] = (char) (headerChars[9] ^ 0x5e);
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withRequestProperties(requestHeaders)
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    // As in init, success carries no data and onResponse receives
                                    // null.
                                    callback.onResponse(null);
                                } else {
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (MalformedURLException e) {
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Reports an event with a JSON body and the session header. The body holds a fixed value
         * under the first key, the timestamp, and a nested object with the getAmountFen,
         * getIapName, getIapId and getIapDesc values. Success yields null; any status other than
         * 200 is parsed as an error. Unlike the other parameters, eventRequestParams is not final,
         * because the listener never reads it.
         */
        public void event(String sessionId,
                          EventRequestParams eventRequestParams,
                          final Callback<Void, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.EVENT;

            try {
                // Seven key strings and one value string are assembled before the body is built:
                // two top-level keys, the key of the nested object, and four keys inside it.
                char[] firstKeyChars = new char[5];
                firstKeyChars[3] = (char) (0x6a79 ^ 0x6a17);
                firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x1a);
                firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0xb);
                firstKeyChars[1] = (char) (firstKeyChars[3] ^ 0x18);
                // XOR with 0 copies index 0, so indexes 0 and 2 of this key are equal.
                firstKeyChars[2] = (char) (firstKeyChars[0] ^ 0);
                // Unlike the other arrays, this one is a value, not a key. The first body field
                // always carries this same fixed three-character string, whatever
                // eventRequestParams holds.
                char[] firstValueChars = new char[3];
                firstValueChars[2] = (char) (0x754e ^ 0x753e);
                firstValueChars[1] = (char) (firstValueChars[2] ^ 0x11);
                firstValueChars[0] = (char) (firstValueChars[2] ^ 0x19);
                // Two-character key for the timestamp. Index 0 is index 1 XOR 7.
                char[] secondKeyChars = new char[2];
                secondKeyChars[1] = (char) (0x4f05 ^ 0x4f76);
                secondKeyChars[0] = (char) (secondKeyChars[1] ^ 7);
                // Key under which the nested object with the four getter values is stored.
                char[] nestedKeyChars = new char[4];
                nestedKeyChars[3] = (char) (0xffff9d59 ^ 0xffff9d20);
                nestedKeyChars[1] = (char) (nestedKeyChars[3] ^ 0x16);
                nestedKeyChars[2] = (char) (nestedKeyChars[3] ^ 0x1d);
                nestedKeyChars[0] = (char) (nestedKeyChars[2] ^ 6);
                char[] nestedFirstKeyChars = new char[6];
                nestedFirstKeyChars[3] = (char) (0xffffa810 ^ 0xffffa865);
                nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[3] ^ 1);
                nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[3] ^ 0x1a);
                nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[5] ^ 0x15);
                nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[5] ^ 0x19);
                nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[2] ^ 1);
                char[] nestedSecondKeyChars = new char[8];
                nestedSecondKeyChars[1] = (char) (0x3fe5 ^ 0x3f84);
                nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[1] ^ 0x11);
                nestedSecondKeyChars[6] = (char) (nestedSecondKeyChars[1] ^ 0xc);
                nestedSecondKeyChars[0] = (char) (nestedSecondKeyChars[6] ^ 4);
                nestedSecondKeyChars[4] = (char) (nestedSecondKeyChars[6] ^ 3);
                nestedSecondKeyChars[3] = (char) (nestedSecondKeyChars[6] ^ 0x32);
                nestedSecondKeyChars[5] = (char) (nestedSecondKeyChars[6] ^ 0xc);
                nestedSecondKeyChars[7] = (char) (nestedSecondKeyChars[4] ^ 0xb);
                char[] nestedThirdKeyChars = new char[6];
                nestedThirdKeyChars[2] = (char) (0xfffff642 ^ 0xfffff632);
                nestedThirdKeyChars[3] = (char) (nestedThirdKeyChars[2] ^ 0x2f);
                nestedThirdKeyChars[0] = (char) (nestedThirdKeyChars[2] ^ 0x19);
                nestedThirdKeyChars[4] = (char) (nestedThirdKeyChars[3] ^ 0x36);
                nestedThirdKeyChars[5] = (char) (nestedThirdKeyChars[2] ^ 0x14);
                nestedThirdKeyChars[1] = (char) (nestedThirdKeyChars[3] ^ 0x3e);
                // Fourth key of the nested object, used for getIapDesc.
                char[] nestedFourthKeyChars = new char[8];
                nestedFourthKeyChars[5] = (char) (0x554f ^ 0x552a);
                nestedFourthKeyChars[0] = (char) (nestedFourthKeyChars[5] ^ 0xc);
                nestedFourthKeyChars[3] = (char) (nestedFourthKeyChars[5] ^ 0x3a);
                nestedFourthKeyChars[2] = (char) (nestedFourthKeyChars[0] ^ 0x19);
                nestedFourthKeyChars[4] = (char) (nestedFourthKeyChars[3] ^ 0x3b);
                nestedFourthKeyChars[1] = (char) (nestedFourthKeyChars[3] ^ 0x3e);
                nestedFourthKeyChars[7] = (char) (nestedFourthKeyChars[4] ^ 7);
                nestedFourthKeyChars[6] = (char) (nestedFourthKeyChars[5] ^ 0x16);

                // Body shape: {k1: fixed value, k2: timestamp, k3: {n1: amountFen, n2: iapName,
                // n3: iapId, n4: iapDesc}}. The nested object is built inline and stored under k3
                // in the same chain.
                JSONObject requestBodyJson = new JSONObject();
                requestBodyJson.put(new String(firstKeyChars).intern(), new String(firstValueChars).intern())
                               .put(new String(secondKeyChars).intern(), eventRequestParams.getTimestamp())
                               .put(new String(nestedKeyChars).intern(), new JSONObject()
                                       .put(new String(nestedFirstKeyChars).intern(), eventRequestParams.getAmountFen())
                                       .put(new String(nestedSecondKeyChars).intern(), eventRequestParams.getIapName())
                                       .put(new String(nestedThirdKeyChars).intern(), eventRequestParams.getIapId())
                                       .put(new String(nestedFourthKeyChars).intern(), eventRequestParams.getIapDesc()));

                // Session header name for this call, seeded at index 8, with indexes 1 and 9 equal
                // through XOR with 0.
                char[] headerChars = new char[12];
                headerChars[8] = (char) (0xb7e ^ 0xb10);
                headerChars[9] = (char) (headerChars[8] ^ 0x43);
                headerChars[2] = (char) (headerChars[8] ^ 0x1d);
                headerChars[6] = (char) (headerChars[9] ^ 0x44);
                headerChars[7] = (char) (headerChars[9] ^ 0x42);
                headerChars[1] = (char) (headerChars[9] ^ 0);
                headerChars[4] = (char) (headerChars[6] ^ 0x1a);
                headerChars[5] = (char) (headerChars[1] ^ 0x5e);
                headerChars[3] = (char) (headerChars[6] ^ 0xc);
                headerChars[10] = (char) (headerChars[1] ^ 0x44);
                headerChars[11] = (char) (headerChars[1] ^ 0x49);
                headerChars[0] = (char) (headerChars[1] ^ 0x55);
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                // The JSON body and the header map are both attached. The listener only checks the
                // status and never reads the reply body on success.
                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withJSON(requestBodyJson.toString())
                        .withRequestProperties(requestHeaders)
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    callback.onResponse(null);
                                } else {
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (JSONException | MalformedURLException e) {
                // A JSONException here comes from filling the body. The callback fires before
                // event returns and no request is sent.
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Sends balance and playtime as a two-field JSON body, with the session header, to the
         * SYNC endpoint. On 200 it reports null; otherwise it reports the parsed error.
         * syncRequestParams is only read before the request is sent.
         */
        public void sync(String sessionId,
                         final SyncRequestParams syncRequestParams,
                         final Callback<Void, AntiAddictionErrorResponse> callback) {
            final EndPoint endPoint = EndPoint.SYNC;

            try {
                // The two body keys are long, 17 and 18 characters, but each still starts from one
                // seed character and is built in dependency order.
                char[] firstKeyChars = new char[17];
                firstKeyChars[15] = (char) (0xffffc69b ^ 0xffffc6f8);
                firstKeyChars[9] = (char) (firstKeyChars[15] ^ 0x3c);
                firstKeyChars[7] = (char) (firstKeyChars[9] ^ 0x31);
                firstKeyChars[14] = (char) (firstKeyChars[9] ^ 0x31);
                firstKeyChars[10] = (char) (firstKeyChars[7] ^ 0xc);
                firstKeyChars[2] = (char) (firstKeyChars[7] ^ 3);
                firstKeyChars[8] = (char) (firstKeyChars[14] ^ 9);
                firstKeyChars[5] = (char) (firstKeyChars[2] ^ 3);
                firstKeyChars[12] = (char) (firstKeyChars[8] ^ 0xb);
                firstKeyChars[0] = (char) (firstKeyChars[10] ^ 0x10);
                firstKeyChars[16] = (char) (firstKeyChars[0] ^ 0x17);
                firstKeyChars[11] = (char) (firstKeyChars[7] ^ 0xf);
                firstKeyChars[3] = (char) (firstKeyChars[2] ^ 0xc);
                firstKeyChars[4] = (char) (firstKeyChars[11] ^ 8);
                firstKeyChars[6] = (char) (firstKeyChars[7] ^ 7);
                firstKeyChars[1] = (char) (firstKeyChars[10] ^ 7);
                firstKeyChars[13] = (char) (firstKeyChars[6] ^ 8);
                // Second body key, used for getPlaytime. Index 4 copies index 6 through XOR with
                // 0.
                char[] secondKeyChars = new char[18];
                secondKeyChars[11] = (char) (0xffff9034 ^ 0xffff9058);
                secondKeyChars[5] = (char) (secondKeyChars[11] ^ 2);
                secondKeyChars[1] = (char) (secondKeyChars[5] ^ 0xb);
                secondKeyChars[13] = (char) (secondKeyChars[11] ^ 0x15);
                secondKeyChars[16] = (char) (secondKeyChars[5] ^ 3);
                secondKeyChars[2] = (char) (secondKeyChars[5] ^ 3);
                secondKeyChars[8] = (char) (secondKeyChars[5] ^ 9);
                secondKeyChars[12] = (char) (secondKeyChars[5] ^ 0xf);
                secondKeyChars[17] = (char) (secondKeyChars[8] ^ 2);
                secondKeyChars[10] = (char) (secondKeyChars[8] ^ 0x17);
                secondKeyChars[6] = (char) (secondKeyChars[11] ^ 5);
                secondKeyChars[14] = (char) (secondKeyChars[16] ^ 0x19);
                secondKeyChars[15] = (char) (secondKeyChars[1] ^ 0xc);
                secondKeyChars[4] = (char) (secondKeyChars[6] ^ 0);
                secondKeyChars[7] = (char) (secondKeyChars[16] ^ 3);
                secondKeyChars[9] = (char) (secondKeyChars[7] ^ 0x31);
                secondKeyChars[0] = (char) (secondKeyChars[15] ^ 0x1b);
                secondKeyChars[3] = (char) (secondKeyChars[5] ^ 0xf);

                // Body shape: {k1: balance, k2: playtime}.
                JSONObject requestBodyJson = new JSONObject();
                requestBodyJson.put(new String(firstKeyChars).intern(), syncRequestParams.getBalance())
                               .put(new String(secondKeyChars).intern(), syncRequestParams.getPlaytime());

                // Session header name, seeded at index 1. Indexes 9 and 10 copy other indexes
                // through XOR with 0.
                char[] headerChars = new char[12];
                headerChars[1] = (char) (0xfffff1a8 ^ 0xfffff185);
                headerChars[4] = (char) (headerChars[1] ^ 0x5e);
                headerChars[9] = (char) (headerChars[1] ^ 0);
                headerChars[0] = (char) (headerChars[9] ^ 0x55);
                headerChars[6] = (char) (headerChars[9] ^ 0x44);
                headerChars[8] = (char) (headerChars[0] ^ 0x16);
                headerChars[2] = (char) (headerChars[0] ^ 0xb);
                headerChars[3] = (char) (headerChars[0] ^ 0x1d);
                headerChars[10] = (char) (headerChars[6] ^ 0);
                headerChars[7] = (char) (headerChars[2] ^ 0x1c);
                headerChars[5] = (char) (headerChars[3] ^ 0x16);
                headerChars[11] = (char) (headerChars[2] ^ 0x17);
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put(new String(headerChars).intern(), sessionId);

                new HttpCaller.Builder(new URL(baseUrl + endPoint.getPath()))
                        .withJSON(requestBodyJson.toString())
                        .withRequestMethod(endPoint.getRequestMethod())
                        .withRequestProperties(requestHeaders)
                        .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                            @Override
                            public void onHttpResponse(HttpResponse response) {
                                if (response.getStatusCode() == 200) {
                                    // Nothing from the reply is passed back on success.
                                    callback.onResponse(null);
                                } else {
                                    callback.onFailure(parseErrorFromResponse(response.getResponseBody()));
                                }
                            }
                        })
                        .build()
                        .makeRequest();
            } catch (JSONException | MalformedURLException e) {
                callback.onFailure(new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage()));
            }
        }

        /**
         * Turns an error body into an AntiAddictionErrorResponse. The integer under the first key
         * picks the code through AntiAddictionErrorCode.from, and the string under the second key
         * becomes the message. It never throws: a null or non-JSON body, a missing or non-numeric
         * code, or any exception from from itself all land in the catch and produce LOCAL_ERROR
         * with that exception's message.
         */
        private AntiAddictionErrorResponse parseErrorFromResponse(String responseBody) {
            try {
                // A body that is not a JSON object, such as an HTML error page or an empty reply,
                // fails here. Whatever is thrown is caught below, because the catch takes every
                // Exception.
                JSONObject errorJson = new JSONObject(responseBody);
                // Nine-character key of the numeric error code, seeded at index 1.
                char[] firstKeyChars = new char[9];
                firstKeyChars[1] = (char) (0x20ae ^ 0x20dc);
                firstKeyChars[7] = (char) (firstKeyChars[1] ^ 7);
                firstKeyChars[2] = (char) (firstKeyChars[7] ^ 7);
                firstKeyChars[3] = (char) (firstKeyChars[7] ^ 0x1a);
                firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x1f);
                firstKeyChars[0] = (char) (firstKeyChars[3] ^ 0xa);
                firstKeyChars[4] = (char) (firstKeyChars[3] ^ 0x1d);
                firstKeyChars[5] = (char) (firstKeyChars[2] ^ 0x2d);
                firstKeyChars[6] = (char) (firstKeyChars[4] ^ 0x1c);
                // getInt makes the code field mandatory: if it is absent or not a number, the
                // result is LOCAL_ERROR. A numeric string such as "3" is still accepted, because
                // org.json's getInt converts it.
                AntiAddictionErrorCode errorCode = AntiAddictionErrorCode.from(errorJson.getInt(new String(firstKeyChars).intern()));
                // Nine-character key of the error message, seeded at index 5.
                char[] secondKeyChars = new char[9];
                secondKeyChars[5] = (char) (0x1338 ^ 0x1367);
                secondKeyChars[2] = (char) (secondKeyChars[5] ^ 0x2d);
                secondKeyChars[0] = (char) (secondKeyChars[5] ^ 0x3a);
                secondKeyChars[1] = (char) (secondKeyChars[0] ^ 0x17);
                secondKeyChars[6] = (char) (secondKeyChars[0] ^ 8);
                secondKeyChars[7] = (char) (secondKeyChars[1] ^ 1);
                secondKeyChars[8] = (char) (secondKeyChars[7] ^ 0x14);
                secondKeyChars[3] = (char) (secondKeyChars[6] ^ 2);
                secondKeyChars[4] = (char) (secondKeyChars[5] ^ 0x2d);
                // The message is optional. When the key is absent, optString returns the default
                // given here, so a body that has only the code still yields a response whose code
                // came from the server.
                String message = errorJson.optString(new String(secondKeyChars).intern(), "");
                return new AntiAddictionErrorResponse(errorCode, message);
            } catch (Exception e) {
                // The message comes from the exception and may be null. The LOCAL_ERROR code is
                // what separates this case from a server-supplied error.
                return new AntiAddictionErrorResponse(AntiAddictionErrorCode.LOCAL_ERROR, e.getMessage());
            }
        }

        /**
         * Reads two required strings, an optional int, and an optional nested object holding two
         * ints. If either required string is missing, JSONException propagates to auth's listener,
         * which reports LOCAL_ERROR. This parser is static, unlike parseIdentifyResponse, because
         * it uses no instance state.
         */
        private static AuthResponse parseAuthResponse(String responseBody) throws JSONException {
            JSONObject authResponseJson = new JSONObject(responseBody);
            char[] firstKeyChars = new char[17];
            firstKeyChars[13] = (char) (0xffffb040 ^ 0xffffb032);
            firstKeyChars[15] = (char) (firstKeyChars[13] ^ 0x1b);
            firstKeyChars[1] = (char) (firstKeyChars[13] ^ 0xb);
            firstKeyChars[5] = (char) (firstKeyChars[13] ^ 0x17);
            firstKeyChars[16] = (char) (firstKeyChars[1] ^ 0x1d);
            firstKeyChars[8] = (char) (firstKeyChars[16] ^ 0x14);
            firstKeyChars[4] = (char) (firstKeyChars[16] ^ 9);
            firstKeyChars[12] = (char) (firstKeyChars[1] ^ 0x1c);
            firstKeyChars[2] = (char) (firstKeyChars[4] ^ 0xa);
            firstKeyChars[11] = (char) (firstKeyChars[1] ^ 0);
            firstKeyChars[3] = (char) (firstKeyChars[13] ^ 0x13);
            firstKeyChars[10] = (char) (firstKeyChars[2] ^ 6);
            firstKeyChars[0] = (char) (firstKeyChars[16] ^ 9);
            firstKeyChars[9] = (char) (firstKeyChars[0] ^ 1);
            firstKeyChars[7] = (char) (firstKeyChars[2] ^ 0x38);
            firstKeyChars[14] = (char) (firstKeyChars[5] ^ 0x3a);
            firstKeyChars[6] = (char) (firstKeyChars[15] ^ 0x13);
            // getString throws when the key is absent or holds JSON null, so this field is
            // mandatory for every successful auth reply.
            String firstString = authResponseJson.getString(new String(firstKeyChars).intern());
            char[] secondKeyChars = new char[18];
            secondKeyChars[13] = (char) (0x51d8 ^ 0x51b7);
            secondKeyChars[16] = (char) (secondKeyChars[13] ^ 6);
            secondKeyChars[10] = (char) (secondKeyChars[13] ^ 0x1c);
            secondKeyChars[5] = (char) (secondKeyChars[10] ^ 0x16);
            secondKeyChars[3] = (char) (secondKeyChars[10] ^ 0x12);
            secondKeyChars[9] = (char) (secondKeyChars[5] ^ 0);
            secondKeyChars[14] = (char) (secondKeyChars[3] ^ 0xf);
            secondKeyChars[8] = (char) (secondKeyChars[16] ^ 0x1a);
            secondKeyChars[4] = (char) (secondKeyChars[9] ^ 8);
            secondKeyChars[12] = (char) (secondKeyChars[8] ^ 0x1a);
            secondKeyChars[17] = (char) (secondKeyChars[4] ^ 9);
            secondKeyChars[7] = (char) (secondKeyChars[9] ^ 0x3a);
            secondKeyChars[0] = (char) (secondKeyChars[12] ^ 4);
            secondKeyChars[11] = (char) (secondKeyChars[5] ^ 0x16);
            secondKeyChars[6] = (char) (secondKeyChars[9] ^ 0x1f);
            secondKeyChars[1] = (char) (secondKeyChars[8] ^ 0xa);
            secondKeyChars[2] = (char) (secondKeyChars[6] ^ 0x1d);
            secondKeyChars[15] = (char) (secondKeyChars[13] ^ 0x30);
            // The second mandatory string, read the same way. Both are passed to AuthResponse in
            // the order they were read.
            String secondString = authResponseJson.getString(new String(secondKeyChars).intern());
            char[] numberKeyChars = new char[3];
            numberKeyChars[2] = (char) (0x4554 ^ 0x4531);
            numberKeyChars[1] = (char) (numberKeyChars[2] ^ 2);
            numberKeyChars[0] = (char) (numberKeyChars[2] ^ 4);
            String numberKey = new String(numberKeyChars).intern();
            // isNull is true both for an absent key and for JSON null, so either case gives -1.
            // Only a present, non-null value is read, and a non-numeric one throws. For example, a
            // value of 18 gives 18, and a missing field gives -1.
            int numberValue = authResponseJson.isNull(numberKey) ? -1 : authResponseJson.getInt(numberKey);
            char[] nestedKeyChars = new char[12];
            nestedKeyChars[9] = (char) (0xffffb1c1 ^ 0xffffb1ae);
            nestedKeyChars[4] = (char) (nestedKeyChars[9] ^ 0x1d);
            nestedKeyChars[7] = (char) (nestedKeyChars[9] ^ 0x1b);
            nestedKeyChars[2] = (char) (nestedKeyChars[9] ^ 0x1c);
            nestedKeyChars[5] = (char) (nestedKeyChars[4] ^ 0x1b);
            nestedKeyChars[1] = (char) (nestedKeyChars[5] ^ 0xc);
            nestedKeyChars[11] = (char) (nestedKeyChars[2] ^ 0);
            nestedKeyChars[8] = (char) (nestedKeyChars[4] ^ 0x1b);
            nestedKeyChars[0] = (char) (nestedKeyChars[8] ^ 0x1b);
            nestedKeyChars[3] = (char) (nestedKeyChars[2] ^ 7);
            nestedKeyChars[10] = (char) (nestedKeyChars[4] ^ 0x1c);
            nestedKeyChars[6] = (char) (nestedKeyChars[0] ^ 0x11);
            // The nested key is kept in a variable because it is used twice, once for the presence
            // check and once for the lookup.
            String nestedKey = new String(nestedKeyChars).intern();

            // Defaults used when the nested object is absent or null. Both values stay 0, unlike
            // the -1 used above, so a 0 here cannot be told apart from a real 0 sent by the
            // server.
            int nestedFirstValue = 0;
            int nestedSecondValue = 0;
            // The object is read only when the key is present and its value is not JSON null. A
            // value that is present but not an object makes getJSONObject throw.
            if (authResponseJson.has(nestedKey) && !authResponseJson.isNull(nestedKey)) {
                JSONObject nestedJson = authResponseJson.getJSONObject(nestedKey);
                char[] nestedFirstKeyChars = new char[7];
                nestedFirstKeyChars[5] = (char) (0x3b96 ^ 0x3bf5);
                nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[5] ^ 6);
                nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[6] ^ 4);
                nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[6] ^ 4);
                nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[5] ^ 0xd);
                nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[6] ^ 9);
                nestedFirstKeyChars[0] = (char) (nestedFirstKeyChars[6] ^ 7);
                // Once the nested object exists, both of its ints are required. A nested object
                // missing either key fails the whole parse instead of falling back to 0.
                nestedFirstValue = nestedJson.getInt(new String(nestedFirstKeyChars).intern());
                char[] nestedSecondKeyChars = new char[8];
                nestedSecondKeyChars[7] = (char) (0xffff95ca ^ 0xffff95af);
                nestedSecondKeyChars[6] = (char) (nestedSecondKeyChars[7] ^ 8);
                nestedSecondKeyChars[1] = (char) (nestedSecondKeyChars[6] ^ 1);
                nestedSecondKeyChars[0] = (char) (nestedSecondKeyChars[7] ^ 0x15);
                nestedSecondKeyChars[4] = (char) (nestedSecondKeyChars[7] ^ 0x11);
                nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[4] ^ 0x15);
                nestedSecondKeyChars[3] = (char) (nestedSecondKeyChars[4] ^ 0xd);
                nestedSecondKeyChars[5] = (char) (nestedSecondKeyChars[6] ^ 4);
                nestedSecondValue = nestedJson.getInt(new String(nestedSecondKeyChars).intern());
            }

            // Constructor argument order: the two strings in the order read, then the number value
            // (or -1), then the two nested values (or 0 and 0).
            return new AuthResponse(firstString, secondString, numberValue, nestedFirstValue, nestedSecondValue);
        }

        /**
         * Same pattern as parseAuthResponse, but with one required string instead of two: a -1
         * default for the number field, and 0 defaults for the nested pair when the nested object
         * is absent or null. Any required field that is missing throws JSONException to identify's
         * listener.
         */
        private IdentifyResponse parseIdentifyResponse(String responseBody) throws JSONException {
            JSONObject identifyResponseJson = new JSONObject(responseBody);
            char[] firstKeyChars = new char[17];
            firstKeyChars[9] = (char) (0x7abd ^ 0x7ad1);
            firstKeyChars[2] = (char) (firstKeyChars[9] ^ 0xb);
            firstKeyChars[10] = (char) (firstKeyChars[2] ^ 6);
            firstKeyChars[1] = (char) (firstKeyChars[10] ^ 0x18);
            firstKeyChars[12] = (char) (firstKeyChars[10] ^ 4);
            firstKeyChars[6] = (char) (firstKeyChars[10] ^ 0x1b);
            firstKeyChars[3] = (char) (firstKeyChars[9] ^ 0xd);
            firstKeyChars[15] = (char) (firstKeyChars[9] ^ 5);
            firstKeyChars[11] = (char) (firstKeyChars[6] ^ 3);
            firstKeyChars[14] = (char) (firstKeyChars[6] ^ 0x25);
            firstKeyChars[13] = (char) (firstKeyChars[11] ^ 0xb);
            firstKeyChars[8] = (char) (firstKeyChars[2] ^ 0x17);
            firstKeyChars[5] = (char) (firstKeyChars[14] ^ 0x3a);
            firstKeyChars[4] = (char) (firstKeyChars[11] ^ 0x14);
            firstKeyChars[0] = (char) (firstKeyChars[6] ^ 0x17);
            firstKeyChars[16] = (char) (firstKeyChars[8] ^ 0x14);
            firstKeyChars[7] = (char) (firstKeyChars[5] ^ 0x3a);
            // Required: a missing key or JSON null throws and turns the whole identify reply into
            // LOCAL_ERROR.
            String firstString = identifyResponseJson.getString(new String(firstKeyChars).intern());
            char[] numberKeyChars = new char[3];
            numberKeyChars[0] = (char) (0x13c3 ^ 0x13a2);
            numberKeyChars[2] = (char) (numberKeyChars[0] ^ 4);
            numberKeyChars[1] = (char) (numberKeyChars[2] ^ 2);
            String numberKey = new String(numberKeyChars).intern();
            // -1 when the field is absent or JSON null, as in parseAuthResponse; otherwise the
            // integer, which must be numeric.
            int numberValue = identifyResponseJson.isNull(numberKey) ? -1 : identifyResponseJson.getInt(numberKey);
            char[] nestedKeyChars = new char[12];
            nestedKeyChars[7] = (char) (0x27aa ^ 0x27de);
            nestedKeyChars[8] = (char) (nestedKeyChars[7] ^ 0x1d);
            nestedKeyChars[10] = (char) (nestedKeyChars[7] ^ 0x1a);
            nestedKeyChars[5] = (char) (nestedKeyChars[7] ^ 0x1d);
            nestedKeyChars[1] = (char) (nestedKeyChars[10] ^ 0xb);
            nestedKeyChars[0] = (char) (nestedKeyChars[7] ^ 6);
            nestedKeyChars[11] = (char) (nestedKeyChars[1] ^ 0x16);
            nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 0x1a);
            nestedKeyChars[4] = (char) (nestedKeyChars[2] ^ 1);
            nestedKeyChars[6] = (char) (nestedKeyChars[2] ^ 0x10);
            nestedKeyChars[3] = (char) (nestedKeyChars[11] ^ 7);
            nestedKeyChars[9] = (char) (nestedKeyChars[3] ^ 0x1b);
            String nestedKey = new String(nestedKeyChars).intern();

            int nestedFirstValue = 0;
            int nestedSecondValue = 0;
            // The nested pair is read only when its key is present and not JSON null; otherwise
            // both values stay 0.
            if (identifyResponseJson.has(nestedKey) && !identifyResponseJson.isNull(nestedKey)) {
                JSONObject nestedJson = identifyResponseJson.getJSONObject(nestedKey);
                char[] nestedFirstKeyChars = new char[7];
                nestedFirstKeyChars[0] = (char) (0x2dc0 ^ 0x2da2);
                nestedFirstKeyChars[2] = (char) (nestedFirstKeyChars[0] ^ 0xe);
                nestedFirstKeyChars[4] = (char) (nestedFirstKeyChars[0] ^ 0xc);
                nestedFirstKeyChars[1] = (char) (nestedFirstKeyChars[0] ^ 3);
                nestedFirstKeyChars[5] = (char) (nestedFirstKeyChars[2] ^ 0xf);
                nestedFirstKeyChars[3] = (char) (nestedFirstKeyChars[0] ^ 3);
                nestedFirstKeyChars[6] = (char) (nestedFirstKeyChars[4] ^ 0xb);
                // Both keys of the nested object are required once the object is there.
                nestedFirstValue = nestedJson.getInt(new String(nestedFirstKeyChars).intern());
                char[] nestedSecondKeyChars = new char[8];
                nestedSecondKeyChars[5] = (char) (0x4e9b ^ 0x4ef2);
                nestedSecondKeyChars[1] = (char) (nestedSecondKeyChars[5] ^ 5);
                nestedSecondKeyChars[4] = (char) (nestedSecondKeyChars[1] ^ 0x18);
                nestedSecondKeyChars[6] = (char) (nestedSecondKeyChars[1] ^ 1);
                nestedSecondKeyChars[3] = (char) (nestedSecondKeyChars[5] ^ 0x10);
                nestedSecondKeyChars[2] = (char) (nestedSecondKeyChars[3] ^ 0x18);
                nestedSecondKeyChars[0] = (char) (nestedSecondKeyChars[5] ^ 0x19);
                nestedSecondKeyChars[7] = (char) (nestedSecondKeyChars[0] ^ 0x15);
                nestedSecondValue = nestedJson.getInt(new String(nestedSecondKeyChars).intern());
            }

            // The argument order mirrors AuthResponse without the second string: string, number
            // value, then the two nested values.
            return new IdentifyResponse(firstString, numberValue, nestedFirstValue, nestedSecondValue);
        }

        /**
         * Copies each element, as a string, into a new list in array order. An empty array gives
         * an empty list, never null. The size is read once before the loop, since the array does
         * not change during it. Despite the method's name, the result is a List.
         */
        @NonNull
        private static List<String> jsonArrayToArray(@NonNull JSONArray jsonArray) throws JSONException {
            List<String> list = new ArrayList<>();
            for (int i = 0, size = jsonArray.length(); i < size; ++i) {
                list.add(jsonArray.getString(i));
            }
            return list;
        }

        /**
         * Every field here is required: a nested object holding one int, a top-level int, and a
         * lists object holding three string arrays. A missing key or a wrong type throws
         * JSONException, which settings reports as LOCAL_ERROR, so a partial SettingsResponse is
         * never built.
         */
        private SettingsResponse parseSettingsResponse(String responseBody) throws JSONException {
            JSONObject settingsResponseJson = new JSONObject(responseBody);
            char[] nestedKeyChars = new char[8];
            nestedKeyChars[5] = (char) (0x5f35 ^ 0x5f5b);
            nestedKeyChars[6] = (char) (nestedKeyChars[5] ^ 9);
            nestedKeyChars[4] = (char) (nestedKeyChars[6] ^ 0xe);
            nestedKeyChars[3] = (char) (nestedKeyChars[6] ^ 0x13);
            nestedKeyChars[2] = (char) (nestedKeyChars[5] ^ 0x1a);
            nestedKeyChars[7] = (char) (nestedKeyChars[3] ^ 7);
            nestedKeyChars[1] = (char) (nestedKeyChars[3] ^ 0x11);
            nestedKeyChars[0] = (char) (nestedKeyChars[7] ^ 0);
            // Unlike the auth and identify parsers, there is no presence check: a missing or null
            // nested object fails the parse.
            JSONObject nestedJson = settingsResponseJson.getJSONObject(new String(nestedKeyChars).intern());
            char[] nestedValueKeyChars = new char[12];
            nestedValueKeyChars[2] = (char) (0x532 ^ 0x554);
            nestedValueKeyChars[9] = (char) (nestedValueKeyChars[2] ^ 7);
            nestedValueKeyChars[8] = (char) (nestedValueKeyChars[9] ^ 0x13);
            nestedValueKeyChars[4] = (char) (nestedValueKeyChars[2] ^ 3);
            nestedValueKeyChars[11] = (char) (nestedValueKeyChars[4] ^ 0);
            nestedValueKeyChars[1] = (char) (nestedValueKeyChars[2] ^ 3);
            nestedValueKeyChars[7] = (char) (nestedValueKeyChars[9] ^ 0x3e);
            nestedValueKeyChars[0] = (char) (nestedValueKeyChars[1] ^ 0x17);
            nestedValueKeyChars[3] = (char) (nestedValueKeyChars[1] ^ 0x17);
            nestedValueKeyChars[5] = (char) (nestedValueKeyChars[1] ^ 0x16);
            nestedValueKeyChars[10] = (char) (nestedValueKeyChars[11] ^ 0x11);
            nestedValueKeyChars[6] = (char) (nestedValueKeyChars[1] ^ 0xd);
            // Required int inside the nested object. A numeric string would still be accepted by
            // getInt.
            int nestedValue = nestedJson.getInt(new String(nestedValueKeyChars).intern());
            char[] topLevelKeyChars = new char[11];
            topLevelKeyChars[8] = (char) (0xffffc860 ^ 0xffffc83f);
            topLevelKeyChars[10] = (char) (topLevelKeyChars[8] ^ 0x2c);
            topLevelKeyChars[6] = (char) (topLevelKeyChars[8] ^ 0x3a);
            topLevelKeyChars[0] = (char) (topLevelKeyChars[6] ^ 8);
            topLevelKeyChars[7] = (char) (topLevelKeyChars[8] ^ 0x3b);
            topLevelKeyChars[1] = (char) (topLevelKeyChars[7] ^ 0xb);
            topLevelKeyChars[2] = (char) (topLevelKeyChars[0] ^ 9);
            topLevelKeyChars[4] = (char) (topLevelKeyChars[1] ^ 9);
            topLevelKeyChars[9] = (char) (topLevelKeyChars[2] ^ 0x10);
            topLevelKeyChars[5] = (char) (topLevelKeyChars[4] ^ 0xf);
            topLevelKeyChars[3] = (char) (topLevelKeyChars[7] ^ 0xd);
            // Top-level int, read after the nested one. The order of reads decides only which
            // missing field is named in the error message.
            int topLevelValue = settingsResponseJson.getInt(new String(topLevelKeyChars).intern());
            char[] listsKeyChars = new char[7];
            listsKeyChars[6] = (char) (0xffffd302 ^ 0xffffd371);
            listsKeyChars[5] = (char) (listsKeyChars[6] ^ 7);
            listsKeyChars[4] = (char) (listsKeyChars[6] ^ 3);
            listsKeyChars[1] = (char) (listsKeyChars[6] ^ 1);
            listsKeyChars[3] = (char) (listsKeyChars[6] ^ 0x1e);
            listsKeyChars[2] = (char) (listsKeyChars[5] ^ 0x1b);
            listsKeyChars[0] = (char) (listsKeyChars[1] ^ 2);
            // Object that holds the three arrays. Each array below is looked up in it rather than
            // at the top level.
            JSONObject listsJson = settingsResponseJson.getJSONObject(new String(listsKeyChars).intern());
            char[] firstArrayKeyChars = new char[5];
            firstArrayKeyChars[2] = (char) (0x7ba0 ^ 0x7bc5);
            firstArrayKeyChars[1] = (char) (firstArrayKeyChars[2] ^ 0x10);
            firstArrayKeyChars[4] = (char) (firstArrayKeyChars[2] ^ 0x11);
            firstArrayKeyChars[3] = (char) (firstArrayKeyChars[2] ^ 0x16);
            firstArrayKeyChars[0] = (char) (firstArrayKeyChars[4] ^ 0x13);
            // Each getJSONArray throws if its key is missing or the value is not an array, so an
            // empty array is allowed but an absent one is not.
            JSONArray firstArray = listsJson.getJSONArray(new String(firstArrayKeyChars).intern());
            char[] secondArrayKeyChars = new char[7];
            secondArrayKeyChars[5] = (char) (0x35d9 ^ 0x35b5);
            secondArrayKeyChars[2] = (char) (secondArrayKeyChars[5] ^ 0xa);
            secondArrayKeyChars[4] = (char) (secondArrayKeyChars[2] ^ 0x13);
            secondArrayKeyChars[6] = (char) (secondArrayKeyChars[5] ^ 0x18);
            secondArrayKeyChars[0] = (char) (secondArrayKeyChars[2] ^ 2);
            secondArrayKeyChars[1] = (char) (secondArrayKeyChars[6] ^ 0x11);
            secondArrayKeyChars[3] = (char) (secondArrayKeyChars[2] ^ 7);
            JSONArray secondArray = listsJson.getJSONArray(new String(secondArrayKeyChars).intern());
            char[] thirdArrayKeyChars = new char[12];
            thirdArrayKeyChars[3] = (char) (0xfa1 ^ 0xffe);
            thirdArrayKeyChars[2] = (char) (thirdArrayKeyChars[3] ^ 0x3a);
            thirdArrayKeyChars[5] = (char) (thirdArrayKeyChars[3] ^ 0x2f);
            thirdArrayKeyChars[11] = (char) (thirdArrayKeyChars[2] ^ 6);
            thirdArrayKeyChars[7] = (char) (thirdArrayKeyChars[3] ^ 0x3c);
            thirdArrayKeyChars[1] = (char) (thirdArrayKeyChars[5] ^ 0x17);
            thirdArrayKeyChars[9] = (char) (thirdArrayKeyChars[7] ^ 5);
            thirdArrayKeyChars[4] = (char) (thirdArrayKeyChars[5] ^ 3);
            thirdArrayKeyChars[6] = (char) (thirdArrayKeyChars[11] ^ 6);
            thirdArrayKeyChars[0] = (char) (thirdArrayKeyChars[11] ^ 2);
            thirdArrayKeyChars[10] = (char) (thirdArrayKeyChars[3] ^ 0x36);
            thirdArrayKeyChars[8] = (char) (thirdArrayKeyChars[1] ^ 0xe);
            // Third array, 12-character key. All three arrays must be present before any list is
            // built.
            JSONArray thirdArray = listsJson.getJSONArray(new String(thirdArrayKeyChars).intern());

            // Argument order: the top-level int first, then the int from the nested object, then
            // the three lists in the order their arrays were read.
            return new SettingsResponse(
                    topLevelValue,
                    nestedValue,
                    jsonArrayToArray(firstArray),
                    jsonArrayToArray(secondArray),
                    jsonArrayToArray(thirdArray)
            );
        }

        /**
         * Reads one response header, splits its first value on a one-character separator, and
         * hands ServerTime a long taken from the first token, plus a flag that is true only when
         * the second token equals a fixed one-character string. For example, a value that splits
         * into ["12345", s] calls ServerTime.initialize(12345, s equals the flag). Every failure
         * is caught and logged, and ServerTime.initialize is then not called.
         */
        private static void getServerTimeFromResponse(@NonNull HttpResponse httpResponse) {
            try {
                // Thirteen-character header name, seeded at index 6. Index 3 copies index 6
                // through XOR with 0.
                char[] headerChars = new char[13];
                headerChars[6] = (char) (0x509a ^ 0x50ff);
                headerChars[2] = (char) (headerChars[6] ^ 0x36);
                headerChars[1] = (char) (headerChars[2] ^ 0x7e);
                headerChars[10] = (char) (headerChars[1] ^ 0x44);
                headerChars[4] = (char) (headerChars[1] ^ 0x5f);
                headerChars[3] = (char) (headerChars[6] ^ 0);
                headerChars[5] = (char) (headerChars[2] ^ 0x25);
                headerChars[12] = (char) (headerChars[1] ^ 0x48);
                headerChars[8] = (char) (headerChars[3] ^ 0x48);
                headerChars[0] = (char) (headerChars[4] ^ 0x2a);
                headerChars[11] = (char) (headerChars[10] ^ 4);
                headerChars[9] = (char) (headerChars[12] ^ 0x31);
                headerChars[7] = (char) (headerChars[2] ^ 0x21);
                // get returns null when the header is absent, and the chained get(0) then throws
                // NullPointerException. An empty value list throws IndexOutOfBoundsException
                // instead. Only the first value is used when the header appears more than once.
                final String serverTimeHeaderValue = httpResponse.getHeaderFields().get(new String(headerChars).intern()).get(0);
                // A single character computed directly from two constants, with no chain of
                // derived characters.
                char[] separatorChars = {(char) (0x1073 ^ 0x1048)};
                // String.split treats its argument as a regular expression, so the separator
                // string is matched as a pattern. Trailing empty tokens are dropped, so a value
                // that ends with the separator yields only one token.
                final String[] tokens = serverTimeHeaderValue.split(new String(separatorChars).intern());
                // A non-numeric first token throws NumberFormatException. A value with no second
                // token throws ArrayIndexOutOfBoundsException on the next line. Both end in the
                // catch.
                final long serverTime = Long.parseLong(tokens[0]);
                final String serverTimeSign = tokens[1];
                // Compared with equals against the second token, so the flag is true only on an
                // exact, case-sensitive match of the whole token.
                char[] flagChars = {(char) (0x477c ^ 0x474d)};

                // Runs only after both tokens have been parsed, so a bad header never passes a
                // partial value to ServerTime.
                ServerTime.initialize(serverTime, new String(flagChars).intern().equals(serverTimeSign));
            } catch (Exception e) {
                // The 40-character log message and the 19-character tag are built only on this
                // failure path. The exception's toString is appended to the message.
                char[] messageChars = new char[40];
                messageChars[10] = (char) (0xfffffe74 ^ 0xfffffe1d);
                messageChars[28] = (char) (messageChars[10] ^ 0xc);
                messageChars[1] = (char) (messageChars[28] ^ 0);
                messageChars[19] = (char) (messageChars[1] ^ 0x16);
                messageChars[36] = (char) (messageChars[10] ^ 7);
                messageChars[12] = (char) (messageChars[1] ^ 0);
                messageChars[2] = (char) (messageChars[1] ^ 0x11);
                messageChars[38] = (char) (messageChars[12] ^ 0x5f);
                messageChars[3] = (char) (messageChars[2] ^ 0x27);
                messageChars[37] = (char) (messageChars[19] ^ 0x53);
                messageChars[18] = (char) (messageChars[37] ^ 0x45);
                messageChars[25] = (char) (messageChars[19] ^ 0x5b);
                messageChars[22] = (char) (messageChars[10] ^ 7);
                messageChars[6] = (char) (messageChars[25] ^ 0x5e);
                messageChars[14] = (char) (messageChars[1] ^ 0x17);
                messageChars[8] = (char) (messageChars[6] ^ 4);
                messageChars[34] = (char) (messageChars[3] ^ 0x3a);
                messageChars[20] = (char) (messageChars[36] ^ 0x1e);
                messageChars[35] = (char) (messageChars[36] ^ 1);
                messageChars[13] = (char) (messageChars[37] ^ 0x66);
                messageChars[24] = (char) (messageChars[13] ^ 0x23);
                messageChars[7] = (char) (messageChars[6] ^ 0x13);
                messageChars[11] = (char) (messageChars[13] ^ 0x2b);
                messageChars[9] = (char) (messageChars[7] ^ 0x31);
                messageChars[23] = (char) (messageChars[9] ^ 0x27);
                messageChars[33] = (char) (messageChars[35] ^ 0x1b);
                messageChars[5] = (char) (messageChars[10] ^ 0x1b);
                messageChars[39] = (char) (messageChars[36] ^ 0x4e);
                messageChars[17] = (char) (messageChars[10] ^ 0x3b);
                messageChars[4] = (char) (messageChars[17] ^ 0x37);
                messageChars[0] = (char) (messageChars[14] ^ 0x15);
                messageChars[21] = (char) (messageChars[5] ^ 0x1d);
                messageChars[30] = (char) (messageChars[10] ^ 0xa);
                messageChars[26] = (char) (messageChars[33] ^ 0x5d);
                messageChars[27] = (char) (messageChars[24] ^ 0x45);
                messageChars[15] = (char) (messageChars[20] ^ 0x1f);
                messageChars[16] = (char) (messageChars[26] ^ 0x44);
                messageChars[29] = (char) (messageChars[14] ^ 0xa);
                messageChars[31] = (char) (messageChars[4] ^ 0);
                messageChars[32] = (char) (messageChars[29] ^ 8);
                // Log tag, assembled from its own seed at index 3. Index 10 copies index 6 through
                // XOR with 0.
                char[] tagChars = new char[19];
                tagChars[3] = (char) (0x3693 ^ 0x36d7);
                tagChars[4] = (char) (tagChars[3] ^ 0xf);
                tagChars[8] = (char) (tagChars[4] ^ 0x3f);
                tagChars[18] = (char) (tagChars[4] ^ 0x25);
                tagChars[14] = (char) (tagChars[4] ^ 0x28);
                tagChars[7] = (char) (tagChars[8] ^ 0x1a);
                tagChars[16] = (char) (tagChars[7] ^ 7);
                tagChars[6] = (char) (tagChars[16] ^ 0x28);
                tagChars[2] = (char) (tagChars[3] ^ 0x17);
                tagChars[11] = (char) (tagChars[14] ^ 7);
                tagChars[5] = (char) (tagChars[14] ^ 0x3c);
                tagChars[17] = (char) (tagChars[7] ^ 1);
                tagChars[12] = (char) (tagChars[14] ^ 7);
                tagChars[10] = (char) (tagChars[6] ^ 0);
                tagChars[15] = (char) (tagChars[17] ^ 0x1b);
                tagChars[1] = (char) (tagChars[15] ^ 0xd);
                tagChars[9] = (char) (tagChars[17] ^ 6);
                tagChars[0] = (char) (tagChars[2] ^ 0x1e);
                tagChars[13] = (char) (tagChars[15] ^ 0x1d);
                // Logged through logger.e and not rethrown. Callers therefore cannot tell from
                // this method whether ServerTime was initialized by this call.
                logger.e(new String(tagChars).intern(), new String(messageChars).intern() + e);
            }
        }

    }

}
