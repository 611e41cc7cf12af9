/*
 * Converts between RewardInfo and JSON in both directions for the JsonConverter interface.
 * parseJson casts the model and hands it to fillRewardInfo, and toJson casts it and hands it to
 * buildRewardJson. Both carry only adId and rewardType, each under a key that is rebuilt from a
 * char array and interned on every call. Writing skips zero fields and reading turns absent keys
 * into zero, so a zero value survives a round trip without being stored.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {

    // JSON keys are assembled at runtime from XOR-encoded characters.
    private static void fillRewardInfo(RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Each slot of cs is derived by XOR from a slot already set, so the assignment order
        // matters: cs[3] is set first because every other slot descends from it.
        char[] cs = new char[17];
        cs[3] = (char) (0xffffd0bd ^ 0xffffd0c9);
        cs[10] = (char) (cs[3] ^ 0x19);
        cs[7] = (char) (cs[10] ^ 0x1a);
        cs[9] = (char) (cs[7] ^ 0x1e);
        cs[5] = (char) (cs[10] ^ 5);
        cs[14] = (char) (cs[5] ^ 9);
        cs[15] = (char) (cs[10] ^ 0);
        cs[0] = (char) (cs[15] ^ 1);
        cs[8] = (char) (cs[5] ^ 0x3c);
        cs[2] = (char) (cs[3] ^ 7);
        cs[6] = (char) (cs[15] ^ 2);
        cs[13] = (char) (cs[9] ^ 0x1d);
        cs[11] = (char) (cs[13] ^ 0x11);
        cs[16] = (char) (cs[5] ^ 0x18);
        cs[12] = (char) (cs[11] ^ 0x16);
        cs[4] = (char) (cs[14] ^ 0x32);
        cs[1] = (char) (cs[16] ^ 0x11);
        // optLong returns 0 when the key is absent or its value is not numeric, so adId becomes 0
        // instead of throwing.
        rewardInfo.adId = jsonObject.optLong(new String(cs).intern());
        char[] cs1 = new char[17];
        cs1[1] = (char) (0xfffffe8b ^ 0xfffffee3);
        cs1[12] = (char) (cs1[1] ^ 0x2b);
        cs1[4] = (char) (cs1[1] ^ 0x21);
        cs1[10] = (char) (cs1[4] ^ 0x2a);
        cs1[5] = (char) (cs1[10] ^ 0xd);
        cs1[0] = (char) (cs1[1] ^ 0x1b);
        cs1[13] = (char) (cs1[1] ^ 7);
        cs1[2] = (char) (cs1[0] ^ 0x1c);
        cs1[3] = (char) (cs1[1] ^ 0x1f);
        cs1[11] = (char) (cs1[2] ^ 0x1b);
        cs1[6] = (char) (cs1[13] ^ 0x1b);
        cs1[8] = (char) (cs1[3] ^ 5);
        cs1[9] = (char) (cs1[8] ^ 0x13);
        cs1[14] = (char) (cs1[9] ^ 0x14);
        cs1[7] = (char) (cs1[1] ^ 0xd);
        cs1[16] = (char) (cs1[3] ^ 3);
        cs1[15] = (char) (cs1[9] ^ 0xf);
        // rewardType falls back to 0 through optInt in the same way.
        rewardInfo.rewardType = jsonObject.optInt(new String(cs1).intern());
    }

    /**
     * Adds the two fields to jsonObject, or to a fresh object when null is passed, and returns
     * whichever object was filled.
     */
    private static JSONObject buildRewardJson(RewardInfo rewardInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A zero adId is left out and parsing restores it through optLong's default. For example,
        // adId 0 writes no key and reads back as 0, while adId 42 writes the key and reads back as
        // 42.
        if (rewardInfo.adId != 0) {
            char[] cs = new char[17];
            cs[16] = (char) (0xffff88a1 ^ 0xffff88d1);
            cs[4] = (char) (cs[16] ^ 0x23);
            cs[0] = (char) (cs[16] ^ 0x1c);
            cs[7] = (char) (cs[4] ^ 0x24);
            cs[9] = (char) (cs[0] ^ 5);
            cs[3] = (char) (cs[16] ^ 4);
            cs[14] = (char) (cs[16] ^ 0x11);
            cs[13] = (char) (cs[7] ^ 3);
            cs[5] = (char) (cs[4] ^ 0x3b);
            cs[15] = (char) (cs[3] ^ 0x19);
            cs[8] = (char) (cs[0] ^ 0x38);
            cs[11] = (char) (cs[9] ^ 0xc);
            cs[2] = (char) (cs[4] ^ 0x20);
            cs[6] = (char) (cs[15] ^ 2);
            cs[12] = (char) (cs[4] ^ 0x20);
            cs[10] = (char) (cs[9] ^ 4);
            cs[1] = (char) (cs[10] ^ 0xc);
            JsonUtils.putValue(jsonObject, new String(cs).intern(), rewardInfo.adId);
        }
        // rewardType follows the same rule: only non-zero values are written, which matches
        // optInt's zero default on the read side.
        if (rewardInfo.rewardType != 0) {
            char[] cs = new char[17];
            cs[12] = (char) (0xffffa2d5 ^ 0xffffa296);
            cs[13] = (char) (cs[12] ^ 0x2c);
            cs[4] = (char) (cs[12] ^ 0xa);
            cs[16] = (char) (cs[12] ^ 0x37);
            cs[11] = (char) (cs[16] ^ 0);
            cs[14] = (char) (cs[16] ^ 1);
            cs[2] = (char) (cs[14] ^ 0x1a);
            cs[15] = (char) (cs[2] ^ 1);
            cs[6] = (char) (cs[2] ^ 0x1b);
            cs[8] = (char) (cs[6] ^ 6);
            cs[10] = (char) (cs[2] ^ 0xc);
            cs[9] = (char) (cs[12] ^ 0x22);
            cs[5] = (char) (cs[2] ^ 1);
            cs[1] = (char) (cs[11] ^ 0x1c);
            cs[7] = (char) (cs[15] ^ 0xb);
            cs[0] = (char) (cs[12] ^ 0x30);
            cs[3] = (char) (cs[13] ^ 0x18);
            JsonUtils.putValue(jsonObject, new String(cs).intern(), rewardInfo.rewardType);
        }
        return jsonObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any other JsonModel, before any field is read.
        fillRewardInfo((RewardInfo) jsonModel, jsonObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        // Same cast as parseJson; when jsonObject is non-null, that same instance is filled and
        // returned.
        return buildRewardJson((RewardInfo) jsonModel, jsonObject);
    }
}
