/*
 * Builds the JSON text for an ad event from an ad id, an optional source, an installed flag and a
 * URL. Each key is assembled at run time in a char array and interned before it is passed to
 * JSONObject.put. The object's toString is returned even if a put throws, so callers can receive
 * an object with only some of its fields.
 */
package com.ss.android.downloadlib.jump;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

// 事件构造工具类。
public class EventJsonBuilder {


    /**
     * adId and url are stored as given. With org.json, putting a null value removes the key, so a
     * null adId or url leaves that field out of the output instead of writing null.
     */
    public static String buildEventJson(String adId, String source, boolean isInstalled, String url) {
        JSONObject params = new JSONObject();
        try {
            // The first key takes 5 slots, filled from a seed constant in cs[2] and then by XOR
            // chains. Every key below uses the same pattern, so each slot must be set before it is
            // read.
            char[] cs = new char[5];
            cs[2] = (char) (0xffffd026 ^ 0xffffd052);
            cs[0] = (char) (cs[2] ^ 0x11);
            cs[1] = (char) (cs[0] ^ 0x1d);
            cs[4] = (char) (cs[1] ^ 0x19);
            cs[3] = (char) (cs[0] ^ 0x17);
            params.put(new String(cs).intern(), adId);
            // The source field is added only for a non-empty source. Both null and "" leave it
            // absent.
            if (!TextUtils.isEmpty(source)) {
                char[] cs1 = new char[21];
                cs1[10] = (char) (0x3499 ^ 0x34f6);
                cs1[5] = (char) (cs1[10] ^ 6);
                cs1[6] = (char) (cs1[5] ^ 0xa);
                cs1[7] = (char) (cs1[6] ^ 2);
                cs1[4] = (char) (cs1[6] ^ 5);
                cs1[14] = (char) (cs1[7] ^ 0x14);
                cs1[12] = (char) (cs1[10] ^ 0x30);
                cs1[9] = (char) (cs1[12] ^ 0x36);
                cs1[2] = (char) (cs1[6] ^ 0x17);
                cs1[17] = (char) (cs1[5] ^ 0x36);
                cs1[16] = (char) (cs1[2] ^ 4);
                cs1[18] = (char) (cs1[10] ^ 0x1a);
                cs1[8] = (char) (cs1[5] ^ 0x1d);
                cs1[13] = (char) (cs1[9] ^ 3);
                cs1[15] = (char) (cs1[6] ^ 0xe);
                cs1[3] = (char) (cs1[7] ^ 8);
                cs1[1] = (char) (cs1[13] ^ 5);
                cs1[0] = (char) (cs1[1] ^ 1);
                cs1[11] = (char) (cs1[13] ^ 4);
                cs1[19] = (char) (cs1[8] ^ 6);
                cs1[20] = (char) (cs1[19] ^ 0x1e);
                params.put(new String(cs1).intern(), source);
            }
            char[] cs1 = new char[10];
            cs1[4] = (char) (0x41bf ^ 0x41e0);
            cs1[7] = (char) (cs1[4] ^ 0x3e);
            cs1[5] = (char) (cs1[4] ^ 0x2b);
            cs1[9] = (char) (cs1[5] ^ 0);
            cs1[8] = (char) (cs1[9] ^ 7);
            cs1[3] = (char) (cs1[8] ^ 4);
            cs1[6] = (char) (cs1[4] ^ 0x30);
            cs1[1] = (char) (cs1[9] ^ 0x1c);
            cs1[0] = (char) (cs1[7] ^ 0x12);
            cs1[2] = (char) (cs1[1] ^ 7);
            // isInstalled is stored as a JSON boolean (true or false), not as a string.
            params.put(new String(cs1).intern(), isInstalled);
            char[] cs2 = new char[13];
            cs2[5] = (char) (0x44f4 ^ 0x4491);
            cs2[7] = (char) (cs2[5] ^ 0x16);
            cs2[11] = (char) (cs2[7] ^ 3);
            cs2[8] = (char) (cs2[11] ^ 0x2f);
            cs2[2] = (char) (cs2[11] ^ 3);
            cs2[0] = (char) (cs2[5] ^ 7);
            cs2[12] = (char) (cs2[0] ^ 7);
            cs2[10] = (char) (cs2[12] ^ 0x1c);
            cs2[3] = (char) (cs2[8] ^ 0x36);
            cs2[1] = (char) (cs2[11] ^ 5);
            cs2[4] = (char) (cs2[2] ^ 0x1d);
            cs2[6] = (char) (cs2[2] ^ 0);
            cs2[9] = (char) (cs2[1] ^ 1);
            params.put(new String(cs2).intern(), url);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Never returns null. With no fields added, the result is the empty object string {}.
        return params.toString();
    }

}
