/*
 * Carries the two fields of a RewardInfo, a long timeMillis and an int state, between the model
 * and a JSONObject. parseJson and toJson cast the JsonModel and pass it to readFromJson or
 * writeToJson, which build each key at run time from a char array through an ordered XOR chain and
 * intern it. Reading overwrites both fields with the input value or zero, and writing omits any
 * field that is zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonConverter2 implements JsonConverter {
    /**
     * Returns early on a null object without touching the model; otherwise both fields are
     * assigned, and a missing or non-numeric key yields 0.
     */
    private static void readFromJson(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Every entry comes from the seed or from an entry set above it, so the order of these
        // statements decides the key.
        char[] timeMillisKey = new char[17];
        timeMillisKey[7] = (char) (0xfffff4aa ^ 0xfffff4dd);
        timeMillisKey[8] = (char) (timeMillisKey[7] ^ 0x23);
        timeMillisKey[2] = (char) (timeMillisKey[8] ^ 0x27);
        timeMillisKey[12] = (char) (timeMillisKey[2] ^ 0);
        timeMillisKey[13] = (char) (timeMillisKey[7] ^ 3);
        timeMillisKey[0] = (char) (timeMillisKey[8] ^ 0x38);
        timeMillisKey[5] = (char) (timeMillisKey[8] ^ 0x3c);
        timeMillisKey[1] = (char) (timeMillisKey[2] ^ 0x12);
        timeMillisKey[16] = (char) (timeMillisKey[12] ^ 3);
        timeMillisKey[14] = (char) (timeMillisKey[1] ^ 0);
        timeMillisKey[3] = (char) (timeMillisKey[7] ^ 3);
        timeMillisKey[11] = (char) (timeMillisKey[13] ^ 0x11);
        timeMillisKey[4] = (char) (timeMillisKey[14] ^ 0x32);
        timeMillisKey[10] = (char) (timeMillisKey[7] ^ 0x1a);
        timeMillisKey[6] = (char) (timeMillisKey[11] ^ 0xa);
        timeMillisKey[15] = (char) (timeMillisKey[13] ^ 0x19);
        timeMillisKey[9] = (char) (timeMillisKey[6] ^ 6);
        // optLong keeps a millisecond count above the int range whole.
        rewardInfo.timeMillis = jSONObject.optLong(new String(timeMillisKey).intern());
        char[] stateKey = new char[15];
        stateKey[10] = (char) (0x1db7 ^ 0x1df4);
        stateKey[5] = (char) (stateKey[10] ^ 0x2a);
        stateKey[1] = (char) (stateKey[10] ^ 0x36);
        stateKey[11] = (char) (stateKey[10] ^ 0x2c);
        stateKey[3] = (char) (stateKey[5] ^ 0x19);
        stateKey[13] = (char) (stateKey[11] ^ 1);
        stateKey[6] = (char) (stateKey[5] ^ 0x1b);
        stateKey[14] = (char) (stateKey[1] ^ 1);
        stateKey[12] = (char) (stateKey[14] ^ 1);
        stateKey[2] = (char) (stateKey[6] ^ 0x1f);
        stateKey[0] = (char) (stateKey[10] ^ 0x29);
        stateKey[9] = (char) (stateKey[1] ^ 1);
        stateKey[4] = (char) (stateKey[11] ^ 0x2b);
        stateKey[7] = (char) (stateKey[12] ^ 0x10);
        stateKey[8] = (char) (stateKey[13] ^ 0xd);
        // state is set even when its key is missing, which resets a value left over from an
        // earlier parse to 0.
        rewardInfo.state = jSONObject.optInt(new String(stateKey).intern());
    }

    /**
     * Writes into the passed object, creating one when it is null, and returns it.
     */
    private static JSONObject writeToJson(RewardInfo rewardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // With timeMillis 0 and state 2, for example, the result holds only the state entry.
        if (rewardInfo.timeMillis != 0) {
            // The chain is separate from the reader's but built in the same dependent order.
            char[] key = new char[17];
            key[0] = (char) (0xffff928b ^ 0xffff92e7);
            key[15] = (char) (key[0] ^ 1);
            key[2] = (char) (key[0] ^ 0x1f);
            key[5] = (char) (key[0] ^ 4);
            key[12] = (char) (key[0] ^ 0x1f);
            key[11] = (char) (key[0] ^ 9);
            key[10] = (char) (key[15] ^ 0);
            key[4] = (char) (key[15] ^ 0x3e);
            key[13] = (char) (key[10] ^ 0x19);
            key[3] = (char) (key[12] ^ 7);
            key[9] = (char) (key[5] ^ 1);
            key[8] = (char) (key[5] ^ 0x3c);
            key[7] = (char) (key[0] ^ 0x1b);
            key[14] = (char) (key[4] ^ 0x32);
            key[1] = (char) (key[11] ^ 4);
            key[6] = (char) (key[9] ^ 6);
            key[16] = (char) (key[11] ^ 0x15);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardInfo.timeMillis);
        }
        if (rewardInfo.state != 0) {
            char[] key = new char[15];
            key[12] = (char) (0xffff8f77 ^ 0xffff8f02);
            key[1] = (char) (key[12] ^ 0);
            key[3] = (char) (key[1] ^ 5);
            key[11] = (char) (key[1] ^ 0x1a);
            key[10] = (char) (key[1] ^ 0x36);
            key[2] = (char) (key[12] ^ 0x18);
            key[14] = (char) (key[12] ^ 1);
            key[4] = (char) (key[12] ^ 0x31);
            key[8] = (char) (key[12] ^ 0x16);
            key[7] = (char) (key[11] ^ 0xa);
            key[5] = (char) (key[1] ^ 0x1c);
            key[9] = (char) (key[7] ^ 0x11);
            key[0] = (char) (key[9] ^ 0x1e);
            key[13] = (char) (key[8] ^ 0xd);
            key[6] = (char) (key[0] ^ 0x18);
            JsonUtils.putValue(jSONObject, new String(key).intern(), rewardInfo.state);
        }
        return jSONObject;
    }

    /**
     * A null jSONObject makes parsing a no-op even for a null model; a model that is not a
     * RewardInfo fails at the cast.
     */
    @Override
    public final void parseJson(JsonModel model, JSONObject jSONObject) {
        readFromJson((RewardInfo) model, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jSONObject) {
        return writeToJson((RewardInfo) model, jSONObject);
    }
}
