/*
 * Maps AdMatrixInfo.ShakeInfo to and from org.json: two strings (title, subtitle), two ints
 * (acceleration, componentIndex) and one boolean (clickDisabled). parseJson casts and delegates to
 * fillShakeInfo, which reads each key with the opt getter for its type and clears string fields
 * holding the text of JSON null. toJson delegates to buildShakeInfoJson, which writes only fields
 * that differ from their defaults (null or empty string, 0, false). Every key is recomputed from
 * chained character XORs at each call; reading and writing build their keys separately.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShakeInfoJsonParser implements JsonConverter {

    // JSON keys are assembled at runtime from XOR-encoded characters
    private static void fillShakeInfo(AdMatrixInfo.ShakeInfo output, JSONObject oJson) {
        // With no source object the method returns at once, and every field keeps its earlier
        // value.
        if (oJson == null) {
            return;
        }
        // Slots are filled from earlier slots, so the assignment order must be kept: a slot read
        // before it is set contributes '\0'.
        char[] cArray = new char[5];
        cArray[4] = (char) (0x6194 ^ 0x61f1);
        cArray[3] = (char) (cArray[4] ^ 9);
        cArray[2] = (char) (cArray[4] ^ 0x11);
        cArray[0] = (char) (cArray[3] ^ 0x18);
        cArray[1] = (char) (cArray[3] ^ 5);
        // optString returns "" for an absent key and "null" for a JSON null; the check below turns
        // the latter into an empty string.
        output.title = oJson.optString(new String(cArray).intern());
        boolean isNull = JSONObject.NULL.toString().equals(output.title);
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        if (isNull) {
            output.title = empty;
        }
        char[] cArray2 = new char[8];
        cArray2[0] = (char) (0xffffddf1 ^ 0xffffdd82);
        cArray2[2] = (char) (cArray2[0] ^ 0x11);
        cArray2[5] = (char) (cArray2[0] ^ 7);
        cArray2[1] = (char) (cArray2[5] ^ 1);
        cArray2[3] = (char) (cArray2[5] ^ 0);
        cArray2[4] = (char) (cArray2[3] ^ 0x1d);
        cArray2[7] = (char) (cArray2[0] ^ 0x16);
        cArray2[6] = (char) (cArray2[3] ^ 0x18);
        // The subtitle follows the same rule, so {subtitle: null} and a missing subtitle both
        // parse to "".
        output.subtitle = oJson.optString(new String(cArray2).intern());
        if (JSONObject.NULL.toString().equals(output.subtitle)) {
            output.subtitle = empty;
        }
        char[] cArray3 = new char[12];
        cArray3[3] = (char) (0x254 ^ 0x231);
        cArray3[2] = (char) (cArray3[3] ^ 6);
        cArray3[6] = (char) (cArray3[2] ^ 0x11);
        cArray3[10] = (char) (cArray3[3] ^ 0xa);
        cArray3[8] = (char) (cArray3[2] ^ 0x17);
        cArray3[1] = (char) (cArray3[3] ^ 6);
        cArray3[4] = (char) (cArray3[6] ^ 0x1e);
        cArray3[5] = (char) (cArray3[4] ^ 9);
        cArray3[11] = (char) (cArray3[10] ^ 1);
        cArray3[9] = (char) (cArray3[3] ^ 0xc);
        cArray3[7] = (char) (cArray3[11] ^ 0xf);
        cArray3[0] = (char) (cArray3[2] ^ 2);
        // optInt yields 0 when the key is absent or cannot be read as a number, so a non-numeric
        // acceleration becomes 0.
        output.acceleration = oJson.optInt(new String(cArray3).intern());
        char[] cArray4 = new char[13];
        cArray4[1] = (char) (0xffffb4ba ^ 0xffffb4d6);
        cArray4[7] = (char) (cArray4[1] ^ 0x1f);
        cArray4[6] = (char) (cArray4[7] ^ 0x1a);
        cArray4[5] = (char) (cArray4[6] ^ 0x2d);
        cArray4[4] = (char) (cArray4[1] ^ 7);
        cArray4[11] = (char) (cArray4[7] ^ 0x16);
        cArray4[10] = (char) (cArray4[1] ^ 0);
        cArray4[0] = (char) (cArray4[5] ^ 0x27);
        cArray4[12] = (char) (cArray4[1] ^ 8);
        cArray4[2] = (char) (cArray4[7] ^ 0x1a);
        cArray4[3] = (char) (cArray4[12] ^ 7);
        cArray4[8] = (char) (cArray4[1] ^ 0xd);
        cArray4[9] = (char) (cArray4[8] ^ 3);
        // optBoolean yields false for an absent or non-boolean value, and false is exactly what
        // the writer omits, so the flag survives a round trip.
        output.clickDisabled = oJson.optBoolean(new String(cArray4).intern());
        char[] cArray5 = new char[14];
        cArray5[12] = (char) (0x139c ^ 0x13f9);
        cArray5[3] = (char) (cArray5[12] ^ 0x15);
        cArray5[2] = (char) (cArray5[12] ^ 8);
        cArray5[8] = (char) (cArray5[2] ^ 0x19);
        cArray5[5] = (char) (cArray5[2] ^ 3);
        cArray5[7] = (char) (cArray5[12] ^ 0xb);
        cArray5[4] = (char) (cArray5[3] ^ 0x1f);
        cArray5[0] = (char) (cArray5[2] ^ 0xe);
        cArray5[11] = (char) (cArray5[7] ^ 0xa);
        cArray5[6] = (char) (cArray5[12] ^ 0);
        cArray5[10] = (char) (cArray5[3] ^ 0x1e);
        cArray5[13] = (char) (cArray5[8] ^ 0xc);
        cArray5[9] = (char) (cArray5[3] ^ 0x39);
        cArray5[1] = (char) (cArray5[7] ^ 1);
        // componentIndex defaults to 0 the same way, so index 0 cannot be told apart from a
        // missing key.
        output.componentIndex = oJson.optInt(new String(cArray5).intern());
    }

    /**
     * Writes a ShakeInfo into a supplied or new JSONObject and returns it, skipping any field
     * still at its default.
     */
    private static JSONObject buildShakeInfoJson(AdMatrixInfo.ShakeInfo input, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = input.title;
        char[] emptyChars = new char[0];
        String empty = new String(emptyChars).intern();
        // A null or empty title is skipped. The empty string is built and interned once here and
        // reused by the subtitle check.
        if (title != null && !input.title.equals(empty)) {
            char[] cArray = new char[5];
            cArray[1] = (char) (0x71ea ^ 0x7183);
            cArray[4] = (char) (cArray[1] ^ 0xc);
            cArray[3] = (char) (cArray[1] ^ 5);
            cArray[0] = (char) (cArray[1] ^ 0x1d);
            cArray[2] = (char) (cArray[1] ^ 0x1d);
            JsonUtils.putValue(json, new String(cArray).intern(), input.title);
        }
        if (input.subtitle != null && !input.subtitle.equals(empty)) {
            char[] cArray = new char[8];
            cArray[7] = (char) (0xffff9d5f ^ 0xffff9d3a);
            cArray[1] = (char) (cArray[7] ^ 0x10);
            cArray[4] = (char) (cArray[7] ^ 0xc);
            cArray[2] = (char) (cArray[7] ^ 7);
            cArray[6] = (char) (cArray[7] ^ 9);
            cArray[5] = (char) (cArray[4] ^ 0x1d);
            cArray[3] = (char) (cArray[1] ^ 1);
            cArray[0] = (char) (cArray[3] ^ 7);
            JsonUtils.putValue(json, new String(cArray).intern(), input.subtitle);
        }
        // An acceleration of 0 is never written, and parsing an object without the key restores
        // the same 0.
        if (input.acceleration != 0) {
            char[] cArray = new char[12];
            cArray[2] = (char) (0x6ba6 ^ 0x6bc5);
            cArray[6] = (char) (cArray[2] ^ 0x11);
            cArray[0] = (char) (cArray[6] ^ 0x13);
            cArray[9] = (char) (cArray[2] ^ 0xa);
            cArray[7] = (char) (cArray[9] ^ 8);
            cArray[3] = (char) (cArray[6] ^ 0x17);
            cArray[10] = (char) (cArray[9] ^ 6);
            cArray[11] = (char) (cArray[10] ^ 1);
            cArray[4] = (char) (cArray[9] ^ 5);
            cArray[5] = (char) (cArray[0] ^ 4);
            cArray[8] = (char) (cArray[0] ^ 0x15);
            cArray[1] = (char) (cArray[10] ^ 0xc);
            JsonUtils.putValue(json, new String(cArray).intern(), input.acceleration);
        }
        // Only a true flag is written; false relies on optBoolean's default when read back.
        if (input.clickDisabled) {
            char[] cArray = new char[13];
            cArray[10] = (char) (0x76ea ^ 0x7686);
            cArray[11] = (char) (cArray[10] ^ 9);
            cArray[5] = (char) (cArray[10] ^ 0x28);
            cArray[2] = (char) (cArray[11] ^ 0xc);
            cArray[1] = (char) (cArray[2] ^ 5);
            cArray[9] = (char) (cArray[1] ^ 0xe);
            cArray[3] = (char) (cArray[2] ^ 0xa);
            cArray[0] = (char) (cArray[2] ^ 0xa);
            cArray[6] = (char) (cArray[1] ^ 5);
            cArray[4] = (char) (cArray[0] ^ 8);
            cArray[8] = (char) (cArray[3] ^ 2);
            cArray[7] = (char) (cArray[10] ^ 0x1f);
            cArray[12] = (char) (cArray[5] ^ 0x20);
            JsonUtils.putValue(json, new String(cArray).intern(), input.clickDisabled);
        }
        // An index of 0 is omitted, while any other value, negative ones included, is written.
        if (input.componentIndex != 0) {
            char[] cArray = new char[14];
            cArray[11] = (char) (0x810 ^ 0x874);
            cArray[3] = (char) (cArray[11] ^ 0x14);
            cArray[10] = (char) (cArray[11] ^ 0xa);
            cArray[13] = (char) (cArray[11] ^ 0x1c);
            cArray[2] = (char) (cArray[10] ^ 3);
            cArray[7] = (char) (cArray[2] ^ 3);
            cArray[8] = (char) (cArray[7] ^ 0x1a);
            cArray[6] = (char) (cArray[7] ^ 0xb);
            cArray[5] = (char) (cArray[11] ^ 0xa);
            cArray[1] = (char) (cArray[8] ^ 0x1b);
            cArray[9] = (char) (cArray[13] ^ 0x31);
            cArray[0] = (char) (cArray[3] ^ 0x13);
            cArray[4] = (char) (cArray[5] ^ 1);
            cArray[12] = (char) (cArray[3] ^ 0x15);
            JsonUtils.putValue(json, new String(cArray).intern(), input.componentIndex);
        }
        // Returns the caller's object when one was given, so results accumulate into it.
        return json;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when the model is not an AdMatrixInfo.ShakeInfo; toJson casts
        // the same way.
        fillShakeInfo((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildShakeInfoJson((AdMatrixInfo.ShakeInfo) jsonModel, jSONObject);
    }
}
