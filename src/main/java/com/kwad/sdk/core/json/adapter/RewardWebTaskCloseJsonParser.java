/*
 * Maps a reward web task close model to and from JSON, handling a template id string and one
 * integer card-type field. parseFromJson fills the model from a JSON object, and buildJson writes
 * it back. Both are reached only through the JsonConverter methods, which cast the generic model.
 * Keys are rebuilt from XOR chains on every call, and the build side omits empty values, so a
 * missing field and its empty or zero value read back the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

// JSON keys are assembled character by character at runtime.
public final class RewardWebTaskCloseJsonParser implements JsonConverter {
    /**
     * Both fields are overwritten whenever the source is non-null, even when their keys are
     * absent.
     */
    private static void parseFromJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject rewardWebTaskCloseJson) {
        // A null source leaves the model unchanged.
        if (rewardWebTaskCloseJson == null) {
            return;
        }
        // Slots are derived from one another by XOR, so each slot has to be assigned before any
        // later slot reads it.
        char[] templateIdKey = new char[10];
        templateIdKey[1] = (char) (0xffffe212 ^ 0xffffe277);
        templateIdKey[8] = (char) (templateIdKey[1] ^ 0x2c);
        templateIdKey[2] = (char) (templateIdKey[8] ^ 0x24);
        templateIdKey[9] = (char) (templateIdKey[2] ^ 9);
        templateIdKey[0] = (char) (templateIdKey[8] ^ 0x3d);
        templateIdKey[4] = (char) (templateIdKey[8] ^ 0x25);
        templateIdKey[6] = (char) (templateIdKey[8] ^ 0x3d);
        templateIdKey[5] = (char) (templateIdKey[0] ^ 0x15);
        templateIdKey[3] = (char) (templateIdKey[6] ^ 4);
        templateIdKey[7] = (char) (templateIdKey[8] ^ 0x2c);
        rewardWebTaskCloseInfo.templateId = rewardWebTaskCloseJson.optString(new String(templateIdKey).intern());
        // A null value, or the literal text of JSONObject.NULL, is normalised to an empty
        // templateId.
        if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
            char[] emptyChars = new char[0];
            rewardWebTaskCloseInfo.templateId = new String(emptyChars).intern();
        }
        char[] cardTypeKey = new char[18];
        cardTypeKey[0] = (char) (0x5f45 ^ 0x5f32);
        cardTypeKey[12] = (char) (cardTypeKey[0] ^ 5);
        cardTypeKey[1] = (char) (cardTypeKey[12] ^ 0x17);
        cardTypeKey[3] = (char) (cardTypeKey[0] ^ 0x34);
        cardTypeKey[11] = (char) (cardTypeKey[1] ^ 4);
        cardTypeKey[9] = (char) (cardTypeKey[12] ^ 0x1f);
        cardTypeKey[16] = (char) (cardTypeKey[0] ^ 7);
        cardTypeKey[5] = (char) (cardTypeKey[3] ^ 0x2d);
        cardTypeKey[2] = (char) (cardTypeKey[16] ^ 0x12);
        cardTypeKey[14] = (char) (cardTypeKey[9] ^ 0x39);
        cardTypeKey[13] = (char) (cardTypeKey[0] ^ 0x13);
        cardTypeKey[15] = (char) (cardTypeKey[14] ^ 0x2d);
        cardTypeKey[4] = (char) (cardTypeKey[1] ^ 0xa);
        cardTypeKey[7] = (char) (cardTypeKey[1] ^ 0xc);
        cardTypeKey[17] = (char) (cardTypeKey[2] ^ 7);
        cardTypeKey[8] = (char) (cardTypeKey[2] ^ 0x10);
        cardTypeKey[10] = (char) (cardTypeKey[11] ^ 0x22);
        cardTypeKey[6] = (char) (cardTypeKey[14] ^ 0x32);
        // Unlike the video task parser, no fallback is given, so an absent or non-numeric value
        // sets webConfirmCardType to 0.
        rewardWebTaskCloseInfo.webConfirmCardType = rewardWebTaskCloseJson.optInt(new String(cardTypeKey).intern());
    }

    /**
     * Creates a JSON object when given null, adds only the non-empty fields, and returns the
     * object it wrote into.
     */
    private static JSONObject buildJson(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping a null or empty id keeps the round trip stable, because parsing turns a missing
        // id into an empty one.
        if (!(rewardWebTaskCloseInfo.templateId == null || rewardWebTaskCloseInfo.templateId.equals(new String(new char[0]).intern()))) {
            char[] templateIdKey = new char[10];
            templateIdKey[6] = (char) (0xffffdb92 ^ 0xffffdbe6);
            templateIdKey[1] = (char) (templateIdKey[6] ^ 0x11);
            templateIdKey[2] = (char) (templateIdKey[1] ^ 8);
            templateIdKey[5] = (char) (templateIdKey[1] ^ 4);
            templateIdKey[3] = (char) (templateIdKey[1] ^ 0x15);
            templateIdKey[8] = (char) (templateIdKey[1] ^ 0x2c);
            templateIdKey[9] = (char) (templateIdKey[5] ^ 5);
            templateIdKey[4] = (char) (templateIdKey[3] ^ 0x1c);
            templateIdKey[7] = (char) (templateIdKey[9] ^ 1);
            templateIdKey[0] = (char) (templateIdKey[7] ^ 0x11);
            JsonUtils.putValue(json, new String(templateIdKey).intern(), rewardWebTaskCloseInfo.templateId);
        }
        // Zero is treated as unset and left out; since parsing reads a missing key as 0, the value
        // survives a round trip unchanged.
        if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
            char[] cardTypeKey = new char[18];
            cardTypeKey[10] = (char) (0xffff8b3a ^ 0xffff8b79);
            cardTypeKey[15] = (char) (cardTypeKey[10] ^ 0x3a);
            cardTypeKey[11] = (char) (cardTypeKey[15] ^ 0x18);
            cardTypeKey[7] = (char) (cardTypeKey[15] ^ 0x10);
            cardTypeKey[0] = (char) (cardTypeKey[15] ^ 0xe);
            cardTypeKey[12] = (char) (cardTypeKey[11] ^ 0x13);
            cardTypeKey[17] = (char) (cardTypeKey[11] ^ 4);
            cardTypeKey[4] = (char) (cardTypeKey[17] ^ 0xa);
            cardTypeKey[1] = (char) (cardTypeKey[12] ^ 0x17);
            cardTypeKey[5] = (char) (cardTypeKey[15] ^ 0x17);
            cardTypeKey[16] = (char) (cardTypeKey[0] ^ 7);
            cardTypeKey[8] = (char) (cardTypeKey[16] ^ 2);
            cardTypeKey[3] = (char) (cardTypeKey[0] ^ 0x34);
            cardTypeKey[13] = (char) (cardTypeKey[4] ^ 0xb);
            cardTypeKey[2] = (char) (cardTypeKey[13] ^ 6);
            cardTypeKey[14] = (char) (cardTypeKey[8] ^ 0x26);
            cardTypeKey[6] = (char) (cardTypeKey[1] ^ 3);
            cardTypeKey[9] = (char) (cardTypeKey[10] ^ 0x2e);
            // This key chain is separate from the one in parseFromJson, and both have to produce
            // the same string for written data to be read back.
            JsonUtils.putValue(json, new String(cardTypeKey).intern(), rewardWebTaskCloseInfo.webConfirmCardType);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException for any model that is not a RewardWebTaskCloseInfo.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFromJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }

    /**
     * The same cast rule applies here, and a null json is accepted because buildJson creates a new
     * object.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, json);
    }
}
