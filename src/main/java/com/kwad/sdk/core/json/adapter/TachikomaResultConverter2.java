/*
 * Converts between a TachikomaResult and a JSONObject for the JsonConverter interface, with
 * parseJson and toJson casting the generic JsonModel and delegating to private static helpers.
 * Reading copies four fields. Missing values become 0 or an empty string, and a textual null is
 * mapped to the empty string. Writing adds a key only when its field holds a non-default value, so
 * a result with every field at its default serializes to an empty object. The helpers share no
 * state, and each key string is rebuilt and interned on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// Reads and writes TachikomaResult fields; the JSON keys are assembled from XOR-encoded chars at runtime.
public final class TachikomaResultConverter2 implements JsonConverter {
    /**
     * Fills the given result in place. A null object returns early and leaves every field
     * untouched rather than resetting it.
     */
    private static void fromJson(TachikomaResult tachikomaResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[6];
        cArr[4] = (char) (0xffff92fe ^ 0xffff928b);
        cArr[5] = (char) (cArr[4] ^ 6);
        cArr[1] = (char) (cArr[5] ^ 7);
        cArr[0] = (char) (cArr[4] ^ 6);
        cArr[2] = (char) (18 ^ cArr[0]);
        cArr[3] = (char) (7 ^ cArr[5]);
        // optString yields an empty string when the key is absent and the text of the value
        // otherwise, so a JSON null arrives as the same text as JSONObject.NULL.toString().
        tachikomaResult.resultData = jSONObject.optString(new String(cArr).intern());
        String jSONObject2 = JSONObject.NULL.toString();
        char[] cArr2 = new char[0];
        String intern = new String(cArr2).intern();
        // Replaces that null text with the zero-length string built above, so callers see one
        // empty value for both a missing key and an explicit null. A real string whose content
        // equals that text is replaced too.
        if (jSONObject2.equals(tachikomaResult.resultData)) {
            tachikomaResult.resultData = intern;
        }
        char[] cArr3 = new char[9];
        cArr3[3] = (char) (0x3504 ^ 0x356b);
        cArr3[7] = (char) (cArr3[3] ^ 11);
        cArr3[2] = (char) (cArr3[3] ^ 29);
        cArr3[6] = (char) (cArr3[7] ^ 11);
        cArr3[0] = (char) (cArr3[2] ^ 23);
        cArr3[1] = (char) (23 ^ cArr3[0]);
        cArr3[8] = (char) (23 ^ cArr3[2]);
        cArr3[4] = (char) (22 ^ cArr3[7]);
        cArr3[5] = (char) (39 ^ cArr3[7]);
        // optInt gives 0 when the key is missing or its value cannot be read as a number, which is
        // the same value toJson treats as absent.
        tachikomaResult.errorCode = jSONObject.optInt(new String(cArr3).intern());
        char[] cArr4 = new char[11];
        cArr4[2] = (char) (0xffffd43b ^ 0xffffd449);
        cArr4[4] = (char) (cArr4[2] ^ 0);
        cArr4[10] = (char) (28 ^ cArr4[2]);
        cArr4[1] = (char) (cArr4[10] ^ 28);
        cArr4[8] = (char) (1 ^ cArr4[4]);
        cArr4[0] = (char) (23 ^ cArr4[1]);
        cArr4[6] = (char) (0 ^ cArr4[0]);
        cArr4[5] = (char) (55 ^ cArr4[6]);
        cArr4[9] = (char) (10 ^ cArr4[6]);
        cArr4[3] = (char) (0 ^ cArr4[9]);
        cArr4[7] = (char) (4 ^ cArr4[0]);
        tachikomaResult.errorReason = jSONObject.optString(new String(cArr4).intern());
        // Applies the same null-text normalization as for resultData, reusing the empty string
        // from that step.
        if (JSONObject.NULL.toString().equals(tachikomaResult.errorReason)) {
            tachikomaResult.errorReason = intern;
        }
        char[] cArr5 = new char[11];
        cArr5[9] = (char) (25022 ^ 25043);
        cArr5[6] = (char) (25 ^ cArr5[9]);
        cArr5[1] = (char) (24 ^ cArr5[9]);
        cArr5[10] = (char) (8 ^ cArr5[9]);
        cArr5[0] = (char) (6 ^ cArr5[10]);
        cArr5[4] = (char) (8 ^ cArr5[9]);
        cArr5[3] = (char) (23 ^ cArr5[10]);
        cArr5[5] = (char) (11 ^ cArr5[10]);
        cArr5[2] = (char) (0 ^ cArr5[3]);
        cArr5[8] = (char) (cArr5[1] ^ 28);
        cArr5[7] = (char) (58 ^ cArr5[5]);
        // resultType follows the same 0-on-missing rule as errorCode.
        tachikomaResult.resultType = jSONObject.optInt(new String(cArr5).intern());
    }

    /**
     * Writes into the supplied object, or a new one when it is null, and returns it. Keys already
     * in a supplied object are kept unless one of the writes below overwrites them.
     */
    private static JSONObject toJson(TachikomaResult tachikomaResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = tachikomaResult.resultData;
        char[] cArr = new char[0];
        String intern = new String(cArr).intern();
        // Skips null and empty resultData, so a value that fromJson normalized is not written
        // back. For example, a resultData of "" produces no entry.
        if (str != null && !tachikomaResult.resultData.equals(intern)) {
            char[] cArr2 = new char[6];
            cArr2[2] = (char) (0x66b7 ^ 0x66d6);
            cArr2[5] = (char) (18 ^ cArr2[2]);
            cArr2[4] = (char) (20 ^ cArr2[2]);
            cArr2[0] = (char) (18 ^ cArr2[2]);
            cArr2[3] = (char) (7 ^ cArr2[0]);
            cArr2[1] = (char) (7 ^ cArr2[0]);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), tachikomaResult.resultData);
        }
        // A zero errorCode is omitted. Because optInt also returns 0 for a missing key, reading
        // the output back restores 0.
        if (tachikomaResult.errorCode != 0) {
            char[] cArr3 = new char[9];
            cArr3[8] = (char) (0x5c52 ^ 0x5c37);
            cArr3[7] = (char) (1 ^ cArr3[8]);
            cArr3[4] = (char) (cArr3[7] ^ 22);
            cArr3[2] = (char) (cArr3[7] ^ 22);
            cArr3[3] = (char) (10 ^ cArr3[8]);
            cArr3[5] = (char) (49 ^ cArr3[2]);
            cArr3[6] = (char) (cArr3[4] ^ 29);
            cArr3[0] = (char) (10 ^ cArr3[3]);
            cArr3[1] = (char) (cArr3[2] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), tachikomaResult.errorCode);
        }
        // errorReason uses the same null-or-empty skip as resultData.
        if (tachikomaResult.errorReason != null && !tachikomaResult.errorReason.equals(intern)) {
            char[] cArr4 = new char[11];
            cArr4[5] = (char) (0xffffa900 ^ 0xffffa952);
            cArr4[8] = (char) (cArr4[5] ^ 33);
            cArr4[10] = (char) (cArr4[5] ^ 60);
            cArr4[0] = (char) (11 ^ cArr4[10]);
            cArr4[6] = (char) (22 ^ cArr4[8]);
            cArr4[7] = (char) (cArr4[10] ^ 15);
            cArr4[4] = (char) (cArr4[8] ^ 1);
            cArr4[2] = (char) (cArr4[5] ^ 32);
            cArr4[3] = (char) (cArr4[7] ^ 14);
            cArr4[9] = (char) (cArr4[6] ^ 10);
            cArr4[1] = (char) (cArr4[2] ^ 0);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), tachikomaResult.errorReason);
        }
        // A resultType of 0 is left out as well, while any other value, including a negative one,
        // is written.
        if (tachikomaResult.resultType != 0) {
            char[] cArr5 = new char[11];
            cArr5[5] = (char) (0x469 ^ 0x407);
            cArr5[3] = (char) (cArr5[5] ^ 28);
            cArr5[8] = (char) (cArr5[5] ^ 7);
            cArr5[7] = (char) (cArr5[3] ^ 38);
            cArr5[1] = (char) (cArr5[7] ^ 33);
            cArr5[4] = (char) (49 ^ cArr5[7]);
            cArr5[6] = (char) (cArr5[5] ^ 26);
            cArr5[10] = (char) (16 ^ cArr5[1]);
            cArr5[0] = (char) (17 ^ cArr5[3]);
            cArr5[9] = (char) (8 ^ cArr5[4]);
            cArr5[2] = (char) (0 ^ cArr5[3]);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), tachikomaResult.resultType);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other JsonModel type, so this converter works
        // only with TachikomaResult instances.
        fromJson((TachikomaResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Uses the same cast as parseJson. The returned object is the one passed in, or a new one
        // when null was passed.
        return toJson((TachikomaResult) jsonModel, jSONObject);
    }
}
