/*
 * Turns the JSON string of a bridge call into a JsCallParams object and hands it to a listener
 * given at construction. The callback is never used, so the web side gets no reply from this
 * handler. All results travel through the listener instead.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.log.Logger;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.core.webview.data.model.JsCallParams;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonParamHandler implements BridgeHandler {
    /**
     * May be null, in which case parsed parameters are discarded.
     */
    private ParsedListener listener;

    public interface ParsedListener {
        void onParsed(JsCallParams params);
    }

    public JsonParamHandler(ParsedListener parsedListener) {
        this.listener = parsedListener;
    }

    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        JsCallParams params = new JsCallParams();
        // A malformed string is only logged, and the listener is still called with the params
        // object, which may then be unfilled.
        try {
            params.parseJson(new JSONObject(str));
        } catch (JSONException e) {
            Logger.printStackTrace(e);
        }
        ParsedListener parsedListener = this.listener;
        if (parsedListener != null) {
            parsedListener.onParsed(params);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[13];
        // Each element is derived from one assigned earlier, so the statement order fixes the key.
        cArr[6] = (char) (21320 ^ 21259);
        cArr[0] = (char) (cArr[6] ^ 45);
        cArr[3] = (char) (cArr[6] ^ 42);
        cArr[7] = (char) (cArr[6] ^ 47);
        cArr[1] = (char) (cArr[7] ^ 3);
        cArr[8] = (char) (cArr[3] ^ 0);
        cArr[2] = (char) (cArr[7] ^ 24);
        cArr[4] = (char) (cArr[0] ^ 8);
        cArr[11] = (char) (cArr[1] ^ 46);
        cArr[10] = (char) (cArr[6] ^ 40);
        cArr[5] = (char) (cArr[6] ^ 58);
        cArr[9] = (char) (cArr[8] ^ 10);
        cArr[12] = (char) (cArr[7] ^ 8);
        return new String(cArr).intern();
    }
}
