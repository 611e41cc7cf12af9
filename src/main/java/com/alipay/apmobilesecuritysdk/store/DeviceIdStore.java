/*
 * Stores a set of string and numeric settings and a device identifier for an Android app. Every
 * store name and key is built at runtime in a char array through chains of XOR steps, interned,
 * and passed with the Context to the static helpers in com.alipay.sdk.m.b0. Each put method that
 * takes one string value fixes its own key and forwards to putString(Context, String, String),
 * which adds its own store name. Most reads pass a store name and key to the three-argument helper
 * and either return its string or parse it as a long with a fallback. getDeviceId keeps its result
 * in the static deviceId field under the class lock, and when nothing is found it generates a new
 * id and writes it to SharedPreferences.
 */
package com.alipay.apmobilesecuritysdk.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * Every member is static, so callers never create an instance, and the only state the class holds
 * is the deviceId field.
 */
public class DeviceIdStore {

    /**
     * Process-wide cache for getDeviceId, which fills it lazily; it starts as the empty literal so
     * the first call goes through the lookup path.
     */
    public static String deviceId = "";

    /**
     * Builds a fixed 20-char key and stores value under it through the string overload of
     * putString, so the write uses that method's store name.
     */
    public static void putPrimaryValue(Context context, String value) {
        char[] keyChars = new char[20];
        keyChars[3] = (char) (0x34ac ^ 0x34cd);
        keyChars[18] = (char) (keyChars[3] ^ 0);
        keyChars[19] = (char) (keyChars[3] ^ 0xd);
        keyChars[11] = (char) (keyChars[19] ^ 0x33);
        keyChars[4] = (char) (keyChars[3] ^ 0x15);
        keyChars[5] = (char) (keyChars[4] ^ 0x11);
        keyChars[12] = (char) (keyChars[18] ^ 8);
        keyChars[17] = (char) (keyChars[3] ^ 0x17);
        keyChars[0] = (char) (keyChars[4] ^ 1);
        keyChars[7] = (char) (keyChars[17] ^ 2);
        keyChars[16] = (char) (keyChars[4] ^ 6);
        keyChars[2] = (char) (keyChars[5] ^ 1);
        keyChars[9] = (char) (keyChars[19] ^ 1);
        keyChars[8] = (char) (keyChars[19] ^ 5);
        keyChars[6] = (char) (keyChars[17] ^ 0x29);
        keyChars[14] = (char) (keyChars[9] ^ 0x19);
        keyChars[1] = (char) (keyChars[16] ^ 2);
        keyChars[10] = (char) (keyChars[17] ^ 0x13);
        keyChars[15] = (char) (keyChars[5] ^ 0);
        keyChars[13] = (char) (keyChars[2] ^ 0xa);
        // intern() returns the pooled canonical instance, so repeated calls hand the helper an
        // equal and identical key string.
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Numeric write: name gets a fixed 10-char prefix and value is stored as decimal text. For
     * example, name "x" and value -42 become the prefix followed by "x", with the text "-42".
     */
    public static void putString(Context context, String name, long value) {
        char[] prefixChars = new char[10];
        prefixChars[0] = (char) (0xffffe2b3 ^ 0xffffe2c5);
        prefixChars[5] = (char) (prefixChars[0] ^ 0);
        prefixChars[7] = (char) (prefixChars[0] ^ 0x1a);
        prefixChars[2] = (char) (prefixChars[0] ^ 0x13);
        prefixChars[8] = (char) (prefixChars[2] ^ 0xc);
        prefixChars[1] = (char) (prefixChars[2] ^ 0xe);
        prefixChars[9] = (char) (prefixChars[1] ^ 0xf);
        prefixChars[3] = (char) (prefixChars[9] ^ 0x1d);
        prefixChars[4] = (char) (prefixChars[0] ^ 0x29);
        prefixChars[6] = (char) (prefixChars[8] ^ 8);
        // The prefix has to be complete before the StringBuilder below copies it, because the key
        // is the prefix followed directly by name with no separator.
        String prefix = new String(prefixChars).intern();
        String key = new StringBuilder(prefix).append(name).toString();
        // String.valueOf(long) gives plain base-10 digits with a leading minus for negatives, so
        // Long.parseLong can read the text back unchanged.
        String text = String.valueOf(value);
        // The store name is built the same way as the keys: slot 14 comes from the constants, and
        // the other slots come from it in order.
        char[] storeChars = new char[15];
        storeChars[14] = (char) (0xffffef05 ^ 0xffffef76);
        storeChars[3] = (char) (storeChars[14] ^ 0xa);
        storeChars[9] = (char) (storeChars[14] ^ 7);
        storeChars[5] = (char) (storeChars[14] ^ 0x17);
        storeChars[13] = (char) (storeChars[3] ^ 0x1e);
        storeChars[6] = (char) (storeChars[9] ^ 0x2b);
        storeChars[7] = (char) (storeChars[6] ^ 0x2c);
        storeChars[8] = (char) (storeChars[3] ^ 0x1c);
        storeChars[0] = (char) (storeChars[9] ^ 2);
        storeChars[1] = (char) (storeChars[5] ^ 0xf);
        storeChars[10] = (char) (storeChars[1] ^ 0x1f);
        storeChars[12] = (char) (storeChars[8] ^ 0xb);
        storeChars[4] = (char) (storeChars[14] ^ 0x1a);
        storeChars[11] = (char) (storeChars[12] ^ 7);
        storeChars[2] = (char) (storeChars[5] ^ 1);
        com.alipay.sdk.m.b0.a.a(context, new String(storeChars).intern(), key, text);
    }

    /**
     * Central string write used by putPrimaryValue, clearValue and the other single-value put
     * methods. It builds a 15-char store name and passes context, store name, key and value to the
     * four-argument helper unchanged.
     */
    public static void putString(Context context, String key, String value) {
        char[] storeChars = new char[15];
        storeChars[4] = (char) (0x68ab ^ 0x68c2);
        storeChars[3] = (char) (storeChars[4] ^ 0x10);
        storeChars[1] = (char) (storeChars[4] ^ 2);
        storeChars[14] = (char) (storeChars[4] ^ 0x1a);
        storeChars[5] = (char) (storeChars[4] ^ 0xd);
        storeChars[6] = (char) (storeChars[14] ^ 0x2c);
        storeChars[8] = (char) (storeChars[6] ^ 0x3a);
        storeChars[10] = (char) (storeChars[3] ^ 0xd);
        storeChars[12] = (char) (storeChars[14] ^ 0x1d);
        storeChars[11] = (char) (storeChars[12] ^ 7);
        storeChars[13] = (char) (storeChars[4] ^ 0xe);
        storeChars[9] = (char) (storeChars[12] ^ 0x1a);
        storeChars[0] = (char) (storeChars[5] ^ 0x12);
        storeChars[2] = (char) (storeChars[4] ^ 0xc);
        storeChars[7] = (char) (storeChars[1] ^ 0x18);
        com.alipay.sdk.m.b0.a.a(context, new String(storeChars).intern(), key, value);
    }

    /**
     * Takes no key argument: both the 15-char store name and the 14-char key are fixed, and the
     * method returns whatever the three-argument helper returns for them, including null.
     */
    public static String getString(Context context) {
        char[] storeChars = new char[15];
        storeChars[5] = (char) (0x5abd ^ 0x5ad9);
        storeChars[1] = (char) (storeChars[5] ^ 0xf);
        storeChars[9] = (char) (storeChars[1] ^ 0x1f);
        storeChars[4] = (char) (storeChars[5] ^ 0xd);
        storeChars[7] = (char) (storeChars[9] ^ 7);
        storeChars[2] = (char) (storeChars[4] ^ 0xc);
        storeChars[0] = (char) (storeChars[2] ^ 0x13);
        storeChars[6] = (char) (storeChars[1] ^ 0x34);
        storeChars[14] = (char) (storeChars[5] ^ 0x17);
        storeChars[12] = (char) (storeChars[4] ^ 7);
        storeChars[3] = (char) (storeChars[2] ^ 0x1c);
        storeChars[8] = (char) (storeChars[12] ^ 0xb);
        storeChars[13] = (char) (storeChars[14] ^ 0x14);
        storeChars[10] = (char) (storeChars[6] ^ 0x2b);
        storeChars[11] = (char) (storeChars[13] ^ 0xe);
        String storeName = new String(storeChars).intern();
        // The key is built only after storeName is interned, and its first slot, index 1, is
        // seeded from its own constant pair.
        char[] keyChars = new char[14];
        keyChars[1] = (char) (0xffffc7a7 ^ 0xffffc7c6);
        keyChars[5] = (char) (keyChars[1] ^ 0);
        keyChars[12] = (char) (keyChars[5] ^ 0xf);
        keyChars[9] = (char) (keyChars[12] ^ 0xa);
        keyChars[8] = (char) (keyChars[12] ^ 7);
        keyChars[3] = (char) (keyChars[1] ^ 0x15);
        keyChars[7] = (char) (keyChars[9] ^ 0);
        keyChars[0] = (char) (keyChars[5] ^ 0xd);
        keyChars[4] = (char) (keyChars[1] ^ 0x3e);
        keyChars[13] = (char) (keyChars[7] ^ 0x12);
        keyChars[11] = (char) (keyChars[7] ^ 1);
        keyChars[2] = (char) (keyChars[13] ^ 5);
        keyChars[6] = (char) (keyChars[8] ^ 0x19);
        keyChars[10] = (char) (keyChars[2] ^ 0x2c);
        return com.alipay.sdk.m.b0.a.a(context, storeName, new String(keyChars).intern());
    }

    /**
     * Both branches build a string from a zero-length array, so enabled does not change what is
     * written. Only the fixed 10-char key built below decides where it goes.
     */
    public static void clearValue(Context context, boolean enabled) {
        String value;
        // Both branches store the same value.
        if (enabled) {
            char[] valueChars = {};
            value = new String(valueChars).intern();
        } else {
            char[] valueChars = {};
            value = new String(valueChars).intern();
        }
        char[] keyChars = new char[10];
        keyChars[3] = (char) (0xffff9694 ^ 0xffff96cb);
        keyChars[7] = (char) (keyChars[3] ^ 0x2b);
        keyChars[8] = (char) (keyChars[3] ^ 0x3c);
        keyChars[4] = (char) (keyChars[3] ^ 0x2c);
        keyChars[9] = (char) (keyChars[8] ^ 0xb);
        keyChars[1] = (char) (keyChars[7] ^ 0x1b);
        keyChars[0] = (char) (keyChars[4] ^ 0x1f);
        keyChars[5] = (char) (keyChars[3] ^ 0x28);
        keyChars[2] = (char) (keyChars[4] ^ 0x14);
        keyChars[6] = (char) (keyChars[9] ^ 1);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Returns true only when the helper's result is non-null and equal to the string built from
     * the zero-length expectedChars array. A null result or any other text gives false.
     */
    public static boolean isCleared(Context context) {
        char[] storeChars = new char[15];
        storeChars[8] = (char) (0xffffca60 ^ 0xffffca05);
        storeChars[6] = (char) (storeChars[8] ^ 0x3a);
        storeChars[12] = (char) (storeChars[8] ^ 0xb);
        storeChars[10] = (char) (storeChars[12] ^ 0x1a);
        storeChars[7] = (char) (storeChars[12] ^ 0x1d);
        storeChars[13] = (char) (storeChars[10] ^ 0x13);
        storeChars[0] = (char) (storeChars[7] ^ 5);
        storeChars[1] = (char) (storeChars[8] ^ 0xe);
        storeChars[2] = (char) (storeChars[1] ^ 0xe);
        storeChars[4] = (char) (storeChars[8] ^ 0xc);
        storeChars[9] = (char) (storeChars[0] ^ 2);
        storeChars[3] = (char) (storeChars[2] ^ 0x1c);
        storeChars[14] = (char) (storeChars[6] ^ 0x2c);
        storeChars[5] = (char) (storeChars[6] ^ 0x3b);
        storeChars[11] = (char) (storeChars[1] ^ 2);
        String storeName = new String(storeChars).intern();
        char[] keyChars = new char[10];
        keyChars[5] = (char) (0xffffce5c ^ 0xffffce2b);
        keyChars[0] = (char) (keyChars[5] ^ 0x1b);
        keyChars[1] = (char) (keyChars[5] ^ 0x18);
        keyChars[4] = (char) (keyChars[5] ^ 4);
        keyChars[2] = (char) (keyChars[4] ^ 0x14);
        keyChars[8] = (char) (keyChars[2] ^ 4);
        keyChars[9] = (char) (keyChars[0] ^ 4);
        keyChars[3] = (char) (keyChars[0] ^ 0x33);
        keyChars[6] = (char) (keyChars[3] ^ 0x36);
        keyChars[7] = (char) (keyChars[2] ^ 0x13);
        String value = com.alipay.sdk.m.b0.a.a(context, storeName, new String(keyChars).intern());
        // The null check comes first so equals is never called with a missing value. The
        // comparison is then made on the built string, with value as the argument.
        if (value != null) {
            char[] expectedChars = {};
            if (new String(expectedChars).intern().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern as getString, but with an 11-char key: it builds the store name, then the key,
     * and returns the helper's result directly without checking or parsing it.
     */
    public static String getStringValue(Context context) {
        char[] storeChars = new char[15];
        storeChars[1] = (char) (0xfffff479 ^ 0xfffff412);
        storeChars[7] = (char) (storeChars[1] ^ 0x18);
        storeChars[4] = (char) (storeChars[7] ^ 0x1a);
        storeChars[8] = (char) (storeChars[1] ^ 0xe);
        storeChars[5] = (char) (storeChars[4] ^ 0xd);
        storeChars[2] = (char) (storeChars[1] ^ 0xe);
        storeChars[14] = (char) (storeChars[2] ^ 0x16);
        storeChars[3] = (char) (storeChars[14] ^ 0xa);
        storeChars[12] = (char) (storeChars[5] ^ 0xa);
        storeChars[10] = (char) (storeChars[4] ^ 0x1d);
        storeChars[13] = (char) (storeChars[10] ^ 0x13);
        storeChars[6] = (char) (storeChars[12] ^ 0x31);
        storeChars[0] = (char) (storeChars[1] ^ 0x1d);
        storeChars[11] = (char) (storeChars[12] ^ 7);
        storeChars[9] = (char) (storeChars[2] ^ 0x11);
        String storeName = new String(storeChars).intern();
        char[] keyChars = new char[11];
        keyChars[5] = (char) (0x5293 ^ 0x52fa);
        keyChars[9] = (char) (keyChars[5] ^ 0xc);
        keyChars[1] = (char) (keyChars[5] ^ 0x10);
        keyChars[3] = (char) (keyChars[1] ^ 0x18);
        keyChars[0] = (char) (keyChars[1] ^ 0x1d);
        keyChars[8] = (char) (keyChars[9] ^ 0xe);
        keyChars[7] = (char) (keyChars[0] ^ 0x3b);
        keyChars[4] = (char) (keyChars[8] ^ 6);
        keyChars[2] = (char) (keyChars[1] ^ 0x17);
        keyChars[6] = (char) (keyChars[5] ^ 0xa);
        keyChars[10] = (char) (keyChars[0] ^ 0x1d);
        return com.alipay.sdk.m.b0.a.a(context, storeName, new String(keyChars).intern());
    }

    /**
     * Builds the longest fixed key in the class, 22 chars, and stores value under it through
     * putString(Context, String, String).
     */
    public static void putOtherValue(Context context, String value) {
        char[] keyChars = new char[22];
        keyChars[10] = (char) (0xffffdb04 ^ 0xffffdb6a);
        keyChars[21] = (char) (keyChars[10] ^ 0xb);
        keyChars[11] = (char) (keyChars[10] ^ 0xb);
        keyChars[15] = (char) (keyChars[11] ^ 0xa);
        keyChars[2] = (char) (keyChars[21] ^ 0x16);
        keyChars[18] = (char) (keyChars[11] ^ 0x11);
        keyChars[13] = (char) (keyChars[10] ^ 0xc);
        keyChars[6] = (char) (keyChars[21] ^ 4);
        keyChars[20] = (char) (keyChars[6] ^ 0xc);
        keyChars[19] = (char) (keyChars[10] ^ 7);
        keyChars[1] = (char) (keyChars[13] ^ 3);
        keyChars[16] = (char) (keyChars[2] ^ 7);
        keyChars[3] = (char) (keyChars[16] ^ 0);
        keyChars[8] = (char) (keyChars[20] ^ 5);
        keyChars[4] = (char) (keyChars[2] ^ 0x2c);
        keyChars[9] = (char) (keyChars[21] ^ 0xc);
        keyChars[17] = (char) (keyChars[4] ^ 0);
        keyChars[7] = (char) (keyChars[11] ^ 6);
        keyChars[12] = (char) (keyChars[9] ^ 0x36);
        keyChars[14] = (char) (keyChars[6] ^ 0xe);
        keyChars[5] = (char) (keyChars[16] ^ 0x19);
        keyChars[0] = (char) (keyChars[8] ^ 4);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Reads through the three-argument helper with a 12-char key and returns the result as is, so
     * callers must handle null themselves.
     */
    public static String getOtherValue(Context context) {
        char[] storeChars = new char[15];
        storeChars[10] = (char) (0x230d ^ 0x2379);
        storeChars[5] = (char) (storeChars[10] ^ 0x10);
        storeChars[7] = (char) (storeChars[10] ^ 7);
        storeChars[12] = (char) (storeChars[5] ^ 0xa);
        storeChars[8] = (char) (storeChars[7] ^ 0x16);
        storeChars[1] = (char) (storeChars[7] ^ 0x18);
        storeChars[4] = (char) (storeChars[1] ^ 2);
        storeChars[6] = (char) (storeChars[4] ^ 0x36);
        storeChars[3] = (char) (storeChars[4] ^ 0x10);
        storeChars[11] = (char) (storeChars[7] ^ 0x1a);
        storeChars[2] = (char) (storeChars[6] ^ 0x3a);
        storeChars[9] = (char) (storeChars[10] ^ 0);
        storeChars[13] = (char) (storeChars[3] ^ 0x1e);
        storeChars[0] = (char) (storeChars[3] ^ 0xf);
        storeChars[14] = (char) (storeChars[3] ^ 0xa);
        String storeName = new String(storeChars).intern();
        char[] keyChars = new char[12];
        keyChars[7] = (char) (0x4b05 ^ 0x4b62);
        keyChars[2] = (char) (keyChars[7] ^ 0x14);
        keyChars[5] = (char) (keyChars[7] ^ 3);
        keyChars[10] = (char) (keyChars[5] ^ 0);
        keyChars[9] = (char) (keyChars[7] ^ 6);
        keyChars[1] = (char) (keyChars[5] ^ 0x14);
        keyChars[3] = (char) (keyChars[5] ^ 1);
        keyChars[8] = (char) (keyChars[1] ^ 2);
        keyChars[4] = (char) (keyChars[9] ^ 0x3e);
        keyChars[0] = (char) (keyChars[7] ^ 6);
        keyChars[11] = (char) (keyChars[5] ^ 1);
        keyChars[6] = (char) (keyChars[10] ^ 1);
        return com.alipay.sdk.m.b0.a.a(context, storeName, new String(keyChars).intern());
    }

    /**
     * Stores value under a fixed 14-char key through the shared string overload. Like the other
     * put methods, it adds no logic of its own beyond building the key.
     */
    public static void putExtraValue(Context context, String value) {
        char[] keyChars = new char[14];
        keyChars[1] = (char) (0xffffd97c ^ 0xffffd91d);
        keyChars[13] = (char) (keyChars[1] ^ 0x17);
        keyChars[10] = (char) (keyChars[1] ^ 0x3e);
        keyChars[2] = (char) (keyChars[10] ^ 0x2c);
        keyChars[12] = (char) (keyChars[13] ^ 0x18);
        keyChars[11] = (char) (keyChars[1] ^ 4);
        keyChars[7] = (char) (keyChars[11] ^ 1);
        keyChars[6] = (char) (keyChars[10] ^ 0x2f);
        keyChars[4] = (char) (keyChars[6] ^ 0x2f);
        keyChars[9] = (char) (keyChars[10] ^ 0x3b);
        keyChars[5] = (char) (keyChars[11] ^ 4);
        keyChars[8] = (char) (keyChars[1] ^ 8);
        keyChars[0] = (char) (keyChars[4] ^ 0x33);
        keyChars[3] = (char) (keyChars[5] ^ 0x15);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Builds a fixed 12-char key, with slot 3 as the seed, and forwards value to
     * putString(Context, String, String).
     */
    public static void putFallbackValue(Context context, String value) {
        char[] keyChars = new char[12];
        keyChars[3] = (char) (0x37ce ^ 0x37a0);
        keyChars[8] = (char) (keyChars[3] ^ 7);
        keyChars[2] = (char) (keyChars[3] ^ 0xb);
        keyChars[6] = (char) (keyChars[8] ^ 0x1a);
        keyChars[4] = (char) (keyChars[8] ^ 0x1d);
        keyChars[10] = (char) (keyChars[3] ^ 0xd);
        keyChars[0] = (char) (keyChars[3] ^ 0xf);
        keyChars[9] = (char) (keyChars[0] ^ 0x15);
        keyChars[7] = (char) (keyChars[9] ^ 3);
        keyChars[1] = (char) (keyChars[4] ^ 0x13);
        keyChars[5] = (char) (keyChars[9] ^ 0x2b);
        keyChars[11] = (char) (keyChars[5] ^ 0x37);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Builds a fixed 11-char key, seeded at slot 2, and forwards value to the shared string write.
     */
    public static void putTailValue(Context context, String value) {
        char[] keyChars = new char[11];
        keyChars[2] = (char) (0x43e7 ^ 0x4389);
        keyChars[9] = (char) (keyChars[2] ^ 0xb);
        keyChars[7] = (char) (keyChars[9] ^ 0x3a);
        keyChars[10] = (char) (keyChars[7] ^ 0x26);
        keyChars[1] = (char) (keyChars[2] ^ 0x17);
        keyChars[6] = (char) (keyChars[7] ^ 0x3c);
        keyChars[5] = (char) (keyChars[9] ^ 0xc);
        keyChars[4] = (char) (keyChars[2] ^ 3);
        keyChars[3] = (char) (keyChars[9] ^ 4);
        keyChars[8] = (char) (keyChars[9] ^ 0xe);
        keyChars[0] = (char) (keyChars[8] ^ 0xf);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Reads a number stored under a fixed 10-char prefix plus name. It returns 0 when z.a.a
     * reports true for the stored text and when anything in the lookup or parse throws.
     */
    public static long getLong(Context context, String name) {
        char[] storeChars = new char[15];
        storeChars[13] = (char) (0x2f2f ^ 0x2f48);
        storeChars[1] = (char) (storeChars[13] ^ 0xc);
        storeChars[5] = (char) (storeChars[13] ^ 3);
        storeChars[3] = (char) (storeChars[13] ^ 0x1e);
        storeChars[2] = (char) (storeChars[5] ^ 1);
        storeChars[9] = (char) (storeChars[5] ^ 0x10);
        storeChars[7] = (char) (storeChars[3] ^ 0xa);
        storeChars[8] = (char) (storeChars[13] ^ 2);
        storeChars[10] = (char) (storeChars[9] ^ 0);
        storeChars[12] = (char) (storeChars[7] ^ 0x1d);
        storeChars[14] = (char) (storeChars[2] ^ 0x16);
        storeChars[11] = (char) (storeChars[13] ^ 0xe);
        storeChars[0] = (char) (storeChars[2] ^ 0x13);
        storeChars[4] = (char) (storeChars[0] ^ 0x1f);
        storeChars[6] = (char) (storeChars[13] ^ 0x38);
        String storeName = new String(storeChars).intern();
        // The store name is built outside the try, but the prefix, lookup and parse are inside it,
        // so any failure there ends in the 0L fallback.
        try {
            char[] prefixChars = new char[10];
            prefixChars[9] = (char) (0xffff838d ^ 0xffff83e9);
            prefixChars[7] = (char) (prefixChars[9] ^ 8);
            prefixChars[3] = (char) (prefixChars[9] ^ 0x1d);
            prefixChars[6] = (char) (prefixChars[7] ^ 0xd);
            prefixChars[8] = (char) (prefixChars[6] ^ 8);
            prefixChars[4] = (char) (prefixChars[9] ^ 0x3b);
            prefixChars[1] = (char) (prefixChars[4] ^ 0x34);
            prefixChars[0] = (char) (prefixChars[6] ^ 0x17);
            prefixChars[2] = (char) (prefixChars[9] ^ 1);
            prefixChars[5] = (char) (prefixChars[2] ^ 0x13);
            String prefix = new String(prefixChars).intern();
            String value = com.alipay.sdk.m.b0.a.a(context, storeName, new StringBuilder(prefix).append(name).toString());
            // This check runs before parsing, so text for which z.a.a returns true gives 0 without
            // reaching Long.parseLong.
            if (com.alipay.sdk.m.z.a.a(value)) {
                return 0L;
            }
            // Stored "1500" returns 1500. Text such as "abc", or a number above Long.MAX_VALUE,
            // throws NumberFormatException, which the catch below turns into 0.
            return Long.parseLong(value);
        } catch (Throwable ignored) {
            return 0L;
        }
    }

    // Falls back to one day (in milliseconds) when no usable value is stored.
    public static long getCacheDuration(Context context) {
        // The store name and the 20-char key are both fixed, so every caller reads the same entry.
        char[] storeChars = new char[15];
        storeChars[9] = (char) (0x5c5c ^ 0x5c28);
        storeChars[1] = (char) (storeChars[9] ^ 0x1f);
        storeChars[6] = (char) (storeChars[9] ^ 0x2b);
        storeChars[3] = (char) (storeChars[1] ^ 0x12);
        storeChars[12] = (char) (storeChars[9] ^ 0x1a);
        storeChars[14] = (char) (storeChars[12] ^ 0x1d);
        storeChars[0] = (char) (storeChars[3] ^ 0xf);
        storeChars[10] = (char) (storeChars[6] ^ 0x2b);
        storeChars[13] = (char) (storeChars[14] ^ 0x14);
        storeChars[8] = (char) (storeChars[12] ^ 0xb);
        storeChars[7] = (char) (storeChars[10] ^ 7);
        storeChars[5] = (char) (storeChars[10] ^ 0x10);
        storeChars[2] = (char) (storeChars[13] ^ 2);
        storeChars[11] = (char) (storeChars[9] ^ 0x1d);
        storeChars[4] = (char) (storeChars[12] ^ 7);
        String storeName = new String(storeChars).intern();
        char[] keyChars = new char[20];
        keyChars[7] = (char) (0xffffc967 ^ 0xffffc913);
        keyChars[15] = (char) (keyChars[7] ^ 0x11);
        keyChars[14] = (char) (keyChars[15] ^ 0x11);
        keyChars[4] = (char) (keyChars[15] ^ 0x11);
        keyChars[17] = (char) (keyChars[15] ^ 0x13);
        keyChars[0] = (char) (keyChars[14] ^ 1);
        keyChars[13] = (char) (keyChars[7] ^ 0x1a);
        keyChars[10] = (char) (keyChars[7] ^ 0x11);
        keyChars[11] = (char) (keyChars[10] ^ 0x3a);
        keyChars[3] = (char) (keyChars[15] ^ 4);
        keyChars[12] = (char) (keyChars[7] ^ 0x1d);
        keyChars[16] = (char) (keyChars[12] ^ 0x1b);
        keyChars[2] = (char) (keyChars[16] ^ 0x16);
        keyChars[6] = (char) (keyChars[11] ^ 0);
        keyChars[19] = (char) (keyChars[10] ^ 9);
        keyChars[1] = (char) (keyChars[10] ^ 0x15);
        keyChars[8] = (char) (keyChars[4] ^ 0x1d);
        keyChars[9] = (char) (keyChars[4] ^ 0x19);
        keyChars[5] = (char) (keyChars[8] ^ 0xc);
        keyChars[18] = (char) (keyChars[17] ^ 0x17);
        String value = com.alipay.sdk.m.b0.a.a(context, storeName, new String(keyChars).intern());
        // Parsing is tried only when z.a.b returns true. Otherwise the default below is returned
        // without looking at the text.
        boolean hasValue = com.alipay.sdk.m.z.a.b(value);
        // 86400000 = 24 × 60 × 60 × 1000, one day in milliseconds, and it stays in place when
        // parsing fails. Stored "3600000" returns 3600000.
        long duration = 86400000L;
        if (hasValue) {
            try {
                duration = Long.parseLong(value);
            } catch (Exception ignored) {
            }
        }
        return duration;
    }

    /**
     * Builds a fixed 10-char key from slot 1 and stores value under it through the string overload
     * of putString.
     */
    public static void putAltValue(Context context, String value) {
        char[] keyChars = new char[10];
        keyChars[1] = (char) (0xffffd0d4 ^ 0xffffd0b1);
        keyChars[5] = (char) (keyChars[1] ^ 6);
        keyChars[0] = (char) (keyChars[1] ^ 0x12);
        keyChars[4] = (char) (keyChars[0] ^ 3);
        keyChars[6] = (char) (keyChars[4] ^ 0x2b);
        keyChars[2] = (char) (keyChars[5] ^ 1);
        keyChars[8] = (char) (keyChars[2] ^ 0x10);
        keyChars[7] = (char) (keyChars[2] ^ 0x17);
        keyChars[9] = (char) (keyChars[1] ^ 9);
        keyChars[3] = (char) (keyChars[7] ^ 7);
        putString(context, new String(keyChars).intern(), value);
    }

    /**
     * Builds a fixed 12-char key, seeded at slot 7, and forwards value to putString(Context,
     * String, String).
     */
    public static void putRawValue(Context context, String value) {
        char[] keyChars = new char[12];
        keyChars[7] = (char) (0xf2e ^ 0xf49);
        keyChars[4] = (char) (keyChars[7] ^ 0x38);
        keyChars[11] = (char) (keyChars[7] ^ 2);
        keyChars[10] = (char) (keyChars[7] ^ 3);
        keyChars[8] = (char) (keyChars[10] ^ 0x16);
        keyChars[2] = (char) (keyChars[7] ^ 0x14);
        keyChars[1] = (char) (keyChars[8] ^ 2);
        keyChars[6] = (char) (keyChars[4] ^ 0x3a);
        keyChars[3] = (char) (keyChars[2] ^ 0x16);
        keyChars[9] = (char) (keyChars[1] ^ 0x11);
        keyChars[5] = (char) (keyChars[8] ^ 0x16);
        keyChars[0] = (char) (keyChars[10] ^ 5);
        putString(context, new String(keyChars).intern(), value);
    }

    // Loads the cached id, or generates a new one and persists it.
    public static String getDeviceId(Context context) {
        String result;
        // The class lock makes the check, lookup, generation and write happen as one step, so two
        // threads starting together cannot each create and store a different id.
        synchronized (DeviceIdStore.class) {
            // Only the first call, or a call made after deviceId was left in a state where z.a.a
            // reports true, reaches the lookup. Later calls skip straight to returning the cached
            // field.
            if (com.alipay.sdk.m.z.a.a(deviceId)) {
                char[] storeChars = new char[18];
                storeChars[4] = (char) (0x7fd9 ^ 0x7fb8);
                storeChars[7] = (char) (storeChars[4] ^ 0x17);
                storeChars[2] = (char) (storeChars[4] ^ 8);
                storeChars[6] = (char) (storeChars[4] ^ 0x3e);
                storeChars[15] = (char) (storeChars[2] ^ 0xd);
                storeChars[12] = (char) (storeChars[15] ^ 0x16);
                storeChars[13] = (char) (storeChars[2] ^ 8);
                storeChars[8] = (char) (storeChars[7] ^ 0x1d);
                storeChars[1] = (char) (storeChars[12] ^ 0x1e);
                storeChars[0] = (char) (storeChars[4] ^ 0);
                storeChars[3] = (char) (storeChars[6] ^ 0x2f);
                storeChars[17] = (char) (storeChars[6] ^ 0x32);
                storeChars[9] = (char) (storeChars[15] ^ 1);
                storeChars[10] = (char) (storeChars[15] ^ 0x1d);
                storeChars[14] = (char) (storeChars[2] ^ 7);
                storeChars[5] = (char) (storeChars[14] ^ 0x17);
                storeChars[11] = (char) (storeChars[5] ^ 0x26);
                storeChars[16] = (char) (storeChars[2] ^ 6);
                String storeName = new String(storeChars).intern();
                char[] keyChars = new char[6];
                keyChars[5] = (char) (0xffffa9f4 ^ 0xffffa999);
                keyChars[4] = (char) (keyChars[5] ^ 2);
                keyChars[2] = (char) (keyChars[4] ^ 1);
                keyChars[1] = (char) (keyChars[5] ^ 0xc);
                keyChars[0] = (char) (keyChars[2] ^ 0x1c);
                keyChars[3] = (char) (keyChars[0] ^ 0x16);
                String key = new String(keyChars).intern();
                char[] defaultChars = new char[0];
                // The lookup goes through e.a with an 18-char store name, a 6-char key and a
                // default string built from a zero-length array, and its result overwrites the
                // cache directly.
                deviceId = com.alipay.sdk.m.b0.e.a(context, storeName, key, new String(defaultChars).intern());
                // When z.a.a still reports true after the lookup, a new id is made by passing a
                // random UUID string, in the standard 36-char hyphenated form, through y.b.a.
                if (com.alipay.sdk.m.z.a.a(deviceId)) {
                    String generated = com.alipay.sdk.m.y.b.a(UUID.randomUUID().toString());
                    // The cache is set before the write below, so this call returns the new id
                    // even if storing it does nothing.
                    deviceId = generated;
                    // The preferences name and key are built separately from the storeName and key
                    // used for the lookup above, with their own seed constants.
                    char[] prefsChars = new char[18];
                    prefsChars[14] = (char) (0xffff8125 ^ 0xffff814b);
                    prefsChars[13] = (char) (prefsChars[14] ^ 0xf);
                    prefsChars[4] = (char) (prefsChars[14] ^ 0xf);
                    prefsChars[15] = (char) (prefsChars[13] ^ 5);
                    prefsChars[2] = (char) (prefsChars[13] ^ 8);
                    prefsChars[11] = (char) (prefsChars[14] ^ 0x31);
                    prefsChars[7] = (char) (prefsChars[13] ^ 0x17);
                    prefsChars[17] = (char) (prefsChars[2] ^ 4);
                    prefsChars[5] = (char) (prefsChars[11] ^ 0x26);
                    prefsChars[6] = (char) (prefsChars[17] ^ 0x32);
                    prefsChars[9] = (char) (prefsChars[2] ^ 0xc);
                    prefsChars[3] = (char) (prefsChars[15] ^ 0x14);
                    prefsChars[12] = (char) (prefsChars[13] ^ 0x13);
                    prefsChars[10] = (char) (prefsChars[6] ^ 0x26);
                    prefsChars[1] = (char) (prefsChars[17] ^ 1);
                    prefsChars[16] = (char) (prefsChars[7] ^ 0x19);
                    prefsChars[0] = (char) (prefsChars[5] ^ 0x18);
                    prefsChars[8] = (char) (prefsChars[11] ^ 0x34);
                    String prefsName = new String(prefsChars).intern();
                    char[] prefsKeyChars = new char[6];
                    prefsKeyChars[3] = (char) (0x282 ^ 0x2e6);
                    prefsKeyChars[1] = (char) (prefsKeyChars[3] ^ 5);
                    prefsKeyChars[2] = (char) (prefsKeyChars[1] ^ 0xf);
                    prefsKeyChars[4] = (char) (prefsKeyChars[1] ^ 0xe);
                    prefsKeyChars[5] = (char) (prefsKeyChars[2] ^ 3);
                    prefsKeyChars[0] = (char) (prefsKeyChars[4] ^ 0x1d);
                    String prefsKey = new String(prefsKeyChars).intern();
                    // The null check guards the write. Mode 0 is Context.MODE_PRIVATE, so the
                    // preferences file belongs to this app.
                    if (generated != null) {
                        SharedPreferences.Editor editor = context.getSharedPreferences(prefsName, 0).edit();
                        if (editor != null) {
                            editor.putString(prefsKey, generated);
                            // commit() writes to disk synchronously and returns a success flag,
                            // which is ignored here; the cached value is returned either way.
                            editor.commit();
                        }
                    }
                }
            }
            // Copying into result inside the lock means the returned value is the one seen at the
            // end of this block, even if the field changes after the lock is released.
            result = deviceId;
        }
        return result;
    }
}
