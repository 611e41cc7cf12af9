/*
 * Sends a JSON object to the verifier endpoint and reports the outcome through a
 * VerificationCallback. verify wraps the input under a single key and posts it. In the response
 * listener it logs the body, and on status 200 it reads three string fields into a Verification
 * passed to onVerified. A non-200 status, a JSON error while reading the response, or a bad URL or
 * JSON failure before sending all go to onVerificationFailed with a message.
 */
package com.talrator.mysdk.core.security;

import com.talrator.mysdk.api.security.Verification;
import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;
import com.talrator.mysdk.core.net.http.TalratorHttpURL;

import java.net.MalformedURLException;
import java.net.URL;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifierImpl implements Verifier {
    private static final Logger logger = Logger.getLogger(VerifierImpl.class);

    @Override
    public void verify(JSONObject json, final VerificationCallback callback) {
        try {
            JSONObject body = new JSONObject();
            // The key is assembled at runtime: index 2 comes from a constant XOR, and every other
            // element is XORed from an element already set, so the assignments cannot be reordered
            // freely.
            char[] bodyKeyChars = new char[4];
            bodyKeyChars[2] = (char) (0xffffe295 ^ 0xffffe2e1);
            bodyKeyChars[3] = (char) (bodyKeyChars[2] ^ 0x15);
            bodyKeyChars[0] = (char) (bodyKeyChars[2] ^ 0x10);
            bodyKeyChars[1] = (char) (bodyKeyChars[3] ^ 0);
            // The caller's object becomes the only value of the wrapper, so the server receives it
            // nested one level down rather than at the top level.
            body.put(new String(bodyKeyChars).intern(), json);
            String bodyStr = body.toString();

            // new URL throws MalformedURLException for a bad endpoint string. That exception and a
            // JSONException from put are caught at the bottom and reported before any request is
            // built.
            HttpCaller.Builder verifyCallerBuilder = new HttpCaller.Builder(new URL(TalratorHttpURL.URL_VERIFIER.getUrlStr()));
            verifyCallerBuilder.withJSON(bodyStr);
            verifyCallerBuilder.withRequestMethod(HttpCaller.RequestMethod.POST);
            verifyCallerBuilder.withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                @Override
                public void onHttpResponse(HttpResponse response) {
                    // The log prefix is built the same way as the body key: index 8 comes from the
                    // constant, and each other element depends on one set earlier.
                    char[] prefixChars = new char[19];
                    prefixChars[8] = (char) (0xffff996b ^ 0xffff994b);
                    prefixChars[9] = (char) (prefixChars[8] ^ 0x52);
                    prefixChars[5] = (char) (prefixChars[9] ^ 0x1b);
                    prefixChars[7] = (char) (prefixChars[8] ^ 0x52);
                    prefixChars[11] = (char) (prefixChars[9] ^ 1);
                    prefixChars[6] = (char) (prefixChars[8] ^ 0x45);
                    prefixChars[15] = (char) (prefixChars[8] ^ 0x53);
                    prefixChars[12] = (char) (prefixChars[9] ^ 2);
                    prefixChars[16] = (char) (prefixChars[9] ^ 0x17);
                    prefixChars[1] = (char) (prefixChars[8] ^ 0x45);
                    prefixChars[3] = (char) (prefixChars[6] ^ 0xc);
                    prefixChars[13] = (char) (prefixChars[11] ^ 0x1c);
                    prefixChars[18] = (char) (prefixChars[15] ^ 0x53);
                    prefixChars[14] = (char) (prefixChars[1] ^ 0xb);
                    prefixChars[0] = (char) (prefixChars[1] ^ 0x33);
                    prefixChars[2] = (char) (prefixChars[13] ^ 0x1d);
                    prefixChars[17] = (char) (prefixChars[14] ^ 0x54);
                    prefixChars[10] = (char) (prefixChars[17] ^ 0x5f);
                    prefixChars[4] = (char) (prefixChars[6] ^ 3);
                    // The full response body is appended to the prefix and logged at info level
                    // before the status is checked, so failed responses are logged as well.
                    String logMessage = new String(prefixChars).intern() + response.getResponseBody();
                    // The log tag follows the same dependency pattern, starting from index 2.
                    char[] tagChars = new char[12];
                    tagChars[2] = (char) (0xffffd021 ^ 0xffffd072);
                    tagChars[11] = (char) (tagChars[2] ^ 0x3d);
                    tagChars[3] = (char) (tagChars[2] ^ 0x17);
                    tagChars[0] = (char) (tagChars[3] ^ 9);
                    tagChars[1] = (char) (tagChars[2] ^ 0x2a);
                    tagChars[10] = (char) (tagChars[2] ^ 0x3c);
                    tagChars[8] = (char) (tagChars[1] ^ 0x14);
                    tagChars[6] = (char) (tagChars[10] ^ 0x2c);
                    tagChars[5] = (char) (tagChars[8] ^ 0x32);
                    tagChars[9] = (char) (tagChars[6] ^ 0x2e);
                    tagChars[4] = (char) (tagChars[3] ^ 0xf);
                    tagChars[7] = (char) (tagChars[2] ^ 0x3c);
                    logger.i(new String(tagChars).intern(), logMessage);
                    // Only status 200 is parsed; any other code reports response.getMessage()
                    // without reading the body fields.
                    if (response.getStatusCode() == 200) {
                        try {
                            JSONObject bodyJson = new JSONObject(response.getResponseBody());
                            char[] firstKeyChars = new char[3];
                            firstKeyChars[1] = (char) (0xffffbe1d ^ 0xffffbe74);
                            firstKeyChars[2] = (char) (firstKeyChars[1] ^ 0xd);
                            firstKeyChars[0] = (char) (firstKeyChars[2] ^ 0xf);
                            // getString throws JSONException when the field is absent, and the
                            // catch below turns that into onVerificationFailed.
                            String checksum = bodyJson.getString(new String(firstKeyChars).intern());
                            char[] secondKeyChars = new char[7];
                            secondKeyChars[2] = (char) (0xffff9859 ^ 0xffff9820);
                            secondKeyChars[0] = (char) (secondKeyChars[2] ^ 9);
                            secondKeyChars[3] = (char) (secondKeyChars[2] ^ 0x15);
                            secondKeyChars[6] = (char) (secondKeyChars[2] ^ 0x1d);
                            secondKeyChars[4] = (char) (secondKeyChars[3] ^ 3);
                            secondKeyChars[1] = (char) (secondKeyChars[6] ^ 5);
                            secondKeyChars[5] = (char) (secondKeyChars[0] ^ 0x11);
                            String encValue = bodyJson.getString(new String(secondKeyChars).intern());
                            char[] thirdKeyChars = new char[9];
                            thirdKeyChars[1] = (char) (0x1382 ^ 0x13eb);
                            thirdKeyChars[3] = (char) (thirdKeyChars[1] ^ 7);
                            thirdKeyChars[2] = (char) (thirdKeyChars[1] ^ 0xe);
                            thirdKeyChars[8] = (char) (thirdKeyChars[1] ^ 0xc);
                            thirdKeyChars[4] = (char) (thirdKeyChars[8] ^ 4);
                            thirdKeyChars[7] = (char) (thirdKeyChars[4] ^ 0x13);
                            thirdKeyChars[0] = (char) (thirdKeyChars[2] ^ 0x14);
                            thirdKeyChars[6] = (char) (thirdKeyChars[1] ^ 0x1c);
                            thirdKeyChars[5] = (char) (thirdKeyChars[3] ^ 0x1a);
                            // All three fields are required, including this one, so if any one is
                            // absent from a 200 response the whole response is reported as a
                            // failure.
                            String errorMsg = bodyJson.getString(new String(thirdKeyChars).intern());
                            callback.onVerified(new Verification(checksum, encValue, errorMsg));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Passes the parse error's own message, so the callback can tell a
                            // malformed body from a missing field only by that text.
                            callback.onVerificationFailed(e.getMessage());
                        }
                    } else {
                        callback.onVerificationFailed(response.getMessage());
                    }
                }
            });
            // The listener, JSON body and method must all be set on the builder before build;
            // makeRequest then sends the POST.
            HttpCaller verifyCaller = verifyCallerBuilder.build();
            verifyCaller.makeRequest();
        } catch (MalformedURLException | org.json.JSONException e) {
            e.printStackTrace();
            callback.onVerificationFailed(e.getMessage());
        }
    }
}
