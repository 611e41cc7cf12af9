/*
 * Hashes a string with a MessageDigest whose algorithm name and charset name are assembled at
 * runtime from XOR'd char codes, then renders the digest as text by formatting each byte in turn.
 * Blank input and any failure along the way both give null instead of an exception.
 */
package com.alipay.sdk.internal.crypto2;

import java.security.MessageDigest;

import com.alipay.sdk.m.util.StringUtils;

public final class DigestUtil {
    public static String hexDigest(String text) {
        try {
            if (StringUtils.isBlank(text)) {
                // Input that StringUtils.isBlank reports as blank stops here, before any digest
                // work.
                return null;
            }
            char[] algorithmChars = new char[5];
            algorithmChars[2] = (char) (0xffff973d ^ 0xffff977c);
            algorithmChars[0] = (char) (algorithmChars[2] ^ 0x12);
            algorithmChars[4] = (char) (algorithmChars[2] ^ 0x70);
            algorithmChars[1] = (char) (algorithmChars[4] ^ 0x79);
            algorithmChars[3] = (char) (algorithmChars[4] ^ 0x1c);
            // getInstance throws for an unknown algorithm name, and the catch at the end turns
            // that into a null return.
            MessageDigest digest = MessageDigest.getInstance(new String(algorithmChars).intern());

            char[] charsetChars = new char[5];
            charsetChars[0] = (char) (0xffffb8e6 ^ 0xffffb8b3);
            charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
            charsetChars[4] = (char) (charsetChars[0] ^ 0x6d);
            charsetChars[1] = (char) (charsetChars[4] ^ 0x6c);
            charsetChars[3] = (char) (charsetChars[4] ^ 0x15);
            digest.update(text.getBytes(new String(charsetChars).intern()));
            byte[] byteArray = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < byteArray.length; ++i) {
                char[] formatChars = new char[4];
                formatChars[1] = (char) (0x6ed0 ^ 0x6ee0);
                formatChars[3] = (char) (formatChars[1] ^ 0x48);
                formatChars[0] = (char) (formatChars[3] ^ 0x5d);
                formatChars[2] = (char) (formatChars[1] ^ 2);
                // The four-character format string is rebuilt for every byte and applied to that
                // byte, so the text each byte produces is decided entirely by this format.
                builder.append(String.format(new String(formatChars).intern(), byteArray[i]));
            }
            return builder.toString();
        } catch (Exception e) {}
        return null;
    }
}
