/*
 * Maps the single boolean fullScreenEndCardSwitch of AdInfo.FullScreenVideoInfo to and from a
 * JSONObject. parseJson and toJson cast the model and hand it to static helpers. Reading takes the
 * flag with optBoolean from a key built at runtime. Writing puts it under a key built at runtime,
 * but only when the flag is true. A false flag is therefore left out of the output, and a missing
 * key reads back as false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenVideoInfoConverter implements JsonConverter {
    /**
     * A null json returns without touching the model, so the flag keeps its current value.
     */
    private static void readFullScreenVideoInfo(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // JSON keys are assembled at runtime from XOR-encoded chars
        char[] chars = new char[23];
        // The 23 slots are filled out of index order, each from a slot set earlier, so the
        // sequence cannot be reordered. new String(chars) uses all 23 chars, so every index must
        // be assigned, or a zero char ends up in the key.
        chars[0] = (char) (9424 ^ 9398);
        chars[8] = (char) (chars[0] ^ 3);
        chars[14] = (char) (chars[8] ^ 4);
        chars[9] = (char) (chars[14] ^ 15);
        chars[11] = (char) (chars[14] ^ 15);
        chars[21] = (char) (chars[0] ^ 5);
        chars[2] = (char) (chars[14] ^ 13);
        chars[12] = (char) (chars[8] ^ 1);
        chars[6] = (char) (chars[14] ^ 19);
        chars[19] = (char) (chars[0] ^ 15);
        chars[10] = (char) (chars[8] ^ 32);
        chars[16] = (char) (chars[21] ^ 7);
        chars[4] = (char) (chars[8] ^ 54);
        chars[1] = (char) (chars[12] ^ 17);
        chars[7] = (char) (chars[12] ^ 1);
        chars[17] = (char) (chars[6] ^ 33);
        chars[20] = (char) (chars[0] ^ 18);
        chars[3] = (char) (chars[9] ^ 2);
        chars[22] = (char) (chars[21] ^ 11);
        chars[15] = (char) (chars[7] ^ 23);
        chars[13] = (char) (chars[9] ^ 45);
        chars[18] = (char) (chars[1] ^ 2);
        chars[5] = (char) (chars[0] ^ 5);
        String jsonKey = new String(chars).intern();
        // optBoolean gives false when the key is missing or holds anything other than a boolean or
        // a true/false string. For example, an empty object sets the flag to false, even if it was
        // true before.
        fullScreenVideoInfo.fullScreenEndCardSwitch = json.optBoolean(jsonKey);
    }

    private static JSONObject writeFullScreenVideoInfo(AdInfo.FullScreenVideoInfo fullScreenVideoInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only a true flag is written. With false, json comes back unchanged, or as the fresh
        // empty object when null was passed in.
        if (fullScreenVideoInfo.fullScreenEndCardSwitch) {
            // Each slot is derived from one set earlier in this block, so these assignments must
            // stay in this order.
            char[] chars = new char[23];
            chars[10] = (char) (14971 ^ 14910);
            chars[4] = (char) (chars[10] ^ 22);
            chars[1] = (char) (chars[4] ^ 38);
            chars[13] = (char) (chars[4] ^ 16);
            chars[2] = (char) (chars[4] ^ 63);
            chars[11] = (char) (chars[13] ^ 45);
            chars[14] = (char) (chars[11] ^ 15);
            chars[5] = (char) (chars[14] ^ 2);
            chars[8] = (char) (chars[13] ^ 38);
            chars[6] = (char) (chars[11] ^ 28);
            chars[18] = (char) (chars[5] ^ 20);
            chars[16] = (char) (chars[10] ^ 33);
            chars[22] = (char) (chars[1] ^ 29);
            chars[9] = (char) (chars[6] ^ 28);
            chars[3] = (char) (chars[9] ^ 2);
            chars[17] = (char) (chars[18] ^ 36);
            chars[0] = (char) (chars[1] ^ 19);
            chars[21] = (char) (chars[1] ^ 22);
            chars[20] = (char) (chars[16] ^ 16);
            chars[19] = (char) (chars[18] ^ 30);
            chars[12] = (char) (chars[11] ^ 10);
            chars[7] = (char) (chars[10] ^ 32);
            chars[15] = (char) (chars[0] ^ 20);
            String jsonKey = new String(chars).intern();
            // Because of the guard above, the value passed here is always true.
            JsonUtils.putValue(json, jsonKey, fullScreenVideoInfo.fullScreenEndCardSwitch);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        readFullScreenVideoInfo((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFullScreenVideoInfo((AdInfo.FullScreenVideoInfo) jsonModel, json);
    }
}
