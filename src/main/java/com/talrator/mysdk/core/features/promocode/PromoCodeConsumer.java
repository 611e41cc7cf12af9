/*
 * Builds a JSON body from the three game ids and the code, then POSTs it to the URL given to init,
 * reposting the same body while the answer is not 200 and retries remain. Calls must come in this
 * order: constructor, optionally setRetryCount, then init, then execute. Each retry is started
 * from inside the previous response listener, so attempts run one after another with no pause
 * between them.
 */
package com.talrator.mysdk.core.features.promocode;

import com.talrator.mysdk.core.log.Logger;
import com.talrator.mysdk.core.net.http.HttpCaller;
import com.talrator.mysdk.core.net.http.HttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URL;

/**
 * Tells the server that a code used by the player is consumed: one POST of the game's ids and the
 * code, repeated up to the retry count while it fails. The callback gets result 0 when the server
 * accepted it; otherwise the result is the HTTP status, or -1 when no answer came.
 */
public class PromoCodeConsumer {

    private static final Logger logger = Logger.getLogger(PromoCodeConsumer.class);
    private static final String TAG = "MySDK_Features";

    /**
     * resultCode is 0, an HTTP status or -1; statusCode is the decimal text of resultCode, except
     * on success, where it is "200" rather than "0".
     */
    public interface RequestCallback {
        void onResult(int resultCode, String statusCode);
    }

    private final String appId;
    private final String cpId;
    private final String channelId;
    private final String promoCode;
    /**
     * With the default 0 one POST is made; with n, at most n + 1. It is read only when execute
     * starts, so a later change has no effect on a running request.
     */
    private int retryCount = 0;
    private URL url;
    private RequestCallback callback;

    public PromoCodeConsumer(String appId, String cpId, String channelId, String promoCode) {
        this.appId = appId;
        this.cpId = cpId;
        this.channelId = channelId;
        this.promoCode = promoCode;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    /**
     * execute and every retry read url and callback, so this must be called before execute.
     */
    public void init(URL url, RequestCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void execute() {
        final String body;
        try {
            // the keys DefaultPromoCodeHandler sends its request with, built by its own expressions
            char[] appIdKey = new char[6];
            // After the first char of each array, every char is XORed from one set on an earlier
            // line, so these lines must keep their order; moving one above its source would read a
            // char not yet set.
            appIdKey[0] = (char) (0xffff83eb ^ 0xffff838a);
            appIdKey[2] = (char) (appIdKey[0] ^ 0x11);
            appIdKey[3] = (char) (appIdKey[0] ^ 0x3e);
            appIdKey[1] = (char) (appIdKey[0] ^ 0x11);
            appIdKey[4] = (char) (appIdKey[3] ^ 0x36);
            appIdKey[5] = (char) (appIdKey[0] ^ 5);
            char[] cpIdKey = new char[5];
            cpIdKey[1] = (char) (0x7d0e ^ 0x7d7e);
            cpIdKey[3] = (char) (cpIdKey[1] ^ 0x19);
            cpIdKey[0] = (char) (cpIdKey[3] ^ 0xa);
            cpIdKey[2] = (char) (cpIdKey[0] ^ 0x3c);
            cpIdKey[4] = (char) (cpIdKey[2] ^ 0x3b);
            char[] channelIdKey = new char[10];
            channelIdKey[3] = (char) (0x59dd ^ 0x59b3);
            channelIdKey[5] = (char) (channelIdKey[3] ^ 0xb);
            channelIdKey[4] = (char) (channelIdKey[3] ^ 0);
            channelIdKey[7] = (char) (channelIdKey[4] ^ 0x31);
            channelIdKey[0] = (char) (channelIdKey[4] ^ 0xd);
            channelIdKey[9] = (char) (channelIdKey[4] ^ 0xa);
            channelIdKey[8] = (char) (channelIdKey[0] ^ 0xa);
            channelIdKey[2] = (char) (channelIdKey[9] ^ 5);
            channelIdKey[1] = (char) (channelIdKey[4] ^ 6);
            channelIdKey[6] = (char) (channelIdKey[1] ^ 4);
            char[] promoCodeKey = new char[10];
            promoCodeKey[3] = (char) (0xffffe3cd ^ 0xffffe3a0);
            promoCodeKey[2] = (char) (promoCodeKey[3] ^ 2);
            promoCodeKey[1] = (char) (promoCodeKey[2] ^ 0x1d);
            promoCodeKey[8] = (char) (promoCodeKey[1] ^ 0x16);
            promoCodeKey[4] = (char) (promoCodeKey[8] ^ 0xb);
            promoCodeKey[5] = (char) (promoCodeKey[8] ^ 0x3b);
            promoCodeKey[0] = (char) (promoCodeKey[8] ^ 0x14);
            promoCodeKey[7] = (char) (promoCodeKey[1] ^ 0x1d);
            promoCodeKey[6] = (char) (promoCodeKey[1] ^ 0x11);
            promoCodeKey[9] = (char) (promoCodeKey[7] ^ 0xa);
            JSONObject json = new JSONObject();
            json.put(new String(appIdKey).intern(), appId);
            json.put(new String(cpIdKey).intern(), cpId);
            json.put(new String(channelIdKey).intern(), channelId);
            json.put(new String(promoCodeKey).intern(), promoCode);
            body = json.toString();
        } catch (JSONException e) {
            logger.e(TAG, "PromoCodeConsumer: cannot build request: " + e);
            // A body that cannot be built is reported as -1 in both arguments, the same way as an
            // attempt that got no answer, and nothing is sent.
            callback.onResult(-1, String.valueOf(-1));
            return;
        }
        // The first attempt gets the whole retry budget; send lowers it by one per retry.
        send(body, retryCount);
    }

    /**
     * retriesLeft counts the attempts still allowed after this one; with retryCount 2 the POSTs
     * carry 2, 1 and 0, so three are made at most.
     */
    private void send(final String body, final int retriesLeft) {
        new HttpCaller.Builder(url)
                .withRequestMethod(HttpCaller.RequestMethod.POST)
                .withJSON(body)
                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                    @Override
                    public void onHttpResponse(HttpResponse response) {
                        int status = response.getStatusCode();
                        // Only 200 counts as accepted; any other status, 201 or 204 included, is
                        // retried or reported as a failure.
                        if (status == 200) {
                            callback.onResult(0, String.valueOf(status));
                        } else if (retriesLeft > 0) {
                            logger.w(TAG, "PromoCodeConsumer: status " + status + ", retrying");
                            // The same body string is reused, so every attempt sends identical
                            // JSON.
                            send(body, retriesLeft - 1);
                        } else {
                            // Status 0 becomes -1: a final 503 reports (503, "503") and a final 0
                            // reports (-1, "-1").
                            int code = status == 0 ? -1 : status;
                            callback.onResult(code, String.valueOf(code));
                        }
                    }
                })
                .build()
                .makeRequest();
    }
}
