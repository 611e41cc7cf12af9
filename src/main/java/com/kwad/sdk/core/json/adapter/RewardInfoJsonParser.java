/*
 * Serializes the two numeric fields of RewardInfo, longValue and intValue, to and from a
 * JSONObject as a JsonConverter. parseJson goes through the public parse method, which casts the
 * model and calls readFromJson. toJson casts the model and calls writeToJson. The reader fills
 * both fields, with 0 as the default for missing keys. The writer leaves out any field equal to 0,
 * so a round trip keeps zero values by relying on those defaults. Each helper rebuilds its two key
 * strings from char arrays on every call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled from characters at runtime.
public final class RewardInfoJsonParser implements JsonConverter {
    /**
     * Returns without changes when json is null, so both fields keep their prior values.
     */
    private static void readFromJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A 21-char key for longValue. Apart from index 13, each entry is XORed from one set
        // earlier in this block, so reordering these lines alters the key.
        char[] longKeyChars = new char[21];
        longKeyChars[13] = (char) (53575 ^ 53550);
        longKeyChars[14] = (char) (longKeyChars[13] ^ 4);
        longKeyChars[10] = (char) (longKeyChars[14] ^ 31);
        longKeyChars[18] = (char) (longKeyChars[13] ^ 8);
        longKeyChars[3] = (char) (longKeyChars[10] ^ 6);
        longKeyChars[20] = (char) (longKeyChars[14] ^ 29);
        longKeyChars[5] = (char) (longKeyChars[13] ^ 1);
        longKeyChars[15] = (char) (longKeyChars[18] ^ 4);
        longKeyChars[2] = (char) (longKeyChars[15] ^ 22);
        longKeyChars[17] = (char) (longKeyChars[13] ^ 29);
        longKeyChars[9] = (char) (longKeyChars[5] ^ 9);
        longKeyChars[4] = (char) (longKeyChars[17] ^ 39);
        longKeyChars[1] = (char) (longKeyChars[14] ^ 12);
        longKeyChars[8] = (char) (longKeyChars[1] ^ 34);
        longKeyChars[11] = (char) (longKeyChars[10] ^ 22);
        longKeyChars[0] = (char) (longKeyChars[2] ^ 31);
        longKeyChars[16] = (char) (longKeyChars[14] ^ 62);
        longKeyChars[7] = (char) (longKeyChars[17] ^ 3);
        longKeyChars[19] = (char) (longKeyChars[10] ^ 31);
        longKeyChars[12] = (char) (longKeyChars[9] ^ 53);
        longKeyChars[6] = (char) (longKeyChars[8] ^ 44);
        // optLong returns 0 when the key is missing or not numeric. Numeric strings are coerced.
        rewardInfo.longValue = json.optLong(new String(longKeyChars).intern());
        // A 13-char key for intValue, built the same way from index 8 onward. Each line depends on
        // an index assigned above it.
        char[] intKeyChars = new char[13];
        intKeyChars[8] = (char) (47592 ^ 47531);
        intKeyChars[9] = (char) (intKeyChars[8] ^ 44);
        intKeyChars[7] = (char) (intKeyChars[9] ^ 24);
        intKeyChars[5] = (char) (intKeyChars[8] ^ 43);
        intKeyChars[2] = (char) (intKeyChars[7] ^ 5);
        intKeyChars[6] = (char) (intKeyChars[2] ^ 29);
        intKeyChars[4] = (char) (intKeyChars[2] ^ 33);
        intKeyChars[11] = (char) (intKeyChars[4] ^ 61);
        intKeyChars[10] = (char) (intKeyChars[4] ^ 38);
        intKeyChars[0] = (char) (intKeyChars[7] ^ 20);
        intKeyChars[3] = (char) (intKeyChars[7] ^ 19);
        intKeyChars[1] = (char) (intKeyChars[7] ^ 22);
        intKeyChars[12] = (char) (intKeyChars[9] ^ 27);
        // optInt likewise falls back to 0. A long stored under this key is narrowed to int.
        rewardInfo.intValue = json.optInt(new String(intKeyChars).intern());
    }

    /**
     * A null json is replaced with a new object, so the caller gets a non-null result to which
     * zero, one or two entries have been added.
     */
    private static JSONObject writeToJson(RewardInfo rewardInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero longValue is omitted. readFromJson maps the absent key back to 0, so nothing is
        // lost.
        if (rewardInfo.longValue != 0) {
            // Every other index derives by XOR from index 17 or from one derived from it, so
            // statement order within this block matters.
            char[] longKeyChars = new char[21];
            longKeyChars[17] = (char) (23582 ^ 23658);
            longKeyChars[7] = (char) (longKeyChars[17] ^ 3);
            longKeyChars[19] = (char) (longKeyChars[17] ^ 25);
            longKeyChars[18] = (char) (longKeyChars[17] ^ 21);
            longKeyChars[3] = (char) (longKeyChars[17] ^ 0);
            longKeyChars[1] = (char) (longKeyChars[19] ^ 12);
            longKeyChars[6] = (char) (longKeyChars[19] ^ 2);
            longKeyChars[16] = (char) (longKeyChars[7] ^ 36);
            longKeyChars[0] = (char) (longKeyChars[19] ^ 1);
            longKeyChars[15] = (char) (longKeyChars[3] ^ 17);
            longKeyChars[10] = (char) (longKeyChars[7] ^ 5);
            longKeyChars[5] = (char) (longKeyChars[16] ^ 59);
            longKeyChars[11] = (char) (longKeyChars[3] ^ 16);
            longKeyChars[9] = (char) (longKeyChars[10] ^ 19);
            longKeyChars[14] = (char) (longKeyChars[15] ^ 8);
            longKeyChars[12] = (char) (longKeyChars[17] ^ 32);
            longKeyChars[20] = (char) (longKeyChars[12] ^ 36);
            longKeyChars[4] = (char) (longKeyChars[16] ^ 0);
            longKeyChars[8] = (char) (longKeyChars[6] ^ 44);
            longKeyChars[2] = (char) (longKeyChars[14] ^ 30);
            longKeyChars[13] = (char) (longKeyChars[7] ^ 30);
            JsonUtils.putValue(json, new String(longKeyChars).intern(), rewardInfo.longValue);
        }
        // A zero intValue is skipped for the same reason: its read default is also 0.
        if (rewardInfo.intValue != 0) {
            // Built from index 7 through a chain of XORs, each using an index assigned above it.
            char[] intKeyChars = new char[13];
            intKeyChars[7] = (char) (18204 ^ 18283);
            intKeyChars[3] = (char) (intKeyChars[7] ^ 19);
            intKeyChars[10] = (char) (intKeyChars[7] ^ 2);
            intKeyChars[11] = (char) (intKeyChars[3] ^ 10);
            intKeyChars[6] = (char) (intKeyChars[11] ^ 1);
            intKeyChars[2] = (char) (intKeyChars[7] ^ 5);
            intKeyChars[1] = (char) (intKeyChars[10] ^ 20);
            intKeyChars[4] = (char) (intKeyChars[3] ^ 55);
            intKeyChars[5] = (char) (intKeyChars[4] ^ 59);
            intKeyChars[12] = (char) (intKeyChars[5] ^ 28);
            intKeyChars[9] = (char) (intKeyChars[5] ^ 7);
            intKeyChars[8] = (char) (intKeyChars[2] ^ 49);
            intKeyChars[0] = (char) (intKeyChars[9] ^ 12);
            JsonUtils.putValue(json, new String(intKeyChars).intern(), rewardInfo.intValue);
        }
        return json;
    }

    /**
     * Delegating through parse means code that holds a RewardInfoJsonParser, rather than a
     * JsonConverter, gets identical parsing.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parse(jsonModel, json);
    }

    /**
     * The cast to RewardInfo throws ClassCastException for any other JsonModel subtype.
     */
    public final void parse(JsonModel jsonModel, JSONObject json) {
        readFromJson((RewardInfo) jsonModel, json);
    }

    /**
     * Returns the json passed in, with entries added, or a new object when json is null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeToJson((RewardInfo) jsonModel, json);
    }
}
