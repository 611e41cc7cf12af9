/*
 * Reads and writes the single content string of a RewardAdInfo under one key, which is built at
 * run time from an 11-char array by XOR steps. On read, a missing key gives an empty string, and a
 * value that comes back as "null" is reset to empty. On write, content is added only when it is
 * neither null nor empty, so an empty content and an absent key map to each other.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.info.RewardAdInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // A model that is not a RewardAdInfo fails this cast with a ClassCastException before
        // anything is read.
        readRawJson((RewardAdInfo) jsonModel, jsonObject);
    }

    /**
     * A null jsonObject returns early and leaves content unchanged. Otherwise content is always
     * overwritten.
     */
    private static void readRawJson(RewardAdInfo rewardAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Index 7 is seeded from two constants, and each later entry XORs one already filled, so
        // the order of the statements must be kept.
        char[] keyChars = new char[11];
        keyChars[7] = (char) (0xffffafe5 ^ 0xffffaf93);
        keyChars[8] = (char) (keyChars[7] ^ 0x13);
        keyChars[9] = (char) (keyChars[8] ^ 0xb);
        keyChars[4] = (char) (keyChars[7] ^ 0x19);
        keyChars[3] = (char) (keyChars[9] ^ 2);
        keyChars[5] = (char) (keyChars[3] ^ 0xb);
        keyChars[1] = (char) (keyChars[9] ^ 7);
        keyChars[6] = (char) (keyChars[8] ^ 0x20);
        keyChars[10] = (char) (keyChars[5] ^ 0x13);
        keyChars[0] = (char) (keyChars[3] ^ 8);
        keyChars[2] = (char) (keyChars[3] ^ 0xd);
        rewardAdInfo.content = jsonObject.optString(new String(keyChars).intern());
        // For example, a stored "null" becomes the empty string, while "hello" is kept as is.
        if (JSONObject.NULL.toString().equals(rewardAdInfo.content)) {
            char[] emptyChars = new char[0];
            rewardAdInfo.content = new String(emptyChars).intern();
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeRawJson((RewardAdInfo) jsonModel, jsonObject);
    }

    /**
     * A given JSONObject is written into and returned, and only a null argument gets a new one.
     */
    private static JSONObject writeRawJson(RewardAdInfo rewardAdInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null is tested before equals is called, so a null content is skipped without an
        // exception.
        if (rewardAdInfo.content != null) {
            String content = rewardAdInfo.content;
            char[] emptyChars = new char[0];
            if (!content.equals(new String(emptyChars).intern())) {
                // The writer's key array is seeded at index 3 from its own constants, and the
                // entries are then filled in a fixed order.
                char[] keyChars = new char[11];
                keyChars[3] = (char) (0xf3a ^ 0xf56);
                keyChars[5] = (char) (keyChars[3] ^ 0xb);
                keyChars[6] = (char) (keyChars[3] ^ 0x29);
                keyChars[4] = (char) (keyChars[3] ^ 3);
                keyChars[2] = (char) (keyChars[3] ^ 0xd);
                keyChars[7] = (char) (keyChars[6] ^ 0x33);
                keyChars[8] = (char) (keyChars[3] ^ 9);
                keyChars[10] = (char) (keyChars[8] ^ 0x11);
                keyChars[9] = (char) (keyChars[6] ^ 0x2b);
                keyChars[1] = (char) (keyChars[5] ^ 0xe);
                keyChars[0] = (char) (keyChars[7] ^ 0x12);
                JsonUtils.putValue(jsonObject, new String(keyChars).intern(), rewardAdInfo.content);
            }
        }
        // If content was null or empty, the object is returned without this key.
        return jsonObject;
    }
}
