/*
 * Parses playback information that the script side sends as JSON into a PlayInfoData, then passes
 * it to the PlayInfoCallback set through setCallback. Messages that arrive before a callback is
 * set, or after onDestroy, are dropped. A JSON parse error is printed rather than reported back.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import com.kwad.components.core.webview.tachikoma.data.PlayInfoData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public final class PlayInfoHandler implements BridgeHandler {

    private PlayInfoCallback callback;

    public final void setCallback(PlayInfoCallback playInfoCallback) {
        this.callback = playInfoCallback;
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback jsCallback) {
        // The reply channel jsCallback is never answered, whatever the outcome.
        if (callback != null) {
            PlayInfoData playInfo = new PlayInfoData();
            try {
                JSONObject json = new JSONObject(data);
                playInfo.parseJson(json);
                // When new JSONObject throws on malformed text, this line is skipped and the
                // callback is not called for that message.
                callback.onPlayInfo(playInfo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        // Builds the 11-char key from a chain of XORs seeded at index 0. Each char depends on one
        // assigned above it.
        char[] chars = new char[11];
        chars[0] = (char) (0x7c49 ^ 0x7c3a);
        chars[9] = (char) (chars[0] ^ 0x1d);
        chars[8] = (char) (chars[0] ^ 0x36);
        chars[7] = (char) (chars[0] ^ 0xa);
        chars[2] = (char) (chars[8] ^ 0x2a);
        chars[1] = (char) (chars[8] ^ 0x2d);
        chars[10] = (char) (chars[7] ^ 0x1d);
        chars[6] = (char) (chars[0] ^ 0x12);
        chars[3] = (char) (chars[0] ^ 0x4);
        chars[5] = (char) (chars[3] ^ 0x1b);
        chars[4] = (char) (chars[0] ^ 0x23);
        return new String(chars).intern();
    }

    @Override
    public final void onDestroy() {
        // After this, handle ignores incoming messages until setCallback is called again.
        callback = null;
    }

    public interface PlayInfoCallback {
        void onPlayInfo(PlayInfoData data);
    }
}
