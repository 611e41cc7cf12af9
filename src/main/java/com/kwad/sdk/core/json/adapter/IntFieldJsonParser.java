/*
 * Reads and writes the single int field of an IntFieldModel as a JsonConverter. parseJson and
 * toJson cast the model and forward to the private static helpers. readFromJson falls back to a
 * default that it parses from a one-character string. writeToJson writes the field unconditionally
 * into the supplied object, or into a new one if json is null. Both helpers rebuild their key
 * strings from char arrays on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.IntFieldModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys and the default value are assembled from characters at runtime.
public final class IntFieldJsonParser implements JsonConverter {
    /**
     * Returns without touching model.value when json is null, so the previous value stays in
     * place.
     */
    private static void readFromJson(IntFieldModel model, JSONObject json) {
        if (json == null) {
            return;
        }
        // The default is kept as text and parsed on each call. new Integer throws
        // NumberFormatException if this text is not a decimal integer.
        char[] defaultChars = {(char) (20698 ^ 20714)};
        String defaultText = new String(defaultChars).intern();
        int defaultValue = new Integer(defaultText);

        // Each index after index 3 is derived by XOR from an index assigned earlier, so the
        // statement order here matters.
        char[] keyChars = new char[9];
        keyChars[3] = (char) (64332 ^ 64315);
        keyChars[4] = (char) (keyChars[3] ^ 52);
        keyChars[6] = (char) (keyChars[3] ^ 2);
        keyChars[0] = (char) (keyChars[4] ^ 48);
        keyChars[8] = (char) (keyChars[3] ^ 3);
        keyChars[1] = (char) (keyChars[4] ^ 43);
        keyChars[5] = (char) (keyChars[8] ^ 27);
        keyChars[2] = (char) (keyChars[8] ^ 27);
        keyChars[7] = (char) (keyChars[8] ^ 26);
        // optInt returns defaultValue when the key is absent or its value can't be coerced to a
        // number.
        model.value = json.optInt(new String(keyChars).intern(), defaultValue);
    }

    /**
     * The value is written even when it is zero, so the output always contains the entry. The
     * returned object is the caller's json when one was passed in.
     */
    private static JSONObject writeToJson(IntFieldModel model, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        char[] keyChars = new char[9];
        keyChars[0] = (char) (58637 ^ 58750);
        keyChars[3] = (char) (keyChars[0] ^ 4);
        keyChars[7] = (char) (keyChars[0] ^ 29);
        keyChars[4] = (char) (keyChars[7] ^ 45);
        keyChars[2] = (char) (keyChars[3] ^ 24);
        keyChars[1] = (char) (keyChars[7] ^ 6);
        keyChars[8] = (char) (keyChars[7] ^ 26);
        keyChars[6] = (char) (keyChars[1] ^ 29);
        keyChars[5] = (char) (keyChars[3] ^ 24);
        JsonUtils.putValue(json, new String(keyChars).intern(), model.value);
        return json;
    }

    /**
     * The cast to IntFieldModel throws ClassCastException for any other model type.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((IntFieldModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((IntFieldModel) jsonModel, json);
    }
}
