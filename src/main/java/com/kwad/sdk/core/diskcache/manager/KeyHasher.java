/*
 * Turns a key into a cache key string: a lowercase hex digest of the key's bytes in the platform
 * default charset, or the decimal String.hashCode if the digest algorithm is unavailable. A null
 * key yields a zero-length string.
 */
package com.kwad.sdk.core.diskcache.manager;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class KeyHasher {
    /**
     * 对key进行统一的摘要处理
     */
    static String hash(String key) {
        if (key == null) {
            return new String(new char[0]).intern();
        }
        String result;
        try {
            // The algorithm name is assembled at runtime
            char[] chars = new char[3];
            chars[2] = (char) (0xf89 ^ 0xfbc);
            chars[1] = (char) (chars[2] ^ 0x71);
            chars[0] = (char) (chars[1] ^ 9);
            MessageDigest digest = MessageDigest.getInstance(new String(chars).intern());
            digest.update(key.getBytes());
            result = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // The fallback can be negative, so a key may look like "-1234567" instead of hex.
            result = String.valueOf(key.hashCode());
        }
        return result;
    }

    private static String toHex(byte[] bytes) {
        StringBuilder hexBuilder = new StringBuilder();
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 255 maps negative bytes into 0..255, e.g. -1 becomes 255 and prints as
            // "ff".
            String hex = Integer.toHexString(bytes[i] & 255);
            // Integer.toHexString(10) is "a"; the padding makes it "0a", so each byte always gives
            // two characters and an n-byte digest gives 2n characters.
            if (hex.length() == 1) {
                hexBuilder.append('0');
            }
            hexBuilder.append(hex);
        }
        return hexBuilder.toString();
    }
}
