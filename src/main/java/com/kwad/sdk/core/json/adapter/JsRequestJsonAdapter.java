/*
 * Converts the two int fields of JsRequestHandler.JsRequest, type and extraValue, between the
 * model and a JSONObject. parseJson and toJson cast the model and delegate to readFields and
 * writeFields. Reading takes both with optInt, so a missing or non-numeric value becomes 0.
 * Writing leaves out any field equal to 0, so 0 means "unset" on both sides and survives a round
 * trip. The keys are built at runtime from char arrays, separately in each method, and must agree.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsRequestJsonAdapter implements JsonConverter {
    private static void readFields(com.kwad.components.core.webview.jshandler.JsRequestHandler.JsRequest target, JSONObject jSONObject) {
        // A null source leaves both fields as they were.
        if (jSONObject == null) {
            return;
        }
        // Each key char comes from XOR-ing a constant or an earlier char, so the order of the
        // assignments matters.
        char[] cArr = new char[4];
        cArr[0] = (char) (0xfffff153 ^ 0xfffff127);
        cArr[2] = (char) (cArr[0] ^ 4);
        cArr[3] = (char) (cArr[0] ^ '\u0011');
        cArr[1] = (char) (cArr[2] ^ '\t');
        // optInt gives 0 when the key is absent or its value cannot be read as a number.
        target.type = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[12];
        cArr2[11] = (char) (0xffffbf8e ^ 0xffffbfe0);
        cArr2[10] = (char) (cArr2[11] ^ 1);
        cArr2[6] = (char) (cArr2[10] ^ 29);
        cArr2[8] = (char) (cArr2[10] ^ 27);
        cArr2[0] = (char) (cArr2[8] ^ 4);
        cArr2[2] = (char) (cArr2[0] ^ '\u0011');
        cArr2[7] = (char) (cArr2[11] ^ 15);
        cArr2[1] = (char) (cArr2[10] ^ 3);
        cArr2[9] = (char) (cArr2[2] ^ '\b');
        cArr2[4] = (char) (cArr2[0] ^ '4');
        cArr2[5] = (char) (cArr2[7] ^ 20);
        cArr2[3] = (char) (cArr2[10] ^ 22);
        // extraValue follows the same default-to-0 rule.
        target.extraValue = jSONObject.optInt(new String(cArr2).intern());
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsRequestHandler.JsRequest request, JSONObject jSONObject) {
        if (jSONObject == null) {
            // A fresh object is created only when the caller supplies none.
            jSONObject = new JSONObject();
        }
        // Example: type 5 is written; type 0 is omitted and readFields restores it as 0.
        if (request.type != 0) {
            char[] cArr = new char[4];
            cArr[2] = (char) (-5168 ^ -5216);
            cArr[1] = (char) (cArr[2] ^ '\t');
            cArr[3] = (char) (cArr[2] ^ 21);
            cArr[0] = (char) (cArr[2] ^ 4);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), request.type);
        }
        // extraValue is written only when non-zero, mirroring type.
        if (request.extraValue != 0) {
            char[] cArr2 = new char[12];
            cArr2[7] = (char) (0xffff88ea ^ 0xffff888b);
            cArr2[3] = (char) (cArr2[7] ^ 24);
            cArr2[11] = (char) (cArr2[7] ^ 15);
            cArr2[0] = (char) (cArr2[3] ^ '\t');
            cArr2[4] = (char) (cArr2[7] ^ '%');
            cArr2[6] = (char) (cArr2[11] ^ 28);
            cArr2[8] = (char) (cArr2[4] ^ '0');
            cArr2[9] = (char) (cArr2[8] ^ 29);
            cArr2[1] = (char) (cArr2[7] ^ '\r');
            cArr2[10] = (char) (cArr2[3] ^ 22);
            cArr2[2] = (char) (cArr2[8] ^ 21);
            cArr2[5] = (char) (cArr2[1] ^ 25);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), request.extraValue);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing any other model type throws ClassCastException.
        readFields((com.kwad.components.core.webview.jshandler.JsRequestHandler.JsRequest) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsRequestHandler.JsRequest) jsonModel, jSONObject);
    }
}
