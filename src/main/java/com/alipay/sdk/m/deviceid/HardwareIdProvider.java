/*
 * Supplies an OAID through the OaidSource interface by delegating to DeviceInfo. The first call
 * with a non-null context initializes DeviceInfo once. Every call then asks whether DeviceInfo is
 * ready, logs that flag, and reads the serial only when it is. The initialized flag belongs to
 * each instance, so every new provider repeats the init on its own first call.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.deviceinfo.DeviceInfo;
import com.alipay.sdk.m.log.Logger2;

public class HardwareIdProvider implements OaidSource {

    /**
     * Set after the first DeviceInfo.init so that later calls on this instance skip the init.
     */
    public boolean initialized = false;

    @Override
    public String getOaid(Context context) {
        String oaid = null;

        // A null context returns null before any initialization runs, so initialized stays false.
        if (context == null) {
            return null;
        }

        if (!initialized) {
            DeviceInfo.init(context);
            initialized = true;
        }

        // Read on every call rather than cached, so a later call can succeed after an earlier one
        // found DeviceInfo not ready.
        boolean supported = DeviceInfo.isReady();

        // The debug log gets a two-element argument array. The first element is an 11-character
        // message built from chained XORs of character codes, and the second is the readiness
        // flag.
        Object[] args = new Object[2];
        char[] messageChars = new char[11];
        messageChars[4] = (char) (0xffffd898 ^ 0xffffd8e8);
        messageChars[6] = (char) (messageChars[4] ^ 0x1f);
        messageChars[0] = (char) (messageChars[4] ^ 0x19);
        messageChars[9] = (char) (messageChars[6] ^ 0xa);
        messageChars[10] = (char) (messageChars[4] ^ 0x14);
        messageChars[7] = (char) (messageChars[6] ^ 0x1d);
        messageChars[2] = (char) (messageChars[7] ^ 0x21);
        messageChars[3] = (char) (messageChars[2] ^ 0x26);
        messageChars[8] = (char) (messageChars[0] ^ 0x1d);
        messageChars[5] = (char) (messageChars[2] ^ 0x23);
        messageChars[1] = (char) (messageChars[4] ^ 3);
        args[0] = new String(messageChars).intern();
        args[1] = supported;
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0x79eb ^ 0x798e);
        tagChars[6] = (char) (tagChars[1] ^ 0x21);
        tagChars[0] = (char) (tagChars[1] ^ 2);
        tagChars[4] = (char) (tagChars[1] ^ 0x24);
        tagChars[3] = (char) (tagChars[4] ^ 0xe);
        tagChars[2] = (char) (tagChars[3] ^ 0x3b);
        tagChars[5] = (char) (tagChars[3] ^ 6);
        Logger2.debug(new String(tagChars).intern(), args);

        // When DeviceInfo is not ready, the serial is never requested and the caller gets null.
        if (!supported) {
            return null;
        }

        oaid = DeviceInfo.getSerial(context);

        return oaid;
    }
}
