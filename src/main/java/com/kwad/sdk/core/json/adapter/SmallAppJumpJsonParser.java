/*
 * Maps an ad's SmallAppJumpInfo to and from an org.json object. parseJson delegates to
 * fillSmallAppJumpInfo, which reads three string fields, and toJson delegates to
 * toSmallAppJumpJson, which writes back the non-empty ones. Keys are assembled at runtime from
 * XOR-derived char arrays and interned. On reading, both a missing key and a JSON null give an
 * empty string, so a read-then-write round trip drops such fields instead of emitting null.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SmallAppJumpJsonParser implements JsonConverter {
    /**
     * Updates the model in place and does nothing for a null object. Every key read overwrites its
     * field, so absent keys reset fields to empty strings.
     */
    private static void fillSmallAppJumpInfo(com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Slots are filled in dependency order, each one XORing a slot set on an earlier line.
        // Reordering these lines would pull in char 0 and alter the key.
        char[] cArr = new char[15];
        cArr[10] = (char) (-20618 ^ -20709);
        cArr[2] = (char) (cArr[10] ^ '\f');
        cArr[5] = (char) (cArr[2] ^ ' ');
        cArr[6] = (char) (cArr[5] ^ '1');
        cArr[4] = (char) (cArr[2] ^ 13);
        cArr[12] = (char) (cArr[4] ^ '9');
        cArr[13] = (char) (cArr[10] ^ 31);
        cArr[0] = (char) (cArr[2] ^ 18);
        cArr[3] = (char) (cArr[0] ^ 31);
        cArr[9] = (char) (cArr[4] ^ 25);
        cArr[8] = (char) (cArr[13] ^ '8');
        cArr[1] = (char) (cArr[13] ^ 31);
        cArr[11] = (char) (cArr[0] ^ 3);
        cArr[7] = (char) (cArr[8] ^ ':');
        cArr[14] = (char) (cArr[11] ^ 28);
        String s = new String(cArr).intern();
        smallAppJumpInfo.smallAppJumpUrl = jSONObject.optString(s);
        // optString reports a JSON null as the text "null". Replacing it with "" keeps that text
        // out of the field and lets the writer skip it.
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.smallAppJumpUrl)) {
            char[] cArr2 = new char[0];
            smallAppJumpInfo.smallAppJumpUrl = new String(cArr2).intern();
        }
        char[] cArr3 = new char[8];
        cArr3[5] = (char) (32709 ^ 32683);
        cArr3[3] = (char) (cArr3[5] ^ '\t');
        cArr3[4] = (char) (cArr3[5] ^ 7);
        cArr3[2] = (char) (cArr3[4] ^ 0);
        cArr3[0] = (char) (cArr3[5] ^ 1);
        cArr3[1] = (char) (cArr3[3] ^ 21);
        cArr3[7] = (char) (cArr3[4] ^ 13);
        cArr3[6] = (char) (cArr3[7] ^ '-');
        String s2 = new String(cArr3).intern();
        // originId and mediaSmallAppId use the same read-and-normalise steps as smallAppJumpUrl.
        smallAppJumpInfo.originId = jSONObject.optString(s2);
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.originId)) {
            char[] cArr4 = new char[0];
            smallAppJumpInfo.originId = new String(cArr4).intern();
        }
        char[] cArr5 = new char[15];
        cArr5[11] = (char) (-13026 ^ -12946);
        cArr5[10] = (char) (cArr5[11] ^ '1');
        cArr5[7] = (char) (cArr5[11] ^ 17);
        cArr5[2] = (char) (cArr5[7] ^ 5);
        cArr5[13] = (char) (cArr5[2] ^ '-');
        cArr5[9] = (char) (cArr5[7] ^ 13);
        cArr5[8] = (char) (cArr5[2] ^ 8);
        cArr5[1] = (char) (cArr5[10] ^ '$');
        cArr5[14] = (char) (cArr5[11] ^ 20);
        cArr5[5] = (char) (cArr5[13] ^ 26);
        cArr5[6] = (char) (cArr5[13] ^ '$');
        cArr5[4] = (char) (cArr5[5] ^ '2');
        cArr5[3] = (char) (cArr5[1] ^ '\f');
        cArr5[12] = (char) (cArr5[13] ^ 57);
        cArr5[0] = (char) (cArr5[1] ^ 8);
        String s3 = new String(cArr5).intern();
        smallAppJumpInfo.mediaSmallAppId = jSONObject.optString(s3);
        if (JSONObject.NULL.toString().equals(smallAppJumpInfo.mediaSmallAppId)) {
            char[] cArr6 = new char[0];
            smallAppJumpInfo.mediaSmallAppId = new String(cArr6).intern();
        }
    }

    /**
     * Uses the caller's object when one is given, otherwise a new one, and returns it in both
     * cases.
     */
    private static JSONObject toSmallAppJumpJson(com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo smallAppJumpInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String str = smallAppJumpInfo.smallAppJumpUrl;
        char[] cArr = new char[0];
        // Shared empty-string sentinel for the three emptiness checks that follow.
        String intern = new String(cArr).intern();
        // A null or empty value produces no key at all, rather than an empty or null entry.
        if (str != null && !smallAppJumpInfo.smallAppJumpUrl.equals(intern)) {
            char[] cArr2 = new char[15];
            cArr2[3] = (char) (7058 ^ 7166);
            cArr2[2] = (char) (cArr2[3] ^ 13);
            cArr2[4] = (char) (cArr2[3] ^ 0);
            cArr2[12] = (char) (cArr2[3] ^ '9');
            cArr2[7] = (char) (cArr2[3] ^ 28);
            cArr2[13] = (char) (cArr2[12] ^ '\'');
            cArr2[5] = (char) (cArr2[13] ^ 51);
            cArr2[0] = (char) (cArr2[4] ^ 31);
            cArr2[14] = (char) (cArr2[4] ^ 0);
            cArr2[9] = (char) (cArr2[0] ^ 6);
            cArr2[1] = (char) (cArr2[12] ^ '8');
            cArr2[10] = (char) (cArr2[2] ^ 12);
            cArr2[11] = (char) (cArr2[5] ^ 49);
            cArr2[6] = (char) (cArr2[1] ^ 29);
            cArr2[8] = (char) (cArr2[10] ^ '\'');
            JsonUtils.putValue(jSONObject, new String(cArr2).intern(), smallAppJumpInfo.smallAppJumpUrl);
        }
        if (smallAppJumpInfo.originId != null && !smallAppJumpInfo.originId.equals(intern)) {
            char[] cArr3 = new char[8];
            cArr3[1] = (char) (-22017 ^ -22131);
            cArr3[6] = (char) (cArr3[1] ^ ';');
            cArr3[2] = (char) (cArr3[6] ^ ' ');
            cArr3[4] = (char) (cArr3[2] ^ 0);
            cArr3[5] = (char) (cArr3[6] ^ '\'');
            cArr3[3] = (char) (cArr3[5] ^ '\t');
            cArr3[0] = (char) (cArr3[6] ^ '&');
            cArr3[7] = (char) (cArr3[3] ^ 3);
            JsonUtils.putValue(jSONObject, new String(cArr3).intern(), smallAppJumpInfo.originId);
        }
        // Returning early when the last field is null or empty has the same effect as the guarded
        // blocks above. Otherwise execution falls through to the final put.
        if (smallAppJumpInfo.mediaSmallAppId == null || smallAppJumpInfo.mediaSmallAppId.equals(intern)) {
            return jSONObject;
        }
        char[] cArr4 = new char[15];
        cArr4[5] = (char) (31806 ^ 31853);
        cArr4[8] = (char) (cArr4[5] ^ '?');
        cArr4[4] = (char) (cArr4[8] ^ '\r');
        cArr4[13] = (char) (cArr4[5] ^ 26);
        cArr4[2] = (char) (cArr4[8] ^ '\b');
        cArr4[6] = (char) (cArr4[4] ^ '\f');
        cArr4[7] = (char) (cArr4[8] ^ '\r');
        cArr4[9] = (char) (cArr4[5] ^ '?');
        cArr4[3] = (char) (cArr4[8] ^ 5);
        cArr4[0] = (char) (cArr4[4] ^ '\f');
        cArr4[1] = (char) (cArr4[7] ^ 4);
        cArr4[10] = (char) (cArr4[13] ^ '\b');
        cArr4[12] = (char) (cArr4[4] ^ 17);
        cArr4[14] = (char) (cArr4[9] ^ '\b');
        cArr4[11] = (char) (cArr4[4] ^ 17);
        JsonUtils.putValue(jSONObject, new String(cArr4).intern(), smallAppJumpInfo.mediaSmallAppId);
        return jSONObject;
    }

    /**
     * Throws ClassCastException unless jsonModel is an AdInfo.SmallAppJumpInfo.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        fillSmallAppJumpInfo((com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }

    /**
     * Same cast requirement. The result is the passed object when it is non-null.
     */
    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toSmallAppJumpJson((com.kwad.sdk.core.response.model.AdInfo.SmallAppJumpInfo) jsonModel, jSONObject);
    }
}
