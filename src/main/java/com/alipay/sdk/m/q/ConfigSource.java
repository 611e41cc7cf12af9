/*
 * Supplies this subclass's JSON object by building two short strings from XOR chains on constants
 * and handing them to the inherited two-argument a, while c reports a fixed false.
 */
package com.alipay.sdk.m.q;

import com.alipay.sdk.data.e;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSource extends e {

    @Override
    public JSONObject a() throws JSONException {
        // Each slot is XORed from one filled earlier, so the assignment order must stay as
        // written.
        char[] chars1 = new char[7];
        chars1[5] = (char)(0xfffff4f9 ^ 0xfffff49c);
        chars1[4] = (char)(chars1[5] ^ 0xc);
        chars1[0] = (char)(chars1[4] ^ 0xa);
        chars1[1] = (char)(chars1[4] ^ 8);
        chars1[2] = (char)(chars1[0] ^ 0x10);
        chars1[3] = (char)(chars1[4] ^ 1);
        chars1[6] = (char)(chars1[5] ^ 0x17);
        String newStr6 = new String(chars1).intern();
        char[] chars7 = new char[4];
        chars7[1] = (char) (0xf75 ^ 0xf14);
        chars7[3] = (char) (chars7[1] ^ 0xf);
        chars7[0] = (char) (chars7[3] ^ 3);
        chars7[2] = (char) (chars7[3] ^ 7);
        return a(newStr6, new String(chars7).intern());
    }

    @Override
    public boolean c() {
        return false;
    }
}
