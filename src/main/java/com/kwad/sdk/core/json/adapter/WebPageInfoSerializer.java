/*
 * Converts a WebPageInfo to and from a JSONObject holding three string fields: url, title and
 * params. The converter methods cast the model and forward it to a static reader or writer. The
 * reader turns both a missing key and a JSON null into the empty string, and the writer skips null
 * or empty fields, so the empty string is the single unset value across a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.model.WebPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded char arrays.
public final class WebPageInfoSerializer implements JsonConverter {
    /**
     * Assigns all three fields, unless jSONObject is null, in which case the model keeps its
     * current values.
     */
    private static void readWebPageInfo(WebPageInfo webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every key array is filled by chained XOR from one seed entry, so each assignment depends
        // on those before it.
        char[] cArr = new char[3];
        cArr[1] = (char) (0x9d8 ^ 0x9aa);
        cArr[0] = (char) (cArr[1] ^ 7);
        cArr[2] = (char) (cArr[0] ^ 0x19);
        webPageInfo.url = jSONObject.optString(new String(cArr).intern());
        // Text equal to that of JSONObject.NULL becomes the empty string, so no caller sees it as
        // a url.
        if (JSONObject.NULL.toString().equals(webPageInfo.url)) {
            char[] cArr2 = new char[0];
            webPageInfo.url = new String(cArr2).intern();
        }
        char[] cArr3 = new char[5];
        cArr3[1] = (char) (0xffffbd7b ^ 0xffffbd12);
        cArr3[3] = (char) (cArr3[1] ^ 5);
        cArr3[0] = (char) (cArr3[3] ^ 0x18);
        cArr3[4] = (char) (cArr3[1] ^ 0xc);
        cArr3[2] = (char) (cArr3[1] ^ 0x1d);
        webPageInfo.title = jSONObject.optString(new String(cArr3).intern());
        if (JSONObject.NULL.toString().equals(webPageInfo.title)) {
            char[] cArr4 = new char[0];
            webPageInfo.title = new String(cArr4).intern();
        }
        char[] cArr5 = new char[6];
        cArr5[1] = (char) (0x26d6 ^ 0x26b7);
        cArr5[2] = (char) (cArr5[1] ^ 0x13);
        cArr5[3] = (char) (cArr5[1] ^ 0);
        cArr5[5] = (char) (cArr5[3] ^ 0x12);
        cArr5[0] = (char) (cArr5[1] ^ 0x11);
        cArr5[4] = (char) (cArr5[2] ^ 0x1f);
        // Kept as raw text; the reader does not parse params any further.
        webPageInfo.params = jSONObject.optString(new String(cArr5).intern());
        if (JSONObject.NULL.toString().equals(webPageInfo.params)) {
            char[] cArr6 = new char[0];
            webPageInfo.params = new String(cArr6).intern();
        }
    }

    /**
     * Writes into and returns the given object, creating one only when it is null.
     */
    private static JSONObject writeWebPageInfo(WebPageInfo webPageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = webPageInfo.url;
        char[] cArr = new char[0];
        // This empty string is the unset marker shared by all three checks.
        String intern = new String(cArr).intern();
        // A null or empty url writes no key; for example url "" gives no key, and reading it back
        // restores "".
        if (!(str == null || webPageInfo.url.equals(intern))) {
            char[] cArr2 = new char[3];
            cArr2[0] = (char) (0xc1 ^ 0xb4);
            cArr2[1] = (char) (cArr2[0] ^ 7);
            cArr2[2] = (char) (cArr2[0] ^ 0x19);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), webPageInfo.url);
        }
        if (!(webPageInfo.title == null || webPageInfo.title.equals(intern))) {
            char[] cArr3 = new char[5];
            cArr3[3] = (char) (0x24b0 ^ 0x24dc);
            cArr3[0] = (char) (cArr3[3] ^ 0x18);
            cArr3[1] = (char) (cArr3[0] ^ 0x1d);
            cArr3[2] = (char) (cArr3[1] ^ 0x1d);
            cArr3[4] = (char) (cArr3[2] ^ 0x11);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), webPageInfo.title);
        }
        // params follows the same null-or-empty skip, so a model with all three fields unset
        // yields an object without any of these keys.
        if (!(webPageInfo.params == null || webPageInfo.params.equals(intern))) {
            char[] cArr4 = new char[6];
            cArr4[0] = (char) (0xfffff311 ^ 0xfffff361);
            cArr4[3] = (char) (cArr4[0] ^ 0x11);
            cArr4[4] = (char) (cArr4[3] ^ 0xc);
            cArr4[1] = (char) (cArr4[3] ^ 0);
            cArr4[2] = (char) (cArr4[0] ^ 2);
            cArr4[5] = (char) (cArr4[4] ^ 0x1e);
            JsonUtils.putValue(jSONObject, new String(cArr4).intern(), webPageInfo.params);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Throws ClassCastException when the model is not a WebPageInfo.
        readWebPageInfo((WebPageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeWebPageInfo((WebPageInfo) jsonModel, jSONObject);
    }
}
