/*
 * Pushes a list of ad templates to the script side of the web bridge, and names the bridge channel
 * this handler uses. sendTemplateList puts the list in a fresh AdResultData, wraps that in
 * AdDataHandler.AdDataParams and hands it to the inherited sendToJs, while getKey supplies the
 * string under which the TachikomaHandler base identifies this handler.
 */
package com.kwad.components.ad.reward.jsbridge;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handlers.TachikomaHandler;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.List;

public final class AdListHandler extends TachikomaHandler {

    /**
     * No null or empty check happens here, so the list reaches the result object exactly as the
     * caller gives it.
     */
    public final void sendTemplateList(@NonNull List<AdTemplate> list) {
        AdResultData result = new AdResultData();
        result.setAdTemplateList(list);
        super.sendToJs(new AdDataHandler.AdDataParams(result));
    }

    @NonNull
    @Override
    public final String getKey() {
        // Builds the key one char at a time. Index 20 is seeded by XOR of two constants, and every
        // later index is XORed from an index assigned earlier. The statements must keep this
        // order, or a char would be read while still zero.
        char[] chars = new char[31];
        chars[20] = (char) (0xffff89b7 ^ 0xffff89d6);
        chars[7] = (char) (chars[20] ^ 0x13);
        chars[8] = (char) (chars[20] ^ 0x20);
        chars[16] = (char) (chars[20] ^ 0x8);
        chars[2] = (char) (chars[7] ^ 0x15);
        chars[19] = (char) (chars[7] ^ 0x36);
        chars[12] = (char) (chars[19] ^ 0x21);
        chars[1] = (char) (chars[16] ^ 0xc);
        chars[25] = (char) (chars[7] ^ 0x1);
        chars[6] = (char) (chars[7] ^ 0x17);
        chars[24] = (char) (chars[12] ^ 0xc);
        chars[13] = (char) (chars[20] ^ 0x6);
        chars[14] = (char) (chars[6] ^ 0x4);
        chars[26] = (char) (chars[2] ^ 0x13);
        chars[17] = (char) (chars[26] ^ 0x1b);
        chars[30] = (char) (chars[17] ^ 0x1d);
        chars[22] = (char) (chars[19] ^ 0x25);
        chars[18] = (char) (chars[7] ^ 0x1c);
        chars[4] = (char) (chars[22] ^ 0x12);
        chars[28] = (char) (chars[12] ^ 0xb);
        chars[21] = (char) (chars[25] ^ 0x7);
        chars[15] = (char) (chars[2] ^ 0x13);
        chars[27] = (char) (chars[30] ^ 0x17);
        chars[23] = (char) (chars[16] ^ 0x25);
        chars[29] = (char) (chars[4] ^ 0x16);
        chars[3] = (char) (chars[29] ^ 0xc);
        chars[5] = (char) (chars[19] ^ 0x30);
        chars[0] = (char) (chars[1] ^ 0x17);
        chars[10] = (char) (chars[2] ^ 0x0);
        chars[9] = (char) (chars[13] ^ 0x0);
        chars[11] = (char) (chars[3] ^ 0x1b);
        // Interning returns the pooled instance, so repeated calls yield the same String object
        // for equal content.
        return new String(chars).intern();
    }
}
