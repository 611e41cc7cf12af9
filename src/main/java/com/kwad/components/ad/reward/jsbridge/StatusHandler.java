/*
 * Sends a status flag to the script side on the bridge channel named by getKey. sendStatus maps
 * the boolean to an int in a StatusParams model and hands that to the inherited sendToJs. Nothing
 * is stored between calls.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;
import com.kwad.sdk.core.response.base.BaseJsonModel;

public final class StatusHandler extends TachikomaHandler {

    public final void sendStatus(boolean isCallIdle) {
        StatusParams status = new StatusParams();
        // true becomes 1 and false becomes 0, so the script side receives a number rather than a
        // boolean.
        status.status = isCallIdle ? 1 : 0;
        super.sendToJs(status);
    }

    @NonNull
    @Override
    public final String getKey() {
        // The 25-char key is built from a chain seeded at index 17. Each char depends on one
        // assigned above it, so the lines cannot be reordered.
        char[] chars = new char[25];
        chars[17] = (char) (0xffffb65f ^ 0xffffb613);
        chars[22] = (char) (chars[17] ^ 0x22);
        chars[14] = (char) (chars[17] ^ 0x38);
        chars[2] = (char) (chars[17] ^ 0x2b);
        chars[12] = (char) (chars[22] ^ 0x1a);
        chars[20] = (char) (chars[2] ^ 0x13);
        chars[5] = (char) (chars[22] ^ 0x1a);
        chars[10] = (char) (chars[5] ^ 0x1b);
        chars[18] = (char) (chars[14] ^ 0x1d);
        chars[19] = (char) (chars[5] ^ 0x7);
        chars[13] = (char) (chars[14] ^ 0x15);
        chars[4] = (char) (chars[19] ^ 0x0);
        chars[23] = (char) (chars[2] ^ 0x2);
        chars[1] = (char) (chars[10] ^ 0xa);
        chars[15] = (char) (chars[1] ^ 0x10);
        chars[8] = (char) (chars[22] ^ 0x20);
        chars[9] = (char) (chars[22] ^ 0xb);
        chars[16] = (char) (chars[17] ^ 0x3f);
        chars[0] = (char) (chars[2] ^ 0x15);
        chars[11] = (char) (chars[0] ^ 0x21);
        chars[6] = (char) (chars[15] ^ 0x10);
        chars[3] = (char) (chars[23] ^ 0xc);
        chars[7] = (char) (chars[23] ^ 0x17);
        chars[24] = (char) (chars[13] ^ 0x13);
        chars[21] = (char) (chars[8] ^ 0x2b);
        return new String(chars).intern();
    }

    @KsJson
    public static class StatusParams extends BaseJsonModel {
        /**
         * Holds 0 or 1 when set by sendStatus; otherwise the int default of 0 applies.
         */
        public int status;
    }
}
