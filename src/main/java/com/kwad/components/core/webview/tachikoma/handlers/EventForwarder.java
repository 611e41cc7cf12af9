/*
 * Forwards event data from native code to the web side under the bridge key below. dispatchEvent
 * hands each event unchanged to TachikomaHandler.send. Registration and callback handling are
 * inherited, so what happens to events sent before the web side has called the handler is decided
 * by the base class.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.EventData;

public final class EventForwarder extends TachikomaHandler {
    /**
     * No filtering or copying happens here; a null event is passed to send as it is.
     */
    public final void dispatchEvent(EventData event) {
        super.send(event);
    }

    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[28];
        // Derived elements depend on ones assigned before them, so these lines must stay in this
        // order.
        cArr[10] = (char) (6398 ^ 6293);
        cArr[1] = (char) (cArr[10] ^ 14);
        cArr[27] = (char) (cArr[1] ^ 23);
        cArr[6] = (char) (cArr[10] ^ 14);
        cArr[0] = (char) (cArr[6] ^ 23);
        cArr[20] = (char) (cArr[1] ^ 41);
        cArr[21] = (char) (cArr[20] ^ 37);
        cArr[22] = (char) (cArr[0] ^ 1);
        cArr[3] = (char) (cArr[22] ^ 26);
        cArr[14] = (char) (cArr[27] ^ 6);
        cArr[19] = (char) (cArr[0] ^ 22);
        cArr[4] = (char) (cArr[3] ^ 26);
        cArr[24] = (char) (cArr[10] ^ 14);
        cArr[5] = (char) (cArr[22] ^ 7);
        cArr[7] = (char) (cArr[14] ^ 6);
        cArr[15] = (char) (cArr[19] ^ 5);
        cArr[25] = (char) (cArr[4] ^ 29);
        cArr[17] = (char) (cArr[7] ^ 30);
        cArr[9] = (char) (cArr[19] ^ 20);
        cArr[11] = (char) (cArr[19] ^ 45);
        cArr[18] = (char) (cArr[10] ^ 14);
        cArr[12] = (char) (cArr[1] ^ 11);
        cArr[13] = (char) (cArr[20] ^ 63);
        cArr[8] = (char) (cArr[0] ^ 51);
        cArr[2] = (char) (cArr[17] ^ 11);
        cArr[16] = (char) (cArr[4] ^ 31);
        cArr[23] = (char) (cArr[27] ^ 6);
        cArr[26] = (char) (cArr[10] ^ 14);
        return new String(cArr).intern();
    }
}
