/*
 * Obtains an OAID from IdHelper. One helper is created per provider instance on the first call
 * with a non-null context, and the provider remembers whether its init returned the success code.
 * Each call logs that remembered flag, then reads the OAID only if init succeeded and the helper
 * also reports support at that moment; otherwise it returns null. Because init runs only once, an
 * instance whose init failed returns null for its whole lifetime.
 */
package com.alipay.sdk.m.deviceid;

import android.content.Context;

import com.alipay.sdk.m.cache.OaidSource;
import com.alipay.sdk.m.log.Logger2;
import com.alipay.sdk.m.deviceid2.IdHelper;

public class HelperIdProvider implements OaidSource {

    /**
     * Created in the first getOaid call. It is only dereferenced when supported is true, and that
     * can only happen after it was assigned.
     */
    public IdHelper helper;
    public boolean initialized = false;
    public boolean supported = false;

    /**
     * Init result that counts as success; any other return code, for example 0, leaves supported
     * false.
     */
    public static final int SUCCESS_CODE = 1;

    @Override
    public String getOaid(Context context) {

        if (context == null) {
            return null;
        }

        if (!initialized) {
            helper = new IdHelper();
            // The second argument is passed as null.
            int errCode = helper.init(context, null);
            supported = errCode == SUCCESS_CODE;
            initialized = true;
        }

        // The log message and tag are each built from XOR-chained character codes. Note that
        // args[1] is the cached init result, not the live isSupported answer.
        Object[] args = new Object[2];
        char[] messageChars = new char[11];
        messageChars[2] = (char) (0xffffafa1 ^ 0xffffaff2);
        messageChars[3] = (char) (messageChars[2] ^ 0x26);
        messageChars[6] = (char) (messageChars[3] ^ 0x1a);
        messageChars[4] = (char) (messageChars[2] ^ 0x23);
        messageChars[10] = (char) (messageChars[3] ^ 0x11);
        messageChars[7] = (char) (messageChars[4] ^ 2);
        messageChars[1] = (char) (messageChars[10] ^ 0x17);
        messageChars[8] = (char) (messageChars[2] ^ 0x27);
        messageChars[0] = (char) (messageChars[4] ^ 0x19);
        messageChars[9] = (char) (messageChars[10] ^ 1);
        messageChars[5] = (char) (messageChars[1] ^ 3);
        args[0] = new String(messageChars).intern();
        args[1] = supported;
        char[] tagChars = new char[7];
        tagChars[6] = (char) (0xffff94cb ^ 0xffff948f);
        tagChars[5] = (char) (tagChars[6] ^ 0xd);
        tagChars[4] = (char) (tagChars[6] ^ 5);
        tagChars[1] = (char) (tagChars[4] ^ 0x24);
        tagChars[3] = (char) (tagChars[6] ^ 0xb);
        tagChars[0] = (char) (tagChars[4] ^ 0x26);
        tagChars[2] = (char) (tagChars[5] ^ 0x3d);
        Logger2.debug(new String(tagChars).intern(), args);

        String oaid = null;
        // Two gates must both pass: the one-time init result, then the helper's current
        // isSupported answer.
        if (supported) {
            if (helper.isSupported()) {
                oaid = helper.getOaid();
            }
        }

        return oaid;
    }

}
