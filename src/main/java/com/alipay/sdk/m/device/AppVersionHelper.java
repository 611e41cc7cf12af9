/*
 * Reads the app's own version name from the package manager. If that lookup throws, it returns a
 * five-character string built from a fixed seed instead. The methods are static, so callers need
 * not go through the shared instance.
 */
package com.alipay.sdk.m.device;

import android.content.Context;
import android.content.pm.PackageInfo;

public final class AppVersionHelper {
    public static AppVersionHelper instance = new AppVersionHelper();

    public static AppVersionHelper getInstance() {
        return instance;
    }

    public static String getVersionName(Context context) {
        try {
            // The lookup uses the app's own package name, so it only fails if the package manager
            // call itself throws; only versionName is read from the result.
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 16);
            return packageInfo.versionName;
        } catch (Exception e) {
            // Fall back to an encoded default value
            char[] chars = decodeChars(56 - 1845358647 ^ 0xb48ec4cd);
            return new String(chars).intern();
        }
    }

    /**
     * chars[0] comes from the seed and each later character is an XOR of an earlier one, so the
     * output depends only on the seed; chars[4] always equals chars[0].
     */
    private static char[] decodeChars(int seed) {
        char[] chars = new char[5];
        chars[0] = (char) (0xffffd4fc ^ seed);
        chars[1] = (char) (chars[0] ^ 0x1e);
        chars[2] = (char) (chars[1] ^ 0x1e);
        chars[3] = (char) (chars[2] ^ 0x1e);
        chars[4] = (char) (chars[0] ^ 0);
        return chars;
    }
}
