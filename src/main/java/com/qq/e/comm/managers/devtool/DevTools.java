/*
 * Holds a one-time URL that is accepted only when the host app's package name matches a name built
 * inside the class. testDemoGame stores the URL, and getDemoGameUrl hands it out once and then
 * clears it.
 */
package com.qq.e.comm.managers.devtool;

import android.content.Context;
import android.text.TextUtils;

public class DevTools {

    private String demoGameUrl;

    /**
     * Read-and-clear: after testDemoGame stores a URL, the first call returns it and every later
     * call returns null until another URL is accepted.
     */
    public String getDemoGameUrl() {
        String ret = demoGameUrl;
        demoGameUrl = null;
        return ret;
    }

    public void testDemoGame(Context context, String url) {
        // A null or empty URL returns early and leaves any earlier stored value in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String expected = context.getPackageName();
        {
            // The seed expression is constant-folded. The characters it yields form the only
            // package name for which the URL is kept; any other package name leaves the field
            // unchanged.
            char[] chars = decodeString(1998081717 - 1860510702 + 29);
            if (!expected.equals(new String(chars).intern())) {
                return;
            }
        }
        demoGameUrl = url;
    }

    /**
     * Every slot of the 25-character result comes from the seed, directly or through slots set
     * earlier, so a statement that reads another slot must stay after the statement that sets it.
     */
    private char[] decodeString(int seed) {
        char[] chars = new char[25];
        chars[2] = (char) (0x2a89 ^ seed);
        chars[3] = (char) (0x2a89 ^ seed ^ 0x43);
        chars[8] = (char) (0x2a89 ^ seed ^ 0x43);
        chars[1] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x41);
        chars[17] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x41 ^ 0x2);
        chars[19] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x41 ^ 0x2 ^ 0x43);
        chars[13] = (char) (chars[8] ^ 0x40);
        chars[24] = (char) (chars[3] ^ 0x40);
        chars[7] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x41 ^ 0xa);
        chars[11] = (char) (chars[3] ^ 0x47);
        chars[22] = (char) (chars[19] ^ 0x47);
        chars[18] = (char) (chars[24] ^ 1);
        chars[21] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x41 ^ 0xa ^ 0xb);
        chars[9] = (char) (chars[17] ^ 0x18);
        chars[5] = (char) (chars[2] ^ 0x1c);
        chars[14] = (char) (chars[19] ^ 0);
        chars[10] = (char) (chars[9] ^ 0x1b);
        chars[4] = (char) (0x2a89 ^ seed ^ 0x43 ^ 0x40 ^ 0x1f);
        chars[16] = (char) (chars[9] ^ 0x10);
        chars[20] = (char) (chars[14] ^ 0x5b);
        chars[23] = (char) (chars[4] ^ 0x1e);
        chars[6] = (char) (chars[2] ^ 0x43);
        chars[15] = (char) (chars[20] ^ 0x11);
        chars[12] = (char) (chars[11] ^ 6);
        chars[0] = (char) (chars[20] ^ 0x16);
        return chars;
    }
}
