/*
 * Hashes a string's UTF-8 bytes with a MessageDigest whose algorithm name is built at run time,
 * and returns the digest as lowercase hex, two characters per byte.
 */
package com.talrator.mysdk.core.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexUtil {

    public static String sha256(String user){
        // A null input yields null.
        if(user == null) {
            return null;
        }
        // Pre-filled with the input, so if the algorithm is unavailable the stack trace is printed
        // and the input text itself is returned.
        StringBuilder hexString = new StringBuilder(user);
        try {
            char[] algorithmChars = new char[7];
            algorithmChars[5] = (char) (0xfffff60b ^ 0xfffff63e);
            algorithmChars[4] = (char) (algorithmChars[5] ^ 7);
            algorithmChars[2] = (char) (algorithmChars[5] ^ 0x74);
            algorithmChars[1] = (char) (algorithmChars[5] ^ 0x7d);
            algorithmChars[6] = (char) (algorithmChars[1] ^ 0x7e);
            algorithmChars[3] = (char) (algorithmChars[6] ^ 0x1b);
            algorithmChars[0] = (char) (algorithmChars[1] ^ 0x1b);
            MessageDigest md = MessageDigest.getInstance(new String(algorithmChars).intern());
            byte[] hash = md.digest(user.getBytes(StandardCharsets.UTF_8));
            hexString = new StringBuilder(2 * hash.length);
            for (byte b : hash) {
                String hex = Integer.toHexString(0xff & b);
                // toHexString drops leading zeros, so a byte 0x0a gives "a"; the '0' added here
                // makes it "0a".
                if (hex.length() == 1) {
                    hexString.append('\u0030');
                }
                hexString.append(hex);
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        return hexString.toString();
    }
}
