/*
 * Pushes update data to the web side while sending is enabled. handle defers entirely to the
 * TachikomaHandler implementation. sendIfEnabled forwards to the inherited send only while the
 * enabled flag is set.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.UpdateData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

public final class EnabledHandler extends TachikomaHandler {
    /**
     * Starts true, and nothing in this class assigns it afterwards, so every sendIfEnabled call
     * reaches send.
     */
    private boolean enabled = true;

    public final void sendIfEnabled(UpdateData data) {
        if (this.enabled) {
            super.send(data);
        }
    }

    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        // Overrides only to pass straight through; the base class decides what is kept from the
        // call and its callback.
        super.handle(str, callback);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[29];
        // Each element XORs an element set earlier, so reordering these lines changes the key.
        cArr[23] = (char) (-19638 ^ -19655);
        cArr[20] = (char) (cArr[23] ^ 0);
        cArr[9] = (char) (cArr[20] ^ 26);
        cArr[4] = (char) (cArr[23] ^ 0);
        cArr[3] = (char) (cArr[9] ^ 0);
        cArr[1] = (char) (cArr[4] ^ 22);
        cArr[11] = (char) (cArr[9] ^ 12);
        cArr[14] = (char) (cArr[20] ^ 1);
        cArr[8] = (char) (cArr[14] ^ 36);
        cArr[5] = (char) (cArr[4] ^ 7);
        cArr[13] = (char) (cArr[23] ^ 35);
        cArr[26] = (char) (cArr[11] ^ 11);
        cArr[22] = (char) (cArr[20] ^ 26);
        cArr[25] = (char) (cArr[4] ^ 22);
        cArr[12] = (char) (cArr[9] ^ 6);
        cArr[10] = (char) (cArr[9] ^ 13);
        cArr[7] = (char) (cArr[12] ^ 29);
        cArr[0] = (char) (cArr[11] ^ 23);
        cArr[15] = (char) (cArr[10] ^ 11);
        cArr[24] = (char) (cArr[26] ^ 26);
        cArr[28] = (char) (cArr[22] ^ 27);
        cArr[18] = (char) (cArr[22] ^ 12);
        cArr[17] = (char) (cArr[0] ^ 0);
        cArr[21] = (char) (cArr[22] ^ 37);
        cArr[16] = (char) (cArr[8] ^ 49);
        cArr[27] = (char) (cArr[0] ^ 23);
        cArr[6] = (char) (cArr[17] ^ 23);
        cArr[2] = (char) (cArr[7] ^ 21);
        cArr[19] = (char) (cArr[14] ^ 1);
        return new String(cArr).intern();
    }
}
