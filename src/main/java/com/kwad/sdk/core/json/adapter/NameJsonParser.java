/*
 * Maps the name field of BackPressedParams to and from a single string entry of a JSONObject, as a
 * JsonConverter. Reading turns the text "null" into a zero-length string. Writing skips null or
 * zero-length names, so in both directions those cases count as no name. parseJson and toJson only
 * cast the model and delegate. Keys are rebuilt from char arrays inside each helper.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jsbridge.BackPressedHandler.BackPressedParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled from characters at runtime.
public final class NameJsonParser implements JsonConverter {
    /**
     * A null json returns at once, leaving name as it was.
     */
    private static void readFromJson(BackPressedParams backPressedParams, JSONObject json) {
        if (json == null) {
            return;
        }
        char[] keyChars = new char[4];
        keyChars[0] = (char) (12644 ^ 12554);
        keyChars[1] = (char) (keyChars[0] ^ 15);
        keyChars[2] = (char) (keyChars[0] ^ 3);
        keyChars[3] = (char) (keyChars[0] ^ 11);
        // optString yields a zero-length string when the key is missing. A JSON null is
        // stringified as "null", and the next check catches that text.
        backPressedParams.name = json.optString(new String(keyChars).intern());
        // The check compares text only, so a real name spelled "null" is also cleared.
        if (JSONObject.NULL.toString().equals(backPressedParams.name)) {
            char[] emptyChars = new char[0];
            backPressedParams.name = new String(emptyChars).intern();
        }
    }

    private static JSONObject writeToJson(BackPressedParams backPressedParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and zero-length names produce no entry, which matches what readFromJson yields for
        // a missing key.
        if (backPressedParams.name != null) {
            String name = backPressedParams.name;
            char[] emptyChars = new char[0];
            if (!name.equals(new String(emptyChars).intern())) {
                // Each char after index 2 is an XOR of one assigned before it, so the assignment
                // order must stay as it is.
                char[] keyChars = new char[4];
                keyChars[2] = (char) (38047 ^ 38130);
                keyChars[1] = (char) (keyChars[2] ^ 12);
                keyChars[0] = (char) (keyChars[2] ^ 3);
                keyChars[3] = (char) (keyChars[1] ^ 4);
                JsonUtils.putValue(json, new String(keyChars).intern(), backPressedParams.name);
            }
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFromJson((BackPressedParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((BackPressedParams) jsonModel, json);
    }
}
