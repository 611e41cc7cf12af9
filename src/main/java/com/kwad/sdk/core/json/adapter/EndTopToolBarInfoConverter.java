/*
 * Converts the end-card top toolbar info, a model with a call-button description and a reward icon
 * URL, to and from a JSONObject. The interface methods parseJson and toJson forward to the public
 * parse and serialize, which cast the model and call the private parseFields or writeFields, so
 * outside code may use either pair. Both keys, of twenty-one and thirteen characters, are rebuilt
 * on every call by XOR chains over a char array before interning. Strings are read with optString
 * and written only when non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Reads and writes {@link AdStyleInfo.PlayEndInfo.EndTopToolBarInfo} as JSON.
 * The JSON keys are assembled at runtime from XOR-encoded characters.
 */
public final class EndTopToolBarInfoConverter implements JsonConverter {
    /**
     * Returns without touching the model when the object is null. Otherwise both fields are
     * assigned, and each becomes the empty string if its key is missing.
     */
    private static void parseFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        char[] cArr = new char[21];
        // Index 0 is the seed. The other twenty indexes are filled in an order where every
        // right-hand element has already been set, so the lines cannot be reordered freely.
        cArr[0] = (char) (57585 ^ 57490);
        cArr[8] = (char) (cArr[0] ^ '\f');
        cArr[10] = (char) (cArr[0] ^ '\'');
        cArr[6] = (char) (cArr[0] ^ 23);
        cArr[17] = (char) (cArr[10] ^ '0');
        cArr[1] = (char) (cArr[0] ^ 2);
        cArr[14] = (char) (cArr[17] ^ 6);
        cArr[12] = (char) (cArr[1] ^ 18);
        cArr[19] = (char) (cArr[17] ^ 27);
        cArr[18] = (char) (cArr[8] ^ 6);
        cArr[13] = (char) (cArr[1] ^ 2);
        cArr[20] = (char) (cArr[13] ^ 13);
        cArr[5] = (char) (cArr[14] ^ 7);
        cArr[4] = (char) (cArr[0] ^ '!');
        // XOR with 0 copies the character, so index 7 always equals index 6.
        cArr[7] = (char) (cArr[6] ^ 0);
        cArr[11] = (char) (cArr[8] ^ '\n');
        cArr[2] = (char) (cArr[11] ^ 9);
        cArr[3] = (char) (cArr[4] ^ '.');
        cArr[16] = (char) (cArr[3] ^ 28);
        cArr[9] = (char) (cArr[3] ^ 2);
        cArr[15] = (char) (cArr[5] ^ 28);
        endTopToolBarInfo.callButtonDescription = jSONObject.optString(new String(cArr).intern());
        // The "null" text that optString produces for a JSON null is normalised to the empty
        // string.
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
            endTopToolBarInfo.callButtonDescription = new String(new char[0]).intern();
        }
        char[] cArr2 = new char[13];
        cArr2[4] = (char) (56911 ^ 56893);
        // XOR with 0 makes indexes 11 and 0 both copies of index 4.
        cArr2[11] = (char) (cArr2[4] ^ 0);
        cArr2[9] = (char) (cArr2[11] ^ 28);
        cArr2[8] = (char) (cArr2[11] ^ 29);
        cArr2[0] = (char) (cArr2[11] ^ 0);
        cArr2[10] = (char) (cArr2[8] ^ ':');
        cArr2[3] = (char) (cArr2[11] ^ 19);
        cArr2[7] = (char) (cArr2[4] ^ 17);
        cArr2[2] = (char) (cArr2[7] ^ 20);
        cArr2[1] = (char) (cArr2[4] ^ 23);
        cArr2[6] = (char) (cArr2[11] ^ ';');
        cArr2[5] = (char) (cArr2[4] ^ 22);
        cArr2[12] = (char) (cArr2[5] ^ '\b');
        endTopToolBarInfo.rewardIconUrl = jSONObject.optString(new String(cArr2).intern());
        if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
            endTopToolBarInfo.rewardIconUrl = new String(new char[0]).intern();
        }
    }

    /**
     * Writes into the passed object when there is one and returns it, so a caller can merge these
     * fields into a larger object. A null argument gets a new object.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // An empty description is treated as absent, so no key is written, and parsing that output
        // gives back the empty string.
        if (!(endTopToolBarInfo.callButtonDescription == null || endTopToolBarInfo.callButtonDescription.equals(new String(new char[0]).intern()))) {
            char[] cArr = new char[21];
            // This key is built by a different seed and chain than the read side; only the
            // interned result is handed to putValue.
            cArr[6] = (char) (47295 ^ 47307);
            cArr[15] = (char) (cArr[6] ^ 29);
            cArr[3] = (char) (cArr[15] ^ 5);
            cArr[18] = (char) (cArr[15] ^ 0);
            cArr[16] = (char) (cArr[3] ^ 28);
            cArr[5] = (char) (cArr[6] ^ 1);
            cArr[0] = (char) (cArr[16] ^ 19);
            cArr[14] = (char) (cArr[3] ^ 30);
            cArr[12] = (char) (cArr[0] ^ 16);
            cArr[11] = (char) (cArr[6] ^ 17);
            cArr[4] = (char) (cArr[15] ^ 43);
            cArr[13] = (char) (cArr[12] ^ 16);
            cArr[9] = (char) (cArr[11] ^ 11);
            cArr[1] = (char) (cArr[11] ^ 4);
            cArr[7] = (char) (cArr[14] ^ 6);
            cArr[10] = (char) (cArr[3] ^ '(');
            cArr[2] = (char) (cArr[12] ^ 31);
            cArr[19] = (char) (cArr[13] ^ '\f');
            cArr[8] = (char) (cArr[2] ^ 3);
            cArr[20] = (char) (cArr[1] ^ 15);
            cArr[17] = (char) (cArr[8] ^ 27);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), endTopToolBarInfo.callButtonDescription);
        }
        // The icon URL follows the same rule, so a null or empty value leaves the JSON untouched.
        if (!(endTopToolBarInfo.rewardIconUrl == null || endTopToolBarInfo.rewardIconUrl.equals(new String(new char[0]).intern()))) {
            char[] cArr2 = new char[13];
            cArr2[5] = (char) (61721 ^ 61821);
            cArr2[8] = (char) (cArr2[5] ^ 11);
            cArr2[6] = (char) (cArr2[8] ^ '&');
            cArr2[11] = (char) (cArr2[5] ^ 22);
            cArr2[9] = (char) (cArr2[6] ^ '\'');
            cArr2[2] = (char) (cArr2[9] ^ 25);
            cArr2[0] = (char) (cArr2[2] ^ 5);
            cArr2[3] = (char) (cArr2[9] ^ 15);
            cArr2[1] = (char) (cArr2[3] ^ 4);
            cArr2[12] = (char) (cArr2[6] ^ '%');
            cArr2[7] = (char) (cArr2[2] ^ 20);
            cArr2[10] = (char) (cArr2[12] ^ '9');
            cArr2[4] = (char) (cArr2[3] ^ 19);
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), endTopToolBarInfo.rewardIconUrl);
        }
        return jSONObject;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        parse(jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return serialize(jsonModel, jSONObject);
    }

    /**
     * The cast throws ClassCastException for any other model type, and parseJson reaches this
     * method too.
     */
    public final void parse(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }

    /**
     * toJson calls serialize, so a change here affects both entry points.
     */
    public final JSONObject serialize(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) jsonModel, jSONObject);
    }
}
