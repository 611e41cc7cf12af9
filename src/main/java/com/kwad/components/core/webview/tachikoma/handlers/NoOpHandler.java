/*
 * Registers a bridge key whose calls are accepted and ignored: handle sends nothing through the
 * callback, and onDestroy releases nothing. Subclasses may override handle, but getKey and
 * onDestroy are final, so the key and the teardown stay fixed.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public class NoOpHandler implements BridgeHandler {
    @Override
    public void handle(String str, @NonNull BridgeCallback callback) {
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[22];
        // Later elements derive from earlier ones, so reordering the statements changes the key.
        cArr[15] = (char) (-23923 ^ -23831);
        cArr[17] = (char) (cArr[15] ^ 1);
        cArr[5] = (char) (cArr[17] ^ 6);
        cArr[6] = (char) (cArr[15] ^ 16);
        cArr[2] = (char) (cArr[5] ^ 12);
        cArr[7] = (char) (cArr[2] ^ 6);
        cArr[3] = (char) (cArr[15] ^ 19);
        cArr[9] = (char) (cArr[5] ^ 10);
        cArr[0] = (char) (cArr[17] ^ 22);
        cArr[13] = (char) (cArr[3] ^ 30);
        cArr[18] = (char) (cArr[3] ^ 39);
        cArr[8] = (char) (cArr[13] ^ 31);
        cArr[21] = (char) (cArr[15] ^ 1);
        cArr[12] = (char) (cArr[13] ^ 36);
        cArr[10] = (char) (cArr[18] ^ 36);
        cArr[1] = (char) (cArr[10] ^ 28);
        cArr[14] = (char) (cArr[5] ^ 7);
        cArr[16] = (char) (cArr[15] ^ 8);
        cArr[20] = (char) (cArr[12] ^ 42);
        cArr[19] = (char) (cArr[15] ^ 5);
        cArr[4] = (char) (cArr[8] ^ 55);
        cArr[11] = (char) (cArr[18] ^ 41);
        return new String(cArr).intern();
    }

    @Override
    public final void onDestroy() {
    }
}
