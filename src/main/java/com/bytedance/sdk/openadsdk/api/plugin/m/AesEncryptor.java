/*
 * Encrypts a string with a javax.crypto cipher and returns the ciphertext as Base64 text. The key
 * algorithm, the cipher transformation and the charset for the plaintext are each assembled at run
 * time from character arrays. The key and IV are the raw bytes of the given strings in the
 * platform default charset. Any Throwable inside the try block, whether from cipher lookup, init
 * or encryption, yields null instead of an exception.
 */
package com.bytedance.sdk.openadsdk.api.plugin.m;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesEncryptor {

    public static String encryptAes(String content, String iv, String key) {
        // The key spec is built outside the try, so an exception here, such as from a null key or
        // from the empty byte array that SecretKeySpec rejects, reaches the caller instead of
        // producing null.
        byte[] bytes = key.getBytes();
        char[] algorithmChars = new char[3];
        algorithmChars[2] = (char) (0x13a0 ^ 0x13f3);
        algorithmChars[1] = (char) (algorithmChars[2] ^ 0x16);
        algorithmChars[0] = (char) (algorithmChars[1] ^ 0x4);
        String algorithm = new String(algorithmChars).intern();
        SecretKeySpec skeySpec = new SecretKeySpec(bytes, algorithm);
        try {
            char[] transformationChars = new char[20];
            transformationChars[8] = (char) (0xffffb047 ^ 0xffffb017);
            transformationChars[9] = (char) (transformationChars[8] ^ 0x1b);
            transformationChars[6] = (char) (transformationChars[8] ^ 0x13);
            transformationChars[16] = (char) (transformationChars[8] ^ 0x34);
            transformationChars[19] = (char) (transformationChars[16] ^ 0x3);
            transformationChars[3] = (char) (transformationChars[16] ^ 0x4b);
            transformationChars[12] = (char) (transformationChars[19] ^ 0x52);
            transformationChars[7] = (char) (transformationChars[3] ^ 0x0);
            transformationChars[1] = (char) (transformationChars[19] ^ 0x22);
            transformationChars[13] = (char) (transformationChars[8] ^ 0x0);
            transformationChars[4] = (char) (transformationChars[8] ^ 0x13);
            transformationChars[11] = (char) (transformationChars[13] ^ 0x3);
            transformationChars[0] = (char) (transformationChars[9] ^ 0xa);
            transformationChars[17] = (char) (transformationChars[16] ^ 0xd);
            transformationChars[5] = (char) (transformationChars[17] ^ 0x2b);
            transformationChars[15] = (char) (transformationChars[8] ^ 0x34);
            transformationChars[18] = (char) (transformationChars[13] ^ 0x3e);
            transformationChars[2] = (char) (transformationChars[0] ^ 0x12);
            transformationChars[14] = (char) (transformationChars[4] ^ 0x22);
            transformationChars[10] = (char) (transformationChars[19] ^ 0x24);
            String transformation = new String(transformationChars).intern();
            Cipher cipher = Cipher.getInstance(transformation);
            // The IV is the bytes of iv. If the transformation needs an IV of a fixed size, a
            // wrongly sized one makes init throw, and the catch then returns null. TokenUtils
            // passes a 16-character IV.
            cipher.init(Cipher.ENCRYPT_MODE, skeySpec, new IvParameterSpec(iv.getBytes()));
            char[] charsetChars = new char[5];
            charsetChars[4] = (char) (0x3385 ^ 0x33bd);
            charsetChars[0] = (char) (charsetChars[4] ^ 0x4d);
            charsetChars[1] = (char) (charsetChars[4] ^ 0x4c);
            charsetChars[3] = (char) (charsetChars[0] ^ 0x58);
            charsetChars[2] = (char) (charsetChars[3] ^ 0x4b);
            String charsetName = new String(charsetChars).intern();
            // Only the plaintext is encoded with the assembled charset name. The key and IV
            // strings above use the default charset.
            byte[] encrypted = cipher.doFinal(content.getBytes(charsetName));
            // Base64.DEFAULT wraps long output into lines and ends with a newline, so longer
            // content comes back as multi-line text.
            return Base64.encodeToString(encrypted, Base64.DEFAULT);
        } catch (Throwable ignored) {
        }
        // Reached only after a swallowed Throwable, so null is the sole failure signal from this
        // point on.
        return null;
    }
}
