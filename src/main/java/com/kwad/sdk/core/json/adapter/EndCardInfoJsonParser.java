/*
 * Converts an AdMatrixInfo.EndCardInfo to and from a JSONObject for its two int fields,
 * cardShowPlayCount and cardType. The JsonConverter methods cast the generic model and delegate to
 * private static helpers. Reading fills the model in place, and writing adds keys to a given or
 * new object. Zero values are skipped on write, and optInt yields zero for a missing key, so a
 * zero field survives a write followed by a read unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class EndCardInfoJsonParser implements JsonConverter {
    /**
     * A null object returns early and leaves both fields untouched. Otherwise optInt without a
     * default gives 0 for a missing key or one that cannot be converted, so such a field is
     * overwritten with 0 rather than kept.
     */
    private static void parseFromJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // JSON keys are assembled from XOR-encoded characters
        char[] cArr = new char[17];
        // Every slot after the first is derived from one set earlier, so the assignment order must
        // stay as written for the key text to come out right.
        cArr[12] = (char) (0xfffff56b ^ 0xfffff528);
        cArr[7] = (char) (cArr[12] ^ 0x34);
        cArr[8] = (char) (cArr[7] ^ 0x27);
        cArr[1] = (char) (cArr[12] ^ 0x22);
        cArr[5] = (char) (cArr[8] ^ 0x38);
        cArr[3] = (char) (cArr[5] ^ 0xc);
        cArr[9] = (char) (cArr[12] ^ 0x2f);
        cArr[16] = (char) (cArr[7] ^ 3);
        cArr[15] = (char) (cArr[3] ^ 0xa);
        cArr[11] = (char) (cArr[8] ^ 0x29);
        cArr[6] = (char) (cArr[11] ^ 0x16);
        cArr[13] = (char) (cArr[12] ^ 0x2c);
        cArr[14] = (char) (cArr[15] ^ 0x1b);
        cArr[4] = (char) (cArr[9] ^ 0x3f);
        cArr[0] = (char) (cArr[14] ^ 0x16);
        cArr[2] = (char) (cArr[12] ^ 0x31);
        cArr[10] = (char) (cArr[8] ^ 0x31);
        endCardInfo.cardShowPlayCount = jSONObject.optInt(new String(cArr).intern());
        char[] cArr2 = new char[8];
        cArr2[1] = (char) (0xffffb755 ^ 0xffffb734);
        cArr2[3] = (char) (cArr2[1] ^ 5);
        cArr2[0] = (char) (cArr2[3] ^ 7);
        cArr2[7] = (char) (cArr2[1] ^ 4);
        cArr2[2] = (char) (cArr2[3] ^ 0x16);
        cArr2[4] = (char) (cArr2[3] ^ 0x30);
        cArr2[6] = (char) (cArr2[0] ^ 0x13);
        cArr2[5] = (char) (cArr2[0] ^ 0x1a);
        // cardType follows the same rule: absent or non-numeric input leaves it at 0.
        endCardInfo.cardType = jSONObject.optInt(new String(cArr2).intern());
    }

    /**
     * Mutates and returns the given object, or a new one if it is null. Example: cardShowPlayCount
     * 3 with cardType 0 writes only the first key, and parsing that output sets cardType back to
     * 0.
     */
    private static JSONObject toJson(AdMatrixInfo.EndCardInfo endCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // JSON keys are assembled from XOR-encoded characters
        if (endCardInfo.cardShowPlayCount != 0) {
            // This chain must produce the same text as the reader's cardShowPlayCount key for the
            // round trip to hold.
            char[] cArr = new char[17];
            cArr[0] = (char) (0xffff8913 ^ 0xffff8970);
            cArr[6] = (char) (cArr[0] ^ 0xc);
            cArr[15] = (char) (cArr[6] ^ 1);
            cArr[11] = (char) (cArr[15] ^ 0x17);
            cArr[2] = (char) (cArr[15] ^ 0x1c);
            cArr[7] = (char) (cArr[2] ^ 5);
            cArr[1] = (char) (cArr[15] ^ 0xf);
            cArr[12] = (char) (cArr[6] ^ 0x2c);
            cArr[16] = (char) (cArr[11] ^ 0xd);
            cArr[10] = (char) (cArr[2] ^ 0x13);
            cArr[13] = (char) (cArr[12] ^ 0x2c);
            cArr[3] = (char) (cArr[1] ^ 5);
            cArr[8] = (char) (cArr[13] ^ 0x3f);
            cArr[4] = (char) (cArr[12] ^ 0x10);
            cArr[9] = (char) (cArr[0] ^ 0xf);
            cArr[14] = (char) (cArr[11] ^ 0xc);
            cArr[5] = (char) (cArr[4] ^ 0x3b);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), endCardInfo.cardShowPlayCount);
        }
        // A negative cardType is still written, because only exactly zero is skipped.
        if (endCardInfo.cardType != 0) {
            char[] cArr = new char[8];
            cArr[5] = (char) (0xffff88d1 ^ 0xffff88a8);
            cArr[6] = (char) (cArr[5] ^ 9);
            cArr[1] = (char) (cArr[6] ^ 0x11);
            cArr[2] = (char) (cArr[1] ^ 0x13);
            cArr[0] = (char) (cArr[2] ^ 0x11);
            cArr[3] = (char) (cArr[0] ^ 7);
            cArr[7] = (char) (cArr[5] ^ 0x1c);
            cArr[4] = (char) (cArr[2] ^ 0x26);
            JsonUtils.putValue(jSONObject, new String(cArr).intern(), endCardInfo.cardType);
        }
        return jSONObject;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Casts to AdMatrixInfo.EndCardInfo. Any other JsonModel type throws ClassCastException.
        parseFromJson((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Same cast rule. A null jSONObject yields a new object from the helper.
        return toJson((AdMatrixInfo.EndCardInfo) jsonModel, jSONObject);
    }
}
