/*
 * Receives a JSON message from the script side, reads one integer field from it and hands that
 * number to the IntCallback given at construction. The field name and the bridge key are both
 * assembled in code from XOR chains. Once onDestroy clears the callback, later messages are
 * ignored, and jsCallback is never answered.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntCallbackHandler implements BridgeHandler {

    private IntCallback callback;

    public IntCallbackHandler(IntCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void handle(String data, @NonNull BridgeCallback jsCallback) {
        if (callback != null) {
            // Defaults to 0, which is what the callback gets when the JSON fails to parse. optInt
            // also gives 0 when the field is missing or not numeric.
            int value = 0;
            try {
                JSONObject json = new JSONObject(data);
                // The field name is assembled char by char, each char derived from an earlier one,
                // starting at index 9.
                char[] chars = new char[16];
                chars[9] = (char) (0xffff8dae ^ 0xffff8dc5);
                chars[0] = (char) (chars[9] ^ 0x18);
                chars[12] = (char) (chars[9] ^ 0x18);
                chars[8] = (char) (chars[12] ^ 0x10);
                chars[10] = (char) (chars[0] ^ 0x21);
                chars[7] = (char) (chars[9] ^ 0xe);
                chars[1] = (char) (chars[10] ^ 0x37);
                chars[6] = (char) (chars[10] ^ 0x3a);
                chars[2] = (char) (chars[12] ^ 0x5);
                chars[5] = (char) (chars[2] ^ 0x35);
                chars[14] = (char) (chars[6] ^ 0x4);
                chars[13] = (char) (chars[9] ^ 0x1e);
                chars[3] = (char) (chars[10] ^ 0x37);
                chars[11] = (char) (chars[3] ^ 0x0);
                chars[4] = (char) (chars[7] ^ 0x17);
                chars[15] = (char) (chars[13] ^ 0x1);
                value = json.optInt(new String(chars).intern());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Reached after both success and a parse failure, so while a callback is set it is
            // invoked exactly once per message.
            this.callback.onResult(value);
        }
    }

    @NonNull
    @Override
    public final String getKey() {
        // Same chained construction for the key, seeded at index 4. Reordering the lines would
        // read unset chars as zero.
        char[] chars = new char[9];
        chars[4] = (char) (0x6699 ^ 0x66fc);
        chars[6] = (char) (chars[4] ^ 0x4);
        chars[1] = (char) (chars[6] ^ 0x0);
        chars[5] = (char) (chars[1] ^ 0x16);
        chars[3] = (char) (chars[4] ^ 0x37);
        chars[7] = (char) (chars[3] ^ 0x20);
        chars[2] = (char) (chars[6] ^ 0x12);
        chars[8] = (char) (chars[4] ^ 0x1);
        chars[0] = (char) (chars[7] ^ 0x1a);
        return new String(chars).intern();
    }

    @Override
    public final void onDestroy() {
        // Dropping the reference lets the callback's owner be collected and turns handle into a
        // no-op.
        callback = null;
    }

    public interface IntCallback {
        void onResult(int value);
    }
}
