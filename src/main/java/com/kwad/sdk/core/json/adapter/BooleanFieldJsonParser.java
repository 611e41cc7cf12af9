/*
 * Converts a BooleanFieldModel to and from a JSONObject that holds one boolean entry. parseJson
 * casts the model and passes it to readFromJson, which sets model.value. toJson casts the model
 * and passes it to writeToJson, which adds the entry to the given object, or to a new one if none
 * is given, and returns it. Each method builds its key string from a char array on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.BooleanFieldModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled from characters at runtime.
public final class BooleanFieldJsonParser implements JsonConverter {
    /**
     * A null json leaves the model untouched. Otherwise optBoolean gives false when the key is
     * missing or its value is not boolean-like, so missing data reads as false.
     */
    private static void readFromJson(BooleanFieldModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        // Indexes are filled out of order, and each one after the first is an XOR of one assigned
        // earlier, so moving a statement above its source changes the key.
        char[] keyChars = new char[8];
        keyChars[5] = (char) (56604 ^ 56688);
        keyChars[4] = (char) (keyChars[5] ^ 60);
        keyChars[1] = (char) (keyChars[5] ^ 25);
        keyChars[3] = (char) (keyChars[5] ^ 3);
        keyChars[7] = (char) (keyChars[4] ^ 41);
        keyChars[6] = (char) (keyChars[1] ^ 20);
        keyChars[0] = (char) (keyChars[4] ^ 49);
        keyChars[2] = (char) (keyChars[0] ^ 21);
        model.value = json.optBoolean(new String(keyChars).intern());
    }

    /**
     * A false value writes no entry. Reading that object back still yields false through the
     * optBoolean default, so the round trip keeps the value.
     */
    private static JSONObject writeToJson(BooleanFieldModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (model.value) {
            char[] keyChars = new char[8];
            keyChars[0] = (char) (30615 ^ 30710);
            keyChars[3] = (char) (keyChars[0] ^ 14);
            keyChars[4] = (char) (keyChars[0] ^ 49);
            keyChars[2] = (char) (keyChars[4] ^ 36);
            keyChars[6] = (char) (keyChars[3] ^ 14);
            keyChars[5] = (char) (keyChars[4] ^ 60);
            keyChars[7] = (char) (keyChars[0] ^ 24);
            keyChars[1] = (char) (keyChars[7] ^ 12);
            JsonUtils.putValue(json, new String(keyChars).intern(), model.value);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if another JsonModel type is passed in.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((BooleanFieldModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((BooleanFieldModel) jsonModel, json);
    }
}
