/*
 * Tells the script side that the back key was pressed, on a bridge channel named by getKey.
 * notifyBackPressed sends a BackPressedParams model, a BaseJsonModel marked with KsJson whose only
 * field is a fixed event name.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;
import com.kwad.sdk.core.response.base.BaseJsonModel;

public final class BackPressedHandler extends TachikomaHandler {

    @NonNull
    @Override
    public final String getKey() {
        // The 27-char key is seeded at index 23 from two constants. Each further char is XORed
        // from one assigned above it, so reordering the lines changes the result.
        char[] chars = new char[27];
        chars[23] = (char) (0x5d0 ^ 0x5b5);
        chars[0] = (char) (chars[23] ^ 0x17);
        chars[26] = (char) (chars[23] ^ 0x17);
        chars[7] = (char) (chars[23] ^ 0x17);
        chars[8] = (char) (chars[23] ^ 0x27);
        chars[24] = (char) (chars[26] ^ 0x1c);
        chars[25] = (char) (chars[0] ^ 0x17);
        chars[12] = (char) (chars[7] ^ 0x22);
        chars[5] = (char) (chars[0] ^ 0x6);
        chars[11] = (char) (chars[24] ^ 0x5);
        chars[13] = (char) (chars[7] ^ 0x0);
        chars[2] = (char) (chars[8] ^ 0x25);
        chars[19] = (char) (chars[12] ^ 0x1c);
        chars[14] = (char) (chars[2] ^ 0x2);
        chars[6] = (char) (chars[23] ^ 0x0);
        chars[10] = (char) (chars[2] ^ 0x4);
        chars[1] = (char) (chars[6] ^ 0x0);
        chars[17] = (char) (chars[1] ^ 0x0);
        chars[18] = (char) (chars[0] ^ 0x16);
        chars[22] = (char) (chars[17] ^ 0x11);
        chars[3] = (char) (chars[13] ^ 0x1b);
        chars[15] = (char) (chars[19] ^ 0x3f);
        chars[9] = (char) (chars[7] ^ 0x13);
        chars[20] = (char) (chars[23] ^ 0xc);
        chars[16] = (char) (chars[7] ^ 0x1);
        chars[21] = (char) (chars[5] ^ 0x7);
        chars[4] = (char) (chars[18] ^ 0x17);
        return new String(chars).intern();
    }

    public final void notifyBackPressed() {
        // Each call builds a new params object, so every back press sends its own message and
        // nothing is kept between calls.
        sendToJs(new BackPressedParams());
    }

    @KsJson
    public static class BackPressedParams extends BaseJsonModel {
        /**
         * Fixed event name, so every message from this handler carries the same value.
         */
        public String name = "backPressed";
    }
}
