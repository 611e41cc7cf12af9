/*
 * Maps a NeoVideoInfo to and from JSON by handing its single nested interactionInfo object on to
 * other code. Parsing goes through that object's own parseJson, and writing goes through
 * JsonUtils.putModel. The public JsonConverter methods cast the generic model and call the private
 * static helpers. No other field of the model is read or written here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.AdInteractionInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo.NeoVideoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled at runtime from XOR-encoded characters.
public final class NeoVideoInfoParser implements JsonConverter {
    /**
     * Replaces interactionInfo with a new AdInteractionInfo on every call, discarding any earlier
     * instance. It then lets that instance parse the nested object found under the key.
     * optJSONObject passes null when the key is missing or holds a value that is not an object. A
     * null jp returns early and keeps the existing interactionInfo.
     */
    private static void parseFromJson(
            NeoVideoInfo anNeoVideoInfo, JSONObject jp) {
        if (jp == null) {
            return;
        }
        anNeoVideoInfo.interactionInfo =
                new AdInteractionInfo();
        AdInteractionInfo anAdInteractionInfo = anNeoVideoInfo.interactionInfo;
        char[] keyChars = new char[15];
        // The slots are derived in a chain from this seed, so the order of the assignments decides
        // which values are already set when each one is read.
        keyChars[14] = (char) (0xffffdde9 ^ 0xffffdd86);
        keyChars[12] = (char) (keyChars[14] ^ 1);
        keyChars[11] = (char) (keyChars[14] ^ 0x26);
        keyChars[4] = (char) (keyChars[12] ^ 0x1c);
        keyChars[6] = (char) (keyChars[14] ^ 0xc);
        keyChars[0] = (char) (keyChars[12] ^ 7);
        keyChars[13] = (char) (keyChars[11] ^ 0x2f);
        keyChars[10] = (char) (keyChars[11] ^ 0x27);
        keyChars[5] = (char) (keyChars[11] ^ 0x28);
        keyChars[8] = (char) (keyChars[4] ^ 0x1b);
        keyChars[1] = (char) (keyChars[0] ^ 7);
        keyChars[2] = (char) (keyChars[8] ^ 0x1d);
        keyChars[3] = (char) (keyChars[10] ^ 0xb);
        keyChars[7] = (char) (keyChars[13] ^ 0x12);
        keyChars[9] = (char) (keyChars[6] ^ 0xc);
        anAdInteractionInfo.parseJson(jp.optJSONObject(new String(keyChars).intern()));
    }

    /**
     * Adds the nested interactionInfo under its key into jp, or into a fresh JSONObject when jp is
     * null, and returns that object. No check guards the write here, so what happens when
     * interactionInfo is null rests with JsonUtils.putModel.
     */
    private static JSONObject toJson(
            NeoVideoInfo anNeoVideoInfo, JSONObject jp) {
        if (jp == null) {
            jp = new JSONObject();
        }
        char[] keyChars = new char[15];
        keyChars[8] = (char) (0x68c1 ^ 0x68a8);
        keyChars[4] = (char) (keyChars[8] ^ 0x1b);
        keyChars[6] = (char) (keyChars[8] ^ 0xa);
        keyChars[0] = (char) (keyChars[6] ^ 0xa);
        keyChars[12] = (char) (keyChars[0] ^ 7);
        keyChars[13] = (char) (keyChars[0] ^ 0xf);
        keyChars[2] = (char) (keyChars[13] ^ 0x12);
        keyChars[1] = (char) (keyChars[4] ^ 0x1c);
        keyChars[9] = (char) (keyChars[12] ^ 1);
        keyChars[11] = (char) (keyChars[1] ^ 0x27);
        keyChars[5] = (char) (keyChars[2] ^ 0x15);
        keyChars[10] = (char) (keyChars[5] ^ 0xf);
        keyChars[14] = (char) (keyChars[1] ^ 1);
        keyChars[7] = (char) (keyChars[0] ^ 0x1d);
        keyChars[3] = (char) (keyChars[10] ^ 0xb);
        JsonUtils.putModel(jp, new String(keyChars).intern(), anNeoVideoInfo.interactionInfo);
        return jp;
    }

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        // The cast fails with ClassCastException for any model that is not a NeoVideoInfo.
        parseFromJson((NeoVideoInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((NeoVideoInfo) jsonModel, jsonObject);
    }
}
