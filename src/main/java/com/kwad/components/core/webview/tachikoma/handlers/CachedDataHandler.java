/*
 * Answers a web bridge call with a data object supplied at construction. The raw call string is
 * ignored, and the stored object is sent through the callback's success path. Nothing is sent when
 * the object is null. The handler holds no resources, so destroying it does nothing.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.CachedData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public final class CachedDataHandler implements BridgeHandler {
    /**
     * Set only by the constructor; a null value means no call is ever answered.
     */
    private CachedData cachedData;

    public CachedDataHandler(CachedData data) {
        this.cachedData = data;
    }

    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        CachedData data = this.cachedData;
        if (data != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[16];
        // Each later element is XORed from one already set, so these assignments must keep their
        // order or the key changes.
        cArr[13] = (char) (21689 ^ 21720);
        cArr[15] = (char) (cArr[13] ^ 0);
        cArr[12] = (char) (cArr[13] ^ 37);
        cArr[6] = (char) (cArr[12] ^ 32);
        cArr[11] = (char) (cArr[12] ^ 37);
        cArr[7] = (char) (cArr[6] ^ 33);
        cArr[0] = (char) (cArr[12] ^ 35);
        cArr[14] = (char) (cArr[15] ^ 21);
        cArr[8] = (char) (cArr[13] ^ 25);
        cArr[9] = (char) (cArr[11] ^ 21);
        cArr[4] = (char) (cArr[12] ^ 55);
        cArr[5] = (char) (cArr[13] ^ 32);
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[10] = (char) (cArr[13] ^ 19);
        cArr[2] = (char) (cArr[9] ^ 0);
        cArr[3] = (char) (cArr[5] ^ 10);
        return new String(cArr).intern();
    }
}
