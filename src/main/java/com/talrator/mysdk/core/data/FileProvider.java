/*
 * Subclass of the AndroidX FileProvider that runs NativeGuard.ensureStarted() at class load and
 * builds its content authority from the app's package name plus a fixed suffix.
 */
package com.talrator.mysdk.core.data;

import android.content.Context;

import app.guard.NativeGuard;

public class FileProvider extends androidx.core.content.FileProvider {

    static {
        // Runs once when the class is first initialized, so it happens before getAuthority or any
        // provider callback executes.
        NativeGuard.ensureStarted();
    }

    /**
     * Appends a 15-character suffix, assembled by XOR chains, to the package name, so each
     * installed package gets its own authority string.
     */
    public static String getAuthority(Context context) {
        String packageName = context.getPackageName();
        char[] chars = new char[15];
        chars[10] = (char) (0x5607 ^ 0x5671);
        chars[6] = (char) (chars[10] ^ 0x58);
        chars[2] = (char) (chars[6] ^ 0x57);
        chars[0] = (char) (chars[10] ^ 0x58);
        chars[13] = (char) (chars[2] ^ 0x1c);
        chars[5] = (char) (chars[6] ^ 0x45);
        chars[11] = (char) (chars[13] ^ 0xc);
        chars[14] = (char) (chars[5] ^ 0x19);
        chars[4] = (char) (chars[0] ^ 0x4a);
        chars[9] = (char) (chars[10] ^ 0x19);
        chars[12] = (char) (chars[14] ^ 0x16);
        chars[3] = (char) (chars[10] ^ 5);
        chars[7] = (char) (chars[0] ^ 0x5e);
        chars[1] = (char) (chars[4] ^ 9);
        chars[8] = (char) (chars[10] ^ 4);
        return packageName + new String(chars).intern();
    }

}
