/*
 * Maps a WebViewCommercialMsg model to and from an org.json object for the JsonConverter
 * interface, with parseJson and toJson casting the model and delegating to readFields and
 * writeFields. The model holds five strings, two nested JSON objects and one double. Each sits
 * under a key rebuilt on every call from an XOR-filled char array and then interned. Reading
 * overwrites every field whenever a JSON object is given, relying on the fallbacks of the org.json
 * opt getters for absent keys. Writing drops null or empty strings and a zero rate, but passes
 * both nested objects on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgJsHandler implements JsonConverter {
    /**
     * A null object leaves every field as it was. Otherwise all eight fields are reassigned, so
     * values set before the call do not survive a missing key.
     */
    private static void readFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject != null) {
            // As with every key in this class, each slot is XORed from one set earlier, so these
            // statements only produce the key in this order.
            char[] cs = new char[8];
            cs[4] = (char) (0xffff8e1c ^ 0xffff8e7b);
            cs[6] = (char) (cs[4] ^ 0x15);
            cs[5] = (char) (cs[4] ^ 8);
            cs[2] = (char) (cs[5] ^ 0x1b);
            cs[0] = (char) (cs[4] ^ 4);
            cs[3] = (char) (cs[5] ^ 0xa);
            cs[7] = (char) (cs[4] ^ 0x1e);
            cs[1] = (char) (cs[6] ^ 0x13);
            webViewCommercialMsg.category = jSONObject.optString(new String(cs).intern());
            // optString returns "" for an absent key but the text "null" for a JSON null value, so
            // this check turns "null" into "". A key holding JSON null and a missing key therefore
            // both leave the field as "". A real string "null" is flattened the same way. The same
            // check follows each string field below.
            if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
                webViewCommercialMsg.category = "";
            }
            char[] cs2 = new char[3];
            cs2[2] = (char) (0x7684 ^ 0x76e3);
            cs2[1] = (char) (cs2[2] ^ 6);
            cs2[0] = (char) (cs2[1] ^ 0x15);
            webViewCommercialMsg.tag = jSONObject.optString(new String(cs2).intern());
            if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
                webViewCommercialMsg.tag = "";
            }
            char[] cs3 = new char[10];
            cs3[7] = (char) (0xffff88e5 ^ 0xffff88ae);
            cs3[1] = (char) (cs3[7] ^ 0x39);
            cs3[9] = (char) (cs3[7] ^ 0x32);
            cs3[8] = (char) (cs3[9] ^ 0x1c);
            cs3[2] = (char) (cs3[7] ^ 0x22);
            cs3[0] = (char) (cs3[9] ^ 9);
            cs3[4] = (char) (cs3[8] ^ 4);
            cs3[6] = (char) (cs3[4] ^ 0x18);
            cs3[5] = (char) (cs3[9] ^ 0xb);
            cs3[3] = (char) (cs3[9] ^ 0x14);
            webViewCommercialMsg.primaryKey = jSONObject.optString(new String(cs3).intern());
            if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
                webViewCommercialMsg.primaryKey = "";
            }
            char[] cs4 = new char[3];
            cs4[1] = (char) (0xffffd67e ^ 0xffffd60d);
            cs4[2] = (char) (cs4[1] ^ 0x14);
            cs4[0] = (char) (cs4[2] ^ 0xa);
            // optJSONObject yields null when the key is missing or its value is not a JSON object,
            // so msg, and extraParam below, may be null after a read.
            webViewCommercialMsg.msg = jSONObject.optJSONObject(new String(cs4).intern());
            char[] cs5 = new char[10];
            cs5[3] = (char) (0x6fc7 ^ 0x6fb5);
            cs5[4] = (char) (cs5[3] ^ 0x13);
            cs5[1] = (char) (cs5[4] ^ 0x19);
            cs5[9] = (char) (cs5[1] ^ 0x15);
            cs5[8] = (char) (cs5[3] ^ 0x13);
            cs5[0] = (char) (cs5[3] ^ 0x17);
            cs5[2] = (char) (cs5[9] ^ 0x19);
            cs5[7] = (char) (cs5[1] ^ 0xa);
            cs5[6] = (char) (cs5[1] ^ 0x19);
            cs5[5] = (char) (cs5[7] ^ 0x22);
            webViewCommercialMsg.extraParam = jSONObject.optJSONObject(new String(cs5).intern());
            char[] cs6 = new char[8];
            cs6[2] = (char) (0x12b ^ 0x14e);
            cs6[3] = (char) (cs6[2] ^ 0xb);
            cs6[5] = (char) (cs6[3] ^ 0x31);
            cs6[0] = (char) (cs6[5] ^ 0x3a);
            cs6[1] = (char) (cs6[0] ^ 0x13);
            cs6[7] = (char) (cs6[1] ^ 0x12);
            cs6[6] = (char) (cs6[5] ^ 0x36);
            cs6[4] = (char) (cs6[3] ^ 0x1a);
            webViewCommercialMsg.eventId = jSONObject.optString(new String(cs6).intern());
            if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
                webViewCommercialMsg.eventId = "";
            }
            char[] cs7 = new char[4];
            cs7[1] = (char) (0x57b6 ^ 0x57d7);
            cs7[2] = (char) (cs7[1] ^ 0x15);
            cs7[3] = (char) (cs7[1] ^ 4);
            cs7[0] = (char) (cs7[2] ^ 6);
            // optDouble yields NaN, not 0, when the key is missing or its value is not numeric.
            webViewCommercialMsg.rate = jSONObject.optDouble(new String(cs7).intern());
            char[] cs8 = new char[11];
            cs8[9] = (char) (0xffff8686 ^ 0xffff86ef);
            cs8[8] = (char) (cs8[9] ^ 0x1d);
            cs8[4] = (char) (cs8[8] ^ 0x1d);
            cs8[2] = (char) (cs8[4] ^ 0xf);
            cs8[7] = (char) (cs8[8] ^ 0x15);
            cs8[5] = (char) (cs8[8] ^ 0xc);
            cs8[1] = (char) (cs8[9] ^ 0x1c);
            cs8[6] = (char) (cs8[8] ^ 0x26);
            cs8[3] = (char) (cs8[7] ^ 7);
            cs8[10] = (char) (cs8[4] ^ 6);
            cs8[0] = (char) (cs8[5] ^ 0xb);
            webViewCommercialMsg.suffixRatio = jSONObject.optString(new String(cs8).intern());
            if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
                webViewCommercialMsg.suffixRatio = "";
            }
        }
    }

    /**
     * When a target object is given, entries go into it and it is returned; a new object is made
     * only for null.
     */
    private static JSONObject writeFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings that are null or empty are not written. Since reads map absent keys to "", such
        // fields round-trip as "".
        if (webViewCommercialMsg.category != null && !webViewCommercialMsg.category.equals("")) {
            char[] cs = new char[8];
            cs[6] = (char) (0xffffe34a ^ 0xffffe338);
            cs[4] = (char) (cs[6] ^ 0x15);
            cs[1] = (char) (cs[6] ^ 0x13);
            cs[2] = (char) (cs[6] ^ 6);
            cs[5] = (char) (cs[1] ^ 0xe);
            cs[0] = (char) (cs[6] ^ 0x11);
            cs[7] = (char) (cs[1] ^ 0x18);
            cs[3] = (char) (cs[6] ^ 0x17);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webViewCommercialMsg.category);
        }
        if (webViewCommercialMsg.tag != null && !webViewCommercialMsg.tag.equals("")) {
            char[] cs = new char[3];
            cs[1] = (char) (0x2da7 ^ 0x2dc6);
            cs[2] = (char) (cs[1] ^ 6);
            cs[0] = (char) (cs[2] ^ 0x13);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webViewCommercialMsg.tag);
        }
        if (webViewCommercialMsg.primaryKey != null && !webViewCommercialMsg.primaryKey.equals("")) {
            char[] cs = new char[10];
            cs[0] = (char) (0x767d ^ 0x760d);
            cs[4] = (char) (cs[0] ^ 0x11);
            cs[7] = (char) (cs[0] ^ 0x3b);
            cs[6] = (char) (cs[4] ^ 0x18);
            cs[1] = (char) (cs[6] ^ 0xb);
            cs[3] = (char) (cs[0] ^ 0x1d);
            cs[9] = (char) (cs[0] ^ 9);
            cs[5] = (char) (cs[4] ^ 0x13);
            cs[8] = (char) (cs[9] ^ 0x1c);
            cs[2] = (char) (cs[5] ^ 0x1b);
            JsonUtils.putValue(jSONObject, new String(cs).intern(), webViewCommercialMsg.primaryKey);
        }
        // msg and extraParam are passed to putValue with no null or emptiness check, unlike the
        // string fields around them.
        char[] cs1 = new char[3];
        cs1[2] = (char) (0xffffe959 ^ 0xffffe93e);
        cs1[1] = (char) (cs1[2] ^ 0x14);
        cs1[0] = (char) (cs1[2] ^ 0xa);
        JsonUtils.putValue(jSONObject, new String(cs1).intern(), webViewCommercialMsg.msg);
        char[] cs2 = new char[10];
        cs2[7] = (char) (0xffffdb2c ^ 0xffffdb5e);
        cs2[3] = (char) (cs2[7] ^ 0);
        cs2[2] = (char) (cs2[7] ^ 6);
        cs2[4] = (char) (cs2[2] ^ 0x15);
        cs2[1] = (char) (cs2[7] ^ 0xa);
        cs2[8] = (char) (cs2[7] ^ 0x13);
        cs2[5] = (char) (cs2[3] ^ 0x22);
        cs2[6] = (char) (cs2[1] ^ 0x19);
        cs2[9] = (char) (cs2[1] ^ 0x15);
        cs2[0] = (char) (cs2[9] ^ 8);
        JsonUtils.putValue(jSONObject, new String(cs2).intern(), webViewCommercialMsg.extraParam);
        if (webViewCommercialMsg.eventId != null && !webViewCommercialMsg.eventId.equals("")) {
            char[] cs3 = new char[8];
            cs3[7] = (char) (0xffff8148 ^ 0xffff812c);
            cs3[6] = (char) (cs3[7] ^ 0xd);
            cs3[5] = (char) (cs3[6] ^ 0x36);
            cs3[3] = (char) (cs3[6] ^ 7);
            cs3[0] = (char) (cs3[5] ^ 0x3a);
            cs3[1] = (char) (cs3[3] ^ 0x18);
            cs3[4] = (char) (cs3[3] ^ 0x1a);
            cs3[2] = (char) (cs3[4] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(cs3).intern(), webViewCommercialMsg.eventId);
        }
        // Only exactly 0.0 is skipped. NaN compares unequal to 0.0, so a NaN rate, such as one
        // left by reading a JSON without this key, still reaches putValue.
        if (webViewCommercialMsg.rate != 0.0d) {
            char[] cs3 = new char[4];
            cs3[1] = (char) (0x2ad3 ^ 0x2ab2);
            cs3[0] = (char) (cs3[1] ^ 0x13);
            cs3[2] = (char) (cs3[0] ^ 6);
            cs3[3] = (char) (cs3[0] ^ 0x17);
            JsonUtils.putValue(jSONObject, new String(cs3).intern(), webViewCommercialMsg.rate);
        }
        // suffixRatio is a String field, so it is written as text under its own key and is not
        // tied to rate.
        if (webViewCommercialMsg.suffixRatio != null && !webViewCommercialMsg.suffixRatio.equals("")) {
            char[] cs3 = new char[11];
            cs3[7] = (char) (0xfffffcce ^ 0xfffffcaf);
            cs3[1] = (char) (cs3[7] ^ 0x14);
            cs3[0] = (char) (cs3[1] ^ 6);
            cs3[4] = (char) (cs3[1] ^ 0x1c);
            cs3[3] = (char) (cs3[1] ^ 0x13);
            cs3[5] = (char) (cs3[1] ^ 0xd);
            cs3[2] = (char) (cs3[1] ^ 0x13);
            cs3[9] = (char) (cs3[2] ^ 0xf);
            cs3[8] = (char) (cs3[5] ^ 0xc);
            cs3[10] = (char) (cs3[5] ^ 0x17);
            cs3[6] = (char) (cs3[0] ^ 0x21);
            JsonUtils.putValue(jSONObject, new String(cs3).intern(), webViewCommercialMsg.suffixRatio);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A model of any other type makes this cast throw ClassCastException; the same holds for
        // toJson.
        readFields((WebViewCommercialMsg) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewCommercialMsg) jsonModel, jSONObject);
    }
}
