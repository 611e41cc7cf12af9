/*
 * Draws random token strings from SecureRandom bytes through Hex.toHex and uses them to encrypt
 * strings and JSON objects. encrypt draws a 32-character key and a 16-character IV, then encrypts
 * through AesEncryptor with the key's halves swapped. The unswapped key and the IV are sent in
 * front of the ciphertext. encryptJson puts that result into a new JSON object, together with a
 * number marking whether the payload is encrypted or the original text.
 */
package com.bytedance.sdk.openadsdk.api.plugin.m;

import android.os.Build;
import android.text.TextUtils;

import com.bytedance.JProtect;

import java.security.SecureRandom;
import java.util.Random;

import org.json.JSONObject;

public class TokenUtils {
    /**
     * getInstanceStrong exists from API 26. If it is unavailable or throws, for example when no
     * strong algorithm is configured, a default SecureRandom is used instead.
     */
    private static SecureRandom createSecureRandom() {
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                return SecureRandom.getInstanceStrong();
            } catch (Throwable ignored) {
            }
        }
        return new SecureRandom();
    }

    public static String randomHex16() {
        String ret = randomHex(8);
        // toHex yields two characters per byte, so 8 random bytes must give 16 characters. A null
        // result or any other length is reported as null.
        if (ret == null || ret.length() != 16) {
            return null;
        }
        return ret;
    }

    public static String randomHex32() {
        String ret = randomHex(16);
        if (ret == null || ret.length() != 32) {
            return null;
        }
        return ret;
    }

    /**
     * Any Exception from drawing or converting the bytes yields null. Otherwise n bytes give a
     * 2n-character string.
     */
    public static String randomHex(int n) {
        Random sr = createSecureRandom();
        try {
            byte[] bytes = new byte[n];
            sr.nextBytes(bytes);
            return Hex.toHex(bytes);
        } catch (Exception ignored) {
        }
        return null;
    }

    @JProtect
    public static String encrypt(String content) {
        // Null or empty content is returned unchanged, not encrypted.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        // A fresh key and IV are drawn on every call, so encrypting the same content twice gives
        // different output.
        String key = randomHex32();
        // swapHalves returns null unless the key is exactly 32 characters, for example when
        // randomHex32 returned null. The checks below then make encrypt return null.
        String xorKey = swapHalves(key, 32);
        String aesKey = randomHex16();
        String encrypted = null;
        if (xorKey != null && aesKey != null) {
            encrypted = AesEncryptor.encryptAes(content, aesKey, xorKey);
        }
        if (encrypted == null) {
            return null;
        }
        char[] ts = new char[1];
        ts[0] = (char) (0xffffe7f2 ^ 0xffffe7c1);
        String prefix = new String(ts).intern();
        // prefix + unswapped key + iv + ciphertext
        return new StringBuilder(prefix)
                .append(key)
                .append(aesKey)
                .append(encrypted)
                .toString();
    }

    /**
     * Moves the second half in front of the first: "abcdefgh" with len 8 becomes "efghabcd". A
     * null string, or one whose length differs from len, gives null. For an odd len the
     * moved-forward part is one character longer.
     */
    public static String swapHalves(String s, int len) {
        if (s != null && s.length() == len) {
            int h = len / 2;
            return s.substring(h, len) + s.substring(0, h);
        } else {
            return null;
        }
    }

    @JProtect
    public static JSONObject encryptJson(JSONObject oldJson) {
        char[] cs = new char[6];
        cs[3] = (char) (0x2bad ^ 0x2bc5);
        cs[5] = (char) (cs[3] ^ 0x1a);
        cs[1] = (char) (cs[3] ^ 0x11);
        cs[4] = (char) (cs[5] ^ 0x17);
        cs[2] = (char) (cs[3] ^ 0x18);
        cs[0] = (char) (cs[5] ^ 0x11);
        String intKey = new String(cs).intern();
        char[] dd = new char[7];
        dd[5] = (char) (0x772c ^ 0x774b);
        dd[1] = (char) (dd[5] ^ 0x2);
        dd[3] = (char) (dd[5] ^ 0x14);
        dd[0] = (char) (dd[1] ^ 0x8);
        dd[6] = (char) (dd[3] ^ 0x16);
        dd[2] = (char) (dd[6] ^ 0x16);
        dd[4] = (char) (dd[2] ^ 0x12);
        String stringKey = new String(dd).intern();
        JSONObject json = new JSONObject();
        // A null input gives an empty object, not null.
        if (oldJson == null) {
            return json;
        }
        try {
            String encrypted = encrypt(oldJson.toString());
            // Marker 3 accompanies ciphertext. When encryption gives null or empty text, or
            // anything throws, the original JSON text is stored with marker 0 instead.
            if (!TextUtils.isEmpty(encrypted)) {
                json.put(stringKey, encrypted);
                json.put(intKey, 3);
            } else {
                json.put(stringKey, oldJson.toString());
                json.put(intKey, 0);
            }
        } catch (Throwable ignored) {
            try {
                json.put(stringKey, oldJson.toString());
                json.put(intKey, 0);
            } catch (Throwable ignored2) {
            }
        }

        return json;
    }
}
