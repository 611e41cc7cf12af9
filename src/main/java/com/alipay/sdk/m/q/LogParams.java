/*
 * Assembles request pieces for this subclass from strings built at runtime by XOR chains. A
 * 33-character string goes with a true flag to the inherited five-argument a, two parameter maps
 * go to the inherited three-argument a, and a three-entry map is returned whose first value is the
 * text of a boolean. Two private helpers turn an int seed into short char arrays, and the map
 * builder uses them for two of its values. The response hook returns its input unchanged, the JSON
 * hook returns null, and c is fixed at false.
 */
package com.alipay.sdk.m.q;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import com.alipay.sdk.data.e;

import org.json.JSONException;
import org.json.JSONObject;

public class LogParams extends e {
    public static final String t = "log_v";

    // Derives a five-character value from the seed.
    private char[] decode(int i3) {
        char[] chars = new char[5];
        // The char cast keeps only the low 16 bits of the XOR, so the leading ffff of the constant
        // has no effect. Slots 1 and 3 are both slot 0 XOR 0x1f, and slots 2 and 4 are both that
        // value XOR 0x1e, so the result repeats one pair of characters.
        chars[0] = (char)(0xffff8463 ^ i3);
        chars[3] = (char)(chars[0] ^ 0x1f);
        chars[1] = (char)(chars[0] ^ 0x1f);
        chars[4] = (char)(chars[3] ^ 0x1e);
        chars[2] = (char)(chars[1] ^ 0x1e);
        return chars;
    }

    // Derives a three-character value from the seed.
    private char[] decodeSuffix(int i3) {
        char[] chars = new char[3];
        // Only slot 1 reads the seed. Slot 0 is slot 1 XOR 0x1f and slot 2 is slot 0 XOR 1, so the
        // three lines must run in this order.
        chars[1] = (char)(0x39c0 ^ i3);
        chars[0] = (char)(chars[1] ^ 0x1f);
        chars[2] = (char)(chars[0] ^ 1);
        return chars;
    }

    @Override
    public com.alipay.sdk.m.p.b a(com.alipay.sdk.m.s.a payContext, Context context, String str) throws Throwable {
        // The slots are filled out of index order, and each one after the first is XORed from a
        // slot already set. Moving a line above its source would read a zero char and change the
        // string.
        char[] chars3 = new char[33];
        chars3[32] = (char)(0x67da ^ 0x67b5);
        chars3[14] = (char)(chars3[32] ^ 3);
        chars3[13] = (char)(chars3[14] ^ 0xd);
        chars3[0] = (char)(chars3[32] ^ 7);
        chars3[26] = (char)(chars3[32] ^ 4);
        chars3[8] = (char)(chars3[32] ^ 2);
        chars3[11] = (char)(chars3[32] ^ 0x18);
        chars3[7] = (char)(chars3[11] ^ 0x58);
        chars3[28] = (char)(chars3[32] ^ 0);
        chars3[2] = (char)(chars3[32] ^ 0x1b);
        chars3[25] = (char)(chars3[7] ^ 0x4b);
        chars3[3] = (char)(chars3[26] ^ 0x1b);
        chars3[23] = (char)(chars3[26] ^ 0x44);
        chars3[10] = (char)(chars3[3] ^ 0x17);
        chars3[19] = (char)(chars3[28] ^ 0x41);
        chars3[31] = (char)(chars3[13] ^ 5);
        chars3[17] = (char)(chars3[25] ^ 5);
        chars3[21] = (char)(chars3[8] ^ 2);
        chars3[20] = (char)(chars3[2] ^ 0x17);
        chars3[6] = (char)(chars3[28] ^ 0x40);
        chars3[16] = (char)(chars3[11] ^ 7);
        chars3[24] = (char)(chars3[23] ^ 0x5c);
        chars3[29] = (char)(chars3[24] ^ 0x14);
        chars3[9] = (char)(chars3[0] ^ 0xb);
        chars3[22] = (char)(chars3[8] ^ 0);
        chars3[18] = (char)(chars3[31] ^ 0x1d);
        chars3[27] = (char)(chars3[10] ^ 0xb);
        chars3[12] = (char)(chars3[23] ^ 1);
        chars3[4] = (char)(chars3[20] ^ 0x10);
        chars3[5] = (char)(chars3[23] ^ 0x15);
        chars3[15] = (char)(chars3[29] ^ 0xe);
        chars3[30] = (char)(chars3[7] ^ 1);
        chars3[1] = (char)(chars3[23] ^ 0x5b);
        // The built string and the trailing true go to the inherited five-argument a, and
        // payContext, context and str pass through untouched.
        return a(payContext, context, str, new String(chars3).intern(), true);
    }

    @Override
    public String a(com.alipay.sdk.m.s.a payContext) throws JSONException {
        // This first map gets two fixed entries and the second map below gets one, and both are
        // handed together to the inherited three-argument a.
        HashMap<String, String> hashMap = new HashMap<>();
        char[] chars1 = new char[8];
        chars1[3] = (char)(0xffff9a0e ^ 0xffff9a51);
        chars1[6] = (char)(chars1[3] ^ 0x32);
        chars1[2] = (char)(chars1[3] ^ 0x36);
        chars1[5] = (char)(chars1[6] ^ 0xc);
        chars1[0] = (char)(chars1[2] ^ 8);
        chars1[4] = (char)(chars1[0] ^ 0xf);
        chars1[7] = (char)(chars1[5] ^ 4);
        chars1[1] = (char)(chars1[2] ^ 0x19);
        String newStr3 = new String(chars1).intern();
        char[] chars4 = new char[8];
        chars4[1] = (char)(0x5e4e ^ 0x5e3d);
        chars4[3] = (char)(chars4[1] ^ 0x18);
        chars4[4] = (char)(chars4[1] ^ 0x5c);
        chars4[6] = (char)(chars4[4] ^ 0x40);
        chars4[7] = (char)(chars4[6] ^ 8);
        chars4[5] = (char)(chars4[3] ^ 7);
        chars4[0] = (char)(chars4[6] ^ 0x40);
        chars4[2] = (char)(chars4[5] ^ 8);
        hashMap.put(newStr3, new String(chars4).intern());
        char[] chars5 = new char[11];
        chars5[5] = (char) (0xffff831f ^ 0xffff837a);
        chars5[10] = (char)(chars5[5] ^ 0xb);
        chars5[1] = (char)(chars5[10] ^ 0x1e);
        chars5[2] = (char)(chars5[10] ^ 7);
        chars5[4] = (char)(chars5[2] ^ 0x1f);
        chars5[3] = (char)(chars5[5] ^ 0x3a);
        chars5[8] = (char)(chars5[5] ^ 0xc);
        chars5[0] = (char)(chars5[5] ^ 4);
        chars5[9] = (char)(chars5[3] ^ 0x30);
        chars5[6] = (char)(chars5[1] ^ 2);
        chars5[7] = (char)(chars5[2] ^ 0x1a);
        // The value comes from decode. The seed's subtraction gives the negative int -267178769
        // before the XOR, and only the low 16 bits matter once decode casts to char.
        hashMap.put(new String(chars5).intern(), new String(decode((70 - 267178839) ^ 0xe8e4a8bd)).intern());
        HashMap<String, String> hashMap2 = new HashMap<>();
        char[] chars6 = new char[5];
        chars6[1] = (char)(0x7281 ^ 0x72ee);
        chars6[4] = (char)(chars6[1] ^ 0x19);
        chars6[3] = (char)(chars6[4] ^ 0x29);
        chars6[2] = (char)(chars6[3] ^ 0x38);
        chars6[0] = (char)(chars6[2] ^ 0xb);
        // 536431234 + 1099165674 - 126 is 1635596782, which is below Integer.MAX_VALUE, so the
        // seed does not overflow before decodeSuffix receives it.
        hashMap2.put(new String(chars6).intern(), new String(decodeSuffix(536431234 - -1099165674 - 126)).intern());
        return a(payContext, hashMap, hashMap2);
    }

    @Override
    public String a(com.alipay.sdk.m.s.a payContext, String str, JSONObject jSONObject) {
        // Returns str exactly as given and ignores payContext and the JSON object.
        return str;
    }

    @Override
    public Map<String, String> a(boolean z, String str) {
        // Because this is a HashMap, iterating the three entries need not follow the order they
        // were put in.
        Map<String, String> hashMap = new HashMap<>();
        // The boolean becomes the text true or false as the first entry's value, and str is not
        // read anywhere in this method.
        String valueOf = String.valueOf(z);
        char[] chars3 = new char[8];
        chars3[1] = (char) (0x3ad4 ^ 0x3aa7);
        chars3[5] = (char)(chars3[1] ^ 9);
        chars3[0] = (char)(chars3[5] ^ 0x17);
        chars3[3] = (char)(chars3[1] ^ 0x5e);
        chars3[6] = (char)(chars3[5] ^ 0x13);
        chars3[7] = (char)(chars3[5] ^ 0xa);
        chars3[2] = (char)(chars3[7] ^ 0);
        chars3[4] = (char)(chars3[1] ^ 0x14);
        hashMap.put(new String(chars3).intern(), valueOf);
        char[] chars4 = new char[12];
        chars4[2] = (char) (0xffffc4e7 ^ 0xffffc489);
        chars4[1] = (char)(chars4[2] ^ 1);
        chars4[11] = (char)(chars4[1] ^ 0xa);
        chars4[4] = (char)(chars4[11] ^ 0);
        chars4[3] = (char)(chars4[1] ^ 0x1b);
        chars4[0] = (char)(chars4[1] ^ 0xc);
        chars4[5] = (char)(chars4[2] ^ 0);
        chars4[9] = (char)(chars4[5] ^ 0x17);
        chars4[6] = (char)(chars4[4] ^ 0x11);
        chars4[10] = (char)(chars4[6] ^ 4);
        chars4[7] = (char)(chars4[6] ^ 0x59);
        chars4[8] = (char)(chars4[6] ^ 0);
        // The key and value of the second entry are built separately and only paired at the put
        // below.
        String newStr4 = new String(chars4).intern();
        char[] chars5 = new char[24];
        chars5[10] = (char)(0xffffdbb6 ^ 0xffffdbd8);
        chars5[18] = (char)(chars5[10] ^ 0x1d);
        chars5[0] = (char)(chars5[18] ^ 0x12);
        chars5[2] = (char)(chars5[0] ^ 0x11);
        chars5[13] = (char)(chars5[10] ^ 0xd);
        chars5[1] = (char)(chars5[18] ^ 3);
        chars5[14] = (char)(chars5[1] ^ 4);
        chars5[11] = (char)(chars5[18] ^ 0x5c);
        chars5[21] = (char)(chars5[11] ^ 0x4a);
        chars5[12] = (char)(chars5[10] ^ 1);
        chars5[20] = (char)(chars5[1] ^ 2);
        chars5[19] = (char)(chars5[20] ^ 6);
        chars5[17] = (char)(chars5[20] ^ 0x5f);
        chars5[22] = (char)(chars5[19] ^ 0x15);
        chars5[9] = (char)(chars5[2] ^ 0x1f);
        chars5[23] = (char)(chars5[13] ^ 0xe);
        chars5[16] = (char)(chars5[21] ^ 0x11);
        chars5[6] = (char)(chars5[11] ^ 0x4e);
        chars5[5] = (char)(chars5[14] ^ 0x17);
        chars5[7] = (char)(chars5[9] ^ 0x1b);
        chars5[8] = (char)(chars5[16] ^ 0x1d);
        chars5[15] = (char)(chars5[13] ^ 6);
        chars5[4] = (char)(chars5[5] ^ 0xa);
        chars5[3] = (char)(chars5[0] ^ 0xd);
        hashMap.put(newStr4, new String(chars5).intern());
        char[] chars6 = new char[8];
        chars6[4] = (char)(0xe52 ^ 0xe3f);
        chars6[6] = (char)(chars6[4] ^ 9);
        chars6[0] = (char)(chars6[6] ^ 0);
        chars6[5] = (char)(chars6[4] ^ 2);
        chars6[7] = (char)(chars6[6] ^ 1);
        chars6[2] = (char)(chars6[4] ^ 0x1e);
        chars6[1] = (char)(chars6[4] ^ 8);
        chars6[3] = (char)(chars6[2] ^ 0x5e);
        String newStr7 = new String(chars6).intern();
        char[] chars8 = new char[3];
        chars8[2] = (char)(0xffff8f9d ^ 0xffff8fde);
        chars8[1] = (char)(chars8[2] ^ 1);
        chars8[0] = (char)(chars8[2] ^ 0);
        // The third entry has a fixed key and a fixed three-character value.
        hashMap.put(newStr7, new String(chars8).intern());
        return hashMap;
    }

    @Override
    public JSONObject a() throws JSONException {
        // This subclass supplies no JSON object, so callers receive null.
        return null;
    }

    @Override
    public boolean c() {
        // Fixed at false, as in ConfigSource, whereas SignedParams and TokenParams return true.
        return false;
    }
}
