/*
 * Provides this subclass's JSON object from two strings built by XOR chains and passed to the
 * inherited two-argument a. b gives a five-character string from a seeded decode, and c returns a
 * fixed true.
 */
package com.alipay.sdk.m.q;

import com.alipay.sdk.data.e;

import org.json.JSONException;
import org.json.JSONObject;

public class TokenParams extends e {

    // Derives a five-character value from the seed.
    private char[] decode(int i2) {
        char[] chars = new char[5];
        // Slot 2 takes the seed. Slots 1 and 3 equal slot 2 XOR 0x1e, and slot 4 equals slot 2
        // because slot 0's second XOR 5 undoes the first.
        chars[2] = (char) (0xffff96e2 ^ i2);
        chars[0] = (char)(chars[2] ^ 5);
        chars[3] = (char) (chars[2] ^ 0x1e);
        chars[1] = (char) (chars[3] ^ 0);
        chars[4] = (char)(chars[0] ^ 5);
        return chars;
    }

    @Override
    public JSONObject a() throws JSONException {
        char[] chars1 = new char[7];
        chars1[1] = (char) (0x2e0 ^ 0x281);
        chars1[3] = (char)(chars1[1] ^ 9);
        chars1[5] = (char)(chars1[1] ^ 4);
        chars1[2] = (char)(chars1[1] ^ 0x12);
        chars1[6] = (char)(chars1[3] ^ 0x1a);
        chars1[0] = (char)(chars1[1] ^ 2);
        chars1[4] = (char)(chars1[6] ^ 0x1b);
        String newStr7 = new String(chars1).intern();
        char[] chars8 = new char[6];
        chars8[3] = (char) (0xffffcc5f ^ 0xffffcc2b);
        chars8[2] = (char)(chars8[3] ^ 0x1a);
        chars8[1] = (char)(chars8[3] ^ 0x11);
        chars8[5] = (char)(chars8[2] ^ 0xa);
        chars8[0] = (char)(chars8[1] ^ 2);
        chars8[4] = (char)(chars8[3] ^ 0x1d);
        return a(newStr7, new String(chars8).intern());
    }

    @Override
    public String b() {
        // 1652777042 - 721471895 + 23 is 931305170.
        int i3 = 1652777042 - 721471895 + 23;
        return new String(decode(i3)).intern();
    }

    @Override
    public boolean c() {
        return true;
    }
}
