/*
 * Pushes integer values to the web side. handle only passes through to TachikomaHandler. sendValue
 * wraps its argument in a new ValueData and hands it to the inherited send, creating one object
 * per call.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.ValueData;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;

public final class ValueHandler extends TachikomaHandler {
    @Override
    public final void handle(String str, @NonNull BridgeCallback callback) {
        // Adds no extra work on a call, so the base behaviour stays unchanged.
        super.handle(str, callback);
    }

    public final void sendValue(int i) {
        // A new object per value means an earlier ValueData is never changed after being passed to
        // send; for example, sendValue(3) sends an object whose value field is 3.
        ValueData valueData = new ValueData();
        valueData.value = i;
        super.send(valueData);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[30];
        // Each entry is XORed from an entry set above it, so the statement order decides the key.
        cArr[15] = (char) (22620 ^ 22574);
        cArr[18] = (char) (cArr[15] ^ 0);
        cArr[9] = (char) (cArr[18] ^ 2);
        cArr[26] = (char) (cArr[9] ^ 21);
        cArr[23] = (char) (cArr[15] ^ 27);
        cArr[22] = (char) (cArr[26] ^ 41);
        cArr[11] = (char) (cArr[23] ^ 8);
        cArr[17] = (char) (cArr[26] ^ 2);
        cArr[13] = (char) (cArr[17] ^ 15);
        cArr[2] = (char) (cArr[15] ^ 21);
        cArr[28] = (char) (cArr[2] ^ 2);
        cArr[3] = (char) (cArr[13] ^ 1);
        cArr[14] = (char) (cArr[3] ^ 57);
        cArr[29] = (char) (cArr[23] ^ 27);
        cArr[5] = (char) (cArr[29] ^ 6);
        cArr[0] = (char) (cArr[14] ^ 34);
        cArr[8] = (char) (cArr[23] ^ 58);
        cArr[25] = (char) (cArr[11] ^ 21);
        cArr[27] = (char) (cArr[23] ^ 7);
        cArr[24] = (char) (cArr[23] ^ 26);
        cArr[7] = (char) (cArr[9] ^ 2);
        cArr[1] = (char) (cArr[0] ^ 23);
        cArr[16] = (char) (cArr[27] ^ 1);
        cArr[6] = (char) (cArr[26] ^ 0);
        cArr[12] = (char) (cArr[25] ^ 7);
        cArr[21] = (char) (cArr[26] ^ 22);
        cArr[20] = (char) (cArr[9] ^ 3);
        cArr[4] = (char) (cArr[20] ^ 0);
        cArr[19] = (char) (cArr[21] ^ 22);
        cArr[10] = (char) (cArr[9] ^ 28);
        return new String(cArr).intern();
    }
}
