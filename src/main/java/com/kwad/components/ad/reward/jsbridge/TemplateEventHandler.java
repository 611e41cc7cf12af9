/*
 * Forwards template event data to the script side through the inherited sendToJs, on a bridge
 * channel whose key getKey builds. It keeps no state, so every call is independent and the caller
 * owns the event object.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.data.TemplateEventData;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;

public final class TemplateEventHandler extends TachikomaHandler {

    public final void sendHandlerEvent(TemplateEventData scene) {
        // No null check happens here, so the argument goes to the base class exactly as passed.
        super.sendToJs(scene);
    }

    @NonNull
    @Override
    public final String getKey() {
        // Builds the 26-char key starting at index 11, which is derived from two constants. Every
        // other char is XORed from one already set, and intern then returns the pooled copy of the
        // result.
        char[] chars = new char[26];
        chars[11] = (char) (0xffffc6a2 ^ 0xffffc6d2);
        chars[8] = (char) (chars[11] ^ 0x34);
        chars[3] = (char) (chars[8] ^ 0x2d);
        chars[16] = (char) (chars[8] ^ 0x36);
        chars[21] = (char) (chars[11] ^ 0x4);
        chars[12] = (char) (chars[21] ^ 0x26);
        chars[19] = (char) (chars[16] ^ 0x1b);
        chars[1] = (char) (chars[11] ^ 0x15);
        chars[14] = (char) (chars[8] ^ 0x33);
        chars[5] = (char) (chars[16] ^ 0x6);
        chars[9] = (char) (chars[16] ^ 0x17);
        chars[13] = (char) (chars[8] ^ 0x21);
        chars[7] = (char) (chars[13] ^ 0x17);
        chars[22] = (char) (chars[21] ^ 0x11);
        chars[24] = (char) (chars[19] ^ 0xc);
        chars[23] = (char) (chars[22] ^ 0xb);
        chars[25] = (char) (chars[22] ^ 0x17);
        chars[15] = (char) (chars[13] ^ 0x4);
        chars[6] = (char) (chars[3] ^ 0xc);
        chars[0] = (char) (chars[16] ^ 0x0);
        chars[17] = (char) (chars[8] ^ 0x20);
        chars[10] = (char) (chars[23] ^ 0xb);
        chars[18] = (char) (chars[25] ^ 0x3e);
        chars[2] = (char) (chars[11] ^ 0x17);
        chars[4] = (char) (chars[25] ^ 0x1);
        chars[20] = (char) (chars[17] ^ 0x17);
        return new String(chars).intern();
    }

}
