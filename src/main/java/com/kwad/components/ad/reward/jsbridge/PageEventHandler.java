/*
 * Forwards page event data to the script side, on a bridge channel whose key is built in getKey.
 * It holds no state: sendPageEvent hands its argument straight to the inherited sendToJs, and the
 * caller decides what the event contains.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.PageEventData;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;

public final class PageEventHandler extends TachikomaHandler {

    public final void sendPageEvent(PageEventData scene) {
        // No null check happens here, so whatever the caller passes goes to the base class
        // unchanged.
        super.sendToJs(scene);
    }

    @NonNull
    @Override
    public final String getKey() {
        // The 27-char key starts from index 4, set by XOR of two constants. Each later char is
        // derived from one set before it, so the order of assignments is part of the result.
        char[] chars = new char[27];
        chars[4] = (char) (0x6fd1 ^ 0x6fa2);
        chars[5] = (char) (chars[4] ^ 0x7);
        chars[16] = (char) (chars[4] ^ 0x1d);
        chars[11] = (char) (chars[5] ^ 0x1a);
        chars[6] = (char) (chars[4] ^ 0x16);
        chars[10] = (char) (chars[6] ^ 0x0);
        chars[3] = (char) (chars[16] ^ 0x7);
        chars[7] = (char) (chars[5] ^ 0x6);
        chars[8] = (char) (chars[7] ^ 0x21);
        chars[22] = (char) (chars[11] ^ 0x1a);
        chars[14] = (char) (chars[6] ^ 0xd);
        chars[23] = (char) (chars[6] ^ 0x0);
        chars[25] = (char) (chars[23] ^ 0x0);
        chars[0] = (char) (chars[16] ^ 0x1c);
        chars[15] = (char) (chars[16] ^ 0xf);
        chars[19] = (char) (chars[3] ^ 0x25);
        chars[9] = (char) (chars[16] ^ 0xd);
        chars[12] = (char) (chars[10] ^ 0x0);
        chars[13] = (char) (chars[4] ^ 0x30);
        chars[18] = (char) (chars[16] ^ 0xb);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[21] = (char) (chars[7] ^ 0x1);
        chars[20] = (char) (chars[18] ^ 0xc);
        chars[26] = (char) (chars[11] ^ 0x1c);
        chars[24] = (char) (chars[13] ^ 0x2d);
        chars[17] = (char) (chars[3] ^ 0xe);
        chars[1] = (char) (chars[13] ^ 0x26);
        return new String(chars).intern();
    }

}
