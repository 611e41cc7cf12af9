/*
 * Copies values from a caller-supplied parameter map into a new HashMap under different key names,
 * adds the stored device identifier, and returns the new map. Each lookup key and output key is
 * built at run time in a small char array. One element comes from XORing two constants, and every
 * other element is XORed from one already set, so the order of assignments inside each block
 * matters. The method is static synchronized on the class, so concurrent callers build maps one at
 * a time, and no state is kept between calls.
 */
package com.alipay.apmobilesecuritysdk.deviceinfo;

import android.content.Context;

import com.alipay.apmobilesecuritysdk.store.DeviceIdStore;
import com.alipay.sdk.m.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

public final class ExtraParamsBuilder {
    /**
     * Returns a fresh map on each call and only reads params. Seven values are looked up: six are
     * always copied, and the seventh is copied only when it is not blank.
     */
    public static synchronized Map<String, String> buildExtraParams(Context context, Map<String, String> params) {
        char[] keyChars1 = new char[3];
        // The seed comes from XORing two int constants whose upper bits cancel, and the cast keeps
        // the low 16 bits. Each later element depends on an earlier one, so changing or reordering
        // any line in this block changes the whole key.
        keyChars1[2] = (char) (0xffffb45e ^ 0xffffb43a);
        keyChars1[1] = (char) (keyChars1[2] ^ 13);
        keyChars1[0] = (char) (keyChars1[1] ^ 29);
        String key1 = new String(keyChars1).intern();
        // The interned empty string is passed as the fallback value for this lookup, and the same
        // pattern is used for every key read from params below.
        String value1 = StringUtils.mapGetOrDefault(params, key1, new String(new char[]{}).intern());
        char[] keyChars2 = new char[5];
        keyChars2[3] = (char) (0xffffbab0 ^ 0xffffbad9);
        keyChars2[4] = (char) (keyChars2[3] ^ 13);
        // XOR with 0 makes this element equal to keyChars2[4], so the key has two identical
        // characters at those positions.
        keyChars2[2] = (char) (keyChars2[4] ^ 0);
        keyChars2[0] = (char) (keyChars2[2] ^ 17);
        keyChars2[1] = (char) (keyChars2[2] ^ 16);
        String key2 = new String(keyChars2).intern();
        String value2 = StringUtils.mapGetOrDefault(params, key2, new String(new char[]{}).intern());
        char[] keyChars3 = new char[6];
        keyChars3[1] = (char) (0xffffd9fc ^ 0xffffd98f);
        keyChars3[0] = (char) (keyChars3[1] ^ 6);
        keyChars3[3] = (char) (keyChars3[1] ^ 1);
        keyChars3[4] = (char) (keyChars3[1] ^ 58);
        keyChars3[2] = (char) (keyChars3[0] ^ 16);
        // keyChars3[5] depends on keyChars3[2], which must already be set, so this assignment has
        // to stay after the one above.
        keyChars3[5] = (char) (keyChars3[2] ^ 1);
        String key3 = new String(keyChars3).intern();
        String value3 = StringUtils.mapGetOrDefault(params, key3, new String(new char[]{}).intern());
        char[] keyChars4 = new char[7];
        keyChars4[5] = (char) (0x188c ^ 0x18e1);
        keyChars4[1] = (char) (keyChars4[5] ^ 29);
        keyChars4[6] = (char) (keyChars4[1] ^ 21);
        keyChars4[0] = (char) (keyChars4[5] ^ 12);
        keyChars4[4] = (char) (keyChars4[0] ^ 0);
        keyChars4[3] = (char) (keyChars4[6] ^ 43);
        keyChars4[2] = (char) (keyChars4[3] ^ 62);
        String key4 = new String(keyChars4).intern();
        String value4 = StringUtils.mapGetOrDefault(params, key4, new String(new char[]{}).intern());
        char[] keyChars5 = new char[12];
        keyChars5[1] = (char) (0xffffed6d ^ 0xffffed1d);
        keyChars5[10] = (char) (keyChars5[1] ^ 30);
        keyChars5[6] = (char) (keyChars5[1] ^ 51);
        keyChars5[7] = (char) (keyChars5[6] ^ 47);
        keyChars5[8] = (char) (keyChars5[1] ^ 25);
        keyChars5[3] = (char) (keyChars5[7] ^ 39);
        keyChars5[5] = (char) (keyChars5[7] ^ 21);
        keyChars5[0] = (char) (keyChars5[6] ^ 34);
        keyChars5[4] = (char) (keyChars5[10] ^ 11);
        keyChars5[9] = (char) (keyChars5[7] ^ 9);
        keyChars5[11] = (char) (keyChars5[3] ^ 63);
        keyChars5[2] = (char) (keyChars5[4] ^ 21);
        String key5 = new String(keyChars5).intern();
        String value5 = StringUtils.mapGetOrDefault(params, key5, new String(new char[]{}).intern());
        char[] keyChars6 = new char[12];
        keyChars6[10] = (char) (0xffffbbeb ^ 0xffffbba2);
        keyChars6[3] = (char) (keyChars6[10] ^ 26);
        keyChars6[7] = (char) (keyChars6[3] ^ 58);
        keyChars6[5] = (char) (keyChars6[3] ^ 32);
        keyChars6[6] = (char) (keyChars6[10] ^ 58);
        keyChars6[1] = (char) (keyChars6[5] ^ 30);
        keyChars6[0] = (char) (keyChars6[7] ^ 29);
        keyChars6[2] = (char) (keyChars6[7] ^ 17);
        keyChars6[4] = (char) (keyChars6[7] ^ 12);
        keyChars6[11] = (char) (keyChars6[7] ^ 13);
        keyChars6[9] = (char) (keyChars6[3] ^ 61);
        keyChars6[8] = (char) (keyChars6[9] ^ 1);
        String key6 = new String(keyChars6).intern();
        String value6 = StringUtils.mapGetOrDefault(params, key6, new String(new char[]{}).intern());
        // The identifier comes from DeviceIdStore for this context rather than from params, and it
        // is stored below exactly as returned.
        String deviceId = DeviceIdStore.getDeviceId(context);
        char[] keyChars7 = new char[9];
        keyChars7[4] = (char) (0xffff9ed8 ^ 0xffff9eb1);
        keyChars7[2] = (char) (keyChars7[4] ^ 26);
        keyChars7[8] = (char) (keyChars7[2] ^ 23);
        keyChars7[0] = (char) (keyChars7[2] ^ 0);
        keyChars7[7] = (char) (keyChars7[2] ^ 58);
        keyChars7[6] = (char) (keyChars7[0] ^ 29);
        keyChars7[1] = (char) (keyChars7[7] ^ 44);
        keyChars7[5] = (char) (keyChars7[7] ^ 38);
        keyChars7[3] = (char) (keyChars7[4] ^ 26);
        String key7 = new String(keyChars7).intern();
        String value7 = StringUtils.mapGetOrDefault(params, key7, new String(new char[]{}).intern());
        // This is the result map. Because it is a HashMap, iteration order does not follow the put
        // order below.
        Map<String, String> map = new HashMap<>();
        char[] entryChars1 = new char[3];
        entryChars1[1] = (char) (0x448e ^ 0x44cd);
        entryChars1[0] = (char) (entryChars1[1] ^ 2);
        entryChars1[2] = (char) (entryChars1[1] ^ 114);
        // The values are placed under output keys that differ from the lookup keys. For example,
        // the value read with key3 is stored under the key from entryChars5, and the one read with
        // key6 under the key from entryChars6.
        map.put(new String(entryChars1).intern(), value1);
        char[] entryChars2 = new char[3];
        entryChars2[0] = (char) (0xffffb69d ^ 0xffffb6dc);
        entryChars2[2] = (char) (entryChars2[0] ^ 115);
        entryChars2[1] = (char) (entryChars2[2] ^ 113);
        map.put(new String(entryChars2).intern(), value2);
        char[] entryChars3 = new char[3];
        entryChars3[0] = (char) (0xffffa4d7 ^ 0xffffa496);
        entryChars3[2] = (char) (entryChars3[0] ^ 0x72);
        entryChars3[1] = (char) (entryChars3[0] ^ 2);
        String emptyEntryKey1 = new String(entryChars3).intern();
        // This key is always mapped to the empty string, whatever params holds.
        map.put(emptyEntryKey1, new String(new char[]{}).intern());
        char[] entryChars4 = new char[3];
        entryChars4[2] = (char) (0x7998 ^ 0x79ac);
        entryChars4[1] = (char) (entryChars4[2] ^ 0x77);
        entryChars4[0] = (char) (entryChars4[2] ^ 0x75);
        // The device identifier is the only entry taken from outside params.
        map.put(new String(entryChars4).intern(), deviceId);
        char[] entryChars5 = new char[3];
        entryChars5[0] = (char) (0x2064 ^ 0x2025);
        entryChars5[1] = (char) (entryChars5[0] ^ 2);
        entryChars5[2] = (char) (entryChars5[1] ^ 0x76);
        map.put(new String(entryChars5).intern(), value3);
        char[] entryChars6 = new char[3];
        entryChars6[2] = (char) (0xffff8a32 ^ 0xffff8a04);
        entryChars6[1] = (char) (entryChars6[2] ^ 117);
        entryChars6[0] = (char) (entryChars6[2] ^ 119);
        map.put(new String(entryChars6).intern(), value6);
        char[] entryChars7 = new char[3];
        entryChars7[1] = (char) (0x4124 ^ 0x4167);
        entryChars7[0] = (char) (entryChars7[1] ^ 2);
        entryChars7[2] = (char) (entryChars7[0] ^ 0x76);
        String emptyEntryKey2 = new String(entryChars7).intern();
        // This is a second entry whose value is always the empty string, independent of params.
        map.put(emptyEntryKey2, new String(new char[]{}).intern());
        char[] entryChars8 = new char[3];
        entryChars8[0] = (char) (0xfffffa64 ^ 0xfffffa25);
        entryChars8[2] = (char) (entryChars8[0] ^ 0x79);
        entryChars8[1] = (char) (entryChars8[2] ^ 0x7b);
        map.put(new String(entryChars8).intern(), value4);
        char[] entryChars9 = new char[3];
        entryChars9[2] = (char) (0xffff962f ^ 0xffff9616);
        entryChars9[1] = (char) (entryChars9[2] ^ 0x7a);
        entryChars9[0] = (char) (entryChars9[2] ^ 0x78);
        map.put(new String(entryChars9).intern(), value5);
        // The extra key is added only when value7 passes StringUtils.isNotBlank. Otherwise the key
        // is absent from the result rather than mapped to an empty value.
        if (StringUtils.isNotBlank(value7)) {
            char[] entryChars10 = new char[4];
            entryChars10[0] = (char) (0xffffd321 ^ 0xffffd360);
            entryChars10[2] = (char) (entryChars10[0] ^ 0x70);
            entryChars10[3] = (char) (entryChars10[0] ^ 0x71);
            entryChars10[1] = (char) (entryChars10[3] ^ 0x73);
            map.put(new String(entryChars10).intern(), value7);
        }
        // The caller receives a new mutable HashMap that no other code in this class keeps a
        // reference to.
        return map;
    }
}
