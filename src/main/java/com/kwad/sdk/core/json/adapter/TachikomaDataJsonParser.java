/*
 * Moves the single string field data of TachikomaDataHolder between the model and a JSONObject.
 * The JsonConverter methods cast the model and delegate to private static helpers. The key is
 * built from a 4-element char array whose entries come from XOR of a seed constant.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDataHolder;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaDataJsonParser implements JsonConverter {
    private static void fromJson(TachikomaDataHolder tachikomaDataHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[4];
        cArr[2] = (char) (0xfffff087 ^ 0xfffff0f3);
        cArr[3] = (char) (cArr[2] ^ 0x15);
        cArr[1] = (char) (cArr[3] ^ 0);
        cArr[0] = (char) (cArr[2] ^ 0x10);
        // A missing key gives the empty string from optString; a JSON null gives "null", which the
        // next check turns into the empty string.
        tachikomaDataHolder.data = jSONObject.optString(new String(cArr).intern());
        if (JSONObject.NULL.toString().equals(tachikomaDataHolder.data)) {
            char[] cArr2 = new char[0];
            tachikomaDataHolder.data = new String(cArr2).intern();
        }
    }

    private static JSONObject toJson(TachikomaDataHolder tachikomaDataHolder, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Writes data only when it is neither null nor empty; otherwise the supplied or newly
        // created object is returned without the key.
        if (tachikomaDataHolder.data != null) {
            String str = tachikomaDataHolder.data;
            char[] cArr = new char[0];
            if (!str.equals(new String(cArr).intern())) {
                char[] cArr2 = new char[4];
                cArr2[0] = (char) (0xffffbdd5 ^ 0xffffbdb1);
                cArr2[2] = (char) (cArr2[0] ^ 0x10);
                cArr2[1] = (char) (cArr2[2] ^ 0x15);
                cArr2[3] = (char) (cArr2[2] ^ 0x15);
                JsonUtils.putValue(jSONObject, new String(cArr2).intern(), tachikomaDataHolder.data);
            }
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast fails with ClassCastException if the model is not a TachikomaDataHolder.
        fromJson((TachikomaDataHolder) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((TachikomaDataHolder) jsonModel, jSONObject);
    }
}
