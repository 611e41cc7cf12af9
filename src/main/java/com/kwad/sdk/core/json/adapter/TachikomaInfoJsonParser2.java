/*
 * Converts TachikomaInfo's single int field, value, to and from one JSON key. fromJson reads the
 * key with optInt, so a missing key gives 0. toJson writes value only when it is nonzero, into the
 * caller's object or a new one. The key name is assembled from a 12-char array by chained XOR
 * steps, once in each direction.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser2 implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((TachikomaInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((TachikomaInfo) jsonModel, jSONObject);
    }

    /**
     * A null JSONObject leaves value unchanged. Otherwise value is always overwritten.
     */
    private static void fromJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON key is assembled character by character at runtime
        char[] cArr = new char[12];
        // Each slot is derived from this seed or from a slot set earlier, so the assignment order
        // must be kept.
        cArr[3] = (char) (0x3240 ^ 0x3203);
        cArr[11] = (char) (cArr[3] ^ '\'');
        cArr[9] = (char) (cArr[11] ^ 16);
        cArr[1] = (char) (cArr[9] ^ 21);
        cArr[7] = (char) (cArr[9] ^ 17);
        cArr[6] = (char) (cArr[3] ^ '5');
        cArr[10] = (char) (cArr[9] ^ 17);
        cArr[2] = (char) (cArr[11] ^ 23);
        cArr[5] = (char) (cArr[7] ^ 11);
        cArr[4] = (char) (cArr[5] ^ 1);
        cArr[8] = (char) (cArr[10] ^ 23);
        cArr[0] = (char) (cArr[7] ^ 13);
        tachikomaInfo.value = jSONObject.optInt(new String(cArr).intern());
    }

    private static JSONObject toJson(TachikomaInfo tachikomaInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // 0 is treated as absent and not written, which matches fromJson reading a missing key as
        // 0.
        if (tachikomaInfo.value != 0) {
            char[] cArr = new char[12];
            cArr[10] = (char) (0xffff905d ^ 0xffff9038);
            cArr[7] = (char) (cArr[10] ^ 0);
            cArr[8] = (char) (cArr[7] ^ 23);
            cArr[4] = (char) (cArr[10] ^ '\n');
            cArr[3] = (char) (cArr[4] ^ 44);
            cArr[9] = (char) (cArr[3] ^ '7');
            cArr[6] = (char) (cArr[8] ^ 4);
            cArr[0] = (char) (cArr[3] ^ '+');
            cArr[5] = (char) (cArr[8] ^ 28);
            cArr[2] = (char) (cArr[6] ^ 5);
            cArr[1] = (char) (cArr[7] ^ 4);
            cArr[11] = (char) (cArr[4] ^ 11);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), tachikomaInfo.value);
        }
        // The filled object is returned, the caller's own instance when one was supplied.
        return jSONObject;
    }
}
