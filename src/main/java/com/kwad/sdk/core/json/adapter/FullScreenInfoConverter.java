/*
 * Converts an AdMatrixInfo.FullScreenInfo to and from a JSONObject, and only its nested
 * interactionInfo object is handled. parseJson and toJson cast the model and delegate to private
 * static helpers. Reading replaces interactionInfo with a fresh AdInteractionInfo, which then
 * parses the nested object found under a key built at runtime. Writing stores interactionInfo
 * under a key built at runtime through JsonUtils.putJsonModel. The helpers keep no state, so one
 * converter instance can serve many models.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenInfoConverter implements JsonConverter {
    /**
     * A null json returns at once, leaving the model and any interactionInfo it already holds
     * untouched.
     */
    private static void readInteractionInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // The new AdInteractionInfo replaces the old one before the lookup, so the previous object
        // is dropped even when the key turns out to be absent. What happens then depends on how
        // AdInteractionInfo.parseJson handles the null that optJSONObject returns.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        AdMatrixInfo.AdInteractionInfo adInteractionInfo = fullScreenInfo.interactionInfo;
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[15];
        // Every slot after the first is XORed from a slot assigned earlier, so these lines depend
        // on their order. Moving one above the slot it reads would read the default zero char and
        // change the key.
        chars[2] = (char) (-29658 ^ -29614);
        chars[3] = (char) (chars[2] ^ 17);
        chars[10] = (char) (chars[2] ^ 26);
        chars[5] = (char) (chars[2] ^ 21);
        chars[14] = (char) (chars[5] ^ 14);
        chars[6] = (char) (chars[5] ^ 2);
        chars[11] = (char) (chars[6] ^ 42);
        chars[4] = (char) (chars[6] ^ 17);
        chars[9] = (char) (chars[5] ^ 14);
        chars[12] = (char) (chars[3] ^ 11);
        chars[8] = (char) (chars[14] ^ 6);
        chars[13] = (char) (chars[14] ^ 9);
        chars[1] = (char) (chars[5] ^ 15);
        chars[0] = (char) (chars[4] ^ 27);
        chars[7] = (char) (chars[1] ^ 26);
        String jsonKey = new String(chars).intern();
        adInteractionInfo.parseJson(json.optJSONObject(jsonKey));
    }

    private static JSONObject writeInteractionInfo(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject json) {
        // Passing null gives back a new JSONObject. A non-null target is filled in place and
        // returned, so callers can chain several converters onto one object.
        if (json == null) {
            json = new JSONObject();
        }
        char[] chars = new char[15];
        chars[3] = (char) (8335 ^ 8426);
        chars[8] = (char) (chars[3] ^ 12);
        chars[13] = (char) (chars[3] ^ 3);
        chars[4] = (char) (chars[3] ^ 23);
        chars[11] = (char) (chars[4] ^ 59);
        chars[1] = (char) (chars[11] ^ 39);
        chars[14] = (char) (chars[4] ^ 29);
        chars[0] = (char) (chars[4] ^ 27);
        chars[9] = (char) (chars[0] ^ 6);
        chars[10] = (char) (chars[14] ^ 1);
        chars[12] = (char) (chars[9] ^ 1);
        chars[5] = (char) (chars[12] ^ 15);
        chars[2] = (char) (chars[9] ^ 27);
        chars[6] = (char) (chars[9] ^ 12);
        chars[7] = (char) (chars[11] ^ 61);
        // The whole interactionInfo model goes under one key. There is no default-value test here,
        // unlike the guards used for scalar fields.
        JsonUtils.putJsonModel(json, new String(chars).intern(), fullScreenInfo.interactionInfo);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast throws ClassCastException for any other JsonModel, so callers must pass a
        // FullScreenInfo.
        readInteractionInfo((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeInteractionInfo((AdMatrixInfo.FullScreenInfo) jsonModel, json);
    }
}
