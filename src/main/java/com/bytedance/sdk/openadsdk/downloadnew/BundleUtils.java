/*
 * Builds a fresh Bundle holding the given int under one key, whose text is assembled from XOR'd
 * char codes and interned on every call.
 */
package com.bytedance.sdk.openadsdk.downloadnew;

import android.os.Bundle;

public class BundleUtils {
    public static Bundle createBundle(int value) {
        Bundle bundle = new Bundle();
        char[] chars = new char[4];
        chars[3] = (char) (0x772c ^ 0x7749);
        chars[1] = (char) (chars[3] ^ 28);
        chars[2] = (char) (chars[3] ^ 21);
        chars[0] = (char) (chars[2] ^ 4);
        bundle.putInt(new String(chars).intern(), value);
        return bundle;
    }
}
