/*
 * Builds a new map of app-level fields: the package name from the Context, the version name from
 * AppVersionHelper, two constant strings assembled in char arrays, and one value copied from the
 * caller's params. Keys and constants are built by seeding one array element from an XOR of two
 * constants and XOR-chaining the rest, so statement order inside each block matters.
 * scrambledChars turns a single int into an 18-character array. The method is static synchronized
 * and keeps no state between calls.
 */
package com.alipay.apmobilesecuritysdk.deviceinfo;

import android.content.Context;

import com.alipay.sdk.m.device.AppVersionHelper;
import com.alipay.sdk.m.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class ParamsBuilder {
    /**
     * Puts five entries. params is read for only one key, and the empty string is used as the
     * fallback when that key is absent.
     */
    public static synchronized Map<String, String> buildParams(Context context, Map<String, String> params) {
        char[] keyChars = new char[10];
        keyChars[3] = (char) (0x4d7 ^ 0x4b4);
        keyChars[4] = (char) (keyChars[3] ^ 11);
        keyChars[5] = (char) (keyChars[4] ^ 9);
        keyChars[2] = (char) (keyChars[3] ^ 19);
        keyChars[7] = (char) (keyChars[2] ^ 30);
        keyChars[9] = (char) (keyChars[5] ^ 13);
        keyChars[1] = (char) (keyChars[5] ^ 17);
        keyChars[0] = (char) (keyChars[1] ^ 17);
        keyChars[6] = (char) (keyChars[7] ^ 0);
        keyChars[8] = (char) (keyChars[6] ^ 11);
        String lookupKey = new String(keyChars).intern();
        // The looked-up value is computed first but stored last, under key3.
        String lookupValue = StringUtils.mapGetOrDefault(params, lookupKey, new String(new char[]{}).intern());
        Map<String, String> map = new HashMap<>();

        // Unlike LogWriter.createLogInfo, this call is not wrapped in a try, so a null context
        // throws NullPointerException here.
        String packageName = context.getPackageName();
        char[] packageKeyChars = new char[3];
        packageKeyChars[1] = (char) (0xffffd5fd ^ 0xffffd5bc);
        packageKeyChars[2] = (char) (packageKeyChars[1] ^ 112);
        packageKeyChars[0] = (char) (packageKeyChars[2] ^ 112);
        String key = new String(packageKeyChars).intern();
        map.put(key, packageName);

        AppVersionHelper.getInstance();
        String versionName = AppVersionHelper.getVersionName(context);
        char[] versionKeyChars = new char[3];
        versionKeyChars[1] = (char) (0x710f ^ 0x714e);
        versionKeyChars[2] = (char) (versionKeyChars[1] ^ 115);
        versionKeyChars[0] = (char) (versionKeyChars[2] ^ 115);
        map.put(new String(versionKeyChars).intern(), versionName);

        char[] constKeyChars = new char[3];
        constKeyChars[0] = (char) (0x6173 ^ 0x6132);
        // XOR with 0 makes the first two characters of this key identical.
        constKeyChars[1] = (char) (constKeyChars[0] ^ 0);
        constKeyChars[2] = (char) (constKeyChars[1] ^ 114);
        String constKey = new String(constKeyChars).intern();

        char[] constValueChars = new char[24];
        // A 24-character constant value is seeded at index 10. Every other index is derived from
        // an element assigned earlier in this block.
        constValueChars[10] = (char) (0xffffca3c ^ 0xffffca45);
        constValueChars[12] = (char) (constValueChars[10] ^ 61);
        constValueChars[19] = (char) (constValueChars[12] ^ 5);
        constValueChars[18] = (char) (constValueChars[12] ^ 20);
        constValueChars[16] = (char) (constValueChars[18] ^ 28);
        constValueChars[1] = (char) (constValueChars[18] ^ 0);
        constValueChars[8] = (char) (constValueChars[10] ^ 16);
        constValueChars[7] = (char) (constValueChars[8] ^ 27);
        constValueChars[23] = (char) (constValueChars[10] ^ 50);
        constValueChars[4] = (char) (constValueChars[8] ^ 12);
        constValueChars[0] = (char) (constValueChars[7] ^ 51);
        constValueChars[20] = (char) (constValueChars[4] ^ 60);
        constValueChars[21] = (char) (constValueChars[16] ^ 31);
        constValueChars[14] = (char) (constValueChars[16] ^ 97);
        constValueChars[22] = (char) (constValueChars[21] ^ 23);
        constValueChars[13] = (char) (constValueChars[0] ^ 10);
        constValueChars[5] = (char) (constValueChars[16] ^ 47);
        constValueChars[3] = (char) (constValueChars[13] ^ 24);
        constValueChars[2] = (char) (constValueChars[7] ^ 34);
        constValueChars[9] = (char) (constValueChars[8] ^ 29);
        constValueChars[6] = (char) (constValueChars[10] ^ 12);
        constValueChars[15] = (char) (constValueChars[3] ^ 18);
        constValueChars[11] = (char) (constValueChars[22] ^ 23);
        constValueChars[17] = (char) (constValueChars[2] ^ 25);

        map.put(constKey, new String(constValueChars).intern());

        char[] scrambledKeyChars = new char[3];
        scrambledKeyChars[0] = (char) (0x7e7e ^ 0x7e3f);
        scrambledKeyChars[2] = (char) (scrambledKeyChars[0] ^ 117);
        scrambledKeyChars[1] = (char) (scrambledKeyChars[2] ^ 117);
        String key2 = new String(scrambledKeyChars).intern();
        // The argument is an XOR of two constants minus 41. scrambledChars XORs it with its own
        // constant to seed the array, so changing either constant changes all 18 characters.
        char[] scrambledValueChars = scrambledChars((0x296b84a7 ^ 0x19b577c9) - 41);
        map.put(key2, new String(scrambledValueChars).intern());

        char[] valueKeyChars = new char[3];
        valueKeyChars[2] = (char) (5932 ^ 5914);
        valueKeyChars[1] = (char) (valueKeyChars[2] ^ 119);
        valueKeyChars[0] = (char) (valueKeyChars[1] ^ 0);
        String key3 = new String(valueKeyChars).intern();
        map.put(key3, lookupValue);

        return map;
    }

    // Rebuilds an obfuscated character sequence from the given key.
    private static char[] scrambledChars(int key) {
        // arr[17] is the only element computed from key. Each other element is a fixed XOR of one
        // already assigned, so the whole array is fixed once key is chosen.
        char[] arr = new char[18];
        // The int XOR result is cast to char, which keeps only its low 16 bits.
        arr[17] = (char) (0xfffff37c ^ key);
        arr[3] = (char) (arr[17] ^ 23);
        arr[11] = (char) (arr[3] ^ 31);
        // XOR with 0 makes arr[10] equal to arr[11].
        arr[10] = (char) (arr[11] ^ 0);
        arr[16] = (char) (arr[17] ^ 8);
        arr[7] = (char) (arr[17] ^ 9);
        arr[5] = (char) (arr[17] ^ 23);
        arr[2] = (char) (arr[11] ^ 5);
        arr[12] = (char) (arr[10] ^ 1);
        arr[0] = (char) (arr[16] ^ 2);
        arr[1] = (char) (arr[16] ^ 31);
        arr[15] = (char) (arr[7] ^ 1);
        arr[13] = (char) (arr[16] ^ 2);
        arr[9] = (char) (arr[7] ^ 3);
        arr[8] = (char) (arr[17] ^ 11);
        arr[14] = (char) (arr[13] ^ 2);
        arr[6] = (char) (arr[15] ^ 3);
        arr[4] = (char) (arr[10] ^ 1);
        return arr;
    }
}
