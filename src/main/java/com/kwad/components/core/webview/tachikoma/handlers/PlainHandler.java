/*
 * Binds TachikomaHandler's inherited behaviour to one more bridge key and adds nothing else.
 * Handling, sending and teardown all come from the base class. The class itself is not final, but
 * getKey is, so subclasses keep this key.
 */
package com.kwad.components.core.webview.tachikoma.handlers;

import androidx.annotation.NonNull;

public class PlainHandler extends TachikomaHandler {
    @Override
    @NonNull
    public final String getKey() {
        // Key is assembled character by character at runtime.
        char[] cArr = new char[29];
        // The first element is a fixed XOR of two constants, and every other element is XORed from
        // one already assigned, so the order of these lines cannot change without changing the
        // key.
        cArr[1] = (char) (21330 ^ 21303);
        cArr[3] = (char) (cArr[1] ^ 12);
        cArr[26] = (char) (cArr[3] ^ 7);
        cArr[7] = (char) (cArr[1] ^ 23);
        cArr[5] = (char) (cArr[1] ^ 17);
        cArr[11] = (char) (cArr[26] ^ 11);
        cArr[18] = (char) (cArr[7] ^ 30);
        cArr[19] = (char) (cArr[5] ^ 21);
        cArr[20] = (char) (cArr[26] ^ 23);
        cArr[13] = (char) (cArr[3] ^ 40);
        cArr[27] = (char) (cArr[1] ^ 0);
        cArr[4] = (char) (cArr[13] ^ 50);
        cArr[16] = (char) (cArr[4] ^ 28);
        cArr[2] = (char) (cArr[3] ^ 14);
        cArr[6] = (char) (cArr[2] ^ 2);
        cArr[8] = (char) (cArr[13] ^ 23);
        cArr[0] = (char) (cArr[18] ^ 30);
        cArr[23] = (char) (cArr[2] ^ 20);
        cArr[25] = (char) (cArr[1] ^ 0);
        cArr[12] = (char) (cArr[1] ^ 10);
        cArr[14] = (char) (cArr[1] ^ 16);
        cArr[21] = (char) (cArr[23] ^ 63);
        cArr[10] = (char) (cArr[0] ^ 22);
        cArr[24] = (char) (cArr[3] ^ 29);
        cArr[9] = (char) (cArr[3] ^ 0);
        cArr[22] = (char) (cArr[26] ^ 7);
        cArr[15] = (char) (cArr[22] ^ 29);
        cArr[28] = (char) (cArr[24] ^ 6);
        cArr[17] = (char) (cArr[6] ^ 53);
        return new String(cArr).intern();
    }
}
