/*
 * Converts the single int status of a reward StatusParams to and from JSON through the
 * JsonConverter interface. Each private helper rebuilds the key from a char array, and the public
 * methods only cast and delegate.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.jsbridge.StatusHandler.StatusParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class RewardStatusParser implements JsonConverter {
    /**
     * Sets status from jp. It gives 0 when the key is missing or not numeric, and a null jp leaves
     * status unchanged.
     */
    private static void parseFromJson(StatusParams statusParams, JSONObject jp) {
        if (jp == null) {
            return;
        }
        char[] keyChars = new char[6];
        // The slots are filled in a chain from this seed, so their order must stay as written.
        keyChars[3] = (char) (0xffffa117 ^ 0xffffa163);
        keyChars[4] = (char) (keyChars[3] ^ 1);
        keyChars[0] = (char) (keyChars[4] ^ 6);
        keyChars[2] = (char) (keyChars[3] ^ 0x15);
        keyChars[1] = (char) (keyChars[3] ^ 0);
        keyChars[5] = (char) (keyChars[0] ^ 0);
        statusParams.status = jp.optInt(new String(keyChars).intern());
    }

    private static JSONObject toJson(StatusParams statusParams, JSONObject jp) {
        if (jp == null) {
            jp = new JSONObject();
        }
        // A status of 0 is not written, which matches the 0 that parsing gives for a missing key.
        if (statusParams.status != 0) {
            char[] keyChars = new char[6];
            keyChars[0] = (char) (0xffffa38f ^ 0xffffa3fc);
            keyChars[5] = (char) (keyChars[0] ^ 0);
            keyChars[3] = (char) (keyChars[0] ^ 7);
            keyChars[1] = (char) (keyChars[3] ^ 0);
            keyChars[4] = (char) (keyChars[0] ^ 6);
            keyChars[2] = (char) (keyChars[0] ^ 0x12);
            JsonUtils.putValue(jp, new String(keyChars).intern(), statusParams.status);
        }
        return jp;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast throws ClassCastException for any model that is not a StatusParams.
        parseFromJson((StatusParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((StatusParams) jsonModel, jsonObject);
    }
}
