/*
 * Converts a WebViewLoadMsg to and from an org.json JSONObject through the JsonConverter
 * interface: parseJson casts the model and hands it to parseFields, and toJson casts it and hands
 * it to writeFields. Both helpers cover the same five fields: url, state, interval, failReason and
 * costTime. Each JSON key is built at runtime from a char array and interned. The writer leaves
 * out empty or zero values, and the reader turns missing values back into empty strings or zero,
 * so default values survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLoadMsgConverter implements JsonConverter {

    /**
     * Fills target in place from jSONObject. A null object returns at once and leaves every field
     * unchanged. A missing key does not throw, because the opt getters return defaults.
     */
    private static void parseFields(final WebViewLoadMsg target, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The url key is built one char at a time, and each later char is XOR-derived from an
        // earlier one. The assignments must stay in this order, since reordering them would read a
        // char that is still zero.
        char[] cArr = new char[3];
        cArr[0] = (char) (0xffff9403 ^ 0xffff9476);
        cArr[1] = (char) (cArr[0] ^ 7);
        cArr[2] = (char) (cArr[1] ^ 30);
        target.url = jSONObject.optString(new String(cArr).intern());
        // A JSON null read through optString comes back as the text of JSONObject.NULL. That text
        // is replaced by the empty string, so the field holds "" rather than that word.
        if (JSONObject.NULL.toString().equals(target.url)) {
            char[] cArr2 = new char[0];
            target.url = new String(cArr2).intern();
        }
        char[] cArr3 = new char[5];
        cArr3[3] = (char) (0x6bdb ^ 0x6baf);
        cArr3[2] = (char) (cArr3[3] ^ 21);
        cArr3[1] = (char) (cArr3[2] ^ 21);
        cArr3[0] = (char) (cArr3[2] ^ 18);
        cArr3[4] = (char) (cArr3[2] ^ 4);
        // optInt returns 0 when the key is absent or cannot be read as a number. Zero is also the
        // value that writeFields skips, so an unset state stays zero.
        target.state = jSONObject.optInt(new String(cArr3).intern());
        // Builds the interval key. The char order matters as above, because indices are filled
        // from earlier indices, not from left to right.
        char[] cArr4 = new char[8];
        cArr4[6] = (char) (0xffffe14b ^ 0xffffe12a);
        cArr4[1] = (char) (cArr4[6] ^ 15);
        cArr4[2] = (char) (cArr4[6] ^ 21);
        cArr4[4] = (char) (cArr4[2] ^ 6);
        cArr4[3] = (char) (cArr4[4] ^ 23);
        cArr4[0] = (char) (cArr4[1] ^ 7);
        cArr4[5] = (char) (cArr4[1] ^ 24);
        cArr4[7] = (char) (cArr4[4] ^ 30);
        target.interval = jSONObject.optString(new String(cArr4).intern());
        if (JSONObject.NULL.toString().equals(target.interval)) {
            char[] cArr5 = new char[0];
            target.interval = new String(cArr5).intern();
        }
        // Builds the failReason key. Index 8 depends on index 6, so index 6 must be assigned
        // first.
        char[] cArr6 = new char[11];
        cArr6[2] = (char) (0xffffa3f1 ^ 0xffffa398);
        cArr6[0] = (char) (cArr6[2] ^ 15);
        cArr6[9] = (char) (cArr6[2] ^ 6);
        cArr6[6] = (char) (cArr6[0] ^ 3);
        cArr6[5] = (char) (cArr6[2] ^ 27);
        cArr6[4] = (char) (cArr6[2] ^ 54);
        cArr6[3] = (char) (cArr6[0] ^ 10);
        cArr6[10] = (char) (cArr6[0] ^ 8);
        cArr6[7] = (char) (cArr6[0] ^ 7);
        cArr6[1] = (char) (cArr6[2] ^ 8);
        cArr6[8] = (char) (cArr6[6] ^ 22);
        target.failReason = jSONObject.optString(new String(cArr6).intern());
        if (JSONObject.NULL.toString().equals(target.failReason)) {
            char[] cArr7 = new char[0];
            target.failReason = new String(cArr7).intern();
        }
        // Builds the costTime key. Indices 5 and 7 chain off index 2, which itself comes from
        // index 4.
        char[] cArr8 = new char[9];
        cArr8[1] = (char) (0xffffe7e3 ^ 0xffffe78c);
        cArr8[4] = (char) (cArr8[1] ^ 48);
        cArr8[2] = (char) (cArr8[4] ^ 44);
        cArr8[0] = (char) (cArr8[4] ^ 60);
        cArr8[5] = (char) (cArr8[2] ^ 7);
        cArr8[8] = (char) (cArr8[2] ^ 22);
        cArr8[6] = (char) (cArr8[2] ^ 26);
        cArr8[7] = (char) (cArr8[5] ^ 25);
        cArr8[3] = (char) (cArr8[2] ^ 7);
        target.costTime = jSONObject.optString(new String(cArr8).intern());
        if (JSONObject.NULL.toString().equals(target.costTime)) {
            char[] cArr9 = new char[0];
            target.costTime = new String(cArr9).intern();
        }
    }

    /**
     * Writes target's fields into jSONObject, or into a new object when none is passed, and
     * returns that object. Existing keys are overwritten through JsonUtils.putValue.
     */
    private static JSONObject writeFields(final WebViewLoadMsg target, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A null or empty url is skipped, so the output has no key for it. parseFields then reads
        // the missing key back as an empty string.
        if (target.url != null && !target.url.equals("")) {
            char[] cArr = new char[3];
            cArr[0] = (char) (0x481f ^ 0x486a);
            cArr[2] = (char) (cArr[0] ^ 25);
            cArr[1] = (char) (cArr[2] ^ 30);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), target.url);
        }
        // A state of 0 is omitted. This is consistent with optInt defaulting to 0 when the key is
        // absent.
        if (target.state != 0) {
            char[] cArr2 = new char[5];
            cArr2[4] = (char) (0x442f ^ 0x444a);
            cArr2[1] = (char) (cArr2[4] ^ 17);
            cArr2[2] = (char) (cArr2[1] ^ 21);
            cArr2[3] = (char) (cArr2[1] ^ 0);
            cArr2[0] = (char) (cArr2[2] ^ 18);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), target.state);
        }
        // Same skip rule for interval: a null or empty value writes nothing.
        if (target.interval != null && !target.interval.equals("")) {
            char[] cArr3 = new char[8];
            cArr3[2] = (char) (0xffffa990 ^ 0xffffa9e4);
            cArr3[4] = (char) (cArr3[2] ^ 6);
            cArr3[7] = (char) (cArr3[2] ^ 24);
            cArr3[1] = (char) (cArr3[7] ^ 2);
            cArr3[3] = (char) (cArr3[2] ^ 17);
            cArr3[6] = (char) (cArr3[1] ^ 15);
            cArr3[0] = (char) (cArr3[4] ^ 27);
            cArr3[5] = (char) (cArr3[7] ^ 26);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), target.interval);
        }
        // Same skip rule for failReason.
        if (target.failReason != null && !target.failReason.equals("")) {
            char[] cArr4 = new char[11];
            cArr4[0] = (char) (0x4908 ^ 0x496e);
            cArr4[2] = (char) (cArr4[0] ^ 15);
            cArr4[10] = (char) (cArr4[0] ^ 8);
            cArr4[9] = (char) (cArr4[2] ^ 6);
            cArr4[7] = (char) (cArr4[2] ^ 8);
            cArr4[6] = (char) (cArr4[7] ^ 4);
            cArr4[5] = (char) (cArr4[2] ^ 27);
            cArr4[1] = (char) (cArr4[0] ^ 7);
            cArr4[8] = (char) (cArr4[10] ^ 29);
            cArr4[4] = (char) (cArr4[0] ^ 57);
            cArr4[3] = (char) (cArr4[0] ^ 10);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), target.failReason);
        }
        // Same skip rule for costTime. This is the last field, and the filled object is returned
        // below.
        if (target.costTime != null && !target.costTime.equals("")) {
            char[] cArr5 = new char[9];
            cArr5[1] = (char) (0x742 ^ 0x72d);
            cArr5[5] = (char) (cArr5[1] ^ 27);
            cArr5[7] = (char) (cArr5[5] ^ 25);
            cArr5[0] = (char) (cArr5[5] ^ 23);
            cArr5[6] = (char) (cArr5[5] ^ 29);
            cArr5[8] = (char) (cArr5[0] ^ 6);
            cArr5[2] = (char) (cArr5[7] ^ 30);
            cArr5[4] = (char) (cArr5[5] ^ 43);
            cArr5[3] = (char) (cArr5[6] ^ 29);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), target.costTime);
        }
        return jSONObject;
    }

    /**
     * Casts without a check, so passing a JsonModel that is not a WebViewLoadMsg throws
     * ClassCastException.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((WebViewLoadMsg) jsonModel, jSONObject);
    }

    /**
     * Returns the object produced by writeFields, which is either the one passed in or a new one
     * when null was given.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewLoadMsg) jsonModel, jSONObject);
    }
}
