/*
 * Converts AdStyleInfo.ExposeTagInfo, a model with a single text field, to and from a JSONObject.
 * The one key is built on each call from a four-character XOR chain, and only the text is read or
 * written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.ExposeTagInfo} as JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class ExposeTagInfoConverter implements JsonConverter {
    /**
     * A null object leaves text untouched. An object without the key sets text to the empty
     * string, and a JSON null, seen as the text "null", becomes empty too.
     */
    private static void parseFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[4];
        cArr[2] = (char) (64140 ^ 64244);
        cArr[1] = (char) (cArr[2] ^ 29);
        cArr[0] = (char) (cArr[2] ^ '\f');
        // XOR with 0 makes index 3 a copy of index 0.
        cArr[3] = (char) (cArr[0] ^ 0);
        exposeTagInfo.text = jSONObject.optString(new String(cArr).intern());
        if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
            exposeTagInfo.text = new String(new char[0]).intern();
        }
    }

    private static JSONObject writeFields(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null or empty text is not written, so an empty tag adds no entries to the JSON object.
        if (!(exposeTagInfo.text == null || exposeTagInfo.text.equals(new String(new char[0]).intern()))) {
            char[] cArr = new char[4];
            cArr[2] = (char) (57601 ^ 57721);
            cArr[3] = (char) (cArr[2] ^ '\f');
            cArr[0] = (char) (cArr[3] ^ 0);
            cArr[1] = (char) (cArr[3] ^ 17);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), exposeTagInfo.text);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.ExposeTagInfo) jsonModel, jSONObject);
    }
}
