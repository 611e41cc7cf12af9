/*
 * Converts an AdActionInfo to and from a JSONObject holding two string fields (text, extraText)
 * and two long fields (value, extraValue). parseJson and toJson only cast the model and hand it to
 * a private static reader or writer, and nothing is kept between calls. The reader fills all four
 * fields, with a missing long becoming 0 and a missing string becoming the empty string. The
 * writer emits a field only when it is nonzero or a non-empty string, so defaults are left out on
 * write and come back as the same defaults on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.actions.model.AdActionInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded char arrays.
public final class AdActionInfoSerializer implements JsonConverter {
    /**
     * Overwrites the four fields in place; a null jSONObject leaves the model untouched rather
     * than resetting it to defaults.
     */
    private static void readActionInfo(AdActionInfo adActionInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Each key is rebuilt on every call: one entry comes from a constant XOR and the rest
            // are XORed from entries set before them, so reordering these assignments would read
            // unset zero chars and produce a different key.
            char[] cArr = new char[11];
            cArr[1] = (char) (0xffffde0b ^ 0xffffde64);
            cArr[3] = (char) (cArr[1] ^ 0xb);
            cArr[8] = (char) (cArr[1] ^ 0x1a);
            cArr[5] = (char) (cArr[8] ^ 0x18);
            cArr[2] = (char) (cArr[1] ^ 0xe);
            cArr[4] = (char) (cArr[1] ^ 0x30);
            cArr[0] = (char) (cArr[1] ^ 3);
            cArr[6] = (char) (cArr[0] ^ 3);
            cArr[10] = (char) (cArr[2] ^ 4);
            cArr[9] = (char) (cArr[3] ^ 8);
            cArr[7] = (char) (cArr[0] ^ 8);
            // optString yields the empty string when the key is missing; the check below handles a
            // value whose text equals that of JSONObject.NULL.
            adActionInfo.text = jSONObject.optString(new String(cArr).intern());
            // Such a value is replaced by the empty string built from a zero-length array, so a
            // stored JSON null never reaches callers as text; a real string with the same text is
            // flattened to empty as well.
            if (JSONObject.NULL.toString().equals(adActionInfo.text)) {
                char[] cArr2 = new char[0];
                adActionInfo.text = new String(cArr2).intern();
            }
            char[] cArr3 = new char[11];
            cArr3[1] = (char) (0xffff9e34 ^ 0xffff9e5b);
            cArr3[4] = (char) (cArr3[1] ^ 0x30);
            cArr3[8] = (char) (cArr3[1] ^ 0x1b);
            cArr3[9] = (char) (cArr3[8] ^ 1);
            cArr3[2] = (char) (cArr3[4] ^ 0x3e);
            cArr3[5] = (char) (cArr3[9] ^ 6);
            cArr3[0] = (char) (cArr3[8] ^ 0x18);
            cArr3[10] = (char) (cArr3[8] ^ 7);
            cArr3[3] = (char) (cArr3[5] ^ 0x17);
            cArr3[7] = (char) (cArr3[2] ^ 0);
            cArr3[6] = (char) (cArr3[0] ^ 0x18);
            // optLong yields 0 when the key is missing or its value cannot be read as a number,
            // which matches the writer omitting a zero value.
            adActionInfo.value = jSONObject.optLong(new String(cArr3).intern());
            char[] cArr4 = new char[16];
            cArr4[4] = (char) (0x61fb ^ 0x61a4);
            cArr4[15] = (char) (cArr4[4] ^ 0x2c);
            cArr4[0] = (char) (cArr4[4] ^ 0x33);
            cArr4[12] = (char) (cArr4[0] ^ 2);
            cArr4[7] = (char) (cArr4[12] ^ 0x1c);
            cArr4[6] = (char) (cArr4[15] ^ 6);
            cArr4[3] = (char) (cArr4[12] ^ 0xa);
            cArr4[10] = (char) (cArr4[12] ^ 7);
            cArr4[2] = (char) (cArr4[4] ^ 0x3e);
            cArr4[13] = (char) (cArr4[3] ^ 0x3b);
            cArr4[8] = (char) (cArr4[0] ^ 0xd);
            cArr4[9] = (char) (cArr4[3] ^ 0x10);
            cArr4[14] = (char) (cArr4[12] ^ 3);
            cArr4[11] = (char) (cArr4[9] ^ 0x1b);
            cArr4[5] = (char) (cArr4[3] ^ 0);
            cArr4[1] = (char) (cArr4[13] ^ 0x30);
            // Same default as value: absent reads back as 0, so after a round trip 0 and absent
            // cannot be told apart.
            adActionInfo.extraValue = jSONObject.optLong(new String(cArr4).intern());
            char[] cArr5 = new char[11];
            cArr5[6] = (char) (0x7408 ^ 0x7467);
            cArr5[2] = (char) (cArr5[6] ^ 0xe);
            cArr5[5] = (char) (cArr5[2] ^ 0x12);
            cArr5[8] = (char) (cArr5[2] ^ 0x13);
            cArr5[9] = (char) (cArr5[6] ^ 0xc);
            cArr5[7] = (char) (cArr5[2] ^ 0x14);
            cArr5[4] = (char) (cArr5[8] ^ 0x2d);
            cArr5[0] = (char) (cArr5[4] ^ 0x33);
            cArr5[10] = (char) (cArr5[8] ^ 0x17);
            cArr5[1] = (char) (cArr5[5] ^ 0x1c);
            cArr5[3] = (char) (cArr5[0] ^ 8);
            // Handled like text: missing gives the empty string, and the JSONObject.NULL text is
            // reduced to empty below.
            adActionInfo.extraText = jSONObject.optString(new String(cArr5).intern());
            if (JSONObject.NULL.toString().equals(adActionInfo.extraText)) {
                char[] cArr6 = new char[0];
                adActionInfo.extraText = new String(cArr6).intern();
            }
        }
    }

    /**
     * Writes into the given object, or into a fresh one when it is null, and returns that same
     * object.
     */
    private static JSONObject writeActionInfo(AdActionInfo adActionInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = adActionInfo.text;
        char[] cArr = new char[0];
        // Empty string from a zero-length array, reused below as the unset marker for both string
        // fields.
        String intern = new String(cArr).intern();
        // Skipped when text is null or empty, so no key is written; for example text "" gives no
        // key, and readActionInfo later restores "" by default.
        if (!(str == null || adActionInfo.text.equals(intern))) {
            char[] cArr2 = new char[11];
            cArr2[3] = (char) (0x1421 ^ 0x1445);
            cArr2[6] = (char) (cArr2[3] ^ 0xb);
            cArr2[10] = (char) (cArr2[6] ^ 0xa);
            cArr2[0] = (char) (cArr2[3] ^ 8);
            cArr2[1] = (char) (cArr2[6] ^ 0);
            cArr2[9] = (char) (cArr2[0] ^ 0);
            cArr2[7] = (char) (cArr2[3] ^ 0);
            cArr2[5] = (char) (cArr2[10] ^ 8);
            cArr2[4] = (char) (cArr2[3] ^ 0x3b);
            cArr2[2] = (char) (cArr2[5] ^ 0xc);
            cArr2[8] = (char) (cArr2[7] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), adActionInfo.text);
        }
        // Zero counts as unset and is not written; any other value, negatives included, is stored.
        if (adActionInfo.value != 0) {
            char[] cArr3 = new char[11];
            cArr3[3] = (char) (0xfffff4af ^ 0xfffff4cb);
            cArr3[9] = (char) (cArr3[3] ^ 0x11);
            cArr3[1] = (char) (cArr3[3] ^ 0xb);
            cArr3[2] = (char) (cArr3[1] ^ 0xe);
            cArr3[8] = (char) (cArr3[3] ^ 0x10);
            cArr3[5] = (char) (cArr3[8] ^ 7);
            cArr3[10] = (char) (cArr3[3] ^ 0x17);
            cArr3[7] = (char) (cArr3[10] ^ 0x12);
            cArr3[6] = (char) (cArr3[8] ^ 0);
            cArr3[4] = (char) (cArr3[3] ^ 0x3b);
            cArr3[0] = (char) (cArr3[3] ^ 8);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), adActionInfo.value);
        }
        // Same zero-skip rule as value.
        if (adActionInfo.extraValue != 0) {
            char[] cArr4 = new char[16];
            cArr4[10] = (char) (0xffff8895 ^ 0xffff88fc);
            cArr4[9] = (char) (cArr4[10] ^ 0x1d);
            cArr4[11] = (char) (cArr4[9] ^ 0x1b);
            cArr4[4] = (char) (cArr4[11] ^ 0x30);
            cArr4[5] = (char) (cArr4[11] ^ 0xb);
            cArr4[6] = (char) (cArr4[10] ^ 0x1c);
            cArr4[7] = (char) (cArr4[5] ^ 0x16);
            cArr4[12] = (char) (cArr4[5] ^ 0xa);
            cArr4[14] = (char) (cArr4[5] ^ 9);
            cArr4[13] = (char) (cArr4[12] ^ 0x31);
            cArr4[15] = (char) (cArr4[5] ^ 0x17);
            cArr4[1] = (char) (cArr4[12] ^ 1);
            cArr4[2] = (char) (cArr4[1] ^ 0xe);
            cArr4[3] = (char) (cArr4[11] ^ 0xb);
            cArr4[8] = (char) (cArr4[1] ^ 0xe);
            cArr4[0] = (char) (cArr4[4] ^ 0x33);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), adActionInfo.extraValue);
        }
        // Uses the same empty-string marker as text.
        if (!(adActionInfo.extraText == null || adActionInfo.extraText.equals(intern))) {
            char[] cArr5 = new char[11];
            cArr5[4] = (char) (0x10f6 ^ 0x10a9);
            cArr5[0] = (char) (cArr5[4] ^ 0x33);
            cArr5[5] = (char) (cArr5[4] ^ 0x2c);
            cArr5[3] = (char) (cArr5[5] ^ 0x17);
            cArr5[7] = (char) (cArr5[4] ^ 0x2a);
            cArr5[9] = (char) (cArr5[0] ^ 0xf);
            cArr5[10] = (char) (cArr5[9] ^ 6);
            cArr5[8] = (char) (cArr5[0] ^ 0x1e);
            cArr5[6] = (char) (cArr5[7] ^ 0x1a);
            cArr5[2] = (char) (cArr5[10] ^ 4);
            cArr5[1] = (char) (cArr5[7] ^ 0x1a);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), adActionInfo.extraText);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException when the model is not an AdActionInfo; a null model
        // fails only once the reader touches a field, which happens only for a non-null
        // jSONObject.
        readActionInfo((AdActionInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Returns jSONObject itself when it is non-null; a null model throws NullPointerException
        // at the writer's first field access.
        return writeActionInfo((AdActionInfo) jsonModel, jSONObject);
    }
}
