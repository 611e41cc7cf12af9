/*
 * Keeps encrypted string values in one private SharedPreferences file. saveValue prefixes the
 * caller's key, encrypts the value with AesCipher under the key from AesCipher.extractKey, and
 * commits it. getStoredValue rebuilds a prefixed key, reads and decrypts, and clearStore wipes the
 * whole file. Each method assembles the file name and prefix on its own, so a value saved by one
 * is found by the others only while those built strings agree. All methods are static synchronized
 * and lock on the class, which serializes reads, writes and clears within the process.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.alipay.sdk.m.crypto2.AesCipher;
import com.alipay.sdk.m.storage.PrefsUtil;
import com.alipay.sdk.m.util.StringUtils;

public final class PrefsStore {

    /**
     * Returns the decrypted text for key, or an empty string when nothing is stored or decryption
     * yields a blank result; it never returns the raw ciphertext.
     */
    public static synchronized String getStoredValue(Context context, String key) {

        char[] prefixChars = new char[7];
        prefixChars[0] = (char) (0xffff8d8c ^ 0xffff8de3);
        prefixChars[1] = (char) (prefixChars[0] ^ 0x1f);
        prefixChars[3] = (char) (prefixChars[1] ^ 0x1e);
        prefixChars[6] = (char) (prefixChars[0] ^ 6);
        prefixChars[4] = (char) (prefixChars[3] ^ 0x2f);
        prefixChars[5] = (char) (prefixChars[3] ^ 0x1e);
        prefixChars[2] = (char) (prefixChars[3] ^ 0xb);
        String prefsKey = new String(prefixChars).intern();
        // The stored entry name is the fixed prefix followed by key. A null key is appended by
        // StringBuilder as the text "null".
        String fullKey = (new StringBuilder(prefsKey)).append(key).toString();
        char[] nameChars = new char[16];
        nameChars[12] = (char) (0x6d4d ^ 0x6d12);
        nameChars[1] = (char) (nameChars[12] ^ 0x2f);
        nameChars[6] = (char) (nameChars[12] ^ 0x36);
        nameChars[4] = (char) (nameChars[1] ^ 0x11);
        nameChars[3] = (char) (nameChars[1] ^ 0x1e);
        nameChars[8] = (char) (nameChars[12] ^ 0x39);
        nameChars[2] = (char) (nameChars[12] ^ 0x3a);
        nameChars[13] = (char) (nameChars[1] ^ 0);
        nameChars[14] = (char) (nameChars[6] ^ 0x1b);
        nameChars[5] = (char) (nameChars[14] ^ 2);
        nameChars[9] = (char) (nameChars[1] ^ 0x19);
        nameChars[0] = (char) (nameChars[13] ^ 0x1f);
        nameChars[10] = (char) (nameChars[14] ^ 0x1e);
        nameChars[11] = (char) (nameChars[2] ^ 0);
        nameChars[7] = (char) (nameChars[5] ^ 0x2f);
        nameChars[15] = (char) (nameChars[9] ^ 0);
        String prefsName = new String(nameChars).intern();
        // The default passed to PrefsUtil is the empty string, so a missing entry falls into the
        // blank branch below.
        String defVal = new String(new char[0]).intern();
        String storedValue = PrefsUtil.getString(context, prefsName, fullKey, defVal);
        if (StringUtils.isBlank(storedValue)) {
            String empty = new String(new char[0]).intern();
            return empty;
        } else {
            // The decryption key is fetched on every call and must match the one saveValue
            // encrypted with, or the stored text will not come back.
            String secretKey = AesCipher.extractKey();
            String plainText = AesCipher.decrypt(secretKey, storedValue);
            // A blank plaintext is treated like a missing entry, so callers get an empty string in
            // both cases.
            if (StringUtils.isBlank(plainText)) {
                String empty = new String(new char[0]).intern();
                return empty;
            } else {
                return plainText;
            }
        }
    }

    public static synchronized void init() {
    }

    /**
     * Removes every entry in the file, not only prefixed ones, and commits before the class lock
     * is released.
     */
    public static synchronized void clearStore(Context context) {
        char[] nameChars = new char[16];
        nameChars[12] = (char) (0xffffa58d ^ 0xffffa5d2);
        nameChars[10] = (char) (nameChars[12] ^ 0x33);
        nameChars[2] = (char) (nameChars[12] ^ 0x3a);
        nameChars[7] = (char) (nameChars[10] ^ 0x33);
        nameChars[5] = (char) (nameChars[12] ^ 0x2f);
        nameChars[3] = (char) (nameChars[5] ^ 0x1e);
        nameChars[6] = (char) (nameChars[12] ^ 0x36);
        nameChars[9] = (char) (nameChars[5] ^ 0x19);
        nameChars[13] = (char) (nameChars[9] ^ 0x19);
        nameChars[0] = (char) (nameChars[7] ^ 0x30);
        nameChars[15] = (char) (nameChars[12] ^ 0x36);
        nameChars[11] = (char) (nameChars[5] ^ 0x15);
        nameChars[4] = (char) (nameChars[7] ^ 0x3e);
        nameChars[14] = (char) (nameChars[2] ^ 0x17);
        nameChars[8] = (char) (nameChars[14] ^ 0x14);
        nameChars[1] = (char) (nameChars[0] ^ 0x1f);
        String prefsName = new String(nameChars).intern();
        // Mode 0 is Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences prefs = context.getSharedPreferences(prefsName, 0x0);
        SharedPreferences.Editor editor = prefs.edit();
        if (editor != null) {
            editor.clear();
            editor.commit();
        }
    }

    /**
     * Any Throwable, including a failed encryption or a null context, is swallowed, so the caller
     * cannot tell whether the value was written.
     */
    public static synchronized void saveValue(Context context, String key, String value) {
        try {
            char[] nameChars = new char[16];
            nameChars[10] = (char) (0x4904 ^ 0x4968);
            nameChars[6] = (char) (nameChars[10] ^ 5);
            nameChars[12] = (char) (nameChars[6] ^ 0x36);
            nameChars[7] = (char) (nameChars[10] ^ 0x33);
            nameChars[14] = (char) (nameChars[12] ^ 0x2d);
            nameChars[15] = (char) (nameChars[6] ^ 0);
            nameChars[5] = (char) (nameChars[7] ^ 0x2f);
            nameChars[8] = (char) (nameChars[12] ^ 0x39);
            nameChars[11] = (char) (nameChars[14] ^ 0x17);
            nameChars[4] = (char) (nameChars[7] ^ 0x3e);
            nameChars[1] = (char) (nameChars[14] ^ 2);
            nameChars[9] = (char) (nameChars[7] ^ 0x36);
            nameChars[2] = (char) (nameChars[6] ^ 0xc);
            nameChars[3] = (char) (nameChars[4] ^ 0xf);
            nameChars[13] = (char) (nameChars[7] ^ 0x2f);
            nameChars[0] = (char) (nameChars[12] ^ 0x30);
            String prefsName = new String(nameChars).intern();
            SharedPreferences prefs = context.getSharedPreferences(prefsName, 0x0);
            SharedPreferences.Editor editor = prefs.edit();
            if (editor != null) {
                char[] prefixChars = new char[7];
                prefixChars[3] = (char) (0xffff922b ^ 0xffff9245);
                prefixChars[6] = (char) (prefixChars[3] ^ 7);
                prefixChars[1] = (char) (prefixChars[6] ^ 0x19);
                prefixChars[0] = (char) (prefixChars[3] ^ 1);
                prefixChars[2] = (char) (prefixChars[3] ^ 0xb);
                prefixChars[5] = (char) (prefixChars[3] ^ 0x1e);
                prefixChars[4] = (char) (prefixChars[3] ^ 0x2f);
                String prefsKey = new String(prefixChars).intern();
                String fullKey = (new StringBuilder(prefsKey)).append(key).toString();
                String secretKey = AesCipher.extractKey();
                String cipherText = AesCipher.encrypt(secretKey, value);
                // putString replaces any earlier ciphertext under the same full key; commit writes
                // synchronously before the method returns and releases the lock.
                editor.putString(fullKey, cipherText);
                editor.commit();
            }
        } catch (Throwable e) {
            // failures while saving are ignored
        }
    }
}
