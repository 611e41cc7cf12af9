/*
 * Reads and writes the single string field value of JsStringParams against a JSONObject. The
 * JsonConverter methods cast the model and delegate to private static helpers. The key comes from
 * a 10-element char array filled by XOR from a seed constant, then interned. A null object is
 * ignored on read and replaced by a new one on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.TransferStatusHandler.JsStringParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebParamJsonParser implements JsonConverter {
    private static void fromJson(JsStringParams jsStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[10];
        cArr[3] = (char) (0x6eac ^ 0x6ec9);
        cArr[2] = (char) (cArr[3] ^ 0x31);
        cArr[5] = (char) (cArr[3] ^ 0x15);
        cArr[1] = (char) (cArr[2] ^ 0x30);
        cArr[8] = (char) (cArr[3] ^ 0x11);
        cArr[4] = (char) (cArr[5] ^ 0x1d);
        cArr[6] = (char) (cArr[8] ^ 0x18);
        cArr[0] = (char) (cArr[2] ^ 0x35);
        cArr[7] = (char) (cArr[3] ^ 4);
        cArr[9] = (char) (cArr[7] ^ 4);
        // optString yields the empty string when the key is missing and "null" when the stored
        // value is JSON null.
        jsStringParams.value = jSONObject.optString(new String(cArr).intern());
        // Folds that "null" text into the empty string, so a JSON null and a missing key give the
        // same result.
        if (JSONObject.NULL.toString().equals(jsStringParams.value)) {
            char[] cArr2 = new char[0];
            jsStringParams.value = new String(cArr2).intern();
        }
    }

    private static JSONObject toJson(JsStringParams jsStringParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty values are both omitted, so a params object whose value is null or empty
        // produces an object without this key.
        if (jsStringParams.value != null) {
            String str = jsStringParams.value;
            char[] cArr = new char[0];
            if (!str.equals(new String(cArr).intern())) {
                char[] cArr2 = new char[10];
                cArr2[5] = (char) (0xffffde53 ^ 0xffffde23);
                cArr2[1] = (char) (cArr2[5] ^ 0x14);
                cArr2[7] = (char) (cArr2[1] ^ 5);
                cArr2[9] = (char) (cArr2[5] ^ 0x15);
                cArr2[6] = (char) (cArr2[5] ^ 0x1c);
                cArr2[0] = (char) (cArr2[7] ^ 0);
                cArr2[8] = (char) (cArr2[9] ^ 0x11);
                cArr2[4] = (char) (cArr2[1] ^ 9);
                cArr2[2] = (char) (cArr2[0] ^ 0x35);
                cArr2[3] = (char) (cArr2[7] ^ 4);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), jsStringParams.value);
            }
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsStringParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsStringParams) jsonModel, jSONObject);
    }
}
