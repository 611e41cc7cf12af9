/*
 * Converts an AdStyleInfo.ExtraDisplayInfo to and from JSON by handling its one list of
 * AdStyleInfo.ExposeTagInfo entries, which is stored as a JSON array under a single key. Reading
 * rebuilds the list and passes each array element to ExposeTagInfo.parseJson, keeping array order.
 * Writing hands the whole list to JsonUtils.putValue. In both directions the key is built at run
 * time by XOR steps over a 17-char array.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ExtraDisplayInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model that is not an AdStyleInfo.ExtraDisplayInfo fails this cast with a
        // ClassCastException.
        readExposeTags((AdStyleInfo.ExtraDisplayInfo) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject returns before the list is touched, so the existing list survives.
     */
    private static void readExposeTags(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The list is replaced before the lookup, so a missing key or a non-array value leaves it
        // empty rather than null, and earlier entries are dropped.
        extraDisplayInfo.exposeTagInfoList = new ArrayList<>();
        char[] keyChars = new char[17];
        keyChars[4] = (char) (0xffffa8b6 ^ 0xffffa8c5);
        keyChars[10] = (char) (keyChars[4] ^ 0x1d);
        keyChars[9] = (char) (keyChars[10] ^ 0x27);
        keyChars[15] = (char) (keyChars[10] ^ 0x1d);
        keyChars[14] = (char) (keyChars[4] ^ 0x1a);
        keyChars[5] = (char) (keyChars[9] ^ 0x2c);
        keyChars[0] = (char) (keyChars[15] ^ 0x16);
        keyChars[12] = (char) (keyChars[4] ^ 0x1c);
        keyChars[7] = (char) (keyChars[9] ^ 0x28);
        keyChars[3] = (char) (keyChars[7] ^ 0xe);
        keyChars[2] = (char) (keyChars[4] ^ 3);
        keyChars[8] = (char) (keyChars[5] ^ 2);
        keyChars[1] = (char) (keyChars[3] ^ 0x17);
        keyChars[13] = (char) (keyChars[1] ^ 0x34);
        keyChars[11] = (char) (keyChars[1] ^ 0x1e);
        keyChars[16] = (char) (keyChars[15] ^ 7);
        keyChars[6] = (char) (keyChars[12] ^ 0x3b);
        // optJSONArray returns null when the key is absent or its value is not an array, and in
        // that case the loop is skipped.
        JSONArray tagArray = jsonObject.optJSONArray(new String(keyChars).intern());
        if (tagArray != null) {
            // Element i of the array becomes element i of the list. For example, an array of three
            // objects gives three entries.
            for (int i = 0; i < tagArray.length(); i++) {
                AdStyleInfo.ExposeTagInfo exposeTagInfo = new AdStyleInfo.ExposeTagInfo();
                // optJSONObject gives null for an element that is not an object. The entry is
                // still added after parseJson returns, so the list grows by one for every index.
                exposeTagInfo.parseJson(tagArray.optJSONObject(i));
                extraDisplayInfo.exposeTagInfoList.add(exposeTagInfo);
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeExposeTags((AdStyleInfo.ExtraDisplayInfo) jsonModel, jsonObject);
    }

    /**
     * The list is passed on as it is, with no null or empty check. Existing keys in a
     * caller-supplied object are kept, and the same object is returned.
     */
    private static JSONObject writeExposeTags(AdStyleInfo.ExtraDisplayInfo extraDisplayInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        char[] keyChars = new char[17];
        keyChars[13] = (char) (0xe71 ^ 0xe3d);
        keyChars[0] = (char) (keyChars[13] ^ 0x29);
        keyChars[2] = (char) (keyChars[0] ^ 0x15);
        keyChars[7] = (char) (keyChars[0] ^ 4);
        keyChars[9] = (char) (keyChars[13] ^ 5);
        keyChars[5] = (char) (keyChars[2] ^ 0x15);
        keyChars[4] = (char) (keyChars[5] ^ 0x16);
        keyChars[3] = (char) (keyChars[13] ^ 0x23);
        keyChars[10] = (char) (keyChars[3] ^ 1);
        keyChars[15] = (char) (keyChars[2] ^ 3);
        keyChars[11] = (char) (keyChars[5] ^ 3);
        keyChars[14] = (char) (keyChars[10] ^ 7);
        keyChars[16] = (char) (keyChars[2] ^ 4);
        keyChars[1] = (char) (keyChars[16] ^ 0xc);
        keyChars[8] = (char) (keyChars[14] ^ 0xe);
        keyChars[6] = (char) (keyChars[7] ^ 0x35);
        keyChars[12] = (char) (keyChars[2] ^ 0x1f);
        JsonUtils.putValue(jsonObject, new String(keyChars).intern(), extraDisplayInfo.exposeTagInfoList);
        return jsonObject;
    }
}
