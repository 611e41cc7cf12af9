/*
 * Converts a TachikomaIntModel's single intValue field to and from a JSONObject under one key
 * built at run time. parseJson and toJson cast the model and delegate to the private static
 * helpers below.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaIntModel;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TachikomaIntConverter implements JsonConverter {
    /**
     * A null json returns with intValue untouched; otherwise intValue becomes the key's int, or 0
     * when the key is missing or its value is not numeric.
     */
    private static void fillFromJson(TachikomaIntModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded characters
        char[] key = new char[13];
        // Each later character XORs one already set, starting here from index 11, so the order of
        // these lines matters.
        key[11] = (char) (0xfffffa06 ^ 0xfffffa74);
        key[4] = (char) (key[11] ^ 0x17);
        key[2] = (char) (key[4] ^ 0x16);
        key[12] = (char) (key[4] ^ 1);
        key[6] = (char) (key[2] ^ 3);
        key[9] = (char) (key[12] ^ 0x13);
        key[0] = (char) (key[11] ^ 0x1a);
        key[5] = (char) (key[9] ^ 0x12);
        key[10] = (char) (key[9] ^ 0x16);
        key[8] = (char) (key[2] ^ 0x16);
        key[3] = (char) (key[5] ^ 0x21);
        key[7] = (char) (key[8] ^ 0x37);
        key[1] = (char) (key[0] ^ 9);
        model.intValue = json.optInt(new String(key).intern());
    }

    /**
     * Writes into json, or into a new JSONObject when json is null, and returns it.
     */
    private static JSONObject toJson(TachikomaIntModel model, JSONObject json) {
        JSONObject result = json;
        if (json == null) {
            result = new JSONObject();
        }
        // 0 is skipped, so an intValue of 0 and a missing key parse to the same value. For
        // example, 7 is written, while 0 leaves the object as it was.
        if (model.intValue != 0) {
            char[] key = new char[13];
            key[4] = (char) (0x6077 ^ 0x6012);
            key[9] = (char) (key[4] ^ 0x12);
            key[8] = (char) (key[9] ^ 0x12);
            key[3] = (char) (key[4] ^ 0x21);
            key[5] = (char) (key[3] ^ 0x21);
            key[7] = (char) (key[8] ^ 0x37);
            key[10] = (char) (key[4] ^ 4);
            key[0] = (char) (key[4] ^ 0xd);
            key[6] = (char) (key[4] ^ 0x15);
            key[2] = (char) (key[3] ^ 0x37);
            key[1] = (char) (key[7] ^ 0x33);
            key[12] = (char) (key[7] ^ 0x36);
            key[11] = (char) (key[12] ^ 0x16);
            JsonHelper.putValue(result, new String(key).intern(), model.intValue);
        }
        return result;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any model other than TachikomaIntModel.
        fillFromJson((TachikomaIntModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toJson((TachikomaIntModel) jsonModel, json);
    }
}
