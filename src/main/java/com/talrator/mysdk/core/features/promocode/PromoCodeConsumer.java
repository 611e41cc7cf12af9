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

    public interface RequestCallback {
        void onResult(int resultCode, String statusCode);
    }

    private final String appId;
    private final String cpId;
    private final String channelId;
    private final String promoCode;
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

    public void init(URL url, RequestCallback callback) {
        this.url = url;
        this.callback = callback;
    }

    public void execute() {
        final String body;
        try {
            JSONObject json = new JSONObject();
            json.put("app_id", appId);
            json.put("cp_id", cpId);
            json.put("channel_id", channelId);
            json.put("promo_code", promoCode);
            body = json.toString();
        } catch (JSONException e) {
            logger.e(TAG, "PromoCodeConsumer: cannot build request: " + e);
            callback.onResult(-1, String.valueOf(-1));
            return;
        }
        send(body, retryCount);
    }

    private void send(final String body, final int retriesLeft) {
        new HttpCaller.Builder(url)
                .withRequestMethod(HttpCaller.RequestMethod.POST)
                .withJSON(body)
                .withHttpResponseListener(new HttpCaller.HttpResponseListener() {
                    @Override
                    public void onHttpResponse(HttpResponse response) {
                        int status = response.getStatusCode();
                        if (status == 200) {
                            callback.onResult(0, String.valueOf(status));
                        } else if (retriesLeft > 0) {
                            logger.w(TAG, "PromoCodeConsumer: status " + status + ", retrying");
                            send(body, retriesLeft - 1);
                        } else {
                            int code = status == 0 ? -1 : status;
                            callback.onResult(code, String.valueOf(code));
                        }
                    }
                })
                .build()
                .makeRequest();
    }
}
