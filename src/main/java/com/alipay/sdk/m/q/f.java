/*
 * Subclass of com.alipay.sdk.m.p.e whose a() builds two strings from XOR chains at run time and
 * returns the JSON object that the static superclass helper makes from them. Its c() returns
 * false.
 */
package com.alipay.sdk.m.q;

import org.json.JSONException;
import org.json.JSONObject;

public class f extends com.alipay.sdk.m.p.e {
    @Override
    public boolean c() {
        return false;
    }

    @Override
    public JSONObject a() throws JSONException {
        // As in the sibling class, each entry after the first XORs an entry already set, so the
        // assignment order must be kept.
        char[] firstBuffer = new char[7];
        firstBuffer[6] = (char) (0x7d36 ^ 0x7d44);
        firstBuffer[1] = (char) (firstBuffer[6] ^ 0x13);
        firstBuffer[2] = (char) (firstBuffer[1] ^ 0x12);
        firstBuffer[0] = (char) (firstBuffer[2] ^ 0x10);
        firstBuffer[4] = (char) (firstBuffer[0] ^ 0xa);
        firstBuffer[3] = (char) (firstBuffer[4] ^ 1);
        firstBuffer[5] = (char) (firstBuffer[1] ^ 4);
        String first = new String(firstBuffer).intern();
        char[] secondBuffer = new char[4];
        secondBuffer[3] = (char) (0xffffba65 ^ 0xffffba0b);
        secondBuffer[2] = (char) (secondBuffer[3] ^ 7);
        secondBuffer[0] = (char) (secondBuffer[3] ^ 3);
        secondBuffer[1] = (char) (secondBuffer[0] ^ 0xc);
        // The JSONException declared on a() can only come from this helper call, since building
        // the strings cannot throw it.
        return com.alipay.sdk.m.p.e.a(first, new String(secondBuffer).intern());
    }
}
