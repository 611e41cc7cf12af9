/*
 * Reads and writes the single int field value of JsIntParams against a JSONObject. The
 * JsonConverter entry points cast the model and delegate to private static helpers. The JSON key
 * is built at run time from a 13-element char array filled by chained XORs from one seed constant.
 * A null object is ignored on read and replaced by a new one on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.IntParamHandler.JsIntParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class IntParamJsonParser implements JsonConverter {
    private static void fromJson(JsIntParams jsIntParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Elements are derived from elements set earlier, so these assignments depend on their
        // order.
        char[] cArr = new char[13];
        cArr[9] = (char) (0x7678 ^ 0x762c);
        cArr[11] = (char) (cArr[9] ^ 0x24);
        cArr[8] = (char) (cArr[11] ^ 0x1b);
        cArr[4] = (char) (cArr[9] ^ 0x17);
        cArr[7] = (char) (cArr[8] ^ 8);
        cArr[1] = (char) (cArr[9] ^ 0x20);
        cArr[3] = (char) (cArr[11] ^ 0x1d);
        cArr[12] = (char) (cArr[3] ^ 8);
        cArr[10] = (char) (cArr[7] ^ 0x1a);
        cArr[0] = (char) (cArr[10] ^ 0x10);
        cArr[6] = (char) (cArr[4] ^ 0x2a);
        cArr[2] = (char) (cArr[3] ^ 8);
        cArr[5] = (char) (cArr[6] ^ 5);
        // optInt yields 0 when the key is missing or the value can't be coerced to an int.
        jsIntParams.value = jSONObject.optInt(new String(cArr).intern());
    }

    private static JSONObject toJson(JsIntParams jsIntParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Skips 0, so writing and then reading an object whose value is 0 still ends at 0: the key
        // is absent and optInt returns its default of 0.
        if (jsIntParams.value != 0) {
            char[] cArr = new char[13];
            cArr[12] = (char) (0xffff9db0 ^ 0xffff9dd5);
            cArr[2] = (char) (cArr[12] ^ 0);
            cArr[6] = (char) (cArr[2] ^ 0xc);
            cArr[8] = (char) (cArr[12] ^ 0xe);
            cArr[3] = (char) (cArr[12] ^ 8);
            cArr[9] = (char) (cArr[12] ^ 0x31);
            cArr[10] = (char) (cArr[6] ^ 0x10);
            cArr[5] = (char) (cArr[3] ^ 1);
            cArr[0] = (char) (cArr[2] ^ 0xc);
            cArr[1] = (char) (cArr[10] ^ 0xd);
            cArr[7] = (char) (cArr[9] ^ 0x37);
            cArr[11] = (char) (cArr[3] ^ 0x1d);
            cArr[4] = (char) (cArr[8] ^ 0x28);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), jsIntParams.value);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsIntParams) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsIntParams) jsonModel, jSONObject);
    }
}
