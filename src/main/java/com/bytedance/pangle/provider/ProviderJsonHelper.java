/*
 * Packs two caller strings and a URI into JSON object text under three fixed keys. It returns null
 * when the second value is null or empty. Each key is rebuilt at run time from a chained XOR over
 * character codes, then interned before use.
 */
package com.bytedance.pangle.provider;

import android.net.Uri;
import android.text.TextUtils;

import org.json.JSONObject;

public final class ProviderJsonHelper {

    public static String buildJson(String firstValue, String secondValue, Uri uri) {
        // A null second value returns before any JSON work; an empty one falls through to the
        // final return, so both yield null.
        if (secondValue == null) {
            return null;
        }
        if (!TextUtils.isEmpty(secondValue)) {
            JSONObject json = new JSONObject();
            // Any exception from a put is swallowed, so the method still returns whatever entries
            // were added before the failure instead of propagating it.
            try {
                // Each slot is derived from an earlier one through XOR, so the assignment order
                // matters: moving a line above the one that fills its source slot would read a
                // zero char.
                char[] firstKeyChars = new char[12];
                firstKeyChars[11] = (char) (0x59e8 ^ 0x598d);
                firstKeyChars[8] = (char) (firstKeyChars[11] ^ 11);
                firstKeyChars[2] = (char) (firstKeyChars[11] ^ 10);
                firstKeyChars[7] = (char) (firstKeyChars[8] ^ 49);
                firstKeyChars[6] = (char) (firstKeyChars[2] ^ 28);
                firstKeyChars[4] = (char) (firstKeyChars[2] ^ 10);
                firstKeyChars[0] = (char) (firstKeyChars[4] ^ 21);
                firstKeyChars[3] = (char) (firstKeyChars[11] ^ 6);
                firstKeyChars[5] = (char) (firstKeyChars[8] ^ 29);
                firstKeyChars[10] = (char) (firstKeyChars[3] ^ 14);
                firstKeyChars[1] = (char) (firstKeyChars[7] ^ 45);
                firstKeyChars[9] = (char) (firstKeyChars[8] ^ 15);
                // JSONObject.put with a null value removes the key, so a null firstValue leaves
                // this key out of the result.
                json.put(new String(firstKeyChars).intern(), firstValue);
                char[] secondKeyChars = new char[15];
                secondKeyChars[4] = (char) (0x2c4d ^ 0x2c24);
                secondKeyChars[13] = (char) (secondKeyChars[4] ^ 4);
                secondKeyChars[6] = (char) (secondKeyChars[4] ^ 54);
                secondKeyChars[14] = (char) (secondKeyChars[4] ^ 12);
                secondKeyChars[11] = (char) (secondKeyChars[14] ^ 11);
                secondKeyChars[3] = (char) (secondKeyChars[6] ^ 56);
                secondKeyChars[10] = (char) (secondKeyChars[4] ^ 54);
                secondKeyChars[1] = (char) (secondKeyChars[14] ^ 9);
                secondKeyChars[9] = (char) (secondKeyChars[3] ^ 0);
                secondKeyChars[7] = (char) (secondKeyChars[3] ^ 23);
                secondKeyChars[12] = (char) (secondKeyChars[11] ^ 15);
                secondKeyChars[8] = (char) (secondKeyChars[7] ^ 27);
                secondKeyChars[2] = (char) (secondKeyChars[14] ^ 16);
                secondKeyChars[5] = (char) (secondKeyChars[2] ^ 27);
                secondKeyChars[0] = (char) (secondKeyChars[1] ^ 0x1c);
                json.put(new String(secondKeyChars).intern(), secondValue);
                char[] uriKeyChars = new char[3];
                uriKeyChars[0] = (char) (0xfffff319 ^ 0xfffff36c);
                uriKeyChars[2] = (char) (uriKeyChars[0] ^ 28);
                uriKeyChars[1] = (char) (uriKeyChars[0] ^ 7);
                // A null uri becomes a zero-length string, so this key is present whenever the try
                // block gets this far.
                json.put(new String(uriKeyChars).intern(), uri != null ? uri.toString() : new String(new char[0]).intern());
            } catch (Throwable ignored) {
            }
            return json.toString();
        }
        return null;
    }
}
