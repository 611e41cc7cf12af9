/*
 * Converts an AdInfoHandler.WebViewAdInfo to and from a JSONObject and handles two fields:
 * creativeId as a long and adStyle as an int. Each helper builds its key strings inside the method
 * on every call. The public parseJson and toJson only cast the generic JsonModel and hand off to
 * the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AdInfoHandler;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CreativeInfoJsonParser implements JsonConverter {
    /**
     * Fills creativeId and adStyle from the object, and a null object leaves both fields
     * unchanged. Each read falls back to the number parsed from defaultValue when its key is
     * absent or its value is not numeric.
     */
    private static void parseCreativeInfo(AdInfoHandler.WebViewAdInfo webViewAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // keys and the shared default are assembled from XOR-ed chars at runtime
        char[] cs = new char[2];
        cs[0] = (char) (0x260 ^ 0x24d);
        cs[1] = (char) (cs[0] ^ 0x1c);
        // One string is the fallback for both fields. It is parsed by new Long for creativeId and
        // by new Integer for adStyle, so both reads share the same fallback number.
        String defaultValue = new String(cs).intern();
        char[] cs1 = new char[10];
        cs1[9] = (char) (0x4603 ^ 0x4667);
        cs1[1] = (char) (cs1[9] ^ 0x16);
        cs1[5] = (char) (cs1[1] ^ 0x1b);
        cs1[2] = (char) (cs1[1] ^ 0x17);
        cs1[4] = (char) (cs1[2] ^ 0x11);
        cs1[7] = (char) (cs1[9] ^ 1);
        cs1[6] = (char) (cs1[1] ^ 4);
        cs1[0] = (char) (cs1[7] ^ 6);
        cs1[3] = (char) (cs1[5] ^ 8);
        cs1[8] = (char) (cs1[2] ^ 0x2c);
        webViewAdInfo.creativeId = jSONObject.optLong(new String(cs1).intern(), new Long(defaultValue).longValue());
        char[] cs2 = new char[7];
        cs2[6] = (char) (0xffffaba9 ^ 0xffffabcc);
        cs2[5] = (char) (cs2[6] ^ 9);
        cs2[3] = (char) (cs2[5] ^ 0x18);
        cs2[1] = (char) (cs2[6] ^ 1);
        cs2[4] = (char) (cs2[5] ^ 0x15);
        cs2[0] = (char) (cs2[3] ^ 0x15);
        cs2[2] = (char) (cs2[0] ^ 0x32);
        webViewAdInfo.adStyle = jSONObject.optInt(new String(cs2).intern(), new Integer(defaultValue).intValue());
    }

    /**
     * Writes creativeId and adStyle into the given object, or into a new one when the argument is
     * null. A non-null argument is changed in place and returned, so these two fields can be
     * merged into an existing payload.
     */
    private static JSONObject buildCreativeInfoJson(AdInfoHandler.WebViewAdInfo webViewAdInfo, JSONObject jSONObject) {
        JSONObject jSONObject2 = jSONObject == null ? new JSONObject() : jSONObject;
        // keys are assembled from XOR-ed chars at runtime
        char[] cs = new char[10];
        cs[9] = (char) (0x7564 ^ 0x7500);
        cs[7] = (char) (cs[9] ^ 1);
        cs[6] = (char) (cs[9] ^ 0x12);
        cs[8] = (char) (cs[9] ^ 0x2d);
        cs[3] = (char) (cs[8] ^ 0x28);
        cs[4] = (char) (cs[8] ^ 0x3d);
        cs[1] = (char) (cs[9] ^ 0x16);
        cs[2] = (char) (cs[1] ^ 0x17);
        cs[5] = (char) (cs[8] ^ 0x20);
        cs[0] = (char) (cs[4] ^ 0x17);
        // This key is built again here instead of being shared with the parse side, so both
        // constructions must give the same text for a written object to parse back.
        JsonUtils.putValue(jSONObject2, new String(cs).intern(), webViewAdInfo.creativeId);
        char[] cs1 = new char[7];
        cs1[0] = (char) (0xafb ^ 0xa9a);
        cs1[3] = (char) (cs1[0] ^ 0x15);
        cs1[6] = (char) (cs1[3] ^ 0x11);
        cs1[5] = (char) (cs1[0] ^ 0xd);
        cs1[4] = (char) (cs1[5] ^ 0x15);
        cs1[2] = (char) (cs1[5] ^ 0x3f);
        cs1[1] = (char) (cs1[2] ^ 0x37);
        JsonUtils.putValue(jSONObject2, new String(cs1).intern(), webViewAdInfo.adStyle);
        return jSONObject2;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException for any other model type, so only WebViewAdInfo
        // instances may be passed in.
        parseCreativeInfo((AdInfoHandler.WebViewAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildCreativeInfoJson((AdInfoHandler.WebViewAdInfo) jsonModel, jSONObject);
    }
}
