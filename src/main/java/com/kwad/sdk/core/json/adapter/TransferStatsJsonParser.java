/*
 * Converts JsNumberParams, which holds a double value, an int status and a long totalBytes, to and
 * from a JSONObject under the JsonConverter contract. The public methods cast the model and
 * delegate to private static overloads that handle the fields in the same order. Each key is
 * assembled at run time from a char array filled by XORs chained from one seed constant, then
 * interned. Reading ignores a null object, while writing fills the given object or a new one and
 * skips zero-valued fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.TransferStatusHandler.JsNumberParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TransferStatsJsonParser implements JsonConverter {
    private static void fromJson(JsNumberParams jsNumberParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Slots are filled out of index order and each depends on a slot set earlier, so the order
        // of the statements must be kept.
        char[] cArr = new char[8];
        cArr[4] = (char) (0x2cba ^ 0x2cc8);
        cArr[3] = (char) (cArr[4] ^ 0x15);
        cArr[7] = (char) (cArr[3] ^ 0x14);
        cArr[2] = (char) (cArr[4] ^ 0x1d);
        cArr[0] = (char) (cArr[4] ^ 2);
        cArr[6] = (char) (cArr[4] ^ 1);
        cArr[1] = (char) (cArr[3] ^ 0x15);
        cArr[5] = (char) (cArr[4] ^ 0x17);
        // optDouble gives NaN when the key is missing or not numeric.
        jsNumberParams.value = jSONObject.optDouble(new String(cArr).intern());
        char[] cArr2 = new char[6];
        cArr2[1] = (char) (0x4ad ^ 0x4d9);
        cArr2[3] = (char) (cArr2[1] ^ 0);
        cArr2[5] = (char) (cArr2[3] ^ 7);
        cArr2[2] = (char) (cArr2[1] ^ 0x15);
        cArr2[0] = (char) (cArr2[5] ^ 0);
        cArr2[4] = (char) (cArr2[1] ^ 1);
        // optInt falls back to 0 when status is missing or not numeric.
        jsNumberParams.status = jSONObject.optInt(new String(cArr2).intern());
        char[] cArr3 = new char[10];
        cArr3[7] = (char) (0xffff9658 ^ 0xffff962c);
        cArr3[9] = (char) (cArr3[7] ^ 7);
        cArr3[6] = (char) (cArr3[7] ^ 0xd);
        cArr3[4] = (char) (cArr3[9] ^ 0x1f);
        cArr3[1] = (char) (cArr3[6] ^ 0x16);
        cArr3[5] = (char) (cArr3[6] ^ 0x3b);
        cArr3[2] = (char) (cArr3[9] ^ 7);
        cArr3[3] = (char) (cArr3[1] ^ 0xe);
        cArr3[0] = (char) (cArr3[3] ^ 0x15);
        cArr3[8] = (char) (cArr3[3] ^ 4);
        // optLong reads the byte count as a long: a missing value becomes 0, and a numeric value
        // with a fraction loses the fraction.
        jsNumberParams.totalBytes = jSONObject.optLong(new String(cArr3).intern());
    }

    private static JSONObject toJson(JsNumberParams jsNumberParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero means not set: a params object with value 0.0, status 2 and totalBytes 0 writes
        // only the status entry.
        if (jsNumberParams.value != 0.0d) {
            char[] cArr = new char[8];
            cArr[3] = (char) (0xffffc6d1 ^ 0xffffc6b6);
            cArr[1] = (char) (cArr[3] ^ 0x15);
            cArr[5] = (char) (cArr[3] ^ 2);
            cArr[7] = (char) (cArr[1] ^ 1);
            cArr[4] = (char) (cArr[1] ^ 0);
            cArr[2] = (char) (cArr[4] ^ 0x1d);
            cArr[6] = (char) (cArr[7] ^ 0);
            cArr[0] = (char) (cArr[4] ^ 2);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), jsNumberParams.value);
        }
        if (jsNumberParams.status != 0) {
            char[] cArr2 = new char[6];
            cArr2[3] = (char) (0x76cd ^ 0x76b9);
            cArr2[1] = (char) (cArr2[3] ^ 0);
            cArr2[4] = (char) (cArr2[3] ^ 1);
            cArr2[2] = (char) (cArr2[4] ^ 0x14);
            cArr2[5] = (char) (cArr2[4] ^ 6);
            cArr2[0] = (char) (cArr2[3] ^ 7);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), jsNumberParams.status);
        }
        // The comparison is done on the long, so any non-zero byte count is written, including
        // sizes above the int range.
        if (jsNumberParams.totalBytes != 0) {
            char[] cArr3 = new char[10];
            cArr3[6] = (char) (0xffffa29e ^ 0xffffa2e7);
            cArr3[1] = (char) (cArr3[6] ^ 0x16);
            cArr3[7] = (char) (cArr3[6] ^ 0xd);
            cArr3[2] = (char) (cArr3[7] ^ 0);
            cArr3[0] = (char) (cArr3[2] ^ 0);
            cArr3[3] = (char) (cArr3[0] ^ 0x15);
            cArr3[9] = (char) (cArr3[1] ^ 0x1c);
            cArr3[5] = (char) (cArr3[7] ^ 0x36);
            cArr3[4] = (char) (cArr3[0] ^ 0x18);
            cArr3[8] = (char) (cArr3[4] ^ 9);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), jsNumberParams.totalBytes);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsNumberParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsNumberParams) jsonModel, jSONObject);
    }
}
