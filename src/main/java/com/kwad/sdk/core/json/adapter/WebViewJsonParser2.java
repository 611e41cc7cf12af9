/*
 * Converts a WebViewConfig to and from a JSONObject through its four fields: firstParam,
 * secondParam, numberParam and extraParam. parseJson and toJson cast the generic JsonModel and
 * hand it to readFromJson and writeToJson, each of which rebuilds every key in a char array before
 * using it. The three string fields share one read rule and one write rule. The int field follows
 * the same pattern of omitting defaults, so an object written and read back keeps its values,
 * except that null strings come back empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.config.WebViewConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewJsonParser2 implements JsonConverter {
    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void readFromJson(WebViewConfig object, JSONObject json) {
        // A null source returns immediately and leaves all four fields of the target unchanged.
        if (json == null) {
            return;
        }
        // Each character depends on one set earlier, so the assignment order matters. The writer
        // builds its own copy of this key, so a change must be made in both methods.
        char[] chars = new char[10];
        chars[5] = (char) (0xffffe636 ^ 0xffffe658);
        chars[8] = (char) (chars[5] ^ 0x27);
        chars[7] = (char) (chars[8] ^ 0x25);
        chars[6] = (char) (chars[5] ^ 0xf);
        chars[9] = (char) (chars[5] ^ 0x2a);
        chars[4] = (char) (chars[9] ^ 0x2d);
        chars[3] = (char) (chars[7] ^ 0xb);
        chars[1] = (char) (chars[4] ^ 0x1b);
        chars[0] = (char) (chars[1] ^ 0x1d);
        chars[2] = (char) (chars[4] ^ 0x0);
        object.firstParam = json.optString(new String(chars).intern());
        // optString can return the string form of JSONObject.NULL for a JSON null value. This maps
        // that text, and the literal word null, to an empty string, so the field is never null
        // after a parse.
        if (JSONObject.NULL.toString().equals(object.firstParam)) {
            char[] chars2 = new char[0];
            object.firstParam = new String(chars2).intern();
        }
        char[] chars3 = new char[4];
        chars3[2] = (char) (0xffffeaec ^ 0xffffea98);
        chars3[3] = (char) (chars3[2] ^ 0x1c);
        chars3[0] = (char) (chars3[3] ^ 0x18);
        chars3[1] = (char) (chars3[3] ^ 0x9);
        object.secondParam = json.optString(new String(chars3).intern());
        if (JSONObject.NULL.toString().equals(object.secondParam)) {
            char[] chars4 = new char[0];
            object.secondParam = new String(chars4).intern();
        }
        char[] chars5 = new char[9];
        chars5[3] = (char) (0xffffbe8a ^ 0xffffbeeb);
        chars5[1] = (char) (chars5[3] ^ 0x5);
        chars5[8] = (char) (chars5[3] ^ 0x5);
        chars5[0] = (char) (chars5[8] ^ 0x5);
        chars5[4] = (char) (chars5[8] ^ 0x7);
        chars5[7] = (char) (chars5[1] ^ 0x2d);
        chars5[2] = (char) (chars5[8] ^ 0x27);
        chars5[5] = (char) (chars5[7] ^ 0x21);
        chars5[6] = (char) (chars5[1] ^ 0x1);
        // optInt returns 0 when the key is missing or cannot be read as a number. A fractional
        // number is truncated, so 3.9 becomes 3, and a numeric string such as "7" is coerced to 7.
        object.numberParam = json.optInt(new String(chars5).intern());
        char[] chars6 = new char[10];
        chars6[9] = (char) (0x622e ^ 0x624a);
        chars6[8] = (char) (chars6[9] ^ 0x2d);
        chars6[6] = (char) (chars6[9] ^ 0x12);
        chars6[2] = (char) (chars6[9] ^ 0x1);
        chars6[3] = (char) (chars6[6] ^ 0x17);
        chars6[5] = (char) (chars6[2] ^ 0xc);
        chars6[4] = (char) (chars6[3] ^ 0x15);
        chars6[0] = (char) (chars6[9] ^ 0x7);
        chars6[1] = (char) (chars6[6] ^ 0x4);
        chars6[7] = (char) (chars6[6] ^ 0x13);
        object.extraParam = json.optString(new String(chars6).intern());
        // extraParam gets the same null-text handling as the other string fields.
        if (JSONObject.NULL.toString().equals(object.extraParam)) {
            char[] chars7 = new char[0];
            object.extraParam = new String(chars7).intern();
        }
    }

    private static JSONObject writeToJson(WebViewConfig object, JSONObject object2) {
        // When the caller supplies an object, the keys are merged into it and that same instance
        // is returned; otherwise a new one is created.
        if (object2 == null) {
            object2 = new JSONObject();
        }
        // Each string is written only when it is non-null and non-empty. For example, firstParam =
        // "" adds no key, and the reader's optString then yields an empty string again.
        if (object.firstParam != null) {
            char[] chars = new char[0];
            if (!object.firstParam.equals(new String(chars).intern())) {
                char[] chars3 = new char[10];
                chars3[8] = (char) (0x20a ^ 0x243);
                chars3[7] = (char) (chars3[8] ^ 0x25);
                chars3[3] = (char) (chars3[8] ^ 0x2e);
                chars3[6] = (char) (chars3[7] ^ 0xd);
                chars3[4] = (char) (chars3[8] ^ 0x20);
                chars3[9] = (char) (chars3[3] ^ 0x23);
                chars3[1] = (char) (chars3[4] ^ 0x1b);
                chars3[2] = (char) (chars3[3] ^ 0xe);
                chars3[0] = (char) (chars3[4] ^ 0x6);
                chars3[5] = (char) (chars3[4] ^ 0x7);
                JsonUtils.putValue(object2, new String(chars3).intern(), object.firstParam);
            }
        }
        if (object.secondParam != null) {
            char[] chars5 = new char[0];
            if (!object.secondParam.equals(new String(chars5).intern())) {
                char[] chars22 = new char[4];
                chars22[3] = (char) (0xfffff9ab ^ 0xfffff9c3);
                chars22[1] = (char) (chars22[3] ^ 0x9);
                chars22[2] = (char) (chars22[1] ^ 0x15);
                chars22[0] = (char) (chars22[2] ^ 0x4);
                JsonUtils.putValue(object2, new String(chars22).intern(), object.secondParam);
            }
        }
        // Zero is what the reader gets from optInt for a missing key, so it is left out. Any other
        // value, negatives included, is written.
        if (object.numberParam != 0) {
            char[] chars4 = new char[9];
            chars4[2] = (char) (0x147d ^ 0x143e);
            chars4[5] = (char) (chars4[2] ^ 0x2b);
            chars4[3] = (char) (chars4[5] ^ 0x9);
            chars4[0] = (char) (chars4[3] ^ 0x0);
            chars4[6] = (char) (chars4[0] ^ 0x4);
            chars4[4] = (char) (chars4[3] ^ 0x2);
            chars4[7] = (char) (chars4[6] ^ 0x2c);
            chars4[8] = (char) (chars4[0] ^ 0x5);
            chars4[1] = (char) (chars4[6] ^ 0x1);
            JsonUtils.putValue(object2, new String(chars4).intern(), object.numberParam);
        }
        // If all three strings are null or empty and numberParam is 0, the returned object gains
        // no keys at all.
        if (object.extraParam != null) {
            char[] chars6 = new char[0];
            if (!object.extraParam.equals(new String(chars6).intern())) {
                char[] chars32 = new char[10];
                chars32[7] = (char) (0x4685 ^ 0x46e0);
                chars32[6] = (char) (chars32[7] ^ 0x13);
                chars32[8] = (char) (chars32[6] ^ 0x3f);
                chars32[9] = (char) (chars32[8] ^ 0x2d);
                chars32[3] = (char) (chars32[8] ^ 0x28);
                chars32[5] = (char) (chars32[8] ^ 0x20);
                chars32[1] = (char) (chars32[7] ^ 0x17);
                chars32[2] = (char) (chars32[3] ^ 0x4);
                chars32[4] = (char) (chars32[5] ^ 0x1d);
                chars32[0] = (char) (chars32[8] ^ 0x2a);
                JsonUtils.putValue(object2, new String(chars32).intern(), object.extraParam);
            }
        }
        return object2;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException if the model is not a WebViewConfig.
        readFromJson((WebViewConfig) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((WebViewConfig) jsonModel, json);
    }
}
