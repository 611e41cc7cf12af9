/*
 * Adds entries to the second parameter map before deferring to the inherited three-argument a, and
 * on the way passes a built tag and the map's text to e.d. The JSON hook passes two built strings
 * to the inherited two-argument a, b returns a five-character string from decode, and c is fixed
 * at true.
 */
package com.alipay.sdk.m.q;

import java.util.HashMap;

import com.alipay.sdk.data.e;

import org.json.JSONException;
import org.json.JSONObject;

public class SignedParams extends e {

    // Derives a five-character value from the seed.
    private char[] decode(int i3) {
        char[] chars = new char[5];
        // Slots 2 and 4 are both slot 0 XOR 5, and slots 1 and 3 are both that value XOR 0x1e, so
        // equal pairs recur.
        chars[0] = (char)(0xffff85e4 ^ i3);
        chars[2] = (char) (chars[0] ^ 5);
        chars[4] = (char)(chars[0] ^ 5);
        chars[1] = (char)(chars[2] ^ 0x1e);
        chars[3] = (char)(chars[4] ^ 0x1e);
        return chars;
    }

    @Override
    public String a(com.alipay.sdk.m.s.a payContext, HashMap<String, String> hashMap, HashMap<String, String> hashMap2) throws JSONException {
        HashMap<String, String> hashMap3 = hashMap2;
        // A null second map is replaced by an empty one, but a non-null map is the caller's own
        // and is changed in place.
        if (hashMap3 == null) {
            hashMap3 = new HashMap<>();
        }
        // putAll overwrites any caller entry that has the same key.
        hashMap3.putAll(com.alipay.sdk.m.u.a.a(payContext));
        char[] chars4 = new char[3];
        chars4[1] = (char)(0x77a ^ 0x71c);
        chars4[0] = (char)(chars4[1] ^ 5);
        chars4[2] = (char)(chars4[1] ^ 0x46);
        String newStr5 = new String(chars4).intern();
        StringBuilder sb6 = new StringBuilder();
        sb6.append(newStr5).append(hashMap3);
        char[] chars7 = new char[4];
        chars7[2] = (char)(0xfffff398 ^ 0xfffff3e8);
        chars7[1] = (char)(chars7[2] ^ 3);
        chars7[0] = (char)(chars7[1] ^ 0x1e);
        chars7[3] = (char)(chars7[2] ^ 0x1c);
        com.alipay.sdk.m.u.e.d(new String(chars7).intern(), sb6.toString());
        // The first map goes up unchanged, and only the second carries the merged entries.
        return super.a(payContext, hashMap, hashMap3);
    }

    @Override
    public JSONObject a() throws JSONException {
        char[] chars1 = new char[9];
        chars1[0] = (char)(0xfffff16d ^ 0xfffff11e);
        chars1[7] = (char)(chars1[0] ^ 0x1a);
        chars1[3] = (char)(chars1[0] ^ 0x30);
        chars1[2] = (char)(chars1[3] ^ 0x28);
        chars1[1] = (char)(chars1[7] ^ 0xd);
        chars1[8] = (char)(chars1[0] ^ 0x14);
        chars1[4] = (char)(chars1[7] ^ 6);
        chars1[5] = (char) (chars1[7] ^ 7);
        chars1[6] = (char) (chars1[3] ^ 0x25);
        String newStr9 = new String(chars1).intern();
        char[] chars10 = new char[6];
        chars10[2] = (char) (0xfffff4bd ^ 0xfffff4c9);
        chars10[1] = (char) (chars10[2] ^ 0x16);
        chars10[5] = (char) (chars10[1] ^ 0xc);
        chars10[0] = (char) (chars10[1] ^ 0xd);
        chars10[4] = (char) (chars10[5] ^ 7);
        chars10[3] = (char) (chars10[0] ^ 0xe);
        return a(newStr9, new String(chars10).intern());
    }

    @Override
    public String b() {
        // 106089582 + 1860221217 + 66 is 1966310865, which is still within int range.
        int i3 = 106089582 + 1860221217 + 66;
        return new String(decode(i3)).intern();
    }

    @Override
    public boolean c() {
        return true;
    }
}
