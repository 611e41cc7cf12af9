/*
 * Reads and writes the single int paramValue of WebViewCallParams under one key, following the
 * same pattern as the other adapters: cast, delegate, and build an interned key from XOR-derived
 * chars.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebViewCallHandler.WebViewCallParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewParamsJsonAdapter implements JsonConverter {
    /**
     * A null object is ignored. Otherwise paramValue becomes 0 when the key is missing or not
     * numeric, because optInt falls back to 0.
     */
    private static void readFields(WebViewCallParams webViewCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[10];
        cArr[0] = (char) (0xffff88ee ^ 0xffff889a);
        cArr[8] = (char) (cArr[0] ^ 1);
        cArr[4] = (char) (cArr[0] ^ 0x27);
        cArr[3] = (char) (cArr[4] ^ 0x38);
        cArr[9] = (char) (cArr[8] ^ 6);
        cArr[5] = (char) (cArr[9] ^ 7);
        cArr[1] = (char) (cArr[9] ^ 0x12);
        cArr[7] = (char) (cArr[9] ^ 7);
        cArr[2] = (char) (cArr[7] ^ 7);
        cArr[6] = (char) (cArr[4] ^ 0x32);
        webViewCallParams.paramValue = jSONObject.optInt(new String(cArr).intern());
    }

    /**
     * Creates an object when given null and returns the one it wrote to.
     */
    private static JSONObject writeFields(WebViewCallParams webViewCallParams, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A paramValue of 0 is not written, which still round-trips because the absent key reads
        // back as 0. For paramValue 5, the result holds one key mapped to 5.
        if (webViewCallParams.paramValue != 0) {
            char[] cArr = new char[10];
            cArr[8] = (char) (0xffffc8c3 ^ 0xffffc8b6);
            cArr[2] = (char) (cArr[8] ^ 6);
            cArr[1] = (char) (cArr[8] ^ 0x14);
            cArr[3] = (char) (cArr[8] ^ 0x1e);
            cArr[9] = (char) (cArr[3] ^ 0x18);
            cArr[6] = (char) (cArr[1] ^ 0);
            cArr[0] = (char) (cArr[8] ^ 1);
            cArr[5] = (char) (cArr[2] ^ 7);
            cArr[7] = (char) (cArr[0] ^ 0);
            cArr[4] = (char) (cArr[8] ^ 0x26);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), webViewCallParams.paramValue);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewCallParams) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewCallParams) jsonModel, jSONObject);
    }
}
