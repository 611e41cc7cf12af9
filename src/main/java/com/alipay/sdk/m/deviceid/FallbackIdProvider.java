/*
 * Supplies an identifier through the OaidSource interface by asking FallbackIdHelper whether it
 * can provide one. The support flag is logged at debug level with a label built at runtime, and
 * the id is fetched from the helper only when supported.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.fallbackhelper.FallbackIdHelper;
import com.alipay.sdk.m.log.Logger2;

public class FallbackIdProvider implements OaidSource {
    public FallbackIdProvider() {
    }

    @Override
    public String getOaid(Context context) {
        if (context == null) {
            return null;
        }

        // The support check takes no context; the context is used only for the id lookup at the
        // end, after the null check above.
        boolean isSupported = FallbackIdHelper.isSupported();
        Object[] args = new Object[2];

        // Entries are XORed from earlier ones, starting from labelChars[5], so the statement order
        // must not change; the result is paired with the flag for the debug log.
        char[] labelChars = new char[11];
        labelChars[5] = (char) (46348 ^ 46460);
        labelChars[0] = (char) (labelChars[5] ^ 25);
        labelChars[6] = (char) (labelChars[5] ^ 31);
        labelChars[1] = (char) (labelChars[6] ^ 28);
        labelChars[8] = (char) (labelChars[5] ^ 4);
        labelChars[3] = (char) (labelChars[0] ^ 28);
        labelChars[9] = (char) (labelChars[5] ^ 21);
        labelChars[2] = (char) (labelChars[0] ^ 58);
        labelChars[10] = (char) (labelChars[1] ^ 23);
        labelChars[7] = (char) (labelChars[10] ^ 22);
        labelChars[4] = (char) (labelChars[8] ^ 4);

        args[0] = new String(labelChars).intern();
        args[1] = isSupported;

        char[] tagChars = new char[7];
        tagChars[1] = (char) (37365 ^ 37264);
        tagChars[6] = (char) (tagChars[1] ^ 33);
        tagChars[3] = (char) (tagChars[6] ^ 11);
        tagChars[0] = (char) (tagChars[3] ^ 40);
        tagChars[4] = (char) (tagChars[1] ^ 36);
        tagChars[5] = (char) (tagChars[0] ^ 46);
        tagChars[2] = (char) (tagChars[5] ^ 61);

        String tag = new String(tagChars).intern();
        Logger2.debug(tag, args);

        // A false flag returns null without calling getId.
        if (!isSupported) {
            return null;
        }

        return FallbackIdHelper.getId(context);
    }
}
