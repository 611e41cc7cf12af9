/*
 * Converts a web card video layout between a WebCardVideoPositionHandler.VideoPosition and a
 * JSONObject. The layout has four doubles (leftMarginRation, topMarginRation, widthRation,
 * heightWidthRation) and five ints (leftMargin, topMargin, width, height, borderRadius). parseJson
 * and toJson cast the generic JsonModel and call private static helpers, so a different model type
 * throws ClassCastException. Before each lookup or put, the key is assembled at run time in its
 * own char array. The reader assigns all nine fields in a fixed order, and the writer emits only
 * fields that are non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionJsonParser implements JsonConverter {
    /**
     * A null object returns before any field is touched, so the model keeps every previous value.
     */
    private static void readFromJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each key array works the same way. One element is seeded by XORing two constants, and
        // every other element is the XOR of an already-set element with a small constant. The
        // assignments therefore depend on one another and must stay in this order. new
        // String(...).intern() turns the filled array into the canonical key instance.
        char[] cArr = new char[16];
        cArr[4] = (char) (0xffffb96d ^ 0xffffb920);
        cArr[11] = (char) (cArr[4] ^ 0x2c);
        cArr[9] = (char) (cArr[11] ^ 0xf);
        cArr[7] = (char) (cArr[4] ^ 0x2a);
        cArr[14] = (char) (cArr[9] ^ 1);
        cArr[2] = (char) (cArr[11] ^ 7);
        cArr[8] = (char) (cArr[7] ^ 0xe);
        cArr[3] = (char) (cArr[4] ^ 0x39);
        cArr[1] = (char) (cArr[2] ^ 3);
        cArr[12] = (char) (cArr[8] ^ 0x1d);
        cArr[5] = (char) (cArr[2] ^ 7);
        cArr[15] = (char) (cArr[9] ^ 0);
        cArr[0] = (char) (cArr[3] ^ 0x18);
        cArr[10] = (char) (cArr[3] ^ 0x26);
        cArr[6] = (char) (cArr[0] ^ 0x1e);
        cArr[13] = (char) (cArr[7] ^ 0xe);
        // optDouble returns NaN, not 0, when the key is missing or not numeric. A ratio absent
        // from the input therefore becomes NaN here, while the int fields below default to 0.
        videoPosition.leftMarginRation = jSONObject.optDouble(new String(cArr).intern());
        char[] cArr2 = new char[15];
        cArr2[4] = (char) (0xffff8df1 ^ 0xffff8d90);
        cArr2[10] = (char) (cArr2[4] ^ 0);
        cArr2[9] = (char) (cArr2[10] ^ 0x33);
        cArr2[12] = (char) (cArr2[9] ^ 0x3b);
        cArr2[6] = (char) (cArr2[4] ^ 6);
        cArr2[3] = (char) (cArr2[9] ^ 0x1f);
        cArr2[8] = (char) (cArr2[6] ^ 9);
        cArr2[2] = (char) (cArr2[3] ^ 0x3d);
        cArr2[11] = (char) (cArr2[9] ^ 0x26);
        cArr2[0] = (char) (cArr2[10] ^ 0x15);
        cArr2[5] = (char) (cArr2[3] ^ 0x3f);
        cArr2[1] = (char) (cArr2[9] ^ 0x3d);
        cArr2[13] = (char) (cArr2[11] ^ 0x1b);
        cArr2[7] = (char) (cArr2[4] ^ 8);
        cArr2[14] = (char) (cArr2[0] ^ 0x1a);
        // This ratio is read the same way: a missing or non-numeric entry yields NaN, and a
        // numeric string is parsed.
        videoPosition.topMarginRation = jSONObject.optDouble(new String(cArr2).intern());
        char[] cArr3 = new char[11];
        cArr3[7] = (char) (0x3844 ^ 0x3830);
        cArr3[6] = (char) (cArr3[7] ^ 0x15);
        cArr3[1] = (char) (cArr3[6] ^ 8);
        cArr3[2] = (char) (cArr3[7] ^ 0x10);
        cArr3[3] = (char) (cArr3[7] ^ 0);
        cArr3[8] = (char) (cArr3[2] ^ 0xd);
        cArr3[9] = (char) (cArr3[6] ^ 0xe);
        cArr3[4] = (char) (cArr3[1] ^ 1);
        cArr3[10] = (char) (cArr3[4] ^ 6);
        cArr3[5] = (char) (cArr3[1] ^ 0x3b);
        cArr3[0] = (char) (cArr3[9] ^ 0x18);
        // widthRation follows the same optDouble defaulting to NaN.
        videoPosition.widthRation = jSONObject.optDouble(new String(cArr3).intern());
        char[] cArr4 = new char[17];
        cArr4[0] = (char) (0x11ae ^ 0x11c6);
        cArr4[2] = (char) (cArr4[0] ^ 1);
        cArr4[5] = (char) (cArr4[0] ^ 0x1c);
        cArr4[14] = (char) (cArr4[5] ^ 0x1d);
        cArr4[12] = (char) (cArr4[2] ^ 8);
        cArr4[8] = (char) (cArr4[2] ^ 0xd);
        cArr4[1] = (char) (cArr4[2] ^ 0xc);
        cArr4[13] = (char) (cArr4[0] ^ 0x1c);
        cArr4[11] = (char) (cArr4[8] ^ 0x36);
        cArr4[10] = (char) (cArr4[8] ^ 0xc);
        cArr4[3] = (char) (cArr4[2] ^ 0xe);
        cArr4[7] = (char) (cArr4[0] ^ 1);
        cArr4[16] = (char) (cArr4[0] ^ 6);
        cArr4[6] = (char) (cArr4[0] ^ 0x3f);
        cArr4[9] = (char) (cArr4[8] ^ 0x10);
        cArr4[4] = (char) (cArr4[13] ^ 0x1c);
        cArr4[15] = (char) (cArr4[14] ^ 6);
        // heightWidthRation is the last double. The reads that follow switch to optInt.
        videoPosition.heightWidthRation = jSONObject.optDouble(new String(cArr4).intern());
        char[] cArr5 = new char[10];
        cArr5[8] = (char) (0x3a12 ^ 0x3a7b);
        cArr5[1] = (char) (cArr5[8] ^ 0xc);
        cArr5[2] = (char) (cArr5[8] ^ 0xf);
        cArr5[4] = (char) (cArr5[1] ^ 0x28);
        cArr5[7] = (char) (cArr5[1] ^ 2);
        cArr5[5] = (char) (cArr5[1] ^ 4);
        cArr5[3] = (char) (cArr5[4] ^ 0x39);
        cArr5[9] = (char) (cArr5[8] ^ 7);
        cArr5[6] = (char) (cArr5[1] ^ 0x17);
        cArr5[0] = (char) (cArr5[5] ^ 0xd);
        // optInt returns 0 for a missing or non-numeric entry and drops the fraction of a stored
        // double, so 12.7 reads as 12.
        videoPosition.leftMargin = jSONObject.optInt(new String(cArr5).intern());
        char[] cArr6 = new char[9];
        cArr6[2] = (char) (0xffff89e3 ^ 0xffff8993);
        cArr6[7] = (char) (cArr6[2] ^ 0x19);
        cArr6[6] = (char) (cArr6[2] ^ 0x17);
        cArr6[4] = (char) (cArr6[7] ^ 8);
        cArr6[5] = (char) (cArr6[4] ^ 0x13);
        cArr6[3] = (char) (cArr6[7] ^ 0x24);
        cArr6[0] = (char) (cArr6[5] ^ 6);
        cArr6[1] = (char) (cArr6[5] ^ 0x1d);
        cArr6[8] = (char) (cArr6[3] ^ 0x23);
        // topMargin uses the same optInt rules: absent means 0, and fractions are truncated.
        videoPosition.topMargin = jSONObject.optInt(new String(cArr6).intern());
        char[] cArr7 = new char[5];
        cArr7[4] = (char) (0x3cd0 ^ 0x3cb8);
        cArr7[1] = (char) (cArr7[4] ^ 1);
        cArr7[0] = (char) (cArr7[4] ^ 0x1f);
        cArr7[2] = (char) (cArr7[1] ^ 0xd);
        cArr7[3] = (char) (cArr7[2] ^ 0x10);
        // width is read with optInt, so a missing key leaves 0 rather than the previous width.
        videoPosition.width = jSONObject.optInt(new String(cArr7).intern());
        char[] cArr8 = new char[6];
        cArr8[3] = (char) (0x564e ^ 0x5629);
        cArr8[1] = (char) (cArr8[3] ^ 2);
        cArr8[2] = (char) (cArr8[3] ^ 0xe);
        cArr8[5] = (char) (cArr8[2] ^ 0x1d);
        cArr8[4] = (char) (cArr8[1] ^ 0xd);
        cArr8[0] = (char) (cArr8[5] ^ 0x1c);
        // height has the same default of 0 when the key is absent.
        videoPosition.height = jSONObject.optInt(new String(cArr8).intern());
        char[] cArr9 = new char[12];
        cArr9[2] = (char) (0x8be ^ 0x8cc);
        cArr9[7] = (char) (cArr9[2] ^ 0x13);
        cArr9[6] = (char) (cArr9[2] ^ 0x20);
        cArr9[5] = (char) (cArr9[2] ^ 0);
        cArr9[9] = (char) (cArr9[2] ^ 0x1b);
        cArr9[8] = (char) (cArr9[7] ^ 5);
        cArr9[3] = (char) (cArr9[9] ^ 0xd);
        cArr9[11] = (char) (cArr9[3] ^ 0x17);
        cArr9[1] = (char) (cArr9[6] ^ 0x3d);
        cArr9[4] = (char) (cArr9[5] ^ 0x17);
        cArr9[0] = (char) (cArr9[9] ^ 0xb);
        cArr9[10] = (char) (cArr9[7] ^ 0x14);
        // borderRadius is the last field read. Like the other int fields, it is assigned even when
        // the key is absent.
        videoPosition.borderRadius = jSONObject.optInt(new String(cArr9).intern());
    }

    /**
     * Puts entries into the caller's object when one is passed, so unrelated keys survive and only
     * colliding ones are replaced. A null argument makes the method allocate a new object.
     */
    private static JSONObject writeToJson(WebCardVideoPositionHandler.VideoPosition videoPosition, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A ratio equal to 0.0d is skipped. Because -0.0 == 0.0 in Java, a negative zero is
        // skipped too, whereas 0.25 passes and is written.
        if (videoPosition.leftMarginRation != 0.0d) {
            // The writer builds its key arrays separately from the reader, with different seeds
            // and XOR chains. Each block builds its key only when its field will be written.
            char[] cArr = new char[16];
            cArr[1] = (char) (0x5588 ^ 0x55ed);
            cArr[4] = (char) (cArr[1] ^ 0x28);
            cArr[6] = (char) (cArr[1] ^ 0x17);
            cArr[9] = (char) (cArr[6] ^ 0x1c);
            cArr[10] = (char) (cArr[1] ^ 0x37);
            cArr[14] = (char) (cArr[1] ^ 0xa);
            cArr[7] = (char) (cArr[4] ^ 0x2a);
            cArr[11] = (char) (cArr[7] ^ 6);
            cArr[5] = (char) (cArr[10] ^ 0x33);
            cArr[2] = (char) (cArr[6] ^ 0x14);
            cArr[12] = (char) (cArr[1] ^ 0x11);
            cArr[13] = (char) (cArr[5] ^ 8);
            cArr[8] = (char) (cArr[6] ^ 0x1b);
            cArr[3] = (char) (cArr[9] ^ 0x1a);
            cArr[15] = (char) (cArr[4] ^ 0x23);
            cArr[0] = (char) (cArr[3] ^ 0x18);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), videoPosition.leftMarginRation);
        }
        // topMarginRation follows the same zero check, so 0.0 produces no entry.
        if (videoPosition.topMarginRation != 0.0d) {
            char[] cArr2 = new char[15];
            cArr2[2] = (char) (0xffff9457 ^ 0xffff9427);
            cArr2[7] = (char) (cArr2[2] ^ 0x19);
            cArr2[10] = (char) (cArr2[2] ^ 0x11);
            cArr2[0] = (char) (cArr2[2] ^ 4);
            cArr2[5] = (char) (cArr2[7] ^ 0x1b);
            cArr2[11] = (char) (cArr2[10] ^ 0x15);
            cArr2[6] = (char) (cArr2[10] ^ 6);
            cArr2[3] = (char) (cArr2[2] ^ 0x3d);
            cArr2[9] = (char) (cArr2[6] ^ 0x35);
            cArr2[13] = (char) (cArr2[7] ^ 6);
            cArr2[12] = (char) (cArr2[7] ^ 0);
            cArr2[1] = (char) (cArr2[12] ^ 6);
            cArr2[8] = (char) (cArr2[7] ^ 7);
            cArr2[14] = (char) (cArr2[3] ^ 0x23);
            cArr2[4] = (char) (cArr2[13] ^ 0xe);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), videoPosition.topMarginRation);
        }
        // widthRation is written only when it is non-zero.
        if (videoPosition.widthRation != 0.0d) {
            char[] cArr3 = new char[11];
            cArr3[4] = (char) (0x1492 ^ 0x14fa);
            cArr3[7] = (char) (cArr3[4] ^ 0x1c);
            cArr3[6] = (char) (cArr3[7] ^ 0x15);
            cArr3[1] = (char) (cArr3[4] ^ 1);
            cArr3[8] = (char) (cArr3[7] ^ 0x1d);
            cArr3[2] = (char) (cArr3[1] ^ 0xd);
            cArr3[0] = (char) (cArr3[2] ^ 0x13);
            cArr3[9] = (char) (cArr3[2] ^ 0xb);
            cArr3[3] = (char) (cArr3[4] ^ 0x1c);
            cArr3[10] = (char) (cArr3[8] ^ 7);
            cArr3[5] = (char) (cArr3[7] ^ 0x26);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), videoPosition.widthRation);
        }
        // This is the last double. After it, the comparisons switch to integer zero.
        if (videoPosition.heightWidthRation != 0.0d) {
            char[] cArr4 = new char[17];
            cArr4[12] = (char) (0x20b1 ^ 0x20d0);
            cArr4[8] = (char) (cArr4[12] ^ 5);
            cArr4[16] = (char) (cArr4[8] ^ 0xa);
            cArr4[15] = (char) (cArr4[16] ^ 1);
            cArr4[14] = (char) (cArr4[12] ^ 8);
            cArr4[0] = (char) (cArr4[16] ^ 6);
            cArr4[4] = (char) (cArr4[14] ^ 1);
            cArr4[10] = (char) (cArr4[8] ^ 0xc);
            cArr4[9] = (char) (cArr4[16] ^ 0x1a);
            cArr4[11] = (char) (cArr4[8] ^ 0x36);
            cArr4[6] = (char) (cArr4[14] ^ 0x3e);
            cArr4[13] = (char) (cArr4[16] ^ 0x1a);
            cArr4[7] = (char) (cArr4[6] ^ 0x3e);
            cArr4[5] = (char) (cArr4[4] ^ 0x1c);
            cArr4[3] = (char) (cArr4[8] ^ 3);
            cArr4[2] = (char) (cArr4[10] ^ 1);
            cArr4[1] = (char) (cArr4[13] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), videoPosition.heightWidthRation);
        }
        // An int field is omitted only when it equals 0. Negative margins such as -8 are still
        // written.
        if (videoPosition.leftMargin != 0) {
            char[] cArr5 = new char[10];
            cArr5[6] = (char) (0x1b69 ^ 0x1b1b);
            cArr5[8] = (char) (cArr5[6] ^ 0x1b);
            cArr5[1] = (char) (cArr5[8] ^ 0xc);
            cArr5[2] = (char) (cArr5[8] ^ 0xf);
            cArr5[0] = (char) (cArr5[1] ^ 9);
            cArr5[9] = (char) (cArr5[8] ^ 7);
            cArr5[7] = (char) (cArr5[8] ^ 0xe);
            cArr5[3] = (char) (cArr5[9] ^ 0x1a);
            cArr5[5] = (char) (cArr5[8] ^ 8);
            cArr5[4] = (char) (cArr5[8] ^ 0x24);
            JsonUtils.putValue(jSONObject, new String(cArr5).intern(), videoPosition.leftMargin);
        }
        // topMargin of 0 is omitted, which matches the reader's optInt default.
        if (videoPosition.topMargin != 0) {
            char[] cArr6 = new char[9];
            cArr6[6] = (char) (0xffffc6cd ^ 0xffffc6aa);
            cArr6[7] = (char) (cArr6[6] ^ 0xe);
            cArr6[8] = (char) (cArr6[7] ^ 7);
            cArr6[1] = (char) (cArr6[8] ^ 1);
            cArr6[0] = (char) (cArr6[8] ^ 0x1a);
            cArr6[4] = (char) (cArr6[7] ^ 8);
            cArr6[2] = (char) (cArr6[6] ^ 0x17);
            cArr6[3] = (char) (cArr6[0] ^ 0x39);
            cArr6[5] = (char) (cArr6[2] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr6).intern(), videoPosition.topMargin);
        }
        // width is skipped at 0, so a zero-width layout serializes without this key.
        if (videoPosition.width != 0) {
            char[] cArr7 = new char[5];
            cArr7[1] = (char) (0x6bc3 ^ 0x6baa);
            cArr7[4] = (char) (cArr7[1] ^ 1);
            cArr7[0] = (char) (cArr7[1] ^ 0x1e);
            cArr7[2] = (char) (cArr7[0] ^ 0x13);
            cArr7[3] = (char) (cArr7[2] ^ 0x10);
            JsonUtils.putValue(jSONObject, new String(cArr7).intern(), videoPosition.width);
        }
        // height gets the same zero check and its own independently built key.
        if (videoPosition.height != 0) {
            char[] cArr8 = new char[6];
            cArr8[3] = (char) (0xffff93e3 ^ 0xffff9384);
            cArr8[0] = (char) (cArr8[3] ^ 0xf);
            cArr8[4] = (char) (cArr8[0] ^ 0);
            cArr8[1] = (char) (cArr8[3] ^ 2);
            cArr8[5] = (char) (cArr8[1] ^ 0x11);
            cArr8[2] = (char) (cArr8[0] ^ 1);
            JsonUtils.putValue(jSONObject, new String(cArr8).intern(), videoPosition.height);
        }
        // borderRadius is written only when it is non-zero. A radius of 0 leaves no key, and the
        // reader restores 0 for it.
        if (videoPosition.borderRadius != 0) {
            char[] cArr9 = new char[12];
            cArr9[6] = (char) (0xffff91c2 ^ 0xffff9190);
            cArr9[3] = (char) (cArr9[6] ^ 0x36);
            cArr9[10] = (char) (cArr9[6] ^ 0x27);
            cArr9[1] = (char) (cArr9[10] ^ 0x1a);
            cArr9[4] = (char) (cArr9[10] ^ 0x10);
            cArr9[0] = (char) (cArr9[3] ^ 6);
            cArr9[7] = (char) (cArr9[4] ^ 4);
            cArr9[8] = (char) (cArr9[6] ^ 0x36);
            cArr9[11] = (char) (cArr9[1] ^ 0x1c);
            cArr9[9] = (char) (cArr9[8] ^ 0xd);
            cArr9[2] = (char) (cArr9[9] ^ 0x1b);
            cArr9[5] = (char) (cArr9[6] ^ 0x20);
            JsonUtils.putValue(jSONObject, new String(cArr9).intern(), videoPosition.borderRadius);
        }
        // Returns the object that was filled, which is the argument itself unless it was null.
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casting to VideoPosition throws ClassCastException when a different JsonModel is passed.
        readFromJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Serialization takes the same cast path as parseJson before delegating to writeToJson.
        return writeToJson((WebCardVideoPositionHandler.VideoPosition) jsonModel, jSONObject);
    }
}
