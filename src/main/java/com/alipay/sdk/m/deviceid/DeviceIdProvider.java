/*
 * Supplies an identifier through the OaidSource interface. It asks DeviceIdHelper whether the
 * device supports it, logs that flag at debug level next to a label built at runtime, and fetches
 * the id from the helper only when supported.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.devicehelper.DeviceIdHelper;
import com.alipay.sdk.m.log.Logger2;

public class DeviceIdProvider implements OaidSource {
    public DeviceIdProvider() {
    }

    @Override
    public String getOaid(Context context) {
        // Returns null for a missing context before any helper is touched, so callers get the same
        // null for no context and for an unsupported device.
        if (context == null) {
            return null;
        }

        boolean isSupported = DeviceIdHelper.isSupported(context);
        Object[] args = new Object[2];

        // Each entry after the first is XORed from an entry set earlier, so the assignments must
        // keep this order; the string becomes args[0], logged with the flag in args[1].
        char[] labelChars = new char[11];
        labelChars[2] = (char) (19260 ^ 19311);
        labelChars[5] = (char) (labelChars[2] ^ 35);
        labelChars[8] = (char) (labelChars[2] ^ 39);
        labelChars[0] = (char) (labelChars[2] ^ 58);
        labelChars[4] = (char) (labelChars[8] ^ 4);
        labelChars[9] = (char) (labelChars[5] ^ 21);
        labelChars[6] = (char) (labelChars[2] ^ 60);
        labelChars[10] = (char) (labelChars[4] ^ 20);
        labelChars[7] = (char) (labelChars[8] ^ 6);
        labelChars[3] = (char) (labelChars[6] ^ 26);
        labelChars[1] = (char) (labelChars[2] ^ 32);

        args[0] = new String(labelChars).intern();
        args[1] = isSupported;

        char[] tagChars = new char[7];
        tagChars[4] = (char) (20954 ^ 20891);
        tagChars[6] = (char) (tagChars[4] ^ 5);
        tagChars[5] = (char) (tagChars[6] ^ 13);
        tagChars[2] = (char) (tagChars[6] ^ 48);
        tagChars[1] = (char) (tagChars[4] ^ 36);
        tagChars[3] = (char) (tagChars[5] ^ 6);
        tagChars[0] = (char) (tagChars[4] ^ 38);

        String tag = new String(tagChars).intern();
        Logger2.debug(tag, args);

        // The support flag is read once, so the value logged above is the same one that decides
        // here.
        if (!isSupported) {
            return null;
        }

        return DeviceIdHelper.getId(context);
    }
}
