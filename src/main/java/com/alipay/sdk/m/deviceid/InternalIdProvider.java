/*
 * Fetches an OAID from the static SystemIdHelper and keeps no state of its own. Each call with a
 * non-null context asks SystemIdHelper whether it is supported, logs that flag under a tag built
 * from character codes, and returns SystemIdHelper's OAID only when it is supported. A null
 * context or no support yields null.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.log.Logger2;
import com.alipay.sdk.m.systemid.SystemIdHelper;

public class InternalIdProvider implements OaidSource {
    @Override
    public String getOaid(Context context) {

        if (context == null) {
            return null;
        }

        // Queried fresh on every call, since this class caches nothing between calls.
        boolean supported = SystemIdHelper.isSupported();

        // The message and tag are each built by XORing character codes against a first computed
        // character. The 11-character message and the flag together form the debug arguments.
        Object[] args = new Object[2];
        char[] messageChars = new char[11];
        messageChars[9] = (char) (0x6cc4 ^ 0x6ca1);
        messageChars[2] = (char) (messageChars[9] ^ 0x36);
        messageChars[3] = (char) (messageChars[9] ^ 0x10);
        messageChars[0] = (char) (messageChars[9] ^ 0xc);
        messageChars[6] = (char) (messageChars[9] ^ 0xa);
        messageChars[5] = (char) (messageChars[9] ^ 0x15);
        messageChars[4] = (char) (messageChars[9] ^ 0x15);
        messageChars[10] = (char) (messageChars[6] ^ 0xb);
        messageChars[8] = (char) (messageChars[9] ^ 0x11);
        messageChars[1] = (char) (messageChars[0] ^ 0x1a);
        messageChars[7] = (char) (messageChars[10] ^ 0x16);
        args[0] = new String(messageChars).intern();
        args[1] = supported;
        char[] tagChars = new char[7];
        tagChars[1] = (char) (0xffffc774 ^ 0xffffc711);
        tagChars[4] = (char) (tagChars[1] ^ 0x24);
        tagChars[2] = (char) (tagChars[4] ^ 0x35);
        tagChars[3] = (char) (tagChars[1] ^ 0x2a);
        tagChars[0] = (char) (tagChars[1] ^ 2);
        tagChars[6] = (char) (tagChars[3] ^ 0xb);
        tagChars[5] = (char) (tagChars[4] ^ 8);
        Logger2.debug(new String(tagChars).intern(), args);

        if (!supported) {
            return null;
        }

        // This is the only place where the context is passed on.
        return SystemIdHelper.getOaid(context);
    }
}
